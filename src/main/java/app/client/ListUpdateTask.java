/*
 * Carries two finishing steps chosen by kind. Kind 0 puts a prepared client list into the client
 * screen's adapter, while any other kind runs the stored task and reports its outcome to a future
 * completer passed as arg. The constructor takes kind last.
 */
package app.client;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.lanvevan.myproject.project.client.ClientActivity;

import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Object arg;

    public ListUpdateTask(Runnable runnable, Object arg, int k) {
        this.kind = k;
        this.task = runnable;
        this.arg = arg;
    }

    public void run() {
        switch (kind) {
            case 0: {
                List list = (List) this.arg;
                ClientActivity.ClientListTask task = (ClientActivity.ClientListTask) this.task;
                ClientAdapter adapter = task.activity.adapter;
                // The adapter takes the list reference as is and redraws every row.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.arg;

                // Runs the task and completes the owning future with its outcome.
                try {
                    this.task.run();
                    // Reached only after run returns normally; completing with null signals
                    // success without a value.
                    completer.set(null);
                } catch (Exception exception) {
                    // Only Exception is caught, so an Error thrown by the task escapes and the
                    // future is never completed.
                    completer.setException(exception);
                }
            }
        }
    }
}
