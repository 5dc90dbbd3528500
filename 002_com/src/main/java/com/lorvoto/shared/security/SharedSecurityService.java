/*
 * Answers access questions: roles held globally, at an office or at any level under an entity,
 * security-topic permissions, and client feature switches read from SharedCustomConfigService. It
 * also keeps some account and session state: security questions, password resets and checks,
 * refresh and device tokens, login IP filtering and inactive-session markers in the shared cache.
 * Many answers come from SharedSecurityDAO through getDAO(), often ANDed with a client
 * configuration switch, and the role helpers hasRole, hasRoleAtAnyLevel and hasAnyRole are the
 * common path for the rest. Some public methods build an AspectJ join point and hand a closure to
 * ServiceLogger, RequestCacheAdvice or InvalidateCacheAdvice. Others call their static body
 * directly with a null join point. Session invalidation writes markers under an
 * "inactive-web-session-" key that isInvalidSession later reads, so the writers and the reader
 * must agree on that prefix.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.constants.RoleType;
import java.util.UUID;
import com.google.code.ssm.Cache;
import com.lorvoto.shared.logging.Private;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.admin.wam.EcmClientService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import java.security.SecureRandom;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.RandomStringUtils;
import java.time.Instant;
import java.util.Optional;
import com.lorvoto.shared.caching.RequestCache;
import com.lorvoto.shared.caching.RequestCacheAdvice;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import com.google.code.ssm.api.format.SerializationType;
import com.lorvoto.shared.enums.ClientConfig;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import com.lorvoto.shared.exception.SecurityAccessException;

/**
 * Public service methods are woven with the ServiceLogger around advice: each one builds its
 * join point and hands a closure holding the method body to the logger.
 */
@Service
public class SharedSecurityService {

    /**
     * Shared SLF4J logger. The session-cache bodies log cache failures on it as warnings and then
     * return normally instead of failing the call.
     */
    private static final Logger log = LoggerFactory.getLogger(SharedSecurityService.class);

    private static final long DEFAULT_PARENT_ID = 0L;

    private static final String PASSWORD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_=+<>?-[{]}";

    /**
     * One SecureRandom shared by every instance and thread. generatePassword draws each character
     * index from it, and SecureRandom may be used concurrently.
     */
    private static SecureRandom random = new SecureRandom();

    /**
     * Role, profile, token and session lookups reach the database through this DAO, mostly via
     * getDAO(). checkLawFirmOfficeClient reads the field directly.
     */
    @Autowired
    private SharedSecurityDAO sharedSecurityDAO;

    /**
     * Supplies the per-client feature switches (legal hold, reserves, intake, billing guidelines,
     * documents and others) that many access checks AND with a role test.
     */
    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    /**
     * Cache client holding the inactive-session markers. invalidateAllActiveSessions and
     * inactivateSessionForUser write them, and isInvalidSession reads them.
     */
    @Autowired
    private Cache cache;

    @Autowired
    protected SharedMatterReserveService sharedMatterReserveService;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Gives the application base URL that getParleyProLogoutURL places before "restapi/logout".
     * Nothing is inserted between the two, so the base has to end with a slash for the result to
     * be a proper path.
     */
    @Autowired
    private MailConfig mailConfig;

    /**
     * Looks up the user's organisation record, from which getWamSSOLogoutURL reads the sign-out
     * redirect.
     */
    @Autowired
    private EcmClientService ecmClientService;

    /**
     * Empty unless pp.base_url is set, and a blank value makes getParleyProLogoutURL return null.
     * Every "{tenantName}" in the value is replaced with the client's tenant.
     */
    @Value("${pp.base_url:}")
    private String ppBaseUrl;

    @Value("${microstrategy.server.url:}")
    private String REPORTING_SERVER_URL;

    /**
     * Holds the same two strings that hasLegalHoldPermission passes as literals when it asks for
     * the legal hold topic permission.
     */
    private static final String LITHOLD_SECURITY_TOPIC = "LITHOLD";

    private static final String LITHOLD_PERMISSION = "LITHOLD_READ";

    /**
     * Roles checked by SharedSecurityAccessService: exporting documents or messages from an office,
     * and having the My Inbox page.
     */
    public static final String HAS_EXPORT_DOCUMENT_ROLE = "DOCEXP";

    public static final String HAS_EXPORT_MESSAGE_ROLE = "MSGEXP";

    public static final String HAS_MY_INBOX = "MYINBX";

    private static final String CASE_SECURITY_TOPIC = "CASE";

    private static final String CASE_READ_PERMISSION = "CASE_READ";

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$enums$AnchorType;

    // Join point descriptors for the logging advice, set up in ajc$preClinit()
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

	/**
	 * From this descriptor through ajc$tjp_115, each one is assigned in ajc$preClinit and used by
	 * one public wrapper, from getUserIdForSsoId down to canCreateLegalRequest.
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
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;

    static {
        // Static initialisers run in textual order, so log and random are set before this call and
        // ajc$tjp_invalidateHasRoleCache after it. All of them are set during class
        // initialisation, before any instance method can build a join point.
        ajc$preClinit();
    }

    @SuppressWarnings("unchecked")
    public Map<Integer, String> getSecurityQuestions() {
        try {
            // Pattern shared by the logged wrappers: build a join point from this method's static
            // descriptor, the target and the arguments. Then pack receiver, arguments and join
            // point, in that order, into the closure state array, and let ServiceLogger.logService
            // run the closure. The same flag value is passed to linkClosureAndJoinPoint by every
            // wrapper.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The cast is unchecked: only the Map type is verified here, not the Integer keys and
            // String values, which is why the method suppresses the warning.
            return (Map<Integer, String>) serviceLogger.logService(
                    new GetSecurityQuestionsClosure(new Object[] {this, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ passes on whatever the advice or the body threw, checked or not, unchanged
            // and unwrapped. The throw keyword only ends the method's control flow.
            throw rethrow$(undeclared);
        }
    }

    public String getSecurityQuestion(Integer questionId) {
        try {
            // questionId goes into the join point and the closure state as given. A null id is not
            // rejected here; it only matters when the body looks it up.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, questionId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (String) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure3(new Object[] {this, questionId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String resetPassword(Long entityId) {
        try {
            // The token returned is the one the reset body stored. A failure in the DAO surfaces
            // through rethrow$, and no token is returned then.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, entityId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (String) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure5(new Object[] {this, entityId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void forceTokenExpiration(Long entityId, String token) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, token);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            serviceLogger.logService(
                    new SharedSecurityService$AjcClosure7(new Object[] {this, entityId, token, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updateSecurityQuestion(long userId, int questionId, @Private String answer) {
        try {
            // makeJP and the closure take Objects, so the primitive userId and questionId are
            // boxed with AspectJ's Conversions. They are boxed once for the join point and again
            // for the closure state, giving equal values.
            Object[] joinPointArgs = new Object[] {
                    Conversions.longObject(userId), Conversions.intObject(questionId), answer};
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            serviceLogger.logService(
                    new SharedSecurityService$AjcClosure9(new Object[] {this, Conversions.longObject(userId),
                            Conversions.intObject(questionId), answer, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean canUserSetupMatter(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Conversions.booleanValue unboxes the advice's Object result, and under AspectJ's
            // runtime a null result becomes false rather than throwing.
            return Conversions.booleanValue(serviceLogger.logService(
                    new CanUserSetupMatterClosure(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean canUserCreateIntake(Long clientId, Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clientId, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new CanUserCreateIntakeClosure(new Object[] {this, clientId, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean canViewIntakeSavedView(Long clientId, Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, clientId, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new CanViewIntakeSavedViewClosure(new Object[] {this, clientId, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean isUserFinanceAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Cast to Boolean rather than unboxed, so a null coming back from the advice reaches
            // the caller as null. The boolean wrappers instead turn null into false.
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure17(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @ServiceLogLevel(level = "NONE")
    public Boolean isUserAccrualViewAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure19(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @ServiceLogLevel(level = "NONE")
    public Boolean isUserAccrualDeleteAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure21(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean isUserContactAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure23(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean isUserContactSetup(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure25(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean canUserSetupContact(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure27(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean canUserAcknowledgeBillingGuideline(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure29(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean isLegalRequestAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new SharedSecurityService$AjcClosure31(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean isLegalHoldSetup(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new SharedSecurityService$AjcClosure33(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean isLegalHoldAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new SharedSecurityService$AjcClosure35(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

   public List<String> getOfficesWhereUserHasRole(long userId, String roles) {
       // From here on, several public methods call their static body directly with a null join
       // point, so no logging advice runs for them. Their bodies must not read the join point, and
       // the shown ones never do.
       return getOfficesWhereUserHasRole_aroundBody88(this, userId, roles, null);
   }

   public List<String> getParentsWhereUserHasRole(long userId, String roleType) {
       // The role type string goes to the DAO unchanged; the parents come back in whatever order
       // the DAO yields.
       return getParentsWhereUserHasRole_aroundBody90(this, userId, roleType, null);
   }

    /**
     * Returns the fee structure access levels of the user for the given client.
     *
     * @param userId
     * @param clientId
     */
    public List<String> getFeeStructureAccessLevels(long userId, long clientId) {
        // The level codes come back as the DAO returns them; nothing here filters or sorts them.
        return getFeeStructureAccessLevels_aroundBody92(this, userId, clientId, null);
    }


     /**
     * Returns true if user has access to the fees tab otherwise false.
     *
     * @param userId
     * @return
     */
    public boolean hasFeesAccess(long userId) {
        // userId is a primitive, so a caller holding a null Long fails on unboxing before this
        // method runs.
        return hasFeesAccess_aroundBody94(this, userId, null);
    }

    /**
     * Returns true if user has fast track access otherwise false.
     *
     * @param securityContext SecurityContext
     * @return boolean
     */
    public boolean hasFastTrackAccess(SecurityContext securityContext) {
        // The body reads the entity id from the context three times at most, so securityContext
        // must not be null.
        return hasFastTrackAccess_aroundBody96(this, securityContext, null);
    }

    /**
     * Returns true if user has fast track access for the law firm office otherwise false.
     *
     * @param user SecurityContext
     * @param lawFirmOfficeId Long
     * @return boolean
     */
    public boolean hasFastTrackAccessForLawFirmOffice(SecurityContext user, Long lawFirmOfficeId) {
        // Unlike hasFastTrackAccess, the body scopes all three role checks to the given office.
        return hasFastTrackAccessForLawFirmOffice_aroundBody98(this, user, lawFirmOfficeId, null);
    }

    public boolean canAccessQuicksight(Long clientId) {
        // No role is checked; the answer is the client's integration switch alone.
        return canAccessQuicksight_aroundBody100(this, clientId, null);
    }

    public boolean isCorporateAdmin(SecurityContext securityContext) {
        // The body checks CATADM at any level from the user's anchor entity.
        return isCorporateAdmin_aroundBody102(this, securityContext, null);
    }

    public boolean isSsoAdmin(SecurityContext securityContext) {
        return isSsoAdmin_aroundBody104(this, securityContext, null);
    }

    public boolean isInvoiceAdmin(SecurityContext securityContext) {
        return isInvoiceAdmin_aroundBody106(this, securityContext, null);
    }

    public boolean isInvoiceDeleteAdmin(SecurityContext securityContext) {
        return isInvoiceDeleteAdmin_aroundBody108(this, securityContext, null);
    }

