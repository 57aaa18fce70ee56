/*
 * Declares Room access to staff rows: entity writes, company-filtered and unfiltered lists in
 * plain and LiveData forms, lookup by id, counts, a name-only projection and a date update.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.List;

@Dao
public interface StaffDao {
    @Insert
    void insert(Staff staff);

    @Update
    void update(Staff staff);

    @Delete
    void delete(Staff staff);

    @Query("SELECT * FROM staff WHERE staffCompanyId = :companyId")
    LiveData<List<Staff>> staffList(int companyId);

    @Query("SELECT * FROM staff WHERE staffCompanyId = :companyId")
    List<Staff> list(int companyId);

    @Query("SELECT * FROM staff")
    LiveData<List<Staff>> staffList();

    @Query("SELECT * FROM staff")
    List<Staff> list();

    @Query("SELECT * FROM staff WHERE staffId = :staffId")
    Staff getById(int staffId);

    @Query("SELECT COUNT(*) FROM staff")
    int getCount();

    @Query("SELECT COUNT(*) FROM staff WHERE staffCompanyId = :companyId")
    int getCount(int companyId);

    /**
     * Selects just the staffName column, so Room returns plain strings, one per staff row of the
     * company.
     */
    @Query("SELECT staffName FROM staff WHERE staffCompanyId = :companyId")
    List<String> getStaffNameList(int companyId);

    /**
     * Both staffId and companyId must match. The date string is stored as given, and a pair that
     * matches no row changes nothing.
     */
    @Query("UPDATE staff SET staffCurrentDate = :currentDate WHERE staffId = :staffId AND staffCompanyId = :companyId")
    void updateCurrentDate(String currentDate, int staffId, int companyId);
}
