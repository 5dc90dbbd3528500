/*
 * Reads and writes user security data: password and reset tokens, device and refresh tokens, web
 * sessions, security questions, roles, office access, reporting access and client lookups. It does
 * this through stored procedures and plain SQL on the inherited ReadWriteJdbcTemplate. Nearly
 * every public method builds an AspectJ join point from a static part that ajc$preClinit fills
 * once, then hands control to an around-advice helper. Most go straight to a DeadLockRetryHandler
 * loop that runs the matching aroundBody method up to three times. The @Cache and @RequestCache
 * methods first give an AroundClosure to CacheAdvice or RequestCacheAdvice, and the aroundBody
 * methods hold the actual queries, many of them bracketed by SqlLogger initializeSqlInfo and
 * logAfter calls. Row mappers kept in fields are shared by several queries, and each sends its
 * rows through a retry wrapper of its own.
 */
package com.lorvoto.shared.security;

import java.util.LinkedHashMap;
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
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import java.util.Optional;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import java.sql.Timestamp;
import java.sql.Types;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import java.util.ArrayList;
import java.util.HashMap;
import org.springframework.jdbc.core.RowCallbackHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import java.sql.ResultSet;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import com.lorvoto.shared.exception.DuplicateEmailFoundException;
import com.lorvoto.shared.exception.NotFoundException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import com.lorvoto.shared.modules.common.entity.enums.ReportingLevel;
import org.springframework.jdbc.core.ResultSetExtractor;
import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.AnchorType;
import java.util.Set;

