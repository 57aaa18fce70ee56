/*
 * Holds one flat set of public string constants, grouped under comments by kind of record:
 * categories, tags, companies, clients, projects, modules, tasks, customer settings, staff,
 * attendance, staff payments and groups. The class has no methods or instance state, and other
 * code reads the constants by name, so each string is spelled in one place. Every field is static
 * final and set from a string literal, which makes each one a compile-time constant that Java
 * copies into every class using it. A changed value therefore reaches only the classes that are
 * recompiled.
 */
package com.lanvevan.myproject.room;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would hold
 * nothing, since every member is static.
 */
public class ColumnInfoKeys
{
    //Category details
    public static final String KEY_CATEGORY = "category";
    /**
     * Each category key starts with the prefix category, so ideas shared across groups, such as an
     * id or a company id, get a distinct string in every group: categoryCompanyId and companyId
     * are different keys.
     */
    public static final String KEY_CATEGORY_FOR = "categoryFor";
    /**
     * Category colours use two colour keys plus a type key. Companies, staff and groups repeat
     * this three-part shape, while projects, modules and tasks keep only the first colour and the
     * type.
     */
    public static final String KEY_CATEGORY_COLOR_ONE = "categoryColorOne";
    public static final String KEY_CATEGORY_COLOR_TWO = "categoryColorTwo";
    public static final String KEY_CATEGORY_COLOR_TYPE = "categoryColorType";
    /**
     * A category names its company through its own key rather than through KEY_COMPANY_ID, so any
     * lookup of categories by company has to use the categoryCompanyId string.
     */
    public static final String KEY_CATEGORY_COMPANY_ID = "categoryCompanyId";
    public static final String KEY_CATEGORY_FAVORITE = "categoryFavorite";
    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_CATEGORY_IMAGE = "categoryImage";
    public static final String KEY_CATEGORY_NOTE = "categoryNote";
    /**
     * categoryType is a separate key from categoryColorType above, so the two type values cannot
     * be swapped for one another.
     */
    public static final String KEY_CATEGORY_TYPE = "categoryType";


    //Tag details
    public static final String KEY_TAG = "tag";
    public static final String KEY_TAG_COMPANY_ID = "tagCompanyId";
    public static final String KEY_TAG_FOR = "tagFor";
    public static final String KEY_TAG_ID = "tagId";
    /**
     * Tags have a dark and a light colour, each with its own type key, in place of the one/two
     * colour pair the other groups use.
     */
    public static final String KEY_TAG_COLOR_DARK = "tagColorDark";
    public static final String KEY_TAG_COLOR_DARK_TYPE = "tagColorDarkType";
    public static final String KEY_TAG_COLOR_LIGHT = "tagColorLight";
    public static final String KEY_TAG_COLOR_LIGHT_TYPE = "tagColorLightType";


    //Company details
    public static final String KEY_COMPANY_CATEGORY = "companyCategory";
    public static final String KEY_COMPANY_COLOR_ONE = "companyColorOne";
    public static final String KEY_COMPANY_COLOR_TWO = "companyColorTwo";
    public static final String KEY_COMPANY_COLOR_TYPE = "companyColorType";
    public static final String KEY_COMPANY_CURRENT_DATE_TIME = "companyCurrentDateTime";
    public static final String KEY_COMPANY_FAVORITE = "companyFavorite";
    public static final String KEY_COMPANY_FULL_ADDRESS = "companyFullAddress";
    public static final String KEY_COMPANY_GST_NUMBER = "companyGstNumber";
    /**
     * KEY_COMPANY_ID is the bare string companyId, while every other group's company key carries
     * that group's prefix, for example staffCompanyId or taskCompanyId.
     */
    public static final String KEY_COMPANY_ID = "companyId";
    public static final String KEY_COMPANY_LOGO = "companyLogo";
    public static final String KEY_COMPANY_MOBILE_NUMBER = "companyMobileNumber";
    public static final String KEY_COMPANY_NAME = "companyName";
    public static final String KEY_COMPANY_OWNER_NAME = "companyOwnerName";
    public static final String KEY_COMPANY_OWNER_SIGNATURE = "companyOwnerSignature";
    public static final String KEY_COMPANY_TYPE = "companyType";
    /**
     * The company bank keys spell the code as companyAccountIfscCode, in mixed case. The staff
     * group spells it staffBankIFSCCode, so the two differ in case as well as prefix.
     */
    public static final String KEY_COMPANY_ACCOUNT_NUMBER = "companyAccountNumber";
    public static final String KEY_COMPANY_ACCOUNT_HOLDER_NAME = "companyAccountHolderName";
    public static final String KEY_COMPANY_ACCOUNT_IFSC_CODE = "companyAccountIfscCode";
    /**
     * KEY_CURRENT_COMPANY sits in the company group, but its value starts with current, not
     * company, so a search for keys beginning with company misses it.
     */
    public static final String KEY_CURRENT_COMPANY = "currentCompany";


