/*
 * Holds the string keys, codes and texts of the budget feature as static constants. It has
 * snake_case column or result keys, camelCase named-parameter keys, short action codes,
 * event-parameter keys, and user-facing comment and error texts, some of which are String.format
 * templates. Every field is a static final String set from literals, so each is a compile-time
 * constant that Java copies into the classes that read it. A changed value therefore reaches those
 * classes only after they are recompiled. There is no state and there are no methods, so no call
 * order applies.
 */
package com.lorvoto.shared.constants.database;

/**
 * Grouping by prefix is loose. PARAM_ fields mostly hold camelCase and plain fields mostly hold
 * snake_case, but PARAM_ENTITY_ID holds "entity_id" and CLIENT_ID holds "clientId". When matching
 * a key, read the literal, not the field name.
 */
public class BudgetConstants {

    /**
     * The only constructor is private, so code outside this class can neither instantiate nor
     * subclass it, and every use goes through the static fields.
     */
    private BudgetConstants() {
    }

    /**
     * From here the fields are mostly snake_case keys. Several share a literal with another field,
     * so a row or map read through either field reaches the same entry, and editing only one of
     * them splits the pair.
     */
    public static final String BUDGET_ID = "budget_id";
    public static final String BUDGET_GUID = "budget_guid";
    /**
     * The literal lacks the budget_ prefix that the field name carries, so the key that is matched
     * is plain "note_guid".
     */
    public static final String BUDGET_NOTE_GUID = "note_guid";
    public static final String TITLE = "title";
    public static final String CONTACT = "contact";
    public static final String CREATION_DATE = "creation_dt";
    public static final String START_DATE = "start_dt";
    public static final String END_DATE = "end_dt";
    public static final String STATUS_ID = "status_id";
    public static final String CURRENCY_ID = "currency_id";
    public static final String CURRENCY_DESC = "currency_desc";
    public static final String MATTER_ID = "matter_id";
    public static final String CLIENT_CASE_ID = "client_case_id";
    public static final String MATTER_TITLE = "matter_title";
    public static final String ACTUAL_AMOUNT = "actual_amount";
    public static final String PENDING_APPROVAL_AMOUNT = "pending_approval_amount";
    public static final String ADDED_DATE = "added_dt";
    public static final String CONTACT_OFFICE_NAME = "contact_office_name";
    public static final String BUDGET_FISCAL_YEAR_ID = "budget_fiscal_year_id";
    public static final String BUDGET_FISCAL_YEAR_GUID = "budget_fiscal_year_guid";
    public static final String BUDGET_ENTITY_FISCAL_YEAR_ID = "budget_entity_fiscal_year_id";
    public static final String BUDGET_ENTITY_FISCAL_YEAR_PERIOD_ID = "budget_entity_fy_period_id";
    public static final String BUDGET_ENTITY_PERIOD_DETAIL_ID = "budget_entity_pd_detail_id";
    /**
     * Holds "amount", the same literal as AMOUNT further down. Both fields therefore address one
     * key, and a lookup through either returns the same value.
     */
    public static final String BUDGET_CURRENT_AMOUNT = "amount";
    public static final String BUDGET_ENTITY_FISCAL_YEAR_PERIOD_EVENT_ID = "budget_ent_fy_per_event_id";
    public static final String BUDGET_ENTITY_FISCAL_YEAR_EVENT_ID = "budget_entity_fy_event_id";
    /**
     * CURRENT_AMOUNT and ORIGINAL_AMOUNT are separate literals from the bare "amount" above, so
     * they never collide with it in one map or row.
     */
    public static final String CURRENT_AMOUNT = "current_amount";
    public static final String ORIGINAL_AMOUNT = "original_amount";
    public static final String BUDGET_EVENT_ID = "budget_event_id";
    public static final String EVENT_ID = "event_id";
    public static final String BUDGET_EVENT_DESCRIPTION = "event_desc";
    public static final String EVENT_DATE = "event_dt";
    public static final String COLUMN_NAME = "column_name";
    public static final String OLD_VALUE = "old_value";
    public static final String NEW_VALUE = "new_value";
    /**
     * INITIATED_BY and ENTITY_NAME, two lines below, both hold "entity_name". Reading a row
     * through either name yields the one value stored under that key.
     */
    public static final String INITIATED_BY = "entity_name";
    public static final String EVENT_DETAILS = "event_comment";
    public static final String ENTITY_NAME = "entity_name";
    public static final String OBJECT_NOTE_ID = "object_note_id";
    public static final String CREATE_DATE = "create_dt";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String NOTE_TEXT = "note_text";
    public static final String DETAIL_TYPE = "detail_type";
    public static final String BUDGET_TEMPLATE_GUID = "budget_template_guid";
    public static final String BUDGET_TEMPLATE_ID = "budget_template_id";
    public static final String BUDGET_TEMPLATE_CODE_ID = "budget_template_code_id";
    public static final String REQUEST_BUDGET_IND = "request_budget_ind";
    /**
     * These two fields hold capitalised words rather than snake_case keys. Any equals check
     * compares the exact literal, spelling and case included, so "budget" would not match
     * BUDGET_TEMPLATE.
     */
    public static final String BUDGET_TEMPLATE = "Budget";
    public static final String CALENDAR_TEMPLATE = "Calender";
    public static final String PERIOD = "period";
    public static final String TYPE = "type";
    public static final String BUDGET_LEVEL = "budget_level";
    public static final String DETAIL_PERIOD = "detail_period";
    /**
     * This camelCase parameter key sits among the column keys. Its snake_case counterpart is
     * BUDGET_TEMPLATE_ID, and the two literals never match each other.
     */
    public static final String PARAM_BUDGET_TEMPLATE_ID = "budgetTemplateId";
    public static final String OWNER_ENTITY_ID = "owner_entity_id";
    public static final String OWNER_ENTITY_TYPE = "owner_entity_type";
    /**
     * PARAM_OWNER_ENTITY_ID "ownerEntityId" pairs with OWNER_ENTITY_ID "owner_entity_id" two lines
     * up. A value bound under one is not found under the other.
     */
    public static final String PARAM_OWNER_ENTITY_ID = "ownerEntityId";
    public static final String TEMPLATE_NAME = "name";
    public static final String BUDGET_EXCEEDED = "budget_exceeded";
    public static final String NOTIFY_AMOUNTS = "notify_amounts";
    public static final String LAW_FIRM_RIGHTS = "lawfirm_rights";
    public static final String THRESHOLD_EXCEEDED = "threshold_exceeded";
    /**
     * Three numbered threshold columns are mirrored by PARAM_THRESHOLD_PERCENT_1 to _3 further
     * down. Index 1 pairs "threshold_pcnt_1" with "thresholdPercent1", and so on for 2 and 3.
     */
    public static final String THRESHOLD_PERCENTAGE_1 = "threshold_pcnt_1";
    public static final String THRESHOLD_PERCENTAGE_2 = "threshold_pcnt_2";
    public static final String THRESHOLD_PERCENTAGE_3 = "threshold_pcnt_3";
    /**
     * Despite having no PARAM_ prefix, this holds camelCase "clientId", the same literal as
     * PARAM_CLIENT_ID. The snake_case "client_id" lives in CLIENT_ID_PARAM near the end.
     */
    public static final String CLIENT_ID = "clientId";
    public static final String DESCRIPTION = "description";
    public static final String STATUS_DATE = "status_dt";
    public static final String MATTER_FS_VENDOR_ID = "matter_fs_vendor_id";
    /**
     * Same literal as BUDGET_CURRENT_AMOUNT, so the two fields are interchangeable as keys.
     */
    public static final String AMOUNT = "amount";
    public static final String BILLING_CODE_ID = "billing_code_id";
    public static final String BILLING_CODE_TYPE = "billing_code_type";
    public static final String CHILD_BILLING_CODE_TYPE = "child_billing_code_type";
    public static final String OWNER_CODE_ID = "owner_code_id";
    /**
     * LOM_OPTION, LOM_AMOUNT and LOM_AMOUNT_ORIGINAL are three distinct keys. Reading "lom_amount"
     * never returns the value stored under "lom_amount_original".
     */
    public static final String LOM_OPTION = "lom_option";
    public static final String CODE_DESCRIPTION = "code_desc";
    public static final String LOM_AMOUNT = "lom_amount";
    public static final String LOM_AMOUNT_ORIGINAL = "lom_amount_original";
    public static final String LAW_FIRM_OFFICE_ID = "law_firm_office_id";
    public static final String LAW_FIRM_OFFICE_NAME = "law_firm_office_name";
    public static final String COMMENT = "comment";
    public static final String COMMENT_TYPE = "comment_type";
    public static final String ASSUMPTIONS = "assumptions";
    public static final String KEY_MATTER_ASSUMPTIONS = "key_matter_assumptions";
    public static final String BUDGET_PERIOD_ASSUMPTIONS = "budget_period_assumptions";
    public static final String ENTITY_TYPE = "entity_type";
    public static final String LAW_FIRM_OFFICE_STATUS_ID = "law_firm_office_status_id";
    public static final String REMOVED_FROM_BUDGET = "removed_from_budget";
    /**
     * The count keys (budget, primary, secondary, entity, fiscal year, matter, law firm office,
     * total) each hold their own literal, so every count column is read separately.
     */
    public static final String BUDGET_COUNT = "budget_count";
    public static final String FISCAL_PERIOD_START_DATE = "fiscal_period_start_date";
    public static final String PRIMARY_BUDGET_COUNT = "primary_budget_count";
    public static final String SECONDARY_BUDGET_COUNT = "secondary_budget_count";
    public static final String BUDGETED_AMOUNT = "budgeted_amount";
    public static final String SECOND_APPROVER_ID = "second_approver_id";
    public static final String SECOND_APPROVER_NAME = "second_approver_name";
    public static final String TIMEKEEPER_ID = "timekeeper_id";
    public static final String TIMEKEEPER_NAME = "timekeeper_name";
    public static final String BUDGET_HOURS = "budget_hours";
    public static final String BUDGET_RATE = "budget_rate";
    public static final String BUDGET_CODE_INDEX = "budget_code_index";
    public static final String TIMEKEEPER_LEVEL = "timekeeper_level";
    public static final String TIMEKEEPER_TITLE = "timekeeper_title";
    public static final String BUDGET_TEMPLATE_PERIOD_DETAIL_ID = "budget_template_pd_dtl_id";
    public static final String BUDGET_TEMPLATE_EVENT_ID = "budget_template_event_id";
    public static final String BUDGET_ENTITY_PERIOD_TIMEKEEPER_DETAIL_ID = "budget_entity_pd_tk_detail_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String TIMEKEEPER_ALIAS = "timekeeper_alias";
    public static final String BUDGET_LEVEL_STATUS = "budget_level_status";
    public static final String ROOT_MATTER_ID = "root_matter_id";
    public static final String MATTER_SELECTION = "matter_selection";
    public static final String BUDGET_ENFORCE_IND = "budget_enforce_ind";
    public static final String WF_RELATIONSHIP_NAME = "wf_relationship_name";
    public static final String WF_RELATIONSHIP_ID = "wf_relationship_id";
    public static final String BUDGET_EVENT_GUID = "budget_event_guid";
    public static final String BUDGET_ENTITY_FY_EVENT_GUID = "budget_entity_fy_event_guid";
    public static final String MATTER_GUID = "matter_guid";
    public static final String DIVISION_ID = "division_id";
    public static final String TOTAL_COUNT = "total_count";
    public static final String LAW_FIRM_OFFICE_GUID = "law_firm_office_guid";
    /**
     * Holds the snake_case "include_historical_spend_ind". Its parameter partner
     * PARAM_INCLUDE_HISTORICAL_SPEND is a different camelCase literal and must be matched exactly
     * as written.
     */
    public static final String INCLUDE_HISTORICAL_SPEND_IND = "include_historical_spend_ind";
    public static final String CALENDAR_STRUCTURE_IND = "calendar_structure_ind";
    /**
     * The field name says calendar but the literal is "fiscal_year_start_month".
     * FISCAL_YEAR_START_MONTH further down holds the camelCase "fiscalYearStartMonth" instead.
     */
    public static final String FISCAL_CALENDAR_START_MONTH = "fiscal_year_start_month";

