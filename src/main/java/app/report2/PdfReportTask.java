/*
 * Builds a PDF task report from Room data on the calling thread, then either shares the file or
 * opens it. run looks up the current company and gathers either all of its projects or a single
 * project by id. It writes a title, a summary of open and closed counts and a per-module task
 * table through PdfReceipt, then closes the document. The progress dialog is dismissed on the UI
 * thread on each handled outcome, with a toast when no project is found, on I/O errors or when no
 * app can open the file. Sharing passes a FileProvider URI to a background share task; otherwise
 * the file is copied to Downloads, opened and announced in a notification.
 */
package app.report2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.common.DateUtils;
import app.notify.NotificationHelper;
import app.util.FileUtils;
import app.util.PdfReceipt;
import app.util.UiHelper;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.borders.SolidBorder;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Queries the database directly and reaches the UI only through UiHelper's on-UI-thread calls, so
 * it can be run as a task on a worker executor.
 */
public final class PdfReportTask implements Runnable {

    /**
     * True shares the finished file; false copies it to Downloads and opens it.
     */
    public final boolean share;
    /**
     * Read only when reportType selects a single project.
     */
    public final int projectId;
    /**
     * Chooses the project set, the file name, the title, and whether project header rows appear in
     * the task table. A value other than the two handled leaves the list empty, which leads to the
     * "Project not found" toast.
     */
    public final int reportType;
    public final Activity activity;
    /**
     * Dismissed only through UiHelper.dismissOnUiThread, never directly from run.
     */
    public final ProgressDialog progressDialog;


    /**
     * Only stores the arguments; no database or file work happens until run is called.
     */
    public PdfReportTask(Activity activity, boolean ztShare,
                         int ztProjectId, int ztReportType,
                         ProgressDialog ztProgressDialog) {

        this.activity = activity;
        share = ztShare;
        projectId = ztProjectId;
        reportType = ztReportType;
        progressDialog = ztProgressDialog;
    }


