/*
 * Holds one document entry for XML binding through JAXB and passes each setter call through
 * SanitizeHtmlAdvice. Each setter builds a join point from a static part prepared once in the
 * static initializer. It then packs the target, the argument and that join point into a
 * Set*Closure and hands the closure and the value to the advice. When the closure runs, it calls
 * the matching static body method, and that method assigns the field. Getters read the fields
 * directly.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "document")
public class DocumentDTO {

    @XmlElement(name = "persistentidentifier")
    protected String persistentIdentifier;
    protected String stack;
    @XmlElement(name = "highlighttoken")
    protected String highlightToken;
    protected String serviceId;
    protected String id;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    /**
     * One static part per setter, built once in initJoinPoints and shared by all instances; each
     * call pairs it with this and the argument.
     */
    private static JoinPoint.StaticPart setPersistentIdentifierPart;
    private static JoinPoint.StaticPart setStackPart;
    private static JoinPoint.StaticPart setHighlightTokenPart;
    private static JoinPoint.StaticPart setServiceIdPart;
    private static JoinPoint.StaticPart setIdPart;

    static {
        // Has to run before any setter, since the setters pass these parts to Factory.makeJP;
        // class initialization ensures that.
        initJoinPoints();
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getPersistentIdentifier() {
        return persistentIdentifier;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPersistentIdentifier(String value) {
        try {
            // the value is stored through the HTML sanitizing advice
            JoinPoint point = Factory.makeJP(setPersistentIdentifierPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closures read this array back by position: the target at 0, the value at 1 and
            // the join point at 2. Reordering it makes run fail its casts.
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetPersistentIdentifierClosure(state);
            // This method never assigns persistentIdentifier itself, so the field changes only if
            // the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever makeJP, the advice or the body throws leaves unchanged, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getStack() {
        return stack;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStack(String value) {
        try {
            JoinPoint point = Factory.makeJP(setStackPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Same steps as setPersistentIdentifier; SetStackClosure ends in setStackBody.
            AroundClosure closure = new SetStackClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getHighlightToken() {
        return highlightToken;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHighlightToken(String value) {
        try {
            JoinPoint point = Factory.makeJP(setHighlightTokenPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetHighlightTokenClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServiceId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setServiceIdPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetServiceIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setId(String value) {
        try {
            JoinPoint point = Factory.makeJP(setIdPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // SetIdClosure ends in setIdBody, the last of the five body methods.
            AroundClosure closure = new SetIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     *
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     *
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because
     * of this design, there's no setter.
     *
     *
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * These bodies are the only code in this class that assigns the five fields. Package access
     * lets the closure classes call them, and point is taken to match the closure's state layout
     * but is not read.
     */
    static final void setPersistentIdentifierBody(DocumentDTO target, String value, JoinPoint point) {
        target.persistentIdentifier = value;
    }

    static final void setStackBody(DocumentDTO target, String value, JoinPoint point) {
        target.stack = value;
    }

    static final void setHighlightTokenBody(DocumentDTO target, String value, JoinPoint point) {
        target.highlightToken = value;
    }

    static final void setServiceIdBody(DocumentDTO target, String value, JoinPoint point) {
        target.serviceId = value;
    }

    static final void setIdBody(DocumentDTO target, String value, JoinPoint point) {
        target.id = value;
    }

    /**
     * Describes each setter as the execution of a method taking one String named value and
     * returning void. Every setter dereferences its part, so this must finish first.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DocumentDTO.java", DocumentDTO.class);
        setPersistentIdentifierPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPersistentIdentifier",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO", "java.lang.String",
                "value", "", "void"), 79);
        setStackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStack",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO", "java.lang.String",
                "value", "", "void"), 103);
        setHighlightTokenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHighlightToken",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO", "java.lang.String",
                "value", "", "void"), 127);
        setServiceIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setServiceId",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO", "java.lang.String",
                "value", "", "void"), 151);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.DocumentDTO", "java.lang.String",
                "value", "", "void"), 175);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each throw rethrow(...) site T is inferred as RuntimeException, so no throws clause
        // is needed. The cast is erased at runtime, so the original throwable passes through,
        // checked or not. The method never returns.
        throw (T) thrown;
    }

}
