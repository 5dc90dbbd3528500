package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * DAO for user security data. Each operation builds its join point and runs through the
 * deadlock retry advice (or the cache advice) before reaching the query code.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {

	protected static final int ID_PARAM_TO_GET_ALL_PARENT_ENTITY = 0;

	protected static final Long USER_ID_NOT_FOUND;

	/**
	 * Every mapped row goes through the deadlock retry advice. The join point carries the
	 * ResultSet and the boxed row number, with this as both caller and target.
	 */
	RowMapper<ReportingUserProvisioningDTO> reportingUserRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_79, this, this, rs,
				Conversions.intObject(rowNum));
		return (ReportingUserProvisioningDTO) _lambda$0_aroundBody103$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	/**
	 * This mapper passes null as caller and target, so the advice sees no DAO instance for role
	 * type rows.
	 */
	RowMapper<RoleTypeDTO> roleTypeRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_80, null, null, rs,
				Conversions.intObject(rowNum));
		return (RoleTypeDTO) _lambda$1_aroundBody105$advice(rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	};

	RowMapper<UserProfileDTO> userProfileModelRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_81, this, this, rs,
				Conversions.intObject(rowNum));
		return (UserProfileDTO) _lambda$2_aroundBody107$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	RowMapper<UserProfileDTO> userProfileModelByEmailRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_82, this, this, rs,
				Conversions.intObject(rowNum));
		return (UserProfileDTO) _lambda$3_aroundBody109$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$DataClass;
	/**
	 * These static parts are filled in by ajc$preClinit during class initialisation. Each
	 * operation reads its own field, so code that runs before that call would see null.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_42;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_44;
	private static JoinPoint.StaticPart ajc$tjp_45;
	private static JoinPoint.StaticPart ajc$tjp_46;
	private static JoinPoint.StaticPart ajc$tjp_47;
	private static JoinPoint.StaticPart ajc$tjp_48;
	private static JoinPoint.StaticPart ajc$tjp_49;
	private static JoinPoint.StaticPart ajc$tjp_50;
	private static JoinPoint.StaticPart ajc$tjp_51;
	private static JoinPoint.StaticPart ajc$tjp_52;
	private static JoinPoint.StaticPart ajc$tjp_53;
	private static JoinPoint.StaticPart ajc$tjp_54;
	private static JoinPoint.StaticPart ajc$tjp_55;
	private static JoinPoint.StaticPart ajc$tjp_56;
	private static JoinPoint.StaticPart ajc$tjp_57;
	private static JoinPoint.StaticPart ajc$tjp_58;
	private static JoinPoint.StaticPart ajc$tjp_59;
	private static JoinPoint.StaticPart ajc$tjp_60;
	private static JoinPoint.StaticPart ajc$tjp_61;
	private static JoinPoint.StaticPart ajc$tjp_62;
	private static JoinPoint.StaticPart ajc$tjp_63;
	private static JoinPoint.StaticPart ajc$tjp_64;
	private static JoinPoint.StaticPart ajc$tjp_65;
	private static JoinPoint.StaticPart ajc$tjp_66;
	private static JoinPoint.StaticPart ajc$tjp_67;
	private static JoinPoint.StaticPart ajc$tjp_68;
	private static JoinPoint.StaticPart ajc$tjp_69;
	private static JoinPoint.StaticPart ajc$tjp_70;
	private static JoinPoint.StaticPart ajc$tjp_71;
	private static JoinPoint.StaticPart ajc$tjp_72;
	private static JoinPoint.StaticPart ajc$tjp_73;
	private static JoinPoint.StaticPart ajc$tjp_74;
	private static JoinPoint.StaticPart ajc$tjp_75;
	private static JoinPoint.StaticPart ajc$tjp_76;
	private static JoinPoint.StaticPart ajc$tjp_77;
	private static JoinPoint.StaticPart ajc$tjp_78;
	private static JoinPoint.StaticPart ajc$tjp_79;
	private static JoinPoint.StaticPart ajc$tjp_80;
	private static JoinPoint.StaticPart ajc$tjp_81;
	private static JoinPoint.StaticPart ajc$tjp_82;
	private static JoinPoint.StaticPart ajc$tjp_83;
	private static JoinPoint.StaticPart ajc$tjp_84;
	private static JoinPoint.StaticPart ajc$tjp_85;
	private static JoinPoint.StaticPart ajc$tjp_86;
	private static JoinPoint.StaticPart ajc$tjp_87;
	private static JoinPoint.StaticPart ajc$tjp_88;
	private static JoinPoint.StaticPart ajc$tjp_89;
	private static JoinPoint.StaticPart ajc$tjp_90;
	private static JoinPoint.StaticPart ajc$tjp_91;
	private static JoinPoint.StaticPart ajc$tjp_92;
	private static JoinPoint.StaticPart ajc$tjp_93;
	private static JoinPoint.StaticPart ajc$tjp_94;
	private static JoinPoint.StaticPart ajc$tjp_95;
	private static JoinPoint.StaticPart ajc$tjp_96;
	private static JoinPoint.StaticPart ajc$tjp_97;
	private static JoinPoint.StaticPart ajc$tjp_98;
	private static JoinPoint.StaticPart ajc$tjp_99;
	private static JoinPoint.StaticPart ajc$tjp_100;

	static {
		// Join point static parts must exist before anything else is initialised.
		ajc$preClinit();
		// Assigned only after ajc$preClinit has run. The value 0L is what callers compare against.
		USER_ID_NOT_FOUND = 0L;
	}

	/**
	 * Each public operation builds its join point and hands it to DeadLockRetryHandler. That
	 * around advice decides whether the body runs and how often, so the body should tolerate being
	 * run again.
	 */
	public void resetPassword(Long entityId, String token) {
		// Two arguments fit the two-argument makeJP overload directly.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, entityId, token);
		resetPassword_aroundBody1$advice(this, entityId, token, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	public void forceTokenExpiration(Long entityId, String token) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, token);
		forceTokenExpiration_aroundBody3$advice(this, entityId, token, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	public int passwordUpdateCheck(Long userId, String newPassword, String oldPassword) {
		// Three or more arguments need the Object[] form of makeJP. Positions must follow the
		// parameter order, because the join point exposes them by index.
		Object[] args = new Object[] { userId, newPassword, oldPassword };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, args);
		// The advice returns Object, so the int result travels boxed and is unboxed here.
		return Conversions.intValue(passwordUpdateCheck_aroundBody5$advice(this, userId, newPassword, oldPassword,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	public void updateUserDeviceAuthToken(long userEntityId, String seriesId, String hashedToken, Instant expiryDate) {
		// The primitive userEntityId is boxed, since the join point holds only Objects.
		Object[] args = new Object[] { Conversions.longObject(userEntityId), seriesId, hashedToken, expiryDate };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, args);
		updateUserDeviceAuthToken_aroundBody7$advice(this, userEntityId, seriesId, hashedToken, expiryDate, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void resetUserDeviceAuthTokens(long userEntityId) {
		// The Object casts pick the single-argument makeJP overload.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this,
				(Object) Conversions.longObject(userEntityId));
		resetUserDeviceAuthTokens_aroundBody9$advice(this, userEntityId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	public void updateUserProfile(UserProfileDTO userProfileModel, String newPassword, int expirationDays) {
		// expirationDays is boxed into the arguments in the same position as the parameter.
		Object[] args = new Object[] { userProfileModel, newPassword, Conversions.intObject(expirationDays) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, args);
		updateUserProfile_aroundBody11$advice(this, userProfileModel, newPassword, expirationDays, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public int updateUserProfileLoginId(long userId, String loginId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(userId), loginId);
		return Conversions.intValue(updateUserProfileLoginId_aroundBody13$advice(this, userId, loginId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	public void updateWebSessionForWAMLogin(String sessionId, String entityId, String remoteIpAddress,
			String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName,
			String navigatorVersion, String navigatorName, String navigatorPlatform, String loginSuccessInd,
			String loginId, String farm, boolean isSSO) {
		// Fourteen values in declaration order, with isSSO boxed last. Reordering the parameters
		// means reordering this array too.
		Object[] args = new Object[] { sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol,
				httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform,
				loginSuccessInd, loginId, farm, Conversions.booleanObject(isSSO) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, args);
		updateWebSessionForWAMLogin_aroundBody15$advice(this, sessionId, entityId, remoteIpAddress, remoteHost,
				requestProtocol, httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform,
				loginSuccessInd, loginId, farm, isSSO, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	public void clearLoginAndPasswordSettingsForExternalUser(long userId, EntityType entityType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.longObject(userId), entityType);
		clearLoginAndPasswordSettingsForExternalUser_aroundBody17$advice(this, userId, entityType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The cast is unchecked. A map with other key or value types would fail only when its entries
	 * are read.
	 */
	@SuppressWarnings("unchecked")
	public Map<Integer, String> getSecurityQuestions() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
		return (Map<Integer, String>) getSecurityQuestions_aroundBody19$advice(this, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Only this method goes through CacheAdvice. userId, key order 0, selects the cached result,
	 * so repeated calls with the same id may skip the query.
	 */
	@Cache
	public boolean hasReportsAccess(@ParameterValueKeyProvider(order = 0) long userId) {
		// Any Throwable from the advice reaches rethrow$, because this method declares no checked
		// exceptions.
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, (Object) this, (Object) this,
					(Object) Conversions.longObject(userId));
			CacheAdvice advice = CacheAdvice.aspectOf();
			// The closure gets its state only through this array, so the order this, boxed userId,
			// joinPoint is its contract and must not change.
			Object[] closureState = new Object[] { this, Conversions.longObject(userId), joinPoint };
			AroundClosure closure = new SharedSecurityDAO$AjcClosure23(closureState);
			// Links this closure to the join point for the current call. Both paths below must
			// call unlink, or the link stays behind after the method returns.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				// Unlink after a normal return as well as before rethrowing.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The cached result comes back as an Object and is unboxed to the primitive return
			// type here.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Routed through the deadlock retry advice only. The key annotation on userId has no effect
	 * without a caching advice.
	 */
	public String getReportsAccessLevel(@ParameterValueKeyProvider(order = 0) long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (String) getReportsAccessLevel_aroundBody25$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Private, but still wrapped by the retry advice, so calls from inside other bodies are
	 * advised too.
	 */
	private boolean isUserStatusAvailable(List<Map<String, Object>> results) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, results);
		return Conversions.booleanValue(isUserStatusAvailable_aroundBody27$advice(this, results, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Like getReportsAccessLevel, this goes only through the retry advice and not the cache.
	 */
	public boolean hasInsightAccess(@ParameterValueKeyProvider(order = 0) long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return Conversions.booleanValue(hasInsightAccess_aroundBody29$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Unchecked cast of the advice result. The element maps are not checked here.
	 */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> getMicrostrategyAccess(@ParameterValueKeyProvider long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (List<Map<String, Object>>) getMicrostrategyAccess_aroundBody31$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Unchecked cast. Wrongly typed elements would surface only when a caller reads them.
	 */
	@SuppressWarnings("unchecked")
	protected List<ReportingUserProvisioningDTO> getMicrostrategyUser(@ParameterValueKeyProvider long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (List<ReportingUserProvisioningDTO>) getMicrostrategyUser_aroundBody33$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	protected void updateMicrostrategyUser(ReportingUserProvisioningDTO reportingUserModel) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, reportingUserModel);
		updateMicrostrategyUser_aroundBody35$advice(this, reportingUserModel, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateUserRefreshToken(Long entityId, String refreshToken, Date expiryDate) {
		Object[] args = new Object[] { entityId, refreshToken, expiryDate };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, args);
		updateUserRefreshToken_aroundBody37$advice(this, entityId, refreshToken, expiryDate, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Unchecked cast of the token list returned by the advice.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getRefreshTokensByUserProfileById(Long entityId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, entityId);
		return (List<String>) getRefreshTokensByUserProfileById_aroundBody39$advice(this, entityId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public void updateSecurityQuestion(long userId, int questionId, String answer) {
		Object[] args = new Object[] { Conversions.longObject(userId), Conversions.intObject(questionId), answer };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, args);
		updateSecurityQuestion_aroundBody41$advice(this, userId, questionId, answer, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Unchecked cast. Elements are not checked to be RoleTypeDTO.
	 */
	@SuppressWarnings("unchecked")
	public List<RoleTypeDTO> getRoleType(Long userId, String roleType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, userId, roleType);
		return (List<RoleTypeDTO>) getRoleType_aroundBody43$advice(this, userId, roleType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
}