    /**
     * From here the PARAM_ fields hold camelCase names that are separate from the snake_case keys
     * above. For example, PARAM_BUDGET_ID "budgetId" and BUDGET_ID "budget_id" never address the
     * same entry.
     */
    public static final String PARAM_BUDGET_ID = "budgetId";
    public static final String PARAM_MATTER_ID = "matterId";
    public static final String PARAM_BUDGET_FISCAL_YEAR_ID = "budgetFiscalYearId";
    public static final String PARAM_MATTER_FS_VENDOR_ID = "matterFsVendorId";
    public static final String PARAM_BUDGET_ENTITY_FISCAL_YEAR_ID = "budgetEntityFiscalYearId";
    public static final String PARAM_BUDGET_ENTITY_FY_PERIOD_ID = "budgetEntityFyPeriodId";
    public static final String PARAM_STATUS_ID = "statusId";
    public static final String PARAM_USER_ID = "userId";
    public static final String PARAM_STATUS_DATE = "statusDate";
    public static final String PARAM_START_DATE = "startDate";
    public static final String PARAM_END_DATE = "endDate";
    public static final String PARAM_LOM_OPTION = "lomOption";
    public static final String PARAM_CURRENCY_ID = "currencyId";
    /**
     * Holds "title", identical to TITLE. Likewise PARAM_ASSUMPTIONS equals ASSUMPTIONS and
     * PARAM_COMMENT equals COMMENT, so each of these pairs shares one key.
     */
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_LAWFIRM_RIGHTS = "lawFirmRights";
    public static final String PARAM_BUDGET_LEVEL = "budgetLevel";
    public static final String PARAM_THRESHOLD_PERCENT_1 = "thresholdPercent1";
    public static final String PARAM_THRESHOLD_PERCENT_2 = "thresholdPercent2";
    public static final String PARAM_THRESHOLD_PERCENT_3 = "thresholdPercent3";
    public static final String PARAM_CONTACT_ID = "contactId";
    public static final String PARAM_THRESHOLD_EXCEEDED = "thresholdExceeded";
    public static final String PARAM_BUDGET_EXCEEDED = "budgetExceeded";
    public static final String PARAM_NOTIFY_AMOUNTS = "notifyAmounts";
    public static final String PARAM_BUDGET_STATUS = "budgetStatus";
    public static final String PARAM_ASSUMPTIONS = "assumptions";
    public static final String PARAM_PERIOD_NUMBER = "periodNumber";
    public static final String PARAM_DATA_CLASS_ID = "dataClassId";
    public static final String PARAM_EDIT_POINT = "editPoint";
    public static final String PARAM_CONTACT_OFFICE_ID = "contactOfficeId";
    public static final String PARAM_TEMPLATE_OWNER_ID = "templateOwnerId";
    public static final String PARAM_BILLING_CODE_ID = "billingCodeId";
    public static final String PARAM_DETAIL_TYPE = "detailType";
    public static final String PARAM_LAW_FIRM_OFFICE_ID = "lawFirmOfficeId";
    public static final String PARAM_BUDGET_ENTITY_FISCAL_YEAR_PERIOD_ID = "budgetEntityFiscalYearPeriodId";
    public static final String PARAM_CLIENT_ID = "clientId";
    public static final String PARAM_COMMENT = "comment";
    public static final String PARAM_COMMENT_TYPE = "commentType";
    public static final String PARAM_VENDOR_ENTITY_ID = "vendorEntityId";
    public static final String PARAM_BUDGET_CODE_TIMEFRAME_ID = "budgetCodeTimeframeId";
    public static final String PARAM_BUDGET_CODE_ID = "budgetCodeId";
    /**
     * The literal starts with "is" although the field name does not; the same holds for
     * PARAM_PRIMARY_BUDGET "isPrimaryBudget" and PARAM_ID_LAW_FIRM_USER "isLawFirmUser".
     */
    public static final String PARAM_REMOVED_FROM_BUDGET = "isRemovedFromBudget";
    public static final String PARAM_LAW_FIRM_OFFICE_IDS = "lawFirmOfficeIds";
    public static final String PARAM_ADD_REMOVE_INDICATOR = "addRemoveIndicator";
    public static final String PARAM_PRIMARY_BUDGET = "isPrimaryBudget";
    public static final String PARAM_ID_LAW_FIRM_USER = "isLawFirmUser";
    public static final String PARAM_LEGAL_BILL_ID = "legalBillId";
    public static final String PARAM_SECOND_BUDGET_APPROVER_ID = "secondBudgetApproverId";
    /**
     * The key is the literal exactly as written. Renaming the Java field only affects Java
     * references, whereas editing the literal changes the key every reader matches.
     */
    public static final String PARAM_BUDGET_TIMEKEERE_SOURCE = "budgetTimekeeperSource";
    public static final String PARAM_TIMEKEEPER_ID = "timekeeperId";
    public static final String PARAM_BUDGET_HOURS = "budgetHours";
    public static final String PARAM_BUDGET_RATE = "budgetRate";
    public static final String PARAM_SELECT_OUTPUT = "selectOutput";
    public static final String PARAM_DETAIL_PERIOD = "detailPeriod";
    public static final String PARAM_BUDGET_TEMPLATE_PERIOD_DETAIL_ID = "budgetTemplatePeriodDetailId";
    public static final String PARAM_EVENT_ID = "eventId";
    public static final String PARAM_EVENT_DATE = "eventDate";
    public static final String PARAM_EVENT_COMMENT = "eventComment";
    public static final String PARAM_SURROGATE_ENTITY_ID = "surrogateEntityId";
    public static final String PARAM_BUDGET_TEMPLATE_EVENT_ID = "budgetTemplateEventId";
    public static final String PARAM_BUDGET_PERIOD_ASSUMPTIONS = "budgetPeriodAssumptions";
    public static final String PARAM_BUDGET_ENTITY_FISCAL_YEAR_PERIOD_DETAIL_ID = "budgetEntityFiscalYearPeriodDetailId";
    public static final String PARAM_IS_BATCH_UPDATE = "isBatchUpdate";
    /**
     * The shortest parameter key here, "out". It shares no literal with any other field in this
     * class.
     */
    public static final String PARAM_OUT = "out";
    public static final String PARAM_PERIOD_LEVEL_COMMENT = "periodLevelComment";
    public static final String PARAM_PERIOD_LEVEL_COMMENT_TYPE = "periodLevelCommentType";
    public static final String PARAM_BUDGET_TEMPLATE_CODE_ID = "budgetTemplateCodeId";
    public static final String PARAM_REQUEST_BUDGET_IND = "requestBudgetInd";
    public static final String PARAM_ROOT_MATTER_ID = "rootMatterId";
    public static final String PARAM_RULE_NAME = "ruleName";
    /**
     * As with any key here, the literal as written is what gets bound or looked up, so editing its
     * text changes the key for every reader after they are recompiled.
     */
    public static final String PARAM_INCLUDE_HISTORICAL_SPEND = "includeHistoricalSepnd";
    public static final String PARAM_FISCAL_CALENDAR_STRUCTURE = "fiscalStructure";
    /**
     * Holds camelCase without a PARAM_ prefix. Its snake_case counterpart is
     * FISCAL_CALENDAR_START_MONTH, which holds "fiscal_year_start_month".
     */
    public static final String FISCAL_YEAR_START_MONTH = "fiscalYearStartMonth";
    /**
     * Add and delete are single lower-case letters. String.equals is case-sensitive, so "A"
     * matches neither of them.
     */
    public static final String ACTION_ADD_CODE = "a";
    public static final String ACTION_DELETE_CODE = "d";
    /**
     * An opaque code compared as a whole literal, with nothing derived from its characters.
     */
    public static final String BUDGET_TEMPLATE_ACTIVE = "BTPACT";

