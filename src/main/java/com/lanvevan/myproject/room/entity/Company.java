/*
 * Defines the Room entity stored in the "company" table: one object is one row, and each private
 * field maps to the column named by its ColumnInfoKeys constant. The class declares no
 * constructor, so Room builds rows with the implicit no-argument constructor, fills them through
 * the setters when reading and reads them back through the getters when writing. Changing a
 * ColumnInfoKeys value renames the column, so existing databases then need a Room migration.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.lanvevan.myproject.room.ColumnInfoKeys;

/**
 * The company row. currentCompany is 2 for the company every screen works on.
 */
@Entity(tableName = "company")
public class Company {
    /**
     * With autoGenerate on an int key, Room treats 0 as "not set", so inserting a new Company
     * whose id is still 0 lets SQLite assign the next row id, while a nonzero id is written as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_ID)
    private int companyId;

    /**
     * String fields map to nullable TEXT columns, so any of these may come back null for rows
     * saved without them.
     */
    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_LOGO)
    private String companyLogo;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_NAME)
    private String companyName;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_OWNER_NAME)
    private String ownerName;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_MOBILE_NUMBER)
    private String mobileNumber;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_FULL_ADDRESS)
    private String fullAddress;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_CATEGORY)
    private String category;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_TYPE)
    private String type;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_GST_NUMBER)
    private String gstNumber;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_ACCOUNT_HOLDER_NAME)
    private String accountHolderName;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_ACCOUNT_IFSC_CODE)
    private String ifscCode;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_ACCOUNT_NUMBER)
    private String accountNumber;

    /**
     * Primitive int columns are NOT NULL in the generated schema and default to 0 on a freshly
     * constructed object.
     */
    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_FAVORITE)
    private int favorite;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_COLOR_ONE)
    private String colorOne;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_COLOR_TWO)
    private String colorTwo;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_COLOR_TYPE)
    private int colorType;

    /**
     * Only the stored int is kept here; which value marks a company as current is decided by
     * callers, not by this class.
     */
    @ColumnInfo(name = ColumnInfoKeys.KEY_CURRENT_COMPANY)
    private int currentCompany;

    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_OWNER_SIGNATURE)
    private String ownerSignature;

    /**
     * Kept as plain text, so Room needs no type converter, and the format is whatever string the
     * caller stores.
     */
    @ColumnInfo(name = ColumnInfoKeys.KEY_COMPANY_CURRENT_DATE_TIME)
    private String currentDateTime;

    /**
     * Room reads this after an insert-and-query round trip, so it holds the generated key once the
     * row has been loaded back.
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * Setting an id that already exists before an insert hits the primary key constraint, and the
     * outcome then depends on the DAO's conflict strategy.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getColorOne() {
        return colorOne;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public String getColorTwo() {
        return colorTwo;
    }

    public void setColorTwo(String colorTwo) {
        this.colorTwo = colorTwo;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getCurrentCompany() {
        return currentCompany;
    }

    /**
     * A plain setter with no checks: nothing here clears the same field on other rows, so keeping
     * the values consistent across companies falls to the code that saves them.
     */
    public void setCurrentCompany(int currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getOwnerSignature() {
        return ownerSignature;
    }

    public void setOwnerSignature(String ownerSignature) {
        this.ownerSignature = ownerSignature;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    /**
     * Stores the string unchanged; nothing here parses or validates it.
     */
    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }
}
