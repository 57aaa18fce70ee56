package com.lanvevan.myproject.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.MelriLia;

import java.util.List;

/**
 * DAO for the melrilia table (the extra fields of a form; from = 1 is the client form).
 */
@Dao
public interface MelriLiaDao {
    @Insert
    void insert(MelriLia melriLia);

    @Update
    void update(MelriLia melriLia);

    @Query("SELECT * FROM melrilia WHERE melriLiaId = :id")
    MelriLia getById(int id);

    @Query("SELECT * FROM melrilia WHERE melriLiaFrom = :from")
    List<MelriLia> getMelriLia(int from);

    @Query("SELECT COUNT(*) FROM `melrilia`")
    int getRowCount();
}
