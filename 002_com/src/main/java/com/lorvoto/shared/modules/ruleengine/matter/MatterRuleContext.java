/*
 * Holds the matter fields that the rule engine takes as one input: amounts, ids, title, status and
 * three dates. Plain fields use Lombok accessors, but the title and status setters build an
 * AspectJ join point and pass the real assignment to the HTML sanitizing advice as a closure. The
 * static join point parts must exist before either setter runs, so the static block fills them
 * when the class loads.
 */
package com.lorvoto.shared.modules.ruleengine.matter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class MatterRuleContext {
    private Long matterTypeId;
    private Long contactOfficeId;
    private BigDecimal awardAmount;
    private String matterTitle;
    private Long requestTypeId;
    private Long intakeOwnerId;

    /**
     * These dates are filled only by the loader's object-id path, already truncated to the start
     * of the day.
     */
    private Date matterCreateDate;
    private Date matterCloseDate;
    private Date matterAssignDate;
    private String statusId;

    /**
     * Built once per class and shared by every instance; each setter call wraps its part in a
     * fresh join point.
     */
    private static JoinPoint.StaticPart setMatterTitlePart;
    private static JoinPoint.StaticPart setStatusIdPart;

    static {
        // Runs at class load, so the parts are never null when a setter uses them.
        initJoinPoints();
    }

    // The setter body runs through the HTML sanitizing advice.
    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint point = Factory.makeJP(setMatterTitlePart, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads this exact order back: context, value, join point.
            Object[] state = new Object[] {this, matterTitle, point};
            advice.sanitizeHtml(new MatterRuleContextSetMatterTitleClosure(state).linkClosureAndJoinPoint(69648),
                    matterTitle);
        } catch (Throwable thrown) {
            // Whatever the advice or closure throws reaches the caller unchanged, without a
            // checked throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // The setter body runs through the HTML sanitizing advice.
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdPart, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, statusId, point};
            advice.sanitizeHtml(new MatterRuleContextSetStatusIdClosure(state).linkClosureAndJoinPoint(69648),
                    statusId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only write to matterTitle; it happens only when the advice runs the closure, and the
     * join point goes unused.
     */
    static final void setMatterTitleBody(MatterRuleContext context, String matterTitle, JoinPoint point) {
        context.matterTitle = matterTitle;
    }

    static final void setStatusIdBody(MatterRuleContext context, String statusId, JoinPoint point) {
        context.statusId = statusId;
    }

    /**
     * Describes each setter as a public method-execution taking one String and returning void, to
     * match the join points the setters create.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterRuleContext.java", MatterRuleContext.class);
        setMatterTitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.ruleengine.matter.MatterRuleContext", "java.lang.String", "matterTitle", "",
                "void"), 26);
        setStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.ruleengine.matter.MatterRuleContext",
                "java.lang.String", "statusId", "", "void"), 98);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through without being wrapped;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
