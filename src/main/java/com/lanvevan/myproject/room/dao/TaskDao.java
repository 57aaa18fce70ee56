/*
 * Declares the queries on the task table, which filter by company, project, module and task id,
 * with Room building each method body from its annotation. Many reads, deletes and counts come as
 * overloads that add or drop a filter column. The count methods return how many rows match a
 * bug-task flag, with some also matching an open/close value. Blocking methods run on the calling
 * thread, while the LiveData methods run their query again when the task table changes.
 */
package com.lanvevan.myproject.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lanvevan.myproject.room.entity.Task;

import java.util.List;

@Dao
public interface TaskDao {

    @Insert
    void insert(Task task);

    @Delete
    void delete(Task task);

    /**
     * Removes every task in one module and returns quietly when nothing matches; deleteById with
     * the same three ids runs the same statement.
     */
    @Query("DELETE FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId")
    void delete(int companyId, int projectId, int moduleId);

    @Update
    void update(Task task);

    @Query("SELECT * FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId")
    List<Task> list(int companyId, int projectId);

    @Query("SELECT * FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId")
    List<Task> list(int companyId, int projectId, int moduleId);

    /**
     * BETWEEN is inclusive, so tasks ending exactly at startTimestamp or at endTimestamp are
     * included.
     */
    @Query("SELECT * FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId AND taskEndDateTimestamp BETWEEN :startTimestamp AND :endTimestamp")
    List<Task> list(int companyId, int projectId, int moduleId, long startTimestamp, long endTimestamp);

    /**
     * There is no company filter, so this can return tasks from any company that share these
     * project and module ids.
     */
    @Query("SELECT * FROM task WHERE taskProjectId = :projectId AND taskModuleId = :moduleId")
    LiveData<List<Task>> taskListLiveData(int projectId, int moduleId);

    @Query("SELECT * FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId")
    LiveData<List<Task>> taskListLiveData(int companyId, int projectId, int moduleId);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM task WHERE taskCompanyId = :companyId AND taskId = :taskId")
    Task getById(int companyId, int taskId);

    @Query("SELECT * FROM task WHERE taskProjectId = :projectId AND taskModuleId = :moduleId AND taskId = :taskId")
    LiveData<Task> getByIdLiveData(int projectId, int moduleId, int taskId);

    /**
     * Matches by taskId alone, across all companies.
     */
    @Query("SELECT * FROM task WHERE taskId = :taskId")
    Task getById(int taskId);

    @Query("DELETE FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId")
    void deleteById(int companyId, int projectId);

    @Query("DELETE FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId")
    void deleteById(int companyId, int projectId, int moduleId);

    /**
     * Changes only the text close date; the timestamp column is set separately by
     * updateCloseDateTimestamp, so a caller that wants both in step must call both.
     */
    @Query("UPDATE task SET taskCloseDate = :closeDate WHERE taskProjectId = :projectId AND taskModuleId = :moduleId AND taskId = :taskId")
    void updateCloseDate(int projectId, int moduleId, int taskId, String closeDate);

    @Query("UPDATE task SET taskCloseDateTimestamp = :closeDateTimestamp WHERE taskProjectId = :projectId AND taskModuleId = :moduleId AND taskId = :taskId")
    void updateCloseDateTimestamp(int projectId, int moduleId, int taskId, long closeDateTimestamp);

    /**
     * Stores isOpenClose as given; getCountOpenBugTask compares its isOpenClock argument against
     * this same column.
     */
    @Query("UPDATE task SET taskOpenClose = :isOpenClose WHERE taskProjectId = :projectId AND taskModuleId = :moduleId AND taskId = :taskId")
    void updateOpenClose(int projectId, int moduleId, int taskId, int isOpenClose);

    @Query("UPDATE task SET taskCurrentDateTime = :currentDateTime WHERE taskCompanyId = :companyId AND taskId = :taskId")
    void updateCurrentDateTime(int companyId, int taskId, String currentDateTime);

    @Query("UPDATE task SET taskCurrentDateTime = :currentDateTime WHERE taskId = :taskId")
    void updateCurrentDateTime(int taskId, String currentDateTime);

    /**
     * COUNT returns 0 when nothing matches, never null.
     */
    @Query("SELECT COUNT(*) FROM task WHERE taskProjectId = :projectId AND taskIsBugTask = :isBugTask")
    int getCount(int projectId, int isBugTask);

    @Query("SELECT COUNT(*) FROM task WHERE taskProjectId = :projectId AND taskModuleId =:moduleId AND taskIsBugTask = :isBugTask")
    int getCount(int projectId, int moduleId, int isBugTask);

    @Query("SELECT COUNT(*) FROM task")
    int getCount();

    /**
     * Both flags are compared by equality, so the caller must pass exactly the integers stored in
     * taskIsBugTask and taskOpenClose.
     */
    @Query("SELECT COUNT(*) FROM task WHERE taskCompanyId = :companyId AND taskIsBugTask = :isBugTask AND taskOpenClose = :isOpenClock")
    int getCountOpenBugTask(int companyId, int isBugTask, int isOpenClock);

    @Query("SELECT COUNT(*) FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskIsBugTask = :isBugTask AND taskOpenClose = :isOpenClock")
    int getCountOpenBugTask(int companyId, int projectId, int isBugTask, int isOpenClock);

    @Query("SELECT COUNT(*) FROM task WHERE taskCompanyId = :companyId AND taskProjectId = :projectId AND taskModuleId = :moduleId AND taskIsBugTask = :isBugTask AND taskOpenClose = :isOpenClock")
    int getCountOpenBugTask(int companyId, int projectId, int moduleId, int isBugTask, int isOpenClock);

}
