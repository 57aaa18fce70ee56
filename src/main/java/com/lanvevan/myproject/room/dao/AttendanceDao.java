package com.lanvevan.myproject.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Attendance;

import java.util.List;

/**
 * DAO for the attendance table. A day is found by its day timestamp (local midnight, ms), the
 * value rows are stored with.
 */
@Dao
public interface AttendanceDao {
    @Insert
    void insert(Attendance attendance);

    @Update
    void update(Attendance attendance);

    /**
     * Takes companyId before staffId, the reverse of the lookups below.
     */
    @Query("DELETE FROM attendance WHERE attendanceCompanyId = :companyId AND attendanceStaffId = :staffId")
    void deleteAll(int companyId, int staffId);

    @Query("SELECT * FROM attendance WHERE attendanceStaffId = :staffId AND attendanceCompanyId = :companyId AND attendanceDateTimestamp = :dateTimestamp")
    Attendance getAttendance(int staffId, int companyId, long dateTimestamp);

    @Query("SELECT * FROM attendance WHERE attendanceStaffId = :staffId AND attendanceCompanyId = :companyId")
    List<Attendance> list(int staffId, int companyId);

    /**
     * BETWEEN includes both endpoints.
     */
    @Query("SELECT * FROM attendance WHERE attendanceStaffId = :staffId AND attendanceCompanyId = :companyId AND attendanceDateTimestamp BETWEEN :startTimestamp AND :endTimestamp")
    List<Attendance> list(int staffId, int companyId, long startTimestamp, long endTimestamp);
}
