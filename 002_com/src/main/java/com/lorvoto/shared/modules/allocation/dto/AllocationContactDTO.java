/*
 * Holds an allocation contact's address, phone, email, currency, status, identifiers and
 * allocation limits as a serializable bean. Fifteen String setters do not assign their field
 * directly. Each one builds a runtime join point from a static part prepared at class load, wraps
 * the instance, the value and that join point in a per-field closure, and hands the closure and
 * value to SanitizeHtmlAdvice. The field is written only when that closure's run calls the
 * matching static doSet method. The remaining setters assign directly, and any throwable raised
 * inside a routed setter reaches the caller unchanged through rethrow.
 */
package com.lorvoto.shared.modules.allocation.dto;

import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the String fields pass through the advice. Long, boolean and BigDecimal fields are stored
 * exactly as given: null is accepted for the boxed and BigDecimal types, and the booleans start as
 * false.
 */
public class AllocationContactDTO implements Serializable
{

    // Flags passed to AroundClosure.linkClosureAndJoinPoint for every sanitized setter
    private static final int CLOSURE_FLAGS = 69648;

    // ----- Fields
    private Long entityId;
    /**
     * Each String field in this class is written only by its own doSet method, so a value lands
     * here only after SanitizeHtmlAdvice runs the matching closure; a newly built instance holds
     * null in all of them.
     */
    private String contactName;
    private String contactId;
    private String currencyId;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String zipCode;
    private String responsibleParty;
    private String phoneNumber;
    private String phoneExtension;
    private String emailAddress;
    private String status;
    /**
     * Plain flags assigned directly. The isActive field is exposed as the bean property active
     * through isActive() and setActive().
     */
    private boolean sharedContact;
    private boolean isActive;
    private Long allocContactId;
    private Long clientId;
    /**
     * Stored as passed, with no scale, sign or null check.
     */
    private BigDecimal allocationLimit;
    private BigDecimal accumulatedAllocationLimit;
    private String currencyDescription;

    // Join point descriptions of the setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setContactNamePart;
    private static JoinPoint.StaticPart setContactIdPart;
    private static JoinPoint.StaticPart setCurrencyIdPart;
    private static JoinPoint.StaticPart setAddress1Part;
    private static JoinPoint.StaticPart setAddress2Part;
    private static JoinPoint.StaticPart setAddress3Part;
    private static JoinPoint.StaticPart setCityPart;
    private static JoinPoint.StaticPart setStatePart;
    private static JoinPoint.StaticPart setZipCodePart;
    private static JoinPoint.StaticPart setResponsiblePartyPart;
    private static JoinPoint.StaticPart setPhoneNumberPart;
    private static JoinPoint.StaticPart setPhoneExtensionPart;
    private static JoinPoint.StaticPart setEmailAddressPart;
    private static JoinPoint.StaticPart setStatusPart;
    private static JoinPoint.StaticPart setCurrencyDescriptionPart;

    /**
     * Runs once when the class is initialised, so every static part exists before any instance
     * setter can pass it to Factory.makeJP.
     */
    static
    {
        initJoinPoints();
    }

    // ----- Getters/Setters (FIELDS)

    public String getContactName()
    {
        return contactName;
    }

    /**
     * setContactName shows the routing that all fifteen String setters share. The field is not
     * touched here but only in doSetContactName, which is reached if the advice runs the closure.
     */
    @SanitizeHtml
    public void setContactName(String contactName)
    {
        try
        {
            // A fresh join point is built per call, bound to the static description of
            // setContactName. It has this as both the executing object and the target, and the new
            // value as its only argument.
            JoinPoint point = Factory.makeJP(setContactNamePart, this, this, contactName);
            // The state array order must match the casts in SetContactNameClosure.run: instance at
            // 0, value at 1, join point at 2. Any other order fails with ClassCastException. The
            // advice receives the linked closure and the raw value, and the field changes only if
            // the advice runs the closure.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetContactNameClosure(new Object[] { this, contactName, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), contactName);
        }
        catch (Throwable thrown)
        {
            // Catching Throwable covers failures from makeJP, the advice and the closure alike.
            // rethrow throws the same object, so callers see the original type, checked ones
            // included, without this method declaring them. The throw keyword only satisfies the
            // compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    public String getContactId()
    {
        return contactId;
    }

    /**
     * Same route as setContactName, with SetContactIdClosure writing contactId through
     * doSetContactId.
     */
    @SanitizeHtml
    public void setContactId(String contactId)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setContactIdPart, this, this, contactId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetContactIdClosure(new Object[] { this, contactId, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), contactId);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId()
    {
        return currencyId;
    }

    /**
     * Routed through SanitizeHtmlAdvice the same way as setContactName; SetCurrencyIdClosure
     * performs the write through doSetCurrencyId.
     */
    public void setCurrencyId(String currencyId)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setCurrencyIdPart, this, this, currencyId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCurrencyIdClosure(new Object[] { this, currencyId, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), currencyId);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getAddress1()
    {
        return address1;
    }

    /**
     * Same routing; SetAddress1Closure stores the value through doSetAddress1.
     */
    public void setAddress1(String address1)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setAddress1Part, this, this, address1);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAddress1Closure(new Object[] { this, address1, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), address1);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getAddress2()
    {
        return address2;
    }

    /**
     * Same routing; SetAddress2Closure stores the value through doSetAddress2.
     */
    public void setAddress2(String address2)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setAddress2Part, this, this, address2);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAddress2Closure(new Object[] { this, address2, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), address2);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getAddress3()
    {
        return address3;
    }

