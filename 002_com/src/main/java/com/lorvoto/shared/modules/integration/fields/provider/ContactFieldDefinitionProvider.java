/*
 * Declares the columns of the inbound contact feed and of the report written back for it, as a
 * Spring component. The input list covers all thirty-four keys defined here. It starts with a
 * tracking ID declared with integer format and continues with the contact's identity, address,
 * phone and status fields. It ends with the matter number and the participant fields, which link a
 * contact to a matter and flag a relationship or the contact itself for deletion. The report list
 * repeats only the columns that identify a row and its matter link. Each call builds its lists
 * anew.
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
public class ContactFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * The custom data matter provider uses the same key string and also declares it with integer
     * format.
     */
    public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
    /**
     * Declared second among the keys but placed after CONTACT_STATUS in the input list, at the
     * head of the matter-related columns; the custom data matter provider uses the same key
     * string.
     */
    public static final String MATTER_NUMBER = "MATTER_NUMBER";
    public static final String CONTACT_RECORD_ID = "CONTACT_RECORD_ID";
    public static final String CONTACT_TYPE = "CONTACT_TYPE";
    public static final String CONTACT_PREFIX = "CONTACT_PREFIX";
    public static final String CONTACT_FIRST_NAME = "CONTACT_FIRST_NAME";
    public static final String CONTACT_MIDDLE_NAME = "CONTACT_MIDDLE_NAME";
    public static final String CONTACT_LAST_NAME = "CONTACT_LAST_NAME";
    public static final String CONTACT_SUFFIX = "CONTACT_SUFFIX";
    public static final String CONTACT_TITLE = "CONTACT_TITLE";
    public static final String CONTACT_BUSINESS_NAME = "CONTACT_BUSINESS_NAME";
    public static final String CONTACT_DESCRIPTION = "CONTACT_DESCRIPTION";
    public static final String CONTACT_EMAIL = "CONTACT_EMAIL";
    public static final String CONTACT_ADDRESS = "CONTACT_ADDRESS";
    public static final String CONTACT_CITY = "CONTACT_CITY";
    public static final String CONTACT_STATE_PROVINCE = "CONTACT_STATE_PROVINCE";
    public static final String CONTACT_ZIP_POSTAL_CODE = "CONTACT_ZIP_POSTAL_CODE";
    public static final String CONTACT_COUNTRY_REGION = "CONTACT_COUNTRY_REGION";
    public static final String CONTACT_BUSINESS_PHONE = "CONTACT_BUSINESS_PHONE";
    public static final String CONTACT_MOBILE_PHONE = "CONTACT_MOBILE_PHONE";
    public static final String CONTACT_FAX = "CONTACT_FAX";
    public static final String CONTACT_EMPLOYMENT_STATUS = "CONTACT_EMPLOYMENT_STATUS";
    public static final String CONTACT_MANAGER = "CONTACT_MANAGER";
    public static final String CONTACT_BUSINESS_UNIT = "CONTACT_BUSINESS_UNIT";
    public static final String CONTACT_ALTERNATE_BACKUP = "CONTACT_ALTERNATE_BACKUP";
    public static final String CONTACT_PAYMENT_CURRENCY = "CONTACT_PAYMENT_CURRENCY";
    public static final String CONTACT_DATE_OF_BIRTH = "CONTACT_DATE_OF_BIRTH";
    public static final String CONTACT_EDIT_RESTRICTED = "CONTACT_EDIT_RESTRICTED";
    public static final String CONTACT_STATUS = "CONTACT_STATUS";
    
    /**
     * These five keys describe the contact's part in a matter. In the input list they follow
     * MATTER_NUMBER, and three of them (the role and the two delete flags) are also echoed in the
     * report.
     */
    public static final String CONTACT_PARTICIPANT_ROLE = "CONTACT_PARTICIPANT_ROLE";
    public static final String CONTACT_LEAD = "CONTACT_LEAD";
    public static final String CONTACT_ALLOW_LAWFIRM_TO_VIEW = "CONTACT_ALLOW_LAWFIRM_TO_VIEW";
    public static final String CONTACT_DELETE_PARTICIPANT_RELATIONSHIP = "CONTACT_DELETE_PARTICIPANT_RELATIONSHIP";
    public static final String CONTACT_DELETE_CONTACT = "CONTACT_DELETE_CONTACT";

    /**
     * The Arrays.asList result is copied into an ArrayList, so unlike the fixed-size report list,
     * a caller can add or remove entries without an UnsupportedOperationException. Each call
     * returns a new copy, so such changes do not carry over to the next call. Only the tracking ID
     * gets an explicit format; every other entry uses the two-argument constructor.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return new ArrayList<FieldDefinition>(Arrays.asList(
            new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
            new FieldDefinition(CONTACT_RECORD_ID, "Record ID"),
            new FieldDefinition(CONTACT_TYPE, "Contact Type"),
            new FieldDefinition(CONTACT_PREFIX, "Prefix"),
            new FieldDefinition(CONTACT_FIRST_NAME, "First Name"),
            new FieldDefinition(CONTACT_MIDDLE_NAME, "Middle Name"),
            new FieldDefinition(CONTACT_LAST_NAME, "Last Name"),
            new FieldDefinition(CONTACT_SUFFIX, "Suffix"),
            new FieldDefinition(CONTACT_TITLE, "Title"),
            new FieldDefinition(CONTACT_BUSINESS_NAME, "Business Name"),
            new FieldDefinition(CONTACT_DESCRIPTION, "Description"),
            new FieldDefinition(CONTACT_EMAIL, "Email"),
            new FieldDefinition(CONTACT_ADDRESS, "Address"),
            new FieldDefinition(CONTACT_CITY, "City"),
            new FieldDefinition(CONTACT_STATE_PROVINCE, "State"),
            new FieldDefinition(CONTACT_ZIP_POSTAL_CODE, "Postal Code"),
            new FieldDefinition(CONTACT_COUNTRY_REGION, "Country"),
            new FieldDefinition(CONTACT_BUSINESS_PHONE, "Business Number"),
            new FieldDefinition(CONTACT_MOBILE_PHONE, "Mobile Number"),
            new FieldDefinition(CONTACT_FAX, "Fax Number"),
            new FieldDefinition(CONTACT_EMPLOYMENT_STATUS, "Employment Status"),
            new FieldDefinition(CONTACT_MANAGER, "Manager"),
            new FieldDefinition(CONTACT_BUSINESS_UNIT, "Business Unit"),
            new FieldDefinition(CONTACT_ALTERNATE_BACKUP, "Alternate"),
            new FieldDefinition(CONTACT_PAYMENT_CURRENCY, "Payment Currency"),
            new FieldDefinition(CONTACT_DATE_OF_BIRTH, "Date of Birth"),
            new FieldDefinition(CONTACT_EDIT_RESTRICTED, "Edit Restricted"),
            new FieldDefinition(CONTACT_STATUS, "Contact Status"),
            new FieldDefinition(MATTER_NUMBER, "Matter Number"),
            new FieldDefinition(CONTACT_PARTICIPANT_ROLE, "Participant Role"),
            new FieldDefinition(CONTACT_LEAD, "Lead Contact"),
            new FieldDefinition(CONTACT_ALLOW_LAWFIRM_TO_VIEW, "Allow Lawfirm To View"),
            new FieldDefinition(CONTACT_DELETE_PARTICIPANT_RELATIONSHIP, "Delete Participant Relationship"),
            new FieldDefinition(CONTACT_DELETE_CONTACT, "Delete Contact")
        ));
    }

    /**
     * Begins with the line index, status code and message, then identifies the record by ID, last
     * name and business name, and adds the matter number, the role and both delete flags, ten
     * columns in all. It comes straight from Arrays.asList, so it is fixed-size.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
            new FieldDefinition("INDEX", "Line"),
            new FieldDefinition("STATUS_CODE", "Status"),
            new FieldDefinition("MESSAGE", "Message"),
            new FieldDefinition(CONTACT_RECORD_ID, "Record Id"),
            new FieldDefinition(CONTACT_LAST_NAME, "Last Name"),
            new FieldDefinition(CONTACT_BUSINESS_NAME, "Business Name"),
            new FieldDefinition(MATTER_NUMBER, "Matter Number"),
            new FieldDefinition(CONTACT_PARTICIPANT_ROLE, "Participant Role"),
            new FieldDefinition(CONTACT_DELETE_PARTICIPANT_RELATIONSHIP, "Delete Participant Relationship"),
            new FieldDefinition(CONTACT_DELETE_CONTACT, "Delete Contact")
        );
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.CONTACT_INBOUND;
    }
    
}
