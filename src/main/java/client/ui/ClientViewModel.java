/*
 * Backs the add or edit client form with observable fields bound to the view, a SettingsViewModel
 * for the additional fields and the Client entity being saved. In edit mode the constructor starts
 * a ClientLoader thread that later sets client and fills the fields; when adding, it creates an
 * empty Client at once. SaveClientTask copies the fields back into client, inserts or updates it
 * under the current company, dismisses the progress dialog through UiHelper and finishes the
 * activity.
 */
package client.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.action.ContactPickerCallback;
import app.common.DateUtils;
import app.common.MiscUtils;
import app.forms.SettingsViewModel;
import app.permission.PermissionDialogHelper;
import app.ui.base.BaseActivity;
import app.util.UiHelper;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Company;

public final class ClientViewModel {

    public final Activity activity;
    public final boolean isEdit;
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * The name listener only ever clears this, to the empty string, once the name passes
     * MiscUtils.isAlphanumeric.
     */
    public final ObservableField<String> nameError = new ObservableField<>();
    /**
     * These fields start as empty strings, while name starts null.
     */
    public final ObservableField<String> mobile = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> governmentId = new ObservableField<>("");
    public final SettingsViewModel additionalFields;
    public final View.OnClickListener requestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires the activity to be a BaseActivity, otherwise the click throws
            // ClassCastException; 2 is passed along with a ContactPickerCallback for the activity.
            PermissionDialogHelper.showPermissionRationale((BaseActivity) activity,
                    2,
                    new ContactPickerCallback(activity));
        }
    };
    /**
     * Null in edit mode until the loader thread assigns it; a fresh Client when adding.
     */
    public Client client;

    public ClientViewModel(Activity activity, boolean isEdit, int clientId) {
        this.activity = activity;
        this.isEdit = isEdit;
        additionalFields = new SettingsViewModel(activity);
        if (isEdit) {
            // The query runs on its own thread, keeping database work off the calling thread; the
            // fields fill in when it ends.
            new Thread(new ClientLoader(this, clientId)).start();
        } else {
            client = new Client();
        }
        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A change leaves nameError as it is unless the new name is alphanumeric.
                if (sender == name && MiscUtils.isAlphanumeric(name.get())) {
                    nameError.set("");
                }
            }
        });
    }

    public final class SaveClientTask implements Runnable {

        public final ProgressDialog progressDialog;

        public SaveClientTask(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public void run() {
            // Without a current company nothing is written and only the dialog is dismissed.
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                // In edit mode, client is still null if the load has not finished; then nothing
                // is saved and the activity stays open. A new client gets a new Client.
                if (client == null) {
                    if (isEdit) {
                        UiHelper.dismissOnUiThread(activity, progressDialog);
                        return;
                    }
                    client = new Client();
                }
                client.setCompanyId(company.getCompanyId());
                client.setName(name.get());
                client.setMobile(mobile.get());
                // The date is reset to today on every save, edits included.
                client.setDate(DateUtils.getCurrentDate());
                client.setEmail(email.get());
                client.setAddress(address.get());
                client.setGovernmentID(governmentId.get());
                client.setAdditionalFieldOneId(additionalFields.id1.get());
                client.setAdditionalFieldTwoId(additionalFields.id2.get());
                client.setAdditionalFieldThreeId(additionalFields.id3.get());
                client.setAdditionalFieldDateId(additionalFields.id4.get());
                client.setAdditionalFieldOneValue(additionalFields.filterText.get());
                client.setAdditionalFieldTwoValue(additionalFields.sortText.get());
                client.setAdditionalFieldThreeValue(additionalFields.searchText.get());
                client.setAdditionalFieldDateValue(additionalFields.dateText.get());
                // Edit mode updates the loaded row; add mode inserts the new one.
                if (isEdit) {
                    AppRoomDatabase.getInstance(activity).clientDao().update(client);
                } else {
                    AppRoomDatabase.getInstance(activity).clientDao().insertCustomer(client);
                }
                UiHelper.dismissOnUiThread(activity, progressDialog);
                activity.finish();
            } else {
                UiHelper.dismissOnUiThread(activity, progressDialog);
            }
        }
    }
}
