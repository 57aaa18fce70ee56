package app.client;

import com.lanvevan.myproject.project.client.ClientActivity;

import java.util.List;

/**
 * kind 0 swaps a list into the client adapter.
 */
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
            default: {
                List list = (List) this.arg;
                ClientActivity.ClientListTask task = (ClientActivity.ClientListTask) this.task;
                ClientAdapter adapter = task.activity.adapter;
                // The list is replaced by reference, then every row is redrawn.
                adapter.items = list;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
