/*
 * Supplies the fixed text for budget imports: regular expressions that check timekeeper IDs,
 * amounts, hours and the header lines of an uploaded file, plus the status, count and validation
 * messages shown in the import report. Many messages are String.format templates whose %s slots
 * the caller fills. Three groups of parallel String arrays describe each template column, giving
 * what it is, whether it is required and what values it accepts. getDetailRowsData returns the
 * timekeeper-template rows, and getLFBudgetDetailRowsData picks a row set by BudgetLevel.
 * Everything is static, so no call order or instance state is involved.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetLevel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BudgetTimekeeperImportConstants {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private BudgetTimekeeperImportConstants() {
    }

    /**
     * Length bounds for a timekeeper ID. The lower bound of 1 matches the "at least one character"
     * wording of MIN_LENGTH.
     */
    public static final int MIN_TIMEKEEPER_ID_LENGTH = 1;
    public static final int MAX_TIMEKEEPER_ID_LENGTH = 20;
    /**
     * Anchored amount pattern: exactly one leading character of any kind, then group 2 holds 1–10
     * digits with an optional dot and 1–10 more digits. "$150.25" gives group 2 = "150.25". "150"
     * also matches, with "1" taken as the leading character and group 2 = "50". The reluctant
     * {1,10}? has no effect here, because the anchors force a full match.
     */
    public static final String TIMEKEEPER_RATE_BUDGET_AMOUNT_VALUE_REGEX = "^(.{1})((\\d){1,10}?(\\.(\\d){1,10})?)$";
    /**
     * The same numeric part without the leading character or anchors, so it can locate an amount
     * inside longer text. "150.25" matches in full, and ".5" does not, because at least one digit
     * must come before the dot.
     */
    public static final String TIMEKEEPER_RATE_BUDGET_AMOUNT_REGEX = "((\\d){1,10}?(\\.(\\d){1,10})?)";
    /**
     * Hours: 0–10 digits and an optional fraction of 1–10 digits, anchored at both ends. "12.75"
     * and ".5" match, while "12." and "-1" do not. An empty string also matches, because both
     * parts are optional.
     */
    public static final String TIMEKEEPER_HOUR_REGEX = "^\\d{0,10}(\\.\\d{1,10})?$";
    /**
     * Header-line patterns allow any whitespace, or none, between the label words and before the
     * colon. Group 1 is the label. This matter-title pattern has no second group, so it only
     * recognises the line and does not capture the title text.
     */
    public static final String BUDGET_TIMEKEEPER_MATTER_TITLE_REGEX = "(Matter\\s*Title\\s*:).*";
    /**
     * Here and in the next three patterns, group 2 captures everything after the colon, including
     * leading spaces. For "Budget Title: Q1" group 2 is " Q1".
     */
    public static final String BUDGET_TIMEKEEPER_BUDGET_TITLE_REGEX = "(Budget\\s*Title\\s*:)(.*)";
    public static final String BUDGET_TIMEKEEPER_MATTER_NUMBER_REGEX = "(Matter\\s*Number\\s*:)(.*)";
    public static final String BUDGET_IMPORT_LAW_FIRM_OFFICE_REGEX = "(Law\\s*Firm\\s*Office\\s*:)(.*)";
    public static final String BUDGET_TIMEKEEPER_CURRENCY_REGEX = "(Budget\\s*Currency\\s*:)(.*)";
    /**
     * With matches(), this accepts the empty string or whitespace only. That lets a blank cell or
     * line be told apart from a real value.
     */
    public static final String BUDGET_TIMEKEEPER_EMPTY_STRING_REGEX = "\\s*";
    public static final String UPLOADED_FILE = "Uploaded File";

    public static final String TITLE = "Import Timekeeper Budget - Status";
    public static final String BUDGET_IMPORT_STATUS_MODAL_TITLE = "Import Budget - Status";
    public static final String TIMEKEEPER_BUDGET_DETAILED_REPORT_TITLE = "Import Timekeeper Budget - Status Report";
    public static final String DETAILED_REPORT_TITLE = "Import Budget - Status Report";

    public static final String NEW_COUNT_MESSAGE = "Timekeeper Budget records will be imported";
    public static final String UPDATE_COUNT_MESSAGE = "Timekeeper Budget records will be updated";
    public static final String NO_UPDATE_COUNT_MESSAGE = "Timekeeper Budget record will not be updated";
    public static final String ERROR_COUNT_MESSAGE = "Timekeeper Budget record has errors and will not be imported";
    public static final String TOTAL_COUNT_MESSAGE = "Total Timekeeper Budget records in file";

    public static final String BUDGET_IMPORT_NEW_COUNT_MESSAGE = "Budget records will be imported";
    public static final String BUDGET_RECORDS_UPDATE_COUNT_MESSAGE = "Budget records will be updated";
    public static final String BUDGET_RECORDS_NO_UPDATE_COUNT_MESSAGE = "Budget record will not be updated";
    public static final String BUDGET_RECORDS_ERROR_COUNT_MESSAGE = "Budget record has errors and will not be imported";
    public static final String BUDGET_RECORDS_TOTAL_COUNT_MESSAGE = "Total Budget records in file";

    public static final String TIMEKEEPER_ADDED = "Timekeeper Budget record will be added";
    public static final String TIMEKEEPER_UPDATED = "Timekeeper Budget record will be updated";
    public static final String TIMEKEEPER_NOT_UPDATED = "Timekeeper Budget record will not be updated";
    public static final String BUDGET_RECORD_ADDED = "Budget record will be added";
    public static final String BUDGET_RECORD_UPDATED = "Budget record will be updated";
    public static final String BUDGET_RECORD_NOT_UPDATED = "Budget record will not be updated";

    /**
     * Field-level messages take the field name as the first %s. MAX_LENGTH takes a second
     * argument, the limit: String.format(MAX_LENGTH, "Timekeeper ID", 20) yields "...maximum
     * character limit of 20...".
     */
    public static final String MISSING_REQUIRED_FIELD = "%s is a required field."
            + " No value was provided for this field so the timekeeper budget"
            + " will NOT be created or updated.";
    public static final String MIN_LENGTH = "%s must contain at least one character."
            + " Timekeeper budget will NOT be created or updated.";
    public static final String MAX_LENGTH = "%s contains more characters than the maximum character limit of %s."
            + " Timekeeper budget will NOT be created or updated.";
    public static final String TIMEKEEPER_HOURS_INVALID = "This record will not be added."
            + " Timekeeper hours must be numeric and greater than zero.";
    public static final String TIMEKEEPER_HOURS_REQUIRED = "This record will not be added."
            + " Timekeeper hours is a required field. No value was provided for this field.";
    public static final String TIMEKEEPER_RATE_INVALID = "This record will not be added."
            + " Timekeeper rate must be numeric and greater than zero.";
    public static final String TASK_CODE_INVALID = "This record will not be added."
            + " UTBMS task code field is an expense code, not a valid fee code.";
    public static final String TIMEKEEPER_PRIMARY_ID_INVALID = "This record will not be added."
            + " Timekeeper ID does not match the ID on the user profile.";
    /**
     * Each of these file-level templates takes one argument, the subject that is placed before
     * "cannot be processed."
     */
    public static final String BUDGET_TIMEKEEPER_MATTER_FIELD_VALIDATION = "%s cannot be processed."
            + " Matter Number can not be identified.";
    public static final String BUDGET_TIMEKEEPER_MATTER_FILE_VALIDATION = "%s cannot be processed."
            + " CounselLink does not support the type of file submitted.";
    public static final String BUDGET_TIMEKEEPER_MESSAGE_INVALID_FILE_FORMAT = "%s cannot be processed. "
                    + "The file is not formatted correctly for processing.";
    public static final String BUDGET_TIMEKEEPER_CURRENCY_FIELD_VALIDATION =
            "%s cannot be processed. The file currency Id doesn't match with matter currency.";
    public static final String BUDGET_TIMEKEEPER_BUDGET_TITLE_VALIDATION = "%s cannot be processed."
                    + " Budget Title does not match.";
    public static final String INVALID_MONTH_NAME = "This record will not be updated. Invalid Month name.";
    public static final String DUPLICATE_BUDGET_PERIOD = "Budget period must be unique."
            + " A budget period is repeated in the import file.";
    public static final String INVALID_AMOUNT = "This record will not be updated. Amount must be numeric and greater than zero.";
    public static final String REQUIRED_FIELD_VALUE_NOT_PROVIDID = "%s is required field. This record will not be updated.";
    public static final String INVALID_RECORD_FOR_EXPENSE_BUDGET_PERIOD_DETAIL_TYPE = "Invalid Month value for Expense Period Detail Type."
            + " Month value should be blank against Expense Period Detail Type.";
    public static final String INVALID_BUDGET_PERIOD_DETAIL_TYPE_FOR_FEE_EXPENSE =
            "Invalid Budget Period Detail Type. It must be either Fees or Expenses.";
    /**
     * The %s receives the detail type whose month is repeated, so the message reads, for example,
     * "Duplicate Month Record for Fees."
     */
    public static final String DUPLICATE_MONTH_RECORD_FOR_FEE_EXPENSE = "Duplicate Month Record for %s."
            + " Month must be unique for Fee or Expense.";
    public static final String AMOUNT_WITH_MORE_THAN_TWO_DECIMAL_PLACES = "This record will not be updated."
            + " Amount value has more than 2 decimal places.";

    /**
     * Shared sentences, reused across the column-detail arrays so identical requirements read the
     * same way in every template.
     */
    private static final String OPTIONAL_DATA_TEXT = "This data is optional, it is used for display purposes only.";
    private static final String REQUIRED_DATA_TEXT = "This data is always required for submitting budget amounts.";
    private static final String ACCEPTABLE_CHARACTERS_TEXT = "Acceptable characters: letters, numbers, and symbols.";
    private static final String ACCEPTABLE_CHARACTERS_LETTERS_NUMBERS_AND_SYMBOLS =
            "Acceptable characters: letters, numbers, and symbols.";
    private static final String THE_DATA_PROVIDED_MUST_EXACTLY_MATCH_A_VALID_MONTH_EX_JANUARY_FEBRUARY_MARCH =
            "The data provided must exactly match a valid month (ex. January, February, March).";
    private static final String THIS_DATA_IS_ALWAYS_REQUIRED_FOR_SUBMITTING_BUDGET_AMOUNTS =
            "This data is always required for submitting budget amounts.";
    private static final String THE_TOTAL_BUDGET_AMOUNT = "The total budget amount.";
    private static final String THE_MONTH_TO_SUBMIT_BUDGET_AMOUNTS_AGAINST = "The month to submit budget amounts against.";

    /**
     * DETAILS_ROW_1, _2 and _3 are parallel, nine entries each: index i in every row describes the
     * same column. The column order is task code, description, timekeeper ID, first name, last
     * name, bill level, hours, rate and total. Row 1 says what the column is, row 2 whether it is
     * required, and row 3 what values it accepts. Reordering one row without the others misaligns
     * the descriptions.
     */
    private static final String[] DETAILS_ROW_1 = {
        "The task code to submit budget amounts against.",
        "A description of the task code.",
        "This is the code that will be provided in the invoice to identify which timekeeper performed"
                + " the task that the charge corresponds to.",
        "Timekeeper's first name",
        "Timekeeper's last name",
        "The bill level assigned within CounselLink for the timekeeper.",
        "The number of hours to submit towards the task code for this timekeeper.",
        "The hourly rate for this timekeeper.",
        "The total budget amount."
    };

    /**
     * Required here are the task code, timekeeper ID, hours and rate. The total is optional,
     * presumably because it can follow from hours times rate.
     */
    private static final String[] DETAILS_ROW_2 = {
        REQUIRED_DATA_TEXT,
        OPTIONAL_DATA_TEXT,
        REQUIRED_DATA_TEXT,
        OPTIONAL_DATA_TEXT,
        OPTIONAL_DATA_TEXT,
        OPTIONAL_DATA_TEXT,
        REQUIRED_DATA_TEXT,
        REQUIRED_DATA_TEXT,
        OPTIONAL_DATA_TEXT
    };

    private static final String[] DETAILS_ROW_3 = {
        "The data provided must exactly match a valid task code for the budget.",
        ACCEPTABLE_CHARACTERS_TEXT,
        ACCEPTABLE_CHARACTERS_TEXT,
        ACCEPTABLE_CHARACTERS_TEXT,
        ACCEPTABLE_CHARACTERS_TEXT,
        "The data provided must exactly match one of the following values : \n\nTimekeeper Level Options: \n",
        ACCEPTABLE_CHARACTERS_TEXT,
        ACCEPTABLE_CHARACTERS_TEXT,
        ACCEPTABLE_CHARACTERS_TEXT
    };

    /**
     * Summary-level budgets have two columns, month and total amount. Each LF_BUDGET row must keep
     * two entries in that order.
     */
    private static final String[] LF_BUDGET_DETAILS_ROW_1 = {THE_MONTH_TO_SUBMIT_BUDGET_AMOUNTS_AGAINST, THE_TOTAL_BUDGET_AMOUNT};

    private static final String[] LF_BUDGET_DETAILS_ROW_2 = {REQUIRED_DATA_TEXT, REQUIRED_DATA_TEXT};

    private static final String[] LF_BUDGET_DETAILS_ROW_3 = {
        THE_DATA_PROVIDED_MUST_EXACTLY_MATCH_A_VALID_MONTH_EX_JANUARY_FEBRUARY_MARCH,
        ACCEPTABLE_CHARACTERS_LETTERS_NUMBERS_AND_SYMBOLS
    };

    /**
     * Fee/expense budgets add a middle column choosing Fees or Expenses, so each LF_FEE_EXPENSE
     * row holds three entries: month, type, amount.
     */
    private static final String[] LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_1 = {
        THE_MONTH_TO_SUBMIT_BUDGET_AMOUNTS_AGAINST,
        "The budget amount will either be submited against either Fees or Expenses.",
        THE_TOTAL_BUDGET_AMOUNT
    };

    private static final String[] LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_2 = {
        THIS_DATA_IS_ALWAYS_REQUIRED_FOR_SUBMITTING_BUDGET_AMOUNTS,
        THIS_DATA_IS_ALWAYS_REQUIRED_FOR_SUBMITTING_BUDGET_AMOUNTS,
        THIS_DATA_IS_ALWAYS_REQUIRED_FOR_SUBMITTING_BUDGET_AMOUNTS
    };

    private static final String[] LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_3 = {
        THE_DATA_PROVIDED_MUST_EXACTLY_MATCH_A_VALID_MONTH_EX_JANUARY_FEBRUARY_MARCH,
        "The data provided must exactly match a valid structure (ex. Fees, Expenses).",
        ACCEPTABLE_CHARACTERS_LETTERS_NUMBERS_AND_SYMBOLS
    };

    /**
     * Arrays.asList returns a fixed-size list that holds the same static array objects. A caller
     * that writes into a returned String[] changes the text for every later caller, so the rows
     * must be treated as read-only.
     */
    public static List<String[]> getDetailRowsData() {
        return Arrays.asList(DETAILS_ROW_1, DETAILS_ROW_2, DETAILS_ROW_3);
    }

    /**
     * The constant is on the left of equals, so a null budgetLevel falls through without a
     * NullPointerException. SUMMARY gives three rows of two entries, and FEE_EXPENSE gives three
     * rows of three.
     */
    public static List<String[]> getLFBudgetDetailRowsData(BudgetLevel budgetLevel) {
        if (BudgetLevel.SUMMARY.equals(budgetLevel)) {
            return Arrays.asList(LF_BUDGET_DETAILS_ROW_1, LF_BUDGET_DETAILS_ROW_2, LF_BUDGET_DETAILS_ROW_3);
        } else if (BudgetLevel.FEE_EXPENSE.equals(budgetLevel)) {
            return Arrays.asList(LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_1,
                    LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_2, LF_FEE_EXPENSE_BUDGET_DETAILS_ROW_3);
        } else {
            // Any other level, including null, gets an immutable empty list, so callers see no
            // detail rows rather than null.
            return Collections.emptyList();
        }
    }

    /**
     * Line separator used when building multi-line text such as the bill-level option list.
     */
    public static final String ENDLINE_CHARACTER = "\n";
    /**
     * Fixed headings used in the generated templates and reports.
     */
    public static final String EXAMPLE_AND_DETAILS = "Example and Details";
    public static final String FILE_EXAMPLE_WITH_SAMPLE_DATA = "File Example with Sample Data";
    public static final String DETAILS_AND_REQUIREMENTS = "Details and Requirements";
    public static final String EXISTING_TIMEKEEPERS = "Existing Timekeepers";
    public static final String BLANK_TEMPLATE = "Blank Template";
}
