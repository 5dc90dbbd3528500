/*
 * Sends every budget query and update through one path: the method packs its arguments into a join
 * point built from its own static descriptor, then passes the arguments, that join point and the
 * DeadLockRetryHandler aspect instance to a static helper. The helper returns an Object, which the
 * caller casts or unboxes to the declared type. The descriptor fields are the only shared state
 * and are only read here, so concurrent calls on one instance share nothing else. Two private
 * methods take a ResultSet owned by their caller and follow the same path.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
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

// Each entry point builds a join point and runs its body through the DeadLockRetryHandler around advice.
@Repository
public class SharedBudgetDAO extends BaseDAO {
	/**
	 * One descriptor per entry point, each read by exactly one method below. The suffixes mostly
	 * rise in steps of two but break that pattern at 181/182 and 208/209, so pair a field with its
	 * method by reading the makeJP call, not by counting.
	 */
	private static JoinPoint.StaticPart ajc$tjp_147;
	private static JoinPoint.StaticPart ajc$tjp_149;
	private static JoinPoint.StaticPart ajc$tjp_151;
	private static JoinPoint.StaticPart ajc$tjp_153;
	private static JoinPoint.StaticPart ajc$tjp_155;
	private static JoinPoint.StaticPart ajc$tjp_157;
	private static JoinPoint.StaticPart ajc$tjp_159;
	private static JoinPoint.StaticPart ajc$tjp_161;
	private static JoinPoint.StaticPart ajc$tjp_163;
	private static JoinPoint.StaticPart ajc$tjp_165;
	private static JoinPoint.StaticPart ajc$tjp_167;
	private static JoinPoint.StaticPart ajc$tjp_169;
	private static JoinPoint.StaticPart ajc$tjp_171;
	private static JoinPoint.StaticPart ajc$tjp_173;
	private static JoinPoint.StaticPart ajc$tjp_175;
	private static JoinPoint.StaticPart ajc$tjp_177;
	private static JoinPoint.StaticPart ajc$tjp_179;
	private static JoinPoint.StaticPart ajc$tjp_181;
	private static JoinPoint.StaticPart ajc$tjp_182;
	private static JoinPoint.StaticPart ajc$tjp_184;
	private static JoinPoint.StaticPart ajc$tjp_186;
	private static JoinPoint.StaticPart ajc$tjp_188;
	private static JoinPoint.StaticPart ajc$tjp_190;
	private static JoinPoint.StaticPart ajc$tjp_192;
	private static JoinPoint.StaticPart ajc$tjp_194;
	private static JoinPoint.StaticPart ajc$tjp_196;
	private static JoinPoint.StaticPart ajc$tjp_198;
	private static JoinPoint.StaticPart ajc$tjp_200;
	private static JoinPoint.StaticPart ajc$tjp_202;
	private static JoinPoint.StaticPart ajc$tjp_204;
	private static JoinPoint.StaticPart ajc$tjp_206;
	private static JoinPoint.StaticPart ajc$tjp_208;
	private static JoinPoint.StaticPart ajc$tjp_209;

	/**
	 * The comment and user id travel with the status change. All five values reach the helper both
	 * loose and inside the join point.
	 */
	public Long updateBudgetEntityFiscalYearEvent(Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
			Long userId) {
		// Methods with more than two parameters build an array because the makeJP overloads used
		// here take at most two loose arguments. The array order mirrors the parameter order, and
		// that is the order the join point reports as its arguments.
		Object[] arguments = new Object[] { budgetEntityFiscalYearId, eventType, budgetStatus, eventComment, userId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, arguments);
		// The same join point object is passed twice, once as a JoinPoint and once cast to
		// ProceedingJoinPoint. The cast succeeds only because the factory's object implements
		// both. A null result from the helper stays null after the cast to Long.
		return (Long) updateBudgetEntityFiscalYearEvent_aroundBody151$advice(this, budgetEntityFiscalYearId, eventType, budgetStatus, eventComment,
				userId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The helper's result is discarded, so failure reaches the caller only as an exception.
	 */
	public void clearBudgetEntityPeriodAmounts(Long budgetFiscalYearId, Long vendorId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_149, this, this, budgetFiscalYearId, vendorId);
		clearBudgetEntityPeriodAmounts_aroundBody153$advice(this, budgetFiscalYearId, vendorId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The lookup uses both the id and the caller's security context, and both are recorded as join
	 * point arguments.
	 */
	public LifeOfMatterBudgetAmountDTO getLifeOfMatterOriginalAndCurrentAmount(Long budgetEntityFiscalYearId, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, budgetEntityFiscalYearId, securityContext);
		return (LifeOfMatterBudgetAmountDTO) getLifeOfMatterOriginalAndCurrentAmount_aroundBody155$advice(this, budgetEntityFiscalYearId,
				securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The raw List cast is unchecked, so a wrong element type would surface only when an element
	 * is read, not here.
	 */
	public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodDTO(List<Long> budgetEntityFiscalYearPeriodIds) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, budgetEntityFiscalYearPeriodIds);
		return (List) getBudgetEntityFiscalYearPeriodDTO_aroundBody157$advice(this, budgetEntityFiscalYearPeriodIds, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The DTO is passed by reference, so any change the helper makes to it is visible to the
	 * caller afterwards.
	 */
	public void updateAssumptionsAndTimeFrames(Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_155, this, this, budgetEntityFiscalYearEventId, budgetPeriodAmountDTO);
		updateAssumptionsAndTimeFrames_aroundBody159$advice(this, budgetEntityFiscalYearEventId, budgetPeriodAmountDTO, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Six parameters, one of them primitive, so this follows the array-and-boxing variant of the
	 * pattern.
	 */
	public int removeLawfirmOffice(List<Long> matterFsVendorIds, Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget,
			Long budgetEntityFiscalYearId, Long budgetId) {
		// The boolean is boxed only for the join point's argument array. The helper below receives
		// the primitive directly.
		Object[] arguments = new Object[] { matterFsVendorIds, budgetFiscalYearId, userId, Conversions.booleanObject(markRemovedOnBudget),
				budgetEntityFiscalYearId, budgetId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_157, this, this, arguments);
		// Conversions.intValue unboxes the helper's Object result, and a null result comes back as
		// 0 instead of throwing.
		return Conversions.intValue(removeLawfirmOffice_aroundBody161$advice(this, matterFsVendorIds, budgetFiscalYearId, userId,
				markRemovedOnBudget, budgetEntityFiscalYearId, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Returns the list cast from the helper unchanged; a null is not replaced by an empty list.
	 */
	public List<Long> getBudgetEntityFiscalYearIdList(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_159, this, this, budgetId);
		return (List) getBudgetEntityFiscalYearIdList_aroundBody163$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same shape as the lookup above, keyed by a fiscal year id instead of a budget id.
	 */
	public List<Long> getBudgetEntityFiscalYearIdsByFiscalYearId(Long budgetFiscalYearId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_161, this, this, budgetFiscalYearId);
		return (List) getBudgetEntityFiscalYearIdsByFiscalYearId_aroundBody165$advice(this, budgetFiscalYearId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Keyed by the fiscal year id, like the method above, but yields period ids.
	 */
	public List<Long> getBudgetEntityFiscalYearPeriodIds(Long budgetFiscalYearId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_163, this, this, budgetFiscalYearId);
		return (List) getBudgetEntityFiscalYearPeriodIds_aroundBody167$advice(this, budgetFiscalYearId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Three parameters take the array variant even though none is primitive.
	 */
	public void updateLawFirmOfficeAddedToBudgetEvent(Long budgetEntityFiscalYearId, BudgetStatus budgetStatus,
			SecurityContext securityContext) {
		// The security context is stored in the join point like any other argument, so the aspect
		// can see it.
		Object[] arguments = new Object[] { budgetEntityFiscalYearId, budgetStatus, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_165, this, this, arguments);
		updateLawFirmOfficeAddedToBudgetEvent_aroundBody169$advice(this, budgetEntityFiscalYearId, budgetStatus, securityContext, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Both parameters fit the two-argument makeJP overload, so no array is built.
	 */
	public List<CustomCodeBudgetSummaryDTO> getCustomCodeBudgetSummaryList(Long budgetFiscalYearId, List<Long> lawFirmOfficeIds) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_167, this, this, budgetFiscalYearId, lawFirmOfficeIds);
		return (List) getCustomCodeBudgetSummaryList_aroundBody171$advice(this, budgetFiscalYearId, lawFirmOfficeIds, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The addRemoveIndicator flag picks the direction of the change. It is boxed for the join
	 * point and passed raw to the helper.
	 */
	public void updateMyBudgets(Long budgetId, SecurityContext securityContext, boolean addRemoveIndicator) {
		Object[] arguments = new Object[] { budgetId, securityContext, Conversions.booleanObject(addRemoveIndicator) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_169, this, this, arguments);
		updateMyBudgets_aroundBody173$advice(this, budgetId, securityContext, addRemoveIndicator, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Conversions.booleanValue turns a null helper result into false, so "not found" and "no
	 * answer" look the same to callers.
	 */
	public boolean isMyBudget(Long budgetId, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_171, this, this, budgetId, securityContext);
		return Conversions.booleanValue(isMyBudget_aroundBody175$advice(this, budgetId, securityContext, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Same unboxing rule: a null from the helper reads as false.
	 */
	public boolean isValidBudgetEntityFiscalYearAvailable(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, budgetId);
		return Conversions.booleanValue(isValidBudgetEntityFiscalYearAvailable_aroundBody177$advice(this, budgetId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Mirrors the check above, using its own descriptor field.
	 */
	public boolean isValidBudgetFiscalYearAvailable(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_175, this, this, budgetId);
		return Conversions.booleanValue(isValidBudgetFiscalYearAvailable_aroundBody179$advice(this, budgetId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * A null from the helper comes back as a null Long, so callers must check before unboxing.
	 */
	public Long getMatterIdByBudgetId(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this, budgetId);
		return (Long) getMatterIdByBudgetId_aroundBody181$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The two ids reach the helper in the same order as they are recorded in the join point.
	 */
	public List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, budgetId, budgetEntityFiscalYearEventId);
		return (List) getBudgetAmountEditEventChangeLog_aroundBody183$advice(this, budgetId, budgetEntityFiscalYearEventId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Eight parameters describe a paged window: the date range, the last budget id and event date
	 * seen, a pointer indicator and a maximum size.
	 */
	public List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision(Long clientId, Long divisionId, Date startDate, Date endDate,
			Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize) {
		// maxSize is boxed with Conversions.intObject for the array, and the helper gets the
		// primitive.
		Object[] arguments = new Object[] { clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd,
				Conversions.intObject(maxSize) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, arguments);
		return (List) getBudgetEventHistoryByClientDivision_aroundBody185$advice(this, clientId, divisionId, startDate, endDate, maxBudgetId,
				maxEventDate, pointerInd, maxSize, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Private, yet still wrapped. Its declared SQLException lets the helper's checked exception
	 * pass to the caller. The ResultSet is handed over with its cursor wherever the caller left
	 * it.
	 */
	private void populateBudgetHistoryDetails(ResultSet rs, BudgetHistoryDTO budgetHistory) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_182, this, this, rs, budgetHistory);
		populateBudgetHistoryDetails_aroundBody187$advice(this, rs, budgetHistory, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the helper's list as-is. Neither the budget id nor the security context is checked
	 * before delegation.
	 */
	public List<String> getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext) {
		Object[] arguments = new Object[] { matterId, budgetId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_184, this, this, arguments);
		return (List) getBudgetTitlesOnMatter_aroundBody189$advice(this, matterId, budgetId, securityContext, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * A single id uses the one-argument makeJP overload.
	 */
	public BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_186, this, this, matterFsVendorId);
		return (BasicBudgetInfoDTO) getPrimaryBudgetOfLawFirmOffice_aroundBody191$advice(this, matterFsVendorId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * This overload takes a BudgetType and has its own descriptor, so it stays distinct from the
	 * two-argument form below in the join point's static information.
	 */
	public boolean isPrimaryBudgetExistsOnMatter(Long matterId, BudgetType budgetType, SecurityContext securityContext) {
		Object[] arguments = new Object[] { matterId, budgetType, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_188, this, this, arguments);
		return Conversions.booleanValue(isPrimaryBudgetExistsOnMatter_aroundBody193$advice(this, matterId, budgetType, securityContext,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Separate descriptor from the overload above. Nothing here calls that overload; both delegate
	 * independently.
	 */
	public boolean isPrimaryBudgetExistsOnMatter(Long matterId, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_190, this, this, matterId, securityContext);
		return Conversions.booleanValue(isPrimaryBudgetExistsOnMatter_aroundBody195$advice(this, matterId, securityContext, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * A null helper result unboxes to false, the same as an explicit "no".
	 */
	public boolean isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_192, this, this, matterId, clientId);
		return Conversions.booleanValue(isMultiplePrimaryBudgetExistsOnMatter_aroundBody197$advice(this, matterId, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Unchecked raw cast of the helper's list, as with the other list lookups.
	 */
	public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets(Long matterId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_194, this, this, matterId);
		return (List) getPrimaryLawFirmBudgets_aroundBody199$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * considerDeletedLawFirmOffices is boxed for the array and passed as a primitive to the
	 * helper.
	 */
	public List<Long> getLawFirmOfficeListByBudgetId(Long budgetId, SecurityContext securityContext, boolean considerDeletedLawFirmOffices) {
		Object[] arguments = new Object[] { budgetId, securityContext, Conversions.booleanObject(considerDeletedLawFirmOffices) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_196, this, this, arguments);
		return (List) getLawFirmOfficeListByBudgetId_aroundBody201$advice(this, budgetId, securityContext, considerDeletedLawFirmOffices,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * A write with no return value. The list is passed by reference and not copied here, so
	 * changing it concurrently while the call runs would affect what the helper sees.
	 */
	public void saveBudgetLawFirmOffices(Long budgetId, List<Long> lawFirmOfficeIds, Long clientId) {
		Object[] arguments = new Object[] { budgetId, lawFirmOfficeIds, clientId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_198, this, this, arguments);
		saveBudgetLawFirmOffices_aroundBody203$advice(this, budgetId, lawFirmOfficeIds, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Two arguments, so the direct makeJP overload is used.
	 */
	public List<BudgetLawFirmOfficeDTO> getBudgetConfiguredLawFirmOffices(Long budgetId, Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_200, this, this, budgetId, clientId);
		return (List) getBudgetConfiguredLawFirmOffices_aroundBody205$advice(this, budgetId, clientId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Keyed only by client id; the raw List cast leaves the element type unchecked.
	 */
	public List<AccrualPeriodLawfirmOfficeDTO> getMultiMatterBudgetLawFirmOffices(Long clientId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_202, this, this, clientId);
		return (List) getMultiMatterBudgetLawFirmOffices_aroundBody207$advice(this, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The raw cast does not turn a null into Optional.empty(), so this method returns a real
	 * Optional only if the helper does.
	 */
	public Optional<Long> getBudgetIdForInvoice(Long invoiceId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_204, this, this, invoiceId);
		return (Optional) getBudgetIdForInvoice_aroundBody209$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same Optional cast rule as above: emptiness comes from the helper, not from this wrapper.
	 */
	public Optional<BasicBudgetInfoDTO> getFirstPrimaryBudgetOnMatter(Long matterId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_206, this, this, matterId);
		return (Optional) getFirstPrimaryBudgetOnMatter_aroundBody211$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Protected, so subclasses may call it, and their calls still pass through the same join point
	 * and aspect.
	 */
	protected Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget(Long matterId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_208, this, this, matterId);
		return (Optional) getFirstPrimaryOrFirstSecondaryBudget_aroundBody213$advice(this, matterId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Takes the caller's ResultSet, like populateBudgetHistoryDetails, and lets SQLException
	 * through. The matter id is recorded beside the ResultSet in the join point.
	 */
	private Optional<BudgetDTO> getBudgetDTO(Long matterId, ResultSet rs) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_209, this, this, matterId, rs);
		return (Optional) getBudgetDTO_aroundBody215$advice(this, matterId, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}
}
