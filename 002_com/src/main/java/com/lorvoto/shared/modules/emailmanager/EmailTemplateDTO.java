/*
 * Holds one email template and its metadata: subject and body text, type, event type, custom and
 * published flags, audit fields, placeholder names, CC addresses and owning client id. Seven
 * String setters (name, description, last modified by, subject, text, default template, to
 * description) do not assign directly. Each passes its value through SanitizeHtmlAdvice with a
 * closure whose run performs the store, while every other setter assigns plainly. The advised
 * setters read static join point parts prepared once by the static initializer. The two-argument
 * constructor decodes URL-encoded input before feeding it to the advised subject and text setters.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static join point parts are not part of the serialized form, so the static initializer rebuilds
 * them in each JVM that loads the class.
 */
public class EmailTemplateDTO implements Serializable {

    private Long id;
    private String emailName;
    private String emailSubject;
    private String emailText;
    private EmailType emailType;
    private String description;
    private Date lastModifiedDate;
    private boolean isCustom;
    private boolean isPublished;
    private String lastModifiedBy;
    private String defaultTemplate;
    private Long emailId;
    private Long emailTemplateId;
    /**
     * Stored and returned as the very map passed in, with no copy; starts null, unlike
     * ccEmailAddresses.
     */
    private Map<String, String> placeholderNames;
    private String toDescription;
    private EmailEventType emailEventType;
    /**
     * Starts as an empty ArrayList so a fresh object returns a list, not null. setCcEmailAddresses
     * can still replace it with null or with a list shared with the caller.
     */
    private List<String> ccEmailAddresses = new ArrayList<>();
    /**
     * A primitive, so it reads 0 until set, unlike the nullable Long ids.
     */
    private long clientId;

    // Join point metadata for the setters routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setEmailNameStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;
    private static JoinPoint.StaticPart setLastModifiedByStaticPart;
    private static JoinPoint.StaticPart setEmailSubjectStaticPart;
    private static JoinPoint.StaticPart setEmailTextStaticPart;
    private static JoinPoint.StaticPart setDefaultTemplateStaticPart;
    private static JoinPoint.StaticPart setToDescriptionStaticPart;

    static {
        // Must run before any advised setter, including those called from the two-argument
        // constructor, since makeJP reads the parts filled here.
        initStaticParts();
    }

    /**
     * Leaves every String field null and runs no advice, since no advised setter is called.
     */
    public EmailTemplateDTO() {
        super();
    }

    /**
     * Decodes with the single-argument URLDecoder.decode, which uses the platform default charset
     * and turns '+' into a space. For example, "Hello+World%21" becomes "Hello World!". The
     * decoded strings then pass through the advised setters like any later set. A malformed escape
     * such as "%G1" makes decode throw IllegalArgumentException before the matching setter runs.
     */
    public EmailTemplateDTO(String emailSubjectEncoded, String emailTextEncoded) {
        super();
        setEmailSubject(URLDecoder.decode(emailSubjectEncoded));
        setEmailText(URLDecoder.decode(emailTextEncoded));
    }

    /**
     * Returns the stored list itself, so adding to it changes this DTO's CC addresses.
     */
    public List<String> getCcEmailAddresses() {
        return ccEmailAddresses;
    }

    public void setCcEmailAddresses(List<String> ccEmailAddresses) {
        this.ccEmailAddresses = ccEmailAddresses;
    }

    public String getEmailName() {
        return emailName;
    }