    //CLT => client details
    public static final String KEY_CLIENT_ADDRESS = "clientAddress";
    public static final String KEY_CLIENT_DATE = "clientDate";
    public static final String KEY_CLIENT_EMAIL = "clientEmail";
    /**
     * The government id key ends in an upper-case ID (clientGovID) while clientId and
     * clientCompanyId end in Id. String keys compare case-sensitively, so the exact spelling
     * matters.
     */
    public static final String KEY_CLIENT_GOV_ID = "clientGovID";
    public static final String KEY_CLIENT_MOBILE = "clientMobile";
    public static final String KEY_CLIENT_NAME = "clientName";
    public static final String KEY_CLIENT_ID = "clientId";
    public static final String KEY_CLIENT_COMPANY_ID = "clientCompanyId";

    /**
     * The four extra-field id keys pair one-to-one with the four value keys below through their
     * One, Two, Three and Date suffixes. A fifth field would need a new key in both lists.
     */
    public static final String KEY_CLIENT_ADI_FIELD_ONE_ID = "clientAdiFieldOneId";
    public static final String KEY_CLIENT_ADI_FIELD_TWO_ID = "clientAdiFieldTwoId";
    public static final String KEY_CLIENT_ADI_FIELD_THREE_ID = "clientAdiFieldThreeId";
    public static final String KEY_CLIENT_ADI_FIELD_DATE_ID = "clientAdiFieldDateId";

    /**
     * Each value key matches the id key above with the same suffix, for example
     * clientAdiFieldTwoValue with clientAdiFieldTwoId.
     */
    public static final String KEY_CLIENT_ADI_FIELD_ONE_VALUE = "clientAdiFieldOneValue";
    public static final String KEY_CLIENT_ADI_FIELD_TWO_VALUE = "clientAdiFieldTwoValue";
    public static final String KEY_CLIENT_ADI_FIELD_THREE_VALUE = "clientAdiFieldThreeValue";
    public static final String KEY_CLIENT_ADI_FIELD_DATE_VALUE = "clientAdiFieldDateValue";



