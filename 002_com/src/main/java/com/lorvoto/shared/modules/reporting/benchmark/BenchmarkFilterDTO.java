/*
 * Holds a rate filter type and a string value, where each write of the value through
 * setFilterValue goes through SanitizeHtmlAdvice's around advice. The setter packs this object,
 * the argument and a join point into a closure, then hands the closure and the argument to
 * sanitizeHtml. When it is reached through the setter, the field changes only when that closure's
 * run calls setFilterValueBody. The static join point data is built once at class load.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
public class BenchmarkFilterDTO {

    /**
     * Lombok generates a plain setter here, so filterType never passes through the advice.
     */
    @Setter
    private TimekeeperRateFilterType filterType;

    private String filterValue;

    private static JoinPoint.StaticPart setFilterValueJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Assigns both fields directly, without going through the advice.
     */
    public BenchmarkFilterDTO(TimekeeperRateFilterType filterType, String filterValue) {
        this.filterType = filterType;
        this.filterValue = filterValue;
    }

    // Routes the assignment through the HTML sanitizing advice
    public void setFilterValue(String filterValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFilterValueJoinPoint, this, this, filterValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // closure state: target, argument, join point
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = filterValue;
            state[2] = joinPoint;
            advice.sanitizeHtml(new BenchmarkFilterDTOSetFilterValueClosure(state)
                    .linkClosureAndJoinPoint(69648), filterValue);
        } catch (Throwable thrown) {
            // Since rethrow's T is inferred as RuntimeException at this call, checked throwables
            // from the advice leave the setter unchanged, and the throw keyword tells the compiler
            // the block ends here.
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the actual write and is reached from the closure's run, not called by the setter
     * itself.
     */
    static final void setFilterValueBody(BenchmarkFilterDTO target, String filterValue, JoinPoint joinPoint) {
        target.filterValue = filterValue;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BenchmarkFilterDTO.java", BenchmarkFilterDTO.class);
        setFilterValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFilterValue",
                "com.lorvoto.shared.modules.reporting.benchmark.BenchmarkFilterDTO", "java.lang.String", "filterValue", "",
                "void"), 30);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