    /**
     * create if LawFirm, or corp entity or admin sec
     * otherwise look for the invoice create admin role in the office
     * @param matterContactOfficeId - Matter.Contact.Office
     */
    public boolean isInvoiceCreateAdmin(Long matterContactOfficeId, SecurityContext securityContext) {
        // matterContactOfficeId must not be null. The body's call resolves to the primitive
        // hasRoleAtAnyLevel overload, so a null office id is unboxed and throws
        // NullPointerException.
        return isInvoiceCreateAdmin_aroundBody110(this, matterContactOfficeId, securityContext, null);
    }

    public boolean isCalendarAdmin(SecurityContext securityContext) {
        return isCalendarAdmin_aroundBody112(this, securityContext, null);
    }

    public boolean isDashboardViewAdmin(SecurityContext securityContext) {
        return isDashboardViewAdmin_aroundBody114(this, securityContext, null);
    }

    public boolean isMatterViewAdmin(SecurityContext securityContext) {
        return isMatterViewAdmin_aroundBody116(this, securityContext, null);
    }

    public boolean isAllocationAdmin(SecurityContext securityContext) {
        return isAllocationAdmin_aroundBody118(this, securityContext, null);
    }

    /**
     * See if the user may perform the fee offer role action.
     *
     * @param userId              user
     * @param feeStructureOwnerId owner of the fee structure
     * @param roleType            role type to check
     * @return true when user has access to the fee offer
     */
    public boolean allowFeeOfferRoleAction(final Long userId, final Long feeStructureOwnerId, final String roleType) {
        // The DAO takes all three values and makes the whole decision; nothing is combined or
        // checked here.
        return allowFeeOfferRoleAction_aroundBody120(this, userId, feeStructureOwnerId, roleType, null);
    }


    public String generatePassword(final int length) {
        // The body builds the string from the shared SecureRandom, one independent draw per
        // character.
        return generatePassword_aroundBody122(this, length, null);
    }

    public void updateUserProfile(UserProfileDTO userProfileModel, @Private String newPassword, int expirationDays) {
        // This path runs no password rule check of its own. passwordUpdateCheck is the separate
        // step that validates a new password against the rules and the DAO's history checks.
        updateUserProfile_aroundBody124(this, userProfileModel, newPassword, expirationDays, null);
    }

    public void updateUserProfileLoginId(long userId, String newLoginId) {
        // The new login id goes straight to the DAO. No uniqueness check happens here;
        // getUserIdToValidateLoginId is the lookup a caller can use beforehand.
        updateUserProfileLoginId_aroundBody126(this, userId, newLoginId, null);
    }


    public void clearLoginAndPasswordSettingsForExternalUser(long userId, EntityType entityType) {
        // The entity type is passed to the DAO with the user id, and the DAO chooses what to clear
        // for that type.
        clearLoginAndPasswordSettingsForExternalUser_aroundBody128(this, userId, entityType, null);
    }

    protected void updateUserRefreshToken(Long entityId, String token, Date expiryDate) {
        // Protected, and goes straight to the DAO with no join point or logging. The expiry date
        // is stored as given.
        getDAO().updateUserRefreshToken(entityId, token, expiryDate);
    }

    public List<String> getRefreshTokensByUserProfileById(final Long entityId) {
        // Returns the user's stored refresh tokens as the DAO lists them.
        return getRefreshTokensByUserProfileById_aroundBody130(this, entityId, null);
    }

    public boolean hasSecurityTopicPermission(SecurityContext securityContext, String securityTopic, String permission) {
        // The DAO receives the whole security context and decides. hasLegalHoldPermission and
        // canSeeCase are the fixed-topic callers of this check.
        return hasSecurityTopicPermission_aroundBody132(this, securityContext, securityTopic, permission, null);
    }


    boolean passwordMeetsMinimumRequirements(String password) {
        // Package-private. passwordUpdateCheck calls it first and rejects failures before any
        // database work.
        return PasswordValidator.isValidPassword(password);
    }

    // pass old password for change password. null for new password.
    protected void passwordUpdateCheck(Long userId, String newPassword, String oldPassword) {
        // The rule check runs before the DAO call, so a password failing the rules never reaches
        // the database check and always ends in PasswordRuleViolationException.
        if (!passwordMeetsMinimumRequirements(newPassword)) {
            throw new PasswordRuleViolationException();
        }

        // The DAO reports each failed condition as one bit of a single int, and several bits can
        // be set together. Example: value 5 with an old password given has bit 1 set, so
        // InvalidCurrentPasswordException is thrown before the other bits are looked at.
        int errorScenariosBitwiseOrValue = getDAO().passwordUpdateCheck(userId, newPassword, oldPassword);
        // For a new password (oldPassword null) bit 1 is ignored. With the same value 5, the check
        // skips it and bit 4 throws PasswordRotationException.
        if (oldPassword != null) { //This is existing user so should check for current password
            if ((errorScenariosBitwiseOrValue & 1) > 0) {
                throw new InvalidCurrentPasswordException();
            }
        }

        // Bits 2 and 4 raise the same exception type. A value of 0 passes every test, and the
        // method then returns normally.
        if ((errorScenariosBitwiseOrValue & 2) > 0) {
            throw new PasswordRotationException();
        }

        if ((errorScenariosBitwiseOrValue & 4) > 0) {
            throw new PasswordRotationException();
        }
    }

    /**
     * Marked for caching with the security context as the key. The body is called directly, so the
     * logging body hasLegalHoldAccess_aroundBody136 is not on this path.
     */
    @com.lorvoto.shared.caching.Cache
    public boolean hasLegalHoldAccess(@ParameterValueKeyProvider SecurityContext securityContext) {
        return hasLegalHoldAccess_aroundBody134(this, securityContext, null);
    }

    public boolean hasLegalHoldPermission(SecurityContext securityContext) {
        return hasLegalHoldPermission_aroundBody138(this, securityContext, null);
    }

    /**
     * Optional bean. isClientUser copes with its absence, but getCurrentUser and
     * getCurrentClientId dereference it and throw NullPointerException when none is configured.
     */
    @Autowired(required = false)
    private SecurityContextProvider securityContextProvider;

    /**
     * Performs the object-level check behind canPerformOperation and signals a denial by throwing.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Runs the check on the object the check names; a denial gives an unauthorized result instead
     * of an exception.
     */
    public SecurityCheckResult canPerformOperation(SecurityCheckDTO securityCheck, SecurityContext user) {
        try {
            // Exceptions other than the two caught types, such as a data access failure, propagate
            // to the caller instead of becoming a denied result.
            sharedSecurityAccessService.checkSecurityAccess(user, securityCheck, securityCheck.getSecurityObjectId());
            return new SecurityCheckResult(true);
        } catch (SecurityAccessException | SecurityException denied) {
            return new SecurityCheckResult(false);
        }
    }

    /**
     * Whether the current user, as the security context provider gives it, is a client user;
     * false when no provider is configured.
     */
    public boolean isClientUser() {
        // The && short-circuits, so without a provider no context is requested. A configured
        // provider must return a non-null context, or this throws.
        return securityContextProvider != null && securityContextProvider.getSecurityContext().isClientUser();
    }

    /**
     * The name of the current user, as the security context provider gives it.
     */
    public String getCurrentUser() {
        return securityContextProvider.getSecurityContext().getUserName();
    }

    /**
     * The client the current user is logged into.
     */
    public Long getCurrentClientId() {
        return securityContextProvider.getSecurityContext().getCurrentClientId();
    }

    /**
     * The static bodies receive the service instance as a parameter and reach the DAO through this
     * accessor.
     */
    private SharedSecurityDAO getDAO() {
        return sharedSecurityDAO;
    }

	public boolean canAccessAdvancedBudget(Long clientId, long userId) {
		// Not cached and not logged. The body needs ADBADM at the client and the advanced budget
		// switch.
		return canAccessAdvancedBudget_aroundBody140(this, clientId, userId, null);
	}

	public boolean canUserAccessAdvancedBudget(Long clientId, long userId, SecurityContext context) {
		// Same as canAccessAdvancedBudget except that users for whom isExamenUser is true need no
		// role.
		return canUserAccessAdvancedBudget_aroundBody142(this, clientId, userId, context, null);
	}

	/**
	 * Marked for caching with clientId then userId as the key parts. The body is called directly,
	 * bypassing the logging body canAccessIndemnityReserve_aroundBody146.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessIndemnityReserve(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return canAccessIndemnityReserve_aroundBody144(this, clientId, userId, null);
	}

	/**
	 * Cached on the same two key parts as canAccessIndemnityReserve. The logging body
	 * canAccessIndemnityPayment_aroundBody150 is likewise not on this path.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessIndemnityPayment(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return canAccessIndemnityPayment_aroundBody148(this, clientId, userId, null);
	}

	/**
	 * Cached on clientId and userId and run directly, without the logging body
	 * canAccessReserve_aroundBody154.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessReserve(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return canAccessReserve_aroundBody152(this, clientId, userId, null);
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessBillingGuidelines(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId, SecurityContext currentUser) {
		return canAccessBillingGuidelines_aroundBody156(this, clientId, userId, currentUser, null);
	}

	/**
	 * Cached on clientId and userId, and the body is called directly rather than through
	 * canAccessWorkIntake_aroundBody162.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessWorkIntake(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1)
			Long userId) {
		return canAccessWorkIntake_aroundBody160(this, clientId, userId, null);
	}

	@com.lorvoto.shared.caching.Cache
	public boolean canAccessExternalUsers(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return canAccessExternalUsers_aroundBody164(this, clientId, userId, null);
	}

	/**
	 * Cached on clientId and userId. The body needs CATADM at the client and the new custom field
	 * administration switch.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessConfigurableFieldsPrototype(@ParameterValueKeyProvider Long clientId, @ParameterValueKeyProvider(order = 1) Long userId) {
		return canAccessConfigurableFieldsPrototype_aroundBody168(this, clientId, userId, null);
	}

	/**
	 * Cached on clientId alone, since the body reads only the client's persona switch.
	 */
	@com.lorvoto.shared.caching.Cache
	public boolean canAccessPersonas(@ParameterValueKeyProvider Long clientId) {
		return canAccessPersonas_aroundBody172(this, clientId, null);
	}

    /**
     * Not cached, unlike canAccessIndemnityPayment. Its body also does not require RPMADM.
     */
    public boolean canViewIndemnityPayment(Long clientId, Long userId) {
    	return canViewIndemnityPayment_aroundBody178(this, clientId, userId, null);
    }

    /**
     * Not cached. The body needs RSVADM, the reserve switch and the reserve recovery switch.
     */
    public boolean canAccessReserveRecovery(Long clientId, Long userId) {
    	return canAccessReserveRecovery_aroundBody182(this, clientId, userId, null);
    }

	public void updateUserDeviceAuthToken(long userEntityId, String seriesId, String hashedToken, Instant expiryDate) {
		// Writes the series id, token value and expiry for the user through the DAO, with no check
		// or logging on the way.
		updateUserDeviceAuthToken_aroundBody184(this, userEntityId, seriesId, hashedToken, expiryDate, null);
	}

	public void updateWebSessionForWAMLogin(String sessionId, String entityId, String remoteIpAddress, String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName, String navigatorVersion,
			String navigatorName, String navigatorPlatform, String loginSuccessInd, String loginId, String farm, boolean isSSO) {
		// All fourteen values reach the DAO unchanged and in the same order, so the DAO's
		// parameter order must match. entityId and loginSuccessInd are strings on this path.
		updateWebSessionForWAMLogin_aroundBody186(this, sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol, httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform, loginSuccessInd, loginId, farm, isSSO, null);
	}

