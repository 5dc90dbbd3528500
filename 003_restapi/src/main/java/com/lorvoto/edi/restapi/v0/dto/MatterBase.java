/*
 * Holds the core scalar fields of a matter as a LinkSupport subclass, with Swagger descriptions
 * and bean-validation constraints placed on the getters. The full constructor normalises input: it
 * upper-cases the matter number and trims the description, storing a blank result as null. The
 * setters store values unchanged. Validation requires currency code and contact office name to be
 * non-blank, and title and status to be non-null. matterTypeId, closedDate, defaultContactEntityId
 * and the two historical amounts have no setter here and are filled by the constructor.
 */
package com.lorvoto.edi.restapi.v0.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.dto.LinkSupport;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.NotBlank;

public class MatterBase extends LinkSupport
{
    /**
     * These *_FIELD strings repeat the property names exposed by the getters, so renaming a getter
     * means renaming its constant too.
     */
    public static final String DEFAULT_CONTACT_FIELD = "defaultContactEntityId";
    protected String guid;
    protected String matterNumber;
    protected String currencyCode;
    protected String title;
    protected MatterStatus status;
    protected String invoiceContactLoginId;
    protected String matterContactLoginId;
    protected String contactOfficeName;
    protected Long matterTypeId;
    protected String description;
    protected Long defaultContactEntityId;
    protected Date createdDate;
    protected Date closedDate;
    protected BigDecimal historicalFees;
    protected BigDecimal historicalExpenses;
    
    public MatterBase()
    {
        super();
    }
    
    public static final String MATTER_NUMBER_FIELD = "matterNumber";

    public static final String CONTACT_OFFICE_FIELD = "contactOfficeName";

    public static final String CURRENCY_CODE_FIELD = "currencyCode";

    public static final String INVOICE_CONTACT_FIELD = "invoiceContactLoginId";

    public static final String REQUIRED_FIELD_MSG = "required field";

    /**
     * Unlike setMatterNumber, this constructor upper-cases the matter number, so "ab-12" is stored
     * as "AB-12". A null matterNumber throws NullPointerException.
     */
    public MatterBase(final String guid, final String matterNumber, final String contactOfficeName,
            final String currencyCode, final String title, MatterStatus status, final String invoiceContactLoginId,
            final String matterContactLoginId, final Long matterTypeId, final String description, final Long defaultContactEntityId,
            final Date createdDate, final Date closedDate,
            final BigDecimal fees, final BigDecimal expenses)
    {
        // Trimming before the isEmpty check makes a description of only spaces get stored as null
        // rather than as an empty string.
        String desc = null == description ? null : description.trim();
        this.guid = guid;
        //Convert matter number to have all upper case letters
        this.matterNumber = matterNumber.toUpperCase();
        this.contactOfficeName = contactOfficeName;
        this.currencyCode = currencyCode;
        this.title = title;
        this.status = status;
        this.matterTypeId = matterTypeId;
        this.invoiceContactLoginId = invoiceContactLoginId;
        this.matterContactLoginId = matterContactLoginId;
        this.description = StringUtils.isEmpty(desc) ? null : desc;
        this.defaultContactEntityId = defaultContactEntityId;
        this.createdDate = createdDate;
        this.closedDate = closedDate;
        this.historicalFees = fees;
        this.historicalExpenses = expenses;
    }

    @ApiModelProperty(value = "Matter Number. If not specified for create, a new matter number will be generated."
            + " If not specified for update, the update will fail with HTTP-404 error.")
    public String getMatterNumber()
    {
        // Never returns null: a matter number left unset, or set to null through setMatterNumber,
        // is reported as "".
        return matterNumber==null?"":matterNumber;
    }

    @NotBlank(message = REQUIRED_FIELD_MSG)
    @ApiModelProperty(value = "Currency Code, e.g. USD", required = true)
    public String getCurrencyCode()
    {
        return currencyCode;
    }

    @NotNull(message = REQUIRED_FIELD_MSG)
    @ApiModelProperty(value = "Title", required = true)
    public String getTitle()
    {
        return title;
    }

    @NotNull(message = REQUIRED_FIELD_MSG)
    @ApiModelProperty(value = "Matter Status. If CLOSED, a matter closed event will be created if it does not already exist.", required = true)
    public MatterStatus getStatus()
    {
        return status;
    }

    @ApiModelProperty("Login ID for Invoice contact individual.")
    public String getInvoiceContactLoginId()
    {
        return invoiceContactLoginId;
    }

    @ApiModelProperty("Login ID for Matter contact individual")
    public String getMatterContactLoginId()
    {
        return matterContactLoginId;
    }

    @NotBlank(message = REQUIRED_FIELD_MSG)
    @ApiModelProperty(value = "Contact office name", required = true)
    public String getContactOfficeName()
    {
        return contactOfficeName;
    }

    @JsonIgnore
    @ApiModelProperty(value = "Matter Type ID from list of matter types defined for client")
    public Long getMatterTypeId()
    {
        return matterTypeId;
    }

    @ApiModelProperty("Description of matter")
    public String getDescription()
    {
        return description;
    }

    @ApiModelProperty("The matter setup event date.")
    public Date getCreatedDate()
    {
        return createdDate;
    }

    @ApiModelProperty("The matter closed event date.  Used to create a new closed event with this event date, or to update the existing closed event date.")
    public Date getClosedDate()
    {
        return closedDate;
    }

    @ApiModelProperty(value = "Historical Billed Fees")
    public BigDecimal getHistoricalFees()
    {
        return historicalFees;
    }

    @ApiModelProperty(value = "Historical Billed Expenses")
    public BigDecimal getHistoricalExpenses()
    {
        return historicalExpenses;
    }
    
    @ApiModelProperty("Matter GUID")
    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setStatus(MatterStatus status)
    {
        this.status = status;
    }

    public void setInvoiceContactLoginId(String invoiceContactLoginId)
    {
        this.invoiceContactLoginId = invoiceContactLoginId;
    }

    public void setMatterContactLoginId(String matterContactLoginId)
    {
        this.matterContactLoginId = matterContactLoginId;
    }

    public void setContactOfficeName(String contactOfficeName)
    {
        this.contactOfficeName = contactOfficeName;
    }

    /**
     * Stores the value as given: unlike the constructor, it neither trims it nor turns a blank
     * description into null.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
    }

    /**
     * Stores the value as given, without the upper-casing the constructor applies, so "ab-12"
     * stays lowercase.
     */
    public void setMatterNumber(String matterNumber)
    {
        this.matterNumber = matterNumber;
    }
    
    /**
     * Unlike the other getters, this one has no Swagger or validation annotation, yet it is still
     * serialised under the name held in DEFAULT_CONTACT_FIELD.
     */
    public Long getDefaultContactEntityId()
    {
        return defaultContactEntityId;
    }

    /**
     * Prints the raw field values, so a null matter number appears as "null" here even though
     * getMatterNumber returns "".
     */
    @Override
    public String toString()
    {
        return "MatterBase [guid=" + guid + ", matterNumber=" + matterNumber + ", currencyCode=" + currencyCode
                + ", title=" + title + ", status=" + status + ", invoiceContactLoginId=" + invoiceContactLoginId
                + ", matterContactLoginId=" + matterContactLoginId + ", contactOfficeName=" + contactOfficeName
                + ", matterTypeId=" + matterTypeId + ", description=" + description + ", defaultContactEntityId="
                + defaultContactEntityId + ", createdDate=" + createdDate + ", closedDate=" + closedDate
                + ", historicalFees=" + historicalFees + ", historicalExpenses=" + historicalExpenses + "]";
    }
}
