package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.modules.customfields.PublishState;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import java.util.Date;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import java.util.function.Function;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import java.util.ArrayList;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.util.CollectionUtils;
import java.util.Set;
import com.lorvoto.shared.jdbc.SqlArgument;
import java.sql.Types;
import java.util.HashMap;
import lombok.SneakyThrows;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.customfields.PageMode;
import java.util.HashSet;
import java.util.stream.Collectors;
import java.util.Objects;
import java.util.function.Consumer;
import java.sql.Timestamp;

/*
 * A Spring repository for rules: it inserts, updates and deletes rule records, checks rule names
 * for duplicates, and sets a rule's partner id and config id. No public or package entry point
 * does the work inline. Each one packs its arguments into an AspectJ JoinPoint built from its own
 * static part. It then passes that join point, the raw arguments and the DeadLockRetryHandler
 * aspect instance to a matching around-advice helper, and returns that helper's result, unboxed or
 * cast where needed. The only shared state is the class-level static parts, which must be set when
 * the class initializes, before any entry point runs.
 */



/**
 * Component scanning registers the class as a Spring bean because of this stereotype. Callers that
 * get it from the container go through any proxies Spring puts around public methods.
 */
@Repository
public class SharedRuleDAO extends BaseCustomFieldDAO {

    /**
     * This is a compile-time constant, so Java copies its value into every class that refers to
     * it. If you change the string, recompile all referencing classes, or they will keep using the
     * old cache name.
     */
    public static final String CACHE_NAMESPACE = "RuleEngineCache";
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType;
    /**
     * Each static part holds the fixed description of one join point, including the method
     * signature that the advice sees. Every entry point passes a different one to Factory.makeJP.
     * If you copy an entry point and keep the same index, the advice will report the wrong method.
     * These fields are null until the static initializer below has run.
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
    private static JoinPoint.StaticPart ajc$tjp_222;
    private static JoinPoint.StaticPart ajc$tjp_223;
    private static JoinPoint.StaticPart ajc$tjp_224;
    private static JoinPoint.StaticPart ajc$tjp_225;
    private static JoinPoint.StaticPart ajc$tjp_226;
    private static JoinPoint.StaticPart ajc$tjp_227;
    private static JoinPoint.StaticPart ajc$tjp_228;
    private static JoinPoint.StaticPart ajc$tjp_229;
    private static JoinPoint.StaticPart ajc$tjp_230;
    private static JoinPoint.StaticPart ajc$tjp_231;
    private static JoinPoint.StaticPart ajc$tjp_232;
    private static JoinPoint.StaticPart ajc$tjp_233;
    private static JoinPoint.StaticPart ajc$tjp_234;
    private static JoinPoint.StaticPart ajc$tjp_235;
    private static JoinPoint.StaticPart ajc$tjp_236;
    private static JoinPoint.StaticPart ajc$tjp_237;
    private static JoinPoint.StaticPart ajc$tjp_238;
    private static JoinPoint.StaticPart ajc$tjp_239;
    private static JoinPoint.StaticPart ajc$tjp_240;
    private static JoinPoint.StaticPart ajc$tjp_241;
    private static JoinPoint.StaticPart ajc$tjp_242;
    private static JoinPoint.StaticPart ajc$tjp_243;
    private static JoinPoint.StaticPart ajc$tjp_244;
    private static JoinPoint.StaticPart ajc$tjp_245;
    private static JoinPoint.StaticPart ajc$tjp_246;
    private static JoinPoint.StaticPart ajc$tjp_247;
    private static JoinPoint.StaticPart ajc$tjp_248;
    private static JoinPoint.StaticPart ajc$tjp_249;
    private static JoinPoint.StaticPart ajc$tjp_250;
    private static JoinPoint.StaticPart ajc$tjp_251;
    private static JoinPoint.StaticPart ajc$tjp_252;
    private static JoinPoint.StaticPart ajc$tjp_253;
    private static JoinPoint.StaticPart ajc$tjp_254;
    private static JoinPoint.StaticPart ajc$tjp_255;
    private static JoinPoint.StaticPart ajc$tjp_256;
    private static JoinPoint.StaticPart ajc$tjp_257;
    private static JoinPoint.StaticPart ajc$tjp_258;
    private static JoinPoint.StaticPart ajc$tjp_259;
    private static JoinPoint.StaticPart ajc$tjp_260;
    private static JoinPoint.StaticPart ajc$tjp_261;
    private static JoinPoint.StaticPart ajc$tjp_262;
    private static JoinPoint.StaticPart ajc$tjp_263;
    private static JoinPoint.StaticPart ajc$tjp_264;
    private static JoinPoint.StaticPart ajc$tjp_265;
    private static JoinPoint.StaticPart ajc$tjp_266;
    private static JoinPoint.StaticPart ajc$tjp_267;
    private static JoinPoint.StaticPart ajc$tjp_268;
    private static JoinPoint.StaticPart ajc$tjp_269;
    private static JoinPoint.StaticPart ajc$tjp_270;
    private static JoinPoint.StaticPart ajc$tjp_271;
    private static JoinPoint.StaticPart ajc$tjp_272;
    private static JoinPoint.StaticPart ajc$tjp_273;
    private static JoinPoint.StaticPart ajc$tjp_274;
    private static JoinPoint.StaticPart ajc$tjp_275;
    private static JoinPoint.StaticPart ajc$tjp_276;
    private static JoinPoint.StaticPart ajc$tjp_277;
    private static JoinPoint.StaticPart ajc$tjp_278;
    private static JoinPoint.StaticPart ajc$tjp_279;
    private static JoinPoint.StaticPart ajc$tjp_280;
    private static JoinPoint.StaticPart ajc$tjp_281;
    private static JoinPoint.StaticPart ajc$tjp_282;
    private static JoinPoint.StaticPart ajc$tjp_283;
    private static JoinPoint.StaticPart ajc$tjp_284;

    static {
        // This runs once during class initialization, and the JVM finishes it before any method of
        // the class is called. So the static parts are already set whenever an entry point builds
        // its join point.
        ajc$preClinit();
    }

    // Each entry point below runs its body through the dead-lock retry advice.
    @Transactional
    public Long updateRule(SecurityContext securityContext, RuleDTO rule) {
        // The parameters are copied into locals, and the same references go both into the join
        // point's argument list and directly to the advice helper. If you change one path, change
        // the other to match.
        SecurityContext context = securityContext;
        RuleDTO dto = rule;
        // This uses the current instance as both "this" and the target. The arguments are recorded
        // in the order of the method signature, so advice that reads or proceeds with them sees
        // them in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, context, dto);
        // The helper returns an Object, which is cast to Long. A null result passes through as
        // null, and a result of any other type throws ClassCastException. The cast of the join
        // point to ProceedingJoinPoint works only because the object from Factory.makeJP also
        // implements that interface.
        return (Long) updateRule_aroundBody3$advice(this, context, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * If Spring applies this transaction at the method boundary, the advice call below runs inside
     * that single transaction. Anything the advice does again happens within the same transaction,
     * not in a new one.
     */
    @Transactional
    public void deleteRule(SecurityContext securityContext, RuleDTO rule) {
        // The rule DTO is passed through unchanged, so a null rule reaches the advice helper and
        // whatever it calls. This method adds no check of its own.
        SecurityContext context = securityContext;
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, context, dto);
        // The method returns void, so the helper's result is thrown away. Any exception the advice
        // lets through reaches the caller and, in a transaction, decides whether it rolls back.
        deleteRule_aroundBody7$advice(this, context, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void deleteUIRules(List<Long> rule_ids, Long client_id) {
        // The id list is held as a raw List, so nothing here checks its element types. An empty or
        // null list and a null client id all go to the advice helper as they are.
        List ids = rule_ids;
        Long clientId = client_id;
        // This uses static part 3, not 2. The indices of the entry points skip by two from here
        // on, so each method matches a specific static part, not the next free number.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, ids, clientId);
        deleteUIRules_aroundBody9$advice(this, ids, clientId, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This is the only path for the duplicate-name check. The advice helper returns a boxed value,
     * which is unboxed before the caller sees it.
     */
    public boolean isDuplicateName(SecurityContext securityContext, RuleDTO rule) {
        SecurityContext context = securityContext;
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, context, dto);
        // Conversions.booleanValue turns a null advice result into false rather than throwing. It
        // throws ClassCastException only if the result is not a Boolean.
        return Conversions.booleanValue(isDuplicateName_aroundBody11$advice(this, context, dto, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * The rule is inserted and its new key is returned as a primitive long. A caller cannot tell a
     * failed lookup from a key, because no null can come back.
     */
    public long insertRule(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, dto);
        // Conversions.longValue unboxes any Number the advice returns. A null result becomes 0,
        // which a caller could mistake for a real id.
        return Conversions.longValue(insertRule_aroundBody13$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point));
    }

    /**
     * This overload takes no security context and returns nothing. Its static part, 9, keeps its
     * join point separate from the two-argument updateRule's part, 0, so advice can tell the two
     * overloads apart by signature.
     */
    public void updateRule(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, dto);
        updateRule_aroundBody15$advice(this, dto, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This method is private, so no Spring proxy can wrap it. The around-advice still runs because
     * the call to it is written inside the body, not applied from outside.
     */
    private void deleteRule(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, dto);
        // As with the other void entry points, the helper's result is ignored. Only its exceptions
        // affect the caller.
        deleteRule_aroundBody17$advice(this, dto, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * This method has package access, so only classes in this package can call it. The ids are
     * primitive longs, so a null id cannot reach this method.
     */
    void updatePartnerId(long ruleId, long partnerId) {
        // The primitive copies go straight to the advice helper. Only the join point's argument
        // list needs boxed values.
        long rule = ruleId;
        long partner = partnerId;
        // Factory.makeJP takes Objects, so each long is boxed with Conversions.longObject. The
        // join point then holds Long values equal to the primitives passed to the helper.
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, Conversions.longObject(rule),
                Conversions.longObject(partner));
        updatePartnerId_aroundBody19$advice(this, rule, partner, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The rule id is primitive, but the config id is a Long object. This allows a null config id,
     * which goes through unchanged to both the join point and the advice helper.
     */
    void updateRuleConfigId(long ruleId, Long configId) {
        long rule = ruleId;
        Long config = configId;
        // Only the primitive rule id needs boxing here. The config id is already an object and
        // goes into the argument list as given, null included.
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.longObject(rule), config);
        // Like the other void entry points, this ignores any result and reports failure only
        // through exceptions from the advice helper.
        updateRuleConfigId_aroundBody21$advice(this, rule, config, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Set the dirty indicator for a given Rule.
     *
     * @param rule The Rule to set.
     */
    void setDirtyIndicator(RuleDTO rule) {
        // The join point records this as both the executing object and the target, with rule as
        // its single argument. A new join point is built on every call because the arguments
        // change while ajc$tjp_17 stays fixed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, rule);
        // The same object is passed twice, typed once as JoinPoint and once as
        // ProceedingJoinPoint, so the advice can both inspect the call and proceed with it.
        setDirtyIndicator_aroundBody23$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule events.
     *
     * @param rule the rule
     */
    private void updateRuleEvents(RuleDTO rule) {
        // This method is private, so only this class reaches it. Its join point carries just the
        // rule, which means any event data must travel inside the RuleDTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, rule);
        updateRuleEvents_aroundBody25$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule events.
     *
     * @param rule the rule
     */
    void deleteRuleEvents(RuleDTO rule) {
        // Package-private, unlike the update above, so other classes in the ruleengine package can
        // call the delete directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, rule);
        deleteRuleEvents_aroundBody27$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule actions.
     *
     * @param rule the rule
     */
    private void updateRuleActions(RuleDTO rule) {
        // Works on the rule as a whole; the per-action methods below take the single action as a
        // separate second argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, rule);
        updateRuleActions_aroundBody29$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule action.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateRuleAction(RuleDTO rule, RuleActionDTO action) {
        // Arguments are packed in parameter order, rule then action, so a call with rule R and
        // action A gives a join point whose arguments read [R, A].
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, rule, action);
        updateRuleAction_aroundBody31$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Insert a new rule action into db.
     *
     * @param rule   the rule
     * @param action the rule action
     * @return long rule action id
     */
    private long insertRuleAction(RuleDTO rule, RuleActionDTO action) {
        // Same rule-then-action packing as the update overload, but here the caller needs a result
        // back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, rule, action);
        // The advice hands back an Object, so Conversions.longValue turns it into the primitive
        // long id this method returns.
        return Conversions.longValue(insertRuleAction_aroundBody33$advice(this, rule, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Update the rule action.
     *
     * @param action the rule action
     */
    private void updateRuleAction(RuleActionDTO action) {
        // This overload has its own static part, ajc$tjp_26, separate from ajc$tjp_22, so the two
        // updateRuleAction signatures stay distinct in their join points even though they share a
        // name. Its argument array holds only the action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, action);
        updateRuleAction_aroundBody35$advice(this, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update rule action's attributes.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionAttributes(RuleDTO rule, RuleActionDTO action) {
        // The attribute update is scoped by both rule and action, matching the other per-action
        // updates that follow.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, rule, action);
        updateActionAttributes_aroundBody37$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule action's attributes.
     *
     * @param rule the rule
     */
    void deleteActionAttributes(RuleDTO rule) {
        // Each per-action update takes (rule, action), but its delete counterpart, like this one,
        // takes only the rule. A delete can therefore only be directed by what the RuleDTO
        // carries, not by a single action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, rule);
        deleteActionAttributes_aroundBody39$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update the rule action sections.
     *
     * @param rule   the rule
     * @param action the rule action
     */
    private void updateActionSections(RuleDTO rule, RuleActionDTO action) {
        // Sections follow the same (rule, action) pattern as attributes, built on ajc$tjp_32.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, rule, action);
        updateActionSections_aroundBody41$advice(this, rule, action, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Delete rule action sections.
     *
     * @param rule the rule
     */
    void deleteActionSections(RuleDTO rule) {
        // Package-private, taking only the rule, like the other delete methods that same-package
        // callers can reach.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, rule);
        deleteActionSections_aroundBody43$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Inserts one V_CDSTATEMENTSTRINGOPERAND row per string value, each with VERSION 0. For
     * example, values [a, b] on action 7 give two rows with STATEMENTID 7. A null or empty list
     * returns before any SQL runs, so no empty batch is sent.
     */
    private void updateActionStrings(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getStringValues())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getStringValues().forEach(stringValue -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("value", stringValue)));

        String sql = "INSERT INTO V_CDSTATEMENTSTRINGOPERAND(CLIENT_ID, STATEMENTID, VALUE, VERSION) " +
                     "VALUES (:clientId, :actionId, :value, 0)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Removes string operands linked through V_CDRULESTATEMENT to the rule's id, limited to the
     * rule's client so that rows of other clients with the same ids stay untouched.
     */
    private void deleteActionStrings(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE ss FROM V_CDSTATEMENTSTRINGOPERAND ss " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = ss.STATEMENTID " +
                     "WHERE ss.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Follows the same pattern as the string operands, but stores each option value's id rather
     * than the option object. Null or empty option lists write nothing.
     */
    private void updateActionOptions(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getOptionValues())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getOptionValues().forEach(optionValue -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("optionValueId", optionValue.getId())));

        String sql = "INSERT INTO V_CDOPTIONRULESTMTOPERAND(CLIENT_ID, STATEMENTID, OPTIONVALUEID, VERSION) " +
                     "VALUES (:clientId, :actionId, :optionValueId, 0)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    private void deleteActionOptions(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE os FROM V_CDOPTIONRULESTMTOPERAND os " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = os.STATEMENTID " +
                     "WHERE os.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Clears the rule's parameter rows, matched the same way as the operand deletes: by client and
     * through V_CDRULESTATEMENT.
     */
    private void deleteActionParameters(RuleDTO rule) {
        MapSqlParameterSource params = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        String sql = "DELETE sp FROM V_CDSTATEMENTPARAMETER sp " +
                     "JOIN V_CDRULESTATEMENT rs ON rs.ID = sp.STATEMENTID " +
                     "WHERE sp.CLIENT_ID=:clientId AND rs.ID=:ruleId";
        this.jdbcTemplate.update(sql, params);
    }

    /**
     * Parameter rows carry a name and a value and, unlike the operand tables, have no VERSION
     * column.
     */
    private void updateActionParameters(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getParameters())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        action.getParameters().forEach(param -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("actionId", action.getId())
                        .addValue("name", param.getName())
                        .addValue("value", param.getValue())));

        String sql = "INSERT INTO V_CDSTATEMENTPARAMETER(CLIENT_ID, STATEMENTID, PARAMETER_NAME, PARAMETER_VALUE) " +
                     "VALUES (:clientId, :actionId, :name, :value)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    private void updateActionIntakeAction(RuleDTO rule, RuleActionDTO action) {
        if (CollectionUtils.isEmpty(action.getIntakeActions())) {
            return;
        }

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        // Binds each intake-action element directly as ACTION_ID, while the owning action's id
        // goes into STATEMENTID.
        action.getIntakeActions().forEach(intakeAction -> paramsList.add(
                new MapSqlParameterSource("clientId", rule.getLhClientId())
                        .addValue("statementId", action.getId())
                        .addValue("actionId", intakeAction)));

        String sql = "INSERT INTO V_CDSTATEMENTINTAKEACTION(CLIENT_ID, STATEMENTID, ACTION_ID) " +
                     "VALUES (:clientId, :statementId, :actionId)";
        this.jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Deletes all existing conditions of the rule before writing any, so rewriting cannot
     * duplicate rows. An empty condition list therefore leaves the rule with no conditions.
     */
    void updateRuleConditions(RuleDTO rule) {
        this.deleteRuleConditions(rule);

        for (RuleConditionDTO ruleCondition : rule.getRuleConditions()) {
            // Calls setConditionDataType before updateRuleCondition for each condition, so
            // whatever it sets is in place when that condition is written; keep this order when
            // changing the loop.
            this.setConditionDataType(rule, ruleCondition);
            this.updateRuleCondition(rule, ruleCondition);
        }
    }

    @DeadLockRetry
    public void setConditionDataType(final RuleDTO rule, final RuleConditionDTO condition) {
        condition.setRuleId(rule.getId());
        condition.setLhClientId(rule.getLhClientId());
        // Date-based types get the matching date type name, e.g. MATTER_CLOSE_DATE stores
        // "CLOSED". Any other type keeps whatever date type the condition already holds.
        switch (condition.getRuleConditionType()) {
            case INTAKE_ASSIGNED -> condition.setDateType(MatterDateType.ASSIGNED.name());
            case MATTER_CREATE_DATE -> condition.setDateType(MatterDateType.CREATION.name());
            case MATTER_CLOSE_DATE -> condition.setDateType(MatterDateType.CLOSED.name());
            default -> {
            }
        }
    }

    @DeadLockRetry
    public void deleteRuleConditions(final RuleDTO rule) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());

        // The live table and its audit table are cleared with the same client and rule filter, so
        // neither keeps rows for this rule.
        jdbcTemplate.update("DELETE FROM V_CDRULECONDITION WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
        jdbcTemplate.update("DELETE FROM V_CDRULECONDITION_AUD WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
    }

    @DeadLockRetry
    public void deleteRuleStatements(final RuleDTO rule) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());

        jdbcTemplate.update("DELETE FROM V_CDRULESTATEMENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
        jdbcTemplate.update("DELETE FROM V_CDRULESTATEMENT_AUD WHERE CLIENT_ID=:clientId AND RULEID=:ruleId", paramSource);
    }

    @DeadLockRetry
    public void updateRuleCondition(final RuleDTO rule, final RuleConditionDTO condition) {
        if (condition.getFieldCondition() != null) {
            condition.setAttributeId(condition.getFieldCondition().getPartnerId());
        }
        // Option handling runs only when option values are present; a null or empty list leaves
        // the condition type unchanged.
        if (!CollectionUtils.isEmpty(condition.getOptionValues())) {
            handleOptionValues(condition);
        }
        // The generated id is stored on the same condition object that the detail writes receive,
        // so the insert must come first.
        condition.setId(insertRuleCondition(rule, condition));
        updateConditionDetails(rule, condition);
    }

    @DeadLockRetry
    private void handleOptionValues(final RuleConditionDTO ruleCondition) {
        // Only FIELD conditions get past the first two checks; OPTION_FIELD and every other type
        // return unchanged.
        if (RuleConditionType.OPTION_FIELD.equals(ruleCondition.getRuleConditionType())) {
            return;
        }
        if (ruleCondition.getRuleConditionType() != RuleConditionType.FIELD) {
            return;
        }

        // A field counts as an option field only when it has a field condition and a non-empty
        // guid list.
        final boolean isFieldOption = ruleCondition.getFieldCondition() != null
                && ruleCondition.getGuidValues() != null && !ruleCondition.getGuidValues().isEmpty();

        final Set<RuleConditionType> ruleConditionOptionTypes = Set.of(
                RuleConditionType.MATTER_TYPE,
                RuleConditionType.LOCATION,
                RuleConditionType.ROLE,
                RuleConditionType.INTAKE_ASSIGNED,
                RuleConditionType.MATTER_STATUS,
                RuleConditionType.REQUEST_TYPE,
                RuleConditionType.CONTACT_TYPE,
                RuleConditionType.USER_GROUP,
                RuleConditionType.DIVISION_OFFICE
        );

        if (ruleConditionOptionTypes.contains(ruleCondition.getRuleConditionType())) {
            return;
        }

        if (!isFieldOption) {
            return;
        }

        // Once retyped, options whose guid appears in the guid values are dropped. For example,
        // options with guids A and B and guid values {B} leave only A.
        ruleCondition.setRuleConditionType(RuleConditionType.OPTION_FIELD);
        if (ruleCondition.getGuidValues() == null || ruleCondition.getGuidValues().isEmpty()) {
            return;
        }
        if (ruleCondition.getOptionValues() == null || ruleCondition.getOptionValues().isEmpty()) {
            return;
        }
        ruleCondition.getOptionValues().removeIf(option -> ruleCondition.getGuidValues().contains(option.getGuid()));
    }

    @DeadLockRetry
    private void updateConditionDetails(final RuleDTO rule, final RuleConditionDTO condition) {

        updateConditionPageModes(rule, condition);

        updateConditionGuids(rule, condition);

        updateConditionStrings(rule, condition);

        updateConditionOptions(rule, condition);

        // Parameters are written only for INTAKE_ASSIGNED conditions; the four writes above run
        // for every condition, in this order.
        if (RuleConditionType.INTAKE_ASSIGNED == condition.getRuleConditionType()) {
            updateConditionParameters(rule, condition);
        }
    }

    @DeadLockRetry
    public void updateRuleCondition(final RuleConditionDTO condition) {
        // An update needs the id of a row that already exists; with a null id, ID=:id would match
        // no row, so this fails fast and names the condition type.
        if (condition.getId() == null) {
            throw new IllegalStateException("Condition ID cannot be null for update operation. Condition type: " + condition.getRuleConditionType());
        }

        final String sqlUpdate
                = "UPDATE V_CDRULECONDITION"
                + " SET CONDITIONTYPE=:dbConditionType, OPERATOR=:operatorDbValue, DATETIME=:dateTime,"
                + " DATETYPE=:dateType, ATTRIBUTEID=:attributeId, CONDITION_DATA=:conditionData"
                + " WHERE ID=:id AND RULEID=:ruleId";

        // The named parameters in the statement, such as dbConditionType and conditionData, are
        // resolved from this bean-property source built from the condition.
        final BeanPropertySqlParameterSource paramSource = fromRuleCondition(condition);

        jdbcTemplate.update(sqlUpdate, paramSource);
    }

	/**
	 * Returns the database key of the new condition row; VERSION always starts at 0.
	 */
	public long insertRuleCondition(RuleDTO rule, RuleConditionDTO cond) {

		// Collects the identity value that the insert generates.
		final KeyHolder kh = new GeneratedKeyHolder();

		// published rules keep the GUID they carry, all others get a generated one
		final String guidString;
		if (rule.getPublishState() == PublishState.PUBLISHED) {
			guidString = ":guid";
		} else {
			guidString = "NEWID()";
		}

		final String sql;
		// Only one of two fixed fragments is spliced into the SQL text, so every other value stays
		// parameterised. A published rule yields VALUES (..., :guid, ...), and any other state
		// yields VALUES (..., NEWID(), ...), where NEWID() is the SQL Server function that creates
		// a fresh uniqueidentifier.
		sql = RULE_COND_INSERT.formatted(guidString);
		jdbcTemplate.update(sql, fromRuleCondition(cond), kh);

		// getKey reads the single generated key, and going through Number returns an int or bigint
		// identity as a long.
		return kh.getKey().longValue();
	}

    /**
     * Rule Condition Bean Source.
     *
     * @param condition the rule condition
     * @return the rule condition bean property sql parameter source
     */
    private BeanPropertySqlParameterSource fromRuleCondition(RuleConditionDTO condition) {
        // The advice returns Object, so the result is cast to Spring's
        // BeanPropertySqlParameterSource. Spring's version exposes the condition's bean properties
        // as named SQL parameters.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, condition);
        return (BeanPropertySqlParameterSource) fromRuleCondition_aroundBody77$advice(this, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


	/**
	 * Removes the page-mode operands of every condition of the rule, not of a single condition.
	 * Nothing is removed for other clients, or when the rule has no conditions.
	 */
	public void deleteConditionPageModes(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_PM_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionGuids(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_GUID_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionStrings(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_STRING_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void deleteConditionOptions(RuleDTO rule) {
		jdbcTemplate.update(RULE_COND_OPTION_DELETE, new MapSqlParameterSource("ruleId", rule.getId()).addValue("clientId", rule.getLhClientId()));
	}

	public void updateConditionPageModes(RuleDTO rule, RuleConditionDTO cond) {
		// A null or empty list returns before any statement is sent, so no empty batch reaches the
		// driver.
		if (CollectionUtils.isEmpty(cond.getPageModes())) {
			return;
		}
		final List<MapSqlParameterSource> block = new ArrayList<>();
		// Builds one parameter set per page mode, stored by its enum constant name; two page modes
		// give a batch of two inserts, each with VERSION 0.
		cond.getPageModes().forEach(pm ->
				block.add(
						new MapSqlParameterSource()
								.addValue("clientId", cond.getLhClientId())
								.addValue("conditionId", rule.getId())
								.addValue("pageMode", pm.name())));

		jdbcTemplate.batchUpdate(RULE_COND_PM_ADD, block.toArray(new MapSqlParameterSource[0]));
	}

	public void updateConditionGuids(RuleDTO rule, RuleConditionDTO cond) {
		// Uses the same null-or-empty early return as for page modes.
		if (CollectionUtils.isEmpty(cond.getGuidValues())) {
			return;
		}
		final List<MapSqlParameterSource> block = new ArrayList<>();
		// Each GUID value becomes its own operand row, and the list is not de-duplicated here.
		cond.getGuidValues().forEach(s ->
				block.add(
						new MapSqlParameterSource()
								.addValue("clientId", cond.getLhClientId())
								.addValue("conditionId", rule.getId())
								.addValue("guid", s)));

		jdbcTemplate.batchUpdate(RULE_COND_GUID_ADD, block.toArray(new MapSqlParameterSource[0]));

	}

    /**
     * Update condition strings.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionStrings(RuleDTO rule, RuleConditionDTO condition) {
        // Strings update, on ajc$tjp_78.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, this, this, rule, condition);
        updateConditionStrings_aroundBody91$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition options.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionOptions(RuleDTO rule, RuleConditionDTO condition) {
        // Options update, on ajc$tjp_80.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, this, this, rule, condition);
        updateConditionOptions_aroundBody93$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Update condition parameters.
     *
     * @param rule      the rule
     * @param condition the rule condition
     */
    private void updateConditionParameters(RuleDTO rule, RuleConditionDTO condition) {
        // Parameters update, the last condition method, on ajc$tjp_82.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, this, this, rule, condition);
        updateConditionParameters_aroundBody95$advice(this, rule, condition, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch all rules of a given state.
     *
     * @param clientId     the client id
     * @param publishState the publish state
     * @return rules list
     */
    public List<RuleDTO> getRules(Long clientId, PublishState publishState) {
        // clientId is boxed, so it goes into the join point as-is, null included. The advice's
        // Object result is cast to List before returning.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, this, this, clientId, publishState);
        return (List) getRules_aroundBody97$advice(this, clientId, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch a list of rules given their ids.
     *
     * @param clientId the client id
     * @param ruleIds  the rule ids
     * @return rules list
     */
    public List<RuleDTO> getRules(Long clientId, List<Long> ruleIds) {
        // This overload differs from the one above only in its second parameter type. A call like
        // getRules(1L, null) will not compile because both overloads match, so the caller must
        // cast the null to pick one.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this, clientId, ruleIds);
        return (List) getRules_aroundBody99$advice(this, clientId, ruleIds, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch a single rule for a given ruleId.
     *
     * @param clientId the client id
     * @param ruleId   the rule id
     * @return the rule
     */
    public RuleDTO getRule(Long clientId, Long ruleId) {
        // Both ids are Long, so swapping them at the call site still compiles. With clientId 7 and
        // ruleId 42 the join point arguments read [7, 42], and the advice receives them in that
        // order. The result is cast from Object to RuleDTO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, this, this, clientId, ruleId);
        return (RuleDTO) getRule_aroundBody101$advice(this, clientId, ruleId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Fetch the rules list of a given state.
     *
     * @param clientId     the client id
     * @param publishState the publish state
     * @return rules list
     */
    public List<RuleDTO> getRulesList(Long clientId, PublishState publishState) {
        // Takes the same parameters as getRules(Long, PublishState) but uses its own static part,
        // ajc$tjp_88, and its own advice method.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, this, this, clientId, publishState);
        return (List) getRulesList_aroundBody103$advice(this, clientId, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Use this method to optimize the data select in case when rules are known.
     * Deadlocks are retried by the DeadLockRetryHandler aspect.
     *
     * @param clientId           the client id
     * @param ruleIds            get rules only with these ids
     * @return the found rules, in the order of the given ids
     */
    public List<RuleDTO> getRulesList(final Long clientId, final List<Long> ruleIds) {
        // A null or empty id list returns a new empty list without touching the database.
        if (CollectionUtils.isEmpty(ruleIds)) {
            return new ArrayList<>();
        }

        SqlArgument[] arguments = new SqlArgument[2];

        arguments[0] = new SqlArgument(clientId, Types.NUMERIC);
        // All ids travel as one argument of Types.OTHER, built by createIdList, rather than as one
        // parameter per id.
        arguments[1] = new SqlArgument(createIdList(ruleIds), Types.OTHER);

        // Shared by every result-set callback of the query. Child rows find their rule here by id,
        // so this one instance must live for the whole call.
        Map<Long, RuleDTO> rulesMap = new HashMap<>();
        queryMultipleResultSet(
                "b_ucdf_rules_list_get", arguments,
                resultSet -> _lambda$16(rulesMap, resultSet)
        );

        List<RuleDTO> result = new ArrayList<>();
        // Rebuilds the output in the caller's order: ids [7, 3, 9] with 9 not found give [rule 7,
        // rule 3]. A duplicated id adds the same RuleDTO object twice.
        for (Long ruleId : ruleIds) {
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                result.add(rule);
            }
        }
        return result;
    }

    /**
     * SneakyThrows lets a SQLException from the ResultSet escape unchecked without being declared.
     */
    @SneakyThrows
    public void populateRulesFromResultSet(Map<Long, RuleDTO> rulesMap,
                                           final ResultSet resultSet) {
        while (resultSet.next()) {
            // getLong returns 0 for an SQL NULL, so a null ID would be stored under key 0.
            Long ruleId = resultSet.getLong("ID");

            // Repeated rows with the same ID feed one RuleDTO instead of replacing it. This is the
            // only method that adds map entries.
            RuleDTO rule = rulesMap.computeIfAbsent(ruleId, id -> new RuleDTO());
            populateRuleFromRow(rule, resultSet);
        }
    }

    @SneakyThrows
    public void populateRuleEventsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Rows whose RULEID has no rule in the map are skipped silently, so this set must be
            // read after the rule rows.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateRuleEventFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Conditions attach only to rules already loaded, with the same skip rule as events.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionPageModesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                        final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionPageModeFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionGuidValuesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // GUID values for a rule that was not loaded are ignored rather than creating a rule.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionGuidValueFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionStringValuesFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionStringValueFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionOptionsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                      final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Same lookup-and-skip pattern: the option row is added only when its rule exists.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionOptionFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateConditionParametersFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                         final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateConditionParameterFromRow(rule, resultSet);
            }
        }
    }

    @SneakyThrows
    public void populateStatementsFromResultSet(final Map<Long, RuleDTO> rulesMap,
                                                final ResultSet resultSet) {
        while (resultSet.next()) {
            Long ruleId = resultSet.getLong("RULEID");

            // Statements follow the same rule: the RULEID must match a rule created from the rule
            // rows.
            RuleDTO rule = rulesMap.get(ruleId);
            if (rule != null) {
                populateStatementFromRow(rule, resultSet);
            }
        }
    }
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementCustomFieldsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			// getLong gives 0 for a SQL NULL, and the boxed Long matches only map keys that are
			// Long, so such rows find no rule and are skipped.
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			
			// Rows for rules not in the map are ignored, but the loop still reads the cursor to
			// its end.
			if (rule != null)
			{
				populateStatementCustomFieldFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementSectionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementSectionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementStringsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementStringFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementOptionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementOptionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementParametersFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementParameterFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	@SneakyThrows
	private void populateStatementIntakeActionsFromResultSet(Map rulesMap, ResultSet rs)
	{
		while (rs.next())
		{
			Long ruleId = rs.getLong("RULEID");
			
			RuleDTO rule = (RuleDTO) rulesMap.get(ruleId);
			if (rule != null)
			{
				populateStatementIntakeActionFromRow(rule, rs);
			}
		}
	}
	
	@DeadLockRetry
	public long insertRuleHistory(RuleHistoryDTO ruleHistory)
	{
		final String insertSql = "INSERT INTO V_CDRULEHISTORY" +
							" (RULEID, RULE_NAME, EVENT_ID, EVENT_DATE, USER_ID, CLIENT_ID, EVENTRULE, OLDCONDITION, NEWCONDITION, OLDACTION, NEWACTION, CD_EVENT_ID)" +
							" VALUES (:ruleId, :ruleName, :eventId, :eventDate, :userId, :clientId, :eventRule, :oldCondition, :newCondition, :oldAction, :newAction, :cdEventId)";
		
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// Each :name placeholder is filled from the matching getter on ruleHistory, for example
		// :cdEventId from getCdEventId(). The key holder keeps the key the database generates for
		// the new row.
		jdbcTemplate.update(insertSql, new BeanPropertySqlParameterSource(ruleHistory), keyHolder);
		
		return keyHolder.getKey().longValue();
	}

	/**
	 * Runs the given write statement, binding each :name placeholder from the map entry of that
	 * name.
	 */
	public void persist(String sql, Map<String, Object> values)
	{
		jdbcTemplate.update(sql, values);
	}
	
	@DeadLockRetry
	public List<RuleHistoryDTO> getRulesHistory(Long clientId, boolean includeUIRules)
	{
		// The client id goes through getLHClientId before it is bound.
		MapSqlParameterSource params = new MapSqlParameterSource("clientId", getLHClientId(clientId))
				.addValue("includeUIRules", includeUIRules);
		
		// BeanPropertyRowMapper matches columns to properties by name, ignoring case and
		// underscores, so RULE_NAME fills ruleName.
		RowMapper<RuleHistoryDTO> mapper = (rs, rowNum) -> new BeanPropertyRowMapper<>(RuleHistoryDTO.class).mapRow(rs, rowNum);
		
		return jdbcTemplate.query("b_ucdf_rule_history_list :clientId, :includeUIRules", params, mapper);
	}

    /**
     * The includeUIRules flag does not reach the query; only the translated client id and the rule
     * id are bound as named parameters.
     */
    public List<RuleHistoryDTO> getRuleHistoryByRuleId(Long clientId, Long ruleId, boolean includeUIRules) {
        Long client = clientId;
        Long rule = ruleId;
        boolean includeUi = includeUIRules;
        JoinPoint.StaticPart part = ajc$tjp_110;
        // The two-argument makeJP overload does not fit three values, so they go into an Object
        // array in declaration order, with the boxed flag at index 2.
        Object[] args = new Object[3];
        args[0] = client;
        args[1] = rule;
        args[2] = Conversions.booleanObject(includeUi);
        // The array-based overload yields the same kind of join point as the shorter overloads
        // elsewhere.
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (List) getRuleHistoryByRuleId_aroundBody141$advice(this, client, rule, includeUi, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * SneakyThrows lets the SQLException from the cursor leave these methods without a throws
     * clause. Each loop advances from the current position to the end, so the result set is fully
     * consumed after one call.
     */
    @SneakyThrows
    private void populateStatements(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO ruleAction = new RuleActionDTO();
            // Each action copies the rule id and LH client id from the parent rule rather than
            // reading them from the row.
            ruleAction.setRuleId(rule.getId());
            ruleAction.setLhClientId(rule.getLhClientId());
            ruleAction.setId(rs.getLong("ID"));
            ruleAction.setGuid(rs.getString("GUID"));
            ruleAction.setRuleActionTarget(RuleActionTarget.fromDbValue(rs.getString("RULESTATEMENTCLASS")));
            // Enum.valueOf throws IllegalArgumentException if ACTIONTYPE is null or does not
            // exactly match a RuleActionType constant name.
            ruleAction.setActionType(RuleActionType.valueOf(rs.getString("ACTIONTYPE")));
            rule.getRuleActions().add(ruleAction);
        }
    }

    @SneakyThrows
    private void populateStatementStrings(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            // A row whose STATEMENTID has no matching action depends on what getStatement returns
            // for an unknown id. Several rows with the same id add several string values to the
            // same action, in row order.
            RuleActionDTO ruleAction = rule.getStatement(rs.getLong("STATEMENTID"));
            ruleAction.addStringValue(rs.getString("VALUE"));
        }
    }

    @SneakyThrows
    private void populateStatementCustomFields(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            CustomFieldDTO customField = new CustomFieldDTO();
            customField.setAttrId(rs.getLong("ATTRID"));
            customField.setName(rs.getString("NAME"));
            customField.setGuid(rs.getString("GUID"));
            customField.setPartnerId(rs.getLong("PARTNERID"));
            customField.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            statement.addField(customField);
        }
    }

    @SneakyThrows
    private void populateStatementSections(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            CustomFieldSectionDTO section = new CustomFieldSectionDTO();
            // The section id comes from the SECTIONID column rather than ATTRID, unlike the
            // custom-field mapping above.
            section.setAttrId(rs.getLong("SECTIONID"));
            section.setGuid(rs.getString("GUID"));
            section.setName(rs.getString("NAME"));
            section.setPartnerId(rs.getLong("PARTNERID"));
            statement.addSection(section);
        }
    }

    @SneakyThrows
    private void populateStatementOptions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            // The inherited getOptionValue reads the option from the current row, so it must be
            // called before rs.next() moves the cursor.
            statement.addOptionValue(getOptionValue(rs));
        }
    }

    @SneakyThrows
    private void populateStatementParameters(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            // Parameters are added as name and value pairs; how a repeated PARAMETER_NAME is
            // handled is decided by addParameter.
            statement.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
        }
    }

    @SneakyThrows
    private void populateStatementIntakeActions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            statement.addIntakeActions(rs.getString("ACTION_ID"));
        }
    }

    @SneakyThrows
    private void populateConditionParameters(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            // Rows are keyed by CONDITIONID and attach to conditions the rule already holds rather
            // than creating new ones.
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            condition.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
        }
    }

    @SneakyThrows
    private void populateConditionOptions(RuleDTO rule, ResultSet rs) {
        while (rs.next()) {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            condition.addOptionValue(getOptionValue(rs));
        }
    }

    /**
     * The only result-set helper that returns a value. It uses the one-argument makeJP overload,
     * and the Object from the advice is cast to OptionValueDTO, so a null result passes through as
     * null.
     */
    private OptionValueDTO getOptionValue(ResultSet rs) throws SQLException {
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_120, this, this, set);
        return (OptionValueDTO) getOptionValue_aroundBody161$advice(this, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_121 and aroundBody163.
     */
    private void populateConditionPageModes(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_121, this, this, dto, set);
        populateConditionPageModes_aroundBody163$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_122 and aroundBody165.
     */
    private void populateConditionGuidValues(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_122, this, this, dto, set);
        populateConditionGuidValues_aroundBody165$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_123 and aroundBody167.
     */
    private void populateConditionStringValues(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_123, this, this, dto, set);
        populateConditionStringValues_aroundBody167$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_124 and aroundBody169.
     */
    private void populateConditions(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, dto, set);
        populateConditions_aroundBody169$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_125 and aroundBody171.
     */
    private void populateRule(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, dto, set);
        populateRule_aroundBody171$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Single-rule loader on ajc$tjp_126 and aroundBody173; it is the last of the private populate
     * helpers.
     */
    private void populateRuleEvents(RuleDTO rule, ResultSet rs) throws SQLException {
        RuleDTO dto = rule;
        ResultSet set = rs;
        JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, dto, set);
        populateRuleEvents_aroundBody173$advice(this, dto, set, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * The EventType goes into the join point as is.
     */
    public boolean hasEventBasedRule(Long clientId, EventType eventType) {
        Long client = clientId;
        EventType type = eventType;
        JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, client, type);
        // Conversions.booleanValue converts the advice's Object result into the primitive boolean
        // returned to callers.
        return Conversions.booleanValue(hasEventBasedRule_aroundBody175$advice(this, client, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    @InvalidateCache(namespace = CACHE_NAMESPACE)
    public void invalidateRuleEngineCache(@ParameterValueKeyProvider Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_129, this, this, client);
        // Void, so whatever this call achieves comes from the advice method and the aspect
        // instance it is given.
        invalidateRuleEngineCache_aroundBody179$advice(this, client, point, InvalidateCacheAdvice.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * One-argument join point on the client id; the advice result is cast to Date.
     */
    public Date getLastPublishDate(Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_131, this, this, client);
        return (Date) getLastPublishDate_aroundBody181$advice(this, client, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Same shape as getLastPublishDate but bound to ajc$tjp_133 and aroundBody183, so the advice
     * selects a different body.
     */
    public Date getLastFieldPublishDate(Long clientId) {
        Long client = clientId;
        JoinPoint point = Factory.makeJP(ajc$tjp_133, this, this, client);
        return (Date) getLastFieldPublishDate_aroundBody183$advice(this, client, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes a SecurityContext rather than a client id, and it becomes the sole join point
     * argument; nothing is returned.
     */
    public void updateRulesUpdatedDate(SecurityContext user) {
        SecurityContext context = user;
        JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, context);
        updateRulesUpdatedDate_aroundBody185$advice(this, context, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Public entry for rule notes; the advice result is cast to Long, and that is all this method
     * decides about the return value.
     */
    public Long updateRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_136, this, this, dto);
        return (Long) updateRuleNotes_aroundBody187$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, on ajc$tjp_138 and aroundBody189, returning the advice's Long unchanged
     * apart from the cast.
     */
    Long insertRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, dto);
        return (Long) insertRuleNotes_aroundBody189$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Package-private, on ajc$tjp_140 and aroundBody191; it has the same rule-in, Long-out
     * contract as the two methods above.
     */
    Long updateExistingRuleNotes(RuleDTO rule) {
        RuleDTO dto = rule;
        JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, dto);
        return (Long) updateExistingRuleNotes_aroundBody191$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }
    /**
     * Finds the name of the rule based on the rules TID
     * or return null if it is not found.
     * @param ruleId
     * @return Name of the rule.
     */
    public String getRuleNotes(final Long ruleId) {
        try {
            // TOP 1 keeps queryForObject to a single row when a rule has several notes, so only
            // the empty case needs handling.
            return jdbcTemplate.queryForObject("SELECT TOP 1 NOTE_TEXT FROM dbo.V_CDRULENOTES WHERE RULE_ID = :ruleId",
                    new MapSqlParameterSource("ruleId", ruleId),
                    String.class);
        }
        catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Finds the client lhclientid assigned to a rule.
     * @param ruleId
     * @return Client TID if the rule if found or null.
     */
    public Long getRuleClientId(final Long ruleId) {
        try {
            // Returns the client's EXTERNALID, not the internal CLIENT_ID used for the join. A
            // rule with no matching client row yields null below.
            return jdbcTemplate.queryForObject("SELECT c.EXTERNALID FROM dbo.V_CDRULE AS r JOIN dbo.V_CLIENT AS c ON c.ID = r.CLIENT_ID WHERE r.ID = :ruleId",
                    new MapSqlParameterSource("ruleId", ruleId),
                    (rs, rowNum) -> rs.getLong("EXTERNALID"));
        }
        catch (final EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Flags the rule as deleted (and dirty) until the deletion is published.
     */
    public void setToDelete(RuleDTO rule) {
        jdbcTemplate.update("UPDATE V_CDRULE SET TODELETE = :toDelete, DIRTY = 1, LASTMODIFIEDUSERID = :lastModifiedUserId WHERE ID = :id",
                new BeanPropertySqlParameterSource(rule));
    }

    /**
     * The client's rules flagged by setToDelete.
     */
    public List<RuleDTO> getDeletedRules(SecurityContext securityContext) {
        List<Long> ruleIds = jdbcTemplate.query("SELECT ID FROM V_CDRULE WHERE CLIENT_ID = :lhClientId AND TODELETE = 1",
                new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId())),
                (rs, rowNum) -> rs.getLong("ID"));
        return getRulesList(securityContext.getCurrentClientId(), ruleIds);
    }

    /**
     * The client's unpublished UI rules among the given ids.
     */
    public List<RuleDTO> getUIRulesToDelete(SecurityContext securityContext, List<Long> ruleIds) {
        return getUIRules(securityContext.getCurrentClientId(), PublishState.UNPUBLISHED).stream()
                .filter(rule -> ruleIds.contains(rule.getId()))
                .collect(Collectors.toList());
    }

    public List<RuleDTO> getUIRules(Long clientId, PublishState publishState) {
        List<Long> ruleIds = new ArrayList<>();

        jdbcTemplate.query("b_ucdf_ui_rule_list :clientId, :configId",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("configId", publishState.getConfigId()),
                (rs, rowNum) -> {
                    // The row mapper is used only for its side effect of collecting IDs in result
                    // order, and its null return values are discarded.
                    ruleIds.add(rs.getLong("ruleId"));
                    return null;
                });

        return getRulesList(clientId, ruleIds);
    }

    public boolean hasUnpublishedRules(Long clientId) {
        String sql = "SELECT COUNT (1) AS rule_count " +
                "FROM dbo.V_CDRULE " +
                "WHERE CLIENT_ID = :lhClientId " +
                "AND CONFIGID = :configId " +
                "AND DIRTY = 1 ";

        // The clientId is converted with getLHClientId first, unlike the list methods, which pass
        // it through unchanged. COUNT always returns one row, so no empty-result exception is
        // expected here.
        Boolean hasUnpublished = jdbcTemplate.queryForObject(sql,
                new MapSqlParameterSource("lhClientId", getLHClientId(clientId))
                        .addValue("configId", PublishState.UNPUBLISHED.getConfigId()),
                (resultSet, rowNum) -> resultSet.getInt("rule_count") > 0
        );

        // A null mapper result is treated as false.
        return Boolean.TRUE.equals(hasUnpublished);
    }

    public Long getLhUserIdForAudit(SecurityContext securityContext, final RuleDTO ruleDTO) {
        return getLHUserId(securityContext.getEntityId(), ruleDTO.getLhClientId())
                .orElse(null);
    }

    public Long getSpoofedAdminIdForAudit(SecurityContext securityContext) {
        if (securityContext.isExamenUser() || securityContext.isAliasing()) {
            // When aliasing, the real signed-in user's ID is used instead of the aliased entity.
            // An examen user who is not aliasing falls back to the entity ID, and any other user
            // gets null.
            Long entityId = securityContext.isAliasing() ? securityContext.getTrueUserId() : securityContext.getEntityId();

            return getSpoofedAdminId(entityId).orElse(null);
        }

        return null;
    }

    public List<RuleDTO> getEventRules(Long clientId, PublishState publishState) {
        List<Long> ruleIds = new ArrayList<>();

        // Same ID-collecting pattern as getUIRules, but it calls the event rule procedure.
        jdbcTemplate.query("b_ucdf_event_rule_list :clientId, :configId",
                new MapSqlParameterSource("clientId", clientId)
                        .addValue("configId", publishState.getConfigId()),
                (rs, rowNum) -> {
                    ruleIds.add(rs.getLong("ruleId"));
                    return null;
                });

        return getRulesList(clientId, ruleIds);
    }

    // A rule is updated in place only when it is neither event based nor published.
    public boolean isUpdateRule(RuleDTO rule) {
        // For example, a non-event rule with a null publish state still counts as an update,
        // because only PUBLISHED excludes it.
        return !rule.isEventBasedRule() && !PublishState.PUBLISHED.equals(rule.getPublishState());
    }

    /**
     * Although private, this helper is still advised. Every call builds its own join point and
     * passes through the aspect, even when it is called from inside another advised method, so
     * nested calls each get a separate advice invocation.
     */
    private boolean skipNotesUpdate(String existingNoteText, String newNoteText) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_154, this, this, existingNoteText, newNoteText);
        return Conversions.booleanValue(skipNotesUpdate_aroundBody209$advice(this, existingNoteText, newNoteText,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The Long result comes from a plain cast of the advice's return value, with no unboxing, so a
     * null from the advice reaches the caller as null.
     */
    public Long getLatestCDEventForRule(Long ruleId, Long clientId, Date startTime) {
        // Three arguments exceed the one- and two-argument overloads of makeJP, so they travel in
        // an Object array in declaration order. For example, ruleId 7, clientId 3 and a start time
        // become {7, 3, startTime}.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_156, this, this, new Object[] { ruleId, clientId, startTime });
        return (Long) getLatestCDEventForRule_aroundBody211$advice(this, ruleId, clientId, startTime, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldDTO> getFieldsByGuidsForRules(Long clientId, List<String> guids, PublishState publishState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_158, this, this, new Object[] { clientId, guids, publishState });
        // The advice result is cast to the raw List type and then returned as
        // List<CustomFieldDTO>, so element types are checked only when a caller reads an element.
        return (List) getFieldsByGuidsForRules_aroundBody213$advice(this, clientId, guids, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<CustomFieldSectionDTO> getSectionsByGuidsForRules(Long clientId, Long statementId, List<String> guids,
            PublishState publishState) {
        // Four arguments also take the array form, kept in parameter order, because the advice
        // gets the arguments back by position from the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_160, this, this,
                new Object[] { clientId, statementId, guids, publishState });
        return (List) getSectionsByGuidsForRules_aroundBody215$advice(this, clientId, statementId, guids, publishState,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * In this void operation the advice's return value is discarded, so a failure can reach the
     * caller only as an exception thrown out of the advice call.
     */
    public void insertRuleEvents(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_162, this, this, rule);
        insertRuleEvents_aroundBody217$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the same single-argument wrapping as insertRuleEvents but its own static part,
     * which is what lets the advice tell the two calls apart.
     */
    public void insertRuleConditions(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_163, this, this, rule);
        insertRuleConditions_aroundBody219$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This uses the two-argument overload of makeJP, so the join point carries rule and then
     * condition, in that order.
     */
    public void insertRuleConditionWithDetails(RuleDTO rule, RuleConditionDTO condition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_164, this, this, rule, condition);
        insertRuleConditionWithDetails_aroundBody221$advice(this, rule, condition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void insertRuleActions(RuleDTO rule) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_165, this, this, rule);
        insertRuleActions_aroundBody223$advice(this, rule, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This private, void helper is still advised on every call, like the other private helpers in
     * the class.
     */
    private void insertRuleActionWithDetails(RuleDTO rule, RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_166, this, this, rule, action);
        insertRuleActionWithDetails_aroundBody225$advice(this, rule, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Diffs event type strings as sets. For example, stored {A,B} and incoming {B,C} inserts C,
     * deletes A and leaves B untouched.
     */
    public void updateRuleEventsEfficiently(RuleDTO newRule) {
        // Get existing events from database
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());

        // Duplicate event types collapse here, so each type is considered once per rule.
        Set<String> existingEventIds = existingRule.getEvents().stream()
                .map(EventType::getEventType)
                .collect(Collectors.toSet());

        Set<String> newEventIds = newRule.getEvents().stream()
                .map(EventType::getEventType)
                .collect(Collectors.toSet());

        // Find events to insert and delete
        Set<String> eventIdsToInsert = new HashSet<>(newEventIds);
        // The remaining set holds types present only in the incoming rule; these are the rows to
        // add.
        eventIdsToInsert.removeAll(existingEventIds);

        Set<String> eventIdsToDelete = new HashSet<>(existingEventIds);
        // The remaining set holds types present only in the stored rule; these are the rows to
        // remove.
        eventIdsToDelete.removeAll(newEventIds);

        // INSERT new events
        if (!eventIdsToInsert.isEmpty()) {
            // Builds one parameter set per new event so that a single batchUpdate writes all of
            // them.
            List<MapSqlParameterSource> insertParams = new ArrayList<>();
            eventIdsToInsert.forEach(eventId ->
                    insertParams.add(new MapSqlParameterSource()
                            .addValue("clientId", newRule.getLhClientId())
                            .addValue("ruleId", newRule.getId())
                            .addValue("eventId", eventId)));

            String insertSql = "INSERT INTO V_CDRULEEVENT(CLIENT_ID, RULEID, EVENT_ID) VALUES (:clientId, :ruleId, :eventId)";
            jdbcTemplate.batchUpdate(insertSql,
                    insertParams.toArray(new MapSqlParameterSource[0]));
        }

        // DELETE removed events
        if (!eventIdsToDelete.isEmpty()) {
            // The whole set is bound to the IN list, so one statement removes every dropped event;
            // the isEmpty guard keeps an empty list out of the IN clause.
            String deleteSql = "DELETE FROM V_CDRULEEVENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId AND EVENT_ID IN (:eventIds)";
            MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                    .addValue("clientId", newRule.getLhClientId())
                    .addValue("ruleId", newRule.getId())
                    .addValue("eventIds", eventIdsToDelete);

            jdbcTemplate.update(deleteSql, deleteParams);
        }
    }

    /**
     * Conditions are matched by id. An incoming condition without an id is always inserted, and
     * one whose id matches a stored condition is updated only if hasConditionChanged says so.
     * Stored ids absent from the input are deleted. An incoming id that is not stored is neither
     * inserted nor updated.
     */
    public void updateRuleConditionsEfficiently(RuleDTO newRule) {

        // 1) existing в БД
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());
        // Collectors.toMap throws IllegalStateException if two stored conditions share an id.
        Map<Long, RuleConditionDTO> existingConditionsById = existingRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() != null)  // Само условия с ID
                .collect(Collectors.toMap(
                        RuleConditionDTO::getId,
                        condition -> condition
                ));

        // 2) раздел new входните конфитиони:
        //    - без id
        //    - с id
        List<RuleConditionDTO> newConditionsWithoutId = newRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() == null)
                .collect(Collectors.toList());

        // Only these ids protect stored conditions from deletion. For example, stored {1,2,3} and
        // incoming ids {2,3,9} deletes 1 and skips 9.
        List<RuleConditionDTO> conditionsWithId = newRule.getRuleConditions().stream()
                .filter(condition -> condition.getId() != null)
                .collect(Collectors.toList());

        Set<Long> newConditionIds = conditionsWithId.stream()
                .map(RuleConditionDTO::getId)
                .collect(Collectors.toSet());


        // 3. ИЗЧИСЛЯВАМЕ КОИ IDs ДА ИЗТРИЕМ
        Set<Long> conditionIdsToDelete = new HashSet<>(existingConditionsById.keySet());
        conditionIdsToDelete.removeAll(newConditionIds);

        // 4. ИЗПЪЛНЯВАМЕ UPDATE операциите ПРЕДИ DELETE

        // 4a) INSERT нови condition (без id)
        for (RuleConditionDTO newCondition : newConditionsWithoutId) {
            // The rule and client ids are stamped from the incoming rule before the row is
            // prepared, so the condition is tied to this rule regardless of what it carried.
            newCondition.setRuleId(newRule.getId());
            newCondition.setLhClientId(newRule.getLhClientId());

            // Съществуващата логика за handleOptionValues
            prepareConditionDateType(newCondition);
            // Date-type preparation runs before option handling on both the insert and update
            // paths, so the two paths prepare the row the same way.
            handleOptionValues(newCondition);

            insertNewRuleCondition(newRule, newCondition);
        }


        // 4b) UPDATE съществуващи (с id, но се различават)
        for (RuleConditionDTO newCondition : conditionsWithId) {
            RuleConditionDTO existingCondition = existingConditionsById.get(newCondition.getId());
            // A null match means the id is not stored for this rule, so the condition is skipped
            // instead of being inserted.
            if (existingCondition != null && hasConditionChanged(existingCondition, newCondition)) {
                // id  пасва – update
                newCondition.setRuleId(newRule.getId());
                newCondition.setLhClientId(newRule.getLhClientId());

                // Съществуващата логика за handleOptionValues
                prepareConditionDateType(newCondition);
                handleOptionValues(newCondition);


                updateExistingRuleConditionWithExisting(newRule, newCondition, existingCondition);
            }
        }

        // 5. DELETE само тези от BD, по тези conditionId, които не са дошли в newRule
        for (Long conditionId : conditionIdsToDelete) {
            // The lookup always succeeds because every id in the delete set came from this map's
            // keys.
            RuleConditionDTO conditionToDelete = existingConditionsById.get(conditionId);
            deleteSpecificRuleCondition(newRule, conditionToDelete);
        }
    }

    /**
     * Actions are paired by composite key. Collectors.toMap throws IllegalStateException if two
     * actions on the same side produce the same key.
     */
    public void updateRuleActionsEfficiently(RuleDTO newRule) {
        // Get existing actions from database
        RuleDTO existingRule = getRule(newRule.getClientId(), newRule.getId());

        // Create maps using composite keys
        Map<String, RuleActionDTO> existingActions = existingRule.getRuleActions().stream()
                .collect(Collectors.toMap(
                        this::buildActionCompositeKey,
                        action -> action
                ));

        Map<String, RuleActionDTO> newActions = newRule.getRuleActions().stream()
                .collect(Collectors.toMap(
                        this::buildActionCompositeKey,
                        action -> action
                ));

        // Find actions to INSERT, UPDATE, and DELETE
        Set<String> actionKeysToInsert = new HashSet<>(newActions.keySet());
        actionKeysToInsert.removeAll(existingActions.keySet());

        Set<String> actionKeysToUpdate = new HashSet<>(newActions.keySet());
        // retainAll leaves the intersection, which is the set of keys present on both sides and
        // therefore candidates for an update.
        actionKeysToUpdate.retainAll(existingActions.keySet());

        Set<String> actionKeysToDelete = new HashSet<>(existingActions.keySet());
        actionKeysToDelete.removeAll(newActions.keySet());

        // INSERT new actions
        for (String actionKey : actionKeysToInsert) {
            RuleActionDTO newAction = newActions.get(actionKey);
            newAction.setLhClientId(newRule.getLhClientId());
            newAction.setRuleId(newRule.getId());
            insertNewRuleAction(newRule, newAction);
        }

        // UPDATE changed actions
        for (String actionKey : actionKeysToUpdate) {
            RuleActionDTO existingAction = existingActions.get(actionKey);
            RuleActionDTO newAction = newActions.get(actionKey);

            if (hasActionChanged(existingAction, newAction)) {
                // The incoming action takes the stored id so that updateExistingRuleAction targets
                // the existing row; an id sent by the caller is overwritten.
                newAction.setId(existingAction.getId());
                newAction.setLhClientId(newRule.getLhClientId());
                newAction.setRuleId(newRule.getId());
                updateExistingRuleAction(newRule, newAction);
            }
        }

        // DELETE removed actions
        for (String actionKey : actionKeysToDelete) {
            RuleActionDTO actionToDelete = existingActions.get(actionKey);
            // The stored DTO is passed to the delete helper because the incoming rule no longer
            // contains this action.
            deleteSpecificRuleAction(newRule, actionToDelete);
        }
    }

    /**
     * The String result is a cast of the advice's return value. Like every method here, each call
     * allocates a fresh join point, so calling it once per action in a loop creates one join point
     * per iteration.
     */
    private String buildActionCompositeKey(RuleActionDTO action) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_172, this, this, action);
        return (String) buildActionCompositeKey_aroundBody233$advice(this, action, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The two conditions are placed in the join point as existing and then newCondition, so the
     * advice sees them in that order.
     */
    private boolean hasConditionChanged(RuleConditionDTO existing, RuleConditionDTO newCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, existing, newCondition);
        return Conversions.booleanValue(hasConditionChanged_aroundBody235$advice(this, existing, newCondition,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This mirrors hasConditionChanged for actions, with the boolean unwrapped the same way.
     */
    private boolean hasActionChanged(RuleActionDTO existing, RuleActionDTO newAction) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_174, this, this, existing, newAction);
        return Conversions.booleanValue(hasActionChanged_aroundBody237$advice(this, existing, newAction, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Maps the three date-based condition types to a MatterDateType name; any other condition type
     * leaves the date type unchanged.
     */
    public void prepareConditionDateType(RuleConditionDTO condition) {
        switch (condition.getRuleConditionType()) {
            case MATTER_CREATE_DATE:
                condition.setDateType(MatterDateType.CREATION.name());
                break;
            case MATTER_CLOSE_DATE:
                condition.setDateType(MatterDateType.CLOSED.name());
                break;
            case MATTER_ASSIGN_DATE:
                condition.setDateType(MatterDateType.ASSIGNED.name());
                break;
        }
    }

    @Transactional
    public void insertNewRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // The generated ID is set on the condition before the detail write, so
        // updateConditionDetails receives the condition already carrying its new ID.
        condition.setId(insertRuleCondition(rule, condition));
        updateConditionDetails(rule, condition);
    }

    @Transactional
    public void updateExistingRuleConditionWithExisting(RuleDTO rule, RuleConditionDTO condition, RuleConditionDTO existingCondition) {
        handleOptionValues(condition);
        updateRuleCondition(condition);

        // Objects.equals treats two null operators as equal, so null to null counts as unchanged
        // and takes the selective path.
        boolean operatorChanged =
                !Objects.equals(existingCondition.getOperator(), condition.getOperator());

        // A changed operator drops every detail row for the condition and rewrites them all;
        // otherwise the new details are reconciled against the existing condition.
        if (operatorChanged) {
            deleteConditionDetailsForCondition(condition.getId());
            updateConditionDetails(rule, condition);
        } else {
            updateConditionDetailsSelectively(rule, condition, existingCondition);
        }
    }

    @Transactional
    public void deleteSpecificRuleCondition(RuleDTO rule, RuleConditionDTO condition) {
        // Delete all condition details by calling the generic deleteConditionDetailsForCondition method
        deleteConditionDetailsForCondition(condition.getId());

        // Finally, delete the condition itself
        String deleteConditionSQL = """
            DELETE FROM V_CDRULECONDITION WHERE ID = :conditionId AND RULEID = :ruleId""";

        // Matching on both condition ID and rule ID means a condition ID that belongs to another
        // rule deletes nothing.
        MapSqlParameterSource params = new MapSqlParameterSource("conditionId", condition.getId()).addValue("ruleId", rule.getId());
        jdbcTemplate.update(deleteConditionSQL, params);

    }

    @Transactional
    public void insertNewRuleAction(RuleDTO rule, RuleActionDTO action) {
        updateRuleAction(rule, action);

    }

    @Transactional
    public void updateExistingRuleAction(RuleDTO rule, RuleActionDTO action) {
        updateRuleAction(action);
        // Details are cleared after the action row update, then each detail group is rewritten
        // from the DTO, so no old entry survives.
        deleteActionDetailsForAction(action.getId());
        updateActionAttributes(rule, action);
        updateActionSections(rule, action);
        updateActionStrings(rule, action);
        updateActionOptions(rule, action);
        updateActionParameters(rule, action);
        updateActionIntakeAction(rule, action);
    }

    @Transactional
    public void deleteSpecificRuleAction(RuleDTO rule, RuleActionDTO action) {
        deleteActionDetailsForAction(action.getId());

        String sql =

                """
            DELETE FROM V_CDRULESTATEMENT WHERE ID = :actionId AND RULEID = :ruleId""";
        // As with conditions, the statement row is matched on both action ID and rule ID.
        MapSqlParameterSource params = new MapSqlParameterSource("actionId", action.getId()).addValue("ruleId", rule.getId());

        jdbcTemplate.update(sql, params);
    }

    /**
     * The join point carries only the Long id. Nothing here checks it, so a null id goes to the
     * advice unchanged.
     */
    private void deleteConditionDetailsForCondition(Long conditionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_189, this, this, conditionId);
        deleteConditionDetailsForCondition_aroundBody253$advice(this, conditionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void deleteActionDetailsForAction(Long actionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_196, this, this, actionId);
        deleteActionDetailsForAction_aroundBody255$advice(this, actionId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This pure comparison helper is routed through the aspect just like the data-access methods,
     * and its result is unwrapped the same way as in isUpdateRule.
     */
    private boolean areCollectionsEqual(List<String> list1, List<String> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_197, this, this, list1, list2);
        return Conversions.booleanValue(areCollectionsEqual_aroundBody257$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areOptionValuesEqual(List<OptionValueDTO> list1, List<OptionValueDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_198, this, this, list1, list2);
        return Conversions.booleanValue(areOptionValuesEqual_aroundBody259$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areFieldReferencesEqual(List<CustomFieldDTO> list1, List<CustomFieldDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_199, this, this, list1, list2);
        return Conversions.booleanValue(areFieldReferencesEqual_aroundBody261$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areSectionReferencesEqual(List<CustomFieldSectionDTO> list1, List<CustomFieldSectionDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_200, this, this, list1, list2);
        return Conversions.booleanValue(areSectionReferencesEqual_aroundBody263$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean areParametersEqual(List<RuleParameterDTO> list1, List<RuleParameterDTO> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_201, this, this, list1, list2);
        return Conversions.booleanValue(areParametersEqual_aroundBody265$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This is the last of the typed list comparisons. It and the four before it pass their two
     * lists as a pair in the two-argument form.
     */
    private boolean areIntakeActionsEqual(List<IntakeAction> list1, List<IntakeAction> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_202, this, this, list1, list2);
        return Conversions.booleanValue(areIntakeActionsEqual_aroundBody267$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * T is erased at runtime, so the join point records both lists as plain Objects and the advice
     * cannot see their element type.
     */
    private <T> boolean areListsEqualByHashSet(List<T> list1, List<T> list2) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_203, this, this, list1, list2);
        return Conversions.booleanValue(areListsEqualByHashSet_aroundBody269$advice(this, list1, list2, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The extractor function counts as a third argument, which pushes this call into the array
     * form of makeJP: {list1, list2, idExtractor}.
     */
    private <T> boolean areListsEqualById(List<T> list1, List<T> list2, Function<T, Long> idExtractor) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_204, this, this, new Object[] { list1, list2, idExtractor });
        return Conversions.booleanValue(areListsEqualById_aroundBody271$advice(this, list1, list2, idExtractor,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The packing is the same as in updateExistingRuleConditionWithExisting, except that the new
     * condition comes before the existing one here.
     */
    private void updateConditionDetailsSelectively(RuleDTO rule, RuleConditionDTO newCondition,
            RuleConditionDTO existingCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_209, this, this,
                new Object[] { rule, newCondition, existingCondition });
        updateConditionDetailsSelectively_aroundBody273$advice(this, rule, newCondition, existingCondition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This matches updateConditionDetailsSelectively in argument order and array packing, but uses
     * its own static part.
     */
    private void updateConditionOptionsSelectively(RuleDTO rule, RuleConditionDTO newCondition,
            RuleConditionDTO existingCondition) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_216, this, this,
                new Object[] { rule, newCondition, existingCondition });
        updateConditionOptionsSelectively_aroundBody275$advice(this, rule, newCondition, existingCondition, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The method declares SQLException so that this checked exception can pass from the advice
     * call to the caller. The ResultSet is forwarded as-is, so its cursor stays wherever the
     * caller left it.
     */
    private void populateRuleFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_217, this, this, rule, rs);
        populateRuleFromRow_aroundBody277$advice(this, rule, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This has the same shape as populateRuleFromRow: rule and rs go into the join point in that
     * order, and SQLException passes through.
     */
    private void populateRuleEventFromRow(RuleDTO rule, ResultSet rs) throws SQLException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_218, this, this, rule, rs);
        populateRuleEventFromRow_aroundBody279$advice(this, rule, rs, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private void populateConditionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO ruleCondition = new RuleConditionDTO();
            ruleCondition.setId(rs.getLong("ID"));
            // The inherited getLong helper is used so the result can be tested for null below;
            // that test decides whether a custom field is attached.
            ruleCondition.setAttributeId(getLong(rs, "ATTR_ID"));
            ruleCondition.setConditionData(rs.getString("CONDITION_DATA"));
            ruleCondition.setGuid(rs.getString("CONDITION_GUID"));
            // Enum valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null column; either leaves through the catch at the end.
            ruleCondition.setOperator(RuleOperator.valueOf(rs.getString("OPERATOR")));
            ruleCondition.setDateTime(rs.getDate("DATETIME"));
            ruleCondition.setDateType(rs.getString("DATETYPE"));

            // Date rules get a condition type derived from their date type
            switch (ruleCondition.getDateType() != null && !ruleCondition.getDateType().isEmpty()
                    ? ruleCondition.getDateType() : "") {
                // For example, a row with DATETYPE CLOSED becomes MATTER_CLOSE_DATE whatever
                // CONDITIONTYPE holds. A null or empty date type is turned into the empty string
                // first, because switching on null would throw, and it then falls to the default.
                case "ASSIGNED":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_ASSIGN_DATE);
                    break;
                case "CLOSED":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CLOSE_DATE);
                    break;
                case "CREATION":
                    ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CREATE_DATE);
                    break;
                default:
                    ruleCondition.setRuleConditionType(RuleConditionType.fromDbValue(rs.getString("CONDITIONTYPE")));
            }

            // The condition is added before its field is set, which is harmless because the rule
            // holds the same object. Adding it here lets the later per-condition handlers find it
            // through getCondition.
            rule.getRuleConditions().add(ruleCondition);

            // The condition refers to a custom field
            if (ruleCondition.getAttributeId() != null) {
                CustomFieldDTO field = new CustomFieldDTO();
                // The column is re-read as a primitive, which is only correct because this branch
                // runs solely when the attribute id is non-null.
                field.setAttrId(rs.getLong("ATTR_ID"));
                field.setName(rs.getString("NAME"));
                field.setGuid(rs.getString("GUID"));
                // The DATATYPE text must match a CustomDataType constant name exactly, or the
                // whole row fails.
                field.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
                field.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                ruleCondition.setFieldCondition(field);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionPageModeFromRow(RuleDTO rule, ResultSet rs) {
        try {
            // A null result means no condition with this id has been added yet, so the row is
            // skipped instead of raising an error.
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addPageMode(PageMode.valueOf(rs.getString("PAGEMODE")));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionGuidValueFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addGuidValue(rs.getString("GUID"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionStringValueFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addStringValue(rs.getString("VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionOptionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                // getOptionValue is the inherited helper that builds the option from the same row.
                condition.addOptionValue(getOptionValue(rs));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateConditionParameterFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleConditionDTO condition = rule.getCondition(rs.getLong("CONDITIONID"));
            if (condition != null) {
                condition.addParameter(rs.getString("PARAMETER_NAME"), rs.getString("PARAMETER_VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO ruleStatement = new RuleActionDTO();
            // The rule id and client id are copied from the rule, so the rule must already carry
            // them when its action rows are read.
            ruleStatement.setRuleId(rule.getId());
            ruleStatement.setLhClientId(rule.getLhClientId());
            ruleStatement.setId(rs.getLong("ID"));
            ruleStatement.setGuid(rs.getString("GUID"));
            ruleStatement.setRuleActionTarget(RuleActionTarget.fromDbValue(rs.getString("RULESTATEMENTCLASS")));
            // Unlike the target, which goes through fromDbValue, the action type must equal a
            // RuleActionType constant name.
            ruleStatement.setActionType(RuleActionType.valueOf(rs.getString("ACTIONTYPE")));

            rule.getRuleActions().add(ruleStatement);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementCustomFieldFromRow(RuleDTO rule, ResultSet rs) {
        try {
            // Child rows carry the parent in STATEMENTID, while action rows carry their own id in
            // ID.
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                CustomFieldDTO field = new CustomFieldDTO();
                // This query names the column ATTRID, not ATTR_ID as in condition rows. No data
                // type is set, unlike fields attached to conditions.
                field.setAttrId(rs.getLong("ATTRID"));
                field.setName(rs.getString("NAME"));
                field.setGuid(rs.getString("GUID"));
                field.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                statement.addField(field);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementSectionFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                CustomFieldSectionDTO section = new CustomFieldSectionDTO();
                // The section's attribute id is taken from SECTIONID.
                section.setAttrId(rs.getLong("SECTIONID"));
                section.setGuid(rs.getString("GUID"));
                section.setName(rs.getString("NAME"));
                statement.addSection(section);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void populateStatementStringFromRow(RuleDTO rule, ResultSet rs) {
        try {
            RuleActionDTO statement = rule.getStatement(rs.getLong("STATEMENTID"));
            if (statement != null) {
                // Values are appended in the order the rows arrive, so the query's ordering
                // decides the list order.
                statement.addStringValue(rs.getString("VALUE"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	private void populateStatementOptionFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		// If the rule has no statement with this STATEMENTID, the row is skipped without error.
		// The two helpers below follow the same rule.
		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addOptionValue(this.getOptionValue(rs));

		}
	}

	private void populateStatementParameterFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addParameter(rs.getString("PARAMETER_NAME"),
			        rs.getString("PARAMETER_VALUE"));

		}
	}

	private void populateStatementIntakeActionFromRow(RuleDTO rule, ResultSet rs)
	        throws SQLException {

		RuleActionDTO stmt = rule.getStatement(rs.getLong("STATEMENTID"));
		if (stmt != null) {

			stmt.addIntakeActions(rs.getString("ACTION_ID"));

		}
	}

	public boolean intakeEventRulesExist(Long clientId) {
		try {

			String sqlStr = "SELECT TOP 1 1 AS [is_present] FROM V_CDRULEEVENT "
			        + "WHERE EVENT_ID IN ('INTCRE', 'INTASS') "
			        + "AND CLIENT_ID = :clientId";
			MapSqlParameterSource params = new MapSqlParameterSource(
			        "clientId", this.getLHClientId(clientId));

			// TOP 1 returns at most one row, so queryForObject never sees duplicates. When there
			// is no row, EmptyResultDataAccessException is thrown and the catch below turns it
			// into false.
			return Boolean.TRUE.equals(this.jdbcTemplate.queryForObject(sqlStr,
			        params, (rs, rowNum) -> rs.getBoolean("is_present")));

		} catch (EmptyResultDataAccessException e) {
			return false;
		}
	}

	// Inserts a new blob, or replaces the stored one only when the given blob is newer.
	@Transactional
	void putBlob(Long clientId, RuleEngineBlob blob) {

		// This changes the caller's blob, so that BeanPropertySqlParameterSource binds :clientId
		// to the translated id for both the insert and the update.
		blob.setClientId(this.getLHClientId(clientId));
		RuleEngineBlob existing = this.getBlob(clientId, blob.getName());
		if (existing == null) {
			String sqlStr = "INSERT INTO V_VERSIONEDBLOB"
			        + " (CLIENT_ID, NAME, DT, BYTES) "
			        + "VALUES (:clientId, :name, :date, :bytes)";
			this.jdbcTemplate.update(sqlStr,
			        new BeanPropertySqlParameterSource(blob));
		} else if (blob.getDate() != null && (existing.getDate() == null
		        || blob.getDate().after(existing.getDate()))) {
			// An incoming blob with a null date never overwrites. A stored null date is replaced
			// by any dated blob. Equal dates leave the row unchanged.
			String sqlStr = "UPDATE V_VERSIONEDBLOB SET DT = :date, BYTES = :bytes "
			        + "WHERE CLIENT_ID = :clientId AND NAME = :name";
			this.jdbcTemplate.update(sqlStr,
			        new BeanPropertySqlParameterSource(blob));
		}
	}

  /**
   * The advice result is cast back to RuleEngineBlob, so the body must return that type or null.
   */
  public RuleEngineBlob getBlob(Long clientId, String name) {
    JoinPoint point = Factory.makeJP(ajc$tjp_238, this, this, clientId, name);
    return (RuleEngineBlob) getBlob_aroundBody313$advice(this, clientId, name, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

	Date getBlobDate(Long clientId, String name) {
		try {
			String sqlStr = "SELECT DT FROM V_VERSIONEDBLOB "
			        + "WHERE CLIENT_ID = :clientId AND NAME = :name";
			MapSqlParameterSource params = new MapSqlParameterSource(
			        "clientId", this.getLHClientId(clientId)).addValue("name",
			                name);

			return this.jdbcTemplate.queryForObject(sqlStr, params,
			        (rs, rowNum) -> rs.getTimestamp("DT"));
		} catch (EmptyResultDataAccessException e) {
			// A missing row gives null, so callers cannot tell an absent blob from one without a
			// date.
			return null;
		}
	}

  // Lazily built map from RuleConditionType ordinals to switch case labels
  static int[] $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType() {
    // Fast path once the table is built. Two threads racing here may each build an identical
    // array, and the last write wins without changing any entry.
    int[] cached = $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType;
    if (cached != null) {
      return cached;
    }
    // Sized from the enum at run time. Any constant not assigned below keeps the default 0.
    int[] table = new int[RuleConditionType.values().length];
    try {
      // Each assignment has its own try so a constant missing from the loaded enum raises
      // NoSuchFieldError for that entry alone, and the remaining entries are still filled.
      table[RuleConditionType.CONTACT_TYPE.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.DATE_TIME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.DIVISION_OFFICE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.FIELD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.INTAKE_ASSIGNED.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.LOCATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_ASSIGN_DATE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_CLOSE_DATE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_CREATE_DATE.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_STATUS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.MATTER_TYPE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.OPTION_FIELD.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.PAGE_MODE.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.PARTICIPANT_ROLE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.REQUEST_TYPE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.ROLE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.USER_GROUP.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      table[RuleConditionType.WORKFLOW_TASK_COMPLETE.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    // Published only after every entry is set, so readers of the volatile field never see a partly
    // filled table.
    $SWITCH_TABLE$com$lxnx$shared$modules$ruleengine$RuleConditionType = table;
    return table;
  }

  /**
   * Lambda body that takes a rule and a ResultSet and returns whatever the deadlock-retry advice
   * returns for it.
   */
  private Object _lambda$14(RuleDTO rule, ResultSet resultSet) throws SQLException, DataAccessException {
    JoinPoint point = Factory.makeJP(ajc$tjp_255, this, this, rule, resultSet);
    return _lambda$14_aroundBody345$advice(this, rule, resultSet, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * Same pattern as _lambda$14, but collects into a raw Map instead of a rule.
   */
  private Object _lambda$16(Map map, ResultSet resultSet) throws SQLException, DataAccessException {
    JoinPoint point = Factory.makeJP(ajc$tjp_257, this, this, map, resultSet);
    return _lambda$16_aroundBody349$advice(this, map, resultSet, point, DeadLockRetryHandler.aspectOf(),
            (ProceedingJoinPoint) point);
  }

  /**
   * Saves a rule and its child rows and returns the rule's id. Any DataAccessException raised
   * inside is rethrown as a ServiceException built from its message alone.
   */
  static final Long updateRule_aroundBody0(SharedRuleDAO ajc$this, SecurityContext securityContext, RuleDTO rule,
                                           JoinPoint point) {
    try {

      // Maps the caller's current client id before any write, so every later step uses the same
      // client value.
      rule.setLhClientId(ajc$this.getLHClientId(securityContext.getCurrentClientId()));

      // A null id means a new rule. The id returned by insertRule is stored on the rule so the
      // child-row updates that follow see it.
      if (rule.getId() == null) {
        rule.setId(ajc$this.insertRule(rule));
      } else {
        ajc$this.updateRule(rule);
      }

      // Events, conditions and actions are written only after the rule row exists and has an id.
      // The rules-updated date is touched after them for the caller's client.
      ajc$this.updateRuleEvents(rule);
      ajc$this.updateRuleConditions(rule);
      ajc$this.updateRuleActions(rule);
      ajc$this.updateRulesUpdatedDate(securityContext);

      // Notes are written only when isUpdateRule accepts the rule. A null notes id leaves the
      // rule's current notesId unchanged.
      if (ajc$this.isUpdateRule(rule)) {
        Long notesId = ajc$this.updateRuleNotes(rule);
        if (notesId != null) {
          rule.setNotesId(notesId);
        }
      }

      return rule.getId();
    } catch (DataAccessException e) {
      throw new ServiceException(e.getMessage());
    }
  }

  // Runs the rule update inside the transaction aspect
  private static final Long updateRule_aroundBody2(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                   RuleDTO rule, JoinPoint point) {
    // The arguments are packed in a fixed order (this, context, rule, join point) for the closure
    // that the transaction around-advice proceeds into. Changing that order would hand the closure
    // the wrong values.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[4];
    state[0] = ajc$this;
    state[1] = securityContext;
    state[2] = rule;
    state[3] = point;
    return (Long) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
            new SharedRuleDAO$AjcClosure1(state), ajc$tjp_0);
  }

  // Retries the transactional update after a deadlock, giving up after the third attempt
  private static final Object updateRule_aroundBody3$advice(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint thisJoinPoint,
                                                            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    // Trace: on attempt 1 a deadlock is logged, the loop sleeps 250 ms, and since 1 > 2 is false
    // it loops again. Attempt 2 does the same. On attempt 3 it sleeps and then rethrows, so at
    // most three transactional attempts are made.
    int numAttempts = 0;
    do {
      numAttempts++;
      try {
        Object ret = updateRule_aroundBody2(ajc$this, securityContext, rule, joinPoint);
        // The success message is logged only when an earlier attempt failed.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return ret;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        // The sleep happens before the limit check, so the final failing attempt also waits 250 ms
        // before the exception leaves.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Deletion uses only the rule; the security context is passed through but not read here.
   */
  static final void deleteRule_aroundBody4(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                           RuleDTO rule, JoinPoint point) {
    ajc$this.deleteRule(rule);
  }

  // Runs the rule deletion inside the transaction aspect
  private static final void deleteRule_aroundBody6(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                   RuleDTO rule, JoinPoint point) {
    // Same packing as the update path. The result is discarded because deletion returns nothing.
    AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    Object[] state = new Object[4];
    state[0] = ajc$this;
    state[1] = securityContext;
    state[2] = rule;
    state[3] = point;
    aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(ajc$this,
            new SharedRuleDAO$AjcClosure5(state), ajc$tjp_1);
  }

  /**
   * Same three-attempt deadlock loop as the update advice. It returns null because the wrapped
   * operation is void.
   */
  private static final Object deleteRule_aroundBody7$advice(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint thisJoinPoint,
                                                            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;

    do {
      numAttempts++;
      try {
        deleteRule_aroundBody6(ajc$this, securityContext, rule, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return null;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Deletes rules by id for one client with a single template update. There is no transaction
   * advice, only the retry wrapper around this body.
   */
  private static final void deleteUIRules_aroundBody8(SharedRuleDAO ajc$this, List rule_ids, Long client_id,
                                                      JoinPoint point) {

    ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
    // The id list is converted by createIdList and the client id is mapped by getLHClientId before
    // either is bound to its named parameter.
    MapSqlParameterSource inputParameters = (new MapSqlParameterSource())
            .addValue("rule_ids", ajc$this.createIdList(rule_ids))
            .addValue("client_id", ajc$this.getLHClientId(client_id));
    String sql = "b_ucdf_delete_ui_rules :rule_ids, :client_id";
    // The join point records the template as target and the SQL with its parameters as arguments,
    // which is what SqlLogger reads.
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_2, ajc$this, jdbcTemplate, sql, inputParameters);
    try {
      // logAfter sits in finally, so the statement is logged even when update throws, and the
      // exception still propagates to the retry advice.
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      jdbcTemplate.update(sql, inputParameters);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
  }

  /**
   * Three-attempt deadlock retry around the UI-rule delete, identical in timing to the update
   * advice.
   */
  private static final Object deleteUIRules_aroundBody9$advice(SharedRuleDAO ajc$this, List rule_ids,
                                                               Long client_id, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
                                                               ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    do {
      numAttempts++;
      try {
        deleteUIRules_aroundBody8(ajc$this, rule_ids, client_id, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                  .info("Retry was successful");
        }
        return null;
      } catch (DeadlockLoserDataAccessException dlax) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                .error(dlax.getMessage(), dlax);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2)
          throw dlax;
      }
    } while (true);
  }

  /**
   * Reports whether another rule for the same client and config already uses this rule's name.
   * Like updateRule, it overwrites the rule's lhClientId first.
   */
  private static final boolean isDuplicateName_aroundBody10(SharedRuleDAO ajc$this, SecurityContext securityContext,
                                                            RuleDTO rule, JoinPoint point) {
    rule.setLhClientId(ajc$this.getLHClientId(securityContext.getCurrentClientId()));

    // The named parameters are bound by bean property from the rule, so lhClientId, configId and
    // name must be readable on RuleDTO.
    String sql = "SELECT ID FROM V_CDRULE WHERE CLIENT_ID=:lhClientId AND CONFIGID=:configId AND NAME=:name";

    boolean duplicate = false;
    try {
      ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
      BeanPropertySqlParameterSource parameters = new BeanPropertySqlParameterSource(rule);
      // Each row is mapped through the retry advice to a Long id. The lambda has no enclosing
      // instance, so its join point carries null for this and target.
      RowMapper mapper = (resultSet, i) -> {
        // Conversions.intObject boxes the row index so it can travel in the join point's argument
        // array.
        JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_241, null, null, resultSet, Conversions.intObject(i));
        return (Long) _lambda$0_aroundBody317$advice(resultSet, i, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) lambdaPoint);
      };
      Object[] args = new Object[3];
      args[0] = sql;
      args[1] = parameters;
      args[2] = mapper;
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_4, ajc$this, jdbcTemplate, args);
      Object result;
      try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
        // queryForObject expects exactly one row. No row throws EmptyResultDataAccessException,
        // which is caught below. More than one row throws an exception that is not caught here.
        result = jdbcTemplate.queryForObject(sql, parameters, mapper);
      } finally {
        SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      Long id = (Long) result;

      // Example: a new rule (id null) meeting an existing row with id 7 gives true. Editing rule 7
      // and finding 7 gives false, since it only matched itself. Editing rule 7 and finding 9
      // gives true.
      duplicate = rule.getId() == null || !id.equals(rule.getId());
    } catch (EmptyResultDataAccessException e) {
    }

    return duplicate;
  }

    // Deadlock retry: the body runs again after a short pause; after the third failed attempt the exception is rethrown.
    private static final Object isDuplicateName_aroundBody11$advice(SharedRuleDAO ajc$this,
            SecurityContext securityContext, RuleDTO rule, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Counts attempts, starting at 1 on the first pass. Example: attempts 1 and 2 deadlock,
        // each sleeping 250 ms, and attempt 3 succeeds and logs "Retry was successful". If attempt
        // 3 also deadlocks, the method still sleeps 250 ms before rethrowing, so the worst case
        // waits 750 ms in total.
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                // The body returns a primitive boolean. Conversions.booleanObject boxes it so the
                // advice can return Object like every other advice method here.
                Object result = Conversions.booleanObject(isDuplicateName_aroundBody10(ajc$this, securityContext, rule,
                        joinPoint));
                // Logs at info level only when an earlier attempt has failed. A first-try success
                // stays silent.
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so even the final failing attempt
                // waits before the exception propagates. Only DeadlockLoserDataAccessException is
                // caught; any other exception escapes on the first attempt without a retry.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one rule row and returns its database-generated ID. VERSION is always written as 1
     * and LEGACY as 0, whatever the DTO holds.
     */
    private static final long insertRule_aroundBody12(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Published rules keep their GUID, all others get a new one from the database.
        String guid = rule.getPublishState() == PublishState.PUBLISHED ? ":guid" : "NEWID()";
        // The %s slot receives either the named parameter :guid, bound from the rule's guid
        // property, or the literal NEWID() expression. Example: a PUBLISHED rule produces "VALUES
        // (:lhClientId, :guid, 1, ...)". A draft rule produces "VALUES (:lhClientId, NEWID(), 1,
        // ...)" and needs no guid property.
        String sql = """
                INSERT INTO V_CDRULE (CLIENT_ID, GUID, VERSION, CONFIGID, DIRTY, LEGACY, NAME, PRIORITY, RULETYPE, SORTSEQ, EVENTRULE)
                VALUES (:lhClientId, %s, 1, :configId, :dirty, 0, :name, :priority, :ruleType, :sortSequence, :eventBasedRule)
                """.formatted(guid);
        // A fresh key holder is created on every attempt, so a retried insert returns the key from
        // the attempt that succeeded.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Named parameters are resolved from RuleDTO bean properties by name. RuleDTO must
        // therefore expose lhClientId, configId, dirty, name, priority, ruleType, sortSequence,
        // eventBasedRule, and guid when the rule is published.
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        // The join point receives the same three arguments the update call gets, so SqlLogger
        // records exactly the SQL, parameters and key holder that are executed.
        Object[] args = new Object[] { sql, source, keyHolder };
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_6, ajc$this, jdbcTemplate, args);
        try
        {
            // initializeSqlInfo runs before the update. logAfter sits in the finally block, so it
            // also runs when the update throws, including the deadlock that the retry advice
            // catches.
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source, keyHolder);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
        // Reads the single generated key as a long. If the driver reports no key, getKey() yields
        // null and this line throws a NullPointerException, which the retry loop does not catch.
        return keyHolder.getKey().longValue();
    }

    /**
     * Runs insertRule's body under deadlock retry and boxes its long key with
     * Conversions.longObject. Each retry rebuilds the SQL and the key holder from the unchanged
     * RuleDTO.
     */
    private static final Object insertRule_aroundBody13$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                Object result = Conversions.longObject(insertRule_aroundBody12(ajc$this, rule, joinPoint));
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Rewrites only NAME, DIRTY, PRIORITY, EVENTRULE and SORTSEQ for the row matching the rule's
     * id property. CONFIGID, GUID, RULETYPE and PARTNERID are changed only by the dedicated
     * methods below, or set at insert time.
     */
    private static final void updateRule_aroundBody14(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        String sql = """
                UPDATE V_CDRULE SET NAME=:name, DIRTY=:dirty, PRIORITY=:priority, EVENTRULE=:eventBasedRule, SORTSEQ=:sortSequence WHERE ID=:id""";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_8, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    private static final Object updateRule_aroundBody15$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRule_aroundBody14(ajc$this, rule, joinPoint);
                // The body is void, so a successful attempt returns null. The retry logging and
                // the rethrow rules are the same as for the other advice methods.
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Deletes the rule row matching only the id property, with no CLIENT_ID condition. Its events
     * and statements are not removed here.
     */
    private static final void deleteRule_aroundBody16(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        String sql = "DELETE FROM V_CDRULE WHERE ID=:id";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(rule);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_10, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs deleteRule's body under deadlock retry. Running the same DELETE again after a deadlock
     * removes the row if it is still present.
     */
    private static final Object deleteRule_aroundBody17$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                deleteRule_aroundBody16(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Sets the partner ID on one rule row. Both IDs are primitive longs, so neither can be null.
     */
    private static final void updatePartnerId_aroundBody18(SharedRuleDAO ajc$this, long ruleId, long partnerId,
            JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET PARTNERID = :partnerId WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Parameters are named explicitly rather than taken from a DTO. The placeholder is
        // :ruleId, not the :id used by the bean-property statements above.
        MapSqlParameterSource source = new MapSqlParameterSource("partnerId", partnerId).addValue("ruleId", ruleId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_12, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs updatePartnerId's body under deadlock retry and returns null on success.
     */
    private static final Object updatePartnerId_aroundBody19$advice(SharedRuleDAO ajc$this, long ruleId, long partnerId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updatePartnerId_aroundBody18(ajc$this, ruleId, partnerId, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Moves one rule to another config. configId is a boxed Long, so a caller may pass null, and
     * that null value is bound for CONFIGID.
     */
    private static final void updateRuleConfigId_aroundBody20(SharedRuleDAO ajc$this, long ruleId, Long configId,
            JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET CONFIGID = :configId WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("configId", configId)
                .addValue("ruleId", ruleId);
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_14, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs updateRuleConfigId's body under deadlock retry and returns null on success.
     */
    private static final Object updateRuleConfigId_aroundBody21$advice(SharedRuleDAO ajc$this, long ruleId,
            Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRuleConfigId_aroundBody20(ajc$this, ruleId, configId, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Writes only the DIRTY flag, taken from rule.isDirty(), for the row matching rule.getId().
     * All other columns stay unchanged.
     */
    private static final void setDirtyIndicator_aroundBody22(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        final String sql = "UPDATE V_CDRULE SET DIRTY = :dirty WHERE ID = :ruleId";
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The flag and ID are read from the DTO once per attempt. A retry therefore writes
        // whatever values the DTO holds at that moment.
        MapSqlParameterSource source = new MapSqlParameterSource("dirty", rule.isDirty()).addValue("ruleId", rule.getId());
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_16, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs setDirtyIndicator's body under deadlock retry and returns null on success.
     */
    private static final Object setDirtyIndicator_aroundBody23$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                setDirtyIndicator_aroundBody22(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    // Rule events are replaced as a whole: delete the old ones, then insert the current ones.
    private static final void updateRuleEvents_aroundBody24(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Deleting first means that a rerun after a deadlock also starts from an empty event set
        // for this rule and client, so rows from a failed attempt are not inserted twice.
        ajc$this.deleteRuleEvents(rule);
        ajc$this.insertRuleEvents(rule);
    }

    /**
     * Runs the whole delete-then-insert pair under one retry loop. A deadlock in either call
     * repeats both steps from the delete.
     */
    private static final Object updateRuleEvents_aroundBody25$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                updateRuleEvents_aroundBody24(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    /**
     * Removes every event row for this rule. Both the rule ID and the client ID must match, so
     * rows of the same rule ID under another client are kept.
     */
    private static final void deleteRuleEvents_aroundBody26(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("ruleId", rule.getId())
                .addValue("clientId", rule.getLhClientId());
        // The parameter names ruleId and clientId match the MapSqlParameterSource keys above; the
        // DTO's getters supply their values.
        String sql = "DELETE FROM V_CDRULEEVENT WHERE CLIENT_ID=:clientId AND RULEID=:ruleId";
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_19, ajc$this, jdbcTemplate, sql, source);
        try
        {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            jdbcTemplate.update(sql, source);
        } finally
        {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Runs deleteRuleEvents' body under deadlock retry and returns null on success.
     */
    private static final Object deleteRuleEvents_aroundBody27$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        int numAttempts = 0;
        while (true)
        {
            numAttempts++;
            try
            {
                deleteRuleEvents_aroundBody26(ajc$this, rule, joinPoint);
                Object result = null;
                if (numAttempts > 1)
                {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2)
                {
                    throw ex;
                }
            }
        }
    }

    // Removes the rule's statements, then writes each action back bound to this rule and client.
    private static final void updateRuleActions_aroundBody28(SharedRuleDAO ajc$this, RuleDTO rule, JoinPoint point)
    {
        // Statements are deleted before any action is written. With an empty action list the rule
        // is left with no statements. A null action list throws once the deletion has run.
        ajc$this.deleteRuleStatements(rule);
        for (RuleActionDTO action : rule.getRuleActions())
        {
            // The passed-in action DTOs are changed in place: each one takes the rule's client ID
            // and rule ID. Callers therefore see these values after the call, and updateRuleAction
            // writes each action under this rule.
            action.setLhClientId(rule.getLhClientId());
            action.setRuleId(rule.getId());
            // The parent rule is passed along with each action, so updateRuleAction has both the
            // rule and the action to write.
            ajc$this.updateRuleAction(rule, action);
        }
    }

	/**
	 * Deadlock retry around updating all actions of a rule: up to three attempts
	 */
	private static final Object updateRuleActions_aroundBody29$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// Attempts are counted from one. A deadlock on attempt 1 or 2 is logged, followed by a 250
		// ms sleep, and the loop repeats. On attempt 3 the sleep still happens and the exception
		// is then rethrown, so the worst case is three runs and 750 ms of waiting. Any other
		// exception leaves the loop at once with no retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleActions_aroundBody28(dao, rule, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt deadlocked; the void
				// body always yields a null result.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Every deadlock is logged at error level with its stack trace, including those
				// that a later attempt recovers from.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// The check comes after the sleep, so even the final failure waits 250 ms before
				// propagating.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Insert a rule action with its attributes, sections, strings, options, parameters and intake action
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Insert form of rule statement
	 */
	private static final void updateRuleAction_aroundBody30(SharedRuleDAO dao, RuleDTO rule, RuleActionDTO action,
			JoinPoint point) {

		// The insert must run first, because its generated key becomes the action id and the
		// follow-up writes are handed this same action afterwards. Each step is a separate call,
		// so the order of the lines below is the order the rows are written.
		action.setId(dao.insertRuleAction(rule, action));
		dao.updateActionAttributes(rule, action);
		dao.updateActionSections(rule, action);
		dao.updateActionStrings(rule, action);
		dao.updateActionOptions(rule, action);
		dao.updateActionParameters(rule, action);
		dao.updateActionIntakeAction(rule, action);

	}

	/**
	 * Same three-attempt deadlock loop, wrapped around the whole action write; a retry repeats
	 * every step from the statement insert onwards.
	 */
	private static final Object updateRuleAction_aroundBody31$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleAction_aroundBody30(dao, rule, action, joinPoint);
				Object result = null;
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

	/**
	 * Insert new record to V_CDRULESTATEMENT table
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Insert form of rule statement
	 * @return generated statement id
	 */
	private static final long insertRuleAction_aroundBody32(SharedRuleDAO dao, RuleDTO rule, RuleActionDTO action,
			JoinPoint point) {
		// Published rules keep the GUID bound from the action's guid property, and any other
		// publish state lets the database generate one with NEWID(). Only these two fixed texts
		// are spliced into the SQL, and every other value is a named parameter. Example: a
		// published rule gives "VALUES (:lhClientId, :ruleId, :guid, ...)", while a non-published
		// one gives "VALUES (:lhClientId, :ruleId, NEWID(), ...)".
		String guidVal = rule.getPublishState() == PublishState.PUBLISHED ? ":guid" : "NEWID()";
		// Parameters are read as bean properties of the action (lhClientId, ruleId, guid,
		// ruleStatementClass, ruleActionTypeName, sortSequence), so the action must expose them;
		// VERSION always starts at 0.
		String sql = """
				INSERT INTO V_CDRULESTATEMENT (CLIENT_ID, RULEID, GUID, RULESTATEMENTCLASS, ACTIONTYPE, SORTSEQ, VERSION)
				VALUES (:lhClientId, :ruleId, %s, :ruleStatementClass, :ruleActionTypeName, :sortSequence, 0)
				""".formatted(guidVal);

		// Collects the key the insert generates, which is read at the end to produce the returned
		// statement id.
		KeyHolder keyholder = new GeneratedKeyHolder();
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(action);

		/** Insert rule statement for general table */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_23, dao, template, new Object[] { sql, source, keyholder });
		// initializeSqlInfo runs before the update and logAfter runs in finally. The log entry is
		// therefore closed even when the update throws, including a deadlock that the advice then
		// retries.
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source, keyholder);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}

		// getKey expects a single generated key from the insert; it is narrowed to long for the
		// caller.
		return keyholder.getKey().longValue();
	}

	private static final Object insertRuleAction_aroundBody33$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The long id is boxed through Conversions.longObject so the advice can return it
				// as Object; otherwise this loop matches the others.
				Object result = Conversions.longObject(insertRuleAction_aroundBody32(dao, rule, action, joinPoint));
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

	/**
	 * Update rule action item, only statement class, type and sort sequence
	 * <br/>
	 *
	 * @param action - {@link RuleActionDTO} action information
	 */
	private static final void updateRuleAction_aroundBody34(SharedRuleDAO dao, RuleActionDTO action,
			JoinPoint point) {
		// Rewrites only class, type and sort order, matched by the action's id, so the action must
		// already carry the id of an existing row. GUID, client, rule and VERSION stay unchanged,
		// and an unmatched id updates zero rows without error.
		String sql = "UPDATE V_CDRULESTATEMENT SET RULESTATEMENTCLASS=:ruleStatementClass, ACTIONTYPE=:ruleActionTypeName, SORTSEQ=:sortSequence WHERE ID=:id";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(action);

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_25, dao, template, sql, source);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, source);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateRuleAction_aroundBody35$advice(SharedRuleDAO dao, RuleActionDTO action,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateRuleAction_aroundBody34(dao, action, joinPoint);
				Object result = null;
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

	/**
	 * Insert to {@code statementCDAttr} for each action available field
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Current action instance
	 */
	private static final void updateActionAttributes_aroundBody36(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// A null or empty field list returns before any SQL, so no empty batch is ever sent.
		if (CollectionUtils.isEmpty(action.getFields())) {
			return;
		}

		// Filled by the per-field lambda. Every element must be a MapSqlParameterSource, since the
		// list is copied into an array of that type below.
		List batchParameters = new ArrayList<>();
		action.getFields().forEach(fieldRef -> {
			CustomFieldDTO field = fieldRef;
			JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_242, null, null,
					new Object[] { rule, batchParameters, action, field });
			// Each field is handed to its own advice call together with the shared batch list, so
			// the per-element work runs under the same deadlock retry handler.
			_lambda$1_aroundBody319$advice(rule, batchParameters, action, field, lambdaPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
		});

		// Writes one row per field, linking the statement to the attribute id. The names clientId,
		// actionId and attrId must match the keys put into each parameter source.
		String sql = "INSERT INTO V_CDSTATEMENTCDATTR(CLIENT_ID, STATEMENTID, ATTRID, VERSION) VALUES (:clientId, :actionId, :attrId, 0)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		SqlParameterSource[] sources = (SqlParameterSource[]) batchParameters.toArray(new MapSqlParameterSource[0]);

		/** Insert new batch */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_27, dao, template, sql, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			// batchUpdate sends all rows together, one per element of sources, in list order.
			template.batchUpdate(sql, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateActionAttributes_aroundBody37$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateActionAttributes_aroundBody36(dao, rule, action, joinPoint);
				Object result = null;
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

	/**
	 * Remove all actions attribute for given rule
	 * <br/>
	 *
	 * @param rule - {@link RuleDTO} Current rule instance
	 */
	private static final void deleteActionAttributes_aroundBody38(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("ruleId", rule.getId())
				.addValue("clientId", rule.getLhClientId());

		// The client id filters the link table, and the join to V_CDRULESTATEMENT selects the
		// links of every statement of the rule; the statement rows themselves remain. When nothing
		// matches, zero rows are deleted without error.
		String sql = "DELETE sa FROM V_CDSTATEMENTCDATTR sa JOIN V_CDRULESTATEMENT rs ON rs.ID = sa.STATEMENTID WHERE sa.CLIENT_ID=:clientId AND rs.RULEID=:ruleId";

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_29, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object deleteActionAttributes_aroundBody39$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteActionAttributes_aroundBody38(dao, rule, joinPoint);
				Object result = null;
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

	/**
	 * Insert to {@code statementCDSection} for each action available section
	 * <br/>
	 *
	 * @param rule   - {@link RuleDTO} Current rule instance
	 * @param action - {@link RuleActionDTO} Current action instance
	 */
	private static final void updateActionSections_aroundBody40(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// As with attributes, a null or empty section list skips all SQL.
		if (CollectionUtils.isEmpty(action.getSections())) {
			return;
		}

		List batchParameters = new ArrayList<>();
		action.getSections().forEach(sectionRef -> {
			CustomFieldSectionDTO section = sectionRef;
			JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_243, null, null,
					new Object[] { rule, batchParameters, action, section });
			// Each section goes through its own advice call and contributes to the shared batch
			// list.
			_lambda$2_aroundBody321$advice(rule, batchParameters, action, section, lambdaPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
		});

		// The section id is bound under the key attrId, so the parameter sources built per section
		// must use that key.
		String sql = "INSERT INTO V_CDSTATEMENTSECTION(CLIENT_ID, STATEMENTID, SECTIONID, VERSION) VALUES (:clientId, :actionId, :attrId, 0)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		SqlParameterSource[] sources = (SqlParameterSource[]) batchParameters.toArray(new MapSqlParameterSource[0]);

		/** Insert new batch */
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_31, dao, template, sql, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.batchUpdate(sql, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateActionSections_aroundBody41$advice(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateActionSections_aroundBody40(dao, rule, action, joinPoint);
				Object result = null;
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

	/**
	 * Remove all actions section for given rule
	 * <br/>
	 *
	 * @param rule - {@link RuleDTO} Current rule instance
	 */
	private static final void deleteActionSections_aroundBody42(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource parameterSource = new MapSqlParameterSource("ruleId", rule.getId())
				.addValue("clientId", rule.getLhClientId());

		// Same join-scoped delete as for attributes, clearing the section links of all statements
		// of the rule for the rule's client.
		String sql = "DELETE ss FROM V_CDSTATEMENTSECTION ss JOIN V_CDRULESTATEMENT rs ON rs.ID = ss.STATEMENTID WHERE ss.CLIENT_ID=:clientId AND rs.RULEID=:ruleId";

		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_33, dao, template, sql, parameterSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, parameterSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object deleteActionSections_aroundBody43$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				deleteActionSections_aroundBody42(dao, rule, joinPoint);
				Object result = null;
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
				// The third failed attempt rethrows the deadlock exception to the caller after the
				// final sleep.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	// language=SQL
	private static final String RULE_COND_INSERT = """
			INSERT INTO V_CDRULECONDITION (CLIENT_ID, RULEID, CONDITIONTYPE, GUID, OPERATOR, VERSION, DATETIME, DATETYPE, ATTRIBUTEID, CONDITION_DATA)
			VALUES (:lhClientId, :ruleId, :dbConditionType, %s, :operatorDbValue, 0, :dateTime, :dateType, :attributeId, :conditionData)
			""";
	// language=SQL
	private static final String RULE_COND_PM_DELETE = """
			DELETE po FROM V_CDPAGEMODEOPERAND po JOIN V_CDRULECONDITION rc ON rc.ID = po.CONDITIONID WHERE po.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_GUID_DELETE = """
			DELETE g FROM V_CDGUIDOPERAND g JOIN V_CDRULECONDITION rc ON rc.ID = g.CONDITIONID WHERE g.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_STRING_DELETE = """
			DELETE so FROM V_CDSTRINGOPERAND so JOIN V_CDRULECONDITION rc ON rc.ID = so.CONDITIONID WHERE so.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_OPTION_DELETE = """
			DELETE oo FROM V_CDOPTIONOPERAND oo JOIN V_CDRULECONDITION rc ON rc.ID = oo.CONDITIONID WHERE oo.CLIENT_ID=:clientId AND rc.RULEID=:ruleId""";
	// language=SQL
	private static final String RULE_COND_PM_ADD = """
			INSERT INTO V_CDPAGEMODEOPERAND (CLIENT_ID, CONDITIONID, PAGEMODE, VERSION) VALUES (:clientId,:conditionId, :pageMode, 0 )""";
	private static final String RULE_COND_GUID_ADD = """
			INSERT INTO V_CDGUIDOPERAND (CLIENT_ID, CONDITIONID, GUID, VERSION) VALUES (:clientId,:conditionId, :guid, 0 )""";

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionGuids_aroundBody89$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The count starts at 0 and is incremented before the try, so the first pass sees 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Re-runs the whole update body, so the parameter list is rebuilt from the
                // condition on every attempt instead of being appended to.
                updateConditionGuids_aroundBody88(ajc$this, rule, condition, joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The wrapped body is void, so the wrapper hands null back to its caller.
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                // Only DeadlockLoserDataAccessException is caught; any other exception from the
                // body leaves the loop at once, with no sleep and no log here.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The sleep comes before the rethrow check, so even the final failed attempt waits
                // 250 ms before the exception propagates.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: deadlocks on attempts 1 and 2 give counts of 1 and 2, so the loop runs
                // again. On attempt 3 the count is 3, so the exception is rethrown after the third
                // sleep, for at most 750 ms of waiting in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one V_CDSTRINGOPERAND row per string value of the condition in a single batch.
     */
    private static final void updateConditionStrings_aroundBody90(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // CollectionUtils.isEmpty is true for both null and empty, so a condition without string
        // values sends no statement and makes no SqlLogger calls.
        if (CollectionUtils.isEmpty(condition.getStringValues())) {
            return;
        }

        // The list is created fresh on each call, so a retried attempt never resends entries
        // gathered by a failed one.
        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // Each value gets its own join point carrying the list, condition, rule and value, and
        // goes to the per-value helper together with the DeadLockRetryHandler aspect. Whatever the
        // list holds afterwards becomes the batch.
        condition.getStringValues().forEach(value -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_251, null, null,
                    new Object[] {parameterSources, condition, rule, value});
            _lambda$10_aroundBody337$advice(parameterSources, condition, rule, value, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // VERSION is always the literal 0; the other three columns are bound by name from each
        // parameter source.
        String sql = "INSERT INTO V_CDSTRINGOPERAND (CLIENT_ID, CONDITIONID, VALUE, VERSION) VALUES (:clientId,:conditionId, :value, 0 )";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Every entry must be a MapSqlParameterSource, because toArray into that array type throws
        // ArrayStoreException for any other SqlParameterSource.
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        // The join point records this DAO, the template, the SQL and the sources so SqlLogger can
        // describe the batch.
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_77, ajc$this, template, sql, sources);
        try {
            // Because initializeSqlInfo runs inside the try, logAfter in the finally still runs
            // when the batch throws, including on the deadlock that makes the wrapper retry.
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionStrings_aroundBody91$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry repeats the empty check and the whole batch for the string values.
                updateConditionStrings_aroundBody90(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // After three deadlocks the last exception reaches the caller unchanged.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one V_CDOPTIONOPERAND row per option value of the condition, following the same
     * steps as the string-value insert.
     */
    private static final void updateConditionOptions_aroundBody92(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // The same guard applies: null or empty option values mean nothing is inserted.
        if (CollectionUtils.isEmpty(condition.getOptionValues())) {
            return;
        }

        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // One join point per option, built from ajc$tjp_252, gives the per-option helper the
        // shared list.
        condition.getOptionValues().forEach(option -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_252, null, null,
                    new Object[] {parameterSources, condition, rule, option});
            _lambda$11_aroundBody339$advice(parameterSources, condition, rule, option, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // Each source must supply optionValueId; VERSION is again the constant 0.
        String sql = "INSERT INTO V_CDOPTIONOPERAND (CLIENT_ID, CONDITIONID, OPTIONVALUEID, VERSION) VALUES (:clientId,:conditionId, :optionValueId, 0 )";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        // Uses ajc$tjp_79, so SqlLogger sees this batch apart from the string-value insert.
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_79, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionOptions_aroundBody93$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry rebuilds the option batch from scratch, as with the string values.
                updateConditionOptions_aroundBody92(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts one V_CDRULECONDITIONPARAMETER row per condition parameter in a single batch.
     */
    private static final void updateConditionParameters_aroundBody94(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint point) {

        // Null or empty parameters end the body before any join point or SQL is created.
        if (CollectionUtils.isEmpty(condition.getParameters())) {
            return;
        }

        List<SqlParameterSource> parameterSources = new ArrayList<>();

        // The per-parameter helper receives the shared list through a join point built from
        // ajc$tjp_253.
        condition.getParameters().forEach(parameter -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_253, null, null,
                    new Object[] {parameterSources, condition, rule, parameter});
            _lambda$12_aroundBody341$advice(parameterSources, condition, rule, parameter, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        });

        // This table has no VERSION column, and each source must supply name and value besides
        // clientId and conditionId.
        String sql = "INSERT INTO V_CDRULECONDITIONPARAMETER(CLIENT_ID, CONDITIONID, PARAMETER_NAME, PARAMETER_VALUE) VALUES (:clientId, :conditionId, :name, :value)";
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        SqlParameterSource[] sources = parameterSources.toArray(new MapSqlParameterSource[0]);
        JoinPoint batchPoint = Factory.makeJP(ajc$tjp_81, ajc$this, template, sql, sources);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(batchPoint);
            // All parameters go in one batchUpdate call, bracketed by the same SqlLogger pair.
            template.batchUpdate(sql, sources);
        } finally {
            SqlLogger.aspectOf().logAfter(batchPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object updateConditionParameters_aroundBody95$advice(SharedRuleDAO ajc$this, RuleDTO rule,
            RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Retrying repeats both the per-parameter helper calls and the batch insert.
                updateConditionParameters_aroundBody94(ajc$this, rule, condition, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Collects rule ids from b_ucdf_rule_list for the client and the config id of publishState,
     * then loads the rules through getRulesList. publishState must be non-null, because
     * getConfigId is called on it.
     */
    private static final List getRules_aroundBody96(SharedRuleDAO ajc$this, Long clientId, PublishState publishState,
            JoinPoint point) {

        // Filled only through the row helper, which receives this list in every row's join point.
        List<Long> ruleIds = new ArrayList<>();

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", publishState.getConfigId());
        // Each row becomes a join point holding the id list, the result set and the boxed row
        // number, and the row helper's return value is what the mapper returns.
        RowMapper<Object> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_254, null, null,
                    new Object[] {ruleIds, rs, Conversions.intObject(rowNum)});
            return _lambda$13_aroundBody343$advice(ruleIds, rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // A procedure call written with named placeholders; the template fills clientId and
        // configId from the source.
        String sql = "b_ucdf_rule_list :clientId, :configId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_83, ajc$this, template, new Object[] {sql, source, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The list returned by query is discarded; ruleIds carries the rows forward.
            template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // This call runs after logAfter, outside the query's SqlLogger bracket. If no rows came
        // back, an empty id list is passed on.
        return ajc$this.getRulesList(clientId, ruleIds);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRules_aroundBody97$advice(SharedRuleDAO ajc$this, Long clientId,
            PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body's list is returned unchanged once an attempt succeeds.
                Object result = getRules_aroundBody96(ajc$this, clientId, publishState, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Forwards an id list the caller already has to getRulesList, so this path gets the same
     * deadlock retry as the others.
     */
    private static final List getRules_aroundBody98(SharedRuleDAO ajc$this, Long clientId, List ruleIds,
            JoinPoint point) {
        return ajc$this.getRulesList(clientId, ruleIds);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRules_aroundBody99$advice(SharedRuleDAO ajc$this, Long clientId, List ruleIds,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only getRulesList runs inside the retry here, because there is no query of its
                // own.
                Object result = getRules_aroundBody98(ajc$this, clientId, ruleIds, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds an empty RuleDTO and lets the b_ucdf_rule_get call fill it. The same instance is
     * returned even if no result set adds anything to it.
     */
    private static final RuleDTO getRule_aroundBody100(SharedRuleDAO ajc$this, Long clientId, Long ruleId,
            JoinPoint point) {

        // The arguments are positional: clientId first, then ruleId, each with the type code 2 as
        // given.
        SqlArgument[] arguments = new SqlArgument[] {
                new SqlArgument(clientId, 2),
                new SqlArgument(ruleId, 2)};

        RuleDTO rule = new RuleDTO();

        // queryMultipleResultSet passes each result set to _lambda$14 together with this one rule,
        // so every set writes into the same object.
        ajc$this.queryMultipleResultSet("b_ucdf_rule_get", arguments, resultSet -> ajc$this._lambda$14(rule, resultSet));
        return rule;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object getRule_aroundBody101$advice(SharedRuleDAO ajc$this, Long clientId, Long ruleId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry starts over with a new, empty RuleDTO, so partial data from a deadlocked
                // attempt is not returned.
                Object result = getRule_aroundBody100(ajc$this, clientId, ruleId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Follows the same steps as getRules_aroundBody96 but builds its join points from ajc$tjp_87
     * and ajc$tjp_256, and ends in the same getRulesList(clientId, ruleIds) call.
     */
    private static final List getRulesList_aroundBody102(SharedRuleDAO ajc$this, Long clientId,
            PublishState publishState, JoinPoint point) {

        List<Long> ruleIds = new ArrayList<>();

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId)
                .addValue("configId", publishState.getConfigId());
        RowMapper<Object> mapper = (rs, rowNum) -> {
            // The row join point carries the same id list, result set and boxed row number as in
            // getRules_aroundBody96.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_256, null, null,
                    new Object[] {ruleIds, rs, Conversions.intObject(rowNum)});
            return _lambda$15_aroundBody347$advice(ruleIds, rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ucdf_rule_list :clientId, :configId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_87, ajc$this, template, new Object[] {sql, source, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As above, only the effect on ruleIds is kept, and the query's return value is
            // dropped.
            template.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // The ids gathered under the SqlLogger bracket are handed on after logAfter has run.
        return ajc$this.getRulesList(clientId, ruleIds);
    }

    // Runs the body, retrying after a short pause when the database reports a deadlock (at most three attempts).
    private static final Object populateConditionOptions_aroundBody159$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Trace: attempt 1 deadlocks, logs, sleeps 250 ms and loops because 1 > 2 is false;
        // attempt 2 does the same; attempt 3 sleeps and then rethrows because 3 > 2, so a call
        // that never succeeds waits 750 ms in total before failing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Only a DeadlockLoserDataAccessException reaches the catch below; any other
                // exception leaves the loop at once without a retry.
                populateConditionOptions_aroundBody158(dao, r, rs, joinPoint);
                // The body returns nothing, so the advice hands back null as its result.
                Object result = null;
                if (numAttempts > 1) {
                    // The success message is logged only when an earlier attempt failed, so a
                    // first-try success logs nothing.
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the final failing attempt waits
                // 250 ms before the exception goes out.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // Rethrows the exception object from the last attempt, so callers see the
                    // original deadlock error and not a wrapper.
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds one option from the row the cursor already points at; it never calls next, so the
     * caller moves the cursor and decides how many rows are read.
     */
    private static final OptionValueDTO getOptionValue_aroundBody160(SharedRuleDAO dao, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            OptionValueDTO option = new OptionValueDTO();

            option.setId(rs.getLong("OPTIONVALUEID"));
            option.setGuid(rs.getString("GUID"));
            option.setDefaultLabel(rs.getString("DEFAULTLABEL"));
            option.setValue(rs.getString("VALUE"));
            option.setPartnerId(rs.getLong("PARTNERID"));
            return option;
        } catch (Throwable thrown) {
            // SQLExceptions and any other failure, such as a missing column, go through rethrow$
            // instead of being declared on the method.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop as the other advice methods, but here the body's OptionValueDTO is the value
     * returned instead of null.
     */
    private static final Object getOptionValue_aroundBody161$advice(SharedRuleDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getOptionValue_aroundBody160(dao, rs, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Reads every remaining row and attaches its page mode to the condition whose id is in
     * CONDITIONID; several rows for the same condition add several modes.
     */
    private static final void populateConditionPageModes_aroundBody162(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                // The condition is looked up on the rule, not created, and conditions are only
                // added to a rule in populateConditions here, so that pass is expected to run
                // first.
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));
                // PageMode.valueOf needs the exact constant name: an unknown name throws
                // IllegalArgumentException and a null column throws NullPointerException. Either
                // way the error leaves through rethrow$, with earlier rows already applied.
                ruleCondition.addPageMode(PageMode.valueOf(rs.getString("PAGEMODE")));

            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the page-mode pass; it returns null on success because the body is void.
     */
    private static final Object populateConditionPageModes_aroundBody163$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionPageModes_aroundBody162(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Adds the GUID column of each row to the value list of the condition named by CONDITIONID, in
     * result-set order.
     */
    private static final void populateConditionGuidValues_aroundBody164(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));

                // GUID is read here as a condition value, unlike populateConditions, which stores
                // CONDITION_GUID as the condition's own guid.
                ruleCondition.addGuidValue(rs.getString("GUID"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateConditionGuidValues_aroundBody165$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionGuidValues_aroundBody164(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Same shape as the GUID pass, but it reads the VALUE column into each condition's string
     * values.
     */
    private static final void populateConditionStringValues_aroundBody166(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {
            while (rs.next()) {
                RuleConditionDTO ruleCondition = r.getCondition(rs.getLong("CONDITIONID"));

                ruleCondition.addStringValue(rs.getString("VALUE"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateConditionStringValues_aroundBody167$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditionStringValues_aroundBody166(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Creates one RuleConditionDTO per row and appends it to the rule's condition list; each row
     * also carries custom-field columns, which are used when the condition targets an attribute.
     */
    private static final void populateConditions_aroundBody168(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            while (rs.next()) {
                RuleConditionDTO ruleCondition = new RuleConditionDTO();
                ruleCondition.setId(rs.getLong("ID"));
                // ATTR_ID goes through the inherited getLong helper. The null test on its result
                // below decides whether a field condition is built.
                ruleCondition.setAttributeId(dao.getLong(rs, "ATTR_ID"));
                ruleCondition.setConditionData(rs.getString("CONDITION_DATA"));
                ruleCondition.setGuid(rs.getString("CONDITION_GUID"));
                // RuleOperator.valueOf demands an exact constant name, so a null or unknown
                // OPERATOR aborts the whole pass.
                ruleCondition.setOperator(RuleOperator.valueOf(rs.getString("OPERATOR")));
                // getDate yields a java.sql.Date, so only the date part of the column is kept.
                ruleCondition.setDateTime(rs.getDate("DATETIME"));
                ruleCondition.setDateType(rs.getString("DATETYPE"));

                // Null and empty DATETYPE both become an empty string, so the switch never sees
                // null; a switch on a null String would throw NullPointerException.
                String dateTypeValue = (ruleCondition.getDateType() != null && !ruleCondition.getDateType().isEmpty()) ? ruleCondition.getDateType() : "";

                // A recognised date type alone fixes the condition type, and CONDITIONTYPE is then
                // ignored. For example, DATETYPE CLOSED gives MATTER_CLOSE_DATE whatever
                // CONDITIONTYPE holds, while an empty DATETYPE falls to the default and maps
                // CONDITIONTYPE through fromDbValue.
                switch (dateTypeValue) {
                    case "CLOSED":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CLOSE_DATE);
                        break;
                    case "ASSIGNED":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_ASSIGN_DATE);
                        break;
                    case "CREATION":
                        ruleCondition.setRuleConditionType(RuleConditionType.MATTER_CREATE_DATE);
                        break;
                    default:
                        ruleCondition.setRuleConditionType(RuleConditionType.fromDbValue(rs.getString("CONDITIONTYPE")));
                }
                // Only INTAKE_ASSIGNED conditions hand the current row to
                // populateConditionParameters, which receives the rule and not this condition.
                if (RuleConditionType.INTAKE_ASSIGNED.equals(ruleCondition.getRuleConditionType())) {
                    dao.populateConditionParameters(r, rs);
                }

                // The condition is added before its field condition is set; because the list holds
                // the same object, the later setFieldCondition is still visible through the rule.
                r.getRuleConditions().add(ruleCondition);


                // A field condition is built only when an attribute id was read, so for conditions
                // without ATTR_ID the NAME, GUID, DATATYPE, SUB_TYPE and PARTNERID columns are
                // never read.
                if (ruleCondition.getAttributeId() != null) {

                    CustomFieldDTO cf = new CustomFieldDTO();

                    cf.setAttrId(rs.getLong("ATTR_ID"));
                    cf.setName(rs.getString("NAME"));
                    cf.setGuid(rs.getString("GUID"));
                    // DATATYPE must match a CustomDataType constant name exactly, while SUB_TYPE
                    // is converted through CustomFieldType.fromString.
                    cf.setDataType(CustomDataType.valueOf(rs.getString("DATATYPE")));
                    cf.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
                    cf.setPartnerId(rs.getLong("PARTNERID"));

                    ruleCondition.setFieldCondition(cf);
                }
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the condition pass; like the other void wrappers it returns null after the
     * body completes.
     */
    private static final Object populateConditions_aroundBody169$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateConditions_aroundBody168(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Fills the rule's own fields from the first row only; an empty result leaves the RuleDTO
     * untouched, and any further rows are ignored.
     */
    private static final void populateRule_aroundBody170(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            if (rs.next()) {
                r.setId(rs.getLong("ID"));
                r.setDirty(rs.getBoolean("DIRTY"));
                r.setGuid(rs.getString("GUID"));
                r.setName(rs.getString("NAME"));
                // CONFIGID is read as an int and translated to a PublishState through fromDbValue.
                r.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
                r.setPriority(rs.getInt("PRIORITY"));
                r.setPartnerId(rs.getLong("PARTNERID"));
                r.setEventBasedRule(rs.getBoolean("EVENTRULE"));
                // The RULETYPE string is resolved to a RuleType, and only its data class is kept
                // on the rule.
                r.setDataClass(RuleType.fromDbValue(rs.getString("RULETYPE")).getDataClass());
                // EXTERNALID is stored as the rule's client id.
                r.setClientId(rs.getLong("EXTERNALID"));
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry wrapper for the rule pass; a deadlock reruns populateRule with the same rule and
     * ResultSet objects.
     */
    private static final Object populateRule_aroundBody171$advice(SharedRuleDAO dao, RuleDTO r, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRule_aroundBody170(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Adds one EventType per row, converted from event_id with EventType.fromString, to the rule's
     * existing events, which are not cleared first.
     */
    private static final void populateRuleEvents_aroundBody172(SharedRuleDAO dao, RuleDTO r, ResultSet rs, JoinPoint thisJoinPoint) {
        try {


            while (rs.next()) {
                EventType event = EventType.fromString(rs.getString("event_id"));
                r.getEvents().add(event);
            }

        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static final Object populateRuleEvents_aroundBody173$advice(SharedRuleDAO dao, RuleDTO r,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleEvents_aroundBody172(dao, r, rs, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Calls the stored procedure b_ucdf_rule_with_event_get for the tenant in tenentId and the
     * given event, and returns the single Boolean its row mapper produces.
     */
    private static final boolean hasEventBasedRule_aroundBody174(SharedRuleDAO dao, Long tenentId, EventType eventType, JoinPoint thisJoinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Named parameters clientId and eventId fill the placeholders in the call string below;
        // the event is passed by its getEventType value, not as the enum.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", tenentId).addValue("eventId", eventType.getEventType());
        // Each row is mapped through the deadlock retry advice.
        RowMapper mapper = (rs, rowNum) -> {
            // A fresh join point for each row carries the ResultSet and the boxed row number,
            // which the row advice receives as its arguments.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_261, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$20_aroundBody357$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ucdf_rule_with_event_get :clientId, :eventId";
        // The join point records the SQL, the parameters and the mapper, so SqlLogger can describe
        // this query.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_127, dao, template, new Object[] { sql, source, mapper });
        Object found;
        try {
            // initializeSqlInfo runs before the query and logAfter sits in finally, so the logger
            // is closed out on success and on failure alike.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            found = template.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The Boolean is unboxed to the primitive return type, so a null result would throw
        // NullPointerException here.
        return (Boolean) found;
    }

    /**
     * Boxes the primitive result with Conversions.booleanObject because the advice returns Object.
     * A deadlock reruns the whole call, including building the parameters and the SqlLogger steps.
     */
    private static final Object hasEventBasedRule_aroundBody175$advice(SharedRuleDAO dao, Long tenentId,
            EventType eventType, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(hasEventBasedRule_aroundBody174(dao, tenentId, eventType,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

	/**
	 * Does no database work; it only decides whether a notes update can be skipped, and the advice
	 * below boxes its boolean with Conversions.booleanObject.
	 */
	private static final boolean skipNotesUpdate_aroundBody208(SharedRuleDAO dao, String existingNoteText,
			String newNoteText, JoinPoint point) {
		// skip when there is no stored note and the new note is an empty string
		if (existingNoteText == null && newNoteText != null && newNoteText.isEmpty()) {
			return true;
		}
		return false;
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object skipNotesUpdate_aroundBody209$advice(SharedRuleDAO dao, String existingNoteText,
			String newNoteText, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Counts attempts from 1. Only DeadlockLoserDataAccessException is caught, so any other
		// exception leaves on the first attempt.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = Conversions.booleanObject(skipNotesUpdate_aroundBody208(dao, existingNoteText,
						newNoteText, joinPoint));
				// Logs only when an earlier attempt failed, so a first-try success stays quiet.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The 250 ms pause comes before the attempt-limit check, so the third failure also
				// waits before rethrowing: at most three calls and 750 ms of sleep.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				// Trace: failures on attempts 1 and 2 leave numAttempts at 1 and 2 and loop again;
				// on attempt 3, 3 > 2 rethrows the original exception.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final Long getLatestCDEventForRule_aroundBody210(SharedRuleDAO dao, Long ruleId, Long clientId,
			Date startTime, JoinPoint point) {
		try {
			// TOP 1 with ORDER BY ID DESC picks the highest event ID for this rule and client at
			// or after startTime, so the newest matching event wins.
			String sql = "SELECT TOP 1 ID FROM V_CDEVENT WHERE CDRULE_ID = :ruleId AND CLIENT_ID = :clientId AND DT >= :startTime ORDER BY ID DESC";
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource params = new MapSqlParameterSource("ruleId", ruleId)
					.addValue("clientId", dao.getLHClientId(clientId)).addValue("startTime", startTime);
			Class resultType = Long.class;
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = resultType;
			// The join point carries the same SQL, parameters and result type given to
			// queryForObject, so the logger records exactly the statement that runs.
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_155, dao, template, args);
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				value = template.queryForObject(sql, params, resultType);
			} finally {
				// Inside finally, so the log is completed even when the query throws, including
				// the empty-result case caught below.
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
			// A NULL ID in the returned row would also come back as null, so callers cannot tell
			// it from the no-row case.
			return (Long) value;
		} catch (EmptyResultDataAccessException e) {
			// Acceptable case. No event found for this ruleId
			return null;
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getLatestCDEventForRule_aroundBody211$advice(SharedRuleDAO dao, Long ruleId,
			Long clientId, Date startTime, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The retry loop behaves as in skipNotesUpdate's advice; a missing event is
				// already turned into null by the body and never reaches the catch.
				Object result = getLatestCDEventForRule_aroundBody210(dao, ruleId, clientId, startTime, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getFieldsByGuidsForRules_aroundBody212(SharedRuleDAO dao, Long clientId, List guids,
			PublishState publishState, JoinPoint point) {
		// Null or empty guids return a new empty list without touching the database.
		if (guids != null && !guids.isEmpty()) {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			// Unlike the sections query, the GUIDs are first passed through createStringList and
			// sent as one stored procedure argument. publishState must be non-null because
			// getConfigId is called on it.
			MapSqlParameterSource params = new MapSqlParameterSource("guid_list", dao.createStringList(guids))
					.addValue("lh_client_id", dao.getLHClientId(clientId))
					.addValue("config_id", Integer.valueOf(publishState.getConfigId()));
			// Each row is handed to the _lambda$27 advice with its own join point from
			// ajc$tjp_268, and the result is cast to CustomFieldDTO.
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_268, null, null, rs, Conversions.intObject(rowNum));
				return (CustomFieldDTO) _lambda$27_aroundBody371$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			// Positional call to the stored procedure; the named parameters fill its three
			// arguments in order.
			String sql = "b_ucdf_field_by_guid_get :guid_list, :lh_client_id, :config_id";
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_157, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				return template.query(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
		}
		return new ArrayList<>();
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getFieldsByGuidsForRules_aroundBody213$advice(SharedRuleDAO dao, Long clientId,
			List guids, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns the whole body, building fresh parameters and a fresh mapper each
				// time.
				Object result = getFieldsByGuidsForRules_aroundBody212(dao, clientId, guids, publishState, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final List getSectionsByGuidsForRules_aroundBody214(SharedRuleDAO dao, Long clientId,
			Long statementId, List guids, PublishState publishState, JoinPoint point) {
		// Same guard as the fields query: no GUIDs means an empty list and no SQL.
		if (guids != null && !guids.isEmpty()) {
			// Rows must match the statement, one of the GUIDs, the config type and the translated
			// client id; the joins keep only sections linked to that statement.
			String sql = "SELECT NULL AS [STATEMENT_SECTION], ss.STATEMENTID, ss.ID, ss.SECTIONID, s.GUID, s.NAME\nFROM dbo.V_CDRULESTATEMENT rs\nJOIN dbo.V_CDSTATEMENTSECTION ss ON rs.ID = ss.STATEMENTID\nJOIN dbo.V_SECTION s ON ss.SECTIONID = s.ID\nWHERE rs.ID = :statementId AND s.GUID in (:guidList) AND s.CONFIGTYPE = :configtype AND s.CLIENT_ID = :lhClientId";
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			// The GUID list is bound as a collection, so the named-parameter template expands IN
			// (:guidList) into one placeholder per element. publishState is matched by its enum
			// name here, not by its config id.
			MapSqlParameterSource params = new MapSqlParameterSource("guidList", guids)
					.addValue("statementId", statementId).addValue("lhClientId", dao.getLHClientId(clientId))
					.addValue("configtype", publishState.name());
			// Rows go through the _lambda$28 advice with a join point from ajc$tjp_269 and are
			// cast to CustomFieldSectionDTO.
			RowMapper mapper = (rs, rowNum) -> {
				JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_269, null, null, rs, Conversions.intObject(rowNum));
				return (CustomFieldSectionDTO) _lambda$28_aroundBody373$advice(rs, rowNum, rowJoinPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
			};
			Object[] args = new Object[3];
			args[0] = sql;
			args[1] = params;
			args[2] = mapper;
			JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_159, dao, template, args);
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
				return template.query(sql, params, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryJoinPoint);
			}
		}
		return new ArrayList<>();
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object getSectionsByGuidsForRules_aroundBody215$advice(SharedRuleDAO dao, Long clientId,
			Long statementId, List guids, PublishState publishState, JoinPoint thisJoinPoint,
			DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Each attempt runs the query again from scratch; earlier partial results are not
				// kept.
				Object result = getSectionsByGuidsForRules_aroundBody214(dao, clientId, statementId, guids,
						publishState, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void insertRuleEvents_aroundBody216(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		// Rebuilt on every call, so a retried attempt starts with an empty list rather than adding
		// to rows from the failed attempt.
		List parameterSources = new ArrayList<>();
		rule.getEvents().forEach(eventType -> {
			EventType type = eventType;
			Object[] args = new Object[3];
			args[0] = parameterSources;
			args[1] = rule;
			args[2] = type;
			JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_270, null, null, args);
			// The shared list, the rule and the event type are passed to the _lambda$29 advice,
			// and whatever that adds to parameterSources becomes the batch rows.
			_lambda$29_aroundBody375$advice(parameterSources, rule, type, eventJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) eventJoinPoint);
		});
		String eventInsertSQL = "INSERT INTO V_CDRULEEVENT(CLIENT_ID, RULEID, EVENT_ID) VALUES (:clientId, :ruleId, :eventId)";
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The elements are copied into a MapSqlParameterSource array, which batchUpdate receives
		// as its SqlParameterSource array.
		SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
		JoinPoint updateJoinPoint = Factory.makeJP(ajc$tjp_161, dao, template, eventInsertSQL, sources);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(updateJoinPoint);
			// One batched INSERT per collected source, each needing clientId, ruleId and eventId
			// values.
			template.batchUpdate(eventInsertSQL, sources);
		} finally {
			SqlLogger.aspectOf().logAfter(updateJoinPoint);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleEvents_aroundBody217$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				insertRuleEvents_aroundBody216(dao, rule, joinPoint);
				// The body returns nothing, so a successful attempt yields null from the advice.
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void insertRuleConditions_aroundBody218(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		// Conditions run in list order; for each one the data type is set before the insert, so
		// the insert sees that value.
		for (RuleConditionDTO condition : rule.getRuleConditions()) {
			dao.setConditionDataType(rule, condition);
			// Goes through the dao instance method rather than the body directly.
			dao.insertRuleConditionWithDetails(rule, condition);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleConditions_aroundBody219$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry reruns the loop from the first condition, including any that an earlier,
				// deadlocked attempt had already handled.
				insertRuleConditions_aroundBody218(dao, rule, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void insertRuleConditionWithDetails_aroundBody220(SharedRuleDAO dao, RuleDTO rule,
			RuleConditionDTO condition, JoinPoint point) {
		// The condition is written through updateRuleCondition; this body adds nothing else.
		dao.updateRuleCondition(rule, condition);
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleConditionWithDetails_aroundBody221$advice(SharedRuleDAO dao,
			RuleDTO rule, RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The retry here covers only this one condition; the outer conditions advice can
				// run it again on top of that.
				insertRuleConditionWithDetails_aroundBody220(dao, rule, condition, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void insertRuleActions_aroundBody222(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
		for (RuleActionDTO action : rule.getRuleActions()) {
			// Each action gets the rule's client id and rule id before it is written, so the
			// rule's id must already be set, for example after the rule row is inserted.
			action.setLhClientId(rule.getLhClientId());
			action.setRuleId(rule.getId());
			// Each action is written through the dao instance method, in list order.
			dao.insertRuleActionWithDetails(rule, action);
		}
	}

	// Runs the body, retrying up to three attempts when the database chose it as a deadlock victim.
	private static final Object insertRuleActions_aroundBody223$advice(SharedRuleDAO dao, RuleDTO rule,
			JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A deadlock on any action reruns the loop from the first action, stamping the ids
				// again and calling insertRuleActionWithDetails again for every action.
				insertRuleActions_aroundBody222(dao, rule, joinPoint);
				Object result = null;
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	private static final void insertRuleActionWithDetails_aroundBody224(SharedRuleDAO dao, RuleDTO rule,
			RuleActionDTO action, JoinPoint point) {
		// The action is written through updateRuleAction, using the ids stamped on it in
		// insertRuleActions.
		dao.updateRuleAction(rule, action);
	}

    // Deletes all detail rows of an action; each update is wrapped by the SQL logger.
    private static final void deleteActionDetailsForAction_aroundBody254(SharedRuleDAO ajc$this, Long actionId,
            JoinPoint point) {
        // One parameter source binds actionId for all six statements. A null actionId binds SQL
        // NULL, and STATEMENTID = NULL matches no row, so every statement then deletes nothing.
        MapSqlParameterSource params = new MapSqlParameterSource("actionId", actionId);

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        String sql = "DELETE FROM V_CDSTATEMENTCDATTR WHERE STATEMENTID = :actionId";
        // The join point carries this DAO, the template, the exact SQL and its bindings, so the
        // logger records the statement that actually ran.
        JoinPoint point1 = Factory.makeJP(ajc$tjp_190, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The update's row count is discarded, so a table with no rows for the action is not
            // an error.
            template.update(sql, params);
        } finally {
            // logAfter sits in finally so the log entry is closed even when the update throws, for
            // example a deadlock exception on its way to the retry loop.
            SqlLogger.aspectOf().logAfter(point1);
        }

        ReadWriteJdbcTemplate template2 = ajc$this.jdbcTemplate;
        String sql2 = "DELETE FROM V_CDSTATEMENTSECTION WHERE STATEMENTID = :actionId";
        // Each later statement repeats the same logging pattern with its own descriptor, 191
        // through 195.
        JoinPoint point2 = Factory.makeJP(ajc$tjp_191, ajc$this, template2, sql2, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point2);
            template2.update(sql2, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point2);
        }

        ReadWriteJdbcTemplate template3 = ajc$this.jdbcTemplate;
        String sql3 = "DELETE FROM V_CDSTATEMENTSTRINGOPERAND WHERE STATEMENTID = :actionId";
        JoinPoint point3 = Factory.makeJP(ajc$tjp_192, ajc$this, template3, sql3, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point3);
            template3.update(sql3, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point3);
        }

        ReadWriteJdbcTemplate template4 = ajc$this.jdbcTemplate;
        String sql4 = "DELETE FROM V_CDOPTIONRULESTMTOPERAND WHERE STATEMENTID = :actionId";
        JoinPoint point4 = Factory.makeJP(ajc$tjp_193, ajc$this, template4, sql4, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point4);
            template4.update(sql4, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point4);
        }

        ReadWriteJdbcTemplate template5 = ajc$this.jdbcTemplate;
        String sql5 = "DELETE FROM V_CDSTATEMENTPARAMETER WHERE STATEMENTID = :actionId";
        JoinPoint point5 = Factory.makeJP(ajc$tjp_194, ajc$this, template5, sql5, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point5);
            template5.update(sql5, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point5);
        }

        ReadWriteJdbcTemplate template6 = ajc$this.jdbcTemplate;
        String sql6 = "DELETE FROM V_CDSTATEMENTINTAKEACTION WHERE STATEMENTID = :actionId";
        JoinPoint point6 = Factory.makeJP(ajc$tjp_195, ajc$this, template6, sql6, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point6);
            // Each DELETE runs whatever the previous one removed, so the method always issues all
            // six statements unless one throws.
            template6.update(sql6, params);
        } finally {
            SqlLogger.aspectOf().logAfter(point6);
        }
    }

    // Retries the body when it loses a deadlock, rethrowing after the third failed attempt.
    private static final Object deleteActionDetailsForAction_aroundBody255$advice(SharedRuleDAO ajc$this, Long actionId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and rises before each try, so the first pass is attempt 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns all six deletes from the first. Statements that already succeeded
                // then match no rows and change nothing.
                deleteActionDetailsForAction_aroundBody254(ajc$this, actionId, joinPoint);
                // The body returns void, so the advice returns null as its Object result.
                Object result = null;
                // The success message is logged only when attempt 2 or 3 succeeds, never on a
                // first-pass success.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: attempt 1 fails, so it logs, sleeps 250 ms, and 1 > 2 is false, so it
                // loops. Attempt 2 fails the same way. Attempt 3 fails, sleeps, then rethrows,
                // giving three attempts and 750 ms of pauses in total.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areCollectionsEqual_aroundBody256(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Compares by distinct elements, so element order is ignored and repeat counts matter only
        // through the size check.
        return ajc$this.areListsEqualByHashSet(list1, list2);
    }

    private static final Object areCollectionsEqual_aroundBody257$advice(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Same three-attempt loop as the delete advice. The boolean is boxed through
                // Conversions.booleanObject because the advice returns Object.
                Object result = Conversions.booleanObject(areCollectionsEqual_aroundBody256(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areOptionValuesEqual_aroundBody258(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Option values count as equal when their getId values form the same set.
        return ajc$this.areListsEqualById(list1, list2, OptionValueDTO::getId);
    }

    private static final Object areOptionValuesEqual_aroundBody259$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areOptionValuesEqual_aroundBody258(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areFieldReferencesEqual_aroundBody260(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Field references are matched by CustomFieldDTO getAttrId, not by full object equality.
        return ajc$this.areListsEqualById(list1, list2, CustomFieldDTO::getAttrId);
    }

    private static final Object areFieldReferencesEqual_aroundBody261$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areFieldReferencesEqual_aroundBody260(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areSectionReferencesEqual_aroundBody262(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Section references are matched by CustomFieldSectionDTO getAttrId.
        return ajc$this.areListsEqualById(list1, list2, CustomFieldSectionDTO::getAttrId);
    }

    private static final Object areSectionReferencesEqual_aroundBody263$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areSectionReferencesEqual_aroundBody262(ajc$this, list1,
                        list2, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Compares parameters as name-to-value maps.
    private static final boolean areParametersEqual_aroundBody264(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Two null lists are equal. Exactly one null list falls through to the final false.
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // Different sizes fail before any map is built, which avoids streaming either list.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Keys come from getName. Two entries with the same name make toMap throw
            // IllegalStateException, and a null mapped value makes it throw NullPointerException,
            // so neither case returns false.
            Map params1 = (Map) list1.stream().collect(Collectors.toMap(RuleParameterDTO::getName, p -> {
                RuleParameterDTO dto = p;
                JoinPoint point1 = Factory.makeJP(ajc$tjp_278, null, null, dto);
                // Each value is produced by a retry-wrapped call on the DTO, using descriptor 278
                // for the first list.
                return (String) _lambda$47_aroundBody391$advice(dto, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            }));
            Map params2 = (Map) list2.stream().collect(Collectors.toMap(RuleParameterDTO::getName, p -> {
                RuleParameterDTO dto = p;
                JoinPoint point1 = Factory.makeJP(ajc$tjp_279, null, null, dto);
                // The second list is mapped the same way with descriptor 279.
                return (String) _lambda$49_aroundBody393$advice(dto, point1, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point1);
            }));
            // Map equality needs the same names, each paired with an equal value, in any order.
            // Example: [(a,"1"),(b,"2")] against [(b,"2"),(a,"1")] gives true, while changing b to
            // "3" gives false.
            return params1.equals(params2);
        }
        return false;
    }

    private static final Object areParametersEqual_aroundBody265$advice(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areParametersEqual_aroundBody264(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean areIntakeActionsEqual_aroundBody266(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        // Intake actions are compared by distinct elements, relying on their equals and hashCode.
        return ajc$this.areListsEqualByHashSet(list1, list2);
    }

    private static final Object areIntakeActionsEqual_aroundBody267$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areIntakeActionsEqual_aroundBody266(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Equal when both are null, or of the same size with the same distinct elements.
    private static final boolean areListsEqualByHashSet_aroundBody268(SharedRuleDAO ajc$this, List list1, List list2,
            JoinPoint point) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // Size is checked on the raw lists, before duplicates collapse in the sets.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Set equality ignores order and repeats. Example: [a,a,b] and [a,b,b] both have size
            // 3 and both reduce to {a,b}, so the result is true.
            return new HashSet<>(list1).equals(new HashSet<>(list2));
        }
        return false;
    }

    private static final Object areListsEqualByHashSet_aroundBody269$advice(SharedRuleDAO ajc$this, List list1,
            List list2, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, boxing the boolean result.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areListsEqualByHashSet_aroundBody268(ajc$this, list1, list2,
                        joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Equal when both are null, or of the same size with the same set of non-null ids.
    private static final boolean areListsEqualById_aroundBody270(SharedRuleDAO ajc$this, List list1, List list2,
            Function idExtractor, JoinPoint point) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 != null && list2 != null) {
            // The size test counts every element, including those whose id is null.
            if (list1.size() != list2.size()) {
                return false;
            }
            // Null ids are dropped and duplicate ids collapse. Example: [id 1, id null] against
            // [id 1, id 1] passes the size 2 check, and both sets become {1}, so the result is
            // true.
            Set ids1 = (Set) list1.stream().map(idExtractor).filter(Objects::nonNull).collect(Collectors.toSet());
            Set ids2 = (Set) list2.stream().map(idExtractor).filter(Objects::nonNull).collect(Collectors.toSet());
            // Set equality on ids ignores order and every other field of the elements.
            return ids1.equals(ids2);
        }
        return false;
    }

    private static final Object areListsEqualById_aroundBody271$advice(SharedRuleDAO ajc$this, List list1, List list2,
            Function idExtractor, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same retry loop; the id extractor is passed unchanged to each attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(areListsEqualById_aroundBody270(ajc$this, list1, list2,
                        idExtractor, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Replaces only those condition operands whose values changed between the existing and the new condition
    private static final void updateConditionDetailsSelectively_aroundBody272(SharedRuleDAO dao, RuleDTO rule,
            RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint joinPoint) {
        // Page-mode rows are touched only when the comparison reports a difference, so an
        // unchanged condition issues no SQL for this operand type.
        if (!dao.areListsEqualByHashSet(existingCondition.getPageModes(), newCondition.getPageModes())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDPAGEMODEOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            // The JoinPoint carries the template, SQL and parameters, so SqlLogger can record
            // which statement ran.
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_205, dao, template, sql, source);
            try {
                // initializeSqlInfo runs before the update and logAfter sits in finally, so the
                // log entry is closed even when the update throws, including a deadlock that the
                // retry loop catches.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The delete runs first, so updateConditionPageModes is called when the condition has
            // no page-mode operand rows left in V_CDPAGEMODEOPERAND.
            dao.updateConditionPageModes(rule, newCondition);
        }
        // Same delete-then-update pattern as page modes, but for GUID operands, and with
        // areCollectionsEqual as the comparison.
        if (!dao.areCollectionsEqual(existingCondition.getGuidValues(), newCondition.getGuidValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDGUIDOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_206, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionGuids(rule, newCondition);
        }
        // String operands follow the same rule: they are cleared and passed to
        // updateConditionStrings only when the two collections differ.
        if (!dao.areCollectionsEqual(existingCondition.getStringValues(), newCondition.getStringValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDSTRINGOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_207, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionStrings(rule, newCondition);
        }
        // Option operands are always passed on, because updateConditionOptionsSelectively chooses
        // its own path from the two option lists, for example an in-place UPDATE when one option
        // is swapped for another.
        dao.updateConditionOptionsSelectively(rule, newCondition, existingCondition);
        // Parameter rows are compared only for INTAKE_ASSIGNED conditions; for any other type this
        // method never reads or writes V_CDRULECONDITIONPARAMETER.
        if (RuleConditionType.INTAKE_ASSIGNED == newCondition.getRuleConditionType()
                && !dao.areParametersEqual(existingCondition.getParameters(), newCondition.getParameters())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDRULECONDITIONPARAMETER WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_208, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            dao.updateConditionParameters(rule, newCondition);
        }
    }

    // Deadlock retry: runs the body again after a short pause, giving up after the third failed attempt
    private static final Object updateConditionDetailsSelectively_aroundBody273$advice(SharedRuleDAO dao,
            RuleDTO rule, RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // numAttempts counts calls to the body; a failed attempt 1 or 2 sleeps 250 ms and loops,
        // and a failed attempt 3 sleeps 250 ms and then throws, so a caller can wait 750 ms before
        // the exception reaches it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry starts the body again from its first comparison, so every delete and
                // update is issued again against whatever state the failed attempt left.
                updateConditionDetailsSelectively_aroundBody272(dao, rule, newCondition, existingCondition,
                        joinPoint);
                // The body returns nothing, so the advice always yields null on success.
                Object result = null;
                // The success message is logged only when an earlier attempt failed.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    // Brings the stored option operands of a condition in line with the new condition's option values
    private static final void updateConditionOptionsSelectively_aroundBody274(SharedRuleDAO dao, RuleDTO rule,
            RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint joinPoint) {
        // Four cases are settled by emptiness and type before any diff is made. For example,
        // existing [] and new [] returns at once; existing [3] and new [] deletes every option
        // row; existing [] and new [3] only calls updateConditionOptions.
        if (CollectionUtils.isEmpty(newCondition.getOptionValues())
                && CollectionUtils.isEmpty(existingCondition.getOptionValues())) {
            return;
        }
        // The new condition has no options, so all stored option operands of the condition are
        // removed, and nothing is inserted.
        if (CollectionUtils.isEmpty(newCondition.getOptionValues())
                && !CollectionUtils.isEmpty(existingCondition.getOptionValues())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_210, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            return;
        }
        // With no stored options there is nothing to delete, so the new options go straight to
        // updateConditionOptions.
        if (CollectionUtils.isEmpty(existingCondition.getOptionValues())
                && !CollectionUtils.isEmpty(newCondition.getOptionValues())) {
            dao.updateConditionOptions(rule, newCondition);
            return;
        }
        // From here on both lists are non-empty. OPTION_FIELD conditions are never diffed: their
        // option rows are always deleted and written again through updateConditionOptions.
        if (RuleConditionType.OPTION_FIELD.equals(newCondition.getRuleConditionType())) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("conditionId", newCondition.getId());
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_211, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            if (!CollectionUtils.isEmpty(newCondition.getOptionValues())) {
                dao.updateConditionOptions(rule, newCondition);
            }
            return;
        }
        // A one-for-one swap is done in place. For example, existing [7] and new [9] rewrites the
        // row from 7 to 9 and raises VERSION by one; existing [7] and new [7] issues no SQL.
        if (existingCondition.getOptionValues().size() == 1 && newCondition.getOptionValues().size() == 1) {
            Long existingOptionId = existingCondition.getOptionValues().get(0).getId();
            Long newOptionId = newCondition.getOptionValues().get(0).getId();
            if (!Objects.equals(existingOptionId, newOptionId)) {
                // The WHERE clause includes the old option id, so the update touches only the row
                // that still holds that option for this condition.
                String updateSql = "UPDATE V_CDOPTIONOPERAND SET OPTIONVALUEID = :newOptionValueId, VERSION = VERSION + 1 WHERE CONDITIONID = :conditionId AND OPTIONVALUEID = :oldOptionValueId";
                ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
                MapSqlParameterSource source = new MapSqlParameterSource().addValue("conditionId", newCondition.getId())
                        .addValue("newOptionValueId", newOptionId).addValue("oldOptionValueId", existingOptionId);
                String sql = updateSql;
                ReadWriteJdbcTemplate template = jdbcTemplate;
                JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_212, dao, template, sql, source);
                int updatedCount;
                try {
                    SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                    // update returns the number of affected rows, and the fallback below depends
                    // on that count.
                    updatedCount = template.update(sql, source);
                } finally {
                    SqlLogger.aspectOf().logAfter(sqlJoinPoint);
                }
                int rowsUpdated = updatedCount;
                // Nothing matched the old option: rewrite the operands of the condition from scratch
                if (rowsUpdated == 0) {
                    ReadWriteJdbcTemplate deleteJdbcTemplate = dao.jdbcTemplate;
                    MapSqlParameterSource deleteSource = new MapSqlParameterSource("conditionId", newCondition.getId());
                    String deleteSql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId";
                    ReadWriteJdbcTemplate deleteTemplate = deleteJdbcTemplate;
                    JoinPoint deleteJoinPoint = Factory.makeJP(ajc$tjp_213, dao, deleteTemplate, deleteSql, deleteSource);
                    try {
                        SqlLogger.aspectOf().initializeSqlInfo(deleteJoinPoint);
                        deleteTemplate.update(deleteSql, deleteSource);
                    } finally {
                        SqlLogger.aspectOf().logAfter(deleteJoinPoint);
                    }
                    // The re-insert happens only after the delete, so the condition ends with
                    // exactly the rows that updateConditionOptions writes.
                    dao.updateConditionOptions(rule, newCondition);
                }
            }
            return;
        }
        // The general case compares id sets. For example, existing {1, 2, 3} and new {2, 3, 4}
        // deletes only 1 and inserts only 4, leaving the rows for 2 and 3 untouched. Repeated ids
        // in either list collapse into one set entry.
        Set existingOptionIds = existingCondition.getOptionValues().stream().map(OptionValueDTO::getId)
                .collect(Collectors.toSet());
        Set newOptionIds = newCondition.getOptionValues().stream().map(OptionValueDTO::getId)
                .collect(Collectors.toSet());
        Set optionsToDelete = new HashSet<>(existingOptionIds);
        optionsToDelete.removeAll(newOptionIds);
        Set optionsToInsert = new HashSet<>(newOptionIds);
        optionsToInsert.removeAll(existingOptionIds);
        // One statement deletes every removed id through the expanded IN list, and it is skipped
        // when nothing was removed.
        if (!optionsToDelete.isEmpty()) {
            MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                    .addValue("conditionId", newCondition.getId()).addValue("optionIds", optionsToDelete);
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            MapSqlParameterSource source = deleteParams;
            String sql = "DELETE FROM V_CDOPTIONOPERAND WHERE CONDITIONID = :conditionId AND OPTIONVALUEID IN (:optionIds)";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_214, dao, template, sql, source);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                template.update(sql, source);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
        if (!optionsToInsert.isEmpty()) {
            // Each new option goes through _lambda$54_aroundBody395$advice with optionsToInsert
            // and the option, and the boolean it returns decides whether the option stays in the
            // list to insert.
            List optionsToInsertList = newCondition.getOptionValues().stream().filter(option -> {
                Set insertIds = optionsToInsert;
                OptionValueDTO optionValue = option;
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_280, null, null, insertIds, optionValue);
                return Conversions.booleanValue(_lambda$54_aroundBody395$advice(insertIds, optionValue, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint));
            }).collect(Collectors.toList());
            // _lambda$55_aroundBody397$advice receives this list together with the condition, the
            // rule and one option at a time, and the batch insert below reads its parameter
            // sources from this list.
            List parameterSources = new ArrayList<>();
            optionsToInsertList.forEach((Consumer<OptionValueDTO>) option -> {
                List sources = parameterSources;
                RuleConditionDTO targetCondition = newCondition;
                RuleDTO targetRule = rule;
                OptionValueDTO optionValue = option;
                JoinPoint.StaticPart staticPart = ajc$tjp_281;
                Object[] lambdaArgs = new Object[4];
                lambdaArgs[0] = sources;
                lambdaArgs[1] = targetCondition;
                lambdaArgs[2] = targetRule;
                lambdaArgs[3] = optionValue;
                JoinPoint lambdaJoinPoint = Factory.makeJP(staticPart, null, null, lambdaArgs);
                _lambda$55_aroundBody397$advice(sources, targetCondition, targetRule, optionValue, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            });
            // Every row is inserted with VERSION 0, and each source in the batch must supply
            // clientId, conditionId and optionValueId.
            String sql = "INSERT INTO V_CDOPTIONOPERAND (CLIENT_ID, CONDITIONID, OPTIONVALUEID, VERSION) VALUES (:clientId,:conditionId, :optionValueId, 0 )";
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // toArray into a MapSqlParameterSource array needs every list element to be a
            // MapSqlParameterSource, or it throws ArrayStoreException.
            SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray(new MapSqlParameterSource[0]);
            String insertSql = sql;
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_215, dao, template, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                // batchUpdate sends one INSERT per parameter source in a single batch, so one SQL
                // log entry covers every inserted option.
                template.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
        }
    }

    /**
     * Same three-attempt, 250 ms deadlock retry as for the condition update, here around the
     * option diff. A retry repeats the diff from scratch, including the in-place UPDATE and its
     * row-count check.
     */
    private static final Object updateConditionOptionsSelectively_aroundBody275$advice(SharedRuleDAO dao,
            RuleDTO rule, RuleConditionDTO newCondition, RuleConditionDTO existingCondition, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateConditionOptionsSelectively_aroundBody274(dao, rule, newCondition, existingCondition,
                        joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Copies one rule row into the DTO. Under JDBC rules a NULL numeric column arrives as 0 and a
     * NULL boolean as false, so PARTNERID or EXTERNALID can come back as 0 rather than null.
     */
    private static final void populateRuleFromRow_aroundBody276(SharedRuleDAO dao, RuleDTO rule, ResultSet rs,
            JoinPoint joinPoint) {
        try {
            rule.setId(rs.getLong("ID"));
            rule.setDirty(rs.getBoolean("DIRTY"));
            rule.setGuid(rs.getString("GUID"));
            rule.setName(rs.getString("NAME"));
            // CONFIGID is stored as an int and becomes a PublishState through
            // PublishState.fromDbValue.
            rule.setPublishState(PublishState.fromDbValue(rs.getInt("CONFIGID")));
            rule.setPriority(rs.getInt("PRIORITY"));
            rule.setPartnerId(rs.getLong("PARTNERID"));
            rule.setEventBasedRule(rs.getBoolean("EVENTRULE"));
            // The rule keeps only the data class of its RuleType; the type string itself is not
            // stored on the DTO.
            rule.setDataClass(RuleType.fromDbValue(rs.getString("RULETYPE")).getDataClass());
            rule.setClientId(rs.getLong("EXTERNALID"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the row copy in the same deadlock retry loop; running it again sets the same fields
     * from the current row.
     */
    private static final Object populateRuleFromRow_aroundBody277$advice(SharedRuleDAO dao, RuleDTO rule,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleFromRow_aroundBody276(dao, rule, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Adds one event per call, so a rule with three event rows needs three calls on the same
     * RuleDTO, and its events collection must already exist.
     */
    private static final void populateRuleEventFromRow_aroundBody278(SharedRuleDAO dao, RuleDTO rule, ResultSet rs,
            JoinPoint joinPoint) {
        try {
            // The event_id column is read as a string and converted with EventType.fromString
            // before it is added.
            rule.getEvents().add(EventType.fromString(rs.getString("event_id")));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The same three-attempt retry surrounds the event read, and each successful call adds one
     * more entry to the rule's events.
     */
    private static final Object populateRuleEventFromRow_aroundBody279$advice(SharedRuleDAO dao, RuleDTO rule,
            ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                populateRuleEventFromRow_aroundBody278(dao, rule, rs, joinPoint);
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Row-mapping body: reads the current row's ID column as a long and boxes it. rowNum and the
     * JoinPoint are accepted but never read, so every row maps the same way whatever its position.
     */
    private static final Long _lambda$0_aroundBody316(ResultSet resultSet, int rowNum, JoinPoint joinPoint) {
        try {
            // Under JDBC rules getLong returns 0 for an SQL NULL, so a null ID comes back as 0L
            // rather than null.
            return resultSet.getLong("ID");
        } catch (Throwable undeclared$) {
            // Every Throwable from the read, including a checked SQLException, is passed to
            // rethrow$ and the value it returns is thrown, so this method needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$0_aroundBody317$advice(ResultSet resultSet, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at zero and is incremented at the top of each pass, so it reads 1 on
        // the first attempt, 2 on the first retry and 3 on the last.
        int numAttempts = 0;
        // The loop ends only by returning a result or by rethrowing. There is no break.
        while (true) {
            numAttempts++;
            // Only DeadlockLoserDataAccessException is caught. Any other exception leaves the loop
            // on the first attempt with no log, pause or retry.
            try {
                // The body's boxed Long is returned unchanged as an Object.
                Object result = _lambda$0_aroundBody316(resultSet, rowNum, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-try success
                // writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including the ones
                // that are retried afterwards.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before being rethrown. Three straight deadlocks therefore cost 3 × 250 = 750 ms
                // of sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail, and neither 1 > 2 nor 2 > 2 holds, so the loop
                // repeats. On attempt 3, 3 > 2 holds and the exception escapes.
                if (numAttempts > 2) {
                    // The caught exception object itself is rethrown, so callers see the last
                    // deadlock's message and stack.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends one parameter set linking the action to a custom field for the rule's client. Which
     * ID is bound as attrId depends on the rule's publish state.
     */
    private static final void _lambda$1_aroundBody318(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldDTO customField, JoinPoint joinPoint) {
        // Unpublished rules prefer a non-zero partner ID and published rules always use the
        // attribute ID. Example: partnerId 7 and attrId 12 give 7 when unpublished and 12 when
        // published; partnerId 0 or null gives 12 either way. The null test must come first,
        // because != 0 unboxes the Long and would throw on null.
        Long customFieldId = (rule.getPublishState() == PublishState.UNPUBLISHED) ?
            ((customField.getPartnerId() != null && customField.getPartnerId() != 0) ?
                customField.getPartnerId() : customField.getAttrId()) :
            customField.getAttrId();
        // A fresh source is made on each call, so sets already in the list are never changed.
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The value is bound under attrId whichever branch supplied it.
        paramSource.addValue("attrId", customFieldId);
        // The append comes last, so if any getter above throws, the list is left untouched and a
        // retried call does not leave a partial entry behind.
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$1_aroundBody319$advice(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldDTO customField, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing. Its effect is the single entry it appends to
                // paramSources.
                _lambda$1_aroundBody318(rule, paramSources, action, customField, joinPoint);
                // A void body yields null as the wrapper's result.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception is kept in a local so it can be rethrown after the pause.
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
     * Section counterpart of the custom-field helper: appends actionId, clientId and an attrId
     * chosen from the section's partner and attribute IDs.
     */
    private static final void _lambda$2_aroundBody320(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldSectionDTO customFieldSection, JoinPoint joinPoint) {
        // Unpublished rules use partnerId when it is non-null and non-zero, otherwise attrId;
        // published rules use attrId. Example: partnerId null and attrId 30 give 30 in both
        // states.
        Long customFieldSectionId = (rule.getPublishState() == PublishState.UNPUBLISHED) ?
            ((customFieldSection.getPartnerId() != null && customFieldSection.getPartnerId() != 0) ?
                customFieldSection.getPartnerId() : customFieldSection.getAttrId()) :
            customFieldSection.getAttrId();
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The key is attrId here too, so field entries and section entries carry the same three
        // keys.
        paramSource.addValue("attrId", customFieldSectionId);
        // As with the field helper, the append is the final step, so a failure earlier in the body
        // leaves the list as it was.
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$2_aroundBody321$advice(RuleDTO rule, List paramSources, RuleActionDTO action,
            CustomFieldSectionDTO customFieldSection, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            // The first pass sets numAttempts to 1, which is why the success log below checks
            // numAttempts > 1.
            numAttempts++;
            try {
                _lambda$2_aroundBody320(rule, paramSources, action, customFieldSection, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // null is returned here whether the body succeeded on the first attempt or after a
                // retry.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    // A third consecutive deadlock ends the loop with that exception.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends an action/value pair for the rule's client. The string is bound as given, with no
     * trimming or check, and null is allowed.
     */
    private static final void _lambda$3_aroundBody322(List paramSources, RuleActionDTO action, RuleDTO rule, String value,
            JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("value", value);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$3_aroundBody323$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            String value, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop. The body takes the proceeding join point, not thisJoinPoint.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Arguments are forwarded in the order the body declares them, which differs from
                // the field and section helpers, where the rule comes first.
                _lambda$3_aroundBody322(paramSources, action, rule, value, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                // The void body's null result is returned once it completes.
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause goes through the handler instance passed in as aspectInstance.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends the action's link to one option value, identified by the option's ID rather than its
     * GUID.
     */
    private static final void _lambda$4_aroundBody324(List paramSources, RuleActionDTO action, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("optionValueId", optionValue.getId());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$4_aroundBody325$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // One call appends one entry, and a deadlock on any attempt sends control back
                // here.
                _lambda$4_aroundBody324(paramSources, action, rule, optionValue, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Error logging happens on every failure. Only the success message depends on the
                // attempt count.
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
     * Appends a named rule parameter for the action. Both the parameter's name and its value are
     * bound, with the action and client IDs, giving four keys instead of three.
     */
    private static final void _lambda$5_aroundBody326(List paramSources, RuleActionDTO action, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("actionId", action.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // Name and value are bound separately, so an entry with a null value still carries its
        // name.
        paramSource.addValue("name", parameter.getName());
        paramSource.addValue("value", parameter.getValue());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$5_aroundBody327$advice(List paramSources, RuleActionDTO action, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body mutates paramSources and returns nothing, so the wrapper's result is
                // always null.
                _lambda$5_aroundBody326(paramSources, action, rule, parameter, joinPoint);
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
                // Attempt 3 is the last. Any deadlock from it is rethrown after its pause.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * The RuleActionDTO is bound as statementId, and the IntakeAction supplies actionId.
     */
    private static final void _lambda$6_aroundBody328(List paramSources, RuleActionDTO statement, RuleDTO rule,
            IntakeAction action, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("statementId", statement.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // actionId comes from IntakeAction.getActionId, not from the RuleActionDTO as in the other
        // action helpers.
        paramSource.addValue("actionId", action.getActionId());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$6_aroundBody329$advice(List paramSources, RuleActionDTO statement, RuleDTO rule,
            IntakeAction action, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The argument named statement is the RuleActionDTO, and action is the
                // IntakeAction, matching the body's order.
                _lambda$6_aroundBody328(paramSources, statement, rule, action, joinPoint);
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
                    // After three failures the caller receives the deadlock exception, not null.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Predicate: true when the option's GUID is absent from the condition's GUID values, false
     * when present. Example: values {a, b} and option GUID c give true; GUID a gives false.
     */
    private static final boolean _lambda$7_aroundBody330(RuleConditionDTO condition, OptionValueDTO optionValue,
            JoinPoint joinPoint) {
        // Both getters run on every call. The result depends only on the two arguments.
        return !condition.getGuidValues().contains(optionValue.getGuid());
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$7_aroundBody331$advice(RuleConditionDTO condition, OptionValueDTO optionValue,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive result is boxed with Conversions.booleanObject because the wrapper
                // returns Object, and callers unbox it.
                Object result = Conversions.booleanObject(_lambda$7_aroundBody330(condition, optionValue, joinPoint));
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
                // The same limit as the other wrappers applies, even though this body only reads
                // its arguments.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends a condition/page-mode pair for the rule's client.
     */
    private static final void _lambda$8_aroundBody332(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            PageMode pageMode, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The enum constant's name is bound, so renaming a PageMode constant changes the text
        // bound here.
        paramSource.addValue("pageMode", pageMode.name());
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$8_aroundBody333$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            PageMode pageMode, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The page mode passes straight to the body, which turns it into its name.
                _lambda$8_aroundBody332(paramSources, condition, rule, pageMode, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The local holds the exception across the pause so the same object can be
                // rethrown.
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
     * Appends one condition-to-option link keyed by the option's GUID string.
     */
    private static final void _lambda$9_aroundBody334(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String optionGuid, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("guid", optionGuid);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$9_aroundBody335$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String optionGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each successful pass appends exactly one GUID entry for the condition.
                _lambda$9_aroundBody334(paramSources, condition, rule, optionGuid, joinPoint);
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
                // With the counter at 3, this branch rethrows instead of looping again.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends a condition/value pair for the rule's client. conditionValue is bound as given, null
     * included.
     */
    private static final void _lambda$10_aroundBody336(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String conditionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource;
        paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        paramSource.addValue("value", conditionValue);
        paramSources.add(paramSource);
    }

    // Runs the body again on a deadlock, up to three attempts with a 250 ms pause after each failure.
    private static final Object _lambda$10_aroundBody337$advice(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            String conditionValue, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Condition-value entries go through the same retry loop as the action entries.
                _lambda$10_aroundBody336(paramSources, condition, rule, conditionValue, joinPoint);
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
                // Each failed attempt pauses 250 ms whatever its number, so two failures followed
                // by a success add 500 ms.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Keyed like the GUID condition link but by optionValueId: appends conditionId, clientId and
     * the option's ID.
     */
    private static final void _lambda$11_aroundBody338(List paramSources, RuleConditionDTO condition, RuleDTO rule,
            OptionValueDTO optionValue, JoinPoint joinPoint) {
        MapSqlParameterSource paramSource = new MapSqlParameterSource();
        paramSource.addValue("conditionId", condition.getId());
        paramSource.addValue("clientId", rule.getLhClientId());
        // The option's numeric ID is bound here, not its GUID, so the key differs from the GUID
        // variant above.
        paramSource.addValue("optionValueId", optionValue.getId());
        paramSources.add(paramSource);
    }

    // Deadlock retry: runs the body up to three times, sleeping 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody339$advice(List list, RuleConditionDTO condition, RuleDTO rule,
            OptionValueDTO option, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The attempt number starts at 1 on the first pass. It decides both whether a success is
        // logged and when the loop gives up.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$11_aroundBody338(list, condition, rule, option, joinPoint);
                // The wrapped body returns void, so a successful attempt always yields null.
                Object result = null;
                // The info line is written only when an earlier attempt failed, that is, when
                // success came on attempt 2 or 3.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, before the loop
                // decides whether to retry.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the attempt check, so the third failure also
                // waits. Three straight deadlocks cost 750 ms of sleep before the exception
                // leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // On attempts 1 and 2 the loop goes round again. On attempt 3 the same exception
                // object is thrown unchanged. Only DeadlockLoserDataAccessException is caught, so
                // any other exception leaves at once with no retry.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Appends one MapSqlParameterSource per condition parameter to the caller's list. Calling it
     * once per parameter yields one parameter set per name/value pair, all sharing the same
     * condition and client.
     */
    private static final void _lambda$12_aroundBody340(List list, RuleConditionDTO condition, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint point) {
        // The keys must match the named placeholders of the SQL that consumes these sets.
        // conditionId comes from the condition, clientId from the rule's getLhClientId, and name
        // and value from the parameter. A null condition, rule or parameter throws
        // NullPointerException before anything is added.
        list.add(new MapSqlParameterSource().addValue("conditionId", condition.getId())
                .addValue("clientId", rule.getLhClientId()).addValue("name", parameter.getName())
                .addValue("value", parameter.getValue()));
    }

    /**
     * Runs _lambda$12_aroundBody340 under the same three-attempt deadlock loop. If the body fails
     * before list.add, no entry is appended, so a retry does not add a duplicate.
     */
    private static final Object _lambda$12_aroundBody341$advice(List list, RuleConditionDTO condition, RuleDTO rule,
            RuleParameterDTO parameter, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // joinPoint is passed through but the body never reads it.
                _lambda$12_aroundBody340(list, condition, rule, parameter, joinPoint);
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

    /**
     * Row callback that collects the ID column of each row as a Long into the caller's list.
     * rowNum is ignored, so rows are appended in the order the driver returns them.
     */
    private static final Object _lambda$13_aroundBody342(List list, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            // Under JDBC, getLong returns 0 for SQL NULL, so a null ID shows up in the list as 0L.
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked SQLException from the ResultSet, is handed to
            // rethrow$ and whatever it returns is thrown. That lets the body declare no checked
            // exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the ID-collecting row callback and passes its null result
     * through.
     */
    private static final Object _lambda$13_aroundBody343$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Here the body's own return value is used as the result instead of a fixed null.
                Object result = _lambda$13_aroundBody342(list, rs, rowNum, joinPoint);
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

    // The first column name of each result set tells which part of the rule it holds.
    private static final Object _lambda$14_aroundBody344(SharedRuleDAO dao, RuleDTO dto, ResultSet resultSet,
            JoinPoint point) {
        try {
            // JDBC column indexes start at 1, so this reads the label of the first column. A label
            // that differs only in case, such as "rule", matches no branch and ends in the
            // ServiceException.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            // The debug line shows which result set is being processed, which helps trace where a
            // multi-set read stopped.
            dao.log.debug("Processing {} ", resultSetIdentifier);
            if ("RULE".equals(resultSetIdentifier)) {
                dao.populateRule(dto, resultSet);
            } else if ("RULE_EVENTS".equals(resultSetIdentifier)) {
                dao.populateRuleEvents(dto, resultSet);
            } else if ("CONDITION".equals(resultSetIdentifier)) {
                dao.populateConditions(dto, resultSet);
            } else if ("CONDITION_PAGEMODE".equals(resultSetIdentifier)) {
                dao.populateConditionPageModes(dto, resultSet);
            } else if ("CONDITION_GUID".equals(resultSetIdentifier)) {
                dao.populateConditionGuidValues(dto, resultSet);
            } else if ("CONDITION_STRING".equals(resultSetIdentifier)) {
                dao.populateConditionStringValues(dto, resultSet);
            } else if ("CONDITION_OPTION".equals(resultSetIdentifier)) {
                dao.populateConditionOptions(dto, resultSet);
            } else if ("CONDITION_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateConditionParameters(dto, resultSet);
            } else if ("STATEMENT".equals(resultSetIdentifier)) {
                dao.populateStatements(dto, resultSet);
            } else if ("STATEMENT_CUSTOM_FIELD".equals(resultSetIdentifier)) {
                dao.populateStatementCustomFields(dto, resultSet);
            } else if ("STATEMENT_SECTION".equals(resultSetIdentifier)) {
                dao.populateStatementSections(dto, resultSet);
            } else if ("STATEMENT_STRING".equals(resultSetIdentifier)) {
                dao.populateStatementStrings(dto, resultSet);
            } else if ("STATEMENT_OPTION".equals(resultSetIdentifier)) {
                dao.populateStatementOptions(dto, resultSet);
            } else if ("STATEMENT_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateStatementParameters(dto, resultSet);
            } else {
                // STATEMENT_INTAKE_ACTIONS is the last accepted label. Any label not listed here
                // aborts the whole read with ServiceException instead of being skipped.
                if (!"STATEMENT_INTAKE_ACTIONS".equals(resultSetIdentifier)) {
                    throw new ServiceException("Unhandled resultset " + resultSetIdentifier);
                }
                dao.populateStatementIntakeActions(dto, resultSet);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the single-rule result-set dispatch. A retry re-runs the
     * populate method on the same dto and the same ResultSet, so whatever the first attempt
     * already added stays in place.
     */
    private static final Object _lambda$14_aroundBody345$advice(SharedRuleDAO dao, RuleDTO dto,
            ResultSet resultSet, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody344(dao, dto, resultSet, joinPoint);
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
     * Same ID collection as _lambda$13_aroundBody342: each row's ID is appended as a Long, and a
     * SQL NULL becomes 0L.
     */
    private static final Object _lambda$15_aroundBody346(List list, ResultSet rs, int rowNum, JoinPoint point) {
        try {
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the three-attempt deadlock loop to the second ID-collecting row callback.
     */
    private static final Object _lambda$15_aroundBody347$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$15_aroundBody346(list, rs, rowNum, joinPoint);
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

    // Same dispatch as for a single rule, filling a map of rules keyed by id.
    private static final Object _lambda$16_aroundBody348(SharedRuleDAO dao, Map map, ResultSet resultSet,
            JoinPoint point) {
        try {
            // Same first-column test as the single-rule dispatch. Here every populate call gets
            // the shared map, so rows for many rules can land in one pass.
            String resultSetIdentifier = resultSet.getMetaData().getColumnName(1);
            // The debug text adds "for multiple rules" so this path can be told apart from the
            // single-rule dispatch in the logs.
            dao.log.debug("Processing {} for multiple rules", resultSetIdentifier);
            if ("RULE".equals(resultSetIdentifier)) {
                dao.populateRulesFromResultSet(map, resultSet);
            } else if ("RULE_EVENTS".equals(resultSetIdentifier)) {
                dao.populateRuleEventsFromResultSet(map, resultSet);
            } else if ("CONDITION".equals(resultSetIdentifier)) {
                dao.populateConditionsFromResultSet(map, resultSet);
            } else if ("CONDITION_PAGEMODE".equals(resultSetIdentifier)) {
                dao.populateConditionPageModesFromResultSet(map, resultSet);
            } else if ("CONDITION_GUID".equals(resultSetIdentifier)) {
                dao.populateConditionGuidValuesFromResultSet(map, resultSet);
            } else if ("CONDITION_STRING".equals(resultSetIdentifier)) {
                dao.populateConditionStringValuesFromResultSet(map, resultSet);
            } else if ("CONDITION_OPTION".equals(resultSetIdentifier)) {
                dao.populateConditionOptionsFromResultSet(map, resultSet);
            } else if ("CONDITION_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateConditionParametersFromResultSet(map, resultSet);
            } else if ("STATEMENT".equals(resultSetIdentifier)) {
                dao.populateStatementsFromResultSet(map, resultSet);
            } else if ("STATEMENT_CUSTOM_FIELD".equals(resultSetIdentifier)) {
                dao.populateStatementCustomFieldsFromResultSet(map, resultSet);
            } else if ("STATEMENT_SECTION".equals(resultSetIdentifier)) {
                dao.populateStatementSectionsFromResultSet(map, resultSet);
            } else if ("STATEMENT_STRING".equals(resultSetIdentifier)) {
                dao.populateStatementStringsFromResultSet(map, resultSet);
            } else if ("STATEMENT_OPTION".equals(resultSetIdentifier)) {
                dao.populateStatementOptionsFromResultSet(map, resultSet);
            } else if ("STATEMENT_PARAMETER".equals(resultSetIdentifier)) {
                dao.populateStatementParametersFromResultSet(map, resultSet);
            } else {
                // As in the single-rule dispatch, an unknown first-column label stops the read
                // with ServiceException naming that label.
                if (!"STATEMENT_INTAKE_ACTIONS".equals(resultSetIdentifier)) {
                    throw new ServiceException("Unhandled resultset " + resultSetIdentifier);
                }
                dao.populateStatementIntakeActionsFromResultSet(map, resultSet);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the multi-rule dispatch. A retry calls the same populate
     * method again with the same map and ResultSet.
     */
    private static final Object _lambda$16_aroundBody349$advice(SharedRuleDAO dao, Map map, ResultSet resultSet,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$16_aroundBody348(dao, map, resultSet, joinPoint);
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
     * Ignores k and always returns a new, empty RuleDTO, so each call gives a separate object no
     * matter which id is asked for.
     */
    private static final RuleDTO _lambda$17_aroundBody350(Long k, JoinPoint point) {
        return new RuleDTO();
    }

    /**
     * Retry loop around the RuleDTO factory. The body touches no database, so the
     * DeadlockLoserDataAccessException branch is entered only if a RuleDTO constructor throws it.
     */
    private static final Object _lambda$17_aroundBody351$advice(Long k, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$17_aroundBody350(k, joinPoint);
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
     * Maps one history row from the upper-case column set. It reads ID, RULEID, RULE_NAME,
     * EVENT_ID, EVENT_DATE, USER_ID and USER_NAME and leaves clientId, fieldName, oldValue and
     * newValue unset.
     */
    private static final RuleHistoryDTO _lambda$18_aroundBody352(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RuleHistoryDTO historyDTO = new RuleHistoryDTO();
            // The getLong reads for ID, RULEID and USER_ID return 0 for SQL NULL, while getString
            // and getTimestamp return null, so a missing user id appears as 0 and not as null.
            historyDTO.setId(rs.getLong("ID"));
            historyDTO.setRuleId(rs.getLong("RULEID"));
            historyDTO.setRuleName(rs.getString("RULE_NAME"));
            historyDTO.setEventId(rs.getString("EVENT_ID"));
            historyDTO.setEventDate(rs.getTimestamp("EVENT_DATE"));
            historyDTO.setUserId(rs.getLong("USER_ID"));
            historyDTO.setUserName(rs.getString("USER_NAME"));
            return historyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the upper-case history row mapper and returns the mapped
     * RuleHistoryDTO.
     */
    private static final Object _lambda$18_aroundBody353$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$18_aroundBody352(rs, rowNum, joinPoint);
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
     * Maps one history row from the lower-case column set. Unlike the other mapper, it adds client
     * id, field name and old and new values, and it never sets userId.
     */
    private static final RuleHistoryDTO _lambda$19_aroundBody354(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            RuleHistoryDTO historyDTO = new RuleHistoryDTO();
            historyDTO.setId(rs.getLong("history_id"));
            historyDTO.setRuleId(rs.getLong("rule_id"));
            historyDTO.setRuleName(rs.getString("rule_name"));
            historyDTO.setEventId(rs.getString("event_id"));
            historyDTO.setEventDate(rs.getTimestamp("event_date"));
            // The initiated_by column goes into userName, so on this path the name field holds
            // whatever the query returns for the person who caused the change.
            historyDTO.setUserName(rs.getString("initiated_by"));
            historyDTO.setClientId(rs.getLong("client_id"));
            historyDTO.setFieldName(rs.getString("field_name"));
            historyDTO.setOldValue(rs.getString("old_value"));
            // old_value and new_value are read as strings, so values of any column type arrive in
            // their string form, or as null for SQL NULL.
            historyDTO.setNewValue(rs.getString("new_value"));
            return historyDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Applies the deadlock retry loop to the lower-case history row mapper.
     */
    private static final Object _lambda$19_aroundBody355$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$19_aroundBody354(rs, rowNum, joinPoint);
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
     * Turns a single-column count row into a Boolean. For example, 3 gives true, while 0 or a
     * negative number gives false. A SQL NULL reads as 0 through getInt and so also gives false.
     */
    private static final Boolean _lambda$20_aroundBody356(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt(1) > 0;
        } catch (Throwable thrown) {
            // Any SQLException from getInt goes through rethrow$ like the other row bodies, so no
            // checked exception is declared.
            throw rethrow$(thrown);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$20_aroundBody357$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Stays null until a body call returns. Only the break after a successful call leaves the
        // loop normally.
        Object result = null;
        // Counts attempts, not retries. It is already 1 during the first call, which is why the
        // limit check below fires when the third call fails.
        int number_of_retries = 0;
        do
        {
            // Incremented before the call so the catch block sees the number of the attempt that
            // just failed.
            number_of_retries++;
            try
            {
                // The ProceedingJoinPoint is handed to the body as its JoinPoint argument.
                result = _lambda$20_aroundBody356(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                // Every lost deadlock is logged at error level with its stack trace, even when a
                // later attempt succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                // The pause comes before the limit check, so the third failure still waits 250 ms
                // before rethrowing. The worst case is three calls and 750 ms of sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: call 1 fails, so the count is 1, and 1 > 2 is false, so it loops. Call 2
                // fails with count 2 and loops again. Call 3 fails with count 3, and the same
                // exception object propagates to the caller.
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // True only when at least one deadlock came before the successful call, for example a
        // count of 2 after one failure.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Exceptions other than DeadlockLoserDataAccessException are not caught in the loop and
        // leave on the first attempt.
        return result;
    }

    /**
     * Maps one row to its RULESUPDATEDDATE value. Under JDBC rules an SQL NULL comes back as a
     * null Timestamp.
     */
    private static final Timestamp _lambda$21_aroundBody358(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getTimestamp("RULESUPDATEDDATE");
        } catch (Throwable undeclared$)
        {
            // Any Throwable, including a checked SQLException, goes to rethrow$ and its result is
            // thrown, so the method declares no checked exception.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$21_aroundBody359$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        // Same three-attempt budget as the other advice methods. The counter is local, so
        // concurrent rows never share retry state.
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Reruns the whole column read on each attempt. A read has no side effects, so
                // repeating it is harmless.
                result = _lambda$21_aroundBody358(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // At most two pauses of 250 ms precede a successful third call. A third failure
                // adds one more pause and then rethrows.
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // The success message carries no row number or method name, so it cannot be told apart
        // from the other advice methods' messages.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row to its LASTPUBLISHED value. A row with no value yields null rather than an
     * exception.
     */
    private static final Timestamp _lambda$22_aroundBody360(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getTimestamp("LASTPUBLISHED");
        } catch (Throwable undeclared$)
        {
            // Failures from the ResultSet are routed through rethrow$ just as in the other row
            // bodies.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$22_aroundBody361$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The boxed Timestamp is returned as Object. The caller relies on the runtime type
                // being Timestamp or null.
                result = _lambda$22_aroundBody360(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // After the third deadlock the caller receives the original exception, not a
                    // wrapped one.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Maps one row to its EXTERNALID value. ResultSet.getLong returns 0 for SQL NULL, so a missing
     * id becomes 0L, never null, despite the boxed Long return type.
     */
    private static final Long _lambda$23_aroundBody362(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            return rs.getLong("EXTERNALID");
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$23_aroundBody363$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The result is the autoboxed Long from the body, stored as Object.
                result = _lambda$23_aroundBody362(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // The exception is rethrown only when three attempts are used up; earlier
                    // failures fall through to the next loop pass.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Collects IDs instead of mapping them: each row appends its ID column to the caller's list
     * and returns null. The list ends up in row order, and the value the mapper returns carries no
     * data.
     */
    private static final Object _lambda$24_aroundBody364(List list, ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            // getLong yields 0 for SQL NULL, so a NULL ID is appended as 0L.
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$24_aroundBody365$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // If a deadlock were thrown after the add, a retry would append the same ID again.
                // In the shown body nothing runs after the add.
                result = _lambda$24_aroundBody364(list, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Always null here, because the body returns null; the list is the real output.
        return result;
    }

    /**
     * Turns a counted row into a yes/no answer: any rule_count above zero gives true. A count of
     * 0, or SQL NULL, which getInt reads as 0, gives false.
     */
    private static final Boolean _lambda$25_aroundBody366(ResultSet resultSet, int rowNum, JoinPoint point)
    {
        try
        {
            return resultSet.getInt("rule_count") > 0;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$25_aroundBody367$advice(ResultSet resultSet, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The mapped Boolean is stored as Object. Callers need to cast it back.
                result = _lambda$25_aroundBody366(resultSet, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // Reached only on the third consecutive deadlock for this row.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * Same ID collector as the other list-appending body: one Long per row, added to the caller's
     * list, with a null return.
     */
    private static final Object _lambda$26_aroundBody368(List list, ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            list.add(Long.valueOf(rs.getLong("ID")));
            return null;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$26_aroundBody369$advice(List list, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Passes the caller's list through unchanged, so every attempt appends to the same
                // list object.
                result = _lambda$26_aroundBody368(list, rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Null whenever the loop ends normally, since the body's value is always null.
        return result;
    }

    /**
     * Builds a CustomFieldDTO from one row. ATTRID, NAME and GUID are copied directly, and
     * SUB_TYPE is converted with CustomFieldType.fromString.
     */
    private static final CustomFieldDTO _lambda$27_aroundBody370(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            CustomFieldDTO customFieldDTO = new CustomFieldDTO();
            // getLong maps SQL NULL to 0, so a row without ATTRID gives an attrId of 0.
            customFieldDTO.setAttrId(rs.getLong("ATTRID"));
            customFieldDTO.setName(rs.getString("NAME"));
            customFieldDTO.setGuid(rs.getString("GUID"));
            // The type conversion is the only step that depends on column content beyond a plain
            // copy.
            customFieldDTO.setFieldType(CustomFieldType.fromString(rs.getString("SUB_TYPE")));
            return customFieldDTO;
        } catch (Throwable undeclared$)
        {
            // A failure in any column read or in the type conversion abandons the whole DTO; no
            // partly filled object is returned.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$27_aroundBody371$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        // Holds the mapped CustomFieldDTO as Object; it is null only if no call succeeded, and in
        // that case the method throws instead of returning.
        Object mappedField = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // A fresh DTO is built on each attempt, so a failed attempt leaves no shared
                // object behind.
                mappedField = _lambda$27_aroundBody370(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        // Logged only once per row, after the successful attempt.
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return mappedField;
    }

    /**
     * Builds a CustomFieldSectionDTO from one row. The section's ID column is stored through
     * setAttrId, alongside GUID and NAME.
     */
    private static final CustomFieldSectionDTO _lambda$28_aroundBody372(ResultSet rs, int rowNum, JoinPoint point)
    {
        try
        {
            CustomFieldSectionDTO customFieldSectionDTO = new CustomFieldSectionDTO();
            // A NULL ID reads as 0 because of getLong's SQL NULL rule.
            customFieldSectionDTO.setAttrId(rs.getLong("ID"));
            customFieldSectionDTO.setGuid(rs.getString("GUID"));
            customFieldSectionDTO.setName(rs.getString("NAME"));
            return customFieldSectionDTO;
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$28_aroundBody373$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object mappedSection = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The mapped section DTO is returned as Object to whatever invoked the advice.
                mappedSection = _lambda$28_aroundBody372(rs, rowNum, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // Ends the loop by propagating the third deadlock exception.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return mappedSection;
    }

    /**
     * Builds one named-parameter set with ruleId, clientId and eventId taken from the rule and the
     * event, and appends it to the caller's list. The list can then serve as a batch of parameter
     * sources, one per event.
     */
    private static final void _lambda$29_aroundBody374(List list, RuleDTO ruleDTO, EventType event, JoinPoint point)
    {
        // There is no catch block, because none of these calls throws a checked exception.
        list.add(new MapSqlParameterSource()
                .addValue("ruleId", ruleDTO.getId())
                .addValue("clientId", ruleDTO.getLhClientId())
                .addValue("eventId", event.getEventType()));
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$29_aroundBody375$advice(List list, RuleDTO ruleDTO, EventType event,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // The void body's effect is only the list append; result is never assigned.
                _lambda$29_aroundBody374(list, ruleDTO, event, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // Always null when the loop finishes normally.
        return result;
    }

    /**
     * Same as the EventType version, except the event id is supplied as a String and stored as
     * given.
     */
    private static final void _lambda$32_aroundBody376(List list, RuleDTO ruleDTO, String event, JoinPoint point)
    {
        list.add(new MapSqlParameterSource()
                .addValue("ruleId", ruleDTO.getId())
                .addValue("clientId", ruleDTO.getLhClientId())
                .addValue("eventId", event));
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$32_aroundBody377$advice(List list, RuleDTO ruleDTO, String event,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Each successful call appends exactly one MapSqlParameterSource to the list.
                _lambda$32_aroundBody376(list, ruleDTO, event, joinPoint);
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    // A third deadlock propagates, leaving any entries already appended by earlier
                    // calls in the list.
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        return result;
    }

    /**
     * True when the condition already carries an id, false when getId() is null.
     */
    private static final boolean _lambda$33_aroundBody378(RuleConditionDTO ruleConditionDTO, JoinPoint point)
    {
        return (ruleConditionDTO.getId() != null);
    }

    // Runs the body, retrying after a pause when it loses a deadlock; gives up after the third attempt.
    private static final Object _lambda$33_aroundBody379$advice(RuleConditionDTO ruleConditionDTO,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint)
    {
        Object result = null;
        int number_of_retries = 0;
        do
        {
            number_of_retries++;
            try
            {
                // Conversions.booleanObject boxes the primitive result so it fits the Object
                // return of the advice.
                result = Conversions.booleanObject(_lambda$33_aroundBody378(ruleConditionDTO, joinPoint));
                break;
            } catch (DeadlockLoserDataAccessException dlda)
            {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(dlda.getMessage(), dlda);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (number_of_retries > 2) {
                    throw dlda;
                }
            }
        }
        while (true);
        if(number_of_retries>1){
            DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                    .info("Retry was successful");
        }
        // A Boolean on normal exit; a deadlock on all three attempts throws instead.
        return result;
    }

    /**
     * Returns its argument unchanged, so the same object reference the caller passed in comes
     * back.
     */
    private static final RuleConditionDTO _lambda$35_aroundBody380(RuleConditionDTO ruleConditionDTO, JoinPoint point)
    {
        return ruleConditionDTO;
    }

	// Runs the body up to three times when it loses a deadlock, pausing 250 ms after each failure.
	private static final Object _lambda$35_aroundBody381$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts from zero, so the first call through the loop is attempt 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Any exception other than DeadlockLoserDataAccessException is not caught here and
				// reaches the caller on the first attempt, with no retry or sleep.
				Object result = _lambda$35_aroundBody380(condition, joinPoint);
				// Logs the info line only when an earlier attempt failed, so a first-try success
				// writes nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Logs every deadlock at error level with its stack trace, including the ones that
				// are retried.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				// Sleeps before checking the limit, so the pause also happens before the final
				// rethrow. Trace: attempts 1 and 2 fail and sleep 250 ms each, then attempt 3
				// fails, sleeps another 250 ms and throws, which is 750 ms of waiting in total.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// Attempt 3 is the last one: once numAttempts reaches 3 the same exception object
				// is thrown again instead of looping.
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Tests whether the condition has no id yet. A null condition throws NullPointerException,
	 * which the retry loop does not catch.
	 */
	private static final boolean _lambda$36_aroundBody382(RuleConditionDTO condition, JoinPoint point) {
		return condition.getId() == null;
	}

	/**
	 * Uses the same three-attempt loop as the one above, but around the null-id check.
	 */
	private static final Object _lambda$36_aroundBody383$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Conversions.booleanObject boxes the primitive result into a Boolean, because the
				// loop hands results back as Object.
				Object result = Conversions.booleanObject(_lambda$36_aroundBody382(condition, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The opposite of the check above: true only when the condition already has an id.
	 */
	private static final boolean _lambda$37_aroundBody384(RuleConditionDTO condition, JoinPoint point) {
		return condition.getId() != null;
	}

	/**
	 * Same retry loop, here wrapped around the non-null id check.
	 */
	private static final Object _lambda$37_aroundBody385$advice(RuleConditionDTO condition, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Boxes the primitive result in the same way as the null-id wrapper, so callers
				// receive Boolean.TRUE or Boolean.FALSE.
				Object result = Conversions.booleanObject(_lambda$37_aroundBody384(condition, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Returns the given action unchanged. A null action comes back as null without error.
	 */
	private static final RuleActionDTO _lambda$40_aroundBody386(RuleActionDTO action, JoinPoint point) {
		return action;
	}

	/**
	 * Retry loop around the body that returns the action unchanged. The result is the same
	 * reference that was passed in.
	 */
	private static final Object _lambda$40_aroundBody387$advice(RuleActionDTO action, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$40_aroundBody386(action, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Identity body with the same shape as the one above. It makes no copy, so later changes to
	 * the returned object also change the caller's action.
	 */
	private static final RuleActionDTO _lambda$42_aroundBody388(RuleActionDTO action, JoinPoint point) {
		return action;
	}

	/**
	 * Wraps that identity body in the three-attempt deadlock loop.
	 */
	private static final Object _lambda$42_aroundBody389$advice(RuleActionDTO action, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$42_aroundBody388(action, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * String.valueOf on an object reference gives the text "null" when the value is null, so
	 * callers get a string rather than a null.
	 */
	private static final String _lambda$47_aroundBody390(RuleParameterDTO p, JoinPoint point) {
		return String.valueOf(p.getValue());
	}

	/**
	 * Retry loop that returns the parameter value's text form as an Object.
	 */
	private static final Object _lambda$47_aroundBody391$advice(RuleParameterDTO p, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$47_aroundBody390(p, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Same conversion as the body above. A parameter whose value is the number 12 becomes the
	 * string "12".
	 */
	private static final String _lambda$49_aroundBody392(RuleParameterDTO p, JoinPoint point) {
		return String.valueOf(p.getValue());
	}

	/**
	 * Same three-attempt wrapper, around the second value-to-text body.
	 */
	private static final Object _lambda$49_aroundBody393$advice(RuleParameterDTO p, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$49_aroundBody392(p, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * The set is raw, so nothing checks at compile time that its elements match the id type.
	 * contains relies on equals, so a Long 5 does not match an Integer 5.
	 */
	private static final boolean _lambda$54_aroundBody394(Set set, OptionValueDTO option, JoinPoint point) {
		return set.contains(option.getId());
	}

	/**
	 * Retry loop around the membership test. It returns Boolean, and the ids set is passed through
	 * without being changed.
	 */
	private static final Object _lambda$54_aroundBody395$advice(Set ids, OptionValueDTO option,
			JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Boxes the membership result so it fits the loop's Object return.
				Object result = Conversions.booleanObject(_lambda$54_aroundBody394(ids, option, joinPoint));
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Adds one named-parameter source to the caller's list for each call, pairing this condition
	 * and the rule's client with a single option value. It fills the keys conditionId, clientId
	 * and optionValueId.
	 */
	private static final void _lambda$55_aroundBody396(List parameters, RuleConditionDTO condition, RuleDTO rule,
			OptionValueDTO option, JoinPoint point) {
		// Each call adds a new element and never replaces one, so calling it for three options
		// leaves three sources in the list.
		parameters.add(new MapSqlParameterSource().addValue("conditionId", condition.getId())
				.addValue("clientId", rule.getLhClientId()).addValue("optionValueId", option.getId()));
	}

	/**
	 * Retry loop for the void body that adds to the list. The caller's list is changed in place
	 * instead of being returned.
	 */
	private static final Object _lambda$55_aroundBody397$advice(List parameters, RuleConditionDTO condition, RuleDTO rule,
			OptionValueDTO option, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				_lambda$55_aroundBody396(parameters, condition, rule, option, joinPoint);
				// The body returns nothing, so the wrapper always reports null as its result.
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
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps one row to the is_present column. JDBC getBoolean returns false for SQL NULL, so a null
	 * column reads as false rather than null.
	 */
	private static final Boolean _lambda$56_aroundBody398(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getBoolean("is_present");
		} catch (Throwable thrown) {
			// Any Throwable raised while reading, including SQLException, goes to rethrow$ and
			// whatever it returns is thrown, so the mapper declares no checked exceptions.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the is_present row mapper. Each row read runs inside its own three-attempt
	 * loop.
	 */
	private static final Object _lambda$56_aroundBody399$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$56_aroundBody398(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Builds a new RuleEngineBlob for each row from the columns clientId, name, date and bytes.
	 */
	private static final RuleEngineBlob _lambda$57_aroundBody400(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			RuleEngineBlob blob = new RuleEngineBlob();
			// JDBC getLong returns 0 for SQL NULL, so a missing client id becomes 0L rather than
			// null.
			blob.setClientId(rs.getLong("clientId"));
			// getString, getTimestamp and getBytes return null for SQL NULL, so those fields of
			// the blob may be null.
			blob.setName(rs.getString("name"));
			blob.setDate(rs.getTimestamp("date"));
			blob.setBytes(rs.getBytes("bytes"));
			return blob;
		} catch (Throwable thrown) {
			// Exceptions from reading or filling the blob go through rethrow$ in the same way as
			// in the is_present mapper.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the blob row mapper. It returns the filled RuleEngineBlob as an Object.
	 */
	private static final Object _lambda$57_aroundBody401$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = _lambda$57_aroundBody400(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

	/**
	 * Maps one row to its DT column. If DT is SQL NULL the mapper returns null.
	 */
	private static final Timestamp _lambda$58_aroundBody402(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Reads the column by the label DT, so the query must return a column with that name
			// or alias, or getTimestamp throws SQLException.
			return rs.getTimestamp("DT");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the DT timestamp mapper, with the same three attempts and 250 ms pauses as
	 * the others.
	 */
	private static final Object _lambda$58_aroundBody403$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The timestamp is returned exactly as getTimestamp gave it, as an Object the
				// caller must cast to Timestamp.
				Object result = _lambda$58_aroundBody402(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				DeadlockLoserDataAccessException deadLockException = ex;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				if (numAttempts > 2) {
					throw deadLockException;
				}
			}
		}
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final void putBlob_aroundBody308(SharedRuleDAO ajc$this, Long clientId, RuleEngineBlob blob, JoinPoint thisJoinPoint) {
        ajc$this.putBlob(clientId, blob);
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedRuleDAO.java", SharedRuleDAO.class);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleHistoryByRuleId", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long:boolean", "clientId:ruleId:includeUIRules", "", "java.util.List"), 1448);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.ruleengine.RuleDTO", "securityContext:rule", "", "java.lang.Long"), 383);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.ruleengine.RuleDTO", "securityContext:rule", "", "void"), 403);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUIRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.lang.Long", "rule_ids:client_id", "", "void"), 2935);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUIRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.lang.Long", "rule_ids:client_id", "", "void"), 421);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDuplicateName", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.ruleengine.RuleDTO", "securityContext:rule", "", "boolean"), 2989);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDuplicateName", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.ruleengine.RuleDTO", "securityContext:rule", "", "boolean"), 433);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "long"), 3084);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "long"), 447);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "java.lang.Long"), 3163);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 460);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 3218);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 471);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updatePartnerId", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "long:long", "ruleId:partnerId", "", "void"), 3273);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updatePartnerId", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "long:long", "ruleId:partnerId", "", "void"), 483);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateRuleConfigId", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "long:java.lang.Long", "ruleId:configId", "", "void"), 3329);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateRuleConfigId", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "long:java.lang.Long", "ruleId:configId", "", "void"), 500);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setDirtyIndicator", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 3386);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setDirtyIndicator", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 516);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 532);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 3486);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 545);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRuleActions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 558);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRuleAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 571);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertRuleAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "long"), 3653);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertRuleAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "long"), 585);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRuleAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "action", "", "void"), 3727);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRuleAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "action", "", "void"), 602);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateActionAttributes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 3776);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateActionAttributes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 616);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteActionAttributes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 3846);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteActionAttributes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 630);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateActionSections", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 3896);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateActionSections", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 644);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteActionSections", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 3963);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "deleteActionSections", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 657);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fromRuleCondition", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "condition", "", "org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource"), 968);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionStrings", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 4075);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionStrings", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 1041);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 4149);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 1054);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionParameters", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 4213);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionParameters", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 1067);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:publishState", "", "java.util.List"), 4277);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:publishState", "", "java.util.List"), 1080);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.util.List", "clientId:ruleIds", "", "java.util.List"), 1095);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long", "clientId:ruleId", "", "com.lorvoto.shared.modules.ruleengine.RuleDTO"), 1111);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRulesList", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:publishState", "", "java.util.List"), 4427);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRulesList", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.PublishState", "clientId:publishState", "", "java.util.List"), 1127);
        ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionValue", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.sql.ResultSet", "rs", "java.sql.SQLException", "com.lorvoto.shared.modules.customfields.OptionValueDTO"), 1586);
        ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateConditionPageModes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1598);
        ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateConditionGuidValues", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1609);
        ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateConditionStringValues", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1620);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateConditions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1631);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1642);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 1653);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasEventBasedRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType", "tenentId:eventType", "", "boolean"), 4903);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasEventBasedRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:com.lorvoto.shared.modules.common.event.EventType", "clientId:eventType", "", "boolean"), 1665);
        ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateRuleEngineCache", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "clientId", "", "void"), 1678);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastPublishDate", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "clientId", "", "java.util.Date"), 1688);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastFieldPublishDate", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "clientId", "", "java.util.Date"), 1698);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRulesUpdatedDate", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.security.SecurityContext", "user", "", "void"), 1709);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRuleNotes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "java.lang.Long"), 1720);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertRuleNotes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "java.lang.Long"), 1731);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateExistingRuleNotes", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "java.lang.Long"), 1742);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "skipNotesUpdate", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.String:java.lang.String", "existingNoteText:newNoteText", "", "boolean"), 1865);
        ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLatestCDEventForRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long:java.util.Date", "ruleId:clientId:startTime", "", "java.lang.Long"), 5015);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLatestCDEventForRule", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long:java.util.Date", "ruleId:clientId:startTime", "", "java.lang.Long"), 1876);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFieldsByGuidsForRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.util.List:com.lorvoto.shared.modules.customfields.PublishState", "clientId:guids:publishState", "", "java.util.List"), 5078);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFieldsByGuidsForRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.util.List:com.lorvoto.shared.modules.customfields.PublishState", "clientId:guids:publishState", "", "java.util.List"), 1889);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionsByGuidsForRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.modules.customfields.PublishState", "clientId:statementId:guids:publishState", "", "java.util.List"), 5142);
        ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSectionsByGuidsForRules", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.modules.customfields.PublishState", "clientId:statementId:guids:publishState", "", "java.util.List"), 1897);
        ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 5207);
        ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRuleEvents", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 1907);
        ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRuleConditions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 1917);
        ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRuleConditionWithDetails", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:condition", "", "void"), 1927);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertRuleActions", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO", "rule", "", "void"), 1937);
        ajc$tjp_166 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertRuleActionWithDetails", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "rule:action", "", "void"), 1943);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildActionCompositeKey", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "action", "", "java.lang.String"), 2163);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasConditionChanged", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "existing:newCondition", "", "boolean"), 2174);
        ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasActionChanged", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleActionDTO:com.lorvoto.shared.modules.ruleengine.RuleActionDTO", "existing:newAction", "", "boolean"), 2184);
        ajc$tjp_189 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteConditionDetailsForCondition", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "conditionId", "", "void"), 2289);
        ajc$tjp_190 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_191 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 5385);
        ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteActionDetailsForAction", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long", "actionId", "", "void"), 2299);
        ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areCollectionsEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2305);
        ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areOptionValuesEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2315);
        ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areFieldReferencesEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2321);
        ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areSectionReferencesEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2327);
        ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areParametersEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2333);
        ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areIntakeActionsEqual", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2339);
        ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areListsEqualByHashSet", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List", "list1:list2", "", "boolean"), 2349);
        ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areListsEqualById", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.util.List:java.util.List:java.util.function.Function", "list1:list2:idExtractor", "", "boolean"), 2359);
        ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionDetailsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5817);
        ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionDetailsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5817);
        ajc$tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionDetailsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5817);
        ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionDetailsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5817);
        ajc$tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionDetailsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 2369);
        ajc$tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
        ajc$tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 2381);
        ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateRuleFromRow", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 2393);
        ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateRuleEventFromRow", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:java.sql.ResultSet", "rule:rs", "java.sql.SQLException", "void"), 2404);
        ajc$tjp_238 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBlob", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "java.lang.Long:java.lang.String", "clientId:name", "", "com.lorvoto.shared.modules.ruleengine.RuleEngineBlob"), 2680);
        ajc$tjp_241 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 2989);
        ajc$tjp_242 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 3776);
        ajc$tjp_243 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 3896);
        ajc$tjp_251 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4075);
        ajc$tjp_252 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4149);
        ajc$tjp_253 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4213);
        ajc$tjp_254 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4277);
        ajc$tjp_255 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$14", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 2778);
        ajc$tjp_256 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4427);
        ajc$tjp_257 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$16", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 2788);
        ajc$tjp_261 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 4903);
        ajc$tjp_268 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$27", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5078);
        ajc$tjp_269 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$28", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5142);
        ajc$tjp_270 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$29", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5207);
        ajc$tjp_278 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$47", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5628);
        ajc$tjp_279 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$49", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5628);
        ajc$tjp_280 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$54", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "", "", "", "java.lang.Object"), 5934);
        ajc$tjp_281 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateConditionOptionsSelectively", "com.lorvoto.shared.modules.ruleengine.SharedRuleDAO", "com.lorvoto.shared.modules.ruleengine.RuleDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO:com.lorvoto.shared.modules.ruleengine.RuleConditionDTO", "rule:newCondition:existingCondition", "", "void"), 5934);
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.function.Supplier<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.get();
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

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getRulesList_aroundBody103$advice(SharedRuleDAO ajc$this, Long clientId, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getRulesList_aroundBody102(ajc$this, clientId, publishState, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object insertRuleActionWithDetails_aroundBody225$advice(SharedRuleDAO dao, RuleDTO rule, RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            insertRuleActionWithDetails_aroundBody224(dao, rule, action, joinPoint);
            return null;
        });
    }

    // The condition's bean properties as named SQL parameters.
    private static final BeanPropertySqlParameterSource fromRuleCondition_aroundBody76(SharedRuleDAO dao, RuleConditionDTO condition,
            JoinPoint point) {
        return new BeanPropertySqlParameterSource(condition);
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object fromRuleCondition_aroundBody77$advice(SharedRuleDAO dao, RuleConditionDTO condition, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> fromRuleCondition_aroundBody76(dao, condition, joinPoint));
    }

    // Advice of invalidateRuleEngineCache: the method has no body, so the advice only drops the
    // client's entry.
    private static final Object invalidateRuleEngineCache_aroundBody179$advice(SharedRuleDAO dao,
            Long clientId, JoinPoint thisJoinPoint, InvalidateCacheAdvice aspectInstance, ProceedingJoinPoint pjp) {
        try {
            return aspectInstance.cacheInvalidateSingle(pjp);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rules are dated by RULESUPDATEDDATE, custom field publishing by LASTPUBLISHED, both on the
    // client's published configuration.
    private static final Date getLastPublishDate_aroundBody180(SharedRuleDAO dao, Long clientId, JoinPoint point) {
        List<Timestamp> dates = dao.jdbcTemplate.query(
                "SELECT RULESUPDATEDDATE FROM V_CDCONFIG WHERE CLIENT_ID = :lhClientId AND CONFIGTYPE = :configType",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId)).addValue("configType", PublishState.PUBLISHED.name()),
                (rs, rowNum) -> _lambda$21_aroundBody358(rs, rowNum, point));
        return dates.isEmpty() ? null : dates.get(0);
    }

    private static final Date getLastFieldPublishDate_aroundBody182(SharedRuleDAO dao, Long clientId, JoinPoint point) {
        List<Timestamp> dates = dao.jdbcTemplate.query(
                "SELECT LASTPUBLISHED FROM V_CDCONFIG WHERE CLIENT_ID = :lhClientId AND CONFIGTYPE = :configType",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId)).addValue("configType", PublishState.PUBLISHED.name()),
                (rs, rowNum) -> _lambda$22_aroundBody360(rs, rowNum, point));
        return dates.isEmpty() ? null : dates.get(0);
    }

    private static final void updateRulesUpdatedDate_aroundBody184(SharedRuleDAO dao, SecurityContext user, JoinPoint point) {
        dao.jdbcTemplate.update("UPDATE V_CDCONFIG SET RULESUPDATEDDATE = :rulesUpdatedDate, VERSION = VERSION+1 WHERE CLIENT_ID = :lhClientId",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(user.getCurrentClientId())).addValue("rulesUpdatedDate", new Date()));
    }

    // A rule's notes row is inserted the first time and updated after that; the notes id is returned.
    private static final Long updateRuleNotes_aroundBody186(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
        return rule.getNotesId() == null ? dao.insertRuleNotes(rule) : dao.updateExistingRuleNotes(rule);
    }

    private static final Long insertRuleNotes_aroundBody188(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        dao.jdbcTemplate.update("INSERT INTO V_CDRULENOTES (CLIENT_ID, RULE_ID, NOTE_TEXT) VALUES (:clientId, :ruleId, :notes)",
                new MapSqlParameterSource("clientId", rule.getLhClientId()).addValue("ruleId", rule.getId()).addValue("notes", rule.getNotes()),
                keyHolder, new String[] { "ID" });
        return keyHolder.getKey().longValue();
    }

    private static final Long updateExistingRuleNotes_aroundBody190(SharedRuleDAO dao, RuleDTO rule, JoinPoint point) {
        dao.jdbcTemplate.update("UPDATE V_CDRULENOTES SET NOTE_TEXT = :notes WHERE ID = :notesId",
                new MapSqlParameterSource("notesId", rule.getNotesId()).addValue("notes", rule.getNotes()));
        return rule.getNotesId();
    }

    // Actions are paired on their type, target and place in the rule.
    private static final String buildActionCompositeKey_aroundBody232(SharedRuleDAO dao, RuleActionDTO action, JoinPoint point) {
        return action.getActionType() + "|" + action.getRuleActionTarget() + "|" + action.getSortSequence();
    }

    private static final boolean hasConditionChanged_aroundBody234(SharedRuleDAO dao, RuleConditionDTO existing,
            RuleConditionDTO newCondition, JoinPoint point) {
        return !Objects.equals(existing.getRuleConditionType(), newCondition.getRuleConditionType())
                || !Objects.equals(existing.getOperator(), newCondition.getOperator())
                || !Objects.equals(existing.getConditionData(), newCondition.getConditionData())
                || !Objects.equals(existing.getAttributeId(), newCondition.getAttributeId())
                || !Objects.equals(existing.getDateTime(), newCondition.getDateTime())
                || !Objects.equals(existing.getDateType(), newCondition.getDateType())
                || !dao.areListsEqualByHashSet(existing.getPageModes(), newCondition.getPageModes())
                || !dao.areListsEqualByHashSet(existing.getGuidValues(), newCondition.getGuidValues())
                || !dao.areListsEqualByHashSet(existing.getStringValues(), newCondition.getStringValues())
                || !dao.areListsEqualByHashSet(optionGuids(existing.getOptionValues()), optionGuids(newCondition.getOptionValues()))
                || !Objects.equals(existing.getParameters(), newCondition.getParameters());
    }

    private static final boolean hasActionChanged_aroundBody236(SharedRuleDAO dao, RuleActionDTO existing,
            RuleActionDTO newAction, JoinPoint point) {
        return !Objects.equals(existing.getDescription(), newAction.getDescription())
                || !dao.areListsEqualByHashSet(existing.getStringValues(), newAction.getStringValues())
                || !dao.areListsEqualByHashSet(optionGuids(existing.getOptionValues()), optionGuids(newAction.getOptionValues()))
                || !Objects.equals(existing.getParameters(), newAction.getParameters())
                || !Objects.equals(existing.getIntakeActions(), newAction.getIntakeActions());
    }

    private static List<String> optionGuids(List<OptionValueDTO> options) {
        return options == null ? null : options.stream().map(OptionValueDTO::getGuid).collect(Collectors.toList());
    }

    // Removes every operand and parameter row of the condition.
    private static final void deleteConditionDetailsForCondition_aroundBody252(SharedRuleDAO dao, Long conditionId, JoinPoint point) {
        MapSqlParameterSource source = new MapSqlParameterSource("conditionId", conditionId);
        for (String table : new String[] { "V_CDPAGEMODEOPERAND", "V_CDGUIDOPERAND", "V_CDSTRINGOPERAND",
                "V_CDRULECONDITIONPARAMETER", "V_CDOPTIONOPERAND" }) {
            dao.jdbcTemplate.update("DELETE FROM " + table + " WHERE CONDITIONID = :conditionId", source);
        }
    }

    private static final RuleEngineBlob getBlob_aroundBody312(SharedRuleDAO dao, Long clientId, String name, JoinPoint point) {
        List<RuleEngineBlob> blobs = dao.jdbcTemplate.query(
                "SELECT CLIENT_ID AS clientId, NAME AS name, DT AS date, BYTES AS bytes FROM V_VERSIONEDBLOB WHERE CLIENT_ID = :clientId AND NAME = :name",
                new MapSqlParameterSource("clientId", dao.getLHClientId(clientId)).addValue("name", name),
                (rs, rowNum) -> _lambda$57_aroundBody400(rs, rowNum, point));
        return blobs.isEmpty() ? null : blobs.get(0);
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getLastPublishDate_aroundBody181$advice(SharedRuleDAO dao, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getLastPublishDate_aroundBody180(dao, clientId, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getLastFieldPublishDate_aroundBody183$advice(SharedRuleDAO dao, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getLastFieldPublishDate_aroundBody182(dao, clientId, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateRulesUpdatedDate_aroundBody185$advice(SharedRuleDAO dao, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            updateRulesUpdatedDate_aroundBody184(dao, user, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateRuleNotes_aroundBody187$advice(SharedRuleDAO dao, RuleDTO rule, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> updateRuleNotes_aroundBody186(dao, rule, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object insertRuleNotes_aroundBody189$advice(SharedRuleDAO dao, RuleDTO rule, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> insertRuleNotes_aroundBody188(dao, rule, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateExistingRuleNotes_aroundBody191$advice(SharedRuleDAO dao, RuleDTO rule, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> updateExistingRuleNotes_aroundBody190(dao, rule, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object buildActionCompositeKey_aroundBody233$advice(SharedRuleDAO dao, RuleActionDTO action, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> buildActionCompositeKey_aroundBody232(dao, action, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object hasConditionChanged_aroundBody235$advice(SharedRuleDAO dao, RuleConditionDTO existing, RuleConditionDTO newCondition, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> hasConditionChanged_aroundBody234(dao, existing, newCondition, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object hasActionChanged_aroundBody237$advice(SharedRuleDAO dao, RuleActionDTO existing, RuleActionDTO newAction, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> hasActionChanged_aroundBody236(dao, existing, newAction, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object deleteConditionDetailsForCondition_aroundBody253$advice(SharedRuleDAO dao, Long conditionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            deleteConditionDetailsForCondition_aroundBody252(dao, conditionId, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getBlob_aroundBody313$advice(SharedRuleDAO dao, Long clientId, String name, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getBlob_aroundBody312(dao, clientId, name, joinPoint));
    }

    // With UI rules the history comes from the rule history procedure, field changes included;
    // otherwise from the rule's own history rows.
    private static final List getRuleHistoryByRuleId_aroundBody140(SharedRuleDAO dao, Long clientId, Long ruleId,
            boolean includeUIRules, JoinPoint point) {
        if (includeUIRules) {
            return dao.jdbcTemplate.query("b_ucdf_rule_history :clientId, :ruleId",
                    new MapSqlParameterSource("clientId", dao.getLHClientId(clientId)).addValue("ruleId", ruleId),
                    (rs, rowNum) -> (RuleHistoryDTO) _lambda$19_aroundBody355$advice(rs, rowNum, point,
                            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
        }
        return dao.jdbcTemplate.query("SELECT h.ID, h.RULEID, h.RULE_NAME, h.EVENT_ID, h.EVENT_DATE, h.USER_ID, u.NAME AS USER_NAME"
                        + " FROM V_CDRULEHISTORY h LEFT JOIN dbo.V_LHUSER u ON u.ENTITY_ID = h.USER_ID"
                        + " WHERE h.CLIENT_ID = :clientId AND h.RULEID = :ruleId ORDER BY h.EVENT_DATE DESC",
                new MapSqlParameterSource("clientId", dao.getLHClientId(clientId)).addValue("ruleId", ruleId),
                (rs, rowNum) -> (RuleHistoryDTO) _lambda$18_aroundBody353$advice(rs, rowNum, point,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    // The retry advices of updateConditionGuids and populateConditionOptions run the plain methods.
    private static final void updateConditionGuids_aroundBody88(SharedRuleDAO dao, RuleDTO rule, RuleConditionDTO cond,
            JoinPoint point) {
        dao.updateConditionGuids(rule, cond);
    }

    private static final void populateConditionOptions_aroundBody158(SharedRuleDAO dao, RuleDTO rule, ResultSet rs,
            JoinPoint point) {
        dao.populateConditionOptions(rule, rs);
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getRuleHistoryByRuleId_aroundBody141$advice(SharedRuleDAO dao, Long clientId, Long ruleId, boolean includeUIRules, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getRuleHistoryByRuleId_aroundBody140(dao, clientId, ruleId, includeUIRules, joinPoint));
    }
}
