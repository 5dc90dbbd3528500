package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access JAXB sets these fields directly during unmarshalling rather than calling the
 * setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "filter")
public class FilterDTO {

    /**
     * name, value and displayName are XML attributes of the filter element, not child elements.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "value", required = true)
    protected String value;
    @XmlAttribute(name = "displayName")
    protected String displayName;
    /**
     * Attributes other than name, value and displayName land here. It is never null.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    /**
     * These are built once in the static block, so they exist before any setter runs.
     */
    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setValuePart;
    private static JoinPoint.StaticPart setDisplayNamePart;

    static {
        initJoinPoints();
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        // The field changes only if the advice runs SetNameClosure; otherwise the previous value
        // stays.
        try {
            // the value is stored through the HTML sanitizing advice
            JoinPoint point = Factory.makeJP(setNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Throwables from the advice propagate unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(String value) {
        try {
            // Here value is the parameter. The field named value is written only in setValueBody,
            // through target.value.
            JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetValueClosure(state);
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
    public String getDisplayName() {
        return displayName;
    }

    /**
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDisplayName(String value) {
        try {
            // Same path as setName, through SetDisplayNameClosure.
            JoinPoint point = Factory.makeJP(setDisplayNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            AroundClosure closure = new SetDisplayNameClosure(state);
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

    static final void setNameBody(FilterDTO target, String value, JoinPoint point) {
        target.name = value;
    }

    static final void setValueBody(FilterDTO target, String value, JoinPoint point) {
        target.value = value;
    }

    static final void setDisplayNameBody(FilterDTO target, String value, JoinPoint point) {
        target.displayName = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FilterDTO.java", FilterDTO.class);
        // Signature strings mirror each setter's declaration. They must be updated if a setter is
        // renamed or its parameter changes.
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.FilterDTO", "java.lang.String",
                "value", "", "void"), 74);
        setValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.FilterDTO", "java.lang.String",
                "value", "", "void"), 98);
        setDisplayNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.FilterDTO", "java.lang.String",
                "value", "", "void"), 122);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is and the method
        // never returns.
        throw (T) thrown;
    }

}
