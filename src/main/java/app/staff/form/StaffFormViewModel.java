/*
 * Backs an add or edit staff form with bindable fields, a horizontal colour picker and background
 * database work. The constructor starts loading the current company's staff names and wires the
 * colour adapter into the given RecyclerView. It then either starts StaffLoader to fill the fields
 * from an existing record or creates a blank Staff with a fresh colour list. DateSetListener,
 * CheckChangedListener and the colour items write back into this object, and SaveStaffTask later
 * reads everything, updates or inserts the record, and finishes the activity.
 */
package app.staff.form;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.colors.ColorItem;
import app.colors.ColorItemAdapter;
import app.colors.SelectionListener;
import app.common.ItemListFactory;
import app.common.MiscUtils;
import app.common.NumberParser;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class StaffFormViewModel implements SelectionListener {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> nameError = new ObservableField<>();
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> jobTitle = new ObservableField<>("");
    public final ObservableField<String> joiningDate;

    {
        // Seeds the displayed joining date with today's date. The US locale keeps month names
        // independent of the device language.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        String currentDate = sdf.format(calendar.getTime());
        joiningDate = new ObservableField<>(currentDate);
    }

    public final ObservableField<String> salary = new ObservableField<>("0");
    public final ObservableField<String> salaryError = new ObservableField<>();
    public final ObservableField<String> workingHours = new ObservableField<>("8");
    public final ObservableField<String> workingHoursError = new ObservableField<>();
    public final ObservableBoolean autoAttendance = new ObservableBoolean(false);
    public final Activity activity;
    public final HolidayFields holidays;
    public final ColorItemAdapter adapter = new ColorItemAdapter(new ArrayList<ListItem>());
    /**
     * Stays 0 until the checkbox fires or StaffLoader copies the stored value in.
     */
    public int attendanceMode = 0;
    /**
     * The joining fields start at today, with a zero-based month as Calendar.MONTH gives it.
     * DateSetListener or StaffLoader replaces them.
     */
    public int joiningDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public int joiningMonth = Calendar.getInstance().get(Calendar.MONTH);
    public int joiningYear = Calendar.getInstance().get(Calendar.YEAR);
    public long joiningTimestamp = TimeUtils.getCurrentTimestamp();
    /**
     * Null until the constructor creates a blank record or StaffLoader assigns the loaded one.
     * SaveStaffTask writes into whichever object is held here.
     */
    public Staff staff;
    public String originalName = "";
    public final boolean editing;

    public final DateSetListener dateListener;
    public final CheckChangedListener checkListener;

    public StaffFormViewModel(Activity activity, int staffId, boolean editing, RecyclerView colorsView) {
        this.dateListener = new DateSetListener(this);
        this.checkListener = new CheckChangedListener(this);

        this.activity = activity;
        this.holidays = new HolidayFields();
        this.editing = editing;

        // Runs on the shared executor, so staffNames stays null until the query finishes, and
        // stays null if there is no current company.
        BackgroundExecutor.executor.submit(new LoadStaffNamesTask());

        LinearLayoutManager lm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        colorsView.setLayoutManager(lm);
        colorsView.setAdapter(adapter);

        // When editing, the colour list is filled later, from the UI thread, by StaffLoader. A new
        // staff gets the default colour list straight away.
        if (editing) {
            new Thread(new StaffLoader(this, staffId)).start();
        } else {
            staff = new Staff();
            adapter.updateItems(ItemListFactory.createColorItems(this));
        }

        // Clears the matching error message once a field holds a valid value
        Observable.OnPropertyChangedCallback c = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                // One callback serves all three fields, hence the sender checks. It only clears a
                // message; an invalid value leaves whatever error is already set.
                if (sender == name && MiscUtils.isAlphanumeric(name.get())) {
                    nameError.set("");
                } else if (sender == salary && MiscUtils.isNumeric(salary.get())) {
                    salaryError.set("");
                } else if (sender == workingHours && MiscUtils.isNumeric(workingHours.get())) {
                    workingHoursError.set("");
                }
            }
        };

        name.addOnPropertyChangedCallback(c);
        salary.addOnPropertyChangedCallback(c);
        workingHours.addOnPropertyChangedCallback(c);
    }

    /**
     * Rebuilds the whole colour list with the item at position selected and hands it to the
     * adapter, which redraws everything. StaffLoader also calls this with the stored colour type.
     */
    @Override
    public final void onSelectionChanged(int position) {
        ArrayList<ListItem> items = ItemListFactory.createColorItemsWithSelection(position, this);
        adapter.updateItems(items);
    }

    /**
     * Written by LoadStaffNamesTask on a background thread.
     */
    public List<String> staffNames;

    public final class LoadStaffNamesTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null)
                staffNames = AppRoomDatabase.getInstance(activity).staffDao().getStaffNameList(company.getCompanyId());
        }
    }

    public final class SaveStaffTask implements Runnable {
        @Override
        public final void run() {
            // A null staff while editing means StaffLoader found no record or has not finished
            // yet, so nothing is saved. For a new staff, a blank record is created.
            if (staff == null) {
                if (editing) {
                    return;
                }
                staff = new Staff();
            }

            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            // With no current company the task does nothing at all, not even closing the form.
            if (company != null) {
                staff.setCompanyId(company.getCompanyId());
                staff.setProfileImage("");
                staff.setName(name.get().trim());
                staff.setMobileNo(mobile.get().trim());
                staff.setJobTitle(jobTitle.get());
                staff.setSalary(NumberParser.parse(salary.get()));
                staff.setJoiningDate(joiningDate.get());
                staff.setJoiningDateDay(joiningDay);
                staff.setJoiningDateMonth(joiningMonth);
                staff.setJoiningDateYear(joiningYear);
                staff.setJoiningDateTimestamp(joiningTimestamp);
                staff.setWorkingHours(NumberParser.parse(workingHours.get()));
                // Stored as seven values joined by commas in slot order, for example 2,2,2,2,2,2,1
                // with the defaults. StaffLoader splits this string back into the slots.
                staff.setHoliday(holidays.holiday0.get() + "," +
                        holidays.holiday1.get() + "," +
                        holidays.holiday2.get() + "," +
                        holidays.holiday3.get() + "," +
                        holidays.holiday4.get() + "," +
                        holidays.holiday5.get() + "," +
                        holidays.holiday6.get());
                staff.setAutoAttendance(attendanceMode);

                // Takes colour and type from the first selected ColorItem. If none is selected,
                // the staff keeps whatever colour it already had.
                for (ListItem item : adapter.items) {
                    if (item instanceof ColorItem) {
                        ColorItem colorItem = (ColorItem) item;
                        if (colorItem.selected.get()) {
                            staff.setColorOne(colorItem.colorHex.get());
                            staff.setColorType(colorItem.colorType.get());
                            break;
                        }
                    }
                }

                if (editing) {
                    AppRoomDatabase.getInstance(activity).staffDao().update(staff);
                } else {
                    AppRoomDatabase.getInstance(activity).staffDao().insert(staff);
                }

                // Finishes the activity from this worker thread once the database write has
                // returned.
                activity.finish();
            }
        }
    }
}