	public void resetUserDeviceAuthTokens(long userEntityId) {
		// Drops the user's device tokens through the DAO in one call.
		resetUserDeviceAuthTokens_aroundBody188(this, userEntityId, null);
	}

	public boolean userHasBudgetContactOrSetupRole(Long matterContactOfficeId, Long userId) {
		return userHasBudgetContactOrSetupRole_aroundBody190(this, matterContactOfficeId, userId, null);
	}

    public Optional<UserProfileDTO> getUserProfile(String loginId, String domain) {
        // The Optional is empty when the DAO finds no profile for this login id and domain.
        return getDAO().getUserProfileByLoginId(loginId, domain);
    }

    public Long getUserId(String loginId, String domain) {
        Optional<UserProfileDTO> userProfile = getDAO().getUserProfileByLoginId(loginId, domain);
        // Unwraps the Optional into a nullable id, so callers must check for null instead of an
        // empty Optional.
        if (userProfile.isPresent()) {
            return userProfile.get().getEntityId();
        }
        return null;
    }

    // Returns the user id only when the user belongs to the given client
    public Long getUserId(String loginId, String domain, Long clientId) {
        Optional<UserProfileDTO> userProfile = getDAO().getUserProfileByLoginId(loginId, domain);
        // equals compares Long values, so a parent id of 42 matches a clientId of 42 even when
        // they are distinct objects. A found profile must carry a parent id, since equals is
        // called on it. Example: parent 42 with clientId 43 gives null, the same as no user at
        // all.
        if (userProfile.isPresent() && userProfile.get().getParentEntityId().equals(clientId)) {
            return userProfile.get().getEntityId();
        }
        return null;
    }

	public Optional<UserProfileDTO> getUserProfileByEntityId(final Long entityId) {
		// Not logged; the Optional comes from the DAO as is.
		return getUserProfileByEntityId_aroundBody200(this, entityId, null);
	}

	public Optional<UserProfileDTO> getUserProfileByEmail(final String email) {
		// Looks the profile up by e-mail through the DAO directly, with no logging.
		return getUserProfileByEmail_aroundBody202(this, email, null);
	}

