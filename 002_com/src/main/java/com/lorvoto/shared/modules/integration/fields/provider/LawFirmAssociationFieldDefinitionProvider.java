/*
 * Defines the fields of the LAW_FIRM_ASSOCIATION feed as a Spring component. The definitions are
 * flat, built with ID and label only, and have no format, parent or group flag.
 * getFieldDefinitions lists the office, division, firm and law office fields, followed by five
 * status fields from PREFERRED to PRIVATE_PANEL. getFieldDefinitionsForReport pairs the common
 * INDEX, STATUS_CODE and MESSAGE columns with three name fields.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LawFirmAssociationFieldDefinitionProvider implements FieldDefinitionProvider {

  public static final String DIVISION_NAME = "DIVISION_NAME";
  public static final String OFFICE_NAME = "OFFICE_NAME";
  public static final String FIRM_ID = "FIRM_ID";
  public static final String FIRM_NAME = "FIRM_NAME";
  public static final String LAW_OFFICE_ID = "LAW_OFFICE_ID";
  public static final String LAW_OFFICE_NAME = "LAW_OFFICE_NAME";
  public static final String PREFERRED = "PREFERRED";
  public static final String EXCLUDED = "EXCLUDED";
  public static final String ALTERNATE = "ALTERNATE";
  public static final String NOT_REVIEWED = "NOT_REVIEWED";
  public static final String PRIVATE_PANEL = "PRIVATE_PANEL";

  /**
   * Unlike the invoice and journal providers, this returns the Arrays.asList view directly. The
   * list is fixed-size, so callers that add or remove entries get UnsupportedOperationException.
   * Each call still creates new FieldDefinition objects.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    return Arrays.asList(
        new FieldDefinition(OFFICE_NAME, "Office Name"),
        new FieldDefinition(DIVISION_NAME, "Division Name"),
        new FieldDefinition(FIRM_ID, "Firm Id"),
        new FieldDefinition(FIRM_NAME, "Firm Name"),
        new FieldDefinition(LAW_OFFICE_ID, "Law Office Id"),
        new FieldDefinition(LAW_OFFICE_NAME, "Law Office Name"),
        new FieldDefinition(PREFERRED, "Preferred"),
        new FieldDefinition(EXCLUDED, "Excluded"),
        new FieldDefinition(ALTERNATE, "Alternate"),
        new FieldDefinition(NOT_REVIEWED, "Not Reviewed"),
        new FieldDefinition(PRIVATE_PANEL, "Private Panel"));
  }

  /**
   * The report lists DIVISION_NAME before OFFICE_NAME, the reverse of getFieldDefinitions, and
   * leaves out all ID and status fields.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(DIVISION_NAME, "Division Name"),
        new FieldDefinition(OFFICE_NAME, "Office Name"),
        new FieldDefinition(FIRM_NAME, "Firm Name"));
  }

  @Override
  public FeedType getFeedType() {
    return FeedType.LAW_FIRM_ASSOCIATION;
  }
}
