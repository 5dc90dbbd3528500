/*
 * Describes the fields of the JOURNALS_INBOUND feed as a Spring component. The list is flat: no
 * definition names a parent, and none uses the boolean group flag. getFieldDefinitions gives the
 * full field set, and getFieldDefinitionsForReport gives the status columns plus a few identifying
 * fields. This provider does not implement getPrimaryRecordTypeFieldDefinition or
 * getDependentRecordTypeFieldDefinitions.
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
public class JournalFieldDefinitionProvider implements FieldDefinitionProvider {
  public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
  public static final String MATTER_NUMBER = "MATTER_NUMBER";
  public static final String ENTRY_DATE = "ENTRY_DATE";
  public static final String ENTRY_USER = "ENTRY_USER";
  public static final String SUBJECT = "SUBJECT";
  public static final String DETAILS = "DETAILS";
  public static final String CATEGORY = "CATEGORY";
  public static final String SHARE_WITH_LAW_FIRM = "SHARE_WITH_LAW_FIRM";
  public static final String JOURNAL_ID = "JOURNAL_ID";

  /**
   * Returns a new resizable ArrayList on each call. JOURNAL_ID is placed third, after
   * MATTER_NUMBER, not in constant order. Only the tracking ID, the journal ID (INTEGER) and
   * SHARE_WITH_LAW_FIRM (BOOLEAN) get an explicit format.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    return new ArrayList<>(
        Arrays.asList(
            new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
            new FieldDefinition(MATTER_NUMBER, "Matter Number"),
            new FieldDefinition(JOURNAL_ID, "Journal ID", FieldFormat.INTEGER),
            new FieldDefinition(ENTRY_DATE, "Entry Date"),
            new FieldDefinition(ENTRY_USER, "Entry User"),
            new FieldDefinition(SUBJECT, "Subject"),
            new FieldDefinition(DETAILS, "Details"),
            new FieldDefinition(CATEGORY, "Category"),
            new FieldDefinition(SHARE_WITH_LAW_FIRM, "Share with Law Firm", FieldFormat.BOOLEAN)));
  }

  /**
   * Fixed-size list. After INDEX, STATUS_CODE and MESSAGE, it repeats the INTEGER formats the main
   * list gives the tracking ID and journal ID, so report and feed agree on how those values are
   * typed.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
        new FieldDefinition(MATTER_NUMBER, "Matter Number"),
        new FieldDefinition(JOURNAL_ID, "Journal ID", FieldFormat.INTEGER),
        new FieldDefinition(SUBJECT, "Subject"));
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.JOURNALS_INBOUND;
  }
}
