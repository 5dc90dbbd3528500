/*
 * Serializable data object for one result message in an API response. It carries a Code constant,
 * a Type severity, the field it concerns, one value or a list of values, and a text. The
 * 4-argument and 3-argument constructors take the text from the code's fixed description. The
 * ConstraintViolation constructor takes field, value and text from a Bean Validation violation
 * instead. The List constructor fills values rather than value. Notification gathers these objects
 * and filters them by type, code and field through the getters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import javax.validation.ConstraintViolation;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding,
 * removing or retyping a field changes it for serialized forms.
 */
public class Message implements Serializable {
    /**
     * Can be null after the no-argument constructor or when a caller passes null; Notification's
     * code lookups then never match this message.
     */
    @Schema(description = "Code associated with the message",
            example = "VALIDATION_ERROR")
    private Code code;

    /**
     * Read by Notification's hasErrors, hasWarnings, hasInfo and getMessageCount; a null type is
     * never counted under any severity.
     */
    @Schema(description = "Type of message",
            example = "INFO")
    private Type type;

    /**
     * In the ConstraintViolation constructor this is the violation's property path as text;
     * Notification's field lookups compare against it with equals.
     */
    @Schema(description = "The field pertaining to the message",
            example = "divisionName")
    private String field;

    /**
     * Holds a single value as text; the List constructor leaves it null and uses values instead.
     */
    @Schema(description = "The value of the field pertaining to the message",
            example = "West Division")
    private String value;

    /**
     * When built from a Code without explicit text, this holds the code's description, for example
     * "Validation error" for VALIDATION_ERROR.
     */
    @Schema(description = "A message is sometimes provided when the code is not sufficient to troubleshoot the issue",
            example = "Division with name West Division does not exist")
    private String message;

    private List<String> values;

    /**
     * Ends in a colon and a space, so whatever is appended directly after it reads as the ID
     * value.
     */
    public static final String DEFAULT_USER_MESSAGE = "Using default user entity ID for this field: ";

    /**
     * Severity of a message; nothing in this class ties a Code to a Type, so any code can appear
     * as INFO, WARN or ERROR.
     */
    public enum Type {
        INFO, WARN, ERROR
    }

    /**
     * Each constant carries one fixed English description, returned unchanged by getDescription;
     * the enum fills in nothing itself.
     */
    public enum Code {
        VALIDATION_ERROR("Validation error"),

        UCDF_FIELDNAME_NOT_FOUND("UCDF not found for fieldname"),
        UCDF_VALUE_NOT_FOUND("No value is set for the UCDF field"),
        NO_UCDFS_FOUND("No UCDFs found for this entity"),
        UCDF_DATATYPE_INCORRECT("UCDF does not have expected datatype"),
        UCDF_OPTION_VALUE_NOT_FOUND("UCDF with type option does not have specified value"),
        UCDF_MULTI_OPTIONS_NOT_SUPPORTED("UCDF Multi-Option fields not supported"),
        UCDF_OPERATION_NOT_SUPPORTED("UCDF operation is not supported for the selected field type"),
        UCDF_MULTI_OPTIONS_ONLY_SUPPORTED("Only UCDF Multi-Option fields supported"),

        INVALID_CURRENCY("Invalid currency"),

        MATTER_SAVE_ERROR("Error saving matter"),
        MATTER_NUMBER_NOT_FOUND("Matter number does not exist for this client"),
        MATTER_NUMBER_REQUIRED("Matter number is a required field for updates"),
        MATTER_GUID_NOT_FOUND("Matter GUID does not exist for this client"),
        MATTER_ID_NOT_FOUND("Matter ID does not exist"),
        MATTER_NUMBER_NOT_UNIQUE("Matter number is not unique for this client"),
        MATTER_NUMBER_ALREADY_EXISTS("Matter number already exists for this client"),
        SSO_ID_NOT_FOUND("SSO ID does not exist"),
        LOGIN_ID_NOT_FOUND("Login ID does not exist"),
        CREATED_DATE_AFTER_CLOSED_DATE("Created date must be before the closed date"),
        ENTITY_ROLE_ERROR("Entity does not have the required role"),
        ENTITY_ID_NOT_FOUND("Entity ID does not exist"),
        INVALID_CLIENT("No contact offices exist for this client"),
        CONTACT_OFFICE_NOT_FOUND("Office with given name does not exist"),
        CLIENT_OFFICE_NOT_FOUND("Client office does not exist"),
        FEE_STRUCTURE_NAME_NOT_UNIQUE("Fee structure name is not unique for this client"),
        FEE_STRUCTURE_NAME_NOT_FOUND("Fee structure name does not exist for this client"),
        FEE_STRUCTURE_NODE_NOT_FOUND("Fee structure node does not exist for this fee structure name"),

