/*
 * Holds five String contact fields, and none of them is written directly by its public setter. A
 * setter builds a join point from a static part made once in initJoinPoints. It packs the
 * instance, the value and that join point into a state array and wraps the array in the matching
 * closure class. It then hands the closure and the raw value to SanitizeHtmlAdvice.sanitizeHtml.
 * The field is written only by the static body method that the closure's run calls. The
 * all-arguments constructor uses the same setters, while the Lombok no-args constructor leaves
 * every field null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.NoArgsConstructor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every String setter runs through the HTML sanitizing around advice before the field is assigned.
 */
@Getter
@NoArgsConstructor
public class LedesContactDTO {

    // Flags handed to the closure when it is linked to its join point.
    private static final int AROUND_FLAGS = 69648;

    private String id;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String phoneNumber;

    /**
     * Shared by all instances and set during class initialization by the static block, so they are
     * built before any constructor or setter can pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setIdPart;
    private static JoinPoint.StaticPart setFirstNamePart;
    private static JoinPoint.StaticPart setLastNamePart;
    private static JoinPoint.StaticPart setEmailAddressPart;
    private static JoinPoint.StaticPart setPhoneNumberPart;

    static {
        initJoinPoints();
    }

    /**
     * Sends each argument through its own setter in the order id, first name, last name, email,
     * phone, so constructor values follow the same path as later calls; phone feeds phoneNumber.
     */
    public LedesContactDTO(String id, String firstName, String lastName, String emailAddress, String phone) {
        setId(id);
        setFirstName(firstName);
        setLastName(lastName);
        setEmailAddress(emailAddress);
        setPhoneNumber(phone);
    }

    /**
     * The join point records this instance as both this and target and id as the only argument; id
     * is written only if the advice runs the closure.
     */
    public void setId(String id) {
        try {
            JoinPoint point = Factory.makeJP(setIdPart, this, this, id);
            // This layout is part of a contract: LedesContactDTO$AjcClosure1 casts index 0 to the
            // DTO, 1 to String and 2 to JoinPoint, so reordering breaks run with a
            // ClassCastException.
            Object[] state = {this, id, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesContactDTO$AjcClosure1(state).linkClosureAndJoinPoint(AROUND_FLAGS), id);
        } catch (Throwable thrown) {
            // Exceptions from the advice or the body, checked ones included, leave unchanged
            // because rethrow throws them itself; the outer throw is never reached and only ends
            // the catch block.
            throw rethrow(thrown);
        }
    }

    public void setFirstName(String firstName) {
        try {
            JoinPoint point = Factory.makeJP(setFirstNamePart, this, this, firstName);
            Object[] state = {this, firstName, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesContactDTO$AjcClosure3(state).linkClosureAndJoinPoint(AROUND_FLAGS), firstName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setLastName(String lastName) {
        try {
            JoinPoint point = Factory.makeJP(setLastNamePart, this, this, lastName);
            Object[] state = {this, lastName, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesContactDTO$AjcClosure5(state).linkClosureAndJoinPoint(AROUND_FLAGS), lastName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint point = Factory.makeJP(setEmailAddressPart, this, this, emailAddress);
            Object[] state = {this, emailAddress, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesContactDTO$AjcClosure7(state).linkClosureAndJoinPoint(AROUND_FLAGS), emailAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneNumberPart, this, this, phoneNumber);
            Object[] state = {this, phoneNumber, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesContactDTO$AjcClosure9(state).linkClosureAndJoinPoint(AROUND_FLAGS), phoneNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and package-visible so the closure class in this package can call it with the target
     * passed explicitly; a null id is stored as null.
     */
    static final void setIdBody(LedesContactDTO dto, String id, JoinPoint point) {
        dto.id = id;
    }

    static final void setFirstNameBody(LedesContactDTO dto, String firstName, JoinPoint point) {
        dto.firstName = firstName;
    }

    static final void setLastNameBody(LedesContactDTO dto, String lastName, JoinPoint point) {
        dto.lastName = lastName;
    }

    static final void setEmailAddressBody(LedesContactDTO dto, String emailAddress, JoinPoint point) {
        dto.emailAddress = emailAddress;
    }

    static final void setPhoneNumberBody(LedesContactDTO dto, String phoneNumber, JoinPoint point) {
        dto.phoneNumber = phoneNumber;
    }

    /**
     * Builds one Factory for this class and, per setter, a method-execution static part whose
     * signature gives the setter's name, declaring class, one String parameter with its name, and
     * a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesContactDTO.java", LedesContactDTO.class);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO",
                "java.lang.String", "id", "", "void"), 26);
        setFirstNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO",
                "java.lang.String", "firstName", "", "void"), 34);
        setLastNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO",
                "java.lang.String", "lastName", "", "void"), 42);
        setEmailAddressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO", "java.lang.String", "emailAddress", "",
                "void"), 50);
        setPhoneNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumber",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesContactDTO", "java.lang.String", "phoneNumber", "",
                "void"), 58);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause,
        // and the unchecked cast does not wrap or convert the original throwable.
        throw (T) thrown;
    }
}
