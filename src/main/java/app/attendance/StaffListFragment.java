/*
 * Staff list screen showing a date row, a bulk attendance row and one row per staff member of the
 * current company. loadCompany queues CompanyLoadTask on the background executor. When a company
 * exists, that task posts CompanyObserveTask to the UI thread, which observes the staff LiveData.
 * Every emission queues a StaffFilterTask that filters by the search text, sorts by the saved
 * preference and hands the finished rows to the adapter on the UI thread. Swipe refresh, a new
 * filter and a newly picked date all restart this chain through loadCompany.
 */
package app.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.DateUtils;
import app.datastore.PreferenceStore;
import app.databinding.FabRecyclerBinding;
import app.forms.EmptyItem;
import app.ui.base.BaseFragment;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.filter.FilterCallback;

public class StaffListFragment extends BaseFragment implements StaffSelectionListener, StaffActionListener, FilterCallback {

    public static final int DEFAULT_ID = 0;
    /**
     * Null until the first CompanyObserveTask; replaced on each reload.
     */
    public LiveData<List<Staff>> staffLiveData;

    public FragmentActivity activity;
    public StaffListViewModel viewModel;
    public DatePickerState dateHeader;
    public BulkAttendanceViewModel summaryHeader;
    /**
     * Starts at the current moment and is replaced by DateSetListener with a picked day.
     */
    public Date selectedDate = new Date();
    public ItemTypeAdapter adapter;
    public FabRecyclerBinding binding;
    public SummaryViewModel repository;

    public final void loadCompany() {
        CompanyLoadTask task = new CompanyLoadTask();
        BackgroundExecutor.executor.submit(task);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        adapter = new ItemTypeAdapter(new ArrayList<>());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee, container, false);
        binding.swipeRefresh.setColorSchemeResources(R.color.secondary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new StaffListViewModel(activity, this, this);
        binding.setViewModel(viewModel);

        // repository must exist before loadCompany, since StaffFilterTask queues its TotalsTask.
        repository = new SummaryViewModel(activity);
        viewModel.summary.set(repository);

        // Both header rows must exist before loadCompany, because CompanyObserveTask writes into
        // them and StaffFilterTask adds them to the list.
        dateHeader = new DatePickerState(activity, this);
        summaryHeader = new BulkAttendanceViewModel(activity);

        loadCompany();

        // SwipeRefresh layout
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadCompany();
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Scrolling down shrinks the button and scrolling up extends it; a dy of 0 leaves
                // it as it is.
                if (dy > 0)
                    binding.fab.shrink();
                else if (dy < 0)
                    binding.fab.extend();
                super.onScrolled(rv, dx, dy);
            }

            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }
        });

        return binding.getRoot();
    }

    /**
     * The filter dialog saved a new sort order: load the list again.
     */
    @Override
    public final void onFilterApplied() {
        loadCompany();
    }

    public final class CompanyLoadTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase
                    .getInstance(activity)
                    .companyDao()
                    .getCurrentCompany(2);
            // The company lookup runs on the background thread, but the LiveData wiring is posted
            // to the UI thread, where LiveData.observe must be called.
            if (company != null) {
                activity.runOnUiThread(new CompanyObserveTask(this, company));
            } else {
                // Without a company, the spinner is stopped, the empty state is shown and no staff
                // query is made.
                activity.runOnUiThread(() -> binding.swipeRefresh.setRefreshing(false));
                viewModel.emptyState.isEmpty.set(true);
            }
        }

        public final class StaffFilterTask implements Runnable {
            public List<Staff> staffList;

            public StaffFilterTask(List<Staff> staffList) {
                this.staffList = staffList;
            }

            @Override
            public final void run() {
                ArrayList<ListItem> viewModels = new ArrayList<>();
                // Totals are recomputed on every list emission, separately from the rows built
                // here.
                SummaryViewModel.TotalsTask totalsTask = CompanyLoadTask.this.getFragment().repository.new TotalsTask();
                BackgroundExecutor.executor.submit(totalsTask);
                String query = getFragment().viewModel.searchText.get();
                // An empty or null query keeps every staff member and clears editing.
                if (!TextUtils.isEmpty(query)) {
                    CompanyLoadTask.this.getFragment().viewModel.editing.set(true);
                    ArrayList<Staff> staffs = new ArrayList<>();

                    for (Staff staff : staffList) {
                        // Matching is a case-sensitive substring test on the name and mobile
                        // number joined with no separator, so a match can span both: name Ann and
                        // number 555 give Ann555, which contains the query n5.
                        String value = (staff.getName() + staff.getMobileNo());
                        if (value.contains(query))
                            staffs.add(staff);
                    }
                    staffList = new ArrayList<>(staffs);
                } else {
                    CompanyLoadTask.this.getFragment().viewModel.editing.set(false);
                }
                if (staffList != null && staffList.size() > 0) {
                    CompanyLoadTask.this.getFragment().viewModel.emptyState.isEmpty.set(false);
                    // Headers go first, date row then bulk row, and only when at least one staff
                    // member remains.
                    viewModels.add(CompanyLoadTask.this.getFragment().dateHeader);
                    viewModels.add(CompanyLoadTask.this.getFragment().summaryHeader);
                    // Sort order from the saved employee filter
                    Comparator<Staff> staffComparator = null;
                    // Preference values 1 to 4 pick a comparator, with 1 as the default; any other
                    // value leaves the order the DAO returned.
                    int filter = PreferenceStore.preferences.getInt("employeeFilter", 1);
                    if (filter == 1) {
                        staffComparator = new StaffDateDescComparator();
                    } else if (filter == 2) {
                        staffComparator = new StaffNameAscComparator();
                    } else if (filter == 3) {
                        staffComparator = new StaffNameDescComparator();
                    } else if (filter == 4) {
                        staffComparator = new StaffDateAscComparator();
                    }
                    if (staffComparator != null) {
                        // List.sort works in place, so without a search the emitted list itself is
                        // reordered.
                        staffList.sort(staffComparator);
                    }
                    for (Staff staff : staffList) {
                        // Each row's constructor queues its own attendance load for selectedDate.
                        viewModels.add(new StaffItemViewModel(activity, staff, selectedDate));
                    }
                } else {
                    CompanyLoadTask.this.getFragment().viewModel.emptyState.isEmpty.set(true);
                }
                // EmptyItem is appended in every case, after the staff rows when there are any.
                viewModels.add(new EmptyItem());
                // The list is built off the UI thread, but the spinner and adapter.set run on it.
                activity.runOnUiThread(() -> {
                    CompanyLoadTask.this.getFragment().binding.swipeRefresh.setRefreshing(false);
                    adapter.set(viewModels);
                });
            }
        }

        final StaffListFragment getFragment() {
            return StaffListFragment.this;
        }
    }
}
