/*
 * Maps any input to the LiveData staff list of one fixed company, read through the Room staff DAO.
 */
package app.staff;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Loads the given company's staff list from the Room database. The argument passed to apply is
 * ignored.
 */
public final class StaffListFunction implements Function<List<Staff>, LiveData<List<Staff>>> {

    public final SelectStaffActivity.StaffLoader staffLoader;
    public final Company company;
    public StaffListFunction(SelectStaffActivity.StaffLoader staffLoader, Company company) {
        this.staffLoader = staffLoader;
        this.company = company;
    }
    @Override
    public LiveData<List<Staff>> apply(List<Staff> staffList) {
        // Uses the loader's activity as context for the database and queries by the company id on
        // each call. The result is the DAO's LiveData rather than a loaded list, so rows arrive
        // once it is observed.
        return AppRoomDatabase.getInstance(staffLoader.activity).
                staffDao().staffList(company.getCompanyId());
    }
}
