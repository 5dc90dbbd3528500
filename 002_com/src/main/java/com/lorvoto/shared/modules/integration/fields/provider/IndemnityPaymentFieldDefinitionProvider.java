/*
 * Describes the fields of the MATTER_INDEMNITY_PAYMENT feed: twelve feed fields running from the
 * tracking ID to a delete flag, a six-column report list, and the feed type. Each call builds new
 * definition objects, so callers never share instances.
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
public class IndemnityPaymentFieldDefinitionProvider implements FieldDefinitionProvider {

    /**
     * Key of the first feed field. It is also the first record-identifying column in the report,
     * after the shared keys.
     */
    public static final String COUNSELLINK_TRACKING_ID = "COUNSELLINK_TRACKING_ID";
    public static final String MATTER_NUMBER = "MATTER_NUMBER";
    public static final String INDEMNITY_PAYMENT_AMOUNT = "INDEMNITY_PAYMENT_AMOUNT";
    public static final String TRANSACTION_NUMBER = "TRANSACTION_NUMBER";
    public static final String INDEMNITY_PAYMENT_DATE = "INDEMNITY_PAYMENT_DATE";
    public static final String INDEMNITY_PAYMENT_COMMENT = "INDEMNITY_PAYMENT_COMMENT";
    public static final String PAYEE_NAME = "PAYEE_NAME";
    public static final String PAYEE_STREET_ADDRESS = "PAYEE_STREET_ADDRESS";
    public static final String PAYEE_CITY = "PAYEE_CITY";
    public static final String PAYEE_STATE = "PAYEE_STATE";
    public static final String PAYEE_POSTAL_CODE = "PAYEE_POSTAL_CODE";
    public static final String DELETE = "DELETE";

    /**
     * Unlike the fee structure providers, this method wraps the result in a new ArrayList. The
     * caller gets a list it may add to or remove from without affecting later calls.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitions() {
        return new ArrayList<>(Arrays.asList(
                new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID"),
                new FieldDefinition(MATTER_NUMBER, "Matter Number"),
                new FieldDefinition(INDEMNITY_PAYMENT_AMOUNT, "Indemnity Payment Amount"),
                new FieldDefinition(TRANSACTION_NUMBER, "Transaction Number"),
                new FieldDefinition(INDEMNITY_PAYMENT_DATE, "Indemnity Payment Date"),
                new FieldDefinition(INDEMNITY_PAYMENT_COMMENT, "Indemnity Payment Comment"),
                new FieldDefinition(PAYEE_NAME, "Payee Name"),
                new FieldDefinition(PAYEE_STREET_ADDRESS, "Payee Street Address"),
                new FieldDefinition(PAYEE_CITY, "Payee City"),
                new FieldDefinition(PAYEE_STATE, "Payee State"),
                new FieldDefinition(PAYEE_POSTAL_CODE, "Payee Postal Code"),
                new FieldDefinition(DELETE, "Delete?")));
    }

    /**
     * The report gives COUNSELLINK_TRACKING_ID the INTEGER format, while the feed list gives it
     * none. After the three shared keys, the report keeps only the tracking ID, matter number and
     * transaction number, leaving out amounts, dates and payee details. This list comes from
     * Arrays.asList and cannot grow.
     */
    @Override
    public List<FieldDefinition> getFieldDefinitionsForReport() {
        return Arrays.asList(new FieldDefinition(FieldConstants.INDEX, "Line"),
                new FieldDefinition(FieldConstants.STATUS_CODE, "Status"),
                new FieldDefinition(FieldConstants.MESSAGE, "Message"),
                new FieldDefinition(COUNSELLINK_TRACKING_ID, "CounselLink Tracking ID", FieldFormat.INTEGER),
                new FieldDefinition(MATTER_NUMBER, "Matter Number"),
                new FieldDefinition(TRANSACTION_NUMBER, "Transaction Number"));
    }

    @Override
    public FeedType getFeedType() {
        return FeedType.MATTER_INDEMNITY_PAYMENT;
    }
}