    //Project details
    public static final String KEY_PROJECT_NAME = "projectName";
    public static final String KEY_PROJECT_ID = "projectId";
    public static final String KEY_PROJECT_COMPANY_ID = "projectCompanyId";
    public static final String KEY_PROJECT_LOGO = "projectLogo";
    /**
     * The start and end dates each have five keys: the date itself, its day, month and year, and a
     * timestamp. The module and task groups repeat this set with only the prefix changed.
     */
    public static final String KEY_PROJECT_START_DATE = "projectStartDate";
    public static final String KEY_PROJECT_END_DATE = "projectEndDate";
    public static final String KEY_PROJECT_START_DATE_DAY = "projectStartDateDay";
    public static final String KEY_PROJECT_START_DATE_MONTH = "projectStartDateMonth";
    public static final String KEY_PROJECT_START_DATE_YEAR = "projectStartDateYear";
    public static final String KEY_PROJECT_END_DATE_DAY = "projectEndDateDay";
    public static final String KEY_PROJECT_END_DATE_MONTH = "projectEndDateMonth";
    public static final String KEY_PROJECT_END_DATE_YEAR = "projectEndDateYear";
    public static final String KEY_PROJECT_START_DATE_TIMESTAMP = "projectStartDateTimestamp";
    public static final String KEY_PROJECT_END_DATE_TIMESTAMP = "projectEndDateTimestamp";
    public static final String KEY_PROJECT_CATEGORY = "projectCategory";
    public static final String KEY_PROJECT_CATEGORY_ID = "projectCategoryId";
    /**
     * Project keeps both a client key and a client id key, and likewise a category key and a
     * category id key. Here they are only two names, and nothing in this class ties their values
     * together.
     */
    public static final String KEY_PROJECT_CLIENT = "projectClient";
    public static final String KEY_PROJECT_CLIENT_ID = "projectClientId";
    public static final String KEY_PROJECT_BUDGET = "projectBudget";
    public static final String KEY_PROJECT_TEAM_MAP = "projectTeamMap";
    public static final String KEY_PROJECT_DESCRIPTION = "projectDescription";
    public static final String KEY_PROJECT_IMAGES_MAP = "projectImagesMap";
    public static final String KEY_PROJECT_SIGNATURE_PATH = "projectSignaturePath";
    public static final String KEY_PROJECT_OPEN_CLOSE = "projectOpenClose";
    public static final String KEY_PROJECT_COLOR_ONE = "projectColorOne";
    public static final String KEY_PROJECT_COLOR_TYPE = "projectColorType";
    /**
     * The close date also has a plain key and a timestamp key, but no day, month or year keys like
     * the start and end dates.
     */
    public static final String KEY_PROJECT_CLOSE_DATE = "projectCloseDate";
    public static final String KEY_PROJECT_CLOSE_DATE_TIMESTAMP = "projectCloseDateTimestamp";
    public static final String KEY_PROJECT_CURRENT_DATE_TIME = "projectCurrentDateTime";
    public static final String KEY_PROJECT_REMAINING_DAYS = "projectRemainingDays";
    public static final String KEY_PROJECT_IN_RECYCLE_BIN = "projectInRecycleBin";

    //Modules(Task group) Details
    public static final String KEY_MODULE_NAME = "moduleName";
    /**
     * Module keys mirror the project keys one for one with project replaced by module. Modules
     * drop the category and client keys and add moduleProjectId.
     */
    public static final String KEY_MODULE_ID = "moduleId";
    public static final String KEY_MODULE_PROJECT_ID = "moduleProjectId";
    public static final String KEY_MODULE_COMPANY_ID = "moduleCompanyId";
    public static final String KEY_MODULE_LOGO = "moduleLogo";
    public static final String KEY_MODULE_START_DATE = "moduleStartDate";
    public static final String KEY_MODULE_END_DATE = "moduleEndDate";
    public static final String KEY_MODULE_START_DATE_DAY = "moduleStartDateDay";
    public static final String KEY_MODULE_START_DATE_MONTH = "moduleStartDateMonth";
    public static final String KEY_MODULE_START_DATE_YEAR = "moduleStartDateYear";
    public static final String KEY_MODULE_END_DATE_DAY = "moduleEndDateDay";
    public static final String KEY_MODULE_END_DATE_MONTH = "moduleEndDateMonth";
    public static final String KEY_MODULE_END_DATE_YEAR = "moduleEndDateYear";
    public static final String KEY_MODULE_START_DATE_TIMESTAMP = "moduleStartDateTimestamp";
    public static final String KEY_MODULE_END_DATE_TIMESTAMP = "moduleEndDateTimestamp";
    public static final String KEY_MODULE_BUDGET = "moduleBudget";
    public static final String KEY_MODULE_TEAM_MAP = "moduleTeamMap";
    public static final String KEY_MODULE_DESCRIPTION = "moduleDescription";
    public static final String KEY_MODULE_IMAGES_MAP = "moduleImagesMap";
    public static final String KEY_MODULE_SIGNATURE_PATH = "moduleSignaturePath";
    public static final String KEY_MODULE_OPEN_CLOSE = "moduleOpenClose";
    public static final String KEY_MODULE_COLOR_ONE = "moduleColorOne";
    public static final String KEY_MODULE_COLOR_TYPE = "moduleColorType";
    public static final String KEY_MODULE_CLOSE_DATE = "moduleCloseDate";
    public static final String KEY_MODULE_CLOSE_DATE_TIMESTAMP = "moduleCloseDateTimestamp";
    public static final String KEY_MODULE_CURRENT_DATE_TIME = "moduleCurrentDateTime";
    public static final String KEY_MODULE_REMAINING_DAYS = "moduleRemainingDays";
    public static final String KEY_MODULE_IN_RECYCLE_BIN = "moduleInRecycleBin";


