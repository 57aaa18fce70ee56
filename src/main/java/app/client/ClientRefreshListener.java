package app.client;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.client.ClientActivity;

/**
 * Pull-to-refresh of the client list: looks the current company up again, which re-observes its
 * clients.
 */
public final class ClientRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ClientActivity activity;

    public ClientRefreshListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        BackgroundExecutor.executor.submit(activity.new CompanyLoadTask());
    }
}
