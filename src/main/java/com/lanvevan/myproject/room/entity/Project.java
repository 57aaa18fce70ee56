/*
 * Maps one row of the Room table "project" to a plain object that Room creates with the
 * no-argument constructor and fills through the setters, matched to the private fields by name.
 * Every column name carries a "project" prefix, and queries must use those names, not the field
 * names. A project is tied to its company by an int id. It keeps its client and its category
 * twice, once as display text and once as an int id. Like the module entity, it stores each date
 * in several redundant forms that callers must keep consistent themselves.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

@Entity(tableName = "project")
public class Project {

    /**
     * With autoGenerate, an id of 0 on insert means "assign one". Because a new Project starts at
     * 0, inserting it without setting this field gives it the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "projectId")
    private int projectId;

    @ColumnInfo(name = "projectCompanyId")
    private int companyId;

    @ColumnInfo(name = "projectName")
    private String projectName;

    /**
     * The client name is stored beside projectClientId, and the two setters are independent. If
     * the client is renamed elsewhere, the text saved here stays the old name until setClient is
     * called again. The same holds for category and categoryId.
     */
    @ColumnInfo(name = "projectClient")
    private String client;

    @ColumnInfo(name = "projectClientId")
    private int clientId;

    @ColumnInfo(name = "projectCategory")
    private String category;

    @ColumnInfo(name = "projectCategoryId")
    private int categoryId;

    /**
     * Kept as a double, which is stored as SQLite REAL, so sums of budgets can show small binary
     * rounding differences.
     */
    @ColumnInfo(name = "projectBudget")
    private double projectBudget;

    @ColumnInfo(name = "projectDescription")
    private String description;

    /**
     * The start date occupies five columns: text, day, month, year and a long timestamp. No setter
     * derives one from another, so a date change has to write all five for sorting by timestamp
     * and display by text to agree.
     */
    @ColumnInfo(name = "projectStartDate")
    private String startDate;

    @ColumnInfo(name = "projectStartDateDay")
    private int startDateDay;

    @ColumnInfo(name = "projectStartDateMonth")
    private int startDateMonth;

    @ColumnInfo(name = "projectStartDateYear")
    private int startDateYear;

    @ColumnInfo(name = "projectStartDateTimestamp")
    private long startDateTimestamp;

    /**
     * The end date follows the same five-column layout as the start date and needs the same care
     * when it is updated.
     */
    @ColumnInfo(name = "projectEndDate")
    private String endDate;

    @ColumnInfo(name = "projectEndDateDay")
    private int endDateDay;

    @ColumnInfo(name = "projectEndDateMonth")
    private int endDateMonth;

    @ColumnInfo(name = "projectEndDateYear")
    private int endDateYear;

    @ColumnInfo(name = "projectEndDateTimestamp")
    private long endDateTimestamp;

    /**
     * The close date has only text and timestamp forms. Both default to null and 0 until they are
     * set, so a row never closed reads a timestamp of 0.
     */
    @ColumnInfo(name = "projectCloseDate")
    private String closeDate;

    @ColumnInfo(name = "projectCloseDateTimestamp")
    private long closeDateTimestamp;

    @ColumnInfo(name = "projectCurrentDateTime")
    private String currentDateTime;

    @ColumnInfo(name = "projectLogo")
    private String projectLogo;

    @ColumnInfo(name = "projectSignaturePath")
    private String signaturePath;

    /**
     * Holds a stored count that this class never recalculates, so it reflects the moment it was
     * last written, not the current date.
     */
    @ColumnInfo(name = "projectRemainingDays")
    private int remainingDays;

    @ColumnInfo(name = "projectColorOne")
    private String colorOne;

    @ColumnInfo(name = "projectColorType")
    private int colorType;

    /**
     * This int and projectInRecycleBin start at 0 on a new object, so any row inserted without
     * setting them is persisted with 0.
     */
    @ColumnInfo(name = "projectOpenClose")
    private int projectOpenClose;

    @ColumnInfo(name = "projectInRecycleBin")
    private int inRecycleBin;

    /**
     * Both map columns depend on a TypeConverter for Map<Integer, String> being registered with
     * the Room database, because Room has no built-in column type for maps.
     */
    @ColumnInfo(name = "projectTeamMap")
    private Map<Integer, String> projectTeamMap;

    @ColumnInfo(name = "projectImagesMap")
    private Map<Integer, String> imagesMap;

    public Project() {}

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public double getProjectBudget() {
        return projectBudget;
    }

    public void setProjectBudget(double projectBudget) {
        this.projectBudget = projectBudget;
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

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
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

    public int getProjectOpenClose() {
        return projectOpenClose;
    }

    public void setProjectOpenClose(int projectOpenClose) {
        this.projectOpenClose = projectOpenClose;
    }

    public int getInRecycleBin() {
        return inRecycleBin;
    }

    public void setInRecycleBin(int inRecycleBin) {
        this.inRecycleBin = inRecycleBin;
    }

    /**
     * Hands out the internal map reference directly, so modifying the returned map changes this
     * project's state without calling the setter.
     */
    public Map<Integer, String> getProjectTeamMap() {
        return projectTeamMap;
    }

    public void setProjectTeamMap(Map<Integer, String> projectTeamMap) {
        this.projectTeamMap = projectTeamMap;
    }

    public Map<Integer, String> getImagesMap() {
        return imagesMap;
    }

    /**
     * Stores the given reference as is, so the caller and this object share one map after the
     * call.
     */
    public void setImagesMap(Map<Integer, String> imagesMap) {
        this.imagesMap = imagesMap;
    }
}
