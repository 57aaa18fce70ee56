/*
 * Acts as a mapping function that ignores its input and returns a DAO query for the company fixed
 * at construction. Kind 0 expects the owner to be a ClientActivity load task and returns its
 * client list, while any other kind expects a ProjectReportActivity load task and returns the
 * project LiveData. Passing an owner of the wrong type for the kind throws ClassCastException.
 */
package app.client;

import androidx.arch.core.util.Function;

import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

public final class ClientQueryFunction implements Function {
    public final int kind;
    public final Runnable owner;
    public final Company company;

    public ClientQueryFunction(Runnable runnable, Company company, int k) {
        this.kind = k;
        this.owner = runnable;
        this.company = company;
    }

    @Override
    public Object apply(Object source) {
        switch (kind) {
            case 0: {
                ClientActivity.CompanyLoadTask task = (ClientActivity.CompanyLoadTask) owner;
                return AppRoomDatabase.getInstance(task.activity)
                        .clientDao()
                        .clientList(company.getCompanyId());
            }

            default: {
                ProjectReportActivity.CompanyLoadTask task = (ProjectReportActivity.CompanyLoadTask) owner;
                return AppRoomDatabase.getInstance(task.getActivity())
                        .projectDao()
                        .projectListLiveData(company.getCompanyId());
            }
        }
    }
}
