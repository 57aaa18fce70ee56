/*
 * Lists the clients of the current company. onCreate binds an empty adapter and an empty-state
 * holder, then submits CompanyLoadTask to a background executor; that task looks up the company
 * and, on the UI thread, replaces clientList with a switchMap through ClientQueryFunction and
 * observes the result. ClientListTask turns a client list into sorted item models plus a trailing
 * EmptyItem and hands them to ListUpdateTask on the UI thread, while the shared emptyState flag
 * tells the layout whether to show the empty view.
 */
package com.lanvevan.myproject.project.client;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Company;

import app.client.ClientAdapter;
import app.client.ClientDateComparator;
import app.client.ClientEmptyStateHolder;
import app.client.ClientItemModel;
import app.client.ClientListObserver;
import app.client.ClientQueryFunction;
import app.client.ClientRefreshListener;
import app.client.ListUpdateTask;

import app.action.BackgroundExecutor;

import app.ui.base.BaseActivity;

import app.forms.EmptyItem;

import ui.FinishActivityListener;

import app.databinding.ActivityClientBinding;

import java.util.ArrayList;
import java.util.List;

public class ClientActivity extends BaseActivity {
    public static final int
            DEFAULT_INT = 0;
    public ActivityClientBinding binding;
    public ClientEmptyStateHolder viewModel;
    public final ClientAdapter adapter = new ClientAdapter(new ArrayList<>());
    public boolean isItemClick;
    /**
     * Starts as the full client list from the DAO and is reassigned once the company is known, so
     * observers are removed from the old LiveData before the swap.
     */
    public LiveData<List<Client>> clientList;

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client);
        clientList = AppRoomDatabase.getInstance(this)
                .clientDao().clientList();
        isItemClick = getIntent().getBooleanExtra("isItemClick", false);
        binding.refreshLayout.setColorSchemeResources(R.color.secondary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ClientEmptyStateHolder(this);
        binding.setViewModel(viewModel);
        BackgroundExecutor.executor.submit(new CompanyLoadTask());
        binding.refreshLayout.setOnRefreshListener(new ClientRefreshListener(this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, final int dx, final int dy) {
                // Scrolling down shrinks the add button and scrolling up extends it; a zero dy
                // leaves it as it is.
                if (dy > 0) {
                    binding.addButton.shrink();
                } else if (dy < 0) {
                    binding.addButton.extend();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishActivityListener(this, 1));
    }

    public final class CompanyLoadTask implements Runnable {
        public final ClientActivity activity = ClientActivity.this;

        @Override
        public void run() {
            // Runs on the background executor, as Room does not allow this synchronous query on
            // the UI thread by default.
            final Company company = AppRoomDatabase.getInstance(ClientActivity.this)
                    .companyDao().getCurrentCompany(2);
            if (company != null) {
                final CompanyLoadTask task = this;
                runOnUiThread(() -> {
                    // The list now follows this company's clients, observed by this screen.
                    clientList.removeObservers(ClientActivity.this);
                    // switchMap keeps the old LiveData as its source, so each new value from it
                    // reruns ClientQueryFunction for this company and the screen sees whatever
                    // LiveData that function returns.
                    clientList = Transformations.switchMap(clientList, new ClientQueryFunction(task, company, 0));
                    clientList.observe(ClientActivity.this, new ClientListObserver(task));
                });
            } else {
                // With no company there is nothing to query, so the refresh spinner stops and the
                // empty state is shown.
                runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
                viewModel.emptyState.isEmpty.set(true);
            }
        }
    }

    public final class ClientListTask implements Runnable {
        public final ClientActivity activity = ClientActivity.this;
        public final List<Client> clients;

        public ClientListTask(final List<Client> clients) {
            this.clients = clients;
        }

        @Override
        public void run() {
            // The list always ends with an EmptyItem, even when there are no clients, so with
            // three clients the adapter gets four items.
            final ArrayList clientItems = new ArrayList<>();
            if (clients != null && clients.size() > 0) {
                viewModel.emptyState.isEmpty.set(false);
                // Sorts the passed list in place with ClientDateComparator, so the items are built
                // in that order.
                clients.sort(new ClientDateComparator());
                for (final Client client : clients) {
                    clientItems.add(new ClientItemModel(ClientActivity.this, client,
                            isItemClick));
                }
            } else {
                viewModel.emptyState.isEmpty.set(true);
            }
            clientItems.add(new EmptyItem());
            // The spinner stop and the list update are both posted to the UI thread, in this
            // order.
            runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
            runOnUiThread(new ListUpdateTask(this, clientItems, 0));
        }
    }
}
