/*
 * Fills the staff form from a stored record on a worker thread. It fetches the staff by id, copies
 * each value into the view model's fields, and restores the holiday slots from their
 * comma-separated string. Finally it posts the colour list rebuild to the UI thread. If no record
 * matches the id, owner.staff becomes null and no field changes.
 */
package app.staff.form;

import androidx.databinding.ObservableField;


import com.lanvevan.myproject.room.AppRoomDatabase;

public final class StaffLoader implements Runnable
{
    public final StaffFormViewModel owner;
    public final int staffId;

    public StaffLoader(StaffFormViewModel owner, int staffId)
    {
        this.owner = owner;
        this.staffId = staffId;
    }

    @Override
    public final void run()
    {
        owner.staff = AppRoomDatabase.getInstance(owner.activity).staffDao().getById(staffId);
        if (owner.staff != null)
        {
            owner.name.set(owner.staff.getName());
            owner.originalName = owner.staff.getName();
            owner.mobile.set(owner.staff.getMobileNo());
            owner.jobTitle.set(owner.staff.getJobTitle());
            owner.joiningDate.set(owner.staff.getJoiningDate());
            owner.joiningDay = owner.staff.getJoiningDateDay();
            owner.joiningMonth = owner.staff.getJoiningDateMonth();
            owner.joiningYear = owner.staff.getJoiningDateYear();
            owner.joiningTimestamp = owner.staff.getJoiningDateTimestamp();
            // Setting these also fires the view model's callbacks, which clear the matching error
            // when the text is numeric.
            owner.salary.set(owner.staff.getSalary() + "");
            owner.workingHours.set(owner.staff.getWorkingHours() + "");
            owner.attendanceMode = owner.staff.getAutoAttendance();
            // Derived from the same number CheckChangedListener writes: 2 shows as checked, and
            // any other value as unchecked.
            owner.autoAttendance.set(owner.staff.getAutoAttendance() == 2);

            // Holidays are stored as up to seven comma-separated values
            String[] split = owner.staff.getHoliday().split(",");
            if (!owner.staff.getHoliday().isEmpty())
            {
                // Entries past the seventh find no slot and are ignored, while fewer entries leave
                // the remaining slots at their defaults. For example, "1,2,2" sets only slots 0 to
                // 2.
                for (int cnt = 0; cnt < split.length; cnt++)
                {
                    String curd = split[cnt];
                    ObservableField<Integer> day = null;
                    if (cnt == 0) day = owner.holidays.holiday0;
                    else if (cnt == 1) day = owner.holidays.holiday1;
                    else if (cnt == 2) day = owner.holidays.holiday2;
                    else if (cnt == 3) day = owner.holidays.holiday3;
                    else if (cnt == 4) day = owner.holidays.holiday4;
                    else if (cnt == 5) day = owner.holidays.holiday5;
                    else if (cnt == 6) day = owner.holidays.holiday6;
                    // Each entry must be an integer string; parseInt throws on anything else. An
                    // empty list is skipped above.
                    if (day != null) day.set(Integer.parseInt(curd));
                }
            }
            // Posted only after every field has been filled in: the colour list with the stored
            // colour selected.
            owner.activity.runOnUiThread(() -> owner.onSelectionChanged(owner.staff.getColorType()));
        }
    }
}
