/*
 * Represents an XML element whose text is value and whose setNull attribute carries the nullable
 * flag, so a field can be sent with content or flagged null. Only setValue goes through
 * SanitizeHtmlAdvice, via a SetValueClosure over [this, value, join point] that writes through
 * setValueBody. The constructor and setNullable assign directly.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NullableElement {

    private String value;

    private boolean nullable;

    /**
     * Set once by the static initializer, before any setValue call can build a join point.
     */
    private static JoinPoint.StaticPart setValuePart;

    static {
        initJoinPoints();
    }

    public NullableElement() {
    }

    public NullableElement(String value, boolean nullable) {
        this.value = value;
        this.nullable = nullable;
    }

    @XmlValue
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // The assignment runs inside the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetValueClosure reads index 0 as the target, 1 as the value and 2 as the join point;
            // its type check on index 0 also serves WamUserCustomAttribute.
            Object[] args = new Object[] { this, value, point };
            advice.sanitizeHtml(new SetValueClosure(args).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The flag is written as attribute setNull; UpdateWamUserProfileRequestDTO creates instances
     * with it true and a null value.
     */
    @XmlAttribute(name = "setNull")
    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    static final void setValueBody(NullableElement target, String value, JoinPoint point) {
        target.value = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NullableElement.java", NullableElement.class);
        setValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.wam.dto.NullableElement",
                "java.lang.String", "value", "", "void"), 24);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
