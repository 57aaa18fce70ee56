/*
 * Room entity for the client table: a contact record with name, mobile, email, address, government
 * ID and a date, all kept as text, tied to a company by an int id. It also carries four
 * user-defined extra fields, three plain and one date, each stored as an id column paired with a
 * value column. Room constructs rows through the implicit no-argument constructor and writes and
 * reads each column through the setter and getter of the same field.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "client")
public class Client {
    /**
     * An id of 0 on insert tells Room to let SQLite assign the next key; the field stays at 0
     * until setId is called or the row is loaded.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "clientId")
    private int id;
    
    @ColumnInfo(name = "clientName")
    private String name;
    
    @ColumnInfo(name = "clientMobile")
    private String mobile;
    
    @ColumnInfo(name = "clientEmail")
    private String email;
    
    /**
     * The date is kept as text, so SQL sorting or range filters compare strings, and they follow
     * calendar order only if the stored format does.
     */
    @ColumnInfo(name = "clientDate")
    private String date;
    
    @ColumnInfo(name = "clientAddress")
    private String address;
    
    @ColumnInfo(name = "clientGovID")
    private String governmentID;
    
    @ColumnInfo(name = "clientCompanyId")
    private int companyId;
    
    /**
     * Each extra value column pairs with the id column of the same number below: the one value
     * with the one id, and the date value with the date id. Nothing here keeps a pair in step, so
     * set the id and the value together.
     */
    @ColumnInfo(name = "clientAdiFieldOneValue")
    private String additionalFieldOneValue;
    
    @ColumnInfo(name = "clientAdiFieldTwoValue")
    private String additionalFieldTwoValue;
    
    @ColumnInfo(name = "clientAdiFieldThreeValue")
    private String additionalFieldThreeValue;
    
    @ColumnInfo(name = "clientAdiFieldDateValue")
    private String additionalFieldDateValue;
    
    @ColumnInfo(name = "clientAdiFieldOneId")
    private int additionalFieldOneId;
    
    @ColumnInfo(name = "clientAdiFieldTwoId")
    private int additionalFieldTwoId;
    
    @ColumnInfo(name = "clientAdiFieldThreeId")
    private int additionalFieldThreeId;
    
    /**
     * Unset ids stay at 0, the Java int default, and unset values stay null, since Room writes
     * whatever the fields hold.
     */
    @ColumnInfo(name = "clientAdiFieldDateId")
    private int additionalFieldDateId;

    public int getAdditionalFieldDateId() {
        return additionalFieldDateId;
    }

    public String getAdditionalFieldDateValue() {
        return additionalFieldDateValue;
    }

    public int getAdditionalFieldOneId() {
        return additionalFieldOneId;
    }

    public String getAdditionalFieldOneValue() {
        return additionalFieldOneValue;
    }

    public int getAdditionalFieldThreeId() {
        return additionalFieldThreeId;
    }

    public String getAdditionalFieldThreeValue() {
        return additionalFieldThreeValue;
    }

    public int getAdditionalFieldTwoId() {
        return additionalFieldTwoId;
    }

    public String getAdditionalFieldTwoValue() {
        return additionalFieldTwoValue;
    }

    public String getAddress() {
        return address;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getGovernmentID() {
        return governmentID;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setAdditionalFieldDateId(int additionalFieldDateId) {
        this.additionalFieldDateId = additionalFieldDateId;
    }

    public void setAdditionalFieldDateValue(String additionalFieldDateValue) {
        this.additionalFieldDateValue = additionalFieldDateValue;
    }

    public void setAdditionalFieldOneId(int additionalFieldOneId) {
        this.additionalFieldOneId = additionalFieldOneId;
    }

    public void setAdditionalFieldOneValue(String additionalFieldOneValue) {
        this.additionalFieldOneValue = additionalFieldOneValue;
    }

    public void setAdditionalFieldThreeId(int additionalFieldThreeId) {
        this.additionalFieldThreeId = additionalFieldThreeId;
    }

    public void setAdditionalFieldThreeValue(String additionalFieldThreeValue) {
        this.additionalFieldThreeValue = additionalFieldThreeValue;
    }

    public void setAdditionalFieldTwoId(int additionalFieldTwoId) {
        this.additionalFieldTwoId = additionalFieldTwoId;
    }

    public void setAdditionalFieldTwoValue(String additionalFieldTwoValue) {
        this.additionalFieldTwoValue = additionalFieldTwoValue;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGovernmentID(String governmentID) {
        this.governmentID = governmentID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
