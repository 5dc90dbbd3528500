package com.lorvoto.shared.modules.common.entity;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.aws.quicksisght.model.QuickSightUserLicenseType;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for entities and users on top of BaseDAO. Every method here first builds a join
 * point and then runs through an aspect. Most use the deadlock retry handler; getLhUserId and
 * getGuidFromEntityId go through the cache advice instead.
 */
@Repository
public class SharedEntityDAO extends BaseDAO {

	/**
	 * Each static part below is used by exactly one method in this class. When a method is added
	 * or copied, give it its own field rather than reusing another method's.
	 */
	private static JoinPoint.StaticPart ajc$tjp_214;
	private static JoinPoint.StaticPart ajc$tjp_216;
	private static JoinPoint.StaticPart ajc$tjp_218;
	private static JoinPoint.StaticPart ajc$tjp_220;
	private static JoinPoint.StaticPart ajc$tjp_222;
	private static JoinPoint.StaticPart ajc$tjp_224;
	private static JoinPoint.StaticPart ajc$tjp_226;
	private static JoinPoint.StaticPart ajc$tjp_228;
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
	private static JoinPoint.StaticPart ajc$tjp_274;
	private static JoinPoint.StaticPart ajc$tjp_275;
	private static JoinPoint.StaticPart ajc$tjp_277;
	private static JoinPoint.StaticPart ajc$tjp_278;
	private static JoinPoint.StaticPart ajc$tjp_279;
	private static JoinPoint.StaticPart ajc$tjp_280;
	private static JoinPoint.StaticPart ajc$tjp_284;
	private static JoinPoint.StaticPart ajc$tjp_285;
	private static JoinPoint.StaticPart ajc$tjp_289;
	private static JoinPoint.StaticPart ajc$tjp_290;
	private static JoinPoint.StaticPart ajc$tjp_291;
	private static JoinPoint.StaticPart ajc$tjp_293;
	private static JoinPoint.StaticPart ajc$tjp_294;
	private static JoinPoint.StaticPart ajc$tjp_295;

