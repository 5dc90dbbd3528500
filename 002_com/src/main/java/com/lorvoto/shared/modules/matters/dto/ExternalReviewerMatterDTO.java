/*
 * Holds one matter's data for an external reviewer and routes every String setter through
 * SanitizeHtmlAdvice before the field is written. Each such setter builds a JoinPoint from a
 * static part that initJoinPoints prepares once. It packs the DTO, the new value and that join
 * point into a state array and passes a closure over that array to the advice, together with the
 * value. The field changes only when the closure runs, which calls the matching static Body method
 * here. Long, Date and Money setters assign directly, and the static parts are shared by all
 * instances.
 */
package com.lorvoto.shared.modules.matters.dto;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DTO containing a Matter in external reviewer mode.
 */
public class ExternalReviewerMatterDTO {

    private Long matterId;
    private Long entityId;
    private String clientMatterId;
    private Date dateAssigned;
    private String matterTitle;
    private String contactOffice;
    private String matterStatus;
    private String roleDescription;
    private String matterType;
    private String matterContact;
    private String invoiceContact;
    private Money approvedMatterSpend;
    private Date matterCreatedDate;
    private String currencyId;

    /**
     * One static part per sanitized setter, each filled once by initJoinPoints. The setters read
     * them with no null check, so initJoinPoints must have run before the first setter call.
     */
    private static JoinPoint.StaticPart setMatterTitlePart;
    private static JoinPoint.StaticPart setMatterContactPart;
    private static JoinPoint.StaticPart setMatterStatusPart;
    private static JoinPoint.StaticPart setRoleDescriptionPart;
    private static JoinPoint.StaticPart setClientMatterIdPart;
    private static JoinPoint.StaticPart setContactOfficePart;
    private static JoinPoint.StaticPart setMatterTypePart;
    private static JoinPoint.StaticPart setInvoiceContactPart;
    private static JoinPoint.StaticPart setCurrencyIdPart;

