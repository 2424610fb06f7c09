package com.solderex.guessthegame.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.solderex.guessthegame.R;

import java.io.IOException;

//Звуки, которые Синхронно проигрываются в играх (могут быть одновременно несколько)

public class Sounds {
    private SoundPool poolSound; // в - х sounds лежат папка raw
    /**
     * Limit on sounds playing at once. When another starts past this limit, SoundPool stops a
     * running stream to make room.
     */
    private final int MAX_SOUND_STREAMS = 5; // кол - во потоков которые могут быть проиграны, максимально 5
    private int soundIdStart; // стартовый свисток
    private int soundIdFinish; // финиш
    private int soundIdTrue; // правильный ответ
    private int soundIdFalse; // не правильный ответ
    private int soundIdCoins; // получение очков
    private int soundIdFire; // огонь
    public MediaPlayer clockSoundMP; // тиканье часов

    public Sounds(Context context) {

        // Loading is asynchronous. An id comes back at once, but play() on it returns 0 until
        // decoding finishes.
        poolSound = new SoundPool(MAX_SOUND_STREAMS, AudioManager.STREAM_MUSIC, 0);
        soundIdStart = poolSound.load(context, R.raw.whistle_start, 1);
        soundIdFinish = poolSound.load(context, R.raw.whistle_finish, 1);
        soundIdTrue = poolSound.load(context, R.raw.true_bt, 1);
        soundIdFalse = poolSound.load(context, R.raw.false_bt, 1);
        soundIdCoins = poolSound.load(context, R.raw.coins, 1);
        soundIdFire = poolSound.load(context, R.raw.fire, 1);

        try {
            AssetFileDescriptor afd = context.getAssets().openFd("sounds/clock.mp3");
            clockSoundMP = new MediaPlayer();

            // The offset and length are needed because openFd describes a region inside a larger
            // file, not a standalone file.
            clockSoundMP.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            // Preparation is asynchronous, so the player cannot be started until it has prepared.
            // Looping keeps the ticking going until it is stopped.
            clockSoundMP.prepareAsync();
            clockSoundMP.setVolume(1.0f, 1.0f);
            clockSoundMP.setLooping(true);

            // Closing here is fine once setDataSource has returned; the player keeps its own
            // reference to the data.
            afd.close();
        } catch (IOException e){
            e.printStackTrace();
        }

    }

    public void release() {
        poolSound.release();
        clockSoundMP.release();
    }


    // Returns the stream id, or 0 if the sound could not be played yet.
    private int playSound(int idSound) {
        // Full volume on both channels, priority 0, no loop (0), normal rate (1).
        return poolSound.play(idSound, 1, 1, 0, 0, 1);
    }

    /**
     * Blocks the calling thread and retries until the start whistle has loaded and plays. The
     * other play methods try once and drop the sound if it is not ready.
     */
    public void playSoundStart() {
        //ждем пока загрузят
        while (playSound(soundIdStart) == 0);
    }

    public void playSoundFinish(){
        playSound(soundIdFinish);
    }

    public void playSoundTrue() {
        playSound(soundIdTrue);
    }

    public void playSoundFalse(){
        playSound(soundIdFalse);
    }

    public void playSoundCoins(){
        playSound(soundIdCoins);
    }

    public void playSoundFire(){
        playSound(soundIdFire);
    }



} //class Sounds
