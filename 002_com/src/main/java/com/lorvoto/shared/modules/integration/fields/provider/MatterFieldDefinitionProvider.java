/*
 * Describes the inbound matter feed as one flat list in which three grouped sections sit among
 * plain matter fields: allocation contacts, vendor assignments and participants. A section is
 * opened by an entry built with true as its third argument and is followed by its children. Each
 * child is built with the section's key as its third argument. getFieldDefinitionsForReport names
 * the report columns, getFeedType returns MATTER_INBOUND, and no state is kept between calls.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MatterFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * MATTER_NUMBER and COUNSELLINK_TRACKING_ID have the same values as the same-named constants
     * in MatterDocumentFieldDefinitionProvider. MATTER_NUMBER also matches
     * MatterAllocationFieldDefinitionProvider, so these keys agree across the feeds.
     */
    public static final String MATTER_NUMBER = "MATTER_NUMBER";
    public static final String MATTER_TITLE = "MATTER_TITLE";
    public static final String MATTER_DESCRIPTION = "MATTER_DESCRIPTION";
    public static final String CONTACT_OFFICE = "CONTACT_OFFICE";
    public static final String INVOICE_CONTACT = "INVOICE_CONTACT";
    public static final String MATTER_CONTACT = "MATTER_CONTACT";
    public static final String MATTER_TYPE = "MATTER_TYPE";
    public static final String MATTER_STATUS = "MATTER_STATUS";
    public static final String HISTORICAL_BILLED_FEES = "HISTORICAL_BILLED_FEES";
    public static final String HISTORICAL_BILLED_EXPENSES = "HISTORICAL_BILLED_EXPENSES";
    public static final String MATTER_CURRENCY = "MATTER_CURRENCY";
    public static final String CREATED_DATE = "CREATED_DATE";
    public static final String CLOSED_DATE = "CLOSED_DATE";
    public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
    public static final String ASSIGNING_OFFICE = "ASSIGNING_OFFICE";
    public static final String STATE_CODE = "STATE_CODE";
    public static final String COUNTY_NAME = "COUNTY_NAME";
    public static final String PARENT_MATTER_NUMBER = "PARENT_MATTER_NUMBER";
    /**
     * ALLOCATIONS, VENDOR_ASSIGNMENTS and PARTICIPANTS are section keys and are passed as the
     * parent argument of their children. Changing one of these values moves both the section entry
     * and every child that points to it.
     */
    public static final String ALLOCATIONS = "ALLOCATIONS";
    public static final String VENDOR_ASSIGNMENTS = "VENDOR_ASSIGNMENTS";
    public static final String VENDOR_ID = "VENDOR_ID";
    public static final String VENDOR_LOCATION = "VENDOR_LOCATION";
    public static final String VENDOR_NAME = "VENDOR_NAME";
    public static final String PO_NUMBER = "PO_NUMBER";
    public static final String FEE_STRUCTURE_NAME = "FEE_STRUCTURE_NAME";
    public static final String WORKFLOW_NAME = "WORKFLOW_NAME";
    public static final String RULESET_NAME = "RULESET_NAME";
    public static final String PARTICIPANTS = "PARTICIPANTS";
    public static final String RECORD_ID = "RECORD_ID";
    public static final String ROLE = "ROLE";

    /**
     * Produces 40 entries: 18 plain matter fields, then ALLOCATIONS with 10 children,
     * VENDOR_ASSIGNMENTS with 7 and PARTICIPANTS with 2. Each section entry is placed directly
     * before its own children. The allocation children use string literals instead of constants of
     * this class, and those literals equal the constants in
     * MatterAllocationFieldDefinitionProvider.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Wrapped in a new ArrayList, so each caller gets its own resizable copy. The tracking ID
        // here is built without a FieldFormat, unlike the INTEGER format given in the document
        // provider.
        return new ArrayList<>(
            Arrays.asList(
                new FieldDefinition(COUNSELLINK_TRACKING_ID,   "CounselLink Tracking ID"),
                new FieldDefinition(MATTER_NUMBER,   "Matter Number"),
                new FieldDefinition(MATTER_TITLE,   "Matter Title"),
                new FieldDefinition(MATTER_DESCRIPTION,   "Matter Description"),
                new FieldDefinition(CONTACT_OFFICE,   "Contact Office"),
                new FieldDefinition(INVOICE_CONTACT,   "Invoice Contact"),
                new FieldDefinition(MATTER_CONTACT,   "Matter Contact"),
                new FieldDefinition(MATTER_TYPE,   "Matter Type"),
                new FieldDefinition(MATTER_STATUS,   "Matter Status"),
                new FieldDefinition(HISTORICAL_BILLED_FEES,   "Historical Billed Fees"),
                new FieldDefinition(HISTORICAL_BILLED_EXPENSES,   "Historical Billed Expenses"),
                new FieldDefinition(MATTER_CURRENCY,   "Matter Currency"),
                new FieldDefinition(CREATED_DATE,   "Created Date"),
                new FieldDefinition(CLOSED_DATE,   "Closed Date"),
                new FieldDefinition(ASSIGNING_OFFICE,   "Assigning Office"),
                new FieldDefinition(STATE_CODE,   "State Code"),
                new FieldDefinition(COUNTY_NAME,   "County Name"),
                new FieldDefinition(PARENT_MATTER_NUMBER,   "Parent Matter Number"),
                new FieldDefinition(ALLOCATIONS,   "Allocation Contacts", true),
                new FieldDefinition("ALLOCATION_ID",   "Allocation Contact ID", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_NAME",   "Allocation Contact Name", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_PERCENT",   "Allocation Contact Percentage", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_FEE_PERCENT_SHARE",   "Allocation Fee % Share", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_EXPENSE_PERCENT_SHARE",   "Allocation Expense % Share", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_FEE_BALANCE_REMAINING",   "Allocation Fee Balance Remaining", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_EXPENSE_BALANCE_REMAINING",   "Allocation Expense Balance Remaining", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_GL_CODE",   "Allocation General Ledger Number", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_COST_SHARE",   "Allocation Cost Share", ALLOCATIONS),
                new FieldDefinition("ALLOCATION_LIMIT_AMOUNT",   "Allocation Limit Amount", ALLOCATIONS),
                new FieldDefinition(VENDOR_ASSIGNMENTS,   "Vendor Assignments", true),
                new FieldDefinition(VENDOR_ID,   "Vendor ID", VENDOR_ASSIGNMENTS),
                new FieldDefinition(VENDOR_LOCATION,   "Vendor Location", VENDOR_ASSIGNMENTS),
                new FieldDefinition(VENDOR_NAME,   "Vendor Name", VENDOR_ASSIGNMENTS),
                new FieldDefinition(PO_NUMBER,   "PO Number", VENDOR_ASSIGNMENTS),
                new FieldDefinition(FEE_STRUCTURE_NAME,   "Fee Structure Name", VENDOR_ASSIGNMENTS),
                new FieldDefinition(WORKFLOW_NAME,   "Workflow Name", VENDOR_ASSIGNMENTS),
                new FieldDefinition(RULESET_NAME,   "Ruleset Name", VENDOR_ASSIGNMENTS),
                new FieldDefinition(PARTICIPANTS,   "Participants", true),
                new FieldDefinition(RECORD_ID,   "Contact Record ID", PARTICIPANTS),
                new FieldDefinition(ROLE,   "Participant Role", PARTICIPANTS)
            )
        );
    }

    /**
     * The report has the three status columns, INDEX, STATUS_CODE and MESSAGE, plus MATTER_NUMBER
     * and CONTACT_OFFICE. None of the section entries or their children appear among the report
     * columns.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX",   "Line"),
            new FieldDefinition("STATUS_CODE",   "Status"),
            new FieldDefinition("MESSAGE",   "Message"),
            new FieldDefinition(MATTER_NUMBER,   "Matter Number"),
            new FieldDefinition(CONTACT_OFFICE,   "Contact Office")
        );
    }

    /**
     * Returns the same constant on every call; this value marks the nested matter field list as
     * the MATTER_INBOUND feed.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.MATTER_INBOUND;
    }
}
