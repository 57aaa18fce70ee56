/*
 * Room entity mapped to the prisatec table, where each row links a staff id and a company id to a
 * type code, an amount, a note and a date held as both text and a long timestamp. It only holds
 * values: Room fills and reads it through one getter and setter per field, and nothing here checks
 * or derives them.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "prisatec")
public class PrisaTec {

    /**
     * Because of autoGenerate, a prisaTecId of 0 at insert counts as unset and SQLite assigns the
     * next id; Room does not write that id back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "prisaTecId")
    private int prisaTecId;

    /**
     * Field and column names differ here (staffId is prisaTecStaffId, paymentType is
     * prisaTecType), so SQL in queries must use the column names.
     */
    @ColumnInfo(name = "prisaTecStaffId")
    private int staffId;

    @ColumnInfo(name = "prisaTecType")
    private int paymentType;

    @ColumnInfo(name = "prisaTecDate")
    private String paymentDate;

    /**
     * The text date and this timestamp have separate setters and nothing keeps them in step, so a
     * caller changing the date must set both.
     */
    @ColumnInfo(name = "prisaTecDateTimestamp")
    private long paymentDateTimeStamp;

    @ColumnInfo(name = "prisaTecAmount")
    private double paymentAmount;

    @ColumnInfo(name = "prisaTecNote")
    private String note;

    @ColumnInfo(name = "prisaTecCompanyId")
    private int companyId;

    public int getCompanyId() {
        return companyId;
    }

    public String getNote() {
        return note;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public long getPaymentDateTimeStamp() {
        return paymentDateTimeStamp;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getStaffId() {
        return staffId;
    }

    public int getPrisaTecId() {
        return prisaTecId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDateTimeStamp(long paymentDateTimeStamp) {
        this.paymentDateTimeStamp = paymentDateTimeStamp;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setPrisaTecId(int prisaTecId) {
        this.prisaTecId = prisaTecId;
    }
}
