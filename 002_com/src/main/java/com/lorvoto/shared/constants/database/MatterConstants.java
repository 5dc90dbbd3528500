/*
 * Gathers matter-related constants: snake_case record keys, camelCase PARAM_ names, a title length
 * bound and fixed message texts. PARAM_MATTER_ID equals CustomDataConstants.PARAM_MATTER_ID and
 * MatterReserveConstants.SP_PARAM_MATTER_ID, all "matterId".
 */
package com.lorvoto.shared.constants.database;

public class MatterConstants {

    public static final String CLIENT_CASE_ID = "client_case_id";
    public static final String MATTER_TITLE = "matter_title";
    public static final String CONTACT_OFFICE_ID = "conatct_office_id";
    /**
     * CONTACT_ID maps to "matter_contact_id", so its value carries a matter_ prefix that its name
     * lacks.
     */
    public static final String CONTACT_ID = "matter_contact_id";
    public static final String CURRENCY_ID = "currency_id";
    public static final String CURRENCY_DESC = "currency_desc";
    public static final String PARAM_MATTER_ID = "matterId";
    public static final String PARAM_MATTER_EVENT = "matterEvent";
    public static final String PARAM_MATTER_STATUS = "matterStatus";
    public static final String PARAM_CLIENT_ID = "clientId";
    public static final String PARAM_USER_ID = "userId";
    public static final String PARAM_EVENT_COMMENT = "eventComment";
    public static final String PARAM_LAW_FIRM_OFFICE_ID = "lfoId";
    public static final String PARAM_CHILD_MATTER_ID = "childMatterId";
    /**
     * MAX_MATTER_TITLE_LENGTH is an int bound of 255, so a 256-character title is one over it.
     */
    public static final int MAX_MATTER_TITLE_LENGTH = 255;
    /**
     * The ACTION_ERROR_ constants and MATTER_SPEND_AGGREGATE_EVENT_COMMENT hold message sentences
     * rather than keys, so editing them changes text, not lookups.
     */
    public static final String ACTION_ERROR_LACK_ROLE_TO_EDIT_MATTER = "You do not have the correct role to modify the matter.";
    public static final String ACTION_ERROR_APPROVED_INVOICES_EXIST = "Approved invoice exist";
    public static final String MATTER_SPEND_AGGREGATE_EVENT_COMMENT = "Matter Spend Aggregate Event Queued";

    private MatterConstants() {
        // hide constructor
    }
}