	// Each call below runs through the DeadLockRetryHandler advice, which retries the body on deadlock.
	public List<EntityDTO> getActiveUsers(Long entityId) {
		// The join point records this as both this and target, plus the single argument, before
		// the retry advice is invoked.
		JoinPoint point = Factory.makeJP(ajc$tjp_214, this, this, entityId);
		return (List) getActiveUsers_aroundBody231$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<EntityDTO> getActiveUsersForWamMigration(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_216, this, this, entityId);
		return (List) getActiveUsersForWamMigration_aroundBody233$advice(this, entityId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public boolean isLegalRequestEnabled(Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_218, this, this, clientId);
		// The advice hands back an Object, which is converted to the primitive boolean this method
		// returns.
		return Conversions.booleanValue(isLegalRequestEnabled_aroundBody235$advice(this, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public void updateQuickSightUsername(long entityId, String quicksightUserName) {
		// The primitive long is boxed for the join point, which holds only objects. The body
		// itself still receives the raw long.
		JoinPoint point = Factory.makeJP(ajc$tjp_220, this, this, Conversions.longObject(entityId), quicksightUserName);
		updateQuickSightUsername_aroundBody237$advice(this, entityId, quicksightUserName, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateQuickSightRegistered(long entityId, QuickSightUserLicenseType licenseType) {
		JoinPoint point = Factory.makeJP(ajc$tjp_222, this, this, Conversions.longObject(entityId), licenseType);
		updateQuickSightRegistered_aroundBody239$advice(this, entityId, licenseType, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * This method is private yet still wrapped in retry advice, so calls from inside this class
	 * are retried as well.
	 */
	private void insertQuicksightRegistered(MapSqlParameterSource params) {
		JoinPoint point = Factory.makeJP(ajc$tjp_224, this, this, params);
		insertQuicksightRegistered_aroundBody241$advice(this, params, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public void updateWamSuppressEmail(long entityId, boolean isWamEmailSuppressed) {
		// Both primitives are boxed for the join point: the id as a Long and the flag as a
		// Boolean.
		JoinPoint point = Factory.makeJP(ajc$tjp_226, this, this, Conversions.longObject(entityId),
				Conversions.booleanObject(isWamEmailSuppressed));
		updateWamSuppressEmail_aroundBody243$advice(this, entityId, isWamEmailSuppressed, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public EntityType getEntityType(Long entityId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_228, this, this, entityId);
		return (EntityType) getEntityType_aroundBody245$advice(this, entityId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Result is served through the CacheAdvice aspect, keyed by the security context.
	@Cache
	public Long getLhUserId(@ParameterValueKeyProvider SecurityContext user) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_229, this, this, user);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// This array is handed to the closure as is. Keep index 0 as this, 1 as the user and 2
			// as the join point.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = user;
			state[2] = point;
			AroundClosure closure;
			// The closure carries the state array, so the cache advice can run the real lookup
			// itself when it proceeds. The array's order (this, argument, join point) has to stay
			// in line with what SharedEntityDAO$AjcClosure249 expects.
			ProceedingJoinPoint proceedingPoint = (closure = new SharedEntityDAO$AjcClosure249(state))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingPoint);
				// The closure is unlinked on the normal path and again in the catch. It is
				// therefore detached from the current thread whether the advice returns or throws.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				// The original Throwable is rethrown unchanged after unlinking, so the outer catch
				// sees the same exception.
				throw e;
			}
			// The advice returns Object. A cached value of any type other than Long under this key
			// fails here with a ClassCastException.
			return (Long) result;
		} catch (Throwable throwable) {
			// Every Throwable reaches rethrow$, including checked ones, even though this method
			// declares none.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Public entry point through the retry handler. getLawFirmLhEntityId below is private but goes
	 * through the same advice.
	 */
	public Long getClientLhEntityId(SecurityContext user) {
		JoinPoint point = Factory.makeJP(ajc$tjp_231, this, this, user);
		return (Long) getClientLhEntityId_aroundBody251$advice(this, user, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private Long getLawFirmLhEntityId(SecurityContext user) {
		JoinPoint point = Factory.makeJP(ajc$tjp_233, this, this, user);
		return (Long) getLawFirmLhEntityId_aroundBody253$advice(this, user, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<Long> getObjectAccessUsersList(Long relatedObjectId, DataClass dataClass,
			SecurityContext securityContext) {
		// With three or more arguments the join point takes an Object array, because the
		// loose-argument forms of makeJP stop at two. Argument order in the array must match the
		// parameter order.
		Object[] args = new Object[3];
		args[0] = relatedObjectId;
		args[1] = dataClass;
		args[2] = securityContext;
		JoinPoint point = Factory.makeJP(ajc$tjp_235, this, this, args);
		return (List) getObjectAccessUsersList_aroundBody255$advice(this, relatedObjectId, dataClass, securityContext,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public String getEmailForUser(Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_237, this, this, userId);
		return (String) getEmailForUser_aroundBody257$advice(this, userId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	// Result is served through the CacheAdvice aspect, keyed by the entity id.
	@Cache
	public String getGuidFromEntityId(@ParameterValueKeyProvider Long entityId) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_239, this, this, entityId);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// Same layout as in getLhUserId: this, the entity id, then the join point, paired with
			// SharedEntityDAO$AjcClosure261.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = entityId;
			state[2] = point;
			AroundClosure closure;
			ProceedingJoinPoint proceedingPoint = (closure = new SharedEntityDAO$AjcClosure261(state))
					.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingPoint);
				closure.unlink();
			} catch (Throwable e) {
				// The closure is unlinked on both paths here too, so a failed lookup does not
				// leave it attached.
				closure.unlink();
				throw e;
			}
			// A cached entry under this key must be a String, or this cast fails.
			return (String) result;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public void migrateToExternalUser(List<Long> entityIds, Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_241, this, this, entityIds, clientId);
		migrateToExternalUser_aroundBody263$advice(this, entityIds, clientId, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<ClientRoleDTO> checkLegalRequestOnlyRoleForUsers(List<Long> entityIds) {
		JoinPoint point = Factory.makeJP(ajc$tjp_243, this, this, entityIds);
		return (List) checkLegalRequestOnlyRoleForUsers_aroundBody265$advice(this, entityIds, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public List<String> checkDuplicateExternalUsers(List<String> emailAddresses) {
		JoinPoint point = Factory.makeJP(ajc$tjp_245, this, this, emailAddresses);
		return (List) checkDuplicateExternalUsers_aroundBody267$advice(this, emailAddresses, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateBulkConsoleAccess(List<Long> userIds, boolean consoleAccess) {
		// The flag is boxed for the join point. The whole bulk update goes through the retry
		// advice as one call.
		JoinPoint point = Factory.makeJP(ajc$tjp_247, this, this, userIds, Conversions.booleanObject(consoleAccess));
		updateBulkConsoleAccess_aroundBody269$advice(this, userIds, consoleAccess, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updateAdminAccess(List<Long> userIds, boolean adminAccess) {
		JoinPoint point = Factory.makeJP(ajc$tjp_249, this, this, userIds, Conversions.booleanObject(adminAccess));
		updateAdminAccess_aroundBody271$advice(this, userIds, adminAccess, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	public List<String> getExternalUsersForClient(Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_251, this, this, clientId);
		return (List) getExternalUsersForClient_aroundBody273$advice(this, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public boolean isWAMSSOClient(Long clientId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_253, this, this, clientId);
		return Conversions.booleanValue(isWAMSSOClient_aroundBody275$advice(this, clientId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public boolean isWamSSOClientOC(long clientId, String ecmOcPguid) {
		JoinPoint point = Factory.makeJP(ajc$tjp_255, this, this, Conversions.longObject(clientId), ecmOcPguid);
		return Conversions.booleanValue(isWamSSOClientOC_aroundBody277$advice(this, clientId, ecmOcPguid, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public boolean isExternalUserBelongsToClient(Long userId, Long anchorId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_257, this, this, userId, anchorId);
		return Conversions.booleanValue(isExternalUserBelongsToClient_aroundBody279$advice(this, userId, anchorId,
				point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public boolean isUseQuicksightNameSpace(Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_259, this, this, userId);
		return Conversions.booleanValue(isUseQuicksightNameSpace_aroundBody281$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public boolean isUserAuthorOrAuthorPro(Long userId) {
		JoinPoint point = Factory.makeJP(ajc$tjp_261, this, this, userId);
		return Conversions.booleanValue(isUserAuthorOrAuthorPro_aroundBody283$advice(this, userId, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
	}

	public List<EntityDTO> getActiveClientUsersWithoutRoles(Long clientId, List<String> excludedRoles) {
		JoinPoint point = Factory.makeJP(ajc$tjp_263, this, this, clientId, excludedRoles);
		return (List) getActiveClientUsersWithoutRoles_aroundBody285$advice(this, clientId, excludedRoles, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	public void updatePerson(PersonDTO personModel) {
		JoinPoint point = Factory.makeJP(ajc$tjp_265, this, this, personModel);
		updatePerson_aroundBody287$advice(this, personModel, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * The row mappers below are also advised. Each mapped row is a separate pass through the retry
	 * handler, so the advice runs once per row, not once per query.
	 */
	private EntityDTO _lambda$8(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_274, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$8_aroundBody305$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$9(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_275, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$9_aroundBody307$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private Boolean _lambda$11(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_277, this, this, rs, Conversions.intObject(rowNum));
		return (Boolean) _lambda$11_aroundBody311$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * The captured profile goes into the join point first, ahead of the result set and row number.
	 * That is why an array is needed here.
	 */
	private UserProfileDTO _lambda$12(UserProfileDTO profile, ResultSet rs, int rowNum) throws SQLException {
		Object[] args = new Object[3];
		args[0] = profile;
		args[1] = rs;
		args[2] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_278, this, this, args);
		return (UserProfileDTO) _lambda$12_aroundBody313$advice(this, profile, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private UserProfileCreationDTO _lambda$13(UserProfileCreationDTO profile, ResultSet rs, int rowNum)
			throws SQLException {
		Object[] args = new Object[3];
		args[0] = profile;
		args[1] = rs;
		args[2] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_279, this, this, args);
		return (UserProfileCreationDTO) _lambda$13_aroundBody315$advice(this, profile, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	/**
	 * Four arguments: the captured profile, the id, the result set and the row number, in that
	 * order.
	 */
	private ExamenUserProfileDTO _lambda$14(ExamenUserProfileDTO profile, Long id, ResultSet rs, int rowNum)
			throws SQLException {
		Object[] args = new Object[4];
		args[0] = profile;
		args[1] = id;
		args[2] = rs;
		args[3] = Conversions.intObject(rowNum);
		JoinPoint point = Factory.makeJP(ajc$tjp_280, this, this, args);
		return (ExamenUserProfileDTO) _lambda$14_aroundBody317$advice(this, profile, id, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CategoryDTO _lambda$18(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_284, this, this, rs, Conversions.intObject(rowNum));
		return (CategoryDTO) _lambda$18_aroundBody325$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private ClientOfficeDTO _lambda$19(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_285, this, this, rs, Conversions.intObject(rowNum));
		return (ClientOfficeDTO) _lambda$19_aroundBody327$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private CategoryDTO _lambda$24(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_289, this, this, rs, Conversions.intObject(rowNum));
		return (CategoryDTO) _lambda$24_aroundBody335$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	/**
	 * Same pattern with the parameter named resultSet. The row number is boxed as an Integer for
	 * the join point.
	 */
	private EntityDTO _lambda$25(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_290, this, this, resultSet, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$25_aroundBody337$advice(this, resultSet, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$26(ResultSet resultSet, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_291, this, this, resultSet, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$26_aroundBody339$advice(this, resultSet, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private RoleTypeIndividualDTO _lambda$28(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_293, this, this, rs, Conversions.intObject(rowNum));
		return (RoleTypeIndividualDTO) _lambda$28_aroundBody343$advice(this, rs, rowNum, point,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$29(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_294, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$29_aroundBody345$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

	private EntityDTO _lambda$30(ResultSet rs, int rowNum) throws SQLException {
		JoinPoint point = Factory.makeJP(ajc$tjp_295, this, this, rs, Conversions.intObject(rowNum));
		return (EntityDTO) _lambda$30_aroundBody347$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) point);
	}

}
