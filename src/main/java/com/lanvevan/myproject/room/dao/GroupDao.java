/*
 * Declares the Room data access for Group rows: insert, update and delete of one entity per call.
 */
package com.lanvevan.myproject.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Group;

@Dao
public interface GroupDao {
    @Insert
    void insert(Group group);

    @Update
    void update(Group group);

    @Delete
    void delete(Group group);
}
