package com.lorvoto.shared.security;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;

/**
 * Security checks service. Each public method builds its join point and runs its body
 * through the service logging aspect (or the request cache aspect) via a woven closure.
 */
@Service
public class SharedSecurityService {

	/**
	 * Each public method passes its own static part to makeJP. The static part carries the
	 * signature the aspect sees, so two methods must not share one, and a new method needs a new
	 * field.
	 */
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
	private static JoinPoint.StaticPart ajc$tjp_101;
	private static JoinPoint.StaticPart ajc$tjp_102;
	private static JoinPoint.StaticPart ajc$tjp_103;
	private static JoinPoint.StaticPart ajc$tjp_104;
	private static JoinPoint.StaticPart ajc$tjp_105;
	private static JoinPoint.StaticPart ajc$tjp_106;
	private static JoinPoint.StaticPart ajc$tjp_107;
	private static JoinPoint.StaticPart ajc$tjp_108;
	private static JoinPoint.StaticPart ajc$tjp_109;
	private static JoinPoint.StaticPart ajc$tjp_110;
	private static JoinPoint.StaticPart ajc$tjp_111;
	private static JoinPoint.StaticPart ajc$tjp_112;
	private static JoinPoint.StaticPart ajc$tjp_113;
	private static JoinPoint.StaticPart ajc$tjp_114;
	private static JoinPoint.StaticPart ajc$tjp_115;

