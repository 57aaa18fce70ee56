/*
 * Enqueues six periodic WorkManager jobs as soon as it is constructed, each only when no job with
 * its tag is already running or enqueued. Each job uses one string as both its tag and its unique
 * work name, so isWorkActive checks the same key that enqueueUniquePeriodicWork registers. Every
 * job runs only while the battery is not low and repeats every one, two or seven days. The
 * Activity is held through a weak reference and is used only as the Context for
 * WorkManager.getInstance.
 */
package app.dashboard;

import android.app.Activity;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.lanvevan.myproject.project.employee.workmanager.EmployeeAttendanceWorkManager;
import com.lanvevan.myproject.workmanager.backup.BackupWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadBackupWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadImageWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadOrderPdfWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadSignatureWorkManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Class to handle periodic work scheduling.
 */
public final class WorkScheduler {
    /**
     * Each constant is both the tag and the unique work name of one job. Changing a value makes
     * devices that already scheduled the job find no active work under the new name, so they
     * enqueue a second copy beside the old one.
     */
    private static final String EMPLOYEE_ATTENDANCE_WORK_REQUEST = "employee_attendance_work_request_myproject";
    private static final String BACKUP_WORK_REQUEST = "backup_work_request_myproject";
    private static final String UPLOAD_BACKUP_WORK_REQUEST = "upload_backup_work_request_myproject";
    private static final String UPLOAD_IMAGE_WORK_REQUEST = "upload_image_work_request_myproject";
    private static final String UPLOAD_SIGNATURE_WORK_REQUEST = "upload_signature_work_request_myproject";
    private static final String UPLOAD_PROJECT_PDF_WORK_REQUEST = "upload_project_pdf_work_request_myproject";
    /**
     * Weak so that keeping this scheduler does not keep the Activity alive; get() is read again at
     * each WorkManager call.
     */
    public final WeakReference<Activity> activityRef;

    public WorkScheduler(Activity activity) {
        // Must be set before the isWorkActive calls below, which read it.
        activityRef = new WeakReference<>(activity);

        // Schedule background work manager to execute once in every 24 hours.
        if (!isWorkActive(EMPLOYEE_ATTENDANCE_WORK_REQUEST)) {
            // The job only runs while the battery is not low.
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();

            // Repeats on a one-day interval; the exact time within each period is left to
            // WorkManager.
            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(EmployeeAttendanceWorkManager.class,
                                                                               1,
                                                                               TimeUnit.DAYS)
                                                    .addTag(EMPLOYEE_ATTENDANCE_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            // KEEP leaves any existing unique work of this name untouched and drops this request.
            // That also covers the case where isWorkActive returned false after a failed query.
            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(EMPLOYEE_ATTENDANCE_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }

        // Schedule background work manager to execute once in every 24 hours.
        if (!isWorkActive(BACKUP_WORK_REQUEST)) {
            // Each block builds its own Constraints and request, and none are shared, so changing
            // one job's constraint affects only that job.
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();
            // No file name is passed, so each run names its backup by its own date and time.
            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(BackupWorkManager.class,
                                                                               1,
                                                                               TimeUnit.DAYS)
                                                    .addTag(BACKUP_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(BACKUP_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }

        // Schedule upload backup work manager to execute once in every 48 hours.
        if (!isWorkActive(UPLOAD_BACKUP_WORK_REQUEST)) {
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();

            // Two-day interval, twice that of the attendance and backup jobs.
            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(UploadBackupWorkManager.class,
                                                                               2,
                                                                               TimeUnit.DAYS)
                                                    .addTag(UPLOAD_BACKUP_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(UPLOAD_BACKUP_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }

        // Schedule upload image work manager to execute once in every 48 hours.
        if (!isWorkActive(UPLOAD_IMAGE_WORK_REQUEST)) {
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();

            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(UploadImageWorkManager.class,
                                                                               2,
                                                                               TimeUnit.DAYS)
                                                    .addTag(UPLOAD_IMAGE_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(UPLOAD_IMAGE_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }

        // Schedule upload signature work manager to execute once in every 48 hours.
        if (!isWorkActive(UPLOAD_SIGNATURE_WORK_REQUEST)) {
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();

            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(UploadSignatureWorkManager.class,
                                                                               2,
                                                                               TimeUnit.DAYS)
                                                    .addTag(UPLOAD_SIGNATURE_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(UPLOAD_SIGNATURE_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }

        // Schedule upload order work manager to execute once in every 7 days.
        if (!isWorkActive(UPLOAD_PROJECT_PDF_WORK_REQUEST)) {
            Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).build();

            // Seven-day interval, the longest of the six.
            PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(UploadOrderPdfWorkManager.class,
                                                                               7,
                                                                               TimeUnit.DAYS)
                                                    .addTag(UPLOAD_PROJECT_PDF_WORK_REQUEST)
                                                    .setConstraints(constraints)
                                                    .build();

            // The name and tag are UPLOAD_PROJECT_PDF_WORK_REQUEST while the worker class is
            // UploadOrderPdfWorkManager; the schedule keys on the string, not on the class.
            WorkManager.getInstance(activityRef.get()).enqueueUniquePeriodicWork(UPLOAD_PROJECT_PDF_WORK_REQUEST,
                                                                                 ExistingPeriodicWorkPolicy.KEEP,
                                                                                 periodicWork);
        }
    }

    /**
     * Returns whether the last work found for the tag is running or enqueued.
     */
    public boolean isWorkActive(String tag) {
        // Starts false, so an empty result, with no work ever enqueued under this tag, reports
        // inactive.
        boolean running = false;
        // getWorkInfosByTag returns a ListenableFuture, which is used here only as a plain Future.
        Future<List<WorkInfo>> statuses = WorkManager.getInstance(activityRef.get()).getWorkInfosByTag(tag);

        // statuses.get() blocks the calling thread until WorkManager's query finishes, so the
        // constructor that calls this waits for up to six such queries.
        try {
            //noinspection ConstantConditions
            for (WorkInfo workInfo : statuses.get()) {
                // Finished states (SUCCEEDED, FAILED, CANCELLED) and BLOCKED all leave running
                // false for this entry.
                WorkInfo.State state = workInfo.getState();
                // Overwritten on each pass, so ENQUEUED followed by CANCELLED yields false. The
                // single | evaluates both comparisons, which gives the same value as || here.
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // A failed or interrupted query reports inactive, so the caller goes on to enqueue,
            // and the KEEP policy then prevents a duplicate.
            return false;
        }

        return running;
    }
}