    static {
        // Runs during class initialization, which the JVM finishes before any instance is created
        // or any static method is used, so every setter finds its static part populated.
        initJoinPoints();
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * The field is not assigned in this method. It changes only if the advice invokes the closure,
     * whose run passes the captured value to setMatterTitleBody. Every other String setter below
     * follows the same pattern.
     */
    public void setMatterTitle(String matterTitle) {
        try {
            // Passes this as both the executing object and the target, with the new value as the
            // single argument, so the advice sees a method-execution of this setter on this DTO.
            JoinPoint point = Factory.makeJP(setMatterTitlePart, this, this, matterTitle);
            // The advice instance is looked up through aspectOf on each call and is not kept in a
            // field.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order matters: the closure casts index 0 to the DTO, index 1 to the String value
            // and index 2 to the JoinPoint, so reordering this array breaks those casts in run.
            Object[] state = new Object[] { this, matterTitle, point };
            // 69648 are the AspectJ closure flags for a method-execution join point
            advice.sanitizeHtml(new SetMatterTitleClosure(state).linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this be written as
            // a throw statement, so the compiler treats the catch block as ending here without the
            // setter declaring checked exceptions.
            throw rethrow(thrown);
        }
    }

    public String getMatterContact() {
        return matterContact;
    }

    /**
     * Same flow as setMatterTitle: matterContact is written only when SetMatterContactClosure runs
     * and calls setMatterContactBody.
     */
    public void setMatterContact(String matterContact) {
        try {
            JoinPoint point = Factory.makeJP(setMatterContactPart, this, this, matterContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterContact, point };
            advice.sanitizeHtml(new SetMatterContactClosure(state).linkClosureAndJoinPoint(69648), matterContact);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    /**
     * matterStatus is assigned through SetMatterStatusClosure and setMatterStatusBody, never
     * directly here.
     */
    public void setMatterStatus(String matterStatus) {
        try {
            JoinPoint point = Factory.makeJP(setMatterStatusPart, this, this, matterStatus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterStatus, point };
            advice.sanitizeHtml(new SetMatterStatusClosure(state).linkClosureAndJoinPoint(69648), matterStatus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterId() {
        return matterId;
    }

    /**
     * The Long, Date and Money setters, like this one, skip the advice and store the argument as
     * given, null included.
     */
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    /**
     * roleDescription is assigned through SetRoleDescriptionClosure and setRoleDescriptionBody.
     */
    public void setRoleDescription(String roleDescription) {
        try {
            JoinPoint point = Factory.makeJP(setRoleDescriptionPart, this, this, roleDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, roleDescription, point };
            advice.sanitizeHtml(new SetRoleDescriptionClosure(state).linkClosureAndJoinPoint(69648), roleDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    /**
     * clientMatterId is assigned through SetClientMatterIdClosure and setClientMatterIdBody.
     */
    public void setClientMatterId(String clientMatterId) {
        try {
            JoinPoint point = Factory.makeJP(setClientMatterIdPart, this, this, clientMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, clientMatterId, point };
            advice.sanitizeHtml(new SetClientMatterIdClosure(state).linkClosureAndJoinPoint(69648), clientMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getDateAssigned() {
        return dateAssigned;
    }

    public void setDateAssigned(Date dateAssigned) {
        this.dateAssigned = dateAssigned;
    }

    public String getContactOffice() {
        return contactOffice;
    }

    /**
     * contactOffice is assigned through SetContactOfficeClosure and setContactOfficeBody.
     */
    public void setContactOffice(String contactOffice) {
        try {
            JoinPoint point = Factory.makeJP(setContactOfficePart, this, this, contactOffice);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contactOffice, point };
            advice.sanitizeHtml(new SetContactOfficeClosure(state).linkClosureAndJoinPoint(69648), contactOffice);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterType() {
        return matterType;
    }

    /**
     * matterType is assigned through SetMatterTypeClosure and setMatterTypeBody.
     */
    public void setMatterType(String matterType) {
        try {
            JoinPoint point = Factory.makeJP(setMatterTypePart, this, this, matterType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterType, point };
            advice.sanitizeHtml(new SetMatterTypeClosure(state).linkClosureAndJoinPoint(69648), matterType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInvoiceContact() {
        return invoiceContact;
    }

    /**
     * invoiceContact is assigned through SetInvoiceContactClosure and setInvoiceContactBody.
     */
    public void setInvoiceContact(String invoiceContact) {
        try {
            JoinPoint point = Factory.makeJP(setInvoiceContactPart, this, this, invoiceContact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, invoiceContact, point };
            advice.sanitizeHtml(new SetInvoiceContactClosure(state).linkClosureAndJoinPoint(69648), invoiceContact);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Money getApprovedMatterSpend() {
        return approvedMatterSpend;
    }

    /**
     * Keeps the caller's Money object itself, and getApprovedMatterSpend hands back that same
     * reference.
     */
    public void setApprovedMatterSpend(Money approvedMatterSpend) {
        this.approvedMatterSpend = approvedMatterSpend;
    }

    public Date getMatterCreatedDate() {
        return matterCreatedDate;
    }

    public void setMatterCreatedDate(Date matterCreatedDate) {
        this.matterCreatedDate = matterCreatedDate;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * SetCurrencyIdClosure checks the type of the object at index 0 before writing. For this DTO
     * it reaches setCurrencyIdBody only after the MatterDTO and MatterFeeOfferStageThresholdsDTO
     * tests fail.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, point };
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does the actual write for setMatterTitle. It is static and package-visible so that the
     * closure class in this package can call it with the DTO it captured.
     */
    static final void setMatterTitleBody(ExternalReviewerMatterDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }

    static final void setMatterContactBody(ExternalReviewerMatterDTO dto, String matterContact, JoinPoint point) {
        dto.matterContact = matterContact;
    }

    static final void setMatterStatusBody(ExternalReviewerMatterDTO dto, String matterStatus, JoinPoint point) {
        dto.matterStatus = matterStatus;
    }

    static final void setRoleDescriptionBody(ExternalReviewerMatterDTO dto, String roleDescription, JoinPoint point) {
        dto.roleDescription = roleDescription;
    }

    static final void setClientMatterIdBody(ExternalReviewerMatterDTO dto, String clientMatterId, JoinPoint point) {
        dto.clientMatterId = clientMatterId;
    }

    static final void setContactOfficeBody(ExternalReviewerMatterDTO dto, String contactOffice, JoinPoint point) {
        dto.contactOffice = contactOffice;
    }

    static final void setMatterTypeBody(ExternalReviewerMatterDTO dto, String matterType, JoinPoint point) {
        dto.matterType = matterType;
    }

    static final void setInvoiceContactBody(ExternalReviewerMatterDTO dto, String invoiceContact, JoinPoint point) {
        dto.invoiceContact = invoiceContact;
    }

    /**
     * SetCurrencyIdClosure calls this from its final else branch, after ruling out the other two
     * DTO types it tests.
     */
    static final void setCurrencyIdBody(ExternalReviewerMatterDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Describes each sanitized setter as a method-execution by its name, declaring type, String
     * parameter type, parameter name and void return. Adding a sanitized setter needs a new static
     * field, an entry here, a closure class and a Body method.
     */
    private static void initJoinPoints() {
        // The file name and class given to the Factory are what every join point built from these
        // static parts reports as its source.
        Factory factory = new Factory("ExternalReviewerMatterDTO.java", ExternalReviewerMatterDTO.class);
        setMatterTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "matterTitle", "",
                "void"), 28);
        setMatterContactPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContact",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "matterContact",
                "", "void"), 36);
        setMatterStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterStatus",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "matterStatus", "",
                "void"), 44);
        setRoleDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleDescription",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "roleDescription",
                "", "void"), 60);
        setClientMatterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "clientMatterId",
                "", "void"), 68);
        setContactOfficePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOffice",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "contactOffice",
                "", "void"), 84);
        setMatterTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterType",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "matterType", "",
                "void"), 92);
        setInvoiceContactPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceContact",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "invoiceContact",
                "", "void"), 100);
        setCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO", "java.lang.String", "currencyId", "",
                "void"), 132);
    }

    /**
     * Rethrows any throwable unchecked, so the advice's exceptions pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is, with no wrapping, and the method never completes normally.
        throw (T) thrown;
    }
}
