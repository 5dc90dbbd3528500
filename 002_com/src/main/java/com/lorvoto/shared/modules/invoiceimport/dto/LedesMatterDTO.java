/*
 * Carries one matter's data from a LEDES import: internal ids, client and lawfirm identifiers,
 * titles, contacts, billing type and lists of timekeepers and extended headers. Id, enum, contact
 * and list setters assign their fields directly, while each String setter builds a join point from
 * a static descriptor, wraps the instance, value and join point in a per-field closure, and hands
 * that closure with the value to SanitizeHtmlAdvice.sanitizeHtml. A String field changes only when
 * its closure runs and calls the matching static *Body method. The class initializer fills the
 * descriptors once, before any setter can run.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.invoiceimport.enums.MatterBillingType;
import com.lorvoto.shared.modules.matters.MatterParticipantStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents matter-level data from LEDES.
 * This is a pure DTO with no persistence dependencies.
 */
public class LedesMatterDTO {

    // === Internal IDs ===
    private Long matterId;
    private Long clientId;
    private Long lawfirmOfficeId;
    private Long feeStructureId;

    // === Client Information ===
    private String clientName;

    private String clientMatterId;

    // === Lawfirm Matter Information ===
    private String lawfirmMatterId;

    private String matterTitle;

    private String matterDescription;

    private String clientCustomerId;

    /**
     * Typed billing type, kept apart from matterBillingTypeString; nothing in this class derives
     * one from the other, so a caller that sets only one leaves the other as it was.
     */
    private MatterBillingType matterBillingType;

    private MatterParticipantStatus matterParticipantStatus;

    // === Contact Information ===
    private LedesContactDTO clientContact;
    private LedesContactDTO lawfirmContact;

    // === LEDES-Specific Fields ===
    private String eftAgreementNumber;

    private String clientMatterVar1;

    private String clientMatterVar2;

    private String invoiceKey;

    // === Nested References ===
    private List<LedesTimekeeperDTO> timekeepers;
    /**
     * Like timekeepers, this may hold null until its getter first runs and replaces it with an
     * empty list.
     */
    private List<LedesExtendHeaderDTO> extendHeaders;

    /**
     * Raw text form of the billing type; unlike the enum field it is only written through the
     * advised setter path.
     */
    private String matterBillingTypeString;

    // === Join point descriptors for the sanitized setters ===
    private static JoinPoint.StaticPart setClientNamePart;
    /**
     * These descriptors, one per String setter from setClientNamePart down, describe the setter
     * method rather than a single call, so one static copy serves every instance; all are assigned
     * in initJoinPointParts.
     */
    private static JoinPoint.StaticPart setClientMatterIdPart;
    private static JoinPoint.StaticPart setLawfirmMatterIdPart;
    private static JoinPoint.StaticPart setMatterTitlePart;
    private static JoinPoint.StaticPart setMatterDescriptionPart;
    private static JoinPoint.StaticPart setClientCustomerIdPart;
    private static JoinPoint.StaticPart setEftAgreementNumberPart;
    private static JoinPoint.StaticPart setClientMatterVar1Part;
    private static JoinPoint.StaticPart setClientMatterVar2Part;
    private static JoinPoint.StaticPart setInvoiceKeyPart;
    private static JoinPoint.StaticPart setMatterBillingTypeStringPart;

    static {
        // Runs once when the class is loaded, so every descriptor field is set before any String
        // setter reads it to build a join point.
        initJoinPointParts();
    }

    // === Getters and Setters ===
    // String setters run through SanitizeHtmlAdvice, which proceeds to the matching *Body method.
    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getLawfirmOfficeId() {
        return lawfirmOfficeId;
    }

