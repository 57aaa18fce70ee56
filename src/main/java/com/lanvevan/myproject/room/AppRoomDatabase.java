/*
 * Declares the app's Room database over twelve entity tables, with two converter classes for
 * column types Room cannot store directly, and exposes one DAO per table. getInstance builds a
 * single process-wide instance lazily, using double-checked locking on the class. destroyInstance
 * closes and clears that instance under the same lock, and refreshInstance calls the two in turn
 * to put a fresh object in place.
 */
package com.lanvevan.myproject.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lanvevan.myproject.room.dao.AttendanceDao;
import com.lanvevan.myproject.room.dao.CategoryDao;
import com.lanvevan.myproject.room.dao.ClientDao;
import com.lanvevan.myproject.room.dao.CompanyDao;
import com.lanvevan.myproject.room.dao.MelriLiaDao;
import com.lanvevan.myproject.room.dao.GroupDao;
import com.lanvevan.myproject.room.dao.ModuleDao;
import com.lanvevan.myproject.room.dao.ProjectDao;
import com.lanvevan.myproject.room.dao.StaffDao;
import com.lanvevan.myproject.room.dao.PrisaTecDao;
import com.lanvevan.myproject.room.dao.TagDao;
import com.lanvevan.myproject.room.dao.TaskDao;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.myproject.room.entity.Client;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.MelriLia;
import com.lanvevan.myproject.room.entity.Group;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.myproject.room.entity.PrisaTec;
import com.lanvevan.myproject.room.entity.Tag;
import com.lanvevan.myproject.room.entity.Task;

@Database(entities = {Company.class, Staff.class, Attendance.class, PrisaTec.class,
        Category.class, MelriLia.class, Client.class, Project.class, com.lanvevan.myproject.room.entity.Module.class, Task.class, Tag.class, Group.class}, version = 1)
@TypeConverters({Converters.class, MapConverters.class})
public abstract class AppRoomDatabase extends RoomDatabase {
    public static final String DB_NAME = "myProject";

    // volatile, so a thread that skips the lock in getInstance sees a fully built database and not
    // a partly published one.
    private static volatile AppRoomDatabase INSTANCE;

    // The cached database is closed and cleared; the next getInstance builds a new database object.
    public static void destroyInstance() {
        synchronized (AppRoomDatabase.class) {
            if (INSTANCE != null) {
                INSTANCE.close();
            }
            INSTANCE = null;
        }
    }

    //return instance
    public static AppRoomDatabase getInstance(final Context context) {

        // The unlocked check lets every call after the first return without taking the lock.
        if (INSTANCE == null) {

            synchronized (AppRoomDatabase.class) {
                // Checked again under the lock, so threads that both saw null build one database.
                // The application context is used so the cached database does not hold on to the
                // calling activity.
                if (INSTANCE == null) {
                    // There is no migration path, so fallbackToDestructiveMigration makes Room
                    // drop and recreate the tables when the stored schema version differs from 1,
                    // and their data is lost.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }

        return INSTANCE;
    }

    // Any caller still holding the old reference is left with a closed database and has to fetch
    // the new one through getInstance.
    public static void refreshInstance(final Context context) {
        destroyInstance();
        getInstance(context);
    }

    // Room generates the implementations of these DAO getters.
    public abstract CompanyDao companyDao();

    public abstract StaffDao staffDao();

    public abstract AttendanceDao attendanceDao();

    public abstract PrisaTecDao prisaTecDao();

    public abstract CategoryDao categoryDao();

    public abstract MelriLiaDao melriLiaDao();

    public abstract ClientDao clientDao();

    public abstract ProjectDao projectDao();

    public abstract ModuleDao moduleDao();

    public abstract TaskDao taskDao();

    public abstract TagDao tagDao();

    public abstract GroupDao groupDao();
}
