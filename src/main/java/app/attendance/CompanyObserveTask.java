/*
 * Runs on the UI thread after CompanyLoadTask finds a company, and rewires the fragment's staff
 * LiveData for that company. It shows the refresh spinner, pushes the selected date into both
 * header rows, drops old observers and attaches a fresh StaffListObserver, whose emissions drive
 * the list rebuild.
 */
package app.attendance;

import androidx.lifecycle.Transformations;

import app.common.DateUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

public final class CompanyObserveTask implements Runnable {
    public final StaffListFragment.CompanyLoadTask owner;
    public final Company company;

    public CompanyObserveTask(StaffListFragment.CompanyLoadTask owner, Company company) {
        this.owner = owner;
        this.company = company;
    }

    @Override
    public final void run() {
        StaffListFragment fragment = owner.getFragment();
        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.viewModel.emptyState.isEmpty.set(false);
        if (fragment.staffLiveData != null) {
            // Removing old observers first keeps one observer per reload; otherwise each change
            // would queue several StaffFilterTasks.
            fragment.staffLiveData.removeObservers(fragment);
        }
        fragment.dateHeader.startLabel.set(DateUtils.toStartLabel(fragment.selectedDate));
        fragment.dateHeader.endLabel.set(DateUtils.toEndLabel(fragment.selectedDate));
        fragment.summaryHeader.selectedDate.set(fragment.selectedDate);
        // The first load queries the DAO directly; later loads wrap the previous LiveData in
        // switchMap, so each of its emissions maps to a fresh query for this company.
        fragment.staffLiveData = fragment.staffLiveData == null ? AppRoomDatabase.getInstance(fragment.activity)
                .staffDao()
                .staffList(company.getCompanyId()) :
                Transformations.switchMap(fragment.staffLiveData,
                        new StaffListTransform(owner, company));
        fragment.staffLiveData
                .observe(fragment, new StaffListObserver(owner));
    }
}
