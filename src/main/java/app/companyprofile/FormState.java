package app.companyprofile;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.dao.CompanyDao;
import com.lanvevan.myproject.room.entity.Company;

import java.util.ArrayList;
import java.util.List;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.common.DateUtils;

/**
 * The new-business form: its name and error, the names already taken (the form shows once they
 * are loaded), and whether the restore-backup option shows.
 */
public final class FormState {

    public final Activity activity;
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> nameError = new ObservableField<>();
    public final ObservableBoolean contentVisible = new ObservableBoolean(false);
    public final ObservableBoolean showRestoreBackup = new ObservableBoolean(false);
    public List<String> existingNames = new ArrayList<>();

    public FormState(Activity activity) {
        this.activity = activity;
        BackgroundExecutor.executor.submit(new NamesLoadTask());
    }

    /**
     * Reads the names of the stored businesses, then shows the form.
     */
    public final class NamesLoadTask implements Runnable {
        @Override
        public void run() {
            List<String> names = new ArrayList<>();
            List<Company> companies = AppRoomDatabase.getInstance(activity).companyDao().getList();
            if (companies != null) {
                for (Company company : companies) {
                    names.add(company.getCompanyName());
                }
            }
            existingNames = names;
            contentVisible.set(true);
        }
    }

    /**
     * Stores the new business as the current one (the one current before is marked 1), then
     * opens the dashboard for it. The colour is the default one the first business gets.
     */
    public final class SaveTask implements Runnable {
        @Override
        public void run() {
            CompanyDao companyDao = AppRoomDatabase.getInstance(activity).companyDao();
            Company current = companyDao.getCurrentCompany(2);
            if (current != null) {
                companyDao.updateCurrentCompany(current.getCompanyId(), 1);
            }
            Company company = new Company();
            company.setCompanyLogo("");
            company.setCurrentDateTime(DateUtils.getCurrentDateTime());
            company.setCompanyName(name.get().trim());
            company.setOwnerName("");
            company.setMobileNumber("");
            company.setFullAddress("");
            company.setOwnerSignature("");
            company.setCurrentCompany(2);
            company.setColorOne("#448aff");
            company.setColorType(6);
            companyDao.insert(company);
            Navigator.openDashboard(activity);
        }
    }
}
