/*
 * Builds three int arrays, one each for EmailType, DataClass and SecurityType, each indexed by a
 * constant's ordinal and holding a small case number. A switch can then branch on a fixed number
 * instead of on the ordinal itself. All work happens once, during class initialization. The email
 * map is created in its field declaration, and then the static block fills it and creates and
 * fills the DataClass map and then the SecurityType map. The arrays are static, final and
 * package-private, so every reader in the package shares the same slots, and nothing in this class
 * writes them after initialization.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.emailmanager.EmailType;

/**
 * Ordinal-to-case lookup tables for the switches in SharedSecurityAccessService.
 * Constants that are missing at runtime are skipped and keep the value 0.
 */
class SharedSecurityAccessServiceSwitchMaps {
    /**
     * Maps each SecurityType ordinal to a case number from 1 to 106 in the order listed below. A
     * slot holds 0 when its constant is not listed or its assignment failed. As a blank final it
     * is assigned exactly once, inside the static block, after the other two maps are filled.
     */
    static final int[] securityTypeSwitchMap;
    /**
     * Maps each DataClass ordinal to a case number from 1 to 6. Like the security map, it is a
     * blank final and gets its array in the static block.
     */
    static final int[] dataClassSwitchMap;
    /**
     * Created in its declaration, so it exists before the static block runs. Its length equals the
     * number of EmailType constants, so every ordinal from 0 to length minus 1 is a valid index
     * and the assignments below cannot go out of bounds.
     */
    static final int[] emailTypeSwitchMap = new int[EmailType.values().length];

