/*
 * Supplies the field catalogue for the INVOICE_OUTBOUND_MULTIRECORD feed as a Spring component,
 * with no state shared between calls. getFieldDefinitions builds a new list on each call: a
 * RECORD_TYPE field with no parent, then the INVOICE definition followed by its child fields, then
 * INVOICE_ALLOCATION followed by its children. A child names its parent by passing that parent's
 * ID as the last constructor argument. getDependentRecordTypeFieldDefinitions filters that same
 * list, so a definition added there with the parent flag shows up as a dependent record type.
 * getFieldDefinitionsForReport is a separate, shorter column list for the processing report.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class InvoiceOutboundFieldDefinitionProvider implements FieldDefinitionProvider {
  /**
   * These IDs link the definitions below. A child names its parent through these same strings, so
   * changing a value here changes every definition that uses it.
   */
  public static final String RECORD_TYPE = "RECORD_TYPE";
  public static final String INVOICE = "INVOICE";
  public static final String INVOICE_ID = "INVOICE_ID";
  public static final String INVOICE_DESCRIPTION = "INVOICE_DESCRIPTION";
  public static final String INVOICE_ALLOCATION = "INVOICE_ALLOCATION";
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
   * The values of these two IDs contain a space between FEE and STRUCTURE, while the constant
   * names use an underscore. Code that matches fields by string must use the values as written.
   */
  public static final String FEE_STRUCTURE_ID = "FEE STRUCTURE_ID";
  public static final String FEE_STRUCTURE_NAME = "FEE STRUCTURE_NAME";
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
  /**
   * FAST_TRACK_INVOICE is listed among the date and approval fields of INVOICE, not next to this
   * status. List position, not constant order, decides where a field appears.
   */
  public static final String FAST_TRACK_INVOICE = "FAST_TRACK_INVOICE";
  public static final String FAST_TRACK_EARLY_PAYMENT_STATUS = "FAST_TRACK_EARLY_PAYMENT_STATUS";
  public static final String WORKFLOW_NAME = "WORKFLOW_NAME";
  /**
   * These two IDs appear only in getFieldDefinitionsForReport, as the "Attached Document" and
   * "Attached DTS Scan" columns. getFieldDefinitions has no definition for them.
   */
  public static final String INCLUDE_DOCUMENTS = "INCLUDE_DOCUMENTS";
  public static final String INCLUDE_IMAGES = "INCLUDE_IMAGES";

  /**
   * Wrapping Arrays.asList in a new ArrayList gives each caller a resizable list of fresh objects,
   * so adding or removing entries does not affect later calls. The parent of each child is its
   * last argument: INVOICE_ID points at INVOICE, and GENERAL_LEDGER_CODE points at
   * INVOICE_ALLOCATION. The boolean constructor builds the two group headers, which carry no
   * format.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    return new ArrayList<>(
        Arrays.asList(
            new FieldDefinition(RECORD_TYPE, "Record Type", FieldFormat.TEXT),
            new FieldDefinition(INVOICE, "Invoice", true),
            new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID", FieldFormat.INTEGER, INVOICE),
            new FieldDefinition(APPROVAL_NUMBER, "CounselLink Approval No", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(LAW_FIRM_OFFICE, "Law Firm Office", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(VENDOR_ID, "Vendor ID", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(VENDOR_LOCATION, "Vendor Location", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(PO_NUMBER, "PO Number", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(CUSTOMER_MATTER_ID, "Customer Matter Number", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(MATTER_ID, "CounselLink Matter Number", FieldFormat.INTEGER, INVOICE),
            new FieldDefinition(LAW_FIRM_MATTER_ID, "Law Firm Matter ID", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(MATTER_TITLE, "Matter Title", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(MATTER_TYPE, "Matter Type", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(DIVISION, "Division", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID", FieldFormat.INTEGER, INVOICE),
            new FieldDefinition(FEE_STRUCTURE_NAME, "Fee Structure Name", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(RULE_SET, "Rule Set Name", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(APPROVED_BY_USER_EMAIL, "Approved By User Email", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(INVOICE_DATE, "Invoice Date", FieldFormat.DATE, INVOICE),
            new FieldDefinition(RECEIVED_DATE, "Received Date", FieldFormat.DATE, INVOICE),
            new FieldDefinition(START_DATE, "Start Date", FieldFormat.DATE, INVOICE),
            new FieldDefinition(END_DATE, "End Date", FieldFormat.DATE, INVOICE),
            new FieldDefinition(APPROVED_DATE, "Approved Date", FieldFormat.DATE, INVOICE),
            new FieldDefinition(APPROVED_BY, "Approved By", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(FAST_TRACK_INVOICE, "FastTrack Invoice", FieldFormat.BOOLEAN, INVOICE),
            new FieldDefinition(CURRENCY, "Invoice Currency", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(EXCHANGE_RATE, "Exchange Rate", FieldFormat.DECIMAL, INVOICE),
            new FieldDefinition(NET_TO_PAY, "Net to Pay Total", FieldFormat.MONEY, INVOICE),
            new FieldDefinition(NET_TO_PAY_FEES, "Net to Pay Total Fees", FieldFormat.MONEY, INVOICE),
            new FieldDefinition(NET_TO_PAY_EXPENSES, "Net to Pay Total Expenses", FieldFormat.MONEY, INVOICE),
            new FieldDefinition(INVOICE_TAXES, "Invoice Taxes", FieldFormat.MONEY, INVOICE),
            new FieldDefinition(WORKFLOW_NAME, "Workflow Name", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(
                FAST_TRACK_EARLY_PAYMENT_STATUS,
                "FastTrack Early Payment Status",
                FieldFormat.TEXT,
                INVOICE),
            new FieldDefinition(CONTACT_OFFICE_NAME, "Contact Office", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(INVOICE_DESCRIPTION, "Invoice Description", FieldFormat.TEXT, INVOICE),
            new FieldDefinition(INVOICE_ALLOCATION, "Invoice Allocation", true),
            new FieldDefinition(
                ALLOCATION_CONTACT_NAME, "Allocation Contact Name", FieldFormat.TEXT, INVOICE_ALLOCATION),
            new FieldDefinition(
                ALLOCATION_CONTACT_ID, "Allocation Contact ID", FieldFormat.TEXT, INVOICE_ALLOCATION),
            new FieldDefinition(GENERAL_LEDGER_CODE, "General Ledger Code", FieldFormat.TEXT, INVOICE_ALLOCATION),
            new FieldDefinition(
                NET_TO_PAY_ALLOCATED, "Net to Pay Allocated", FieldFormat.MONEY, INVOICE_ALLOCATION),
            new FieldDefinition(
                NET_TO_PAY_ALLOCATED_FEES,
                "Net to Pay Allocated Fees",
                FieldFormat.MONEY,
                INVOICE_ALLOCATION),
            new FieldDefinition(
                NET_TO_PAY_ALLOCATED_EXPENSES,
                "Net to Pay Allocated Expenses",
                FieldFormat.MONEY,
                INVOICE_ALLOCATION)));
  }

  /**
   * Returns a fixed-size Arrays.asList view, so add or remove on it throws
   * UnsupportedOperationException. INDEX, STATUS_CODE and MESSAGE come first and have no constant
   * in this class. Of the invoice fields, only RECORD_TYPE keeps a format here; INVOICE_ID is
   * built without the INTEGER format it has in getFieldDefinitions.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(RECORD_TYPE, "Record Type", FieldFormat.TEXT),
        new FieldDefinition(INVOICE_ID, "CounselLink Invoice ID"),
        new FieldDefinition(LAW_FIRM_INVOICE_ID, "Law Firm Invoice ID"),
        new FieldDefinition(CUSTOMER_MATTER_ID, "Customer Matter Number"),
        new FieldDefinition(LAW_FIRM_OFFICE, "Law Firm Office"),
        new FieldDefinition(APPROVED_BY, "Approved By"),
        new FieldDefinition(CONTACT_OFFICE_NAME, "Contact Office"),
        new FieldDefinition("REMAINING_ATTEMPTS", "Remaining Re-Processing Attempts"),
        new FieldDefinition(INCLUDE_DOCUMENTS, "Attached Document"),
        new FieldDefinition(INCLUDE_IMAGES, "Attached DTS Scan"));
  }

  /**
   * The ID is the INVOICE constant, but this instance is built without the parent flag. It is a
   * new object on each call.
   */
  @Override
  public FieldDefinition getPrimaryRecordTypeFieldDefinition() {
    return new FieldDefinition(INVOICE, "Invoice");
  }

  /**
   * Rebuilds the full list on each call, then drops INVOICE by ID because
   * getPrimaryRecordTypeFieldDefinition already covers the primary type. It then keeps only
   * definitions whose isParent is true. With the list as written, INVOICE_ALLOCATION is the only
   * other entry built with the boolean flag. The filter matches on getFieldId, so a parent renamed
   * away from the INVOICE value would no longer be excluded.
   */
  @Override
  public List<FieldDefinition> getDependentRecordTypeFieldDefinitions() {
    return getFieldDefinitions().stream()
        .filter(fieldDefinition -> !fieldDefinition.getFieldId().equals(INVOICE))
        .filter(FieldDefinition::isParent)
        .collect(Collectors.toList());
  }

  /**
   * All lists returned by this class belong to this one feed type. The other providers return
   * their own types, such as JOURNALS_INBOUND and LAW_FIRM.
   */
  @Override
  public FeedType getFeedType() {
    return FeedType.INVOICE_OUTBOUND_MULTIRECORD;
  }
}
