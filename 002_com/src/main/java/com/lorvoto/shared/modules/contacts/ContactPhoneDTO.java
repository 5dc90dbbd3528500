/*
 * Holds one phone entry of a contact: its identifiers, the number and its PhoneType.
 * setPhoneNumber does not assign the field directly. It packs this DTO, the value and a JoinPoint
 * into SetPhoneNumberClosure and hands them to SanitizeHtmlAdvice. Running that closure calls
 * setPhoneNumberBody, which writes the field, and the static part the setter needs is built once
 * in the static initializer.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ContactPhone -dto class.
 */
public class ContactPhoneDTO implements Serializable {

    private Long contactId;

    private Long clientId;

    private Long phoneId;

    private String phoneNumber;

    private PhoneType phoneType;

    // Join point description of setPhoneNumber, which is routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setPhoneNumberPart;

    static {
        initJoinPoints();
    }

    public ContactPhoneDTO() {
    }

    public ContactPhoneDTO(String phoneNumber, PhoneType phoneType) {
        this.phoneNumber = phoneNumber;
        this.phoneType = phoneType;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Long phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPhoneNumberPart, this, this, phoneNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match SetPhoneNumberClosure.run, which casts slot 0 to
            // ContactPhoneDTO, slot 1 to String and slot 2 to JoinPoint.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = phoneNumber;
            state[2] = joinPoint;
            advice.sanitizeHtml(new ContactPhoneDTO$SetPhoneNumberClosure(state).linkClosureAndJoinPoint(69648), phoneNumber);
        } catch (Throwable thrown) {
            // rethrow never returns, so any throwable from the advice leaves setPhoneNumber as it
            // was, checked or not.
            throw rethrow(thrown);
        }
    }

    public PhoneType getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(PhoneType phoneType) {
        this.phoneType = phoneType;
    }

    @Override
    public String toString() {
        // Either part prints as null when unset; for example, a new ContactPhoneDTO() gives "null
        // : null".
        return phoneNumber + " : " + phoneType;
    }

    static final void setPhoneNumberBody(ContactPhoneDTO target, String phoneNumber, JoinPoint joinPoint) {
        target.phoneNumber = phoneNumber;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContactPhoneDTO.java", ContactPhoneDTO.class);
        // The signature string must keep naming setPhoneNumber(String) on this class, because it
        // is what the join point reports.
        setPhoneNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumber", "com.lorvoto.shared.modules.contacts.ContactPhoneDTO",
                "java.lang.String", "phoneNumber", "", "void"), 53);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException by the caller, so this cast is unchecked and the
        // original throwable passes through as is.
        throw (T) thrown;
    }
}
