/*
 * Budget operations such as approval history, the aggregation queue, multi-matter and
 * related-matter budgets, criteria, contacts and fiscal-year lookups are exposed here, but no
 * entry point does the work itself. Each one packs its arguments into a fresh AspectJ JoinPoint
 * built from its own static field. It hands that join point, the typed arguments and the
 * DeadLockRetryHandler aspect instance to a matching advice method that produces the result. The
 * only state calls share is the static StaticPart fields. The advice returns Object, and each
 * entry point casts or unwraps that value to its declared return type.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetAggregationQueueDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every entry point below builds a join point and runs its body through the
 * DeadLockRetryHandler around advice.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Each StaticPart field serves one entry point below, in declaration order, from ajc$tjp_273
     * through ajc$tjp_345, and is read on every call of that method. Factory.makeJP combines it
     * with the current instance and arguments, so pairing a method with another method's field
     * would give the advice a join point whose static signature belongs to a different method.
     */
    private static JoinPoint.StaticPart ajc$tjp_273;
    private static JoinPoint.StaticPart ajc$tjp_275;
    private static JoinPoint.StaticPart ajc$tjp_277;
    private static JoinPoint.StaticPart ajc$tjp_279;
    private static JoinPoint.StaticPart ajc$tjp_281;
    private static JoinPoint.StaticPart ajc$tjp_283;
    private static JoinPoint.StaticPart ajc$tjp_285;
    private static JoinPoint.StaticPart ajc$tjp_287;
    private static JoinPoint.StaticPart ajc$tjp_289;
    private static JoinPoint.StaticPart ajc$tjp_291;
    private static JoinPoint.StaticPart ajc$tjp_293;
    private static JoinPoint.StaticPart ajc$tjp_295;
    private static JoinPoint.StaticPart ajc$tjp_297;
    private static JoinPoint.StaticPart ajc$tjp_299;
    private static JoinPoint.StaticPart ajc$tjp_301;
    private static JoinPoint.StaticPart ajc$tjp_303;
    private static JoinPoint.StaticPart ajc$tjp_305;
    private static JoinPoint.StaticPart ajc$tjp_307;
    private static JoinPoint.StaticPart ajc$tjp_309;
    private static JoinPoint.StaticPart ajc$tjp_311;
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_325;
    private static JoinPoint.StaticPart ajc$tjp_327;
    private static JoinPoint.StaticPart ajc$tjp_329;
    private static JoinPoint.StaticPart ajc$tjp_331;
    private static JoinPoint.StaticPart ajc$tjp_333;
    private static JoinPoint.StaticPart ajc$tjp_335;
    private static JoinPoint.StaticPart ajc$tjp_337;
    private static JoinPoint.StaticPart ajc$tjp_339;
    private static JoinPoint.StaticPart ajc$tjp_341;
    private static JoinPoint.StaticPart ajc$tjp_343;
    private static JoinPoint.StaticPart ajc$tjp_345;

    /**
     * This method is protected, unlike the rest, so only subclasses and the package can reach it.
     * With three parameters it uses the Object[] form of Factory.makeJP, and the array order
     * (matterId, primaryBudgetId, lawFirmOfficeId) is the order JoinPoint.getArgs reports to the
     * advice.
     */
    protected List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter(Long matterId, Long primaryBudgetId,
            Long lawFirmOfficeId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_273;
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = primaryBudgetId;
        args[2] = lawFirmOfficeId;
        // The DAO instance is passed as both the executing object and the target, because the join
        // point describes a call made on this same instance.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // The raw List cast is unchecked, so element types are not verified here. A wrong element
        // type would only fail later, where a caller reads an entry as a KeyValuePair<Long,
        // Boolean>.
        return (List) getLawFirmBudgetIdsOnMatter_aroundBody279$advice(this, matterId, primaryBudgetId, lawFirmOfficeId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is a void operation: the advice's Object result is discarded, so a failure can only
     * reach the caller as an exception thrown out of the advice.
     */
    public void addBudgetApprovalHistoryRecord(Long budgetEntityFiscalYearId, Long budgetFiscalYearId,
            SecurityContext securityContext) {
        JoinPoint.StaticPart staticPart = ajc$tjp_275;
        Object[] args = new Object[3];
        args[0] = budgetEntityFiscalYearId;
        args[1] = budgetFiscalYearId;
        args[2] = securityContext;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // The typed arguments are passed separately as well as inside the join point's array, so
        // both must keep the same order. Swapping budgetEntityFiscalYearId and budgetFiscalYearId
        // in one place but not the other would give the advice two conflicting views of the same
        // call.
        addBudgetApprovalHistoryRecord_aroundBody281$advice(this, budgetEntityFiscalYearId, budgetFiscalYearId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId,
            Long entityId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_277;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = budgetFiscalYearId;
        args[2] = entityId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getBudgetApprovalHistory_aroundBody283$advice(this, budgetId, budgetFiscalYearId, entityId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Two arguments fit a fixed-arity overload of Factory.makeJP, so no Object[] is built here.
     * Only methods with three or more parameters fall back to the array form.
     */
    public void removeWithdrawnLawFirmFromBudget(Long matterFsVendorId, Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_279, this, this, matterFsVendorId, budgetFiscalYearId);
        removeWithdrawnLawFirmFromBudget_aroundBody285$advice(this, matterFsVendorId, budgetFiscalYearId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A single clientId uses the one-argument makeJP overload. The advice result is cast to a raw
     * List without any check on its elements.
     */
    public List<BudgetCriteriaDTO> getBudgetCriteriaList(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_281, this, this, clientId);
        return (List) getBudgetCriteriaList_aroundBody287$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is void and takes two arguments: the advice is called only for its effect, and its
     * return value is dropped.
     */
    public void updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_283, this, this, budgetId, clientId);
        updateBudgetMatterActualAndAggregateAmount_aroundBody289$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is cast to one BudgetMatterLimitDTO rather than a list. A null result passes
     * through the cast unchanged, while any other type throws ClassCastException here rather than
     * in the caller.
     */
    public BudgetMatterLimitDTO addRemoveBudgetMatters(Long budgetId, Long clientId, List<Long> matterIds) {
        JoinPoint.StaticPart staticPart = ajc$tjp_285;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = clientId;
        // The list reference itself goes into the array, so the join point's args and the advice's
        // matterIds parameter point at the same list object the caller passed.
        args[2] = matterIds;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (BudgetMatterLimitDTO) addRemoveBudgetMatters_aroundBody291$advice(this, budgetId, clientId, matterIds,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The argument order here is matterIds, then clientId, the reverse of most two-argument
     * methods in this class, and makeJP receives them in that same order.
     */
    public void queueMatterForBudgetAggregation(List<Long> matterIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_287, this, this, matterIds, clientId);
        queueMatterForBudgetAggregation_aroundBody293$advice(this, matterIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * With no parameters the join point is built from the static part and the instance alone, so
     * getArgs on it yields an empty array.
     */
    public List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_289, this, this);
        return (List) getMattersForBudgetAggregation_aroundBody295$advice(this, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A null queueDate is not rejected here; it travels into both the join point and the advice
     * parameter as is.
     */
    public void clearBudgetAggregationQueue(Date queueDate) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_291, this, this, queueDate);
        clearBudgetAggregationQueue_aroundBody297$advice(this, queueDate, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the only entry point besides logBudgetContactUpdateEvent with four arguments. Array
     * indices 0 to 3 must mirror the parameter order budgetId, clientId, criteria, rootMatterId so
     * that getArgs matches the typed values.
     */
    public void updateBudgetCriteria(Long budgetId, Long clientId, String criteria, Long rootMatterId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_293;
        Object[] args = new Object[4];
        args[0] = budgetId;
        args[1] = clientId;
        args[2] = criteria;
        args[3] = rootMatterId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        updateBudgetCriteria_aroundBody299$advice(this, budgetId, clientId, criteria, rootMatterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Conversions.booleanValue turns the advice's Object result into the primitive boolean the
     * signature declares, so the caller never sees a Boolean wrapper.
     */
    public boolean isAutomateMultiMatterBudget(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_295, this, this, budgetId);
        return Conversions.booleanValue(isAutomateMultiMatterBudget_aroundBody301$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The String cast means any non-String result from the advice fails here with
     * ClassCastException; null is returned as is.
     */
    public String getBudgetCriteriaQueryString(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_297, this, this, budgetId, clientId);
        return (String) getBudgetCriteriaQueryString_aroundBody303$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is a raw cast to List, so the Long element type is assumed rather than checked.
     */
    public List<Long> getExistingMatterIdsOnMultiMatterBudget(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_299, this, this, budgetId);
        return (List) getExistingMatterIdsOnMultiMatterBudget_aroundBody305$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This takes three arguments, so the Object[] path is used with budgetId, clientId and userId
     * at indices 0, 1 and 2.
     */
    public void reopenBudget(Long budgetId, Long clientId, Long userId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_301;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = clientId;
        args[2] = userId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        reopenBudget_aroundBody307$advice(this, budgetId, clientId, userId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The return type is Integer, not int, so a null from the advice reaches the caller as null
     * instead of being unboxed. Callers that unbox it must handle that case.
     */
    public Integer getAutomatedMultiMatterBudgetCount(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_303, this, this, clientId);
        return (Integer) getAutomatedMultiMatterBudgetCount_aroundBody309$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The advice result is unwrapped by the same boolean conversion as
     * isAutomateMultiMatterBudget, so this method also returns a primitive and never a null
     * Boolean.
     */
    public boolean isMatterLimitReachedEventPresent(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_305, this, this, budgetId);
        return Conversions.booleanValue(isMatterLimitReachedEventPresent_aroundBody311$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The two-argument overload keeps matterIds and clientId in parameter order. The returned List
     * is a raw cast of the advice result.
     */
    public List<Long> getManualMultiMatterBudgetIdsByMatterIds(List<Long> matterIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_307, this, this, matterIds, clientId);
        return (List) getManualMultiMatterBudgetIdsByMatterIds_aroundBody313$advice(this, matterIds, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Like getAutomatedMultiMatterBudgetCount, this returns a boxed Integer, so a missing count
     * can come back as null rather than zero.
     */
    public Integer getMultiMatterBudgetMatterCount(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_309, this, this, budgetId, clientId);
        return (Integer) getMultiMatterBudgetMatterCount_aroundBody315$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The boolean result is unwrapped with Conversions.booleanValue before being returned.
     */
    public boolean isRelatedMatterBudget(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_311, this, this, budgetId, clientId);
        return Conversions.booleanValue(isRelatedMatterBudget_aroundBody317$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The result is checked-cast to BudgetType, so any other type from the advice throws here,
     * while null passes through.
     */
    public BudgetType getBudgetTypeById(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_313, this, this, budgetId, clientId);
        return (BudgetType) getBudgetTypeById_aroundBody319$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This takes rootMatterId rather than a budget id but follows the same two-argument join point
     * and boolean unwrapping path as isRelatedMatterBudget.
     */
    public boolean isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_315, this, this, rootMatterId, clientId);
        return Conversions.booleanValue(isRelatedMatterBudgetExists_aroundBody321$advice(this, rootMatterId, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * A Long cast lets a null advice result reach the caller as null, so a caller cannot assume a
     * value was found.
     */
    public Long getRelatedMatterBudgetId(Long matterId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_317, this, this, matterId, clientId);
        return (Long) getRelatedMatterBudgetId_aroundBody323$advice(this, matterId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the only entry point with a primitive parameter, which matters for how the join
     * point's array is filled.
     */
    public List<BudgetEntityFiscalYearPeriodDetailDTO> getMultiMatterBudgetActualSpendList(Long budgetId, Long clientId,
            boolean includeSubmittedUnapprovedInvoices) {
        JoinPoint.StaticPart staticPart = ajc$tjp_319;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = clientId;
        // The primitive flag is boxed only for the array. For example, true becomes a Boolean
        // equal to TRUE in args[2], while the advice below still receives the primitive value
        // directly.
        args[2] = Conversions.booleanObject(includeSubmittedUnapprovedInvoices);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getMultiMatterBudgetActualSpendList_aroundBody325$advice(this, budgetId, clientId,
                includeSubmittedUnapprovedInvoices, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is a raw List cast, with elements taken to be Long without a check.
     */
    public List<Long> getRelatedBudgetMatterIds(Long rootMatterId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_321, this, this, rootMatterId, clientId);
        return (List) getRelatedBudgetMatterIds_aroundBody327$advice(this, rootMatterId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This returns a Long that may be null, using the two-argument makeJP overload.
     */
    public Long getRelatedBudgetRootMatterId(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_323, this, this, budgetId, clientId);
        return (Long) getRelatedBudgetRootMatterId_aroundBody329$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Three arguments go through the Object[] path, with the String ruleName at index 1 between
     * the two Long ids.
     */
    public List<LawFirmOfficeBudgetEnforceDTO> getLawFirmOfficeMultiMatterBudgetEnforceList(Long matterId,
            String ruleName, Long clientId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_325;
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = ruleName;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getLawFirmOfficeMultiMatterBudgetEnforceList_aroundBody331$advice(this, matterId, ruleName,
                clientId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This looks up by a String key rather than a numeric id, yet follows the same two-argument
     * path. A null result passes through the Long cast.
     */
    public Long getBudgetId(String budgetGuid, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_327, this, this, budgetGuid, clientId);
        return (Long) getBudgetId_aroundBody333$advice(this, budgetGuid, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This takes three arguments: for a call with budgetId 5, fiscalYearGuid s and clientId 9, the
     * array holds 5, s, 9 in that order.
     */
    public Long getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_329;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = fiscalYearGuid;
        args[2] = clientId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (Long) getBudgetFiscalYearId_aroundBody335$advice(this, budgetId, fiscalYearGuid, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is void; the advice is called for its effect and its result is ignored.
     */
    public void updateBudgetAggregate(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_331, this, this, budgetId, clientId);
        updateBudgetAggregate_aroundBody337$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The two-argument overload is used with matterIds and clientId in parameter order. The raw
     * List cast does not verify BudgetTemplateDTO elements.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_333, this, this, matterIds, clientId);
        return (List) getBudgetTemplateListForMassAction_aroundBody339$advice(this, matterIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Three Long ids go into the array in parameter order, and the advice's return value is
     * dropped.
     */
    public void updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_335;
        Object[] args = new Object[3];
        args[0] = budgetEventId;
        args[1] = oldBudgetContactId;
        args[2] = newBudgetContactId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        updateBudgetContactChangeLog_aroundBody341$advice(this, budgetEventId, oldBudgetContactId, newBudgetContactId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Four arguments go into the array, with the EventType and SecurityContext objects placed by
     * reference. The Long result may be null.
     */
    public Long logBudgetContactUpdateEvent(Long budgetId, EventType eventType, String statusId,
            SecurityContext securityContext) {
        JoinPoint.StaticPart staticPart = ajc$tjp_337;
        Object[] args = new Object[4];
        args[0] = budgetId;
        args[1] = eventType;
        args[2] = statusId;
        args[3] = securityContext;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (Long) logBudgetContactUpdateEvent_aroundBody343$advice(this, budgetId, eventType, statusId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the two-argument overload and a raw List cast.
     */
    public List<Long> getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_339, this, this, budgetFiscalYearId, clientId);
        return (List) getLawFirmOfficeIdsByBudgetFiscalYear_aroundBody345$advice(this, budgetFiscalYearId, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is checked-cast to BasicBudgetInfoDTO, with null passing through.
     */
    public BasicBudgetInfoDTO getBudgetByFiscalYearId(Long budgetFiscalYearId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_341, this, this, budgetFiscalYearId, clientId);
        return (BasicBudgetInfoDTO) getBudgetByFiscalYearId_aroundBody347$advice(this, budgetFiscalYearId, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The SecurityContext is carried in the join point like any other argument, at position 1
     * after matterId.
     */
    public List<Long> getHistoricalSpendBudgetIds(Long matterId, SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_343, this, this, matterId, securityContext);
        return (List) getHistoricalSpendBudgetIds_aroundBody349$advice(this, matterId, securityContext, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Like getBudgetByFiscalYearId, this returns a BasicBudgetInfoDTO, but it takes only a
     * budgetId, with no clientId, through the one-argument overload.
     */
    public BasicBudgetInfoDTO getBudgetDetailsByBudgetId(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_345, this, this, budgetId);
        return (BasicBudgetInfoDTO) getBudgetDetailsByBudgetId_aroundBody351$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
