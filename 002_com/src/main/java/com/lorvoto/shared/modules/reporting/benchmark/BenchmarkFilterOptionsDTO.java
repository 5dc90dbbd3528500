/*
 * Carries a filter key, a display name and a list of values. The key and name are each written
 * through SanitizeHtmlAdvice's around advice, while filterValues has a plain Lombok setter. Each
 * advised setter builds a join point from its static part and packs this object, the argument and
 * that join point into a three-slot state array. It then passes a closure over that array, plus
 * the argument, to sanitizeHtml. On that path the field changes only when the closure's run
 * reaches the matching Body method. The static parts are created once at class load, before any
 * setter can run.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BenchmarkFilterOptionsDTO {
    @Getter
    private String filterKey;
    @Getter
    private String filterName;
    /**
     * Plain Lombok setter, so the list does not go through the advice.
     */
    @Getter
    @Setter
    private List<String> filterValues;

    /**
     * Filled by initJoinPoints from the static block; each setter hands its part to
     * Factory.makeJP, so both must exist before any setter call.
     */
    private static JoinPoint.StaticPart setFilterKeyJoinPoint;
    private static JoinPoint.StaticPart setFilterNameJoinPoint;

    static {
        initJoinPoints();
    }

    // Routes the assignment through the HTML sanitizing advice
    public void setFilterKey(String filterKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFilterKeyJoinPoint, this, this, filterKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // closure state: target, argument, join point
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = filterKey;
            state[2] = joinPoint;
            advice.sanitizeHtml(new BenchmarkFilterOptionsDTOSetFilterKeyClosure(state)
                    .linkClosureAndJoinPoint(69648), filterKey);
        } catch (Throwable thrown) {
            // Throwables from the advice leave the setter as thrown, checked ones included, since
            // rethrow's T becomes RuntimeException here.
            throw rethrow(thrown);
        }
    }

    // Routes the assignment through the HTML sanitizing advice
    public void setFilterName(String filterName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFilterNameJoinPoint, this, this, filterName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // closure state: target, argument, join point
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = filterName;
            state[2] = joinPoint;
            advice.sanitizeHtml(new BenchmarkFilterOptionsDTOSetFilterNameClosure(state)
                    .linkClosureAndJoinPoint(69648), filterName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Write targets reached from the two closures' run methods; they perform the assignment
     * without touching the advice again.
     */
    static final void setFilterKeyBody(BenchmarkFilterOptionsDTO target, String filterKey, JoinPoint joinPoint) {
        target.filterKey = filterKey;
    }

    static final void setFilterNameBody(BenchmarkFilterOptionsDTO target, String filterName, JoinPoint joinPoint) {
        target.filterName = filterName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BenchmarkFilterOptionsDTO.java", BenchmarkFilterOptionsDTO.class);
        setFilterKeyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterKey",
                "com.lorvoto.shared.modules.reporting.benchmark.BenchmarkFilterOptionsDTO", "java.lang.String",
                "filterKey", "", "void"), 21);
        setFilterNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterName",
                "com.lorvoto.shared.modules.reporting.benchmark.BenchmarkFilterOptionsDTO", "java.lang.String",
                "filterName", "", "void"), 29);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