    //Task details
    public static final String KEY_TASK_ID = "taskId";
    /**
     * Task keys follow the module pattern and add taskModuleId beside taskProjectId. They end with
     * one extra key, taskIsBugTask, that neither projects nor modules have.
     */
    public static final String KEY_TASK_NAME = "taskName";
    public static final String KEY_TASK_LOGO = "taskLogo";
    public static final String KEY_TASK_COMPANY_ID = "taskCompanyId";
    public static final String KEY_TASK_PROJECT_ID = "taskProjectId";
    public static final String KEY_TASK_MODULE_ID = "taskModuleId";
    public static final String KEY_TASK_START_DATE = "taskStartDate";
    public static final String KEY_TASK_END_DATE = "taskEndDate";
    public static final String KEY_TASK_START_DATE_DAY = "taskStartDateDay";
    public static final String KEY_TASK_START_DATE_MONTH = "taskStartDateMonth";
    public static final String KEY_TASK_START_DATE_YEAR = "taskStartDateYear";
    public static final String KEY_TASK_END_DATE_DAY = "taskEndDateDay";
    public static final String KEY_TASK_END_DATE_MONTH = "taskEndDateMonth";
    public static final String KEY_TASK_END_DATE_YEAR = "taskEndDateYear";
    public static final String KEY_TASK_START_DATE_TIMESTAMP = "taskStartDateTimestamp";
    public static final String KEY_TASK_END_DATE_TIMESTAMP = "taskEndDateTimestamp";
    public static final String KEY_TASK_BUDGET = "taskBudget";
    public static final String KEY_TASK_TEAM_MAP = "taskTeamMap";
    public static final String KEY_TASK_DESCRIPTION = "taskDescription";
    public static final String KEY_TASK_IMAGES_MAP = "taskImagesMap";
    public static final String KEY_TASK_SIGNATURE_PATH = "taskSignaturePath";
    public static final String KEY_TASK_OPEN_CLOSE = "taskOpenClose";
    public static final String KEY_TASK_COLOR_ONE = "taskColorOne";
    public static final String KEY_TASK_COLOR_TYPE = "taskColorType";
    public static final String KEY_TASK_CLOSE_DATE = "taskCloseDate";
    public static final String KEY_TASK_CLOSE_DATE_TIMESTAMP = "taskCloseDateTimestamp";
    public static final String KEY_TASK_CURRENT_DATE_TIME = "taskCurrentDateTime";
    public static final String KEY_TASK_REMAINING_DAYS = "taskRemainingDays";
    public static final String KEY_TASK_IN_RECYCLE_BIN = "taskInRecycleBin";
    public static final String KEY_TASK_IS_BUG_TASK = "taskIsBugTask";


