/*
 * Room entity for the category table, holding a named category with type codes, a note, an image,
 * a favorite value and a colour type with two colour strings, scoped to a company by an int id.
 * Room fills and reads it through the implicit no-argument constructor and the getter-setter
 * pairs.
 */
package com.lanvevan.myproject.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "category")
public class Category {
    /**
     * With autoGenerate, a categoryId of 0 on insert lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "categoryId")
    private int categoryId;

    @ColumnInfo(name = "category")
    private String category;

    /**
     * categoryType and categoryFor are bare ints whose meanings are chosen by callers; this class
     * accepts any value.
     */
    @ColumnInfo(name = "categoryType")
    private int categoryType;

    @ColumnInfo(name = "categoryFor")
    private int categoryFor;

    @ColumnInfo(name = "categoryNote")
    private String categoryNote;

    @ColumnInfo(name = "categoryImage")
    private String categoryImage;

    /**
     * favorite, colorType, colorOne and colorTwo map to columns with a category prefix, so raw SQL
     * must use categoryFavorite, categoryColorType and so on rather than the field names.
     */
    @ColumnInfo(name = "categoryFavorite")
    private int favorite;

    @ColumnInfo(name = "categoryColorType")
    private int colorType;

    @ColumnInfo(name = "categoryColorOne")
    private String colorOne;

    @ColumnInfo(name = "categoryColorTwo")
    private String colorTwo;

    /**
     * Company scoping is a plain int with no declared foreign key; it stays at 0, the Java
     * default, if never set.
     */
    @ColumnInfo(name = "categoryCompanyId")
    private int categoryCompanyId;

    public String getCategory() {
        return category;
    }

    public int getCategoryCompanyId() {
        return categoryCompanyId;
    }

    public int getCategoryFor() {
        return categoryFor;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryNote() {
        return categoryNote;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getColorOne() {
        return colorOne;
    }

    public String getColorTwo() {
        return colorTwo;
    }

    public int getColorType() {
        return colorType;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryCompanyId(int categoryCompanyId) {
        this.categoryCompanyId = categoryCompanyId;
    }

    public void setCategoryFor(int categoryFor) {
        this.categoryFor = categoryFor;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryNote(String categoryNote) {
        this.categoryNote = categoryNote;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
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

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
