package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogLevel;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.security.SharedSecurityService;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton service that reads and writes per-entity ClientConfig values. Every public
 * method hands its real work to a closure, so ServiceLogger sees each call with its arguments.
 * Injected fields are shared by all threads, so no per-call state is kept on the instance.
 */
@Service
public class SharedCustomConfigService {
    private static final Logger log;
    private static final String SYSTEM_PROPERTY_TIKA = "enableTikaProcessing";
    private static final String SYSTEM_PROPERTY_NS = "systemProperty";
    private static final String DOCUMENT_DEFAULT_CATEGORY_NAME = "Attached Document";
    private static final String DEFAULT_ACCESS_LEVEL = "PUB";
    private static final String DEFAULT_SHARED_IND = "N";

    @Autowired
    private SharedCustomConfigDAO sharedCustomConfigDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private CacheService cacheService;

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$enums$AnchorType;
    /**
     * Each public method uses its own static part, in method order: tjp_0 for getConfigValue
     * through tjp_6 for updateCustomConfigAndChangeLog. A StaticPart carries the method signature,
     * so pairing a method with the wrong index makes the aspect report the wrong method.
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
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_166;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_184;
    private static JoinPoint.StaticPart ajc$tjp_185;
    private static JoinPoint.StaticPart ajc$tjp_186;
    private static JoinPoint.StaticPart ajc$tjp_187;
    private static JoinPoint.StaticPart ajc$tjp_188;
    private static JoinPoint.StaticPart ajc$tjp_189;
    private static JoinPoint.StaticPart ajc$tjp_190;
    private static JoinPoint.StaticPart ajc$tjp_191;
    private static JoinPoint.StaticPart ajc$tjp_192;
    private static JoinPoint.StaticPart ajc$tjp_193;
    private static JoinPoint.StaticPart ajc$tjp_194;
    private static JoinPoint.StaticPart ajc$tjp_195;
    private static JoinPoint.StaticPart ajc$tjp_196;
    private static JoinPoint.StaticPart ajc$tjp_197;
    private static JoinPoint.StaticPart ajc$tjp_198;
    private static JoinPoint.StaticPart ajc$tjp_199;
    private static JoinPoint.StaticPart ajc$tjp_200;
    private static JoinPoint.StaticPart ajc$tjp_201;
    private static JoinPoint.StaticPart ajc$tjp_202;
    private static JoinPoint.StaticPart ajc$tjp_203;
    private static JoinPoint.StaticPart ajc$tjp_204;
    private static JoinPoint.StaticPart ajc$tjp_205;
    private static JoinPoint.StaticPart ajc$tjp_206;
    private static JoinPoint.StaticPart ajc$tjp_207;
    private static JoinPoint.StaticPart ajc$tjp_208;
    private static JoinPoint.StaticPart ajc$tjp_209;
    private static JoinPoint.StaticPart ajc$tjp_210;
    private static JoinPoint.StaticPart ajc$tjp_211;
    private static JoinPoint.StaticPart ajc$tjp_212;
    private static JoinPoint.StaticPart ajc$tjp_213;
    private static JoinPoint.StaticPart ajc$tjp_214;
    private static JoinPoint.StaticPart ajc$tjp_215;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;
    private static JoinPoint.StaticPart ajc$tjp_219;
    private static JoinPoint.StaticPart ajc$tjp_220;
    private static JoinPoint.StaticPart ajc$tjp_221;

    static {
        // This must run before any method can use the ajc$tjp fields. Static initialization of the
        // class completes before any instance method runs, so every later makeJP call sees the
        // fields already set.
        ajc$preClinit();
        // The logger is assigned after ajc$preClinit, so nothing called from ajc$preClinit may use
        // log.
        log = LoggerFactory.getLogger(SharedCustomConfigService.class);
    }

    // Each public method runs its body through the ServiceLogger aspect via a closure.
    @ServiceLogLevel(level = "NONE")
    public String getConfigValue(Long entityId, ClientConfig clientConfig) {
        try {
            // For one or two arguments, the join point takes them as separate parameters. The
            // methods below with three or four arguments pass an Object[] instead. The same object
            // is passed as both "this" and target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The closure array holds the instance first, then the arguments in declaration order,
            // then the join point. The closure is built from this layout, so it must change
            // together with the method's parameter list.
            AroundClosure closure = new SharedCustomConfigService$AjcClosure1(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            // logService returns Object, so the result is cast back to the declared type. A value
            // of another type fails here with ClassCastException rather than later in the caller.
            return (String) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @ServiceLogLevel(level = "NONE")
    public Integer getConfigInt(Long entityId, ClientConfig clientConfig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure3(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            // The result is a boxed Integer, so callers must allow for a null coming back through
            // the cast.
            return (Integer) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Long getConfigLong(Long entityId, ClientConfig clientConfig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure5(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            return (Long) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @ServiceLogLevel(level = "NONE")
    public boolean getConfigBoolean(Long entityId, ClientConfig clientConfig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure7(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            // The boolean result comes back as an Object. Conversions.booleanValue unboxes it to
            // the primitive this method returns.
            return Conversions.booleanValue(logger.logService(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * entityId is a primitive long here, unlike the boxed Long the getters take. It cannot be
     * null, and it is boxed with Conversions.longObject because join point arguments are Objects.
     */
    public void updateCustomConfig(long entityId, ClientConfig configId, String configValue) {
        try {
            // Three arguments, so they go in an Object[], in the same order as the parameters.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this,
                    new Object[] { Conversions.longObject(entityId), configId, configValue });
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure9(
                    new Object[] { this, Conversions.longObject(entityId), configId, configValue, joinPoint });
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Boolean overload of updateCustomConfig. The value is boxed so it can sit in the join point
     * and closure arrays. It uses its own static part and closure, so the aspect can tell the two
     * overloads apart.
     */
    public void updateCustomConfig(long entityId, ClientConfig configId, boolean configValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[] { Conversions.longObject(entityId), configId, Conversions.booleanObject(configValue) });
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure11(
                    new Object[] { this, Conversions.longObject(entityId), configId,
                            Conversions.booleanObject(configValue), joinPoint });
            // The closure result is discarded because the method returns void. Any failure still
            // arrives as a Throwable and is rethrown below.
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * entityEventId comes before entityId. Both are long, so swapping them at a call site still
     * compiles and passes the wrong identifiers.
     */
    public void updateCustomConfigAndChangeLog(long entityEventId, long entityId, ClientConfig configType,
            String configValue) {
        try {
            // Four arguments go into the Object[] in parameter order, both longs boxed. The
            // closure array below must keep the same order, with the instance in front and the
            // join point last.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this,
                    new Object[] { Conversions.longObject(entityEventId), Conversions.longObject(entityId),
                            configType, configValue });
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure13(
                    new Object[] { this, Conversions.longObject(entityEventId), Conversions.longObject(entityId),
                            configType, configValue, joinPoint });
            // The same flag value is passed in every method here, so this closure is linked
            // exactly as the others are.
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
