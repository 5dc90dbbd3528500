package com.lorvoto.shared.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This constants class manages all the type variables associated with role
 * management
 */
public class RoleType {

    /* Spring pre-pends a role with ROLE_ for authorization */
    public static final String SPRING_ROLE_PREFIX = "ROLE_";
    /**
     * Compile-time constant built from SPRING_ROLE_PREFIX, so the value is "ROLE_USER". Like every
     * static final String here, it is inlined into calling classes when they compile, so a changed
     * value only reaches them once they are recompiled.
     */
    public static final String SPRING_USER = SPRING_ROLE_PREFIX + "USER";
    /**
     * Full authority string "ROLE_TERMS_AND_CONDITIONS", already prefixed, so it is compared as
     * written and not prefixed again.
     */
    public static final String SPRING_TERMS_AND_CONDITIONS = SPRING_ROLE_PREFIX + "TERMS_AND_CONDITIONS";
    /**
     * Value is "ROLE_MFA"; the part after the prefix is case-sensitive and must match exactly.
     */
    public static final String SPRING_MFA = SPRING_ROLE_PREFIX + "MFA";
    public static final String SPRING_CLIENT = SPRING_ROLE_PREFIX + "CLIENT";
    /**
     * The suffix is "LAWFRM", not the field name, so the authority is "ROLE_LAWFRM" and
     * "ROLE_LAW_FIRM" would not match.
     */
    public static final String SPRING_LAW_FIRM = SPRING_ROLE_PREFIX + "LAWFRM";
    /**
     * Value is "ROLE_EXAMEN".
     */
    public static final String SPRING_EXAMEN = SPRING_ROLE_PREFIX + "EXAMEN";

