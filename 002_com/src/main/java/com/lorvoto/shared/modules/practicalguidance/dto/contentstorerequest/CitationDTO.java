/*
 * Holds one citation for JAXB, with the element text in value and a required id attribute. Neither
 * setter assigns its field directly. Each builds a join point from a static part made once when
 * the class loads, packs the target, the argument and the join point into a closure, and passes
 * that closure to SanitizeHtmlAdvice. The field changes only if that closure runs, which calls the
 * matching static body method. Throwables from the advice propagate unchanged through rethrow.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "citation")
public class CitationDTO {

    /**
     * Field access means JAXB reads and writes these fields directly, so the setters and their
     * advice are bypassed during unmarshalling.
     */
    @XmlValue
    protected String value;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    /**
     * Static parts describing each setter's execution, which initJoinPoints fills before any
     * setter can run.
     */
    private static JoinPoint.StaticPart setValueJoinPoint;
    private static JoinPoint.StaticPart setIdJoinPoint;

    static {
        initJoinPoints();
    }

    public String getValue() {
        return value;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setValue(String value) {
        try {
            // The state array must be ordered target, value, join point, because
            // SetValueClosure.run casts its elements in that order.
            JoinPoint joinPoint = Factory.makeJP(setValueJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(((AroundClosure) new SetValueClosure(state)).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked throwables from the advice leave undeclared instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    public String getId() {
        return id;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setId(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same state layout as setValue, which SetIdClosure.run depends on.
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(((AroundClosure) new SetIdClosure(state)).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only through SetValueClosure.run with the unpacked state array, so setValue's
     * assignment actually happens here.
     */
    static final void setValueBody(CitationDTO target, String value, JoinPoint joinPoint) {
        target.value = value;
    }

    static final void setIdBody(CitationDTO target, String value, JoinPoint joinPoint) {
        target.id = value;
    }

    /**
     * Runs once from the static initializer, and both setters depend on these static parts being
     * set.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CitationDTO.java", CitationDTO.class);
        setValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.CitationDTO", "java.lang.String",
                "value", "", "void"), 64);
        setIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.CitationDTO", "java.lang.String",
                "value", "", "void"), 88);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
