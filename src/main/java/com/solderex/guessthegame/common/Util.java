package com.solderex.guessthegame.common;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Util class for miscellaneous operations
 */
public final class Util {
    // Disallow the construction of this class
    private Util() { }

    /**
     * Reads the typeface from assets on each call. The font file must exist at this path or
     * createFromAsset throws.
     */
    public static void setMainGameFont(TextView textView, Context context){
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/WendyOne-Regular.ttf");
        textView.setTypeface(font);
    }

    // анимация смены цвета фона варианта ответа
    public static void animateChangeColor(View view) {
        // The view's background must be a TransitionDrawable or this cast throws
        // ClassCastException. Both transitions last 600 ms.
        TransitionDrawable transition = (TransitionDrawable) view.getBackground();
        transition.startTransition(600);
        transition.reverseTransition(600);
    }
}
