/*
 * Budget data reads and writes for matters, law firm offices, fiscal years, timekeepers and budget
 * templates, each delivered through an around advice taken from DeadLockRetryHandler. Every public
 * method packs its arguments into a JoinPoint built by Factory.makeJP from its own static part
 * field. It passes that point, with the handler's aspect instance, to a matching advice method and
 * casts the Object the advice returns back to the declared type. The static part, the argument
 * order and the cast must stay in step with each signature. The only fields declared here are the
 * static join point parts.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

// Each public method runs its body through the DeadLockRetryHandler around advice.
@Repository
public class SharedBudgetDAO extends BaseDAO {
    /**
     * Static join point descriptions, one per public method, handed to Factory.makeJP as the
     * signature the advice sees; the two getBudgetTimekeeperList overloads use separate parts,
     * ajc$tjp_233 and ajc$tjp_265, so they stay distinct.
     */
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_219;
    private static JoinPoint.StaticPart ajc$tjp_221;
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_229;
    private static JoinPoint.StaticPart ajc$tjp_231;
    private static JoinPoint.StaticPart ajc$tjp_233;
    private static JoinPoint.StaticPart ajc$tjp_235;
    private static JoinPoint.StaticPart ajc$tjp_237;
    private static JoinPoint.StaticPart ajc$tjp_239;
    private static JoinPoint.StaticPart ajc$tjp_241;
    private static JoinPoint.StaticPart ajc$tjp_243;
    private static JoinPoint.StaticPart ajc$tjp_245;
    private static JoinPoint.StaticPart ajc$tjp_247;
    private static JoinPoint.StaticPart ajc$tjp_249;
    private static JoinPoint.StaticPart ajc$tjp_251;
    private static JoinPoint.StaticPart ajc$tjp_253;
    private static JoinPoint.StaticPart ajc$tjp_255;
    private static JoinPoint.StaticPart ajc$tjp_257;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_261;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_265;
    private static JoinPoint.StaticPart ajc$tjp_267;
    private static JoinPoint.StaticPart ajc$tjp_269;
    private static JoinPoint.StaticPart ajc$tjp_271;

    /**
     * Spend for one primary budget in a fiscal year; lawFirmOfficeId arrives already wrapped in
     * Optional and is forwarded unchanged, both in the join point and as a direct advice argument.
     */
    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(final SecurityContext securityContext,
                                                                 final Long matterId,
                                                                 final Optional<Long> lawFirmOfficeId,
                                                                 final Long primaryBudgetId,
                                                                 final Long budgetFiscalYearId) {
        // More than two arguments exceed the one- and two-argument makeJP overloads, so they go
        // into an array in parameter order, the order the join point's getArgs reports.
        Object[] args = new Object[] {securityContext, matterId, lawFirmOfficeId, primaryBudgetId, budgetFiscalYearId};
        JoinPoint point = Factory.makeJP(ajc$tjp_211, this, this, args);
        // The same point is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint,
        // which the around advice uses to continue into the method body; the raw Optional cast
        // leaves the element type unchecked here.
        return (Optional) getPrimaryBudgetSpend_aroundBody217$advice(this, securityContext, matterId, lawFirmOfficeId,
                primaryBudgetId, budgetFiscalYearId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Spend rows for one matter, office and fiscal year; three arguments, so the array form of
     * makeJP is used as in getPrimaryBudgetSpend.
     */
    public List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend(final Long matterId, final Long lawFirmOfficeId, final Long budgetFiscalYearId) {
        Object[] args = new Object[] {matterId, lawFirmOfficeId, budgetFiscalYearId};
        JoinPoint point = Factory.makeJP(ajc$tjp_213, this, this, args);
        // The advice result is cast to a raw List, so a wrong element type would only surface when
        // a caller reads an element as PrimaryBudgetSpendDTO.
        return (List) getLawFirmBudgetSpend_aroundBody219$advice(this, matterId, lawFirmOfficeId, budgetFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Count of secondary budgets on a matter, scoped by the caller's security context.
     */
    public Integer getSecondaryBudgetCountOnMatter(final Long matterId, final SecurityContext securityContext) {
        // Two arguments fit the two-argument makeJP overload directly, so no array is built.
        JoinPoint point = Factory.makeJP(ajc$tjp_215, this, this, matterId, securityContext);
        // An Integer cast of the advice's Object result lets null through as null and throws
        // ClassCastException for any other type; callers unboxing to int must allow for null.
        return (Integer) getSecondaryBudgetCountOnMatter_aroundBody221$advice(this, matterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Same shape as getSecondaryBudgetCountOnMatter, with its own static part ajc$tjp_217 so the
     * advice sees a different signature.
     */
    public Integer getSingleMatterBudgetCount(final Long matterId, final SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_217, this, this, matterId, securityContext);
        return (Integer) getSingleMatterBudgetCount_aroundBody223$advice(this, matterId, securityContext, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Budgets for one matter; the single-argument makeJP overload carries matterId.
     */
    public List<BudgetDTO> getMatterBudgetList(final Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_219, this, this, matterId);
        return (List) getMatterBudgetList_aroundBody225$advice(this, matterId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
    
    /**
     * Budget ids tied to one legal bill, by the method's parameter.
     */
    public List<Long> getBudgetIdsForInvoice(final Long legalBillId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_221, this, this, legalBillId);
        return (List) getBudgetIdsForInvoice_aroundBody227$advice(this, legalBillId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
    
    /**
     * Budget ids for a matter and law firm office pair, passed through the two-argument overload
     * in that order.
     */
    public List<Long> getBudgetIdsForLawFirmOffice(final Long matterId, final Long lawFirmOfficeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_223, this, this, matterId, lawFirmOfficeId);
        return (List) getBudgetIdsForLawFirmOffice_aroundBody229$advice(this, matterId, lawFirmOfficeId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Takes the same single legalBillId as getBudgetIdsForInvoice but has its own join point and
     * advice, so the two can return different lists.
     */
    public List<Long> getBudgetIdsForBudgetThresholdEmails(final Long legalBillId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_225, this, this, legalBillId);
        return (List) getBudgetIdsForBudgetThresholdEmails_aroundBody231$advice(this, legalBillId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Event rows for one budget entity fiscal year id.
     */
    public List<BudgetEntityFiscalYearEventDTO> getBudgetEntityFiscalYearEvents(final Long budgetEntityFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_227, this, this, budgetEntityFiscalYearId);
        return (List) getBudgetEntityFiscalYearEvents_aroundBody233$advice(this, budgetEntityFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Period amounts by timekeeper; note the parameter order is fiscal year, matter, office,
     * unlike getLawFirmBudgetSpend, and the array keeps that order.
     */
    public List<BudgetPeriodAmountDTO> getBudgetTimekeeperAmountList(final Long budgetFiscalYearId,
                                                                     final Long matterId,
                                                                     final Long lawFirmOfficeId) {
        Object[] args = new Object[] {budgetFiscalYearId, matterId, lawFirmOfficeId};
        JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, args);
        return (List) getBudgetTimekeeperAmountList_aroundBody235$advice(this, budgetFiscalYearId, matterId, lawFirmOfficeId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * History rows for one budget template id.
     */
    public List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory(final Long budgetTemplateId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, budgetTemplateId);
        return (List) getBudgetTemplateHistory_aroundBody237$advice(this, budgetTemplateId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Four-argument overload that also filters by BudgetTimekeeperSource; the enum value is passed
     * unchanged in the join point arguments.
     */
    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(final Long matterId,
                                                             final Long lawFirmOfficeId,
                                                             final Long budgetFiscalYearId,
                                                             final BudgetTimekeeperSource budgetTimekeeperSource) {
        Object[] args = new Object[] {matterId, lawFirmOfficeId, budgetFiscalYearId, budgetTimekeeperSource};
        JoinPoint point = Factory.makeJP(ajc$tjp_233, this, this, args);
        return (List) getBudgetTimekeeperList_aroundBody239$advice(this, matterId, lawFirmOfficeId, budgetFiscalYearId,
                budgetTimekeeperSource, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Existence check for a default template of an entity; Conversions.booleanValue turns the
     * advice's Object result into a primitive boolean for the caller.
     */
    public boolean isDefaultBudgetTemplateExist(final Long entityId, final Long budgetTemplateId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_235, this, this, entityId, budgetTemplateId);
        return Conversions.booleanValue(isDefaultBudgetTemplateExist_aroundBody241$advice(this, entityId, budgetTemplateId,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }
    
    /**
     * Writes timekeeper changes from the DTO under one fiscal year event id; void, so whatever the
     * advice returns is discarded.
     */
    public void updateBudgetTimekeepers(final UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO,
                                        final Long budgetEntityFiscalYearEventId,
                                        final SecurityContext securityContext) {
        Object[] args = new Object[] {updateBudgetTimekeepersDTO, budgetEntityFiscalYearEventId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_237, this, this, args);
        updateBudgetTimekeepers_aroundBody243$advice(this, updateBudgetTimekeepersDTO, budgetEntityFiscalYearEventId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Six arguments, the widest call here; the list of amounts, the matter, fiscal year and office
     * ids, the event id and the security context all travel in the array.
     */
    public void updateBudgetTimekeeperAmounts(final List<BudgetPeriodAmountDTO> timekeeperAmounts,
                                              final Long matterId,
                                              final Long budgetFiscalYearId,
                                              final Long lawFirmOfficeId,
                                              final Long budgetEntityFiscalYearEventId,
                                              final SecurityContext securityContext) {
        // Array order matches the parameter list, not the order used by
        // getBudgetTimekeeperAmountList, so arguments read back from the join point follow this
        // signature.
        Object[] args = new Object[] {timekeeperAmounts, matterId, budgetFiscalYearId, lawFirmOfficeId,
                budgetEntityFiscalYearEventId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_239, this, this, args);
        updateBudgetTimekeeperAmounts_aroundBody245$advice(this, timekeeperAmounts, matterId, budgetFiscalYearId,
                lawFirmOfficeId, budgetEntityFiscalYearEventId, securityContext, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
    
    /**
     * Takes the same DTO type and arguments as updateBudgetTimekeepers but goes through
     * ajc$tjp_241 and a separate advice, so removal and update stay distinct at the join point.
     */
    public void removeBudgetTimekeepers(final UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO,
                                        final Long budgetEntityFiscalYearEventId,
                                        final SecurityContext securityContext) {
        Object[] args = new Object[] {updateBudgetTimekeepersDTO, budgetEntityFiscalYearEventId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_241, this, this, args);
        removeBudgetTimekeepers_aroundBody247$advice(this, updateBudgetTimekeepersDTO, budgetEntityFiscalYearEventId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Period amounts for a template, linked to a template event id and the caller's security
     * context.
     */
    public void updateBudgetTemplatePeriodAmounts(final UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmountDTO,
                                                  final Long budgetTemplateEventId,
                                                  final SecurityContext securityContext) {
        Object[] args = new Object[] {updateBudgetTemplateAmountDTO, budgetTemplateEventId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_243, this, this, args);
        updateBudgetTemplatePeriodAmounts_aroundBody249$advice(this, updateBudgetTemplateAmountDTO, budgetTemplateEventId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Period rows for one budget and fiscal year, passed through the two-argument overload.
     */
    public List<BudgetPeriodDTO> getBudgetPeriodDetails(final Long budgetId, final Long budgetFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_245, this, this, budgetId, budgetFiscalYearId);
        return (List) getBudgetPeriodDetails_aroundBody251$advice(this, budgetId, budgetFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Acts on every budget template amount for one client, recording the user id; nothing is
     * returned to the caller.
     */
    public void resetAllBudgetTemplatesAmount(final Long clientId, final Long userId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_247, this, this, clientId, userId);
        resetAllBudgetTemplatesAmount_aroundBody253$advice(this, clientId, userId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
    
    /**
     * Template id comes first and client id second here, the reverse of
     * resetAllBudgetTemplatesAmount's leading clientId, and the join point keeps this order.
     */
    public void removeBudgetTemplateAmount(final Long budgetTemplateId, final Long clientId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_249, this, this, budgetTemplateId, clientId);
        removeBudgetTemplateAmount_aroundBody255$advice(this, budgetTemplateId, clientId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * The only update here that returns a BudgetTemplateDTO; the BigDecimal amount is forwarded
     * without rounding or scale change in this method.
     */
    public BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount(final Long budgetTemplateId, final BigDecimal amount,
                                                                    final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetTemplateId, amount, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_251, this, this, args);
        // A wrong result type from the advice fails at this cast with ClassCastException; a null
        // result is returned as null.
        return (BudgetTemplateDTO) updateBudgetTemplateLifeOfMatterAmount_aroundBody257$advice(this, budgetTemplateId, amount,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Sets a template's SystemStatus; the two-argument overload carries id then status.
     */
    public void updateBudgetTemplateStatus(final Long budgetTemplateId, final SystemStatus budgetTemplateStatus) {
        JoinPoint point = Factory.makeJP(ajc$tjp_253, this, this, budgetTemplateId, budgetTemplateStatus);
        updateBudgetTemplateStatus_aroundBody259$advice(this, budgetTemplateId, budgetTemplateStatus, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * statusId is a String while updateBudgetTemplateStatus takes a SystemStatus; the Long the
     * advice returns is cast and handed back.
     */
    public Long updateBudgetTemplateEvent(final Long budgetTemplateId, final String statusId, final EventType eventType,
                                          final String eventComment, final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetTemplateId, statusId, eventType, eventComment, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_255, this, this, args);
        return (Long) updateBudgetTemplateEvent_aroundBody261$advice(this, budgetTemplateId, statusId, eventType,
                eventComment, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Stores assumption text for one fiscal year period, together with an event comment.
     */
    public void updateBudgetPeriodLevelAssumptions(final Long budgetEntityFiscalYearPeriodId, final String budgetPeriodAssumptions,
                                                   final String eventComment, final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetEntityFiscalYearPeriodId, budgetPeriodAssumptions, eventComment, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_257, this, this, args);
        updateBudgetPeriodLevelAssumptions_aroundBody263$advice(this, budgetEntityFiscalYearPeriodId, budgetPeriodAssumptions,
                eventComment, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * The Set of detail ids is placed into the join point without copying, so the advice and the
     * method body see the caller's set.
     */
    public void updateTimekeeperBudgetDetail(final Long budgetEntityFiscalYearEventId,
                                             final Set<Long> budgetEntityFiscalYearPeriodDetailIds) {
        // Two arguments, so the set goes to makeJP directly rather than inside an array.
        JoinPoint point = Factory.makeJP(ajc$tjp_259, this, this, budgetEntityFiscalYearEventId,
                budgetEntityFiscalYearPeriodDetailIds);
        updateTimekeeperBudgetDetail_aroundBody265$advice(this, budgetEntityFiscalYearEventId,
                budgetEntityFiscalYearPeriodDetailIds, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Per entity type flags for one fiscal year id; the raw Map cast leaves key and value types
     * unchecked here.
     */
    public Map<EntityType, Boolean> getBudgetAmountEnteredByUserMap(final Long budgetEntityFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_261, this, this, budgetEntityFiscalYearId);
        return (Map) getBudgetAmountEnteredByUserMap_aroundBody267$advice(this, budgetEntityFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Detail rows under one fiscal year period id.
     */
    public List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails(final Long budgetEntityFiscalYearPeriodId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_263, this, this, budgetEntityFiscalYearPeriodId);
        return (List) getBudgetEntityFiscalYearPeriodDetails_aroundBody269$advice(this, budgetEntityFiscalYearPeriodId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Three-argument overload keyed by fiscal year and office with a security context instead of
     * matter and source; a call with three arguments always resolves here, never to the
     * four-argument form.
     */
    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(final Long budgetFiscalYearId,
                                                             final Long lawFirmOfficeId,
                                                             final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetFiscalYearId, lawFirmOfficeId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_265, this, this, args);
        return (List) getBudgetTimekeeperList_aroundBody271$advice(this, budgetFiscalYearId, lawFirmOfficeId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Assumption text for one fiscal year id, cast to String from the advice's result.
     */
    public String getKeyMatterAssumptions(Long budgetEntityFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_267, this, this, budgetEntityFiscalYearId);
        return (String) getKeyMatterAssumptions_aroundBody273$advice(this, budgetEntityFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Office entity for a fiscal year id; the EntityDTO cast accepts null and rejects other types.
     */
    public EntityDTO getLawFirmOfficeByEntityFiscalYearId(final Long budgetEntityFiscalYearId, final SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_269, this, this, budgetEntityFiscalYearId, securityContext);
        return (EntityDTO) getLawFirmOfficeByEntityFiscalYearId_aroundBody275$advice(this, budgetEntityFiscalYearId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Timekeeper levels with no parameters, used for export by the method's name.
     */
    public List<TimekeeperLevelDTO> getTimekeeperLevelForExport() {
        // The makeJP overload without arguments is used, so the join point carries an empty
        // argument list.
        JoinPoint point = Factory.makeJP(ajc$tjp_271, this, this);
        return (List) getTimekeeperLevelForExport_aroundBody277$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
}
