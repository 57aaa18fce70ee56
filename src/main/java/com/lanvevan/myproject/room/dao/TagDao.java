/*
 * Declares insert, update, delete and a row count for the tag table; the three writes match a Tag
 * by its primary key.
 */
package com.lanvevan.myproject.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Tag;

@Dao
public interface TagDao {

    @Insert
    void insert(Tag tag);

    @Update
    void update(Tag tag);

    @Delete
    void delete(Tag tag);

    @Query("SELECT COUNT(*) FROM tag")
    int getTagCount();
}
