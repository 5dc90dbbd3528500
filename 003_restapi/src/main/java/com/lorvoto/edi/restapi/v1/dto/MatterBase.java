package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;

public class MatterBase extends LinkSupport {
    /** Matter guid. */
    @Schema( description = "Unique system generated identifier for the matter. This field is case sensitive. Matter number or matter ID is required. If matter ID isn't provided, guid is required. Required for PUT Operations",
    	required = true, format = "uuid", example = "23E86041-6BDD-4022-858E-CF0E4B2A0F36", minLength = 0, maxLength = 36)
    protected String guid;

    /** Matter number. */
    @Schema( description = "This is the unique identifier for a matter in client system. Matter number or matter ID is required. If matter ID isn't provided, guid is required.",
    	required = true, example = "M1234567", minLength = 0, maxLength = 64)
    protected String matterNumber;

    /** Currency Code. */
    @Schema( description = "The matter currency code", required = true, example = "USD", minLength = 3, maxLength = 3)
    protected String currencyCode;

    /** Matter title. */
    @Schema( description = "The matter title", required = true, example = "Title of the matter", minLength = 1, maxLength = 255)
    protected String title;

    /** Status. */
    @Schema( description = "The matter status. If CLOSED, a matter closed event will be created if it does not already exist.", required = true,
    	example = "ACTIVE", minLength = 4, maxLength = 45)
    protected MatterStatus status;

    /** Invoice Contact SSOID. */
    @Schema( description = "Single Sign-On Identifier for Invoice contact individual.\nThe invoiceContactSSOId or the invoiceContactLoginId is required to create a matter.",
    	example = "WF1", maxLength = 255)
    protected String invoiceContactSSOId;

    /** Matter Contact SSOID. */
    @Schema( description = "Single Sign-On Identifier for Matter contact individual.\nThe matterContactSSOId or the matterContactLoginId is required to create a matter.",
    	example = "WF2", maxLength = 255)
    protected String matterContactSSOId;

    /** Invoice contact individual entity login id. Used only when invoiceContactSSOID is null/blank */
    @Schema( description = "Login identifier for invoice contact. If no value is provided for invoiceContactSSOId, this value will be used to identify the invoice contact.",
    	required = true, example = "jsmith", minLength = 1, maxLength = 20)
    protected String invoiceContactLoginId;

    /** Matter contact individual entity login id. Used only when matterContactSSOID is null/blank */
    @Schema( description = "Login identifier for the user listed as the contact for the matter. If no value is provided for matterContactSSOId, this value will be used to identify the matter contact.",
    	required = true, example = "jsmith", minLength = 1, maxLength = 20)
    protected String matterContactLoginId;

    /** Client Office name. */
    @Schema( description = "A value that uniquely identifies the office that assigned matter.\nThis value must be mapped to a valid office / division in CounselLink.",
    	required = true, example = "Performance Law Firm, Raleigh", minLength = 1, maxLength = 255)
    protected String contactOfficeName;

    /** Description. */
    @Schema( description = "Text value that provides an enhanced description of the matter", example = "This matter involves ...", maxLength = 1024)
    protected String description;

    /** Matter type guid. */
    @Schema( description = "The matter type Guid. This field is case sensitive.\nCounselLink does not require a matter type inherently, but this field is required if the customer is configured to require matter type.",
    	format = "uuid", example = "23E86041-6BDD-4022-858E-CF0E4B2A0F36", minLength = 0, maxLength = 36)
    protected String matterTypeGuid;

    /**
     * The Date is documented as an ISO 8601 string, and its actual wire format depends on the JSON
     * mapper configuration.
     */
    @Schema( description = "Matter create date in ISO8601 format", required = false, type = "string", format = "date",
    	example = "'2022-04-30T19:08:21.916Z'")
    protected Date createdDate;

    @Schema( description = "Matter closed date in ISO8601 format.\nIf the matter status is closed then this date will be set as the closed date.",
    	type = "string", format = "date", example = "'2022-04-30T19:08:21.916Z'")
    protected Date closedDate;

