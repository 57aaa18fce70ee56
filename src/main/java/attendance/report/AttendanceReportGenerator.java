/*
 * Builds a staff member's attendance report as a PDF, then shares it or saves it to Downloads. The
 * constructor shows a blocking progress dialog and submits a ReportRunnable to the shared
 * background executor. Its run method loads the current company, the staff record and the
 * attendance list, then writes a heading, a summary table, a day-by-day table, a payments table
 * and a balance row, in that order, into one iText Document. The summary, day and balance helpers
 * reuse the attendance list that run loaded, while the payment and balance helpers each query
 * payments again. Each branch of run dismisses the dialog, and failures are reported as toasts on
 * the UI thread.
 */
package attendance.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import accounting.AccountingHelper;
import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.common.CurrencyFormatter;
import app.common.DateUtils;
import app.common.SalaryCalculator;
import app.common.TimeUtils;
import app.filter.DateRange;
import app.notify.NotificationHelper;
import app.util.FileUtils;
import app.util.PdfReceipt;
import app.util.UiHelper;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.myproject.room.entity.PrisaTec;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AttendanceReportGenerator {

	public final Activity activity;
	public final int staffId;
	public final DateRange filter;
	/**
	 * When true the finished PDF goes to a share task; when false it is copied to Downloads,
	 * opened and announced with a notification.
	 */
	public final boolean share;

	// Shows a progress dialog and generates the report in the background
	public AttendanceReportGenerator(Activity activity, int staffId, DateRange filter, boolean share) {
		this.activity = activity;
		this.staffId = staffId;
		this.filter = filter;
		this.share = share;

		// The dialog cannot be cancelled by touch or back, so it stays up until one of run's
		// dismiss calls closes it.
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Generating PDF.Please wait...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.show();

		// Constructing the generator starts the work at once; there is no separate start call.
		BackgroundExecutor.executor.submit(new ReportRunnable(progressDialog));
	}

	// Inner class to handle the background task of generating the report
	public final class ReportRunnable implements Runnable {

		/**
		 * Every branch of run must dismiss this dialog, because the user cannot close it.
		 */
		public final ProgressDialog progressDialog;

		// Constructor to initialize the ReportRunnable
		public ReportRunnable(ProgressDialog progressDialog) {
			this.progressDialog = progressDialog;
		}

		// Converts a hex color string to a DeviceRgb color
		public static DeviceRgb toDeviceRgb(String hexColor) {
			// Color.parseColor throws IllegalArgumentException on a string it cannot read; every
			// caller here passes a literal #RRGGBB value.
			int androidColor = android.graphics.Color.parseColor(hexColor);
			int r = android.graphics.Color.red(androidColor);
			int g = android.graphics.Color.green(androidColor);
			int b = android.graphics.Color.blue(androidColor);
			int a = android.graphics.Color.alpha(androidColor);
			// DeviceRgb takes only red, green and blue, so the cell colour is drawn opaque.
			return new DeviceRgb(r, g, b);
		}

		// Creates a cell with specified text and background color for the PDF table
		public static Cell createCell(String value, DeviceRgb backgroundColor) throws IOException {
			// Each cell gets its own paragraph from PdfReceipt with the given font, so an
			// IOException while loading it propagates up to run's catch block.
			Paragraph paragraph = PdfReceipt.createFontParagraph("assets/fonts/Quicksand-Medium.ttf");
			paragraph.add(value);
			paragraph.setFontColor(ColorConstants.DARK_GRAY);
			paragraph.setFontSize(12);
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
			// Cells have no border, so the background colours alone separate the rows.
			cell.setBorder(Border.NO_BORDER);
			return cell;
		}

		// Main run method that generates the report
		@Override
		public void run() {
			// If no current company is found, run only dismisses the dialog and shows no message.
			Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
			if (company != null) {
				// A missing staff record is handled the same way: dismiss, no toast.
				Staff staff = AppRoomDatabase.getInstance(activity).staffDao().getById(staffId);
				if (staff != null) {
					List<Attendance> attendanceList;
					// Filter type 5 lists every record without a date range
					if (filter.type != 5) {
						attendanceList = AppRoomDatabase.getInstance(activity).attendanceDao().list(staffId, company.getCompanyId(), filter.start, filter.end);
					} else {
						attendanceList = AppRoomDatabase.getInstance(activity).attendanceDao().list(staffId, company.getCompanyId());
					}
					// A null or empty list shows a "No attendance found" toast, and no file is
					// written.
					if (attendanceList != null && !attendanceList.isEmpty()) {
						// The heading and the day tables use filter.start and filter.end. Type 5 has
						// no bounds, so it spans the first to the last attendance day.
						DateRange span = filter.boundedBy(attendanceList);
						// The formatted start and end strings feed the heading and the file name,
						// and the dates between them drive both day tables.
						Date startDate = new Date(span.start);
						Date endDate = new Date(span.end);
						String startDateStr = DateUtils.formatDate(startDate);
						String endDateStr = DateUtils.formatDate(endDate);
						ArrayList<Date> dates = SalaryCalculator.getDatesBetween(startDate, endDate);
						// The directory string is joined to the name with no separator added. The
						// file name embeds the staff name and both formatted dates, so the same
						// staff and range map to the same path.
						String pdfPath = FileUtils.getPdfDirectory(activity) + "myProject-" + staff.getName() + "-" + startDateStr + "_" + endDateStr + "-Attendance Report.pdf";
						try {
							// The document opened here must be closed before the file is shared,
							// copied or opened, because closing is what finishes writing the PDF.
							Document document = PdfReceipt.createReceiptPdf(activity, pdfPath);
							PdfReceipt.addCenteredText(document, staff.getName() + " Attendance Report", 12.0F, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf");
							PdfReceipt.addCenteredText(document, startDateStr + " - " + endDateStr, 10.0F, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf");
							PdfReceipt.addEmptyLines(document);
							// With no dates, the summary and day tables are skipped, but the
							// payment and balance sections below are still written.
							if (dates.size() > 0) {
								addSummaryRows(dates, attendanceList, document);
								PdfReceipt.addEmptyLines(document);
								addDailyRows(dates, attendanceList, document);
							}
							PdfReceipt.addEmptyLines(document);
							addPaymentRows(company, document);
							addBalanceRow(attendanceList, document);
							document.close();
							// The dialog is dismissed before the share or save step, so it is gone
							// while those run.
							UiHelper.dismissOnUiThread(activity, progressDialog);
							if (share) {
								// The authority string must match a FileProvider declared by the
								// app, or getUriForFile throws.
								Uri uri = FileProvider.getUriForFile(activity, "com.example.myproject.fileprovider", new File(pdfPath));
								BackgroundExecutor.executor.submit(new Navigator.ShareTask(activity, uri));
							} else {
								// The copy keeps the generated file's name but goes into the
								// public Downloads directory. Its parent is created first in case
								// it does not exist.
								File saveLocation = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), new File(pdfPath).getName());
								saveLocation.getParentFile().mkdirs();
								FileUtils.compressAndCopy(new File(pdfPath), saveLocation);
								// The generated file is opened, not the Downloads copy, while the
								// notification below points at the copy.
								FileUtils.openFile(activity, new File(pdfPath));
								new NotificationHelper(activity).showDownloadNotification(saveLocation);
							}
						} catch (IOException e) {
							UiHelper.dismissOnUiThread(activity, progressDialog);
							UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
						} catch (ActivityNotFoundException e) {
							UiHelper.dismissOnUiThread(activity, progressDialog);
							UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
						}
					} else {
						UiHelper.dismissOnUiThread(activity, progressDialog);
						UiHelper.showToastOnUiThread(activity, "No attendance found", Toast.LENGTH_SHORT);
					}
				} else {
					UiHelper.dismissOnUiThread(activity, progressDialog);
				}
			} else {
				UiHelper.dismissOnUiThread(activity, progressDialog);
			}
		}

		// Adds summary rows to the PDF table
		// Attendance types: 1 full day, 2 half day, 3 overtime, 4 paid leave, 5 absent
		public static void addSummaryRows(ArrayList<Date> dates, List<Attendance> attendanceList, Document document) throws IOException {
			// Six columns hold three label/value pairs per row, so the twelve cells below form two
			// rows, followed by a six-cell total row.
			Table table = new Table(6).useAllAvailableWidth();
			table.setMarginTop(10);
			int fullDays = 0, halfDays = 0, absentDays = 0, paidLeaveDays = 0, unmarkedDays = 0;
			double totalAmount = 0, overtimeHours = 0;
			if (dates.size() > 0) {
				for (Date date : dates) {
					// A record matches a day only when its stored timestamp equals this day
					// timestamp exactly.
					long currentDate = TimeUtils.getDayTimestamp(date);
					boolean dateFound = false;
					for (Attendance attendance : attendanceList) {
						// Only the first matching record per day is counted because of the break.
						// Records dated outside the dates list are never visited.
						if (attendance.getAttendanceDateTimestamp() == currentDate) {
							totalAmount += attendance.getAmountToPay();
							// Example: over three days, a type 3 record (pay 500, overtime 100, 2
							// hours) adds 1 full day, 2 hr and 600. A type 2 record adds 1 half
							// day. A day with no record adds 1 unmarked day.
							if (attendance.getAttendanceType() == 1) fullDays += 1;
							else if (attendance.getAttendanceType() == 2) halfDays += 1;
							else if (attendance.getAttendanceType() == 3) {
								fullDays += 1;
								overtimeHours += attendance.getOvertimeHours();
								totalAmount += attendance.getOvertimeAmount();
							} else if (attendance.getAttendanceType() == 4)
								paidLeaveDays += 1;
							else if (attendance.getAttendanceType() == 5)
								absentDays += 1;
							// A record whose type is none of 1 to 5 still adds its pay and marks
							// the day found, but bumps no counter.
							dateFound = true;
							break;
						}
					}
					if (!dateFound) unmarkedDays += 1;
				}
			}
			table.addCell(createCell("Full Day: ", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell(AccountingHelper.formatNumber(fullDays) + " Days", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell("Half Day: ", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell(AccountingHelper.formatNumber(halfDays) + " Days", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell("Overtime: ", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell(AccountingHelper.formatNumber(overtimeHours) + " hr", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell("Absent: ", toDeviceRgb("#ffebee")));
			table.addCell(createCell(AccountingHelper.formatNumber(absentDays) + " Days", toDeviceRgb("#ffebee")));
			table.addCell(createCell("Paid Leave: ", toDeviceRgb("#ffebee")));
			table.addCell(createCell(AccountingHelper.formatNumber(paidLeaveDays) + " Days", toDeviceRgb("#ffebee")));
			table.addCell(createCell("Unmarked: ", toDeviceRgb("#fafafa")));
			table.addCell(createCell(AccountingHelper.formatNumber(unmarkedDays) + " Days", toDeviceRgb("#fafafa")));
			// The total row puts its label in the first column and the amount in the sixth, with
			// four blank cells between them.
			table.addCell(PdfReceipt.createTableCell("Total Salary", ColorConstants.DARK_GRAY));
			table.addCell(PdfReceipt.createTableCell("", ColorConstants.DARK_GRAY));
			table.addCell(PdfReceipt.createTableCell("", ColorConstants.DARK_GRAY));
			table.addCell(PdfReceipt.createTableCell("", ColorConstants.DARK_GRAY));
			table.addCell(PdfReceipt.createTableCell("", ColorConstants.DARK_GRAY));
			table.addCell(PdfReceipt.createTableCell(CurrencyFormatter.format(totalAmount), ColorConstants.DARK_GRAY));
			document.add(table);
		}

		// Adds daily attendance rows to the PDF table
		public void addDailyRows(ArrayList<Date> dates, List<Attendance> attendanceList, Document document) throws IOException {
			// Three columns: a header row, then exactly one row per date, whether it is marked or
			// not.
			Table table = new Table(3).useAllAvailableWidth();
			table.setMarginTop(10);
			table.addCell(createCell(activity.getResources().getString(R.string.date), toDeviceRgb("#f5f5f5")));
			table.addCell(createCell(activity.getResources().getString(R.string.attendance), toDeviceRgb("#f5f5f5")));
			table.addCell(createCell(activity.getResources().getString(R.string.amount), toDeviceRgb("#f5f5f5")));
			boolean isDateFound;
			double totalAmount;
			// These keep their value across iterations. A record whose type is none of 1–5 is
			// drawn with the previous matched row's text and colour, or as unmarked when it is the
			// first.
			String attendanceText = "UnMarked";
			String bgColor = "#fafafa";
			for (Date date : dates) {
				long currentDate = TimeUtils.getDayTimestamp(date);
				isDateFound = false;
				for (Attendance attendance : attendanceList) {
					if (attendance.getAttendanceDateTimestamp() == currentDate) {
						// The amount is reset from each matched record, so unlike the text and
						// colour it never carries over from an earlier day.
						totalAmount = attendance.getAmountToPay();
						if (attendance.getAttendanceType() == 1) {
							attendanceText = "Present";
							bgColor = "#e8f5e9";
						} else if (attendance.getAttendanceType() == 2) {
							attendanceText = "Half Day";
							bgColor = "#e8f5e9";
						} else if (attendance.getAttendanceType() == 3) {
							attendanceText = "Overtime@" + attendance.getOvertimeHours();
							totalAmount += attendance.getOvertimeAmount();
							bgColor = "#e8f5e9";
						} else if (attendance.getAttendanceType() == 4) {
							attendanceText = "Paid Leave";
							bgColor = "#ffebee";
						} else if (attendance.getAttendanceType() == 5) {
							attendanceText = "Absent";
							bgColor = "#ffebee";
						}
						table.addCell(createCell(DateUtils.formatDate(date), toDeviceRgb(bgColor)));
						table.addCell(createCell(attendanceText, toDeviceRgb(bgColor)));
						table.addCell(createCell(CurrencyFormatter.format(totalAmount), toDeviceRgb(bgColor)));
						isDateFound = true;
						break;
					}
				}
				if (!isDateFound) {
					table.addCell(createCell(DateUtils.formatDate(date), toDeviceRgb("#fafafa")));
					table.addCell(createCell("UnMarked", toDeviceRgb("#fafafa")));
					// Unmarked days show the literal text "0.0" rather than a value formatted by
					// CurrencyFormatter.
					table.addCell(createCell("0.0", toDeviceRgb("#fafafa")));
				}
			}
			document.add(table);
		}

		// Adds payment rows to the PDF table
		// Payment types: 1 advance, 2 salary, 3 bonus, 4 penalty, 5 allowance
		public void addPaymentRows(Company company, Document document) throws IOException {
			double bonusAmount, advanceAmount, allowanceAmount, salary, penalty;
			// The chained assignment starts all five totals at zero.
			bonusAmount = advanceAmount = allowanceAmount = salary = penalty = 0;
			List<PrisaTec> paymentList;
			// Uses the same type-5 rule as the attendance query, so payments cover the same range
			// as the attendance records.
			if (filter.type != 5) {
				paymentList = AppRoomDatabase.getInstance(activity).prisaTecDao().list(staffId, company.getCompanyId(), filter.start, filter.end);
			} else {
				paymentList = AppRoomDatabase.getInstance(activity).prisaTecDao().list(staffId, company.getCompanyId());
			}
			if (paymentList != null && paymentList.size() > 0) {
				for (PrisaTec payment : paymentList) {
					// Payments with a type outside 1 to 5 are ignored.
					if (payment.getPaymentType() == 3) bonusAmount += payment.getPaymentAmount();
					else if (payment.getPaymentType() == 1) advanceAmount += payment.getPaymentAmount();
					else if (payment.getPaymentType() == 5) allowanceAmount += payment.getPaymentAmount();
					else if (payment.getPaymentType() == 2) salary += payment.getPaymentAmount();
					else if (payment.getPaymentType() == 4) penalty += payment.getPaymentAmount();
				}
			}
			Table table = new Table(2).useAllAvailableWidth();
			table.setMarginTop(10);
			table.addCell(createCell("Bonus", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell(AccountingHelper.formatNumber(bonusAmount), toDeviceRgb("#e8f5e9")));
			table.addCell(createCell("Advance", toDeviceRgb("#ffebee")));
			table.addCell(createCell(AccountingHelper.formatNumber(advanceAmount), toDeviceRgb("#ffebee")));
			table.addCell(createCell("Allowance", toDeviceRgb("#e8f5e9")));
			table.addCell(createCell(AccountingHelper.formatNumber(allowanceAmount), toDeviceRgb("#e8f5e9")));
			table.addCell(createCell("Salary", toDeviceRgb("#fafafa")));
			table.addCell(createCell(AccountingHelper.formatNumber(salary), toDeviceRgb("#fafafa")));
			table.addCell(createCell("Penalty", toDeviceRgb("#ffebee")));
			table.addCell(createCell(AccountingHelper.formatNumber(penalty), toDeviceRgb("#ffebee")));
			table.addCell(PdfReceipt.createTableCell("Total Payment", ColorConstants.DARK_GRAY));
			// Example: salary 1000, bonus 200 and allowance 50, less advance 300 and penalty 100,
			// gives 1250 − 400 = 850.
			table.addCell(PdfReceipt.createTableCell(AccountingHelper.formatNumber((salary + bonusAmount + allowanceAmount) - (advanceAmount + penalty)), ColorConstants.DARK_GRAY));
			document.add(table);
		}

		// Adds the balance row to the PDF table
		public void addBalanceRow(List<Attendance> attendanceList, Document document) throws IOException {
			// Sums every record in the list, of any type and whether or not its date is in the day
			// tables, adding overtime pay for type 3.
			double attendanceAmount = 0;
			for (Attendance attendance : attendanceList) {
				attendanceAmount += attendance.getAmountToPay();
				if (attendance.getAttendanceType() == 3) {
					attendanceAmount += attendance.getOvertimeAmount();
				}
			}
			double paymentAmount = 0;
			// The company and payments are fetched again here; if no company is found, the payment
			// part stays 0.
			Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
			if (company != null) {
				double bonusAmount, advanceAmount, allowanceAmount, salary, penalty;
				bonusAmount = advanceAmount = allowanceAmount = salary = penalty = 0;
				List<PrisaTec> paymentList;
				if (filter.type != 5) {
					paymentList = AppRoomDatabase.getInstance(activity).prisaTecDao().list(staffId, company.getCompanyId(), filter.start, filter.end);
				} else {
					paymentList = AppRoomDatabase.getInstance(activity).prisaTecDao().list(staffId, company.getCompanyId());
				}
				if (paymentList != null && paymentList.size() > 0) {
					for (PrisaTec payment : paymentList) {
						if (payment.getPaymentType() == 3) bonusAmount += payment.getPaymentAmount();
						else if (payment.getPaymentType() == 1) advanceAmount += payment.getPaymentAmount();
						else if (payment.getPaymentType() == 5) allowanceAmount += payment.getPaymentAmount();
						else if (payment.getPaymentType() == 2) salary += payment.getPaymentAmount();
						else if (payment.getPaymentType() == 4) penalty += payment.getPaymentAmount();
					}
				}
				// Same formula as the Total Payment row in addPaymentRows, so the two figures
				// agree for the same data.
				paymentAmount = (salary + bonusAmount + allowanceAmount) - (advanceAmount + penalty);
			}
			// Example: attendance 600 plus payments 850 gives a balance of 1450.
			double balanceAmount = attendanceAmount + paymentAmount;
			Table table = new Table(2).useAllAvailableWidth();
			table.setMarginTop(20);
			table.addCell(createCell("Balance Amount", toDeviceRgb("#c8e6c9")));
			table.addCell(createCell(CurrencyFormatter.format(balanceAmount), toDeviceRgb("#c8e6c9")));
			document.add(table);
		}
	}
}