        /**
         * The date pattern in this text is literal description only; this class performs no date
         * parsing.
         */
        UCDF_DATE_FORMAT_ERROR("UCDF date field does not have allowed formats [ISO6801(2016-12-30) or yyyy-MM-dd(2016-12-30)]"),
        UCDF_NUMERIC_FORMAT_ERROR("Could not convert UCDF numeric field to a number"),
        UCDF_PERCENTAGE_FORMAT_ERROR("Could not convert UCDF percentage field to a valid percent"),
        UCDF_MONEY_FORMAT_ERROR("Could not convert UCDF money field to a valid money"),
        UCDF_TABLE_NOT_FOUND("Could not find UCDF table for given name"),
        UCDF_TABLE_NAME_INCONSISTENT("UCDF table name in URL different from that in body"),
        UCDF_TABLE_ROWS_EXCEED_MAXIMUM_ROWS("UCDF Table has more rows than the maximum rows allowed"),
        UCDF_TABLE_ROW_NO_INFO("Row information was not provided"),
        UCDF_TABLE_ROW_NOT_DELETED("Row cannot be deleted as it does not exist"),
        UCDF_TABLE_ROW_NOT_UPDATED("Row cannot not be updated as it does not exist"),
        /**
         * Worded as a notice that something will be ignored rather than a failure, so it would
         * normally pair with a non-error Type chosen by the caller.
         */
        UCDF_TABLE_ROW_REF_IGNORED("Row reference has been provided for a new row creation. It will be ignored."),

        PAYMENT_NOT_ADDED("Could not add payment to the invoice"),

        VENDOR_ID_FIELD_NOT_CONFIGURED("Vendor ID UCDF field is not setup correctly for the client"),
        NO_LAWFIRM_OFFICE_ASSIGNED_TO_VENDOR("No law firm office is assigned to the vendor id"),
        MULTIPLE_LFO_ASSIGNED_TO_VENDOR_ID("More than one law firm offices are assigned to the same vendor id"),
        /**
         * The description contains %s, %s and %d placeholders and is returned raw. A caller must
         * format it, e.g. String.format(desc, "Firm A", "OF-1", 42) gives "... Firm A (OF-1) does
         * not have an active fee offer on fee structure 42". Passing a non-integer for %d throws
         * IllegalFormatConversionException, and unformatted use shows the placeholders literally.
         */
        ACTIVE_FEE_OFFER_NOT_FOUND("Vendor assignment cannot be processed, %s (%s) does not have an active fee offer on fee structure %d"),

        INVOICE_NOT_FOUND("Invoice does not exist for this client and vendor"),
        INVOICE_NOT_APPROVED("Cannot add payment to an unapproved invoice"),
        INVOICE_NUMBER_NOT_UNIQUE("Invoice number is not unique for this client and vendor"),

        WORKFLOW_ID_NOT_FOUND("Workflow ID does not exist in for this client"),
        RULESET_ID_NOT_FOUND("Ruleset ID does not exist in for this client"),

        INVALID_ALLOCATION("Allocation contact does not exist and cannot be created since name was not specified. Allocations in this group will be ignored."),

