/*
 * Maps JDBC result rows into budget DTOs for a Spring repository that extends BaseDAO: budget
 * template period details, period amounts, budget history, event change logs and event history.
 * Spring calls each RowMapper field once per row. The mapper packs the current ResultSet and the
 * row number into an AspectJ join point, then passes that join point and the DeadLockRetryHandler
 * aspect instance to a matching _aroundBody advice method. It casts the Object that comes back to
 * the mapper's DTO type. The only state shared between calls is the static JoinPoint.StaticPart
 * fields, which all instances of the class share.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * 预算数据访问对象
 * 负责预算模板、预算历史、预算事件等数据的持久化操作
 */
@Repository
public class SharedBudgetDAO extends BaseDAO {

    /**
     * Holds the static part for budgetTemplateCodeMapper's join point. Each mapper reads exactly
     * one field from ajc$tjp_350 to ajc$tjp_355, so the mapping between fields and mappers must
     * stay one to one. Because the fields are static, one value serves every instance of the DAO.
     */
    private static JoinPoint.StaticPart ajc$tjp_350;
    /**
     * Holds the static part for budgetTemplatePeriodDetailMapper. It is read on every row that
     * mapper handles, not just once per query.
     */
    private static JoinPoint.StaticPart ajc$tjp_351;
    /**
     * Holds the static part for budgetPeriodAmountModelRowMapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_352;
    /**
     * Holds the static part for budgetHistoryMapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_353;
    /**
     * Holds the static part for budgetEventChangeLogMapper.
     */
    private static JoinPoint.StaticPart ajc$tjp_354;
    /**
     * Holds the static part for budgetEventHistoryMapper. That mapper is the only one that builds
     * its join point with no this or target object.
     */
    private static JoinPoint.StaticPart ajc$tjp_355;

    // 行映射通过死锁重试切面执行
    private RowMapper<BudgetTemplatePeriodDetailDTO> budgetTemplateCodeMapper =
            (rs, rowNum) -> {
                // Spring calls this once per row with the ResultSet already on that row, and
                // rowNum counts from zero. The mapper must not call next() itself. makeJP receives
                // the DAO as both this and target, so advice that reads getThis() or getTarget()
                // sees this instance. Conversions.intObject boxes rowNum because join point
                // arguments are Objects, so row 0 arrives as Integer 0. A new join point is built
                // for every row, so a query returning 500 rows creates 500 of them.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_350, this, this, rs, Conversions.intObject(rowNum));
                // The advice receives the instance, the raw rs and rowNum, the join point, and the
                // aspect singleton from aspectOf(). The same join point is passed twice, once cast
                // to ProceedingJoinPoint. That cast only holds if the object makeJP returns is a
                // ProceedingJoinPoint; otherwise mapRow throws ClassCastException. The advice
                // result is cast to BudgetTemplatePeriodDetailDTO. Any other type fails that cast
                // and ends the query, while a null passes through unchanged.
                return (BudgetTemplatePeriodDetailDTO) _lambda$0_aroundBody357$advice(this, rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    /**
     * Has the same element type as budgetTemplateCodeMapper, but goes through ajc$tjp_351 and
     * _lambda$1_aroundBody359$advice instead. The compiler cannot catch passing the wrong one of
     * the two to a query. Callers must pick the field by name.
     */
    private RowMapper<BudgetTemplatePeriodDetailDTO> budgetTemplatePeriodDetailMapper =
            (rs, rowNum) -> {
                // Builds its join point the same way as the template code mapper, with this DAO as
                // this and target and rs plus the boxed rowNum as arguments. Only the static part
                // differs. If a shared static part were reused here, the two mappers would be
                // indistinguishable to the advice.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_351, this, this, rs, Conversions.intObject(rowNum));
                // Calls _lambda$1_aroundBody359$advice. Its result must be a
                // BudgetTemplatePeriodDetailDTO or null, or the cast fails on the first row.
                return (BudgetTemplatePeriodDetailDTO) _lambda$1_aroundBody359$advice(this, rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    /**
     * Produces BudgetPeriodAmountDTO rows through ajc$tjp_352 and _lambda$2_aroundBody361$advice.
     */
    private RowMapper<BudgetPeriodAmountDTO> budgetPeriodAmountModelRowMapper =
            (rs, rowNum) -> {
                // The argument order is fixed as rs first, then the boxed rowNum. Advice that
                // reads getArgs() by index depends on this order, so swapping the two would break
                // it.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_352, this, this, rs, Conversions.intObject(rowNum));
                // The cast target is BudgetPeriodAmountDTO. The advice is typed to return Object,
                // so a type mismatch only shows up at runtime.
                return (BudgetPeriodAmountDTO) _lambda$2_aroundBody361$advice(this, rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    /**
     * Produces BudgetHistoryDTO rows through ajc$tjp_353 and _lambda$3_aroundBody363$advice.
     */
    private RowMapper<BudgetHistoryDTO> budgetHistoryMapper =
            (rs, rowNum) -> {
                // The advice sees this instance as this and target, and each row's own ResultSet
                // position and row number as arguments.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_353, this, this, rs, Conversions.intObject(rowNum));
                // The DeadLockRetryHandler.aspectOf() lookup runs on every row, not once per
                // query. The cast narrows the advice result to BudgetHistoryDTO.
                return (BudgetHistoryDTO) _lambda$3_aroundBody363$advice(this, rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    /**
     * Produces BudgetEventChangeLogDTO rows through ajc$tjp_354 and
     * _lambda$4_aroundBody365$advice.
     */
    private RowMapper<BudgetEventChangeLogDTO> budgetEventChangeLogMapper =
            (rs, rowNum) -> {
                // Like the other instance mappers, this builds a fresh join point per call, so no
                // join point is shared between rows or between concurrent queries.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_354, this, this, rs, Conversions.intObject(rowNum));
                // Narrows the advice result to BudgetEventChangeLogDTO. An exception thrown here
                // or inside the advice comes out of mapRow and aborts the surrounding query.
                return (BudgetEventChangeLogDTO) _lambda$4_aroundBody365$advice(this, rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    // 静态映射,无 this/target
    private RowMapper<BudgetEventHistoryDTO> budgetEventHistoryMapper =
            (rs, rowNum) -> {
                // Passing null for both this and target means the join point's getThis() and
                // getTarget() return null. Any advice applied here must handle that case. The row
                // arguments are still rs and the boxed rowNum.
                JoinPoint joinPoint = Factory.makeJP(SharedBudgetDAO.ajc$tjp_355, null, null, rs, Conversions.intObject(rowNum));
                // Unlike the other five, this advice call takes no DAO instance as its first
                // argument. The value it returns therefore cannot depend on this object through
                // that parameter. The result is cast to BudgetEventHistoryDTO.
                return (BudgetEventHistoryDTO) _lambda$5_aroundBody367$advice(rs, rowNum, joinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
            };

    /**
     * These static parts share a type with ajc$tjp_350 to ajc$tjp_355 above and are numbered from
     * 0 to 284. Any new field of this kind needs a suffix outside both ranges, because two static
     * fields with the same name would not compile.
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
    /**
     * This block continues the same numbering. Each name has to stay unique among all StaticPart
     * fields in the class.
     */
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
    /**
     * The declarations are all private static, so nothing outside this class can read or assign
     * them directly.
     */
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
    /**
     * This is the last field in the 0 to 284 run. The numbering then skips to 350, where the six
     * fields read by the mappers begin.
     */
    private static JoinPoint.StaticPart ajc$tjp_284;

}
