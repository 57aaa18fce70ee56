/*
 * Chooses one of two jobs by kind, with arguments passed as untyped objects that each branch casts
 * back. Kind 0 sends text to a WhatsApp chat for a phone number; any other kind wraps a runnable
 * together with a future completer and hands it to an executor. The constructor takes kind as its
 * third parameter, so callers must order the arguments to match.
 */
package app.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.logging.ErrorLogger;

import prisatec.GuardedRunnable;

import java.util.concurrent.Executor;

/**
 * kind 0 opens a WhatsApp chat, and any other kind runs arg2 on the executor in arg1. In the
 * constructor kind is the third argument, not the first.
 */
public final class WhatsAppTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public WhatsAppTask(Object arg1, Object arg2, int kind, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                String number = (String) arg1;
                String text = (String) arg2;
                Context context = (Context) arg3;
                try {
                    // Spaces and plus signs are removed first, so +12 345 becomes 12345, and
                    // stripSeparators then drops any remaining dial separators before
                    // @s.whatsapp.net is appended to form the chat id.
                    number = number.replace(" ", "").replace("+", "");
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    // The explicit component targets WhatsApp's conversation screen; if it is not
                    // installed, startActivity throws and the catch below logs the error instead
                    // of crashing.
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net");
                    context.startActivity(sendIntent);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
                break;
            }
            default: {
                Executor executor = (Executor) arg1;
                Runnable runnable = (Runnable) arg2;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) arg3;
                // The runnable, completer and the flag 1 are wrapped together before being handed
                // off, and the executor decides which thread runs the wrapper.
                GuardedRunnable task = new GuardedRunnable(runnable, completer, 1);
                executor.execute(task);
            }
        }
    }
}
