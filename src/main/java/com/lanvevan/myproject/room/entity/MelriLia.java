/*
 * Room entity for the melrilia table, one row per field entry: a field id and name, an int from
 * value, and three int columns for checked, date-field and show-in-PDF state. Room fills and reads
 * it through the implicit no-argument constructor and the getter-setter pairs.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The Java field from is a SQL keyword, but its column is melriLiaFrom, so queries need no
 * quoting for it.
 */
@Entity(tableName = "melrilia")
public class MelriLia {
    /**
     * An id of 0 on insert lets SQLite assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "melriLiaId")
    private int id;

    @ColumnInfo(name = "melriLiaFrom")
    private int from;

    @ColumnInfo(name = "melriLiaFieldId")
    private int fieldId;

    @ColumnInfo(name = "melriLiaFieldName")
    private String fieldName;

    /**
     * checked, isDateField and showInPdf are ints rather than booleans, so any int is accepted and
     * callers decide which values count as set.
     */
    @ColumnInfo(name = "melriLiaChecked")
    private int checked;

    @ColumnInfo(name = "melriLiaIsDateField")
    private int isDateField;

    @ColumnInfo(name = "melriLiaShowInPdf")
    private int showInPdf;

    public int getChecked() {
        return checked;
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public int getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public int getIsDateField() {
        return isDateField;
    }

    public int getShowInPdf() {
        return showInPdf;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDateField(int isDateField) {
        this.isDateField = isDateField;
    }

    public void setShowInPdf(int showInPdf) {
        this.showInPdf = showInPdf;
    }
}
