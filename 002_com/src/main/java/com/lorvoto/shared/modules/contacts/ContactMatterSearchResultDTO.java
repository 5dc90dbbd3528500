/*
 * Carries one contact-and-matter search hit as properties, most of them set and read directly.
 * Five String setters (uri, cmrUri, displayName, businessName, email) do not assign their field
 * themselves. Each one builds a JoinPoint from a static part prepared once in the static
 * initializer. It packs the DTO, the value and that join point into a closure and hands the
 * closure and the value to SanitizeHtmlAdvice. The field is written only when the closure runs,
 * through the matching static Body method, and any throwable from that chain is rethrown
 * unchanged.
 */
package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContactMatterSearchResultDTO {

    private Long contactId;
    private Long cmrId;
    private Long lhClientId;
    private String uri;
    private String cmrUri;
    private String displayName;
    private String businessName;
    private GUID participantRoleGuid;
    /**
     * Starts as an empty mutable list, so callers can add to it without a null check;
     * getContactTypes hands out this same list, and setContactTypes may replace it with any list,
     * null included.
     */
    private List<ContactTypeDTO> contactTypes = new ArrayList<ContactTypeDTO>();
    private ContactEntityType entityType;
    private ContactEntityStatus status;
    /**
     * Starts empty and is shared the same way as contactTypes; setPhones stores whatever list
     * reference it is given.
     */
    private List<ContactPhoneDTO> phones = new ArrayList<ContactPhoneDTO>();
    private String email;
    /**
     * Boxed, so it stays null until setLead is called; callers that unbox isLead() must handle
     * null, and the same holds for isVisibleToLawFirm.
     */
    private Boolean isLead;
    private Boolean isVisibleToLawFirm;

    // Join point descriptions of the setters that are routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setUriPart;
    private static JoinPoint.StaticPart setCmrUriPart;
    private static JoinPoint.StaticPart setDisplayNamePart;
    private static JoinPoint.StaticPart setBusinessNamePart;
    private static JoinPoint.StaticPart setEmailPart;

    static {
        // Runs before any instance exists, so every sanitized setter finds its static part already
        // set when it calls Factory.makeJP.
        initJoinPoints();
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(final Long contactId) {
        this.contactId = contactId;
    }

    public Long getCmrId() {
        return cmrId;
    }

    public void setCmrId(Long cmrId) {
        this.cmrId = cmrId;
    }

    public Long getLhClientId() {
        return lhClientId;
    }

    public void setLhClientId(Long lhClientId) {
        this.lhClientId = lhClientId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        try {
            // Describes this call for the advice: the prepared static part, this DTO as both the
            // executing object and the target, and the incoming value as the single argument.
            JoinPoint joinPoint = Factory.makeJP(setUriPart, this, this, uri);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is fixed because SetUriClosure.run casts slot 0 to the DTO, slot 1 to
            // String and slot 2 to JoinPoint; reordering them fails with ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = uri;
            state[2] = joinPoint;
            // The value goes to sanitizeHtml directly as well; the uri field changes only if the
            // advice runs the closure, which calls setUriBody.
            advice.sanitizeHtml(new ContactMatterSearchResultDTO$SetUriClosure(state).linkClosureAndJoinPoint(69648), uri);
        } catch (Throwable thrown) {
            // rethrow never returns; the outer throw only lets the catch block end in a throw, so
            // any throwable, checked or not, leaves setUri as it was.
            throw rethrow(thrown);
        }
    }

    public String getCmrUri() {
        return cmrUri;
    }

    public void setCmrUri(String cmrUri) {
        // Same flow as setUri, with SetCmrUriClosure reaching setCmrUriBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(setCmrUriPart, this, this, cmrUri);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = cmrUri;
            state[2] = joinPoint;
            advice.sanitizeHtml(new ContactMatterSearchResultDTO$SetCmrUriClosure(state).linkClosureAndJoinPoint(69648), cmrUri);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String displayName) {
        // Same flow as setUri, with SetDisplayNameClosure reaching setDisplayNameBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(setDisplayNamePart, this, this, displayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = displayName;
            state[2] = joinPoint;
            advice.sanitizeHtml(new ContactMatterSearchResultDTO$SetDisplayNameClosure(state).linkClosureAndJoinPoint(69648), displayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(final String businessName) {
        // Same flow as setUri, with SetBusinessNameClosure reaching setBusinessNameBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(setBusinessNamePart, this, this, businessName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = businessName;
            state[2] = joinPoint;
            advice.sanitizeHtml(new ContactMatterSearchResultDTO$SetBusinessNameClosure(state).linkClosureAndJoinPoint(69648), businessName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GUID getParticipantRoleGuid() {
        return participantRoleGuid;
    }

    public void setParticipantRoleGuid(final GUID participantRoleGuid) {
        this.participantRoleGuid = participantRoleGuid;
    }

    public List<ContactTypeDTO> getContactTypes() {
        return contactTypes;
    }

    public void setContactTypes(final List<ContactTypeDTO> contactTypes) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through getContactTypes.
        this.contactTypes = contactTypes;
    }

    public ContactEntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(final ContactEntityType entityType) {
        this.entityType = entityType;
    }

    public ContactEntityStatus getStatus() {
        return status;
    }

    public void setStatus(final ContactEntityStatus status) {
        this.status = status;
    }

    /**
     * Returns the phone records for this Contact
     *
     * @return phone records
     */
    public List<ContactPhoneDTO> getPhones() {
        return phones;
    }

    /**
     * Sets the phone records for this Contact
     *
     * @param phones phone records
     */
    public void setPhones(final List<ContactPhoneDTO> phones) {
        this.phones = phones;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Same flow as setUri, with SetEmailClosure reaching setEmailBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailPart, this, this, email);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = email;
            state[2] = joinPoint;
            advice.sanitizeHtml(new ContactMatterSearchResultDTO$SetEmailClosure(state).linkClosureAndJoinPoint(69648), email);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isLead() {
        return isLead;
    }

    public void setLead(Boolean lead) {
        isLead = lead;
    }

    public Boolean getVisibleToLawFirm() {
        return isVisibleToLawFirm;
    }

    public void setVisibleToLawFirm(Boolean visibleToLawFirm) {
        isVisibleToLawFirm = visibleToLawFirm;
    }

    /**
     * Performs the assignment for setUri once SetUriClosure runs; it is static and package-visible
     * so the closure, a separate class, can write the private field of target.
     */
    static final void setUriBody(ContactMatterSearchResultDTO target, String uri, JoinPoint joinPoint) {
        target.uri = uri;
    }

    /**
     * Assignment step for setCmrUri, reached through SetCmrUriClosure.
     */
    static final void setCmrUriBody(ContactMatterSearchResultDTO target, String cmrUri, JoinPoint joinPoint) {
        target.cmrUri = cmrUri;
    }

    /**
     * Assignment step for setDisplayName, reached through SetDisplayNameClosure.
     */
    static final void setDisplayNameBody(ContactMatterSearchResultDTO target, String displayName, JoinPoint joinPoint) {
        target.displayName = displayName;
    }

    /**
     * Assignment step for setBusinessName, reached through SetBusinessNameClosure.
     */
    static final void setBusinessNameBody(ContactMatterSearchResultDTO target, String businessName, JoinPoint joinPoint) {
        target.businessName = businessName;
    }

    /**
     * Assignment step for setEmail, reached through SetEmailClosure.
     */
    static final void setEmailBody(ContactMatterSearchResultDTO target, String email, JoinPoint joinPoint) {
        target.email = email;
    }

    private static void initJoinPoints() {
        // Each signature string names the setter, this class, a String parameter and a void
        // return; it must be changed along with any renamed or retyped setter, because the join
        // point reports this signature and not the real method.
        Factory factory = new Factory("ContactMatterSearchResultDTO.java", ContactMatterSearchResultDTO.class);
        setUriPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUri", "com.lorvoto.shared.modules.contacts.ContactMatterSearchResultDTO",
                "java.lang.String", "uri", "", "void"), 62);
        setCmrUriPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCmrUri", "com.lorvoto.shared.modules.contacts.ContactMatterSearchResultDTO",
                "java.lang.String", "cmrUri", "", "void"), 70);
        setDisplayNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName",
                "com.lorvoto.shared.modules.contacts.ContactMatterSearchResultDTO", "java.lang.String", "displayName", "",
                "void"), 78);
        setBusinessNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBusinessName",
                "com.lorvoto.shared.modules.contacts.ContactMatterSearchResultDTO", "java.lang.String", "businessName", "",
                "void"), 86);
        setEmailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.contacts.ContactMatterSearchResultDTO",
                "java.lang.String", "email", "", "void"), 134);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this cast is unchecked and the
        // original throwable is thrown as is, checked exceptions included.
        throw (T) thrown;
    }
}
