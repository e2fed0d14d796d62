/*
 * Clears MainActivity's back-press flag; it is posted three seconds after the first press.
 */
package com.com.guide.vidmate;

class ResetBackPressTask implements Runnable {
    final MainActivity activity;

    ResetBackPressTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
