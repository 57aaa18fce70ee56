/*
 * Fills a ClientViewModel from the database. It reads one client row by id through the Room client
 * DAO, stores the entity on the view model, and copies each column into the matching observable
 * field, including the additional-field ids and values held by its SettingsViewModel.
 * ClientViewModel starts it on a new thread in edit mode, so these writes happen off the UI
 * thread.
 */
package client.ui;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;

public final class ClientLoader implements Runnable {

    public final ClientViewModel viewModel;
    public final int clientId;

    public ClientLoader(ClientViewModel viewModel, int clientId) {
        this.viewModel = viewModel;
        this.clientId = clientId;
    }

    @Override
    public void run() {
        viewModel.client = AppRoomDatabase.getInstance(viewModel.activity).clientDao().getById(clientId);
        viewModel.name.set(viewModel.client.getName());
        viewModel.mobile.set(viewModel.client.getMobile());
        viewModel.email.set(viewModel.client.getEmail());
        viewModel.address.set(viewModel.client.getAddress());
        viewModel.governmentId.set(viewModel.client.getGovernmentID());
        viewModel.additionalFields.id1.set(viewModel.client.getAdditionalFieldOneId());
        viewModel.additionalFields.id2.set(viewModel.client.getAdditionalFieldTwoId());
        viewModel.additionalFields.id3.set(viewModel.client.getAdditionalFieldThreeId());
        // The date slot is the fourth id, matching the order in which SaveClientTask writes these
        // fields back.
        viewModel.additionalFields.id4.set(viewModel.client.getAdditionalFieldDateId());
        viewModel.additionalFields.filterText.set(viewModel.client.getAdditionalFieldOneValue());
        viewModel.additionalFields.sortText.set(viewModel.client.getAdditionalFieldTwoValue());
        viewModel.additionalFields.searchText.set(viewModel.client.getAdditionalFieldThreeValue());
        viewModel.additionalFields.dateText.set(viewModel.client.getAdditionalFieldDateValue());
    }
}