    /**
     * multipleOf documents at most six decimal places, but nothing in this class rounds the value
     * or checks its scale. The same holds for historicalExpenses and matterValue.
     */
    @Schema( description = "Historical billed fees", minimum = "0", example = "500.00", format = "double", multipleOf = 0.000001)
    protected BigDecimal historicalFees;

    @Schema( description = "Historical billed expenses", minimum = "0", example = "500.00", format = "double", multipleOf = 0.000001)
    protected BigDecimal historicalExpenses;

    /** The matter tracking id. */
    @Schema( description = "The CounselLink matter tracking identifier. Matter number or matter ID is required. If matter ID isn't provided, guid is required.",
    	required = true, format = "integer", example = "1234567", minLength = 0, maxLength = 11)
    protected Long matterId;

    @Schema( description = "The matter assigning office name", example = "Performance Law Firm, Raleigh", maxLength = 255)
    protected String assigningOfficeName;

    @Schema( description = "The matter value", minimum = "0", example = "10000.00", format = "double", multipleOf = 0.000001)
    protected BigDecimal matterValue;

    @Schema( description = "The matter state code (Accepts \"N/A\")", example = "NC", maxLength = 3)
    protected String stateCode;

    @Schema( description = "The matter county code (Accepts \"N/A\")", example = "Wake", maxLength = 255)
    protected String countyName;

    /**
     * No-argument constructor for JSON binding. All fields start null except
     * shouldTriggerMatterEventRules, which starts true.
     */
    public MatterBase( ) {
    }

    /**
     * Full ctor.
     *
     * @param guid the guid
     * @param matterNumber the matter number
     * @param contactOfficeName the contact office name
     * @param currencyCode the currency code
     * @param title the matter title
     * @param status the status
     * @param invoiceContactSSOId the invoice contact SSO id
     * @param matterContactSSOId the matter contact SSO id
     * @param invoiceContactLoginId the invoice contact login id
     * @param matterContactLoginId the matter contact login id
     * @param matterTypeGuid the matter type guid
     * @param description the description
     * @param createdDate the created date
     * @param closedDate the closed date
     * @param fees the historical fees
     * @param expenses the historical expenses
     * @param matterId the matter id
     * @param assigningOfficeName the assigning office name
     */
    public MatterBase(final String guid, final String matterNumber, final String contactOfficeName,
        final String currencyCode, final String title, final MatterStatus status, final String invoiceContactSSOId,
        final String matterContactSSOId, final String invoiceContactLoginId, final String matterContactLoginId,
        final String matterTypeGuid, final String description, final Date createdDate, final Date closedDate,
        final BigDecimal fees, final BigDecimal expenses, final Long matterId, final String assigningOfficeName ) {
        String desc = null == description ? null : description.trim( );
        this.guid = guid;
        // Only this constructor upper-cases the matter number. For example, "m1234567" is stored
        // as "M1234567", using the JVM default locale of String.toUpperCase(). setMatterNumber
        // stores its argument exactly as given.
        this.matterNumber = ( null == matterNumber ) ? null : matterNumber.toUpperCase( );
        this.contactOfficeName = contactOfficeName;
        this.currencyCode = currencyCode;
        this.title = title;
        this.status = status;
        this.invoiceContactSSOId = invoiceContactSSOId;
        this.matterContactSSOId = matterContactSSOId;
        this.invoiceContactLoginId = invoiceContactLoginId;
        this.matterContactLoginId = matterContactLoginId;
        // StringUtils.isEmpty is true for both null and "", and desc has already been trimmed.
        // Together they mean a stored description is either null or non-empty text with no
        // surrounding whitespace.
        this.description = StringUtils.isEmpty( desc ) ? null : desc;
        this.matterTypeGuid = matterTypeGuid;
        this.createdDate = createdDate;
        this.closedDate = closedDate;
        this.historicalFees = fees;
        this.historicalExpenses = expenses;
        this.matterId = matterId;
        this.assigningOfficeName = assigningOfficeName;
    }

