/*
 * Runs the attendance worker directly against a test database and checks which attendance rows it
 * leaves for each staff member. Each run builds a new EmployeeAttendanceWorkManager from the
 * Robolectric application with empty input Data and calls doWork on the test thread, so nothing is
 * scheduled. Staff are created through TestDb with a seven-entry day string and a last argument of
 * 2 or 1. The assertions tie each combination to one outcome: a paid row of type 1, a zero-paid
 * row of type 5, or no row at all.
 */
package com.lanvevan.myproject.project.employee.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.common.SalaryCalculator;
import app.common.TimeUtils;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeeAttendanceWorkManagerTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Builds a fresh worker on every call, so the two runs in a test share only the database, then
     * returns doWork's Result unchanged.
     */
    private static ListenableWorker.Result runWorker() {
        return new EmployeeAttendanceWorkManager(RuntimeEnvironment.getApplication(), TestDb.workerParams(Data.EMPTY)).doWork();
    }

    @Test
    public void storesOneRowADayForAutomaticStaff() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        // The first two staff share the company and last argument 2 and differ only in their day
        // string; the third differs from the first only in its last argument, which the final
        // assertion ties to no row.
        Staff working = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,2", 2);
        Staff holiday = TestDb.staff(db, company, "Ravi", "1,1,1,1,1,1,1", 2);
        Staff manual = TestDb.staff(db, company, "Mina", "2,2,2,2,2,2,2", 1);

        assertTrue(runWorker() instanceof ListenableWorker.Result.Success);
        runWorker(); // a second run the same day adds nothing

        // Read after both runs and reduced with TimeUtils.getDayTimestamp below, so it names the
        // same day the worker stored unless the clock passes midnight in between.
        Date today = new Date();
        List<Attendance> rows = db.attendanceDao().list(working.getStaffId(), company.getCompanyId());
        // Exactly one row after two runs is what shows the second run added nothing for a day
        // already stored.
        assertEquals(1, rows.size());
        Attendance present = rows.get(0);
        assertEquals(1, present.getAttendanceType());
        assertEquals(TimeUtils.getDayTimestamp(today), present.getAttendanceDateTimestamp());
        assertEquals(8, present.getWorkingHours(), 0);
        // The expected pay is recomputed with the same SalaryCalculator call for today and type 1,
        // and both doubles are compared within 1e-9.
        assertEquals(SalaryCalculator.calculateSalary(working, today, 1), present.getAmountToPay(), 1e-9);

        List<Attendance> off = db.attendanceDao().list(holiday.getStaffId(), company.getCompanyId());
        assertEquals(1, off.size());
        // The staff with the all-1 day string still gets exactly one row, of type 5 and with zero
        // to pay.
        assertEquals(5, off.get(0).getAttendanceType());
        assertEquals(0, off.get(0).getAmountToPay(), 0);
        assertTrue(db.attendanceDao().list(manual.getStaffId(), company.getCompanyId()).isEmpty());
    }

    @Test
    public void staffWithoutHolidaysDoesNotStopTheRun() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        // Created first, with an empty day string; the Success result and Asha's single row show
        // this staff member does not keep later staff from being processed.
        TestDb.staff(db, company, "Noor", "", 2);
        Staff working = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,2", 2);

        assertTrue(runWorker() instanceof ListenableWorker.Result.Success);
        assertEquals(1, db.attendanceDao().list(working.getStaffId(), company.getCompanyId()).size());
    }
}