    @Override
    public final void run() {
        try {
            AppRoomDatabase roomDatabase = AppRoomDatabase.getInstance(activity);
            Company company = roomDatabase.companyDao().getCurrentCompany(2);
            // With no current company nothing else happens: the dialog is dismissed and no message
            // is shown.
            if (company != null) {
                Project project = null;
                List<Project> projects = new ArrayList<>();

                // 12: report over all projects of the company, 7: report for a single project
                if (reportType == 12) {
                    // The DAO may return null; the null and size check below sends a null or empty
                    // list to the "Project not found" branch.
                    projects = roomDatabase.projectDao().list(company.getCompanyId());
                } else if (reportType == 7) {
                    project = roomDatabase.projectDao().getById(projectId);
                    // An unknown id leaves the list empty instead of adding null.
                    if (project != null) projects.add(project);
                }

                if (projects != null && projects.size() > 0) {
                    String title;
                    String fileName;
                    if (reportType == 12) {
                        fileName = "myProject-" + "Task" + "-" + "report";
                        title = "Project Task/Bug";
                    } else {
                        // A non-empty list in this branch means reportType was 7 and the project
                        // was found. For example, a project named Alpha gives
                        // myProject-Alpha-report and the title "Alpha Task/Bug".
                        fileName = "myProject-" + (project != null ? project.getProjectName() : "") + "-" + "report";
                        title = (project != null ? project.getProjectName() : "") + " Task/Bug";
                    }
                    String directoryPath = FileUtils.getPdfDirectory(activity);
                    // No separator is inserted here, so the directory string must already end with
                    // one for the file to land inside it.
                    String filePath = directoryPath + fileName + ".pdf";
                    // Opened for writing here; the catch below closes it before rethrowing, so the
                    // outer handler still shows the error toast.
                    Document document = PdfReceipt.createReceiptPdf(activity, filePath);
                    try {

                    // Sections are appended in page order: title, spacing, separator, summary,
                    // separator, spacing, task table, spacing, and the generated-at footer.
                    PdfReceipt.addCenteredText(document, title, 14, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf");
                    PdfReceipt.addEmptyLines(document);
                    PdfReceipt.addSeparator(document);
                    addSummaryTable(company, projects, document);
                    PdfReceipt.addSeparator(document);
                    PdfReceipt.addEmptyLines(document);
                    addTaskTable(company, projects, document);
                    PdfReceipt.addEmptyLines(document);
                    PdfReceipt.addLeftText(document, "Report Generated : " + DateUtils.getCurrentDate() + " | " + DateUtils.getCurrentTime(), PdfReceipt.grey);
                    } catch (IOException e) {
                        // A failure while closing is swallowed so that the original IOException is
                        // the one rethrown.
                        try {
                            document.close();
                        } catch (RuntimeException ignored) {
                        }
                        throw e;
                    }


                    // The dialog goes away before the close and the share or open step, so those
                    // steps run with no progress shown.
                    UiHelper.dismissOnUiThread(activity, progressDialog);
                    // Closing writes out the finished PDF, so the file at filePath is complete
                    // before it is shared, copied or opened below.
                    document.close();

                    if (share) {
                        File file = new File(filePath);
                        // The authority must match a FileProvider declared in the manifest that
                        // covers this path, otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(activity, "com.example.myproject.fileprovider", file);
                        Navigator.ShareTask shareTask = new Navigator.ShareTask(activity, uri);
                        // Sharing runs as a separate task on the shared executor, so run returns
                        // without waiting for it.
                        BackgroundExecutor.executor.submit(shareTask);
                    } else {
                        File pdfFile = new File(filePath);
                        // The public copy keeps the same name, e.g. myProject-Task-report.pdf in
                        // Downloads, while the app-private file at filePath is the one opened.
                        File copyFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName + ".pdf");
                        FileUtils.compressAndCopy(pdfFile, copyFile);

                        // If this throws ActivityNotFoundException, the catch below shows its own
                        // toast and the download notification is skipped.
                        FileUtils.openFile(activity, pdfFile);
                        new NotificationHelper(activity).showDownloadNotification(copyFile);
                    }
                } else {
                    UiHelper.dismissOnUiThread(activity, progressDialog);
                    UiHelper.showToastOnUiThread(activity, "Project not found", Toast.LENGTH_SHORT);
                }
            } else {
                UiHelper.dismissOnUiThread(activity, progressDialog);
            }
        } catch (IOException e) {
            // Reached by IOExceptions from building or copying the PDF, including the one rethrown
            // from the inner catch.
            UiHelper.dismissOnUiThread(activity, progressDialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
        } catch (ActivityNotFoundException e) {
            UiHelper.dismissOnUiThread(activity, progressDialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Counts open and closed tasks and bugs across all given projects, then adds one four-column
     * table: a row of labels followed by a row of totals. Tasks with any other type or status
     * value are not counted. For example, two projects holding 3 open tasks and 1 closed bug in
     * total give the value row 3, 0, 0, 1.
     */
    public final void addSummaryTable(Company company, List<Project> projects, Document document) throws IOException {
        int openTask = 0, closeTask = 0, openBug = 0, closeBug = 0;
        for (Project project : projects) {
            AppRoomDatabase roomDatabase = AppRoomDatabase.getInstance(activity);
            List<Task> tasks = roomDatabase.taskDao().list(company.getCompanyId(), project.getProjectId());
            // A null or empty task list adds nothing to the counts.
            if (tasks != null && tasks.size() > 0) {
                for (Task task : tasks) {
                    // 8 marks a task and 9 a bug; 2 means open and 3 closed
                    if (task.getIsBugTask() == 8) {
                        if (task.getTaskOpenClose() == 2) {
                            openTask++;
                        } else if (task.getTaskOpenClose() == 3) {
                            closeTask++;
                        }
                    } else if (task.getIsBugTask() == 9) {
                        if (task.getTaskOpenClose() == 2) {
                            openBug++;
                        } else if (task.getTaskOpenClose() == 3) {
                            closeBug++;
                        }
                    }

                }
            }
        }

        // Four equal weights give four columns of equal width.
        float[] columnWidth = new float[]{2.5f, 2.5f, 2.5f, 2.5f};
        Table table = PdfReceipt.createTable(columnWidth);

        // The eight cells fill the table row by row: four labels, then four counts in the same
        // order, so the two sets must stay aligned.
        table.addCell(createCell("Open Task", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Close Task", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Open Bug", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Close Bug", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        // Open counts get colored text, green for tasks and red for bugs; closed counts stay
        // black.
        table.addCell(createCell(String.valueOf(openTask), ColorConstants.WHITE, PdfReceipt.green, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(closeTask), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(openBug), ColorConstants.WHITE, PdfReceipt.red, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(closeBug), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 14, false));


        document.add(table);
    }

    /**
     * Adds a four-column table with a header row, then rows grouped by project and module. Each
     * module that has tasks gets a label row followed by one row per task: name, start date, end
     * date, description. Every row supplies exactly four cells, and empty cells pad the label rows
     * so the next cell starts a new row. Projects without modules and modules without tasks add no
     * rows.
     */
    public final void addTaskTable(Company company, List<Project> projects, Document document) throws IOException {
        float[] columnWidth = new float[]{3, 1.5f, 1.5f, 4f};
        Table table = PdfReceipt.createTable(columnWidth);

        table.addCell(createCell("Task", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("Start Date", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("End Date", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("Description", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));

        for (Project project : projects) {
            AppRoomDatabase roomDatabase = AppRoomDatabase.getInstance(activity);
            List<Module> modules = roomDatabase.moduleDao().list(company.getCompanyId(), project.getProjectId());
            if (modules != null && modules.size() > 0) {
                // Project name rows appear only in the all-projects report; the single-project
                // report already carries the name in its title.
                if (reportType == 12) {
                    table.addCell(createCell(project.getProjectName(), ColorConstants.WHITE, PdfReceipt.primaryColor, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                    table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                    table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                    table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                }
                for (Module module : modules) {
                    List<Task> tasks = roomDatabase.taskDao().list(company.getCompanyId(), project.getProjectId(), module.getModuleId());
                    if (tasks != null && tasks.size() > 0) {
                        // Label rows are unbordered, while task rows below pass true for border,
                        // so the grid lines outline only task entries.
                        table.addCell(createCell(module.getModuleName(), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, false));
                        table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, false));
                        table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, false));
                        table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, false));

                        for (Task task : tasks) {
                            table.addCell(createCell(task.getTaskName(), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                            // Start and end dates are rendered as day, short month name and
                            // two-digit year.
                            table.addCell(createCell(DateUtils.formatDate(task.getStartDate(), "dd MMM yy"), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                            table.addCell(createCell(DateUtils.formatDate(task.getEndDate(), "dd MMM yy"), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                            // A null or empty description becomes an empty cell, keeping four
                            // cells in the row; the size 8 font fits longer text into the widest
                            // column.
                            table.addCell(createCell(!TextUtils.isEmpty(task.getDescription()) ? task.getDescription() : "", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 8, true));
                        }
                    }

                }
            }

        }

        document.add(table);
    }

    /**
     * Builds one centered cell holding a single paragraph in the given font file, color and size
     * on the given background. border chooses a 1-point grey solid border or none. The paragraph
     * margins are zeroed so the 8-point top and bottom padding alone sets the row height.
     */
    public static Cell createCell(String text, Color backgroundColor, DeviceRgb fontColor, String fontPath, float fontSize, boolean border) throws IOException {

        // This font loading is the only step here declared to throw IOException, which is why
        // every table builder declares it too.
        Paragraph paragraph = PdfReceipt.createFontParagraph(fontPath);
        paragraph.add(text);
        paragraph.setFontColor(fontColor);
        paragraph.setFontSize(fontSize);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setMarginBottom(0);
        paragraph.setMarginTop(0);
        paragraph.setHorizontalAlignment(HorizontalAlignment.CENTER);

        Cell cell = new Cell();
        cell.add(paragraph);
        cell.setPaddingTop(8);
        cell.setPaddingBottom(8);

        cell.setHorizontalAlignment(HorizontalAlignment.CENTER);
        cell.setBackgroundColor(backgroundColor);
        cell.setBorder(border ? new SolidBorder(PdfReceipt.grey, 1) : Border.NO_BORDER);

        return cell;
    }
}
