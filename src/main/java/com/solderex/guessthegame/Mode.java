/*
 * Compile-time switches selecting test behaviour for analytics and ads.
 */
package com.solderex.guessthegame;

public final class Mode {

	public final static boolean ANALYTICS_TEST = false;
	public final static boolean ADS_TEST = false;

	private Mode() {
	}
}
