/*
 * Names three camelCase parameter keys for a client, a client offering and an offering feature.
 * PARAM_CLIENT_ID holds "clientId", equal to MatterConstants.PARAM_CLIENT_ID.
 */
package com.lorvoto.shared.constants.database;

public class OfferingConstants {
    public static final String PARAM_CLIENT_ID = "clientId";
    public static final String PARAM_CLIENT_OFFERING_ID = "clientOfferingId";
    public static final String PARAM_CLIENT_OFFERING_FEATURE_ID = "clientOfferingFeatureId";

    private OfferingConstants() {
        // hide constructor
    }
}
