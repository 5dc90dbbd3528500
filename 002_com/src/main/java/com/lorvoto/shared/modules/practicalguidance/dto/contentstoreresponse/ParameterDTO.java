/*
 * Binds one parameter element of a link template, whose name and fixed values are both attributes.
 * Both setters route through SanitizeHtmlAdvice.sanitizeHtml as LinkTemplateDTO.setHref does, each
 * with its own static part and closure class. Each closure writes only its own field, through
 * setNameBody or setFixedBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://services.rallevio.com/xmlschemas/linktemplate/1/", name="parameter")
public class ParameterDTO {

    /**
     * Built once by initJoinPoints at class load; setName and setFixed each pass their own part to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setFixedPart;

    static {
        initJoinPoints();
    }

    public String getName() {
        return name;
    }

    // The assignment runs inside SanitizeHtmlAdvice.
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order of the closure state (object, value, join point) must match the casts in
            // ParameterDTO$SetNameClosure.run.
            Object[] state = new Object[] {this, name, point};
            advice.sanitizeHtml(new ParameterDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * JAXB sets this attribute field directly during unmarshalling, without calling setName.
     */
    @XmlAttribute(name = "name")
    private String name;

    public String getFixed() {
        return fixed;
    }

    // The assignment runs inside SanitizeHtmlAdvice.
    public void setFixed(String fixed) {
        try {
            JoinPoint point = Factory.makeJP(setFixedPart, this, this, fixed);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Uses the same layout as the state in setName, read by
            // ParameterDTO$SetFixedClosure.run.
            Object[] state = new Object[] {this, fixed, point};
            advice.sanitizeHtml(new ParameterDTO$SetFixedClosure(state).linkClosureAndJoinPoint(69648), fixed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @XmlAttribute(name = "fixed")
    private String fixed;

    static final void setNameBody(ParameterDTO parameter, String name, JoinPoint point) {
        parameter.name = name;
    }

    static final void setFixedBody(ParameterDTO parameter, String fixed, JoinPoint point) {
        parameter.fixed = fixed;
    }

    /**
     * Creates both static parts before any setter can run; a new routed setter would need its own
     * part created here.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ParameterDTO.java", ParameterDTO.class);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.ParameterDTO", "java.lang.String",
                "name", "", "void"), 22);
        setFixedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFixed",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.ParameterDTO", "java.lang.String",
                "fixed", "", "void"), 30);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