        UNABLE_TO_ASSIGN_LF("Unable to Assign Lawfirm"),
        PAYMENT_REFERENCE_EXISTS_WITH_DIFFERENT_DATE("Payment Reference already exists with the different payment date"),
        PAYMENT_REFERENCE_EXISTS_FOR_INVOICE_NUMBER("Payment Reference already exists for the same invoice number"),
        DUPLICATE_PAYMENT("Payment already exists"),

        PAYMENT_DATE_NOT_PROVIDED("Payment date is a required field"),
        PAYMENT_AMOUNT_NOT_PROVIDED("Payment amount is a required field"),
        PAYMENT_CURRENCY_NOT_PROVIDED("Payment currency is a required field"),
        PAYMENT_REFERENCE_NOT_PROVIDED("Payment reference ID is a required field"),
        /**
         * Three %s placeholders: the rejected currency, the reference number and the expected
         * currency, in that order, filled only if the caller formats the text.
         */
        PAYMENT_REFERENCE_CURRENCY_NOT_MATCHING("Currency %s must match other payments using %s reference number. The expected currency is %s."),
        BATCH_IN_PROGRESS("A Batch is currently in progress, a new batch cannot be created at this time"),
        CLIENT_ID_INVALID("Client Id is required"),
        PAGE_NUMBER_INVALID("Page Number is required"),
        BATCH_ID_INVALID("Batch Id is required"),
        BATCH_CANNOT_BE_CREATED("Batch Creation Failed due to insufficient data"),
        ECA_ID_REQUIRED("ECA Id is required"),
        ECA_GROUP_REQUIRED("ECA Group is required"),

        PAGE_SIZE_INVALID("The page size is not supported"),
        DEFAULT_PAGE_SIZE_USED("Default Page size used"),

        FEE_STRUCTURE_REQUIRED("Mandatory Parameter Fee Structure Id is missing"),
        FEE_OFFER_REQUIRED("Mandatory Parameter Fee Offer Id is missing"),
        MATTER_ALREADY_ASSIGNED_TO_LAW_FIRM("Matter already assigned to Law Firm"),
        LAW_FIRM_CANNOT_BE_ASSIGNED("Law firm cannot be assigned to the matter with the Vendor id, Workflow id, Ruleset id and Fee structure id"),
        MATTER_TYPE_GUID_NOT_FOUND("The specified GUID for matter type was not found. See /matter/types for valid type guids."),
        LAW_FIRM_OFFICE_NOT_FOUND("Law Firm Office not found for Vendor ID"),
        LAW_FIRM_NOT_FOUND("Law Firm not found"),
        MATTER_ASSIGNMENT_REF_REQUIRED("Matter Assignment reference is required"),
        MATTER_ASSIGNMENT_REF_IGNORED("Matter Assignment Reference cannot be passed on create, the reference passed will be ignored"),

        MATTER_ASSIGNMENT_INFO_CANNOT_BE_RETRIEVED("Matter Assignment cannot be retrieved for the matterGuid"),

        VENDOR_ID_CHANGE_IGNORED("Vendor cannot be changed on update. Vendor change will be ignored."),
        FEE_STRUCTURE_ID_CHANGE_IGNORED("Fee Structure cannot be changed on update. Fee Structure change will be ignored."),
        VENDOR_ID_OR_LAW_FIRM_OFFICE_ID_REQUIRED("Either one of the Vendor ID or Law Firm Office ID field is required"),
        VENDOR_ID_REQUIRED("Vendor Id is required"),
        FEE_STRUCTURE_ID_REQUIRED("Fee Structure Id is required"),
        UNABLE_TO_PERFORM_FEE_STRUCTURE_CHANGE("Unexpected error performing fee structure change"),
        NO_ACTIVE_FEE_OFFERS_FOUND("Vendor does not have an active fee offer on the proposed fee structure."),
        PENDING_BILLS_ON_FEE_STRUCTURE("Pending invoice for this matter must be submitted or deleted prior to fee structure change request. Please reach out to your firm to handle the pending invoice."),
        LAW_FIRM_ASSIGNMENT_UNACCEPTED("Cannot start Matter Change on matter with LF office not active!"),
        UNABLE_TO_PERFORM_FEE_OFFER_CHANGE("Unexpected error performing fee offer change"),

