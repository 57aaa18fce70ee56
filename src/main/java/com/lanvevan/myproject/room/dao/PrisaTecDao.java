/*
 * Declares Room insert and delete of single prisatec entities, plus lookups filtered by staff and
 * company. One lookup is narrowed to a timestamp range and one is observed as LiveData.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.List;

/**
 * DAO for prisatec rows. Payments are added or removed, never updated, here.
 */
@Dao
public interface PrisaTecDao {
    @Insert
    void insert(PrisaTec prisaTec);

    @Delete
    void delete(PrisaTec prisaTec);

    @Query("SELECT * FROM prisatec WHERE prisaTecStaffId = :staffId AND prisaTecCompanyId = :companyId")
    List<PrisaTec> list(int staffId, int companyId);

    /**
     * BETWEEN includes both ends, so a row stamped exactly at startTimestamp or endTimestamp is
     * returned. A start greater than the end returns an empty list.
     */
    @Query("SELECT * FROM prisatec WHERE prisaTecStaffId = :staffId AND prisaTecCompanyId = :companyId AND prisaTecDateTimestamp BETWEEN :startTimestamp AND :endTimestamp")
    List<PrisaTec> list(int staffId, int companyId, long startTimestamp, long endTimestamp);

    @Query("SELECT * FROM prisatec WHERE prisaTecCompanyId = :companyId AND prisaTecStaffId = :staffId")
    LiveData<List<PrisaTec>> prisaTecList(int companyId, int staffId);
}
