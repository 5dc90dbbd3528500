/*
 * Exposes the budget module's data-access operations without running any query inline: each public
 * method records its arguments in an AspectJ JoinPoint built from one of the class's static parts,
 * then hands those arguments, the join point and the DeadLockRetryHandler aspect instance to a
 * matching around-body helper that does the work. The helper returns an untyped result, which each
 * method casts or unboxes to its declared return type. Two methods first pass the same join point
 * to SecurityAccessAdvice, so their check happens once per call, before the retry-wrapped body.
 * The only state shared between calls is the set of static join point descriptions, one per
 * method.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * 
 * DAO access methods for the budget module.
 * Each method builds its join point and runs its body through the dead-lock retry advice.
 * 
 *
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Static join point descriptions, one per advised method. Each method passes only its own
     * field to Factory.makeJP, so pointing two methods at one field would describe the wrong
     * method signature to the advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_145;
    
    public List<EntityDTO> getBudgetTemplateLocations(Long childEntityId) {

        // With one argument, the one-argument makeJP overload is used directly, and this is passed
        // as both the executing object and the target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, childEntityId);
        // The join point is passed again, cast to ProceedingJoinPoint, so the retry advice can
        // proceed into the body. The raw List result is cast unchecked to List<EntityDTO>, so
        // element types are not verified here.
        return (List) getBudgetTemplateLocations_aroundBody91$advice(this, childEntityId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetTemplateDTO> getBudgetTemplates(Long matterContactOfficeId, String currencyId) 
	{
		// Two arguments still fit a fixed makeJP overload, so no Object[] is needed; the argument
		// order must match the parameter order.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, matterContactOfficeId, currencyId);
		return (List) getBudgetTemplates_aroundBody93$advice(this, matterContactOfficeId, currencyId, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public Map<String, Long> createBudgetTemplate(BudgetCreationDTO budgetCreationDTO, SecurityContext context) 
    {
		// The security context goes into the join point as an ordinary argument alongside the DTO,
		// so the advice sees it in getArgs.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, budgetCreationDTO, context);
		// The Map result is cast without checking key or value types; a null from the helper is
		// returned as null.
		return (Map) createBudgetTemplate_aroundBody95$advice(this, budgetCreationDTO, context, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public void changeBudgetTemplateDefaultInd(Long budgetTemplateId, Long entityId) 
    {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, budgetTemplateId, entityId);
		// Void method: whatever the helper returns is discarded.
		changeBudgetTemplateDefaultInd_aroundBody97$advice(this, budgetTemplateId, entityId, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public void updateBudgetTemplateCodes(Long budgetTemplateId, List<Long> removeCodeList, Long userId, //
            Long budgetTemplateEventId, String command) {

        // makeJP has fixed overloads for zero, one or two arguments only, so five arguments are
        // packed into an Object[] in declaration order. That order is what the join point reports
        // as its arguments.
        Object[] args = new Object[] { budgetTemplateId, removeCodeList, userId, budgetTemplateEventId, command };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, args);
        // The helper still receives each argument separately rather than the array, so the array
        // only describes the call to the advice.
        updateBudgetTemplateCodes_aroundBody99$advice(this, budgetTemplateId, removeCodeList, userId, //
                budgetTemplateEventId, command, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public BudgetFiscalYearDTO getBudgetFiscalYear(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, budgetFiscalYearId);
        // A null from the helper comes back as null; a result of another type would fail at this
        // cast with a ClassCastException.
        return (BudgetFiscalYearDTO) getBudgetFiscalYear_aroundBody101$advice(this, budgetFiscalYearId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public void removeFiscalYear(Long budgetFiscalYearId, SecurityContext context) {

        // The fiscal year id and the caller's context are the join point's two arguments, matching
        // the two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, budgetFiscalYearId, context);
        removeFiscalYear_aroundBody103$advice(this, budgetFiscalYearId, context, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public boolean isBudgetTemplateNameInUse(SecurityContext user, String templateName, Long budgetTemplateId) {

        // Three arguments exceed the fixed overloads and go through an Object[].
        Object[] args = new Object[] { user, templateName, budgetTemplateId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, args);
        // The helper's Object result is unboxed with Conversions.booleanValue, which yields false
        // when the result is null.
        return Conversions.booleanValue(isBudgetTemplateNameInUse_aroundBody105$advice(this, user, templateName, //
                budgetTemplateId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext) 
    {
		// This overload has its own static part, separate from the seven-argument overload below,
		// so the advice can tell the two signatures apart.
		Object[] args = new Object[] { budgetId, eventType, statusId, eventComment, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, args);
		updateBudgetEvent_aroundBody107$advice(this, budgetId, eventType, statusId, eventComment, securityContext, //
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, //
			BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId, SecurityContext securityContext) 
	{
		// All seven arguments, including the period action DTO and the office id, go into the
		// array in parameter order.
		Object[] args = new Object[] { budgetId, eventType, statusId, eventComment, budgetFiscalPeriodActionDTO,
				lawFirmOfficeId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, args);
		// Same helper pattern as the shorter overload, but with a distinct helper that also takes
		// the period action DTO and the office id.
		updateBudgetEvent_aroundBody109$advice(this, budgetId, eventType, statusId, eventComment, //
				budgetFiscalPeriodActionDTO, lawFirmOfficeId, securityContext, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts(Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice) 
    {
		// The primitive flag is boxed with Conversions.booleanObject so the array holds a Boolean,
		// while the helper below still receives the primitive value.
		Object[] args = new Object[] { budgetFiscalYearId, lawFirmOfficeId,
				Conversions.booleanObject(groupAmountByLawFirmOffice) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, args);
		// The unchecked List cast means a list of another element type would only fail when a
		// caller reads an element.
		return (List) getLifeOfMatterBudgetAmounts_aroundBody111$advice(this, budgetFiscalYearId, lawFirmOfficeId, //
				groupAmountByLawFirmOffice, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public List<BudgetChargeDTO> getBudgetCharges(@SecurityObject Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport) {
        
        // The report flag is boxed for the argument array only; for example, true becomes
        // Boolean.TRUE in args, while the helper receives the primitive true.
        Object[] args = new Object[] { budgetId, budgetFiscalYearId, vendorEntityId,
                Conversions.booleanObject(isLifeOfMatterSpentReport) };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, args);
        // budgetId is annotated as a security object, but here it is passed on like any other
        // argument to the retry helper.
        return (List) getBudgetCharges_aroundBody113$advice(this, budgetId, budgetFiscalYearId, vendorEntityId, //
                isLifeOfMatterSpentReport, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public LifeOfMatterBudgetAmountDTO updateLifeOfMatterBudgetAmount(Long budgetEntityFiscalYearId, BigDecimal lifeOfMatterBudgetAmount, SecurityContext securityContext) {
        
        // The BigDecimal amount is passed through as given; any rounding or scale handling happens
        // only inside the helper.
        Object[] args = new Object[] { budgetEntityFiscalYearId, lifeOfMatterBudgetAmount, securityContext };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, args);
        // The updated amount DTO returned by the helper is cast and handed back; null passes
        // through unchanged.
        return (LifeOfMatterBudgetAmountDTO) updateLifeOfMatterBudgetAmount_aroundBody115$advice(this, //
                budgetEntityFiscalYearId, lifeOfMatterBudgetAmount, securityContext, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public boolean isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) {

        // Two ids fit the two-argument makeJP overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, budgetFiscalYearId, lawFirmOfficeId);
        // As with the other boolean methods, a null helper result turns into false through
        // Conversions.booleanValue.
        return Conversions.booleanValue(isBudgetSpendingReportAvailable_aroundBody117$advice(this, budgetFiscalYearId, //
                lawFirmOfficeId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    @SecurityCheck(type = SecurityType.BUDGET_READ)
    public boolean hasMatters(@SecurityObject Long budgetId, SecurityContext securityContext) {
        
        // The join point is built before the check because securityAccess reads the call's
        // arguments and signature from it; here those are budgetId and securityContext.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_116, this, this, budgetId, securityContext);
        // access check runs before the body
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        // Reached only when securityAccess returns normally. An exception from the check ends the
        // call before the retry-wrapped body runs, so a refused call is never retried.
        return Conversions.booleanValue(hasMatters_aroundBody119$advice(this, budgetId, securityContext, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public List<BudgetTemplateCodeDTO> getBudgetTemplateCodes(Long budgetTemplateId) {
        
        // One template id maps to the single-argument overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_118, this, this, budgetTemplateId);
        return (List) getBudgetTemplateCodes_aroundBody121$advice(this, budgetTemplateId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public Optional<Long> updateBudgetDetailOriginal(Long budgetEntityFiscalYearPeriodEventId, Long budgetEntityFiscalYearPeriodId, Long budgetEntityPdDetailId) {
        
        // The three ids go into the array in parameter order: event id, period id, then detail id.
        Object[] args = new Object[] { budgetEntityFiscalYearPeriodEventId, budgetEntityFiscalYearPeriodId,
                budgetEntityPdDetailId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_120, this, this, args);
        // The raw Optional cast means a null from the helper is returned as null, not as
        // Optional.empty(), so callers cannot rely on getting a non-null Optional.
        return (Optional) updateBudgetDetailOriginal_aroundBody123$advice(this, budgetEntityFiscalYearPeriodEventId, //
                budgetEntityFiscalYearPeriodId, budgetEntityPdDetailId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public List<BudgetCodeDTO> getBillingCodeList(Long anchorId) {

        // The anchor id is the join point's only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_122, this, this, anchorId);
        return (List) getBillingCodeList_aroundBody125$advice(this, anchorId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public void deleteBudget(Long budgetId) {

        // Deletion runs through the same retry advice as the reads, so a retried call may run the
        // body more than once.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, budgetId);
        deleteBudget_aroundBody127$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public void updateBudgetEntityPeriodDetailAmount(Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId) {
        
        // The amount and the two ids exceed two arguments, so they travel in an Object[].
        Object[] args = new Object[] { budgetEntityFiscalYearPeriodDetailId, currentAmount,
                budgetEntityFiscalYearEventId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, args);
        // The helper receives the amount as BigDecimal; this method neither validates it nor
        // returns a result.
        updateBudgetEntityPeriodDetailAmount_aroundBody129$advice(this, budgetEntityFiscalYearPeriodDetailId, //
                currentAmount, budgetEntityFiscalYearEventId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public Long updateOriginalBudgetAmount(Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId) {
        
        // Same argument shape as updateBudgetDetailOriginal, but the result is a plain Long.
        Object[] args = new Object[] { budgetEntFyPeriodEventId, budgetEntityFyPeriodId, budgetEntityPdDetailId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, args);
        // A null Long from the helper is returned unchanged, so callers that unbox it must handle
        // null.
        return (Long) updateOriginalBudgetAmount_aroundBody131$advice(this, budgetEntFyPeriodEventId, //
                budgetEntityFyPeriodId, budgetEntityPdDetailId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private, so only code in this class can reach it. A ResultSet is the join point's single
     * argument, and the declared SQLException lets read failures from the helper reach the caller
     * as a checked exception.
     */
    private BudgetTemplateDTO getBudgetTemplateDTO(ResultSet resultSet) throws SQLException 
    {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, resultSet);
		return (BudgetTemplateDTO) getBudgetTemplateDTO_aroundBody133$advice(this, resultSet, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    /**
     * Takes only the fiscal year id and returns nothing; any recalculation happens inside the
     * helper.
     */
    public void updateLifeOfMatterAmount(Long budgetEntityFiscalYearId) {
        
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, budgetEntityFiscalYearId);
        updateLifeOfMatterAmount_aroundBody135$advice(this, budgetEntityFiscalYearId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    /**
     * Maps a vendor id to a Long entity id; null passes through the cast unchanged.
     */
    public Long getEntityId(Long matterFsVendorId) {
        
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, matterFsVendorId);
        return (Long) getEntityId_aroundBody137$advice(this, matterFsVendorId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public void updateBudgetEntityFiscalYearEvent(Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment, Long budgetEntityFiscalYearEventId, SecurityContext securityContext) 
    {
		// Six arguments, including the existing event id and the context, are packed into the
		// array in parameter order.
		Object[] args = new Object[] { budgetEntityFiscalYearId, eventType, statusId, eventComment,
				budgetEntityFiscalYearEventId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, args);
		// The helper takes the same six values individually, plus the join point and the retry
		// aspect.
		updateBudgetEntityFiscalYearEvent_aroundBody139$advice(this, budgetEntityFiscalYearId, eventType, statusId, //
				eventComment, budgetEntityFiscalYearEventId, securityContext, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

    public List<BudgetEntityFiscalYearActionDetailDTO> getBudgetEntityFiscalYearActionDetails(List<Long> budgetFiscalYearIds, List<Long> budgetEntityFiscalYearIds) {
        
        // The two id lists are passed as two separate join point arguments, not merged into one
        // list, so the advice sees exactly two arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, budgetFiscalYearIds, budgetEntityFiscalYearIds);
        return (List) getBudgetEntityFiscalYearActionDetails_aroundBody141$advice(this, budgetFiscalYearIds, //
                budgetEntityFiscalYearIds, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"BDSTUP", "CLBDCT"})
	public void updateBudgetEntityFiscalYearPeriodComment(Long budgetEntityFiscalPeriodId, //
			String comment, ObjectNoteType commentType, SecurityContext securityContext) 
    {
		// The comment text, its note type and the context are packed into the argument array
		// before the role check reads them.
		Object[] args = new Object[] { budgetEntityFiscalPeriodId, comment, commentType, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, args);
		// access check runs before the body
		SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
		// Runs only after the role check has returned normally; a refusal never enters the retry
		// path.
		updateBudgetEntityFiscalYearPeriodComment_aroundBody143$advice(this, budgetEntityFiscalPeriodId, comment, //
				commentType, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public boolean isLeadLawfirmForBudget(Long budgetId, Long userId) {
        
        // Budget id and user id fill the two-argument overload; the boolean result is unboxed, so
        // null becomes false.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, budgetId, userId);
        return Conversions.booleanValue(isLeadLawfirmForBudget_aroundBody145$advice(this, budgetId, userId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) {
        
        // Returns the helper's result cast to BudgetEntityFiscalYearDTO; null passes through.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, budgetEntityFiscalYearId);
        return (BudgetEntityFiscalYearDTO) getBudgetEntityFiscalYear_aroundBody147$advice(this, //
                budgetEntityFiscalYearId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
	public void queueBudgetAggregateEvent(Set<Long> budgetIds) 
	{

        // The Set of budget ids is passed as a single argument, so the join point reports one
        // argument however many ids the set holds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, budgetIds);
        queueBudgetAggregateEvent_aroundBody149$advice(this, budgetIds, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
	}
}