    /**
     * From here many fields hold display or event-comment texts with spaces and capitals rather
     * than keys. Any equality test on them must use the full sentence, exact punctuation included.
     */
    public static final String NOTE_TYPE_INTERNAL = "Internal Note";
    public static final String PARENT_ENTITY_NAME = "parent_entity_name";
    public static final String PARENT_ENTITY_ID = "parent_entity_id";
    public static final String EMAIL_ADDRESS = "email_address";
    public static final String ECM_OC_PGUID = "ecm_oc_pguid";
    public static final String WAM_USER_LOGIN_ID = "wam_user_login_id";
    /**
     * The event comment texts (fiscal year added, requested, declined, closed, reopened and
     * others) are fixed sentences without placeholders, so they are used verbatim.
     */
    public static final String COMMENT_FISCAL_YEAR_ADDED = "Budget Fiscal Year Added";
    public static final String BUDGET_AGGREGATE = "Budget Aggregate";
    public static final String APPROVE_BUDGET = "Approve Budget";
    public static final String PERIOD_NUMBER = "period_num";
    public static final String REQUEST_BUDGET = "Request Budget";
    public static final String BUDGET_REQUEST_COMMENT = "Law Firm Budget Requested";
    /**
     * EVENT_PARAM_ keys use their own short forms. For example,
     * EVENT_PARAM_BUDGET_ENTITY_FISCAL_YEAR_ID "bud_ent_fis_yr_id" differs from the column key
     * "budget_entity_fiscal_year_id", while EVENT_PARAM_BUDGET_FISCAL_YEAR_ID equals
     * BUDGET_FISCAL_YEAR_ID.
     */
    public static final String EVENT_PARAM_LAWFIRM_OFFICE_ID = "lf_office_id";
    public static final String EVENT_PARAM_BUDGET_ENTITY_FISCAL_YEAR_ID = "bud_ent_fis_yr_id";
    public static final String EVENT_PARAM_BUDGET_FISCAL_YEAR_ID = "budget_fiscal_year_id";
    public static final String EVENT_PARAM_UPDATED_BY_NAME = "updated_by_name";
    public static final String BUDGET_DECLINE_COMMENT = "Law Firm Budget Declined";
    public static final String CLIENT_ENTERED_BUDGET_DECLINE_COMMENT = "Client Entered Budget Declined";
    public static final String BUDGET_PENDING_SECOND_APPROVAL_COMMENT = "Budget Submitted Second Budget Approval";
    public static final String BUDGET_CLOSED_COMMENT = "Budget Closed";
    public static final String BUDGET_REOPENED_COMMENT = "Budget Reopened";
    public static final String EVENT_PARAM_DECLINED_PERIOD_NUMBER = "num_of_declined_period";
    public static final String DECLINE_BUDGET = "Decline Budget";
    /**
     * Holds snake_case "entity_id" despite the PARAM_ prefix, whereas ENTITY_ID further down holds
     * camelCase "entityId", so the two fields never match each other.
     */
    public static final String PARAM_ENTITY_ID = "entity_id";
    /**
     * Has two %s placeholders that String.format fills in order.
     * String.format(ACTION_ERROR_BUDGET_TYPE, "Multi-Matter", "None") gives "Budget Type is
     * Multi-Matter and Lawfirm Rights is None", and a missing argument throws
     * MissingFormatArgumentException.
     */
    public static final String ACTION_ERROR_BUDGET_TYPE = "Budget Type is %s and Lawfirm Rights is %s";
    /**
     * Takes one argument. String.format(ACTION_ERROR_BUDGET_STATUS, "Closed") yields "Budget is in
     * status of Closed".
     */
    public static final String ACTION_ERROR_BUDGET_STATUS = "Budget is in status of %s";
    /**
     * Ends in a colon with no trailing space, so plain concatenation with "Closed" gives "Budget
     * Action :Closed".
     */
    public static final String BUDGET_ACTION_EXCEPTION = "Budget Action :";
    /**
     * Takes two arguments, the status first and then the law firm. Swapping them swaps their
     * places in the sentence.
     */
    public static final String ACTION_ERROR_BUDGET_STATUS_LAWFIRM_BUDGET = "Budget is in status of %s for Law firm : %s";
    public static final String BUDGET_APPROVAL_REQUEST_COMMENT = "Law Firm Budget Approval Requested";
    public static final String ACTION_ERROR_SECOND_BUDGET_APPROVER_NEEDED = "User is not allowed to perform this action. Second Budget Approver role is needed for this budget.";
    public static final String EVENT_PARAM_LAWFIRM_ENTITY_ID = "law_firm_entity_id";
    /**
     * Ends in an underscore, so appending a value forms a composite key. For example, appending 42
     * gives "bud_ent_pd_detail_id_42".
     */
    public static final String PREFIX_BUDGET_ENTITY_PERIOD_DETAIL_ID = "bud_ent_pd_detail_id_";
    public static final String PARAM_BUDGET_ENTITY_FISCAL_YEAR_EVENT_ID = "budgetEntityFiscalYearEventId";
    public static final String NOTE_TYPE = "note_type";
    public static final String MORE_ASSUMPTIONS = "moreAssumptions";
    public static final String BUDGET_CODE_OWNER = "budget_code_owner";
    public static final String BUDGET_CODE_DESC = "budget_code_desc";
    public static final String PARENT_BILLING_CODE_ID = "parent_billing_code_id";
    public static final String PARENT_CODE_OWNER = "parent_code_owner";
    public static final String PARENT_CODE_DESC = "parent_code_desc";
    public static final String TIMEFRAME = "timeframe";
    public static final String BUDGET_CODE_ID = "budget_code_id";
    public static final String LAW_FIRM_OFFICE_COUNT = "law_firm_office_count";
    public static final String CONTACT_ID = "contact_id";
    public static final String ENTITY_COUNT = "entity_count";
    public static final String FISCAL_YEAR_COUNT = "fiscal_year_count";
    public static final String BUDGET_FISCAL_YEAR_STATUS_ID = "budget_fiscal_year_status_id";
    public static final String MATTER_CONTACT_OFFICE = "matter_contact_office";
    public static final String MATTER_CONTACT_OFFICE_ID = "matter_contact_office_id";
    public static final String EFFECTIVE_PERIOD_START_DATE = "effective_period_start_dt";
    public static final String EFFECTIVE_PERIOD_END_DATE = "effective_period_end_dt";
    public static final String FISCAL_YEAR_START_DATE = "fiscal_year_start_dt";
    public static final String FISCAL_YEAR_END_DATE = "fiscal_year_end_dt";
    public static final String APPROVAL_DATE = "approval_dt";
    public static final String BUDGET_APPROVER = "budget_approver";
    public static final String MATTER_COUNT = "matter_count";
    public static final String APPROVED_AMOUNT = "approved_amount";
    /**
     * Messages without %s come back unchanged from String.format as long as they contain no
     * percent sign, so they can be used directly or formatted.
     */
    public static final String ACTION_ERROR_BUDGET_ROLES = "You do not have Budget roles to perform this action";
    /**
     * Takes one argument, the office shown in the sentence.
     */
    public static final String ACTION_ERROR_BUDGET_ROLES_AT_MATTER_CONTACT = "You do not have Budget roles at Matter Contact office %s to perform this action";
    public static final String ACTION_ERROR_BUDGET_CONTACT_SAME_AS_SECOND_APPROVER = "Budget Contact cannot be the same user as the Second Budget Approver";
    public static final String ACTION_ERROR_SECOND_APPROVER_SAME_AS_BUDGET_CONTACT = "Second Budget Approver cannot be the same user as the Budget Contact.";
    public static final String ACTION_ERROR_CLIENT_OFFICE_NOT_CONFIGURED_TO_ALLOW_SECOND_APPROVAL = "The Client Contact Office is not configured to allow Second Budget Approval.";
    public static final String ACTION_ERROR_SECOND_APPROVAL_NOT_ALLOWED_ON_MULTI_MATTER_BUDGET = "Second Budget Approval is not allowed on Multi-Matter Budgets.";
    /**
     * Takes two arguments, the user and then the office. Formatting with "A" and "B" gives "The
     * user A does not have the Second Budget Approver role in the B office".
     */
    public static final String ACTION_ERROR_USER_DOES_NOT_HAVE_SECOND_APPROVER_ROLE = "The user %s does not have the Second Budget Approver role in the %s office";
    public static final String ACTION_ERROR_BUDGET_CONTACT_ALREADY_EXISTS_ON_MATTER = "Budget Contact already exists on budget";
    public static final String ACTION_ERROR_BUDGET_ALREADY_EXISTS_ON_MATTER = "Budget already exists for this matter.";
    public static final String ACTION_ERROR_SECOND_BUDGET_APPROVER_ALREADY_EXISTS_ON_MATTER = "Second Budget Approver already exists on budget";
    public static final String ACTION_ERROR_BUDGET_STATUS_CLOSED = "Budget status is closed";
    public static final String MASS_ACTION_ERROR_BUDGET_STATUS = "The Budget status is %s";
    public static final String PRIMARY_IND = "primary_ind";
    /**
     * Begins in lower case with no subject, so it reads as the tail of a longer sentence.
     * Formatting with "Law Firm Budget" gives "a Primary Law Firm Budget already exists on the
     * matter."
     */
    public static final String PRIMARY_BUDGET_ALREADY_EXISTS = "a Primary %s already exists on the matter.";
    public static final String LAWFIRM_PRESENT_ON_PRIMARY_BUDGET = "one or more law firm offices have an existing Primary Law Firm Budget on the matter.";
    public static final String BUDGET_TITLE_IN_USE = "Budget Title already in use";
    public static final String MATTER_REACHED_BUDGET_LIMIT = "Matter has reached the maximum number of single-matter budgets";
    public static final String SECOND_APPROVER_SAME_AS_BUDGET_CONTACT = "Budget Second Approver is same as Budget Contact";
    public static final String SECOND_APPROVER_EXISTS_FOR_MATTER_BUDGET = "Budget Second Approver exists for matter budget";
    public static final String ASSIGN_SECOND_BUDGET_APPROVER_ROLE = "Please assign the Second Budget Approver role";
    /**
     * Takes one argument, the role name placed before "role".
     */
    public static final String SELECTED_USER_DOES_NOT_HAVE_ROLE = "Selected user no longer has %s role at Matter Contact Office level";
    public static final String ACTION_ERROR_LOM_BUDGET = "Matter has Life of Matter budget.";
    public static final String ACTION_ERROR_FISCAL_YEAR_EXISTS = "Fiscal year already exists on matter's budget.";
    public static final String ACTION_ERROR_FISCAL_YEAR_EXITS_OR_LOM_BUDGET = "Fiscal year already exists or matter has Life of Matter budget";
    public static final String ACTION_ERROR_NO_BUDGET = "Matter does not have a budget.";
    public static final String EVENT_PARAM_BUDGET_THRESHOLD = "budget_threshold";
    public static final String ENTITY_ID = "entityId";
    public static final String BUDGET_TEMPLATE_NAME_IN_USE = "Budget Template Name already in use";
    public static final String ACTION_ERROR_INVALID_BUDGET_TYPE_TO_CLOSE_BUDGET = "Selected budget type is not valid for 'Close Budget' action";
    public static final String ACTION_ERROR_NON_MULTI_MATTER_BUDGET = "The Budget Type is not Multi-Matter.";
    /**
     * A fixed sentence with no placeholder, returned as written.
     */
    public static final String ACTION_ERROR_FISCAL_CALENDAR_EDITED = "The Fiscal Calendar Configuration has been changed. No new Budget Fiscal Years can be added.";
    /**
     * OTHER_FEES and OTHER_EXPENSES are capitalised labels rather than snake_case keys, and
     * comparisons against them are case-sensitive.
     */
    public static final String OTHER_FEES = "Other fees";
    public static final String OTHER_EXPENSES = "Other expenses";
    public static final String CUSTOM_CONFIG_ID = "custom_config_id";
    /**
     * Takes two arguments, the template and then the user. Formatting with "T1" and "J" gives
     * "Budget Template T1 cannot be applied to this matter. J does not have the Budget Contact
     * role for this office."
     */
    public static final String USER_DOES_NOT_HAVE_BUDGET_CONTACT_ROLE = "Budget Template %s cannot be applied to this matter. %s does not have the Budget Contact role for this office.";
    /**
     * Has only one placeholder, for the template. Its text states that the Contact and Second
     * Approver must differ, not that a role is missing.
     */
    public static final String USER_DOES_NOT_HAVE_SECOND_APPROVER_ROLE = "Budget Template %s cannot be applied to this matter. The Budget Contact and Second Budget Approver must be different users.";
    public static final String AUTOMATED_BUDGET_VALIDATION_ERROR = "Automated multi-matter budget feature is not enabled";
    /**
     * AUTOMATED_ and RELATED_ period errors are separate fixed sentences, so each budget kind
     * reports its own wording.
     */
    public static final String AUTOMATED_BUDGET_BUDGET_PERIOD_ERROR = "Life of Budget option is not applicable for Automated Multi-Matter Budgets";
    public static final String RELATED_BUDGET_BUDGET_PERIOD_ERROR = "Life of Budget option is not applicable for Related Multi-Matter Budgets";
    public static final String AUTOMATED_BUDGET_BUDGET_CRITERIA_ERROR = "Budget Criteria is required";
    public static final String AUTOMATED_BUDGET_DUPLICATE_BUDGET_CRITERIA_ERROR = "Another Multi-Matter Budget exists with the same Matter Criteria values. Please select new Matter Criteria values.";
    public static final String AUTOMATED_BUDGET_MATTER_LIMIT_REACHED = "Multi-Matter Budget Has Met the Matter Limit";
    public static final String MULTI_MATTER_BUDGET_LIMIT_REACHED = "You have reached the maximum number of open Automated Multi-Matter Budgets.";
    /**
     * Two literals joined with + still form one compile-time constant. The first piece ends in a
     * space, giving "...is not available..." with one %s for the office.
     */
    public static final String BUDGET_TEMPLATE_NOT_IN_MATTER_CONTACT_OFFICE = "The Budget Template you selected is not "
            + "available in the matter's contact office %s";
    /**
     * The figure 3,000 is only message text; nothing in this class enforces it.
     */
    public static final String RELATED_MATTER_LIMIT_REACHED = "The parent Matter ID has more than 3,000 submatters. Please enter another parent Matter ID.";
    public static final String INVALID_ROOT_MATTER_ID = "The Client Matter ID entered is not the parent matter. Please enter the top level matter ID.";
    public static final String ROOT_MATTER_ID_NOT_PROVIDED = "Related Matter Id is required for Related Matter Budget.";
    public static final String RELATED_MATTER_BUDGET_DUPLICATE_ROOT_MATTER_ID_ERROR = "Another Multi-Matter Budget exists with the same Parent Matter ID. Please enter different Parent Matter ID.";
    public static final String INVALID_MULTI_MATTER_BUDGET_LAW_FIRM_OFFICES = "One or more selected law firm offices do not have a relationship with this client.";
    public static final String LAW_FIRM_OFFICES_REQUIRED_FOR_AGGREGATE_SPEND = "At least one law firm office must be selected when aggregating spend by law firm office.";
    public static final String BUDGET_CANNOT_BE_REOPENED_DUPLICATE_CRITERIA_ERROR = "An open budget exists with the same Budget Criteria. This budget cannot be reopened.";
    public static final String HISTORICAL_FEE_EXPENSE_CONFIG_OFF = "Historical Fees And Expenses config is off";
    public static final String HISTORICAL_SPEND_BUDGET_PERIOD_INVALID = "Historical Spend is not applicable for the Budget Period";
    /**
     * Holds snake_case "client_id", while CLIENT_ID and PARAM_CLIENT_ID both hold camelCase
     * "clientId".
     */
    public static final String CLIENT_ID_PARAM = "client_id";
    /**
     * An upper-case key, distinct from every snake_case and camelCase key in this class.
     */
    public static final String KEY_FEE_EXPENSE = "FEE_EXPENSE";
    /**
     * A short opaque code compared as a whole literal.
     */
    public static final String RELATED_MATTER_BUDGET_ENFORCEMENT_RULE_S57 = "S57";

}
