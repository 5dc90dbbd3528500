package com.lorvoto.shared.modules.emailmanager;

import java.util.HashMap;
import java.util.Map;

/**
 * Pairs each event code with the fields its email can show. The key is the label and the value is
 * the field name paired with it. Enum constants run their arguments before any static field of the
 * enum is set. The factories read no static fields, so they work here; a factory that read one
 * would see its default null or zero. The constant names double as the codes, so renaming one
 * changes name() and any valueOf lookup by that code.
 */
public enum EmailEventType {

    MTASSN(
            matterAssignMap()
    ),
    MTLPRM(
            matterLapseRemoveMap()
    ),
    MTLPRA(
            matterLapseReassignMap()
    ),
    MTWDRQ(
            matterRemovalMap()
    ),
    MTRMLF(
            matterRemovalMap()
    ),
    MTWDCN(
            matterRemovalMap()
    ),
    MATNTA(
            matterUnassignReminderMap()
    ),
    MTACCE(
            baseMatterMap()
    ),
    MTREJE(
            baseMatterMap()
    ),
    MTAUAC(
            autoAcceptMap()
    ),
    MTCLOS(
            matterClosedMap()
    ),
    MTCHRQ(
            matterChangeRequestedMap()
    ),
    MTCRDC(
            matterChangeRequestDeclinedMap()
    ),
    MTCRVD(
            baseMatterMap()
    ),
    MTCRAP(
            baseMatterMap()
    ),
    FSCRUI(
            fscrApprovedWithUnresolvedInvoicesMap()
    ),
    MTDSPR(
            baseMatterMap()
    ),
    TSKASN(
            taskAssignedMap()
    ),
    TSKRMD(
            taskAssignedMap()
    ),
    TSKRTS(
            taskReadyToStartMap()
    ),
    OBNEML(
            noteAddedMap()
    ),
    CALNOT(
            calendarTaskMap()
    ),
    CALEDT(
            calendarTaskMap()
    ),
    CALREM(
            calendarTaskMap()
    ),
    CALDEL(
            calendarTaskMap()
    ),
    CALRMR(
            calendarTaskMap()
    ),
    /**
     * DOCUPD passes false, so its names carry the "document." prefix: "Document Name" maps to
     * "document.docName". DOCSHR below passes true and gets plain "docName".
     */
    DOCUPD(
            documentUpdateMap(false)
    ),
    DOCSHR(
            documentUpdateMap(true)
    ),
    DOCBSH(
            documentSharedBatchMap()
    ),
    WKCLRE(
            batchInvoiceMapWithDivisionOffice()
    ),
    WKTKRE(
            batchInvoiceTaskMap()
    ),
    WKEXRE(
            batchInvoiceMapWithDivisionOffice()
    ),
    WKEXTF(
            twoFactorAuth()
    ),
    MFAVER(
            multiFactorAuthVerificationMap()
    ),
    WKTKNA(
            baseInvoiceMap()
    ),
    EXUSVR(
            multiFactorAuthVerificationMap()
    ),
    LBDAPL(
            batchChargeMap()
    ),
    LBMOVE(
            invoiceMoveMap()
    ),
    PPLBUP(
            paperProcessingInvoiceUploadMap()
    ),
    PPRJCT(
            paperProcessingInvoiceUploadMap()
    ),
    PAPACC(
            paperProcessingReadMailMap()
    ),
    PAPNOT(
            paperProcessingReadMailMap()
    ),
    PAPPRT(
            paperProcessingReadMailMap()
    ),
    PAPSTR(
            paperProcessingReadMailMap()
    ),
    PAPUNK(
            paperProcessingReadMailMap()
    ),
    PAPEMP(
            paperProcessingReadMailMap()
    ),
    INVRES(
            invoiceUploadResultsMap()
    ),
    MTRASN(
            recentMattersMap()
    ),
    BUDEXC(
            baseBudgetMap()
    ),
    BTHREX(
            baseBudgetMap()
    ),
    MTBDRQ(
            baseBudgetMap()
    ),
    BDPDEC(
            budgetDeclineMap()
    ),
    LFBDAP(
            baseBudgetMap()
    ),
    BUDSSA(
            baseBudgetMap()
    ),
    BUDCED(
            budgetDeclineMap()
    ),
    BUDUPD(
            budgetUpdateMap()
    ),
    VODIRR(
            baseVolumeDiscountMap()
    ),
    VODIAS(
            baseVolumeDiscountMap()
    ),
    VODIAT(
            baseVolumeDiscountMap()
    ),
    VODIDL(
            volumeDiscountDeclineMap()
    ),
    VODIAP(
            baseVolumeDiscountMap()
    ),
    VODITM(
            volumeDiscountTermsMetMap()
    ),
    OFRQST(
            baseFeeOfferMap()
    ),
    OFFEAP(
            feeOfferApprovedMap()
    ),
    OFFEDC(
            feeOfferRejectedMap()
    ),
    OFFPAP(
            feeOfferApprovedMap()
    ),
    OFFNPA(
            feeOfferApprovedMap()
    ),
    OFVOID(
            feeOfferVoidedMap()
    ),
    TKRESB(
            baseFeeOfferMap()
    ),
    ACCREQ(
            baseAccrualsMap()
    ),
    ACCREC(
            baseAccrualsMap()
    ),
    ACCREM(
            baseAccrualsMap()
    ),
    ACCAUT(
            automaticAccrualPeriodMap()
    ),
    LBCONS(
            batchInvoiceMap()
    ),
    LBSENT(
            batchInvoiceMap()
    ),
    SLAPR(
            matterStaffingListApprovedMap()
    ),
    ADMTJR(
            journalEntryAddedMap()
    ),
    LBLFRN(
            batchInvoiceMap()
    ),
    LBAPPR(
            batchInvoiceMap()
    ),
    LRSBMT(
            baseLegalRequestMap()
    ),
    LRRJCT(
            baseLegalRequestMap()
    ),
    LRCLOS(
            baseLegalRequestMap()
    ),
    LRCPLT(
            baseLegalRequestMap()
    ),
    LRTSKA(
            legalRequestTaskAssignedMap()
    ),
    LRGRPT(
            legalRequestTaskAssignedToGroupMap()
    ),
    LBRTML(
            batchInvoiceMap()
    ),
    LBRFSR(
            batchInvoiceMap()
    ),
    RSASEE(
            baseMatterReserveMap()
    ),
    RSTHEE(
            baseMatterReserveMap()
    ),
    ADBTHE(
            baseAdvancedBudgetMap()
    ),
    ADBDEE(
            baseAdvancedBudgetMap()
    ),
    AKUPD(
            apiKeyMap()
    ),
    PPENOT(
            batchInvoicePromptPayMap()
    ),
    INVEML(
            batchInvoicePromptPayMap()
    ),
    PPDMDE(
            baseFeeOfferMap()
    ),
    PPDMLF(
            baseFeeOfferMap()
    ),
    BUDMLT(
            multiMatterBudgetMatterLimitMap()
    ),
    INTGRP(
            baseIntakeGroupMap()
    ),
    INTCLS(
            baseIntakeEmailsMap()
    ),
    INTNMI(
            baseIntakeEmailsMap()
    ),
    INTRTO(
            baseIntakeEmailsMap()
    ),
    INTREQ(
            baseIntakeGroupMap()
    );

