package com.lorvoto.shared.modules.common;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.customattributes.EntityCustomAttributeDTO;
import com.lorvoto.shared.caching.Cache;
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
import com.google.common.base.Preconditions;
import com.lorvoto.shared.enums.ContractLifecycleManagementConfig;
import com.lorvoto.shared.modules.common.config.ParticipantRoleConfig;
import com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO;
import java.util.List;
import java.util.Optional;
import com.lorvoto.shared.modules.common.config.FieldVisibility;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.logging.ServiceLog;
import java.math.BigDecimal;
import org.apache.commons.lang3.BooleanUtils;
import static java.lang.Integer.parseInt;
import static java.lang.Long.parseLong;
import com.lorvoto.shared.modules.common.config.EntityConfigValueDTO;
import com.lorvoto.shared.modules.common.config.EntityFeeStructureConfigValueDTO;
import com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO;
import com.lorvoto.shared.modules.common.config.email.EntityEmailCustomConfigDTO;
import com.lorvoto.shared.modules.documents.DocumentDefaults;
import com.lorvoto.shared.modules.documents.DocumentEmailConfig;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityType;
import java.util.ArrayList;
import java.util.Date;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.modules.common.config.ClOfferingType;
import com.lorvoto.shared.enums.OutlookAddInDownloadAccessType;
import com.lorvoto.shared.modules.common.config.EnhancementFlagDTO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import java.util.Arrays;
import static com.lorvoto.shared.enums.ClientConfig.*;
import com.lorvoto.shared.modules.common.config.CustomConfigOptionDTO;
import java.util.TimeZone;

@Service
public class SharedCustomConfigService {
    /**
     * Declared without an initializer and assigned in the static block, after ajc$preClinit has
     * created the join point static parts.
     */
    private static final Logger log;
    /**
     * Serves twice: as the system property name passed to the DAO and as the key
     * setTikaProcessingEnabled clears from CacheService. isTikaProcessingEnabled reads the
     * property as an int where only 1 means on.
     */
    private static final String SYSTEM_PROPERTY_TIKA = "enableTikaProcessing";
    private static final String SYSTEM_PROPERTY_NS = "systemProperty";
    private static final String DOCUMENT_DEFAULT_CATEGORY_NAME = "Attached Document";
    private static final String DEFAULT_ACCESS_LEVEL = "PUB";
    private static final String DEFAULT_SHARED_IND = "N";

