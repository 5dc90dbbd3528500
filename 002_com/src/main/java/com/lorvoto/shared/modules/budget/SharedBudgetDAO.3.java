/*
 * Exposes budget data operations over budgets, templates, billing codes, fiscal years, periods,
 * amounts, notes and aggregation state, with every method following one pattern. Each method
 * builds an AspectJ JoinPoint from its static-part field, this DAO and its arguments. It then
 * hands the arguments, that join point and the DeadLockRetryHandler aspect instance to a matching
 * aroundBody advice helper, which produces the result. Only getBudgetByBudgetId first passes its
 * join point to SecurityAccessAdvice. Helpers return Object, so each method casts or unboxes, and
 * its declared type holds only if the helper returns a matching value.
 */
package com.lorvoto.shared.modules.budget;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Data access object for the Budget module.
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {
    // Join point descriptions handed to the deadlock retry advice
    private static JoinPoint.StaticPart ajc$tjp_21;
    /**
     * Each field is read by exactly one method below, for example ajc$tjp_23 by
     * getMatterVendorParticipants. From ajc$tjp_34 on, the suffix no longer matches the helper's
     * number (ajc$tjp_34 goes with aroundBody35), so pair them by the method that reads them.
     */
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_87;

    /**
     * Returns the Long produced by the advice helper for these six values; a null result passes
     * through the cast unchanged to the caller.
     */
    protected Long updateBudgetEntityPeriodDetail(Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId,
            String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId) {
        // Factory.makeJP has overloads only for zero, one or two separate arguments, so six values
        // travel as one Object[]. Advice reading getArgs() sees budgetEntityPdDetailId at index 0
        // through userId at index 5.
        Object[] args = new Object[] {budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId,
                amount, userId};
        // The DAO is passed as both the executing object and the target, so getThis() and
        // getTarget() on the join point both return this instance.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, args);
        // The same join point goes in twice, typed as JoinPoint and as ProceedingJoinPoint. The
        // cast holds because Factory.makeJP builds an implementation of ProceedingJoinPoint.
        return (Long) updateBudgetEntityPeriodDetail_aroundBody21$advice(this, budgetEntityPdDetailId,
                budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The cast checks only that the helper's result is a List, because of erasure; a wrong element
     * type surfaces later, where an element is read as BudgetLawFirmOfficeDTO.
     */
    protected List<BudgetLawFirmOfficeDTO> getMatterVendorParticipants(Long matterId) {
        // With one argument, makeJP takes matterId directly, so getArgs() on this join point has
        // length one.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, matterId);
        return (List<BudgetLawFirmOfficeDTO>) getMatterVendorParticipants_aroundBody23$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Has no result, and nothing here catches exceptions, so any failure from the helper reaches
     * the caller unchanged.
     */
    protected void updateBudgetStatus(Long budgetId, String budgetStatusId) {
        // Two arguments still fit the separate-argument overload, so no array is built.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, budgetId, budgetStatusId);
        updateBudgetStatus_aroundBody25$advice(this, budgetId, budgetStatusId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The annotations declare BUDGET_READ as the access type and mark budgetId as the object it
     * applies to. This is the only method that also invokes the security advice itself.
     */
    @SecurityCheck(type = SecurityType.BUDGET_READ)
    public BudgetDTO getBudgetByBudgetId(SecurityContext securityContext, @SecurityObject Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, securityContext, budgetId);
        // Runs before the helper, on the same join point, with securityContext at index 0 and
        // budgetId at index 1. If this call throws, the lookup below never starts.
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        return (BudgetDTO) getBudgetByBudgetId_aroundBody27$advice(this, securityContext, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Unlike getBudgetByBudgetId, nothing here calls SecurityAccessAdvice; securityContext only
     * travels as a join point argument and a helper parameter.
     */
    public BudgetDTO getBudgetBasicDetailByBudgetId(SecurityContext securityContext, Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, securityContext, budgetId);
        return (BudgetDTO) getBudgetBasicDetailByBudgetId_aroundBody29$advice(this, securityContext, budgetId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodDetailList(Long budgetTemplateId,
            Long billingCodeId, String detailType) {
        // Three values exceed the two-argument overload, so they are packed in declaration order:
        // template id, billing code id, then detailType.
        Object[] args = new Object[] {budgetTemplateId, billingCodeId, detailType};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, args);
        return (List<BudgetTemplatePeriodDetailDTO>) getBudgetTemplatePeriodDetailList_aroundBody31$advice(this,
                budgetTemplateId, billingCodeId, detailType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's list cast without element checks; it shares
     * BudgetTemplatePeriodDetailDTO with getBudgetTemplatePeriodDetailList.
     */
    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplateCodeList(Long budgetTemplateId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, budgetTemplateId);
        return (List<BudgetTemplatePeriodDetailDTO>) getBudgetTemplateCodeList_aroundBody33$advice(this,
                budgetTemplateId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Declares SQLException, so callers handle row-reading failures even though the body has the
     * same shape as the others. The ResultSet cursor stays under the caller's control.
     */
    private void populateBudgetTemplatePeriodDetails(ResultSet resultSet, BudgetTemplatePeriodDetailDTO periodDetail)
            throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, resultSet, periodDetail);
        populateBudgetTemplatePeriodDetails_aroundBody35$advice(this, resultSet, periodDetail, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    protected List<BudgetTemplateDTO> getBudgetTemplates(Long entityId, boolean listAll) {
        // Join point arguments are Objects, so listAll is boxed with Conversions.booleanObject;
        // the helper still receives the primitive value.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, entityId, Conversions.booleanObject(listAll));
        return (List<BudgetTemplateDTO>) getBudgetTemplates_aroundBody37$advice(this, entityId, listAll, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; budgetTemplateIds goes into the join point as a single list object, not spread
     * into separate arguments.
     */
    protected void deleteBudgetTemplates(List<Long> budgetTemplateIds, Long userEntityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, budgetTemplateIds, userEntityId);
        deleteBudgetTemplates_aroundBody39$advice(this, budgetTemplateIds, userEntityId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's result cast to BudgetTemplateDTO; null is passed through as null.
     */
    public BudgetTemplateDTO getBudgetTemplate(Long budgetTemplateId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, budgetTemplateId);
        return (BudgetTemplateDTO) getBudgetTemplate_aroundBody41$advice(this, budgetTemplateId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The cast does not turn a null result into Optional.empty(), so callers get exactly what the
     * helper returned.
     */
    protected Optional<BillingCodeDTO> getBillingCode(Long billingCodeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, billingCodeId);
        return (Optional<BillingCodeDTO>) getBillingCode_aroundBody43$advice(this, billingCodeId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's list with only the List type checked.
     */
    protected List<BudgetCodeDTO> getBudgetCodes(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, budgetId);
        return (List<BudgetCodeDTO>) getBudgetCodes_aroundBody45$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * As with getBillingCode, the Optional is taken as produced by the helper, with no null
     * replacement here.
     */
    protected Optional<String> getPhaseCodeType(Long billingCodeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, billingCodeId);
        return (Optional<String>) getPhaseCodeType_aroundBody47$advice(this, billingCodeId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The three values go into an array, keeping budgetStatus as the enum constant, not as a
     * string.
     */
    protected void updateBudgetEntityFiscalYearStatus(Long budgetEntityFiscalYearId, BudgetStatus budgetStatus,
            Long userId) {
        // Index order here is the order advice sees: id at 0, status at 1, userId at 2.
        Object[] args = new Object[] {budgetEntityFiscalYearId, budgetStatus, userId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, args);
        updateBudgetEntityFiscalYearStatus_aroundBody49$advice(this, budgetEntityFiscalYearId, budgetStatus, userId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's Long. The five inputs, including comment and its ObjectNoteType, all
     * reach the helper and the join point.
     */
    protected Long updateBudgetEntityFiscalYearPeriodStatus(Long budgetEntityFiscalYearPeriodId,
            BudgetStatus budgetStatus, String comment, ObjectNoteType commentType, SecurityContext securityContext) {
        Object[] args = new Object[] {budgetEntityFiscalYearPeriodId, budgetStatus, comment, commentType,
                securityContext};
        // Built from the five-element array assembled just above.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, args);
        return (Long) updateBudgetEntityFiscalYearPeriodStatus_aroundBody51$advice(this, budgetEntityFiscalYearPeriodId,
                budgetStatus, comment, commentType, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; the two ids fit the two-argument makeJP overload.
     */
    protected void updateBudgetEntityFiscalYearMatterFsVendorId(Long budgetEntityFiscalYearId, Long matterFsVendorId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, budgetEntityFiscalYearId, matterFsVendorId);
        updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody53$advice(this, budgetEntityFiscalYearId,
                matterFsVendorId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's list, element type unchecked.
     */
    protected List<BudgetEntityFiscalYearDTO> getEntityFiscalYears(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, budgetFiscalYearId);
        return (List<BudgetEntityFiscalYearDTO>) getEntityFiscalYears_aroundBody55$advice(this, budgetFiscalYearId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Public counterpart to the protected lookups, following the same join point and helper
     * sequence.
     */
    public List<BudgetFiscalYearDTO> getFiscalYears(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, budgetId);
        return (List<BudgetFiscalYearDTO>) getFiscalYears_aroundBody57$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a boxed Integer that may be null; a caller unboxing it to int would then get a
     * NullPointerException.
     */
    public Integer getBudgetFiscalCalendarStartMonth(Long budgetId, SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, budgetId, securityContext);
        return (Integer) getBudgetFiscalCalendarStartMonth_aroundBody59$advice(this, budgetId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's Long as is, including null.
     */
    public Long getTemplateIdFromFirstBudget(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, matterId);
        return (Long) getTemplateIdFromFirstBudget_aroundBody61$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a primitive, so the helper's Object result must be unboxed rather than cast.
     */
    protected int getMatterBudgetsCount(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, matterId);
        // Conversions.intValue turns a null result into 0 and a Number into its int value, so an
        // Integer 3 yields 3. Any other type raises ClassCastException.
        return Conversions.intValue(getMatterBudgetsCount_aroundBody63$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Single-argument join point; the list cast is unchecked.
     */
    protected List<BillingCodeDTO> getCustomBillingCodeListAtClientLevel(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, clientId);
        return (List<BillingCodeDTO>) getCustomBillingCodeListAtClientLevel_aroundBody65$advice(this, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both arguments are passed separately; budgetLevelType stays a raw String.
     */
    protected List<BillingCodeDTO> getBillingCodeList(Long ownerEntityId, String budgetLevelType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, ownerEntityId, budgetLevelType);
        return (List<BillingCodeDTO>) getBillingCodeList_aroundBody67$advice(this, ownerEntityId, budgetLevelType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; addCodeList reaches the join point as one List argument at index 1.
     */
    protected void addBillingCodeForFiscalYearPeriod(Long budgetId, List<Long> addCodeList) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, budgetId, addCodeList);
        addBillingCodeForFiscalYearPeriod_aroundBody69$advice(this, budgetId, addCodeList, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Mirrors addBillingCodeForFiscalYearPeriod with the same argument layout and no result.
     */
    protected void removeBillingCodeForFiscalYearPeriod(Long budgetId, List<Long> deleteCodeList) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, budgetId, deleteCodeList);
        removeBillingCodeForFiscalYearPeriod_aroundBody71$advice(this, budgetId, deleteCodeList, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; the five inputs go into an array because they exceed two separate arguments.
     */
    protected void updateBudgetCodes(Long budgetId, List<Long> billingCodeIdList, String command, Long userId,
            Long budgetEventId) {
        // Advice sees command at index 2 and budgetEventId at index 4.
        Object[] args = new Object[] {budgetId, billingCodeIdList, command, userId, budgetEventId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, args);
        updateBudgetCodes_aroundBody73$advice(this, budgetId, billingCodeIdList, command, userId, budgetEventId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same shape as getEntityFiscalYears, but public, with its own static part ajc$tjp_74.
     */
    public List<BudgetEntityFiscalYearDTO> getBudgetEntityFiscalYearList(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, budgetFiscalYearId);
        return (List<BudgetEntityFiscalYearDTO>) getBudgetEntityFiscalYearList_aroundBody75$advice(this,
                budgetFiscalYearId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's list of period DTOs, element type unchecked.
     */
    public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList(Long entityFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, entityFiscalYearId);
        return (List<BudgetEntityFiscalYearPeriodDTO>) getBudgetEntityFiscalYearPeriodList_aroundBody77$advice(this,
                entityFiscalYearId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's Long, which may be null. startDate is passed as the same Date reference
     * the caller supplied.
     */
    public Long updateBudgetEntityFiscalYearPeriodStartDate(Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId,
            Date startDate, Long userId, Long clientId) {
        // Five values packed in declaration order, from period id at 0 to clientId at 4.
        Object[] args = new Object[] {budgetEntityFyPeriodId, budgetEntityFiscalYearId, startDate, userId, clientId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, args);
        return (Long) updateBudgetEntityFiscalYearPeriodStartDate_aroundBody79$advice(this, budgetEntityFyPeriodId,
                budgetEntityFiscalYearId, startDate, userId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Declares SQLException; returns the helper's DTO cast without further checks.
     */
    private BudgetPeriodAmountDTO populateBudgetPeriodAmountDTO(ResultSet resultSet) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, resultSet);
        return (BudgetPeriodAmountDTO) populateBudgetPeriodAmountDTO_aroundBody81$advice(this, resultSet, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Three ids, so an array is needed; the list result is cast unchecked.
     */
    public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(Long budgetFiscalYearId, Long matterId,
            Long vendorEntityId) {
        Object[] args = new Object[] {budgetFiscalYearId, matterId, vendorEntityId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, args);
        return (List<BudgetPeriodAmountDTO>) getMatterBudgetPeriodAmountList_aroundBody83$advice(this,
                budgetFiscalYearId, matterId, vendorEntityId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same argument count and packing as getMatterBudgetPeriodAmountList, with budgetId in place
     * of the fiscal year at index 0.
     */
    public List<BudgetPeriodAmountDTO> getBudgetPeriodAmountList(Long budgetId, Long budgetFiscalYearId, Long clientId) {
        Object[] args = new Object[] {budgetId, budgetFiscalYearId, clientId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, args);
        return (List<BudgetPeriodAmountDTO>) getBudgetPeriodAmountList_aroundBody85$advice(this, budgetId,
                budgetFiscalYearId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Four inputs, including securityContext, go into one array; no security advice is invoked
     * here.
     */
    public List<BudgetNoteDTO> getNotes(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId,
            SecurityContext securityContext) {
        Object[] args = new Object[] {budgetId, budgetFiscalYearId, vendorEntityId, securityContext};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, args);
        return (List<BudgetNoteDTO>) getNotes_aroundBody87$advice(this, budgetId, budgetFiscalYearId, vendorEntityId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a primitive boolean unboxed from the helper's Object result.
     */
    public boolean isBudgetAggregationInProgress(Long objectId, String objectType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, objectId, objectType);
        // Conversions.booleanValue maps a null result to false and unwraps a Boolean. Any other
        // type raises ClassCastException.
        return Conversions.booleanValue(isBudgetAggregationInProgress_aroundBody89$advice(this, objectId, objectType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
}
