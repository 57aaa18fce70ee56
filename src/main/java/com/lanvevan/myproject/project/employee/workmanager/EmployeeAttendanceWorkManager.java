/*
 * Creates an attendance row for today for each staff member whose auto-attendance flag is 2 and
 * who has no row for today yet. It walks every company from the database, then each company's
 * staff, then the staff member's attendance rows for the current month, and looks for one whose
 * day timestamp equals today's. When none is found it picks an attendance type from the staff
 * member's comma-separated weekday list, works out pay through SalaryCalculator, and inserts a new
 * row. Running it again on the same day finds the inserted row and adds nothing, and each run that
 * completes returns Result.success().
 */
package com.lanvevan.myproject.project.employee.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.common.DateUtils;
import app.common.SalaryCalculator;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmployeeAttendanceWorkManager extends Worker {

    public EmployeeAttendanceWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        // A null or empty company list skips all the work and the run still reports success.
        List<Company> companyList = AppRoomDatabase.getInstance(getApplicationContext()).companyDao().getList();
        if (companyList != null && companyList.size() > 0) {
            for (Company company : companyList) {
                List<Staff> staffList = AppRoomDatabase.getInstance(getApplicationContext()).staffDao().list(company.getCompanyId());
                if (staffList != null && staffList.size() > 0) {
                    for (Staff staff : staffList) {
                        // Only the flag value 2 is handled; staff with any other value get no row
                        // from this worker.
                        if (staff.getAutoAttendance() == 2) {

                            // Today is read again for each staff member, so a run that crosses
                            // midnight dates later staff members on the next day.
                            Date currentDate = new Date();
                            // The "dd" pattern gives a zero-padded day of month, for example "07",
                            // which parses to 7.
                            String currentDateDay = (String) android.text.format.DateFormat.format("dd", currentDate);
                            int currentDay = Integer.parseInt(currentDateDay);
                            int currentMonth = DateUtils.getMonth(currentDate);
                            int currentYear = DateUtils.getYear(currentDate);
                            long currentDateTimeStamp = TimeUtils.getDayTimestamp(currentDate);
                            String dateString = DateUtils.formatDate(currentDate);
                            String weekDayName = DateUtils.getWeekDayName(currentDate);

                            // The month window limits the query to the current month, and the
                            // match on the exact day is then made in memory below.
                            long monthStartTimestamp = TimeUtils.getMonthStartTimestamp(currentYear, currentMonth);
                            long monthEndTimestamp = TimeUtils.getMonthEndTimestamp(currentYear, currentMonth);

                            List<Attendance> attendanceList = AppRoomDatabase.getInstance(getApplicationContext()).attendanceDao().list(staff.getStaffId(), company.getCompanyId(), monthStartTimestamp, monthEndTimestamp);
                            boolean currentDateAttendanceFound = false;
                            if (attendanceList != null && attendanceList.size() > 0) {
                                for (Attendance attendance : attendanceList) {
                                    if (attendance != null) {
                                        // The match is exact equality with
                                        // TimeUtils.getDayTimestamp(today), so stored rows count
                                        // only if they hold that same normalized value.
                                        if (attendance.getAttendanceDateTimestamp() == currentDateTimeStamp) {
                                            currentDateAttendanceFound = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (!currentDateAttendanceFound) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(currentDate);
                                // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so
                                // the loop below pairs each list index with its weekday by name
                                // instead of by arithmetic.
                                int currentWeekDay = calendar.get(Calendar.DAY_OF_WEEK);

                                String staffHolidays = staff.getHoliday();
                                // Entries are read Monday first: index 0 is Monday and index 6 is
                                // Sunday. With "2,2,2,2,2,1,1", a Wednesday reaches i = 2, finds 2
                                // and gives type 1, while a Saturday reaches i = 5, finds 1 and
                                // gives type 5.
                                String[] holidaySplit = (staffHolidays == null || staffHolidays.isEmpty()) ? new String[0] : staffHolidays.split(",");
                                // Stays 0 when today's weekday has no entry; otherwise 1 for flag 2 and 5 for any other flag
                                int attendanceType = 0;
                                if (holidaySplit.length > 0) {
                                    // Every entry up to today's index goes through parseInt, so
                                    // one that is not a number throws. A list shorter than today's
                                    // index, such as "2,2,2" on a Friday, never matches and leaves
                                    // the type at 0.
                                    for (int i = 0; i < holidaySplit.length; i++) {
                                        int isHoliday = Integer.parseInt(holidaySplit[i]);
                                        if (i == 0) {
                                            if (currentWeekDay == Calendar.MONDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 1) {
                                            if (currentWeekDay == Calendar.TUESDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 2) {
                                            if (currentWeekDay == Calendar.WEDNESDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 3) {
                                            if (currentWeekDay == Calendar.THURSDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 4) {
                                            if (currentWeekDay == Calendar.FRIDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 5) {
                                            if (currentWeekDay == Calendar.SATURDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        } else if (i == 6) {
                                            if (currentWeekDay == Calendar.SUNDAY) {
                                                if (isHoliday == 2) {
                                                    attendanceType = 1;
                                                } else {
                                                    attendanceType = 5;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }

                                double workingHours = staff.getWorkingHours();
                                // Salary is computed for every inserted row, but it is stored only
                                // when the type is 1.
                                double salaryAmount = SalaryCalculator.calculateSalary(staff, currentDate, 1);
                                Attendance attendance = new Attendance();
                                attendance.setStaffId(staff.getStaffId());
                                attendance.setCompanyId(company.getCompanyId());
                                attendance.setAttendanceDate(dateString);
                                attendance.setAttendanceDateDay(currentDay);
                                attendance.setAttendanceDateMonth(currentMonth);
                                attendance.setAttendanceDateYear(currentYear);
                                attendance.setAttendanceDateTimestamp(currentDateTimeStamp);
                                attendance.setWeekDay(weekDayName);
                                attendance.setAttendanceType(attendanceType);
                                // Type 1 takes the staff member's working hours and the computed
                                // pay. Types 0 and 5 are stored with zero hours and zero pay.
                                if (attendanceType == 1) {
                                    attendance.setWorkingHours(workingHours);
                                    attendance.setAmountToPay(salaryAmount);
                                } else {
                                    attendance.setWorkingHours(0);
                                    attendance.setAmountToPay(0);
                                }
                                attendance.setOvertimeHours(0);
                                attendance.setOvertimeAmount(0);
                                attendance.setNote("");

                                // One row is written per staff member per day. The next run finds
                                // it through the timestamp match and skips that staff member.
                                AppRoomDatabase.getInstance(getApplicationContext()).attendanceDao().insert(attendance);
                            }
                        }
                    }
                }
            }
        }

        return Result.success();
    }

}
