/*
 * Turns an R.layout id plus an inflated view into the matching ViewDataBinding subclass for 92
 * layouts. getDataBinder maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1
 * to 92. It then requires the view's tag to equal that layout's exact tag string before it
 * constructs the binding. getLayoutId works the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the five binding-variable ids through
 * InnerBrLookup. These static tables must stay in step with each other and with the switch cases.
 */
package com.lanvevan.myproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AddClientBinding;
import databinding.AddProjectBinding;
import app.databinding.AddCategoryBinding;
import databinding.AddTaskBinding;
import app.databinding.AmountCardBinding;
import app.databinding.AttendanceCardBinding;
import app.databinding.AttendanceDialogBinding;
import app.databinding.AttendanceItemBinding;
import app.databinding.BackupBinding;
import app.databinding.BackupDialogBinding;
import app.databinding.BackupSettingsBinding;
import app.databinding.BusinessNameBinding;
import databinding.CacheDatabase;
import app.databinding.CalendarHeaderBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.CardBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardSummaryBinding;
import databinding.CategoryColorItemBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ChipStaffBinding;
import databinding.ClientItemBinding;
import app.databinding.ClientListBinding2;
import app.databinding.CompanyCardBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.ContentBinding;
import app.databinding.CoordinatorBinding;
import databinding.CurrencyDialogBinding;
import app.databinding.CurrencyItemBinding;
import databinding.CustomDateRangeDialogBinding;
import databinding.CustomDialogBinding;
import databinding.CustomerSettingDrawerBinding;
import app.databinding.DateRangeBinding;
import app.databinding.DateRangeBinding2;
import app.databinding.DatePickerBinding;
import app.databinding.DetailBinding;
import databinding.DividerItemBinding;
import app.databinding.DrawerEarnCoinBinding;
import databinding.EmployeeAttendanceReportItemBinding;
import databinding.EmployeeAttendanceReportPaymentItemBinding;
import databinding.EmployeeAttendanceReportTotalItemBinding;
import databinding.EmployeePaymentFragmentBinding;
import app.databinding.EmployeeReportBinding;
import databinding.EmployeeReportItemBinding;
import databinding.EmptyErrorLayoutBinding;
import app.databinding.FilterDialogBinding;
import databinding.GoogleDriveBackupBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageItemBinding;
import databinding.ImageOptionDialogBinding;
import app.databinding.ImagePreviewBinding;
import databinding.LightDarkItemBinding;
import app.databinding.LinearBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MenuItemBinding;
import app.databinding.ModuleDetailBinding;
import app.databinding.ModuleDetailBinding2;
import app.databinding.ModuleItemBindingImpl;
import app.databinding.StatsCardBinding;
import databinding.NavigationDrawerBinding;
import databinding.NavigationDrawerCompanyItemBinding;
import databinding.NoInternetDialogBinding;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.ProfileTextBinding;
import app.databinding.ProjectActivityBinding;
import app.databinding.ProjectCardBinding;
import app.databinding.ProjectCardBinding2;
import databinding.ProjectFilterDialogBinding;
import app.databinding.ProjectListBinding;
import databinding.ProjectListFragment;
import app.databinding.SalaryFormBinding;
import app.databinding.SearchEditBinding;
import databinding.SelectCompanyDialogBinding;
import app.databinding.SelectStaffBinding;
import databinding.SignatureBinding;
import databinding.SplashBinding;
import app.databinding.StaffAttendanceItemBinding;
import app.databinding.StaffChipBinding;
import app.databinding.StaffDetailBindingImpl;
import app.databinding.StaffFormBindingImpl;
import app.databinding.StaffItemBinding;
import app.databinding.PrisaTecItemBinding;
import app.databinding.StorageItemBinding;
import databinding.SummaryListener;
import app.databinding.SwipeRefreshRecyclerBinding;
import app.databinding.TaskCardBinding;
import app.databinding.TaskProfileBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.VersionLabelBinding;