    /**
     * The join point records this DTO and the raw name as its single argument. The closure
     * captures DTO, value and join point in the order EmailTemplateDTO$AjcClosure1.run reads them.
     * What is stored, if anything, depends on how sanitizeHtml proceeds.
     */
    public void setEmailName(String emailName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailNameStaticPart, this, this, emailName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure1(new Object[] {this, emailName, joinPoint});
            // 69648 are the closure flags for a method-execution join point with this and target bound
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), emailName);
        } catch (Throwable thrown) {
            // Passes any Throwable from the advice, checked ones included, to the caller
            // unwrapped, though the setter declares no throws clause.
            throw rethrow(thrown);
        }
    }

    public EmailType getEmailType() {
        return emailType;
    }

    public void setEmailType(EmailType emailType) {
        this.emailType = emailType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure3 and setDescriptionStaticPart; a mismatched closure
     * would write another field.
     */
    public void setDescription(String description) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure3(new Object[] {this, description, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public void setPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure5 and setLastModifiedByStaticPart, so the audit name
     * also passes through the sanitizing advice.
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLastModifiedByStaticPart, this, this, lastModifiedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure5(new Object[] {this, lastModifiedBy, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lastModifiedBy);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure7. It is also called from the two-argument
     * constructor, so a decoded subject is sanitized the same way.
     */
    public void setEmailSubject(String emailSubject) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailSubjectStaticPart, this, this, emailSubject);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure7(new Object[] {this, emailSubject, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), emailSubject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailText() {
        return emailText;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure9 and setEmailTextStaticPart. It is also reached from
     * the two-argument constructor after the subject.
     */
    public void setEmailText(String emailText) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailTextStaticPart, this, this, emailText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure9(new Object[] {this, emailText, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), emailText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDefaultTemplate() {
        return defaultTemplate;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure11 and setDefaultTemplateStaticPart.
     */
    public void setDefaultTemplate(String defaultTemplate) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDefaultTemplateStaticPart, this, this, defaultTemplate);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure11(new Object[] {this, defaultTemplate, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), defaultTemplate);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getEmailId() {
        return emailId;
    }

    public void setEmailId(Long emailId) {
        this.emailId = emailId;
    }

    public Long getEmailTemplateId() {
        return emailTemplateId;
    }

    public void setEmailTemplateId(Long emailTemplateId) {
        this.emailTemplateId = emailTemplateId;
    }

    /**
     * Returns the stored map itself, or null if never set.
     */
    public Map<String, String> getPlaceholderNames() {
        return placeholderNames;
    }

    public void setPlaceholderNames(Map<String, String> placeholderNames) {
        this.placeholderNames = placeholderNames;
    }

    public String getToDescription() {
        return toDescription;
    }

    /**
     * Paired with EmailTemplateDTO$AjcClosure13 and setToDescriptionStaticPart.
     */
    public void setToDescription(String toDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setToDescriptionStaticPart, this, this, toDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new EmailTemplateDTO$AjcClosure13(new Object[] {this, toDescription, joinPoint});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), toDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EmailEventType getEmailEventType() {
        return emailEventType;
    }

    public void setEmailEventType(EmailEventType emailEventType) {
        this.emailEventType = emailEventType;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    /**
     * Reached from EmailTemplateDTO$AjcClosure1.run. Each of these body methods is static with
     * package visibility so its separate closure class can assign the private field on the given
     * DTO.
     */
    static final void setEmailNameBody(EmailTemplateDTO dto, String emailName, JoinPoint joinPoint) {
        dto.emailName = emailName;
    }

    static final void setDescriptionBody(EmailTemplateDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    static final void setLastModifiedByBody(EmailTemplateDTO dto, String lastModifiedBy, JoinPoint joinPoint) {
        dto.lastModifiedBy = lastModifiedBy;
    }

    static final void setEmailSubjectBody(EmailTemplateDTO dto, String emailSubject, JoinPoint joinPoint) {
        dto.emailSubject = emailSubject;
    }

    static final void setEmailTextBody(EmailTemplateDTO dto, String emailText, JoinPoint joinPoint) {
        dto.emailText = emailText;
    }

    static final void setDefaultTemplateBody(EmailTemplateDTO dto, String defaultTemplate, JoinPoint joinPoint) {
        dto.defaultTemplate = defaultTemplate;
    }

    static final void setToDescriptionBody(EmailTemplateDTO dto, String toDescription, JoinPoint joinPoint) {
        dto.toDescription = toDescription;
    }

    /**
     * Builds one method-execution static part per advised setter, seven in all, each with a public
     * void signature taking one String. The name strings must keep matching the setters they
     * describe.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EmailTemplateDTO.java", EmailTemplateDTO.class);
        setEmailNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailName", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "emailName", "", "void"), 57);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "description", "", "void"), 73);
        setLastModifiedByStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastModifiedBy", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "lastModifiedBy", "", "void"), 105);
        setEmailSubjectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailSubject", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "emailSubject", "", "void"), 121);
        setEmailTextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailText", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "emailText", "", "void"), 129);
        setDefaultTemplateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultTemplate",
                "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO", "java.lang.String", "defaultTemplate", "",
                "void"), 137);
        setToDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setToDescription", "com.lorvoto.shared.modules.emailmanager.EmailTemplateDTO",
                "java.lang.String", "toDescription", "", "void"), 165);
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only enables the throw rethrow(...) form.
        throw (T) thrown;
    }

}
