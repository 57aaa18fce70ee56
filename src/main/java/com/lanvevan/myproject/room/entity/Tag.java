/*
 * Room entity mapped to the tag table: each row holds the tag text, a light and a dark color
 * string each paired with its own int type, an int tagFor value and the owning company id. It only
 * carries data, which Room reads and writes through the getter and setter of each field.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tag")
public class Tag {

    /**
     * Stored in column tagId; a 0 here at insert lets SQLite pick a new id, so a Tag built in code
     * still reports 0 until it is loaded back from the table.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tagId")
    private int id;

    @ColumnInfo(name = "tag")
    private String tag;

    /**
     * The light and dark colors are independent columns with no parsing or check here; one left
     * unset is stored as null.
     */
    @ColumnInfo(name = "tagColorLight")
    private String colorLight;

    @ColumnInfo(name = "tagColorDark")
    private String colorDark;

    @ColumnInfo(name = "tagColorLightType")
    private int colorLightType;

    @ColumnInfo(name = "tagColorDarkType")
    private int colorDarkType;

    @ColumnInfo(name = "tagFor")
    private int tagFor;

    @ColumnInfo(name = "tagCompanyId")
    private int companyId;

    public String getColorDark() {
        return colorDark;
    }

    public int getColorDarkType() {
        return colorDarkType;
    }

    public String getColorLight() {
        return colorLight;
    }

    public int getColorLightType() {
        return colorLightType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getTagFor() {
        return tagFor;
    }

    public void setColorDark(String colorDark) {
        this.colorDark = colorDark;
    }

    public void setColorDarkType(int colorDarkType) {
        this.colorDarkType = colorDarkType;
    }

    public void setColorLight(String colorLight) {
        this.colorLight = colorLight;
    }

    public void setColorLightType(int colorLightType) {
        this.colorLightType = colorLightType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagFor(int tagFor) {
        this.tagFor = tagFor;
    }
}
