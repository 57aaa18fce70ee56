/*
 * Carries two background jobs chosen by kind. Kind 0 deletes a client through the DAO and is
 * started on its own thread by ClientDeleteAction; any other kind puts a freshly built item list
 * into the project report screen's adapter. The untyped arguments are cast back per kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.client;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;

import app.report2.ItemLayoutMap;

import java.util.List;

public final class ClientDataTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ClientDataTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ClientDeleteAction action = (ClientDeleteAction) arg1;
                Client client = (Client) arg2;
                // The database is reached through the activity that belongs to the list row that
                // raised the delete.
                AppRoomDatabase.getInstance(action.owner.activity).clientDao().deleteClient(client);
                break;
            }
            default: {
                ProjectReportActivity.CompanyLoadTask.ModuleReportBuilder builder =
                        (ProjectReportActivity.CompanyLoadTask.ModuleReportBuilder) arg1;
                List items = (List) arg2;
                ItemLayoutMap adapter = builder.getLoadTask().getActivity().adapter;
                // The adapter takes the given list reference directly and then redraws every row.
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