    /**
     * Full ctor without assigningOfficeName.
     *
     * @param guid the guid
     * @param matterNumber the matter number
     * @param contactOfficeName the contact office name
     * @param currencyCode the currency code
     * @param title the matter title
     * @param status the status
     * @param invoiceContactSSOId the invoice contact SSO id
     * @param matterContactSSOId the matter contact SSO id
     * @param invoiceContactLoginId the invoice contact login id
     * @param matterContactLoginId the matter contact login id
     * @param matterTypeGuid the matter type guid
     * @param description the description
     * @param createdDate the created date
     * @param closedDate the closed date
     * @param fees the historical fees
     * @param expenses the historical expenses
     * @param matterId the matter id
     */
    public MatterBase(final String guid, final String matterNumber, final String contactOfficeName,
        final String currencyCode, final String title, final MatterStatus status, final String invoiceContactSSOId,
        final String matterContactSSOId, final String invoiceContactLoginId, final String matterContactLoginId,
        final String matterTypeGuid, final String description, final Date createdDate, final Date closedDate,
        final BigDecimal fees, final BigDecimal expenses, final Long matterId ) {
        // Delegates with a null assigningOfficeName. Neither constructor sets matterValue,
        // stateCode or countyName, so those stay null until their setters are called.
        this(guid, matterNumber, contactOfficeName, currencyCode, title, status, invoiceContactSSOId, matterContactSSOId, invoiceContactLoginId,
            matterContactLoginId, matterTypeGuid, description, createdDate, closedDate, fees, expenses, matterId, null);
    }

    /**
     * Get the matter number.
     *
     * @return the matter number
     */
    @ApiModelProperty( "Matter Number. If not specified for create, a new matter number will be generated." )
    public String getMatterNumber() {
        return matterNumber;
    }

    /**
     * Gets the guid.
     *
     * @return the guid
     */
    @ApiModelProperty( "Unique system generated identifier for matter.  Ignored for PUT operations.  Required for POST operations." )
    public String getGuid( ) {
        return guid;
    }

    /**
     * Gets the currency code.
     *
     * @return the currency code
     */
    @ApiModelProperty( value = "Currency Code, e.g. USD", required = true )
    @NotBlank( message = REQUIRED_FIELD_MSG )
    public String getCurrencyCode( ) {
        // @NotBlank rejects null, empty and whitespace-only codes. The title getter only has
        // @NotNull, so an empty title passes validation.
        return currencyCode;
    }

