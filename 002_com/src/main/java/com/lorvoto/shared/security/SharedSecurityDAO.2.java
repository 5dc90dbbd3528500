package com.lorvoto.shared.security;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every public lookup here goes through an aspect: either the caching advice (CacheAdvice or
 * RequestCacheAdvice) or the DeadLockRetryHandler advice. The actual body runs only when that
 * advice proceeds.
 */
@Repository
public class SharedSecurityDAO extends BaseDAO {

	// Join point descriptors used when routing calls through the caching and dead-lock retry aspects.
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_41;
	private static JoinPoint.StaticPart ajc$tjp_43;
	private static JoinPoint.StaticPart ajc$tjp_45;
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

	/**
	 * Cached check on whether the user holds the role for the entity. The three parameters, in
	 * orders 0, 1 and 2, are the key providers, so the same triple returns the stored answer
	 * without running the body.
	 */
	@Cache
	public boolean hasRoleAtAnyLevel(@ParameterValueKeyProvider long entityId, @ParameterValueKeyProvider(order = 1) long userId, @ParameterValueKeyProvider(order = 2) String role){
		try {
			// The args array must follow parameter declaration order. The join point exposes these
			// values to the advice, which builds the cache key from them.
			Object[] args = new Object[3];
			// Primitive longs are boxed because both the join point args and the closure state are
			// Object arrays.
			args[0] = Conversions.longObject(entityId);
			args[1] = Conversions.longObject(userId);
			args[2] = role;
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, args);
			CacheAdvice advice = CacheAdvice.aspectOf();
			// The closure state is laid out as this at index 0, then the arguments in declaration
			// order, then the join point last. Reordering or resizing it would hand the body the
			// wrong values.
			Object[] closureState = new Object[5];
			closureState[0] = this;
			closureState[1] = Conversions.longObject(entityId);
			closureState[2] = Conversions.longObject(userId);
			closureState[3] = role;
			closureState[4] = joinPoint;
			AroundClosure closure = new SharedSecurityDAO$AjcClosure47(closureState);
			// The closure is linked before the advice runs, so that proceeding inside the advice
			// can reach the body with this state.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				// On a cache hit the advice returns the stored value and the body is not run.
				result = advice.cache(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				// The closure is unlinked on the failure path too, so a throwing advice or body
				// never leaves it linked.
				closure.unlink();
				throw e;
			}
			// The advice returns Object, so the boolean is unboxed from the cached or freshly
			// computed value.
			return Conversions.booleanValue(result);
		} catch (Throwable undeclared$) {
			// rethrow$ lets any Throwable from the advice leave a method that declares no checked
			// exceptions.
			throw rethrow$(undeclared$);
		}
	}	
	
	@Cache
	public List<ClientOfficeDTO> getClientOfficesWithRoles(@ParameterValueKeyProvider Long userId,
			@ParameterValueKeyProvider(order = 1) List<String> roles) {
		try {
			// With only two arguments, makeJP takes them directly instead of through an args
			// array.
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
			// The cast is unchecked. A cached value of another type would only fail later, when
			// the caller reads its elements.
			return (List) result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unlike the other cached lookups, this one sets an explicit expiration on its entries.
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
	 * Entries for this method are kept under the "hasRole" namespace rather than the default one.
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
	 * Not cached, so every call reaches the database path through DeadLockRetryHandler.
	 */
	public List<String> getOfficesWhereUserHasRole(long userId, String role) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, Conversions.longObject(userId), role);
		// The same join point is passed both as the join point and, cast, as the
		// ProceedingJoinPoint the retry advice proceeds on.
		return (List) getOfficesWhereUserHasRole_aroundBody65$advice(this, userId, role, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public List<String> getParentsWhereUserHasRole(long userId, String roleType) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, Conversions.longObject(userId), roleType);
		return (List) getParentsWhereUserHasRole_aroundBody67$advice(this, userId, roleType, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	@Cache
	public List<String> getFeeStructureAccessLevels(@ParameterValueKeyProvider long userId, long clientId) {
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
	 * RequestCacheAdvice is used here instead of CacheAdvice, so this result is held by the
	 * request cache rather than the shared one.
	 */
	@RequestCache
	public boolean hasSecurityTopicPermission(@ParameterValueKeyProvider SecurityContext securityContext, @ParameterValueKeyProvider(order = 1) String securityTopic, String permission) {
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
	
	public Optional<UserProfileDTO> getUserProfileByLoginId(String loginId, String domain) {		
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, loginId, domain);
		return (Optional) getUserProfileByLoginId_aroundBody79$advice(this, loginId, domain, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}	
	
	public Optional<UserProfileDTO> getUserProfileByEntityId(Long entityId) {		
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, entityId);
		return (Optional) getUserProfileByEntityId_aroundBody81$advice(this, entityId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	public Optional<UserProfileDTO> getUserProfileByEmail(String email) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, email);
		return (Optional) getUserProfileByEmail_aroundBody83$advice(this, email, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The client id and the case-sensitivity flag are boxed into the args so the join point
	 * carries all three values.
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

	public List<String> getX509Certificates(Long entity_id) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, entity_id);
		return (List) getX509Certificates_aroundBody87$advice(this, entity_id, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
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

	public List<String> getActiveWebSessionForUser(String userId, String sessionId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, userId, sessionId);
		return (List) getActiveWebSessionForUser_aroundBody93$advice(this, userId, sessionId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public List<String> getActiveWebSessions(String userId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, userId);
		return (List) getActiveWebSessions_aroundBody95$advice(this, userId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getMatterIdByReserveId(long matterReserveId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, (Object) this, (Object) this,
				(Object) Conversions.longObject(matterReserveId));
		return (Long) getMatterIdByReserveId_aroundBody97$advice(this, matterReserveId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public Long getUserIdByLoginId(String loginId, String domain){
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, loginId, domain);
		return (Long) getUserIdByLoginId_aroundBody99$advice(this, loginId, domain, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	public boolean checkLawFirmOffice(long userClientId, long officeId) {       
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.longObject(userClientId),
				Conversions.longObject(officeId));
		return Conversions.booleanValue(checkLawFirmOffice_aroundBody101$advice(this, userClientId, officeId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}
}