	public Long getUserIdForSsoId(String ssoId, Long clientId, boolean isSSOCaseSensitive) {
		try {
			// The three values are packed once for the join point and again for the closure state,
			// with the flag boxed both times.
			Object[] joinPointArgs = new Object[] { ssoId, clientId, Conversions.booleanObject(isSSOCaseSensitive) };
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, joinPointArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, ssoId, clientId, Conversions.booleanObject(isSSOCaseSensitive), joinPoint };
			// The Long cast lets null through, so an SSO id the DAO cannot match reaches the
			// caller as null.
			return (Long) logger.logService(new SharedSecurityService$AjcClosure205(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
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
			// The List cast is unchecked, so the element type is not verified here.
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
			// The data class and object id are passed on together. The Long cast lets a null from
			// the lookup through.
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
			// Unboxed with Conversions.booleanValue, so a null advice result reads as false.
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
			// The second argument is named childEntityId here and travels in second position in
			// both the join point and the closure state.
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

	public boolean canEditIntake(MatterDTO matter, SecurityContext user) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_96, this, this, matter, user);
			ServiceLogger logger = ServiceLogger.aspectOf();
			Object[] state = new Object[] { this, matter, user, joinPoint };
			// The whole MatterDTO goes into the join point. The body needs it non-null to read its
			// id.
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure219(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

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
			// Returns nothing. Any failure inside the body is logged there rather than thrown,
			// apart from the DAO query that lists the sessions.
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
			// The session id travels with the user id, and the body hands both to the DAO's
			// session query.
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
			// Called per request, hence the DEBUG level. A cache error inside the body yields
			// false instead of an exception.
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
			// Unlike the logging wrappers, this links a stack closure, and the request cache
			// advice receives it as a proceeding join point.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = advice.cache(proceedingJoinPoint);
			} finally {
				closure.unlink();
			}
			// The Long cast lets null through for a reserve id that maps to no matter.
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
			// anchorId arrives as a String and is parsed in the body, so a non-numeric value fails
			// the call with NumberFormatException.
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

	public boolean isDocumentSearchTabVisible(long userId, Long clientId, boolean isClientUser) {
		try {
			Object[] joinPointArgs = new Object[] { Conversions.longObject(userId), clientId, Conversions.booleanObject(isClientUser) };
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_114, this, this, joinPointArgs);
			ServiceLogger logger = ServiceLogger.aspectOf();
			// The primitive userId and isClientUser are boxed for both the join point and the
			// closure state, as in the other primitive-argument wrappers.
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
			// The body switches on the user's anchor type, and anchor types other than client and
			// law firm get false.
			return Conversions.booleanValue(logger.logService(new SharedSecurityService$AjcClosure259(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /*
     *  INTERNAL ROLES
     */

    /**
     * Whether the client has dashboard and analytics enabled and the user has Insights access
     *
     * @param userId
     * @param clientId
     * @return
     */
    static final boolean hasInsightsAccessForDNA_aroundBody66(SharedSecurityService service, long userId,
            long clientId, JoinPoint point) {
        boolean hasAccess = false;
        boolean clientConfigEnabled = service.sharedCustomConfigService.isDashboardAndAnalyticsEnabled(clientId);
        // The DAO insight query runs only when the client has dashboards and analytics switched
        // on. Otherwise the false default is returned without touching the database.
        if (clientConfigEnabled) {
            hasAccess = service.getDAO().hasInsightAccess(userId);
        }
        return hasAccess;
    }

    /**
     * Determines whether the law firm is subscribed to Insights
     */
    static final boolean hasInsightAccessForLawFirm_aroundBody68(SharedSecurityService service, long lawFirmId,
            JoinPoint point) {
        // Configuration only: no user role is consulted for law firms.
        return service.sharedCustomConfigService.isInsightEnabledForLawFirm(lawFirmId);
    }

    /*
     *  End of INTERNAL ROLES
     */

    /*
     * CLIENT ROLES
     */

    /**
     * Gets whether the user has the correct role for a legal payment contact
     *
     * @param userId
     */
    static final boolean isPaymentContact_aroundBody70(SharedSecurityService service, long userId, JoinPoint point) {
        // Role held at scope 0L, the same scope the one-argument hasRole uses. The other contact
        // and document admin checks in this group follow the same pattern with their own codes.
        return service.getDAO().hasRole(0L, userId, "PAYCON");
    }

    /**
     * Gets whether the user has the correct role for payment hold administration
     *
     * @param userId
     */
    static final boolean isPaymentHoldContact_aroundBody72(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "PYHOCT");
    }

    /**
     * Determines whether the user has the law firm budget contact role.
     * @param userId
     * @return
     */
    static final boolean isLawfirmBudgetContact_aroundBody74(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LFBDCT");
    }

    /**
     * Gets whether the user has the correct role for a partner contact
     *
     * @param userId
     */
    static final boolean isPartnerContact_aroundBody76(SharedSecurityService service, long userId, JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOPACO");
    }

    /**
     * Gets whether the user has the correct role for a admin contact
     *
     * @param userId
     */
    static final boolean isAdminContact_aroundBody78(SharedSecurityService service, long userId, JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOADCO");
    }

    /**
     * Gets whether the user has the correct role for an accounts receivable contact
     *
     * @param userId
     */
    static final boolean isAccountsReceivableContact_aroundBody80(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LOARCO");
    }

    /**
     * Returns whether user has a workflow role
     *
     * @param userId
     */
    static final boolean hasWorkflowRole_aroundBody82(SharedSecurityService service, long userId, JoinPoint point) {
        // The DAO decides which roles count as workflow roles; no code is passed.
        return service.getDAO().hasWorkflowRole(userId);
    }

    /**
     * Determines whether the user has the client document admin role
     *
     * @param userId
     * @return
     */
    static final boolean isClientDocumentAdmin_aroundBody84(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "CLDOCA");
    }

    /**
     * Determines whether the user has the law firm document admin role
     *
     * @param userId
     * @return
     */
    static final boolean isLawfirmDocumentAdmin_aroundBody86(SharedSecurityService service, long userId,
            JoinPoint point) {
        return service.getDAO().hasRole(0L, userId, "LFDOCA");
    }

    static final List getOfficesWhereUserHasRole_aroundBody88(SharedSecurityService service, long userId,
            String roles, JoinPoint point) {
        // The roles value is passed through unchanged as a single string.
        return service.getDAO().getOfficesWhereUserHasRole(userId, roles);
    }

    /**
     * Find parents where user has a specific role.
     *
     * @param userId
     * @param roleType
     * @return
     */
    static final List getParentsWhereUserHasRole_aroundBody90(SharedSecurityService service, long userId,
            String roleType, JoinPoint point) {
        // The parent entities come back as the DAO lists them.
        return service.getDAO().getParentsWhereUserHasRole(userId, roleType);
    }

    static final List getFeeStructureAccessLevels_aroundBody92(SharedSecurityService service, long userId,
            long clientId, JoinPoint point) {
        // Both ids are passed to the DAO, which chooses the access levels.
        return service.getDAO().getFeeStructureAccessLevels(userId, clientId);
    }

    /**
     * Determines whether the user should have fees access: admin contact or partner contact
     */
    static final boolean hasFeesAccess_aroundBody94(SharedSecurityService service, long userId, JoinPoint point) {
        // Short-circuits: the partner query runs only when the user is not an admin contact, so
        // there are at most two DAO calls.
        return service.isAdminContact(userId) || service.isPartnerContact(userId);
    }

    /**
     * Determine where the user should have access to Fast Track.  This currently is Admin, Partner or AR Contact
     * @return
     */
    static final boolean hasFastTrackAccess_aroundBody96(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // At most three role queries, in admin, partner and accounts receivable order, each at
        // scope 0. The entity id is read afresh for each query.
        return (service.isAdminContact(securityContext.getEntityId())
                || service.isPartnerContact(securityContext.getEntityId())
                || service.isAccountsReceivableContact(securityContext.getEntityId()));
    }

    /**
     * Determine where the user should have access to Fast Track with respect to the given Law Office.  This currently is Admin, Partner or AR Contact
     * @return
     */
    static final boolean hasFastTrackAccessForLawFirmOffice_aroundBody98(SharedSecurityService service,
            SecurityContext user, Long lawFirmOfficeId, JoinPoint point) {
        // The same three codes, scoped to lawFirmOfficeId rather than 0. The office id goes to the
        // DAO as given, without the null-to-0 fallback that hasRole(Long, long, String) applies.
        return (service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOADCO")
                || service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOPACO")
                || service.getDAO().hasRole(lawFirmOfficeId, user.getEntityId(), "LOARCO"));
    }

    static final boolean canAccessQuicksight_aroundBody100(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        // Delegates entirely to the client configuration.
        return service.sharedCustomConfigService.isQuicksightIntegrationEnabled(clientId);
    }

    /**
     * Gets whether the user has the correct role for corporate administration
     *
     * @param securityContext
     * @return
     */
    static final boolean isCorporateAdmin_aroundBody102(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // Any-level role test starting at the user's anchor entity. The same pattern, with other
        // codes, serves the SSO, invoice, invoice delete, calendar, dashboard, matter view and
        // allocation checks below.
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CATADM");
    }

    static final boolean isSsoAdmin_aroundBody104(SharedSecurityService service, SecurityContext securityContext,
            JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "SSOADM");
    }

    /**
     * Gets whether the user has the correct role for invoice administration
     *
     * @param securityContext
     */
    static final boolean isInvoiceAdmin_aroundBody106(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "LBADMN");
    }

    /**
     * Whether user can delete invoice
     */
    static final boolean isInvoiceDeleteAdmin_aroundBody108(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "LBDELT");
    }

    /**
     * Whether user can create invoice
     */
    static final boolean isInvoiceCreateAdmin_aroundBody110(SharedSecurityService service,
            Long matterContactOfficeId, SecurityContext securityContext, JoinPoint point) {
        // Scoped to the matter's contact office rather than the user's anchor. Because the call
        // binds to the primitive overload, the office id is unboxed and must not be null.
        return service.hasRoleAtAnyLevel(matterContactOfficeId, securityContext.getEntityId(), "LBCREA");
    }

    /**
     * Gets whether the user has the correct role for calendar administration
     *
     * @param securityContext
     */
    static final boolean isCalendarAdmin_aroundBody112(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CALADM"));
    }

    /**
     * Gets whether the user has the correct role for dashboard view administration
     *
     * @param securityContext
     * @return
     */
    static final boolean isDashboardViewAdmin_aroundBody114(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "DVADMN"));
    }

    static final boolean isMatterViewAdmin_aroundBody116(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return (service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "MTADMN"));
    }

    /**
     * Gets whether the user has the correct role for allocation changes
     *
     * @param securityContext
     */
    static final boolean isAllocationAdmin_aroundBody118(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        return service.hasRoleAtAnyLevel(securityContext.getAnchorId(), securityContext.getEntityId(), "CLCADM");
    }

    /**
     * Whether the fee offer action is allowed for the user
     *
     * @param userId
     * @param feeStructureOwnerId
     * @param roleType
     * @return
     */
    static final boolean allowFeeOfferRoleAction_aroundBody120(SharedSecurityService service, Long userId,
            Long feeStructureOwnerId, String roleType, JoinPoint point) {
        // The fee structure owner and role type go to the DAO together with the user id.
        return service.getDAO().allowFeeOfferRoleAction(userId, feeStructureOwnerId, roleType);
    }

    static final String generatePassword_aroundBody122(SharedSecurityService service, int length, JoinPoint point) {
        // 83 symbols in all: 26 upper case letters, 26 lower case letters, 10 digits and 21
        // punctuation marks. Each nextInt(83) yields an index from 0 to 82 uniformly, about 6.4
        // bits per character.
        final String allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" +
                "!@#$%^&*()_=+<>?-[{]}";
        // Length 0 returns an empty string. A negative length fails at once in the StringBuilder
        // constructor with NegativeArraySizeException.
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Example: index 0 gives "A", 52 gives "0", 62 gives "!" and 82 gives "}".
            int index = random.nextInt(allowedChars.length());
            result.append(allowedChars.charAt(index));
        }
        return result.toString();
    }

    static final void updateUserProfile_aroundBody124(SharedSecurityService service, UserProfileDTO userProfileModel,
            String newPassword, int expirationDays, JoinPoint point) {
        // Profile, password and expiry days go to the DAO in one call. The expiry is a day count,
        // not a date.
        service.getDAO().updateUserProfile(userProfileModel, newPassword, expirationDays);
    }

    static final void updateUserProfileLoginId_aroundBody126(SharedSecurityService service, long userId,
            String newLoginId, JoinPoint point) {
        // Only the login id changes; the DAO locates the profile by userId.
        service.getDAO().updateUserProfileLoginId(userId, newLoginId);
    }

    static final void clearLoginAndPasswordSettingsForExternalUser_aroundBody128(SharedSecurityService service,
            long userId, EntityType entityType, JoinPoint point) {
        // The entity type tells the DAO which kind of external user is being cleared.
        service.getDAO().clearLoginAndPasswordSettingsForExternalUser(userId, entityType);
    }

    static final List getRefreshTokensByUserProfileById_aroundBody130(SharedSecurityService service, Long entityId,
            JoinPoint point) {
        // The list comes back raw and is narrowed to List<String> only by the public method's
        // return type.
        return service.getDAO().getRefreshTokensByUserProfileById(entityId);
    }

    /**
     * Checks if a user has a specific permission within a security topic
     * @param securityContext
     * @param securityTopic
     * @param permission
     * @return
     */
    static final boolean hasSecurityTopicPermission_aroundBody132(SharedSecurityService service,
            SecurityContext securityContext, String securityTopic, String permission, JoinPoint point) {
        // The decision is the DAO's entirely; topic and permission are passed as strings.
        return service.getDAO().hasSecurityTopicPermission(securityContext, securityTopic, permission);
    }

    /**
     * Checks if a user is allowed to access a legal hold page/operation
     */
    static final boolean hasLegalHoldAccess_aroundBody134(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // Cheap tests come first: the client-user flag and the current client's legal hold switch.
        // Non-client users and clients with the feature off never reach the role or permission
        // queries. Example: a client user holding LHCT under a client with legal hold on gets true
        // without the permission lookup.
        if (securityContext.isClientUser()
                && service.sharedCustomConfigService.isLegalHoldEnabled(securityContext.getCurrentClientId())
                && (service.hasAnyRole(securityContext.getEntityId(), "LHADMN", "LHCT", "LHSTUP")
                || service.hasLegalHoldPermission(securityContext))) {
            return true;
        }
        return false;
    }

    /**
     * Runs hasLegalHoldAccess through the ServiceLogger aspect
     */
    static final boolean hasLegalHoldAccess_aroundBody136(SharedSecurityService service, SecurityContext context,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = service;
            closureArgs[1] = context;
            closureArgs[2] = point;
            AroundClosure closure;
            // A stack closure is linked here. It is unlinked on both the normal and the
            // exceptional path, before the result is unboxed or the failure is rethrown.
            ProceedingJoinPoint proceedingPoint = (closure = new HasLegalHoldAccessClosure(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            // A null result from the logger unboxes to false.
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Whether user has LITHOLD_READ permission
     */
    static final boolean hasLegalHoldPermission_aroundBody138(SharedSecurityService service,
            SecurityContext securityContext, JoinPoint point) {
        // Fixed topic and permission, matching LITHOLD_SECURITY_TOPIC and LITHOLD_PERMISSION.
        return service.hasSecurityTopicPermission(securityContext, "LITHOLD", "LITHOLD_READ");
    }

    /**
     * View advanced budget role
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessAdvancedBudget_aroundBody140(SharedSecurityService service, Long clientId,
            long userId, JoinPoint point) {
        // Both conditions are needed, and the feature switch is read only when the role is held. A
        // null clientId becomes scope 0 for the role check but goes to the configuration lookup
        // unchanged.
        if (service.hasRole(clientId, userId, "ADBADM")
                && service.sharedCustomConfigService.isAdvancedBudgetFeatureEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * View advanced budget role
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canUserAccessAdvancedBudget_aroundBody142(SharedSecurityService service, Long clientId,
            long userId, SecurityContext securityContext, JoinPoint point) {
        // Users for whom isExamenUser is true pass the first half without a role, but the feature
        // switch still applies to everyone. Example: such a user without ADBADM gets true with the
        // feature on and false with it off.
        if ((service.hasRole(clientId, userId, "ADBADM") || securityContext.isExamenUser())
                && service.sharedCustomConfigService.isAdvancedBudgetFeatureEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * View Indemnity Reserve
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessIndemnityReserve_aroundBody144(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // Three conditions evaluated left to right, stopping at the first false, so the two
        // configuration switches are read only for RSVADM holders.
        if (service.hasRole(clientId, userId, "RSVADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessIndemnityReserve through the ServiceLogger aspect
     */
    static final boolean canAccessIndemnityReserve_aroundBody146(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            // Same stack-closure handling as the legal hold logging body: unlinked whether the
            // logger returns or throws.
            ProceedingJoinPoint proceedingPoint = (closure = new CanAccessIndemnityReserveClosure(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * View Indemnity Payment Feature
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessIndemnityPayment_aroundBody148(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // Five conditions: RSVADM and RPMADM at the client plus three nested switches. The two
        // role queries run first, and each later switch is read only if all earlier tests passed.
        if (service.hasRole(clientId, userId, "RSVADM") && service.hasRole(clientId, userId, "RPMADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)
                && service.sharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessIndemnityPayment through the ServiceLogger aspect
     */
    static final boolean canAccessIndemnityPayment_aroundBody150(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new CanAccessIndemnityPaymentClosure(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * View Reserve
     * @param clientId
     * @param userId
     * @return
     */
    static final boolean canAccessReserve_aroundBody152(SharedSecurityService service, Long clientId, Long userId,
            JoinPoint point) {
        // RSVADM at the client and the reserve switch. The switch lookup is skipped when the role
        // is missing.
        if (service.hasRole(clientId, userId, "RSVADM")
                && service.sharedCustomConfigService.isReserveConfigEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessReserve through the ServiceLogger aspect
     */
    static final boolean canAccessReserve_aroundBody154(SharedSecurityService service, Long clientId, Long userId,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            // The closure holds service, client id, user id and join point in that order, matching
            // the four-element array built above.
            ProceedingJoinPoint proceedingPoint = (closure = new CanAccessReserveClosure(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check the Specified ACTIVE Client's Configuration to determine if this Client has access to the Billing Guidelines feature
     * @param clientId
     * @return
     */
    static final boolean canAccessBillingGuidelines_aroundBody156(SharedSecurityService service, Long clientId,
            Long userId, SecurityContext currentUser, JoinPoint point) {
        // Both role queries use the current user's current client and entity and run before the
        // feature switch is read for clientId.
        boolean corpAdminRole = service.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(), "CATADM");
        boolean invoiceAdminRole = service.hasRole(currentUser.getCurrentClientId(), currentUser.getEntityId(),
                "LBADMN");
        // Either admin role suffices, but only together with the billing guidelines switch for
        // clientId.
        if ((corpAdminRole || invoiceAdminRole) && service.sharedCustomConfigService.isBillingGuidelinesEnabled(clientId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs canAccessBillingGuidelines through the ServiceLogger aspect
     */
    static final boolean canAccessBillingGuidelines_aroundBody158(SharedSecurityService service, Long clientId,
            Long userId, SecurityContext context, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = context;
            closureArgs[4] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new CanAccessBillingGuidelinesClosure(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to Work Intake feature
     * @param clientId
     * @return
     */
    static final boolean canAccessWorkIntake_aroundBody160(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        // The nested ifs act as an AND. The intake switch is read only after CATADM is found at
        // the client.
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessWorkIntake through the ServiceLogger aspect
     */
    static final boolean canAccessWorkIntake_aroundBody162(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            // The closure is handed the same four-element state and is unlinked on both paths, as
            // in the other logging bodies.
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure161(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to External Users tab
     * @param clientId
     * @return
     */
    static final boolean canAccessExternalUsers_aroundBody164(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isMatterIntakeFeatureEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessExternalUsers through the ServiceLogger aspect
     */
    static final boolean canAccessExternalUsers_aroundBody166(SharedSecurityService service, Long clientId,
            Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure165(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Check if User has Role for and Client has Access to the Prototype Custom Fields UI flag
     * @param clientId
     * @return
     */
    static final boolean canAccessConfigurableFieldsPrototype_aroundBody168(SharedSecurityService service,
            Long clientId, Long userId, JoinPoint point) {
        // CATADM at the client plus the new custom field administration switch. The switch is read
        // only for role holders.
        if (service.hasRole(clientId, userId, "CATADM")) {
            if (service.sharedCustomConfigService.isNewCustomFieldAdministrationEnabled(clientId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs canAccessConfigurableFieldsPrototype through the ServiceLogger aspect
     */
    static final boolean canAccessConfigurableFieldsPrototype_aroundBody170(SharedSecurityService service,
            Long clientId, Long userId, JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = userId;
            closureArgs[3] = point;
            AroundClosure closure;
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure169(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /***
     * Use to permit/deny access to the Persona feature, will not check for roles
     * @param clientId
     * @return
     */
    static final boolean canAccessPersonas_aroundBody172(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        return service.sharedCustomConfigService.isPersonaEnabled(clientId);
    }

    /**
     * Runs canAccessPersonas through the ServiceLogger aspect
     */
    static final boolean canAccessPersonas_aroundBody174(SharedSecurityService service, Long clientId,
            JoinPoint point) {
        try {
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = service;
            closureArgs[1] = clientId;
            closureArgs[2] = point;
            AroundClosure closure;
            // The closure state has three elements here, since the persona check takes only a
            // client id.
            ProceedingJoinPoint proceedingPoint = (closure = new SharedSecurityService$AjcClosure173(closureArgs))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = logger.logService(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
            return Conversions.booleanValue(result);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getUserIdToValidateLoginId(String loginId, String domain) {
        // Asks the DAO for the id alone instead of loading a whole profile as getUserId does.
        return getDAO().getUserIdByLoginId(loginId, domain);
    }

    public boolean isCLMOnlyUser(SecurityContext user) {
        // COCLNT checked at scope 0 through the two-argument hasRole, using the entity id from the
        // context.
        return hasRole(user.getEntityId(), "COCLNT");
    }

    public boolean canUserAccessPhase2Features(Long clientId, boolean isAuthServerLogin) {
        // The configuration is read before the login flag is tested, so the lookup happens even
        // for other logins. Both must be true.
        if (sharedCustomConfigService.isContractLifecycleManagementPhase2Enabled(clientId) && isAuthServerLogin) {
            return true;
        }
        return false;
    }

    public boolean canUserAccessProtege(SecurityContext user) {
        // Either the summary switch or the chat switch suffices, and the chat switch is read only
        // when the summary switch is off.
        if (sharedCustomConfigService.isProtegeSummaryEnabled(user) || sharedCustomConfigService.isProtegeChatEnabled(user)) {
            return true;
        }
        return false;
    }

    public boolean isIpAddressMatch(String ipAddress, String allowedIpAddress) {
        // A "/" anywhere selects range matching. Without one, the two strings must be exactly
        // equal, so the same address written with a leading zero in one part does not match.
        if (allowedIpAddress.contains("/")) {
            try {
                // SubnetUtils reads IPv4 CIDR notation. A malformed range, or an address it cannot
                // parse, throws IllegalArgumentException, which the catch below turns into a
                // non-match.
                SubnetUtils subnetUtils = new SubnetUtils(allowedIpAddress);
                // Inclusive counting puts the network and broadcast addresses in range too. For a
                // /30 range all four addresses match, where the default would accept only the
                // middle two.
                subnetUtils.setInclusiveHostCount(true);
                return subnetUtils.getInfo().isInRange(ipAddress);
            } catch (IllegalArgumentException notIpv4) {
                return false;
            }
        } else {
            // A null ipAddress simply does not match here. allowedIpAddress must not be null,
            // since contains is called on it above.
            return allowedIpAddress.equals(ipAddress);
        }
    }

    /**
     * Export is allowed when the user holds the given export role at the office or above it.
     */
    public boolean hasSecurityMatterExportAccess(Long officeId, String exportRole, SecurityContext securityContext) {
        // officeId is unboxed by the primitive hasRoleAtAnyLevel overload, so a null office id
        // throws NullPointerException.
        return hasRoleAtAnyLevel(officeId, securityContext.getEntityId(), exportRole);
    }

    /**
     * Cases are read with the CASE_READ permission of the CASE security topic, as legal holds are
     * with LITHOLD_READ.
     */
    public boolean canSeeCase(SecurityContext securityContext) {
        return hasSecurityTopicPermission(securityContext, CASE_SECURITY_TOPIC, CASE_READ_PERMISSION);
    }

    /**
     * When the user's client has the login IP filter on, the address must match one of the client's
     * allowed addresses or ranges; otherwise the login is refused.
     */
    public void loginCheck(String ipAddress, SecurityContext securityContext) {
        // The anchor id is read into a primitive long, so the context must carry one.
        long clientId = securityContext.getAnchorId();
        // With the filter switched off, every address is accepted and the allowed list is never
        // read.
        if (!sharedCustomConfigService.getConfigBoolean(clientId, ClientConfig.ENABLE_AUTH_IP_FILTER)) {
            return;
        }
        for (String allowedIpAddress : getDAO().getAllowedIpAddresses(clientId)) {
            // A null address matches nothing, so with the filter on it always falls through to the
            // refusal, as does an empty allowed list. Example: with an exact entry first and a
            // range second, an address inside the range fails the first test and returns on the
            // second.
            if (ipAddress != null && isIpAddressMatch(ipAddress, allowedIpAddress)) {
                return;
            }
        }
        AccessErrorException.throwException("error.security.access.LOGIN_IP_ACCESS", "im.loginipaccesserror", "login");
    }

    public boolean checkLawFirmOfficeClient(long userClientId, long officeId) {
        // Reads the DAO field directly and passes both primitive ids through.
        return sharedSecurityDAO.checkLawFirmOffice(userClientId, officeId);
    }

    public boolean hasRoleForInvoiceDeleteActionClient(long userId) {
         // LBDELT at scope 0 only. isInvoiceDeleteAdmin checks the same code at any level from the
         // user's anchor instead.
         return getDAO().hasRole(0L,userId, "LBDELT");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final boolean canCreateLegalRequest_aroundBody258(SharedSecurityService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // A null anchor type fails the switch with NullPointerException, and any type besides
        // CLIENT and LAW_FIRM is refused.
        switch (user.getAnchorType()) {
            case CLIENT:
                // Client users need the legal request switch, then either the legal-request-only
                // flag or LRCREA at scope 0. The flag is tested before the role query.
                return ajc$this.sharedCustomConfigService.isLegalRequestEnabled(user)
                        && (user.isLegalRequestOnly() || ajc$this.hasRole(user.getEntityId(), "LRCREA"));
            case LAW_FIRM:
                // Law firm users depend only on the current client's setting for law firms; no
                // role is checked.
                return ajc$this.sharedCustomConfigService
                        .getConfigBoolean(user.getCurrentClientId(), ClientConfig.LEGAL_REQUEST_ENABLED_FOR_LAWFIRMS);
            default:
                return false;
        }
    }

    static final boolean canUserAccessPhase2Features_aroundBody264(SharedSecurityService ajc$this, Long clientId, boolean isAuthServerLogin, JoinPoint thisJoinPoint) {
        // The join point is ignored; this forwards to the public method, which does the work
        // without any advice.
        return ajc$this.canUserAccessPhase2Features(clientId, isAuthServerLogin);
    }

    static final boolean canUserAccessProtege_aroundBody266(SharedSecurityService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // Forwards to canUserAccessProtege, which reads the two configuration switches.
        return ajc$this.canUserAccessProtege(user);
    }

    static final boolean canUserAccessWAMData_aroundBody228(SharedSecurityService ajc$this, SecurityContext securityContext, Long clientId, JoinPoint thisJoinPoint) {
        return securityContext.getAnchorId() == clientId && ajc$this.sharedCustomConfigService.isWAMActive( clientId);
    }

    static final boolean canUserAccessWamAdministration_aroundBody226(SharedSecurityService ajc$this, SecurityContext securityContext, Long clientId, JoinPoint thisJoinPoint) {
        // Needs both a user for whom isExamenUser is true and WAM enabled for clientId. No role
        // table is consulted.
        return securityContext.isExamenUser()
                && ajc$this.sharedCustomConfigService.getConfigBoolean(clientId, ClientConfig.WAM_ENABLED);
    }

    static final boolean canUserUpdateLoginStatus_aroundBody248(SharedSecurityService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // Users for whom isExamenUser is true pass without a role query. Others need USER_ADMIN at
        // some level of their anchor, through hasUserAdminRole.
        if (user.isExamenUser() || ajc$this.hasUserAdminRole(user)) {
            return true;
        }
        return false;
    }

    static final boolean canUserViewReserveDocuments_aroundBody250(SharedSecurityService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // While aliasing, both the real user and the aliased entity need a document administrator
        // role. Example: a true user holding the client role who aliases a user with none gets
        // false.
        if (user.isAliasing()) {
            if (ajc$this.hasDocumentAccess(user.getTrueUserId()) && ajc$this.hasDocumentAccess(user.getEntityId())) {
                return true;
            }
            return false;
        }
        // When not aliasing, only client users reach the role test; everyone else gets false.
        if (user.isClientUser()) {
            return ajc$this.hasDocumentAccess(user.getEntityId());
        }
        return false;
    }

    static final boolean checkLawFirmOfficeClient_aroundBody270(SharedSecurityService ajc$this, long userClientId, long officeId, JoinPoint thisJoinPoint) {
        // Forwards to the public method, which reads the DAO field directly.
        return ajc$this.checkLawFirmOfficeClient(userClientId, officeId);
    }

    static final String getParleyProLogoutURL_aroundBody252(SharedSecurityService ajc$this, String anchorId, JoinPoint thisJoinPoint) {
        // A null or non-numeric anchorId throws NumberFormatException before any configuration is
        // read.
        Long clientId = Long.parseLong(anchorId);
        // A blank base URL or a client without contract lifecycle management gives null. The
        // tenant is looked up only when both tests pass.
        if (ajc$this.sharedCustomConfigService.isContractLifecycleManagementEnabled(clientId) && !StringUtils.isBlank(ajc$this.ppBaseUrl)) {
            String tenant = ajc$this.sharedCustomConfigService.getContractLifecycleManagementTenant(clientId);
            // Example: base "P{tenantName}Q/" with tenant "t1" gives "Pt1Q/", to which the logout
            // path and the redirect are appended. A null tenant leaves the placeholder in place,
            // since StringUtils.replace then returns the text unchanged.
            String ppUrl = StringUtils.replace(ajc$this.ppBaseUrl, "{tenantName}", tenant);
            return ppUrl + "external/logout?redirectUrl=" + ajc$this.mailConfig.getBaseUrl() + "restapi/logout";
        } else {
            return null;
        }
    }

    static final Long getUserIdToValidateLoginId_aroundBody260(SharedSecurityService ajc$this, String loginId, String domain, JoinPoint thisJoinPoint) {
        // Pass-through to the public method, which queries the DAO for the id alone.
        return ajc$this.getUserIdToValidateLoginId(loginId, domain);
    }

    static final String getWamSSOLogoutURL_aroundBody230(SharedSecurityService ajc$this, Long anchorId, Long userId, JoinPoint thisJoinPoint) {
        // getUserEcmOrgCustomer must return a record. Its sign-out redirect is returned exactly as
        // stored.
        return ajc$this.ecmClientService.getUserEcmOrgCustomer(anchorId, userId).getWamSSOSignOutRedirectUrl();
    }

    static final boolean hasContractLifecycleManagementAccess_aroundBody224(SharedSecurityService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        // Delegates to the client's contract lifecycle management switch; no role is consulted.
        return ajc$this.sharedCustomConfigService.isContractLifecycleManagementEnabled(clientId);
    }

    static final boolean hasParentLevelUserAdminRole_aroundBody246(SharedSecurityService ajc$this, Long parentId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Client users only, with CLUSAD scoped to parentId. A null parentId falls back to scope 0
        // inside hasRole.
        if (user.isClientUser() && ajc$this.hasRole(parentId, user.getEntityId(), "CLUSAD")) {
            return true;
        }
        return false;
    }

    static final boolean hasRoleForInvoiceDeleteActionClient_aroundBody272(SharedSecurityService ajc$this, long userId, JoinPoint thisJoinPoint) {
        // Forwards to the public method, which checks LBDELT at scope 0.
        return ajc$this.hasRoleForInvoiceDeleteActionClient(userId);
    }

    static final boolean hasRoleForInvoiceDeleteAction_aroundBody232(SharedSecurityService ajc$this, Long userId, JoinPoint thisJoinPoint) {
        // Three role codes at scope 0, checked in order LOAPCO, LOARCO via
        // isAccountsReceivableContact, then LOADCO. userId is unboxed on each call, so it must not
        // be null.
        return ajc$this.getDAO().hasRole(0L, userId, "LOAPCO") ||
               ajc$this.isAccountsReceivableContact(userId) ||
               ajc$this.getDAO().hasRole(0L, userId, "LOADCO");
    }

    static final void inactivateSessionForUser_aroundBody236(SharedSecurityService ajc$this, String userId, String sessionId, JoinPoint thisJoinPoint) {
        // The DAO picks the sessions from both the user id and the given session id. Every id it
        // returns gets a marker, and an empty list marks nothing.
        List<String> activeWebSessionIds = ajc$this.getDAO().getActiveWebSessionForUser(userId, sessionId);
        try {
            for (String dbSessionID : activeWebSessionIds) {
                // This uses the same marker key and 3600-second expiry as
                // ajc$this.invalidateAllActiveSessions, so ajc$this.isInvalidSession sees either kind of
                // invalidation.
                ajc$this.cache.set("inactive-web-session-"+dbSessionID, 3600, true, SerializationType.PROVIDER);
            }
        } catch (Exception ex) {
            // Only the cache writes are guarded. A failing DAO query above still propagates, while
            // a failed marker write is logged and the method returns normally.
            ajc$this.log.warn(ex.getMessage(), ex);
        }
    }

    static final void invalidateAllActiveSessions_aroundBody234(SharedSecurityService ajc$this, String userId, JoinPoint thisJoinPoint) {
        // Each active session the DAO reports for the user at this moment is marked. Sessions
        // started afterwards get no marker.
        List<String> activeWebSessionIds = ajc$this.getDAO().getActiveWebSessions(userId);
        try {
            for (String sessionId : activeWebSessionIds) {
                // The key prefix must match the one read in ajc$this.isInvalidSession. The marker expires
                // after 3600 seconds. The try wraps the whole loop, so one failed set skips the
                // remaining sessions.
                ajc$this.cache.set("inactive-web-session-"+sessionId, 3600, true, SerializationType.PROVIDER);
            }
        } catch (Exception ex) {
            // Logged and not rethrown, so the caller sees a normal return whether all, some or
            // none of the markers were written.
            ajc$this.log.warn(ex.getMessage(), ex);
        }
    }

    static final boolean isCLMOnlyUser_aroundBody262(SharedSecurityService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        // Forwards to the public method, which checks COCLNT at scope 0.
        return ajc$this.isCLMOnlyUser(user);
    }

    static final boolean isInvalidSession_aroundBody238(SharedSecurityService ajc$this, String currentSessionId, JoinPoint thisJoinPoint) {
        try {
            // The raw cache value is cast to Boolean. A value of any other type throws
            // ClassCastException, which the catch below turns into a valid session.
            Boolean isSessionInactive = (Boolean) ajc$this.cache.get("inactive-web-session-"+currentSessionId, SerializationType.PROVIDER);
            // A session counts as invalid only when the ajc$this.cache holds Boolean.TRUE under its marker
            // key. A missing entry, a false value or a ajc$this.cache failure all leave the session valid.
            return !(isSessionInactive == null || !isSessionInactive);
        } catch (Exception ex) {
            ajc$this.log.warn(ex.getMessage(), ex);
            return false;
        }
    }

    static final boolean isIpAddressMatch_aroundBody268(SharedSecurityService ajc$this, String ipAddress, String allowedIpAddress, JoinPoint thisJoinPoint) {
        // Forwards to the public method; the join point plays no part in the match.
        return ajc$this.isIpAddressMatch(ipAddress, allowedIpAddress);
    }

    static final void resetUserDeviceAuthTokens_aroundBody188(SharedSecurityService ajc$this, long userEntityId, JoinPoint thisJoinPoint) {
        // Clears every device token the DAO holds for the user.
        ajc$this.getDAO().resetUserDeviceAuthTokens(userEntityId);
    }

    static final Long getUserId_aroundBody198(SharedSecurityService ajc$this, String loginId, String domain, Long clientId, JoinPoint thisJoinPoint) {
        // Forwards to the client-checking getUserId, which returns null when the user belongs to
        // another client.
        return ajc$this.getUserId(loginId, domain, clientId);
    }

    static final Optional<UserProfileDTO> getUserProfileByEntityId_aroundBody200(SharedSecurityService ajc$this, Long entityId, JoinPoint thisJoinPoint) {
        // The Optional comes straight from the DAO.
        return ajc$this.getDAO().getUserProfileByEntityId(entityId);
    }

    static final Long getUserId_aroundBody194(SharedSecurityService ajc$this, String loginId, String domain, JoinPoint thisJoinPoint) {
        // Forwards to the two-argument getUserId, which returns null when no profile is found.
        return ajc$this.getUserId(loginId, domain);
    }

    static final void updateUserDeviceAuthToken_aroundBody184(SharedSecurityService ajc$this, long userEntityId, String seriesId, String hashedToken, Instant expiryDate, JoinPoint thisJoinPoint) {
        // Primitive user id with series, token and expiry, stored through the DAO.
        ajc$this.getDAO().updateUserDeviceAuthToken(userEntityId, seriesId, hashedToken, expiryDate);
    }

    static final boolean userHasBudgetContactOrSetupRole_aroundBody190(SharedSecurityService ajc$this, Long matterContactOfficeId, Long userId, JoinPoint thisJoinPoint) {
        // Either BDSTUP or CLBDCT, scoped to the office and checked in that order. A null office
        // id falls back to scope 0 in hasRole, while a null userId fails on unboxing.
        return ajc$this.hasRole(matterContactOfficeId, userId, "BDSTUP")
                || ajc$this.hasRole(matterContactOfficeId, userId, "CLBDCT");
    }

    static final Optional<UserProfileDTO> getUserProfileByEmail_aroundBody202(SharedSecurityService ajc$this, String email, JoinPoint thisJoinPoint) {
        // Looked up by e-mail in the DAO, with no normalisation of the address here.
        return ajc$this.getDAO().getUserProfileByEmail(email);
    }

    static final boolean canAccessReserveRecovery_aroundBody182(SharedSecurityService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        // RSVADM at the client plus the reserve switch and the reserve recovery switch, each
        // tested only if the earlier ones passed.
        return ajc$this.hasRole(clientId, userId, "RSVADM")
                && ajc$this.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && ajc$this.sharedCustomConfigService.isTrackReserveRecoveryConfigEnabled(clientId);
    }

    static final Long getUserId_aroundBody196(SharedSecurityService ajc$this, String loginId, String domain, Long clientId, JoinPoint thisJoinPoint) {
        // Same forwarding as the other client-checking getUserId body.
        return ajc$this.getUserId(loginId, domain, clientId);
    }

    static final boolean hasMatterIntakeAdminAccess_aroundBody214(SharedSecurityService ajc$this, Long parentEntityId, Long userId, JoinPoint thisJoinPoint) {
        // The role query goes to the DAO directly, so a null parentEntityId reaches it as null
        // instead of the 0 fallback. The intake switch is read only when the role is held.
        if (ajc$this.getDAO().hasRole(parentEntityId, userId, "CATADM")
                    && ajc$this.sharedCustomConfigService.isMatterIntakeFeatureEnabled(parentEntityId)) {
            return true;
        }
        return false;
    }

    static final boolean canAccessReserveRecovery_aroundBody180(SharedSecurityService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        // Forwards to the public method, which calls the recovery body directly.
        return ajc$this.canAccessReserveRecovery(clientId, userId);
    }

    static final Long getUserIdForSsoId_aroundBody204(SharedSecurityService ajc$this, String ssoId, Long anchor_id, boolean isSSOCaseSensitive, JoinPoint thisJoinPoint) {
        // Passes the case-sensitivity flag so that the DAO decides how the SSO id is compared,
        // with the client id as the anchor.
        return ajc$this.getDAO().getUserIdForSSOId(ssoId, anchor_id, isSSOCaseSensitive);
    }

    static final boolean canViewIndemnityPayment_aroundBody178(SharedSecurityService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        // The same configuration chain as canAccessIndemnityPayment, but with RSVADM as the only
        // role required.
        return ajc$this.hasRole(clientId, userId, "RSVADM")
                && ajc$this.sharedCustomConfigService.isReserveConfigEnabled(clientId)
                && ajc$this.sharedCustomConfigService.isTrackIndemnityReserveConfigEnabled(clientId)
                && ajc$this.sharedCustomConfigService.isTrackIndemnityReservePaymentConfigEnabled(clientId);
    }

    static final boolean hasSecondBudgetApproverRole_aroundBody212(SharedSecurityService ajc$this, Long matterContactOfficeId, Long userId, JoinPoint thisJoinPoint) {
        // BDSCAP scoped to the office through the DAO directly, without the null-to-0 fallback.
        return ajc$this.getDAO().hasRole(matterContactOfficeId, userId, "BDSCAP");
    }

    static final boolean canViewIndemnityPayment_aroundBody176(SharedSecurityService ajc$this, Long clientId, Long userId, JoinPoint thisJoinPoint) {
        // Forwards to the public method, which calls the view body directly.
        return ajc$this.canViewIndemnityPayment(clientId, userId);
    }

    static final Optional<UserProfileDTO> getUserProfile_aroundBody192(SharedSecurityService ajc$this, String loginId, String domain, JoinPoint thisJoinPoint) {
        // Forwards to getUserProfile, which reads the DAO.
        return ajc$this.getUserProfile(loginId, domain);
    }

    static final boolean isBudgetTemplateAdminAtGivenEntity_aroundBody210(SharedSecurityService ajc$this, Long entityId, Long loggedInUserId, JoinPoint thisJoinPoint) {
        // Both ids are unboxed by the primitive hasRoleAtAnyLevel overload, so neither may be
        // null.
        return ajc$this.hasRoleAtAnyLevel(entityId, loggedInUserId, "BTPADM"); // Get this role code from somewhere
    }

    static final void updateWebSessionForWAMLogin_aroundBody186(SharedSecurityService ajc$this, String sessionId, String entityId, String remoteIpAddress, String remoteHost, String requestProtocol, String httpUserAgent, String navigatorCodeName, String navigatorVersion, String navigatorName, String navigatorPlatform, String loginSuccessInd, String loginId, String farm, boolean isSSO, JoinPoint thisJoinPoint) {
        // Pure pass-through: every value reaches the DAO in the order received.
        ajc$this.getDAO().updateWebSessionForWAMLogin(sessionId, entityId, remoteIpAddress, remoteHost, requestProtocol, httpUserAgent, navigatorCodeName, navigatorVersion, navigatorName, navigatorPlatform, loginSuccessInd, loginId, farm, isSSO);
    }

    /*
     * Bodies of the woven service methods whose closures exist but whose bodies were not in the
     * sources; the role checks go to the role procedures of SharedSecurityDAO (a role held under
     * parent entity 0 is one held anywhere).
     */
    @SuppressWarnings("unchecked")
    static final Map<Integer, String> getSecurityQuestions_aroundBody0(SharedSecurityService service, JoinPoint point) {
        // The DAO's map is returned as is; a caller that changes it changes whatever the DAO
        // handed out.
        return service.getDAO().getSecurityQuestions();
    }

    static final String getSecurityQuestion_aroundBody2(SharedSecurityService service, Integer questionId, JoinPoint point) {
        // Fetches the whole question map on every call and picks one entry. An id with no entry
        // gives null.
        return service.getDAO().getSecurityQuestions().get(questionId);
    }

    /**
     * Stores a new random reset token for the user and returns it.
     */
    static final String resetPassword_aroundBody4(SharedSecurityService service, Long entityId, JoinPoint point) {
        // A random version 4 UUID. Its string form is both stored and returned, so the caller
        // receives exactly the stored value.
        String token = UUID.randomUUID().toString();
        // Stored before returning: if the DAO throws, no token leaves this method.
        service.getDAO().resetPassword(entityId, token);
        return token;
    }

    static final void forceTokenExpiration_aroundBody6(SharedSecurityService service, Long entityId, String token, JoinPoint point) {
        // Entity and token go to the DAO together, so only that token's expiry is forced.
        service.getDAO().forceTokenExpiration(entityId, token);
    }

    static final void updateSecurityQuestion_aroundBody8(SharedSecurityService service, long userId, int questionId, String answer, JoinPoint point) {
        // The answer goes to the DAO as received, together with the question id it belongs to.
        service.getDAO().updateSecurityQuestion(userId, questionId, answer);
    }

    static final boolean canUserSetupMatter_aroundBody10(SharedSecurityService service, Long userId, JoinPoint point) {
        // The Long userId is unboxed by hasRole(long, String), so a null id throws
        // NullPointerException.
        return service.hasRole(userId, RoleType.MATTER_SETUP);
    }

    static final boolean canUserCreateIntake_aroundBody12(SharedSecurityService service, Long clientId, Long userId, JoinPoint point) {
        // CREATE_INTAKE checked at any level under the client.
        return service.hasRoleAtAnyLevel(clientId, userId, RoleType.CREATE_INTAKE);
    }

    static final boolean canViewIntakeSavedView_aroundBody14(SharedSecurityService service, Long clientId, Long userId, JoinPoint point) {
        // Passing an explicit array selects the varargs overload. The three roles are tried in
        // order, and the first hit ends the search.
        return service.hasRoleAtAnyLevel(clientId, userId, new String[] {RoleType.CREATE_INTAKE, RoleType.INTAKE_OWNER, RoleType.INTAKE_ADMIN});
    }

    static final Boolean isUserFinanceAdmin_aroundBody16(SharedSecurityService service, Long userId, JoinPoint point) {
        // The primitive result of hasRole is boxed into the Boolean return, so this body itself
        // never yields null.
        return service.hasRole(userId, RoleType.FINANCE_ADMIN);
    }

    static final Boolean isUserAccrualViewAdmin_aroundBody18(SharedSecurityService service, Long userId, JoinPoint point) {
        // ACCRUAL_VIEW_ADMIN at scope 0, boxed into the Boolean return.
        return service.hasRole(userId, RoleType.ACCRUAL_VIEW_ADMIN);
    }

    static final Boolean isUserAccrualDeleteAdmin_aroundBody20(SharedSecurityService service, Long userId, JoinPoint point) {
        // ACCRUAL_DELETE_ADMIN at scope 0, boxed like the view check.
        return service.hasRole(userId, RoleType.ACCRUAL_DELETE_ADMIN);
    }

    static final Boolean isUserContactAdmin_aroundBody22(SharedSecurityService service, Long userId, JoinPoint point) {
        // CONTACT_ADMIN at scope 0.
        return service.hasRole(userId, RoleType.CONTACT_ADMIN);
    }

    static final Boolean isUserContactSetup_aroundBody24(SharedSecurityService service, Long userId, JoinPoint point) {
        // CONTACT_SETUP at scope 0.
        return service.hasRole(userId, RoleType.CONTACT_SETUP);
    }

    static final Boolean canUserSetupContact_aroundBody26(SharedSecurityService service, Long userId, JoinPoint point) {
        // CONTACT_SETUP is queried first, and CONTACT_ADMIN only if the first is missing.
        return service.hasAnyRole(userId, RoleType.CONTACT_SETUP, RoleType.CONTACT_ADMIN);
    }

    /**
     * Billing guidelines are acknowledged for the law firm by its admin or partner contacts.
     */
    static final Boolean canUserAcknowledgeBillingGuideline_aroundBody28(SharedSecurityService service, Long userId, JoinPoint point) {
        // The same two roles as hasFeesAccess, with the partner check skipped when the user is an
        // admin contact.
        return service.isAdminContact(userId) || service.isPartnerContact(userId);
    }

    static final boolean isLegalRequestAdmin_aroundBody30(SharedSecurityService service, Long userId, JoinPoint point) {
        // LEGAL_REQUEST_ADMIN at scope 0.
        return service.hasRole(userId, RoleType.LEGAL_REQUEST_ADMIN);
    }

    static final boolean isLegalHoldSetup_aroundBody32(SharedSecurityService service, Long userId, JoinPoint point) {
        // LEGAL_HOLD_SETUP at scope 0.
        return service.hasRole(userId, RoleType.LEGAL_HOLD_SETUP);
    }

    static final boolean isLegalHoldAdmin_aroundBody34(SharedSecurityService service, Long userId, JoinPoint point) {
        // LEGAL_HOLD_ADMIN at scope 0.
        return service.hasRole(userId, RoleType.LEGAL_HOLD_ADMIN);
    }

    static final boolean hasRoleAtAnyLevel_aroundBody36(SharedSecurityService service, Long entityId, Long userId, String[] roles, JoinPoint point) {
        // An empty roles array gives false with no query. Otherwise one DAO query per role until
        // the first is found.
        for (String role : roles) {
            if (service.getDAO().hasRoleAtAnyLevel(entityId, userId, role)) {
                return true;
            }
        }
        return false;
    }

    static final boolean hasRoleAtAnyLevel_aroundBody38(SharedSecurityService service, long entityId, long userId, String role, JoinPoint point) {
        // Single-role form: one any-level DAO query with the primitive ids.
        return service.getDAO().hasRoleAtAnyLevel(entityId, userId, role);
    }

    static final List getClientOfficesWithRoles_aroundBody40(SharedSecurityService service, Long userId, List roles, JoinPoint point) {
        // The raw List is narrowed by an unchecked cast in getClientOfficesWithRoles, so its
        // elements are not checked here.
        return service.getDAO().getClientOfficesWithRoles(userId, roles);
    }

    static final Map getRoleOfficeMappings_aroundBody42(SharedSecurityService service, Long userId, JoinPoint point) {
        // The mapping goes from role code to offices; its value types are not checked here, as the
        // public method's cast is unchecked.
        return service.getDAO().getRoleOfficeMappings(userId);
    }

    static final boolean hasRole_aroundBody44(SharedSecurityService service, long userId, String role, JoinPoint point) {
        // Scope 0L is the parent id these global role checks pass to the DAO.
        return service.getDAO().hasRole(0L, userId, role);
    }

    static final boolean hasRole_aroundBody46(SharedSecurityService service, Long entityId, long userId, String role, JoinPoint point) {
        // Example: hasRole(null, 7, r) asks the DAO the same question as hasRole(7, r), both with
        // scope 0.
        return service.getDAO().hasRole(entityId == null ? 0L : entityId, userId, role);
    }

    /**
     * Nothing to run: InvalidateCacheAdvice drops the cached hasRole entry for these keys around
     * the call.
     */
    static final void invalidateHasRoleCache_aroundBody48(SharedSecurityService service, long namespaceId, long userId, String role, JoinPoint point) {
    }

    static final boolean hasAnyRole_aroundBody52(SharedSecurityService service, long userId, String[] roles, JoinPoint point) {
        // Each role goes through the scope 0 hasRole. Empty input gives false, and the first held
        // role ends the loop.
        for (String role : roles) {
            if (service.hasRole(userId, role)) {
                return true;
            }
        }
        return false;
    }

    static final boolean hasCorporateMatterSetupOrMatterAssignRole_aroundBody54(SharedSecurityService service, long entityId, long userId, JoinPoint point) {
        // MATTER_SETUP at any level is checked first, and MATTER_ASSIGN only if it is missing.
        return service.hasRoleAtAnyLevel(entityId, userId, RoleType.MATTER_SETUP) || service.hasRoleAtAnyLevel(entityId, userId, RoleType.MATTER_ASSIGN);
    }

    static final boolean hasMatterSetupRole_aroundBody56(SharedSecurityService service, long userId, JoinPoint point) {
        // The same check as canUserSetupMatter, but with a primitive user id.
        return service.hasRole(userId, RoleType.MATTER_SETUP);
    }

    static final boolean hasReportsAccess_aroundBody58(SharedSecurityService service, long userId, JoinPoint point) {
        // The DAO decides reports access from the user alone.
        return service.getDAO().hasReportsAccess(userId);
    }

    static final String getReportsLevel_aroundBody60(SharedSecurityService service, long userId, JoinPoint point) {
        // Returns the user's report level code as the DAO stores it.
        return service.getDAO().getReportsAccessLevel(userId);
    }

    /**
     * Provisions the reporting user of the profile with its report level.
     */
    static final void updateReportsAccess_aroundBody62(SharedSecurityService service, UserProfileCreationDTO profile, Long clientId, Long entityId, JoinPoint point) {
        // The login id and report level come from the profile, while entityId and clientId come
        // from the arguments, not from the profile.
        ReportingUserProvisioningDTO reportingUser = new ReportingUserProvisioningDTO();
        reportingUser.setEntityId(entityId);
        reportingUser.setClientId(clientId);
        reportingUser.setLoginId(profile.getLoginId());
        reportingUser.setReportingLevelCode(profile.getReportLevel());
        service.getDAO().updateMicrostrategyUser(reportingUser);
    }

    static final boolean hasInsightsAccess_aroundBody64(SharedSecurityService service, long userId, long clientId, JoinPoint point) {
        // The && stops before the DAO when the client switch is off, the same logic as
        // hasInsightsAccessForDNA_aroundBody66.
        return service.sharedCustomConfigService.isDashboardAndAnalyticsEnabled(clientId) && service.getDAO().hasInsightAccess(userId);
    }

    static final List getX509Certificates_aroundBody206(SharedSecurityService service, Long entityId, JoinPoint point) {
        // Takes the entity id and returns the certificates as the DAO lists them, uncast.
        return service.getDAO().getX509Certificates(entityId);
    }

    static final Long getClientId_aroundBody208(SharedSecurityService service, DataClass dataClass, Long objectId, JoinPoint point) {
        // The DAO resolves the owning client from the data class and object id.
        return service.getDAO().getClientId(dataClass, objectId);
    }

    static final boolean isIntakeAdmin_aroundBody216(SharedSecurityService service, Long userId, JoinPoint point) {
        // INTAKE_ADMIN at scope 0.
        return service.hasRole(userId, RoleType.INTAKE_ADMIN);
    }

    static final boolean canEditIntake_aroundBody218(SharedSecurityService service, MatterDTO matter, SecurityContext user, JoinPoint point) {
        // Calls the matter-id body directly with the same join point, so the id overload's wrapper
        // and logging are not entered again. The matter must not be null.
        return canEditIntake_aroundBody220(service, matter.getId(), user, point);
    }

    /**
     * Intake admins edit any intake; others only the intakes they own.
     */
    static final boolean canEditIntake_aroundBody220(SharedSecurityService service, Long matterId, SecurityContext user, JoinPoint point) {
        // The admin check comes first. The owner role is then checked with the matter id as its
        // scope.
        return service.isIntakeAdmin(user.getEntityId()) || service.hasRole(matterId, user.getEntityId(), RoleType.INTAKE_OWNER);
    }

    static final boolean hasDocumentAccess_aroundBody222(SharedSecurityService service, Long userId, JoinPoint point) {
        // Either document administrator role at scope 0 grants access, and the client one is tried
        // first.
        return service.hasAnyRole(userId, RoleType.DOCUMENT_ADMINISTRATOR_CLIENT, RoleType.DOCUMENT_ADMINISTRATOR_LAWFIRM);
    }

    static final Long getMatterIdByReserveId_aroundBody240(SharedSecurityService service, Long matterReserveId, JoinPoint point) {
        // A plain DAO lookup of the matter that owns the reserve.
        return service.getDAO().getMatterIdByReserveId(matterReserveId);
    }

    static final Long getMatterIdByReserveId_aroundBody242(SharedSecurityService service, Long matterReserveId, JoinPoint point) {
        return service.getDAO().getMatterIdByReserveId(matterReserveId);
    }

    static final boolean hasUserAdminRole_aroundBody244(SharedSecurityService service, SecurityContext user, JoinPoint point) {
        // USER_ADMIN at any level from the user's anchor entity.
        return service.hasRoleAtAnyLevel(user.getAnchorId(), user.getEntityId(), RoleType.USER_ADMIN);
    }

    static final boolean isDocumentSearchTabVisible_aroundBody254(SharedSecurityService service, SecurityContext user, JoinPoint point) {
        // Unpacks the context and calls the three-value body directly with the same join point,
        // bypassing that overload's wrapper.
        return isDocumentSearchTabVisible_aroundBody256(service, user.getEntityId(), user.getCurrentClientId(), user.isClientUser(), point);
    }

    /**
     * Client users see the tab when documents are on for their client; law firm users when they
     * hold a document administrator role.
     */
    static final boolean isDocumentSearchTabVisible_aroundBody256(SharedSecurityService service, long userId, Long clientId, boolean isClientUser, JoinPoint point) {
        // Example: a client user under a client with documents on sees the tab whatever their
        // roles. A law firm user needs a document administrator role, and no client setting is
        // read.
        return isClientUser ? service.sharedCustomConfigService.isDocumentsEnabled(clientId) : service.hasDocumentAccess(userId);
    }

    public boolean hasRole(long userId, String role) {
        // The role helpers below call their bodies directly, so role checks made from other bodies
        // add no log entries of their own.
        return hasRole_aroundBody44(this, userId, role, null);
    }

    public boolean hasRole(Long entityId, long userId, String role) {
        // A null entityId is allowed here and becomes scope 0 in the body.
        return hasRole_aroundBody46(this, entityId, userId, role, null);
    }

    public boolean hasRoleAtAnyLevel(long entityId, long userId, String role) {
        // A call with one String role and numeric ids binds to this primitive overload rather than
        // the varargs one, so boxed ids are unboxed and must not be null.
        return hasRoleAtAnyLevel_aroundBody38(this, entityId, userId, role, null);
    }

    public boolean hasRoleAtAnyLevel(Long entityId, Long userId, String... roles) {
        // The varargs form, chosen when an array or several roles are passed; its ids stay boxed.
        return hasRoleAtAnyLevel_aroundBody36(this, entityId, userId, roles, null);
    }

    public boolean hasAnyRole(long userId, String... roles) {
        // Each role is checked at scope 0, in the order given.
        return hasAnyRole_aroundBody52(this, userId, roles, null);
    }

    public boolean hasCorporateMatterSetupOrMatterAssignRole(long entityId, long userId) {
        // Both roles are checked at any level from entityId, with the assign role checked only
        // when setup is missing.
        return hasCorporateMatterSetupOrMatterAssignRole_aroundBody54(this, entityId, userId, null);
    }

    public boolean hasMatterSetupRole(long userId) {
        return hasMatterSetupRole_aroundBody56(this, userId, null);
    }

    public String getReportsLevel(long userId) {
        return getReportsLevel_aroundBody60(this, userId, null);
    }

    public boolean hasInsightsAccess(long userId, long clientId) {
        return hasInsightsAccess_aroundBody64(this, userId, clientId, null);
    }

    @SuppressWarnings("unchecked")
    public List<ClientOfficeDTO> getClientOfficesWithRoles(Long userId, List<String> roles) {
        // The unchecked cast trusts the DAO to return ClientOfficeDTO elements.
        return getClientOfficesWithRoles_aroundBody40(this, userId, roles, null);
    }

    @SuppressWarnings("unchecked")
    public Map<String, List<ClientOfficeDTO>> getRoleOfficeMappings(Long userId) {
        return getRoleOfficeMappings_aroundBody42(this, userId, null);
    }

    @InvalidateCache(namespace = "hasRole")
    public void invalidateHasRoleCache(@ParameterValueKeyProvider long namespaceId, @ParameterValueKeyProvider(order = 1) long userId, @ParameterValueKeyProvider(order = 2) String role) {
        try {
            // Boxes the three key parts for the join point and hands a plain closure to
            // InvalidateCacheAdvice. It uses its own descriptor, declared below, rather than one
            // from ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_invalidateHasRoleCache, this, this, new Object[] {Conversions.longObject(namespaceId), Conversions.longObject(userId), role});
            InvalidateCacheAdvice.aspectOf().cacheInvalidateSingle(new SharedSecurityService$AjcClosure49(new Object[] {this, Conversions.longObject(namespaceId), Conversions.longObject(userId), role, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Set during class initialisation in textual order, after ajc$preClinit. It builds two Factory
     * instances of its own, one for the static part and one for the signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_invalidateHasRoleCache = new Factory("SharedSecurityService.java", SharedSecurityService.class).makeSJP("method-execution", new Factory("SharedSecurityService.java", SharedSecurityService.class).makeMethodSig("1", "invalidateHasRoleCache", "com.lorvoto.shared.security.SharedSecurityService", "long:long:java.lang.String", "namespaceId:userId:role", "", "void"), 0);

    public boolean hasInsightAccessForLawFirm(long lawFirmId) {
        // Configuration only: the law firm's insight switch.
        return hasInsightAccessForLawFirm_aroundBody68(this, lawFirmId, null);
    }

    public boolean isPartnerContact(long userId) {
        // LOPACO at scope 0, used by the fees, fast track, billing guideline and invoice checks.
        return isPartnerContact_aroundBody76(this, userId, null);
    }

    public boolean isAdminContact(long userId) {
        // LOADCO at scope 0, the first role tried by hasFeesAccess and hasFastTrackAccess.
        return isAdminContact_aroundBody78(this, userId, null);
    }

    public boolean isAccountsReceivableContact(long userId) {
        // LOARCO at scope 0, also used by hasRoleForInvoiceDeleteAction.
        return isAccountsReceivableContact_aroundBody80(this, userId, null);
    }

    public boolean isClientDocumentAdmin(long userId) {
        // CLDOCA at scope 0.
        return isClientDocumentAdmin_aroundBody84(this, userId, null);
    }

    public boolean isLawfirmDocumentAdmin(long userId) {
        // LFDOCA at scope 0.
        return isLawfirmDocumentAdmin_aroundBody86(this, userId, null);
    }

    /**
     * Fills the join point descriptors that the woven methods pass to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        // One Factory builds every descriptor below. Each gives the method name, declaring type,
        // colon-separated parameter types and names, and return type.
        Factory factory = new Factory("SharedSecurityService.java", SharedSecurityService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityQuestions", "com.lorvoto.shared.security.SharedSecurityService", "", "", "", "java.util.Map"), 257);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecurityQuestion", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Integer", "questionId", "", "java.lang.String"), 277);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPassword", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "entityId", "", "java.lang.String"), 291);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forceTokenExpiration", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.String", "entityId:token", "", "void"), 309);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSecurityQuestion", "com.lorvoto.shared.security.SharedSecurityService", "long:int:java.lang.String", "userId:questionId:answer", "", "void"), 323);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserSetupMatter", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 341);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserCreateIntake", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "clientId:userId", "", "boolean"), 355);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canViewIntakeSavedView", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "clientId:userId", "", "boolean"), 369);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserFinanceAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 381);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserAccrualViewAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 401);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserAccrualDeleteAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 418);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserContactAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 430);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserContactSetup", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 442);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserSetupContact", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 454);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserAcknowledgeBillingGuideline", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 470);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalRequestAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 485);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalHoldSetup", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 500);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalHoldAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 515);
        // Parameter types and names must line up one for one, as in
        // "java.lang.String:java.lang.Long:boolean" against "ssoId:clientId:isSSOCaseSensitive".
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdForSsoId", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.String:java.lang.Long:boolean", "ssoId:clientId:isSSOCaseSensitive", "", "java.lang.Long"), 818);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getX509Certificates", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "entity_id", "", "java.util.List"), 845);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientId", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.modules.common.DataClass:java.lang.Long", "dataClass:objectId", "", "java.lang.Long"), 862);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBudgetTemplateAdminAtGivenEntity", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "entityId:userId", "", "boolean"), 880);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasSecondBudgetApproverRole", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "matterContactOfficeId:userId", "", "boolean"), 895);
        ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMatterIntakeAdminAccess", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "parentEntityId:childEntityId", "", "boolean"), 907);
        ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIntakeAdmin", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 919);
        // The two canEditIntake overloads get separate descriptors, told apart only by their
        // parameter type strings.
        ajc$tjp_96 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canEditIntake", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.modules.matters.dto.MatterDTO:com.lorvoto.shared.security.SecurityContext", "matter:user", "", "boolean"), 935);
        ajc$tjp_97 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canEditIntake", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:user", "", "boolean"), 950);
        ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDocumentAccess", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 965);
        ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasContractLifecycleManagementAccess", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "clientId", "", "boolean"), 977);
        ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserAccessWamAdministration", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:clientId", "", "boolean"), 989);
        ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserAccessWAMData", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:clientId", "", "boolean"), 1001);
        ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWamSSOLogoutURL", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:java.lang.Long", "anchorId:userId", "", "java.lang.String"), 1013);
        ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRoleForInvoiceDeleteAction", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "userId", "", "boolean"), 1026);
        ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAllActiveSessions", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.String", "userId", "", "void"), 1038);
        ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inactivateSessionForUser", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.String:java.lang.String", "userId:sessionId", "", "void"), 1051);
        ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvalidSession", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.String", "sessionId", "", "boolean"), 1065);
        ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIdByReserveId", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long", "matterReserveId", "", "java.lang.Long"), 1081);
        ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasUserAdminRole", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1110);
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasParentLevelUserAdminRole", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "parentId:user", "", "boolean"), 1126);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserUpdateLoginStatus", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1141);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canUserViewReserveDocuments", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1156);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParleyProLogoutURL", "com.lorvoto.shared.security.SharedSecurityService", "java.lang.String", "anchorId", "", "java.lang.String"), 1168);
        // Likewise, the two isDocumentSearchTabVisible overloads each have their own descriptor,
        // keyed by their parameter types.
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDocumentSearchTabVisible", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1181);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDocumentSearchTabVisible", "com.lorvoto.shared.security.SharedSecurityService", "long:java.lang.Long:boolean", "userId:clientId:isClientUser", "", "boolean"), 1197);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canCreateLegalRequest", "com.lorvoto.shared.security.SharedSecurityService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1212);
    }
}
