/*
 * Acts as the bound row model for one client in the list, holding the client and a project-count
 * label in observable fields. Creating a model immediately submits a ProjectCountLoader to the
 * shared pool, which reads the current company, counts the projects linked to this client, and
 * writes the label. Until that query finishes the label is empty, and if there is no current
 * company or no client it stays empty.
 */
package app.client;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.base.ListItem;

import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Company;

public final class ClientItemModel implements ListItem {
    public final Activity activity;
    public final ObservableField<Client> client = new ObservableField();
    public final ObservableField<String> projectCountText = new ObservableField();
    public final boolean enabled;

    public ClientItemModel(ClientActivity activity, Client client, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
        this.client.set(client);
        // Each row model created starts its own count query, so a list of n clients queues n
        // queries on the shared pool.
        ProjectCountLoader task = this.new ProjectCountLoader();
        BackgroundExecutor.executor.submit(task);
    }

    public final class ProjectCountLoader implements Runnable {
        public void run() {
            Activity activity = ClientItemModel.this.activity;

            // The company lookup passes the fixed argument 2 to getCurrentCompany, the same call
            // made in RunnableTask.
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);

            if (company != null) {
                Client client = ClientItemModel.this.client.get();
                if (client != null) {
                    int count = AppRoomDatabase.getInstance(ClientItemModel.this.activity)
                            .projectDao().getCountClient(company.getCompanyId(), client.getId());
                    ObservableField<String> observableField = ClientItemModel.this.projectCountText;
                    // Counts of 0 and 1 take the singular, giving 0 Project and 1 Project, while 2
                    // or more give, for example, 3 Projects.
                    if (count <= 1) {
                        observableField.set(count + " Project");
                    } else {
                        observableField.set(count + " Projects");
                    }
                }
            }
        }
    }

}
