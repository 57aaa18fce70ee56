/*
 * Holds the bindable state of the four-field settings form and moves it to and from the MelriLia
 * rows of one customer on the shared background executor. The constructor starts LoadSettingsTask,
 * which fills the observable flags and texts and keeps the loaded rows in savedSettings;
 * SaveSettingsTask and ResetSettingsTask later write those same row objects back and refresh the
 * host screen. GroupCheckListener and SwitchCheckListener push widget changes into the boolean
 * fields, and a shared property callback clears a field's error once its text is filled in.
 */
package app.melrilia;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvevan.myproject.project.client.add.AddClientActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.MelriLia;

import java.util.List;

import app.action.BackgroundExecutor;

public final class MelriLiaViewModel {

    /**
     * Taken from the fragment's from argument; used both to query the rows and to stamp their from
     * value on save and reset.
     */
    public final int customerId;

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableBoolean oneChecked = new ObservableBoolean(false);

    public final ObservableBoolean twoChecked = new ObservableBoolean(false);

    public final ObservableBoolean threeChecked = new ObservableBoolean(false);

    public final ObservableBoolean fourChecked = new ObservableBoolean(false);

    /**
     * Each switch mirrors a row's showInPdf and is true exactly when that value is 1.
     */
    public final ObservableBoolean fieldOneSwitch = new ObservableBoolean(false);

    public final ObservableBoolean fieldTwoSwitch = new ObservableBoolean(false);

    public final ObservableBoolean fieldThreeSwitch = new ObservableBoolean(false);

    public final ObservableBoolean fieldDateSwitch = new ObservableBoolean(false);

    /**
     * Each text holds a row's field name; this class writes the matching error field only from the
     * property callback below.
     */
    public final ObservableField<String> fieldOneText = new ObservableField<>("");

    public final ObservableField<String> fieldOneError = new ObservableField<>();

    public final ObservableField<String> fieldTwoText = new ObservableField<>("");

    public final ObservableField<String> fieldTwoError = new ObservableField<>();

    public final ObservableField<String> fieldThreeText = new ObservableField<>("");

    public final ObservableField<String> fieldThreeError = new ObservableField<>();

    public final ObservableField<String> fieldDateText = new ObservableField<>("");

    public final ObservableField<String> fieldDateError = new ObservableField<>();

    /**
     * Not written by this class; GroupCheckListener recomputes it on each checkbox change.
     */
    public final ObservableBoolean allChecked = new ObservableBoolean(false);

    /**
     * Both listeners are created during field initialisation with this instance, so they write
     * straight into these observables.
     */
    public final GroupCheckListener checkListener = new GroupCheckListener(this);

    public final SwitchCheckListener switchListener = new SwitchCheckListener(this);

    public final Context context;

    public final ContactPicker activity;

    public final DrawerLayout drawerLayout;

    /**
     * Assigned by LoadSettingsTask on a background thread; the save and reset tasks iterate it, so
     * they rely on a load having finished first, and they only update rows the load returned.
     */
    public List<MelriLia> savedSettings;