    //Customer Setting details
    public static final String KEY_CUSTOMER_SETTING_ID = "melriLiaId";
    /**
     * The constants here are named CUSTOMER_SETTING, but every value uses the prefix melriLia.
     * Anything matched by text has to use the melriLia strings, not the constant names.
     */
    public static final String KEY_CUSTOMER_SETTING_FIELD_ID = "melriLiaFieldId";
    public static final String KEY_CUSTOMER_SETTING_FIELD_NAME = "melriLiaFieldName";
    public static final String KEY_CUSTOMER_SETTING_IS_DATE_FIELD = "melriLiaIsDateField";
    public static final String KEY_CUSTOMER_SETTING_SHOW_IN_PDF = "melriLiaShowInPdf";
    public static final String KEY_CUSTOMER_SETTING_CHECKED = "melriLiaChecked";
    public static final String KEY_CUSTOMER_SETTING_FROM = "melriLiaFrom";


    //Staff details
    public static final String KEY_STAFF_ID = "staffId";
    public static final String KEY_STAFF_COMPANY_ID = "staffCompanyId";
    public static final String KEY_STAFF_PROFILE_IMAGE = "staffProfileImage";
    public static final String KEY_STAFF_NAME = "staffName";
    public static final String KEY_STAFF_MOBILE_NO = "staffMobileNo";
    public static final String KEY_STAFF_EMAIL = "staffEmail";
    public static final String KEY_STAFF_ADDRESS = "staffAddress";
    public static final String KEY_STAFF_GOVERNMENT_ID = "staffGovernmentId";
    public static final String KEY_STAFF_UPI_ID = "staffUpiId";
    public static final String KEY_STAFF_JOB_TITLE = "staffJobTitle";
    public static final String KEY_STAFF_JOINING_DATE = "staffJoiningDate";
    /**
     * The joining date has the same five-key set as the project dates: full date, day, month, year
     * and timestamp.
     */
    public static final String KEY_STAFF_JOINING_DATE_DAY = "staffJoiningDateDay";
    public static final String KEY_STAFF_JOINING_DATE_MONTH = "staffJoiningDateMonth";
    public static final String KEY_STAFF_JOINING_DATE_YEAR = "staffJoiningDateYear";
    public static final String KEY_STAFF_JOINING_DATE_TIMESTAMP = "staffJoiningDateTimestamp";
    public static final String KEY_STAFF_BANK_ACCOUNT_NO = "staffBankAccountNo";
    public static final String KEY_STAFF_BANK_HOLDER_NAME = "staffBankHolderName";
    /**
     * Here IFSC is written in capitals, unlike companyAccountIfscCode in the company group.
     */
    public static final String KEY_STAFF_BANK_IFSC_CODE = "staffBankIFSCCode";
    public static final String KEY_STAFF_COLOR_ONE = "staffColorOne";
    public static final String KEY_STAFF_COLOR_TWO = "staffColorTwo";
    public static final String KEY_STAFF_COLOR_TYPE = "staffColorType";
    public static final String KEY_STAFF_CURRENT_DATE = "staffCurrentDate";
    /**
     * Salary has a type key, separate hourly and daily amounts, a working-hours key and a
     * calculation-type key. This class only names these fields and holds no formula linking them.
     */
    public static final String KEY_STAFF_SALARY_TYPE = "staffSalaryType";
    public static final String KEY_STAFF_HOUR_SALARY = "staffHourSalary";
    public static final String KEY_STAFF_DAY_SALARY = "staffDaySalary";
    public static final String KEY_STAFF_WORKING_HOURS = "staffWorkingHours";
    public static final String KEY_STAFF_IS_SEND_SMS_ALERT = "staffIsSendSMSAlert";
    public static final String KEY_STAFF_SALARY_CALCULATION_TYPE = "staffSalaryCalculationType";
    public static final String KEY_STAFF_AUTO_ATTENDANCE = "staffAutoAttendance";
    public static final String KEY_STAFF_HOLIDAY = "staffHoliday";
    /**
     * staffSalary is a key of its own, apart from staffHourSalary and staffDaySalary above.
     */
    public static final String KEY_STAFF_SALARY = "staffSalary";


