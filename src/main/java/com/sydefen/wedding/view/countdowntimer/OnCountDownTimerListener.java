package com.sydefen.wedding.view.countdowntimer;

/**
 * Ticks of a CountDownTimerSupport: onFinish at zero, onCancel when stopped before that.
 */
public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
