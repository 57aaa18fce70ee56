/*
 * Checks the company screens against a test database holding one company. The edit form stores a
 * changed name and owner, opens the dashboard and feeds the drawer header. The business form
 * refuses a duplicate name, then adds a second company that becomes the current one.
 */
package com.lanvevan.myproject.project.company.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.dashboard.DashboardActivity;
import com.lanvevan.myproject.project.company.CompanyProfileActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.BusinessNameBinding;
import app.home.ProfileHeaderItem;
import databinding.SummaryListener;

/**
 * The company: its edits are stored and show in the drawer header; a second business added by
 * name becomes the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyEditActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void editsAreStoredAndShowInTheDrawerHeader() throws Exception {
        AppRoomDatabase db = TestDb.use();
        TestDb.company(db, "myProject");
        // Waiting for the loaded name makes sure the form holds the stored company before any
        // field is changed.
        CompanyEditActivity activity = Robolectric.buildActivity(CompanyEditActivity.class).setup().get();
        TestDb.await(() -> "myProject".equals(activity.viewModel.companyName.get()));
        SummaryListener form = TestDb.binding(activity);
        // Index 3 feeds the company name and index 5 the owner name, as the assertions after the
        // save check.
        form.editTexts[3].setText("Acme Works");
        form.editTexts[5].setText("Asha");
        form.saveButton.performClick();
        TestDb.await(() -> "Acme Works".equals(db.companyDao().getCurrentCompany(2).getCompanyName()));
        Company company = db.companyDao().getCurrentCompany(2);
        assertEquals("Asha", company.getOwnerName());
        // The dashboard start may follow the background write, so the test polls for it before
        // reading it.
        TestDb.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh header with a no-op callback reads the stored company, showing that the edit
        // reaches the drawer.
        ProfileHeaderItem header = new ProfileHeaderItem(activity, () -> { });
        TestDb.await(() -> "Acme Works".equals(header.getCompanyName().get()));
        assertEquals("Asha", header.getOwnerName().get());
    }

    @Test
    public void newBusinessBecomesTheCurrentOne() throws Exception {
        AppRoomDatabase db = TestDb.use();
        TestDb.company(db, "myProject");
        CompanyProfileActivity activity = Robolectric.buildActivity(CompanyProfileActivity.class).setup().get();
        BusinessNameBinding form = TestDb.binding(activity);
        // Content shows once existing companies are loaded, and the duplicate check relies on that
        // list.
        TestDb.await(() -> form.mListModel.contentVisible.get());
        // The duplicate check ignores case: an upper-cased copy of the stored name is refused.
        form.nameEditText.setText("MYPROJECT");
        form.button.performClick();
        assertEquals("This business name already present. Please enter unique business name", form.mListModel.nameError.get());
        form.nameEditText.setText("Second Co");
        form.button.performClick();
        // A unique name adds a second company, and getCurrentCompany then returns that company.
        TestDb.await(() -> db.companyDao().getList().size() == 2);
        assertEquals("Second Co", db.companyDao().getCurrentCompany(2).getCompanyName());
    }
}