    /**
     * Same routing; SetAddress3Closure stores the value through doSetAddress3.
     */
    public void setAddress3(String address3)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setAddress3Part, this, this, address3);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAddress3Closure(new Object[] { this, address3, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), address3);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getCity()
    {
        return city;
    }

    /**
     * Same routing; SetCityClosure stores the value through doSetCity.
     */
    public void setCity(String city)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setCityPart, this, this, city);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCityClosure(new Object[] { this, city, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), city);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getState()
    {
        return state;
    }

    /**
     * Same routing; SetStateClosure stores the value through doSetState.
     */
    public void setState(String state)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setStatePart, this, this, state);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetStateClosure(new Object[] { this, state, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), state);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getZipCode()
    {
        return zipCode;
    }

    /**
     * Same routing; SetZipCodeClosure stores the value through doSetZipCode.
     */
    public void setZipCode(String zipCode)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setZipCodePart, this, this, zipCode);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetZipCodeClosure(new Object[] { this, zipCode, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), zipCode);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getResponsibleParty()
    {
        return responsibleParty;
    }

    /**
     * Same routing; SetResponsiblePartyClosure stores the value through doSetResponsibleParty.
     */
    public void setResponsibleParty(String responsibleParty)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setResponsiblePartyPart, this, this, responsibleParty);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetResponsiblePartyClosure(new Object[] { this, responsibleParty, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), responsibleParty);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    /**
     * Same routing; SetPhoneNumberClosure stores the value through doSetPhoneNumber.
     */
    public void setPhoneNumber(String phoneNumber)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setPhoneNumberPart, this, this, phoneNumber);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPhoneNumberClosure(new Object[] { this, phoneNumber, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), phoneNumber);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getPhoneExtension()
    {
        return phoneExtension;
    }

    /**
     * Same routing; SetPhoneExtensionClosure stores the value through doSetPhoneExtension.
     */
    public void setPhoneExtension(String phoneExtension)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setPhoneExtensionPart, this, this, phoneExtension);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPhoneExtensionClosure(new Object[] { this, phoneExtension, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), phoneExtension);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    /**
     * Same routing; SetEmailAddressClosure stores the value through doSetEmailAddress.
     */
    public void setEmailAddress(String emailAddress)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setEmailAddressPart, this, this, emailAddress);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEmailAddressClosure(new Object[] { this, emailAddress, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), emailAddress);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Long getEntityId()
    {
        return entityId;
    }

    /**
     * Assigns directly without passing through the advice; null is accepted.
     */
    public void setEntityId(Long entityId)
    {
        this.entityId = entityId;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Same routing as the other String setters; SetStatusClosure stores the value through
     * doSetStatus.
     */
    public void setStatus(String status)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setStatusPart, this, this, status);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetStatusClosure(new Object[] { this, status, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), status);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public boolean isSharedContact()
    {
        return sharedContact;
    }

    public void setSharedContact(boolean sharedContact)
    {
        this.sharedContact = sharedContact;
    }
    
    public Long getAllocContactId() {
        return allocContactId;
    }

    /**
     * This setter and the ones below assign directly and accept null, with no advice involved.
     */
    public void setAllocContactId(Long allocContactId) {
        this.allocContactId = allocContactId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public BigDecimal getAllocationLimit() {
        return allocationLimit;
    }

    /**
     * Stored as given. Setting the limit does not update accumulatedAllocationLimit, which has its
     * own setter.
     */
    public void setAllocationLimit(BigDecimal allocationLimit) {
        this.allocationLimit = allocationLimit;
    }

    public BigDecimal getAccumulatedAllocationLimit() {
        return accumulatedAllocationLimit;
    }

    public void setAccumulatedAllocationLimit(BigDecimal accumulatedAllocationLimit) {
        this.accumulatedAllocationLimit = accumulatedAllocationLimit;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    /**
     * Same routing as the other String setters; SetCurrencyDescriptionClosure stores the value
     * through doSetCurrencyDescription.
     */
    public void setCurrencyDescription(String currencyDescription) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyDescriptionPart, this, this, currencyDescription);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCurrencyDescriptionClosure(new Object[] { this, currencyDescription, point })
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), currencyDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ----- Setter bodies invoked by the closures once the advice proceeds

    static final void doSetContactName(AllocationContactDTO dto, String contactName, JoinPoint point)
    {
        // This is the only write to contactName in the class. SetContactNameClosure.run passes in
        // the instance, the value and the join point from its captured state.
        dto.contactName = contactName;
    }

    static final void doSetContactId(AllocationContactDTO dto, String contactId, JoinPoint point)
    {
        // Called from SetContactIdClosure.run with the captured instance and value; this is the
        // only write to contactId.
        dto.contactId = contactId;
    }

    static final void doSetCurrencyId(AllocationContactDTO dto, String currencyId, JoinPoint point)
    {
        // Called from SetCurrencyIdClosure.run; this is the only write to currencyId.
        dto.currencyId = currencyId;
    }

    static final void doSetAddress1(AllocationContactDTO dto, String address1, JoinPoint point)
    {
        // Called from SetAddress1Closure.run; this is the only write to address1.
        dto.address1 = address1;
    }

    static final void doSetAddress2(AllocationContactDTO dto, String address2, JoinPoint point)
    {
        // Called from SetAddress2Closure.run; this is the only write to address2.
        dto.address2 = address2;
    }

    static final void doSetAddress3(AllocationContactDTO dto, String address3, JoinPoint point)
    {
        // Called from SetAddress3Closure.run; this is the only write to address3.
        dto.address3 = address3;
    }

    static final void doSetCity(AllocationContactDTO dto, String city, JoinPoint point)
    {
        // Called from SetCityClosure.run; this is the only write to city.
        dto.city = city;
    }

    static final void doSetState(AllocationContactDTO dto, String state, JoinPoint point)
    {
        // Called from SetStateClosure.run; this is the only write to state.
        dto.state = state;
    }

    static final void doSetZipCode(AllocationContactDTO dto, String zipCode, JoinPoint point)
    {
        // Called from SetZipCodeClosure.run; this is the only write to zipCode.
        dto.zipCode = zipCode;
    }

    static final void doSetResponsibleParty(AllocationContactDTO dto, String responsibleParty, JoinPoint point)
    {
        // Called from SetResponsiblePartyClosure.run; this is the only write to responsibleParty.
        dto.responsibleParty = responsibleParty;
    }

    static final void doSetPhoneNumber(AllocationContactDTO dto, String phoneNumber, JoinPoint point)
    {
        // Called from SetPhoneNumberClosure.run; this is the only write to phoneNumber.
        dto.phoneNumber = phoneNumber;
    }

    static final void doSetPhoneExtension(AllocationContactDTO dto, String phoneExtension, JoinPoint point)
    {
        // Called from SetPhoneExtensionClosure.run; this is the only write to phoneExtension.
        dto.phoneExtension = phoneExtension;
    }

    static final void doSetEmailAddress(AllocationContactDTO dto, String emailAddress, JoinPoint point)
    {
        // Called from SetEmailAddressClosure.run; this is the only write to emailAddress.
        dto.emailAddress = emailAddress;
    }

    static final void doSetStatus(AllocationContactDTO dto, String status, JoinPoint point)
    {
        // Called from SetStatusClosure.run; this is the only write to status.
        dto.status = status;
    }

    static final void doSetCurrencyDescription(AllocationContactDTO dto, String currencyDescription,
            JoinPoint point)
    {
        // Called from SetCurrencyDescriptionClosure.run; this is the only write to
        // currencyDescription.
        dto.currencyDescription = currencyDescription;
    }

    /**
     * Builds one static method-execution description per routed setter. Each names the setter,
     * this class as declaring type, one String parameter with its name, no declared exceptions and
     * a void return. Each statement fills its own field, so the order of the assignments has no
     * effect. A routed setter whose part was never assigned would hand null to Factory.makeJP.
     */
    private static void initJoinPoints()
    {
        // The factory is tied to this class and to a source file name, which every part built
        // below carries.
        Factory factory = new Factory("AllocationContactDTO.java", AllocationContactDTO.class);
        // The name, declaring type and parameter strings are literal text, so they must be edited
        // by hand whenever a setter or its parameter is renamed.
        setContactNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactName",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "contactName", "",
                "void"), 41);
        setContactIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactId",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "contactId", "",
                "void"), 50);
        setPhoneNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumber",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "phoneNumber", "",
                "void"), 122);
        setPhoneExtensionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneExtension",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "phoneExtension", "",
                "void"), 130);
        setEmailAddressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "emailAddress", "",
                "void"), 138);
        setStatusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "status", "", "void"), 162);
        setCurrencyDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyDescription",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String",
                "currencyDescription", "", "void"), 210);
        setCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "currencyId", "",
                "void"), 58);
        setAddress1Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "address1", "", "void"), 66);
        setAddress2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "address2", "", "void"), 74);
        setAddress3Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "address3", "", "void"), 82);
        setCityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "city", "", "void"), 90);
        setStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setState", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "state", "", "void"), 98);
        setZipCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO",
                "java.lang.String", "zipCode", "", "void"), 106);
        setResponsiblePartyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResponsibleParty",
                "com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO", "java.lang.String", "responsibleParty",
                "", "void"), 114);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown untouched. At
        // the call sites T is inferred as an unchecked type, so callers need no throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...), though the method
        // never returns normally.
        throw (T) thrown;
    }

}
