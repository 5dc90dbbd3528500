/*
 * Serializable pairing of an id with an error text, where the id is set directly and the text
 * passes through SanitizeHtmlAdvice. setError builds a join point from the static part prepared at
 * class initialization and hands the instance, the text and the join point to a SetErrorClosure.
 * error is written only when the advice proceeds and the closure calls setErrorBody.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MigrationErrorModel implements Serializable {
    private Long id;
    private String error;
    /**
     * Static, so it is not part of the serialized state; it is set again whenever the class
     * initializes.
     */
    private static JoinPoint.StaticPart setErrorPoint;

    static {
        initJoinPoints();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        try {
            String s = error;
            JoinPoint point = Factory.makeJP(setErrorPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetErrorClosure(os);
            // If the advice does not proceed, any previous error text stays in place.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original setter body, run by the closure once the advice proceeds.
    static final void setErrorBody(MigrationErrorModel model, String error, JoinPoint point) {
        model.error = error;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MigrationErrorModel.java", MigrationErrorModel.class);
        setErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setError",
                "com.lorvoto.shared.modules.admin.datamigration.MigrationErrorModel", "java.lang.String", "error", "",
                "void"), 28);
    }

    // Rethrows any throwable unchecked, as the advice may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