    /**
     * Gets the title.
     *
     * @return the title
     */
    @ApiModelProperty( value = "Title", required = true )
    @NotNull( message = REQUIRED_FIELD_MSG )
    public String getTitle( ) {
        // @NotNull rejects only null, so "" and "   " are accepted as a title.
        return title;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    @ApiModelProperty( value = "Matter Status. If CLOSED, a matter closed event will be created if it does not already exist.", required = true )
    @NotNull( message = REQUIRED_FIELD_MSG )
    public MatterStatus getStatus( ) {
        return status;
    }

    /**
     * Gets the invoice contact SSO id.
     *
     * @return the invoice contact SSO id
     */
    @ApiModelProperty( value = "SSOID for Invoice contact individual.", required = false )
    public String getInvoiceContactSSOId( ) {
        return invoiceContactSSOId;
    }

    /**
     * Gets the matter contact SSO id.
     *
     * @return the matter contact SSO id
     */
    @ApiModelProperty( value = "SSOID for Matter contact individual", required = false )
    public String getMatterContactSSOId( ) {
        return matterContactSSOId;
    }

    /**
     * Gets the invoice contact login id.
     *
     * @return the invoice contact login id
     */
    @ApiModelProperty( "Login ID for Invoice contact individual." )
    public String getInvoiceContactLoginId( ) {
        return invoiceContactLoginId;
    }

    /**
     * Gets the matter contact login id.
     *
     * @return the matter contact login id
     */
    @ApiModelProperty( "Login ID for Matter contact individual" )
    public String getMatterContactLoginId( ) {
        return matterContactLoginId;
    }

    /**
     * Gets the contact office name.
     *
     * @return the contact office name
     */
    @ApiModelProperty( value= "Contact office name", required = true)
    @NotBlank( message = REQUIRED_FIELD_MSG )
    public String getContactOfficeName( ) {
        return contactOfficeName;
    }

    /**
     * Gets the matter type guid.
     *
     * @return the matter type guid
     */
    @ApiModelProperty( "Matter Type GUID" )
    public String getMatterTypeGuid( ) {
        return matterTypeGuid;
    }

    /**
     * Get the description.
     *
     * @return the description
     */
    @ApiModelProperty( "Description of matter" )
    public String getDescription( ) {
        return description;
    }

    /**
     * Get the created date.
     * @return Date
     */
    @ApiModelProperty( "The matter setup event date." )
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Get the matter closed event date.
     * @return Date
     */
    @ApiModelProperty( "The matter closed event date.  Used to create a new closed event with this event date, or to update the existing closed event date. Ignored unless matter status is CLOSED" )
    public Date getClosedDate() {
        return closedDate;
    }

    /**
     * Get the historical fees.
     * @return BigDecimal
     */
    @ApiModelProperty( "Historical Billed Fees" )
    public BigDecimal getHistoricalFees() {
        return historicalFees;
    }

    /**
     * Get the historical expenses.
     * @return BigDecimal
     */
    @ApiModelProperty( "Historical Billed Expenses" )
    public BigDecimal getHistoricalExpenses() {
        return historicalExpenses;
    }

    @JsonIgnore
    public Date getLastUpdateDate() {
        // Nothing is stored here, and every call returns the current time. @JsonIgnore keeps this
        // value out of the JSON, so it never appears in responses and is never read from requests.
        return new Date();
    }

    @ApiModelProperty( "Matter Value" )
    public BigDecimal getMatterValue() {
        return matterValue;
    }

    @ApiModelProperty( "Assigning Office Name" )
    public String getAssigningOfficeName() {
        return assigningOfficeName;
    }

    @ApiModelProperty( "State Code" )
    public String getStateCode() {
        return stateCode;
    }

    @ApiModelProperty( "County Name" )
    public String getCountyName() {
        return countyName;
    }

    /**
     * is shouldTriggerMatterEventRules.
     *
     * @return shouldTriggerMatterEventRules
     */
    @ApiModelProperty( "Trigger Matter Event Rule Processing. Default value is 'true'" )
    public boolean isShouldTriggerMatterEventRules() {
		// The primitive boolean means this getter never returns null. An explicit false is the
		// only way to turn rule processing off.
		return shouldTriggerMatterEventRules;
	}

	public void setShouldTriggerMatterEventRules(boolean shouldTriggerMatterEventRules) {
		this.shouldTriggerMatterEventRules = shouldTriggerMatterEventRules;
	}

	/**
     * Set the guid.
     *
     * @param guid the guid
     */
    public void setGuid( String guid ) {
        this.guid = guid;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(MatterStatus status) {
        this.status = status;
    }

    public void setInvoiceContactSSOId(String invoiceContactSSOId) {
        this.invoiceContactSSOId = invoiceContactSSOId;
    }

    public void setMatterContactSSOId(String matterContactSSOId) {
        this.matterContactSSOId = matterContactSSOId;
    }

    public void setInvoiceContactLoginId(String invoiceContactLoginId) {
        this.invoiceContactLoginId = invoiceContactLoginId;
    }

    public void setMatterContactLoginId(String matterContactLoginId) {
        this.matterContactLoginId = matterContactLoginId;
    }

    public void setContactOfficeName(String contactOfficeName) {
        this.contactOfficeName = contactOfficeName;
    }

    public void setDescription(String description) {
        // The description is stored untrimmed, and an empty string is kept as "", unlike the
        // constructor path.
        this.description = description;
    }

    public void setMatterTypeGuid(String matterTypeGuid) {
        this.matterTypeGuid = matterTypeGuid;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setClosedDate(Date closedDate) {
        this.closedDate = closedDate;
    }

    public void setHistoricalFees(BigDecimal historicalFees) {
        this.historicalFees = historicalFees;
    }

    public void setHistoricalExpenses(BigDecimal historicalExpenses) {
        this.historicalExpenses = historicalExpenses;
    }

    public void setAssigningOfficeName(String assigningOfficeName) {
        this.assigningOfficeName = assigningOfficeName;
    }

    public void setMatterValue(BigDecimal matterValue) {
        this.matterValue = matterValue;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Defaults to true. When JSON binding leaves this property absent, the initialized value
     * stays, so rule processing is triggered unless the request sends false.
     */
    @Schema( description = "Should Trigger Matter Event Rule Processing. Default value is 'true'", example = "true" )
    protected boolean shouldTriggerMatterEventRules = true;

    /**
     * These constants hold the property names as they appear in the fields and the JSON. Renaming
     * a field without changing its constant makes any code that matches on these strings stop
     * finding it.
     */
    public static final String MATTER_NUMBER_FIELD = "matterNumber"; //$NON-NLS-1$
    public static final String MATTER_GUID_FIELD = "guid"; //$NON-NLS-1$
    public static final String MATTER_TYPE_GUID_FIELD = "matterTypeGuid"; //$NON-NLS-1$
    public static final String CONTACT_OFFICE_FIELD = "contactOfficeName"; //$NON-NLS-1$
    public static final String CURRENCY_CODE_FIELD = "currencyCode"; //$NON-NLS-1$
    public static final String STATUS_FIELD = "status"; //$NON-NLS-1$
    public static final String TITLE_FIELD = "title"; //$NON-NLS-1$
    public static final String INVOICE_CONTACT_SSOID_FIELD = "invoiceContactSSOId"; //$NON-NLS-1$
    public static final String MATTER_CONTACT_SSOID_FIELD = "matterContactSSOId"; //$NON-NLS-1$
    public static final String INVOICE_CONTACT_FIELD = "invoiceContactLoginId"; //$NON-NLS-1$
    public static final String MATTER_CONTACT_FIELD = "matterContactLoginId"; //$NON-NLS-1$
    public static final String CREATED_DATE_FIELD = "createdDate"; //$NON-NLS-1$
    public static final String REQUIRED_FIELD_MSG = "required field"; //$NON-NLS-1$
    public static final String MATTER_ID_FIELD = "matterId"; //$NON-NLS-1$
    public static final String ASSIGNING_OFFICE_FIELD = "assigningOfficeName"; //$NON-NLS-1$
    public static final String MATTER_VALUE_FIELD = "matterValue"; //$NON-NLS-1$
    public static final String STATE_CODE_FIELD = "stateCode"; //$NON-NLS-1$
    public static final String COUNTY_NAME_FIELD = "countyName"; //$NON-NLS-1$

    /**
     * set the matter number
     * @param matterNumber
     */
    public void setMatterNumber( String matterNumber ) {
        // The matter number is stored as given, with no upper-casing, unlike the full constructor.
        this.matterNumber = matterNumber;
    }

    /**
     * Get the matter id.
     * @return Long
     */
    @ApiModelProperty( value = "CounselLink Matter Tracking Id" )
    public Long getMatterId( ) {
        return matterId;
    }

    public void setMatterId( Long matterId ) {
        this.matterId = matterId;
    }

    @Override
    public String toString( ) {
        // Lists only the fields named here. matterValue, assigningOfficeName, stateCode,
        // countyName and shouldTriggerMatterEventRules do not appear in the output.
        return "MatterBase [guid=" + guid + ", matterNumber=" + matterNumber + ", currencyCode=" + currencyCode + ", title="
            + title + ", status=" + status + ", invoiceContactSSOId=" + invoiceContactSSOId + ", matterContactSSOId="
            + matterContactSSOId + ", invoiceContactLoginId=" + invoiceContactLoginId + ", matterContactLoginId="
            + matterContactLoginId + ", contactOfficeName=" + contactOfficeName + ", description=" + description
            + ", matterTypeGuid=" + matterTypeGuid + ", createdDate=" + createdDate + ", closedDate=" + closedDate
            + ", historicalFees=" + historicalFees + ", historicalExpenses=" + historicalExpenses + ", matterId=" + matterId
            + "]";
    }

}
