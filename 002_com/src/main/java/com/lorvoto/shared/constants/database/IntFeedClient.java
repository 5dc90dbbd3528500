/*
 * Names string keys for a feed client record. CLIENT_ID, EDI_VENDOR_ID and EDI_VENDOR_LOCATION
 * repeat values in IntFeedConfig, and FUNDER_INDICATOR maps to the key "funder_ind".
 */
package com.lorvoto.shared.constants.database;

public class IntFeedClient {
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_ALIAS = "client_alias";
    public static final String CLIENT_NAME = "client_name";
    public static final String EDI_VENDOR_ID = "edi_vendor_id";
    public static final String EDI_VENDOR_LOCATION = "edi_vendor_location";
    public static final String FUNDER_INDICATOR = "funder_ind";

    private IntFeedClient() {
        // hide constructor
    }
}
