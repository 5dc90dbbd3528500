/*
 * Pairs a group name with its BenchmarkStatsDTO. setGroupName routes the name through
 * SanitizeHtmlAdvice's around advice, while benchmarkStats uses a plain Lombok setter. The setter
 * captures this object, the new name and a join point in a closure. On that path the name is
 * stored only when the advice invokes the closure's run, which calls setGroupNameBody. The join
 * point's static part is built once in the static initializer.
 */
package com.lorvoto.shared.modules.reporting.benchmark;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
public class BenchmarkStatsGroupDTO {

    private String groupName;
    @Setter
    private BenchmarkStatsDTO benchmarkStats;

    /**
     * Created in initJoinPoints from the static block, so it is ready before the first
     * setGroupName call reaches Factory.makeJP.
     */
    private static JoinPoint.StaticPart setGroupNameJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Sets both fields directly, bypassing the advice.
     */
    public BenchmarkStatsGroupDTO(String groupName, BenchmarkStatsDTO benchmarkStats) {
        this.groupName = groupName;
        this.benchmarkStats = benchmarkStats;
    }

    // Routes the assignment through the HTML sanitizing advice
    public void setGroupName(String groupName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setGroupNameJoinPoint, this, this, groupName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // closure state: target, argument, join point
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = groupName;
            state[2] = joinPoint;
            advice.sanitizeHtml(new BenchmarkStatsGroupDTOSetGroupNameClosure(state)
                    .linkClosureAndJoinPoint(69648), groupName);
        } catch (Throwable thrown) {
            // Checked throwables from the advice escape unchanged, as rethrow's T is inferred as
            // RuntimeException at this call.
            throw rethrow(thrown);
        }
    }

    static final void setGroupNameBody(BenchmarkStatsGroupDTO target, String groupName, JoinPoint joinPoint) {
        target.groupName = groupName;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BenchmarkStatsGroupDTO.java", BenchmarkStatsGroupDTO.class);
        setGroupNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupName",
                "com.lorvoto.shared.modules.reporting.benchmark.BenchmarkStatsGroupDTO", "java.lang.String", "groupName",
                "", "void"), 23);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
