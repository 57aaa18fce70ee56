/*
 * List item for one staff member that shows how many projects, modules or tasks name that member
 * in their team. The constructor stores the filters and at once queues a CountRunnable on the
 * shared background executor. The runnable looks up the current company, loads the matching rows
 * and writes a label such as "3 Projects" into summary. summary stays empty until that work
 * finishes.
 */
package app.staff;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.myproject.room.entity.Task;

import java.util.List;
import java.util.Map;

import app.action.BackgroundExecutor;
import app.base.ListItem;

public final class StaffTeamCounter implements ListItem {

    public final Activity activity;
    public final ObservableField<Staff> staff = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    /**
     * 6 counts projects, 7 counts modules within projectId and 8 counts tasks within projectId and
     * moduleId; any other value never sets summary.
     */
    public final int countType;
    public final boolean active;
    public final int projectId;
    public final int moduleId;

    public StaffTeamCounter(SelectStaffActivity activity, Staff staff, boolean active, int projectId,
                            int moduleId, int countType) {
        this.activity = activity;
        this.active = active;
        this.projectId = projectId;
        this.moduleId = moduleId;
        this.countType = countType;
        this.staff.set(staff);
        // Submitted last, after every field is assigned, so the background run sees the staff and
        // filter values.
        BackgroundExecutor.executor.submit(new CountRunnable());
    }

    public final class CountRunnable implements Runnable {
        @Override
        public void run() {
            Staff workStaff = staff.get();
            // With no staff or no current company the runnable ends without touching summary.
            if (workStaff != null) {
                Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
                if (company != null) {
                    int counter = 0;
                    // Count the projects, modules or tasks whose team contains this staff member.
                    switch (countType) {
                        case 6:
                            List<Project> projects = AppRoomDatabase.getInstance(activity)
                                    .
                                            projectDao().list(company.getCompanyId());

                            if (projects != null && projects.size() > 0) {
                                // The labelled continue stops scanning a project's team as soon as
                                // the member is found, so each project adds at most one to the
                                // count.
                                end:
                                for (Project project : projects) {
                                    for (Map.Entry<Integer, String> entry : project.getProjectTeamMap().entrySet()) {
                                        if (workStaff.getStaffId() == entry.getKey()) {
                                            counter++;
                                            continue end;
                                        }
                                    }
                                }
                            }
                            // Zero and one take the singular: 0 gives "0 Project", 1 gives "1
                            // Project" and 2 gives "2 Projects". A null or empty project list
                            // yields "0 Project".
                            summary.set(counter + (counter <= 1 ? " Project" : " Projects"));
                            break;
                        case 7:
                            List<Module> moduleList = AppRoomDatabase.getInstance(activity)
                                    .moduleDao().list(company.getCompanyId(), projectId);
                            if (moduleList != null && moduleList.size() > 0) {
                                end:
                                for (Module module : moduleList) {
                                    for (Map.Entry<Integer, String> entry : module.getModuleTeamMap().entrySet()) {
                                        if (workStaff.getStaffId() == entry.getKey()) {
                                            counter++;
                                            continue end;
                                        }
                                    }
                                }
                            }
                            // Same singular rule: one matching module gives "1 Module".
                            summary.set(counter + (counter <= 1 ? " Module" : " Modules"));
                            break;


                        case 8:
                            List<Task> taskList = AppRoomDatabase.getInstance(activity)
                                    .taskDao().list(company.getCompanyId(), projectId,
                                            moduleId);

                            if (taskList != null && taskList.size() > 0) {
                                end:
                                for (Task task : taskList) {
                                    // Example: with task teams keyed {4, 9}, {9} and {2}, staff 9
                                    // is counted twice and the label is "2 Tasks".
                                    for (Map.Entry<Integer, String> entry : task.getTaskTeamMap().entrySet()) {
                                        if (workStaff.getStaffId() == entry.getKey()) {
                                            counter++;
                                            continue end;
                                        }
                                    }
                                }
                            }
                            summary.set(counter + (counter <= 1 ? " Task" : " Tasks"));
                            break;
                    }
                }
            }
        }
    }
}
