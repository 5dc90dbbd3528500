/*
 * Supplies the field catalogue for the outbound invoice feed, as a Spring bean behind the
 * FieldDefinitionProvider contract. Each field is keyed by one of the string constants below and
 * paired with a display label. In the main catalogue each field also has a FieldFormat that marks
 * values as text, integer, decimal, money, date or boolean. A second, shorter list describes the
 * columns of a processing report: it mixes some invoice keys with per-line status keys and passes
 * no format. Both lists are built anew on every call, so callers never share the returned objects.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import static com.lorvoto.shared.modules.integration.fields.FieldFormat.BOOLEAN;
import static com.lorvoto.shared.modules.integration.fields.FieldFormat.DATE;
import static com.lorvoto.shared.modules.integration.fields.FieldFormat.DECIMAL;
import static com.lorvoto.shared.modules.integration.fields.FieldFormat.INTEGER;
import static com.lorvoto.shared.modules.integration.fields.FieldFormat.MONEY;
import static com.lorvoto.shared.modules.integration.fields.FieldFormat.TEXT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The class holds only static constants and no instance state, so the single Spring instance can
 * serve any number of callers at once.
 */
@Component
public class InvoiceFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * Each constant's string value, not its Java name, is the key a FieldDefinition stores.
     * Renaming a constant leaves the keys as they are, but editing a string changes the key that
     * both lists use.
     */
    public static final String INVOICE_ID = "INVOICE_ID";
    public static final String INVOICE_DESCRIPTION = "INVOICE_DESCRIPTION";
    public static final String APPROVAL_NUMBER = "APPROVAL_NUMBER";
    public static final String LAW_FIRM_INVOICE_ID = "LAW_FIRM_INVOICE_ID";
    public static final String LAW_FIRM_OFFICE = "LAW_FIRM_OFFICE";
    public static final String VENDOR_ID = "VENDOR_ID";
    public static final String VENDOR_LOCATION = "VENDOR_LOCATION";
    public static final String PO_NUMBER = "PO_NUMBER";
    public static final String CUSTOMER_MATTER_ID = "CUSTOMER_MATTER_ID";
    public static final String MATTER_ID = "MATTER_ID";
    public static final String LAW_FIRM_MATTER_ID = "LAW_FIRM_MATTER_ID";
    public static final String MATTER_TITLE = "MATTER_TITLE";
    public static final String MATTER_TYPE = "MATTER_TYPE";
    public static final String DIVISION = "DIVISION";
    /**
     * Lookups match the literal string. A key spelled with an underscore in place of the space,
     * such as FEE_STRUCTURE_ID, would not match this entry.
     */
    public static final String FEE_STRUCTURE_ID = "FEE STRUCTURE_ID"; // the field name contains a space
    public static final String FEE_STRUCTURE_NAME = "FEE STRUCTURE_NAME"; // the field name contains a space
    public static final String RULE_SET = "RULE_SET";
    public static final String APPROVED_BY_USER_EMAIL = "APPROVED_BY_USER_EMAIL";
    public static final String INVOICE_DATE = "INVOICE_DATE";
    public static final String RECEIVED_DATE = "RECEIVED_DATE";
    public static final String START_DATE = "START_DATE";
    public static final String END_DATE = "END_DATE";
    public static final String APPROVED_DATE = "APPROVED_DATE";
    public static final String APPROVED_BY = "APPROVED_BY";
    public static final String CURRENCY = "CURRENCY";
    public static final String EXCHANGE_RATE = "EXCHANGE_RATE";
    public static final String NET_TO_PAY = "NET_TO_PAY";
    public static final String NET_TO_PAY_FEES = "NET_TO_PAY_FEES";
    public static final String NET_TO_PAY_EXPENSES = "NET_TO_PAY_EXPENSES";
    public static final String INVOICE_TAXES = "INVOICE_TAXES";
    public static final String ALLOCATION_CONTACT_NAME = "ALLOCATION_CONTACT_NAME";
    public static final String ALLOCATION_CONTACT_ID = "ALLOCATION_CONTACT_ID";
    public static final String GENERAL_LEDGER_CODE = "GENERAL_LEDGER_CODE";
    public static final String NET_TO_PAY_ALLOCATED = "NET_TO_PAY_ALLOCATED";
    public static final String NET_TO_PAY_ALLOCATED_FEES = "NET_TO_PAY_ALLOCATED_FEES";
    public static final String NET_TO_PAY_ALLOCATED_EXPENSES = "NET_TO_PAY_ALLOCATED_EXPENSES";
    public static final String CONTACT_OFFICE_NAME = "CONTACT_OFFICE_NAME";
    public static final String FAST_TRACK_INVOICE = "FAST_TRACK_INVOICE";
    public static final String FAST_TRACK_EARLY_PAYMENT_STATUS = "FAST_TRACK_EARLY_PAYMENT_STATUS";
    public static final String WORKFLOW_NAME = "WORKFLOW_NAME";
    /**
     * These two keys appear only in the report list, not in getFieldDefinitions, so no FieldFormat
     * is ever given for them. The 40 main definitions plus these two account for all 42 constants.
     */
    public static final String INCLUDE_DOCUMENTS = "INCLUDE_DOCUMENTS";
    public static final String INCLUDE_IMAGES = "INCLUDE_IMAGES";

    /**
     * Returns 40 definitions, one for every constant except INCLUDE_DOCUMENTS and INCLUDE_IMAGES,
     * each with a label and a format.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        // Copying into an ArrayList gives the caller a resizable list, unlike the fixed-size view
        // from Arrays.asList alone. A caller may add or remove entries without affecting later
        // calls. The entry order is set here, not by the order of the constants. For example,
        // INVOICE_DESCRIPTION is declared second but comes last, and FAST_TRACK_INVOICE sits among
        // the date and approval fields.
        return new ArrayList<>(Arrays.asList(
                new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID", INTEGER),
                new FieldDefinition(APPROVAL_NUMBER, "CounselLink Approval No", TEXT),
                new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID", TEXT),
                new FieldDefinition(LAW_FIRM_OFFICE, "Law Firm Office", TEXT),
                new FieldDefinition(VENDOR_ID, "Vendor ID", TEXT),
                new FieldDefinition(VENDOR_LOCATION, "Vendor Location", TEXT),
                new FieldDefinition(PO_NUMBER, "PO Number", TEXT),
                new FieldDefinition(CUSTOMER_MATTER_ID, "Customer Matter Number", TEXT),
                new FieldDefinition(MATTER_ID, "CounselLink Matter Number", INTEGER),
                new FieldDefinition(LAW_FIRM_MATTER_ID, "Law Firm Matter ID", TEXT),
                new FieldDefinition(MATTER_TITLE, "Matter Title", TEXT),
                new FieldDefinition(MATTER_TYPE, "Matter Type", TEXT),
                new FieldDefinition(DIVISION, "Division", TEXT),
                new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID", INTEGER),
                new FieldDefinition(FEE_STRUCTURE_NAME, "Fee Structure Name", TEXT),
                new FieldDefinition(RULE_SET, "Rule Set Name", TEXT),
                new FieldDefinition(APPROVED_BY_USER_EMAIL, "Approved By User Email", TEXT),
                new FieldDefinition(INVOICE_DATE, "Invoice Date", DATE),
                new FieldDefinition(RECEIVED_DATE, "Received Date", DATE),
                new FieldDefinition(START_DATE, "Start Date", DATE),
                new FieldDefinition(END_DATE, "End Date", DATE),
                new FieldDefinition(APPROVED_DATE, "Approved Date", DATE),
                new FieldDefinition(APPROVED_BY, "Approved By", TEXT),
                new FieldDefinition(FAST_TRACK_INVOICE, "FastTrack Invoice", BOOLEAN),
                new FieldDefinition(CURRENCY, "Invoice Currency", TEXT),
                new FieldDefinition(EXCHANGE_RATE, "Exchange Rate", DECIMAL),
                new FieldDefinition(NET_TO_PAY, "Net to Pay Total", MONEY),
                new FieldDefinition(NET_TO_PAY_FEES, "Net to Pay Total Fees", MONEY),
                new FieldDefinition(NET_TO_PAY_EXPENSES, "Net to Pay Total Expenses", MONEY),
                new FieldDefinition(INVOICE_TAXES, "Invoice Taxes", MONEY),
                new FieldDefinition(ALLOCATION_CONTACT_NAME, "Allocation Contact Name", TEXT),
                new FieldDefinition(ALLOCATION_CONTACT_ID, "Allocation Contact ID", TEXT),
                new FieldDefinition(GENERAL_LEDGER_CODE, "General Ledger Code", TEXT),
                new FieldDefinition(NET_TO_PAY_ALLOCATED, "Net to Pay Allocated", MONEY),
                new FieldDefinition(NET_TO_PAY_ALLOCATED_FEES, "Net to Pay Allocated Fees", MONEY),
                new FieldDefinition(NET_TO_PAY_ALLOCATED_EXPENSES, "Net to Pay Allocated Expenses", MONEY),
                new FieldDefinition(WORKFLOW_NAME, "Workflow Name", TEXT),
                new FieldDefinition(FAST_TRACK_EARLY_PAYMENT_STATUS, "FastTrack Early Payment Status", TEXT),
                new FieldDefinition(CONTACT_OFFICE_NAME, "Contact Office", TEXT),
                new FieldDefinition(INVOICE_DESCRIPTION, "Invoice Description", TEXT)
        ));
    }

    /**
     * Returns the same value on every call, so both lists here always belong to
     * FeedType.INVOICE_OUTBOUND.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.INVOICE_OUTBOUND;
    }

    /**
     * Describes twelve report columns, starting with the line index, the status code and the
     * message. Most of the rest are identifying invoice keys, plus the remaining re-processing
     * attempts and the two attachment flags.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        // No ArrayList copy is made here, so the result is fixed-size: setting an element works,
        // but add or remove throws UnsupportedOperationException. INDEX, STATUS_CODE, MESSAGE and
        // REMAINING_ATTEMPTS are literal keys with no constant. The two-argument constructor
        // passes no FieldFormat for any column.
        return Arrays.asList(
                new FieldDefinition("INDEX", "Line"),
                new FieldDefinition("STATUS_CODE", "Status"),
                new FieldDefinition("MESSAGE", "Message"),
                new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID"),
                new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID"),
                new FieldDefinition(CUSTOMER_MATTER_ID, "Customer Matter Number"),
                new FieldDefinition(LAW_FIRM_OFFICE, "Law Firm Office"),
                new FieldDefinition(APPROVED_BY, "Approved By"),
                new FieldDefinition(CONTACT_OFFICE_NAME, "Contact Office"),
                new FieldDefinition("REMAINING_ATTEMPTS", "Remaining Re-Processing Attempts"),
                new FieldDefinition(INCLUDE_DOCUMENTS, "Attached Document"),
                new FieldDefinition(INCLUDE_IMAGES, "Attached DTS Scan")
        );
    }
}
