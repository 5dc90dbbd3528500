/*
 * Names string keys for an EDI feed configuration record. FEED_CONFIG_ID, CLIENT_ID, FEED_TYPE,
 * SOURCE_SYSTEM, CREATE_DATE and EMAIL_RECIPIENTS hold the same strings as their namesakes in
 * IntFeedConfig.
 */
package com.lorvoto.shared.constants.database;

public class EdiFeedConfig {

    public static final String FEED_CONFIG_ID = "feed_config_id";
    public static final String CLIENT_ID = "client_id";
    public static final String FEED_TYPE = "feed_type";
    public static final String SOURCE_SYSTEM = "source_system";
    public static final String CREATE_DATE = "create_dt";
    public static final String EMAIL_RECIPIENTS = "email_recipients";
    public static final String SEND_AS_ATTACHMENT = "send_as_attachment";

    private EdiFeedConfig() {
        // hide constructor
    }
}