/**
 * Every override is final, so a subclass cannot change how layouts resolve. All state lives in
 * static tables and there are no instance fields, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value of 0 or below as "not one of these layouts" and returns null. A
   * layout given local id 0 would therefore never get a binding.
   */
  private static final int LAYOUT_ACTIVITYADDCLIENT = 1;

  private static final int LAYOUT_ACTIVITYADDMODULE = 2;

  private static final int LAYOUT_ACTIVITYADDPROJECT = 3;

  private static final int LAYOUT_ACTIVITYADDSTAFF = 4;

  private static final int LAYOUT_ACTIVITYADDTASK = 5;

  private static final int LAYOUT_ACTIVITYBACKUP = 6;

  private static final int LAYOUT_ACTIVITYCATEGORY = 7;

  private static final int LAYOUT_ACTIVITYCLIENT = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYEDIT = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 11;

  private static final int LAYOUT_ACTIVITYEMPLOYEEATTENDANCE = 12;

  private static final int LAYOUT_ACTIVITYEMPLOYEEATTENDANCEREPORT = 13;

  private static final int LAYOUT_ACTIVITYMODULE = 14;

  private static final int LAYOUT_ACTIVITYMODULEVIEW = 15;

  private static final int LAYOUT_ACTIVITYPROJECTREPORT = 16;

  private static final int LAYOUT_ACTIVITYPROJECTVIEW = 17;

  private static final int LAYOUT_ACTIVITYSELECTSTAFF = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYTAKEPICTURE = 22;

  private static final int LAYOUT_ACTIVITYTASK = 23;

  private static final int LAYOUT_ACTIVITYTASKVIEW = 24;

  /**
   * Values run from 1 to 92 in the alphabetical order of the layout names, with no gaps or
   * repeats. Reusing a value within one switch is a compile error. A value of 50 or below placed
   * under the second switch is never reached, because the first switch handles ids 1 to 50 and (id
   * - 1) / 50 is 0 for them.
   */
  private static final int LAYOUT_ADDCATEGORYDIALOG = 25;

  private static final int LAYOUT_ADDPROJECTFILEITEM = 26;

  private static final int LAYOUT_APPVERSIONITEM = 27;

  private static final int LAYOUT_BACKUPFILENAMEDIALOG = 28;

  private static final int LAYOUT_BACKUPITEMLAYOUT = 29;

  private static final int LAYOUT_BACKUPSETTINGITEM = 30;

  private static final int LAYOUT_CATEGORYCOLORITEM = 31;

  private static final int LAYOUT_CATEGORYITEM = 32;

  private static final int LAYOUT_CLIENTITEM = 33;

  private static final int LAYOUT_CURRENCYDIALOG = 34;

  private static final int LAYOUT_CURRENCYITEM = 35;

  private static final int LAYOUT_CUSTOMDATERANGEDIALOG = 36;

  private static final int LAYOUT_CUSTOMDIALOG = 37;

  private static final int LAYOUT_DATERANGEDIALOG = 38;

  private static final int LAYOUT_DIVIDERITEM = 39;

  private static final int LAYOUT_EMPLOYEEATTENDANCEDATEITEM = 40;

  private static final int LAYOUT_EMPLOYEEATTENDANCEITEM = 41;

  private static final int LAYOUT_EMPLOYEEATTENDANCEREPORTBALANCEITEM = 42;

  private static final int LAYOUT_EMPLOYEEATTENDANCEREPORTITEM = 43;

  private static final int LAYOUT_EMPLOYEEATTENDANCEREPORTPAYMENTITEM = 44;

  private static final int LAYOUT_EMPLOYEEATTENDANCEREPORTTOPITEM = 45;

  private static final int LAYOUT_EMPLOYEEATTENDANCEREPORTTOTALITEM = 46;

  private static final int LAYOUT_EMPLOYEEFILTERDIALOG = 47;

  private static final int LAYOUT_EMPLOYEEPAYMENTITEM = 48;

  private static final int LAYOUT_EMPLOYEEREPORTITEM = 49;

  /**
   * Local id 50 is the last id the first switch in getDataBinder handles. It is also the block
   * size of the second dispatch: (50 - 1) / 50 = 0, so this id would not select case 1 there.
   */
  private static final int LAYOUT_EMPTYERRORLAYOUT = 50;

  /**
   * This is the first id served by the second switch: (51 - 1) / 50 = 1 selects case 1, and the
   * inner switch then matches 51 exactly.
   */
  private static final int LAYOUT_EMPTYITEM = 51;

  private static final int LAYOUT_FRAGMENTBACKUP = 52;

  private static final int LAYOUT_FRAGMENTCUSTOMERSETTINGDRAWER = 53;

  private static final int LAYOUT_FRAGMENTEMPLOYEE = 54;

  private static final int LAYOUT_FRAGMENTEMPLOYEEATTENDANCE = 55;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPAYMENT = 56;

  private static final int LAYOUT_FRAGMENTGOOGLEDRIVEBACKUP = 57;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 58;

  private static final int LAYOUT_FRAGMENTPROJECT = 59;

  private static final int LAYOUT_HEADINGDIVIDERITEM = 60;

  private static final int LAYOUT_HEADINGVALUEDIVIDERITEM = 61;

  private static final int LAYOUT_IMAGEOPTIONDIALOG = 62;

  private static final int LAYOUT_LIGHTDARKITEM = 63;

  private static final int LAYOUT_MODULEITEM = 64;

  private static final int LAYOUT_MODULEREPORTITEM = 65;

  private static final int LAYOUT_NAVIGATIONDRAWERBACKUPITEM = 66;

  private static final int LAYOUT_NAVIGATIONDRAWERCOMPANYITEM = 67;

  private static final int LAYOUT_NAVIGATIONDRAWERITEM = 68;

  private static final int LAYOUT_NOCOMPANYITEM = 69;

  private static final int LAYOUT_NOINTERNETDIALOG = 70;

  private static final int LAYOUT_PERMISSIONXDIALOG = 71;

  private static final int LAYOUT_PROJECTFILEITEM = 72;

  private static final int LAYOUT_PROJECTFILTERDIALOG = 73;

  private static final int LAYOUT_PROJECTITEM = 74;

  private static final int LAYOUT_PROJECTREPORTDATERANGEITEM = 75;

  private static final int LAYOUT_PROJECTREPORTITEM = 76;

  private static final int LAYOUT_PROJECTSIGNATUREITEM = 77;

  private static final int LAYOUT_PROJECTTEAMITEM = 78;

  private static final int LAYOUT_PROJECTVIEWFILEITEM = 79;

  private static final int LAYOUT_PROJECTVIEWIMAGESITEM = 80;

  private static final int LAYOUT_PROJECTVIEWTEAMITEM = 81;

  private static final int LAYOUT_PROJECTVIEWTEAMMEMBERITEM = 82;

  private static final int LAYOUT_SELECTCOMPANYDIALOG = 83;

  private static final int LAYOUT_SELECTCOMPANYITEM = 84;

  private static final int LAYOUT_SELECTSTAFFITEM = 85;

  private static final int LAYOUT_STAFFATTENDANCEADDDIALOG = 86;

  private static final int LAYOUT_STAFFBULKATTENDANCEITEM = 87;

  private static final int LAYOUT_STAFFDATEITEM = 88;

  private static final int LAYOUT_STAFFITEM = 89;

  private static final int LAYOUT_STAFFPAYMENTADDDIALOG = 90;

  private static final int LAYOUT_TASKITEM = 91;

  /**
   * This is the highest local id, and (92 - 1) / 50 = 1 keeps it inside case 1. Ids up to 100
   * still map to block 1. Id 101 gives (101 - 1) / 50 = 2, which has no case, so getDataBinder
   * would return null for such a layout until a case 2 existed.
   */
  private static final int LAYOUT_TASKREPORTITEM = 92;

  /**
   * Maps each R.layout id to its local id. The initial capacity of 92 equals the entry count, so
   * the puts below never grow the backing arrays. SparseIntArray keeps its keys sorted and finds
   * them by binary search, and get yields 0 for a missing key, which is how getDataBinder detects
   * unknown layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once when the class is initialized, before any method can read the table. Keys are
    // resource ids from R and values are the constants above. If two puts shared a key, the later
    // one would replace the earlier without error, and one layout would become unresolvable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_client, LAYOUT_ACTIVITYADDCLIENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_module, LAYOUT_ACTIVITYADDMODULE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_project, LAYOUT_ACTIVITYADDPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_staff, LAYOUT_ACTIVITYADDSTAFF);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client, LAYOUT_ACTIVITYCLIENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_edit, LAYOUT_ACTIVITYCOMPANYEDIT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_profile, LAYOUT_ACTIVITYCOMPANYPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_attendance, LAYOUT_ACTIVITYEMPLOYEEATTENDANCE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_attendance_report, LAYOUT_ACTIVITYEMPLOYEEATTENDANCEREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module, LAYOUT_ACTIVITYMODULE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module_view, LAYOUT_ACTIVITYMODULEVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_report, LAYOUT_ACTIVITYPROJECTREPORT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_view, LAYOUT_ACTIVITYPROJECTVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_staff, LAYOUT_ACTIVITYSELECTSTAFF);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_picture, LAYOUT_ACTIVITYTAKEPICTURE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_view, LAYOUT_ACTIVITYTASKVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_category_dialog, LAYOUT_ADDCATEGORYDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_project_file_item, LAYOUT_ADDPROJECTFILEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_version_item, LAYOUT_APPVERSIONITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_file_name_dialog, LAYOUT_BACKUPFILENAMEDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_item_layout, LAYOUT_BACKUPITEMLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_setting_item, LAYOUT_BACKUPSETTINGITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_color_item, LAYOUT_CATEGORYCOLORITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_item, LAYOUT_CLIENTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_dialog, LAYOUT_CURRENCYDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_item, LAYOUT_CURRENCYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_range_dialog, LAYOUT_CUSTOMDATERANGEDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_dialog, LAYOUT_DATERANGEDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divider_item, LAYOUT_DIVIDERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_date_item, LAYOUT_EMPLOYEEATTENDANCEDATEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_item, LAYOUT_EMPLOYEEATTENDANCEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_report_balance_item, LAYOUT_EMPLOYEEATTENDANCEREPORTBALANCEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_report_item, LAYOUT_EMPLOYEEATTENDANCEREPORTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_report_payment_item, LAYOUT_EMPLOYEEATTENDANCEREPORTPAYMENTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_report_top_item, LAYOUT_EMPLOYEEATTENDANCEREPORTTOPITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_attendance_report_total_item, LAYOUT_EMPLOYEEATTENDANCEREPORTTOTALITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_filter_dialog, LAYOUT_EMPLOYEEFILTERDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_payment_item, LAYOUT_EMPLOYEEPAYMENTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_report_item, LAYOUT_EMPLOYEEREPORTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_error_layout, LAYOUT_EMPTYERRORLAYOUT);
      // empty_item is local id 51, the first entry whose binding is created by the second switch
      // in getDataBinder rather than the first.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_item, LAYOUT_EMPTYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup, LAYOUT_FRAGMENTBACKUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_setting_drawer, LAYOUT_FRAGMENTCUSTOMERSETTINGDRAWER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee, LAYOUT_FRAGMENTEMPLOYEE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_attendance, LAYOUT_FRAGMENTEMPLOYEEATTENDANCE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_payment, LAYOUT_FRAGMENTEMPLOYEEPAYMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_drive_backup, LAYOUT_FRAGMENTGOOGLEDRIVEBACKUP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_divider_item, LAYOUT_HEADINGDIVIDERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_value_divider_item, LAYOUT_HEADINGVALUEDIVIDERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_option_dialog, LAYOUT_IMAGEOPTIONDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.light_dark_item, LAYOUT_LIGHTDARKITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_item, LAYOUT_MODULEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_report_item, LAYOUT_MODULEREPORTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_backup_item, LAYOUT_NAVIGATIONDRAWERBACKUPITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_company_item, LAYOUT_NAVIGATIONDRAWERCOMPANYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_item, LAYOUT_NAVIGATIONDRAWERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_company_item, LAYOUT_NOCOMPANYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet_dialog, LAYOUT_NOINTERNETDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissionx_dialog, LAYOUT_PERMISSIONXDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_file_item, LAYOUT_PROJECTFILEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_filter_dialog, LAYOUT_PROJECTFILTERDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item, LAYOUT_PROJECTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_report_date_range_item, LAYOUT_PROJECTREPORTDATERANGEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_report_item, LAYOUT_PROJECTREPORTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_signature_item, LAYOUT_PROJECTSIGNATUREITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_team_item, LAYOUT_PROJECTTEAMITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_view_file_item, LAYOUT_PROJECTVIEWFILEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_view_images_item, LAYOUT_PROJECTVIEWIMAGESITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_view_team_item, LAYOUT_PROJECTVIEWTEAMITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_view_team_member_item, LAYOUT_PROJECTVIEWTEAMMEMBERITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_company_dialog, LAYOUT_SELECTCOMPANYDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_company_item, LAYOUT_SELECTCOMPANYITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_staff_item, LAYOUT_SELECTSTAFFITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_attendance_add_dialog, LAYOUT_STAFFATTENDANCEADDDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_bulk_attendance_item, LAYOUT_STAFFBULKATTENDANCEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_date_item, LAYOUT_STAFFDATEITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_item, LAYOUT_STAFFITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staff_payment_add_dialog, LAYOUT_STAFFPAYMENTADDDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_item, LAYOUT_TASKITEM);
      // This is the last of the 92 puts. Each entry needs a case in getDataBinder, or that layout
      // gets null. It also needs a tag entry in InnerLayoutIdLookup, or getLayoutId answers 0 for
      // it.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_report_item, LAYOUT_TASKREPORTITEM);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id yields null, a known id with a
   * null tag throws RuntimeException, and a tag that differs from the expected string throws
   * IllegalArgumentException. Trace for R.layout.task_item: the table gives 91, no case in the
   * first switch matches, (91 - 1) / 50 = 1 picks case 1, and the tag "layout/task_item_0" returns
   * a new TaskCardBinding. A fresh binding is constructed on every successful call, and nothing is
   * cached here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id has no entry in the table. Both switches are then skipped, and
    // the method returns null at the second range check further down.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unrelated layouts are never
      // required to carry one. The tag's type is Object, so a non-String tag cannot equal any
      // expected string and ends in IllegalArgumentException, not a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException thrown for a wrong
        // tag, so a caller that catches only IllegalArgumentException still sees a missing tag
        // propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Handles local ids 1 to 50. For ids 51 to 92 no case matches, so control leaves this switch
      // without returning and carries on to the second dispatch below.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The literal is compared with the tag, so the match is
        // exact and case-sensitive, and a string with any other suffix fails. Only a match
        // constructs the binding. Every other value throws, so no case falls through into the next
        // one.
        case  LAYOUT_ACTIVITYADDCLIENT: {
          if ("layout/activity_add_client_0".equals(tag)) {
            return new AddClientBinding(view, component);
          }
          // The message names the expected layout and includes the received tag, which exposes a
          // mismatch between the view's tag and the layout id that was passed in.
          throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMODULE: {
          if ("layout/activity_add_module_0".equals(tag)) {
            return new ProjectListFragment(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROJECT: {
          if ("layout/activity_add_project_0".equals(tag)) {
            return new AddProjectBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTAFF: {
          if ("layout/activity_add_staff_0".equals(tag)) {
            return new StaffFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTASK: {
          if ("layout/activity_add_task_0".equals(tag)) {
            return new AddTaskBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUP: {
          if ("layout/activity_backup_0".equals(tag)) {
            return new BackupBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new CategoryListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENT: {
          if ("layout/activity_client_0".equals(tag)) {
            return new ClientListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYEDIT: {
          if ("layout/activity_company_edit_0".equals(tag)) {
            return new SummaryListener(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_company_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPROFILE: {
          if ("layout/activity_company_profile_0".equals(tag)) {
            return new BusinessNameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_company_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new CacheDatabase(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEATTENDANCE: {
          if ("layout/activity_employee_attendance_0".equals(tag)) {
            return new StaffDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_employee_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEATTENDANCEREPORT: {
          if ("layout/activity_employee_attendance_report_0".equals(tag)) {
            return new ListScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_employee_attendance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULE: {
          if ("layout/activity_module_0".equals(tag)) {
            return new ProjectActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULEVIEW: {
          if ("layout/activity_module_view_0".equals(tag)) {
            return new ModuleDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_module_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTREPORT: {
          if ("layout/activity_project_report_0".equals(tag)) {
            return new SearchEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_project_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTVIEW: {
          if ("layout/activity_project_view_0".equals(tag)) {
            return new DetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_project_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTAFF: {
          if ("layout/activity_select_staff_0".equals(tag)) {
            return new SelectStaffBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_select_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new MainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new SignatureBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPICTURE: {
          if ("layout/activity_take_picture_0".equals(tag)) {
            return new CameraPreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_take_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ModuleDetailBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKVIEW: {
          if ("layout/activity_task_view_0".equals(tag)) {
            return new TaskProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_task_view is invalid. Received: " + tag);
        }
        // add_category_dialog is local id 25. The first switch makes no distinction between
        // activity, dialog and item layouts; which switch handles a layout depends only on its
        // local id.
        case  LAYOUT_ADDCATEGORYDIALOG: {
          if ("layout/add_category_dialog_0".equals(tag)) {
            return new AddCategoryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for add_category_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPROJECTFILEITEM: {
          if ("layout/add_project_file_item_0".equals(tag)) {
            return new ImageCardBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for add_project_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVERSIONITEM: {
          if ("layout/app_version_item_0".equals(tag)) {
            return new VersionLabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for app_version_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPFILENAMEDIALOG: {
          if ("layout/backup_file_name_dialog_0".equals(tag)) {
            return new BackupDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for backup_file_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPITEMLAYOUT: {
          if ("layout/backup_item_layout_0".equals(tag)) {
            return new StorageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for backup_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPSETTINGITEM: {
          if ("layout/backup_setting_item_0".equals(tag)) {
            return new BackupSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for backup_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCOLORITEM: {
          if ("layout/category_color_item_0".equals(tag)) {
            return new CategoryColorItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for category_color_item is invalid. Received: " + tag);
        }
        // category_item is local id 32, so it is resolved here in the first switch. In the second
        // dispatch, (32 - 1) / 50 = 0 would find no case.
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTITEM: {
          if ("layout/client_item_0".equals(tag)) {
            return new ClientItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYDIALOG: {
          if ("layout/currency_dialog_0".equals(tag)) {
            return new CurrencyDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for currency_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYITEM: {
          if ("layout/currency_item_0".equals(tag)) {
            return new CurrencyItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDATERANGEDIALOG: {
          if ("layout/custom_date_range_dialog_0".equals(tag)) {
            return new CustomDateRangeDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_date_range_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DATERANGEDIALOG: {
          if ("layout/date_range_dialog_0".equals(tag)) {
            return new DateRangeBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for date_range_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERITEM: {
          if ("layout/divider_item_0".equals(tag)) {
            return new DividerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEDATEITEM: {
          if ("layout/employee_attendance_date_item_0".equals(tag)) {
            return new CalendarHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEITEM: {
          if ("layout/employee_attendance_item_0".equals(tag)) {
            return new AttendanceItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEREPORTBALANCEITEM: {
          if ("layout/employee_attendance_report_balance_item_0".equals(tag)) {
            return new AmountCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_report_balance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEREPORTITEM: {
          if ("layout/employee_attendance_report_item_0".equals(tag)) {
            return new EmployeeAttendanceReportItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEREPORTPAYMENTITEM: {
          if ("layout/employee_attendance_report_payment_item_0".equals(tag)) {
            return new EmployeeAttendanceReportPaymentItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_report_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEREPORTTOPITEM: {
          if ("layout/employee_attendance_report_top_item_0".equals(tag)) {
            return new LinearBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_report_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEATTENDANCEREPORTTOTALITEM: {
          if ("layout/employee_attendance_report_total_item_0".equals(tag)) {
            return new EmployeeAttendanceReportTotalItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_attendance_report_total_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEFILTERDIALOG: {
          if ("layout/employee_filter_dialog_0".equals(tag)) {
            return new FilterDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEPAYMENTITEM: {
          if ("layout/employee_payment_item_0".equals(tag)) {
            return new PrisaTecItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEREPORTITEM: {
          if ("layout/employee_report_item_0".equals(tag)) {
            return new EmployeeReportItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for employee_report_item is invalid. Received: " + tag);
        }
        // Local id 50 is the final case of this switch. Any id from 51 to 92 has passed every case
        // label above without a match.
        case  LAYOUT_EMPTYERRORLAYOUT: {
          if ("layout/empty_error_layout_0".equals(tag)) {
            return new EmptyErrorLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for empty_error_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is the exit for unknown layouts: a lookup result of 0 skipped the first block entirely
    // and returns null here. Ids 1 to 50 never reach this line, because each of their cases either
    // returned or threw.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // The tag is read again because the variable from the first block is scoped to that if
    // statement. For ids 51 to 92 the same view was checked just before, so this repeats that
    // check on the same view.
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Splits local ids into blocks of 50. The expression (id - 1) / 50 is 0 for ids 1 to 50 and 1
    // for ids 51 to 100. Example: id 75 gives 74 / 50 = 1 under integer division, which selects
    // case 1.
    switch((localizedLayoutId - 1) / 50) {
      // Case 1 covers ids 51 to 92. No case 0 is needed, because ids 1 to 50 have already returned
      // or thrown in the first switch.
      case 1: {
        switch(localizedLayoutId) {
          // empty_item, local id 51, is the first layout resolved through this nested switch. Its
          // tag check works exactly like the cases in the first switch.
          case  LAYOUT_EMPTYITEM: {
            if ("layout/empty_item_0".equals(tag)) {
              return new CoordinatorBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBACKUP: {
            if ("layout/fragment_backup_0".equals(tag)) {
              return new ContainerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_backup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCUSTOMERSETTINGDRAWER: {
            if ("layout/fragment_customer_setting_drawer_0".equals(tag)) {
              return new CustomerSettingDrawerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_customer_setting_drawer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPLOYEE: {
            if ("layout/fragment_employee_0".equals(tag)) {
              return new EmployeeReportBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_employee is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPLOYEEATTENDANCE: {
            if ("layout/fragment_employee_attendance_0".equals(tag)) {
              return new SwipeRefreshRecyclerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_employee_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPLOYEEPAYMENT: {
            if ("layout/fragment_employee_payment_0".equals(tag)) {
              return new EmployeePaymentFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_employee_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOOGLEDRIVEBACKUP: {
            if ("layout/fragment_google_drive_backup_0".equals(tag)) {
              return new GoogleDriveBackupBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_google_drive_backup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
            if ("layout/fragment_navigation_drawer_0".equals(tag)) {
              return new NavigationDrawerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROJECT: {
            if ("layout/fragment_project_0".equals(tag)) {
              return new ProjectListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADINGDIVIDERITEM: {
            if ("layout/heading_divider_item_0".equals(tag)) {
              return new TextItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for heading_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HEADINGVALUEDIVIDERITEM: {
            if ("layout/heading_value_divider_item_0".equals(tag)) {
              return new TitleSubtitleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for heading_value_divider_item is invalid. Received: " + tag);
          }
          case  LAYOUT_IMAGEOPTIONDIALOG: {
            if ("layout/image_option_dialog_0".equals(tag)) {
              return new ImageOptionDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for image_option_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LIGHTDARKITEM: {
            if ("layout/light_dark_item_0".equals(tag)) {
              return new LightDarkItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for light_dark_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MODULEITEM: {
            if ("layout/module_item_0".equals(tag)) {
              return new ModuleItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for module_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MODULEREPORTITEM: {
            if ("layout/module_report_item_0".equals(tag)) {
              return new StatsCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for module_report_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVIGATIONDRAWERBACKUPITEM: {
            if ("layout/navigation_drawer_backup_item_0".equals(tag)) {
              return new DrawerEarnCoinBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for navigation_drawer_backup_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVIGATIONDRAWERCOMPANYITEM: {
            if ("layout/navigation_drawer_company_item_0".equals(tag)) {
              return new NavigationDrawerCompanyItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for navigation_drawer_company_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NAVIGATIONDRAWERITEM: {
            if ("layout/navigation_drawer_item_0".equals(tag)) {
              return new MenuItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for navigation_drawer_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NOCOMPANYITEM: {
            if ("layout/no_company_item_0".equals(tag)) {
              return new CardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for no_company_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NOINTERNETDIALOG: {
            if ("layout/no_internet_dialog_0".equals(tag)) {
              return new NoInternetDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for no_internet_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PERMISSIONXDIALOG: {
            if ("layout/permissionx_dialog_0".equals(tag)) {
              return new PermissionDialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for permissionx_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTFILEITEM: {
            if ("layout/project_file_item_0".equals(tag)) {
              return new ImageItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_file_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTFILTERDIALOG: {
            if ("layout/project_filter_dialog_0".equals(tag)) {
              return new ProjectFilterDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_filter_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTITEM: {
            if ("layout/project_item_0".equals(tag)) {
              return new ProjectCardBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTREPORTDATERANGEITEM: {
            if ("layout/project_report_date_range_item_0".equals(tag)) {
              return new DateRangeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_report_date_range_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTREPORTITEM: {
            if ("layout/project_report_item_0".equals(tag)) {
              return new CardSummaryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_report_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTSIGNATUREITEM: {
            if ("layout/project_signature_item_0".equals(tag)) {
              return new CardImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_signature_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTTEAMITEM: {
            if ("layout/project_team_item_0".equals(tag)) {
              return new ChipStaffBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_team_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTVIEWFILEITEM: {
            if ("layout/project_view_file_item_0".equals(tag)) {
              return new ImagePreviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_view_file_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTVIEWIMAGESITEM: {
            if ("layout/project_view_images_item_0".equals(tag)) {
              return new ProfileTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_view_images_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTVIEWTEAMITEM: {
            if ("layout/project_view_team_item_0".equals(tag)) {
              return new StaffChipBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_view_team_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROJECTVIEWTEAMMEMBERITEM: {
            if ("layout/project_view_team_member_item_0".equals(tag)) {
              return new ContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for project_view_team_member_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTCOMPANYDIALOG: {
            if ("layout/select_company_dialog_0".equals(tag)) {
              return new SelectCompanyDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for select_company_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTCOMPANYITEM: {
            if ("layout/select_company_item_0".equals(tag)) {
              return new CompanyCardBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for select_company_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTSTAFFITEM: {
            if ("layout/select_staff_item_0".equals(tag)) {
              return new StaffItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for select_staff_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STAFFATTENDANCEADDDIALOG: {
            if ("layout/staff_attendance_add_dialog_0".equals(tag)) {
              return new AttendanceDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for staff_attendance_add_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_STAFFBULKATTENDANCEITEM: {
            if ("layout/staff_bulk_attendance_item_0".equals(tag)) {
              return new AttendanceCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for staff_bulk_attendance_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STAFFDATEITEM: {
            if ("layout/staff_date_item_0".equals(tag)) {
              return new DatePickerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for staff_date_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STAFFITEM: {
            if ("layout/staff_item_0".equals(tag)) {
              return new StaffAttendanceItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for staff_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STAFFPAYMENTADDDIALOG: {
            if ("layout/staff_payment_add_dialog_0".equals(tag)) {
              return new SalaryFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for staff_payment_add_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_TASKITEM: {
            if ("layout/task_item_0".equals(tag)) {
              return new TaskCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for task_item is invalid. Received: " + tag);
          }
          // Local id 92 is the last case. A new layout needs a case in whichever switch its local
          // id selects; otherwise getDataBinder returns null for it even though the table knows
          // the layout.
          case  LAYOUT_TASKREPORTITEM: {
            if ("layout/task_report_item_0".equals(tag)) {
              return new ProjectCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for task_report_item is invalid. Received: " + tag);
          }
        }
        // Reached only when the inner switch has no case for the id. Every id from 51 to 92 is
        // listed above, so the shown table never leads here.
        break;
      }
    }
    // Control ends here for a positive local id that neither switch handles, for example an id
    // above 100, whose block index has no case.
    return null;
  }

  /**
   * Multi-root variant. It returns null for null or empty input. For a known layout it requires a
   * tag on the first view and throws RuntimeException if there is none. Every path that does not
   * throw returns null, so none of these 92 layouts yields a binding from an array of views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup, so views[0] below can never index an empty array or
    // dereference a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. An id of 0 skips the tag check entirely and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a tag string, the inverse of the check in getDataBinder. A null
   * tag returns 0 without touching the map, and so does any string not in the table. Example:
   * "layout/task_item_0" yields R.layout.task_item, which INTERNAL_LAYOUT_ID_LOOKUP maps to local
   * id 91.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup uses String equality, so the tag must match exactly, including case and the
    // trailing suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null avoids unboxing a missing entry, which would throw NullPointerException. 0
    // is the shared "unknown" answer, matching the 0 used for a missing layout elsewhere in this
    // class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null for any id outside 0 to 4,
   * because SparseArray.get yields null for a missing key. Example: 3 gives "vm", and 5 gives
   * null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list of fresh mapper instances on every call, with the base adapters
   * mapper first and the signaturepad one second. The list is a new ArrayList each time, so a
   * caller that modifies it does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this mapper's simple name, DataBinderMapperImpl,
    // is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The name is qualified for the same reason. This mapper is added second, so it follows the
    // base adapters in the returned order.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a static nested class it is initialized
   * on first use of its own members, not when the outer class loads. The table is therefore built
   * only when convertBrIdToString, or another reader, first touches sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * A capacity of 5 equals the number of entries. The field is public, so it can be read
     * directly as well as through convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids run densely from 0 to 4, and after "_all" at 0 the names follow alphabetical order.
      // Each id maps to a single name, because a second put on the same id would replace the
      // first.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalFields");
      sKeys.put(2, "repository");
      sKeys.put(3, "vm");
      sKeys.put(4, "weekDayVm");
    }
  }

  /**
   * This is the reverse table, from tag strings to R.layout ids, and getLayoutId reads it. Like
   * InnerBrLookup, it is initialized on first access to sKeys rather than when the outer class
   * loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 92 up to a table of 128 buckets. At the default 0.75 load
     * factor the resize threshold is 96, so the 92 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // One entry per layout, tag string to R.layout id: the same 92 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_client_0", R.layout.activity_add_client);
      // Each key must be the same string that the matching case in getDataBinder compares the view
      // tag with. Example: this entry lets getLayoutId("layout/activity_add_module_0") return
      // R.layout.activity_add_module, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 2. A
      // typo here would make getLayoutId return 0 for that tag while getDataBinder still accepted
      // it.
      sKeys.put("layout/activity_add_module_0", R.layout.activity_add_module);
      sKeys.put("layout/activity_add_project_0", R.layout.activity_add_project);
      sKeys.put("layout/activity_add_staff_0", R.layout.activity_add_staff);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_backup_0", R.layout.activity_backup);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_client_0", R.layout.activity_client);
      sKeys.put("layout/activity_company_edit_0", R.layout.activity_company_edit);
      sKeys.put("layout/activity_company_profile_0", R.layout.activity_company_profile);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_employee_attendance_0", R.layout.activity_employee_attendance);
      sKeys.put("layout/activity_employee_attendance_report_0", R.layout.activity_employee_attendance_report);
      sKeys.put("layout/activity_module_0", R.layout.activity_module);
      sKeys.put("layout/activity_module_view_0", R.layout.activity_module_view);
      sKeys.put("layout/activity_project_report_0", R.layout.activity_project_report);
      sKeys.put("layout/activity_project_view_0", R.layout.activity_project_view);
      sKeys.put("layout/activity_select_staff_0", R.layout.activity_select_staff);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_take_picture_0", R.layout.activity_take_picture);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_task_view_0", R.layout.activity_task_view);
      sKeys.put("layout/add_category_dialog_0", R.layout.add_category_dialog);
      sKeys.put("layout/add_project_file_item_0", R.layout.add_project_file_item);
      sKeys.put("layout/app_version_item_0", R.layout.app_version_item);
      sKeys.put("layout/backup_file_name_dialog_0", R.layout.backup_file_name_dialog);
      sKeys.put("layout/backup_item_layout_0", R.layout.backup_item_layout);
      sKeys.put("layout/backup_setting_item_0", R.layout.backup_setting_item);
      sKeys.put("layout/category_color_item_0", R.layout.category_color_item);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/client_item_0", R.layout.client_item);
      sKeys.put("layout/currency_dialog_0", R.layout.currency_dialog);
      sKeys.put("layout/currency_item_0", R.layout.currency_item);
      sKeys.put("layout/custom_date_range_dialog_0", R.layout.custom_date_range_dialog);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/date_range_dialog_0", R.layout.date_range_dialog);
      sKeys.put("layout/divider_item_0", R.layout.divider_item);
      sKeys.put("layout/employee_attendance_date_item_0", R.layout.employee_attendance_date_item);
      sKeys.put("layout/employee_attendance_item_0", R.layout.employee_attendance_item);
      sKeys.put("layout/employee_attendance_report_balance_item_0", R.layout.employee_attendance_report_balance_item);
      sKeys.put("layout/employee_attendance_report_item_0", R.layout.employee_attendance_report_item);
      sKeys.put("layout/employee_attendance_report_payment_item_0", R.layout.employee_attendance_report_payment_item);
      sKeys.put("layout/employee_attendance_report_top_item_0", R.layout.employee_attendance_report_top_item);
      sKeys.put("layout/employee_attendance_report_total_item_0", R.layout.employee_attendance_report_total_item);
      sKeys.put("layout/employee_filter_dialog_0", R.layout.employee_filter_dialog);
      sKeys.put("layout/employee_payment_item_0", R.layout.employee_payment_item);
      sKeys.put("layout/employee_report_item_0", R.layout.employee_report_item);
      sKeys.put("layout/empty_error_layout_0", R.layout.empty_error_layout);
      // empty_item is local id 51 in the forward table. The order of the puts here has no effect
      // on lookups, because HashMap does not keep insertion order.
      sKeys.put("layout/empty_item_0", R.layout.empty_item);
      sKeys.put("layout/fragment_backup_0", R.layout.fragment_backup);
      sKeys.put("layout/fragment_customer_setting_drawer_0", R.layout.fragment_customer_setting_drawer);
      sKeys.put("layout/fragment_employee_0", R.layout.fragment_employee);
      sKeys.put("layout/fragment_employee_attendance_0", R.layout.fragment_employee_attendance);
      sKeys.put("layout/fragment_employee_payment_0", R.layout.fragment_employee_payment);
      sKeys.put("layout/fragment_google_drive_backup_0", R.layout.fragment_google_drive_backup);
      sKeys.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
      sKeys.put("layout/heading_divider_item_0", R.layout.heading_divider_item);
      sKeys.put("layout/heading_value_divider_item_0", R.layout.heading_value_divider_item);
      sKeys.put("layout/image_option_dialog_0", R.layout.image_option_dialog);
      sKeys.put("layout/light_dark_item_0", R.layout.light_dark_item);
      sKeys.put("layout/module_item_0", R.layout.module_item);
      sKeys.put("layout/module_report_item_0", R.layout.module_report_item);
      sKeys.put("layout/navigation_drawer_backup_item_0", R.layout.navigation_drawer_backup_item);
      sKeys.put("layout/navigation_drawer_company_item_0", R.layout.navigation_drawer_company_item);
      sKeys.put("layout/navigation_drawer_item_0", R.layout.navigation_drawer_item);
      sKeys.put("layout/no_company_item_0", R.layout.no_company_item);
      sKeys.put("layout/no_internet_dialog_0", R.layout.no_internet_dialog);
      sKeys.put("layout/permissionx_dialog_0", R.layout.permissionx_dialog);
      sKeys.put("layout/project_file_item_0", R.layout.project_file_item);
      sKeys.put("layout/project_filter_dialog_0", R.layout.project_filter_dialog);
      sKeys.put("layout/project_item_0", R.layout.project_item);
      sKeys.put("layout/project_report_date_range_item_0", R.layout.project_report_date_range_item);
      sKeys.put("layout/project_report_item_0", R.layout.project_report_item);
      sKeys.put("layout/project_signature_item_0", R.layout.project_signature_item);
      sKeys.put("layout/project_team_item_0", R.layout.project_team_item);
      sKeys.put("layout/project_view_file_item_0", R.layout.project_view_file_item);
      sKeys.put("layout/project_view_images_item_0", R.layout.project_view_images_item);
      sKeys.put("layout/project_view_team_item_0", R.layout.project_view_team_item);
      sKeys.put("layout/project_view_team_member_item_0", R.layout.project_view_team_member_item);
      sKeys.put("layout/select_company_dialog_0", R.layout.select_company_dialog);
      sKeys.put("layout/select_company_item_0", R.layout.select_company_item);
      sKeys.put("layout/select_staff_item_0", R.layout.select_staff_item);
      sKeys.put("layout/staff_attendance_add_dialog_0", R.layout.staff_attendance_add_dialog);
      sKeys.put("layout/staff_bulk_attendance_item_0", R.layout.staff_bulk_attendance_item);
      sKeys.put("layout/staff_date_item_0", R.layout.staff_date_item);
      sKeys.put("layout/staff_item_0", R.layout.staff_item);
      sKeys.put("layout/staff_payment_add_dialog_0", R.layout.staff_payment_add_dialog);
      sKeys.put("layout/task_item_0", R.layout.task_item);
      // This is the last of the 92 entries. A duplicate key would silently overwrite the earlier
      // value and leave fewer than 92 entries, so getLayoutId would lose the layout that was
      // replaced.
      sKeys.put("layout/task_report_item_0", R.layout.task_report_item);
    }
  }
}