    /**
     * Each constant holds its own map, built once when the enum class initializes. Every factory
     * below creates a new HashMap, so constants that share a factory still hold separate
     * instances: MTWDRQ, MTRMLF and MTWDCN each have their own map. The field is not final, but
     * the constructor is the only place that assigns it.
     */
    private Map<String, String> nameMap;

    /**
     * Keeps the map it is given, not a copy, so the factory's instance is the one every caller
     * sees.
     */
    private EmailEventType(Map<String, String> nameMap) {
        this.nameMap = nameMap;
    }

    /**
     * Returns the stored map itself, not a copy, and a HashMap is mutable. A put or remove by any
     * caller changes the fields of this constant for every later user, for as long as the class
     * stays loaded, so callers that want extra fields must copy it first. HashMap iteration order
     * is not insertion order, so nothing that reads this map can rely on the order of the puts
     * below.
     */
    public Map<String, String> getNameMap() {
        return this.nameMap;
    }

    /* This method is used to return the Base Accruals fields.
     */
    public static Map<String, String> baseAccrualsMap() {
        // Public, and each call returns a new map, so changing the result does not touch the maps
        // held by ACCREQ, ACCREC, ACCREM or ACCAUT.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Accrual", "accrual_name");
        map.put("Cycle", "accrual_cycle");
        map.put("Contact", "finance_administrator_email");
        map.put("Due", "accrual_due_date");
        return map;
    }

    /* This method is used to return the Automatic Accrual Period fields.
     */
    public static Map<String, String> automaticAccrualPeriodMap() {
        // Starts from a fresh base map, so these three fields appear only for ACCAUT. A put on a
        // label already in the base would replace its name; none of these three collide, giving 4
        // + 3 = 7 fields.
        Map<String, String> map = baseAccrualsMap();
        map.put("Copied Over Law Firm Offices", "copied_over_law_firm_offices");
        map.put("Copied Over Matters", "copied_over_matters");
        map.put("Requested Offices", "requested_offices");
        return map;
    }

