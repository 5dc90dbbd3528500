/*
 * Supplies the user role feed's 17 data fields and its seven-column report under
 * FeedType.USER_ROLE. Both lists are fixed-size Arrays.asList views made fresh on each call. Every
 * entry but one uses the key-and-label constructor; PERSONA passes two extra boolean arguments,
 * false and true. After the three status columns, the report identifies each line by login ID,
 * first and last name, and email.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * Provides field definitions for User Role feed log. Fields are used in two contexts:
 *   - {@link #getFieldDefinitions()} - discrete feed data
 *   - {@link #getFieldDefinitionsForReport()} - results processing report
 * </pre>
 */
@Component
public class UserRoleFieldDefinitionProvider implements FieldDefinitionProvider {
  public static final String DIVISION_NAME = "DIVISION_NAME";
  public static final String OFFICE_NAME = "OFFICE_NAME";
  public static final String PREFIX = "PREFIX";
  public static final String FIRST_NAME = "FIRST_NAME";
  public static final String MIDDLE_INITIAL = "MIDDLE_INITIAL";
  public static final String LAST_NAME = "LAST_NAME";
  public static final String NAME_SUFFIX = "NAME_SUFFIX";
  public static final String TITLE = "TITLE";
  public static final String EMAIL = "EMAIL";
  public static final String LOGIN_ID = "LOGIN_ID";
  public static final String SSO_ID = "SSO_ID";
  /**
   * INVOICE_AUTHORITY_AMOUNT is declared before MATTER_AUTHORITY_AMOUNT, but the data list returns
   * them in the opposite order.
   */
  public static final String INVOICE_AUTHORITY_AMOUNT = "INVOICE_AUTHORITY_AMOUNT";
  public static final String MATTER_AUTHORITY_AMOUNT = "MATTER_AUTHORITY_AMOUNT";
  /**
   * This key's label, "Receive Matter Assignment Emails", reads differently from its name, whereas
   * SUPPRESS_WAM_EMAIL_NOTIFICATION keeps a label that follows its name.
   */
  public static final String MATTER_ASSIGNMENT_EMAIL_NOTIFICATION = "MATTER_ASSIGNMENT_EMAIL_NOTIFICATION";
  public static final String ACTIVE_INDICATOR = "ACTIVE_INDICATOR";
  public static final String PERSONA = "PERSONA";
  public static final String SUPPRESS_WAM_EMAIL_NOTIFICATION = "SUPPRESS_WAM_EMAIL_NOTIFICATION";

  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    // Returned as a fixed-size view, so unlike the matter outbound, reserve and recovery
    // providers, a caller cannot append definitions to it.
    return Arrays.asList(
        new FieldDefinition(DIVISION_NAME, "Division Name"),
        new FieldDefinition(OFFICE_NAME, "Office Name"),
        new FieldDefinition(PREFIX, "Prefix"),
        new FieldDefinition(FIRST_NAME, "First Name"),
        new FieldDefinition(MIDDLE_INITIAL, "Middle Initial"),
        new FieldDefinition(LAST_NAME, "Last Name"),
        new FieldDefinition(NAME_SUFFIX, "Name Suffix"),
        new FieldDefinition(TITLE, "Title"),
        new FieldDefinition(EMAIL, "Email"),
        new FieldDefinition(LOGIN_ID, "Login ID"),
        new FieldDefinition(SSO_ID, "SSO ID"),
        new FieldDefinition(MATTER_AUTHORITY_AMOUNT, "Matter Authority Amount"),
        new FieldDefinition(INVOICE_AUTHORITY_AMOUNT, "Invoice Authority Amount"),
        new FieldDefinition(MATTER_ASSIGNMENT_EMAIL_NOTIFICATION, "Receive Matter Assignment Emails"),
        new FieldDefinition(ACTIVE_INDICATOR, "Active Indicator"),
          new FieldDefinition(PERSONA, "Persona", false, true),
          new FieldDefinition(SUPPRESS_WAM_EMAIL_NOTIFICATION, "Suppress WAM Email Notification")
    );
  }

  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    // LOGIN_ID comes before the name columns here, although the data list puts it after them and
    // after EMAIL.
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(LOGIN_ID, "Login ID"),
        new FieldDefinition(FIRST_NAME, "First Name"),
        new FieldDefinition(LAST_NAME, "Last Name"),
        new FieldDefinition(EMAIL, "Email")
    );
  }

  @Override
  public FeedType getFeedType() {
    // Binds these lists to the user role feed type.
    return FeedType.USER_ROLE;
  }
}
