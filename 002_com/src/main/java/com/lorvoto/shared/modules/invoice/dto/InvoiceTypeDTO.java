/*
 * Holds an invoice type's code and description. Each string setter pairs a static part, prepared
 * once when the class loads, with this object and the new value to make an AspectJ join point. It
 * packs object, value and join point into a closure and passes that closure to
 * SanitizeHtmlAdvice.sanitizeHtml. When the advice runs the closure, the matching static body
 * method writes the field. Anything the advice throws, checked or not, reaches the caller
 * unchanged.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceTypeDTO {

    private String code;
    private String description;
    /**
     * These static parts are shared by every instance and are set only in initJoinPoints. Each
     * setter call combines one of them with the current object and argument.
     */
    private static JoinPoint.StaticPart setCodeJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;

    static {
        // This has to run before any setter call, because makeJP reads these static parts. A
        // static initializer guarantees that, since it runs when the class loads.
        initJoinPoints();
    }

    public InvoiceTypeDTO() {
    }

    /**
     * Both fields are assigned directly here, so SanitizeHtmlAdvice never sees these values,
     * unlike values passed to setCode or setDescription.
     */
    public InvoiceTypeDTO(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setCode(String code) {
        try {
            JoinPoint point = Factory.makeJP(setCodeJoinPoint, this, this, code);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is what InvoiceTypeDTO$AjcClosure1.run expects: 0 is the target, 1
            // the value, 2 the join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = code;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceTypeDTO$AjcClosure1(args).linkClosureAndJoinPoint(69648), code);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getDescription() {
        return description;
    }

    // The assignment runs inside SanitizeHtmlAdvice, which may replace the value before storing it.
    public void setDescription(String description) {
        try {
            JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The same three-slot layout is read back by InvoiceTypeDTO$AjcClosure3.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = description;
            args[2] = point;
            advice.sanitizeHtml(new InvoiceTypeDTO$AjcClosure3(args).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void setCodeBody(InvoiceTypeDTO target, String code, JoinPoint point) {
        // Called from InvoiceTypeDTO$AjcClosure1.run. The join point parameter is not read here.
        target.code = code;
    }

    static final void setDescriptionBody(InvoiceTypeDTO target, String description, JoinPoint point) {
        target.description = description;
    }

    private static void initJoinPoints() {
        // Each static part records a setter's name, declaring type, parameter type and parameter
        // name, and its void return type, so the advice can inspect them through the join point.
        Factory factory = new Factory("InvoiceTypeDTO.java", InvoiceTypeDTO.class);
        setCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCode", "com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO",
                "java.lang.String", "code", "", "void"), 20);
        setDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO",
                "java.lang.String", "description", "", "void"), 28);
    }

    // Rethrows any throwable unchecked, so callers see the original exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at runtime and the throwable leaves as caught.
        // The RuntimeException return type only lets callers write throw rethrow(e), which ends
        // the branch for the compiler.
        throw (T) thrown;
    }
}
