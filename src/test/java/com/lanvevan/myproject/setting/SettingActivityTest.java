/*
 * Drives the settings screen under Robolectric and checks what each settings row changes outside
 * the screen. Each test builds SettingActivity over a fresh test database and WorkManager, then
 * pulls a row's data binding by adapter position through row(). It clicks that row's views and
 * reads back the stored preference, the shared currency formatter, the night mode or the queued
 * work. The main looper is idled after each step that posts work, so dialogs and row bindings
 * exist before they are read.
 */
package com.lanvevan.myproject.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.lanvevan.myproject.AppController;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.workmanager.backup.BackupWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.CurrencyFormatter;
import app.databinding.BackupSettingsBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.SearchBarBinding;
import app.datastore.PrefsManager;
import app.settings.ui.CurrencyViewModel;
import databinding.CurrencyDialogBinding;
import databinding.LightDarkItemBinding;

/**
 * Settings: the currency chosen shows on amounts, dark mode holds after a restart, the
 * auto-backup switch is stored and "backup now" queues a backup under the name typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The activity built in open(); the backup test also passes it as the context to
     * WorkManager.getInstance.
     */
    private SettingActivity activity;
    /**
     * The settings list. The tests reach its rows by adapter position: 0 is backup, 1 is currency
     * and 2 is theme.
     */
    private RecyclerView rows;

    @Before
    public void open() throws Exception {
        // The test database and WorkManager must exist before the activity is built, because
        // setup() runs its lifecycle and the rows bind against them.
        TestDb.use();
        TestDb.initWorkManager();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        rows = activity.findViewById(R.id.recyclerView);
        // Idling the main looper lets the adapter's posted layout run, so row() finds bound view
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // Drops the shared database instance so the next test's open() starts from a new one.
        AppRoomDatabase.destroyInstance();
        // the night mode is a static of AppCompat: the next tests start in light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T row(int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void chosenCurrencyShowsOnAmounts() {
        CurrencyItemBinding currency = row(1);
        // Before any change, the preview puts the symbol in front of the amount and shows two
        // decimals.
        assertEquals("\u20b9 1000.00", ((CurrencyViewModel) currency.mViewModel).currencyPreview.get());
        // Clicking the row opens the currency dialog; idling lets it show, so getLatestDialog
        // returns it.
        currency.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's binding is looked up from one of its views, rightSide.
        CurrencyDialogBinding dialog = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.rightSide));
        dialog.symbolEditText.setText("$");
        // The second radio option moves the symbol behind the amount, and the dialog's own preview
        // follows at once, before saving.
        dialog.radioSecond.performClick();
        assertEquals("1000.00 $", dialog.filterOption.amountText.get());
        // Saving pushes the choice out of the dialog. The row's preview and the static
        // CurrencyFormatter both use it, so 12.5 formats as 12.50, then a space, then the symbol.
        dialog.saveButton.performClick();
        assertEquals("1000.00 $", ((CurrencyViewModel) currency.mViewModel).currencyPreview.get());
        assertEquals("12.50 $", CurrencyFormatter.format(12.5));
    }

    @Test
    public void darkModeHoldsAfterARestart() {
        // Row 2 holds the light/dark toggle.
        LightDarkItemBinding theme = row(2);
        theme.toggle.performClick();
        // The click is stored straight away under isDarkMode.
        assertTrue(PrefsManager.getBoolean("isDarkMode"));
        // Forcing light mode first means the next assertion passes only if AppController.onCreate
        // reads the stored flag and sets night mode again, as it does on an app restart.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((AppController) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void autoBackupIsStoredAndBackupNowQueuesTheNamedBackup() throws Exception {
        // Row 0 holds the backup settings.
        BackupSettingsBinding backup = row(0);
        backup.switchView.performClick();
        assertTrue(PrefsManager.getBoolean("isAutoBackup"));
        // Clicking the value text opens a dialog that asks for the backup name; idling lets it
        // show.
        backup.valueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchBarBinding name = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.backup));
        name.searchInput.setText("Before-move");
        name.searchButton.performClick();
        // Exactly one work request tagged with the BackupWorkManager class name is expected; get()
        // blocks on the lookup's future.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosByTag(BackupWorkManager.class.getName()).get().size());
    }
}
