/*
 * Exercises the staff form. A name clashing with a seeded member is refused, and a new member is
 * saved with one changed holiday. The stored member is then reopened and edited in place. A member
 * with an empty holiday string still opens, and a stub contacts provider supplies a picked
 * contact's name and mobile. Each test builds its own database and company through TestDb.
 */
package com.lanvevan.myproject.project.employee.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.databinding.ProjectBindingBase;
import app.staff.form.StaffFormViewModel;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The staff form adds a staff member, refuses a name already taken, edits a stored one and takes
 * name and mobile from a picked contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddStaffActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Builds the form activity through its full lifecycle with the given intent.
     */
    private static AddStaffActivity open(Intent intent) {
        return Robolectric.buildActivity(AddStaffActivity.class, intent).setup().get();
    }

    /**
     * Taps the form's action button, which validates and saves.
     */
    private static void save(AddStaffActivity activity) {
        TestDb.<ProjectBindingBase>binding(activity).actionButton.performClick();
    }

    @Test
    public void addsChecksAndEditsStaff() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        TestDb.staff(db, company, "Ravi", "2,2,2,2,2,2,1", 2);
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddStaffActivity.class);

        AddStaffActivity taken = open(add);
        StaffFormViewModel form = taken.staffViewModel.viewModel;
        // Existing names load in the background and the duplicate check compares against them, so
        // the test waits until they are present.
        TestDb.await(() -> form.staffNames != null);
        // The seeded name in lower case is refused, so the comparison ignores case.
        form.name.set("ravi");
        save(taken);
        assertEquals("Staff with this name already exists", form.nameError.get());
        // Clearing the error makes the next assertion prove it was set again, not left over.
        form.nameError.set(null);
        // A trailing space is refused too, so names are trimmed before comparing.
        form.name.set("Ravi ");
        save(taken);
        assertEquals("Staff with this name already exists", form.nameError.get());

        AddStaffActivity activity = open(add);
        StaffFormViewModel newForm = activity.staffViewModel.viewModel;
        TestDb.await(() -> newForm.staffNames != null);
        // The padded name is expected to be stored trimmed.
        newForm.name.set(" Asha ");
        newForm.mobile.set("98765");
        newForm.salary.set("3000");
        // holiday5 is the only holiday changed, and the stored string is expected as
        // "2,2,2,2,2,1,1".
        newForm.holidays.holiday5.set(1);
        save(activity);
        TestDb.await(activity::isFinishing);
        List<Staff> staff = db.staffDao().list(company.getCompanyId());
        assertEquals(2, staff.size());
        Staff asha = staff.get(1);
        assertEquals("Asha", asha.getName());
        assertEquals(3000, asha.getSalary(), 0);
        // No working hours are entered, so the expected 8 comes from the form itself.
        assertEquals(8, asha.getWorkingHours(), 0);
        assertEquals("2,2,2,2,2,1,1", asha.getHoliday());

        // staffId together with from=true reopens the stored member for editing.
        AddStaffActivity edit = open(new Intent(add).putExtra("staffId", asha.getStaffId()).putExtra("from", true));
        StaffFormViewModel editForm = edit.staffViewModel.viewModel;
        TestDb.await(() -> "Asha".equals(editForm.name.get()));
        editForm.salary.set("4500");
        save(edit);
        TestDb.await(edit::isFinishing);
        assertEquals(4500, db.staffDao().getById(asha.getStaffId()).getSalary(), 0);
        // Still two rows after the edit, so saving an existing member updates it rather than
        // inserting a copy.
        assertTrue(db.staffDao().list(company.getCompanyId()).size() == 2);
    }

    @Test
    public void staffWithoutHolidaysOpensForEditing() throws Exception {
        AppRoomDatabase db = TestDb.use();
        // An empty holiday string must not stop the form from loading; the wait passes once its
        // adapter has items.
        Staff noor = TestDb.staff(db, TestDb.company(db), "Noor", "", 2);
        AddStaffActivity edit = open(new Intent(RuntimeEnvironment.getApplication(), AddStaffActivity.class)
                .putExtra("staffId", noor.getStaffId()).putExtra("from", true));
        StaffFormViewModel form = edit.staffViewModel.viewModel;
        TestDb.await(() -> !form.adapter.items.isEmpty());
    }

    /** The contacts app's two tables: the picked contact and its phone numbers. */
    public static final class Contacts extends ContentProvider {
        /**
         * Phone URIs get two numbers in data1. Any other URI, such as the picked contact's, gets
         * one row with a name, id 7 and has_phone_number 1.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
                phones.addRow(new Object[]{"11111"});
                phones.addRow(new Object[]{"98765 43210"});
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{"display_name", "_id", "has_phone_number"});
            contact.addRow(new Object[]{"Asha Rao", "7", "1"});
            return contact;
        }

        /**
         * The remaining provider calls are stubs that change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void pickedContactFillsNameAndMobile() throws Exception {
        TestDb.company(TestDb.use());
        // Registering the stub under the contacts authority routes the form's resolver queries to
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AddStaffActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), AddStaffActivity.class));
        // The URI ends in id 7, matching the stub's _id, and is handed straight to
        // onActivityResult under request code 118.
        Intent picked = new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
        activity.onActivityResult(118, Activity.RESULT_OK, picked);
        assertEquals("Asha Rao", activity.staffViewModel.viewModel.name.get());
        // Of the stub's two numbers, the form is expected to hold the second.
        assertEquals("98765 43210", activity.staffViewModel.viewModel.mobile.get());
    }
}