    public void setLawfirmOfficeId(Long lawfirmOfficeId) {
        this.lawfirmOfficeId = lawfirmOfficeId;
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        try {
            // The instance is passed as both this and target and the new value as the one
            // argument, matching the single String parameter recorded in setClientNamePart.
            JoinPoint joinPoint = Factory.makeJP(setClientNamePart, this, this, clientName);
            // The aspect instance comes from its static aspectOf accessor; the setter creates no
            // advice object of its own.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order is fixed: the closure casts index 0 to LedesMatterDTO, 1 to String and 2 to
            // JoinPoint, so reordering this array makes the closure fail with a ClassCastException
            // when it runs.
            Object[] state = {this, clientName, joinPoint};
            // The value travels both inside the closure state and as sanitizeHtml's own argument;
            // clientName is assigned only if the advice runs the closure, and the closure stores
            // the value held in state, not any args it is given.
            advice.sanitizeHtml(new LedesMatterDTO$SetClientNameClosure(state).linkClosureAndJoinPoint(69648),
                    clientName);
        } catch (Throwable thrown) {
            // sanitizeHtml may throw any Throwable; rethrow passes it on unchanged, checked ones
            // included, so this setter needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    public void setClientMatterId(String clientMatterId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientMatterIdPart, this, this, clientMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same layout as setClientName: instance, value, join point, in the order
            // SetClientMatterIdClosure casts them.
            Object[] state = {this, clientMatterId, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetClientMatterIdClosure(state).linkClosureAndJoinPoint(69648),
                    clientMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmMatterId() {
        return lawfirmMatterId;
    }

    public void setLawfirmMatterId(String lawfirmMatterId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawfirmMatterIdPart, this, this, lawfirmMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The value reaches lawfirmMatterId only through SetLawfirmMatterIdClosure; returning
            // from sanitizeHtml without running it leaves the old value in place.
            Object[] state = {this, lawfirmMatterId, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetLawfirmMatterIdClosure(state).linkClosureAndJoinPoint(69648),
                    lawfirmMatterId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public void setMatterTitle(String matterTitle) {
        try {
            // The join point uses setMatterTitlePart, so advice inspecting its signature sees
            // setMatterTitle with one String parameter.
            JoinPoint joinPoint = Factory.makeJP(setMatterTitlePart, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, matterTitle, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetMatterTitleClosure(state).linkClosureAndJoinPoint(69648),
                    matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterDescription() {
        return matterDescription;
    }

    public void setMatterDescription(String matterDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterDescriptionPart, this, this, matterDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index order must stay instance, value, join point, or SetMatterDescriptionClosure's
            // casts fail.
            Object[] state = {this, matterDescription, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetMatterDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    matterDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientCustomerId() {
        return clientCustomerId;
    }

    public void setClientCustomerId(String clientCustomerId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientCustomerIdPart, this, this, clientCustomerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Built the same way as the other String setters; only the descriptor, closure class
            // and target field differ.
            Object[] state = {this, clientCustomerId, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetClientCustomerIdClosure(state).linkClosureAndJoinPoint(69648),
                    clientCustomerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MatterBillingType getMatterBillingType() {
        return matterBillingType;
    }

    public void setMatterBillingType(MatterBillingType matterBillingType) {
        // Stored directly with no advice, unlike the String setters; null is accepted and kept.
        this.matterBillingType = matterBillingType;
    }

    public MatterParticipantStatus getMatterParticipantStatus() {
        return matterParticipantStatus;
    }

    public void setMatterParticipantStatus(MatterParticipantStatus matterParticipantStatus) {
        this.matterParticipantStatus = matterParticipantStatus;
    }

    public LedesContactDTO getClientContact() {
        return clientContact;
    }

    public void setClientContact(LedesContactDTO clientContact) {
        this.clientContact = clientContact;
    }

    public LedesContactDTO getLawfirmContact() {
        return lawfirmContact;
    }

    public void setLawfirmContact(LedesContactDTO lawfirmContact) {
        this.lawfirmContact = lawfirmContact;
    }

    public String getEftAgreementNumber() {
        return eftAgreementNumber;
    }

    public void setEftAgreementNumber(String eftAgreementNumber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEftAgreementNumberPart, this, this, eftAgreementNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure stores this captured eftAgreementNumber, so the field receives the
            // argument exactly as passed here once the closure runs.
            Object[] state = {this, eftAgreementNumber, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetEftAgreementNumberClosure(state).linkClosureAndJoinPoint(69648),
                    eftAgreementNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientMatterVar1() {
        return clientMatterVar1;
    }

    public void setClientMatterVar1(String clientMatterVar1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientMatterVar1Part, this, this, clientMatterVar1);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // State layout matches what SetClientMatterVar1Closure reads: DTO at 0, value at 1,
            // join point at 2.
            Object[] state = {this, clientMatterVar1, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetClientMatterVar1Closure(state).linkClosureAndJoinPoint(69648),
                    clientMatterVar1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientMatterVar2() {
        return clientMatterVar2;
    }

    public void setClientMatterVar2(String clientMatterVar2) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientMatterVar2Part, this, this, clientMatterVar2);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // State layout matches what SetClientMatterVar2Closure reads: DTO at 0, value at 1,
            // join point at 2.
            Object[] state = {this, clientMatterVar2, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetClientMatterVar2Closure(state).linkClosureAndJoinPoint(69648),
                    clientMatterVar2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInvoiceKey() {
        return invoiceKey;
    }

    public void setInvoiceKey(String invoiceKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInvoiceKeyPart, this, this, invoiceKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // invoiceKey changes only when SetInvoiceKeyClosure runs and calls setInvoiceKeyBody;
            // a null argument is passed along like any other value.
            Object[] state = {this, invoiceKey, joinPoint};
            advice.sanitizeHtml(new LedesMatterDTO$SetInvoiceKeyClosure(state).linkClosureAndJoinPoint(69648),
                    invoiceKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Jackson skips the timekeepers property when this DTO is serialized, though code calling this
     * getter still gets the list.
     */
    @JsonIgnore
    public List<LedesTimekeeperDTO> getTimekeepers() {
        // Created lazily so callers can add entries without a null check; the returned list is the
        // stored one, so changes to it change this DTO, and a null set through setTimekeepers is
        // replaced on the next get.
        if (this.timekeepers == null) {
            this.timekeepers = new ArrayList<>();
        }
        return timekeepers;
    }

    public void setTimekeepers(List<LedesTimekeeperDTO> timekeepers) {
        // Keeps the given list itself, null included, rather than a copy taken here.
        this.timekeepers = timekeepers;
    }

    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        // Same lazy creation as timekeepers but without @JsonIgnore, so a serialized DTO shows an
        // empty array rather than null when no headers were set.
        if (this.extendHeaders == null) {
            this.extendHeaders = new ArrayList<>();
        }
        return extendHeaders;
    }

    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) {
        this.extendHeaders = extendHeaders;
    }

    public String getMatterBillingTypeString() {
        return matterBillingTypeString;
    }

    public void setMatterBillingTypeString(String matterBillingTypeString) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterBillingTypeStringPart, this, this, matterBillingTypeString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same instance, value, join point layout that SetMatterBillingTypeStringClosure
            // casts.
            Object[] state = {this, matterBillingTypeString, joinPoint};
            advice.sanitizeHtml(
                    new LedesMatterDTO$SetMatterBillingTypeStringClosure(state).linkClosureAndJoinPoint(69648),
                    matterBillingTypeString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // === Setter bodies invoked by the closures once the advice proceeds ===
    static final void setClientNameBody(LedesMatterDTO dto, String clientName, JoinPoint joinPoint) {
        // Assigns without checks, so a null argument clears the field; the joinPoint parameter is
        // not read, and package-private access lets the closures in this package call it.
        dto.clientName = clientName;
    }

    static final void setClientMatterIdBody(LedesMatterDTO dto, String clientMatterId, JoinPoint joinPoint) {
        // Target of SetClientMatterIdClosure; like every *Body method it is the only place its
        // field is written.
        dto.clientMatterId = clientMatterId;
    }

    static final void setLawfirmMatterIdBody(LedesMatterDTO dto, String lawfirmMatterId, JoinPoint joinPoint) {
        dto.lawfirmMatterId = lawfirmMatterId;
    }

    static final void setMatterTitleBody(LedesMatterDTO dto, String matterTitle, JoinPoint joinPoint) {
        dto.matterTitle = matterTitle;
    }

    static final void setMatterDescriptionBody(LedesMatterDTO dto, String matterDescription, JoinPoint joinPoint) {
        dto.matterDescription = matterDescription;
    }

    static final void setClientCustomerIdBody(LedesMatterDTO dto, String clientCustomerId, JoinPoint joinPoint) {
        dto.clientCustomerId = clientCustomerId;
    }

    static final void setEftAgreementNumberBody(LedesMatterDTO dto, String eftAgreementNumber, JoinPoint joinPoint) {
        dto.eftAgreementNumber = eftAgreementNumber;
    }

    static final void setClientMatterVar1Body(LedesMatterDTO dto, String clientMatterVar1, JoinPoint joinPoint) {
        dto.clientMatterVar1 = clientMatterVar1;
    }

    static final void setClientMatterVar2Body(LedesMatterDTO dto, String clientMatterVar2, JoinPoint joinPoint) {
        dto.clientMatterVar2 = clientMatterVar2;
    }

    static final void setInvoiceKeyBody(LedesMatterDTO dto, String invoiceKey, JoinPoint joinPoint) {
        dto.invoiceKey = invoiceKey;
    }

    static final void setMatterBillingTypeStringBody(LedesMatterDTO dto, String matterBillingTypeString,
            JoinPoint joinPoint) {
        // Last of the bodies; adding a new advised String field needs a body like these, a closure
        // class, a descriptor field and an entry in initJoinPointParts.
        dto.matterBillingTypeString = matterBillingTypeString;
    }

    /**
     * Builds one method-execution descriptor per String setter from a Factory bound to this class;
     * each signature gives the setter name, declaring class, one java.lang.String parameter and
     * void return, and must match the setter that uses it.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("LedesMatterDTO.java", LedesMatterDTO.class);
        setClientNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO",
                "java.lang.String", "clientName", "", "void"), 70);
        setClientMatterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "clientMatterId", "",
                "void"), 78);
        // Assigned out of field order, which has no effect, since no descriptor depends on
        // another.
        setMatterBillingTypeStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterBillingTypeString",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String",
                "matterBillingTypeString", "", "void"), 206);
        setLawfirmMatterIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmMatterId",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "lawfirmMatterId", "",
                "void"), 86);
        setMatterTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO",
                "java.lang.String", "matterTitle", "", "void"), 94);
        setMatterDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterDescription",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "matterDescription", "",
                "void"), 102);
        setClientCustomerIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientCustomerId",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "clientCustomerId", "",
                "void"), 110);
        setEftAgreementNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEftAgreementNumber",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "eftAgreementNumber",
                "", "void"), 150);
        setClientMatterVar1Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterVar1",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "clientMatterVar1", "",
                "void"), 158);
        setClientMatterVar2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterVar2",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO", "java.lang.String", "clientMatterVar2", "",
                "void"), 166);
        setInvoiceKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceKey", "com.lorvoto.shared.modules.invoiceimport.dto.LedesMatterDTO",
                "java.lang.String", "invoiceKey", "", "void"), 174);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, never
        // wrapped, even when it is checked; the RuntimeException return type only lets callers
        // write throw rethrow(...), as the method never returns.
        throw (T) thrown;
    }
}
