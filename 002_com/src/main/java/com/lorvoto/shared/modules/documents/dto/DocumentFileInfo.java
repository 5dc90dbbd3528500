/*
 * Names a file by base name, extension and copy number. Equality and hashing use only the base
 * name and extension, so two infos that differ only in copyNumber are equal and hash alike. The
 * two string setters pass the value through SanitizeHtmlAdvice: each builds a join point from a
 * static part prepared in the static initializer and hands over a closure over this, the value and
 * that join point. The closure then stores the field.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class DocumentFileInfo {

    // Flags used when linking an around closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    private String baseName;
    private String extension;
    /**
     * Starts at 1 for a new instance and can be changed freely; it takes no part in equals or
     * hashCode.
     */
    private long copyNumber = 1L;

    /**
     * Set once by initJoinPoints when the class loads; each describes the execution of one
     * sanitized setter.
     */
    private static JoinPoint.StaticPart setBaseNameExecution;
    private static JoinPoint.StaticPart setExtensionExecution;

    static {
        initJoinPoints();
    }

    public String getBaseName() {
        return baseName;
    }

    /**
     * The state order this, value, joinPoint matches the indices that DocumentFileInfoClosure1
     * reads back.
     */
    public void setBaseName(String baseName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setBaseNameExecution, this, this, baseName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, baseName, joinPoint};
            AroundClosure closure = new DocumentFileInfoClosure1(state);
            // The value is passed through the HTML sanitizing advice
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), baseName);
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave unwrapped.
            throw rethrow(throwable);
        }
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Same pattern as setBaseName, with DocumentFileInfoClosure3 storing the value.
     */
    public void setExtension(String extension) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setExtensionExecution, this, this, extension);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, extension, joinPoint};
            AroundClosure closure = new DocumentFileInfoClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), extension);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public long getCopyNumber() {
        return copyNumber;
    }

    public void setCopyNumber(long copyNumber) {
        this.copyNumber = copyNumber;
    }

    /**
     * Because the getClass comparison is exact, a subclass instance never equals a plain
     * DocumentFileInfo. EqualsBuilder treats two null names or two null extensions as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DocumentFileInfo documentFileInfo = (DocumentFileInfo) o;

        return new EqualsBuilder()
                .append(baseName, documentFileInfo.baseName)
                .append(extension, documentFileInfo.extension)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // 17 is the builder's starting value and 37 its multiplier. For example, infos named
        // report.pdf with copy numbers 1 and 2 hash the same, which agrees with equals.
        return new HashCodeBuilder(17, 37)
                .append(baseName)
                .append(extension)
                .toHashCode();
    }

    /**
     * Called by DocumentFileInfoClosure1.run; the joinPoint parameter plays no part in the
     * assignment.
     */
    static final void setBaseNameBody(DocumentFileInfo info, String baseName, JoinPoint joinPoint) {
        info.baseName = baseName;
    }

    static final void setExtensionBody(DocumentFileInfo info, String extension, JoinPoint joinPoint) {
        info.extension = extension;
    }

    /**
     * Must run before either sanitized setter is called, because each setter builds its join point
     * from these fields.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DocumentFileInfo.java", DocumentFileInfo.class);
        setBaseNameExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBaseName", "com.lorvoto.shared.modules.documents.dto.DocumentFileInfo",
                "java.lang.String", "baseName", "", "void"), 22);
        setExtensionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExtension", "com.lorvoto.shared.modules.documents.dto.DocumentFileInfo",
                "java.lang.String", "extension", "", "void"), 30);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass; the throw always exits first, so
        // nothing is returned.
        throw (T) thrown;
    }
}
