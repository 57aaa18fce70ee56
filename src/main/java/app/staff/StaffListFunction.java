package app.staff;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import o9.l_2;

/**
 * Loads the given company's staff list from the Room database. The argument passed to invoke is
 * ignored.
 */
public final class StaffListFunction implements l_2 {

    public final SelectStaffActivity.StaffLoader staffLoader;
    public final Company company;
    public StaffListFunction(SelectStaffActivity.StaffLoader staffLoader, Company company) {
        this.staffLoader = staffLoader;
        this.company = company;
    }
    @Override
    public Object invoke(Object o) {
        return AppRoomDatabase.getInstance(staffLoader.activity).
                staffDao().staffList(company.getCompanyId());
    }
}