    //Staff Attendance details
    public static final String KEY_ATTENDANCE_ID = "attendanceId";
    /**
     * Attendance lists year, month and day keys ahead of its full-date and timestamp keys and adds
     * a week-day key. It has no start/end split like the project dates.
     */
    public static final String KEY_ATTENDANCE_STAFF_ID = "attendanceStaffId";
    public static final String KEY_ATTENDANCE_COMPANY_ID = "attendanceCompanyId";
    public static final String KEY_ATTENDANCE_DATE_YEAR = "attendanceDateYear";
    public static final String KEY_ATTENDANCE_DATE_MONTH = "attendanceDateMonth";
    public static final String KEY_ATTENDANCE_DATE_DAY = "attendanceDateDay";
    public static final String KEY_ATTENDANCE_TYPE = "attendanceType";
    /**
     * Working hours, hourly amount, overtime amount, amount to pay and overtime hours each get
     * their own key. No rule here ties these values together.
     */
    public static final String KEY_ATTENDANCE_WORKING_HOURS = "attendanceWorkingHours";
    public static final String KEY_ATTENDANCE_AMOUNT_PER_HOUR = "attendanceAmountPerHour";
    public static final String KEY_ATTENDANCE_OVERTIME_AMOUNT = "attendanceOvertimeAmount";
    public static final String KEY_ATTENDANCE_AMOUNT_TO_PAY = "attendanceAmountToPay";
    public static final String KEY_ATTENDANCE_OVERTIME_HOURS = "attendanceOvertimeHours";
    public static final String KEY_ATTENDANCE_NOTE = "attendanceNote";
    public static final String KEY_ATTENDANCE_DATE = "attendanceDate";
    public static final String KEY_ATTENDANCE_DATE_TIMESTAMP = "attendanceDateTimestamp";
    public static final String KEY_ATTENDANCE_WEEK_DAY = "attendanceWeekDay";

    //Staff Payment details
    public static final String KEY_STAFF_PAYMENT_ID = "prisaTecId";
    /**
     * Payments point to a staff member through prisaTecStaffId, not through staffId, so the
     * two entities keep separate key names for the same id.
     */
    public static final String KEY_STAFF_PAYMENT_STAFF_ID = "prisaTecStaffId";
    /**
     * The other payment keys share the prisaTec prefix too, so none of their values starts with
     * staff, even though the constant names do.
     */
    public static final String KEY_STAFF_PAYMENT_COMPANY_ID = "prisaTecCompanyId";
    public static final String KEY_STAFF_PAYMENT_AMOUNT = "prisaTecAmount";
    public static final String KEY_STAFF_PAYMENT_DATE = "prisaTecDate";
    /**
     * The payment date has a plain key and a timestamp key, but no day, month or year keys.
     */
    public static final String KEY_STAFF_PAYMENT_DATE_TIMESTAMP = "prisaTecDateTimestamp";
    public static final String KEY_STAFF_PAYMENT_NOTE = "prisaTecNote";
    public static final String KEY_STAFF_PAYMENT_TYPE = "prisaTecType";

    //Staff Favorite Details
    public static final String KEY_STAFF_FAVORITE = "staffFavorite";

    //Group Details
    public static final String KEY_GROUP_ID = "groupId";
    /**
     * Group keys follow the category shape: a company id, an image, two colours with a type, a for
     * key and a favorite key.
     */
    public static final String KEY_GROUP_COMPANY_ID = "groupCompanyId";
    public static final String KEY_GROUP_NAME = "groupName";
    public static final String KEY_GROUP_IMAGE = "groupImage";
    public static final String KEY_GROUP_COLOR_ONE = "groupColorOne";
    public static final String KEY_GROUP_COLOR_TWO = "groupColorTwo";
    public static final String KEY_GROUP_COLOR_TYPE = "groupColorType";
    /**
     * groupCurrentDate and staffCurrentDate end in Date, while the company, project, module and
     * task keys end in CurrentDateTime.
     */
    public static final String KEY_GROUP_CURRENT_DATE = "groupCurrentDate";
    public static final String KEY_GROUP_FOR = "groupFor";
    public static final String KEY_GROUP_FAVORITE = "groupFavorite";
}
