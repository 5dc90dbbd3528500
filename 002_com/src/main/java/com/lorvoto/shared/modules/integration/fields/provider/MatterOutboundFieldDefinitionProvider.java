/*
 * Declares, as a Spring component, the keys, display labels and value formats for the matter
 * outbound feed. getFieldDefinitions yields the 29 data fields of a record in a fixed order, each
 * with an explicit FieldFormat. getFieldDefinitionsForReport yields six result columns: the line,
 * status and message columns that every provider in this package starts with, two matter keys and
 * a remaining-attempts count. getFeedType ties both lists to FeedType.MATTER_OUTBOUND. No state is
 * kept between calls; each call builds new FieldDefinition objects and a new list, so callers
 * never share one.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * Provides field definitions for Matter Outbound feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class MatterOutboundFieldDefinitionProvider implements FieldDefinitionProvider {
  /**
   * Each constant's value equals its own name, so one string serves as the key in both lists;
   * MATTER_NUMBER and CONTACT_OFFICE are the only ones the report list reuses.
   */
  public static final String MATTER_ID = "MATTER_ID";
  public static final String MATTER_NUMBER = "MATTER_NUMBER";
  public static final String MATTER_TITLE = "MATTER_TITLE";
  public static final String MATTER_DESCRIPTION = "MATTER_DESCRIPTION";
  public static final String CONTACT_OFFICE = "CONTACT_OFFICE";
  public static final String INVOICE_CONTACT = "INVOICE_CONTACT";
  public static final String MATTER_CONTACT = "MATTER_CONTACT";
  public static final String MATTER_TYPE = "MATTER_TYPE";
  public static final String MATTER_VALUE = "MATTER_VALUE";
  public static final String MATTER_STATUS = "MATTER_STATUS";
  public static final String HISTORICAL_BILLED_FEES = "HISTORICAL_BILLED_FEES";
  public static final String HISTORICAL_BILLED_EXPENSES = "HISTORICAL_BILLED_EXPENSES";
  public static final String MATTER_CURRENCY = "MATTER_CURRENCY";
  public static final String CREATED_DATE = "CREATED_DATE";
  public static final String CLOSED_DATE = "CLOSED_DATE";
  public static final String ASSIGNING_OFFICE = "ASSIGNING_OFFICE";
  public static final String PARENT_MATTER_NUMBER = "PARENT_MATTER_NUMBER";
  /**
   * STATE_CODE and COUNTY_NAME are declared among the location fields but come last in
   * getFieldDefinitions, after the vendor historical amounts; callers receive the list order, not
   * the declaration order.
   */
  public static final String STATE_CODE = "STATE_CODE";
  public static final String COUNTY_NAME = "COUNTY_NAME";
  public static final String VENDOR_ID = "VENDOR_ID";
  public static final String VENDOR_LOCATION = "VENDOR_LOCATION";
  public static final String VENDOR_NAME = "VENDOR_NAME";
  public static final String VENDOR_ROLE = "VENDOR_ROLE";
  public static final String PO_NUMBER = "PO_NUMBER";
  public static final String FEE_STRUCTURE_ID = "FEE_STRUCTURE_ID";
  public static final String FEE_STRUCTURE_NAME = "FEE_STRUCTURE_NAME";
  public static final String WORKFLOW_ID = "WORKFLOW_ID";
  public static final String WORKFLOW_NAME = "WORKFLOW_NAME";
  public static final String RULESET_ID = "RULESET_ID";
  public static final String VENDOR_HISTORICAL_BILLED_FEES = "VENDOR_HISTORICAL_BILLED_FEES";
  public static final String VENDOR_HISTORICAL_BILLED_EXPENSES = "VENDOR_HISTORICAL_BILLED_EXPENSES";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Copying the Arrays.asList view into an ArrayList makes the result growable, so a caller may
    // add or remove definitions. The report list below stays a fixed-size view, where add or
    // remove throws UnsupportedOperationException.
    final List<FieldDefinition> fieldDefinitions = new ArrayList<>(Arrays.asList(
        new FieldDefinition(MATTER_ID, "Matter ID", FieldFormat.INTEGER),
        new FieldDefinition(MATTER_NUMBER, "Matter Number", FieldFormat.TEXT),
        new FieldDefinition(MATTER_TITLE, "Matter Title", FieldFormat.TEXT),
        new FieldDefinition(MATTER_DESCRIPTION, "Matter Description", FieldFormat.TEXT),
        new FieldDefinition(CONTACT_OFFICE, "Contact Office", FieldFormat.TEXT),
        new FieldDefinition(INVOICE_CONTACT, "Invoice Contact", FieldFormat.TEXT),
        new FieldDefinition(MATTER_CONTACT, "Matter Contact", FieldFormat.TEXT),
        new FieldDefinition(MATTER_TYPE, "Matter Type", FieldFormat.TEXT),
        new FieldDefinition(MATTER_VALUE, "Matter Value", FieldFormat.MONEY),
        new FieldDefinition(MATTER_STATUS, "Matter Status", FieldFormat.TEXT),
        new FieldDefinition(HISTORICAL_BILLED_FEES, "Historical Billed Fees", FieldFormat.MONEY),
        new FieldDefinition(HISTORICAL_BILLED_EXPENSES, "Historical Billed Expenses", FieldFormat.MONEY),
        new FieldDefinition(MATTER_CURRENCY, "Matter Currency", FieldFormat.TEXT),
        new FieldDefinition(CREATED_DATE, "Created Date", FieldFormat.DATE),
        new FieldDefinition(CLOSED_DATE, "Closed Date", FieldFormat.DATE),
        new FieldDefinition(ASSIGNING_OFFICE, "Assigning Office", FieldFormat.TEXT),
        new FieldDefinition(PARENT_MATTER_NUMBER, "Parent Matter Number", FieldFormat.TEXT),
        new FieldDefinition(VENDOR_ID, "Vendor ID", FieldFormat.TEXT),
        new FieldDefinition(VENDOR_LOCATION, "Vendor Location", FieldFormat.TEXT),
        new FieldDefinition(VENDOR_NAME, "Vendor Name", FieldFormat.TEXT),
        new FieldDefinition(VENDOR_ROLE, "Vendor Role", FieldFormat.TEXT),
        new FieldDefinition(PO_NUMBER, "PO Number", FieldFormat.TEXT),
        new FieldDefinition(FEE_STRUCTURE_ID, "Fee Structure ID", FieldFormat.INTEGER),
        new FieldDefinition(WORKFLOW_ID, "Workflow ID", FieldFormat.INTEGER),
        new FieldDefinition(RULESET_ID, "Ruleset ID", FieldFormat.INTEGER),
        new FieldDefinition(VENDOR_HISTORICAL_BILLED_FEES, "Vendor Historical Billed Fees", FieldFormat.MONEY),
        new FieldDefinition(VENDOR_HISTORICAL_BILLED_EXPENSES, "Vendor Historical Billed Expenses", FieldFormat.MONEY),
        new FieldDefinition(STATE_CODE, "State Code", FieldFormat.TEXT),
        new FieldDefinition(COUNTY_NAME, "County Name", FieldFormat.TEXT)
    ));
    return fieldDefinitions;
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // INDEX, STATUS_CODE, MESSAGE and REMAINING_ATTEMPTS are literal keys with no constant. These
    // entries use the two-argument constructor, so unlike every data entry none passes a
    // FieldFormat.
    final List<FieldDefinition> fieldDefinitions = Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(CONTACT_OFFICE, "Contact Office"),
        new FieldDefinition("REMAINING_ATTEMPTS", "Remaining Re-Processing Attempts")
    );
    return fieldDefinitions;
  }

  @Override
  public FeedType getFeedType() {
    // Binds this provider's two lists to the outbound matter feed type.
    return FeedType.MATTER_OUTBOUND;
  }
}
