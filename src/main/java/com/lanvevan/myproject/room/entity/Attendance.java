/*
 * Room entity for one row of the attendance table, tying a staff member and a company to a day's
 * hours and pay. Room builds each row through the implicit no-argument constructor and the
 * setters, then reads it back through the getters, so every private field needs its matching
 * getter and setter. Column names carry an attendance prefix that most Java field names drop, so
 * hand-written queries must use the column names, such as attendanceAmountToPay rather than
 * amountToPay.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "attendance")
public class Attendance {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "attendanceId")
    private int attendanceId;

    @ColumnInfo(name = "attendanceType")
    private int attendanceType;

    /**
     * Pay figures are plain stored doubles; nothing in this class computes amountToPay or
     * overtimeAmount from the hours and the hourly rate, so callers must set them consistently
     * themselves.
     */
    @ColumnInfo(name = "attendanceAmountToPay")
    private double amountToPay;

    @ColumnInfo(name = "attendanceAmountPerHour")
    private double amountPerHour;

    @ColumnInfo(name = "attendanceWeekDay")
    private String weekDay;

    @ColumnInfo(name = "attendanceWorkingHours")
    private double workingHours;

    @ColumnInfo(name = "attendanceOvertimeHours")
    private double overtimeHours;

    @ColumnInfo(name = "attendanceOvertimeAmount")
    private double overtimeAmount;

    /**
     * The date is held four ways: this text, a long timestamp, and separate year, month and day
     * ints. No setter updates the others, so writers must set all four together, or queries that
     * filter on different date columns will disagree about the same row.
     */
    @ColumnInfo(name = "attendanceDate")
    private String attendanceDate;

    @ColumnInfo(name = "attendanceDateTimestamp")
    private long attendanceDateTimestamp;

    @ColumnInfo(name = "attendanceDateYear")
    private int attendanceDateYear;

    @ColumnInfo(name = "attendanceDateMonth")
    private int attendanceDateMonth;

    @ColumnInfo(name = "attendanceDateDay")
    private int attendanceDateDay;

    @ColumnInfo(name = "attendanceNote")
    private String note;

    /**
     * Staff and company ids are plain int columns with no foreign key declared on this entity, so
     * Room will not reject an id that names no row, and an id never set stays at the int default
     * of 0.
     */
    @ColumnInfo(name = "attendanceStaffId")
    private int staffId;

    @ColumnInfo(name = "attendanceCompanyId")
    private int companyId;

    public double getAmountPerHour() {
        return amountPerHour;
    }

    public double getAmountToPay() {
        return amountToPay;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public int getAttendanceDateDay() {
        return attendanceDateDay;
    }

    public int getAttendanceDateMonth() {
        return attendanceDateMonth;
    }

    public long getAttendanceDateTimestamp() {
        return attendanceDateTimestamp;
    }

    public int getAttendanceDateYear() {
        return attendanceDateYear;
    }

    public int getAttendanceId() {
        return attendanceId;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getNote() {
        return note;
    }

    public double getOvertimeAmount() {
        return overtimeAmount;
    }

    public double getOvertimeHours() {
        return overtimeHours;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public double getWorkingHours() {
        return workingHours;
    }

    public void setAmountPerHour(double amountPerHour) {
        this.amountPerHour = amountPerHour;
    }

    public void setAmountToPay(double amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public void setAttendanceDateDay(int attendanceDateDay) {
        this.attendanceDateDay = attendanceDateDay;
    }

    public void setAttendanceDateMonth(int attendanceDateMonth) {
        this.attendanceDateMonth = attendanceDateMonth;
    }

    public void setAttendanceDateTimestamp(long attendanceDateTimestamp) {
        this.attendanceDateTimestamp = attendanceDateTimestamp;
    }

    public void setAttendanceDateYear(int attendanceDateYear) {
        this.attendanceDateYear = attendanceDateYear;
    }

    public void setAttendanceId(int attendanceId) {
        this.attendanceId = attendanceId;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOvertimeAmount(double overtimeAmount) {
        this.overtimeAmount = overtimeAmount;
    }

    public void setOvertimeHours(double overtimeHours) {
        this.overtimeHours = overtimeHours;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setWorkingHours(double workingHours) {
        this.workingHours = workingHours;
    }
}
