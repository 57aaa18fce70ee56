/*
 * Room entity mapped to the task table, one row per task with its name, description, project,
 * module and company ids, budget, status ints and two Integer-keyed string maps for team and
 * images. The start, end and close dates are each kept in several forms: text, a long timestamp
 * and, for start and end, separate day, month and year ints. The class keeps none of these in
 * step. It has no logic: Room reads and writes every column through the matching getter and
 * setter, so each field needs both.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

@Entity(tableName = "task")
public class Task {

    /**
     * autoGenerate treats a taskId of 0 on insert as unset and lets SQLite assign one; an update
     * or delete needs the real id, or Room matches no row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "taskId")
    private int taskId;

    /**
     * Free text set by the caller; no format is enforced here, so any code that parses it depends
     * on what the callers write.
     */
    @ColumnInfo(name = "taskCurrentDateTime")
    private String currentDateTime;

    @ColumnInfo(name = "taskStartDate")
    private String startDate;

    @ColumnInfo(name = "taskEndDate")
    private String endDate;

    @ColumnInfo(name = "taskCloseDate")
    private String closeDate;

    /**
     * The long timestamps are the columns to sort or compare in SQL; the text forms beside them
     * are not updated when these change, and the reverse holds too.
     */
    @ColumnInfo(name = "taskStartDateTimestamp")
    private long startDateTimestamp;

    @ColumnInfo(name = "taskEndDateTimestamp")
    private long endDateTimestamp;

    @ColumnInfo(name = "taskCloseDateTimestamp")
    private long closeDateTimestamp;

    @ColumnInfo(name = "taskDescription")
    private String description;

    @ColumnInfo(name = "taskName")
    private String taskName;

    @ColumnInfo(name = "taskProjectId")
    private int projectId;

    /**
     * An int flag rather than a boolean; recycle-bin queries must compare against the same int
     * values the callers store here.
     */
    @ColumnInfo(name = "taskInRecycleBin")
    private int inRecycleBin;

    /**
     * Room has no built-in column type for a Map, so this column and imagesMap can only be stored
     * through a type converter registered for the database, which fixes their stored form.
     */
    @ColumnInfo(name = "taskTeamMap")
    private Map<Integer, String> taskTeamMap;

    @ColumnInfo(name = "taskBudget")
    private double taskBudget;

    @ColumnInfo(name = "taskImagesMap")
    private Map<Integer, String> imagesMap;

    @ColumnInfo(name = "taskSignaturePath")
    private String signaturePath;

    @ColumnInfo(name = "taskOpenClose")
    private int taskOpenClose;

    /**
     * A stored count, not derived from the end date here; it keeps its last set value until a
     * caller recomputes it and saves the task.
     */
    @ColumnInfo(name = "taskRemainingDays")
    private int remainingDays;

    @ColumnInfo(name = "taskLogo")
    private String taskLogo;

    @ColumnInfo(name = "taskColorOne")
    private String colorOne;

    /**
     * The day, month and year ints repeat startDate as separate columns; whether months start at 0
     * or 1 is whatever the caller writes, so every writer must use the same rule.
     */
    @ColumnInfo(name = "taskStartDateDay")
    private int startDateDay;

    @ColumnInfo(name = "taskStartDateMonth")
    private int startDateMonth;

    @ColumnInfo(name = "taskStartDateYear")
    private int startDateYear;

    @ColumnInfo(name = "taskEndDateDay")
    private int endDateDay;

    @ColumnInfo(name = "taskEndDateMonth")
    private int endDateMonth;

    @ColumnInfo(name = "taskEndDateYear")
    private int endDateYear;

    /**
     * Set apart from colorOne; the two columns are independent and neither is checked against the
     * other.
     */
    @ColumnInfo(name = "taskColorType")
    private int colorType;

    @ColumnInfo(name = "taskIsBugTask")
    private int isBugTask;

    @ColumnInfo(name = "taskModuleId")
    private int moduleId;

    @ColumnInfo(name = "taskCompanyId")
    private int companyId;

    public String getCloseDate() {
        return closeDate;
    }

    public long getCloseDateTimestamp() {
        return closeDateTimestamp;
    }

    public String getColorOne() {
        return colorOne;
    }

    public int getColorType() {
        return colorType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getEndDateDay() {
        return endDateDay;
    }

    public int getEndDateMonth() {
        return endDateMonth;
    }

    public long getEndDateTimestamp() {
        return endDateTimestamp;
    }

    public int getEndDateYear() {
        return endDateYear;
    }

    public Map<Integer, String> getImagesMap() {
        return imagesMap;
    }

    public int getInRecycleBin() {
        return inRecycleBin;
    }

    public int getIsBugTask() {
        return isBugTask;
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getSignaturePath() {
        return signaturePath;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartDateDay() {
        return startDateDay;
    }

    public int getStartDateMonth() {
        return startDateMonth;
    }

    public long getStartDateTimestamp() {
        return startDateTimestamp;
    }

    public int getStartDateYear() {
        return startDateYear;
    }

    public double getTaskBudget() {
        return taskBudget;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskLogo() {
        return taskLogo;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskOpenClose() {
        return taskOpenClose;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this entity and
     * reach the table only after the task is updated.
     */
    public Map<Integer, String> getTaskTeamMap() {
        return taskTeamMap;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setCloseDateTimestamp(long closeDateTimestamp) {
        this.closeDateTimestamp = closeDateTimestamp;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateDay(int endDateDay) {
        this.endDateDay = endDateDay;
    }

    public void setEndDateMonth(int endDateMonth) {
        this.endDateMonth = endDateMonth;
    }

    public void setEndDateTimestamp(long endDateTimestamp) {
        this.endDateTimestamp = endDateTimestamp;
    }

    public void setEndDateYear(int endDateYear) {
        this.endDateYear = endDateYear;
    }

    /**
     * Keeps the passed map by reference; later changes the caller makes to that map show through
     * this entity.
     */
    public void setImagesMap(Map<Integer, String> imagesMap) {
        this.imagesMap = imagesMap;
    }

    public void setInRecycleBin(int inRecycleBin) {
        this.inRecycleBin = inRecycleBin;
    }

    public void setIsBugTask(int isBugTask) {
        this.isBugTask = isBugTask;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setSignaturePath(String signaturePath) {
        this.signaturePath = signaturePath;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateDay(int startDateDay) {
        this.startDateDay = startDateDay;
    }

    public void setStartDateMonth(int startDateMonth) {
        this.startDateMonth = startDateMonth;
    }

    public void setStartDateTimestamp(long startDateTimestamp) {
        this.startDateTimestamp = startDateTimestamp;
    }

    public void setStartDateYear(int startDateYear) {
        this.startDateYear = startDateYear;
    }

    public void setTaskBudget(double taskBudget) {
        this.taskBudget = taskBudget;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskLogo(String taskLogo) {
        this.taskLogo = taskLogo;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskOpenClose(int taskOpenClose) {
        this.taskOpenClose = taskOpenClose;
    }

    public void setTaskTeamMap(Map<Integer, String> taskTeamMap) {
        this.taskTeamMap = taskTeamMap;
    }
}
