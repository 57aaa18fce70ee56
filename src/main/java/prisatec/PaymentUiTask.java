/*
 * Runs one of two main-thread jobs, chosen by kind. Kind 0, posted by PaymentsListTask, swaps the
 * adapter's item list and redraws it. Any other kind calls a Callable and resolves a completer
 * with its result or exception.
 */
package prisatec;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentUiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaymentUiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Hand the freshly built item list to the adapter
                PrisaTecFragment fragment = (PrisaTecFragment) first;
                List list = (List) second;
                PaymentItemAdapter adapter = fragment.adapter;
                // The whole list is replaced, so a full notifyDataSetChanged is used rather than
                // per-item notifications.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Run the callable and report its result or failure to the completer
                Callable callable = (Callable) first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) second;
                try {
                    Object result = callable.call();
                    completer.set(result);
                } catch (Exception e) {
                    // Unlike GuardedRunnable, this reports the failure only to the completer and
                    // does not rethrow it.
                    completer.setException(e);
                }
                return;
            }
        }
    }
}
