/*
 * Declares Room access to project rows: entity insert, update and delete, lists and counts
 * filtered by company or client, and lookups by project id. Single-column UPDATE queries set
 * remaining days, close date, open state and current date-time without loading the row.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Project;

import java.util.List;

@Dao
public interface ProjectDao {
    @Insert
    void insert(Project project);

    @Update
    void update(Project project);

    @Delete
    void delete(Project project);

    /**
     * Unfiltered, so it observes the projects of every company. The LiveData re-emits on any
     * change to the project table.
     */
    @Query("SELECT * FROM project")
    LiveData<List<Project>> projectListLiveData();

    @Query("SELECT * FROM project WHERE projectCompanyId = :companyId")
    LiveData<List<Project>> projectListLiveData(int companyId);

    @Query("SELECT * FROM project WHERE projectCompanyId = :companyId")
    List<Project> list(int companyId);

    @Query("SELECT * FROM project WHERE projectCompanyId = :companyId AND projectClientId = :clientId")
    List<Project> list(int companyId, int clientId);

    /**
     * Returns null when no project has that id. The two-argument overload also requires a matching
     * company.
     */
    @Query("SELECT * FROM project WHERE projectId = :projectId")
    Project getById(int projectId);

    @Query("SELECT * FROM project WHERE projectId = :projectId")
    LiveData<Project> getByIdLiveData(int projectId);

    @Query("SELECT * FROM project WHERE projectCompanyId = :companyId AND projectId = :projectId")
    Project getById(int companyId, int projectId);

    @Query("SELECT COUNT(*) FROM project")
    int getCount();

    @Query("SELECT COUNT(*) FROM project WHERE projectCompanyId = :companyId")
    int getCount(int companyId);

    @Query("SELECT COUNT(*) FROM project WHERE projectCompanyId = :companyId AND projectClientId = :clientId")
    int getCountClient(int companyId, int clientId);

    /**
     * These updates match on projectId only. An unknown id changes nothing and raises no error.
     */
    @Query("UPDATE project SET projectRemainingDays = :remainingDays WHERE projectId = :projectId")
    void updateRemainingDays(int projectId, int remainingDays);

    @Query("UPDATE project SET projectCloseDateTimestamp = :closeDateTimestamp WHERE projectId = :projectId")
    void updateCloseDateTimestamp(int projectId, long closeDateTimestamp);

    @Query("UPDATE project SET projectCloseDate = :closeDate WHERE projectId = :projectId")
    void updateCloseDate(int projectId, String closeDate);

    @Query("UPDATE project SET projectOpenClose = :isOpenClose WHERE projectId = :projectId")
    void updateOpenClose(int projectId, int isOpenClose);

    /**
     * Removes all projects of a company in one statement. An id with no projects deletes nothing.
     */
    @Query("DELETE FROM project WHERE projectCompanyId = :companyId")
    void delete(int companyId);

    /**
     * Both ids must match, unlike the single-id overload that follows.
     */
    @Query("UPDATE project SET projectCurrentDateTime = :currentDateTime WHERE projectCompanyId = :companyId AND projectId = :projectId")
    void updateCurrentDateTime(int companyId, int projectId, String currentDateTime);

    @Query("UPDATE project SET projectCurrentDateTime = :currentDateTime WHERE projectId = :projectId")
    void updateCurrentDateTime(int projectId, String currentDateTime);
}
