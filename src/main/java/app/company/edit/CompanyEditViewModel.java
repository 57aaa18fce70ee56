/*
 * Backs the company edit screen. The constructor fills a horizontal colour list and submits
 * LoadCompanyRunnable to the background executor, which copies the company returned by
 * getCurrentCompany(2) into the observable fields. SaveCompanyRunnable writes those fields back
 * into that same Company object and updates its row. SaveCompanyTask deletes a company with its
 * projects, modules and tasks, then opens the splash screen. The company field is the state they
 * share: saving does nothing until a load has set it.
 */
package app.company.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;
import app.common.ItemListFactory;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.dao.ProjectDao;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import app.util.FileUtils;
import app.util.UiHelper;

import app.action.BackgroundExecutor;
import app.action.Navigator;

import app.base.ListItem;
import app.colors.ColorItem;
import app.colors.ColorItemAdapter;
import app.colors.SelectionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel class provides data to UI.
 */
public final class CompanyEditViewModel implements SelectionListener
{
    /**
     * Serves as Context for database and file access and for runOnUiThread, and
     * DeleteConfirmCallback reads it to build its progress dialog.
     */
    public final Activity activity;
    /**
     * Set by LoadCompanyRunnable; SaveCompanyRunnable mutates and updates this same object and
     * does nothing while it is null.
     */
    public final ObservableField<Company> company = new ObservableField<>();
    public final ObservableField<Bitmap> logoBitmap = new ObservableField<>();
    public final ObservableField<Bitmap> signatureBitmap = new ObservableField<>();
    /**
     * Path of an existing signature file, or empty when none exists; it is saved back unchanged.
     */
    public final ObservableField<String> ownerSignature = new ObservableField<>("");
    public final ObservableBoolean hasSignature = new ObservableBoolean(false);
    public final ObservableField<String> ownerName = new ObservableField<>("");
    public final ObservableField<String> mobileNumber = new ObservableField<>("");
    public final ObservableField<String> fullAddress = new ObservableField<>("");
    public final ObservableField<String> category = new ObservableField<>("");
    public final ObservableField<String> type = new ObservableField<>("");
    public final ObservableField<String> gstNumber = new ObservableField<>("");
    public final ObservableField<String> accountHolderName = new ObservableField<>("");
    public final ObservableField<String> ifscCode = new ObservableField<>("");
    public final ObservableField<String> accountNumber = new ObservableField<>("");
    /**
     * Starts null, unlike the other text fields, until the load sets it.
     */
    public final ObservableField<String> companyName = new ObservableField<>();
    public final ObservableField<String> companyNameError = new ObservableField<>();
    public final ColorItemAdapter colorAdapter;
    /**
     * Runs on the background executor. When no company is found, every field keeps its default.
     */
    public final class LoadCompanyRunnable implements Runnable
    {
        @Override
        public final void run()
        {
            Company currentCompany = AppRoomDatabase.getInstance(CompanyEditViewModel.this.activity).companyDao().getCurrentCompany(2);
            if (currentCompany != null)
            {
                company.set(currentCompany);

                // A bitmap is decoded only when the stored path names an existing file; otherwise
                // logoBitmap is cleared.
                if (FileUtils.fileExists(currentCompany.getCompanyLogo()))
                {
                    logoBitmap.set(BitmapFactory.decodeFile(currentCompany.getCompanyLogo()));
                }
                else
                {
                    logoBitmap.set(null);
                }

                // The flag, bitmap and path are set together, so after loading hasSignature is
                // true exactly when ownerSignature holds an existing file path.
                if (FileUtils.fileExists(currentCompany.getOwnerSignature()))
                {
                    Bitmap signBitmap = BitmapFactory.decodeFile(currentCompany.getOwnerSignature());
                    hasSignature.set(true);
                    signatureBitmap.set(signBitmap);
                    ownerSignature.set(currentCompany.getOwnerSignature());
                }
                else
                {
                    hasSignature.set(false);
                    signatureBitmap.set(null);
                    ownerSignature.set("");
                }
                companyName.set(currentCompany.getCompanyName());
                ownerName.set(currentCompany.getOwnerName());
                mobileNumber.set(currentCompany.getMobileNumber());
                fullAddress.set(currentCompany.getFullAddress());
                category.set(currentCompany.getCategory());
                type.set(currentCompany.getType());
                gstNumber.set(currentCompany.getGstNumber());
                accountHolderName.set(currentCompany.getAccountHolderName());
                ifscCode.set(currentCompany.getIfscCode());
                accountNumber.set(currentCompany.getAccountNumber());

                // The list is built here with the stored colour type selected. Only the adapter
                // update is posted to the UI thread, because it changes what the RecyclerView
                // shows.
                final ArrayList<ListItem> colorItems =
                        ItemListFactory.createColorItemsWithSelection(currentCompany.getColorType(), CompanyEditViewModel.this);
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        colorAdapter.updateItems(colorItems);
                    }
                });

            }
        }
    }
    /**
     * The adapter is attached, then filled with default colour items at once, and only then is the
     * load submitted. The load's posted update therefore runs later and replaces the defaults.
     */
    public CompanyEditViewModel(Activity activity, RecyclerView colorRecyclerView)
    {
        this.activity = activity;
        ArrayList<ListItem> items = new ArrayList<>();
        colorAdapter = new ColorItemAdapter(items);
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        colorRecyclerView.setAdapter(colorAdapter);
        ArrayList<ListItem> listItems = ItemListFactory.createColorItems(CompanyEditViewModel.this);
        colorAdapter.updateItems(listItems);

        LoadCompanyRunnable loadCompanyRunnable = new LoadCompanyRunnable();
        BackgroundExecutor.executor.submit(loadCompanyRunnable);
        // This callback only clears the error when the name becomes non-empty; it never sets a
        // message.
        companyName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                if (observable == companyName)
                {
                    String nameStr = companyName.get();
                    if (!TextUtils.isEmpty(nameStr))
                    {
                        companyNameError.set("");
                    }
                }
            }
        });
    }

    /**
     * Called with the chosen colour type. A fresh list with that type selected replaces the
     * adapter's items, and SaveCompanyRunnable later reads the choice from those items.
     */
    @Override
    public final void onSelectionChanged(int selectedType)
    {
        ArrayList<ListItem> listItems = ItemListFactory.createColorItemsWithSelection(selectedType, this);
        colorAdapter.updateItems(listItems);
    }

    /**
     * Runs on the calling thread, so file writing and database work block it. It returns without
     * effect when no company was loaded.
     */
    public final class SaveCompanyRunnable implements Runnable
    {
        @Override
        public final void run()
        {
            Company existingCompany = company.get();
            if (existingCompany != null)
            {
                // The old logo file is deleted first. Each save that has a bitmap then writes a
                // new file, company_logo_<millis>.png, in the image directory. With no bitmap, the
                // stored path becomes empty.
                if (FileUtils.fileExists(existingCompany.getCompanyLogo()))
                {
                    FileUtils.deleteFile(new File(existingCompany.getCompanyLogo()));
                }
                String logoPath = "";
                if (logoBitmap.get() != null)
                {
                    logoPath = FileUtils.getImageDirectory(activity)
                            + "company_logo_"
                            + System.currentTimeMillis() + ".png";
                    Bitmap bitmap = logoBitmap.get();
                    // Written here on this worker thread, so the PNG exists before the record that
                    // points to it is stored and the dashboard reads it.
                    new LogoSaveRunnable(this, bitmap, logoPath).run();
                }
                existingCompany.setCompanyLogo(logoPath);
                existingCompany.setCurrentDateTime(DateUtils.getCurrentDateTime());
                // Only the name is trimmed; the other fields are stored as typed.
                existingCompany.setCompanyName(companyName.get().trim());
                existingCompany.setOwnerName(ownerName.get());
                existingCompany.setMobileNumber(mobileNumber.get());
                existingCompany.setFullAddress(fullAddress.get());
                existingCompany.setCategory(category.get());
                existingCompany.setType(type.get());
                existingCompany.setGstNumber(gstNumber.get());
                existingCompany.setAccountHolderName(accountHolderName.get());
                existingCompany.setIfscCode(ifscCode.get());
                existingCompany.setAccountNumber(accountNumber.get());
                existingCompany.setOwnerSignature(ownerSignature.get());
                // When the company table reports zero rows, this company is given value 2 before
                // the update.
                if (AppRoomDatabase.getInstance(activity)
                        .companyDao().getCompanyCount() == 0)
                {
                    existingCompany.setCurrentCompany(2);
                }

                // The first selected ColorItem supplies both the hex and the type. If none is
                // selected, the previous colours are kept.
                for (ListItem listItem : colorAdapter.items)
                {
                    if (listItem instanceof ColorItem)
                    {
                        ColorItem colorItem = (ColorItem)listItem;
                        if (colorItem.selected.get())
                        {
                            existingCompany.setColorOne(colorItem.colorHex.get());
                            existingCompany.setColorType(colorItem.colorType.get());
                            break;
                        }
                    }
                }
                // The dashboard opens only after the update returns.
                AppRoomDatabase.getInstance(activity).companyDao().update(existingCompany);
                Navigator.openDashboard(activity);
            }
        }
    }

    /** Deletes the company with its projects, modules and tasks. */
    public final class SaveCompanyTask implements Runnable
    {
        public final Company company;
        /**
         * Shown by the caller before submission.
         */
        public final ProgressDialog progressDialog;

        public SaveCompanyTask(Company company, ProgressDialog progressDialog)
        {
            this.company = company;
            this.progressDialog = progressDialog;
        }

        /**
         * Children are deleted before parents. For each project, the tasks of each module go
         * first, then that project's modules. After that come all the company's projects, then the
         * company row.
         */
        @Override
        public final void run()
        {
            ProjectDao projectDao = AppRoomDatabase.getInstance(activity).projectDao();
            List<Project> projectList = projectDao.list(company.getCompanyId());
            // A null or empty project list skips straight to deleting projects and the company.
            if (projectList != null && projectList.size() > 0)
            {
                for (Project project : projectList)
                {
                    List<Module> moduleList = AppRoomDatabase.getInstance(activity)
                            .moduleDao().list(company.getCompanyId(), project.getProjectId());
                    if (moduleList != null && moduleList.size() > 0)
                    {
                        for (Module module : moduleList)
                        {
                            AppRoomDatabase.getInstance(activity).taskDao().delete(company.getCompanyId(),
                                    project.getProjectId(), module.getModuleId());
                        }
                    }
                    AppRoomDatabase.getInstance(activity).moduleDao()
                            .delete(company.getCompanyId(), project.getProjectId());
                }
            }
            AppRoomDatabase.getInstance(activity)
                    .projectDao().delete(company.getCompanyId());
            AppRoomDatabase.getInstance(activity).companyDao().delete(company);
            // When getCurrentCompany(2) returns nothing after the delete but rows remain, the row
            // from getFirstRow is updated to value 2, so the splash screen opens with a current
            // company.
            Company existingCompany = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (existingCompany == null && AppRoomDatabase.getInstance(activity).companyDao().getCompanyCount() > 0)
            {
                Company firstCompany = AppRoomDatabase.getInstance(activity)
                        .companyDao().getFirstRow();
                if (firstCompany != null)
                {
                    AppRoomDatabase.getInstance(activity).companyDao()
                            .updateCurrentCompany(firstCompany.getCompanyId(), 2);
                }
            }
            // Dismissed through UiHelper.dismissOnUiThread because run executes on the background
            // executor.
            UiHelper.dismissOnUiThread(activity, progressDialog);
            Navigator.openSplash(activity);
        }
    }


}
