package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Category;

import java.util.List;

/**
 * DAO for the category table. The list is not filtered by company: the seeded rows carry 0.
 */
@Dao
public interface CategoryDao {
    @Insert
    void insert(Category category);

    @Update
    void update(Category category);

    @Delete
    void delete(Category category);

    @Query("SELECT COUNT(*) FROM category")
    int getCount();

    @Query("SELECT * FROM category")
    LiveData<List<Category>> getListLiveData();

    /** The category with this id (the category being edited), or null. */
    @Query("SELECT * FROM category WHERE categoryId = :categoryId")
    Category getById(int categoryId);
}
