package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * No foreignKeys or indices are declared, so staffCompanyId is a plain integer that Room does not
 * check against any company table.
 */
@Entity(tableName = "staff")
public class Staff {

    /**
     * Because autoGenerate is set, an id left at its default of 0 is treated as unset on insert,
     * and SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "staffId")
    private int staffId;

    @ColumnInfo(name = "staffCompanyId")
    private int companyId;

    @ColumnInfo(name = "staffName")
    private String name;

    @ColumnInfo(name = "staffJobTitle")
    private String jobTitle;

    /**
     * Phone numbers are kept as text, so leading zeros and a leading plus sign survive, which a
     * numeric column would drop.
     */
    @ColumnInfo(name = "staffMobileNo")
    private String mobileNo;

    @ColumnInfo(name = "staffEmail")
    private String email;

    @ColumnInfo(name = "staffAddress")
    private String address;

    /**
     * The salary, hourly salary, daily salary and working hours are four independent doubles. None
     * is derived from the others in this class, so a caller that changes one figure must update
     * any related figures itself.
     */
    @ColumnInfo(name = "staffSalary")
    private double salary;

    /**
     * Both type codes are plain ints with no range check here, and they default to 0 when they are
     * not set.
     */
    @ColumnInfo(name = "staffSalaryCalculationType")
    private int salaryCalculationType;

    @ColumnInfo(name = "staffSalaryType")
    private int salaryType;

    @ColumnInfo(name = "staffHourSalary")
    private double hourSalary;

    @ColumnInfo(name = "staffDaySalary")
    private double daySalary;

    /**
     * A double allows fractional hours, such as 7.5, to be stored as SQLite REAL.
     */
    @ColumnInfo(name = "staffWorkingHours")
    private double workingHours;

    @ColumnInfo(name = "staffUpiId")
    private String upiId;

    /**
     * Account numbers and IFSC codes are stored as text, so account numbers beginning with zeros
     * keep every digit.
     */
    @ColumnInfo(name = "staffBankAccountNo")
    private String bankAccountNo;

    @ColumnInfo(name = "staffBankIFSCCode")
    private String bankIFSCCode;

    @ColumnInfo(name = "staffBankHolderName")
    private String bankHolderName;

    @ColumnInfo(name = "staffProfileImage")
    private String profileImage;

    @ColumnInfo(name = "staffGovernmentId")
    private String governmentId;

    /**
     * The joining date spans five columns: text, day, month, year and a long timestamp. Each
     * setter writes only its own field, so all five must be set together to stay consistent.
     */
    @ColumnInfo(name = "staffJoiningDate")
    private String joiningDate;

    @ColumnInfo(name = "staffJoiningDateDay")
    private int joiningDateDay;

    @ColumnInfo(name = "staffJoiningDateMonth")
    private int joiningDateMonth;

    @ColumnInfo(name = "staffJoiningDateYear")
    private int joiningDateYear;

    @ColumnInfo(name = "staffJoiningDateTimestamp")
    private long joiningDateTimestamp;

    /**
     * These flag-like ints, together with staffAutoAttendance, default to 0 on a new object, and
     * nothing here limits them to particular values.
     */
    @ColumnInfo(name = "staffFavorite")
    private int favorite;

    @ColumnInfo(name = "staffIsSendSMSAlert")
    private int isSendSMSAlert;

    /**
     * Holds the holiday setting as a single string that this class never parses, so its format is
     * whatever the writer used.
     */
    @ColumnInfo(name = "staffHoliday")
    private String holiday;

    /**
     * Filled only by setCurrentDate; it is not stamped automatically on insert or update.
     */
    @ColumnInfo(name = "staffCurrentDate")
    private String currentDate;

    @ColumnInfo(name = "staffColorTwo")
    private String colorTwo;

    @ColumnInfo(name = "staffColorOne")
    private String colorOne;

    @ColumnInfo(name = "staffColorType")
    private int colorType;

    @ColumnInfo(name = "staffAutoAttendance")
    private int autoAttendance;

    /**
     * Leaves every String null and every number 0 until the setters run. A row inserted straight
     * after construction therefore stores nulls and zeros, apart from the id that Room generates.
     */
    public Staff() {
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public int getSalaryCalculationType() {
        return salaryCalculationType;
    }

    public void setSalaryCalculationType(int salaryCalculationType) {
        this.salaryCalculationType = salaryCalculationType;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(int salaryType) {
        this.salaryType = salaryType;
    }

    public double getHourSalary() {
        return hourSalary;
    }

    public void setHourSalary(double hourSalary) {
        this.hourSalary = hourSalary;
    }

    public double getDaySalary() {
        return daySalary;
    }

    public void setDaySalary(double daySalary) {
        this.daySalary = daySalary;
    }

    public double getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(double workingHours) {
        this.workingHours = workingHours;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankIFSCCode() {
        return bankIFSCCode;
    }

    public void setBankIFSCCode(String bankIFSCCode) {
        this.bankIFSCCode = bankIFSCCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public int getJoiningDateDay() {
        return joiningDateDay;
    }

    public void setJoiningDateDay(int joiningDateDay) {
        this.joiningDateDay = joiningDateDay;
    }

    public int getJoiningDateMonth() {
        return joiningDateMonth;
    }

    public void setJoiningDateMonth(int joiningDateMonth) {
        this.joiningDateMonth = joiningDateMonth;
    }

    public int getJoiningDateYear() {
        return joiningDateYear;
    }

    public void setJoiningDateYear(int joiningDateYear) {
        this.joiningDateYear = joiningDateYear;
    }

    public long getJoiningDateTimestamp() {
        return joiningDateTimestamp;
    }

    public void setJoiningDateTimestamp(long joiningDateTimestamp) {
        this.joiningDateTimestamp = joiningDateTimestamp;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getIsSendSMSAlert() {
        return isSendSMSAlert;
    }

    public void setIsSendSMSAlert(int isSendSMSAlert) {
        this.isSendSMSAlert = isSendSMSAlert;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getColorTwo() {
        return colorTwo;
    }

    public void setColorTwo(String colorTwo) {
        this.colorTwo = colorTwo;
    }

    public String getColorOne() {
        return colorOne;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getAutoAttendance() {
        return autoAttendance;
    }

    public void setAutoAttendance(int autoAttendance) {
        this.autoAttendance = autoAttendance;
    }
}
