/*
 * Holds ids, statuses, an amount and flags for a budget entity row as a plain bean. Lombok
 * generates accessors for every instance field except the setters for entityName and
 * matterContactOffice, which are written out. Each of those two setters packs the DTO, the value
 * and a join point into a closure and passes it to SanitizeHtmlAdvice. The field is assigned only
 * if the advice runs that closure, which calls back into the matching static body method.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class BudgetEntityFiscalYearActionDetailDTO {
    private Long budgetId;

    private BudgetType budgetType;

    private Long budgetEntityFiscalYearId;

    private BudgetStatus budgetStatus;

    private java.math.BigDecimal lifeOfMatterAmount;

    private Long entityId;

    private String entityName;

    private Long budgetFiscalYearId;

    private Long matterId;

    private BudgetPeriod budgetPeriod;

    private Long budgetContactId;

    private Long matterFsVendorId;

    private BudgetStatus budgetFiscalYearStatus;

    private boolean removedFromBudget;

    private String matterContactOffice;

    private Long matterContactOfficeId;

    private Long secondApproverId;

    private BudgetStatus budgetLevelStatus;

    private LawfirmRights lawFirmRights;

    private Long rootMatterId;

    private MatterSelection matterSelection;

    /**
     * For a boolean field starting with "is", Lombok names the accessors
     * isFiscalCalendarStructure() and setFiscalCalendarStructure(boolean).
     */
    private boolean isFiscalCalendarStructure;

    /**
     * Lombok skips these because they are static; they stay null until initJoinPoints fills them.
     */
    private static JoinPoint.StaticPart entityNameSetterPart;

    private static JoinPoint.StaticPart matterContactOfficeSetterPart;

    static {
        // Running this at class initialisation means both static parts exist before any setter
        // passes them to Factory.makeJP.
        initJoinPoints();
    }

    // The assignment runs inside the HTML sanitizing around-advice.
    public void setEntityName(String entityName) {
        try {
            // The join point records this object as both this and target, and the incoming value
            // as its only argument.
            JoinPoint point = Factory.makeJP(entityNameSetterPart, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's run method reads the state back in this order (dto, value, join
            // point), so the two must change together.
            Object[] args = new Object[] {this, entityName, point};
            // linkClosureAndJoinPoint ties the closure to the join point and returns it as the
            // advice's first argument; entityName changes only if the advice invokes the closure.
            advice.sanitizeHtml(new BudgetEntityFiscalYearActionDetailDTOEntityNameClosure(args)
                    .linkClosureAndJoinPoint(69648), entityName);
        } catch (Throwable thrown) {
            // Errors from the advice or the assignment leave the setter unwrapped, whether they
            // are checked or not.
            throw rethrow(thrown);
        }
    }

    // The assignment runs inside the HTML sanitizing around-advice.
    public void setMatterContactOffice(String matterContactOffice) {
        try {
            JoinPoint point = Factory.makeJP(matterContactOfficeSetterPart, this, this, matterContactOffice);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, matterContactOffice, point};
            // The flow is the same as in setEntityName, but this closure calls
            // setMatterContactOfficeBody.
            advice.sanitizeHtml(new BudgetEntityFiscalYearActionDetailDTOMatterContactOfficeClosure(args)
                    .linkClosureAndJoinPoint(69648), matterContactOffice);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does the real assignment and is reached through the closure; a direct call would skip the
     * advice. The join point parameter is not read.
     */
    static final void setEntityNameBody(BudgetEntityFiscalYearActionDetailDTO dto, String entityName,
            JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setMatterContactOfficeBody(BudgetEntityFiscalYearActionDetailDTO dto,
            String matterContactOffice, JoinPoint point) {
        dto.matterContactOffice = matterContactOffice;
    }

    /**
     * Describes each setter by name, declaring class, String parameter name and void return, so
     * the join points report the right signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetEntityFiscalYearActionDetailDTO.java",
                BudgetEntityFiscalYearActionDetailDTO.class);
        entityNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName",
                "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO", "java.lang.String",
                "entityName", "", "void"), 88);
        matterContactOfficeSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContactOffice",
                "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO", "java.lang.String",
                "matterContactOffice", "", "void"), 152);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so checked throwables pass without
        // a throws clause. The method never returns; "throw rethrow(...)" only satisfies flow
        // analysis.
        throw (T) thrown;
    }
}
