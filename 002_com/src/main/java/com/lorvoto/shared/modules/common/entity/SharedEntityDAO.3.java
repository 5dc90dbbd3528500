package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.dto.ClientDivisionDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.RuleSetDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/*
 * Each public method builds an AspectJ join point for its call and runs its body
 * through the DeadLockRetryHandler around advice.
 */
@Repository
public class SharedEntityDAO extends BaseDAO{
	/**
	 * Each public method owns exactly one of these static parts, in ascending order.
	 * setMainOfficeForUser uses _132 and getClientUserAvailableDivisionList uses _212. If a method
	 * were paired with another method's field, the advice would see the wrong signature for the
	 * call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_132;
	private static JoinPoint.StaticPart ajc$tjp_134;
	private static JoinPoint.StaticPart ajc$tjp_136;
	private static JoinPoint.StaticPart ajc$tjp_138;
	private static JoinPoint.StaticPart ajc$tjp_140;
	private static JoinPoint.StaticPart ajc$tjp_142;
	private static JoinPoint.StaticPart ajc$tjp_144;
	private static JoinPoint.StaticPart ajc$tjp_146;
	private static JoinPoint.StaticPart ajc$tjp_148;
	private static JoinPoint.StaticPart ajc$tjp_150;
	private static JoinPoint.StaticPart ajc$tjp_152;
	private static JoinPoint.StaticPart ajc$tjp_154;
	private static JoinPoint.StaticPart ajc$tjp_156;
	private static JoinPoint.StaticPart ajc$tjp_158;
	private static JoinPoint.StaticPart ajc$tjp_160;
	private static JoinPoint.StaticPart ajc$tjp_162;
	private static JoinPoint.StaticPart ajc$tjp_164;
	private static JoinPoint.StaticPart ajc$tjp_166;
	private static JoinPoint.StaticPart ajc$tjp_168;
	private static JoinPoint.StaticPart ajc$tjp_170;
	private static JoinPoint.StaticPart ajc$tjp_172;
	private static JoinPoint.StaticPart ajc$tjp_174;
	private static JoinPoint.StaticPart ajc$tjp_176;
	private static JoinPoint.StaticPart ajc$tjp_178;
	private static JoinPoint.StaticPart ajc$tjp_180;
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
	private static JoinPoint.StaticPart ajc$tjp_210;
	private static JoinPoint.StaticPart ajc$tjp_212;

	/**
	 * setMainOfficeForUser and updateUserMainOffice take the same three arguments but use separate
	 * static parts. This lets the advice tell the two calls apart.
	 */
	public void setMainOfficeForUser(Long userEntityId, Long officeEntityId, Long eventId) {
		// Once there are three or more arguments, the join point is built from an Object[],
		// because Factory.makeJP has direct overloads for at most two arguments. The elements must
		// follow the parameter order, since advice that reads getArgs() sees them in this order.
		Object[] args = new Object[] { userEntityId, officeEntityId, eventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, args);
		// The same join point object is passed twice, once as a JoinPoint and once as a
		// ProceedingJoinPoint. Around advice decides whether the body runs, and how many times. A
		// void method ignores the advice's return value.
		setMainOfficeForUser_aroundBody149$advice(this, userEntityId, officeEntityId, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public UserProfileCreationDTO updateClientUserProfile(UserProfileCreationDTO userProfileCreationDTO, SecurityContext securityContext) {
		// With at most two arguments, the values go straight to makeJP as separate parameters and
		// no array is built.
		JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, userProfileCreationDTO, securityContext);
		// The advice returns Object, so the cast is checked only here. If the body yields any
		// other type, the caller gets a ClassCastException.
		return (UserProfileCreationDTO) updateClientUserProfile_aroundBody151$advice(this, userProfileCreationDTO,
				securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long updateSSOLogin(Long entityId, String loginId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, entityId, loginId);
		return (Long) updateSSOLogin_aroundBody153$advice(this, entityId, loginId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateUserMainOffice(Long userEntityId, Long officeEntityId, Long eventId) {
		Object[] args = new Object[] { userEntityId, officeEntityId, eventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, args);
		updateUserMainOffice_aroundBody155$advice(this, userEntityId, officeEntityId, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long getUserMainOfficeId(Long userEntityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, userEntityId);
		return (Long) getUserMainOfficeId_aroundBody157$advice(this, userEntityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateEntityAddress(EntityAddressDTO entityAddressDTO, Long eventId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_142, this, this, entityAddressDTO, eventId);
		updateEntityAddress_aroundBody159$advice(this, entityAddressDTO, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The unchecked cast does not verify the list's element type. An element of the wrong type
	 * fails only where it is read, not at this return.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> getTermsAndConditionExceptedEvent(Long entityId, EventType eventType){
		JoinPoint point = Factory.makeJP(ajc$tjp_144, this, this, entityId, eventType);
		return (List<Long>) getTermsAndConditionExceptedEvent_aroundBody161$advice(this, entityId, eventType, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateUserProfileActiveIndicator(Long userId, String activeIndicator,
                                                 Long entityEventId) {
		// The three arguments, including the activeIndicator string, are placed in the array in
		// parameter order before the join point is made.
		Object[] args = new Object[] { userId, activeIndicator, entityEventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_146, this, this, args);
		updateUserProfileActiveIndicator_aroundBody163$advice(this, userId, activeIndicator, entityEventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EntityType geteEntityType(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_148, this, this, entityId);
		return (EntityType) geteEntityType_aroundBody165$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long getEntityIdBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		// caseSensitiveIndicator is boxed with Conversions.booleanObject because the join point
		// argument array holds only objects. The advice call below still receives the primitive as
		// its own parameter.
		Object[] args = new Object[] { entityId, ssoId, Conversions.booleanObject(caseSensitiveIndicator) };
		JoinPoint point = Factory.makeJP(ajc$tjp_150, this, this, args);
		return (Long) getEntityIdBySSOId_aroundBody167$advice(this, entityId, ssoId, caseSensitiveIndicator, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEntityIdsBySSOId(Long entityId, String ssoId, boolean caseSensitiveIndicator) {
		Object[] args = new Object[] { entityId, ssoId, Conversions.booleanObject(caseSensitiveIndicator) };
		JoinPoint point = Factory.makeJP(ajc$tjp_152, this, this, args);
		return (List<Long>) getEntityIdsBySSOId_aroundBody169$advice(this, entityId, ssoId, caseSensitiveIndicator,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEmployeeEntityIdsBySSOId(Long excludeEntityId, String ssoId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_154, this, this, excludeEntityId, ssoId);
		return (List<Long>) getEmployeeEntityIdsBySSOId_aroundBody171$advice(this, excludeEntityId, ssoId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEmployeeEntityIdsByWamUserPermId(Long excludeEntityId, String wamUserPermId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_156, this, this, excludeEntityId, wamUserPermId);
		return (List<Long>) getEmployeeEntityIdsByWamUserPermId_aroundBody173$advice(this, excludeEntityId,
				wamUserPermId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getClientOfficeAuthCurrency(Long officeEntityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_158, this, this, officeEntityId);
		return (String) getClientOfficeAuthCurrency_aroundBody175$advice(this, officeEntityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<ClientOfficeDTO> getUserOfficesByRole(Long entityId, String role) {
		JoinPoint point = Factory.makeJP(ajc$tjp_160, this, this, entityId, role);
		return (List<ClientOfficeDTO>) getUserOfficesByRole_aroundBody177$advice(this, entityId, role, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateEntityRoles(Long parentEntityId, Long entityId, String roles, Long eventId, Long clientId) {
		// Five arguments go into the array in the order parentEntityId, entityId, roles, eventId,
		// clientId, which matches the signature.
		Object[] args = new Object[] { parentEntityId, entityId, roles, eventId, clientId };
		JoinPoint point = Factory.makeJP(ajc$tjp_162, this, this, args);
		updateEntityRoles_aroundBody179$advice(this, parentEntityId, entityId, roles, eventId, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateEntitySessionOfficeRole(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_164, this, this, entityId);
		updateEntitySessionOfficeRole_aroundBody181$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The Long result is cast from the advice's Object return. A null from the advice passes
	 * through unchanged, because casting null never fails.
	 */
	public Long finalizeEntityEvent(Long entityEventId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_166, this, this, entityEventId);
		return (Long) finalizeEntityEvent_aroundBody183$advice(this, entityEventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EntityAlternateDTO getOutOfOfficeProxyUser(Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_168, this, this, userId);
		return (EntityAlternateDTO) getOutOfOfficeProxyUser_aroundBody185$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getClientUserOfficeIds(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_170, this, this, clientId, userId);
		return (List<String>) getClientUserOfficeIds_aroundBody187$advice(this, clientId, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserOfficeAddressDTO> getClientUserOfficeList(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_172, this, this, clientId, userId);
		return (List<UserOfficeAddressDTO>) getClientUserOfficeList_aroundBody189$advice(this, clientId, userId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * The proxy DTO, the entity id and the event id are collected into one array because makeJP
	 * takes only two loose arguments.
	 */
	public void updateOutOfOfficeProxyUser(EntityAlternateDTO entityAlternateDTO, Long entityId, Long eventId) {
		Object[] args = new Object[] { entityAlternateDTO, entityId, eventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_174, this, this, args);
		updateOutOfOfficeProxyUser_aroundBody191$advice(this, entityAlternateDTO, entityId, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public boolean isSelectedProxyOutForSelectedDateRange(Long alternateId, Date selectedStartDate, Date selectedEndDate) {
		Object[] args = new Object[] { alternateId, selectedStartDate, selectedEndDate };
		JoinPoint point = Factory.makeJP(ajc$tjp_176, this, this, args);
		// The advice hands back an Object, so Conversions.booleanValue unboxes it for the boolean
		// return type. If the advice returns null, the result is false rather than a
		// NullPointerException.
		return Conversions.booleanValue(isSelectedProxyOutForSelectedDateRange_aroundBody193$advice(this, alternateId,
				selectedStartDate, selectedEndDate, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public void deleteAlternateForEntity(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_178, this, this, entityId);
		deleteAlternateForEntity_aroundBody195$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateClientOfficeAuthorityAmountCurrency(Long officeId, String currencyId, Long eventId) {
		// officeId, currencyId and eventId follow the parameter order, as the advice call below
		// does.
		Object[] args = new Object[] { officeId, currencyId, eventId };
		JoinPoint point = Factory.makeJP(ajc$tjp_180, this, this, args);
		updateClientOfficeAuthorityAmountCurrency_aroundBody197$advice(this, officeId, currencyId, eventId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getUserAdminIds(Long userId, String entityType, SecurityContext securityContext) {
		// The security context travels inside the argument array like any other argument, so
		// advice reading getArgs() can see it at index 2.
		Object[] args = new Object[] { userId, entityType, securityContext };
		JoinPoint point = Factory.makeJP(ajc$tjp_182, this, this, args);
		return (List<Long>) getUserAdminIds_aroundBody199$advice(this, userId, entityType, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getEntityName(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_184, this, this, entityId);
		return (String) getEntityName_aroundBody201$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getUserEmailAddress(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_186, this, this, entityId);
		return (String) getUserEmailAddress_aroundBody203$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getUserEcmOrgCustomerPGUID(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_188, this, this, entityId);
		return (String) getUserEcmOrgCustomerPGUID_aroundBody205$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getUserLexisId(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_190, this, this, entityId);
		return (String) getUserLexisId_aroundBody207$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getUserSsoId(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_192, this, this, entityId);
		return (String) getUserSsoId_aroundBody209$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserProfileHistoryDTO> getClientUserProfileHistory(Long userId){
		JoinPoint point = Factory.makeJP(ajc$tjp_194, this, this, userId);
		return (List<UserProfileHistoryDTO>) getClientUserProfileHistory_aroundBody211$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserProfileHistoryDTO> getExternalUserProfileHistory(Long userId){
		JoinPoint point = Factory.makeJP(ajc$tjp_196, this, this, userId);
		return (List<UserProfileHistoryDTO>) getExternalUserProfileHistory_aroundBody213$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<RuleSetDTO> getAdjustmentRuleList(Long workflowId, Long entityId, String workflowName,
			String workflowDescription, String statusId, String flag, String dataClassId) {
		// All seven parameters are listed in declared order. A new parameter must go at the same
		// position both here and in the advice call, or getArgs() will disagree with the values
		// the body actually uses.
		Object[] args = new Object[] { workflowId, entityId, workflowName, workflowDescription, statusId, flag,
				dataClassId };
		JoinPoint point = Factory.makeJP(ajc$tjp_198, this, this, args);
		return (List<RuleSetDTO>) getAdjustmentRuleList_aroundBody215$advice(this, workflowId, entityId, workflowName,
				workflowDescription, statusId, flag, dataClassId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getEntityIdsFromNames(List<String> entityNames, SecurityContext securityContext) {
		// The name list is passed to the join point as the caller's reference, alongside the
		// security context, as two direct arguments.
		JoinPoint point = Factory.makeJP(ajc$tjp_200, this, this, entityNames, securityContext);
		return (List<Long>) getEntityIdsFromNames_aroundBody217$advice(this, entityNames, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<Long> getLawFirmOfficeIdsFromNames(List<String> entityNames) {
		JoinPoint point = Factory.makeJP(ajc$tjp_202, this, this, entityNames);
		return (List<Long>) getLawFirmOfficeIdsFromNames_aroundBody219$advice(this, entityNames, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getEntityNamesFromIds(List<Long> entityIds, SecurityContext securityContext) {
		JoinPoint point = Factory.makeJP(ajc$tjp_204, this, this, entityIds, securityContext);
		return (List<String>) getEntityNamesFromIds_aroundBody221$advice(this, entityIds, securityContext, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<String> getLawFirmOfficeNamesFromIds(List<Long> entityIds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_206, this, this, entityIds);
		return (List<String>) getLawFirmOfficeNamesFromIds_aroundBody223$advice(this, entityIds, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public Long getClientUserEntityIdByGuid(Long clientId, String entityGuid) {
		JoinPoint point = Factory.makeJP(ajc$tjp_208, this, this, clientId, entityGuid);
		return (Long) getClientUserEntityIdByGuid_aroundBody225$advice(this, clientId, entityGuid, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<UserOfficeAddressDTO> getClientUserAvailableOfficeList(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_210, this, this, clientId, userId);
		return (List<UserOfficeAddressDTO>) getClientUserAvailableOfficeList_aroundBody227$advice(this, clientId,
				userId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	@SuppressWarnings("unchecked")
	public List<ClientDivisionDTO> getClientUserAvailableDivisionList(Long clientId, Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_212, this, this, clientId, userId);
		return (List<ClientDivisionDTO>) getClientUserAvailableDivisionList_aroundBody229$advice(this, clientId,
				userId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}
}
