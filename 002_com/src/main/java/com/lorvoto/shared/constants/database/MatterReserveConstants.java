/*
 * Collects keys for matter reserves and the records around them: reserve events, effective period
 * history, indemnity payments with payee address parts, recoveries and change reasons. Snake_case
 * constants name record keys, the SP_PARAM_ group names camelCase parameters, and
 * UPDATE_RESERVE_CONTACT_ACTION holds an action label. Several values repeat: USER_ID, CLIENT_ID
 * and MATTER_RESERVE_ID_PARAM equal SP_PARAM_USER_ID, SP_PARAM_CLIENT_ID and
 * SP_PARAM_MATTER_RESERVE_ID, and RECOVERY_GUID equals MATTER_RESERVE_RECOVERY_GUID. All are
 * static final String literals that Java copies into callers at compile time, so a value change
 * needs those callers rebuilt.
 */
package com.lorvoto.shared.constants.database;

public class MatterReserveConstants {
    public static final String MATTER_ID = "matter_id";
    public static final String MATTER_RESERVE_ID = "matter_reserve_id";
    public static final String MATTER_RESERVE_GUID = "matter_reserve_guid";
    /**
     * Although its name lacks the matter_reserve_ prefix, RECOVERY_GUID holds
     * "matter_reserve_recovery_guid", the same string as MATTER_RESERVE_RECOVERY_GUID below, so
     * either constant addresses one key.
     */
    public static final String RECOVERY_GUID = "matter_reserve_recovery_guid";
    public static final String RESERVE_CONTACT_ID = "reserve_contact_id";
    public static final String RESERVE_COMMENT = "reserve_comment";
    public static final String RESERVE_AMOUNT = "reserve_amount";
    public static final String RESERVE_TYPE = "reserve_type";
    public static final String MATTER_RESERVE_EMAIL_SETTING_ID = "matter_reserve_email_setting_id";
    public static final String THRESHOLD_EXCEEDED = "threshold_exceeded";
    public static final String RESERVE_EXCEEDED = "reserve_exceeded";
    /**
     * The three threshold percentage keys differ only in the trailing digit, 1 to 3.
     */
    public static final String THRESHOLD_PERCENTAGE_1 = "threshold_percentage_1";
    public static final String THRESHOLD_PERCENTAGE_2 = "threshold_percentage_2";
    public static final String THRESHOLD_PERCENTAGE_3 = "threshold_percentage_3";
    public static final String CURRENCY_ID = "currency_id";
    public static final String ORIGINAL_AMOUNT = "original_amount";
    public static final String CURRENT_AMOUNT = "current_amount";
    public static final String ACTUAL_AMOUNT = "actual_amount";
    public static final String PENDING_APPROVAL_AMOUNT = "pending_approval_amount";
    public static final String ACTUAL_AMOUNT_IN_PREFERRED_CURRENCY = "actual_amount_in_preferred_currency";
    public static final String CLIENT_MATTER_ID = "client_matter_id";
    public static final String RESERVE_CONTACT = "reserve_contact";
    public static final String MATTER_TITLE = "matter_title";
    public static final String MATTER_RESERVE_EVENT_ID = "matter_reserve_event_id";
    public static final String MATTER_RESERVE_EFFECTIVE_PERIOD_HISTORY_ID = "matter_reserve_effective_period_history_id";
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_DESCRIPTION = "event_desc";
    public static final String COLUMN_NAME = "column_name";
    /**
     * Date keys here end in _dt, as event_dt, payment_dt and recovery_dt, although the constant
     * names spell out DATE.
     */
    public static final String EVENT_DATE = "event_dt";
    public static final String EFFECTIVE_START_DATE = "effective_start_dt";
    public static final String EFFECTIVE_END_DATE = "effective_end_dt";
    public static final String OLD_VALUE = "old_value";
    public static final String NEW_VALUE = "new_value";
    public static final String INITIATED_BY = "initiated_by";
    public static final String INITIATED_BY_USER_ID = "initiated_by_user_id";
    public static final String EVENT_COMMENT = "event_comment";
    public static final String AMOUNT = "amount";
    /**
     * Unlike the snake_case keys above, USER_ID and CLIENT_ID hold the camelCase strings "userId"
     * and "clientId", so CLIENT_ID here does not equal the "client_id" key in the feed holders.
     */
    public static final String USER_ID = "userId";
    public static final String MATTER_RESERVE_ID_PARAM = "matterReserveId";
    public static final String CLIENT_ID = "clientId";
    public static final String MATTER_RESERVE_PAYMENT_ID = "matter_reserve_payment_id";
    public static final String MATTER_RESERVE_PAYMENT_GUID = "matter_reserve_payment_guid";
    public static final String PAYMENT_DATE = "payment_dt";
    public static final String INDEMNITY_PAYMENT_AMOUNT = "indemnity_payment_amount";
    public static final String TRANSACTION_NUMBER = "transaction_number";
    public static final String PAYEE_NAME = "payee_name";
    public static final String PAYOR_NAME = "payor_name";
    /**
     * STREET_ADDRESS and POSTAL_CODE carry a payee_ prefix in their values that their names lack,
     * while CITY and the state keys do not.
     */
    public static final String STREET_ADDRESS = "payee_street_address";
    public static final String CITY = "city";
    public static final String STATE_ID = "state_id";
    public static final String STATE_CODE = "state_code";
    public static final String STATE_NAME = "state_name";
    public static final String POSTAL_CODE = "payee_postal_code";
    public static final String INDEMNITY_PAYMENT_COMMENT = "indemnity_payment_comment";
    public static final String MATTER_RESERVE_PAYMENT_EVENT_ID = "matter_reserve_payment_event_id";
    public static final String MATTER_RESERVE_CHANGE_REASON_ID = "matter_reserve_change_reason_id";
    public static final String MATTER_RESERVE_CHANGE_REASON_GUID = "matter_reserve_change_reason_guid";
    public static final String STATUS_ID = "status_id";
    public static final String DESCRIPTION = "description";
    public static final String STANDARD_IND = "standard_ind";
    /**
     * INCLUDE_HISTORICAL_SPEND maps to "historical_amount_ind", while its parameter counterpart
     * SP_PARAM_INCLUDE_HISTORICAL_SPEND maps to "includeHistoricalSpend". The two are different
     * strings.
     */
    public static final String INCLUDE_HISTORICAL_SPEND = "historical_amount_ind";
    public static final String MATTER_RESERVE_RECOVERY_ID = "matter_reserve_recovery_id";
    public static final String MATTER_RESERVE_RECOVERY_EVENT_ID = "matter_reserve_recovery_event_id";
    public static final String RECOVERY_DATE = "recovery_dt";
    public static final String RECOVERY_AMOUNT = "recovery_amount";
    public static final String INDEMNITY_PAYMENT_GUID = "indemnity_payment_guid";
    public static final String MATTER_RESERVE_RECOVERY_GUID = "matter_reserve_recovery_guid";
    public static final String TOTAL_COUNT = "total_count";
    public static final String EVENT_REFERENCE = "event_ref";
    /**
     * The SP_PARAM_ constants name camelCase parameters. SP_PARAM_MATTER_ID holds "matterId", the
     * same value as the PARAM_MATTER_ID keys in MatterConstants and CustomDataConstants.
     */
    public static final String SP_PARAM_INDEMNITY_PAYMENT_ID = "indemnityPaymentId";
    public static final String SP_PARAM_MATTER_ID = "matterId";
    public static final String SP_PARAM_USER_ID = "userId";
    public static final String SP_PARAM_CLIENT_ID = "clientId";
    public static final String SP_PARAM_RESERVE_TYPE = "reserveType";
    public static final String SP_PARAM_EXAMEN_ANCHOR_ID = "examenAnchorId";
    public static final String SP_PARAM_STATUS_ID = "statusId";
    public static final String SP_PARAM_MATTER_RESERVE_ID = "matterReserveId";
    public static final String SP_PARAM_PREFERRED_CURRENCY_ID = "preferredCurrencyId";
    public static final String SP_PARAM_INCLUDE_HISTORICAL_SPEND = "includeHistoricalSpend";
    public static final String SP_PARAM_MATTER_RESERVE_CONTACT_ID = "matterReserveContactId";
    /**
     * UPDATE_RESERVE_CONTACT_ACTION is text with spaces rather than a key, so it follows neither
     * naming scheme above.
     */
    public static final String UPDATE_RESERVE_CONTACT_ACTION = "Update Reserve Contact";

    private MatterReserveConstants() {
    }

}
