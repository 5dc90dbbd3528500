/*
 * Carries a matter's identity and display data between layers. Jackson serializes it with null
 * fields left out, and it is compared with other instances only by the base class id. Most String
 * setters never assign their field themselves. Each makes a join point from a static descriptor
 * set up by initJoinPoints, packs the instance, value and join point into its own closure, and
 * passes the closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The field changes only if
 * the advice calls the closure's run, which forwards to the matching static Impl method;
 * non-String setters and setPartiesPaying assign directly.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.garvonia.lp.currency.ExamenCurrency;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.matters.MatterParticipantStatus;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null references are left out of the JSON. The primitive boolean fields can never be null, so
 * they are always written, false included.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MatterDTO extends BaseMatterDTO implements Serializable {

    /**
     * Goes through the sanitizing setter like the other String identifiers, but equals and
     * hashCode ignore it and use getId() from the base class.
     */
    private String guid;
    private String type;
    /**
     * Kept apart from matterStatus below; setting either one leaves the other as it was.
     */
    private String statusId;
    private String statusDescription;
    private Date statusDate;
    /**
     * Numeric client key, set directly. clientCustomerId and clientName are separate Strings whose
     * setters go through the sanitizing advice.
     */
    private Long clientId;
    private String clientCustomerId;
    private String clientName;
    private String contactOfficeName;
    private String contactOfficeGUID;
    private String matterNumber;
    private String assigningOfficeName;
    private String assigningOfficeGUID;
    private String stateName;
    private String countyName;
    private String matterContactName;
    /**
     * Read by isMatterContactActive and written by setMatterContactActive, so the bean property is
     * named matterContactActive; it stays false until set.
     */
    private boolean isMatterContactActive;
    private String invoiceContactName;
    /**
     * Same naming as the matter contact flag: the bean property is invoiceContactActive, and it
     * defaults to false.
     */
    private boolean isInvoiceContactActive;
    private String contactOfficeStateCode;
    private String contactOfficeStateName;
    /**
     * Set on its own; nothing in this class keeps currencyId, currencyDescription and
     * examenCurrency consistent with one another.
     */
    private String currencyId;
    private String currencyDescription;
    private ExamenCurrency examenCurrency;
    /**
     * Exposed through isHasContingency, so the bean property keeps the name hasContingency.
     */
    private boolean hasContingency;
    /**
     * Neither this map nor externalFeeAmountDisplay passes through the sanitizing advice. Each
     * setter keeps the caller's map itself rather than a copy.
     */
    private Map<String, String> externalExpenseAmountDisplay;
    private Map<String, String> externalFeeAmountDisplay;
    private Long folderTemplateId;
    private String folderTemplateName;
    private Date deleteOnDate;
    private Date createdDate;
    private String matterContactInitials;
    private String invoiceContactInitials;
    /**
     * A single office id, set directly and separate from the officeIds list at the end of the
     * fields.
     */
    private Long lawOfficeId;
    private String lawFirmMatterId;
    private Long feeStructureId;
    /**
     * Exposed through isActive and setActive, so the bean property is active; it defaults to
     * false.
     */
    private boolean isActive;
    /**
     * A plain BigDecimal with no currency of its own; the currency fields are separate and nothing
     * here links them to it.
     */
    private BigDecimal awardAmount;
    private String stateCode;
    private String zipCode;
    private String parentMatterNumber;
    private Long requestTypeId;
    private String requestTypeName;
    /**
     * Requester and owner ids are set directly while their names pass through the sanitizing
     * advice, and nothing keeps an id and its name in step.
     */
    private Long intakeRequesterId;
    private String intakeRequesterName;
    private Long intakeOwnerId;
    private String intakeOwnerName;
    private EntityType intakeOwnerEntityType;
    private MatterStatus matterStatus;
    private MatterParticipantStatus matterParticipantStatus;

    /** Who pays the matter's vendors ("CL" for the client). */
    private String partiesPaying;
    /**
     * Both lists are stored by reference and are left out of the JSON when null.
     */
    private List<Long> officeIds;
    private List<Long> matterTypeIds;

    // Join point descriptors of the setters whose values pass through the HTML sanitizing advice
    private static JoinPoint.StaticPart setMatterNumberPart;
    private static JoinPoint.StaticPart setClientCustomerIdPart;
    private static JoinPoint.StaticPart setClientNamePart;
    private static JoinPoint.StaticPart setContactOfficeNamePart;
    private static JoinPoint.StaticPart setTypePart;
    private static JoinPoint.StaticPart setStatusIdPart;
    private static JoinPoint.StaticPart setStatusDescriptionPart;
    private static JoinPoint.StaticPart setAssigningOfficeNamePart;
    private static JoinPoint.StaticPart setStateNamePart;
    private static JoinPoint.StaticPart setCountyNamePart;
    private static JoinPoint.StaticPart setMatterContactNamePart;
    private static JoinPoint.StaticPart setInvoiceContactNamePart;
    private static JoinPoint.StaticPart setContactOfficeStateCodePart;
    private static JoinPoint.StaticPart setContactOfficeStateNamePart;
    private static JoinPoint.StaticPart setCurrencyIdPart;
    private static JoinPoint.StaticPart setGuidPart;
    private static JoinPoint.StaticPart setContactOfficeGUIDPart;
    private static JoinPoint.StaticPart setAssigningOfficeGUIDPart;
    private static JoinPoint.StaticPart setFolderTemplateNamePart;
    private static JoinPoint.StaticPart setMatterContactInitialsPart;
    private static JoinPoint.StaticPart setInvoiceContactInitialsPart;
    private static JoinPoint.StaticPart setLawFirmMatterIdPart;
    private static JoinPoint.StaticPart setCurrencyDescriptionPart;
    private static JoinPoint.StaticPart setStateCodePart;
    private static JoinPoint.StaticPart setZipCodePart;
    private static JoinPoint.StaticPart setParentMatterNumberPart;
    private static JoinPoint.StaticPart setRequestTypeNamePart;
    private static JoinPoint.StaticPart setIntakeRequesterNamePart;
    private static JoinPoint.StaticPart setIntakeOwnerNamePart;

    static {
        // Fills every JoinPoint.StaticPart during class initialization, before any instance
        // exists, so the sanitized setters never hand a null descriptor to Factory.makeJP. A new
        // sanitized setter needs its own entry in initJoinPoints.
        initJoinPoints();
    }

    /**
     * Returns the value last written by setMatterNumberImpl, or null if no sanitizing round trip
     * has stored one yet.
     */
    public String getMatterNumber() {
        return matterNumber;
    }

    /**
     * Routes the value through SanitizeHtmlAdvice instead of assigning it. setMatterNumberImpl
     * writes the field only when the advice runs the SetMatterNumberClosure, so if the advice
     * returns without running it, matterNumber keeps its previous value.
     */
    public void setMatterNumber(String matterNumber) {
        try {
            // Builds a fresh join point for this call, with this instance as both the executing
            // object and the target, and the new value as the only argument.
            JoinPoint point = Factory.makeJP(setMatterNumberPart, this, this, matterNumber);
            // aspectOf returns the aspect instance that owns sanitizeHtml.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters here: the closure's run casts index 0 to MatterDTO, 1 to String and 2
            // to JoinPoint, so reordering this array would throw ClassCastException inside the
            // advice.
            Object[] state = new Object[] {this, matterNumber, point};
            // The advice receives both the closure and the raw value. The closure's run later
            // reads the value back from this state array, not from the arguments the advice passes
            // to it.
            advice.sanitizeHtml(new SetMatterNumberClosure(state).linkClosureAndJoinPoint(69648), matterNumber);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or unchecked, leaves the setter as it was
            // thrown, without wrapping.
            throw rethrow(thrown);
        }
    }

    public String getClientCustomerId() {
        return clientCustomerId;
    }

    /**
     * Sanitized like setMatterNumber, through setClientCustomerIdPart, SetClientCustomerIdClosure
     * and setClientCustomerIdImpl. The three names must stay paired, since a swapped closure would
     * write some other field.
     */
    public void setClientCustomerId(String clientCustomerId) {
        try {
            JoinPoint point = Factory.makeJP(setClientCustomerIdPart, this, this, clientCustomerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, clientCustomerId, point};
            // As in setMatterNumber, the state array must hold this instance, the value and the
            // join point in that order for the closure's casts to succeed.
            advice.sanitizeHtml(new SetClientCustomerIdClosure(state).linkClosureAndJoinPoint(69648), clientCustomerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientName() {
        return clientName;
    }

    /**
     * Sanitized path for clientName; clientId is set directly and is not checked against it.
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(setClientNamePart, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, clientName, point};
            advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactOfficeName() {
        return contactOfficeName;
    }

    /**
     * Same sanitizing round trip as setMatterNumber, ending in setContactOfficeNameImpl.
     */
    public void setContactOfficeName(String contactOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficeNamePart, this, this, contactOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactOfficeName, point};
            advice.sanitizeHtml(new SetContactOfficeNameClosure(state).linkClosureAndJoinPoint(69648), contactOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Sanitized path; the closure built here is SetTypeClosure, whose run writes only the type
     * field.
     */
    public void setType(String type) {
        try {
            JoinPoint point = Factory.makeJP(setTypePart, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, type, point};
            advice.sanitizeHtml(new SetTypeClosure(state).linkClosureAndJoinPoint(69648), type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Sanitized path ending in setStatusIdImpl; matterStatus is not updated from this value.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdPart, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusId, point};
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Same round trip as setStatusId, for the description text; the two fields are set
     * independently.
     */
    public void setStatusDescription(String statusDescription) {
        try {
            JoinPoint point = Factory.makeJP(setStatusDescriptionPart, this, this, statusDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusDescription, point};
            advice.sanitizeHtml(new SetStatusDescriptionClosure(state).linkClosureAndJoinPoint(69648), statusDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getStatusDate() {
        return statusDate;
    }

    /**
     * Assigned directly, without the advice. The caller's Date object is kept, so a later change
     * to it shows through getStatusDate.
     */
    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getAssigningOfficeName() {
        return assigningOfficeName;
    }

    /**
     * Sanitized path for assigningOfficeName; assigningOfficeGUID has its own setter and its own
     * closure.
     */
    public void setAssigningOfficeName(String assigningOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setAssigningOfficeNamePart, this, this, assigningOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, assigningOfficeName, point};
            advice.sanitizeHtml(new SetAssigningOfficeNameClosure(state).linkClosureAndJoinPoint(69648), assigningOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Sanitized path; stateCode and contactOfficeStateName are separate fields with their own
     * setters.
     */
    public void setStateName(String stateName) {
        try {
            JoinPoint point = Factory.makeJP(setStateNamePart, this, this, stateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, stateName, point};
            advice.sanitizeHtml(new SetStateNameClosure(state).linkClosureAndJoinPoint(69648), stateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * Sanitized like the other location names, ending in setCountyNameImpl.
     */
    public void setCountyName(String countyName) {
        try {
            JoinPoint point = Factory.makeJP(setCountyNamePart, this, this, countyName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, countyName, point};
            advice.sanitizeHtml(new SetCountyNameClosure(state).linkClosureAndJoinPoint(69648), countyName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterContactName() {
        return matterContactName;
    }

    /**
     * Sanitized path; the contact's active flag is written separately, by setMatterContactActive.
     */
    public void setMatterContactName(String matterContactName) {
        try {
            JoinPoint point = Factory.makeJP(setMatterContactNamePart, this, this, matterContactName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterContactName, point};
            advice.sanitizeHtml(new SetMatterContactNameClosure(state).linkClosureAndJoinPoint(69648), matterContactName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isMatterContactActive() {
        return isMatterContactActive;
    }

    /**
     * Direct assignment; boolean values do not go through the sanitizing advice.
     */
    public void setMatterContactActive(boolean matterContactActive) {
        isMatterContactActive = matterContactActive;
    }

    public String getInvoiceContactName() {
        return invoiceContactName;
    }

    /**
     * Sanitized path for invoiceContactName, ending in setInvoiceContactNameImpl.
     */
    public void setInvoiceContactName(String invoiceContactName) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceContactNamePart, this, this, invoiceContactName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, invoiceContactName, point};
            advice.sanitizeHtml(new SetInvoiceContactNameClosure(state).linkClosureAndJoinPoint(69648), invoiceContactName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isInvoiceContactActive() {
        return isInvoiceContactActive;
    }

    public void setInvoiceContactActive(boolean invoiceContactActive) {
        isInvoiceContactActive = invoiceContactActive;
    }

    public String getContactOfficeStateCode() {
        return contactOfficeStateCode;
    }

    /**
     * Sanitized path for the contact office's state code, kept apart from the stateCode field.
     */
    public void setContactOfficeStateCode(String contactOfficeStateCode) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficeStateCodePart, this, this, contactOfficeStateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactOfficeStateCode, point};
            advice.sanitizeHtml(new SetContactOfficeStateCodeClosure(state).linkClosureAndJoinPoint(69648), contactOfficeStateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactOfficeStateName() {
        return contactOfficeStateName;
    }

    /**
     * Sanitized like setContactOfficeStateCode; the code and the name are not checked against each
     * other.
     */
    public void setContactOfficeStateName(String contactOfficeStateName) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficeStateNamePart, this, this, contactOfficeStateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactOfficeStateName, point};
            advice.sanitizeHtml(new SetContactOfficeStateNameClosure(state).linkClosureAndJoinPoint(69648), contactOfficeStateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Sanitized path; examenCurrency and currencyDescription are not updated from the id.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyId, point};
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ExamenCurrency getExamenCurrency() {
        return examenCurrency;
    }

    /**
     * Direct assignment; the currency object is kept as given and is not derived from currencyId.
     */
    public void setExamenCurrency(ExamenCurrency examenCurrency) {
        this.examenCurrency = examenCurrency;
    }

    /**
     * Two instances are equal when their classes match exactly and their getId() values are equal.
     * A subclass instance therefore never equals a MatterDTO that has the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatterDTO matter = (MatterDTO) o;

        // EqualsBuilder treats two null ids as equal, so two DTOs that both lack an id compare
        // equal whatever their other fields hold.
        return new EqualsBuilder()
                .append(getId(), matter.getId())
                .isEquals();
    }

    /**
     * Built only from getId() so it agrees with equals. HashCodeBuilder starts at 17 and
     * multiplies by 37 before adding, so id 5L gives 17 × 37 + 5 = 634, and a null id gives 629.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(getId())
                .toHashCode();
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Sanitized path for guid, although equals and hashCode never read this field.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidPart, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, guid, point};
            // Like every sanitized setter, this call stores the field only through the closure's
            // run.
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isHasContingency() {
        return hasContingency;
    }

    /**
     * Direct assignment, not sanitized.
     */
    public void setHasContingency(boolean hasContingency) {
        this.hasContingency = hasContingency;
    }

    public Long getClientId() {
        return clientId;
    }

    /**
     * Direct assignment of the numeric key.
     */
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getContactOfficeGUID() {
        return contactOfficeGUID;
    }

    /**
     * Sanitized path; setContactOfficeGUIDImpl writes contactOfficeGUID and nothing else.
     */
    public void setContactOfficeGUID(String contactOfficeGUID) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficeGUIDPart, this, this, contactOfficeGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactOfficeGUID, point};
            advice.sanitizeHtml(new SetContactOfficeGUIDClosure(state).linkClosureAndJoinPoint(69648), contactOfficeGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAssigningOfficeGUID() {
        return assigningOfficeGUID;
    }

    /**
     * Sanitized path, paired with SetAssigningOfficeGUIDClosure and setAssigningOfficeGUIDImpl.
     */
    public void setAssigningOfficeGUID(String assigningOfficeGUID) {
        try {
            JoinPoint point = Factory.makeJP(setAssigningOfficeGUIDPart, this, this, assigningOfficeGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, assigningOfficeGUID, point};
            advice.sanitizeHtml(new SetAssigningOfficeGUIDClosure(state).linkClosureAndJoinPoint(69648), assigningOfficeGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Map<String, String> getExternalExpenseAmountDisplay() {
        return externalExpenseAmountDisplay;
    }

    /**
     * Keeps the caller's map reference, so entries added to it later appear in this DTO and in its
     * JSON.
     */
    public void setExternalExpenseAmountDisplay(Map<String, String> externalExpenseAmountDisplay) {
        this.externalExpenseAmountDisplay = externalExpenseAmountDisplay;
    }

    public Map<String, String> getExternalFeeAmountDisplay() {
        return externalFeeAmountDisplay;
    }

    /**
     * Works like setExternalExpenseAmountDisplay: the map is not copied and not sanitized.
     */
    public void setExternalFeeAmountDisplay(Map<String, String> externalFeeAmountDisplay) {
        this.externalFeeAmountDisplay = externalFeeAmountDisplay;
    }

    public Long getFolderTemplateId() {
        return folderTemplateId;
    }

    /**
     * Direct assignment; folderTemplateName is set and sanitized on its own.
     */
    public void setFolderTemplateId(Long folderTemplateId) {
        this.folderTemplateId = folderTemplateId;
    }

    public String getFolderTemplateName() {
        return folderTemplateName;
    }

    /**
     * Sanitized path ending in setFolderTemplateNameImpl.
     */
    public void setFolderTemplateName(String folderTemplateName) {
        try {
            JoinPoint point = Factory.makeJP(setFolderTemplateNamePart, this, this, folderTemplateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, folderTemplateName, point};
            advice.sanitizeHtml(new SetFolderTemplateNameClosure(state).linkClosureAndJoinPoint(69648), folderTemplateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getDeleteOnDate() {
        return deleteOnDate;
    }

    /**
     * Stores the caller's Date itself, as setCreatedDate and setStatusDate do.
     */
    public void setDeleteOnDate(Date deleteOnDate) {
        this.deleteOnDate = deleteOnDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Sanitized path for the matter contact's initials; they are not derived from
     * matterContactName.
     */
    public void setMatterContactInitials(String matterContactInitials) {
        try {
            JoinPoint point = Factory.makeJP(setMatterContactInitialsPart, this, this, matterContactInitials);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterContactInitials, point};
            advice.sanitizeHtml(new SetMatterContactInitialsClosure(state).linkClosureAndJoinPoint(69648), matterContactInitials);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterContactInitials() {
        return matterContactInitials;
    }

    /**
     * Sanitized path for invoiceContactInitials, ending in setInvoiceContactInitialsImpl.
     */
    public void setInvoiceContactInitials(String invoiceContactInitials) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceContactInitialsPart, this, this, invoiceContactInitials);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, invoiceContactInitials, point};
            advice.sanitizeHtml(new SetInvoiceContactInitialsClosure(state).linkClosureAndJoinPoint(69648), invoiceContactInitials);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInvoiceContactInitials() {
        return invoiceContactInitials;
    }

    public String getLawFirmMatterId() {
        return lawFirmMatterId;
    }

    /**
     * Sanitized path. The value is a String, so unlike lawOfficeId it goes through the advice.
     */
    public void setLawFirmMatterId(String lawFirmMatterId) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmMatterIdPart, this, this, lawFirmMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, lawFirmMatterId, point};
            advice.sanitizeHtml(new SetLawFirmMatterIdClosure(state).linkClosureAndJoinPoint(69648), lawFirmMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    /**
     * Direct assignment of the numeric id.
     */
    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Long getLawOfficeId() {
        return lawOfficeId;
    }

    /**
     * Direct assignment; officeIds is a separate list.
     */
    public void setLawOfficeId(Long lawOfficeId) {
        this.lawOfficeId = lawOfficeId;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Writes the field read by isActive; not sanitized.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public BigDecimal getAwardAmount() {
        return awardAmount;
    }

    /**
     * Stores the caller's BigDecimal as given; no rounding or scale is applied here.
     */
    public void setAwardAmount(BigDecimal awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    /**
     * Sanitized path; the description is not derived from currencyId.
     */
    public void setCurrencyDescription(String currencyDescription) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyDescriptionPart, this, this, currencyDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, currencyDescription, point};
            advice.sanitizeHtml(new SetCurrencyDescriptionClosure(state).linkClosureAndJoinPoint(69648), currencyDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Sanitized path for the stateCode field, separate from contactOfficeStateCode.
     */
    public void setStateCode(String stateCode) {
        try {
            JoinPoint point = Factory.makeJP(setStateCodePart, this, this, stateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, stateCode, point};
            advice.sanitizeHtml(new SetStateCodeClosure(state).linkClosureAndJoinPoint(69648), stateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Sanitized path ending in setZipCodeImpl; no format check is made here.
     */
    public void setZipCode(String zipCode) {
        try {
            JoinPoint point = Factory.makeJP(setZipCodePart, this, this, zipCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, zipCode, point};
            advice.sanitizeHtml(new SetZipCodeClosure(state).linkClosureAndJoinPoint(69648), zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getParentMatterNumber() {
        return parentMatterNumber;
    }

    /**
     * Sanitized path for parentMatterNumber; the final parameter only stops reassignment inside
     * this method.
     */
    public void setParentMatterNumber(final String parentMatterNumber) {
        try {
            JoinPoint point = Factory.makeJP(setParentMatterNumberPart, this, this, parentMatterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, parentMatterNumber, point};
            advice.sanitizeHtml(new SetParentMatterNumberClosure(state).linkClosureAndJoinPoint(69648), parentMatterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getRequestTypeId() {
        return requestTypeId;
    }

    /**
     * Direct assignment; requestTypeName is set separately, through the advice.
     */
    public void setRequestTypeId(final Long requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    /**
     * Sanitized path ending in setRequestTypeNameImpl.
     */
    public void setRequestTypeName(final String requestTypeName) {
        try {
            JoinPoint point = Factory.makeJP(setRequestTypeNamePart, this, this, requestTypeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, requestTypeName, point};
            advice.sanitizeHtml(new SetRequestTypeNameClosure(state).linkClosureAndJoinPoint(69648), requestTypeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getIntakeRequesterId() {
        return intakeRequesterId;
    }

    /**
     * Direct assignment of the requester id.
     */
    public void setIntakeRequesterId(final Long intakeRequesterId) {
        this.intakeRequesterId = intakeRequesterId;
    }

    public String getIntakeRequesterName() {
        return intakeRequesterName;
    }

    /**
     * Sanitized path for the requester's name.
     */
    public void setIntakeRequesterName(final String intakeRequesterName) {
        try {
            JoinPoint point = Factory.makeJP(setIntakeRequesterNamePart, this, this, intakeRequesterName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, intakeRequesterName, point};
            advice.sanitizeHtml(new SetIntakeRequesterNameClosure(state).linkClosureAndJoinPoint(69648), intakeRequesterName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getIntakeOwnerId() {
        return intakeOwnerId;
    }

    /**
     * Direct assignment; intakeOwnerEntityType is set separately.
     */
    public void setIntakeOwnerId(final Long intakeOwnerId) {
        this.intakeOwnerId = intakeOwnerId;
    }

    public String getIntakeOwnerName() {
        return intakeOwnerName;
    }

    /**
     * Sanitized path for intakeOwnerName, ending in setIntakeOwnerNameImpl.
     */
    public void setIntakeOwnerName(final String intakeOwnerName) {
        try {
            JoinPoint point = Factory.makeJP(setIntakeOwnerNamePart, this, this, intakeOwnerName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, intakeOwnerName, point};
            // The closure captures intakeOwnerName here; its run stores that captured value, not
            // one supplied by the advice.
            advice.sanitizeHtml(new SetIntakeOwnerNameClosure(state).linkClosureAndJoinPoint(69648), intakeOwnerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EntityType getIntakeOwnerEntityType() {
        return intakeOwnerEntityType;
    }

    /**
     * Direct assignment of the owner's entity type.
     */
    public void setIntakeOwnerEntityType(final EntityType intakeOwnerEntityType) {
        this.intakeOwnerEntityType = intakeOwnerEntityType;
    }

    public MatterStatus getMatterStatus() {
        return matterStatus;
    }

    /**
     * Direct assignment; statusId and statusDescription are left as they were.
     */
    public void setMatterStatus(final MatterStatus matterStatus) {
        this.matterStatus = matterStatus;
    }

    public MatterParticipantStatus getMatterParticipantStatus() {
        return matterParticipantStatus;
    }
    /**
     * Direct assignment, not sanitized.
     */
    public void setMatterParticipantStatus(final MatterParticipantStatus matterParticipantStatus) {
        this.matterParticipantStatus = matterParticipantStatus;
    }

    // Setter bodies, run by the sanitizing advice through the closures

    static final void setMatterNumberImpl(MatterDTO dto, String matterNumber, JoinPoint point) {
        // A plain store with no checks, and the join point parameter is not read. The method is
        // package-private and static so that SetMatterNumberClosure, in the same package, can
        // write the private field; calling it directly bypasses the advice.
        dto.matterNumber = matterNumber;
    }

    static final void setClientCustomerIdImpl(MatterDTO dto, String clientCustomerId, JoinPoint point) {
        // Called from SetClientCustomerIdClosure.run once the advice proceeds.
        dto.clientCustomerId = clientCustomerId;
    }

    static final void setClientNameImpl(MatterDTO dto, String clientName, JoinPoint point) {
        dto.clientName = clientName;
    }

    static final void setContactOfficeNameImpl(MatterDTO dto, String contactOfficeName, JoinPoint point) {
        dto.contactOfficeName = contactOfficeName;
    }

    static final void setTypeImpl(MatterDTO dto, String type, JoinPoint point) {
        // Writes type for SetTypeClosure; like the other Impl bodies, it ignores the join point.
        dto.type = type;
    }

    static final void setStatusIdImpl(MatterDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    static final void setStatusDescriptionImpl(MatterDTO dto, String statusDescription, JoinPoint point) {
        dto.statusDescription = statusDescription;
    }

    static final void setAssigningOfficeNameImpl(MatterDTO dto, String assigningOfficeName, JoinPoint point) {
        dto.assigningOfficeName = assigningOfficeName;
    }

    static final void setStateNameImpl(MatterDTO dto, String stateName, JoinPoint point) {
        dto.stateName = stateName;
    }

    static final void setCountyNameImpl(MatterDTO dto, String countyName, JoinPoint point) {
        dto.countyName = countyName;
    }

    static final void setMatterContactNameImpl(MatterDTO dto, String matterContactName, JoinPoint point) {
        dto.matterContactName = matterContactName;
    }

    static final void setInvoiceContactNameImpl(MatterDTO dto, String invoiceContactName, JoinPoint point) {
        dto.invoiceContactName = invoiceContactName;
    }

    static final void setContactOfficeStateCodeImpl(MatterDTO dto, String contactOfficeStateCode, JoinPoint point) {
        dto.contactOfficeStateCode = contactOfficeStateCode;
    }

    static final void setContactOfficeStateNameImpl(MatterDTO dto, String contactOfficeStateName, JoinPoint point) {
        dto.contactOfficeStateName = contactOfficeStateName;
    }

    static final void setCurrencyIdImpl(MatterDTO dto, String currencyId, JoinPoint point) {
        // Called by SetCurrencyIdClosure.run; it stores currencyId and nothing else.
        dto.currencyId = currencyId;
    }

    static final void setGuidImpl(MatterDTO dto, String guid, JoinPoint point) {
        // Called by SetGuidClosure.run; equals and hashCode still use getId(), not this field.
        dto.guid = guid;
    }

    static final void setContactOfficeGUIDImpl(MatterDTO dto, String contactOfficeGUID, JoinPoint point) {
        dto.contactOfficeGUID = contactOfficeGUID;
    }

    static final void setAssigningOfficeGUIDImpl(MatterDTO dto, String assigningOfficeGUID, JoinPoint point) {
        dto.assigningOfficeGUID = assigningOfficeGUID;
    }

    static final void setFolderTemplateNameImpl(MatterDTO dto, String folderTemplateName, JoinPoint point) {
        dto.folderTemplateName = folderTemplateName;
    }

    static final void setMatterContactInitialsImpl(MatterDTO dto, String matterContactInitials, JoinPoint point) {
        dto.matterContactInitials = matterContactInitials;
    }

    static final void setInvoiceContactInitialsImpl(MatterDTO dto, String invoiceContactInitials, JoinPoint point) {
        dto.invoiceContactInitials = invoiceContactInitials;
    }

    static final void setLawFirmMatterIdImpl(MatterDTO dto, String lawFirmMatterId, JoinPoint point) {
        dto.lawFirmMatterId = lawFirmMatterId;
    }

    static final void setCurrencyDescriptionImpl(MatterDTO dto, String currencyDescription, JoinPoint point) {
        dto.currencyDescription = currencyDescription;
    }

    static final void setStateCodeImpl(MatterDTO dto, String stateCode, JoinPoint point) {
        dto.stateCode = stateCode;
    }

    static final void setZipCodeImpl(MatterDTO dto, String zipCode, JoinPoint point) {
        dto.zipCode = zipCode;
    }

    static final void setParentMatterNumberImpl(MatterDTO dto, String parentMatterNumber, JoinPoint point) {
        dto.parentMatterNumber = parentMatterNumber;
    }

    static final void setRequestTypeNameImpl(MatterDTO dto, String requestTypeName, JoinPoint point) {
        dto.requestTypeName = requestTypeName;
    }

    static final void setIntakeRequesterNameImpl(MatterDTO dto, String intakeRequesterName, JoinPoint point) {
        dto.intakeRequesterName = intakeRequesterName;
    }

    static final void setIntakeOwnerNameImpl(MatterDTO dto, String intakeOwnerName, JoinPoint point) {
        // Last of the Impl bodies. Each one has a matching StaticPart in initJoinPoints and a
        // closure class with the same stem.
        dto.intakeOwnerName = intakeOwnerName;
    }

    /**
     * Creates one static descriptor per sanitized setter. Each names the method, its declaring
     * class, its single java.lang.String parameter and its void return, matching the setter that
     * uses it. Renaming a setter or its parameter without updating its entry leaves the join point
     * describing the old signature.
     */
    private static void initJoinPoints() {
        // The factory is bound to this class and to its source file name, which every descriptor
        // made from it carries.
        Factory factory = new Factory("MatterDTO.java", MatterDTO.class);
        // The descriptor used by setMatterNumber; the later entries follow the same shape.
        setMatterNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "matterNumber", "", "void"), 80);
        setClientCustomerIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientCustomerId", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "clientCustomerId", "", "void"), 88);
        setClientNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "clientName", "", "void"), 96);
        setContactOfficeNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "contactOfficeName", "", "void"), 104);
        setTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "type", "", "void"), 112);
        setStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "statusId", "", "void"), 120);
        setStatusDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusDescription", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "statusDescription", "", "void"), 128);
        setAssigningOfficeNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssigningOfficeName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "assigningOfficeName", "", "void"), 144);
        setStateNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "stateName", "", "void"), 152);
        setCountyNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountyName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "countyName", "", "void"), 160);
        setMatterContactNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContactName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "matterContactName", "", "void"), 168);
        setInvoiceContactNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceContactName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "invoiceContactName", "", "void"), 184);
        setContactOfficeStateCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeStateCode", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "contactOfficeStateCode", "", "void"), 200);
        setContactOfficeStateNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeStateName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "contactOfficeStateName", "", "void"), 208);
        setCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "currencyId", "", "void"), 216);
        // Descriptor for setGuid; the static initializer assigns it before the first setGuid call
        // can reach Factory.makeJP.
        setGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "guid", "", "void"), 255);
        setContactOfficeGUIDPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeGUID", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "contactOfficeGUID", "", "void"), 279);
        setAssigningOfficeGUIDPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAssigningOfficeGUID", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "assigningOfficeGUID", "", "void"), 287);
        setFolderTemplateNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFolderTemplateName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "folderTemplateName", "", "void"), 319);
        setMatterContactInitialsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContactInitials", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "matterContactInitials", "", "void"), 339);
        setInvoiceContactInitialsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceContactInitials", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "invoiceContactInitials", "", "void"), 347);
        setLawFirmMatterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmMatterId", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "lawFirmMatterId", "", "void"), 359);
        setCurrencyDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyDescription", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "currencyDescription", "", "void"), 395);
        setStateCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateCode", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "stateCode", "", "void"), 403);
        setZipCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "zipCode", "", "void"), 411);
        setParentMatterNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentMatterNumber", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "parentMatterNumber", "", "void"), 419);
        setRequestTypeNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRequestTypeName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "requestTypeName", "", "void"), 435);
        setIntakeRequesterNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeRequesterName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "intakeRequesterName", "", "void"), 451);
        // Final entry. Setters that assign directly, such as setPartiesPaying, have no descriptor
        // here.
        setIntakeOwnerNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIntakeOwnerName", "com.lorvoto.shared.modules.matters.dto.MatterDTO",
                "java.lang.String", "intakeOwnerName", "", "void"), 467);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged, whether checked or not. The method never returns; its RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }


    /**
     * Returns the raw value set by setPartiesPaying.
     */
    public String getPartiesPaying() {
        return partiesPaying;
    }

    /**
     * Assigned directly even though it is a String, so unlike most text fields here it skips the
     * sanitizing advice.
     */
    public void setPartiesPaying(String partiesPaying) {
        this.partiesPaying = partiesPaying;
    }

    public List<Long> getOfficeIds() {
        return officeIds;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getOfficeIds.
     */
    public void setOfficeIds(List<Long> officeIds) {
        this.officeIds = officeIds;
    }

    public List<Long> getMatterTypeIds() {
        return matterTypeIds;
    }

    /**
     * Works like setOfficeIds: the list is stored by reference and is not sanitized.
     */
    public void setMatterTypeIds(List<Long> matterTypeIds) {
        this.matterTypeIds = matterTypeIds;
    }
}
