/*
 * Runs an intent handler for a broadcast whose result was kept open with a PendingResult. If the
 * intent carries an Intent extra under "wrapped_intent", that inner intent goes to handleWrapped;
 * otherwise the outer intent goes to handle. The returned code becomes the broadcast result only
 * when setResult is true.
 */
package app.interop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class BroadcastIntentRunnable implements Runnable {
    public final boolean setResult;

    public final Context context;

    public final IntentHandler handler;

    public final Intent intent;

    public final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        try {
            Parcelable wrapped = this.intent.getParcelableExtra("wrapped_intent");
            // An extra that is missing or of another Parcelable type counts as no wrapped intent,
            // so the outer intent is handled instead.
            Intent intent = (wrapped instanceof Intent) ? (Intent) wrapped : null;
            int resultCode = (intent != null) ? this.handler.handleWrapped(this.context, intent) : this.handler.handle(this.context, this.intent);
            if (this.setResult)
                this.pendingResult.setResultCode(resultCode);
        } finally {
            // finish sits in finally so the held broadcast is released even when a handler throws.
            this.pendingResult.finish();
        }
    }

    public BroadcastIntentRunnable(IntentHandler handler, Intent intent, Context context, boolean setResult, BroadcastReceiver.PendingResult pendingResult) {
        this.handler = handler;
        this.intent = intent;
        this.context = context;
        this.setResult = setResult;
        this.pendingResult = pendingResult;
    }
}
