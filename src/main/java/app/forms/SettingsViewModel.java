/*
 * Loads the settings rows of company 1 and spreads them over four fixed slots of observable
 * fields. The constructor queues SettingsLoadTask on the background executor, which reads the
 * MelriLia rows and sets hasChecked when any row is checked. It then copies each row's id, checked
 * flag and field name into the slot numbered by its field id. dateListener, created with kind 0,
 * writes picked dates into dateText.
 */
package app.forms;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.MelriLia;

import java.util.List;

public final class SettingsViewModel {

    public final Context context;

    public final int companyId;

    /**
     * True once any loaded row has a checked value of 1; nothing here resets it to false.
     */
    public final ObservableBoolean hasChecked = new ObservableBoolean(false);


    public final ObservableBoolean checkedField1 = new ObservableBoolean(false);
    public final ObservableBoolean checkedField2 = new ObservableBoolean(false);
    public final ObservableBoolean checkedField3 = new ObservableBoolean(false);
    public final ObservableBoolean checkedField4 = new ObservableBoolean(false);

    public final ObservableField<String> name1 = new ObservableField<>("");
    public final ObservableField<String> name2 = new ObservableField<>("");
    public final ObservableField<String> name3 = new ObservableField<>("");
    public final ObservableField<String> name4 = new ObservableField<>("");


    /**
     * Slot fields keep these defaults when no row has the matching field id.
     */
    public final ObservableField<Integer> id1 = new ObservableField<>(0);
    public final ObservableField<Integer> id2 = new ObservableField<>(0);
    public final ObservableField<Integer> id3 = new ObservableField<>(0);
    public final ObservableField<Integer> id4 = new ObservableField<>(0);

    public final ObservableField<String> filterText = new ObservableField<>("");
    public final ObservableField<String> sortText = new ObservableField<>("");
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableField<String> dateText = new ObservableField<>("");

    public final DateSetListener dateListener = new DateSetListener(this, 0);

    public SettingsViewModel(Context context) {
        this.context = context;
        this.companyId = 1;

        SettingsLoadTask task = new SettingsLoadTask();
        BackgroundExecutor.executor.submit(task);
    }

    public final class SettingsLoadTask implements Runnable {
        @Override
        public final void run() {
            List<MelriLia> customerSettings = AppRoomDatabase
                    .getInstance(context)
                    .melriLiaDao()
                    .getMelriLia(companyId);
            // A null or empty result leaves every field at its default.
            if (customerSettings != null && customerSettings.size() > 0) {
                for (MelriLia melriLia: customerSettings) {
                    // The first checked row is enough, so the scan stops there.
                    if (melriLia.getChecked() == 1) {
                        hasChecked.set(true);
                        break;
                    }
                }

                // A second pass fills the slots; rows with a field id outside 1 to 4 are skipped,
                // and when two rows share a field id the later one wins.
                for (MelriLia melriLia: customerSettings) {
                    if (melriLia.getFieldId() == 1) {
                        id1.set(melriLia.getId());
                        // Only a checked value of exactly 1 counts as checked; 0, 2 or any other
                        // number reads as false.
                        checkedField1.set(melriLia.getChecked() == 1 ? true : false);
                        name1.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 2) {
                        id2.set(melriLia.getId());
                        checkedField2.set(melriLia.getChecked() == 1 ? true : false);
                        name2.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 3) {
                        id3.set(melriLia.getId());
                        checkedField3.set(melriLia.getChecked() == 1 ? true : false);
                        name3.set(melriLia.getFieldName());
                    } else if (melriLia.getFieldId() == 4) {
                        id4.set(melriLia.getId());
                        checkedField4.set(melriLia.getChecked() == 1 ? true : false);
                        name4.set(melriLia.getFieldName());
                    }
                }


            }
        }
    }
}