        UCDF_SAVE_ERROR("Error saving UCDF"),
        MATTER_CHANGE_CONFIGURATION("Matter Change Configuration is turned off."),
        OFFER_RATE_INVALID("Fee Offer rate information is either missing or invalid for the Fee Structure"),

        FEE_STRUCTURE_CANNOT_BE_CHANGED("Fee Structure Change cannot be performed while performing Fee Offer Change"),

        INVOICE_NOT_FOUND_FOR_CLIENT("Invoice with guid does not exist for the client"),
        INVALID_REFERENCE("Reference is not valid"),
        INVOICE_CHARGES_NOT_PROVIDED("Invoice Charges have not been provided"),
        INVOICE_CHARGE_NOT_FOUND_FOR_CLIENT("Invoice charge does not exist for the client"),
        INVOICE_CHARGE_ADJUSTMENT_NOT_FOUND_FOR_CLIENT("Invoice charge adjustment does not exist for the client"),
        OPERATION_NOT_SUPPORTED("Current operation is not supported by the API"),
        CURRENCY_CANNOT_BE_CHANGED("Currency cannot be changed while performing Fee Offer Change"),
        MATTER_ASSIGNMENT_REF_INVALID("Invalid Matter Assignment Ref"),

        INVALID_CURSOR("Cursor is invalid"),

        /**
         * One %s placeholder, meant for the rejected date text; getDescription returns it
         * unformatted.
         */
        DATE_FORMAT_EXCEPTION("Date field does not have [ISO6801(2016-12-30) or yyyy-MM-dd(2016-12-30)] format: %s"),

        UNABLE_TO_RETRIEVE_APPROVED_EVENT("Unable to retrieve Approved Event related information"),
        UNAPPROVED_EVENT("Event Ref is associated with an unapproved event"),

        EVENT_NOT_FOUND("Event ref was not found"),
        USER_NOT_FOUND("User ref was not found"),

        REASON_DESCRIPTION_REQUIRED("Reason Description is a required field"),
        CURRENCY_CODE_REQUIRED("Proposed Currency is a required field"),
        CLIENT_GUID_DOES_NOT_EXIST("Client guid does not exist"),
        DIVISION_GUID_DOES_NOT_EXIST("Division guid does not exist"),
        ENTITY_NOT_FOUND("Entity with id does not exist"),
        DIVISION_DOES_NOT_EXIST_FOR_CLIENT("Division does not exist for client"),
        UNABLE_TO_ADD_CLIENT_DIVISION("Unable to add division to client"),
        USER_NOT_ALLOWED("The user does not have the permissions to create API admin Key"),
        INVALID_GUID("Invalid guid"),
        UNABLE_TO_RETRIEVE_FEE_OFFER_DETAIL("Unexpected error in retrieving fee offer details"),

        MATTER_TYPE_REQUIRED("Customer is configured to require the matter type in order to create the matter"),

