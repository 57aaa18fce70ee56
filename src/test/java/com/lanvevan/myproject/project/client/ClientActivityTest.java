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
import com.lanvevan.myproject.project.client.add.AddClientActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;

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
import app.home.ScreensTestDb;
import app.melrilia.InsertDefaultSettingsTask;
import databinding.AddClientBinding;
import databinding.CustomerSettingDrawerBinding;

/**
 * Clients: added and edited through the form, picked for a project, deleted after confirmation;
 * the extra fields named in the settings drawer show on the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientActivityTest {
    private AppRoomDatabase db;

    @Before
    public void open() throws Exception {
        db = ScreensTestDb.use();
        ScreensTestDb.company(db, "Acme Works");
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private AddClientActivity form(boolean edit, int clientId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddClientActivity.class)
                .putExtra("from", edit).putExtra("clientId", clientId);
        return Robolectric.buildActivity(AddClientActivity.class, intent).setup().get();
    }

    @Test
    public void clientIsAddedEditedPickedAndDeleted() throws Exception {
        AddClientActivity add = form(false, -1);
        AddClientBinding addForm = ScreensTestDb.binding(add);
        addForm.nameEditText.setText("Ravi");
        addForm.mobileEditText.setText("98765 43210");
        addForm.saveButton.performClick();
        ScreensTestDb.await(() -> db.clientDao().getById(1) != null && add.isFinishing());

        AddClientActivity edit = form(true, 1);
        ScreensTestDb.await(() -> "Ravi".equals(edit.viewModel.name.get()));
        AddClientBinding editForm = ScreensTestDb.binding(edit);
        editForm.nameEditText.setText("Ravi Kumar");
        editForm.saveButton.performClick();
        ScreensTestDb.await(() -> "Ravi Kumar".equals(db.clientDao().getById(1).getName()));

        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ClientActivity.class).putExtra("isItemClick", true);
        ClientActivity list = Robolectric.buildActivity(ClientActivity.class, pick).setup().get();
        ScreensTestDb.await(() -> list.adapter.items.size() == 2);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ScreensTestDb.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(122, shadowOf(list).getResultCode());
        assertEquals("Ravi Kumar", shadowOf(list).getResultIntent().getStringExtra("clientName"));

        ClientItemModel row = (ClientItemModel) list.adapter.items.get(0);
        new ClientMenuCallbacks(row).onMenuItemClick(new RoboMenuItem(R.id.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreensTestDb.await(() -> db.clientDao().getById(1) == null);
    }

    @Test
    public void fieldNamedInTheSettingsDrawerShowsOnTheForm() throws Exception {
        new InsertDefaultSettingsTask(RuntimeEnvironment.getApplication()).run();
        AddClientActivity add = form(false, -1);
        AddClientBinding addForm = ScreensTestDb.binding(add);
        assertEquals(View.GONE, addForm.fieldOneLayout.getVisibility());
        View drawerView = add.getSupportFragmentManager().findFragmentById(R.id.melriLiaDrawerContainer).getView();
        CustomerSettingDrawerBinding settings = DataBindingUtil.getBinding(drawerView);
        ScreensTestDb.await(() -> settings.settingsState.savedSettings != null);
        addForm.drawerLayout.openDrawer(GravityCompat.END);
        settings.termsCheck.setChecked(true);
        settings.fieldOneEditText.setText("GST No");
        settings.saveButton.performClick();
        ScreensTestDb.await(() -> "GST No".contentEquals(addForm.fieldOneLayout.getHint())
                && addForm.fieldOneLayout.getVisibility() == View.VISIBLE
                && !addForm.drawerLayout.isDrawerOpen(GravityCompat.END));

        addForm.nameEditText.setText("Meera");
        addForm.fieldOneEditText.setText("29ABCDE1234F1Z5");
        addForm.saveButton.performClick();
        ScreensTestDb.await(() -> db.clientDao().getById(1) != null);
        Client client = db.clientDao().getById(1);
        assertEquals("29ABCDE1234F1Z5", client.getAdditionalFieldOneValue());
        assertTrue(client.getAdditionalFieldOneId() > 0);
    }
}
