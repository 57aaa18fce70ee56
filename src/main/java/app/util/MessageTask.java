package app.util;

import android.app.Activity;
import android.widget.Toast;

import app.keyboard.KeyboardUtils;

/**
 * kind 0 expects an Activity target and shows a long toast. A mismatched target throws
 * ClassCastException.
 */
public final class MessageTask implements Runnable {
    public final Object target;
    public final int kind;

    public MessageTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object readtarget = target;

        switch (kind) {
            case 0:
                Activity activity = (Activity) readtarget;
                KeyboardUtils.showToast(activity, Toast.LENGTH_LONG, "Something Wrong. Viewer not found");
                break;
        }
    }
}
