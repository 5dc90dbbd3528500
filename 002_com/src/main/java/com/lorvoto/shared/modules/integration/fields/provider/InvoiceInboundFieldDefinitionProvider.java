/*
 * Declares the field layout of the inbound invoice feed as a Spring component that implements
 * FieldDefinitionProvider, with every list built fresh on each call from the string constants
 * below. getFieldDefinitions returns the full layout: four ungrouped record-level fields, then
 * seven groups (invoice, adjustment, allocation, charge, charge adjustment, charge note, comment).
 * Each group entry is followed by the definitions that pass its key as their last argument. The
 * remaining methods return narrower views built from the same keys: report columns, the group key
 * (historical invoice ID), the record-type field, and the feed type.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InvoiceInboundFieldDefinitionProvider implements FieldDefinitionProvider {

  /**
   * Keys of the seven group entries; INVOICE_COMMENT further down is the seventh. In
   * getFieldDefinitions each is built with the (key, label, true) constructor, and child
   * definitions name one of these keys as their last argument. Every constant's value matches its
   * own identifier, so changing a value changes the key carried by each definition built from it.
   */
  public static final String INVOICE = "INVOICE";
  public static final String INVOICE_ADJUSTMENT = "INVOICE_ADJUSTMENT";
  public static final String INVOICE_CHARGE = "INVOICE_CHARGE";
  public static final String INVOICE_CHARGE_ADJUSTMENT = "INVOICE_CHARGE_ADJUSTMENT";
  public static final String INVOICE_ALLOCATION = "INVOICE_ALLOCATION";
  public static final String INVOICE_CHARGE_NOTE = "INVOICE_CHARGE_NOTE";
  /**
   * Keys of record-level fields that get no group argument in getFieldDefinitions; record type and
   * historical invoice ID also serve as the group record-type and group-key definitions further
   * down.
   */
  public static final String
      INVOICE_RECORD_TYPE = "INVOICE_RECORD_TYPE";
  public static final String
      INVOICE_HISTORICAL_INVOICE_ID =
      "INVOICE_HISTORICAL_INVOICE_ID";
  /**
   * Built with FieldFormat.INTEGER in getFieldDefinitions. The report list repeats this key with
   * no format argument.
   */
  public static final String
      INVOICE_COUNSELLINK_TRACKING_ID =
      "INVOICE_COUNSELLINK_TRACKING_ID";

  /**
   * Invoice header fields; each is attached to the INVOICE group. The exchange rate key declared
   * further down joins this group too and is listed between submitted currency and fees.
   */
  public static final String INVOICE_MATTER_NUMBER = "INVOICE_MATTER_NUMBER";
  public static final String INVOICE_VENDOR_ID = "INVOICE_VENDOR_ID";
  public static final String INVOICE_VENDOR_LOCATION = "INVOICE_VENDOR_LOCATION";
  public static final String INVOICE_VENDOR_NAME = "INVOICE_VENDOR_NAME";
  public static final String INVOICE_VENDOR_INVOICE_ID = "INVOICE_VENDOR_INVOICE_ID";
  public static final String INVOICE_DATE = "INVOICE_DATE";
  public static final String INVOICE_DESCRIPTION = "INVOICE_DESCRIPTION";
  public static final String INVOICE_RECEIVED_DATE = "INVOICE_RECEIVED_DATE";
  public static final String INVOICE_APPROVED_DATE = "INVOICE_APPROVED_DATE";
  public static final String INVOICE_APPROVED_BY = "INVOICE_APPROVED_BY";
  public static final String INVOICE_SUBMITTED_CURRENCY = "INVOICE_SUBMITTED_CURRENCY";
  /**
   * Fees, expenses and amount use FieldFormat.MONEY; the other invoice fields are TEXT or DATE.
   */
  public static final String INVOICE_FEES = "INVOICE_FEES";
  public static final String INVOICE_EXPENSES = "INVOICE_EXPENSES";
  public static final String INVOICE_AMOUNT = "INVOICE_AMOUNT";

  /**
   * All ten of these keys, including the tax keys and the charge type declared last, belong to the
   * INVOICE_ADJUSTMENT group. There is no separate tax-adjustment group; the "Tax adjustment"
   * block in getFieldDefinitions still passes INVOICE_ADJUSTMENT.
   */
  public static final String INVOICE_ADJUSTMENT_TYPE = "INVOICE_ADJUSTMENT_TYPE";
  public static final String INVOICE_ADJUSTMENT_DESCRIPTION = "INVOICE_ADJUSTMENT_DESCRIPTION";
  public static final String INVOICE_ADJUSTMENT_AMOUNT = "INVOICE_ADJUSTMENT_AMOUNT";
  public static final String INVOICE_ADJUSTMENT_TAX_TYPE = "INVOICE_ADJUSTMENT_TAX_TYPE";
  public static final String INVOICE_ADJUSTMENT_TAX_AMOUNT = "INVOICE_ADJUSTMENT_TAX_AMOUNT";
  public static final String INVOICE_ADJUSTMENT_TAX_DESC = "INVOICE_ADJUSTMENT_TAX_DESC";
  public static final String INVOICE_ADJUSTMENT_TAX_ID = "INVOICE_ADJUSTMENT_TAX_ID";
  public static final String INVOICE_ADJUSTMENT_TAX_COUNTRY = "INVOICE_ADJUSTMENT_TAX_COUNTRY";
  public static final String INVOICE_ADJUSTMENT_TAX_STATEPROV = "INVOICE_ADJUSTMENT_TAX_STATEPROV";
  /**
   * Declared last here, but getFieldDefinitions lists it third among the adjustment fields, just
   * before the amount.
   */
  public static final String INVOICE_ADJUSTMENT_CHARGE_TYPE = "INVOICE_ADJUSTMENT_CHARGE_TYPE";


  /**
   * Allocation fields, each attached to INVOICE_ALLOCATION. Cost share is the only BOOLEAN field
   * in the layout; the two allocated totals are MONEY.
   */
  public static final String
      INVOICE_ALLOCATION_CONTACT_ID =
      "INVOICE_ALLOCATION_CONTACT_ID";
  public static final String
      INVOICE_ALLOCATION_NAME =
      "INVOICE_ALLOCATION_NAME";
  public static final String
      INVOICE_ALLOCATION_COST_SHARE =
      "INVOICE_ALLOCATION_COST_SHARE";
  public static final String
      INVOICE_ALLOCATION_GL_CODE =
      "INVOICE_ALLOCATION_GL_CODE";
  public static final String
      INVOICE_ALLOCATED_FEES =
      "INVOICE_ALLOCATED_FEES";
  public static final String
      INVOICE_ALLOCATED_EXPENSES =
      "INVOICE_ALLOCATED_EXPENSES";


  /**
   * Charge line fields under the INVOICE_CHARGE group. Charge number is INTEGER, units DECIMAL,
   * and rate, vendor charge adjustment and net amount MONEY.
   */
  public static final String INVOICE_CHARGE_NUMBER = "INVOICE_CHARGE_NUMBER";
  public static final String INVOICE_CHARGE_DATE = "INVOICE_CHARGE_DATE";
  public static final String
      INVOICE_CHARGE_UTBMS_TASK_ID =
      "INVOICE_CHARGE_UTBMS_TASK_ID";
  public static final String
      INVOICE_CHARGE_UTBMS_ACTIVITY_ID =
      "INVOICE_CHARGE_UTBMS_ACTIVITY_ID";
  public static final String
      INVOICE_CHARGE_DESCRIPTION =
      "INVOICE_CHARGE_DESCRIPTION";
  public static final String INVOICE_CHARGE_TYPE = "INVOICE_CHARGE_TYPE";
  public static final String INVOICE_CHARGE_UNITS = "INVOICE_CHARGE_UNITS";
  public static final String INVOICE_CHARGE_RATE = "INVOICE_CHARGE_RATE";
  /**
   * Despite the ADJUSTMENT in its key, this field is a child of INVOICE_CHARGE, not of the
   * INVOICE_CHARGE_ADJUSTMENT group.
   */
  public static final String
      INVOICE_CHARGE_VENDOR_CHARGE_ADJUSTMENT =
      "INVOICE_CHARGE_VENDOR_CHARGE_ADJUSTMENT";
  public static final String
      INVOICE_CHARGE_NET_AMOUNT =
      "INVOICE_CHARGE_NET_AMOUNT";
  /**
   * These six keys form the INVOICE_CHARGE_ADJUSTMENT group: rule code, type, date (DATE),
   * description, amount (MONEY) and user.
   */
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_RULE_CODE =
      "INVOICE_CHARGE_ADJUSTMENT_RULE_CODE";
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_TYPE =
      "INVOICE_CHARGE_ADJUSTMENT_TYPE";
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_DATE =
      "INVOICE_CHARGE_ADJUSTMENT_DATE";
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_DESCRIPTION =
      "INVOICE_CHARGE_ADJUSTMENT_DESCRIPTION";
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_AMOUNT =
      "INVOICE_CHARGE_ADJUSTMENT_AMOUNT";
  public static final String
      INVOICE_CHARGE_ADJUSTMENT_USER =
      "INVOICE_CHARGE_ADJUSTMENT_USER";


  /**
   * Charge tax fields have no group of their own. Each passes INVOICE_CHARGE as its last argument,
   * so they sit in the same group as the charge line.
   */
  public static final String INVOICE_CHARGE_TAX_TYPE = "INVOICE_CHARGE_TAX_TYPE";
  public static final String INVOICE_CHARGE_TAX_AMOUNT = "INVOICE_CHARGE_TAX_AMOUNT";
  public static final String
      INVOICE_CHARGE_TAX_DESCRIPTION =
      "INVOICE_CHARGE_TAX_DESCRIPTION";

  public static final String
      INVOICE_CHARGE_TAX_COUNTRY =
      "INVOICE_CHARGE_TAX_COUNTRY";
  public static final String
      INVOICE_CHARGE_TAX_STATE_PROVINCE =
      "INVOICE_CHARGE_TAX_STATE_PROVINCE";
  /**
   * Also a child of INVOICE_CHARGE, where it is listed last, after net amount.
   */
  public static final String
      INVOICE_TIMEKEEPER_ALIAS =
      "INVOICE_TIMEKEEPER_ALIAS";


  /**
   * Children of INVOICE_CHARGE_NOTE; the date uses FieldFormat.DATE and the rest are TEXT.
   */
  public static final String INVOICE_CHARGE_NOTE_TEXT = "INVOICE_CHARGE_NOTE_TEXT";
  public static final String INVOICE_CHARGE_NOTE_TYPE = "INVOICE_CHARGE_NOTE_TYPE";

  public static final String INVOICE_CHARGE_NOTE_DATE = "INVOICE_CHARGE_NOTE_DATE";
  public static final String INVOICE_CHARGE_NOTE_USER = "INVOICE_CHARGE_NOTE_USER";

  /**
   * Belongs to the INVOICE group as a DECIMAL field, even though it is declared apart from the
   * other invoice header keys.
   */
  public static final String INVOICE_EXCHANGE_RATE = "INVOICE_EXCHANGE_RATE";

  /**
   * INVOICE_COMMENT is the seventh group key; the four keys after it are its children. The TYPE
   * key is labelled "Comment Shared With" rather than "Comment Type".
   */
  public static final String INVOICE_COMMENT = "INVOICE_COMMENT";
  public static final String INVOICE_COMMENT_DATE = "INVOICE_COMMENT_DATE";
  public static final String INVOICE_COMMENT_DESCRIPTION = "INVOICE_COMMENT_DESCRIPTION";
  public static final String INVOICE_COMMENT_TYPE = "INVOICE_COMMENT_TYPE";
  public static final String INVOICE_COMMENT_USER = "INVOICE_COMMENT_USER";

  /**
   * An ungrouped TEXT field, listed with the raw record fields ahead of every group in
   * getFieldDefinitions.
   */
  public static final String INVOICE_SHOULD_DELETE = "INVOICE_SHOULD_DELETE";


  // TODO: Make these enums so that they don't have to be looked up all the time.
  @Override
  public List<FieldDefinition> getFieldDefinitions() {

    // Wraps Arrays.asList in a new ArrayList so the caller gets a list it can add to or remove
    // from, not a fixed-size view. The four record-level fields come first and have no group
    // argument. Each group header is then followed by its children. Historical invoice ID alone
    // uses the four-argument form ending in false. Adding a field to a group means passing that
    // group's key as the last constructor argument, and the matching constant must exist above.
    return new ArrayList<>(Arrays.asList(
        // Raw Record Type
        // TODO Maybe make a derived field for "INVOICE" which means it's not an adjustment or and allocation or an item, so that it can be collapsed easily.
        new FieldDefinition(INVOICE_RECORD_TYPE, "Record Type", FieldFormat.TEXT),
        new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID",
            FieldFormat.TEXT, false),
        new FieldDefinition(INVOICE_COUNSELLINK_TRACKING_ID, "CounselLink Invoice ID",
            FieldFormat.INTEGER),

        // Raw Delete Type
        new FieldDefinition(INVOICE_SHOULD_DELETE, "Delete Invoice", FieldFormat.TEXT),


        // Invoice
        new FieldDefinition(INVOICE, "Invoice", true),
        new FieldDefinition(INVOICE_MATTER_NUMBER, "Client Matter ID", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_VENDOR_ID, "Vendor ID", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_VENDOR_LOCATION, "Vendor Location", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_VENDOR_NAME, "Vendor Name", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_DATE, "Invoice Date", FieldFormat.DATE, INVOICE),
        new FieldDefinition(INVOICE_VENDOR_INVOICE_ID, "Vendor Invoice ID", FieldFormat.TEXT,
            INVOICE),
        new FieldDefinition(INVOICE_DESCRIPTION, "Invoice Description", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_RECEIVED_DATE, "Invoice Received Date", FieldFormat.DATE, INVOICE),
        new FieldDefinition(INVOICE_APPROVED_DATE, "Invoice Approved Date", FieldFormat.DATE, INVOICE),
        new FieldDefinition(INVOICE_APPROVED_BY, "Approved By", FieldFormat.TEXT, INVOICE),
        new FieldDefinition(INVOICE_SUBMITTED_CURRENCY, "Submitted Currency", FieldFormat.TEXT,
            INVOICE),
        new FieldDefinition(INVOICE_EXCHANGE_RATE, "Exchange Rate", FieldFormat.DECIMAL, INVOICE),
        new FieldDefinition(INVOICE_FEES, "Invoice Fees", FieldFormat.MONEY, INVOICE),
        new FieldDefinition(INVOICE_EXPENSES, "Invoice Expenses", FieldFormat.MONEY, INVOICE),
        new FieldDefinition(INVOICE_AMOUNT, "Invoice Amount", FieldFormat.MONEY, INVOICE),

        // Adjustment
        new FieldDefinition(INVOICE_ADJUSTMENT, "Invoice Adjustment", true),
        new FieldDefinition(INVOICE_ADJUSTMENT_TYPE, "Invoice Adjustment Type", FieldFormat.TEXT,
            INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_DESCRIPTION, "Invoice Adjustment Description",
            FieldFormat.TEXT, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_CHARGE_TYPE, "Adjustment Charge Type",
            FieldFormat.TEXT, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_AMOUNT, "Adjustment Percent or Amount",
            FieldFormat.MONEY, INVOICE_ADJUSTMENT),

        // Tax adjustment
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_TYPE, "Invoice Adjustment Tax Type",
            FieldFormat.TEXT, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_AMOUNT, "Invoice Adjustment Tax Amount",
            FieldFormat.MONEY, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_DESC, "Invoice Adjustment Tax Description",
            FieldFormat.TEXT, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_ID, "Law Firm Office Tax ID", FieldFormat.TEXT,
            INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_COUNTRY, "Invoice Adjustment Taxing Country",
            FieldFormat.TEXT, INVOICE_ADJUSTMENT),
        new FieldDefinition(INVOICE_ADJUSTMENT_TAX_STATEPROV,
            "Invoice Adjustment Taxing State or Province", FieldFormat.TEXT, INVOICE_ADJUSTMENT),

        // Allocation
        new FieldDefinition(INVOICE_ALLOCATION, "Invoice Allocation", true),
        new FieldDefinition(INVOICE_ALLOCATION_CONTACT_ID, "Allocation Contact ID",
            FieldFormat.TEXT, INVOICE_ALLOCATION),
        new FieldDefinition(INVOICE_ALLOCATION_NAME, "Allocation Name", FieldFormat.TEXT,
            INVOICE_ALLOCATION),
        new FieldDefinition(INVOICE_ALLOCATED_FEES, "Allocated Fees", FieldFormat.MONEY,
            INVOICE_ALLOCATION),
        new FieldDefinition(INVOICE_ALLOCATED_EXPENSES, "Allocated Expenses", FieldFormat.MONEY,
            INVOICE_ALLOCATION),
        new FieldDefinition(INVOICE_ALLOCATION_COST_SHARE, "Allocation Cost Share",
            FieldFormat.BOOLEAN, INVOICE_ALLOCATION),
        new FieldDefinition(INVOICE_ALLOCATION_GL_CODE, "Allocation GL Code", FieldFormat.TEXT,
            INVOICE_ALLOCATION),

        // Charge
        new FieldDefinition(INVOICE_CHARGE, "Charge", true),
        new FieldDefinition(INVOICE_CHARGE_NUMBER, "Charge Number", FieldFormat.INTEGER,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_DATE, "Date", FieldFormat.DATE, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_UTBMS_TASK_ID, "UTBMS Task ID", FieldFormat.TEXT,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_UTBMS_ACTIVITY_ID, "UTBMS Activity ID",
            FieldFormat.TEXT, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_DESCRIPTION, "Charge Description", FieldFormat.TEXT,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TYPE, "Charge Type", FieldFormat.TEXT, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_UNITS, "Units", FieldFormat.DECIMAL, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_RATE, "Rate", FieldFormat.MONEY, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_VENDOR_CHARGE_ADJUSTMENT, "Vendor Charge Adjustment",
            FieldFormat.MONEY, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TAX_TYPE, "Tax Type", FieldFormat.TEXT, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TAX_AMOUNT, "Tax Amount", FieldFormat.MONEY,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TAX_DESCRIPTION, "Tax Description", FieldFormat.TEXT,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TAX_COUNTRY, "Taxing Country", FieldFormat.TEXT,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_TAX_STATE_PROVINCE, "Taxing State or Province",
            FieldFormat.TEXT, INVOICE_CHARGE),
        new FieldDefinition(INVOICE_CHARGE_NET_AMOUNT, "Net Amount", FieldFormat.MONEY,
            INVOICE_CHARGE),
        new FieldDefinition(INVOICE_TIMEKEEPER_ALIAS, "Timekeeper Alias", FieldFormat.TEXT,
            INVOICE_CHARGE),

        // Charge adjustment
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT, "Charge Adjustment", true),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_RULE_CODE, "Rule Code", FieldFormat.TEXT,
            INVOICE_CHARGE_ADJUSTMENT),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_TYPE, "Charge Adjustment Type",
            FieldFormat.TEXT, INVOICE_CHARGE_ADJUSTMENT),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_DATE, "Charge Adjustment Date",
            FieldFormat.DATE, INVOICE_CHARGE_ADJUSTMENT),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_DESCRIPTION, "Charge Adjustment Description",
            FieldFormat.TEXT, INVOICE_CHARGE_ADJUSTMENT),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_AMOUNT, "Charge Adjustment Amount",
            FieldFormat.MONEY, INVOICE_CHARGE_ADJUSTMENT),
        new FieldDefinition(INVOICE_CHARGE_ADJUSTMENT_USER, "Charge Adjustment User",
            FieldFormat.TEXT, INVOICE_CHARGE_ADJUSTMENT),

        // Charge Note
        new FieldDefinition(INVOICE_CHARGE_NOTE, "Charge Note", true),
        new FieldDefinition(INVOICE_CHARGE_NOTE_TEXT, "Charge Note Text", FieldFormat.TEXT,
            INVOICE_CHARGE_NOTE),
        new FieldDefinition(INVOICE_CHARGE_NOTE_TYPE, "Charge Note Type", FieldFormat.TEXT,
            INVOICE_CHARGE_NOTE),
        new FieldDefinition(INVOICE_CHARGE_NOTE_DATE, "Charge Note Date", FieldFormat.DATE,
            INVOICE_CHARGE_NOTE),
        new FieldDefinition(INVOICE_CHARGE_NOTE_USER, "Charge Note User", FieldFormat.TEXT,
            INVOICE_CHARGE_NOTE),

        // Comment
        new FieldDefinition(INVOICE_COMMENT, "Invoice Comment", true),
        new FieldDefinition(INVOICE_COMMENT_DATE, "Comment Date", FieldFormat.DATE, INVOICE_COMMENT),
        new FieldDefinition(INVOICE_COMMENT_DESCRIPTION, "Comment Text", FieldFormat.TEXT,
            INVOICE_COMMENT),
        new FieldDefinition(INVOICE_COMMENT_TYPE, "Comment Shared With", FieldFormat.TEXT,
            INVOICE_COMMENT),
        new FieldDefinition(INVOICE_COMMENT_USER, "Comment User", FieldFormat.TEXT, INVOICE_COMMENT)
    ));
  }

  /**
   * Report columns: three status columns keyed by literal strings with no matching constant, then
   * three record-level fields. All six use the two-argument constructor, so they carry no
   * FieldFormat.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {

    // Returned straight from Arrays.asList, so the list is fixed-size: add or remove on it throws
    // UnsupportedOperationException, unlike the list from getFieldDefinitions. Its order is INDEX,
    // STATUS_CODE, MESSAGE, record type, historical ID, tracking ID.
    return Arrays.asList(

        // Derived status columns

        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),

        // TODO-Feature: Make some hidden and only visible when log is configured (Record Type for eg)
        new FieldDefinition(INVOICE_RECORD_TYPE, "Record Type"),
        new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice Id"),
        new FieldDefinition(INVOICE_COUNSELLINK_TRACKING_ID, "CounselLink Invoice ID")

    );
  }

  /**
   * Returns a single definition, so rows are grouped by historical invoice ID alone, using the
   * same key and TEXT format as in getFieldDefinitions.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForGroupKey() {

    // Arrays.asList of one element gives a fixed-size list of size one. This definition uses the
    // three-argument constructor, while getFieldDefinitions builds the same key with a fourth
    // argument of false.
    return Arrays.asList(new FieldDefinition(INVOICE_HISTORICAL_INVOICE_ID, "Historical Invoice ID",
        FieldFormat.TEXT));
  }

  /**
   * Returns the record-type field as a new TEXT definition, built the same way as the first entry
   * of getFieldDefinitions.
   */
  @Override
  public FieldDefinition getFieldDefinitionForGroupRecordType() {
    return new FieldDefinition(INVOICE_RECORD_TYPE, "Record Type", FieldFormat.TEXT);
  }


  /**
   * Ties this provider to FeedType.INVOICE_INBOUND; each method returns a constant value or newly
   * built objects and reads no instance state.
   */
  @Override
  public FeedType getFeedType() {

  return FeedType.INVOICE_INBOUND;
  }
}
