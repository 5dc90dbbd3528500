/*
 * Names the string keys of a feed run history record. FEED_CONFIG_ID holds the same
 * "feed_config_id" value as the like-named keys in IntFeedConfig and EdiFeedConfig.
 */
package com.lorvoto.shared.constants.database;

public class IntFeedHistory {

    private IntFeedHistory(){
        // hide constructor
    }

    public static final String FEED_HISTORY_ID = "feed_history_id";
    public static final String FEED_CONFIG_ID = "feed_config_id";
    public static final String STATUS_ID = "status_id";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    public static final String BREADCRUMB_ID = "breadcrumb_id";
    public static final String FILENAME = "filename";
    /**
     * RECORDS_FAILED, RECORDS_FILTERED, RECORDS_SUCCEEDED and RECORDS_WARNED are four separate
     * count keys. RECORDS_WARNED sits apart at the end of the list but follows the same records_
     * naming.
     */
    public static final String RECORDS_FAILED = "records_failed";
    public static final String RECORDS_FILTERED = "records_filtered";
    public static final String RECORDS_SUCCEEDED = "records_succeeded";
    public static final String FAILURE_MESSAGE = "failure_message";
    public static final String PROCESSING_REPORT_DOC_ID = "processing_report_doc_id";
    public static final String HOST_NAME = "host_name";
    public static final String MANIFEST_IND = "manifest_ind";
    public static final String RECORDS_WARNED = "records_warned";

}