/**
 * DAO for user security data. Each operation builds its join point and runs through the
 * deadlock retry advice (or the cache advice) before reaching the query code.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {

	protected static final int ID_PARAM_TO_GET_ALL_PARENT_ENTITY = 0;

	protected static final Long USER_ID_NOT_FOUND;

	/**
	 * Turns one row into a ReportingUserProvisioningDTO. It builds a join point for the row and
	 * passes it to _lambda$0_aroundBody103$advice, which runs the mapping in
	 * _lambda$0_aroundBody102 under the same deadlock retry loop the query methods use. The DAO
	 * goes in as both this and target because the mapping body calls the instance helper
	 * getBooleanFromCharFlag, which needs the DAO instance.
	 */
	RowMapper<ReportingUserProvisioningDTO> reportingUserRowMapper = (rs, rowNum) -> {
		// The row number is boxed with Conversions.intObject because join point arguments are held
		// as Objects. ajc$tjp_79 must already be assigned when the first row is mapped, and it is,
		// since the static block fills every static part before any instance can exist.
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_79, this, this, rs,
				Conversions.intObject(rowNum));
		return (ReportingUserProvisioningDTO) _lambda$0_aroundBody103$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	/**
	 * Shared by hasRole_aroundBody56 and getRoleType_aroundBody42 to build a RoleTypeDTO per row
	 * from parent_entity_id, child_entity_id and role_type. Its join point carries null for this
	 * and target because _lambda$1_aroundBody104 is static and reads nothing from the DAO, so the
	 * lambda captures no instance state.
	 */
	RowMapper<RoleTypeDTO> roleTypeRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_80, null, null, rs,
				Conversions.intObject(rowNum));
		return (RoleTypeDTO) _lambda$1_aroundBody105$advice(rs, rowNum, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	};

	/**
	 * Maps one user profile row. Both getUserProfileByLoginId_aroundBody78 and
	 * getUserProfileByEntityId_aroundBody80 use it, so every column it reads with a plain rs
	 * getter has to be present in the results of both p_user_profile_login_get and
	 * b_user_profile_get. The field work is in _lambda$2_aroundBody106, reached through the retry
	 * wrapper _lambda$2_aroundBody107$advice.
	 */
	RowMapper<UserProfileDTO> userProfileModelRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_81, this, this, rs,
				Conversions.intObject(rowNum));
		return (UserProfileDTO) _lambda$2_aroundBody107$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	/**
	 * In this class only getUserProfileByEmail_aroundBody82 uses it. Its body,
	 * _lambda$3_aroundBody108, fills fewer fields than the login-id mapper: it sets no parent
	 * anchor type, refresh token or outlook plugin date, so a profile found by e-mail leaves those
	 * fields at whatever UserProfileDTO starts with.
	 */
	RowMapper<UserProfileDTO> userProfileModelByEmailRowMapper = (rs, rowNum) -> {
		JoinPoint joinPoint = Factory.makeJP(SharedSecurityDAO.ajc$tjp_82, this, this, rs,
				Conversions.intObject(rowNum));
		return (UserProfileDTO) _lambda$3_aroundBody109$advice(this, rs, rowNum, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	};

	private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$DataClass;
    /**
     * Each static part is assigned exactly once in ajc$preClinit and read by Factory.makeJP
     * whenever a public method, a template call or a lambda builds its join point. The number in a
     * name only pairs a field with the descriptor built for it there: method-execution parts for
     * the DAO methods and lambdas, method-call parts for the template calls given to SqlLogger.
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

	// Join point descriptors used when routing calls through the caching and dead-lock retry aspects.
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
		USER_ID_NOT_FOUND = 0L;
	}

	/**
	 * Issues a password reset token. The validHours value of 24 is fixed in
	 * resetPassword_aroundBody0, not taken from the caller. Only DeadlockLoserDataAccessException
	 * makes the retry loop call the procedure again; any other data access failure reaches the
	 * caller on the first attempt. The void body yields a null advice result that is simply
	 * discarded here.
	 */
	public void resetPassword(Long entityId, String token) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, entityId, token);
		resetPassword_aroundBody1$advice(this, entityId, token, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Same arguments as resetPassword, but the body calls b_user_profile_token_exp_reset with
	 * validHours 0 instead of the reset procedure with 24. Like resetPassword, the call runs
	 * inside the three-attempt deadlock loop, and the null result of the void body is dropped.
	 */
	public void forceTokenExpiration(Long entityId, String token) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, token);
		forceTokenExpiration_aroundBody3$advice(this, entityId, token, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Three arguments go into an Object array because Factory.makeJP takes at most two arguments
	 * one by one. The int returned is the result_code column of b_password_upd_check, read by
	 * queryForObject; Conversions.intValue unboxes the Object the retry loop returns. A procedure
	 * that yields no row raises EmptyResultDataAccessException, which is not retried.
	 */
	public int passwordUpdateCheck(Long userId, String newPassword, String oldPassword) {
		Object[] args = new Object[] { userId, newPassword, oldPassword };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, args);
		return Conversions.intValue(passwordUpdateCheck_aroundBody5$advice(this, userId, newPassword, oldPassword,
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * The Instant becomes a Timestamp inside updateUserDeviceAuthToken_aroundBody6, so a null
	 * expiryDate fails there with NullPointerException before the procedure runs. That exception
	 * is not a deadlock, so it leaves the retry loop at once. userEntityId is boxed with
	 * Conversions.longObject only for the join point array.
	 */
	public void updateUserDeviceAuthToken(long userEntityId, String seriesId, String hashedToken, Instant expiryDate) {
		Object[] args = new Object[] { Conversions.longObject(userEntityId), seriesId, hashedToken, expiryDate };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, args);
		updateUserDeviceAuthToken_aroundBody7$advice(this, userEntityId, seriesId, hashedToken, expiryDate, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The explicit Object casts pick the single-argument makeJP overload rather than the array
	 * one. The body calls b_user_device_auth_token_del with the user id as its only parameter, so
	 * no series id narrows what the procedure is given.
	 */
	public void resetUserDeviceAuthTokens(long userEntityId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this,
				(Object) Conversions.longObject(userEntityId));
		resetUserDeviceAuthTokens_aroundBody9$advice(this, userEntityId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Sends login id, domain and new password with expirationDays to b_user_login_upd. A non-zero
	 * result code becomes a ServiceException in updateUserProfile_aroundBody10; the retry loop
	 * catches only deadlocks, so a failed update is reported at once and never repeated. A
	 * deadlock, by contrast, reruns the whole procedure call up to three times.
	 */
	public void updateUserProfile(UserProfileDTO userProfileModel, String newPassword, int expirationDays) {
		Object[] args = new Object[] { userProfileModel, newPassword, Conversions.intObject(expirationDays) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, args);
		updateUserProfile_aroundBody11$advice(this, userProfileModel, newPassword, expirationDays, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the result_code of b_user_login_id_upd unchanged. Unlike updateUserProfile, no code
	 * is turned into an exception here, so the caller alone decides what a non-zero code means.
	 */
	public int updateUserProfileLoginId(long userId, String loginId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(userId), loginId);
		return Conversions.intValue(updateUserProfileLoginId_aroundBody13$advice(this, userId, loginId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Records a login row through p_web_session_ins. All fourteen values, with isSSO boxed by
	 * Conversions.booleanObject, go into the join point array in parameter order. The same values
	 * are then passed one by one to the advice because the body takes them as separate arguments
	 * rather than reading the array.
	 */
	public void updateWebSessionForWAMLogin(String sessionId, String entityId, String remoteIpAddress,
			String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName,
			String navigatorVersion, String navigatorName, String navigatorPlatform, String loginSuccessInd,
			String loginId, String farm, boolean isSSO) {
		Object[] args = new Object[] { sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol,
				httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform,
				loginSuccessInd, loginId, farm, Conversions.booleanObject(isSSO) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, args);
		updateWebSessionForWAMLogin_aroundBody15$advice(this, sessionId, entityId, remoteIpAddress, remoteHost,
				requestProtocol, httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform,
				loginSuccessInd, loginId, farm, isSSO, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The entity type check is done in the body before any SQL, so a type other than
	 * EntityType.EXTERNAL_USER throws SecurityAccessException on the first attempt and the table
	 * is not touched. The retry loop only repeats the update when it loses a deadlock.
	 */
	public void clearLoginAndPasswordSettingsForExternalUser(long userId, EntityType entityType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.longObject(userId), entityType);
		clearLoginAndPasswordSettingsForExternalUser_aroundBody17$advice(this, userId, entityType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The unchecked cast is needed because the retry loop returns Object. The map it carries is a
	 * LinkedHashMap built by getSecurityQuestions_aroundBody18, keyed by question id in the order
	 * the procedure lists the rows.
	 */
	@SuppressWarnings("unchecked")
	public Map<Integer, String> getSecurityQuestions() {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
		return (Map<Integer, String>) getSecurityQuestions_aroundBody19$advice(this, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Cached per userId through CacheAdvice; the userId is the only key part, marked with order 0.
	 * The body, hasReportsAccess_aroundBody20, answers by calling getReportsAccessLevel and
	 * testing the result for null.
	 */
	@Cache
	public boolean hasReportsAccess(@ParameterValueKeyProvider(order = 0) long userId) {
		// The outer catch takes any Throwable, including checked ones the advice may raise, and
		// rethrows it unchanged through rethrow$. This lets the method keep its plain signature
		// with no throws clause while nothing is wrapped or lost.
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, (Object) this, (Object) this,
					(Object) Conversions.longObject(userId));
			CacheAdvice advice = CacheAdvice.aspectOf();
			// The closure state holds the DAO, the boxed userId and the join point in this fixed
			// order; the closure is built from exactly this array.
			Object[] closureState = new Object[] { this, Conversions.longObject(userId), joinPoint };
			AroundClosure closure = new SharedSecurityDAO$AjcClosure23(closureState);
			// Links the closure to a ProceedingJoinPoint. The join point returned here, not the
			// plain one made above, is what CacheAdvice.cache receives, so proceeding on it
			// reaches the closure.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				// Unlinking happens on both the normal and the throwing path, so a failure inside
				// the advice does not leave this closure linked when the exception propagates.
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The advice returns a boxed Boolean; Conversions.booleanValue turns it back into the
			// primitive the signature declares.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Not cached: each call reaches the retry loop and getReportsAccessLevel_aroundBody24. That
	 * body returns the reporting_level_code of the first row from getMicrostrategyAccess when
	 * isUserStatusAvailable accepts the list, and null otherwise. hasReportsAccess builds its
	 * answer on this null test.
	 */
	public String getReportsAccessLevel(@ParameterValueKeyProvider(order = 0) long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (String) getReportsAccessLevel_aroundBody25$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Private, yet it still builds a join point and runs through the retry loop like the public
	 * methods. The check itself, in isUserStatusAvailable_aroundBody26, reads only the list passed
	 * in and issues no SQL.
	 */
	private boolean isUserStatusAvailable(List<Map<String, Object>> results) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, results);
		return Conversions.booleanValue(isUserStatusAvailable_aroundBody27$advice(this, results, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * True only when the first row from getMicrostrategyAccess is active and its
	 * insight_access_ind is exactly "Y". An empty list gives false. The calls into
	 * getMicrostrategyAccess and isUserStatusAvailable each start their own retry loop inside this
	 * one.
	 */
	public boolean hasInsightAccess(@ParameterValueKeyProvider(order = 0) long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return Conversions.booleanValue(hasInsightAccess_aroundBody29$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> getMicrostrategyAccess(@ParameterValueKeyProvider long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (List<Map<String, Object>>) getMicrostrategyAccess_aroundBody31$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	@SuppressWarnings("unchecked")
	protected List<ReportingUserProvisioningDTO> getMicrostrategyUser(@ParameterValueKeyProvider long userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, (Object) this, (Object) this,
				(Object) Conversions.longObject(userId));
		return (List<ReportingUserProvisioningDTO>) getMicrostrategyUser_aroundBody33$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Writes entity id, client id, login id, reporting level code and the insight flag through
	 * b_mstr_user_upd. The boolean flag is sent as "Y" or "N", the same letters hasInsightAccess
	 * and getMicrostrategyUser_aroundBody32 compare against.
	 */
	protected void updateMicrostrategyUser(ReportingUserProvisioningDTO reportingUserModel) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, reportingUserModel);
		updateMicrostrategyUser_aroundBody35$advice(this, reportingUserModel, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Adds a refresh token row with its expiry. The body only inserts, so each call adds one more
	 * token for the user and leaves earlier ones in place. A null expiryDate fails at toInstant
	 * before the insert is sent.
	 */
	public void updateUserRefreshToken(Long entityId, String refreshToken, Date expiryDate) {
		Object[] args = new Object[] { entityId, refreshToken, expiryDate };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, args);
		updateUserRefreshToken_aroundBody37$advice(this, entityId, refreshToken, expiryDate, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	@SuppressWarnings("unchecked")
	public List<String> getRefreshTokensByUserProfileById(Long entityId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, entityId);
		return (List<String>) getRefreshTokensByUserProfileById_aroundBody39$advice(this, entityId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Stores the answer for one security question id through b_user_sec_question_upd. The answer
	 * string is passed to the procedure as given, and questionId is boxed only for the join point
	 * array.
	 */
	public void updateSecurityQuestion(long userId, int questionId, String answer) {
		Object[] args = new Object[] { Conversions.longObject(userId), Conversions.intObject(questionId), answer };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, args);
		updateSecurityQuestion_aroundBody41$advice(this, userId, questionId, answer, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	@SuppressWarnings("unchecked")
	public List<RoleTypeDTO> getRoleType(Long userId, String roleType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, userId, roleType);
		return (List<RoleTypeDTO>) getRoleType_aroundBody43$advice(this, userId, roleType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Cached on all three arguments, in the order entity, user, role. The body,
	 * hasRoleAtAnyLevel_aroundBody46, is true as soon as b_has_role_walk_up_tree_get yields any
	 * row, whatever hierarchy levels those rows carry.
	 */
	@Cache
	public boolean hasRoleAtAnyLevel(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) long userId, @ParameterValueKeyProvider(order = 2) String role){
		try {
			Object[] args = new Object[3];
			args[0] = Conversions.longObject(entityId);
			args[1] = Conversions.longObject(userId);
			args[2] = role;
			// Three arguments, so the Object array form of makeJP is used; the same values, boxed
			// again, are repeated in the closure state below.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, args);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// Five slots: DAO, entity id, user id, role and the join point, always in this order.
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = Conversions.longObject(entityId);
			closureState[2] = Conversions.longObject(userId);
			closureState[3] = role;
			closureState[4] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure47(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}	
	
	/**
	 * Cached on the user id and the roles list. The body sends the roles through createStringList
	 * as one :roles value to b_user_has_role_cl_office_list and maps each office row with an
	 * inline mapper that has no retry wrapper of its own.
	 */
	@Cache
	public List<ClientOfficeDTO> getClientOfficesWithRoles(@ParameterValueKeyProvider Long userId,
			@ParameterValueKeyProvider(order = 1) List<String> roles) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, userId, roles);
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[4];
			closureState[0] = this;
			closureState[1] = userId;
			closureState[2] = roles;
			closureState[3] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure51(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			// The advice returns Object, so the raw List cast restores the declared type without
			// checking the element type.
			return (List) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The only cached method here that sets an expiration. The body groups b_esor_user_roles_list
	 * rows by role id and then rekeys the groups by role name before returning them.
	 */
	@Cache(expiration = 3600)
	public Map<String,List<ClientOfficeDTO>> getRoleOfficeMappings(@ParameterValueKeyProvider Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, userId);
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = userId;
			closureState[2] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure55(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (Map) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Cached under its own namespace, "hasRole", keyed by parent id, child id and role type. True
	 * when b_ent_role_get returns at least one row for the pair.
	 */
	@Cache(namespace = "hasRole")
	public boolean hasRole(@ParameterValueKeyProvider long parentEntityId, @ParameterValueKeyProvider(order = 1) long childEntityId, @ParameterValueKeyProvider(order = 2) String roleType){
		try {
			Object[] args = new Object[3];
			args[0] = Conversions.longObject(parentEntityId);
			args[1] = Conversions.longObject(childEntityId);
			args[2] = roleType;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, args);
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = Conversions.longObject(parentEntityId);
			closureState[2] = Conversions.longObject(childEntityId);
			closureState[3] = roleType;
			closureState[4] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure59(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Cached per user. The body asks b_wf_has_role and treats any returned row as true and no row
	 * as false.
	 */
	@Cache
	public boolean hasWorkflowRole(@ParameterValueKeyProvider(order=0) long userId){
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, (Object) this, (Object) this,
					(Object) Conversions.longObject(userId));
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[3];
			closureState[0] = this;
			closureState[1] = Conversions.longObject(userId);
			closureState[2] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure63(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns entity_id values as strings from b_entity_parent_list for the user and role, with
	 * 'CLOFF' written into the call as its third argument. Not cached, so every call runs the
	 * procedure.
	 */
	public List<String> getOfficesWhereUserHasRole(long userId, String role) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, Conversions.longObject(userId), role);
		return (List) getOfficesWhereUserHasRole_aroundBody65$advice(this, userId, role, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Calls b_ent_role_list with parentEntityId fixed at 0 and the user bound as childEntityId,
	 * and returns each row's parent_entity_id as a string.
	 */
	public List<String> getParentsWhereUserHasRole(long userId, String roleType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, Conversions.longObject(userId), roleType);
		return (List) getParentsWhereUserHasRole_aroundBody67$advice(this, userId, roleType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Cached on user and client. The body returns entity_id strings from p_fs_ent_roles_list, or
	 * an empty list when the procedure yields nothing.
	 */
	@Cache
	public List<String> getFeeStructureAccessLevels(@ParameterValueKeyProvider long userId, @ParameterValueKeyProvider(order = 1) long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, Conversions.longObject(userId),
					Conversions.longObject(clientId));
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[4];
			closureState[0] = this;
			closureState[1] = Conversions.longObject(userId);
			closureState[2] = Conversions.longObject(clientId);
			closureState[3] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure71(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (List) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The boxed Long arguments go into the array as they are, so a null id is bound as a SQL null.
	 * The body returns true only for a single row whose allow_approval is exactly "T"; no row
	 * gives false.
	 */
	public boolean allowFeeOfferRoleAction(Long userId, Long feeStructureOwnerId, String roleType) {
		Object[] args = new Object[3];
		args[0] = userId;
		args[1] = feeStructureOwnerId;
		args[2] = roleType;
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, args);
		return Conversions.booleanValue(allowFeeOfferRoleAction_aroundBody73$advice(this, userId, feeStructureOwnerId,
				roleType, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Cached through RequestCacheAdvice rather than CacheAdvice, keyed by the SecurityContext
	 * object, the topic and the permission. The body asks b_security_topic_check and answers true
	 * when security_count is above zero.
	 */
	@RequestCache
	public boolean hasSecurityTopicPermission(@ParameterValueKeyProvider SecurityContext securityContext, @ParameterValueKeyProvider(order = 1) String securityTopic, @ParameterValueKeyProvider(order = 2) String permission) {
		try {
			Object[] args = new Object[3];
			args[0] = securityContext;
			args[1] = securityTopic;
			args[2] = permission;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, args);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = securityContext;
			closureState[2] = securityTopic;
			closureState[3] = permission;
			closureState[4] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure77(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Gives an empty Optional when p_user_profile_login_get returns no row. A second matching row
	 * is not caught and reaches the caller as IncorrectResultSizeDataAccessException.
	 */
	public Optional<UserProfileDTO> getUserProfileByLoginId(String loginId, String domain) {		
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, loginId, domain);
		return (Optional) getUserProfileByLoginId_aroundBody79$advice(this, loginId, domain, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}	
	
	/**
	 * Same shape as the login-id lookup but calls b_user_profile_get with the same row mapper; no
	 * row gives an empty Optional after an info log of the exception message.
	 */
	public Optional<UserProfileDTO> getUserProfileByEntityId(Long entityId) {		
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, entityId);
		return (Optional) getUserProfileByEntityId_aroundBody81$advice(this, entityId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Unlike the other two profile lookups, more than one row is turned into
	 * DuplicateEmailFoundException, while zero rows still give an empty Optional.
	 */
	public Optional<UserProfileDTO> getUserProfileByEmail(String email) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, email);
		return (Optional) getUserProfileByEmail_aroundBody83$advice(this, email, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the ent_id of the single matching row. No row is logged and raised as
	 * NotFoundException carrying the SSO id, which the retry loop lets through untouched.
	 */
	public Long getUserIdForSSOId(String ssoId, long clientId, boolean isSSOCaseSensitive) {
		Object[] args = new Object[3];
		args[0] = ssoId;
		args[1] = Conversions.longObject(clientId);
		args[2] = Conversions.booleanObject(isSSOCaseSensitive);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, args);
		return (Long) getUserIdForSSOId_aroundBody85$advice(this, ssoId, clientId, isSSOCaseSensitive, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns every x509cert value stored for the entity, read by column position, in the order
	 * the query yields them; an entity with none gets an empty list.
	 */
	public List<String> getX509Certificates(Long entity_id) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, entity_id);
		return (List) getX509Certificates_aroundBody87$advice(this, entity_id, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	/**
	 * Cached on the data class and object id. The body maps only DOC, LPLGBL, LPMTTR and WKTASK to
	 * a table; any other class logs an error and yields null, and an object with no row also
	 * yields null.
	 */
	@Cache
	public Long getClientId(@ParameterValueKeyProvider DataClass dataClass, @ParameterValueKeyProvider Long objectId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, dataClass, objectId);
			CacheAdvice advice = CacheAdvice.aspectOf();
			Object[] closureState = new Object[4];
			closureState[0] = this;
			closureState[1] = dataClass;
			closureState[2] = objectId;
			closureState[3] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure91(closureState);
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (Long) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Both ids are Strings here and are bound as Strings. The list holds session_id once per
	 * matching row, so an empty list means no web_session row pairs that session with that user.
	 */
	public List<String> getActiveWebSessionForUser(String userId, String sessionId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, userId, sessionId);
		return (List) getActiveWebSessionForUser_aroundBody93$advice(this, userId, sessionId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Lists every session_id recorded for the user in web_session. The query has no ORDER BY, so
	 * the list order is whatever the database returns.
	 */
	public List<String> getActiveWebSessions(String userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, userId);
		return (List) getActiveWebSessions_aroundBody95$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * A missing reserve id is not turned into null: queryForObject raises
	 * EmptyResultDataAccessException, which is not a deadlock and so leaves the retry loop and
	 * reaches the caller.
	 */
	public Long getMatterIdByReserveId(long matterReserveId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, (Object) this, (Object) this,
				(Object) Conversions.longObject(matterReserveId));
		return (Long) getMatterIdByReserveId_aroundBody97$advice(this, matterReserveId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Matches the login id case-insensitively and takes TOP 1, so at most one id comes back; null
	 * when no profile matches.
	 */
	public Long getUserIdByLoginId(String loginId, String domain){
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, loginId, domain);
		return (Long) getUserIdByLoginId_aroundBody99$advice(this, loginId, domain, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * True when b_lfo_access returns any row for the office and the user's client; the contents of
	 * the rows are never read.
	 */
	public boolean checkLawFirmOffice(long userClientId, long officeId) {       
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.longObject(userClientId),
				Conversions.longObject(officeId));
		return Conversions.booleanValue(checkLawFirmOffice_aroundBody101$advice(this, userClientId, officeId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * The addresses and CIDR ranges a client's users may log in from.
	 */
	public List<String> getAllowedIpAddresses(long clientId) {
		// Runs directly on the template, with no join point, retry loop or SqlLogger call, so a
		// deadlock here reaches the caller at once. A client with no rows gets an empty list, and
		// each entry is the ip_address text as stored.
		return jdbcTemplate.queryForList("select ip_address from client_allowed_ip_address where client_id = :clientId",
				new MapSqlParameterSource("clientId", clientId), String.class);
	}

    /**
     * Procedure name only; resetPassword_aroundBody0 appends the three named markers to form the
     * full call text.
     */
    private static final String SP_B_USER_PASSWORD_RESET = "b_user_password_reset";

    /**
     * Procedure used by forceTokenExpiration_aroundBody2 with the same three markers as the reset
     * procedure.
     */
    private static final String SP_B_USER_PROFILE_TOKEN_EXP_RESET = "b_user_profile_token_exp_reset";

    /**
     * Checks if the parent entity has access level 'roleType' over the child entity.
     */
    private static final boolean hasRole_aroundBody56(SharedSecurityDAO dao, long parentEntityId,
            long childEntityId, String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Ids are boxed explicitly; the parameter names must match the :parentEntityId,
        // :childEntityId and :roleType markers in the call text, since binding is by name.
        MapSqlParameterSource parameters = new MapSqlParameterSource("parentEntityId", Long.valueOf(parentEntityId))
                .addValue("childEntityId", Long.valueOf(childEntityId)).addValue("roleType", roleType);
        RowMapper roleTypeRowMapper = dao.roleTypeRowMapper;
        String sql = "b_ent_role_get :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = roleTypeRowMapper;
        // Describes the coming template.query call for SqlLogger, with the DAO as this, the
        // template as target, and the SQL, parameters and mapper as the arguments.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_44, dao, template, args);
        List roleList;
        try {
            // initializeSqlInfo runs before the query and logAfter in the finally block, so the
            // call is logged even when it throws, including the deadlock that the outer retry loop
            // catches.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            roleList = template.query(sql, parameters, roleTypeRowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // Only emptiness matters: one or more RoleTypeDTO rows give true and zero rows give false.
        // For example, two rows for the pair still give true, and the mapped objects are dropped.
        return !roleList.isEmpty();
    }

    // Retries after a deadlock, pausing 250 ms each time, and gives up after the third attempt
    private static final Object hasRole_aroundBody57$advice(SharedSecurityDAO dao, long parentEntityId,
            long childEntityId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body's primitive result is boxed because the loop returns Object;
                // hasRole_aroundBody58 and the closure side unbox it again.
                Object result = Conversions.booleanObject(hasRole_aroundBody56(dao, parentEntityId, childEntityId,
                        roleType, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Trace: a deadlock on attempt 1 or 2 pauses 250 ms and loops; on attempt 3 it
                // pauses once more and then rethrows, so a call that keeps losing sleeps 750 ms in
                // total before failing.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    static final boolean hasRole_aroundBody58(SharedSecurityDAO dao, long parentEntityId, long childEntityId,
            String roleType, JoinPoint joinPoint) {
        // Runs hasRole's retry loop for a caller that already holds a join point, then unboxes the
        // Boolean.
        return Conversions.booleanValue(hasRole_aroundBody57$advice(dao, parentEntityId, childEntityId, roleType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final boolean hasWorkflowRole_aroundBody60(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        // b_wf_has_role is called with the user id as its only positional argument through the
        // inherited queryOptionalResultSet helper, not through the named-parameter template.
        Optional optionalIsWorkflowAdmin = dao.queryOptionalResultSet("b_wf_has_role", new Object[]{Long.valueOf(userId)},
                rs -> {
            // Static lambda body, so this and target are null; only the ResultSet is an argument
            // because this callback takes no row number.
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_90, null, null, rs);
            return (Boolean) _lambda$11_aroundBody125$advice(rs, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        });
        // _lambda$11 returns true without reading the row, so the answer depends only on whether
        // queryOptionalResultSet yields a value; an empty Optional becomes false.
        return (Boolean) optionalIsWorkflowAdmin.orElse(false);
    }

    private static final Object hasWorkflowRole_aroundBody61$advice(SharedSecurityDAO dao, long userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Same rule as the other retry helpers: each DeadlockLoserDataAccessException is logged
        // and followed by a 250 ms pause, and the third one is rethrown; any other exception
        // escapes on the first attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasWorkflowRole_aroundBody60(dao, userId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    static final boolean hasWorkflowRole_aroundBody62(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        // Entry into hasWorkflowRole's retry loop for a caller that already holds a join point; it
        // unboxes the result.
        return Conversions.booleanValue(hasWorkflowRole_aroundBody61$advice(dao, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private static final List getOfficesWhereUserHasRole_aroundBody64(SharedSecurityDAO dao, long userId,
            String role, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Two named parameters; the procedure's third argument is the literal 'CLOFF' written into
        // the call text, not a bound value.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(userId)).addValue("role", role);
        RowMapper mapper = (rs, rowNum) -> {
            // Each row is mapped through _lambda$12's own retry wrapper, which reads entity_id as
            // a String.
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_91, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$12_aroundBody127$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        String sql = "b_entity_parent_list :userId, :role, 'CLOFF'";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        // ajc$tjp_47 describes the query call; SqlLogger receives this join point, not the one of
        // the public method.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_47, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The list is returned from inside the try, and logAfter still runs in the finally
            // block before the caller receives it.
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getOfficesWhereUserHasRole_aroundBody65$advice(SharedSecurityDAO dao, long userId,
            String role, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass calls the body afresh, so a retry rebuilds the parameters and the
                // mapper and runs the procedure again from the start.
                Object result = getOfficesWhereUserHasRole_aroundBody64(dao, userId, role, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getParentsWhereUserHasRole_aroundBody66(SharedSecurityDAO dao, long userId,
            String roleType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // parentEntityId is bound as Integer 0 while the user's id is bound as childEntityId; each
        // row's parent_entity_id is what the mapper returns.
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("parentEntityId", Integer.valueOf(0))
                .addValue("childEntityId", Long.valueOf(userId)).addValue("roleType", roleType);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_92, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$13_aroundBody129$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_49, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getParentsWhereUserHasRole_aroundBody67$advice(SharedSecurityDAO dao, long userId,
            String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The list comes back as Object; getParentsWhereUserHasRole casts it to a raw
                // List.
                Object result = getParentsWhereUserHasRole_aroundBody66(dao, userId, roleType, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final List getFeeStructureAccessLevels_aroundBody68(SharedSecurityDAO dao, long userId,
            long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // userId and clientId are boxed explicitly and passed by name to p_fs_ent_roles_list.
        MapSqlParameterSource parameters = new MapSqlParameterSource().addValue("userId", Long.valueOf(userId))
                .addValue("clientId", Long.valueOf(clientId));
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_93, null, null, rs, Conversions.intObject(rowNum));
            // _lambda$14 reads entity_id as a String from each row, behind its own retry wrapper.
            return (String) _lambda$14_aroundBody131$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        String sql = "p_fs_ent_roles_list :userId, :clientId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_51, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    private static final Object getFeeStructureAccessLevels_aroundBody69$advice(SharedSecurityDAO dao, long userId,
            long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureAccessLevels_aroundBody68(dao, userId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // As in every helper here, the pause comes before the attempt check, so even the
                // third failure waits 250 ms before it is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    static final List getFeeStructureAccessLevels_aroundBody70(SharedSecurityDAO dao, long userId, long clientId,
            JoinPoint joinPoint) {
        // Entry into the fee structure retry loop for a caller that already holds a join point,
        // casting the result to List.
        return (List) getFeeStructureAccessLevels_aroundBody69$advice(dao, userId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final boolean allowFeeOfferRoleAction_aroundBody72(SharedSecurityDAO dao, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint joinPoint) {
        // The outer try catches only EmptyResultDataAccessException: no row gives false, while two
        // or more rows raise IncorrectResultSizeDataAccessException, which is not caught here and
        // reaches the caller.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource parameters = new MapSqlParameterSource("userId", userId)
                    .addValue("feeStructureOwnerId", feeStructureOwnerId).addValue("roleType", roleType);
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_94, null, null, rs, Conversions.intObject(rowNum));
                return (String) _lambda$15_aroundBody133$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapJoinPoint);
            };
            String sql = "b_ofs_allow_role_action_get :userId, :feeStructureOwnerId, :roleType";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = parameters;
            args[2] = mapper;
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_53, dao, template, args);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                queryResult = template.queryForObject(sql, parameters, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
            String allowFeeOfferAction = (String) queryResult;
            // Only the exact string "T" grants the action; "t", "Y" or a NULL allow_approval all
            // give false.
            return "T".equals(allowFeeOfferAction);
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    private static final Object allowFeeOfferRoleAction_aroundBody73$advice(SharedSecurityDAO dao, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A false from a missing row is a normal return, so the loop ends on the first
                // attempt and never retries it.
                Object result = Conversions.booleanObject(allowFeeOfferRoleAction_aroundBody72(dao, userId,
                        feeStructureOwnerId, roleType, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean hasSecurityTopicPermission_aroundBody74(SharedSecurityDAO dao,
            SecurityContext securityContext, String securityTopic, String permission, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // userId comes from securityContext.getEntityId and clientId from getCurrentClientId; a
        // null securityContext fails here with NullPointerException before any SQL.
        MapSqlParameterSource parameters = new MapSqlParameterSource("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId()).addValue("securityTopic", securityTopic)
                .addValue("permission", permission);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint mapJoinPoint = Factory.makeJP(ajc$tjp_95, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$16_aroundBody135$advice(rs, rowNum, mapJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapJoinPoint);
        };
        // Binding is by name, so the procedure receives clientId first even though userId was
        // added first.
        String sql = "b_security_topic_check :clientId, :userId, :securityTopic, :permission";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_55, dao, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            queryResult = template.queryForObject(sql, parameters, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // There is no catch here: a topic check that returns no row raises
        // EmptyResultDataAccessException instead of answering false.
        return (Boolean) queryResult;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each lost deadlock.
    private static final Object getClientId_aroundBody89$advice(SharedSecurityDAO ajc$this, DataClass dataClass,
            Long objectId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A successful result is returned at once, null included, so the null for an
                // unsupported data class or a missing row is never retried.
                final Object result = getClientId_aroundBody88(ajc$this, dataClass, objectId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The caught exception is kept in a local and rethrown unchanged once three
                // attempts have failed.
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    static final Long getClientId_aroundBody90(SharedSecurityDAO ajc$this, DataClass dataClass, Long objectId,
            JoinPoint point) {
        // Entry into getClientId's retry loop for a caller that already holds a join point.
        return (Long) getClientId_aroundBody89$advice(ajc$this, dataClass, objectId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final List getActiveWebSessionForUser_aroundBody92(SharedSecurityDAO ajc$this, String userId,
            String sessionId, JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound as Strings, just as the public method receives them.
        final MapSqlParameterSource params = new MapSqlParameterSource("userId", userId).addValue("sessionId", sessionId);
        final Class resultType = String.class;
        final String sql = "SELECT session_id FROM web_session WHERE entity_id = :userId AND session_id = :sessionId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_69, ajc$this, template,
                new Object[] { sql, params, resultType });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForList with String.class maps the single selected column of each row; no
            // matching row gives an empty list, not an exception.
            return template.queryForList(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getActiveWebSessionForUser_aroundBody93$advice(SharedSecurityDAO ajc$this,
            String userId, String sessionId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The list from the body is returned as Object and cast back to List by
                // getActiveWebSessionForUser.
                final Object result = getActiveWebSessionForUser_aroundBody92(ajc$this, userId, sessionId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final List getActiveWebSessions_aroundBody94(SharedSecurityDAO ajc$this, String userId,
            JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource params = new MapSqlParameterSource("userId", userId);
        final Class resultType = String.class;
        final String sql = "Select session_id from web_session where entity_id = :userId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_71, ajc$this, template,
                new Object[] { sql, params, resultType });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // One session_id per web_session row for the user; the list may be empty.
            return template.queryForList(sql, params, resultType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getActiveWebSessions_aroundBody95$advice(SharedSecurityDAO ajc$this, String userId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getActiveWebSessions_aroundBody94(ajc$this, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getMatterIdByReserveId_aroundBody96(SharedSecurityDAO ajc$this, long matterReserveId,
            JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The id is boxed explicitly for the :matterReserveId marker.
        final MapSqlParameterSource params = new MapSqlParameterSource("matterReserveId", Long.valueOf(matterReserveId));
        final RowMapper mapper = (rs, rowNum) -> {
            final JoinPoint rowPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$20_aroundBody143$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        final String sql = "select matter_id from dbo.matter_reserve where matter_reserve_id = :matterReserveId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_73, ajc$this, template,
                new Object[] { sql, params, mapper });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject needs exactly one row: none raises EmptyResultDataAccessException and
            // several raise IncorrectResultSizeDataAccessException, and neither is caught in this
            // method.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (Long) result;
    }

    private static final Object getMatterIdByReserveId_aroundBody97$advice(SharedSecurityDAO ajc$this,
            long matterReserveId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getMatterIdByReserveId_aroundBody96(ajc$this, matterReserveId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long getUserIdByLoginId_aroundBody98(SharedSecurityDAO ajc$this, String loginId, String domain,
            JoinPoint point) {
        try {
            final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource params = new MapSqlParameterSource().addValue("loginId", loginId)
                    .addValue("domain", domain);
            // Goes through the instance method _lambda$21, which passes null join points into the
            // retry wrapper that reads entity_id with the inherited getLong.
            final RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$21(rs, rowNum);
            // Worked example: loginId "Alice" with domain null matches a row whose lower_login_id
            // is 'alice' and domain_name IS NULL; with domain "Corp" it compares domain_name with
            // 'corp'. TOP 1 keeps a single row when several qualify.
            final String sql = "SELECT TOP 1 entity_id FROM dbo.user_profile WHERE lower_login_id = lower(:loginId) AND ((domain_name IS NULL AND :domain IS NULL) OR (domain_name = lower(:domain)))";
            final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_75, ajc$this, template,
                    new Object[] { sql, params, mapper });
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                result = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) result;
        } catch (EmptyResultDataAccessException e) {
            // No matching profile gives null instead of an exception, so callers must check the
            // result for null.
            return null;
        }
    }

    private static final Object getUserIdByLoginId_aroundBody99$advice(SharedSecurityDAO ajc$this, String loginId,
            String domain, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getUserIdByLoginId_aroundBody98(ajc$this, loginId, domain, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // True when the stored procedure returns at least one row.
    private static final boolean checkLawFirmOffice_aroundBody100(SharedSecurityDAO ajc$this, long userClientId,
            long officeId, JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // officeId is added before userClientId, matching their positions in the call text, though
        // binding is by name.
        final MapSqlParameterSource params = new MapSqlParameterSource().addValue("officeId", Long.valueOf(officeId))
                .addValue("userClientId", Long.valueOf(userClientId));
        // ResultSet::next as the extractor only advances to the first row: it gives true when one
        // exists and false when the procedure returns none.
        final ResultSetExtractor extractor = ResultSet::next;
        final String sql = "b_lfo_access :officeId, :userClientId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_77, ajc$this, template,
                new Object[] { sql, params, extractor });
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The extractor's Boolean is unboxed here; the retry loop boxes it again with
        // Conversions.booleanObject.
        return (Boolean) result;
    }

    private static final Object checkLawFirmOffice_aroundBody101$advice(SharedSecurityDAO ajc$this, long userClientId,
            long officeId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = Conversions.booleanObject(checkLawFirmOffice_aroundBody100(ajc$this, userClientId,
                        officeId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final ReportingUserProvisioningDTO _lambda$0_aroundBody102(SharedSecurityDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        // Builds a ReportingUserProvisioningDTO from one row. Any SQLException is rethrown through
        // rethrow$, so the mapping body needs no throws clause while the exception still
        // propagates unchanged.
        try {
            final ReportingUserProvisioningDTO reportingUserModel = new ReportingUserProvisioningDTO();
            reportingUserModel.setEntityId(rs.getLong("entity_id"));
            reportingUserModel.setEntityName(rs.getString("entity_name"));
            reportingUserModel.setLoginId(rs.getString("login_id"));
            reportingUserModel.setPassword(rs.getString("password"));
            // The level code is read from the user_status column. It has to be stored before the
            // next line, which derives the access level from the stored code through
            // ReportingLevel.fromLevelCode.
            reportingUserModel.setReportingLevelCode(rs.getString("user_status"));
            reportingUserModel.setUserAccessLevel(ReportingLevel.fromLevelCode(reportingUserModel.getReportingLevelCode()));
            // The insight column's character flag becomes a boolean through the inherited
            // getBooleanFromCharFlag helper.
            reportingUserModel.setInsightAccess(ajc$this.getBooleanFromCharFlag(rs.getString("insight")));
            return reportingUserModel;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    private static final Object _lambda$0_aroundBody103$advice(SharedSecurityDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry maps the same row again; the ResultSet cursor is not moved between
                // attempts.
                final Object result = _lambda$0_aroundBody102(ajc$this, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final RoleTypeDTO _lambda$1_aroundBody104(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final RoleTypeDTO roleTypeModel = new RoleTypeDTO();
            // rs.getLong gives 0 for a NULL parent or child id, as JDBC defines, so 0 stands for
            // both zero and missing.
            roleTypeModel.setParentEntityId(rs.getLong("parent_entity_id"));
            roleTypeModel.setChildEntityId(rs.getLong("child_entity_id"));
            roleTypeModel.setRoleType(rs.getString("role_type"));
            return roleTypeModel;
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    private static final Object _lambda$1_aroundBody105$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$1_aroundBody104(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row of the user profile by login id query.
     */
    private static final UserProfileDTO _lambda$2_aroundBody106(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Column names are collected once per row and handed to the getBoolean, getString and
            // getTimestamp helpers with each name. Fields read with plain rs getters instead need
            // their column in every result set this mapper sees.
            Set columns = dao.getColumnNames(rs);
            UserProfileDTO userProfileModel = new UserProfileDTO();
            userProfileModel.setLoginId(rs.getString("login_id"));
            userProfileModel.setActive(dao.getBoolean(rs, columns, "active_ind"));
            userProfileModel.setAnchorActive(dao.getBoolean(rs, columns, "anchor_active_ind"));
            // Terms count as accepted unless active_ind is exactly "O": "Y", "N" or NULL all give
            // true, and only "O" gives false.
            userProfileModel.setAcceptedTermsAndConditions(!"O".equals(rs.getString("active_ind")));
            userProfileModel.setDomainName(dao.getString(rs, columns, "domain_name"));
            userProfileModel.setEntityId(rs.getLong("entity_id"));
            // parent_entity_type and entity_type go through AnchorType.fromString and
            // EntityType.fromString; how those handle an unknown string decides what is stored
            // here.
            userProfileModel.setParentAnchorType(AnchorType.fromString(rs.getString("parent_entity_type")));
            userProfileModel.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            // rs.getInt returns 0 for a NULL failed_login_counter or security_question_id, so 0
            // stands for both zero and unset.
            userProfileModel.setFailedLoginCounter(rs.getInt("failed_login_counter"));
            // The date columns are read as Timestamps and are null when the column is NULL.
            userProfileModel.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            userProfileModel.setLockoutDate(rs.getTimestamp("lockout_dt"));
            userProfileModel.setPasswordChangeDate(rs.getTimestamp("password_chg_dt"));
            userProfileModel.setPasswordExpirationDate(rs.getTimestamp("password_expire_dt"));
            userProfileModel.setAnswerText(rs.getString("answer_text"));
            userProfileModel.setSecurityQuestionId(rs.getInt("security_question_id"));
            userProfileModel.setTokenId(dao.getString(rs, columns, "token_id"));
            userProfileModel.setTokenExpirationDate(dao.getTimestamp(rs, columns, "token_expire_dt"));
            userProfileModel.setRefreshToken(dao.getString(rs, columns, "refresh_token"));
            userProfileModel.setOutlookPluginActiveDate(dao.getTimestamp(rs, columns, "outlook_plugin_active_dt"));
            // anchor_id fills parentEntityId; a NULL anchor gives 0.
            userProfileModel.setParentEntityId(rs.getLong("anchor_id"));
            return userProfileModel;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Retries the mapping on a deadlock, up to three attempts, pausing 250 ms after each failure.
     */
    private static final Object _lambda$2_aroundBody107$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody106(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a row of the user profile by e-mail query.
     */
    private static final UserProfileDTO _lambda$3_aroundBody108(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // Same column handling as the login-id mapper, but entity_type is read after the
            // dates, and no parent anchor type, refresh token or outlook date is set.
            Set columns = dao.getColumnNames(rs);
            UserProfileDTO userProfileModelByEmail = new UserProfileDTO();
            userProfileModelByEmail.setLoginId(rs.getString("login_id"));
            userProfileModelByEmail.setActive(dao.getBoolean(rs, columns, "active_ind"));
            userProfileModelByEmail.setAnchorActive(dao.getBoolean(rs, columns, "anchor_active_ind"));
            // Same rule as the login-id mapper: only an active_ind of exactly "O" marks the terms
            // as not accepted.
            userProfileModelByEmail.setAcceptedTermsAndConditions(!"O".equals(rs.getString("active_ind")));
            userProfileModelByEmail.setDomainName(dao.getString(rs, columns, "domain_name"));
            userProfileModelByEmail.setEntityId(rs.getLong("entity_id"));
            userProfileModelByEmail.setFailedLoginCounter(rs.getInt("failed_login_counter"));
            userProfileModelByEmail.setLastLoginDate(rs.getTimestamp("last_login_dt"));
            userProfileModelByEmail.setLockoutDate(rs.getTimestamp("lockout_dt"));
            userProfileModelByEmail.setPasswordChangeDate(rs.getTimestamp("password_chg_dt"));
            userProfileModelByEmail.setPasswordExpirationDate(rs.getTimestamp("password_expire_dt"));
            userProfileModelByEmail.setAnswerText(rs.getString("answer_text"));
            userProfileModelByEmail.setSecurityQuestionId(rs.getInt("security_question_id"));
            userProfileModelByEmail.setTokenId(dao.getString(rs, columns, "token_id"));
            userProfileModelByEmail.setTokenExpirationDate(dao.getTimestamp(rs, columns, "token_expire_dt"));
            userProfileModelByEmail.setEntityType(EntityType.fromString(rs.getString("entity_type")));
            userProfileModelByEmail.setParentEntityId(rs.getLong("anchor_id"));
            return userProfileModelByEmail;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$3_aroundBody109$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody108(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$4_aroundBody110(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Reads the status column as an int; a NULL status becomes 0, the same as a real zero.
            return rs.getInt("status");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$4_aroundBody111$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody110(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$5_aroundBody112(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Reads the error column as an int, with NULL read as 0.
            return rs.getInt("error");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$5_aroundBody113$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody112(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Integer _lambda$6_aroundBody114(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Same body as _lambda$5_aroundBody112: the error column as an int.
            return rs.getInt("error");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$6_aroundBody115$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$6_aroundBody114(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Collects a security question row into the id to question text map.
     */
    private static final void _lambda$7_aroundBody116(Map map, ResultSet rs, JoinPoint point) {
        try {
            // Keys are boxed question ids; a repeated id replaces the earlier text in the map.
            map.put(rs.getInt("security_question_id"), rs.getString("question_text"));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$7_aroundBody117$advice(Map questions, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is void, so a null result stands for success and the map passed in is
                // filled as a side effect; a repeated put on retry just replaces the same entry.
                _lambda$7_aroundBody116(questions, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Long _lambda$8_aroundBody118(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // parent_entity_id is read with rs.getLong, so a NULL arrives as 0.
            return rs.getLong("parent_entity_id");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$8_aroundBody119$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody118(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps a client office row.
     */
    private static final ClientOfficeDTO _lambda$9_aroundBody120(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            ClientOfficeDTO office = new ClientOfficeDTO();
            // Id columns go through the inherited getLong helper, while the GUID columns are
            // parsed with GUID.valueOf from their string form.
            office.setId(dao.getLong(rs, "office_id"));
            office.setGUID(GUID.valueOf(rs.getString("office_guid")));
            office.setName(rs.getString("office_name"));
            office.setDivisionId(dao.getLong(rs, "division_id"));
            office.setDivisionGUID(GUID.valueOf(rs.getString("division_guid")));
            return office;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$9_aroundBody121$advice(SharedSecurityDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody120(dao, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Groups offices by role type, reusing one office object per office id.
     */
    private static final void _lambda$10_aroundBody122(SharedSecurityDAO dao, Map roleTypeMap, Map officeMap,
            ResultSet rs, JoinPoint point) {
        try {
            String roleType = rs.getString("role_type");
            // The first row for a role type creates and stores its list; later rows for that type
            // add to the same list.
            List clientOffices = (List) roleTypeMap.get(roleType);
            if (clientOffices == null) {
                clientOffices = new ArrayList<>();
                roleTypeMap.put(roleType, clientOffices);
            }
            Long officeId = dao.getLong(rs, "office_id");
            ClientOfficeDTO office = (ClientOfficeDTO) officeMap.get(officeId);
            // An office is built only the first time its id is seen, so roles that share an office
            // share one ClientOfficeDTO. Example: rows (ADMIN, 10), (VIEW, 10), (ADMIN, 11) give
            // ADMIN = [office 10, office 11] and VIEW = [office 10], with office 10 the same
            // object in both lists.
            if (office == null) {
                office = new ClientOfficeDTO();
                office.setId(officeId);
                office.setGUID(GUID.valueOf(rs.getString("office_guid")));
                office.setName(rs.getString("office_name"));
                office.setDivisionId(dao.getLong(rs, "division_id"));
                office.setDivisionGUID(GUID.valueOf(rs.getString("division_guid")));
                officeMap.put(officeId, office);
            }
            // Added once per row, so a role listed twice with the same office holds that office
            // twice.
            clientOffices.add(office);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static final Object _lambda$10_aroundBody123$advice(SharedSecurityDAO dao, Map roleTypeMap, Map officeMap,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$10_aroundBody122(dao, roleTypeMap, officeMap, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    private static final Boolean _lambda$11_aroundBody124(ResultSet rs, JoinPoint point) {
        // Ignores the row entirely; being called at all means a row was there.
        return true;
    }

    // Runs the row read and retries it when it loses a deadlock, giving up after the third attempt.
    private static final Object _lambda$11_aroundBody125$advice(final ResultSet rs, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                // The proceeding join point, not thisJoinPoint, is passed to the body, which reads
                // neither.
                value = _lambda$11_aroundBody124(rs, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$12_aroundBody126(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // entity_id is read as a String, so numeric ids come back in their text form.
            return rs.getString("entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$12_aroundBody127$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                // Same three-attempt rule written as a do-while: attempt takes the values 1, 2 and
                // 3, and only the third deadlock is rethrown.
                value = _lambda$12_aroundBody126(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$13_aroundBody128(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // parent_entity_id is read as a String for getParentsWhereUserHasRole.
            return rs.getString("parent_entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$13_aroundBody129$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$13_aroundBody128(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$14_aroundBody130(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // entity_id is read as a String for the fee structure list.
            return rs.getString("entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$14_aroundBody131$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$14_aroundBody130(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$15_aroundBody132(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Returns allow_approval as stored; allowFeeOfferRoleAction_aroundBody72 compares it
            // against "T".
            return rs.getString("allow_approval");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$15_aroundBody133$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$15_aroundBody132(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Boolean _lambda$16_aroundBody134(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // A count above zero grants permission; 0, or a NULL count read as 0, denies it.
            return rs.getInt("security_count") > 0;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$16_aroundBody135$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$16_aroundBody134(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$17_aroundBody136(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // entity_id as a primitive long boxed to Long, so NULL becomes 0, not null.
            return rs.getLong("entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$17_aroundBody137$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$17_aroundBody136(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final String _lambda$18_aroundBody138(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Reads the x509Cert column by name.
            return rs.getString("x509Cert");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$18_aroundBody139$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$18_aroundBody138(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$19_aroundBody140(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Reads the first column by position, whatever its name.
            return rs.getLong(1);
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$19_aroundBody141$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$19_aroundBody140(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$20_aroundBody142(final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // matter_id as a long; a NULL matter_id comes back as 0 rather than null.
            return rs.getLong("matter_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$20_aroundBody143$advice(final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                value = _lambda$20_aroundBody142(rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    private static final Long _lambda$21_aroundBody144(final SharedSecurityDAO daoRef, final ResultSet rs, final int rowNum, final JoinPoint point) {
        try {
            // Uses the inherited getLong helper rather than rs.getLong.
            return daoRef.getLong(rs, "entity_id");
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    private static final Object _lambda$21_aroundBody145$advice(final SharedSecurityDAO daoRef, final ResultSet rs, final int rowNum, final JoinPoint thisJoinPoint, final DeadLockRetryHandler deadLockRetryHandler, final ProceedingJoinPoint proceedingJoinPoint) {
        Object value;
        int attempt = 0;
        do {
            attempt += 1;
            try {
                // Called from _lambda$21 with null for both join points; the body ignores its join
                // point argument.
                value = _lambda$21_aroundBody144(daoRef, rs, rowNum, proceedingJoinPoint);
                if (attempt > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return value;
            } catch (final DeadlockLoserDataAccessException e) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(e.getMessage(), e);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
                if (attempt > 2) {
                    throw e;
                }
            }
        } while (true);
    }

    // Builds the static join point descriptors for the woven methods, calls and lambdas.
    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name, which every static part
        // built below carries.
        Factory factory = new Factory("SharedSecurityDAO.java", SharedSecurityDAO.class);
        // "method-call" parts describe template calls and become the join points given to
        // SqlLogger; "method-execution" parts describe the DAO methods and lambdas whose calls
        // start an advice chain.
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 39);
        // Each signature lists the declaring type, the parameter types and names joined by colons,
        // the declared exceptions, and the return type.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPassword", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "entityId:token", "", "void"), 38);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 78);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$21", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:i", "java.sql.SQLException", "java.lang.Long"), 599);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserProfile", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO:java.lang.String:int", "userProfileModel:newPassword:expirationDays", "", "void"), 77);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 91);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserProfileLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:loginId", "", "int"), 90);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 111);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWebSessionForWAMLogin", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean", "sessionId:entityId:remoteIpAddress:remoteHost:requestProtocol:httpUserAgent:navigatorCodeName:navigatorVersion:navigatorName:navigatorPlatform:loginSuccessInd:loginId:farm:isSSO", "", "void"), 97);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 134);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearLoginAndPasswordSettingsForExternalUser", "com.lorvoto.shared.security.SharedSecurityDAO", "long:com.lorvoto.shared.modules.common.entity.EntityType", "userId:entityType", "", "void"), 129);
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.RowCallbackHandler", "sql:rch", "org.springframework.dao.DataAccessException", "void"), 144);
        // A method with no parameters gets empty type and name strings.
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityQuestions", "com.lorvoto.shared.security.SharedSecurityDAO", "", "", "", "java.util.Map"), 142);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 49);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasReportsAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 152);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReportsAccessLevel", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.lang.String"), 163);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isUserStatusAvailable", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.List", "results", "", "boolean"), 173);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasInsightAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 177);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 191);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMicrostrategyAccess", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.util.List"), 190);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 195);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getMicrostrategyUser", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "java.util.List"), 194);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 211);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateMicrostrategyUser", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "reportingUserModel", "", "void"), 210);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forceTokenExpiration", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "entityId:token", "", "void"), 48);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 218);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserRefreshToken", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String:java.util.Date", "entityId:refreshToken:expiryDate", "", "void"), 217);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 222);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRefreshTokensByUserProfileById", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entityId", "", "java.util.List"), 221);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 226);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSecurityQuestion", "com.lorvoto.shared.security.SharedSecurityDAO", "long:int:java.lang.String", "userId:questionId:answer", "", "void"), 225);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 233);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleType", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String", "userId:roleType", "", "java.util.List"), 232);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 250);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRoleAtAnyLevel", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long:java.lang.String", "entityId:userId:role", "", "boolean"), 247);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 54);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 267);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientOfficesWithRoles", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.util.List", "userId:roles", "", "java.util.List"), 266);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler", "sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"), 292);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleOfficeMappings", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "userId", "", "java.util.Map"), 288);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 338);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long:java.lang.String", "parentEntityId:childEntityId:roleType", "", "boolean"), 335);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasWorkflowRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userId", "", "boolean"), 350);
        ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 363);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfficesWhereUserHasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:role", "", "java.util.List"), 362);
        ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 376);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passwordUpdateCheck", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.String:java.lang.String", "userId:newPassword:oldPassword", "", "int"), 53);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentsWhereUserHasRole", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String", "userId:roleType", "", "java.util.List"), 375);
        ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 389);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureAccessLevels", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long", "userId:clientId", "", "java.util.List"), 388);
        ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 405);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "allowFeeOfferRoleAction", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long:java.lang.Long:java.lang.String", "userId:feeStructureOwnerId:roleType", "", "boolean"), 403);
        ajc$tjp_55 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 419);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasSecurityTopicPermission", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.String", "securityContext:securityTopic:permission", "", "boolean"), 418);
        ajc$tjp_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 430);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "loginId:domain", "", "java.util.Optional"), 427);
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 443);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 64);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByEntityId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entityId", "", "java.util.Optional"), 440);
        ajc$tjp_61 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 455);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserProfileByEmail", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String", "email", "", "java.util.Optional"), 452);
        ajc$tjp_63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 469);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdForSSOId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:long:boolean", "ssoId:clientId:isSSOCaseSensitive", "", "java.lang.Long"), 467);
        ajc$tjp_65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"), 530);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getX509Certificates", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.Long", "entity_id", "", "java.util.List"), 529);
        ajc$tjp_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 564);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientId", "com.lorvoto.shared.security.SharedSecurityDAO", "com.lorvoto.shared.modules.common.DataClass:java.lang.Long", "dataClass:objectId", "", "java.lang.Long"), 538);
        ajc$tjp_69 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 573);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateUserDeviceAuthToken", "com.lorvoto.shared.security.SharedSecurityDAO", "long:java.lang.String:java.lang.String:java.time.Instant", "userEntityId:seriesId:hashedToken:expiryDate", "", "void"), 63);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveWebSessionForUser", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "userId:sessionId", "", "java.util.List"), 572);
        ajc$tjp_71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForList", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class", "sql:paramSource:elementType", "org.springframework.dao.DataAccessException", "java.util.List"), 580);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveWebSessions", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String", "userId", "", "java.util.List"), 579);
        ajc$tjp_73 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 586);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIdByReserveId", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "matterReserveId", "", "java.lang.Long"), 585);
        ajc$tjp_75 = factory.makeSJP("method-call", factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper", "sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"), 593);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdByLoginId", "com.lorvoto.shared.security.SharedSecurityDAO", "java.lang.String:java.lang.String", "loginId:domain", "", "java.lang.Long"), 591);
        ajc$tjp_77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor", "sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"), 606);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkLawFirmOffice", "com.lorvoto.shared.security.SharedSecurityDAO", "long:long", "userClientId:officeId", "", "boolean"), 605);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$0", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO"), 199);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource", "sql:paramSource", "org.springframework.dao.DataAccessException", "int"), 73);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.security.RoleTypeDTO"), 239);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$2", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 481);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$3", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO"), 507);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 59);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 84);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Integer"), 94);
        // lambda$7 is described with a Map and a ResultSet, the two values its row callback works
        // on.
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.Map:java.sql.ResultSet", "arg0:rs", "java.sql.SQLException", "void"), 145);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 254);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$9", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO"), 271);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$10", "com.lorvoto.shared.security.SharedSecurityDAO", "java.util.Map:java.util.Map:java.sql.ResultSet", "arg0:arg1:rs", "java.sql.SQLException", "void"), 295);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetUserDeviceAuthTokens", "com.lorvoto.shared.security.SharedSecurityDAO", "long", "userEntityId", "", "void"), 72);
        // lambda$11 takes only a ResultSet and declares DataAccessException as well as
        // SQLException, matching its use as a result callback rather than a row mapper.
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException:org.springframework.dao.DataAccessException", "java.lang.Boolean"), 353);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 365);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 381);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 393);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.String"), 409);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$16", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Boolean"), 424);
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$17", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 473);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:i", "java.sql.SQLException", "java.lang.String"), 531);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$19", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 566);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.security.SharedSecurityDAO", "java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException", "java.lang.Long"), 588);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The cast is erased, so the original throwable, checked or not, leaves unchanged, and the
        // declared return value is never produced.
        throw (T) thrown;
    }

    static final List<ClientOfficeDTO> getClientOfficesWithRoles_aroundBody50(SharedSecurityDAO ajc$this, Long userId, List<String> roleNames, JoinPoint thisJoinPoint) {
    // The roles are turned into one value by the inherited createStringList before binding to
    // :roles.
    MapSqlParameterSource params = new MapSqlParameterSource("userId", userId)
        .addValue("roles", ajc$this.createStringList(roleNames));
    // Inline mapper with no retry wrapper: each row sets id, name, default role names, client id
    // and name, hierarchy and the office name alone.
    RowMapper<ClientOfficeDTO> mapper = (rs, rowNum) -> {
      ClientOfficeDTO office = new ClientOfficeDTO();
      office.setId(Long.valueOf(rs.getLong("office_id")));
      office.setName(rs.getString("office_name"));
      // default_roles comes back as one string and is split into a set by createStringSet.
      office.setDefaultRoleNames(ajc$this.createStringSet(rs.getString("default_roles")));
      office.setEntityId(rs.getLong("client_id"));
      office.setEntityName(rs.getString("client_name"));
      office.setHierarchy(rs.getString("client_hierarchy"));
      office.setOfficeNameWithoutHierarchy(rs.getString("office_name_only"));
      return office;
    };
    String sql = "b_user_has_role_cl_office_list :userId, :roles";
    // No SqlLogger join point here, unlike the query bodies that build one.
    return ajc$this.jdbcTemplate.query(sql, params, mapper);
  }

    static final Map<String,List<ClientOfficeDTO>> getRoleOfficeMappings_aroundBody54(SharedSecurityDAO ajc$this, Long userId, JoinPoint thisJoinPoint) {
    // Groups rows by role_id; allClientOffices makes each office id yield one ClientOfficeDTO
    // shared across roles.
    Map<Long, RoleOffices> resultMap = new HashMap<>();
    final Map<Long, ClientOfficeDTO> allClientOffices = new HashMap<>();
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId);
    RowCallbackHandler mapper = rs -> {
      // rs1 is the group for this row's role_id; the first row for a role creates it with an empty
      // office-id list.
      RoleOffices rs1 = resultMap.get(rs.getLong("role_id"));
      if (rs1 == null) {
        rs1 = new RoleOffices();
        rs1.setRoleId(rs.getLong("role_id"));
        rs1.setRoleName(rs.getString("role_name"));
        rs1.setOfficeIds(new ArrayList<Long>());
        resultMap.put(rs1.getRoleId(), rs1);
      }
      // The office id is added to the role's id list on every row, repeats included.
      Long officeId = rs.getLong("office_id");
      rs1.getOfficeIds().add(officeId);
      ClientOfficeDTO clientOffice = allClientOffices.get(officeId);
      // The first row with an office id builds the office from its columns; later rows with that
      // id reuse it and ignore their own office columns.
      if (clientOffice == null) {
        clientOffice = new ClientOfficeDTO();
        allClientOffices.put(officeId, clientOffice);
        clientOffice.setId(officeId);
        clientOffice.setName(rs.getString("office_name"));
        clientOffice.setEntityId(rs.getLong("entity_id"));
        clientOffice.setEntityName(rs.getString("entity_name"));
        clientOffice.setHierarchy(rs.getString("entity_hierarchy"));
        clientOffice.setOfficeNameWithoutHierarchy(rs.getString("office_name_only"));
      }
      // The office list is created on the first office for the role.
      if (rs1.getClientOffices() == null) {
        rs1.setClientOffices(new ArrayList<>());
      }
      rs1.getClientOffices().add(clientOffice);
    };
    String sql = "b_esor_user_roles_list :userId";
    ajc$this.jdbcTemplate.query(sql, params, mapper);
    // An empty map is returned when the procedure yields no rows. Callers look the offices up by
    // role name.
    Map<String, List<ClientOfficeDTO>> officesByRole = new HashMap<>();
    // Rekeys by role name: two role ids with the same name leave only the list the values
    // iteration reaches last. Example: role 1 "Admin" with offices 10 and 11, and role 2 "Viewer"
    // with office 10, give {Admin=[10, 11], Viewer=[10]}.
    resultMap.values().forEach(role -> officesByRole.put(role.getRoleName(), role.getClientOffices()));
    return officesByRole;
  }

    static final boolean hasRoleAtAnyLevel_aroundBody46(SharedSecurityDAO ajc$this, long entityId, long userId, String roleName, JoinPoint thisJoinPoint) {
    // entityId, userId and role are bound by name for b_has_role_walk_up_tree_get.
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId)
        .addValue("userId", userId)
        .addValue("role", roleName);
    // The mapper reads entity_hierarchy_level, but the values serve only the emptiness check
    // below.
    RowMapper<Long> levelMapper = (rs, rowNum) -> rs.getLong("entity_hierarchy_level");
    String sql = "b_has_role_walk_up_tree_get :entityId, :userId, :role";
    List<Long> levelsWithRole = ajc$this.jdbcTemplate.query(sql, params, levelMapper);
    return !levelsWithRole.isEmpty();
  }

    static final Long getClientId_aroundBody88(SharedSecurityDAO ajc$this, DataClass dataClass, Long objectId, JoinPoint thisJoinPoint) {
        String table;
        String column;
        // A null dataClass makes the switch throw NullPointerException before any SQL.
        switch (dataClass) {
            case DOC -> {
                table = "document";
                column = "doc_id";
            }
            case LPLGBL -> {
                table = "legal_bill";
                column = "legal_bill_id";
            }
            case LPMTTR -> {
                table = "matter";
                column = "matter_id";
            }
            case WKTASK -> {
                table = "work_template_task";
                column = "work_template_task_id";
            }
            default -> {
                // An unsupported class logs at error level and returns null, which the retry loop
                // passes straight back.
                ajc$this.log.error("Not Implemented: Unable to determine Client Id based on DataClass {}", dataClass.name());
                return null;
            }
        }

        // Table and column come only from the four fixed cases, never from input. Example: LPMTTR
        // with id 42 runs select client_id from matter where matter_id = :objectId with 42 bound
        // as NUMERIC.
        String sql = "select client_id from %s where %s = :objectId".formatted(table, column);

        try {
            return ajc$this.jdbcTemplate.queryForObject(sql, new MapSqlParameterSource().addValue("objectId", objectId, Types.NUMERIC), (rs, rowNum) -> rs.getLong(1));
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    static final void resetPassword_aroundBody0(SharedSecurityDAO ajc$this, Long profileId, String resetToken, JoinPoint thisJoinPoint) {
        // validHours is fixed at 24 here and at 0 in forceTokenExpiration_aroundBody2; the rest of
        // the call is the same.
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", profileId)
                .addValue("token", resetToken)
                .addValue("validHours", 24);
        // The procedure name constant is followed by the named markers, which the template
        // replaces with bound values.
        final String sql = SP_B_USER_PASSWORD_RESET + " :entityId, :token, :validHours";

        ajc$this.jdbcTemplate.update(sql, params);
    }

    static final void forceTokenExpiration_aroundBody2(SharedSecurityDAO ajc$this, Long profileId, String resetToken, JoinPoint thisJoinPoint) {
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("entityId", profileId)
                .addValue("token", resetToken)
                .addValue("validHours", 0);
        // Calls a different procedure from ajc$this.resetPassword, but passes the same three arguments in
        // the same order.
        final String sql = SP_B_USER_PROFILE_TOKEN_EXP_RESET + " :entityId, :token, :validHours";

        ajc$this.jdbcTemplate.update(sql, params);
    }

    static final int passwordUpdateCheck_aroundBody4(SharedSecurityDAO ajc$this, Long userId, String newPassword, String oldPassword, JoinPoint thisJoinPoint) {
        final SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("newPassword", newPassword)
                .addValue("oldPassword", oldPassword);

        // queryForObject expects one row: no row raises EmptyResultDataAccessException, and a NULL
        // result_code reads as 0.
        return ajc$this.jdbcTemplate.queryForObject("b_password_upd_check :userId, :newPassword, :oldPassword", params, (rs, rowNum) -> rs.getInt("result_code"));
    }

    static final void updateUserDeviceAuthToken_aroundBody6(SharedSecurityDAO ajc$this, long userEntityId, String seriesId, String hashedToken, Instant expiryDate, JoinPoint thisJoinPoint) {
        // Each value carries an explicit SQL type; Timestamp.from throws NullPointerException for
        // a null expiryDate.
        final MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("userEntityId", userEntityId   , Types.NUMERIC)
                .addValue("seriesId"    , seriesId       , Types.VARCHAR)
                .addValue("hashedToken" , hashedToken    , Types.VARCHAR)
                .addValue("expiryDate", Timestamp.from(expiryDate), Types.TIMESTAMP);

        ajc$this.jdbcTemplate.update("b_user_device_auth_token_upd :userEntityId, :seriesId, :hashedToken, :expiryDate", params);
    }

    static final void resetUserDeviceAuthTokens_aroundBody8(SharedSecurityDAO ajc$this, long userEntityId, JoinPoint thisJoinPoint) {
        final SqlParameterSource params = new MapSqlParameterSource("userEntityId", userEntityId);
        ajc$this.jdbcTemplate.update("b_user_device_auth_token_del :userEntityId", params);
    }

    static final void updateUserProfile_aroundBody10(SharedSecurityDAO ajc$this, UserProfileDTO userProfileModel, String newPassword, int expirationDays, JoinPoint thisJoinPoint) {

        // User id, login id and domain come from the profile object, while the password and expiry
        // days come from the arguments.
        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userProfileModel.getEntityId())
                .addValue("loginId", userProfileModel.getLoginId())
                .addValue("newPassword", newPassword)
                .addValue("expirationDays", expirationDays)
                .addValue("domainName", userProfileModel.getDomainName());

        // The fifth procedure argument is the literal null in the call text, not a bound value.
        int status = ajc$this.jdbcTemplate.queryForObject("b_user_login_upd :userId, :loginId, :newPassword, :expirationDays, null, :domainName", params, (rs, rowNum) -> rs.getInt("result_code"));

        // Status 0 is success; any other status is the procedure's failure code and is thrown.
        if (status == 0) {
            ajc$this.log.info("updateUserProfile succeeded.");
        } else {
            throw new ServiceException("updateUserProfile failed with result code " + status);
        }
    }

    static final int updateUserProfileLoginId_aroundBody12(SharedSecurityDAO ajc$this, long userId, String loginId, JoinPoint thisJoinPoint) {

        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("userId", userId)
                .addValue("loginId", loginId);

        // No status check here; the raw result_code goes back to the caller.
        return ajc$this.jdbcTemplate.queryForObject("b_user_login_id_upd :userId, :loginId", params, (rs, rowNum) -> rs.getInt("result_code"));
    }

    static final void updateWebSessionForWAMLogin_aroundBody14(SharedSecurityDAO ajc$this, String sessionId, String entityId, String remoteIpAddress, String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName, String navigatorVersion, String navigatorName, String navigatorPlatform, String loginSuccessInd, String loginId, String farm, boolean isSSO, JoinPoint thisJoinPoint) {

        // isSSO is bound as a Java boolean; the order of the addValue calls does not matter, since
        // binding is by name.
        SqlParameterSource params = new MapSqlParameterSource()
                .addValue("sessionId", sessionId)
                .addValue("entityId", entityId)
                .addValue("remoteIpAddress", remoteIpAddress)
                .addValue("remoteHost", remoteHost)
                .addValue("requestProtocol", requestProtocol)
                .addValue("httpUserAgent", httpUserAgent)
                .addValue("navigatorCodeName", navigatorCodeName)
                .addValue("navigatorVersion", navigatorVersion)
                .addValue("navigatorName", navigatorName)
                .addValue("navigatorPlatform", navigatorPlatform)
                .addValue("loginSuccessInd", loginSuccessInd)
                .addValue("loginId", loginId)
                .addValue("farm", farm)
                .addValue("isSSO", isSSO);

        ajc$this.jdbcTemplate.update("p_web_session_ins :sessionId, :entityId, :remoteIpAddress, :remoteHost, :requestProtocol, :httpUserAgent, :navigatorCodeName, :navigatorVersion, :navigatorName, :navigatorPlatform, :loginSuccessInd, :loginId, :farm, :isSSO", params);

    }

    static final void clearLoginAndPasswordSettingsForExternalUser_aroundBody16(SharedSecurityDAO ajc$this, long userId, EntityType entityType, JoinPoint thisJoinPoint) {
        // The guard runs before any SQL, so a wrong type changes nothing in the table.
        if (EntityType.EXTERNAL_USER != entityType) {
            throw new SecurityAccessException("Only call for External User initialization");
        }

        SqlParameterSource params = new MapSqlParameterSource("entityId", userId);
        // Both login id columns become empty strings while the password and expiry become NULL;
        // the row itself is kept.
        ajc$this.jdbcTemplate.update("UPDATE dbo.user_profile SET login_id = '', lower_login_id = '', secure_password = NULL, password_expire_dt = NULL WHERE entity_id = :entityId", params);
    }

    static final void updateUserRefreshToken_aroundBody36(SharedSecurityDAO ajc$this, Long userEntityId, String refreshToken, Date expiryDate, JoinPoint thisJoinPoint) {
    // The Date goes through toInstant into a TIMESTAMP bind, so a null expiryDate throws before
    // the insert.
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", userEntityId)
        .addValue("refreshToken", refreshToken)
        .addValue("expiryDt",
            Timestamp.from(expiryDate.toInstant()),
            Types.TIMESTAMP);
    // Plain insert: earlier tokens for the user stay in place, and
    // getRefreshTokensByUserProfileById_aroundBody38 later filters them by expiry.
    final String sql = "insert into user_auth_refresh_token "
        + "(user_entity_id, token, expiry_dt) "
        + "values (:entityId, :refreshToken, :expiryDt)";
    ajc$this.jdbcTemplate.update(sql, params);
  }

    static final List<String> getRefreshTokensByUserProfileById_aroundBody38(SharedSecurityDAO ajc$this, Long userEntityId, JoinPoint thisJoinPoint) {
    // now is the application clock at call time, bound as TIMESTAMP. Example: a token expiring at
    // 10:00 is returned at 09:59 but not at 10:00, since the test is strictly greater.
    MapSqlParameterSource params = new MapSqlParameterSource("entityId", userEntityId)
        .addValue("now", Timestamp.from(Instant.now()), Types.TIMESTAMP);

    final String sql = "select token from user_auth_refresh_token "
        + "where user_entity_id = :entityId and expiry_dt > :now";
    return ajc$this.jdbcTemplate.queryForList(sql, params, String.class);
  }

    static final void updateSecurityQuestion_aroundBody40(SharedSecurityDAO ajc$this, long userId, int questionId, String privateAnswer, JoinPoint thisJoinPoint) {
    // private_answer is the only marker here with an underscore, and the addValue key must match
    // it exactly.
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId)
        .addValue("questionId", questionId)
        .addValue("private_answer", privateAnswer);
    String sql = "b_user_sec_question_upd :userId, :questionId, :private_answer";
    ajc$this.jdbcTemplate.update(sql, params);
  }

    static final List<RoleTypeDTO> getRoleType_aroundBody42(SharedSecurityDAO ajc$this, Long userId, String roleTypesFor, JoinPoint thisJoinPoint) {
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("userId", userId)
        .addValue("roleType", roleTypesFor);
    String sql = "p_ent_session_office_role_get :userId, :roleType";
    // Reuses the roleTypeRowMapper field, so each row goes through _lambda$1's retry wrapper.
    return ajc$this.jdbcTemplate.query(sql, params, ajc$this.roleTypeRowMapper);
  }

    static final Optional<UserProfileDTO> getUserProfileByLoginId_aroundBody78(SharedSecurityDAO ajc$this, String loginId, String domain, JoinPoint thisJoinPoint) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("loginId", loginId)
                    .addValue("domain", domain);
            // Optional.of wraps the single mapped profile; only EmptyResultDataAccessException is
            // caught, so multiple rows still escape.
            userProfile = Optional.of(ajc$this.jdbcTemplate.queryForObject("p_user_profile_login_get :loginId, :domain", params, ajc$this.userProfileModelRowMapper));
        } catch (EmptyResultDataAccessException e) {
            // A miss is logged at info level with the exception message and leaves the Optional
            // empty.
            ajc$this.log.info(e.getMessage());
        }
        return userProfile;
    }

    static final Optional<UserProfileDTO> getUserProfileByEntityId_aroundBody80(SharedSecurityDAO ajc$this, Long entityId, JoinPoint thisJoinPoint) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
            // Looked up by entity id through b_user_profile_get with the same mapper as the
            // login-id lookup.
            userProfile = Optional.of(ajc$this.jdbcTemplate.queryForObject("b_user_profile_get :entityId", params, ajc$this.userProfileModelRowMapper));
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
        }
        return userProfile;
    }

    static final Optional<UserProfileDTO> getUserProfileByEmail_aroundBody82(SharedSecurityDAO ajc$this, String email, JoinPoint thisJoinPoint) {
        Optional<UserProfileDTO> userProfile = Optional.empty();
        try {
            MapSqlParameterSource params = new MapSqlParameterSource("emailAddress", email);
            // Maps with the e-mail specific row mapper.
            userProfile = Optional.of(ajc$this.jdbcTemplate.queryForObject("b_user_profile_get_by_email :emailAddress", params, ajc$this.userProfileModelByEmailRowMapper));
        } catch (IncorrectResultSizeDataAccessException ex) {
            // more than one row means the email address is shared by several profiles
            if (ex.getActualSize() > 0) {
                throw new DuplicateEmailFoundException(email);
            }
        }
        // Trace: no row raises EmptyResultDataAccessException, a subclass with actual size 0, so
        // the check fails and the empty Optional is returned; two rows give actual size 2 and
        // DuplicateEmailFoundException; one row returns the profile.
        return userProfile;
    }

    static final Long getUserIdForSSOId_aroundBody84(SharedSecurityDAO ajc$this, String ssoId, long clientId, boolean isSSOCaseSensitive, JoinPoint thisJoinPoint) {

        try {
            // clientId and the case-sensitivity flag are passed along, so the procedure decides
            // how ssoId is compared.
            MapSqlParameterSource params = new MapSqlParameterSource("ssoId", ssoId)
                    .addValue("clientId", clientId)
                    .addValue("isSSOCaseSensitive", isSSOCaseSensitive);

            // A SQL NULL ent_id is read by ajc$this.getLong as 0.
            RowMapper<Long> sso_rowMapper = (rs, item) -> rs.getLong("ent_id");

            return ajc$this.jdbcTemplate.queryForObject("b_ent_get_by_ssoId :ssoId, :clientId, :isSSOCaseSensitive", params, sso_rowMapper);

        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
            // The miss is logged and then raised as NotFoundException whose message includes the
            // SSO id.
            throw new NotFoundException("No user found with SSO ID: " + ssoId);
        }
    }

    static final List<String> getX509Certificates_aroundBody86(SharedSecurityDAO ajc$this, Long entityId, JoinPoint thisJoinPoint) {
        String sql = "SELECT x509cert FROM sso_x509_cert where entity_id = :entityId";
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        // Reads column 1 by position, which is x509cert in the SELECT above.
        RowMapper<String> rowMapper = (rs, rowNum) -> rs.getString(1);
        return ajc$this.jdbcTemplate.query(sql, params, rowMapper);
    }

    /**
     * Runs clearLoginAndPasswordSettingsForExternalUser_aroundBody16 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object clearLoginAndPasswordSettingsForExternalUser_aroundBody17$advice(SharedSecurityDAO ajc$this, long userId, EntityType entityType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                clearLoginAndPasswordSettingsForExternalUser_aroundBody16(ajc$this, userId, entityType, joinPoint);
                // The body is void, so the advice reports null; the public method ignores it.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs forceTokenExpiration_aroundBody2 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object forceTokenExpiration_aroundBody3$advice(SharedSecurityDAO ajc$this, Long profileId, String resetToken, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                forceTokenExpiration_aroundBody2(ajc$this, profileId, resetToken, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getRefreshTokensByUserProfileById_aroundBody38 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getRefreshTokensByUserProfileById_aroundBody39$advice(SharedSecurityDAO ajc$this, Long userEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The token list comes back as Object and is cast by the public method.
                Object result = getRefreshTokensByUserProfileById_aroundBody38(ajc$this, userEntityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getRoleType_aroundBody42 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getRoleType_aroundBody43$advice(SharedSecurityDAO ajc$this, Long userId, String roleTypesFor, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getRoleType_aroundBody42(ajc$this, userId, roleTypesFor, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getUserIdForSSOId_aroundBody84 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getUserIdForSSOId_aroundBody85$advice(SharedSecurityDAO ajc$this, String ssoId, long clientId, boolean isSSOCaseSensitive, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // NotFoundException from the body is not a deadlock, so it passes this catch on
                // the first attempt.
                Object result = getUserIdForSSOId_aroundBody84(ajc$this, ssoId, clientId, isSSOCaseSensitive, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getUserProfileByEmail_aroundBody82 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getUserProfileByEmail_aroundBody83$advice(SharedSecurityDAO ajc$this, String email, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // DuplicateEmailFoundException likewise escapes without a retry.
                Object result = getUserProfileByEmail_aroundBody82(ajc$this, email, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getUserProfileByEntityId_aroundBody80 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getUserProfileByEntityId_aroundBody81$advice(SharedSecurityDAO ajc$this, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUserProfileByEntityId_aroundBody80(ajc$this, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getUserProfileByLoginId_aroundBody78 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getUserProfileByLoginId_aroundBody79$advice(SharedSecurityDAO ajc$this, String loginId, String domain, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUserProfileByLoginId_aroundBody78(ajc$this, loginId, domain, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getX509Certificates_aroundBody86 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getX509Certificates_aroundBody87$advice(SharedSecurityDAO ajc$this, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getX509Certificates_aroundBody86(ajc$this, entityId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs passwordUpdateCheck_aroundBody4 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object passwordUpdateCheck_aroundBody5$advice(SharedSecurityDAO ajc$this, Long userId, String newPassword, String oldPassword, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = passwordUpdateCheck_aroundBody4(ajc$this, userId, newPassword, oldPassword, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs resetPassword_aroundBody0 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object resetPassword_aroundBody1$advice(SharedSecurityDAO ajc$this, Long profileId, String resetToken, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                resetPassword_aroundBody0(ajc$this, profileId, resetToken, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                // With numAttempts at 3 the check passes and the deadlock is rethrown, after the
                // third 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs resetUserDeviceAuthTokens_aroundBody8 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object resetUserDeviceAuthTokens_aroundBody9$advice(SharedSecurityDAO ajc$this, long userEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                resetUserDeviceAuthTokens_aroundBody8(ajc$this, userEntityId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateSecurityQuestion_aroundBody40 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateSecurityQuestion_aroundBody41$advice(SharedSecurityDAO ajc$this, long userId, int questionId, String privateAnswer, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateSecurityQuestion_aroundBody40(ajc$this, userId, questionId, privateAnswer, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateUserDeviceAuthToken_aroundBody6 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateUserDeviceAuthToken_aroundBody7$advice(SharedSecurityDAO ajc$this, long userEntityId, String seriesId, String hashedToken, Instant expiryDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateUserDeviceAuthToken_aroundBody6(ajc$this, userEntityId, seriesId, hashedToken, expiryDate, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateUserProfileLoginId_aroundBody12 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateUserProfileLoginId_aroundBody13$advice(SharedSecurityDAO ajc$this, long userId, String loginId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateUserProfileLoginId_aroundBody12(ajc$this, userId, loginId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateUserProfile_aroundBody10 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateUserProfile_aroundBody11$advice(SharedSecurityDAO ajc$this, UserProfileDTO userProfileModel, String newPassword, int expirationDays, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A ServiceException for a non-zero result code escapes this loop at once.
                updateUserProfile_aroundBody10(ajc$this, userProfileModel, newPassword, expirationDays, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateUserRefreshToken_aroundBody36 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateUserRefreshToken_aroundBody37$advice(SharedSecurityDAO ajc$this, Long userEntityId, String refreshToken, Date expiryDate, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateUserRefreshToken_aroundBody36(ajc$this, userEntityId, refreshToken, expiryDate, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateWebSessionForWAMLogin_aroundBody14 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateWebSessionForWAMLogin_aroundBody15$advice(SharedSecurityDAO ajc$this, String sessionId, String entityId, String remoteIpAddress, String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName, String navigatorVersion, String navigatorName, String navigatorPlatform, String loginSuccessInd, String loginId, String farm, boolean isSSO, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // All fourteen values are passed on in the same order the body declares them.
                updateWebSessionForWAMLogin_aroundBody14(ajc$this, sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol, httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform, loginSuccessInd, loginId, farm, isSSO, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /*
     * Bodies of woven DAO methods whose closures and retry loops exist but whose bodies were not
     * in the sources. The cached methods pass through the deadlock retry loop, as the other cached
     * methods here do.
     */
    static final boolean hasSecurityTopicPermission_aroundBody76(SharedSecurityDAO dao, SecurityContext securityContext,
            String securityTopic, String permission, JoinPoint joinPoint) {
        // Runs the topic check's retry loop for a caller that already holds a join point, then
        // unboxes the Boolean.
        return Conversions.booleanValue(hasSecurityTopicPermission_aroundBody75$advice(dao, securityContext, securityTopic,
                permission, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    static final boolean hasReportsAccess_aroundBody22(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        // Runs the reports access retry loop for a caller that already holds a join point, then
        // unboxes the Boolean.
        return Conversions.booleanValue(hasReportsAccess_aroundBody21$advice(dao, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * A user has reports access when a reporting level is recorded for the user.
     */
    static final boolean hasReportsAccess_aroundBody20(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        // Calls the public getReportsAccessLevel, which starts its own retry loop inside this one.
        // If that inner loop fails three times, this loop catches the deadlock and retries, so the
        // procedure can run up to nine times before the call fails.
        return dao.getReportsAccessLevel(userId) != null;
    }

    /**
     * The security questions by id, in the order the procedure lists them.
     */
    static final Map<Integer, String> getSecurityQuestions_aroundBody18(SharedSecurityDAO dao, JoinPoint joinPoint) {
        // A LinkedHashMap keeps the procedure's row order; a repeated question id keeps its first
        // position but takes the later text.
        final Map<Integer, String> questions = new LinkedHashMap<>();
        // getJdbcOperations gives the plain JDBC operations because the procedure takes no named
        // parameters, and the cast picks the RowCallbackHandler overload of query.
        dao.jdbcTemplate.getJdbcOperations().query("b_sec_question_list",
                (RowCallbackHandler) rs -> questions.put(rs.getInt("security_question_id"), rs.getString("question_text")));
        return questions;
    }

    static final String getReportsAccessLevel_aroundBody24(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        final List<Map<String, Object>> access = dao.getMicrostrategyAccess(userId);
        // Example: a first row with active_ind "Y" and reporting_level_code "ADV" gives "ADV"; an
        // inactive first row, or no rows, gives null.
        return dao.isUserStatusAvailable(access) ? (String) access.get(0).get("reporting_level_code") : null;
    }

    /**
     * True when the reporting user row exists and is active.
     */
    static final boolean isUserStatusAvailable_aroundBody26(SharedSecurityDAO dao, List<Map<String, Object>> results,
            JoinPoint joinPoint) {
        // Only the first row counts: a null or empty list is false, and so is any active_ind other
        // than exactly "Y".
        return results != null && !results.isEmpty() && "Y".equals(results.get(0).get("active_ind"));
    }

    static final boolean hasInsightAccess_aroundBody28(SharedSecurityDAO dao, long userId, JoinPoint joinPoint) {
        final List<Map<String, Object>> access = dao.getMicrostrategyAccess(userId);
        // Short-circuit: the insight flag is read only after the first row is known to exist and
        // be active.
        return dao.isUserStatusAvailable(access) && "Y".equals(access.get(0).get("insight_access_ind"));
    }

    static final List<Map<String, Object>> getMicrostrategyAccess_aroundBody30(SharedSecurityDAO dao, long userId,
            JoinPoint joinPoint) {
        // queryForList without a row type returns one column-name map per row.
        return dao.jdbcTemplate.queryForList("b_mstr_user_access_get :userId", new MapSqlParameterSource("userId", userId));
    }

    static final List<ReportingUserProvisioningDTO> getMicrostrategyUser_aroundBody32(SharedSecurityDAO dao, long userId,
            JoinPoint joinPoint) {
        // Inline mapper with no retry wrapper; the insight flag is true only for "Y".
        return dao.jdbcTemplate.query("b_mstr_user_get :userId", new MapSqlParameterSource("userId", userId), (rs, rowNum) -> {
            final ReportingUserProvisioningDTO reportingUser = new ReportingUserProvisioningDTO();
            reportingUser.setEntityId(rs.getLong("entity_id"));
            reportingUser.setEntityName(rs.getString("entity_name"));
            reportingUser.setClientId(rs.getLong("client_id"));
            reportingUser.setLoginId(rs.getString("login_id"));
            reportingUser.setReportingLevelCode(rs.getString("reporting_level_code"));
            reportingUser.setInsightAccess("Y".equals(rs.getString("insight_access_ind")));
            return reportingUser;
        });
    }

    static final void updateMicrostrategyUser_aroundBody34(SharedSecurityDAO dao, ReportingUserProvisioningDTO reportingUser,
            JoinPoint joinPoint) {
        // The boolean is written as "Y" or "N", matching what getMicrostrategyUser_aroundBody32
        // reads back.
        dao.jdbcTemplate.update("b_mstr_user_upd :entityId, :clientId, :loginId, :reportingLevelCode, :insightAccess",
                new MapSqlParameterSource("entityId", reportingUser.getEntityId())
                        .addValue("clientId", reportingUser.getClientId())
                        .addValue("loginId", reportingUser.getLoginId())
                        .addValue("reportingLevelCode", reportingUser.getReportingLevelCode())
                        .addValue("insightAccess", reportingUser.isInsightAccess() ? "Y" : "N"));
    }

    private Long _lambda$21(ResultSet rs, int rowNum) {
        // Instance bridge used by the mapper in getUserIdByLoginId_aroundBody98; both join points
        // are passed as null.
        return (Long) _lambda$21_aroundBody145$advice(this, rs, rowNum, null, DeadLockRetryHandler.aspectOf(), null);
    }

    /**
     * Runs getMicrostrategyAccess_aroundBody30 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getMicrostrategyAccess_aroundBody31$advice(SharedSecurityDAO dao, long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The access list is returned as Object; the public method casts it back.
                Object result = getMicrostrategyAccess_aroundBody30(dao, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getMicrostrategyUser_aroundBody32 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getMicrostrategyUser_aroundBody33$advice(SharedSecurityDAO dao, long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMicrostrategyUser_aroundBody32(dao, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getReportsAccessLevel_aroundBody24 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getReportsAccessLevel_aroundBody25$advice(SharedSecurityDAO dao, long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getReportsAccessLevel_aroundBody24(dao, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs getSecurityQuestions_aroundBody18 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object getSecurityQuestions_aroundBody19$advice(SharedSecurityDAO dao, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSecurityQuestions_aroundBody18(dao, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs hasInsightAccess_aroundBody28 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object hasInsightAccess_aroundBody29$advice(SharedSecurityDAO dao, long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = hasInsightAccess_aroundBody28(dao, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs hasReportsAccess_aroundBody20 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object hasReportsAccess_aroundBody21$advice(SharedSecurityDAO dao, long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns hasReportsAccess_aroundBody20, and with it the nested
                // getReportsAccessLevel call and its own loop.
                Object result = hasReportsAccess_aroundBody20(dao, userId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs hasSecurityTopicPermission_aroundBody74 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object hasSecurityTopicPermission_aroundBody75$advice(SharedSecurityDAO dao, SecurityContext securityContext, String securityTopic, String permission, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = hasSecurityTopicPermission_aroundBody74(dao, securityContext, securityTopic, permission, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs isUserStatusAvailable_aroundBody26 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object isUserStatusAvailable_aroundBody27$advice(SharedSecurityDAO dao, List<Map<String, Object>> results, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body only inspects the list, so no SQL runs inside this loop.
                Object result = isUserStatusAvailable_aroundBody26(dao, results, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs updateMicrostrategyUser_aroundBody34 under the deadlock rule of DeadLockRetryHandler: at most three attempts, with a
     * 250 ms pause after each deadlock, and the last deadlock is rethrown.
     */
    private static final Object updateMicrostrategyUser_aroundBody35$advice(SharedSecurityDAO dao, ReportingUserProvisioningDTO reportingUser, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Void body; the null result is discarded by updateMicrostrategyUser.
                updateMicrostrategyUser_aroundBody34(dao, reportingUser, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }
}
