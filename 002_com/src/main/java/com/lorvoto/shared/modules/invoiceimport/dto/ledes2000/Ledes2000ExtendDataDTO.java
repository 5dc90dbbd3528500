/*
 * Holds one extend_data element of a LEDES 2000 document: a required name and value pair bound by
 * JAXB. Both setters follow the same path as those of the client DTO. Each builds a join point
 * from a static part made at class load, wraps the DTO, the value and that join point in a
 * closure, and passes them to SanitizeHtmlAdvice.sanitizeHtml. The field is written only when the
 * advice runs the closure.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * FIELD access means JAXB fills name and value directly when unmarshalling, without calling the
 * setters. propOrder writes name before value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "value"
})
@XmlRootElement(name = "extend_data")
public class Ledes2000ExtendDataDTO {

    /** Flags used when linking an around closure to its join point. */
    private static final int LINK_FLAGS = 69648;

    @XmlElement(name = "ext_name", required = true)
    protected String name;
    @XmlElement(name = "ext_value", required = true)
    protected String value;

    // Filled once by initJoinPoints from the static block and shared by every instance.
    private static JoinPoint.StaticPart setNamePoint;
    private static JoinPoint.StaticPart setValuePoint;

    static {
        initJoinPoints();
    }

    public String getName() {
        return name;
    }

    // The field is assigned only if the advice runs the closure, which calls setNameImpl. Any
    // throwable leaves unchanged through rethrow.
    public void setName(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setNamePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ExtendDataDTOSetNameClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getValue() {
        return value;
    }

    // The parameter shares the field's name, but the closure's Impl call writes the DTO's field
    // explicitly, so the two never clash.
    public void setValue(final String value) {
        try {
            JoinPoint point = Factory.makeJP(setValuePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new Ledes2000ExtendDataDTOSetValueClosure(new Object[] {this, value, point});
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(LINK_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The actual assignments that the two closures call. Calling them directly bypasses the
    // advice.
    static final void setNameImpl(Ledes2000ExtendDataDTO dto, String value, JoinPoint point) {
        dto.name = value;
    }

    static final void setValueImpl(Ledes2000ExtendDataDTO dto, String value, JoinPoint point) {
        dto.value = value;
    }

    /**
     * Builds the static join point descriptions for the sanitized setters.
     */
    private static void initJoinPoints() {
        // Each signature must match its setter's name, parameter and return type, because the join
        // point passed to the advice reports them.
        Factory factory = new Factory("Ledes2000ExtendDataDTO.java", Ledes2000ExtendDataDTO.class);
        setNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExtendDataDTO", "java.lang.String",
                "value", "", "void"), 54);
        setValuePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000ExtendDataDTO", "java.lang.String",
                "value", "", "void"), 78);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Always throws and never returns, so the throw at each call site only closes the catch
        // block for the compiler.
        throw (T) thrown;
    }

}
