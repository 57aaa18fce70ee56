/*
 * Declares Room access to module rows. It covers single-entity insert, update and delete, lookups
 * by module, company and project ids in plain and LiveData forms, and counts. Targeted UPDATE and
 * DELETE queries change one column, or a project's modules, without loading entities. Named
 * parameters bind by the :name in each query, not by position.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Module;

import java.util.List;

@Dao
public interface ModuleDao {
    @Insert
    void insert(Module module);

    /**
     * The LiveData emits again whenever the module table changes. It emits null when no row
     * matches both ids.
     */
    @Query("SELECT * FROM module WHERE moduleProjectId = :projectId AND moduleId = :moduleId")
    LiveData<Module> getByIdLiveData(int projectId, int moduleId);

    /**
     * Matches on moduleId alone and returns null when no row is found. The two-argument overload
     * below also requires the company id.
     */
    @Query("SELECT * FROM module WHERE moduleId = :moduleId")
    Module getById(int moduleId);

    @Query("SELECT * FROM module WHERE moduleCompanyId = :companyId AND moduleId = :moduleId")
    Module getById(int companyId, int moduleId);

    @Query("SELECT * FROM module WHERE moduleCompanyId = :companyId AND moduleProjectId = :projectId")
    LiveData<List<Module>> moduleListLiveData(int companyId, int projectId);

    @Query("SELECT * FROM module WHERE moduleCompanyId = :companyId AND moduleProjectId = :projectId")
    List<Module> list(int companyId, int projectId);

    @Query("SELECT * FROM module WHERE moduleProjectId = :projectId")
    LiveData<List<Module>> moduleListLiveData(int projectId);

    @Query("SELECT * FROM module WHERE moduleProjectId = :projectId")
    List<Module> list(int projectId);

    @Query("SELECT COUNT(*) FROM module")
    int getCount();

    @Query("SELECT COUNT(*) FROM module WHERE moduleProjectId = :projectId")
    int getCount(int projectId);

    @Update
    void update(Module module);

    /**
     * Each of these updates touches only rows that match both project id and module id. If none
     * match, nothing changes and no error is raised.
     */
    @Query("UPDATE module SET moduleCloseDateTimestamp = :closeDateTimestamp WHERE moduleProjectId = :projectId AND moduleId = :moduleId")
    void updateCloseDateTimestamp(int projectId, int moduleId, long closeDateTimestamp);

    @Query("UPDATE module SET moduleCloseDate = :closeDate WHERE moduleProjectId = :projectId AND moduleId = :moduleId")
    void updateCloseDate(int projectId, int moduleId, String closeDate);

    @Query("UPDATE module SET moduleOpenClose = :isOpenClose WHERE moduleProjectId = :projectId AND moduleId = :moduleId")
    void updateOpenClose(int projectId, int moduleId, int isOpenClose);

    @Delete
    void delete(Module module);

    /**
     * Removes every module of the given project for that company in one statement, without loading
     * them first.
     */
    @Query("DELETE FROM module WHERE moduleCompanyId = :companyId AND moduleProjectId = :projectId")
    void delete(int companyId, int projectId);

    @Query("DELETE FROM module WHERE moduleCompanyId = :companyId AND moduleProjectId = :projectId")
    void deleteById(int companyId, int projectId);

    @Query("UPDATE module SET moduleCurrentDateTime = :currentDateTime WHERE moduleCompanyId = :companyId AND moduleId = :moduleId")
    void updateCurrentDateTime(int companyId, int moduleId, String currentDateTime);

    /**
     * Unlike the overload above, this one ignores the company id.
     */
    @Query("UPDATE module SET moduleCurrentDateTime = :currentDateTime WHERE moduleId = :moduleId")
    void updateCurrentDateTime(int moduleId, String currentDateTime);
}
