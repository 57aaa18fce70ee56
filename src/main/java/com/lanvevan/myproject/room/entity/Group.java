/*
 * Room entity for the group table: a named group with a type code, a date-time string, an image, a
 * favorite value and colour settings, scoped to a company by an int id. Room fills and reads it
 * through the implicit no-argument constructor and the getter-setter pairs.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * group is an SQL keyword, so hand-written SQLite queries must quote the table name, for example
 * `group`, while Room quotes it in the code it generates.
 */
@Entity(tableName = "group")
public class Group {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "groupId")
    private int groupId;
    @ColumnInfo(name = "groupName")
    private String groupName;
    @ColumnInfo(name = "groupFor")
    private int groupFor;
    /**
     * The field currentDateTime maps to the column groupCurrentDate, so raw SQL must use the
     * column name; the value is free text with no format enforced here.
     */
    @ColumnInfo(name = "groupCurrentDate")
    private String currentDateTime;
    @ColumnInfo(name = "groupImage")
    private String groupImage;
    @ColumnInfo(name = "groupFavorite")
    private int favorite;
    @ColumnInfo(name = "groupColorType")
    private int colorType;
    @ColumnInfo(name = "groupColorOne")
    private String colorOne;
    @ColumnInfo(name = "groupColorTwo")
    private String colorTwo;
    @ColumnInfo(name = "groupCompanyId")
    private int companyId;

    public String getColorOne() {
        return colorOne;
    }

    public String getColorTwo() {
        return colorTwo;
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

    public int getFavorite() {
        return favorite;
    }

    public int getGroupFor() {
        return groupFor;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public void setColorTwo(String colorTwo) {
        this.colorTwo = colorTwo;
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

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setGroupFor(int groupFor) {
        this.groupFor = groupFor;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
