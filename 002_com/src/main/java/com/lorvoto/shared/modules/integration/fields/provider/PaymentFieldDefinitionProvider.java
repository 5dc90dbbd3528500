/*
 * Defines the fields of the payment feed and of its processing report, bound to FeedType.PAYMENT.
 * Constants hold the field keys, and six of them have a matching _DESC label; both lists reuse
 * these labels, so a shared key shows the same text in data and report. Unlike the matter
 * outbound, matter reserve and recovery providers, getFieldDefinitions returns the Arrays.asList
 * view directly. Its size is fixed, and add or remove throws UnsupportedOperationException.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * Provides field definitions for Payment feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class PaymentFieldDefinitionProvider implements FieldDefinitionProvider {
  /**
   * CURRENCY, REFERENCE_ID and VENDOR_LOCATION have no _DESC constant; their labels are written
   * where they are used.
   */
  public static final String COUNSELLINK_INVOICE_ID = "COUNSELLINK_INVOICE_ID";
  public static final String COUNSELLINK_INVOICE_ID_DESC = "CounselLink Invoice ID";
  public static final String LAW_FIRM_INVOICE_ID = "LAW_FIRM_INVOICE_ID";
  public static final String LAW_FIRM_INVOICE_ID_DESC = "Law Firm Invoice ID";
  public static final String VENDOR_ID = "VENDOR_ID";
  public static final String VENDOR_ID_DESC = "Vendor ID";
  public static final String DATE = "DATE";
  public static final String DATE_DESC = "Payment Date";
  public static final String AMOUNT = "AMOUNT";
  public static final String AMOUNT_DESC = "Payment Amount";
  public static final String CURRENCY = "CURRENCY";
  public static final String REFERENCE_ID = "REFERENCE_ID";
  public static final String VENDOR_LOCATION = "VENDOR_LOCATION";
  public static final String HISTORICAL_INVOICE_ID = "HISTORICAL_INVOICE_ID";
  public static final String HISTORICAL_INVOICE_ID_DESC = "Historical Invoice ID";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Nine entries. Only the invoice ID passes a format, INTEGER, and the report gives it the same
    // format, so both contexts read it alike. AMOUNT_DESC and HISTORICAL_INVOICE_ID_DESC are used
    // only here.
    return Arrays.asList(
        new FieldDefinition(COUNSELLINK_INVOICE_ID, COUNSELLINK_INVOICE_ID_DESC, FieldFormat.INTEGER),
        new FieldDefinition(LAW_FIRM_INVOICE_ID, LAW_FIRM_INVOICE_ID_DESC),

        new FieldDefinition(VENDOR_ID, VENDOR_ID_DESC),
        new FieldDefinition(VENDOR_LOCATION, "Vendor Location"),
        new FieldDefinition(DATE, DATE_DESC),
        new FieldDefinition(AMOUNT, AMOUNT_DESC),
        new FieldDefinition(CURRENCY, "Payment Currency"),
        new FieldDefinition(REFERENCE_ID, "Payment Reference ID"),
        new FieldDefinition(HISTORICAL_INVOICE_ID, HISTORICAL_INVOICE_ID_DESC)
    );
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // Seven columns: the three status columns, then the four keys that identify a payment line.
    // Amount, currency, reference, location and historical invoice ID are left out.
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(COUNSELLINK_INVOICE_ID, COUNSELLINK_INVOICE_ID_DESC, FieldFormat.INTEGER),
        new FieldDefinition(LAW_FIRM_INVOICE_ID, LAW_FIRM_INVOICE_ID_DESC),
        new FieldDefinition(VENDOR_ID, VENDOR_ID_DESC),
        new FieldDefinition(DATE, DATE_DESC)
    );
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.PAYMENT;
  }
}