    public MelriLiaViewModel(final Context context, String title, int customerId, ContactPicker contactPicker, DrawerLayout drawerLayout){
        this.context = context;
        this.title.set(title);
        this.customerId = customerId;
        this.activity = contactPicker;
        this.drawerLayout = drawerLayout;
        // Loading runs asynchronously, so the observable fields may still hold their defaults when
        // the constructor returns.
        BackgroundExecutor.executor.submit(new LoadSettingsTask());
        // clears the error of a field as soon as its text is filled in
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                // The sender's identity picks which error to clear; clearing happens only when the
                // new text is non-empty, so deleting the text again leaves the error as it is.
                if (sender == fieldOneText && !TextUtils.isEmpty(fieldOneText.get())) {
                    fieldOneError.set("");
                } else if (sender == fieldTwoText && !TextUtils.isEmpty(fieldTwoText.get())) {
                    fieldTwoError.set("");
                } else if (sender == fieldThreeText && !TextUtils.isEmpty(fieldThreeText.get())) {
                    fieldThreeError.set("");
                } else if (sender == fieldDateText && !TextUtils.isEmpty(fieldDateText.get())) {
                    fieldDateError.set("");
                }
            }
        };
        fieldOneText.addOnPropertyChangedCallback(callback);
        fieldTwoText.addOnPropertyChangedCallback(callback);
        fieldThreeText.addOnPropertyChangedCallback(callback);
        fieldDateText.addOnPropertyChangedCallback(callback);
    }

    /**
     * Toggles the end-side drawer, closing it when visible and opening it otherwise; does nothing
     * when no drawer was supplied.
     */
    public final void invokeDrawerClick() {
        if (drawerLayout != null){
            if (drawerLayout.isDrawerVisible(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        }
    }

    /**
     * Maps each loaded row onto the form by field id: checked and showInPdf equal to 1 become
     * true, anything else false. For example a row with field id 2, checked 1 and showInPdf 2 sets
     * twoChecked true and fieldTwoSwitch false. Rows with other ids are ignored, and a null or
     * empty result leaves the form unchanged.
     */
    public final class LoadSettingsTask implements Runnable {
        @Override
        public final void run() {
            savedSettings = AppRoomDatabase.getInstance(context).melriLiaDao().getMelriLia(customerId);
            if (savedSettings != null && savedSettings.size() > 0){
                for (MelriLia melriLia : savedSettings){
                    if (melriLia.getFieldId() == 1){
                        oneChecked.set(melriLia.getChecked() == 1);
                        fieldOneSwitch.set(melriLia.getShowInPdf() == 1);
                        fieldOneText.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 2){
                        twoChecked.set(melriLia.getChecked() == 1);
                        fieldTwoSwitch.set(melriLia.getShowInPdf() == 1);
                        fieldTwoText.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 3){
                        threeChecked.set(melriLia.getChecked() == 1);
                        fieldThreeSwitch.set(melriLia.getShowInPdf() == 1);
                        fieldThreeText.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 4){
                        fourChecked.set(melriLia.getChecked() == 1);
                        fieldDateSwitch.set(melriLia.getShowInPdf() == 1);
                        fieldDateText.set(melriLia.getFieldName());
                    }
                }
            }
        }
    }

    /**
     * Writes the form back into the loaded row objects, turning each boolean into 1 for true and 2
     * for false, and updates each row; the fourth row keeps date flag 1, the rest 2.
     */
    public final class SaveSettingsTask implements Runnable {

        @Override
        public final void run() {
            for (final MelriLia setting : savedSettings){
                if (setting.getFieldId() == 1){
                    setting.setFieldId(1);
                    setting.setFrom(customerId);
                    setting.setChecked(oneChecked.get() ? 1 : 2);
                    setting.setFieldName(fieldOneText.get());
                    setting.setShowInPdf(fieldOneSwitch.get() ? 1 : 2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 2){
                    setting.setFieldId(2);
                    setting.setFrom(customerId);
                    setting.setChecked(twoChecked.get() ? 1 : 2);
                    setting.setFieldName(fieldTwoText.get());
                    setting.setShowInPdf(fieldTwoSwitch.get() ? 1 : 2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 3){
                    setting.setFieldId(3);
                    setting.setFrom(customerId);
                    setting.setChecked(threeChecked.get() ? 1 : 2);
                    setting.setFieldName(fieldThreeText.get());
                    setting.setShowInPdf(fieldThreeSwitch.get() ? 1 : 2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 4){
                    setting.setFieldId(4);
                    setting.setFrom(customerId);
                    setting.setChecked(fourChecked.get() ? 1 : 2);
                    setting.setFieldName(fieldDateText.get());
                    setting.setShowInPdf(fieldDateSwitch.get() ? 1 : 2);
                    setting.setIsDateField(1);
                }
                AppRoomDatabase.getInstance(context).melriLiaDao().update(setting);
            }
            if (activity != null){
                // The cast requires the host to be an AddClientActivity at runtime; submitting its
                // SettingsLoadTask lets that screen reread the saved fields, then the drawer is
                // toggled, which closes it when it is open.
                BackgroundExecutor.executor.submit(((AddClientActivity) activity).viewModel.additionalFields.new SettingsLoadTask());
                invokeDrawerClick();
            }
        }
    }

    /**
     * Puts every loaded row back to the same defaults InsertDefaultSettingsTask uses, except that
     * from becomes customerId, and saves them.
     */
    public final class ResetSettingsTask implements Runnable {

        @Override
        public final void run() {
            for (final MelriLia setting : savedSettings){
                if (setting.getFieldId() == 1){
                    setting.setFieldId(1);
                    setting.setFrom(customerId);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 2){
                    setting.setFieldId(2);
                    setting.setFrom(customerId);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 3){
                    setting.setFieldId(3);
                    setting.setFrom(customerId);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                } else if (setting.getFieldId() == 4){
                    setting.setFieldId(4);
                    setting.setFrom(customerId);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(1);
                }
                AppRoomDatabase.getInstance(context).melriLiaDao().update(setting);
            }
            // Reloading pushes the reset values back into the observable fields, since this task
            // changes only the row objects.
            BackgroundExecutor.executor.submit(new LoadSettingsTask());
            if (activity != null){
                // Same host refresh and drawer toggle as after a save.
                BackgroundExecutor.executor.submit(((AddClientActivity) activity).viewModel.additionalFields.new SettingsLoadTask());
                invokeDrawerClick();
            }
        }
    }
}
