/*
 * Defines the Room access contract for the company table. It covers whole-row insert, update and
 * delete, a row count, and lookups of one row, either by its currentCompany value or as the first
 * row. It also returns the full list and can write just one row's currentCompany column.
 */
package com.lanvevan.myproject.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Company;

import java.util.List;

/**
 * DAO for the company table. currentCompany = 2 marks the company the screens work on.
 */
@Dao
public interface CompanyDao {
    @Insert
    void insert(Company company);

    @Update
    void update(Company company);

    @Delete
    void delete(Company company);

    @Query("SELECT COUNT(*) FROM company")
    int getCompanyCount();

    @Query("SELECT * FROM company WHERE currentCompany = :currentCompany")
    Company getCurrentCompany(int currentCompany);

    @Query("SELECT * FROM company LIMIT 1")
    Company getFirstRow();

    @Query("SELECT * FROM company")
    List<Company> getList();

    /**
     * Changes only the row with that id, so other rows keep whatever currentCompany value they
     * already had.
     */
    @Query("UPDATE company SET currentCompany = :currentCompany WHERE companyId = :companyId")
    void updateCurrentCompany(int companyId, int currentCompany);
}
