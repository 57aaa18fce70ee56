/*
 * Loads one staff member's month of attendance on BackgroundExecutor and builds the rows (header,
 * one row per day, EmptyItem) off the main thread. It then posts them to the adapter and the host
 * on the UI thread. CounterSyncTask reads and writes selectedMonth/selectedYear and the shared
 * counter from the background thread; the header's arrows change the month before asking for a
 * load. onCreate must run before onCreateView, since the first load needs adapter, counter and
 * activity. The table observer lives from onCreateView to onDestroyView.
 */
package app.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.InvalidationTracker;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.TimeUtils;
import app.databinding.RefreshListBinding;
import app.forms.EmptyItem;
import app.ui.base.BaseFragment;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Attendance tab of the staff detail screen (argument "staffId"): a month header and one row per
 * day of selectedMonth/selectedYear up to today. Each load reports the month's rows to the host
 * AttendanceView, which shows their totals; any write to the attendance table loads it again.
 */
public class AttendanceListFragment extends BaseFragment {
    public FragmentActivity activity;
    public RefreshListBinding binding;
    public AttendanceListAdapter adapter;
    public CounterModel counter;
    public int staffId;
    /** 0-based, as Calendar.MONTH. */
    public int selectedMonth;
    public int selectedYear;
    /**
     * Submits a new CounterSyncTask on every invalidation of the attendance table, so saves from
     * the day rows or the attendance sheet show up without a manual refresh.
     */
    public InvalidationTracker.Observer attendanceObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            staffId = getArguments().getInt("staffId");
        }
        Calendar calendar = Calendar.getInstance();
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);
        adapter = new AttendanceListAdapter(new ArrayList<>());
        // The one header instance is reused as the first row of every load; CounterSyncTask writes
        // the normalised month and caption into it.
        counter = new CounterModel(this, selectedMonth, selectedYear);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_attendance, container, false);
        binding.refreshLayout.setColorSchemeResources(R.color.secondary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same load; the spinner is stopped only in the UI-thread step at
        // the end of CounterSyncTask.
        binding.refreshLayout.setOnRefreshListener(() -> BackgroundExecutor.executor.submit(new CounterSyncTask()));
        attendanceObserver = new InvalidationTracker.Observer("attendance") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                BackgroundExecutor.executor.submit(new CounterSyncTask());
            }
        };
        AppRoomDatabase.getInstance(activity).getInvalidationTracker().addObserver(attendanceObserver);
        // First load for the current month, after the observer is registered so no write in
        // between is missed.
        BackgroundExecutor.executor.submit(new CounterSyncTask());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here keeps later table writes from starting loads for a fragment whose
        // view is gone.
        AppRoomDatabase.getInstance(activity).getInvalidationTracker().removeObserver(attendanceObserver);
        super.onDestroyView();
    }

    /**
     * Loads the month in selectedMonth/selectedYear (normalised, so month 12 is January of the next
     * year) and replaces the rows.
     */
    public final class CounterSyncTask implements Runnable {
        @Override
        public final void run() {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the time of day, so first is midnight of day 1; the lenient set then
            // rolls overflow, e.g. month -1 becomes month 11 of the previous year.
            calendar.clear();
            calendar.set(selectedYear, selectedMonth, 1);
            // Writing the normalised values back lets the arrows keep stepping from a valid month
            // after crossing a year boundary.
            selectedMonth = calendar.get(Calendar.MONTH);
            selectedYear = calendar.get(Calendar.YEAR);
            counter.currentMonth = selectedMonth;
            counter.currentYear = selectedYear;
            counter.caption.set(TimeUtils.format("MMMM yyyy", calendar.getTimeInMillis()));

            AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
            Company company = database.companyDao().getCurrentCompany(2);
            Staff staff = database.staffDao().getById(staffId);
            ArrayList<ListItem> rows = new ArrayList<>();
            rows.add(counter);
            List<Attendance> monthList = new ArrayList<>();
            // Without a company or staff row, only the header and EmptyItem are shown and the host
            // is told onAttendanceEmpty.
            if (company != null && staff != null) {
                Date first = calendar.getTime();
                // Moves to the month's last day, e.g. 30 in April or 29 in a leap February, for
                // the query's upper bound.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date last = calendar.getTime();
                monthList = database.attendanceDao().list(staffId, company.getCompanyId(),
                        TimeUtils.getDayTimestamp(first), TimeUtils.getDayTimestamp(last));
                Date today = new Date();
                calendar.setTime(first);
                // Stops at month end or now, whichever comes first: the current month lists day 1
                // through today (midnight is not after now), and a future month lists no days.
                while (!calendar.getTime().after(last) && !calendar.getTime().after(today)) {
                    Date day = calendar.getTime();
                    long dayTimestamp = TimeUtils.getDayTimestamp(day);
                    Attendance dayAttendance = null;
                    // Matches on the day timestamp; a day with no stored row gets null and shows
                    // "Mark Attendance".
                    for (Attendance attendance : monthList) {
                        if (attendance.getAttendanceDateTimestamp() == dayTimestamp) {
                            dayAttendance = attendance;
                            break;
                        }
                    }
                    rows.add(new AttendanceViewModel(activity, staff, dayAttendance, day));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            rows.add(new EmptyItem());
            final List<Attendance> loaded = monthList;
            activity.runOnUiThread(() -> {
                // Stops the refresh spinner in every case, including loads with no rows.
                binding.refreshLayout.setRefreshing(false);
                adapter.set(rows);
                if (activity instanceof AttendanceView) {
                    // The host's totals get the list only when the month has stored rows;
                    // otherwise they are cleared through onAttendanceEmpty.
                    if (loaded != null && loaded.size() > 0) {
                        ((AttendanceView) activity).onAttendanceLoaded(loaded);
                    } else {
                        ((AttendanceView) activity).onAttendanceEmpty();
                    }
                }
            });
        }
    }
}