    /**
     * Backing store for nearly every read and write in this class; methods reach it either
     * directly or through getDAO(), which returns this same field, so the two forms are
     * interchangeable.
     */
    @Autowired
    private SharedCustomConfigDAO sharedCustomConfigDAO;

    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Supplies the role answers mixed into some config checks: corporate admin for the Outlook
     * add-in, contact admin and contact setup rights, invoice admin, intake admin, and the current
     * user name that keys the enhancement-flag cache entry.
     */
    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private CacheService cacheService;

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$enums$AnchorType;
    /**
     * AspectJ static join point parts, one per routed public method. Each wrapper passes its own
     * part to Factory.makeJP together with the call's arguments, so the part must already be
     * assigned by ajc$preClinit when the wrapper first runs.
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
    // Join point descriptors for the methods below; each call is routed through the ServiceLogger around advice.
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
        // ajc$preClinit runs first so that every static part a wrapper reads is set before any
        // instance method of this class can be called; the logger is assigned afterwards.
        ajc$preClinit();
        log = LoggerFactory.getLogger(SharedCustomConfigService.class);
    }

    // Each public method runs its body through the ServiceLogger aspect via a closure.
    @ServiceLogLevel(level = "NONE")
    public String getConfigValue(Long entityId, ClientConfig clientConfig) {
        // Whatever the DAO stores for this key and entity comes back as a String cast from the
        // Object that logService returns; the value may be null. Many checks below start from this
        // raw text and parse it themselves, for example with
        // ContractLifecycleManagementConfig.from, OutlookAddInDownloadAccessType.getByValue or
        // TimeZone.getTimeZone.
        try {
            // The join point records this object as both the executing object and the target, plus
            // both arguments, matching the signature registered for ajc$tjp_0 in ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The closure's array holds the receiver, then the arguments, then the join point;
            // linkClosureAndJoinPoint is given a constant flag before logService runs the closure.
            AroundClosure closure = new SharedCustomConfigService$AjcClosure1(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            return (String) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @ServiceLogLevel(level = "NONE")
    public Integer getConfigInt(Long entityId, ClientConfig clientConfig) {
        // Same routing as getConfigValue with ajc$tjp_1. The Integer from logService is cast, not
        // unboxed, here; unboxing happens in the callers that return a primitive int, such as
        // getMatterInvoiceContactVisibility, getEventsLookBackDuration and
        // getSingleMatterBudgetLimitPerMatter.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure3(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            return (Integer) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Long getConfigLong(Long entityId, ClientConfig clientConfig) {
        // Same routing with ajc$tjp_2; the Long is cast back unchanged, with no default
        // substituted when the store holds nothing.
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
        // Conversions.booleanValue turns the Object from logService back into a primitive. Most
        // is/can/show flag methods in this class call this one method, so they all share one
        // logging point and one DAO read path.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, entityId, clientConfig);
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure7(
                    new Object[] { this, entityId, clientConfig, joinPoint });
            return Conversions.booleanValue(logger.logService(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateCustomConfig(long entityId, ClientConfig configId, String configValue) {
        // entityId is a primitive long, so it is boxed with Conversions.longObject for both the
        // join point and the closure array; callers holding a Long, such as setDefaultClientId or
        // updateMatterDocumentDefaultOwner, have it unboxed on the way in.
        try {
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

    public void updateCustomConfig(long entityId, ClientConfig configId, boolean configValue) {
        // Both the id and the flag are boxed for the join point and again for the closure array.
        // The per-user flag setters, setSSOIDCaseSensitive and setSSOModernConfigEnabled all write
        // through this boolean overload.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[] { Conversions.longObject(entityId), configId, Conversions.booleanObject(configValue) });
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure11(
                    new Object[] { this, Conversions.longObject(entityId), configId,
                            Conversions.booleanObject(configValue), joinPoint });
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void updateCustomConfigAndChangeLog(long entityEventId, long entityId, ClientConfig configType,
            String configValue) {
        // Two boxed longs plus the key and text. The event id is only forwarded; what the DAO
        // records alongside the new value is decided there. Unlike
        // updateCustomConfigAndChangeLogBatch, this single update passes through ServiceLogger.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this,
                    new Object[] { Conversions.longObject(entityEventId), Conversions.longObject(entityId),
                            configType, configValue });
            ServiceLogger logger = ServiceLogger.aspectOf();
            AroundClosure closure = new SharedCustomConfigService$AjcClosure13(
                    new Object[] { this, Conversions.longObject(entityEventId), Conversions.longObject(entityId),
                            configType, configValue, joinPoint });
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public void updateCustomConfigAndChangeLogBatch(List<UserSettingUpdateDTO> userSettings, Long entityId) {
		// Goes straight to the DAO with no join point or logService pass, so batch updates are not
		// logged by the aspect the way single updates are.
		sharedCustomConfigDAO.updateCustomConfigAndChangeLogBatch(userSettings, entityId);
	}

    public void deleteCustomConfig(final long entityId, final ClientConfig config) {
        // Also a direct DAO call with no ServiceLogger pass. removeSSOCOnfiguration calls this
        // once for each SSO key it clears.
        getDAO().deleteConfig(entityId, config);
    }

	public void updateSystemPropertyInt(String propertyName, int value) {
		// Direct DAO write with no cache handling of its own; setTikaProcessingEnabled adds the
		// cache delete around this call for the Tika property.
		sharedCustomConfigDAO.updateSystemPropertyInt(propertyName, value);
	}

	public void updateSystemPropertyString(String propertyName, String value) {
		// Direct DAO write of a text property; nothing in this class reads string system
		// properties back.
		sharedCustomConfigDAO.updateSystemPropertyString(propertyName, value);
	}

	public int getSystemPropertyInt(String propertyName) {
		// Uncached read on every call; getSystemPropertyIntWithCache wraps this same call in a
		// @Cache method.
		return sharedCustomConfigDAO.getSystemPropertyInt(propertyName);
	}

	private SharedCustomConfigDAO getDAO() {
		return sharedCustomConfigDAO;
	}

    public String getPreferredCurrencyConfig(final Long entityId) {
        // Returns the stored text as is; no parsing or currency check happens here.
        return getConfigValue(entityId, ClientConfig.PREFERRED_CURRENCY);
    }

    public boolean isTikaProcessingEnabled() {
        // Only the exact value 1 counts as enabled: 0, 2 or any other stored number reads as off.
        // The read is uncached because it goes through getSystemPropertyInt.
        return getSystemPropertyInt(SYSTEM_PROPERTY_TIKA) == 1;
    }

    public void setTikaProcessingEnabled(boolean enableTikaProcessing) {
        // The cache entry under the property name is deleted before the write, so once the new
        // value is stored the cache holds nothing under that key until something puts it again.
        cacheService.delete(SYSTEM_PROPERTY_TIKA);
        // true is stored as 1 and false as 0, matching the equality test against 1 in
        // isTikaProcessingEnabled.
        updateSystemPropertyInt(SYSTEM_PROPERTY_TIKA, enableTikaProcessing ? 1 : 0);
    }

    public boolean isDocumentsEnabled(Long clientId) {
        // Feature flags from here on read one ClientConfig key through getConfigBoolean on the id
        // given; the name of the parameter (client, user, entity or office) only says which kind
        // of id the key is stored against.
        return getConfigBoolean(clientId, ClientConfig.DOCUMENTS);
    }

    public boolean isTaskSetWorkflowEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_WORKFLOW_TASKSET_UI);
    }

    public boolean isPDFDocumentPreviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.PDF_DOCUMENT_PREVIEW_ENABLED);
    }

	public ContractLifecycleManagementConfig getContractLifecycleManagementConfig(Long clientId) {
		// The stored text is parsed by ContractLifecycleManagementConfig.from twice: once inside
		// the second null check and again for the value returned.
		String configValue = getConfigValue(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_ENABLED);
		// checkNotNull throws NullPointerException with this message when the key has no value, so
		// the three enum-based contract checks below fail with an exception instead of returning
		// false for a client that has no such setting.
		Preconditions.checkNotNull(configValue, "Contract Lifecycle Management config value must not be null");
		// Text that from() cannot map, so that it returns null, is rejected the same way with the
		// second message.
		Preconditions.checkNotNull(ContractLifecycleManagementConfig.from(configValue),
			"Contract Lifecycle Management config invalid");
		return ContractLifecycleManagementConfig.from(configValue);
	}

    ///////////////////////////////////////////////////////
    // Contract / CLM Configs
    ///////////////////////////////////////////////////////

    public boolean isContractOrMarketingEnabled(Long clientId) {
        // YES or ENABLE_MARKETING gives true, any other result false; exceptions from
        // getContractLifecycleManagementConfig reach the caller unchanged.
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        return ContractLifecycleManagementConfig.YES == config
                || ContractLifecycleManagementConfig.ENABLE_MARKETING == config;
    }

    public boolean isContractMarketingEnabled(Long clientId) {
        // Only ENABLE_MARKETING counts, so a client set to YES gets false here but true from
        // isContractOrMarketingEnabled.
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        return ContractLifecycleManagementConfig.ENABLE_MARKETING == config;
    }

    public boolean isContractLifecycleManagementEnabled(Long clientId) {
        // Only YES counts, so a client set to ENABLE_MARKETING gets false here.
        ContractLifecycleManagementConfig config = getContractLifecycleManagementConfig(clientId);
        return ContractLifecycleManagementConfig.YES == config;
    }

    public boolean canCreateContractLifecycleManagementUsers(Long clientId) {
        // A plain boolean key, read independently of the enum value checked above.
        return getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_JIT_PROVISIONING);
    }

    public boolean isContractLifecycleManagementPhase2Enabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_PHASETWO);
    }

    public String getContractLifecycleManagementTenant(Long clientId) {
        // Raw tenant text with no presence check, unlike getContractLifecycleManagementConfig, so
        // a client with nothing stored may get null here instead of an exception.
        return getConfigValue(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_TENANT);
    }

    ///////////////////////////////////////////////////////
    // Billing Configs
    ///////////////////////////////////////////////////////

    public boolean isBillingGuidelinesEnabled(Long clientId) {
        // Billing, calendar and legal-hold switches below are plain getConfigBoolean reads on the
        // client id.
        return getConfigBoolean(clientId, ClientConfig.BILLING_GUIDELINES_ENABLED);
    }

    public boolean isCalendarEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.CALENDAR_ENABLED);
    }

    public boolean isLegalHoldEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.LEGAL_HOLD_ENABLED);
    }

	public boolean canCreateVolumeDiscount(Long clientId) {
		// Decided entirely by a DAO query, not by the VOLUME_DISCOUNT or VOLUME_DISCOUNT_CREATE
		// keys read elsewhere in this class.
		return getDAO().canCreateVolumeDiscount(clientId);
	}

	public List<ParticipantRoleConfig> getParticipantRoleConfig(Long entityId) {
		// The DAO's list is returned as is when it has entries; it is assumed to be a list, never
		// null.
		List<ParticipantRoleConfig> participantRoleConfigs = getDAO().getParticipantRoleConfig(entityId);
		// An empty list is treated as an error: IllegalArgumentException is thrown instead, so a
		// caller that gets a result always gets at least one role config.
		if(participantRoleConfigs.isEmpty()){
			throw new IllegalArgumentException("No participant role config defined.");
		}
		return participantRoleConfigs;
	}

    ///////////////////////////////////////////////////////
    // Matter / Participant / Invoice Configs
    ///////////////////////////////////////////////////////

    public boolean getCombinedInvoiceEnabled(Long clientId) {
        // Reads only this entity's own rows for the config id, without climbing to parents.
        List<EntityCustomConfigDTO> combinedInvoiceEnabled = getDAO().getEntityCustomConfigNoTree(clientId,
                "ENBGIN");

        // Only the first row counts: no row gives false, otherwise that row's custom config
        // boolean decides.
        if (!combinedInvoiceEnabled.isEmpty()
                && combinedInvoiceEnabled.get(0).getCustomConfigBoolean()) {
            return true;
        }

        return false;
    }

    public boolean clientCanCreateLegalBill(Long userId) {
        // Uses the category-and-config tree query with the parent flag on; only the first row is
        // looked at, through getConfigurationBoolean rather than getCustomConfigBoolean as in
        // getCombinedInvoiceEnabled.
        List<EntityCustomConfigDTO> entityCustomConfigs = getDAO().getEntityCustomConfig(userId,
                "CLMTTR",
                "ALCLLB", true);

        // An empty result means false.
        if (!entityCustomConfigs.isEmpty()
                && entityCustomConfigs.get(0).getConfigurationBoolean()) {
            return true;
        }

        return false;
    }

    /**
     * Walks up the entity tree looking at custom configurations and returns the first value it finds.
     */
    public EntityCustomConfigDTO walkUpCustomConfigTree(Long entityId, String categoryId, String configurationId, boolean getParent) {

        // A null or empty configurationId skips the per-entity walk and goes straight to the DAO's
        // tree query below.
        if (!StringUtils.isEmpty(configurationId)) {
            // Entity-level configs are checked first; if none are found, the traditional config tree is used
            List<EntityCustomConfigDTO> customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, configurationId);

            // Counts hops: 1 for the starting entity, 2 for its parent and so on; the DTO that is
            // returned from the walk carries this number through setEntityLevel.
            int entityLevel = 1;

            // The loop ends when an entity has no row for this config id or a row is accepted.
            // Trace with getParent true: entity 10 has a row whose value is null and whose parent
            // is 5; entity 5 has a row with a value. Entity 10 is passed over, entityId becomes 5,
            // and entity 5's row is returned with entityLevel 2.
            while (!customConfigs.isEmpty()) {
                // Only the first row of each query is examined.
                EntityCustomConfigDTO model = customConfigs.get(0);

                // When looking for a parent value and this entity's value is null, walk up the tree
                if (!getParent || model.getCustomConfigValue() != null) {
                    // With getParent false the first row found is returned at level 1 even when
                    // its value is null.
                    model.setEntityLevel(entityLevel);
                    return model;
                }

                entityLevel++;
                // entityId is overwritten in place, so when the walk runs out of rows the fallback
                // query below starts from the last entity tried, not from the id the caller
                // passed.
                entityId = model.getParentEntityId();
                customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, configurationId);
            }
        }

        // getParent is passed on to the DAO's tree query; its first row is returned, and null when
        // that query also finds nothing.
        List<EntityCustomConfigDTO> models = getDAO().getEntityCustomConfig(entityId, categoryId, configurationId, getParent);

        if (!models.isEmpty()) {
            return models.get(0);
        }

        return null;
    }

    /**
     * Walks up the entity tree looking at client configuration and returns the first value it finds.
     */
    public boolean walkUpCustomConfigTree(Long entityId, ClientConfig config) {

        // A ClientConfig without a custom config id skips the walk and reads the client config
        // directly for the entity given.
        if (!StringUtils.isEmpty(config.getCustomConfigId())) {
            // The first non-null entity-level value wins; otherwise the client config is used.
            List<EntityCustomConfigDTO> customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, config.getCustomConfigId());

            // Unlike the four-argument overload, there is no getParent switch and no level count:
            // a null value always moves the walk to the parent. Trace: entity 20 has a row with a
            // null value and parent 8, and entity 8 has no row; the loop moves to 8, the query
            // comes back empty, and getConfigBoolean below is asked about 8, not 20.
            while (!customConfigs.isEmpty()) {
                EntityCustomConfigDTO model = customConfigs.get(0);

                if (model.getCustomConfigValue() != null) {
                    // Returned as soon as a value exists, so a stored false on a child entity ends
                    // the walk and overrides any true further up the tree.
                    return model.getConfigurationBoolean();
                }

                entityId = model.getParentEntityId();
                customConfigs = getDAO().getEntityCustomConfigNoTree(entityId, config.getCustomConfigId());
            }
        }

        // Calls the DAO directly, so this read does not make a ServiceLogger pass the way the
        // public getConfigBoolean does.
        return getDAO().getConfigBoolean(entityId, config);
    }

    public FieldVisibility getMatterAssigningOfficeVisibility(Long clientId) {
        // FieldVisibility.fromInt maps the stored number; what an absent or unknown number maps to
        // is decided by that enum.
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.ASSIGNING_OFFICE_VISIBILITY));
    }

    public Boolean getShowHistoricalFeesAndExpenses(Long clientId) {
        // The primitive from getConfigBoolean is boxed on return, so this Boolean is never null.
        return getConfigBoolean(clientId, ClientConfig.SHOW_HISTORICAL_FEE_AND_EXPENSES);
    }

    public FieldVisibility getMatterValueVisibility(Long clientId) {
        // Same mapping as getMatterAssigningOfficeVisibility, on the matter value display key.
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.MATTER_VALUE_DISPLAY));
    }

    public FieldVisibility getMatterStateCountyVisibility(Long clientId) {
        // Reads STATE_COUNTY_DISPLAY, the same key isDisplayStateAndCountyEnabled reduces to a yes
        // or no.
        return FieldVisibility.fromInt(getConfigInt(clientId, ClientConfig.STATE_COUNTY_DISPLAY));
    }

    public boolean showMatterContactState(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SHOW_CONTACT_STATE);
    }

    public int getMatterInvoiceContactVisibility(Long clientId) {
        // Returns the raw number rather than a FieldVisibility; the Integer from getConfigInt is
        // unboxed into the int return.
        return getConfigInt(clientId, ClientConfig.BILLING_CONTACT_VISIBILITY);
    }

    public boolean calculateMatterSpendByCalendarYear(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.MATTER_SPEND_BY_CALENDAR_YEAR);
    }

    public boolean canDownloadOutlookPlugin(Long userId) {
        // Keyed by the user id; canDownloadOutlookAddIn instead reads a multi-valued setting on
        // the user's current client.
        return getConfigBoolean(userId, ClientConfig.CAN_DOWNLOAD_OUTLOOK_PLUGIN);
    }

    public boolean canDownloadOutlookAddIn(SecurityContext user) {
        // getByValue maps the stored text for the current client, not for the user's own entity.
        OutlookAddInDownloadAccessType accessType = OutlookAddInDownloadAccessType
                .getByValue(getConfigValue(user.getCurrentClientId(), ClientConfig.CAN_DOWNLOAD_OUTLOOK_ADD_IN));

        // && binds tighter than ||, so ALL_USERS grants access outright, CORPORATE_ADMIN grants it
        // only when isCorporateAdmin is true, and any other result denies it. The security service
        // is called only in the CORPORATE_ADMIN case.
        return accessType == OutlookAddInDownloadAccessType.ALL_USERS
                || accessType == OutlookAddInDownloadAccessType.CORPORATE_ADMIN
                && securityService.isCorporateAdmin(user);
    }

    public boolean canEnterInvoices(Long userId) {
        // Per-user switches from here on are keyed by the user id passed, not by a client id.
        return getConfigBoolean(userId, ClientConfig.CAN_ENTER_INVOICES);
    }

    public boolean canExternalReviewerEditCharges(Long userId) {
        // Each of these per-user read methods has a matching update method that writes the same
        // key through the boolean updateCustomConfig overload.
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_EDIT_CHARGES);
    }

    public void updateExternalReviewerEditCharges(Long userId, boolean isAllowed) {
        // The Long id is unboxed into the primitive long that updateCustomConfig takes.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_EDIT_CHARGES, isAllowed);
    }

    public boolean canExternalReviewerViewFlags(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_FLAGS);
    }

    public void updateExternalReviewerViewFlags(Long userId, boolean isAllowed) {
        // Writes the key canExternalReviewerViewFlags reads.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_FLAGS, isAllowed);
    }

    public boolean canExternalReviewerViewNotes(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_NOTES);
    }

    public boolean isExternalReviewerContactByPhone(Long userId) {
        // Reads EXTERNAL_REVIEWER_USE_MOBILE, the key that
        // updateExternalReviewerTwoFactorContactPreference writes.
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_USE_MOBILE);
    }

    public void updateExternalReviewerViewNotes(Long userId, boolean isAllowed) {
        // Writes the key canExternalReviewerViewNotes reads.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_NOTES, isAllowed);
    }

    public void updateExternalReviewerTwoFactorContactPreference(Long userId, boolean useMobile) {
        // true records the mobile preference; isExternalReviewerContactByPhone reads it back as a
        // boolean.
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_USE_MOBILE, useMobile);
    }

    public boolean isAccrualsEnabled(Long clientId) {
        // Read on the client id like the other switches in this group.
        return getConfigBoolean(clientId, ClientConfig.ACCRUALS_ENABLED);
    }

    /**
     * Checks whether QuickSight dashboard integration is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if QuickSight integration is enabled
     */
    public boolean isQuicksightIntegrationEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.QUICKSIGHT_INTEGRATION_ENABLED);
    }

    /**
     * Checks whether Outlook plugin is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if Outlook plugin is enabled
     */
    public boolean isOutlookPluginEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.OUTLOOK_PLUGIN_ENABLED);
    }

    /**
     * Checks whether Outlook add-in is enabled for the given entity.
     *
     * @param entityId
     *            the client id
     * @return true if Outlook add-in is enabled
     */
    public boolean isOutlookAddInEnabled(Long entityId) {
        return getConfigBoolean(entityId, ClientConfig.OUTLOOK_ADD_IN_ENABLED);
    }

    /**
     * Indicates whether the 'Billing Guideline Client Visibility' option for clients 
     * is set to ON.
     *
     * @param clientId  the client id to check the 'Billing Guideline Client Visibility' option
     * @return Boolean  true if the 'Billing Guideline Client Visibility' option is set to ON,
     *                  false if the 'Billing Guideline Client Visibility' option is set to OFF
     */
    public boolean isClientBillingGuidelineVisibilityEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.BILLING_GUIDELINE_CLIENT_VISIBILITY);
    }

    /**
     * @param clientId
     * @return true if Allocation Template is configured to be displayed on the 'Create Matter' page.
     */
    public boolean isAllocationTemplateOnCreateMatterEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_DISPLAYED);
    }

    /**
     * @param clientId
     * @return true if Allocation Template is required to be selected on the 'Invoice Approval' page.
     */
    public boolean isAllocationTemplateOnInvoiceApprovalEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ALLOCATION_TEMPLATE_REQUIRED_ON_INVOICE_APPROVAL);
    }

    /**
     * Look back duration of the events for which new events are retreived in days
     */
    public int getEventsLookBackDuration(long clientId) {
        // The Integer from getConfigInt is unboxed into the int return; the long id is boxed to a
        // Long for the call.
        return getConfigInt(clientId, ClientConfig.EVENTS_LOOK_BACK_DURATION_IN_DAYS);
    }

    /**
     * Indicates whether the user can view the 'Staff' tab or not.
     * If the logged in user is a client user then this method returns true.
     * Else it checks whether the Lawfirm staff
     * can view the 'Staff' tab.
     *
     * @param user       Logged in user
     * @param contactOfficeId
     * @return Boolean  true if the user can view the 'Staff' tab, else false
     */
    public boolean isStaffTabEnabled(SecurityContext user, Long contactOfficeId) {
        // Client users short-circuit to true with no config read; for everyone else the key is
        // read on the contact office id, not on the user.
        return user.isClientUser() || getConfigBoolean(contactOfficeId, ClientConfig.STAFF_TAB_VISIBLE_TO_LAWFIRMS);
    }

    /**
     * Indicates whether Matter Contact is visible for Lawfirm users or not.
     * If the logged in user is not a Lawfirm user,
     * then it returns true, else checks the value of the  'Allow law firms to view
     * matter contact' of the contact office..
     *
     * @param user              Logged in user
     * @param contactOfficeId
     * @return Boolean          true if Lawfirms can view the matter contact , else false
     */
    public boolean isMatterContactVisibleToLawFirms(SecurityContext user, Long contactOfficeId) {

        // Only law firm users cause a config read, and it is made on the contact office id passed,
        // not on the user's client.
        return !user.isLawfirmUser() || getConfigBoolean(contactOfficeId, ClientConfig.MATTER_CONTACT_VISIBLE_TO_LAWFIRMS);
    }

    /**
     * Indicates whether Related matter functionality is enabled or not.
     *
     * @param clientId clientId
     * @return true | false : ON  | OFF
     */
    public boolean useRelatedMatters(Long clientId) {
        // Both this and the journal and label reads below go through the logged getConfigValue or
        // getConfigBoolean on the client id.
        return getConfigBoolean(clientId, ClientConfig.USE_RELATED_MATTERS);
    }

    /**
     * Gets the label to Matter Client id , if configured
     *
     * @param clientId clientId
     * @return Value | Null
     */
    public String getClientMatterIdLabel(Long clientId) {
        // Raw label text; no default label is supplied here.
        return getConfigValue(clientId, ClientConfig.MATTER_NUMBER_LABEL);
    }

    /**
     * Indicates whether external invoice review is enabled or not.
     *
     * @param clientId  the client id to check the 'external invoice review' option
     * @return          true | false : ON  | OFF
     */
    public boolean isExternalInvoiceReviewEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.EXTERNAL_INVOICE_REVIEW);
    }

    /**
     * Indicates whether the matter journal is enabled or not.
     *
     * @param clientId   clientId
     * @return true | false
     */
    public boolean isMatterJournalEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.USE_MATTER_JOURNAL);
    }

    /**
     * Indicates whether external reviewer can view adjustments or not.
     *
     * @param userId Reviewer user id too.
     * @return true | false
     */
    public boolean canExternalReviewerViewAdjustments(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS);
    }

    /**
     * Update the configuration to indicate whether external reviewer can view adjustments or not.
     *
     * @param userId
     * @param isAllowed
     */
    public void updateExternalReviewerViewAdjustments(Long userId, boolean isAllowed) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS, isAllowed);
    }

    /**
     * Indicates whether external reviewer can view allocations or not.
     *
     * @param userId Reviewer user id too.
     * @return true | false
     */
    public boolean canExternalReviewerViewAllocations(Long userId) {
        return getConfigBoolean(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ALLOCATIONS);
    }

    /**
     * Update the configuration to indicate whether external reviewer can view allocations or not.
     *
     * @param userId
     * @param isAllowed
     */
    public void updateExternalReviewerViewAllocations(Long userId, boolean isAllowed) {
        updateCustomConfig(userId, ClientConfig.EXTERNAL_REVIEWER_VIEW_ALLOCATIONS, isAllowed);
    }

    /**
     * Indicates whether staffing list requires client approval
     *
     * @param entityId  the client id
     * @return Boolean  true if it decides to require client approval otherwise not
     */
    public boolean isClientApprovalRequired(Long entityId) {
        // Both lookups always run, since they are assigned before the test; each walks parents
        // with getParent true under the same category.
        boolean isClientApprovalRequired = isStaffingListRequired(entityId);
        boolean isStaffingListActive = isStaffingListActive(entityId);



        // Only both flags resolving to true gives true; either one absent anywhere in the tree
        // gives false.
        if (isClientApprovalRequired && isStaffingListActive) {
            return true;
        }
        return false;
    }

    private boolean isStaffingListRequired(Long entityId) {
        // A null result, meaning no accepted row in the walk and no row from the fallback query,
        // reads as false.
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(entityId, "STFLST", "STFAPR", true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    @ServiceLog
    public boolean isStaffingListActive(Long entityId) {
        // The config id comes from STAFFING_LIST_ACTIVE, while isStaffingListRequired passes a
        // literal id under the same category.
        EntityCustomConfigDTO  config = walkUpCustomConfigTree(entityId, "STFLST",
                ClientConfig.STAFFING_LIST_ACTIVE.getCustomConfigId(), true);
        return (config == null ? false : config.getConfigurationBoolean());
    }

    /**
     * @param entityId  the client id
     * @return Boolean  true if approval is required otherwise not
     */
    public boolean isStaffingListApprovalRequired(Long entityId) {
        // A plain getConfigBoolean read, not the tree walk used by the two staffing checks above.
        return getConfigBoolean(entityId, ClientConfig.STAFFING_LIST_APPROVAL_REQUIRED);
    }

    @ServiceLog
    public boolean isStaffingListRuleBasedApprovalRequired(Long entityId) {
        // Short-circuits: the hierarchy-wide DAO query runs only when the plain approval flag is
        // false.
        return isStaffingListApprovalRequired(entityId) || isStaffingListRuleBasedApprovalRequiredAtAnyLevel(entityId);
    }

    /**
     * Check whether a custom config indicating rule based approval of staffing list is enabled at any
     * level within the client's hierarchy.
     *
     * @param clientId
     * @return
     */
    public boolean isStaffingListRuleBasedApprovalRequiredAtAnyLevel(Long clientId) {
        // The DAO is asked whether the rule-based flag is on anywhere in the client's hierarchy,
        // and its answer is returned as given.
        return getDAO().isCustomConfigEnabledAtAnyLevel(clientId, ClientConfig.STAFFING_LIST_RULE_BASED_APPROVAL_REQUIRED.getCustomConfigId());
    }

    public boolean getCounselTypeRequired(Long clientId) {
        // Plain boolean key on the client id.
        return getConfigBoolean(clientId, ClientConfig.COUNSEL_TYPE_REQUIRED);
    }

    /**
     * Get the duration time when the user will be locked out after reaching a maximum number of
     * failed login attempts.
     * @param entityId
     * @return duration time in minutes
     */
    public Integer getAccountLockoutDuration(Long entityId) {
        return getConfigInt(entityId, ClientConfig.ACCOUNT_LOCKOUT_DURATION);
    }

    /**
     * Get the number of maximum failed login attempts allowed on a time span. e.g. 10 minutes
     * - if allowed the number of failed attempts within the 10 min time span. If the time span elapses
     * and the number of failed attempts remains the same. The counter starts from 0 again
     *
     * @param entityId
     * @return maximum failed login attempts
     */
    public Integer getMaxFailedLoginAttempts(Long entityId) {
        return getConfigInt(entityId, ClientConfig.MAX_FAILED_LOGIN_ATTEMPTS);
    }


    /**
     * Passes false for getParent, so the four-argument walk never climbs: it returns the user's
     * own row at level 1 whenever one exists, even with a null value, and otherwise the DAO's tree
     * query with getParent false.
     */
    private EntityCustomConfigDTO walkUpUserCustomConfigTree(final Long lawfirmUserId,
                                                          final String customConfigCategoryId,
                                                          final String customConfigId) {
        return walkUpCustomConfigTree(lawfirmUserId, customConfigCategoryId, customConfigId,  false);
    }

    /**
     * Get the minimum time in days between each volunteer change password attempt. e.g. 2 days
     * Used to prevent the user to bypass the password rotate cycle configuration by changing password many times
     * so that he can use the same password.
     *
     * @param entityId
     * @return minimum time in days between each volunteer change password attempt
     */
    public int getMinimumTimeBetweenPasswordChanges(Long entityId) {
        // The Integer from getConfigInt is unboxed into the int return.
        return getConfigInt(entityId, ClientConfig.MINIMUM_TIME_BETWEEN_PASSWORD_CHANGES);
    }

    /**
     * Update the default Client Id for a Lawfirm user in Custom Config
     * @param lawfirmUserId
     * @param defaultClientId
     */

    public void setDefaultClientId(Long lawfirmUserId, Long defaultClientId) {
        // The client id is stored as text through String.valueOf, so a null defaultClientId is
        // saved as the four characters null.
        updateCustomConfig(lawfirmUserId, ClientConfig.DEFAULT_CLIENT_ID, String.valueOf(defaultClientId));
    }

    
    /*
    *getting the copy value pref of outlook
    */
    public String getCopyToOutlook(long entityId) {
        // Returns the stored text; updateCopyToOutlookPreference writes it unchanged.
        return getConfigValue(entityId,ClientConfig.COPY_TO_OUTLOOK);
    }

    public String getDisplayInOutlook(long entityId) {
        // Returns the stored text; updateDisplayInOutlookPreference writes it unchanged.
        return getConfigValue(entityId,ClientConfig.DISPLAY_IN_OUTLOOK);
    }

    /**
     * Updates the Copy To Outlook status on email to DB
     * @param copyToOutlook status on email
     * @param entityId id of the user picked up from session
     */

    public void updateCopyToOutlookPreference(String copyToOutlook, long entityId) {
        // Stored as given; no check on the status text happens here.
        updateCustomConfig(entityId,ClientConfig.COPY_TO_OUTLOOK, copyToOutlook);
    }

    /**
     * Updates the Display In Outlook status on email to DB
     * @param displayInOutlook status on email
     * @param entityId id of the user picked up from session
     */

    public void updateDisplayInOutlookPreference(String displayInOutlook, long entityId) {
        // Stored as given under DISPLAY_IN_OUTLOOK.
        updateCustomConfig(entityId,ClientConfig.DISPLAY_IN_OUTLOOK, displayInOutlook);
    }

    /**
     * Gets the list of actions blacklisted in outlook quicklinks.
     * Returns String as "actionid1;actionid2;..."
     * @param entityId
     */
    public String getOutlookQuickLinksBlackList(long entityId) {
        // The text is in the format updateOutlookQuickLinksBlackList writes: ids each followed by
        // a semicolon.
        return getConfigValue(entityId,ClientConfig.OUTLOOK_QUICKLINKS);
    }

    public void updateMatterDocumentDefaultOwner(Long ownerEntityId, long entityId) {
        // The owner id is stored as text; a null ownerEntityId throws NullPointerException at
        // toString() before any write.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_OWNER, ownerEntityId.toString());
    }
    
    public void updateMatterDocumentDefaultCategory(Long ownerEntityId, long entityId) {
        // The id's text is stored under the default matter category key; a null value throws at
        // toString() before any write.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_CATEGORY, ownerEntityId.toString());
    }

    public boolean isSsoUser(Long userId) {
        // Fills the closure array slot by slot rather than with an array literal, with the same
        // order as the other wrappers: receiver first, argument next, join point last.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_113, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            // The Object from logService is unboxed with Conversions.booleanValue into the
            // primitive return.
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure235(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isSSOActive(Long clientId) {
        // Routed through ajc$tjp_114; the static part assigned for it records the parameter name
        // clientId.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_114, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure237(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isWAMActive(Long clientId) {
        // Same three-slot layout as isSsoUser, with ajc$tjp_115.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_115, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure239(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isBudgetEnabled(Long userId) {
        // Same layout with ajc$tjp_116; isBudgetRequired_aroundBody242 calls this public method,
        // so a budget-required check makes this pass too.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_116, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure241(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isBudgetRequired(Long userId) {
        // Same layout with ajc$tjp_117.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_117, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure243(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean allowStandardLoginAccess(Long clientId) {
        // Same layout with ajc$tjp_118, on the client id.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_118, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure245(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Boolean canChangeLoginId(Long userId) {
        // Cast to Boolean rather than unboxed, so a null that logService returns reaches the
        // caller as null instead of false.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_119, this, this, userId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = userId;
            args[2] = point;
            return (Boolean) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure247(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isLawfirmAssignmentViaParticipantsEnabled(Long clientId) {
        // Same layout with ajc$tjp_120.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_120, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure249(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean getMattersISetupConfig(Long clientId) {
        // Same layout with ajc$tjp_121.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_121, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure251(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isClientSSOEnabled(Long clientId) {
        // Same layout with ajc$tjp_122.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_122, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure253(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isMFAEnabled(SecurityContext user) {
        // Takes the whole SecurityContext, so the join point records the context object itself;
        // isMFAEnabled_aroundBody254 reads the current client id from it.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_123, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure255(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isLegalRequestEnabled(SecurityContext user) {
        // Same SecurityContext-taking layout with ajc$tjp_124.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure257(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isLegalRequestEnabledForLawFirms(SecurityContext user) {
        // Same SecurityContext-taking layout with ajc$tjp_125.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = user;
            args[2] = point;
            return Conversions.booleanValue(logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure259(args))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOActive(Long clientId, boolean active) {
        // The flag is boxed once for the join point and once for the closure array; the array has
        // four slots because there are two arguments.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, clientId, Conversions.booleanObject(active));
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = Conversions.booleanObject(active);
            args[3] = point;
            // logService's return value is discarded for setters with a void return.
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure261(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setWAMActive(Long clientId, boolean active) {
        // Same four-slot layout as setSSOActive, with ajc$tjp_127.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_127, this, this, clientId, Conversions.booleanObject(active));
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = Conversions.booleanObject(active);
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure263(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSORedirectUrl(Long clientId, String url) {
        // The text is passed through as given; no format check on the URL happens before it is
        // stored.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, clientId, url);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = url;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure265(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSORedirectUrl(Long clientId) {
        // Cast to String from logService; a null passes through.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_129, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure267(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOXPath(Long clientId, String xpath) {
        // Same four-slot setter layout with ajc$tjp_130.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, clientId, xpath);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = xpath;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure269(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOXPath(Long clientId) {
        // Same getter layout with ajc$tjp_131.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure271(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOProfile(Long clientId, String profile) {
        // Same four-slot setter layout with ajc$tjp_132.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, clientId, profile);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = profile;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure273(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOProfile(Long clientId) {
        // Same getter layout with ajc$tjp_133.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_133, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure275(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOUID(Long clientId, String uid) {
        // Same four-slot setter layout with ajc$tjp_134.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, clientId, uid);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = uid;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure277(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOUID(Long clientId) {
        // Same getter layout with ajc$tjp_135.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure279(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOIDLabel(Long clientId, String idLabel) {
        // Same four-slot setter layout with ajc$tjp_136.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, clientId, idLabel);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idLabel;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure281(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOIDLabel(Long clientId) {
        // Same getter layout with ajc$tjp_137.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_137, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure283(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOIDPUrl(Long clientId, String idpUrl) {
        // Same four-slot setter layout with ajc$tjp_138.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, clientId, idpUrl);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idpUrl;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure285(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSSOIDPUrl(Long clientId) {
        // Same getter layout with ajc$tjp_139.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_139, this, this, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = clientId;
            args[2] = point;
            return (String) logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure287(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setSSOIDPReceivingType(Long clientId, String idpReceivingType) {
        // Same four-slot setter layout with ajc$tjp_140; the matching read is
        // getSSOIDPReceivingType just below, which is not routed itself.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, clientId, idpReceivingType);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = clientId;
            args[2] = idpReceivingType;
            args[3] = point;
            logger.logService(((AroundClosure) new SharedCustomConfigService$AjcClosure289(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Transactional(readOnly = true)
    public String getSSOIDPReceivingType(Long clientId) {
        // Not routed through its own join point; it goes through getConfigValue, which is, so the
        // read still makes one ServiceLogger pass.
        return getConfigValue(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE);
    }

    @Transactional
    public void setSSOIDCaseSensitive(Long clientId, boolean idCaseSensitive) {
        // Written through the boolean updateCustomConfig overload, so the Long id is unboxed to
        // long on the way.
        updateCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE, idCaseSensitive);
    }

    @Transactional(readOnly = true)
    public boolean isSSOIDCaseSensitive(Long clientId) {
        // Read back through the logged getConfigBoolean, so a key with no value reads as false.
        return getConfigBoolean(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
    }
	
	/**
	 * Deletes all SSO configs for the specified client
	 *
	 * @param clientId
	 */
	private void removeSSOCOnfiguration(Long clientId) {
		
		// Nine separate deletes, each its own DAO call with no transaction annotation on this
		// private method. SSO_PROFILE_ACTIVE, WAM_ENABLED and SSO_MODERN_CONFIG_ENABLED are not
		// among them, so those on/off flags keep their values.
		deleteCustomConfig(clientId, ClientConfig.SSO_REDIRECT_URL);
		deleteCustomConfig(clientId, ClientConfig.SSO_XPATH);
		deleteCustomConfig(clientId, ClientConfig.SSO_PROFILE);
		deleteCustomConfig(clientId, ClientConfig.SSO_UID);
		deleteCustomConfig(clientId, ClientConfig.SSO_ID_LABEL);
		deleteCustomConfig(clientId, ClientConfig.SSO_IDP_URL);
		deleteCustomConfig(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE);
		deleteCustomConfig(clientId, ClientConfig.SSO_ID_CASE_SENSITIVE);
		deleteCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT);
	}

    @Transactional(readOnly = true)
    public boolean isPaperProcessingEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.PAPER_PROCESSING_ENABLED);
    }

    @Transactional(readOnly = true)
    public boolean isFeeOfferBackdatingAllowed(SecurityContext securityContext) {
        boolean backdatingAllowed;
        // Law firm users are checked against the law firm backdating key and everyone else against
        // the client key; both are read on the current client id from the context, not on the
        // user's own entity.
        if (securityContext.isLawfirmUser()) {
            backdatingAllowed = getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.FEE_OFFER_LAW_FIRM_BACKDATING_ALLOWED);
        } else {
            backdatingAllowed = getConfigBoolean(securityContext.getCurrentClientId(), ClientConfig.FEE_OFFER_BACKDATING_ALLOWED);
        }

        return backdatingAllowed;
    }

    @Transactional
    public void setSSOTimeToLiveMinutes(Long clientId, Integer responseTimeToLive) {
        // responseTimeToLive.toString() throws NullPointerException for a null value; the minutes
        // are stored as text and read back through getConfigInt.
        updateCustomConfig(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT, responseTimeToLive.toString());
    }

    @Transactional(readOnly = true)
    public Integer getSSOTimeToLiveMinutes(Long clientId) {
        // Returns the Integer as getConfigInt gives it, with no default applied.
        return getConfigInt(clientId, ClientConfig.SSO_CONFIG_RESPONSE_TIMEOUT);
    }

    @Transactional
    public void setSSOModernConfigEnabled(Long clientId, boolean enable) {
        // Written through the boolean updateCustomConfig overload.
        updateCustomConfig(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED, enable);
    }

    @Transactional(readOnly = true)
    public boolean isSSOModernConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.SSO_MODERN_CONFIG_ENABLED);
    }
	
	/**
	 * Get the list of Fee Structure email settings for the specified client
	 * 
	 * @param emailCustomConfig
	 * @param clientId
	 * @return a list of the Fee Structures config
	 */
	public List<EntityFeeStructureConfigValueDTO> getFeeStructureEmailSettings(EmailCustomConfig emailCustomConfig, Long clientId) {
		// Only the EmailCustomConfig's config id reaches the DAO.
		return getDAO().getFeeStructureEmailSettings(emailCustomConfig.getConfigId(), clientId);
	}
	
	/**
	 * Retrieves the client portal's email settings for the specified client
	 * 
	 * @param clientId
	 * @param emailCustomConfig
	 * @return list of client portal email settings for office
	 */
	public List<EntityConfigValueDTO> getDivisionOfficeEmailCustomConfig(Long clientId, EmailCustomConfig emailCustomConfig) {
		// The whole EmailCustomConfig is forwarded, unlike getFeeStructureEmailSettings, which
		// passes only its id.
		return getDAO().getDivisionOfficeEmailCustomConfig(clientId, emailCustomConfig);
	}
	
	/**
	 * Get the client portal email settings history for the specified client
	 * 
	 * @param clientId
	 * @return a list of the client portal user's and Initiate user's last changes to the client portal or Initiate default email configs
	 */
	public List<EmailSettingsHistoryDTO> getEmailSettingsHistory(Long clientId) {
		// Returns the DAO's history list unchanged.
		return getDAO().getEmailSettingsHistory(clientId);
	}
	
	/**
	 * Cascade the updates Initiate User makes to the Entity level down to the division offices
	 * 
	 * @param entityEmailCustomConfigModels
	 * @param userModel
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	@Transactional
	public void cascadeUpdateEmailSettings(List<EntityEmailCustomConfigDTO> entityEmailCustomConfigModels, SecurityContext userModel) {
		// One transaction: a runtime exception on any model rolls back the earlier ones.
		entityEmailCustomConfigModels.forEach(configModel -> getDAO().cascadeUpdateEmailSettings(configModel, new ArrayList<>(), userModel));
	}
	
	/**
	 * Retrieves the email settings for an entity
	 * 
	 * @param securityContext
	 * @param entityId
	 * @return list of email settings of an entity
	 */
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public List<EntityEmailCustomConfigDTO> getCorporateEmailConfig(SecurityContext securityContext, String entityId) {
		// The security context is not forwarded to the DAO; the entity id is a String here, and
		// Optional.empty() is passed as the DAO's second argument. Each model in
		// cascadeUpdateEmailSettings gets its own new empty list, so no list is shared between
		// those DAO calls.
		return getDAO().getCorporateEmailConfig(entityId, Optional.empty());
	}

    @Transactional(readOnly = true)
    public Boolean getMatterNumberEditableConfig(Long clientId) {
        // Calls the DAO directly rather than the logged getConfigValue.
        String config = getDAO().getConfigValue(clientId, ClientConfig.MATTER_NUMBER_EDITABLE);
        // StringUtils.isBlank covers null, empty and whitespace-only text; all three fall back to
        // the key's default boolean from the DAO.
        if (StringUtils.isBlank(config)) {
            return getDAO().getDefaultConfigBoolean(ClientConfig.MATTER_NUMBER_EDITABLE);
        }

        // Non-blank text is converted by BooleanUtil.fromString; what it makes of text it does not
        // recognise is decided there.
        return BooleanUtil.fromString(config);
    }

    @Transactional(readOnly = true)
    public boolean isJournalEmailRecipientSet(SecurityContext securityContext) {
        // Read on the current client id from the security context.
        String recipient = getConfigValue(securityContext.getCurrentClientId(), ClientConfig.JOURNAL_ENTRY_ADD_RECIPIENT);
        // Null and empty mean no recipient; the literal NO_ONE is also treated as no recipient,
        // and any other text, including whitespace, counts as set.
        if (recipient == null || recipient.isEmpty()) {
            return false;
        } else if ("NO_ONE".equals(recipient)) {
            return false;
        }
        return true;
    }

    @Transactional(readOnly = true)
    public boolean isJournalCategoryMatchesJournalEmailConfig(SecurityContext securityContext, Long categoryId) {
        // Read on the current client id; null or empty text means no category matches.
        String category = getConfigValue(securityContext.getCurrentClientId(), ClientConfig.JOURNAL_ENTRY_ADD_CATEGORY);
        if (category == null || category.isEmpty()) {
            return false;
        }

        // comma separated category ids, or the single value "ALL"
        List categoryList = Arrays.asList(category.split(","));
        // Trace: stored 3,7,12 with categoryId 7 splits into 3, 7 and 12, which contains 7, so
        // true. Parts are not trimmed, so 3, 7 with a space would not match 7. ALL counts only as
        // the sole entry: ALL,3 matches category 3 and nothing else. A null categoryId is compared
        // as the text null.
        if ((categoryList.size() == 1 && "ALL".equals(categoryList.get(0))) || categoryList.contains(String.valueOf(categoryId))) {
            return true;
        }
        return false;
    }

    @Transactional
    public DocumentEmailConfig getDocumentEmailConfig(Long clientId) {
        return DocumentEmailConfig.toDocumentEmailConfig(getConfigValue(clientId, ClientConfig.DOCUMENT_EMAIL));
    }
	
	/**
	 * Obtains the user's document default preferences
	 * 
	 * @param userId
	 */
	public DocumentDefaults getDocumentDefaults(long userId) {
		// The DAO builds the defaults for the user id given.
		return getDAO().getDocumentDefaults(userId);
	}

    @Transactional(readOnly = true)
    public DocumentDefaults getNewUserDocumentDefaults() {
        // Uses the same DAO query as getDocumentDefaults but passes 0L as the user id instead of a
        // real user.
        return sharedCustomConfigDAO.getDocumentDefaults(0L);
    }

    @Transactional(readOnly = false)
    public boolean isAdvancedSearchFacetingEnabled(Long clientId) {
        // Read through the logged getConfigBoolean, inside a read-write transaction.
        return getConfigBoolean(clientId, ClientConfig.ADVANCED_SEARCH_FACETING);
    }

    @Transactional(readOnly = false)
    public boolean isDocumentVersioningFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.DOCUMENT_VERSIONING_ENABLED);
    }
	
	/** Determines if multiple Single Matter Budgets are enabled on the Client Instance */
	public boolean isMultipleSingleMatterBudgetsFeatureEnabled(Long contactOfficeId) {
		// ENABLE_MULTIPLE_SINGLE_MATTER_BUDGETS and the other unqualified keys below come from the
		// static import of ClientConfig.*.
		return getConfigBoolean(contactOfficeId, ENABLE_MULTIPLE_SINGLE_MATTER_BUDGETS);
	}
	
	/** Determines if Timekeeper Budget flow at Law Firm is active and available for use on the Client Instance */
	public boolean isTimekeeperBudgetConfigEnabled(Long entityId) {
		return getConfigBoolean(entityId, USE_TIMEKEEPER_BUDGET);
	}

    public boolean isNewNavigationMegaMenuEnabled(SecurityContext securityContext) {
        // Compact form of the same wrapper: the argument is copied to a local, the join point and
        // closure are built inline with an array literal, and Conversions.booleanValue unboxes the
        // result.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_192, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure397(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isSetAsStartPageEnabled(SecurityContext securityContext) {
        // Compact wrapper with ajc$tjp_193; isSetAsStartPageEnabled_aroundBody398 chooses between
        // two keys by user type.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_193, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure399(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isContactAdminToMassExportContactsEnabled(SecurityContext securityContext) {
        // Compact wrapper with ajc$tjp_194, passing the whole context.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_194, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure401(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isNewCustomFieldAdministrationEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_195, taking a client id rather than a context.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_195, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure403(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isPersonaEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_196.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_196, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure405(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isVendorPortalFeatureEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_197.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_197, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure407(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isDocumentSharingEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_198.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_198, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure409(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isBypassDocumentSharedNotificationEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_199.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_199, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure411(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isDocumentSharedEmailBatched(Long clientId) {
        // Compact wrapper with ajc$tjp_200; isDocumentSharedEmailBatched_aroundBody412 turns a
        // numeric setting into yes or no.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_200, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure413(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public ClOfferingType getCounselLinkOffering(Long clientId) {
        // Casts the logService result to ClOfferingType; converting the stored text happens in
        // getCounselLinkOffering_aroundBody414.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_201, this, this, id);
            return (ClOfferingType) ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure415(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public Long getClientIdByTenantName(String tenantName) {
        // Reverse lookup from a tenant name to a client id, cast back to Long; what an unknown
        // name returns is decided by the DAO.
        try {
            String name = tenantName;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_202, this, this, name);
            return (Long) ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure417(new Object[]{this, name, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isLexMachinaLinkFromMatterOverviewEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_203.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_203, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure419(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isLexMachinaLinkFromLawFirmSearchEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_204.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_204, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure421(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public int getMaximumNumberOfEmailDomainsConfig(Long clientId) {
        // Conversions.intValue unboxes the Object from logService into the primitive int return.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_205, this, this, id);
            return Conversions.intValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure423(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean showInvoiceDescription(Long clientId) {
        // Compact wrapper with ajc$tjp_206.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_206, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure425(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @ServiceLogLevel(
            level = "NONE"
    )
    public boolean isContractAIExtractionEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_207, carrying the same logging-level annotation as the
        // typed readers at the top.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_207, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure427(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegeSummaryEnabled(SecurityContext securityContext) {
        // Compact wrapper with ajc$tjp_208, passing the whole context.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_208, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure429(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegeChatEnabled(SecurityContext securityContext) {
        // Compact wrapper with ajc$tjp_209.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_209, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure431(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isProtegePortfolioAskEnabled(SecurityContext securityContext) {
        // Compact wrapper with ajc$tjp_210.
        try {
            SecurityContext context = securityContext;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_210, this, this, context);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure433(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isMatterUCDFInLineEditEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_211.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_211, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure435(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isWorkflowNoAssignClientEmailEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_212.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_212, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure437(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isManageMatterRulesEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_213.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_213, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure439(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isManageInvoiceRulesEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_214.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_214, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure441(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isIntakeControlsEnhancementFlagEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_215.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_215, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure443(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isRulesPerformanceEnhancementEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_216.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_216, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure445(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isSelectivePublishingEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_217.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_217, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure447(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isTaskCategoryRequired(Long clientId) {
        // Compact wrapper with ajc$tjp_218.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_218, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure449(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public boolean isMultiMatterBudgetLawFirmOfficeEnabled(Long clientId) {
        // Compact wrapper with ajc$tjp_219, the last part ajc$preClinit assigns.
        try {
            Long id = clientId;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_219, this, this, id);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedCustomConfigService$AjcClosure451(new Object[]{this, id, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    ///////////////////////////////////////////////////////
    // Enhancement Flags
    ///////////////////////////////////////////////////////

    /**
     * Gets beta feature flags for enhancements.
     */
    public List<EnhancementFlagDTO> getEnhancementFlags() {
        // The user name is only the cache key here; the DAO query itself takes no user argument.
        String user = securityService.getCurrentUser();
        List<EnhancementFlagDTO> flags = getDAO().getEnhancementFlags();

        if (flags.size() > 0) {
            // Only register in the cache if the user has entries
            cacheService.put(CacheService.CACHE_ENHANCEMENT_FLAG, user, flags);
        }

        // The DAO list is returned on every call whether or not it was cached; this method writes
        // the cache but never reads it.
        return flags;
    }

    /**
     * Updates a beta feature flag.
     */
    @Transactional
    public void updateBetaEnhancementFlagConfig(String configId, boolean isActive) {
        // The flag is written first and the cache entry deleted afterwards, both inside this
        // transaction.
        getDAO().updateBetaEnhancementFlagConfig(configId, isActive);
        // Deletes by the cache name, while getEnhancementFlags puts entries under the user name
        // within that cache; which entries this removes is up to CacheService.
        cacheService.delete(CacheService.CACHE_ENHANCEMENT_FLAG);
    }
    
    public void updateMatterDocumentDefaultShared(String shared, long entityId) {
        // Stored as given under the default shared key, without checking it against allowed
        // values.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED, shared);
    }
    
    public void updateMatterDocumentDefaultAccess(String accessLevel, long entityId) {
        // Stored as given under the default access key.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_ACCESS, accessLevel);
    }

    public void updateMatterDocumentDefaultSharedWithOption(String sharedWith, long entityId) {
        // Stored as given under the shared-with option key.
        updateCustomConfig(entityId, ClientConfig.PROFILE_CLIENT_DOCUMENT_DEFAULT_MATTER_SHARED_WITH_OPTION, sharedWith);
    }
    
    public void updateOutlookQuickLinksBlackList(long entityId, List<String> blackListIds) {
        StringBuilder sb = new StringBuilder();
        // Each id is followed by a semicolon, so ids a and b become a;b; with a trailing
        // separator, and an empty list stores the empty string. Ids that contain a semicolon are
        // not escaped.
        blackListIds.forEach(id -> sb.append(id+";"));
        updateCustomConfig(entityId,ClientConfig.OUTLOOK_QUICKLINKS, sb.toString());
    }

    /**
     * Indicates if the matter type is enabled or not.
     *
     * @param clientId the client id to the matter type for
     * @return  true if it is enabled otherwise not
     */
    public boolean isMatterTypeEnabled(Long clientId) {
        String matterTypeEnabled = getConfigValue(clientId, ClientConfig.MATTER_TYPE);
        // Only the texts - and 0 disable; anything else enables, including null when nothing is
        // stored. Example: 1 gives true, null gives true, 0 gives false.
        return !"-".equals(matterTypeEnabled) && !"0".equals(matterTypeEnabled);
    }

    public String getFeeOfferExchangeRateRule(Long clientId) {
        // Returns the stored rule text as is.
        return getConfigValue(clientId, ClientConfig.FEE_OFFER_EXCHANGE_RATE_RULE);
    }

    public boolean isAdvancedBudgetFeatureEnabled(Long clientId) {
        // Reads ENABLE_MULTI_MATTER_BUDGET through the logged getConfigBoolean.
        return getConfigBoolean(clientId, ClientConfig.ENABLE_MULTI_MATTER_BUDGET);
    }

    /**
     * Indicates whether the tasks are enabled in the Budget or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isBudgetTaskFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_BUDGET_TASK);
    }

    /**
     * Indicates whether the tasks are enabled in the Fee Offer or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isFeeOfferTaskFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.ENABLE_FEE_OFFER_TASK);
    }

    /**
     * Indicates whether the Fee Offer Negotiation function is enabled or not.
     *
     * @param clientId a client id which hierarchy is searched for the given config
     * @return  true if it is enabled otherwise not
     */
    public boolean isFeeOfferNegotiationFeatureEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_NEGOTIATIONS_ENABLED);
    }

    public boolean isReserveConfigEnabled(Long clientId) {
        // The four reserve switches below are separate keys; none of them checks RESERVE_ENABLE
        // first.
        return getConfigBoolean(clientId, ClientConfig.RESERVE_ENABLE);
    }

    public boolean isTrackIndemnityReserveConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_INDEMNITY);
    }

    public boolean isTrackIndemnityReservePaymentConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_INDEMNITY_PAYMENT);
    }

    public boolean isTrackReserveRecoveryConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.RESERVE_TRACK_RECOVERY);
    }

    /**
     * Get the maximum number of matter allowed on a budget for the given client id.
     *
     * @param clientId the client id to check in client hierarchy
     * @return          Integer 0 indicates  unlimited focus area| 1-n maximum number of matter allowed
     */
    public Integer getMaximumNumberOfMatterAllowedOnBudget(Long clientId) {
        // Returned as the Integer getConfigInt gives, so no default is applied here.
        return getConfigInt(clientId, ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_BUDGET);
    }

    /**
     * Get the maximum number of tasks's dependency allowed for the given client id.
     *
     * @param entityId the client id to check in client hierarchy
     * @return          Integer 0 indicates  unlimited focus area| 1-n maximum number of task's dependency allowed
     */
    public Integer getDepthOfTaskDependenciesAllowed(Long entityId) {
        return getConfigInt(entityId, ClientConfig.MAX_NUMBER_TASKS_DEPENDENCY_TREE_DEPTH);
    }

    /**
     *
     * @param entityId  the client id to check when the e-mail notification is scheduled to be sent
     * @return          one of: 'P' (Pulse - Immediate), LastSun(#), #,##,## (where # is 1-31)
     *                  e.g. 5   = 5th day of the month
     *                  5,10 = 5th and 10th day of the month
     *                  Last Sunday (L7) through Last Saturday (L13) e.g. Last Wednesday = L10
     */
    public String getEmailSchedule(Long entityId) {
        // Returns the schedule text as stored; none of the formats listed above is parsed here.
        return getConfigValue(entityId, ClientConfig.EMAIL_SCHEDULE);
    }
    

    /**
     * Check whether the lawfirm has opted to disable "@" message notifications for their users.
     */
    public Boolean getLawFirmReceiveMessageEmailNotifications(Long lawFirmId) {
        // The primitive from getConfigBoolean is boxed, so this Boolean return is never null.
        return getConfigBoolean(lawFirmId, ClientConfig.LAWFIRM_MESSAGE_EMAIL_NOTIFICATION_CONFIG);
    }

    /**
     * Get whether volume discount functionality is enabled.
     *
     * @param clientId
     * @return
     */
    public boolean isVolumeDiscountsEnabled(Long clientId) {
        // Boolean switch only; who may create a discount is a separate text key read by
        // getVolumeDiscountCreateByConfig.
        return getConfigBoolean(clientId, ClientConfig.VOLUME_DISCOUNT);
    }

    /**
     * @param clientId
     * @return the configured value telling who should create the volume discount
     */
    public String getVolumeDiscountCreateByConfig(Long clientId) {
        return getConfigValue(clientId, ClientConfig.VOLUME_DISCOUNT_CREATE);
    }

    /**
     * @param clientId
     * @return true if Diversity Metric fields should be displayed; false otherwise.
     */
    public boolean isDisplayTimekeeperDiversityMetricFieldsEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.DISPLAY_TIMEKEEPER_DIVERSITY_METRIC_FIELDS);
    }

    /**
     * @param clientId
     * @return true if Lawfirm to show Scorecard data on their Clients dashboard (summary & detailed view)
     */
    public boolean isLawFirmScoreCardEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.LAWFIRM_SCORECARD_ENABLED);
    }

    /**
     * Indicates whether States and County are displayed: true when the 'State County Display'
     * custom configuration is set and not 0.
     */
    public boolean isDisplayStateAndCountyEnabled(Long clientId) {
        Integer configValue = getConfigInt(clientId, ClientConfig.STATE_COUNTY_DISPLAY);

        // Null and 0 both mean hidden; any other number, negative included, means displayed.
        if (configValue != null && (configValue != 0)) {
            return true;
        }
        return false;
    }

    /**
     * Fee Offers ::
     * This custom configuration allow client to edit discounts on fee offers controlled by the lawfirm.
    */
    public boolean isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers(Long clientId) {
        // Read on the client id passed; the fee offer edit keys below are independent of each
        // other.
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_ALLOW_CLIENT_EDIT_DISCOUNTS_ON_LAWFIRM_CONTROLLED_OFFERS);
    }

    /**
     * This custom configuration allow lawfirm to control if lawfirm should be able to edit discounts after the fee offer
     * has been approved.
     */
    public boolean isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.FEE_OFFER_ALLOW_LAW_FIRM_EDIT_DISCOUNTS_ON_APPROVED_OFFERS);
    }

    /**
     * Indicates whether the password should be rotated periodically or not.
     * If required, the user will have to change their password after the specified amount of time
     *
     * @param user the client user
     * @return int    number of days to be set, '0' means unlimited it means no applying on the password.
     */
    public int getPasswordRotationCycle(Long user) {
        // The Integer from getConfigInt is unboxed into the int return.
        return getConfigInt(user, ClientConfig.PASSWORD_ROTATION_CYCLE);
    }
	

	/** Provides the maximum number of Single Matter Budgets available for a Matter, at least 1. */
	@Cache
	public Integer getSingleMatterBudgetLimitPerMatter(Long clientId) {
		// The Integer from getConfigInt is unboxed into an int here.
		int singleMatterBudgetLimitPerMatter = getConfigInt(clientId, SINGLE_MATTER_BUDGET_LIMIT_PER_MATTER);
		// Values below 1 are raised to 1: stored 0 or -2 returns 1, stored 3 returns 3.
		if(singleMatterBudgetLimitPerMatter < 1) {
			return 1;
		}
		return singleMatterBudgetLimitPerMatter;
	}
	
	/**
	 * Checks if insight is enabled for a specific lawFirm through LFINSE custom config.
	 *
	 * @param lawFirmId the id of the lawFirm
	 * @return true if LFINSE is enabled, else false
	 */
	@Cache
	public boolean isInsightEnabledForLawFirm(final Long lawFirmId) {
		// Only the law firm's own rows are read, without parent walking, and only the first row
		// counts.
		List<EntityCustomConfigDTO> insightEnabled = getDAO().getEntityCustomConfigNoTree(lawFirmId, "LFINSE");
		// No row, or a first row whose custom boolean is false, gives false.
		if (insightEnabled.isEmpty() || !insightEnabled.get(0).getCustomConfigBoolean()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Horizontal Settability for Second Tier Budget Approval.
	 **/
	@Cache
	public boolean isSecondBudgetApprovalConfigEnabled(Long contactOfficeId) {
		// Plain getConfigBoolean on the contact office id.
		return getConfigBoolean(contactOfficeId, ENABLE_SECOND_BUDGET_APPROVAL);
	}


	
	/**
	 * Horizontal Settability of Control Subscription. 
	 * @param clientId
	 */
	@Cache
	public boolean isSubscriptionsEnabled(Long clientId) {
		// Plain getConfigBoolean on the client id.
		return getConfigBoolean(clientId, SUBSCRIPTIONS);
	}
	
	@Cache
	public boolean isLawFirmAssignmentAdministrationInParticipantsContainerEnabled(Long entityId) {
		// Walks up the entity tree for this key, while isLawfirmAssignmentViaParticipantsEnabled
		// reads the same key for one entity straight from the DAO.
		return walkUpCustomConfigTree(entityId, ClientConfig.ENABLE_LAWFIRM_ASSIGNMENT_VIA_PARTICIPANTS);	
	}	
	
	@Cache
	public boolean isAutomatedMultiMatterBudgetingConfigEnabled(Long clientId) {
		// Plain getConfigBoolean on the client id.
		return getConfigBoolean(clientId, ENABLE_AUTOMATED_MULTI_MATTER_BUDGETING);
	}
	
	/**
	 * Horizontal Settability for Matter Intake Feature. 
	 * 
	 * @param clientId
	 */
	@Cache
	public boolean isMatterIntakeFeatureEnabled(Long clientId) {
		// Plain getConfigBoolean on the client id.
		return getConfigBoolean(clientId, ClientConfig.INTAKE_ENABLED);
	}
	
	@Cache
	public boolean canChangeIntakeRequester(Long userId) {
		// Decided by the intake-admin role, not by any config key.
		return securityService.isIntakeAdmin(userId);
	}
	/**
	 * Horizontal Settability for Document Content Search Feature. 
	 * 
	 * @param clientId
	 */
	@Cache
	public boolean isDocumentContentSearchEnabled(Long clientId) {
		// Plain getConfigBoolean on the client id.
		return getConfigBoolean(clientId, ClientConfig.DOCUMENT_CONTENT_SEARCH_ENABLED);
	}

	/**
	 * Horizontal Settability for Automated Multi Matter Budgeting Limit
	 * @param clientId
	 */

	@Cache
	public Integer getAutomatedMultiMatterBudgetLimit(Long clientId) {
		// Returned as the Integer getConfigInt gives.
		return getConfigInt(clientId, ClientConfig.MULTI_MATTER_BUDGET_LIMIT);
	}
	
	@Cache
	public TimeZone getRegionalSettingTimeZone(Long entityId) {
		String timeZoneName = getConfigValue(entityId, ClientConfig.REGIONAL_SETTING_TIME_ZONE);
		// TimeZone.getTimeZone returns GMT for an ID it does not recognise instead of failing, so
		// a misspelt stored name yields GMT.
		return TimeZone.getTimeZone(timeZoneName);
	}

	/**
	 * Returns the integer value of the given system property through the cache.
	 * @param propertyName
	 */
	@Cache
	public int getSystemPropertyIntWithCache(String propertyName) {
		// Same read as getSystemPropertyInt behind @Cache; setTikaProcessingEnabled deletes the
		// cache entry named after the Tika property before writing it.
		return getSystemPropertyInt(propertyName);
	}
	
	@Cache
	public List<CustomConfigOptionDTO> getTimeZones() {
		List<CustomConfigOptionDTO> timeZoneOptions = new ArrayList<>();
		String[] timeZoneIds = TimeZone.getAvailableIDs();
		// Sorting the available IDs alphabetically makes the options come out in ID order.
		Arrays.sort(timeZoneIds);
		String displayText = null;
		
		if(timeZoneIds != null && timeZoneIds.length > 0) {
			for (String timeZoneId : timeZoneIds) {
				// Only IDs containing a slash are kept: America/New_York is added with display
				// text America/New York and the ID unchanged, while UTC is left out.
				if(timeZoneId.indexOf('/') > -1) {
					displayText = timeZoneId.replace('_', ' ');
					timeZoneOptions.add(new CustomConfigOptionDTO(displayText, timeZoneId));
				}
			}
		}
		return timeZoneOptions;
	}	
	
	/**
	 * Determines whether Contact V2 page is enabled for the user or not.
	 */
	@Cache
	public boolean isNewContactsEnabled(SecurityContext user) {
		// Keyed by the user's anchor id, not the current client id used by the MFA and
		// legal-request checks.
		return getConfigBoolean(user.getAnchorId(), NEW_CONTACTS_ENABLED);
	}

	/**
	 * A user may create contacts as contact admin or with the contact setup right (as the contact
	 * search config decides).
	 */
	public boolean canCreateContacts(SecurityContext user) {
		// Boolean.TRUE.equals treats a null answer as no; the contact setup check runs only when
		// the user is not a contact admin.
		return Boolean.TRUE.equals(securityService.isUserContactAdmin(user.getEntityId()))
				|| Boolean.TRUE.equals(securityService.canUserSetupContact(user.getEntityId()));
	}

	/**
	 * Where the client reserves invoices to invoice admins (INVOICE_ADMIN), only they list invoices.
	 */
	public boolean canListInvoices(SecurityContext user) {
		// With INVOICE_ADMIN off, every user may list invoices; with it on, only users for whom
		// isInvoiceAdmin is true. The security service is called only in the second case.
		return !getConfigBoolean(user.getAnchorId(), ClientConfig.INVOICE_ADMIN) || securityService.isInvoiceAdmin(user);
	}
	
	/**
	 * Determines whether dashboard and analytics features are enabled for the user or not.
	 */
	@Cache
	public boolean isDashboardAndAnalyticsEnabled(SecurityContext user) {
		// Same key as the overload below, read on the user's anchor id.
		return getConfigBoolean(user.getAnchorId(), DASHBOARD_ANALYTICS_ADMIN_ENABLED);
	}
	
	/**
	 * Determines whether dashboard and analytics features are enabled for the client or not.
	 */
	@Cache
	public boolean isDashboardAndAnalyticsEnabled(Long clientId) {
		// Same key read directly on the client id given.
		return getConfigBoolean(clientId, DASHBOARD_ANALYTICS_ADMIN_ENABLED);
	}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public boolean isCustomConfigEnabledAtAnyLevel(Long clientId, String configId) {
        // Boolean.TRUE.equals turns a null DAO answer into false.
        return Boolean.TRUE.equals(getDAO().isCustomConfigEnabledAtAnyLevel(clientId, configId));
    }

    public String getCustomConfigValueDescription(String configId, String configValue) {
        // The DAO maps the config id and stored value to its description text.
        return getDAO().getCustomConfigValueDescription(configId, configValue);
    }

    /**
     * The options of a configuration, in the order the store keeps them.
     */
    public List<CustomConfigOptionDTO> listConfigOptions(String configId) {
        // null is passed as the DAO's second argument.
        return getDAO().listConfigOptions(configId, null);
    }

    public EntityCustomAttributeDTO getEntityCustomAttribute(Long entityId, String customAttributeId) {
        // Returns the DAO's attribute DTO for the entity and attribute id.
        return getDAO().getEntityCustomAttribute(entityId, customAttributeId);
    }

    public Long getEntityCustomIdByGuid(String guid) {
        // Looks up an id from its GUID through the DAO.
        return getDAO().getEntityCustomIdByGuid(guid);
    }

    /**
     * In-app notifications are on for a client when the client's feature flag is set.
     */
    public boolean isClientNotificationConfigEnabled(Long clientId) {
        return getConfigBoolean(clientId, ClientConfig.IN_APP_NOTIFICATION_FEATURE_FLAG_CONFIG);
    }

    public boolean isUserNotificationConfigEnabled(Long userId) {
        // User-level switch for client users, paired with the client flag in
        // isNotificationConfigEnabled.
        return getConfigBoolean(userId, ClientConfig.IN_APP_NOTIFICATION_USER_CONFIG);
    }

    public boolean isLFNotificationConfigEnabled(Long lawFirmId) {
        // Law firm counterpart of the client flag, read on the law firm id.
        return getConfigBoolean(lawFirmId, ClientConfig.IN_APP_NOTIFICATION_LF_FEATURE_FLAG_CONFIG);
    }

    public boolean isLFUserNotificationConfigEnabled(Long userId) {
        // Law firm counterpart of the user switch.
        return getConfigBoolean(userId, ClientConfig.IN_APP_NOTIFICATION_LF_USER_CONFIG);
    }

    /**
     * A user gets in-app notifications when the flag of the client or law firm the user is
     * anchored at is on and the user's own setting is on.
     */
    public boolean isNotificationConfigEnabled(Long userId, Long anchorId, EntityType entityType) {
        // Only LAW_FIRM_INDIVIDUAL uses the law firm keys; every other entity type, null included,
        // falls through to the client keys.
        if (entityType == EntityType.LAW_FIRM_INDIVIDUAL) {
            // Short-circuits: the user's own setting is read only when the anchor's flag is on.
            return isLFNotificationConfigEnabled(anchorId) && isLFUserNotificationConfigEnabled(userId);
        }
        return isClientNotificationConfigEnabled(anchorId) && isUserNotificationConfigEnabled(userId);
    }

    public boolean isNotificationConfigEnabled(SecurityContext securityContext) {
        // Unpacks the context: entity id as the user, anchor id as the client or law firm, and the
        // entity type.
        return isNotificationConfigEnabled(securityContext.getEntityId(), securityContext.getAnchorId(),
                securityContext.getEntityType());
    }

    // Bodies of the service's config reads and writes: each hands the call to the DAO.
    static final String getConfigValue_aroundBody0(SharedCustomConfigService ajc$this, Long entityId,
            ClientConfig clientConfig, JoinPoint joinPoint) {
        // The instance arrives as ajc$this and the joinPoint parameter is not used in the body.
        return ajc$this.getDAO().getConfigValue(entityId, clientConfig);
    }

    static final Integer getConfigInt_aroundBody2(SharedCustomConfigService ajc$this, Long entityId,
            ClientConfig clientConfig, JoinPoint joinPoint) {
        // Returns the DAO's Integer unchanged, so no default replaces an absent value at this
        // layer.
        return ajc$this.getDAO().getConfigInt(entityId, clientConfig);
    }

    static final Long getConfigLong_aroundBody4(SharedCustomConfigService ajc$this, Long entityId,
            ClientConfig clientConfig, JoinPoint joinPoint) {
        // Returns the DAO's Long unchanged.
        return ajc$this.getDAO().getConfigLong(entityId, clientConfig);
    }

    /**
     * A configuration with no value reads as false.
     */
    static final boolean getConfigBoolean_aroundBody6(SharedCustomConfigService ajc$this, Long entityId,
            ClientConfig clientConfig, JoinPoint joinPoint) {
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(entityId, clientConfig));
    }

    static final void updateCustomConfig_aroundBody8(SharedCustomConfigService ajc$this, long entityId,
            ClientConfig configId, String configValue, JoinPoint joinPoint) {
        // String overload of the DAO update; how the text is stored is decided by the DAO.
        ajc$this.getDAO().updateCustomConfig(entityId, configId, configValue);
    }

    static final void updateCustomConfig_aroundBody10(SharedCustomConfigService ajc$this, long entityId,
            ClientConfig configId, boolean configValue, JoinPoint joinPoint) {
        // Boolean overload of the DAO update, a separate DAO method from the String one.
        ajc$this.getDAO().updateCustomConfig(entityId, configId, configValue);
    }

    static final void updateCustomConfigAndChangeLog_aroundBody12(SharedCustomConfigService ajc$this,
            long entityEventId, long entityId, ClientConfig configType, String configValue, JoinPoint joinPoint) {
        // Forwards the event id, entity id, key and value unchanged.
        ajc$this.getDAO().updateCustomConfigAndChangeLog(entityEventId, entityId, configType, configValue);
    }

    // Bodies of the client configuration flags and SSO settings: each reads or writes its
    // ClientConfig through the DAO; a flag with no value reads as false.
    static final boolean isSSOActive_aroundBody236(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads SSO_PROFILE_ACTIVE on a client id; isSsoUser_aroundBody234 reads the same key on a
        // user id and isClientSSOEnabled_aroundBody252 on a client id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.SSO_PROFILE_ACTIVE));
    }

    static final boolean isWAMActive_aroundBody238(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads WAM_ENABLED, the key setWAMActive_aroundBody262 writes.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.WAM_ENABLED));
    }

    static final boolean allowStandardLoginAccess_aroundBody244(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads ENABLE_STANDARD_LOGIN_ACCESS on the client id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.ENABLE_STANDARD_LOGIN_ACCESS));
    }

    static final Boolean canChangeLoginId_aroundBody246(SharedCustomConfigService ajc$this, Long userId, JoinPoint joinPoint) {
        // No Boolean.TRUE.equals guard here: the DAO's Boolean, null included, is returned as is,
        // matching canChangeLoginId's boxed return type.
        return ajc$this.getDAO().getConfigBoolean(userId, ClientConfig.CAN_CHANGE_LOGIN_ID);
    }

    static final boolean isLawfirmAssignmentViaParticipantsEnabled_aroundBody248(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Same key the tree walk in
        // isLawFirmAssignmentAdministrationInParticipantsContainerEnabled uses, read here for one
        // entity through the DAO.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.ENABLE_LAWFIRM_ASSIGNMENT_VIA_PARTICIPANTS));
    }

    static final boolean getMattersISetupConfig_aroundBody250(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads SHOW_MATTERS_I_SETUP on the client id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.SHOW_MATTERS_I_SETUP));
    }

    static final boolean isMFAEnabled_aroundBody254(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // The key is read on the current client id from the security context, not on the user's
        // own entity id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(user.getCurrentClientId(), ClientConfig.MFA_ENABLED));
    }

    static final boolean isLegalRequestEnabled_aroundBody256(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // Same current-client lookup for LEGAL_REQUEST_ENABLED.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(user.getCurrentClientId(), ClientConfig.LEGAL_REQUEST_ENABLED));
    }

    static final boolean isLegalRequestEnabledForLawFirms_aroundBody258(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // A separate key for law firms, still read on the current client id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(user.getCurrentClientId(), ClientConfig.LEGAL_REQUEST_ENABLED_FOR_LAWFIRMS));
    }

    static final void setSSOActive_aroundBody260(SharedCustomConfigService ajc$this, Long clientId, boolean active, JoinPoint joinPoint) {
        // Written through the boolean DAO update; isSSOActive_aroundBody236 reads this key back.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_PROFILE_ACTIVE, active);
    }

    static final void setWAMActive_aroundBody262(SharedCustomConfigService ajc$this, Long clientId, boolean active, JoinPoint joinPoint) {
        // Written through the boolean DAO update; isWAMActive_aroundBody238 reads this key back.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.WAM_ENABLED, active);
    }

    static final void setSSORedirectUrl_aroundBody264(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Each SSO setter body stores its text unchanged under its own key and the getter body
        // that follows reads that key back; removeSSOCOnfiguration deletes these keys.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_REDIRECT_URL, value);
    }

    static final String getSSORedirectUrl_aroundBody266(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Returns the stored redirect text, which may be null.
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_REDIRECT_URL);
    }

    static final void setSSOXPath_aroundBody268(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Stores the XPath text as given.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_XPATH, value);
    }

    static final String getSSOXPath_aroundBody270(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_XPATH);
    }

    static final void setSSOProfile_aroundBody272(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Stores the profile text as given.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_PROFILE, value);
    }

    static final String getSSOProfile_aroundBody274(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_PROFILE);
    }

    static final void setSSOUID_aroundBody276(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Stores the UID text as given.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_UID, value);
    }

    static final String getSSOUID_aroundBody278(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_UID);
    }

    static final void setSSOIDLabel_aroundBody280(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Stores the ID label text as given.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_ID_LABEL, value);
    }

    static final String getSSOIDLabel_aroundBody282(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_ID_LABEL);
    }

    static final void setSSOIDPUrl_aroundBody284(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // Stores the IdP URL text as given.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_IDP_URL, value);
    }

    static final String getSSOIDPUrl_aroundBody286(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getDAO().getConfigValue(clientId, ClientConfig.SSO_IDP_URL);
    }

    static final void setSSOIDPReceivingType_aroundBody288(SharedCustomConfigService ajc$this, Long clientId, String value, JoinPoint joinPoint) {
        // getSSOIDPReceivingType reads this key back through getConfigValue.
        ajc$this.getDAO().updateCustomConfig(clientId, ClientConfig.SSO_IDP_RECEIVING_TYPE, value);
    }

    static final boolean isMultiMatterBudgetLawFirmOfficeEnabled_aroundBody450(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads MULTI_MATTER_BUDGET_LAW_FIRM_OFFICE straight from the DAO, without the logged
        // getConfigBoolean.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.MULTI_MATTER_BUDGET_LAW_FIRM_OFFICE));
    }

    static final boolean isSsoUser_aroundBody234(SharedCustomConfigService ajc$this, Long userId, JoinPoint joinPoint) {
        // Same key as isSSOActive_aroundBody236, read on a user id instead of a client id.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(userId, ClientConfig.SSO_PROFILE_ACTIVE));
    }

    static final boolean isBudgetEnabled_aroundBody240(SharedCustomConfigService ajc$this, Long userId, JoinPoint joinPoint) {
        // Reads USE_BUDGETS on the user id; isBudgetRequired_aroundBody242 builds on this through
        // the public method.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(userId, ClientConfig.USE_BUDGETS));
    }

    /**
     * Calls the public isBudgetEnabled, so that check makes its own ServiceLogger pass inside this
     * one; the second DAO read is skipped when it returns false.
     */
    static final boolean isBudgetRequired_aroundBody242(SharedCustomConfigService ajc$this, Long userId, JoinPoint joinPoint) {
        // BUDGETS_REQUIRED counts only when budgets are enabled.
        return ajc$this.isBudgetEnabled(userId) && Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(userId, ClientConfig.BUDGETS_REQUIRED));
    }

    static final boolean isClientSSOEnabled_aroundBody252(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Same key as isSSOActive_aroundBody236.
        return Boolean.TRUE.equals(ajc$this.getDAO().getConfigBoolean(clientId, ClientConfig.SSO_PROFILE_ACTIVE));
    }

    // Bodies of the flag checks that closures 397 to 449 run: each reads its ClientConfig as the
    // neighbouring flags do.
    static final boolean isNewNavigationMegaMenuEnabled_aroundBody396(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // Goes through the public getConfigBoolean, so the read makes a second ServiceLogger pass
        // nested in the one for this method; the anchor id is used, not the current client id.
        return ajc$this.getConfigBoolean(user.getAnchorId(), NAVIGATION_MEGA_MENU_ENABLED);
    }

    static final boolean isSetAsStartPageEnabled_aroundBody398(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // Client users get START_PAGE_ENABLED, everyone else LAW_FIRM_START_PAGE_ENABLED; both are
        // read on the anchor id.
        ClientConfig startPageConfig = user.isClientUser() ? START_PAGE_ENABLED : LAW_FIRM_START_PAGE_ENABLED;
        return ajc$this.getConfigBoolean(user.getAnchorId(), startPageConfig);
    }

    static final boolean isContactAdminToMassExportContactsEnabled_aroundBody400(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // Read on the anchor id through the logged getConfigBoolean.
        return ajc$this.getConfigBoolean(user.getAnchorId(), CONTACT_ADMIN_TO_MASS_EXPORT_CONTACTS);
    }

    static final boolean isNewCustomFieldAdministrationEnabled_aroundBody402(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Unqualified key from the ClientConfig static import, read on the client id.
        return ajc$this.getConfigBoolean(clientId, CD_ADMIN_CONFIG_PROTOTYPE_ENABLED);
    }

    static final boolean isPersonaEnabled_aroundBody404(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, CLIENT_PERSONA_CONFIG);
    }

    static final boolean isVendorPortalFeatureEnabled_aroundBody406(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, ClientConfig.PORTAL_FEATURE_ENABLED);
    }

    static final boolean isDocumentSharingEnabled_aroundBody408(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, ClientConfig.DOCUMENT_SHARED_ENABLED);
    }

    static final boolean isBypassDocumentSharedNotificationEnabled_aroundBody410(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, ClientConfig.BYPASS_DOCUMENT_SHARED_NOTIFICATION_ENABLED);
    }

    static final boolean isDocumentSharedEmailBatched_aroundBody412(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Read through the logged getConfigValue.
        String documentSharedEmailBatchedValue = ajc$this.getConfigValue(clientId, DOCUMENT_SHARED_EMAIL_BATCHING);
        // StringUtils.isNumeric accepts digits only, so null, empty text and -1 give false and 0
        // or 5 give true. A digit string beyond the int range passes isNumeric and then makes
        // Integer.parseInt throw NumberFormatException.
        return StringUtils.isNumeric(documentSharedEmailBatchedValue) && Integer.parseInt(documentSharedEmailBatchedValue) >= 0;
    }

    static final ClOfferingType getCounselLinkOffering_aroundBody414(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // ClOfferingType.toClOfferingType converts the raw text; its handling of null is its own.
        return ClOfferingType.toClOfferingType(ajc$this.getConfigValue(clientId, COUNSEL_LINK_OFFERING));
    }

    static final Long getClientIdByTenantName_aroundBody416(SharedCustomConfigService ajc$this, String tenantName, JoinPoint joinPoint) {
        // Direct DAO lookup with no logged wrapper in between.
        return ajc$this.getDAO().getClientIdByTenantName(tenantName);
    }

    static final boolean isLexMachinaLinkFromMatterOverviewEnabled_aroundBody418(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, LEX_MACHINA_LINK_FROM_MATTER_OVERVIEW);
    }

    static final boolean isLexMachinaLinkFromLawFirmSearchEnabled_aroundBody420(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, LEX_MACHINA_LINK_FROM_LAWFIRM_SEARCH);
    }

    static final int getMaximumNumberOfEmailDomainsConfig_aroundBody422(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Conversions.intValue unboxes the Integer here; the public wrapper then unboxes again
        // from the Object logService returns.
        return Conversions.intValue(ajc$this.getConfigInt(clientId, MAX_NUMBER_OF_ALLOWED_EMAIL_DOMAINS));
    }

    static final boolean showInvoiceDescription_aroundBody424(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, SHOW_INVOICE_DESCRIPTION);
    }

    static final boolean isContractAIExtractionEnabled_aroundBody426(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Reads the CLM AI extraction key, a separate key from the
        // CONTRACT_LIFECYCLE_MANAGEMENT_ENABLED value that getContractLifecycleManagementConfig
        // checks.
        return ajc$this.getConfigBoolean(clientId, ClientConfig.CONTRACT_LIFECYCLE_MANAGEMENT_AI_EXTRACTION);
    }

    static final boolean isProtegeSummaryEnabled_aroundBody428(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        // The three Protege checks read their keys on the user's anchor id.
        return ajc$this.getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_SUMMARIZATION_ENABLED);
    }

    static final boolean isProtegeChatEnabled_aroundBody430(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_CHAT_ENABLED);
    }

    static final boolean isProtegePortfolioAskEnabled_aroundBody432(SharedCustomConfigService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(user.getAnchorId(), ClientConfig.PROTEGE_PORTFOLIO_ASK_ENABLED);
    }

    static final boolean isMatterUCDFInLineEditEnabled_aroundBody434(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        // Unqualified keys from here to the end of this group come from the ClientConfig static
        // import.
        return ajc$this.getConfigBoolean(clientId, MATTER_UCDF_IN_LINE_EDIT_ENABLED);
    }

    static final boolean isWorkflowNoAssignClientEmailEnabled_aroundBody436(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, WORKFLOW_NO_ASSIGN_CLIENT_EMAIL);
    }

    static final boolean isManageMatterRulesEnabled_aroundBody438(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, MANAGE_MATTER_RULES_ENABLED);
    }

    static final boolean isManageInvoiceRulesEnabled_aroundBody440(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, MANAGE_INVOICE_RULES_ENABLED);
    }

    static final boolean isIntakeControlsEnhancementFlagEnabled_aroundBody442(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, INTAKE_CONTROLS);
    }

    static final boolean isRulesPerformanceEnhancementEnabled_aroundBody444(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, RULES_PERFORMANCE_ENHANCEMENT);
    }

    static final boolean isSelectivePublishingEnabled_aroundBody446(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, SELECTIVE_PUBLISHING_ENABLED);
    }

    static final boolean isTaskCategoryRequired_aroundBody448(SharedCustomConfigService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getConfigBoolean(clientId, TASK_CATEGORY_REQUIRED);
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final void updateCustomConfigAndChangeLogBatch_aroundBody14(SharedCustomConfigService ajc$this, List<UserSettingUpdateDTO> a0, Long a1, JoinPoint joinPoint) {
        // Delegates back into the public method on the instance with the same arguments; the
        // joinPoint parameter is unused.
        ajc$this.updateCustomConfigAndChangeLogBatch(a0, a1);
    }

    static final void deleteCustomConfig_aroundBody16(SharedCustomConfigService ajc$this, long a0, ClientConfig a1, JoinPoint joinPoint) {
        // deleteCustomConfig goes straight to the DAO, so this body ends in a single delete.
        ajc$this.deleteCustomConfig(a0, a1);
    }

    static final void updateSystemPropertyInt_aroundBody18(SharedCustomConfigService ajc$this, String a0, int a1, JoinPoint joinPoint) {
        ajc$this.updateSystemPropertyInt(a0, a1);
    }

    static final void updateSystemPropertyString_aroundBody20(SharedCustomConfigService ajc$this, String a0, String a1, JoinPoint joinPoint) {
        ajc$this.updateSystemPropertyString(a0, a1);
    }

    static final int getSystemPropertyInt_aroundBody22(SharedCustomConfigService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getSystemPropertyInt(a0);
    }

    static final String getPreferredCurrencyConfig_aroundBody24(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getPreferredCurrencyConfig(a0);
    }

    static final boolean isTikaProcessingEnabled_aroundBody26(SharedCustomConfigService ajc$this, JoinPoint joinPoint) {
        // The public method compares the uncached property with 1.
        return ajc$this.isTikaProcessingEnabled();
    }

    static final void setTikaProcessingEnabled_aroundBody28(SharedCustomConfigService ajc$this, boolean a0, JoinPoint joinPoint) {
        // The public method clears the cache entry and then writes 1 or 0.
        ajc$this.setTikaProcessingEnabled(a0);
    }

    static final boolean isDocumentsEnabled_aroundBody30(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isDocumentsEnabled(a0);
    }

    static final boolean isTaskSetWorkflowEnabled_aroundBody32(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTaskSetWorkflowEnabled(a0);
    }

    static final boolean isPDFDocumentPreviewEnabled_aroundBody34(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isPDFDocumentPreviewEnabled(a0);
    }

    static final ContractLifecycleManagementConfig getContractLifecycleManagementConfig_aroundBody36(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // Exceptions from the two precondition checks in the public method pass through unchanged.
        return ajc$this.getContractLifecycleManagementConfig(a0);
    }

    static final boolean isContractOrMarketingEnabled_aroundBody38(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isContractOrMarketingEnabled(a0);
    }

    static final boolean isContractLifecycleManagementPhase2Enabled_aroundBody46(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isContractLifecycleManagementPhase2Enabled(a0);
    }

    static final String getContractLifecycleManagementTenant_aroundBody48(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getContractLifecycleManagementTenant(a0);
    }

    static final boolean isBillingGuidelinesEnabled_aroundBody50(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isBillingGuidelinesEnabled(a0);
    }

    static final boolean isCalendarEnabled_aroundBody52(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isCalendarEnabled(a0);
    }

    static final boolean isLegalHoldEnabled_aroundBody54(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLegalHoldEnabled(a0);
    }

    static final boolean canCreateVolumeDiscount_aroundBody56(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canCreateVolumeDiscount(a0);
    }

    static final List<ParticipantRoleConfig> getParticipantRoleConfig_aroundBody58(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // The IllegalArgumentException for an empty list passes through unchanged.
        return ajc$this.getParticipantRoleConfig(a0);
    }

    static final boolean getCombinedInvoiceEnabled_aroundBody60(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getCombinedInvoiceEnabled(a0);
    }

    static final boolean clientCanCreateLegalBill_aroundBody62(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.clientCanCreateLegalBill(a0);
    }

    static final EntityCustomConfigDTO walkUpCustomConfigTree_aroundBody64(SharedCustomConfigService ajc$this, Long a0, String a1, String a2, boolean a3, JoinPoint joinPoint) {
        // Runs the four-argument tree walk with the caller's getParent flag.
        return ajc$this.walkUpCustomConfigTree(a0, a1, a2, a3);
    }

    static final boolean walkUpCustomConfigTree_aroundBody66(SharedCustomConfigService ajc$this, Long a0, ClientConfig a1, JoinPoint joinPoint) {
        // Runs the ClientConfig tree walk that ends in a DAO boolean read.
        return ajc$this.walkUpCustomConfigTree(a0, a1);
    }

    static final FieldVisibility getMatterAssigningOfficeVisibility_aroundBody68(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMatterAssigningOfficeVisibility(a0);
    }

    static final Boolean getShowHistoricalFeesAndExpenses_aroundBody70(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getShowHistoricalFeesAndExpenses(a0);
    }

    static final FieldVisibility getMatterValueVisibility_aroundBody72(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMatterValueVisibility(a0);
    }

    static final FieldVisibility getMatterStateCountyVisibility_aroundBody74(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMatterStateCountyVisibility(a0);
    }

    static final boolean showMatterContactState_aroundBody76(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.showMatterContactState(a0);
    }

    static final int getMatterInvoiceContactVisibility_aroundBody78(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMatterInvoiceContactVisibility(a0);
    }

    static final boolean calculateMatterSpendByCalendarYear_aroundBody80(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.calculateMatterSpendByCalendarYear(a0);
    }

    static final boolean canDownloadOutlookPlugin_aroundBody82(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canDownloadOutlookPlugin(a0);
    }

    static final boolean canDownloadOutlookAddIn_aroundBody84(SharedCustomConfigService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        // The public method consults the security service only for the CORPORATE_ADMIN setting.
        return ajc$this.canDownloadOutlookAddIn(a0);
    }

    static final boolean canEnterInvoices_aroundBody86(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canEnterInvoices(a0);
    }

    static final boolean canExternalReviewerEditCharges_aroundBody88(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canExternalReviewerEditCharges(a0);
    }

    static final void updateExternalReviewerEditCharges_aroundBody90(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerEditCharges(a0, a1);
    }

    static final boolean canExternalReviewerViewFlags_aroundBody92(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canExternalReviewerViewFlags(a0);
    }

    static final void updateExternalReviewerViewFlags_aroundBody94(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerViewFlags(a0, a1);
    }

    static final boolean canExternalReviewerViewNotes_aroundBody96(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canExternalReviewerViewNotes(a0);
    }

    static final boolean isExternalReviewerContactByPhone_aroundBody98(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isExternalReviewerContactByPhone(a0);
    }

    static final void updateExternalReviewerViewNotes_aroundBody100(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerViewNotes(a0, a1);
    }

    static final void updateExternalReviewerTwoFactorContactPreference_aroundBody102(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerTwoFactorContactPreference(a0, a1);
    }

    static final boolean isAccrualsEnabled_aroundBody104(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAccrualsEnabled(a0);
    }

    static final boolean isQuicksightIntegrationEnabled_aroundBody106(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isQuicksightIntegrationEnabled(a0);
    }

    static final boolean isOutlookPluginEnabled_aroundBody108(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isOutlookPluginEnabled(a0);
    }

    static final boolean isOutlookAddInEnabled_aroundBody110(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isOutlookAddInEnabled(a0);
    }

    static final boolean isClientBillingGuidelineVisibilityEnabled_aroundBody112(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isClientBillingGuidelineVisibilityEnabled(a0);
    }

    static final boolean isAllocationTemplateOnCreateMatterEnabled_aroundBody114(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAllocationTemplateOnCreateMatterEnabled(a0);
    }

    static final boolean isAllocationTemplateOnInvoiceApprovalEnabled_aroundBody116(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAllocationTemplateOnInvoiceApprovalEnabled(a0);
    }

    static final int getEventsLookBackDuration_aroundBody118(SharedCustomConfigService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getEventsLookBackDuration(a0);
    }

    static final boolean isStaffTabEnabled_aroundBody120(SharedCustomConfigService ajc$this, SecurityContext a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.isStaffTabEnabled(a0, a1);
    }

    static final boolean isMatterContactVisibleToLawFirms_aroundBody122(SharedCustomConfigService ajc$this, SecurityContext a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.isMatterContactVisibleToLawFirms(a0, a1);
    }

    static final boolean useRelatedMatters_aroundBody124(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.useRelatedMatters(a0);
    }

    static final String getClientMatterIdLabel_aroundBody126(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getClientMatterIdLabel(a0);
    }

    static final boolean isExternalInvoiceReviewEnabled_aroundBody128(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isExternalInvoiceReviewEnabled(a0);
    }

    static final boolean isMatterJournalEnabled_aroundBody130(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isMatterJournalEnabled(a0);
    }

    static final boolean canExternalReviewerViewAdjustments_aroundBody132(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canExternalReviewerViewAdjustments(a0);
    }

    static final void updateExternalReviewerViewAdjustments_aroundBody134(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerViewAdjustments(a0, a1);
    }

    static final boolean canExternalReviewerViewAllocations_aroundBody136(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canExternalReviewerViewAllocations(a0);
    }

    static final void updateExternalReviewerViewAllocations_aroundBody138(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateExternalReviewerViewAllocations(a0, a1);
    }

    static final boolean isClientApprovalRequired_aroundBody140(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // Both staffing lookups in the public method run before their results are combined.
        return ajc$this.isClientApprovalRequired(a0);
    }

    static final boolean isStaffingListActive_aroundBody142(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isStaffingListActive(a0);
    }

    static final boolean isStaffingListApprovalRequired_aroundBody144(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isStaffingListApprovalRequired(a0);
    }

    static final boolean isStaffingListRuleBasedApprovalRequired_aroundBody146(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isStaffingListRuleBasedApprovalRequired(a0);
    }

    static final boolean isStaffingListRuleBasedApprovalRequiredAtAnyLevel_aroundBody148(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isStaffingListRuleBasedApprovalRequiredAtAnyLevel(a0);
    }

    static final boolean getCounselTypeRequired_aroundBody150(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getCounselTypeRequired(a0);
    }

    static final Integer getAccountLockoutDuration_aroundBody152(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getAccountLockoutDuration(a0);
    }

    static final Integer getMaxFailedLoginAttempts_aroundBody154(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMaxFailedLoginAttempts(a0);
    }

    static final int getMinimumTimeBetweenPasswordChanges_aroundBody156(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMinimumTimeBetweenPasswordChanges(a0);
    }

    static final void setDefaultClientId_aroundBody158(SharedCustomConfigService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        // The public method stores the client id as text, null included.
        ajc$this.setDefaultClientId(a0, a1);
    }

    static final String getCopyToOutlook_aroundBody160(SharedCustomConfigService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getCopyToOutlook(a0);
    }

    static final String getDisplayInOutlook_aroundBody162(SharedCustomConfigService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getDisplayInOutlook(a0);
    }

    static final void updateCopyToOutlookPreference_aroundBody164(SharedCustomConfigService ajc$this, String a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateCopyToOutlookPreference(a0, a1);
    }

    static final void updateDisplayInOutlookPreference_aroundBody166(SharedCustomConfigService ajc$this, String a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateDisplayInOutlookPreference(a0, a1);
    }

    static final String getOutlookQuickLinksBlackList_aroundBody168(SharedCustomConfigService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getOutlookQuickLinksBlackList(a0);
    }

    static final void updateMatterDocumentDefaultOwner_aroundBody170(SharedCustomConfigService ajc$this, Long a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateMatterDocumentDefaultOwner(a0, a1);
    }

    static final void updateMatterDocumentDefaultCategory_aroundBody172(SharedCustomConfigService ajc$this, Long a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateMatterDocumentDefaultCategory(a0, a1);
    }

    static final void updateMatterDocumentDefaultShared_aroundBody174(SharedCustomConfigService ajc$this, String a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateMatterDocumentDefaultShared(a0, a1);
    }

    static final void updateMatterDocumentDefaultAccess_aroundBody176(SharedCustomConfigService ajc$this, String a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateMatterDocumentDefaultAccess(a0, a1);
    }

    static final void updateMatterDocumentDefaultSharedWithOption_aroundBody178(SharedCustomConfigService ajc$this, String a0, long a1, JoinPoint joinPoint) {
        ajc$this.updateMatterDocumentDefaultSharedWithOption(a0, a1);
    }

    static final void updateOutlookQuickLinksBlackList_aroundBody180(SharedCustomConfigService ajc$this, long a0, List<String> a1, JoinPoint joinPoint) {
        // The public method joins the ids with trailing semicolons before storing.
        ajc$this.updateOutlookQuickLinksBlackList(a0, a1);
    }

    static final boolean isMatterTypeEnabled_aroundBody182(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // The public method treats only - and 0 as disabled.
        return ajc$this.isMatterTypeEnabled(a0);
    }

    static final String getFeeOfferExchangeRateRule_aroundBody184(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getFeeOfferExchangeRateRule(a0);
    }

    static final boolean isAdvancedBudgetFeatureEnabled_aroundBody186(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAdvancedBudgetFeatureEnabled(a0);
    }

    static final boolean isBudgetTaskFeatureEnabled_aroundBody188(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isBudgetTaskFeatureEnabled(a0);
    }

    static final boolean isFeeOfferTaskFeatureEnabled_aroundBody190(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isFeeOfferTaskFeatureEnabled(a0);
    }

    static final boolean isFeeOfferNegotiationFeatureEnabled_aroundBody192(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isFeeOfferNegotiationFeatureEnabled(a0);
    }

    static final boolean isReserveConfigEnabled_aroundBody194(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isReserveConfigEnabled(a0);
    }

    static final boolean isReserveConfigEnabled_aroundBody196(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isReserveConfigEnabled(a0);
    }

    static final boolean isTrackIndemnityReserveConfigEnabled_aroundBody198(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackIndemnityReserveConfigEnabled(a0);
    }

    static final boolean isTrackIndemnityReserveConfigEnabled_aroundBody200(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackIndemnityReserveConfigEnabled(a0);
    }

    static final boolean isTrackIndemnityReservePaymentConfigEnabled_aroundBody202(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackIndemnityReservePaymentConfigEnabled(a0);
    }

    static final boolean isTrackIndemnityReservePaymentConfigEnabled_aroundBody204(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackIndemnityReservePaymentConfigEnabled(a0);
    }

    static final boolean isTrackReserveRecoveryConfigEnabled_aroundBody206(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackReserveRecoveryConfigEnabled(a0);
    }

    static final boolean isTrackReserveRecoveryConfigEnabled_aroundBody208(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTrackReserveRecoveryConfigEnabled(a0);
    }

    static final Integer getMaximumNumberOfMatterAllowedOnBudget_aroundBody210(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMaximumNumberOfMatterAllowedOnBudget(a0);
    }

    static final Integer getDepthOfTaskDependenciesAllowed_aroundBody212(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getDepthOfTaskDependenciesAllowed(a0);
    }

    static final String getEmailSchedule_aroundBody214(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEmailSchedule(a0);
    }

    static final Boolean getLawFirmReceiveMessageEmailNotifications_aroundBody216(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getLawFirmReceiveMessageEmailNotifications(a0);
    }

    static final boolean isVolumeDiscountsEnabled_aroundBody218(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isVolumeDiscountsEnabled(a0);
    }

    static final String getVolumeDiscountCreateByConfig_aroundBody220(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getVolumeDiscountCreateByConfig(a0);
    }

    static final boolean isDisplayTimekeeperDiversityMetricFieldsEnabled_aroundBody222(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isDisplayTimekeeperDiversityMetricFieldsEnabled(a0);
    }

    static final boolean isLawFirmScoreCardEnabled_aroundBody224(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLawFirmScoreCardEnabled(a0);
    }

    static final boolean isDisplayStateAndCountyEnabled_aroundBody226(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // The public method treats null and 0 as hidden.
        return ajc$this.isDisplayStateAndCountyEnabled(a0);
    }

    static final boolean isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers_aroundBody228(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isFeeOfferAllowClientEditDiscountsOnLawFirmControlledOffers(a0);
    }

    static final boolean isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers_aroundBody230(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isFeeOfferAllowLawFirmEditDiscountsOnApprovedOffers(a0);
    }

    static final int getPasswordRotationCycle_aroundBody232(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getPasswordRotationCycle(a0);
    }

    static final String getSSOIDPReceivingType_aroundBody290(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getSSOIDPReceivingType(a0);
    }

    static final void setSSOIDCaseSensitive_aroundBody292(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.setSSOIDCaseSensitive(a0, a1);
    }

    static final boolean isSSOIDCaseSensitive_aroundBody294(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isSSOIDCaseSensitive(a0);
    }

    static final boolean isPaperProcessingEnabled_aroundBody296(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isPaperProcessingEnabled(a0);
    }

    static final boolean isFeeOfferBackdatingAllowed_aroundBody298(SharedCustomConfigService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.isFeeOfferBackdatingAllowed(a0);
    }

    static final void setSSOTimeToLiveMinutes_aroundBody300(SharedCustomConfigService ajc$this, Long a0, Integer a1, JoinPoint joinPoint) {
        ajc$this.setSSOTimeToLiveMinutes(a0, a1);
    }

    static final Integer getSSOTimeToLiveMinutes_aroundBody302(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getSSOTimeToLiveMinutes(a0);
    }

    static final void setSSOModernConfigEnabled_aroundBody304(SharedCustomConfigService ajc$this, Long a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.setSSOModernConfigEnabled(a0, a1);
    }

    static final boolean isSSOModernConfigEnabled_aroundBody306(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isSSOModernConfigEnabled(a0);
    }

    static final List<EntityFeeStructureConfigValueDTO> getFeeStructureEmailSettings_aroundBody308(SharedCustomConfigService ajc$this, EmailCustomConfig a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getFeeStructureEmailSettings(a0, a1);
    }

    static final List<EntityConfigValueDTO> getDivisionOfficeEmailCustomConfig_aroundBody310(SharedCustomConfigService ajc$this, Long a0, EmailCustomConfig a1, JoinPoint joinPoint) {
        return ajc$this.getDivisionOfficeEmailCustomConfig(a0, a1);
    }

    static final List<EmailSettingsHistoryDTO> getEmailSettingsHistory_aroundBody312(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getEmailSettingsHistory(a0);
    }

    static final void cascadeUpdateEmailSettings_aroundBody314(SharedCustomConfigService ajc$this, List<EntityEmailCustomConfigDTO> a0, SecurityContext a1, JoinPoint joinPoint) {
        // The public method's transaction covers every model in the list.
        ajc$this.cascadeUpdateEmailSettings(a0, a1);
    }

    static final void cascadeUpdateEmailSettings_aroundBody316(SharedCustomConfigService ajc$this, List<EntityEmailCustomConfigDTO> a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.cascadeUpdateEmailSettings(a0, a1);
    }

    static final List<EntityEmailCustomConfigDTO> getCorporateEmailConfig_aroundBody318(SharedCustomConfigService ajc$this, SecurityContext a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getCorporateEmailConfig(a0, a1);
    }

    static final Boolean getMatterNumberEditableConfig_aroundBody320(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMatterNumberEditableConfig(a0);
    }

    static final boolean isJournalEmailRecipientSet_aroundBody322(SharedCustomConfigService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.isJournalEmailRecipientSet(a0);
    }

    static final boolean isJournalCategoryMatchesJournalEmailConfig_aroundBody324(SharedCustomConfigService ajc$this, SecurityContext a0, Long a1, JoinPoint joinPoint) {
        // The public method splits the stored text on commas without trimming.
        return ajc$this.isJournalCategoryMatchesJournalEmailConfig(a0, a1);
    }

    static final DocumentEmailConfig getDocumentEmailConfig_aroundBody326(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getDocumentEmailConfig(a0);
    }

    static final DocumentDefaults getDocumentDefaults_aroundBody328(SharedCustomConfigService ajc$this, long a0, JoinPoint joinPoint) {
        return ajc$this.getDocumentDefaults(a0);
    }

    static final DocumentDefaults getNewUserDocumentDefaults_aroundBody330(SharedCustomConfigService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getNewUserDocumentDefaults();
    }

    static final boolean isAdvancedSearchFacetingEnabled_aroundBody332(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAdvancedSearchFacetingEnabled(a0);
    }

    static final boolean isDocumentVersioningFeatureEnabled_aroundBody334(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isDocumentVersioningFeatureEnabled(a0);
    }

    static final boolean isMultipleSingleMatterBudgetsFeatureEnabled_aroundBody336(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isMultipleSingleMatterBudgetsFeatureEnabled(a0);
    }

    static final boolean isTimekeeperBudgetConfigEnabled_aroundBody338(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isTimekeeperBudgetConfigEnabled(a0);
    }

    static final Integer getSingleMatterBudgetLimitPerMatter_aroundBody340(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // The public method raises any value below 1 to 1.
        return ajc$this.getSingleMatterBudgetLimitPerMatter(a0);
    }

    static final boolean isInsightEnabledForLawFirm_aroundBody342(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isInsightEnabledForLawFirm(a0);
    }

    static final boolean isSecondBudgetApprovalConfigEnabled_aroundBody344(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isSecondBudgetApprovalConfigEnabled(a0);
    }

    static final boolean isSubscriptionsEnabled_aroundBody346(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isSubscriptionsEnabled(a0);
    }

    static final boolean isLawFirmAssignmentAdministrationInParticipantsContainerEnabled_aroundBody350(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLawFirmAssignmentAdministrationInParticipantsContainerEnabled(a0);
    }

    static final boolean isAutomatedMultiMatterBudgetingConfigEnabled_aroundBody352(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isAutomatedMultiMatterBudgetingConfigEnabled(a0);
    }

    static final boolean isMatterIntakeFeatureEnabled_aroundBody354(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isMatterIntakeFeatureEnabled(a0);
    }

    static final boolean canChangeIntakeRequester_aroundBody356(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.canChangeIntakeRequester(a0);
    }

    static final boolean isDocumentContentSearchEnabled_aroundBody358(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isDocumentContentSearchEnabled(a0);
    }

    static final Integer getAutomatedMultiMatterBudgetLimit_aroundBody360(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getAutomatedMultiMatterBudgetLimit(a0);
    }

    static final TimeZone getRegionalSettingTimeZone_aroundBody362(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        // The public method gets GMT for an unrecognised zone name.
        return ajc$this.getRegionalSettingTimeZone(a0);
    }

    static final int getSystemPropertyIntWithCache_aroundBody376(SharedCustomConfigService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getSystemPropertyIntWithCache(a0);
    }

    static final int getSystemPropertyIntWithCache_aroundBody378(SharedCustomConfigService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getSystemPropertyIntWithCache(a0);
    }

    static final List<CustomConfigOptionDTO> getTimeZones_aroundBody388(SharedCustomConfigService ajc$this, JoinPoint joinPoint) {
        // The public method keeps only zone IDs containing a slash.
        return ajc$this.getTimeZones();
    }

    static final boolean isNewContactsEnabled_aroundBody390(SharedCustomConfigService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        return ajc$this.isNewContactsEnabled(a0);
    }

    static final List<EnhancementFlagDTO> getEnhancementFlags_aroundBody452(SharedCustomConfigService ajc$this, JoinPoint joinPoint) {
        // The public method caches non-empty lists under the current user's name.
        return ajc$this.getEnhancementFlags();
    }

    static final void updateBetaEnhancementFlagConfig_aroundBody454(SharedCustomConfigService ajc$this, String a0, boolean a1, JoinPoint joinPoint) {
        // The public method writes the flag and then deletes the cache entry.
        ajc$this.updateBetaEnhancementFlagConfig(a0, a1);
    }

    static final void updateBetaEnhancementFlagConfig_aroundBody456(SharedCustomConfigService ajc$this, String a0, boolean a1, JoinPoint joinPoint) {
        ajc$this.updateBetaEnhancementFlagConfig(a0, a1);
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final boolean isCustomConfigEnabledAtAnyLevel_aroundBody348(SharedCustomConfigService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.isCustomConfigEnabledAtAnyLevel(a0, a1);
    }

    static final boolean isNotificationConfigEnabled_aroundBody364(SharedCustomConfigService ajc$this, SecurityContext a0, JoinPoint joinPoint) {
        // The public method unpacks the context and forwards to the three-argument overload.
        return ajc$this.isNotificationConfigEnabled(a0);
    }

    static final boolean isNotificationConfigEnabled_aroundBody366(SharedCustomConfigService ajc$this, Long a0, Long a1, EntityType a2, JoinPoint joinPoint) {
        // Forwards both ids and the entity type unchanged.
        return ajc$this.isNotificationConfigEnabled(a0, a1, a2);
    }

    static final boolean isUserNotificationConfigEnabled_aroundBody368(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isUserNotificationConfigEnabled(a0);
    }

    static final boolean isClientNotificationConfigEnabled_aroundBody370(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isClientNotificationConfigEnabled(a0);
    }

    static final boolean isLFUserNotificationConfigEnabled_aroundBody372(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLFUserNotificationConfigEnabled(a0);
    }

    static final boolean isLFNotificationConfigEnabled_aroundBody374(SharedCustomConfigService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.isLFNotificationConfigEnabled(a0);
    }

    static final String getCustomConfigValueDescription_aroundBody380(SharedCustomConfigService ajc$this, String a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getCustomConfigValueDescription(a0, a1);
    }

    static final List<CustomConfigOptionDTO> listConfigOptions_aroundBody382(SharedCustomConfigService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.listConfigOptions(a0);
    }

    static final EntityCustomAttributeDTO getEntityCustomAttribute_aroundBody384(SharedCustomConfigService ajc$this, Long a0, String a1, JoinPoint joinPoint) {
        return ajc$this.getEntityCustomAttribute(a0, a1);
    }

    static final Long getEntityCustomIdByGuid_aroundBody386(SharedCustomConfigService ajc$this, String a0, JoinPoint joinPoint) {
        return ajc$this.getEntityCustomIdByGuid(a0);
    }

    private static void ajc$preClinit() {
        // Factory is tied to this class and its source file name; every static part below is built
        // from it.
        Factory factory = new Factory("SharedCustomConfigService.java", SharedCustomConfigService.class);
        // Each makeMethodSig call gives the modifiers (1 is the public bit of
        // java.lang.reflect.Modifier), method name, declaring type, colon-separated parameter
        // types and names, declared exceptions (none here) and return type; makeSJP marks the part
        // as a method-execution join point and stores the final integer as its source location.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigValue", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "java.lang.String"), 325);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigInt", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "java.lang.Integer"), 346);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigLong", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "java.lang.Long"), 360);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConfigBoolean", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:com.lorvoto.shared.enums.ClientConfig", "entityId:clientConfig", "", "boolean"), 373);
        // The two updateCustomConfig overloads get separate parts, told apart by the String versus
        // boolean parameter type.
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "long:com.lorvoto.shared.enums.ClientConfig:java.lang.String", "entityId:configId:configValue", "", "void"), 391);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "long:com.lorvoto.shared.enums.ClientConfig:boolean", "entityId:configId:configValue", "", "void"), 410);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCustomConfigAndChangeLog", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "long:long:com.lorvoto.shared.enums.ClientConfig:java.lang.String", "entityEventId:entityId:configType:configValue", "", "void"), 430);
        // A new routed method needs its own part assigned in this method; otherwise its wrapper
        // would hand Factory.makeJP a static field that was never set.
        ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSsoUser", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "userId", "", "boolean"), 1185);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSSOActive", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1212);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWAMActive", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1227);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBudgetEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "userId", "", "boolean"), 1242);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBudgetRequired", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "userId", "", "boolean"), 1259);
        ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "allowStandardLoginAccess", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1274);
        // Registered with return type java.lang.Boolean, matching canChangeLoginId's boxed return.
        ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canChangeLoginId", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "userId", "", "java.lang.Boolean"), 1292);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLawfirmAssignmentViaParticipantsEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1310);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMattersISetupConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1325);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isClientSSOEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 1340);
        // SecurityContext parameters are given by their full class name, as the signature strings
        // require.
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMFAEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1359);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalRequestEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1378);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLegalRequestEnabledForLawFirms", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "user", "", "boolean"), 1397);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOActive", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:boolean", "clientId:active", "", "void"), 1415);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWAMActive", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:boolean", "clientId:active", "", "void"), 1434);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSORedirectUrl", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:url", "", "void"), 1454);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSORedirectUrl", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1473);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOXPath", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:xpath", "", "void"), 1490);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSOXPath", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1506);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOProfile", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:profile", "", "void"), 1521);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSOProfile", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1537);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOUID", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:uid", "", "void"), 1552);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSOUID", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1568);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOIDLabel", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:idLabel", "", "void"), 1583);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSOIDLabel", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1599);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOIDPUrl", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:idpUrl", "", "void"), 1614);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSSOIDPUrl", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "java.lang.String"), 1630);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSSOIDPReceivingType", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long:java.lang.String", "clientId:idpReceivingType", "", "void"), 1648);
        // Records the parameter name securityContext, although the wrapper copies it into a local
        // named context before building the join point.
        ajc$tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewNavigationMegaMenuEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2054);
        ajc$tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSetAsStartPageEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2074);
        ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isContactAdminToMassExportContactsEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2085);
        ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNewCustomFieldAdministrationEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2100);
        ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPersonaEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2111);
        ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVendorPortalFeatureEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2122);
        ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDocumentSharingEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2133);
        ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBypassDocumentSharedNotificationEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2144);
        ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDocumentSharedEmailBatched", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2155);
        // The return type is given by its full class name, matching the cast in
        // getCounselLinkOffering.
        ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCounselLinkOffering", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "com.lorvoto.shared.modules.common.config.ClOfferingType"), 2166);
        ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getClientIdByTenantName", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.String", "tenantName", "", "java.lang.Long"), 2179);
        ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLexMachinaLinkFromMatterOverviewEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2192);
        ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLexMachinaLinkFromLawFirmSearchEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2203);
        // int here, matching the primitive return of getMaximumNumberOfEmailDomainsConfig.
        ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaximumNumberOfEmailDomainsConfig", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "int"), 2214);
        ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showInvoiceDescription", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2227);
        ajc$tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isContractAIExtractionEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2245);
        ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProtegeSummaryEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2256);
        ajc$tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProtegeChatEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2267);
        ajc$tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProtegePortfolioAskEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 2278);
        ajc$tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMatterUCDFInLineEditEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2289);
        ajc$tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWorkflowNoAssignClientEmailEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2300);
        ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManageMatterRulesEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2311);
        ajc$tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isManageInvoiceRulesEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2322);
        ajc$tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIntakeControlsEnhancementFlagEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2333);
        ajc$tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRulesPerformanceEnhancementEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2344);
        ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSelectivePublishingEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2355);
        ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTaskCategoryRequired", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2366);
        ajc$tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMultiMatterBudgetLawFirmOfficeEnabled", "com.lorvoto.shared.modules.common.SharedCustomConfigService", "java.lang.Long", "clientId", "", "boolean"), 2377);
    }
}
