/*
 * Holds the selected day and a status value for the bulk attendance row, and offers two runnables
 * that apply one attendance action to every staff member of the current company. Each runnable
 * reads the company and its staff from the Room database and looks up any existing attendance
 * record for the selected day. It then queues one save task per staff member on the shared
 * background executor. selectedDate starts null and is filled in by CompanyObserveTask before the
 * row is shown.
 */
package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;
import java.util.List;

public final class BulkAttendanceViewModel implements ListItem {
    public final Activity activity;
    public final ObservableField<Date> selectedDate = new ObservableField<>();
    public final ObservableField<Integer> statusFilter = new ObservableField<>(0);

    public BulkAttendanceViewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    public final class PresentAllTask implements Runnable {
        @Override
        public final void run() {
            // Sets the status value before any database work, so the change is published even when
            // no company or staff exist.
            statusFilter.set(1);
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                long selectedDateTime = TimeUtils.getDayTimestamp(selectedDate.get());
                List<Staff> staffList = AppRoomDatabase.getInstance(activity)
                        .staffDao()
                        .list(company.getCompanyId());
                // A null or empty staff list queues nothing.
                if (staffList != null && staffList.size() > 0) {
                    for (Staff staff : staffList) {
                        Attendance currentAttendance = AppRoomDatabase.getInstance(activity)
                                .attendanceDao()
                                .getAttendance(staff.getStaffId(), company.getCompanyId(), selectedDateTime);

                        // Both branches hand over the record found for this day, or null when
                        // there is none; the task receives the Date itself, while the lookup used
                        // its day timestamp.
                        SaveWorkingDayTask task = currentAttendance != null ?
                                new SaveWorkingDayTask(activity, staff, currentAttendance, selectedDate.get(), company) :
                                new SaveWorkingDayTask(activity, staff, null, selectedDate.get(), company);
                        // Tasks are only queued here, so run returns before any save has finished.
                        BackgroundExecutor.executor.submit(task);
                    }
                }
            }
        }
    }

    public final class AbsentAllTask implements Runnable {
        @Override
        public final void run() {
            // Same flow as PresentAllTask, but with status value 5 and a SaveNewAttendanceTask per
            // staff member.
            statusFilter.set(5);
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                long selectedDateTime = TimeUtils.getDayTimestamp(selectedDate.get());
                List<Staff> staffList = AppRoomDatabase.getInstance(activity).staffDao().list(company.getCompanyId());
                if (staffList != null && staffList.size() > 0) {
                    for (Staff staff : staffList) {
                        Attendance currentAttendance = AppRoomDatabase.getInstance(activity)
                                .attendanceDao()
                                .getAttendance(staff.getStaffId(), company.getCompanyId(), selectedDateTime);

                        SaveNewAttendanceTask task = currentAttendance != null ?
                                new SaveNewAttendanceTask(activity, staff, currentAttendance, selectedDate.get(), company) :
                                new SaveNewAttendanceTask(activity, staff, null, selectedDate.get(), company);
                        BackgroundExecutor.executor.submit(task);
                    }
                }
            }
        }
    }
}
