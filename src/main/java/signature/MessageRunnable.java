/*
 * Shows a toast with the given message on the owner's activity. save() posts it with
 * runOnUiThread, so the toast is made on the UI thread.
 */
package signature;

import app.keyboard.KeyboardUtils;

public final class MessageRunnable implements Runnable {
    public final SignaturePadController owner;
    public final String message;

    public MessageRunnable(SignaturePadController owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        KeyboardUtils.showToast(owner.activity, 0, message);
    }
}