	public Long getUserIdForSsoId(String ssoId, Long clientId, boolean isSSOCaseSensitive) {
		try {
			// With three arguments makeJP takes an Object[]; the methods with one or two arguments
			// use the matching overloads instead. The boolean is boxed because the array holds
			// objects.
			Object[] joinPointArgs = new Object[] { ssoId, clientId, Conversions.booleanObject(isSSOCaseSensitive) };
			// This instance is passed as both the executing object and the target.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, joinPointArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// The state holds this first, then the arguments in declared order, then the join
			// point. The closure receives this array, so a new parameter must go into both arrays
			// at the same position.
			Object[] state = new Object[] { this, ssoId, clientId, Conversions.booleanObject(isSSOCaseSensitive), joinPoint };
			// The result is whatever the logging aspect hands back from running the body, cast to
			// the declared return type.
			return (Long) logger.logService(new SharedSecurityService$AjcClosure205(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// logService is declared to throw Throwable, so every failure is caught here and
			// passed through rethrow$ rather than declared on the public signature.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns X509 certificates.
	 */
	public List<String> getX509Certificates(Long entity_id) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, this, this, entity_id);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, entity_id, joinPoint };
			// The cast to List<String> is unchecked. An element of another type fails only where
			// it is read, not here.
			return (List<String>) logger.logService(new SharedSecurityService$AjcClosure207(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns the clientId associated to the given object of the data class.
	 */
	public Long getClientId(DataClass dataClass, Long objectId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, dataClass, objectId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, dataClass, objectId, joinPoint };
			// A null result passes through the cast unchanged, so callers get null rather than an
			// exception.
			return (Long) logger.logService(new SharedSecurityService$AjcClosure209(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Check whether the user is Budget template admin or not at the given
	 * entity.
	 */
	public boolean isBudgetTemplateAdminAtGivenEntity(Long entityId, Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, this, this, entityId, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, entityId, userId, joinPoint };
			// logService returns Object. Conversions.booleanValue turns a null result into false
			// and throws ClassCastException for any non-Boolean, so a check that yields nothing
			// reads as "no access".
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure211(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasSecondBudgetApproverRole(Long matterContactOfficeId, Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, matterContactOfficeId, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, matterContactOfficeId, userId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure213(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasMatterIntakeAdminAccess(Long parentEntityId, Long childEntityId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_94, this, this, parentEntityId, childEntityId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, parentEntityId, childEntityId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure215(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isIntakeAdmin(Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, userId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure217(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * This overload takes the matter DTO. The overload below takes only the matter id and has its
	 * own static part and closure.
	 */
	public boolean canEditIntake(MatterDTO matter, SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this, matter, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, matter, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure219(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same check as the overload above, but keyed by matter id.
	 */
	public boolean canEditIntake(Long matterId, SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, matterId, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, matterId, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure221(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Check whether the user has document access or not.
	 */
	public boolean hasDocumentAccess(Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_98, this, this, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, userId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure223(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasContractLifecycleManagementAccess(Long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, clientId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, clientId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure225(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean canUserAccessWamAdministration(SecurityContext securityContext, Long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_100, this, this, securityContext, clientId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, securityContext, clientId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure227(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean canUserAccessWAMData(SecurityContext securityContext, Long clientId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, securityContext, clientId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, securityContext, clientId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure229(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getWamSSOLogoutURL(Long anchorId, Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_102, this, this, anchorId, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, anchorId, userId, joinPoint };
			// A null result is returned as is; the cast does not reject it.
			return (String) logger.logService(new SharedSecurityService$AjcClosure231(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean hasRoleForInvoiceDeleteAction(Long userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, userId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure233(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void invalidateAllActiveSessions(String userId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, userId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, userId, joinPoint };
			// Nothing is returned, so the value from logService is dropped.
			logger.logService(new SharedSecurityService$AjcClosure235(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void inactivateSessionForUser(String userId, String sessionId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this, userId, sessionId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, userId, sessionId, joinPoint };
			// Nothing is returned, so the value from logService is dropped.
			logger.logService(new SharedSecurityService$AjcClosure237(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@ServiceLogLevel(level = "DEBUG")
	public boolean isInvalidSession(String sessionId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, sessionId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, sessionId, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure239(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Runs through the request cache advice; the closure is always unlinked afterwards.
	 */
	@RequestCache
	public Long getMatterIdByReserveId(@ParameterValueKeyProvider Long matterReserveId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_107, this, this, matterReserveId);
			RequestCacheAdvice advice = RequestCacheAdvice.aspectOf();
			Object[] state = new Object[] { this, matterReserveId, joinPoint };
			AroundClosure closure = new SharedSecurityService$AjcClosure243(state);
			// Unlike the other methods, this one links the closure in its stack form, which is why
			// it alone needs the unlink in the finally block.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				// The cache advice decides whether the body runs at all. matterReserveId is the
				// only argument marked with @ParameterValueKeyProvider, the library's marker for
				// the argument a cache key is built from.
				result = advice.cache(proceedingJoinPoint);
			} finally {
				// The unlink runs whether the cache advice returns or throws, so a failed lookup
				// does not leave the closure linked.
				closure.unlink();
			}
			return (Long) result;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Determine if the user has administrative access to other user data or not.
	 */
	public boolean hasUserAdminRole(SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure245(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Determine if the user has administrative access to other user data in the
	 * parent scope or not.
	 */
	public boolean hasParentLevelUserAdminRole(Long parentId, SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_109, this, this, parentId, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, parentId, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure247(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Determine if the user can update his login status or not.
	 */
	public boolean canUserUpdateLoginStatus(SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure249(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Determine if the user can view reserve documents or not.
	 */
	public boolean canUserViewReserveDocuments(SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_111, this, this, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure251(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getParleyProLogoutURL(String anchorId) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_112, this, this, anchorId);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, anchorId, joinPoint };
			// A null result is returned as is; the cast does not reject it.
			return (String) logger.logService(new SharedSecurityService$AjcClosure253(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isDocumentSearchTabVisible(SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_113, this, this, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure255(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * This overload takes the user fields directly instead of a SecurityContext. With three
	 * arguments it uses the array form of makeJP.
	 */
	public boolean isDocumentSearchTabVisible(long userId, Long clientId, boolean isClientUser) {
		try {
			// userId is a primitive long, so it is boxed once for the join point arguments and
			// again for the state.
			Object[] joinPointArgs = new Object[] { Conversions.longObject(userId), clientId, Conversions.booleanObject(isClientUser) };
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, joinPointArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, Conversions.longObject(userId), clientId, Conversions.booleanObject(isClientUser), joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure257(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean canCreateLegalRequest(SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_115, this, this, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, user, joinPoint };
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure259(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
