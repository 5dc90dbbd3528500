/*
 * Declares the fields of the LAW_FIRM feed as a Spring component. getFieldDefinitions returns one
 * flat list covering firm details, address and phone fields, a parallel set of REMIT_TO fields,
 * and then per-person fields from FIRST_NAME through ANSWER. No definition is given a format,
 * parent or group flag, so each one uses the two-argument constructor.
 * getFieldDefinitionsForReport reduces this to the common INDEX, STATUS_CODE and MESSAGE columns
 * plus the firm name. Nothing is cached, and every call builds new objects.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LawfirmFieldDefinitionProvider implements FieldDefinitionProvider {
  /**
   * FIRM_NAME has the same value as the constant of that name in
   * LawFirmAssociationFieldDefinitionProvider. The two feeds therefore share the "FIRM_NAME" key,
   * though each class declares its own constant.
   */
  public static final String FIRM_NAME = "FIRM_NAME";
  public static final String ADDRESS_LINE_1 = "ADDRESS_LINE_1";
  public static final String ADDRESS_LINE_2 = "ADDRESS_LINE_2";
  public static final String ADDRESS_LINE_3 = "ADDRESS_LINE_3";
  public static final String CITY = "CITY";
  public static final String STATE = "STATE";
  public static final String ZIP = "ZIP";
  public static final String COUNTRY = "COUNTRY";
  public static final String PHONE = "PHONE";
  public static final String EXTENSION = "EXTENSION";
  public static final String FAX = "FAX";
  /**
   * Each REMIT_TO_ constant mirrors one of the address and phone constants above with a REMIT_TO_
   * prefix. REMIT_TO itself stands alone as a field.
   */
  public static final String REMIT_TO = "REMIT_TO";
  public static final String REMIT_TO_ADDRESS_LINE_1 = "REMIT_TO_ADDRESS_LINE_1";
  public static final String REMIT_TO_ADDRESS_LINE_2 = "REMIT_TO_ADDRESS_LINE_2";
  public static final String REMIT_TO_ADDRESS_LINE_3 = "REMIT_TO_ADDRESS_LINE_3";
  public static final String REMIT_TO_CITY = "REMIT_TO_CITY";
  public static final String REMIT_TO_STATE = "REMIT_TO_STATE";
  public static final String REMIT_TO_ZIP = "REMIT_TO_ZIP";
  public static final String REMIT_TO_COUNTRY = "REMIT_TO_COUNTRY";
  public static final String REMIT_TO_PHONE = "REMIT_TO_PHONE";
  public static final String REMIT_TO_EXTENSION = "REMIT_TO_EXTENSION";
  public static final String REMIT_TO_FAX = "REMIT_TO_FAX";
  public static final String TYPE = "TYPE";
  public static final String PREFERRED_CURRENCY = "PREFERRED_CURRENCY";
  public static final String TAXPAYER_ID = "TAXPAYER_ID";
  /**
   * These IDs, from FIRST_NAME through ANSWER, sit in the same flat list as the firm fields.
   * Nothing in this class groups them apart.
   */
  public static final String FIRST_NAME = "FIRST_NAME";
  public static final String LAST_NAME = "LAST_NAME";
  public static final String TIMEKEEPER_LEVEL = "TIMEKEEPER_LEVEL";
  public static final String TIMEKEEPER_INITIALS = "TIMEKEEPER_INITIALS";
  public static final String EMAIL = "EMAIL";
  public static final String LOGIN_ID = "LOGIN_ID";
  public static final String PASSWORD = "PASSWORD";
  public static final String SECRET_QUESTION = "SECRET_QUESTION";
  public static final String ANSWER = "ANSWER";

  /**
   * Returns the fixed-size Arrays.asList view, so add or remove throws
   * UnsupportedOperationException. Entries follow the order the constants are declared in, and
   * labels differ from IDs in places such as ZIP, labelled "Zip/Postal", and TYPE, labelled "Law
   * Firm Type".
   */
  @Override
  public List<FieldDefinition> getFieldDefinitions() {
    return Arrays.asList(
        new FieldDefinition(FIRM_NAME, "Firm Name"),
        new FieldDefinition(ADDRESS_LINE_1, "Address Line 1"),
        new FieldDefinition(ADDRESS_LINE_2, "Address Line 2"),
        new FieldDefinition(ADDRESS_LINE_3, "Address Line 3"),
        new FieldDefinition(CITY, "City"),
        new FieldDefinition(STATE, "State"),
        new FieldDefinition(ZIP, "Zip/Postal"),
        new FieldDefinition(COUNTRY, "Country"),
        new FieldDefinition(PHONE, "Phone"),
        new FieldDefinition(EXTENSION, "Extension"),
        new FieldDefinition(FAX, "Fax"),
        new FieldDefinition(REMIT_TO, "Remit To"),
        new FieldDefinition(REMIT_TO_ADDRESS_LINE_1, "Remit To Address Line 1"),
        new FieldDefinition(REMIT_TO_ADDRESS_LINE_2, "Remit To Address Line 2"),
        new FieldDefinition(REMIT_TO_ADDRESS_LINE_3, "Remit To Address Line 3"),
        new FieldDefinition(REMIT_TO_CITY, "Remit To City"),
        new FieldDefinition(REMIT_TO_STATE, "Remit To State"),
        new FieldDefinition(REMIT_TO_ZIP, "Remit To Zip/Postal"),
        new FieldDefinition(REMIT_TO_COUNTRY, "Remit To Country"),
        new FieldDefinition(REMIT_TO_PHONE, "Remit To Phone"),
        new FieldDefinition(REMIT_TO_EXTENSION, "Remit To Extension"),
        new FieldDefinition(REMIT_TO_FAX, "Remit To Fax"),
        new FieldDefinition(TYPE, "Law Firm Type"),
        new FieldDefinition(PREFERRED_CURRENCY, "Preferred Currency"),
        new FieldDefinition(TAXPAYER_ID, "Taxpayer ID"),
        new FieldDefinition(FIRST_NAME, "First Name"),
        new FieldDefinition(LAST_NAME, "Last Name"),
        new FieldDefinition(TIMEKEEPER_LEVEL, "Timekeeper Level"),
        new FieldDefinition(TIMEKEEPER_INITIALS, "Timekeeper Initials"),
        new FieldDefinition(EMAIL, "Email"),
        new FieldDefinition(LOGIN_ID, "Login ID"),
        new FieldDefinition(PASSWORD, "Password"),
        new FieldDefinition(SECRET_QUESTION, "Secret Question"),
        new FieldDefinition(ANSWER, "Answer"));
  }

  /**
   * Apart from the three status columns, FIRM_NAME is the only field the report carries. Report
   * rows are therefore identified by firm name alone.
   */
  @Override
  public List<FieldDefinition> getFieldDefinitionsForReport() {
    return Arrays.asList(
        new FieldDefinition("INDEX", "Line"),
        new FieldDefinition("STATUS_CODE", "Status"),
        new FieldDefinition("MESSAGE", "Message"),
        new FieldDefinition(FIRM_NAME, "Firm Name"));
  }

  /**
   * Ties both lists above to the LAW_FIRM feed type. This is separate from LAW_FIRM_ASSOCIATION,
   * even though both feeds use the same firm name key.
   */
  @Override
  public FeedType getFeedType() {
    return FeedType.LAW_FIRM;
  }
}
