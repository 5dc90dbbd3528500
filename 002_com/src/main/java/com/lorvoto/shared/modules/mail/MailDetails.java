/*
 * Collects one outgoing email: recipients keyed by address, subject, body text, attachments and
 * template variables. setSubject, setMessage and setTemplate pass their argument to the
 * sanitizeHtml advice along with a closure, and the field changes only when that closure runs the
 * matching apply method. setMessage stores text directly while setTemplate loads a classpath
 * resource into the body, so whichever of the two runs last decides the body.
 */
package com.lorvoto.shared.modules.mail;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import lombok.NoArgsConstructor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@NoArgsConstructor
public class MailDetails {
    /**
     * Key is the address, value the display name; adding the same address again replaces its name,
     * so each address appears once.
     */
    private Map<String, String> to = new HashMap<String, String>();

    private String subject;

    /**
     * Starts empty so an untouched body reads as "" rather than null.
     */
    private String body = "";

    private String template;

    private List<MailAttachment> attachments = new ArrayList<MailAttachment>();
    private Map<String, Object> templateVariables = new HashMap<String, Object>();

    private static JoinPoint.StaticPart setSubjectJoinPoint;
    private static JoinPoint.StaticPart setMessageJoinPoint;
    private static JoinPoint.StaticPart setTemplateJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * subject is assigned directly, skipping the advice that setSubject applies; the template name
     * is resolved into body.
     */
    public MailDetails(String to, String name, String subject, String template) {
        this.subject = subject;
        this.addTo(to, name);
        this.setTemplate(template);
    }

    public void addTo(String email) {
        to.put(email, email);
    }
    public void addTo(String email, String name) {
        to.put(email, name);
    }
    // the setters below run their assignment through the HTML-sanitizing around advice
    public void setSubject(String subject) {
        try {
            JoinPoint point = Factory.makeJP(setSubjectJoinPoint, this, this, subject);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, subject, point};
            advice.sanitizeHtml(new SetSubjectClosure(state).linkClosureAndJoinPoint(69648), subject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    public void setVariable(String key, Object value) {
        templateVariables.put(key, value);
    }

    public void setMessage(String message) {
        try {
            JoinPoint point = Factory.makeJP(setMessageJoinPoint, this, this, message);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, message, point};
            advice.sanitizeHtml(new SetMessageClosure(state).linkClosureAndJoinPoint(69648), message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setTemplate(String template) {
        try {
            JoinPoint point = Factory.makeJP(setTemplateJoinPoint, this, this, template);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, template, point};
            advice.sanitizeHtml(new SetTemplateClosure(state).linkClosureAndJoinPoint(69648), template);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Map<String, String> getTo() {
        return to;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }
    public String getTemplate() {
        return template;
    }

    public Map<String, Object> getTemplateVariables() {
        return templateVariables;
    }
    public List<MailAttachment> getAttachments() {
        return attachments;
    }
    public void addAttachment(MailAttachment attachment) {
        attachments.add(attachment);
    }

    /**
     * The \A delimiter matches only at the start of input, so the single token is the whole
     * resource and an empty resource yields "". The name resolves relative to this class's package
     * unless it starts with "/". A missing resource gives a null stream, the Scanner constructor
     * throws, and the name itself is returned, so setTemplate("/x.ftl") with no such file leaves
     * body equal to "/x.ftl".
     */
    public String loadTemplate(String name) {
        try (Scanner s = new java.util.Scanner(this.getClass().getResourceAsStream(name)).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
        catch (Exception e) {
            return name;
        }
    }

    @Override
    public String toString() {
        return " to='" + to + "'" +
                ", subject='" + subject + "'";
    }

    /**
     * The apply methods are called only from the matching closure's run and ignore their join
     * point argument.
     */
    static final void applySubject(MailDetails target, String subject, JoinPoint point) {
        target.subject = subject;
    }

    static final void applyMessage(MailDetails target, String message, JoinPoint point) {
        target.body = message;
    }

    static final void applyTemplate(MailDetails target, String template, JoinPoint point) {
        target.body = target.loadTemplate(template);
    }

    /**
     * Builds the static join point descriptions once, from the static block, before any setter
     * needs them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MailDetails.java", MailDetails.class);
        setSubjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubject", "com.lorvoto.shared.modules.mail.MailDetails", "java.lang.String",
                "subject", "", "void"), 39);
        setMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessage", "com.lorvoto.shared.modules.mail.MailDetails", "java.lang.String",
                "message", "", "void"), 50);
        setTemplateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTemplate", "com.lorvoto.shared.modules.mail.MailDetails",
                "java.lang.String", "template", "", "void"), 60);
    }

    /**
     * Lets a checked Throwable from the advice propagate unchanged without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
