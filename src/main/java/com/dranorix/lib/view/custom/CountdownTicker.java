/*
 * Timer callbacks that drive a CountDownTimerView. Each tick writes the remaining count into the
 * owner's text. Finishing restores the owner's finish color, finish text, enabled state and normal
 * background.
 */
package com.dranorix.lib.view.custom;

import android.os.CountDownTimer;
import android.text.TextUtils;

class CountdownTicker extends CountDownTimer {
    final CountDownTimerView owner;

    CountdownTicker(CountDownTimerView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.setTextColor(owner.finishTextColor);
        owner.setText(owner.finishText);
        owner.setEnabled(true);
        owner.setBackgroundDrawable(owner.normalBackground);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (TextUtils.isEmpty(owner.countdownText)) {
            // Integer division truncates, so 59500 ms left with a 1000 ms interval and unit "s"
            // shows "59s". With countdownText "Resend", the other branch shows "Resend(59s)".
            owner.setText(millisUntilFinished / owner.countdownInterval + owner.unit);
        } else {
            owner.setText(owner.countdownText + "(" + millisUntilFinished / owner.countdownInterval + owner.unit + ")");
        }
    }

}
