/*
 * Covers the client list and the add/edit form against a test database holding one company. The
 * first test adds a client and reopens the form in edit mode to rename it. It then picks the
 * client from the list as an activity result that a project stores, and deletes it through the
 * row's menu. The second test names an extra field in the form's settings drawer, then checks that
 * the form shows the field and saves its value with the client.
 */
package com.lanvevan.myproject.project.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.project.client.add.AddClientActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.project.add.AddProjectActivityTest;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.client.ClientItemModel;
import app.home.ClientMenuCallbacks;
import app.melrilia.InsertDefaultSettingsTask;
import databinding.AddClientBinding;
import databinding.CustomerSettingDrawerBinding;

/**
 * Clients: added and edited through the form, picked into a project, deleted after confirmation;
 * the extra fields named in the settings drawer show on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientActivityTest {
    /**
     * Opened fresh before each test and used by both tests.
     */
    private AppRoomDatabase db;

    @Before
    public void open() throws Exception {
        db = TestDb.use();
        TestDb.company(db, "Acme Works");
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * The boolean "from" extra selects edit mode, and clientId names the row to load; -1 is passed
     * when adding.
     */
    private AddClientActivity form(boolean edit, int clientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClientActivity.class)
                .putExtra("from", edit).putExtra("clientId", clientId);
        return Robolectric.buildActivity(AddClientActivity.class, intent).setup().get();
    }

    @Test
    public void clientIsAddedEditedPickedAndDeleted() throws Exception {
        AddClientActivity add = form(false, -1);
        AddClientBinding addForm = TestDb.binding(add);
        addForm.nameEditText.setText("Ravi");
        addForm.mobileEditText.setText("98765 43210");
        addForm.saveButton.performClick();
        // The save runs in the background, so the wait needs both the stored row and the form
        // finishing itself.
        TestDb.await(() -> db.clientDao().getById(1) != null && add.isFinishing());

        AddClientActivity edit = form(true, 1);
        // The edit form loads the client asynchronously, so typing only starts once the stored
        // name has arrived.
        TestDb.await(() -> "Ravi".equals(edit.viewModel.name.get()));
        AddClientBinding editForm = TestDb.binding(edit);
        editForm.nameEditText.setText("Ravi Kumar");
        editForm.saveButton.performClick();
        TestDb.await(() -> "Ravi Kumar".equals(db.clientDao().getById(1).getName()));

        // In picking mode a row tap returns the client instead of opening it.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ClientActivity.class).putExtra("isItemClick", true);
        ClientActivity list = Robolectric.buildActivity(ClientActivity.class, pick).setup().get();
        // Two adapter items are expected for the single stored client.
        TestDb.await(() -> list.adapter.items.size() == 2);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestDb.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The client comes back under result code 122, and the project helper turns it into the
        // project's client id and name.
        assertEquals(122, shadowOf(list).getResultCode());
        assertEquals("Ravi Kumar", shadowOf(list).getResultIntent().getStringExtra("clientName"));
        Project project = AddProjectActivityTest.savePicked(db, 122, shadowOf(list).getResultIntent());
        assertEquals(1, project.getClientId());
        assertEquals("Ravi Kumar", project.getClient());

        // The menu callback is called directly with a fake delete item, skipping the popup, and
        // the confirmation it opens is accepted.
        ClientItemModel row = (ClientItemModel) list.adapter.items.get(0);
        new ClientMenuCallbacks(row).onMenuItemClick(new RoboMenuItem(R.id.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDb.await(() -> db.clientDao().getById(1) == null);
    }

    @Test
    public void fieldNamedInTheSettingsDrawerShowsOnTheForm() throws Exception {
        // Default settings are inserted first so the drawer has a saved settings row to load.
        new InsertDefaultSettingsTask(RuntimeEnvironment.getApplication()).run();
        AddClientActivity add = form(false, -1);
        AddClientBinding addForm = TestDb.binding(add);
        // Until a label is named, the first extra field stays hidden.
        assertEquals(View.GONE, addForm.fieldOneLayout.getVisibility());
        View drawerView = add.getSupportFragmentManager().findFragmentById(R.id.melriLiaDrawerContainer).getView();
        CustomerSettingDrawerBinding settings = DataBindingUtil.getBinding(drawerView);
        // Edits made before the drawer loads its saved settings could be lost, so the test waits
        // for them.
        TestDb.await(() -> settings.settingsState.savedSettings != null);
        addForm.drawerLayout.openDrawer(GravityCompat.END);
        settings.termsCheck.setChecked(true);
        settings.fieldOneEditText.setText("GST No");
        settings.saveButton.performClick();
        // Saving the drawer must set the typed label as the field's hint, show the field and close
        // the drawer.
        TestDb.await(() -> "GST No".contentEquals(addForm.fieldOneLayout.getHint())
                && addForm.fieldOneLayout.getVisibility() == View.VISIBLE
                && !addForm.drawerLayout.isDrawerOpen(GravityCompat.END));

        addForm.nameEditText.setText("Meera");
        addForm.fieldOneEditText.setText("29ABCDE1234F1Z5");
        addForm.saveButton.performClick();
        TestDb.await(() -> db.clientDao().getById(1) != null);
        Client client = db.clientDao().getById(1);
        assertEquals("29ABCDE1234F1Z5", client.getAdditionalFieldOneValue());
        // Besides the value, the client row must hold a positive id for its first extra field.
        assertTrue(client.getAdditionalFieldOneId() > 0);
    }
}
