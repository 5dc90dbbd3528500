/*
 * Lists the fields of a matter reserve, indemnity payment and recovery, each carrying a field id
 * for validation, a database column name and a display label. getFieldMap and
 * displayNameFromString look fields up by column name, while the ValidationField methods hand the
 * field id and label to shared validation code.
 */
package com.lorvoto.shared.modules.matters.reserve.enums;

import com.lorvoto.shared.validation.ValidationField;

import java.util.HashMap;
import java.util.Map;

public enum MatterReserveFields implements ValidationField {

    /**
     * Each constant is (fieldId, columnName, displayName); a null in either of the first two means
     * the field has no such id or column.
     */
    ID("matterReserveId", "matter_reserve_id", "Matter Reserve ID"),
    GUID("matterReserveGuid", "matter_reserve_guid", "Matter Reserve GUID"),
    RESERVE_CONTACT("reserveContactId", "reserve_contact_id", "Reserve Contact"),
    RESERVE_COMMENT("comments", "reserve_comment", "Reserve Comment"),
    AMOUNT("reserveAmount", "amount", "Amount"),
    STATUS_ID("reserveStatus", "status_id", "Status Id"),

    /**
     * No field id, so getFieldId returns null for this constant.
     */
    RESERVE_EXCEEDED(null, "reserve_exceeded", "Reserve Exceeded"),
    RESERVE_TYPE("reserveType", "reserve_type", "Reserve Type"),
    THRESHOLD_EXCEEDED("sendEmailWhenReserveExceeded", "threshold_exceeded", "Threshold Exceeded"),
    THRESHOLD_PERCENTAGE_1("thresholdPercentage1", "threshold_percentage_1", "Threshold Percentage 1"),
    THRESHOLD_PERCENTAGE_2("thresholdPercentage2", "threshold_percentage_2", "Threshold Percentage 2"),
    THRESHOLD_PERCENTAGE_3("thresholdPercentage3", "threshold_percentage_3", "Threshold Percentage 3"),

    /**
     * Shares the field id reserveAmount with AMOUNT, so the two differ only by column and label.
     */
    INDEMNITY_PAYMENT_AMOUNT("reserveAmount", "indemnity_payment_amount", "Amount Value"),
    PAYEE_NAME("payeeName", "payee_name", "Payee Name"),
    PAYOR_NAME("payorName", "payor_name", "Payor Name"),
    PAYEE_STREET_ADDRESS("streetAddress", "payee_street_address", "Street"),
    CITY("city", "city", "City"),
    STATE_ID("stateId", "state_id", "State"),
    /**
     * No column: getFieldMap stores it under the null key, which HashMap accepts, and
     * displayNameFromString never matches it.
     */
    STATE_CODE("stateCode", null, "State Code"),
    PAYEE_POSTAL_CODE("postalCode", "payee_postal_code", "Postal Code"),
    TRANSACTION_NUMBER("transactionNumber", "transaction_number", "Transaction Number"),
    PAYMENT_DATE("paymentDate", "payment_dt", "Payment Date"),
    INDEMNITY_PAYMENT_COMMENT("indemnityPaymentComment", "indemnity_payment_comment", "Comments"),
    INDEMNITY_PAYMENT_ID("indemnityPaymentId", "matter_reserve_payment_id", "Indemnity Payment ID"),
    INDEMNITY_PAYMENT_GUID("indemnityPaymentGuid", "matter_reserve_payment_guid", "Indemnity Payment GUID"),
    CHANGE_REASON_GUID("changeReasonGuid", "matter_reserve_change_reason_guid", "Change Reason GUID"),
    INCLUDE_HISTORICAL_SPEND("includeHistoricalSpend", "historical_amount_ind", "Include Historical Spend"),

    RECOVERY_AMOUNT("recoveryAmount", "recovery_amount", "Recovery Amount"),
    RECOVERY_DATE("eventDate", "recovery_dt", "Recovery Date"),
    RECOVERY_COMMENT("eventComment", "recovery_comment", "Recovery Comment"),
    RECOVERY_TYPE("recoveryType", "recovery_type", "Recovery Type"),
    RECOVERY_ID("recoveryId","matter_reserve_recovery_id","Recovery ID"),
    RECOVERY_GUID("recoveryGuid","matter_reserve_recovery_guid","Recovery GUID");

    private String fieldId;

    private String columnName;

    private String displayName;

    private MatterReserveFields(String fieldId, String columnName, String displayName) {
        this.fieldId = fieldId;
        this.columnName = columnName;
        this.displayName = displayName;
    }

    /**
     * Builds a fresh map on each call, keyed by column name; the column names are all distinct, so
     * no constant overwrites another, e.g. "payment_dt" maps to PAYMENT_DATE.
     */
    public static Map<String, MatterReserveFields> getFieldMap() {

        Map<String, MatterReserveFields> columnMap = new HashMap<String, MatterReserveFields>();

        for (MatterReserveFields field : values()) {
            columnMap.put(field.getColumnName(), field);
        }
        return columnMap;
    }

    /**
     * Returns the label of the first constant whose column equals the argument, e.g. "recovery_dt"
     * gives "Recovery Date"; a null or unknown column gives null.
     */
    public static String displayNameFromString(String columnName) {
        for (MatterReserveFields field : values()) {
            // some fields (e.g. STATE_CODE) have no column
            if (field.getColumnName() != null && field.getColumnName().equals(columnName)) {
                return field.getDisplayName();
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColumnName() {
        return columnName;
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    /**
     * The validation description is the same label that getDisplayName returns.
     */
    @Override
    public String getFieldDescription() {
        return displayName;
    }

}
