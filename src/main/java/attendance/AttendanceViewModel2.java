package attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Staff;

/**
 * Header of the staff detail screen (activity_employee_attendance): the staff member, loaded in
 * the background, and the hours and amount of the month the attendance tab shows.
 */
public final class AttendanceViewModel2 {
    public final Activity activity;
    public final int staffId;
    public final ObservableField<Staff> staff = new ObservableField<>();
    public final ObservableField<Double> hours = new ObservableField<>(0.0D);
    public final ObservableField<Double> amount = new ObservableField<>(0.0D);

    public AttendanceViewModel2(Activity activity, int staffId) {
        this.activity = activity;
        this.staffId = staffId;
        BackgroundExecutor.executor.submit(new StaffLoadTask());
    }

    public final class StaffLoadTask implements Runnable {
        @Override
        public final void run() {
            staff.set(AppRoomDatabase.getInstance(activity).staffDao().getById(staffId));
        }
    }
}
