/*
 * Describes the recovery inbound feed with eight data fields in a growable list and an
 * eight-column report, both tied to FeedType.RECOVERY_INBOUND. The two lists share five keys.
 * Their labels are written out again in each list rather than held in constants, so a label change
 * must be made in both places to keep them matching.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * Provides field definitions for Recovery feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class RecoveryFieldDefinitionProvider implements FieldDefinitionProvider {
  public static final String MATTER_NUMBER = "MATTER_NUMBER";
  public static final String RESERVE_RECOVERY = "RESERVE_RECOVERY";
  public static final String RECOVERY_TYPE = "RECOVERY_TYPE";
  public static final String RECOVERY_AMOUNT = "RECOVERY_AMOUNT";
  public static final String RECOVERY_DATE = "RECOVERY_DATE";
  public static final String PAYOR_NAME = "PAYOR_NAME";
  public static final String COMMENTS = "COMMENTS";
  public static final String DELETE = "DELETE";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Copied into an ArrayList so the result is growable. No entry passes a FieldFormat, including
    // the amount and date fields.
    return new ArrayList<>(Arrays.asList(
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(RESERVE_RECOVERY, "Reserve Recovery"),
        new FieldDefinition(RECOVERY_TYPE, "Recovery Type"),
        new FieldDefinition(RECOVERY_AMOUNT, "Recovery Amount"),
        new FieldDefinition(RECOVERY_DATE, "Recovery Date"),
        new FieldDefinition(PAYOR_NAME, "Payor Name"),
        new FieldDefinition(COMMENTS, "Comments"),
        new FieldDefinition(DELETE, "Delete?")
    ));
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // Returns a fixed-size Arrays.asList view. After the three status columns it keeps the
    // identifying fields and drops RECOVERY_AMOUNT, COMMENTS and DELETE.
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(RESERVE_RECOVERY, "Reserve Recovery"),
        new FieldDefinition(RECOVERY_TYPE, "Recovery Type"),
        new FieldDefinition(RECOVERY_DATE, "Recovery Date"),
        new FieldDefinition(PAYOR_NAME, "Payor Name")
    );
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.RECOVERY_INBOUND;
  }
}
