/*
 * Column configuration for search results that is flagged custom on construction and adds a
 * formatter string and a print flag. setFormatter hands its value to SanitizeHtmlAdvice, which
 * stores it through SetFormatterClosure and setFormatterBody. Unknown JSON properties are ignored
 * when reading, and null ones are omitted when writing.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomSearchColumnConfig extends SearchColumnConfig {
    private String formatter;
    /**
     * Defaults to true until setRenderForPrint changes it.
     */
    private boolean renderForPrint = true;
    private static JoinPoint.StaticPart setFormatterPart;

    static {
        initJoinPoints();
    }

    public CustomSearchColumnConfig() {
        super();
        // Every construction, including Jackson's no-argument creation, passes true to the
        // inherited setCustom.
        setCustom(true);
    }

    public String getFormatter() {
        return formatter;
    }
    public void setFormatter(String formatter) {
        // the value is passed through the HTML sanitizing advice before being stored
        try {
            JoinPoint joinPoint = Factory.makeJP(setFormatterPart, this, this, formatter);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state order (instance, value, join point) must match the casts in
            // SetFormatterClosure.run; the field is assigned only if the advice runs that closure.
            Object[] state = new Object[] {this, formatter, joinPoint};
            // 69648: AspectJ flags describing how the closure state maps to the join point
            advice.sanitizeHtml(new SetFormatterClosure(state).linkClosureAndJoinPoint(69648), formatter);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws unchanged, checked or not, although the setter
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }
    public boolean isRenderForPrint() {
        return renderForPrint;
    }
    public void setRenderForPrint(boolean renderForPrint) {
        this.renderForPrint = renderForPrint;
    }

    static final void setFormatterBody(CustomSearchColumnConfig instance, String formatter, JoinPoint joinPoint) {
        instance.formatter = formatter;
    }

    /**
     * Runs once from the static initializer, so the join point description exists before any
     * setFormatter call needs it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomSearchColumnConfig.java", CustomSearchColumnConfig.class);
        setFormatterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFormatter", "com.lorvoto.shared.search.dto.CustomSearchColumnConfig",
                "java.lang.String", "formatter", "", "void"), 27);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