    /*
     * This list consists of L=Level, CT=contact, WHERE WITH
     */
    /**
     * All administrative contacts for law firms to which the AdCt has received work
     */
    public static final String ALL_ADMIN_CONTACTS_FOR_ASSIGNED_LAW_FIRMS = "ADCTAS";
    /**
     * Administrative contact for law firm lead counsel of active matters
     */
    public static final String ADMIN_CONTACTS_OF_LEAD_COUNSEL = "ADCTLC";
    /**
     * Anchor
     */
    public static final String ANCHOR = "ANCHOR";
    /**
     * The attorney assignment program contact for this state agency
     */
    public static final String STATE_AGENCY_CONTACT = "AGCYCT";
    /**
     * All accounts payable contacts for law firms to which the AP Cont has received
     * work
     */
    public static final String ALL_ACCT_PAYABLE_CONTACTS_FOR_ASSIGNED_LAW_FIRMS = "APCTAS";
    /**
     * Accounts Payable contacts for law firm lead counsel of active matters
     */
    public static final String ACCT_PAYABLE_CONTACTS_OF_LEAD_COUNSEL = "APCTLC";
    /**
     * Non-billing attorney inducted as an industry product manager
     */
    public static final String ASSOCIATE_PRODUCT_MANAGER = "APDMGR";
    /**
     * Non-billing attorney inducted as an industry project manager
     */
    public static final String ASSOCIATE_PROJECT_MANAGER = "APJMGR";
    /**
     * All accounts receivable contacts for law firms to which the AR Cont has
     * received work
     */
    public static final String ALL_ACCT_RECEIVABLE_CONTACTS_FOR_ASSIGNED_LAW_FIRMS = "ARCTAS";
    /**
     * Accounts Receivable contacts for law firm lead counsel of active matters
     */
    public static final String ACCT_RECEIVABLE_CONTACTS_OF_LEAD_COUNSEL = "ARCTLC";
    /**
     * Attorneys in a law firm who work for another attorney
     */
    public static final String ATTORNEY_ASSOCIATE = "ATTASC";
    /**
     * Attorney is counsel to a law firm
     */
    public static final String ATTORNEY_COUNSEL = "ATTCOU";
    /**
     * Attorneys that are officers of a law firm
     */
    public static final String ATTORNEY_OFFICER = "ATTOFF";
    /**
     * Attorneys who own a law firm
     */
    public static final String ATTORNEY_OWNER = "ATTOWN";
    /**
     * Attorneys who own a law firm
     */
    public static final String ATTORNEY_PARTNER = "ATTPAR";
    /**
     * Attorneys who head a law firm
     */
    public static final String ATTORNEY_PRINCIPAL = "ATTPRI";
    /**
     * Law school with which the attorney matriculated
     */
    public static final String LAW_SCHOOL = "ATTSCH";
    /**
     * All budget contacts for law firms to which the BudCt has received work
     */
    public static final String ALL_BUDGET_CONTACTS_FOR_ASSIGNED_LAW_FIRMS = "BDCTAS";
    /**
     * Budget contacts for law firm lead counsel of active matters
     */
    public static final String BUDGET_CONTACTS_OF_LEAD_COUNSEL = "BDCTLC";
    /**
     * Set matter budget
     */
    public static final String BUDGET_SETUP = "BDSTUP";
    /**
     * Set templates for matter budget
     */
    public static final String BUDGET_TEMPLATE_ADMIN = "BTPADM";
    /**
     * Set and modify the budget for multi-matter projects
     */
    public static final String MULTI_MATTER_BUDGET_ADMIN = "ADBADM";
    /**
     * Reserve setup within client offering
     */
    public static final String RESERVE_ADMIN = "RSVADM";
    /**
     * Making payments against a reserve
     */
    public static final String RESERVE_PAYMENT_ADMIN = "RPMADM";
    /**
     * Executive Assistant - View calendar of users in their client group
     */
    public static final String CALENDAR_ACCESS = "CALACC";
    /**
     * Calendar administrator - Manage Activity Types
     */
    public static final String CALENDAR_ADMIN = "CALADM";
    /**
     * Calendar User - Create, modify, and delete activities in one's own calendar
     */
    public static final String CALENDAR_ACCESS_AND_MODIFY = "CALMOD";
    /**
     * Set up new corporate customers
     */
    public static final String CORPORATE_ADMIN = "CATADM";
    /**
     * Notifies DocAd if new data is needed for document template
     */
    public static final String CUSTOM_DATA_CHANGE_ALERT = "CDCNOT";
    /**
     * Only send contact a client budget
     */
    public static final String BUDGET_CONTACT_CLIENT = "CLBDCT";
    /**
     * Second contact available to approve budgets
     */
    public static final String SECOND_BUDGET_APPROVER = "BDSCAP";
    /**
     * Only send contact a client invoice
     */
    public static final String INVOICE_CONTACT_CLIENT = "CLBLIN";
    /**
     * Set as default contact for a client office for receiving their invoices
     */
    public static final String DEFAULT_INVOICE_CONTACT = "CLBLOF";
    /**
     * Set up Allocation for company; can create, modify, and deleting system
     * Allocation
     */
    public static final String ALLOCATION_ADMIN = "CLCADM";
    /**
     * Client division for system search and individual assignment options
     */
    public static final String CLIENT_DIVISION = "CLDIV";
    /**
     * Client administration to elect other contacts for document administration
     * duties
     */
    public static final String DOCUMENT_ADMINISTRATOR_CLIENT = "CLDOCA";
    /**
     * Client office for system search and individual assignment options
     */
    public static final String CLIENT_OFFICE = "CLDOFF";
    /**
     * Run Matter Reports
     */
    public static final String RUN_MANAGEMENT_REPORTS = "CLMRPT";
    /**
     * Client Individual for system search and individual assignment options
     */
    public static final String CLIENT_INDIVIDUAL = "CLOIND";
    /**
     * Client contact who can edit their own preferred panel
     */
    public static final String PREFERRED_RELATIONSHIP_EDIT = "CLPNL";
    /**
     * Only send contact a client 1099
     */
    public static final String REVENUE_CONTACT = "CLRVIN";
    /**
     * Designate default 1099 contact for client office
     */
    public static final String DEFAULT_REVENUE_CONTACT = "CLRVOF";
    /**
     * Create client contacts setup only
     */
    public static final String USER_ADMIN = "CLUSAD";
    /**
     * View Contact groups
     */
    public static final String CONTACT_ADMIN = "CTADMN";
    /**
     * Add contacts to groups
     */
    public static final String CONTACT_SETUP = "CTSTUP";
    /**
     * Set up new state agency
     */
    public static final String STATE_AGENCY_ADMIN = "EAGNCY";
    /**
     * Ability set to maintain attorney records such as attorney name and profile,
     * delete attorneys, transfer attorneys not attached the same law firm and merge
     * two attorneys
     */
    public static final String ATTORNEY_MAINTENANCE_ADMIN = "EATTY";
    /**
     * Ability to search for and view invoices on all law firms; export the found
     * data in excel format
     */
    public static final String SEARCH_VIEW_INVOICES = "EBILL";
    /**
     * Allows for deletion of All Time Keeper Rate
     */
    public static final String FEE_STRUCTURE_ADMIN = "ECDAFS";
    /**
     * Allows creation, modification and deletion of corporate customer company
     * records
     */
    public static final String CORPORATE_CUSTOMER_MAINTENANCE = "ECLIEN";
    /**
     * Employee only views data for clients for which they have an assigned closed
     * relationship.
     */
    public static final String EMPLOYEE_CAN_EDIT_THIS_CLIENT_ONLY = "ECLIND";
    /**
     * Ability to view, create, edit, and delete law firm license records
     */
    public static final String ATTORNEY_LICENSE_ADMIN = "ELICEN";
    /**
     * Ability to search for and view law firms
     */
    public static final String SEARCH_VIEW_LAW_FIRMS = "ELWFMA";
    /**
     * The ability to set up new law firms. The ability to modify state agency
     * records
     */
    public static final String LAW_FIRM_MAINTENANCE = "ELWFME";
    /**
     * Unlike the SPRING_ constants, the role codes from here on carry no "ROLE_" prefix. They are
     * not all six characters long ("CLDIV", "ENGR" and "LHCT" are shorter), so no fixed width can
     * be assumed.
     */
    public static final String LAW_SCHOOL_MAINTENANCE_ADMIN = "ELWSCH";
    /**
     * Ability to search for and view matters
     */
    public static final String SEARCH_VIEW_MATTERS = "EMATTR";
    /**
     * Level Employee
     */
    public static final String EMPLOYEE = "EMPLYE";
    /**
     * Engineer
     */
    public static final String ENGINEER = "ENGR";
    /**
     * External log in access
     */
    public static final String EXTERNAL_LOGIN_ACCESS = "EOUTEX";
    /**
     * Maintain private panels
     */
    public static final String PRIVATE_PANEL_MAINTENANCE = "EPANEL";
    /**
     * Ability View, create, and run reports
     */
    public static final String VIEW_RUN_REPORTS = "ERPT";
    /**
     * Ability to log in on behalf of all clients/law firms for troubleshooting
     */
    public static final String ALIAS_AS_CLIENTS_OR_LAW_FIRMS = "ESPOOF";
    /**
     * Access to the View Process and Event Trigger pages under the Examen Tab
     */
    public static final String MODIFY_VIEW_EVENT_PROCESSES = "EVNTMD";
    /**
     * Examen internal department
     */
    public static final String EXAMEN_DEPARTMENT = "EXDEPT";
    /**
     * Ability to configure and generate dashboards
     */
    public static final String EXAMEN_DASHBOARD_AND_ANALYTICS_CONSOLE_ADMIN = "EACADM";
    /**
     * Ability to configure and generate dashboards at a client level. Client sign
     * up for dashboard access
     */
    public static final String DASHBOARD_AND_ANALYTICS_CLIENT_LICENSE_ADMIN = "DACADM";
    /**
     * Used for fee change approval
     */
    public static final String FEE_CHANGE_CONTACT = "FEECHG";
    /**
     * Ability to approve fee offers; can only approve mutually exclusive offers
     */
    public static final String APPROVE_FEE_OFFER = "FEOFAP";
    /**
     * Ability to setup and cancel fee offers
     */
    public static final String FEE_OFFER_SETUP = "FEOFST";
    /**
     * Holder of this role can view checks and set up EFT for the client
     */
    public static final String FINANCE_ADMIN = "FNADMN";
    /**
     * View accrual statements
     */
    public static final String ACCRUAL_VIEW_ADMIN = "ACCVIE";
    /**
     * Delete accrual statements
     */
    public static final String ACCRUAL_DELETE_ADMIN = "ACCDEL";
    /**
     * Other (non-lead) law firm attorney who engages in the practice of law
     */
    public static final String PRACTICING_ATTORNEY = "LAWATT";
    /**
     * Each office of a law firm
     */
    public static final String LAW_FIRM_OFFICE = "LAWOFF";
    /**
     * Allows for the hard delete of an invoice which is deleted from the invoice
     * summary screen.
     */
    public static final String INVOICE_ADMIN = "LBADMN";
    /**
     * Ability to hard delete an invoice
     */
    public static final String INVOICE_DELETE_ADMIN = "LBDELT";
    /**
     * Create invoices and send to client
     */
    public static final String INVOICE_CREATE_ADMIN = "LBCREA";
    /**
     * Contact can be assigned as C3
     */
    public static final String INVOICE_CURRENT_CONTACT = "LBCURC";
    /**
     * Law Firm
     */
    public static final String SUB_CONTRACTOR = "LBSUBK";
    /**
     * All lead counsel attorneys for law firms to which the LdAtt has received work
     */
    public static final String ALL_LEAD_ATTORNEYS_FOR_ASSIGNED_LAW_FIRMS = "LDATAS";
    /**
     * Attorney who is lead counsel on active matters
     */
    public static final String LEAD_ATTORNEY_OF_LEAD_COUNSEL = "LDATLC";
    /**
     * Only send contact a law firm budget
     */
    public static final String BUDGET_CONTACT_LAWFIRM = "LFBDCT";
    /**
     * Document Administrator at Law Firm
     */
    public static final String DOCUMENT_ADMINISTRATOR_LAWFIRM = "LFDOCA";
    /**
     * Directors or Officers of the law firm authorized to update EFT details
     */
    public static final String EFT_BANK_CONTACT = "LFEFTB";
    /**
     * Contact for law firms EFT escalations
     */
    public static final String EFT_OTHER_CONTACT = "LFEFTO";
    /**
     * This contact cannot update EFT Law Firm Details
     */
    public static final String EFT_AUTHORIZED_CONTACT = "LFEFTP";
    /**
     * When completing law firm registration, indicate by checked box as a reference
     * contact
     */
    public static final String REFERENCE_CONTACT = "LFRFCO";
    /**
     * User empowered to sign AsstEngRfrl and LFRegDoc
     */
    public static final String CONTRACT_SIGNATORY = "LFSIGN";
    /**
     * Ability to add, modify, or delete Legal Hold Actions and Custodian groups.
     * Also allows user to Complete and Finalize Legal Hold Actions.
     */
    public static final String LEGAL_HOLD_ADMIN = "LHADMN";
    /**
     * Ability to receive legal hold requests, acknowledgements and completion
     * notifications.
     */
    public static final String LEGAL_HOLD_CONTACT = "LHCT";
    /**
     * Add, modify, or delete professional groups. Also allows user to view
     * professional group matter details.
     */
    public static final String LEGAL_HOLD_SETUP = "LHSTUP";
    /**
     * Send or receive law north law kick messages and edit templates
     */
    public static final String LN_MESSAGE_ADMINISTRATOR = "LNMA";
    /**
     * Administrative contact for law firm, who can set up licenses
     */
    public static final String ADMIN_CONTACT = "LOADCO";
    /**
     * Accounts payable contacts of active matters
     */
    public static final String ACCTS_PAYABLE_CONTACT = "LOAPCO";
    /**
     * Accounts receivable contacts of active matters
     */
    public static final String ACCTS_RECEIVABLE_CONTACT = "LOARCO";
    /**
     * Fee paid by law firm for credentialing an attorney
     */
    public static final String LAW_FIRM_CREDENTIALING_FEES = "LOATCR";
    /**
     * Fee paid by client for credentialing an attorney
     */
    public static final String CLIENT_CREDENTIALING_FEES = "LOERCL";
    /**
     * Law Office
     */
    public static final String LAW_OFFICE_INDIVIDUAL = "LOIND";
    /**
     * Partner of the law firm
     */
    public static final String PARTNER_CONTACT = "LOPACO";
    /**
     * Contact to receive law school certifications information
     */
    public static final String LAW_SCHOOL_CONTACT = "LWSCNT";
    /**
     * Any user type could have access to receive notifications from the new
     * preferences table given to all users
     */
    public static final String NOTIFY_EMAIL_SPECIAL_OFFERS = "MKTEML";
    /**
     * User can REOPEN a matter from the CLOSE tab
     */
    public static final String MATTER_REOPEN = "MROADM";
    /**
     * Ability to set up and view matters and matter allocation
     */
    public static final String MATTER_VIEW_ADMIN = "MTADMN";
    /**
     * Can be assigned as Assigning Attorney
     */
    public static final String MATTER_ASSIGN = "MTASGN";
    /**
     * Can be elected to represent a client
     */
    public static final String INTERNAL_COUNSEL = "MTASIN";
    /**
     * Backup attorney for matter
     */
    public static final String BACKUP_ATTORNEY = "MTATTB";
    /**
     * Secondary attorney for matter
     */
    public static final String SECONDARY_ATTORNEY = "MTATTS";
    /**
     * Assigned Attorney for matter
     */
    public static final String ASSIGNED_ATTORNEY = "MTATTY";
    /**
     * Used for invoice approvals only
     */
    public static final String INVOICE_CONTACT_MATTER = "MTBLIN";
    /**
     * Populate custom data values on matters through matter data input screen
     */
    public static final String EDIT_CUSTOM_DATA = "MTCECD";
    /**
     * Matter contact for insurance matters
     */
    public static final String MATTER_CONTACT = "MTCSCT";
    /**
     * Matter contact office for insurance matters
     */
    public static final String MATTER_CONTACT_OFFICE = "MTCTOF";
    /**
     * Designating attorney for final disposition of matter
     */
    public static final String MATTER_DISPOSING_ATTORNEY = "MTDATT";
    /**
     * The client of the matter that is being sued
     */
    public static final String DEFENDANT = "MTDEF";
    /**
     * Ability to delete a matter
     */
    public static final String MATTER_DELETE_ADMIN = "MTDTAM";
    /**
     * This role will be associated with the contact(s) of the client to approve
     * changes
     */
    public static final String MATTER_CHANGE_APPROVAL_CONTACT_CLIENT = "MTEDIT";
    /**
     * Confidential law firm for the matter
     */
    public static final String ASSIGNED_LAW_FIRM = "MTFIRM";
    /**
     * Internal lawyer on matter
     */
    public static final String STAFF_COUNSEL = "MTFRIN";
    /**
     * Local law firm of matter lead counsel
     */
    public static final String LOCAL_COUNSEL = "MTFRLC";
    /**
     * Backup law firm for matter
     */
    public static final String BACKUP_LAW_FIRM = "MTFRMB";
    /**
     * Secondary law firm for matter
     */
    public static final String SECONDARY_LAW_FIRM = "MTFRMS";
    /**
     * National counsel law firm for matter
     */
    public static final String NATIONAL_COUNSEL = "MTFRNA";
    /**
     * Regional counsel law firm for matter
     */
    public static final String REGIONAL_COUNSEL = "MTFRRG";
    /**
     * This role will be associated with the contact at the law firm to approve
     * changes
     */
    public static final String MATTER_CHANGE_APPROVAL_CONTACT_LAWFIRM = "MTLFAC";
    /**
     * An office that can request Work and own Matters (i.e. owns matters and
     * invoices for matters)
     */
    public static final String MATTER_ASSIGNING_OFFICE = "MTOWNR";
    /**
     * Designating Plaintiff at matter set up
     */
    public static final String PLAINTIFF = "MTPLTF";
    /**
     * Used for invoice approvals only
     */
    public static final String ADMIN_INVOICE_CONTACT = "MTRVIN";
    /**
     * Ability to edit setup panel
     */
    public static final String MATTER_SETUP = "MTSTUP";
    /**
     * Can view setup panel
     */
    public static final String MATTER_VIEW = "MTVIEW";
    /**
     * Role enables receiving of updates via email when a request is created
     * or updated.
     */
    public static final String EMAIL_NEW_REQUESTS = "NRQNEM";
    /**
     * Mark user as no system emails set in ES_USER
     */
    public static final String SUPPRESS_SYSTEM_EMAILS = "SUPEML";
    /**
     * Examen employees designated in the Proteges program. During project creation
     * law firms will be notified when a Prot still exists
     */
    public static final String PROTEGE_SME_EVALUATOR = "SMEEVL";
    /**
     * Create/delete updates billing records.
     */
    public static final String PAYMENT_ADMIN = "PAYADM";
    /**
     * Used to share payment updates with the Client.
     */
    public static final String PAYMENT_CONTACT = "PAYCON";
    /**
     * Create projects for the user's client
     */
    public static final String CAN_CREATE_PROJECTS = "PRJCRT";
    /**
     * Auto-check this role to create and send a RFR email for the project
     */
    public static final String EMAIL_RFR = "PRJLED";
    /**
     * Can be assigned (project) as Stakeholder, Reviewer, Requester, or Voter
     */
    public static final String PARTICIPANT_ROLE = "PRTROL";
    /**
     * Used to tie a client contact to receive a payment hold email notification
     */
    public static final String PAYMENT_HOLD_CONTACT = "PYHOCT";
    /**
     * Quality Assurance responsible for reviews and evaluations
     */
    public static final String QA = "QAMGR";
    /**
     * Aka Revenue Report Recipient; used for clients requiring monthly revenue
     */
    public static final String REVENUE_REPORT_RECIEPIENT = "RERPTR";
    /**
     * Ability to view Relationship Reports, and Relationship Query Reports
     */
    public static final String RELATIONSHIP_ADMIN = "RLTADM";
    /**
     * Codes are upper case and String.equals is case-sensitive, so "rrules" would not match this
     * value.
     */
    public static final String RUN_RULES_FROM_CLIENT_RULE_LIST_PAGE = "RRULES";
    /**
     * Ability to edit system settings
     */
    public static final String COUNSELLINK_SYSTEM_SETTINGS_ADMIN = "SAEDSS";
    /**
     * Ability to view and edit system roles
     */
    public static final String COUNSELLINK_SYSTEM_ROLES_ADMIN = "SAGRSP";
    /**
     * Ability to manage existing groups / roles that are not system only
     */
    public static final String EXAMEN_USER_ADMIN = "SAGRUP";
    /**
     * Nothing in this class checks that codes differ. A value repeated under another name would
     * make the two roles indistinguishable wherever codes are compared.
     */
    public static final String COUNSELLINK_INVOICE_UPLOAD_ADMIN = "SAINVU";
    /**
     * Approver once a staffing list is submitted
     */
    public static final String STAFFING_LIST_APPROVAL_CONTACT = "STAFED";
    /**
     * Law firm client contact for budget threshold exceptions to be sent
     */
    public static final String THRESHOLD_EXCEEDED_NOTIFICATION = "THREXM";
    /**
     * User Roles and Issue Configuration screen
     */
    public static final String TRIP_SYSTEM_ADMIN = "TPADMN";
    /**
     * Issue Assigned To;Receives an email notification.; Visible; Appears on search
     * results page
     */
    public static final String ISSUE_ASSIGNED_TO = "TPASGN";
    /**
     * Allows user to set the assigned priority of an issue
     */
    public static final String CAN_SET_ASSIGNED_PRIORITY = "TPPRIO";
    /**
     * Allows user to set the severity level of an issue
     */
    public static final String CAN_SET_SEVERITY = "TPSEVR";
    /**
     * Issue Submitted By;Receives an email notification; Visible; Appears on search
     * results page
     */
    public static final String ISSUE_SUBMITTED_BY = "TPSUBB";
    /**
     * Issue Submitted For; Receives an email notification; Visible; Appears on
     * search results page
     */
    public static final String ISSUE_SUBMITTED_FOR = "TPSUBF";
    /**
     * Allows user to create a new issue
     */
    public static final String CAN_SUBMIT_ISSUES = "TPSUBM";
    /**
     * Issue Submitter; Does not receive an email notification; Visible; Appears on
     * search results page
     */
    public static final String ISSUE_SUBMITTER = "TPSUBT";
    /**
     * Allows the user to edit an issue and assign tasks
     */
    public static final String CAN_ASSIGN_ISSUES_TASKS = "TSKAGN";
    /**
     * Allows the user to create a new task to an issue in the RFT
     */
    public static final String CAN_CREATE_TASKS = "TSKCRT";
    /**
     * Ability to upload client rules
     */
    public static final String UPLOAD_CLIENT_RULES = "UPRULE";
    /**
     * Ability to view the details of fee offers
     */
    public static final String VIEW_FEE_OFFER = "VEFEOF";
    /**
     * Ability to view matter custom data values under Examen Custom Matter Field
     */
    public static final String VIEW_MATTER_CONFIG_VALUES = "VMTCFV";
    /**
     * An administrator role for volume discount setup
     */
    public static final String VOLUME_DISCOUNT_ADMIN = "VOLADM";
    /**
     * The Dashboard Admin Tab
     */
    public static final String DASHBOARD_VIEW_ADMIN = "DVADMN";
    /**
     * Ability to view and run reports on current user sessions
     */
    public static final String VIEW_ACTIVE_SESSION_REPORT = "VWACTR";
    /** Workflow Task: Approval 1 **/
    public static final String TEST_TASK_APPROVER_LEVEL_1 = "WFTKA1";
    /** Workflow Task: Approval 2 **/
    public static final String TEST_TASK_APPROVER_LEVEL_2 = "WFTKA2";
    /** Workflow Task: 1 **/
    public static final String WF_TASK_1 = "WFTKR1";
    /** Workflow Task: 2 **/
    public static final String WF_TASK_2 = "WFTKR2";
    /** Workflow Task: 3 **/
    public static final String WF_TASK_3 = "WFTKR3";
    /** Workflow Task: 4 **/
    public static final String WF_TASK_4 = "WFTKR4";
    /** Workflow Task: 5 **/
    public static final String WF_TASK_5 = "WFTKR5";
    /** Workflow Task: 6 **/
    public static final String WF_TASK_6 = "WFTKR6";
    /** Workflow Task: 7 **/
    public static final String WF_TASK_7 = "WFTKR7";
    /** Workflow Task: 8 **/
    public static final String WF_TASK_8 = "WFTKR8";
    /** Workflow Task: 9 **/
    public static final String WF_TASK_9 = "WFTKR9";
    /** Workflow Task: 10 **/
    public static final String WF_TASK_10 = "WFTKRA";
    /** Workflow Task: 11 **/
    public static final String WF_TASK_11 = "WFTKRB";
    /** Workflow Task: 12 **/
    public static final String WF_TASK_12 = "WFTKRC";
    /** Workflow Task: 13 **/
    public static final String WF_TASK_13 = "WFTKRD";
    /** Workflow Task: 14 **/
    public static final String WF_TASK_14 = "WFTKRE";
    /** Workflow Task: 15 **/
    public static final String WF_TASK_15 = "WFTKRF";
    /** Workflow Task: 16 **/
    public static final String WF_TASK_16 = "WFTKRG";
    /** Workflow Task: 17 **/
    public static final String WF_TASK_17 = "WFTKRH";
    /** Workflow Task: 18 **/
    public static final String WF_TASK_18 = "WFTKRI";
    /** Workflow Task: 19 **/
    public static final String WF_TASK_19 = "WFTKRJ";
    /** Workflow Task: 20 **/
    public static final String WF_TASK_20 = "WFTKRK";
    /** Workflow Task: 21 **/
    public static final String WF_TASK_21 = "WFTKRL";
    /** Workflow Task: 22 **/
    public static final String WF_TASK_22 = "WFTKRM";
    /** Workflow Task: 23 **/
    public static final String WF_TASK_23 = "WFTKRN";
    /** Workflow Task: 24 **/
    public static final String WF_TASK_24 = "WFTKRO";
    /** Workflow Task: 25 **/
    public static final String WF_TASK_25 = "WFTKRP";
    /** Workflow Task: 26 **/
    public static final String WF_TASK_26 = "WFTKRQ";
    /** Workflow Task: 27 **/
    public static final String WF_TASK_27 = "WFTKRR";
    /** Workflow Task: LegalWorks Task 1 **/
    public static final String WF_TASK_28 = "WFTKRS";
    /** Workflow Task: 6 Version 2 **/
    public static final String WF_TASK_6_2 = "WFTKRV";
    /** Ability to generate finite workflows **/
    public static final String WORKFLOW_ADMIN = "WKADMN";
    /** Modify details of workflow instances **/
    public static final String MODIFY_WORKFLOW_INSTANCES = "WKMDIN";
    /**
     * Can only view and perform Actions in the LR module. Cannot see other tabs.
     */
    public static final String LEGAL_REQUEST_ONLY = "LRONLY";
    /**
     * Value is "LRCREA". Like the other codes it is a plain String, so a mistyped literal
     * elsewhere still compiles and simply never matches.
     */
    public static final String LEGAL_REQUEST_CREATE = "LRCREA";
    /**
     * Create, modify and delete records in for Legal Requests - EMSC
     */
    public static final String LEGAL_REQUEST_ADMIN = "LRADMN";
    /**
     * Second tier of approval within the EMSC
     */
    public static final String LEGAL_REQUEST_REQUESTER = "LRREQ";
    /**
     * User assigned to a task as an approver
     */
    public static final String LEGAL_REQUEST_TASK = "LRTASK";
    /**
     * User assigned to a task in the LR Participants panel that can not approve the
     * LR
     */
    public static final String LEGAL_REQUEST_PARTICIPANT = "LRPART";
    /**
     * Administer all client email templates
     */
    public static final String EMAIL_ADMIN = "EMLADM";
    /**
     * Administer all folders
     */
    public static final String FOLDER_ADMIN = "FLDADM";
    /**
     * The three reviewer codes differ only in their last digit, 1 to 3.
     */
    public static final String EXTERNAL_REVIEWER_1 = "EXREV1";
    /**
     * Second reviewer code, "EXREV2".
     */
    public static final String EXTERNAL_REVIEWER_2 = "EXREV2";
    /**
     * Third reviewer code, "EXREV3".
     */
    public static final String EXTERNAL_REVIEWER_3 = "EXREV3";
    /**
     * Holds the three reviewer codes in order, so index 0 is "EXREV1" and index 2 is "EXREV3". The
     * unmodifiable wrapper makes add, remove and set throw UnsupportedOperationException. A new
     * reviewer constant must also be added here, or lookups through this list will miss it.
     * contains() compares with equals, so the match is exact and case-sensitive.
     */
    public static final List<String> EXTERNAL_REVIEW_ROLES =
            Collections.unmodifiableList(Arrays.asList(EXTERNAL_REVIEWER_1, EXTERNAL_REVIEWER_2, EXTERNAL_REVIEWER_3));
    /**
     * Delete Client or Client Office and all dependent records.
     */
    public static final String DELETE_CLIENT_ADMIN = "CLDTAM";
    /**
     * Ability to delete invoices and matters for a client office
     */
    public static final String MATTER_AND_INVOICE_DELETE_ADMIN = "CLMDAM";
    /**
     * Assigns access to the Integration Feed Admin Console, Integration Feed API
     * Console, and Web API Tab
     */
    public static final String INTEGRATION_FEED_ADMIN = "INTADM";
    /**
     * Ability to view only the Integrations tab
     */
    public static final String INTEGRATION_FEED_VIEW = "INTVW";
    /**
     * Ability to view, modify, and delete API Invocations
     */
    public static final String API_ADMIN = "APIADM";
    /**
     * Assigns access to the SSO Console on EMSC
     */
    public static final String SSO_ADMIN = "SSOADM";
    /**
     * Ability to create, update, and delete Client Offerings
     */
    public static final String CLIENT_OFFERING_ADMINISTRATOR = "COFADM";
    /*
     * Ability to create an intake ticket from the intake page
     */
    public static final String CREATE_INTAKE = "INTKCR";
    /*
     * Role to identify the owner of the intake and recieve notification after the
     * create intake setp or the notification set step
     */
    public static final String INTAKE_OWNER = "INTKOR";
    /**
     * ALL Access to Intake
     */
    public static final String INTAKE_ADMIN = "INTKAD";
    /**
     * Ability to enable tax administration for the Tax module.
     */
    public static final String INVOICE_TAX_ADMIN = "ITXADM";
    /**
     * Ability to view, edit and delete Persona Templates
     */
    public static final String PERSONA_TEMPLATE_ADMIN = "PERADM";
    /**
     * Only able to view the CLM tab and navigate it. No access to any generated
     * Contracts, Opt Out Letters, Templates, or Tasks can be navigated.
     */
    public static final String CLM_ONLY = "COCLNT";

    /**
     * Private so the class is used only through its constants and is never instantiated. No other
     * top-level class can extend it, because a subclass constructor could not call this one.
     */
    private RoleType() {}

}
