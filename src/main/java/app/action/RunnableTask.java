/*
 * Bundles several unrelated small jobs into one Runnable, choosing the job by kind and casting the
 * two untyped arguments to what that job expects. A kind paired with the wrong argument types
 * fails with ClassCastException when run. Kind 0 opens the dialer, 1 builds a colour list for a
 * category, 2 clears a staff member's attendance for the current company, and any other kind
 * replaces a module view adapter's items.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import app.attendance.ItemPresenter;
import category.AdapterPresenter;
import app.common.DateUtils;
import app.common.ItemListFactory;
import app.moduleview.DetailAdapter;

import com.lanvevan.myproject.project.module.view.ModuleViewActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.ArrayList;
import java.util.List;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public RunnableTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                String phone = (String) arg1;
                Activity activity = (Activity) arg2;
                // ACTION_VIEW with a tel: URI opens the dialer prefilled with the number and does
                // not place the call.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("tel:" + phone)));
                break;
            }
            case 1: {
                AdapterPresenter presenter = (AdapterPresenter) arg1;
                Category category = (Category) arg2;
                // Builds the colour choices for the category's colour type with the presenter's
                // selection applied, then hands them to the presenter's list callback.
                ArrayList list = ItemListFactory.createColorItemsWithSelection(category.getColorType(), presenter);
                presenter.listCallback.onItemsLoaded(list);
                break;
            }
            case 2: {
                ItemPresenter presenter = (ItemPresenter) arg1;
                Staff staff = (Staff) arg2;
                Activity activity = presenter.viewModel.activity;
                Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
                // Without a current company nothing is deleted or updated.
                if (company != null) {
                    // Deletes the attendance rows first, then stamps the staff record with today's
                    // date, both scoped to the current company's id.
                    AppRoomDatabase.getInstance(activity).attendanceDao()
                            .deleteAll(company.getCompanyId(), staff.getStaffId());

                    AppRoomDatabase.getInstance(activity).staffDao()
                            .updateCurrentDate(DateUtils.getCurrentDate(), staff.getStaffId(), company.getCompanyId());
                }
                break;
            }
            // Every kind other than 0, 1 and 2 lands here, so any new kind needs its own case
            // added above this one.
            default: {
                ModuleViewActivity.ModuleLoadTask task = (ModuleViewActivity.ModuleLoadTask) arg1;
                List list = (List) arg2;
                DetailAdapter adapter = task.getActivity().adapter;
                // Replaces the list reference rather than copying it, then refreshes every row.
                adapter.items = list;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
