/*
 * Builds a project report PDF for the current company, copies it to the public Downloads folder,
 * opens it and posts a download notification. run drives the flow: it loads the company and its
 * projects, writes a title, a four-column task and bug summary from addTaskSummary, a project and
 * module table from addProjectTable, and a generated-at footer. Every cell goes through
 * createCell, which styles a centered paragraph with a chosen font, colors and an optional grey
 * border. The progress dialog passed in is dismissed on the success, empty and caught-error paths
 * of run.
 */
package app.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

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
import java.util.List;

public final class ProjectReportTask implements Runnable {

    public final Activity activity;
    public final ProgressDialog progressDialog;

    public ProjectReportTask(Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /**
     * Text is centered both as paragraph alignment and as cell alignment, with zero paragraph
     * margins and 8 points of vertical padding so rows stay compact; addBorder picks a 1-point
     * grey solid border or none. The declared IOException propagates up to the handler in run.
     */
    public static Cell createCell(String content, Color bgColor, DeviceRgb fontColor, String fontPath, float fontSize, boolean addBorder) throws IOException {
        Paragraph paragraph = PdfReceipt.createFontParagraph(fontPath);
        paragraph.add(content);
        paragraph.setFontColor(fontColor);
        paragraph.setFontSize(fontSize);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setMarginBottom(0);
        paragraph.setMarginTop(0);
        paragraph.setHorizontalAlignment(HorizontalAlignment.CENTER);
        Cell cell = new Cell().add(paragraph);
        cell.setPaddingTop(8);
        cell.setPaddingBottom(8);
        cell.setHorizontalAlignment(HorizontalAlignment.CENTER);
        cell.setBackgroundColor(bgColor);
        if (addBorder) {
            cell.setBorder(new SolidBorder(PdfReceipt.grey, 1));
        } else {
            cell.setBorder(Border.NO_BORDER);
        }
        return cell;
    }

    /**
     * Counts tasks across every project of the company and adds a two-row, four-column table:
     * labels on top and the counts beneath.
     */
    public final void addTaskSummary(Company company, List<Project> projects, Document document) throws IOException {
        int openTaskCount = 0;
        int closeTaskCount = 0;
        int openBugCount = 0;
        int closeBugCount = 0;

        // One DAO query runs per project; counts accumulate across projects, so the table shows
        // totals for the whole list.
        for (Project project : projects) {
            List<Task> taskList = AppRoomDatabase
                    .getInstance(activity)
                    .taskDao()
                    .list(company.getCompanyId(), project.getProjectId());
            if (taskList != null && taskList.size() > 0) {
                // type 8 = task, 9 = bug; state 2 = open, 3 = closed
                for (Task task : taskList) {
                    // Example: tasks with (type, state) of (8, 2), (9, 3) and (8, 1) give open
                    // task 1, close bug 1 and zero for the rest; any other type or state value is
                    // counted nowhere.
                    if (task.getIsBugTask() == 8) {
                        if (task.getTaskOpenClose() == 2) {
                            openTaskCount += 1;
                        } else if (task.getTaskOpenClose() == 3) {
                            closeTaskCount += 1;
                        }
                    } else if (task.getIsBugTask() == 9) {
                        if (task.getTaskOpenClose() == 2) {
                            openBugCount += 1;
                        } else if (task.getTaskOpenClose() == 3) {
                            closeBugCount += 1;
                        }
                    }
                }
            }
        }

        // Four equal width values, one per summary column.
        Table table = PdfReceipt.createTable(new float[]{2.5f, 2.5f, 2.5f, 2.5f});

        table.addCell(createCell("Open Task", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Close Task", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Open Bug", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));
        table.addCell(createCell("Close Bug", ColorConstants.WHITE, PdfReceipt.darkGrey, "assets/fonts/Quicksand-Medium.ttf", 12, false));

        // Value cells use a bold 14-point font against the 12-point labels; the open task count is
        // green and the open bug count red.
        table.addCell(createCell(String.valueOf(openTaskCount), ColorConstants.WHITE, PdfReceipt.green, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(closeTaskCount), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(openBugCount), ColorConstants.WHITE, PdfReceipt.red, "assets/fonts/Quicksand-Bold.ttf", 14, false));
        table.addCell(createCell(String.valueOf(closeBugCount), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 14, false));

        document.add(table);
    }

    /**
     * Adds one table with a header row, then, for each project that has modules, a project row
     * followed by one bordered row per module.
     */
    public final void addProjectTable(Company company, List<Project> projects, Document document) throws IOException {

        Table table = PdfReceipt.createTable(new float[]{3f, 1.5f, 1.5f, 4f});

        table.addCell(createCell("Project/Module", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("Start Date", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("End Date", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));
        table.addCell(createCell("Description", PdfReceipt.lightGrey, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf", 12, false));

        for (Project project : projects) {
            List<Module> moduleList = AppRoomDatabase
                    .getInstance(activity)
                    .moduleDao()
                    .list(company.getCompanyId(), project.getProjectId());
            // A null or empty module list skips the project entirely, so a company whose projects
            // all lack modules gets a header-only table.
            if (moduleList != null && moduleList.size() > 0) {
                table.addCell(createCell(project.getProjectName(), ColorConstants.WHITE, PdfReceipt.primaryColor, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                // Three blank cells pad the project row to the table's four columns, so each
                // module row below starts in the first column.
                table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                table.addCell(createCell("", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 12, false));
                for (Module module : moduleList) {
                    table.addCell(createCell(module.getModuleName(), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                    // Dates use the pattern dd MMM yy: a two-digit day, a short month name and a
                    // two-digit year.
                    table.addCell(createCell(DateUtils.formatDate(module.getStartDate(), "dd MMM yy"), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                    table.addCell(createCell(DateUtils.formatDate(module.getEndDate(), "dd MMM yy"), ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 10, true));
                    // A null or empty description becomes an empty string, so createCell never
                    // receives null here; descriptions use a smaller 8-point font.
                    table.addCell(createCell(!TextUtils.isEmpty(module.getDescription()) ? module.getDescription() : "", ColorConstants.WHITE, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf", 8, true));
                }
            }
        }

        document.add(table);
    }

    @Override
    public final void run() {
        // An IOException or ActivityNotFoundException from any step below lands in the handlers at
        // the end, which dismiss the dialog and show an error toast; other exceptions are not
        // caught here.
        try {
            Company company = AppRoomDatabase
                    .getInstance(activity)
                    .companyDao()
                    .getCurrentCompany(2);
            if (company != null) {
                List<Project> projects = AppRoomDatabase
                        .getInstance(activity)
                        .projectDao()
                        .list(company.getCompanyId());
                if (projects != null && projects.size() > 0) {
                    // The report uses a fixed file name, so each run writes to the same path in
                    // the app's PDF directory.
                    String dest = FileUtils.getPdfDirectory(activity) + "myProject-Project-report.pdf";
                    Document pdfDocument = PdfReceipt.createReceiptPdf(activity, dest);
                    PdfReceipt.addCenteredText(pdfDocument, "Project List Report", 14, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf");
                    PdfReceipt.addEmptyLines(pdfDocument);
                    PdfReceipt.addSeparator(pdfDocument);
                    // Section order here is the page order: the summary between two separators,
                    // then the project table, then the footer line.
                    addTaskSummary(company, projects, pdfDocument);
                    PdfReceipt.addSeparator(pdfDocument);
                    PdfReceipt.addEmptyLines(pdfDocument);
                    addProjectTable(company, projects, pdfDocument);
                    PdfReceipt.addEmptyLines(pdfDocument);
                    PdfReceipt.addLeftText(pdfDocument, "Report Generated : " + DateUtils.getCurrentDate() + " | " + DateUtils.getCurrentTime(), PdfReceipt.grey);
                    // The dialog is dismissed before the file work that follows; if that work
                    // throws an IOException, the handler dismisses it a second time.
                    UiHelper.dismissOnUiThread(activity, progressDialog);
                    // Closing the iText Document finishes writing the file, so it has to happen
                    // before the copy and the open below.
                    pdfDocument.close();
                    // The copy in Downloads is the file the notification points to, while the file
                    // at dest is the one opened for viewing.
                    File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myProject-Project-report.pdf");
                    FileUtils.compressAndCopy(new File(dest), pdfFile);
                    FileUtils.openFile(activity, new File(dest));
                    new NotificationHelper(activity).showDownloadNotification(pdfFile);
                } else {
                    // A null or empty project list produces no PDF, only a short toast.
                    UiHelper.dismissOnUiThread(activity, progressDialog);
                    UiHelper.showToastOnUiThread(activity, "No project found", Toast.LENGTH_SHORT);
                }
            } else {
                // Without a current company the dialog is dismissed and nothing else happens, with
                // no message shown.
                UiHelper.dismissOnUiThread(activity, progressDialog);
            }
        } catch (IOException e) {
            UiHelper.dismissOnUiThread(activity, progressDialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException gets its own message about opening the PDF, separate
            // from the generic error shown for IOException.
            UiHelper.dismissOnUiThread(activity, progressDialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}
