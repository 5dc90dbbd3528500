package com.lorvoto.shared.security;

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

/**
 * Public service methods are woven with the ServiceLogger around advice: each one builds its
 * join point and hands a closure holding the method body to the logger.
 */
@Service
public class SharedSecurityService {

    private static final Logger log = LoggerFactory.getLogger(SharedSecurityService.class);

    private static final long DEFAULT_PARENT_ID = 0L;

    private static final String PASSWORD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()_=+<>?-[{]}";

    /**
     * Static, so every instance of the service shares this one generator.
     */
    private static SecureRandom random = new SecureRandom();

    @Autowired
    private SharedSecurityDAO sharedSecurityDAO;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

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

    @Autowired
    private MailConfig mailConfig;

    @Autowired
    private EcmClientService ecmClientService;

    /**
     * The empty default after the colon means a missing property leaves this field empty instead
     * of stopping the application context from starting.
     */
    @Value("${pp.base_url:}")
    private String ppBaseUrl;

    /**
     * Same empty default as ppBaseUrl, so an absent property does not fail startup.
     */
    @Value("${microstrategy.server.url:}")
    private String REPORTING_SERVER_URL;

    private static final String LITHOLD_SECURITY_TOPIC = "LITHOLD";

    private static final String LITHOLD_PERMISSION = "LITHOLD_READ";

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
        // Runs once when the class loads, so every ajc$tjp field is filled before any public
        // method passes one to Factory.makeJP. Adding a woven method means adding its descriptor
        // here as well.
        ajc$preClinit();
    }

    /**
     * logService returns Object, so casting it to a parameterised Map cannot be checked at run
     * time. A result of the wrong shape only fails when the caller reads an entry.
     */
    @SuppressWarnings("unchecked")
    public Map<Integer, String> getSecurityQuestions() {
        // logService can throw any Throwable. This catch is the one route by which a failure in
        // the closure or in the logger reaches the caller.
        try {
            // The service is passed as both this and target. The join point arguments are empty
            // because the method takes none.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The closure array is always ordered as this, then the method arguments, then the
            // join point. Keep that order when adding or reordering parameters.
            return (Map<Integer, String>) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure1(new Object[] {this, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so rethrow$ must return an unchecked
            // type. The throw keyword lets the compiler treat this branch as ending the method.
            throw rethrow$(undeclared);
        }
    }

    public String getSecurityQuestion(Integer questionId) {
        try {
            // questionId is boxed and may be null. It goes into the join point and the closure
            // unchanged, with no check at this level.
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
            // entityId is passed through as given, including null. This method adds nothing to the
            // logged call beyond the join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, entityId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return (String) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure5(new Object[] {this, entityId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Nothing is returned, so the value logService returns is discarded. Only a thrown failure
     * tells the caller that the expiration did not happen.
     */
    public void forceTokenExpiration(Long entityId, String token) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, token);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // The result is ignored here. This call is made only for its side effect through the
            // closure.
            serviceLogger.logService(
                    new SharedSecurityService$AjcClosure7(new Object[] {this, entityId, token, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updateSecurityQuestion(long userId, int questionId, @Private String answer) {
        try {
            // Join point arguments are an Object array, so userId and questionId are boxed here.
            // They are boxed again separately for the closure, so the two arrays hold equal
            // values, not necessarily the same objects.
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
            // Conversions.booleanValue turns a null result from logService into false, so callers
            // of the primitive-boolean checks never see null.
            return Conversions.booleanValue(serviceLogger.logService(
                    new SharedSecurityService$AjcClosure11(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean canUserCreateIntake(Long clientId, Long userId) {
        try {
            // clientId comes before userId, both in the parameters and in the closure array.
            // canViewIntakeSavedView uses the same order.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, clientId, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            return Conversions.booleanValue(serviceLogger.logService(
                    new SharedSecurityService$AjcClosure13(new Object[] {this, clientId, userId, joinPoint})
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
                    new SharedSecurityService$AjcClosure15(new Object[] {this, clientId, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Boolean isUserFinanceAdmin(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, userId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // This method returns Boolean rather than boolean, so whatever logService yields is
            // cast and returned without unboxing. A null result reaches the caller as null, unlike
            // the primitive-boolean checks in this class.
            return (Boolean) serviceLogger.logService(
                    new SharedSecurityService$AjcClosure17(new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * This method still goes through logService like every other method here. The NONE level is
     * passed to the logger as a setting and does not skip the closure.
     */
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

    /**
     * As with isUserAccrualViewAdmin, the call still goes through the logger, and NONE only
     * changes how the logger treats it.
     */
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

    /**
     * This check returns Boolean as well, so a null result from logService passes straight through
     * to the caller.
     */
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

    /**
     * This check returns a primitive boolean, so a null result from the logger becomes false.
     */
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

    /**
     * A primitive result again, so a null from the closure is reported as false.
     */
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

    /**
     * Same primitive-boolean handling as isLegalHoldSetup, so a null result reads as false.
     */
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

}