    /* This method is used to return the Base Budget fields.
     */
    public static Map<String, String> baseBudgetMap() {
        // There are 18 budget fields, used as is by BUDEXC, BTHREX, MTBDRQ, LFBDAP and BUDSSA. The
        // decline and update maps add to their own copies of it.
        Map<String, String> map = new HashMap<String, String>();
        map.put("% of Budget", "budget_percent");
        map.put("Assigned By", "assigned_by");
        map.put("Budget Id", "budget_id");
        map.put("Budget Contact", "budget_contact");
        map.put("Budget Period", "budget_period");
        map.put("Budget Status", "budget_status");
        map.put("Client ID", "client_id");
        map.put("Customer", "customer");
        map.put("Current Budget", "current_budget");
        map.put("Fiscal Year", "budget_fiscal_year");
        map.put("Law Firm Office", "law_firm_office");
        map.put("Matter Contact", "matter_contact");
        map.put("Matter Id", "matter_id");
        map.put("Matter Title", "matter_title");
        map.put("Budget Title", "budget_title");
        map.put("Budget Priority", "budget_priority");
        map.put("Matter Number", "matter_number");
        map.put("Original Budget", "original_budget");
        return map;
    }

    /* This method is used to return the Budget Decline fields.
     */
    private static Map<String, String> budgetDeclineMap() {
        // BDPDEC and BUDCED get the 18 base fields plus this one, 19 in all. The label "Period(s)
        // Declined" pairs with the name "life_of_matter".
        Map<String, String> map = baseBudgetMap();
        map.put("Period(s) Declined", "life_of_matter");
        return map;
    }

    /*
     * This method is used to return the Budget update action email fields.
     */
    private static Map<String, String> budgetUpdateMap() {
        // BUDUPD gets the 18 base fields plus these four, 22 in all.
        Map<String, String> map = baseBudgetMap();
        map.put("Newly Saved (Total) Budget Amount","budget_amount_updated");
        map.put("Timestamp Of The Update Action","budget_update_timestamp");
        map.put("Person That Updated It","updated_by_name");
        map.put("Updated By Role","updated_by_role");
        return map;
    }

    /* This method is used to return the Base Matter fields.
     */
    private static Map<String, String> baseMatterMap() {
        // Matter events have 14 base fields. Each caller gets a new copy, but a field added here
        // reaches every matter-based event. MTACCE, MTREJE, MTCRVD, MTCRAP and MTDSPR use this map
        // directly. The lapse, assign, removal, reminder, closed, change-request, fee-structure,
        // task and reserve maps all start from it.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Client ID", "client_id");
        map.put("Customer", "customer");
        map.put("Matter Number", "matter_number");
        map.put("Matter Title", "matter_title");
        map.put("Matter Status", "matter_status");
        map.put("Matter State", "matter_state");
        map.put("Matter County", "matter_county");
        map.put("Assigned By", "assigned_by");
        map.put("Matter Contact", "matter_contact");
        map.put("Invoice Contact", "invoice_contact");
        map.put("Contact Office", "contact_office");
        map.put("Law Firm Office", "law_firm_office");
        map.put("Law Office Phone", "law_office_phone");
        map.put("Matter Contact Office Phone", "matter_contact_phone");
        return map;
    }

