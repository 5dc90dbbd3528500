/*
 * Lists the string keys of an integration feed configuration record, covering file and header
 * patterns, format and delimiters, cron schedules, vendor links, include indicators and defaults.
 * Every constant is a static final String set from a literal, so Java copies it into callers at
 * compile time, and a changed value takes effect there only after they are rebuilt. Several keys
 * repeat values found in EdiFeedConfig, IntFeedClient and IntFeedHistory, so one key string is
 * shared across those holders.
 */
package com.lorvoto.shared.constants.database;

public class IntFeedConfig {

    private IntFeedConfig(){
        // hide constructor
    }

    public static final String FEED_CONFIG_ID = "feed_config_id";
    public static final String CLIENT_ID = "client_id";
    public static final String MODIFIED_BY = "modified_by";
    public static final String MODIFIED_BY_NAME = "modified_by_name";
    /**
     * The constant name says DATE but the key ends in _dt, as with CREATE_DATE and
     * OVERRIDE_START_DATE, so refer to the constant rather than a spelling guessed from its name.
     */
    public static final String MODIFIED_DATE = "modified_dt";
    public static final String FEED_LEVEL = "feed_level";
    public static final String FEED_TYPE = "feed_type";
    public static final String SOURCE_SYSTEM = "source_system";
    public static final String FILE_REGEX = "file_regex";
    public static final String HEADER_REGEX = "header_regex";
    public static final String FILE_IGNORE_REGEX = "file_ignore_regex";
    public static final String FORMAT = "format";
    public static final String EMAIL_RECIPIENTS = "email_recipients";
    public static final String DATE_FORMAT = "date_format";
    public static final String CONTENT_START = "content_start";
    public static final String FIELD_DELIMITER = "field_delimiter";
    public static final String FIELD_LENGTH = "field_length";
    public static final String XML_TAG = "xml_tag";
    public static final String ENABLED_IND = "enabled_ind";
    public static final String CRON_SCHEDULE = "cron_schedule";
    public static final String CRON_SCHEDULE_ALT = "cron_schedule_alt";
    public static final String MAX_FAILURE_RETRIES = "max_failure_retries";
    public static final String EDI_VENDOR_ID = "edi_vendor_id";
    public static final String EDI_VENDOR_LOCATION = "edi_vendor_location";
    public static final String OUTBOUND_FILE_NAME_PATTERN = "outbound_file_name_pattern";
    /**
     * USE_FILE_HEADER_IND and HAS_FILE_HEADER_IND below are separate keys, "use_file_header_ind"
     * and "has_file_header_ind". Swapping the two constants would address the other key.
     */
    public static final String USE_FILE_HEADER_IND = "use_file_header_ind";
    /**
     * The two INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG keys share one long prefix and differ only in
     * their final word, type versus separator.
     */
    public static final String INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG_TYPE = "invoice_multiple_approval_cycle_tag_type";
    public static final String INVOICE_MULTIPLE_APPROVAL_CYCLE_TAG_SEPARATOR = "invoice_multiple_approval_cycle_tag_separator";
    public static final String MULTI_RECORD_IND = "multi_record_ind";
    public static final String NESTED_RECORD_IND = "nested_record_ind";
    public static final String FEED_CHARSET = "feed_charset";
    public static final String OUTBOUND_DIRECTORY_NAME = "outbound_directory_name";
    public static final String FAST_TRACK_VENDOR_ID = "fast_track_vendor_id";
    public static final String FAST_TRACK_VENDOR_LOCATION = "fast_track_vendor_location";
    public static final String INCLUDE_DOCUMENTS_IND = "include_documents_ind";
    public static final String INCLUDE_IMAGES_IND = "include_images_ind";
    public static final String INCLUDE_FILE_IND = "include_file_ind";
    public static final String INCLUDE_EMPTY_FEED_FILE_IND = "include_empty_feed_file_ind";
    /**
     * INCLUDED_EVENT_TYPES maps to "included_events", not to a key spelled after the constant, so
     * a search for the key text must use that string.
     */
    public static final String INCLUDED_EVENT_TYPES = "included_events";
    public static final String SINGLE_ALLOCATION_PERCENTAGE_IND = "single_allocation_percentage_ind";
    public static final String OVERRIDE_START_DATE = "override_start_dt";
    public static final String USER_SEARCH_TYPE = "user_search_type";
    public static final String DOCUMENT_SOURCE_TYPE = "document_source_type";
    public static final String DEFAULT_TARGET_PARENT_ID = "default_target_parent_id";
    public static final String CREATE_DATE = "create_dt";
    public static final String HAS_FILE_HEADER_IND = "has_file_header_ind";
    public static final String EDI_HISTORICAL_INVOICE_ID = "edi_historical_invoice_id";
    public static final String DEFAULT_FEE_STRUCTURE_ID = "default_fee_structure_id";
    public static final String DEFAULT_WORKFLOW_NAME = "default_workflow_name";
    public static final String DEFAULT_RULE_SET_NAME = "default_rule_set_name";
    public static final String TRIGGER_MATTER_EVENT_RULE_IND = "trigger_matter_event_rule_ind";

}