        FEE_STRUCTURE_ID_NOT_FOUND("Fee Structure ID does not exist in for this client"),
        MATTER_CANNOT_BE_DELETED("A matter with invoices cannot be deleted"),
        PAPER_PROCESSING_BILLER_TYPE_NOT_FOUND("Paper processing biller type was not found"),
        MATTER_NOT_FOUND("Matter was not found for this law firm office"),
        LAW_FIRM_DOES_NOT_EXIST("Law firm does not exist"),
        LAW_FIRM_OFFICE_ID_NOT_FOUND("Law Firm Office ID is not found"),
        LAW_FIRM_ASSIGNED_NOT_ACTIVE_FOR_MATTER("Law firm Office assigned is not Active for Matter"),
        BAD_REQUEST("Bad Request"),
        LAWFIRM_OFFICE_HAS_DECLINED_NEW_ASSIGNMENTS("Law firm office has declined new assignments"),
        COUNSEL_TYPE_NOT_FOUND("The counsel type does not exist for this client"),
        /**
         * Uses %s here but %d in the next two codes, so those two need an integer argument when
         * formatted.
         */
        DUPLICATE_ACCESS_KEY("access_key : [%s] already exists in the database"),
        INVALID_ACCESS_KEY("access_key is invalid for entity id %d"),
        INVALID_SECRET_KEY("secret_key is invalid for entity id %d"),
        CONTACT_NOT_FOUND("Contact does not exist for this client"),
        CONTACT_NOT_DELETED("Contact not deleted"),
        CONTACT_ASSOCIATED_TO_MATTER_LEGALHOLD("Contact is either associated with a Legal Hold (Event), Matter or CDContactField"),
        /**
         * Success outcomes such as this and CONTACT_UPDATED share the enum with errors; the
         * message's Type, not the code, decides how Notification classifies it.
         */
        CONTACT_CREATED("Contact has been created"),
        CONTACT_UPDATED("Contact has been updated"),
        PARTICIPANT_ROLE_NOT_FOUND("Participant Role does not exist for this client"),
        MATTER_PARTICIPANT_ALREADY_EXISTS("Matter Participant already exists"),
        MATTER_PARTICIPANT_NOT_FOUND("Matter Participant does not exist"),
        MATTER_PARTICIPANT_NOT_DELETED("Matter Participant not deleted"),
        INVALID_EMAIL("Invalid email"),
        INVALID_DATE_OF_BIRTH("Date of Birth can not be today's date or future date"),
        DUPLICATE_ENTITY("Entity already exists"),
        CANNOT_CREATE_CONTACT("To create contact, you need to provide one of the following: Last Name, Business Name, or Email."),
        USER_DOES_NOT_EXIST("User does not exist"),
        DOCUMENT_NOT_FOUND("Document does not exist"),
        DOCUMENT_NOT_DOWNLOADABLE("Document is not Downloadable"),
        DOCUMENT_ID_IS_REQUIRED("Document Id is required"),
        FEE_STRUCTURE_ID_VALID_FOR_OFFICE("Fee Structure Id is valid for Office"),
        FEE_STRUCTURE_ID_FOUND_FOR_CLIENT_BUT_NOT_VALID_FOR_OFFICE("Fee Structure Id exists for Client but not valid for Office"),
        WORKFLOW_ID_VALID_FOR_OFFICE("Workflow Id is valid for Office"),
        WORKFLOW_ID_FOUND_FOR_CLIENT_BUT_NOT_VALID_FOR_OFFICE("Workflow Id exists for Client but not valid for Office"),
        RULESET_ID_VALID_FOR_OFFICE("RuleSet Id is valid for Office"),
        RULESET_ID_FOUND_FOR_CLIENT_BUT_NOT_VALID_FOR_OFFICE("RuleSet Id exists for Client but not valid for Office"),
        INCORRECT_CLIENT_ENTITY_ID("Cannot generate API key for the non-client entity type"),
        MCR_INVALID_EFFECTIVE_DATE("MCR Effective Date cannot be a future date"),
        MCR_INVALID_FEE_STRUCTURE_EFFECTIVE_DATE("No Backdating allowed on Fee Structure Change Request"),
        LFO_RELATIONSHIP_NOT_FOUND("Currently there are no law firms in the system which are active in your areas of law and/or states"),
        MATTER_TYPE_CONFIG_NOT_ENABLED("Matter Type Configuration is not enabled for client"),
        UCDF_CONFIGURATION_NOT_FOUND_FOR_FIELD("UCDF configuration not found for Field"),
        MATTER_TYPE_NOT_EXIST_IN_OFFICE("Matter Type doesn't exist in office"),
        MATTER_ASSIGNMENT_NOT_FOUND("Matter Assignment does not exist"),

        DISPLAY_ASSIGNING_OFFICE_DURING_MATTER_SETUP_CONFIG_NOT_SET("Display Assigning Office during Matter Setup Configuration is not set for client."),
        ASSIGNING_OFFICE_IS_REQUIRED_DURING_MATTER_SETUP("Assigning office is required during matter setup."),
        MATTER_ASSIGNING_OFFICE_ERROR("Matter assigning office error."),
        FAST_TRACK_INACTIVE("There isn't an active FastTrack relationship with the law firm office."),

