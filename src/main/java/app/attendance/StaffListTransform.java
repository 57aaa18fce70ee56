/*
 * switchMap function used on reloads: it ignores the incoming list and returns a fresh Room
 * LiveData of staff for the company captured at construction. Each emission of the wrapped
 * LiveData therefore starts a new query through the owning fragment's activity.
 */
package app.attendance;

import androidx.lifecycle.LiveData;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.List;

import androidx.arch.core.util.Function;

public final class StaffListTransform implements Function<List<Staff>, LiveData<List<Staff>>> {
    public final StaffListFragment.CompanyLoadTask owner;
    public final Company company;

    public StaffListTransform(StaffListFragment.CompanyLoadTask owner, Company company) {
        this.owner = owner;
        this.company = company;
    }

    @Override
    public final LiveData<List<Staff>> apply(List<Staff> staffList) {
        return AppRoomDatabase.getInstance(owner.getFragment().activity)
                .staffDao()
                .staffList(company.getCompanyId());
    }
}
