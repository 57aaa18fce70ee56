/*
 * Builds a new in-memory AppRoomDatabase before every test and closes it after, then writes rows
 * through each DAO and reads them back through its count, list, by-id and LiveData queries.
 * Queries may run on the main thread and the query executor runs work inline, so LiveData results
 * can be collected with the value helper after idling the main looper. The tests cover companies,
 * staff, attendance, PrisaTec rows, categories, clients and MelriLia settings, and the last checks
 * that the team and image maps of projects, modules and tasks come back equal to what was stored.
 */
package com.lanvevan.myproject.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.MelriLia;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.PrisaTec;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.myproject.room.entity.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.TimeUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each store: rows written through its DAO come back through the queries the screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRoomDatabaseTest {
    private AppRoomDatabase db;

    @Before
    public void open() {
        // In-memory, so nothing outlives close(); allowMainThreadQueries lets the DAO calls run on
        // the test thread, and Runnable::run makes the query executor run work inline instead of
        // on a background pool.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Reads a LiveData's current value by observing it forever and idling the main looper so the
     * pending delivery runs; the one-element array exists because the lambda cannot assign a
     * local. Returns null if nothing was delivered.
     */
    private static <T> T value(LiveData<T> liveData) {
        Object[] box = new Object[1];
        liveData.observeForever(v -> box[0] = v);
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast: the observer stores values as Object, and the caller's type parameter
        // names what the query yields.
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    @Test
    public void companyStore() {
        Company first = new Company();
        first.setCompanyName("myProject");
        // 2 is the value later passed to getCurrentCompany and updateCurrentCompany; the second
        // company leaves this field unset.
        first.setCurrentCompany(2);
        first.setColorOne("#448aff");
        first.setColorType(6);
        db.companyDao().insert(first);
        Company second = new Company();
        second.setCompanyName("Second");
        db.companyDao().insert(second);

        // The count includes both the marked and the unmarked company.
        assertEquals(2, db.companyDao().getCompanyCount());
        // Only the first company was marked with 2, so it is the one returned.
        Company current = db.companyDao().getCurrentCompany(2);
        assertEquals("myProject", current.getCompanyName());
        assertEquals("#448aff", current.getColorOne());

        // Deleting the current company and marking the first row current, as the edit screen does.
        db.companyDao().delete(current);
        Company next = db.companyDao().getFirstRow();
        db.companyDao().updateCurrentCompany(next.getCompanyId(), 2);
        // The remaining company now answers getCurrentCompany(2) after being marked.
        assertEquals("Second", db.companyDao().getCurrentCompany(2).getCompanyName());
        // One row is left after the delete.
        assertEquals(1, db.companyDao().getList().size());
    }

    @Test
    public void staffStore() {
        Staff staff = new Staff();
        staff.setCompanyId(1);
        staff.setName("Asha");
        staff.setSalary(30000);
        // Seven comma-separated entries, stored and returned as the same string.
        staff.setHoliday("2,2,2,2,2,2,1");
        db.staffDao().insert(staff);
        Staff other = new Staff();
        // Belongs to company 2, which the company 1 queries below must leave out.
        other.setCompanyId(2);
        other.setName("Ravi");
        db.staffDao().insert(other);

        // The LiveData list is scoped by company id, so only Asha is in it.
        List<Staff> list = value(db.staffDao().staffList(1));
        assertEquals(1, list.size());
        int id = list.get(0).getStaffId();
        // The text is stored as passed; the checks after it show holiday and salary are left
        // unchanged.
        db.staffDao().updateCurrentDate("05 March 2024", id, 1);
        Staff stored = db.staffDao().getById(id);
        assertEquals("05 March 2024", stored.getCurrentDate());
        assertEquals("2,2,2,2,2,2,1", stored.getHoliday());
        assertEquals(30000, stored.getSalary(), 0);
        // The name list for company 1 holds just Asha.
        assertEquals(Collections.singletonList("Asha"), db.staffDao().getStaffNameList(1));
    }

    @Test
    public void attendanceIsFoundByTheDayItWasStoredFor() {
        Calendar now = Calendar.getInstance();
        // A mid-afternoon time on the same day the lookup below picks; the lookup succeeds only if
        // getDayTimestamp maps both to the same value.
        now.set(2024, Calendar.MARCH, 5, 15, 30);
        // Stored as the daily worker stores it, looked up as the staff list does for the picked day.
        Attendance row = new Attendance();
        row.setStaffId(7);
        row.setCompanyId(1);
        row.setAttendanceType(1);
        row.setAmountToPay(1000);
        row.setAttendanceDateTimestamp(TimeUtils.getDayTimestamp(now.getTime()));
        db.attendanceDao().insert(row);

        // Calendar.MARCH is the zero-based month index 2, the same index the month-range calls
        // below use.
        Date picked = new Date(TimeUtils.toTimestamp(2024, Calendar.MARCH, 5));
        Attendance found = db.attendanceDao().getAttendance(7, 1, TimeUtils.getDayTimestamp(picked));
        assertEquals(1, found.getAttendanceType());
        // update rewrites the row in place, so list returns the single row with the new type.
        found.setAttendanceType(5);
        db.attendanceDao().update(found);
        assertEquals(5, db.attendanceDao().list(7, 1).get(0).getAttendanceType());
        // The month range the worker and the report read includes the day; the next month does not.
        assertEquals(1, db.attendanceDao().list(7, 1, TimeUtils.getMonthStartTimestamp(2024, 2),
                TimeUtils.getMonthEndTimestamp(2024, 2)).size());
        // Month index 3 is the month after the stored day, so its range returns nothing.
        assertEquals(0, db.attendanceDao().list(7, 1, TimeUtils.getMonthStartTimestamp(2024, 3),
                TimeUtils.getMonthEndTimestamp(2024, 3)).size());

        // deleteAll takes the company id first and the staff id second, the reverse of
        // getAttendance; the null result below depends on that order.
        db.attendanceDao().deleteAll(1, 7);
        // getAttendance returns null, not an exception, when no row matches.
        assertNull(db.attendanceDao().getAttendance(7, 1, TimeUtils.getDayTimestamp(picked)));
    }

    @Test
    public void paymentStore() {
        PrisaTec payment = new PrisaTec();
        payment.setStaffId(7);
        payment.setCompanyId(1);
        payment.setPaymentType(1);
        payment.setPaymentAmount(500);
        // The payment day falls in month index 2, the range checked below.
        payment.setPaymentDateTimeStamp(TimeUtils.toTimestamp(2024, 2, 10));
        db.prisaTecDao().insert(payment);

        // prisaTecList takes the company id first and the staff id second, while list takes the
        // staff id first.
        List<PrisaTec> list = value(db.prisaTecDao().prisaTecList(1, 7));
        assertEquals(500, list.get(0).getPaymentAmount(), 0);
        assertEquals(1, db.prisaTecDao().list(7, 1, TimeUtils.getMonthStartTimestamp(2024, 2),
                TimeUtils.getMonthEndTimestamp(2024, 2)).size());
        // The row read back through LiveData carries its stored id, which delete matches on.
        db.prisaTecDao().delete(list.get(0));
        assertEquals(0, db.prisaTecDao().list(7, 1).size());
    }

    @Test
    public void categoryStore() {
        Category category = new Category();
        category.setCategory("Construction");
        category.setColorOne("#ff5252");
        category.setColorType(1);
        db.categoryDao().insert(category);
        assertEquals(1, db.categoryDao().getCount());

        // Read back so the object passed to update and delete carries the stored id.
        Category stored = value(db.categoryDao().getListLiveData()).get(0);
        stored.setCategory("Design");
        db.categoryDao().update(stored);
        assertEquals("Design", value(db.categoryDao().getListLiveData()).get(0).getCategory());
        db.categoryDao().delete(stored);
        assertEquals(0, db.categoryDao().getCount());
    }

    @Test
    public void clientStore() {
        Client client = new Client();
        client.setCompanyId(1);
        client.setName("Acme");
        client.setAdditionalFieldOneId(1);
        client.setAdditionalFieldOneValue("GST 22");
        db.clientDao().insertCustomer(client);

        Client stored = value(db.clientDao().clientList(1)).get(0);
        // A different company id returns an empty list.
        assertEquals(0, value(db.clientDao().clientList(2)).size());
        stored.setMobile("98765");
        db.clientDao().update(stored);
        Client byId = db.clientDao().getById(stored.getId());
        assertEquals("98765", byId.getMobile());
        // Updating the mobile leaves the additional field value intact.
        assertEquals("GST 22", byId.getAdditionalFieldOneValue());
        db.clientDao().deleteClient(byId);
        // The no-argument clientList is also empty once the only client is deleted.
        assertEquals(0, value(db.clientDao().clientList()).size());
    }

    @Test
    public void clientFieldSettingsStore() {
        // Four settings, all with from 1 and checked 2, differing only in fieldId and name.
        for (int fieldId = 1; fieldId <= 4; fieldId++) {
            MelriLia setting = new MelriLia();
            setting.setFrom(1);
            setting.setFieldId(fieldId);
            setting.setFieldName("Field " + fieldId);
            setting.setChecked(2);
            db.melriLiaDao().insert(setting);
        }
        assertEquals(4, db.melriLiaDao().getRowCount());
        // getMelriLia filters by the from value: 1 returns the stored rows, and 2 returns none, as
        // checked below.
        MelriLia first = db.melriLiaDao().getMelriLia(1).get(0);
        first.setChecked(1);
        db.melriLiaDao().update(first);
        // Only the checked value changes; getById reads it back as 1.
        assertEquals(1, db.melriLiaDao().getById(first.getId()).getChecked());
        assertEquals(0, db.melriLiaDao().getMelriLia(2).size());
    }

    @Test
    public void projectModuleTaskKeepTheirTeamAndImageMaps() {
        // Integer-keyed maps, compared with equals after the round trip, so every key and value
        // must survive storage.
        Map<Integer, String> team = new HashMap<>();
        team.put(3, "Asha");
        Map<Integer, String> images = new HashMap<>();
        images.put(0, "/files/myProject/Image/a.jpg");

        Project project = new Project();
        project.setCompanyId(1);
        project.setProjectName("Lobby");
        project.setProjectTeamMap(team);
        project.setImagesMap(images);
        db.projectDao().insert(project);
        // The project is read back through the company's LiveData list, which also supplies its
        // generated id for the module and task.
        Project storedProject = value(db.projectDao().projectListLiveData(1)).get(0);
        assertEquals(team, storedProject.getProjectTeamMap());
        assertEquals(images, storedProject.getImagesMap());

        Module module = new Module();
        module.setCompanyId(1);
        module.setProjectId(storedProject.getProjectId());
        module.setModuleTeamMap(team);
        db.moduleDao().insert(module);
        Module storedModule = db.moduleDao().list(1, storedProject.getProjectId()).get(0);
        assertEquals(team, storedModule.getModuleTeamMap());
        // No images map was set on the module, and it reads back as null rather than empty.
        assertNull(storedModule.getImagesMap());

        Task task = new Task();
        task.setCompanyId(1);
        task.setProjectId(storedProject.getProjectId());
        task.setModuleId(storedModule.getModuleId());
        task.setTaskTeamMap(team);
        task.setImagesMap(images);
        db.taskDao().insert(task);
        // The task is read through the LiveData list for its team map and by id for its images
        // map, so both queries return the maps.
        Task storedTask = value(db.taskDao().taskListLiveData(storedProject.getProjectId(), storedModule.getModuleId())).get(0);
        assertEquals(images, db.taskDao().getById(storedTask.getTaskId()).getImagesMap());
        assertEquals(team, storedTask.getTaskTeamMap());
    }
}
