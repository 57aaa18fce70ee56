/*
 * Maps one row of the Room table "module" to a plain object. Room builds each instance with the
 * public no-argument constructor and fills every private field through its matching getter and
 * setter, so each accessor pair must keep its field's name. Each field is stored under the column
 * named in its @ColumnInfo, and those names carry a "module" prefix, so queries must use them
 * rather than the field names. A module points at its project and company only through int ids.
 * Its dates are held several times over, as text, as split parts and as a timestamp, and nothing
 * here keeps those copies in agreement.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

/**
 * No foreignKeys or indices are declared here, so Room enforces no link from moduleProjectId or
 * moduleCompanyId to any other table and builds no index on them.
 */
@Entity(tableName = "module")
public class Module {

    /**
     * With autoGenerate, Room treats an id of 0 on insert as unset and lets SQLite assign the next
     * rowid. A newly constructed Module, whose int defaults to 0, therefore gets a fresh id when
     * it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "moduleId")
    private int moduleId;

    @ColumnInfo(name = "moduleProjectId")
    private int projectId;

    @ColumnInfo(name = "moduleCompanyId")
    private int companyId;

    @ColumnInfo(name = "moduleName")
    private String moduleName;

    @ColumnInfo(name = "moduleDescription")
    private String description;

    /**
     * The start date spans five columns: the text form, its day, month and year parts, and a long
     * timestamp. Each setter writes only its own field, so code that changes the date must set all
     * five, or readers of different columns will see different dates.
     */
    @ColumnInfo(name = "moduleStartDate")
    private String startDate;

    @ColumnInfo(name = "moduleStartDateDay")
    private int startDateDay;

    @ColumnInfo(name = "moduleStartDateMonth")
    private int startDateMonth;

    @ColumnInfo(name = "moduleStartDateYear")
    private int startDateYear;

    @ColumnInfo(name = "moduleStartDateTimestamp")
    private long startDateTimestamp;

    /**
     * The end date uses the same five-column split as the start date, and every part must be set
     * together in the same way.
     */
    @ColumnInfo(name = "moduleEndDate")
    private String endDate;

    @ColumnInfo(name = "moduleEndDateDay")
    private int endDateDay;

    @ColumnInfo(name = "moduleEndDateMonth")
    private int endDateMonth;

    @ColumnInfo(name = "moduleEndDateYear")
    private int endDateYear;

    @ColumnInfo(name = "moduleEndDateTimestamp")
    private long endDateTimestamp;

    /**
     * The close date keeps only a text form and a timestamp, with no separate day, month or year
     * columns.
     */
    @ColumnInfo(name = "moduleCloseDate")
    private String closeDate;

    @ColumnInfo(name = "moduleCloseDateTimestamp")
    private long closeDateTimestamp;

    @ColumnInfo(name = "moduleCurrentDateTime")
    private String currentDateTime;

    @ColumnInfo(name = "moduleLogo")
    private String moduleLogo;

    @ColumnInfo(name = "moduleSignaturePath")
    private String signaturePath;

    /**
     * Stored as a plain int that nothing in this class recomputes from the end date, so it holds
     * whatever value was last set.
     */
    @ColumnInfo(name = "moduleRemainingDays")
    private int remainingDays;

    @ColumnInfo(name = "moduleColorOne")
    private String colorOne;

    @ColumnInfo(name = "moduleColorType")
    private int colorType;

    /**
     * This int and moduleInRecycleBin default to 0 on a new object, so a row inserted without
     * setting them is saved with 0.
     */
    @ColumnInfo(name = "moduleOpenClose")
    private int moduleOpenClose;

    @ColumnInfo(name = "moduleInRecycleBin")
    private int inRecycleBin;

    /**
     * Room cannot store a Map column on its own, so this field and moduleImagesMap need a
     * TypeConverter for Map<Integer, String> registered on the database; otherwise the schema
     * fails to compile.
     */
    @ColumnInfo(name = "moduleTeamMap")
    private Map<Integer, String> moduleTeamMap;

    @ColumnInfo(name = "moduleImagesMap")
    private Map<Integer, String> imagesMap;

    /**
     * A double is stored as SQLite REAL, so decimal budget amounts may carry binary rounding, such
     * as 0.1 plus 0.2 not summing to exactly 0.3.
     */
    @ColumnInfo(name = "moduleBudget")
    private double moduleBudget;

    public Module() {}

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStartDateDay() {
        return startDateDay;
    }

    public void setStartDateDay(int startDateDay) {
        this.startDateDay = startDateDay;
    }

    public int getStartDateMonth() {
        return startDateMonth;
    }

    public void setStartDateMonth(int startDateMonth) {
        this.startDateMonth = startDateMonth;
    }

    public int getStartDateYear() {
        return startDateYear;
    }

    public void setStartDateYear(int startDateYear) {
        this.startDateYear = startDateYear;
    }

    public long getStartDateTimestamp() {
        return startDateTimestamp;
    }

    public void setStartDateTimestamp(long startDateTimestamp) {
        this.startDateTimestamp = startDateTimestamp;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getEndDateDay() {
        return endDateDay;
    }

    public void setEndDateDay(int endDateDay) {
        this.endDateDay = endDateDay;
    }

    public int getEndDateMonth() {
        return endDateMonth;
    }

    public void setEndDateMonth(int endDateMonth) {
        this.endDateMonth = endDateMonth;
    }

    public int getEndDateYear() {
        return endDateYear;
    }

    public void setEndDateYear(int endDateYear) {
        this.endDateYear = endDateYear;
    }

    public long getEndDateTimestamp() {
        return endDateTimestamp;
    }

    public void setEndDateTimestamp(long endDateTimestamp) {
        this.endDateTimestamp = endDateTimestamp;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public long getCloseDateTimestamp() {
        return closeDateTimestamp;
    }

    public void setCloseDateTimestamp(long closeDateTimestamp) {
        this.closeDateTimestamp = closeDateTimestamp;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public String getModuleLogo() {
        return moduleLogo;
    }

    public void setModuleLogo(String moduleLogo) {
        this.moduleLogo = moduleLogo;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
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

    public int getModuleOpenClose() {
        return moduleOpenClose;
    }

    public void setModuleOpenClose(int moduleOpenClose) {
        this.moduleOpenClose = moduleOpenClose;
    }

    public int getInRecycleBin() {
        return inRecycleBin;
    }

    public void setInRecycleBin(int inRecycleBin) {
        this.inRecycleBin = inRecycleBin;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through the result change this
     * object directly.
     */
    public Map<Integer, String> getModuleTeamMap() {
        return moduleTeamMap;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map also show up
     * in this object.
     */
    public void setModuleTeamMap(Map<Integer, String> moduleTeamMap) {
        this.moduleTeamMap = moduleTeamMap;
    }

    public Map<Integer, String> getImagesMap() {
        return imagesMap;
    }

    public void setImagesMap(Map<Integer, String> imagesMap) {
        this.imagesMap = imagesMap;
    }

    public double getModuleBudget() {
        return moduleBudget;
    }

    public void setModuleBudget(double moduleBudget) {
        this.moduleBudget = moduleBudget;
    }
}