    static {
        // Each assignment has its own try, so a missing constant only loses its own slot and every
        // later line still runs. For example, if ACCRUAL were absent, its slot would simply not
        // exist, BUDGET would still get 2 and CALENDAR 14. No number is shifted down to fill the
        // gap. The error is swallowed without logging, and other throwables are not caught here.
        try {
            // The case number comes from the position in this list, not from the ordinal. ACCRUAL
            // gets 1 whatever its ordinal is, so reordering the enum's constants moves which slot
            // holds 1 but leaves the case a switch picks unchanged.
            emailTypeSwitchMap[EmailType.ACCRUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked trace: a switch on an EmailType value reads emailTypeSwitchMap at that
            // value's ordinal. For BUDGET the slot holds 2, so the branch numbered 2 runs. A value
            // whose slot holds 0 matches no numbered branch.
            emailTypeSwitchMap[EmailType.BUDGET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.MATTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.INTAKE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.WORK_TASK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.DOCUMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.INVOICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // OFRFEE is also the name of a DataClass constant further down. The two are separate
            // enum types with separate maps, so this 8 and the DataClass entry's 5 are unrelated.
            emailTypeSwitchMap[EmailType.OFRFEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.JOURNAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.LEGAL_REQUEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.MATTER_RESERVE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.ADVANCED_BUDGET.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            emailTypeSwitchMap[EmailType.COMMENT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // Last email entry, so the map holds exactly the numbers 1 to 14, each used once. A
            // constant added to EmailType without a line here keeps 0.
            emailTypeSwitchMap[EmailType.CALENDAR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Sized only after every email slot is set, because this statement sits after them in the
        // block. Calling DataClass.values() initializes the DataClass enum first if nothing has
        // done so yet.
        dataClassSwitchMap = new int[DataClass.values().length];
        try {
            // Numbering restarts at 1 for each map. A 1 here and a 1 in the email or security map
            // select branches of different switches and have no link to each other.
            dataClassSwitchMap[DataClass.LPMTTR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataClassSwitchMap[DataClass.LPLGBL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataClassSwitchMap[DataClass.DOC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataClassSwitchMap[DataClass.LPBDGT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dataClassSwitchMap[DataClass.OFRFEE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Last DataClass entry, giving six distinct numbers from 1 to 6. Any other DataClass
            // constant reads 0.
            dataClassSwitchMap[DataClass.TSKSET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Third and last array, created after the DataClass map is filled. Referencing
        // SecurityType here initializes that enum if it is not already loaded. This holds within
        // the package too, since SecurityType needs no import.
        securityTypeSwitchMap = new int[SecurityType.values().length];
        try {
            // Numbers follow list order, starting at 1, with no gaps and no repeats all the way to
            // 106. Inserting a line in the middle would force every later number to change to keep
            // that run dense.
            securityTypeSwitchMap[SecurityType.RELATED_TO_READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENTS_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_READ_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_WRITE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_WRITE_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_CHECK_OUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DOCUMENT_CHECK_IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Related constants such as MATTER_READ, MATTER_ASSIGN and MATTER_SETUP still get
            // distinct numbers (9, 10 and 11). Whether a switch treats them alike depends on its
            // case labels, not on this table.
            securityTypeSwitchMap[SecurityType.MATTER_READ.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_ASSIGN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_SETUP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_PARTICIPANT_WRITE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LAWFIRM_READ.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INVOICE_READ.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INVOICE_WRITE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INVOICE_FAST_TRACK_WRITE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INVOICE_CREATE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // Trace: if BILLING_GUIDELINES_AVAILABLE had ordinal 17, slot 17 would hold 18. A
            // switch would then run its branch 18 even though the ordinal is 17, because only the
            // listed position decides the number.
            securityTypeSwitchMap[SecurityType.BILLING_GUIDELINES_AVAILABLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.BILLING_GUIDELINES_ADMIN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LEGAL_REQUEST_AVAILABLE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LEGAL_REQUEST_READ.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LEGAL_REQUEST_ADMIN.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LEGAL_HOLDS_AVAILABLE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FEES_READ.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FEE_OFFER_READ.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FEE_OFFER_EDIT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FEE_STRUCTURE_READ.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_AVAILABLE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.EMAIL_ADMIN_AVAILABLE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FOLDER_ADMIN_AVAILABLE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FOLDER_EDIT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CHARGE_NOTE_EDIT.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CHARGE_NOTE_CREATE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DELETE_CLIENT_ADMIN.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_TYPE_READ.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_TYPE_EDIT.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // HAS_ROLE, HAS_ROLE_AT_ANY_LEVEL and HAS_ROLE_AT_ANY_LEVEL_OR_EXAMEN take 37, 38 and
            // 39. Each try stands alone, so losing one of them leaves the other two set.
            securityTypeSwitchMap[SecurityType.HAS_ROLE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.HAS_ROLE_AT_ANY_LEVEL.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.HAS_ROLE_AT_ANY_LEVEL_OR_EXAMEN.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.TASK_SET_ADMIN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.BUDGET_TEMPLATE_ACCESS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.BUDGET_MATTERS_UPDATE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.BUDGET_UPDATE.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.BUDGET_READ.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_RESERVE_UPDATE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_RESERVE_ACCESS.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_RESERVE_ACCESS_WITH_RESERVE_ID.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INDEMNITY_PAYMENT_ACCESS.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INDEMNITY_PAYMENT_READ.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.MATTER_RESERVE_RECOVERY_UPDATE.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.JOURNAL_READ.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.JOURNAL_WRITE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SSO_ADMIN_AVAILABLE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SSO_ADMIN_CLIENT_READ.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CLIENT_READ.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // ACCRUAL_READ here and EmailType.ACCRUAL above belong to different enums. They share
            // no slot and no number, since ACCRUAL_READ is 56 and ACCRUAL is 1.
            securityTypeSwitchMap[SecurityType.ACCRUAL_READ.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ACCRUAL_WRITE.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ACCRUAL_DELETE.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ACCRUAL_PERIOD_READ.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ACCRUAL_PERIOD_WRITE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.NOTE_READ.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.NOTE_WRITE.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INSIGHT.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CUSTOM_REPORT_ACCESS.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SUBSCRIPTIONS_AVAILABLE.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SUBSCRIPTION_READ.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SUBSCRIPTION_WRITE.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            // The intake group runs 68 to 71 (create, read, write, request type read). A failure
            // on any one of them leaves only that slot at 0.
            securityTypeSwitchMap[SecurityType.INTAKE_CREATE.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INTAKE_READ.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INTAKE_WRITE.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.INTAKE_REQUEST_TYPE_READ.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.TASK_ACCESS.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.TIMEKEEPER_READ.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.SAVED_VIEW_ACCESS.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_EVENT_INSTANCE_READ.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_EVENT_INSTANCE_WRITE.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_EVENT_READ.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_EVENT_WRITE.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_EVENT_CREATE.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            // CLIENT_USER gets 80 even though it sits among calendar and persona entries. The
            // number reflects only where its line appears in this list.
            securityTypeSwitchMap[SecurityType.CLIENT_USER.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.PERSONA_READ.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.PERSONA_WRITE.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CLIENT_USER_PROFILE_UPDATE.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_TEMPLATE_READ.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_TEMPLATE_WRITE.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CALENDAR_MATTER_PERMISSIONS.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FISCAL_CALENDAR_READ.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.FISCAL_CALENDAR_WRITE.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CLIENT_CATEGORIES_READ.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CLIENT_CATEGORIES_WRITE.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LAW_FIRM_CATEGORIES_READ.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LAW_FIRM_CATEGORIES_WRITE.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            // A NoSuchFieldError here is raised when the loaded SecurityType class lacks
            // EXTERNAL_REVIEWER_WRITE. The catch keeps class initialization going, and the slot
            // keeps its default 0.
            securityTypeSwitchMap[SecurityType.EXTERNAL_REVIEWER_WRITE.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CONTACT_READ.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CONTACT_DOCUMENT.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CONTACT_WRITE.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CONTACT_ADMIN_TO_MASS_EXPORT_CONTACTS.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ALLOCATION_GROUP_READ.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.ALLOCATION_CONTACT_READ.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CLM_EXTRACTION_READ.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.COMPLIANCE_BANNER_ADMIN_ACCESS.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.CONFIDENTIALITY_NOTICE_ADMIN_ACCESS.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.LAW_FIRM_OFFICE_ACCESS.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DASHBOARD_AND_ANALYTICS_GROUP_RECIPIENT_ACCESS.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            securityTypeSwitchMap[SecurityType.DASHBOARD_AND_ANALYTICS_LICENSE_ADMIN_ACCESS.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            // Final entry, so the security map's numbers run from 1 to 106. Once the block ends,
            // all three arrays are fully built and any later SecurityType constant without a line
            // above reads 0.
            securityTypeSwitchMap[SecurityType.ADJUSTMENT_RULE_LIST_ACCESS.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
    }
}
