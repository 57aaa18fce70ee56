/*
 * Reacts to every emitted client list by submitting a new ClientListTask on the shared pool, so
 * the list is processed off the observer's thread. Each emission queues its own task, and the
 * tasks can overlap.
 */
package app.client;

import androidx.lifecycle.Observer;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.client.ClientActivity;

import java.util.List;

public final class ClientListObserver implements Observer {
    public final ClientActivity.CompanyLoadTask owner;

    public ClientListObserver(ClientActivity.CompanyLoadTask task) {
        this.owner = task;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        ClientActivity.ClientListTask clientListTask =
                this.owner.activity.new ClientListTask(list);

        BackgroundExecutor.executor.submit(clientListTask);
    }
}