        LAW_FIRM_INVOICE_NUMBER_NOT_UNIQUE("Law Firm Invoice number is not unique for this client"),
        RELATED_MATTER_ERROR("Related Matter Error"),

        PENDING_INVOICE_ERROR("Pending Invoices Not Allowed"),
        SERVICE_UNAVAILABLE_ERROR("Service Unavailable"),
        FORBIDDEN_ENDPOINT("Access is Forbidden for this endpoint"),
        CHARGE_ADJUSTMENT_ERROR("Charge Adjustment Error"),
        CHARGE_NUMBER_NOT_FOUND("Charge Number Not Found"),
        CHARGE_NUMBER_NOT_ASSOCIATED_WITH_ADJUSTMENT_CHARGE_NUMBER("Charge Number Not associated with the given Charge Adjustment Number"),
        RULE_CODE_INVALID("Rule Code Invalid"),
        TAX_SUMMARY_ERROR("Tax Summary Error"),
        /**
         * The semicolon ends the constant list; any new constant goes before it and must supply a
         * description string.
         */
        INTAKE_GUID_NOT_FOUND("Intake GUID does not exist");

        /**
         * Final and set once per constant, so a code's description cannot change at runtime.
         */
        private final String description;

        public String getDescription() {
            return description;
        }

        /**
         * Enum constructors are implicitly private; this one runs once per constant when the enum
         * class initializes.
         */
        private Code(final String description) {
            this.description = description;
        }
    }

    /**
     * Leaves every field null, and the class has no setters, so such an instance keeps null fields
     * unless something outside this class fills them.
     */
    public Message() {
    }

    /**
     * Delegates to the 5-argument constructor with the code's description as message text.
     * Example: (VALIDATION_ERROR, ERROR, "divisionName", "West Division") yields message
     * "Validation error". A null code gives a null message rather than a NullPointerException.
     */
    public Message(final Code code, final Type type, final String field, final String value) {
        this(code, type, field, value, code == null ? null : code.getDescription());
    }

    /**
     * Passes a null value on to the 4-argument constructor, so the message text still comes from
     * the code's description.
     */
    public Message(final Code code, final Type type, final String field) {
        this(code, type, field, null);
    }

    /**
     * The violation must be non-null, since its methods are called directly. The text is the
     * violation's own message, not the code's description, so the code only classifies the message
     * here.
     */
    public <T> Message(final Code code, final Type type, final ConstraintViolation<T> error) {
        Object valueObject = error.getInvalidValue();
        // A null invalid value stays null instead of becoming the string "null"; otherwise
        // toString is used, e.g. an Integer 5 becomes "5".
        String value = null == valueObject ? null : valueObject.toString();

        // Path text from Bean Validation, such as "divisionName", or a dotted form for nested
        // properties.
        this.field = error.getPropertyPath().toString();
        this.code = code;
        this.type = type;
        this.value = value;
        this.message = error.getMessage();
    }

    /**
     * Uses the given message exactly, even if null, instead of falling back to the code's
     * description; values stays null.
     */
    public Message(final Code code, final Type type, final String field, final String value, final String message) {
        this.field = field;
        this.code = code;
        this.type = type;
        this.value = value;
        this.message = message;
    }

    /*Constructor to handle multiple values passed as part of the response*/
    public Message(final List<String> values, final Code code, final Type type, final String field, final String message) {
        // Leaves value null and does not derive text from the code, so a null message stays null.
        this.field = field;
        this.code = code;
        this.type = type;
        // Stores the caller's list reference as given, so later changes to that list show in this
        // message.
        this.values = values;
        this.message = message;
    }

    public Code getCode() {
        return code;
    }

    public Type getType() {
        return type;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null for every message not built with the List constructor.
     */
    public List<String> getValues() {
        return values;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints both value and values; unset fields appear as the text "null".
        return "Message [code=" + code + ", type=" + type + ", field=" + field + ", value=" + value + ", values=" + values + ", message=" + message + "]";
    }
}
