package company;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.dao.CompanyDao;
import com.lanvevan.myproject.room.entity.Company;

import app.action.Navigator;
import app.base.ListItem;
import app.util.FileUtils;

/**
 * One business in the company list (select_company_item): its row, its logo and its category as
 * the caption. Tapping it makes it the current business (currentCompany 2, the one before 1) and
 * opens the dashboard for it.
 */
public final class CompanyViewModel implements ListItem {
    public final Activity activity;
    public final ObservableField<Company> company = new ObservableField<>();
    public final ObservableField<Bitmap> avatar = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();

    public CompanyViewModel(Activity activity, Company company) {
        this.activity = activity;
        this.company.set(company);
        this.title.set(company.getCategory());
        String logo = company.getCompanyLogo();
        if (FileUtils.fileExists(logo)) {
            avatar.set(BitmapFactory.decodeFile(logo));
        }
    }

    /**
     * Runs on the executor: switches the current business to this one.
     */
    public final class CompanyClickTask implements Runnable {
        @Override
        public void run() {
            Company selected = company.get();
            CompanyDao companyDao = AppRoomDatabase.getInstance(activity).companyDao();
            Company current = companyDao.getCurrentCompany(2);
            if (current != null) {
                companyDao.updateCurrentCompany(current.getCompanyId(), 1);
            }
            companyDao.updateCurrentCompany(selected.getCompanyId(), 2);
            Navigator.openDashboard(activity);
        }
    }
}
