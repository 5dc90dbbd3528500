/*
 * Gives the timekeeper inbound feed 17 data fields and a five-column report, bound to
 * FeedType.TIMEKEEPER_INBOUND. Both methods return fixed-size Arrays.asList views built afresh on
 * each call, so a caller may replace an element but cannot add or remove one. No entry passes a
 * FieldFormat. The report identifies a row only by first and last name.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * Provides field definitions for Timekeeper feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class TimekeeperFieldDefinitionProvider implements FieldDefinitionProvider {
  /**
   * Each key equals its constant name. ID is a key separate from FIRM_ID and LAW_OFFICE_ID and is
   * labelled just "Id".
   */
  public static final String FIRM_ID = "FIRM_ID";
  public static final String FIRM_NAME = "FIRM_NAME";
  public static final String LAW_OFFICE_ID = "LAW_OFFICE_ID";
  public static final String LAW_OFFICE_NAME = "LAW_OFFICE_NAME";
  public static final String ID = "ID";
  public static final String FIRST_NAME = "FIRST_NAME";
  public static final String MIDDLE_INITIAL = "MIDDLE_INITIAL";
  public static final String LAST_NAME = "LAST_NAME";
  public static final String BILL_LEVEL = "BILL_LEVEL";
  public static final String TITLE = "TITLE";
  public static final String SUFFIX = "SUFFIX";
  /**
   * The keys RACE through DISABLED appear only in the data list, never in the report.
   */
  public static final String RACE = "RACE";
  public static final String GENDER = "GENDER";
  public static final String LGBTQ = "LGBTQ";
  public static final String VETERAN = "VETERAN";
  public static final String DISABLED = "DISABLED";
  public static final String MAINOFFICE = "MAINOFFICE";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Order runs firm, office, then person fields. The LGBTQ label is "LGBTQ+" while its key has
    // no plus sign, so a label cannot be rebuilt from its key.
    return Arrays.asList(
            new FieldDefinition(FIRM_ID, "Firm Id"),
            new FieldDefinition(FIRM_NAME, "Firm Name"),
            new FieldDefinition(LAW_OFFICE_ID, "Law Office Id"),
            new FieldDefinition(LAW_OFFICE_NAME, "Law Office Name"),
            new FieldDefinition(ID, "Id"),
            new FieldDefinition(FIRST_NAME, "First Name"),
            new FieldDefinition(MIDDLE_INITIAL, "Middle Initial"),
            new FieldDefinition(LAST_NAME, "Last Name"),
            new FieldDefinition(BILL_LEVEL, "Bill Level"),
            new FieldDefinition(TITLE, "Title"),
            new FieldDefinition(SUFFIX, "Suffix"),
            new FieldDefinition(RACE, "Race"),
            new FieldDefinition(GENDER, "Gender"),
            new FieldDefinition(LGBTQ,  "LGBTQ+"),
            new FieldDefinition(VETERAN, "Veteran"),
            new FieldDefinition(DISABLED, "Disabled"),
            new FieldDefinition(MAINOFFICE, "Main Office")
        );
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // Three status columns plus FIRST_NAME and LAST_NAME. Two timekeepers with the same name give
    // report rows that these columns alone do not tell apart.
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(FIRST_NAME, "First Name"),
        new FieldDefinition(LAST_NAME, "Last Name")
    );
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.TIMEKEEPER_INBOUND;
  }
}
