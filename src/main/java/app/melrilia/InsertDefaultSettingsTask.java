/*
 * Seeds the MelriLia table with four default setting rows, field ids 1 to 4, but only when the
 * table has no rows yet, so running it again once rows exist changes nothing. It is a Runnable, so
 * the caller chooses the thread it runs on.
 */
package app.melrilia;

import android.content.Context;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.MelriLia;

public final class InsertDefaultSettingsTask implements Runnable {

    public final Context context;

    public InsertDefaultSettingsTask(final Context context){
        this.context = context;
    }

    @Override
    public final void run() {
        int rowCount = AppRoomDatabase.getInstance(context).melriLiaDao().getRowCount();
        // Any count above zero, even one below four, skips every insert.
        if (rowCount == 0){
            for (int i = 0; i < 4; i++){
                // A new entity is made on each pass, so each insert gets its own object. Every row
                // gets checked 2 and showInPdf 2, which MelriLiaViewModel reads back as an
                // unchecked box and a switch that is off, and from is set to 1.
                final MelriLia setting = new MelriLia();
                if (i == 0){
                    setting.setFieldId(1);
                    setting.setFrom(1);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                    AppRoomDatabase.getInstance(context).melriLiaDao().insert(setting);
                }
                if (i == 1){
                    setting.setFieldId(2);
                    setting.setFrom(1);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                    AppRoomDatabase.getInstance(context).melriLiaDao().insert(setting);
                }
                if (i == 2){
                    setting.setFieldId(3);
                    setting.setFrom(1);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    setting.setIsDateField(2);
                    AppRoomDatabase.getInstance(context).melriLiaDao().insert(setting);
                }
                if (i == 3){
                    setting.setFieldId(4);
                    setting.setFrom(1);
                    setting.setChecked(2);
                    setting.setFieldName("");
                    setting.setShowInPdf(2);
                    // Only the fourth row is flagged as the date field (1); MelriLiaViewModel
                    // loads field id 4 into its date inputs.
                    setting.setIsDateField(1);
                    AppRoomDatabase.getInstance(context).melriLiaDao().insert(setting);
                }
            }
        }
    }
}
