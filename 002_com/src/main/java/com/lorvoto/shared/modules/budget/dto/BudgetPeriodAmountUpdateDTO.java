/*
 * Carries a budget period amount update: the budget, fiscal-year, entity fiscal-year and entity
 * period ids that place the change, two free-text fields, and the list of new period amounts. It
 * satisfies Securable by reporting the budget id as its id. The two String setters send their
 * value through SanitizeHtmlAdvice in the same way BudgetNoteDTO does. Each builds a join point
 * from a static part made at class initialization and packs target, value and join point into a
 * three-slot array. It then passes the advice a closure whose run writes the field through the
 * matching static ...Body method.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BudgetPeriodAmountUpdateDTO implements Securable
{

    private Long budgetId;
    private Long budgetFiscalYearId;
    private Long budgetEntityFiscalYearId;
    private Long budgetEntityFiscalYearPeriodId;
    private String comments;
    private String keyMatterAssumptions;
    private List<BudgetPeriodAmountDTO> budgetPeriodAmountDTOList;
    /**
     * Assigned only by initJoinPoints and read by the matching setter. Both must exist before
     * either setter runs.
     */
    private static JoinPoint.StaticPart setCommentsPart;
    private static JoinPoint.StaticPart setKeyMatterAssumptionsPart;

    /**
     * Class initialization runs this before any setter can execute, so the static parts are ready
     * when first read.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * Identity for Securable is the budget id. If budgetId was never set, getId returns null.
     */
    @Override
    public Long getId()
    {
        return getBudgetId();
    }

    public Long getBudgetId()
    {
        return budgetId;
    }

    public void setBudgetId(Long budgetId)
    {
        this.budgetId = budgetId;
    }

    public Long getBudgetFiscalYearId()
    {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId)
    {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public Long getBudgetEntityFiscalYearId()
    {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId)
    {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public Long getBudgetEntityFiscalYearPeriodId()
    {
        return budgetEntityFiscalYearPeriodId;
    }

    public void setBudgetEntityFiscalYearPeriodId(Long budgetEntityFiscalYearPeriodId)
    {
        this.budgetEntityFiscalYearPeriodId = budgetEntityFiscalYearPeriodId;
    }

    public String getComments()
    {
        return comments;
    }

    // String setters run through the HTML sanitizing advice before the field is assigned
    public void setComments(String comments)
    {
        // comments is written only if the advice runs the closure. If sanitizeHtml returns without
        // doing so, the previous value stays.
        try
        {
            String value = comments;
            JoinPoint point = Factory.makeJP(setCommentsPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure casts slot 0 to this class, slot 1 to String and slot 2 to JoinPoint, so
            // this order cannot change independently.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new BudgetPeriodAmountUpdateDTOSetCommentsClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        }
        catch (Throwable thrown)
        {
            // rethrow always throws, so any Throwable from the advice or closure propagates
            // unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    public String getKeyMatterAssumptions()
    {
        return keyMatterAssumptions;
    }

    public void setKeyMatterAssumptions(String keyMatterAssumptions)
    {
        // Same path as setComments, using setKeyMatterAssumptionsPart and its own closure. The
        // field keeps its old value unless the advice runs that closure.
        try
        {
            String value = keyMatterAssumptions;
            JoinPoint point = Factory.makeJP(setKeyMatterAssumptionsPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(
                    new BudgetPeriodAmountUpdateDTOSetKeyMatterAssumptionsClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public List<BudgetPeriodAmountDTO> getBudgetPeriodAmountDTOList()
    {
        return budgetPeriodAmountDTOList;
    }

    /**
     * The list is kept by reference, not copied. Later changes made through the caller's reference
     * show up here.
     */
    public void setBudgetPeriodAmountDTOList(List<BudgetPeriodAmountDTO> budgetPeriodAmountDTOList)
    {
        this.budgetPeriodAmountDTOList = budgetPeriodAmountDTOList;
    }

    /**
     * Package-private static writer used by the comments closure. It assigns as given, and its
     * JoinPoint parameter is not read.
     */
    static final void setCommentsBody(BudgetPeriodAmountUpdateDTO target, String comments, JoinPoint point)
    {
        target.comments = comments;
    }

    /**
     * Package-private static writer used by the key matter assumptions closure. It assigns as
     * given.
     */
    static final void setKeyMatterAssumptionsBody(BudgetPeriodAmountUpdateDTO target, String keyMatterAssumptions,
            JoinPoint point)
    {
        target.keyMatterAssumptions = keyMatterAssumptions;
    }

    /**
     * Runs once from the static initializer. Each signature string must keep naming the real
     * setter and its parameter, or the join point describes a method that no longer exists.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("BudgetPeriodAmountUpdateDTO.java", BudgetPeriodAmountUpdateDTO.class);
        setCommentsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComments",
                "com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountUpdateDTO", "java.lang.String", "comments", "",
                "void"), 58);
        setKeyMatterAssumptionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKeyMatterAssumptions",
                "com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountUpdateDTO", "java.lang.String",
                "keyMatterAssumptions", "", "void"), 66);
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes the
     * compiler and is thrown unchanged after erasure. It never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
