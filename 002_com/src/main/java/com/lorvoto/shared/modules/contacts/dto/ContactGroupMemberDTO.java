/*
 * Holds one contact as listed in a contact group: a numeric id, six text fields and a display name
 * built from some of them. No String setter writes its field itself. Each one builds a join point
 * from a static part made once at class initialization, and packs this object, the argument and
 * that join point into a state array. It then passes a closure over the array to the HTML
 * sanitizing advice. The matching static body method is where the field is finally assigned; the
 * id setter and all getters touch fields directly.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.modules.contacts.ContactUtil;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactGroupMemberDTO {

    /**
     * A primitive long, so a new instance reads 0 until setContactId is called; unlike the String
     * fields it is set with a plain assignment.
     */
    private long contactId;
    private String firstName;
    private String lastName;
    private String middleName;
    private String email;
    private String businessName;
    private String contactType;

    /**
     * One static part per sanitized setter. initJoinPoints fills each one, and every call to that
     * setter reuses it to build its per-call join point.
     */
    private static JoinPoint.StaticPart setFirstNameJoinPoint;
    private static JoinPoint.StaticPart setLastNameJoinPoint;
    private static JoinPoint.StaticPart setMiddleNameJoinPoint;
    private static JoinPoint.StaticPart setEmailJoinPoint;
    private static JoinPoint.StaticPart setBusinessNameJoinPoint;
    private static JoinPoint.StaticPart setContactTypeJoinPoint;

    static {
        // Runs once at class initialization, before any instance exists, so every setter finds its
        // static part already set.
        initJoinPoints();
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getFirstName() {
        return firstName;
    }

    // String setters run the assignment through the HTML sanitizing advice.
    public void setFirstName(String firstName) {
        try {
            // The per-call join point uses the shared static part, with this object as both the
            // executing object and the target and firstName as its single argument.
            JoinPoint point = Factory.makeJP(setFirstNameJoinPoint, this, this, firstName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, firstName, point };
            // The field is not written in this method; any change to firstName comes from code
            // reached through the advice and closure.
            advice.sanitizeHtml(new SetFirstNameClosure(state).linkClosureAndJoinPoint(69648), firstName);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or closure, checked or not, propagates unchanged.
            // rethrow never returns, and the leading throw only tells the compiler the setter ends
            // here.
            throw rethrow(thrown);
        }
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        try {
            JoinPoint point = Factory.makeJP(setLastNameJoinPoint, this, this, lastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lastName, point };
            advice.sanitizeHtml(new SetLastNameClosure(state).linkClosureAndJoinPoint(69648), lastName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        try {
            JoinPoint point = Factory.makeJP(setMiddleNameJoinPoint, this, this, middleName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, middleName, point };
            advice.sanitizeHtml(new SetMiddleNameClosure(state).linkClosureAndJoinPoint(69648), middleName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        try {
            JoinPoint point = Factory.makeJP(setEmailJoinPoint, this, this, email);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Element order matters: SetEmailClosure.run casts index 0 to this DTO, 1 to the
            // String and 2 to the JoinPoint.
            Object[] state = new Object[] { this, email, point };
            // When the advice runs SetEmailClosure, its run method takes the DTO, value and join
            // point from the state array and calls setEmailBody, which writes the field.
            advice.sanitizeHtml(new SetEmailClosure(state).linkClosureAndJoinPoint(69648), email);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        try {
            JoinPoint point = Factory.makeJP(setBusinessNameJoinPoint, this, this, businessName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, businessName, point };
            advice.sanitizeHtml(new SetBusinessNameClosure(state).linkClosureAndJoinPoint(69648), businessName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        try {
            JoinPoint point = Factory.makeJP(setContactTypeJoinPoint, this, this, contactType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contactType, point };
            // Same route as setEmail: SetContactTypeClosure.run reads this array by position and
            // calls setContactTypeBody.
            advice.sanitizeHtml(new SetContactTypeClosure(state).linkClosureAndJoinPoint(69648), contactType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDisplayName() {
        // Passes last, first and middle name, email and business name by position, with null in
        // the fourth and seventh slots. How they combine, and what happens when they are null, is
        // decided by ContactUtil.getDisplayName.
        return ContactUtil.getDisplayName(lastName, firstName, middleName, null, email, businessName, null);
    }

    /**
     * The one place in this class that writes firstName, reached through its closure; the join
     * point parameter is not used.
     */
    static final void setFirstNameBody(ContactGroupMemberDTO dto, String firstName, JoinPoint point) {
        dto.firstName = firstName;
    }

    static final void setLastNameBody(ContactGroupMemberDTO dto, String lastName, JoinPoint point) {
        dto.lastName = lastName;
    }

    static final void setMiddleNameBody(ContactGroupMemberDTO dto, String middleName, JoinPoint point) {
        dto.middleName = middleName;
    }

    static final void setEmailBody(ContactGroupMemberDTO dto, String email, JoinPoint point) {
        dto.email = email;
    }

    static final void setBusinessNameBody(ContactGroupMemberDTO dto, String businessName, JoinPoint point) {
        dto.businessName = businessName;
    }

    static final void setContactTypeBody(ContactGroupMemberDTO dto, String contactType, JoinPoint point) {
        dto.contactType = contactType;
    }

    private static void initJoinPoints() {
        // Builds one method-execution static part for each of the six sanitized setters. Each
        // records the setter's name, this class as declaring type, one String parameter with its
        // name, and a void return.
        Factory factory = new Factory("ContactGroupMemberDTO.java", ContactGroupMemberDTO.class);
        setFirstNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO",
                "java.lang.String", "firstName", "", "void"), 24);
        setLastNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO",
                "java.lang.String", "lastName", "", "void"), 32);
        setMiddleNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMiddleName",
                "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO", "java.lang.String", "middleName", "",
                "void"), 40);
        setEmailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO",
                "java.lang.String", "email", "", "void"), 48);
        setBusinessNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBusinessName",
                "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO", "java.lang.String", "businessName", "",
                "void"), 53);
        setContactTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactType",
                "com.lorvoto.shared.modules.contacts.dto.ContactGroupMemberDTO", "java.lang.String", "contactType", "",
                "void"), 61);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
        // exceptions escape without a throws clause. The declared return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
