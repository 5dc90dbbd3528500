/*
 * Lists the fields of the matter reserve inbound feed and the columns of its processing report,
 * both tied to FeedType.MATTER_RESERVE_INBOUND. Both lists are rebuilt on each call from string
 * constants whose values equal their names. The 15-entry data list comes back as a growable
 * ArrayList. The 8-entry report list starts with the line, status and message columns and repeats
 * five data keys so each report line can be matched to its record.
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
 * Provides field definitions for Matter Reserve feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class MatterReserveFieldDefinitionProvider implements FieldDefinitionProvider {
  public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
  public static final String MATTER_NUMBER = "MATTER_NUMBER";
  public static final String RESERVE_TYPE = "RESERVE_TYPE";
  public static final String RESERVE_CONTACT = "RESERVE_CONTACT";
  public static final String RESERVE_AMOUNT = "RESERVE_AMOUNT";
  public static final String INCLUDE_HISTORICAL_EXPENSES = "INCLUDE_HISTORICAL_EXPENSES";
  public static final String RESERVE_COMMENT = "RESERVE_COMMENT";
  public static final String RESERVE_EXCEEDED_EMAIL = "RESERVE_EXCEEDED_EMAIL";
  public static final String THRESHOLD_EXCEEDED_EMAIL = "THRESHOLD_EXCEEDED_EMAIL";
  public static final String THRESHOLD_PERCENTAGE_1 = "THRESHOLD_PERCENTAGE_1";
  public static final String THRESHOLD_PERCENTAGE_2 = "THRESHOLD_PERCENTAGE_2";
  public static final String THRESHOLD_PERCENTAGE_3 = "THRESHOLD_PERCENTAGE_3";
  public static final String CHANGE_REASON = "CHANGE_REASON";
  public static final String RESERVE_DATE = "RESERVE_DATE";
  public static final String DELETE = "DELETE";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Wrapped in an ArrayList so callers can change its size. No entry here passes a FieldFormat,
    // not even the tracking ID that the report list marks as INTEGER.
    return new ArrayList<>(Arrays.asList(
        new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID"),
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(RESERVE_TYPE, "Reserve Type"),
        new FieldDefinition(RESERVE_CONTACT, "Reserve Contact"),
        new FieldDefinition(RESERVE_AMOUNT, "Reserve Amount"),
        new FieldDefinition(INCLUDE_HISTORICAL_EXPENSES, "Include Historical Expenses"),
        new FieldDefinition(RESERVE_COMMENT, "Reserve Comment"),
        new FieldDefinition(RESERVE_EXCEEDED_EMAIL, "Reserve Exceeded Email"),
        new FieldDefinition(THRESHOLD_EXCEEDED_EMAIL, "Threshold Exceeded Email"),
        new FieldDefinition(THRESHOLD_PERCENTAGE_1, "Threshold Percentage 1"),
        new FieldDefinition(THRESHOLD_PERCENTAGE_2, "Threshold Percentage 2"),
        new FieldDefinition(THRESHOLD_PERCENTAGE_3, "Threshold Percentage 3"),
        new FieldDefinition(CHANGE_REASON, "Change Reason"),
        new FieldDefinition(RESERVE_DATE, "Reserve Date"),
        new FieldDefinition(DELETE, "Delete?")
    ));
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // Only the tracking ID column carries a format (INTEGER). Amount, contact, comment, email and
    // threshold fields are left out, so a report line shows which reserve it concerns and its
    // Delete? value, not its amounts.
    final List<FieldDefinition> fieldDefinitions = Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(RESERVE_TYPE, "Reserve Type"),
        new FieldDefinition(RESERVE_DATE, "Reserve Date"),
        new FieldDefinition(DELETE, "Delete?")
    );
    return fieldDefinitions;
  }

  @Override
  public FeedType getFeedType() {
    // Binds these lists to the inbound matter reserve feed type.
    return FeedType.MATTER_RESERVE_INBOUND;
  }
}
