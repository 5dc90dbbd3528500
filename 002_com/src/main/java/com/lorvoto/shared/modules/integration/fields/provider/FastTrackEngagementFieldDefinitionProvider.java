/*
 * Describes the columns of the Fast Track engagement inbound feed. Each identity has an integer ID
 * column and a text name column, and the enabled and disabled dates are date columns. The report
 * layout puts line, status and message columns first, then a subset of the input fields. Each call
 * builds a new fixed-size list with Arrays.asList, so a caller may set elements in its own copy,
 * but add or remove throws UnsupportedOperationException.
 */
package com.lorvoto.shared.modules.integration.fields.provider;

import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.FieldDefinition;
import com.lorvoto.shared.modules.integration.fields.FieldFormat;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FastTrackEngagementFieldDefinitionProvider implements FieldDefinitionProvider {

    public static final String FUNDER_ID = "FUNDER_ID";
    public static final String FUNDER_NAME = "FUNDER_NAME";
    public static final String LAW_FIRM_OFFICE_ID = "LAW_FIRM_OFFICE_ID";
    public static final String LAW_FIRM_OFFICE_NAME = "LAW_FIRM_OFFICE_NAME";
    public static final String CLIENT_ID = "CLIENT_ID";
    public static final String CLIENT_NAME = "CLIENT_NAME";
    public static final String PROGRAM_TYPE = "PROGRAM_TYPE";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";
    /**
     * The key is "STATUS", not "PROGRAM_STATUS", so input and report rows carry this field under
     * "STATUS". That key is different from the report's "STATUS_CODE" column, so the two do not
     * collide.
     */
    public static final String PROGRAM_STATUS = "STATUS";
    public static final String FUNDER_SUPPLIER_ID = "FUNDER_SUPPLIER_ID";
    public static final String FUNDER_SUPPLIER_NAME = "FUNDER_SUPPLIER_NAME";
    public static final String FUNDER_BUYER_ID = "FUNDER_BUYER_ID";
    public static final String FUNDER_BUYER_NAME = "FUNDER_BUYER_NAME";
    public static final String ENABLED_DATE = "ENABLED_DATE";
    public static final String DISABLED_DATE = "DISABLED_DATE";

    /**
     * The input layout has fifteen columns in this order: the funder, law firm office, client,
     * funder supplier and funder buyer ID/name pairs, then program type, payment type, status and
     * the two dates. Callers receive the list in this order.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return Arrays.asList(
                new FieldDefinition(FUNDER_ID, "Funder ID", FieldFormat.INTEGER),
                new FieldDefinition(FUNDER_NAME, "Funder Name", FieldFormat.TEXT),
                new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER),
                new FieldDefinition(LAW_FIRM_OFFICE_NAME, "Law Firm Office Name", FieldFormat.TEXT),
                new FieldDefinition(CLIENT_ID, "Client ID", FieldFormat.INTEGER),
                new FieldDefinition(CLIENT_NAME, "Client Name", FieldFormat.TEXT),
                new FieldDefinition(FUNDER_SUPPLIER_ID, "Funder Supplier ID", FieldFormat.INTEGER),
                new FieldDefinition(FUNDER_SUPPLIER_NAME, "Funder Supplier Name", FieldFormat.TEXT),
                new FieldDefinition(FUNDER_BUYER_ID, "Funder Buyer ID", FieldFormat.INTEGER),
                new FieldDefinition(FUNDER_BUYER_NAME, "Funder Buyer Name", FieldFormat.TEXT),
                new FieldDefinition(PROGRAM_TYPE, "Program Type", FieldFormat.TEXT),
                new FieldDefinition(PAYMENT_TYPE, "Payment Type", FieldFormat.TEXT),
                new FieldDefinition(PROGRAM_STATUS, "Program Status", FieldFormat.TEXT),
                new FieldDefinition(ENABLED_DATE, "Enabled Date", FieldFormat.DATE),
                new FieldDefinition(DISABLED_DATE, "Disabled Date", FieldFormat.DATE)
        );
    }

    /**
     * The report layout has nine columns. INDEX, STATUS_CODE and MESSAGE are literal keys that no
     * constant here names. They are followed by the three integer IDs, then program status, type
     * and payment type. Names, supplier, buyer and dates are left out.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(
                new FieldDefinition("INDEX", "Line", FieldFormat.INTEGER),
                new FieldDefinition("STATUS_CODE", "Status", FieldFormat.TEXT),
                new FieldDefinition("MESSAGE", "Message", FieldFormat.TEXT),
                new FieldDefinition(FUNDER_ID, "Funder ID", FieldFormat.INTEGER),
                new FieldDefinition(LAW_FIRM_OFFICE_ID, "Law Firm Office ID", FieldFormat.INTEGER),
                new FieldDefinition(CLIENT_ID, "Client ID", FieldFormat.INTEGER),
                new FieldDefinition(PROGRAM_STATUS, "Program Status", FieldFormat.TEXT),
                new FieldDefinition(PROGRAM_TYPE, "Program Type", FieldFormat.TEXT),
                new FieldDefinition(PAYMENT_TYPE, "Payment Type", FieldFormat.TEXT)
        );
    }

    /**
     * Ties these layouts to the engagement inbound feed.
     */
    @Override
    public FeedType getFeedType() {
        return FeedType.FAST_TRACK_ENGAGEMENT_INBOUND;
    }
}