    /* This method is used to return the Matter Lapse Remove fields.
     */
    private static Map<String, String> matterLapseRemoveMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Lapse Date", "lapse_date");
        return map;
    }

    /* This method is used to return the Matter Lapse Reassign fields.
     */
    private static Map<String, String> matterLapseReassignMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Setup Date", "setup_date");
        map.put("Matter Setup Contact", "matter_setup_contact");
        map.put("Lapse Date", "lapse_date");
        return map;
    }

    /* This method is used to return the Matter Assign fields.
     */
    private static Map<String, String> matterAssignMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Lapse Date Message", "lapse_date_message");
        map.put("Fee Structure ID/Name", "fee_structure_id_and_name");
        return map;
    }

    /* This method is used to return the Matter Removal fields.
     */
    private static Map<String, String> matterRemovalMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Withdrawal Reason", "withdrawal_reason");
        map.put("Withdrawal Date", "withdrawal_date");
        return map;
    }

    /* This method is used to return the Matter Unassign Reminder fields.
     */
    private static Map<String, String> matterUnassignReminderMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Created Date", "created_date");
        map.put("Created By", "created_by");
        return map;
    }

    /* This method is used to return the Matter Closed fields.
     */
    private static Map<String, String> matterClosedMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Invoice Due Message", "invoice_due_message");
        return map;
    }

    /* This method is used to return the Matter Change Requested fields.
     */
    private static Map<String, String> matterChangeRequestedMap() {
        Map<String, String> matterChangeRequestedMap = baseMatterMap();
        matterChangeRequestedMap.put("Request Reason", "request_reason");
        matterChangeRequestedMap.put("Request Description", "request_description");
        return matterChangeRequestedMap;
    }

    /* This method is used to return the Matter Change Request Declined fields.
     */
    private static Map<String, String> matterChangeRequestDeclinedMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Review Description", "review_description");
        return map;
    }

    /* This method is used to return the Fee Structure Change Request Approved With Unresolved Invoices fields.
     */
    private static Map<String, String> fscrApprovedWithUnresolvedInvoicesMap() {
        Map<String, String> map = baseMatterMap();
        map.put("Previous Fee Structure", "previous_fee_structure");
        map.put("New Fee Structure", "new_fee_structure");
        return map;
    }

    /* This method is used to return the task assigned email fields.
     */
    private static Map<String, String> taskAssignedMap() {
        // This map adds the same six fields as taskReadyToStartMap. They are separate methods, so
        // editing one changes TSKASN and TSKRMD without reaching TSKRTS, and the reverse.
        Map<String, String> map = baseMatterMap();
        map.put("Additional Notes", "additional_notes");
        map.put("Assignee", "assignee");
        map.put("Due Date", "due_date");
        map.put("Estimated Hours", "estimated_hours");
        map.put("Priority", "priority");
        map.put("Task Name", "task_name");
        return map;
    }

    /* This method is used to return the task ready to start email fields.
     */
    private static Map<String, String> taskReadyToStartMap() {
        // Same contents as taskAssignedMap today: 14 matter fields plus 6 task fields, 20 in all.
        Map<String, String> map = baseMatterMap();
        map.put("Additional Notes", "additional_notes");
        map.put("Assignee", "assignee");
        map.put("Due Date", "due_date");
        map.put("Estimated Hours", "estimated_hours");
        map.put("Priority", "priority");
        map.put("Task Name", "task_name");
        return map;
    }

    /* This method is used to return the note added email fields.
     */
    private static Map<String, String> noteAddedMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Author", "author");
        map.put("Comment", "comment");
        map.put("Date", "comment_date");
        map.put("Object Name", "object_name");
        map.put("Object Type", "object_type");
        return map;
    }

    /* This method is used to return the calendar task email fields.
     */
    private static Map<String, String> calendarTaskMap() {
        // There are 18 fields and no base map; all five CAL events share this layout. Labels are
        // matched as exact strings, and "Client Id" here differs in case from "Client ID" in the
        // matter, budget and invoice maps.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Description", "description");
        map.put("Due Date", "due_date");
        map.put("Start Date", "start_date");
        map.put("End Date", "end_date");
        map.put("Progress", "progress");
        map.put("Priority", "priority");
        map.put("Related To Matter", "related_to_matter");
        map.put("Recurrence", "recurrence");
        map.put("Recurrence Start", "recurrence_start");
        map.put("Recurrence End", "recurrence_end_by");
        map.put("Status", "status");
        map.put("Task Type", "type");
        map.put("Task Subject", "task_subject");
        map.put("Matter Title", "matter_title");
        map.put("Event Owner", "event_owner");
        map.put("Reminder", "reminder");
        map.put("Client Id","client_id");
        map.put("Entity Name","entity_name");

        return map;
    }

    /* This method is used to return the document update email fields; shared
     * document emails use the keys without the "document." prefix.
     */
    private static Map<String, String> documentUpdateMap(boolean isNewSharedDocumentEmail) {
        // Every label takes one of two names depending on the flag. The same label in
        // documentSharedBatchMap uses other names again, for example "document.documentName".
        Map<String, String> map = new HashMap<String, String>();
        map.put("Document Name", isNewSharedDocumentEmail ? "docName" : "document.docName");
        map.put("Owner Name", isNewSharedDocumentEmail ? "userName" : "document.userName");
        map.put("Category", isNewSharedDocumentEmail ? "category" : "document.category");
        map.put("Modified Date", isNewSharedDocumentEmail ? "modDate" : "document.modDate");
        map.put("Document Id", isNewSharedDocumentEmail ? "docId" : "document.docId");
        return map;
    }

    /* This method is used to return the document shared in batch email fields.
     */
    private static Map<String, String> documentSharedBatchMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Document Name", "document.documentName");
        map.put("Document Type", "document.documentType");
        map.put("Linked To", "document.linkedTo");
        map.put("Attached By", "document.userName");
        map.put("Last Modified", "document.modifiedDate");
        map.put("Status", "document.status");
        return map;
    }

    /* This method is used to return the batch invoice action email fields.
     */
    private static Map<String, String> batchInvoiceMap() {
        // There are 12 fields, all under "invoice.". LBCONS, LBSENT, LBLFRN, LBAPPR, LBRTML and
        // LBRFSR use this map as is. Since the division-office, task, charge, move and prompt-pay
        // maps start from it, a field added here also reaches WKCLRE, WKEXRE, WKTKRE, LBDAPL,
        // LBMOVE, PPENOT and INVEML.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Invoice ID", "invoice.legalBillId");
        map.put("Client ID", "invoice.clientId");
        map.put("Client Name", "invoice.clientName");
        map.put("Client Case ID", "invoice.clientCaseId");
        map.put("Matter ID", "invoice.matterId");
        map.put("Matter Title", "invoice.matterTitle");
        map.put("Lawfirm Invoice ID", "invoice.lawFirmInvoiceId");
        map.put("Lawfirm Office Name", "invoice.lawFirmOfficeName");
        map.put("Billed Amount", "invoice.billedAmount");
        map.put("Net To Pay", "invoice.netToPay");
        map.put("Prompt Pay Expiration", "invoice.promptPayExpiration");
        map.put("Approved To Date", "invoice.approvedAmount");
        return map;
    }

    /*
     * This method is used to return only required invoice fields.
     */

    private static Map<String, String> baseInvoiceMap() {
        // This map does not start from batchInvoiceMap; only WKTKNA uses it. Its "Invoice Date"
        // label pairs with the same name that invoiceMoveMap adds.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Invoice ID", "invoice.legalBillId");
        map.put("Matter ID", "invoice.matterId");
        map.put("Matter Title", "invoice.matterTitle");
        map.put("Invoice Date", "invoice.legalBillDate");
        return map;
    }

    /*
     * This method is used to return the batch invoice action fields with contact
     * office and division.
     */
    public static Map<String, String> batchInvoiceMapWithDivisionOffice() {
        // This adds "Contact Office Name" just as batchInvoicePromptPayMap does, but only this map
        // also has "Division Name". WKCLRE and WKEXRE get 12 + 2 = 14 fields.
        Map<String, String> map = batchInvoiceMap();
        map.put("Contact Office Name","invoice.contactOfficeName");
        map.put("Division Name","invoice.divisionName");
        return map;
    }

    /*
     * This method is used to return the batch invoice task fields.
     */
    private static Map<String, String> batchInvoiceTaskMap() {
        // WKTKRE gets the 12 batch invoice fields plus these three, 15 in all.
        Map<String, String> map = batchInvoiceMap();
        map.put("Submitted Date", "invoice.submittedDate");
        map.put("Task Name", "invoice.taskName");
        map.put("Task Timeout Date", "invoice.taskTimeoutDate");
        return map;
    }

    /* This method is used to return the batch charge action email fields.
     */
    private static Map<String, String> batchChargeMap() {
        // Invoice fields stay under "invoice." and the seven charge fields under "charge.". LBDAPL
        // gets 19 in all.
        Map<String, String> map = batchInvoiceMap();
        map.put("Charge Number", "charge.number");
        map.put("Charge Date", "charge.date");
        map.put("Charge Code", "charge.code");
        map.put("Charge Description", "charge.description");
        map.put("Charge Total", "charge.total");
        map.put("Charge Amount Approved", "charge.amountApproved");
        map.put("Charge Amount Due", "charge.amountDue");
        return map;
    }

    /*
     * This method is used to return the invoice move fields.
     */
    private static Map<String, String> invoiceMoveMap() {
        // "Invoice Date" is not in the batch invoice base, so LBMOVE is the only batch invoice
        // event with it. It has 14 fields.
        Map<String, String> map = batchInvoiceMap();
        map.put("Invoice Date","invoice.legalBillDate");
        map.put("Law Firm Matter ID", "invoice.lawFirmMatterId");
        return map;
    }

    /*
     * This method is used to return two factor authentication email fields.
     */
    private static Map<String, String> twoFactorAuth() {
        // This holds one field. multiFactorAuthVerificationMap starts from it, so MFAVER and
        // EXUSVR carry "Verification Code" as well as WKEXTF.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Verification Code", "verification_code");
        return map;
    }

    /*
     * This method is used to return multi factor authentication verification email fields.
     */
    private static Map<String, String> multiFactorAuthVerificationMap() {
        // This gives 1 + 3 = 4 fields for MFAVER and EXUSVR.
        Map<String, String> map = twoFactorAuth();
        map.put("Client Name","client_name");
        map.put("Recipient Name", "recipient_name");
        map.put("Recipient Email Address","recipient_email_address");
        return map;
    }

    /*
     * This method is used to return the invoice upload results fields.
     */
    private static Map<String, String> invoiceUploadResultsMap() {
        // The thirteen summary names are top-level camelCase. The row names below use the
        // "invoice." prefix, and "Invoice #" pairs with the same name that "Invoice ID" uses in
        // batchInvoiceMap. INVRES gets 23 fields.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Upload Date Time", "uploadDateTime");
        map.put("Confirmation Number", "confirmationNumber");
        map.put("Total Scheduled Invoices", "totalScheduledInvoices");
        map.put("Total Sent Invoices", "totalSentInvoices");
        map.put("Total Rejected Invoices", "totalRejectedInvoices");
        map.put("Total Pending Invoices", "totalPendingInvoices");
        map.put("Total Incomplete Invoices", "totalIncompleteInvoices");
        map.put("Total Number of Invoices", "totalNumberInvoices");
        map.put("Total Value of Scheduled Invoices", "totalValueScheduledInvoices");
        map.put("Total Value of Sent Invoices", "totalValueSentInvoices");
        map.put("Total Value of Rejected Invoices", "totalValueRejectedInvoices");
        map.put("Total Value of Pending Invoices", "totalValuePendingInvoices");
        map.put("Total Value of Incomplete Invoices", "totalValueIncompleteInvoices");

        map.put("Error Invoices List", "errorInvoicesList");
        map.put("Invoices", "invoices");
        map.put("File Name", "invoice.fileName");
        map.put("Invoice #", "invoice.legalBillId");
        map.put("Law Firm Invoice #", "invoice.lawFirmLegalBillId");
        map.put("Invoice Description", "invoice.legalBillDescription");
        map.put("Invoice Date", "invoice.legalBillDate");
        map.put("Invoice Total", "invoice.legalBillTotal");
        map.put("Invoice Status", "invoice.legalBillStatus");
        return map;
    }

    /*
     * This method is used to return the paper processing invoice upload fields.
     */
    private static Map<String, String> paperProcessingInvoiceUploadMap() {
        // Both PPLBUP and PPRJCT use this map, and each holds its own copy. Its names are
        // snake_case with no prefix, unlike invoiceUploadResultsMap.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Upload Date", "upload_date");
        map.put("File Size", "file_size");
        map.put("Email Confirmation Number", "email_confirmation_number");

        map.put("File Name", "file_name");
        map.put("Lawfirm Invoice ID", "lawfirm_invoice_id");
        map.put("Invoice ID", "invoice_id");
        map.put("Invoice Date", "invoice_date");
        map.put("Invoice Amount", "invoice_amount");
        map.put("Invoice Status", "invoice_status");

        map.put("Upload Errors", "upload_errors");
        return map;
    }

    /*
     * This method is used to return the paper processing read mail fields.
     */
    private static Map<String, String> paperProcessingReadMailMap() {
        // Six events, PAPACC through PAPEMP, each hold a separate copy of this map. The two
        // "attachment." names sit beside the top-level "attachments".
        Map<String, String> map = new HashMap<String, String>();
        map.put("Scan Key", "scan_key");
        map.put("Confirmation Number", "confirmation_number");
        map.put("Attachment Details", "attachments");
        map.put("Attachment Confirmation Number", "attachment.confirmationNumber");
        map.put("Attachment Name", "attachment.attachmentName");
        return map;
    }

    /*
     * This method is used to return the Recently Assigned Matters Email Map.
     */
    public static Map<String, String> recentMattersMap() {
        Map<String, String> map = new HashMap<String, String>();
        // Here "Matter Number" pairs with "matter.clientCaseId", and autoAcceptMap does the same,
        // while baseMatterMap pairs it with "matter_number". The name behind a label depends on
        // the event.
        map.put("Matter Number", "matter.clientCaseId");
        map.put("Matter Title", "matter.matterTitle");
        map.put("CounselLink Tracking Id", "matter.matter_id");
        return map;
    }

    /*
     * This method is used to return the Auto Accept New Matters Email Map.
     */
    public static Map<String, String> autoAcceptMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Client", "matter.clientName");
        map.put("Matter Number", "matter.clientCaseId");
        map.put("Matter Title", "matter.matterTitle");
        map.put("Date Assigned", "matter.assignDate");
        return map;
    }

    /*
     * This method is used to return the basic Volume Discount Lifecycle Emails Map.
     */
    public static Map<String, String> baseVolumeDiscountMap() {
        // There are six base fields, all under "volumeDiscountDetail.". VODIRR, VODIAS, VODIAT and
        // VODIAP use them as is. VODIDL adds one field for 7, and VODITM adds two for 8.
        Map<String, String> volumeDiscountsMap = new HashMap<String, String>();
        volumeDiscountsMap.put("Client Name", "volumeDiscountDetail.clientName");
        volumeDiscountsMap.put("Volume Discount Name", "volumeDiscountDetail.volumeDiscountName");
        volumeDiscountsMap.put("Matter Name", "volumeDiscountDetail.matterName");
        volumeDiscountsMap.put("Law Firm Name", "volumeDiscountDetail.lawFirmName");
        volumeDiscountsMap.put("Discount Description", "volumeDiscountDetail.discountDescription");
        volumeDiscountsMap.put("Discount Currency", "volumeDiscountDetail.discountCurrency");
        return volumeDiscountsMap;
    }

    /*
     * This method is used to return the Volume Discount Decline Emails Map.
     */
    public static Map<String, String> volumeDiscountDeclineMap() {
        Map<String, String> volumeDiscountDeclineMap = baseVolumeDiscountMap();
        volumeDiscountDeclineMap.put("Decline Reason","volumeDiscountDetail.declineReason");
        return volumeDiscountDeclineMap;
    }

    /*
     * This method is used to return the Volume Discount Terms Met Notification Emails Map.
     */
    public static Map<String, String> volumeDiscountTermsMetMap() {
        Map<String, String> volumeDiscountTermsMetMap = baseVolumeDiscountMap();
        volumeDiscountTermsMetMap.put("Volume Amount","volumeDiscountDetail.volumeAmount");
        volumeDiscountTermsMetMap.put("Volume Discount Percent", "volumeDiscountDetail.volumeDiscountPercent");
        return volumeDiscountTermsMetMap;
    }

    /*
     * This method is used to return the base fee offer events Map.
     */
    public static Map<String, String> baseFeeOfferMap() {
        // This map has ten fields. OFRQST, TKRESB, PPDMDE and PPDMLF use it directly. The
        // approved, rejected and voided maps each start from a fresh copy.
        Map<String, String> map = new HashMap<String, String>();
        map.put("Discount Type", "discount_type");
        map.put("Law Firm ID","law_firm_id");
        map.put("Law Firm","law_firm");
        map.put("Law Firm Office ID", "law_firm_office_id");
        map.put("Law Firm Office","law_firm_office");
        map.put("Fee Offer ID", "fee_offer_id");
        map.put("Fee Offer Status","fee_offer_status");
        map.put("Effective Date","effective_date");
        map.put("Fee Structure ID", "fee_structure_id");
        map.put("Fee Structure Name","fee_structure_name");


        return map;
    }

    /*
     * This method is used to return the fee offer Approved event Map.
     */
    public static Map<String, String> feeOfferApprovedMap() {
        // OFFEAP, OFFPAP and OFFNPA share this layout. The label "Corporate Client" pairs with
        // "customer".
        Map<String, String> map = baseFeeOfferMap();
        map.put("Corporate Client", "customer");
        return map;
    }

    /*
     * This method is used to return the fee offer Rejected event Map.
     */
    public static Map<String, String> feeOfferRejectedMap() {
        // This gives 10 + 2 = 12 fields for OFFEDC.
        Map<String, String> map = baseFeeOfferMap();
        map.put("Corporate Client", "customer");
        map.put("Reject Reason", "reject_reason");

        return map;
    }

    /*
     * This method is used to return the fee offer Voided event Map.
     */
    public static Map<String, String> feeOfferVoidedMap() {
        // The voided map adds the voider fields but not "Corporate Client", so OFVOID has 12
        // fields.
        Map<String, String> map = baseFeeOfferMap();
        map.put("Voider Name", "voider_name");
        map.put("Voider Email", "voider_email");

        return map;
    }

    /*
     * This method is used to return the Matter Staffing List Approved event Map.
     */
    public static Map<String, String> matterStaffingListApprovedMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Customer","customer");
        map.put("Matter Title", "matter_title");
        map.put("Matter ID","matter_id");
        map.put("Matter Contact","matter_contact");
        map.put("Matter Contact Email","matter_contact_email");
        map.put("Law Firm Office", "law_firm_office");
        map.put("Law Firm Office ID","lfo_id");


        return map;
    }

    /*
     * This method is used to return the Journal Entry Added event Map.
     */
    public static Map<String, String> journalEntryAddedMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Journal Entry Subject","journal_entry_subject");
        map.put("Journal Entry Category", "journal_entry_category");
        map.put("Matter Title", "matter_title");
        map.put("Matter Number", "matter_number");
        map.put("Invoice Contact", "invoice_contact");
        map.put("Journal Entry Create Date","journal_entry_create_date");
        map.put("Journal Entry Created By", "journal_entry_created_by");
        map.put("Journal Entry Shared With Law Firm", "journal_entry_shared_with_law_firm");
        map.put("Matter Contact ", "matter_contact"); // this key ends with a space
        map.put("Journal Entry Description", "journal_entry_description");


        return map;
    }
       /*
     * This method is used to return the base Legal Request event Map.
     */
    public static Map<String, String> baseLegalRequestMap() {
        // There are six base fields, used as is by LRSBMT, LRRJCT, LRCLOS and LRCPLT. The "Client
        // Id" label again differs in case from "Client ID".
        Map<String, String> map = new HashMap<String, String>();
        map.put("Title", "legal_request_title");
        map.put("Legal Request Id", "legal_request_id");
        map.put("Created Date", "created_date");
        map.put("Description", "description");
        map.put("Workflow Name", "workflow_name");
        map.put("Client Id", "client_id");

        return map;
    }

    /*
     * This method is used to return the Base Legal Request Task Assigned event Map.
     */
    public static Map<String, String> legalRequestTaskAssignedMap() {
        // Here "Task Name" pairs with "name" and "Additional Notes" with "note". In
        // taskAssignedMap the same labels pair with "task_name" and "additional_notes". LRTSKA
        // gets 6 + 4 = 10 fields.
        Map<String, String> map = baseLegalRequestMap();
        map.put("Task Name", "name");
        map.put("Additional Notes", "note");
        map.put("Assignee Name", "assignee_name");
        map.put("Task Description", "task_description");

        return map;
    }

    /*
     * This method is used to return the Legal Request Task Assigned To Group event Map.
     */
    public static Map<String, String> legalRequestTaskAssignedToGroupMap() {
        // Starting from the task map gives LRGRPT all 10 of its fields plus the group, 11 in all.
        Map<String, String> map = legalRequestTaskAssignedMap();
        map.put("Group Name", "group_name");

        return map;
    }

    /*
     * This method is used to return the Base Matter Reserve Email Events Map.
     */
    private static Map<String, String> baseMatterReserveMap() {
        // RSASEE and RSTHEE get the 14 matter fields plus these four, 18 in all.
        Map<String, String> map = baseMatterMap();
        map.put("Original Reserve Amount", "original_reserve_amount");
        map.put("Current Reserve Amount", "current_reserve_amount");
        map.put("Balance Remaining", "balance_remaining");
        map.put("% of Reserve", "percent_of_reserve");
        return map;
    }

    /*
     * This method is used to return the Base Advanced (Multi-Matter) Budget Email Events Map.
     */
    private static Map<String, String> baseAdvancedBudgetMap() {
        // Here "Customer" pairs with "client_name", while baseBudgetMap and baseMatterMap pair it
        // with "customer". "Balance Remaining" pairs with the same name as in the reserve map.
        Map<String, String> map = new HashMap<String, String>();

        map.put("Client ID", "client_id");
        map.put("Multi-Matter Budget Contact", "budget_contact");
        map.put("Customer", "client_name");
        map.put("Original Multi-Matter Budget Amount", "original_budget");
        map.put("Current Multi-Matter Budget Amount", "current_budget");
        map.put("Balance Remaining", "balance_remaining");
        map.put("% of Multi-Matter Budget", "budget_percent");
        map.put("Multi-Matter Budget Threshold","threshold_percentage");
        map.put("Fiscal Year", "fiscal_year");

        return map;
    }
    /*
     * This method is used to return the Api Key Update Email Map.
     */
    public static Map<String, String> apiKeyMap() {

        Map<String, String> map = new HashMap<String, String>();
        // The label "Key" pairs with "access_key". AKUPD is the only event that uses this map.
        map.put("Key", "access_key");
        map.put("Label", "label");
        return map;
    }

    /*
     * This method is used to return the Prompt Pay Map.
     */
    public static Map<String, String> batchInvoicePromptPayMap() {
        // Beside the invoice fields, "Web URL" pairs with the top-level "web_url" rather than an
        // "invoice." name. PPENOT and INVEML get 12 + 4 = 16 fields.
        Map<String, String> map = batchInvoiceMap();
        map.put("Contact Office Name","invoice.contactOfficeName");
        map.put("Start Date","invoice.startDate");
        map.put("Due Date","invoice.dueDate");
        map.put("Web URL","web_url");
        return map;
    }


    /*
     * This method is used to return the Multi Matter Budget Matter Limit fields.
     */
    private static Map<String, String> multiMatterBudgetMatterLimitMap() {
        // This map does not start from baseAdvancedBudgetMap, though four labels match it. Only
        // BUDMLT uses it.
        Map<String, String> map = new HashMap<String, String>();

        map.put("Client ID", "client_id");
        map.put("Multi-Matter Budget Contact", "budget_contact");
        map.put("Customer", "client_name");
        map.put("Budget Period", "budget_period");
        map.put("Budget Status", "budget_status");

        return map;
    }

    /*
     * This method is used to return the Intake group email fields.
     */
    private static Map<String, String> baseIntakeGroupMap() {
        // INTGRP and INTREQ use this map. It has no base and nine fields.
        Map<String, String> map = new HashMap<String, String>();

        map.put("Client ID", "client_id");
        map.put("Customer", "client_name");
        map.put("Intake Id", "intake_id");
        map.put("Intake Name", "intake_name");
        map.put("Intake Description", "intake_description");
        map.put("Assignee", "assignee");
        map.put("Requester Name", "requester_name");
        map.put("Request Type", "request_type");
        map.put("Created On", "created_date");

        return map;
    }

    /*
     * This method is used to return the base Intake email fields.
     */
    private static Map<String, String> baseIntakeEmailsMap() {
        // INTCLS, INTNMI and INTRTO share this map. Here "Description" and "Title" pair with the
        // same names that baseIntakeGroupMap gives to "Intake Description" and "Intake Name".
        Map<String, String> map = new HashMap<String, String>();
        map.put("Client ID", "client_id");
        map.put("Created Date", "created_date");
        map.put("Description", "intake_description");
        map.put("Intake Id", "intake_id");
        map.put("Title", "intake_name");

        return map;
    }
}
