/*
 * Runnable that starts the SplashScreen's intent field, then finishes the splash screen so it
 * leaves the back stack.
 */
package com.ralvenix.spidermanphotoframes;

final class SplashScreenStarter implements Runnable {
    private SplashScreen screen;

    SplashScreenStarter(final SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.startActivity(screen.intent);
        screen.finish();
    }
}
