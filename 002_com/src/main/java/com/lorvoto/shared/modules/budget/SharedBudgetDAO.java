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

import com.lorvoto.shared.jdbc.DAOHelper;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.RoleType;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetAggregationQueueDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateCodeDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO;
import com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO;
import com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO;
import com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO;
import com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO;
import com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetNoteType;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.modules.budget.enums.CustomCodeBudgetSummaryCategory;
import com.lorvoto.shared.modules.budget.enums.LawfirmRights;
import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;
import com.lorvoto.shared.modules.budget.enums.MatterSelection;
import com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import lombok.SneakyThrows;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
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
    private static JoinPoint.StaticPart ajc$tjp_285;
    private static JoinPoint.StaticPart ajc$tjp_286;
    private static JoinPoint.StaticPart ajc$tjp_287;
    private static JoinPoint.StaticPart ajc$tjp_288;
    private static JoinPoint.StaticPart ajc$tjp_289;
    private static JoinPoint.StaticPart ajc$tjp_290;
    private static JoinPoint.StaticPart ajc$tjp_291;
    private static JoinPoint.StaticPart ajc$tjp_292;
    private static JoinPoint.StaticPart ajc$tjp_293;
    private static JoinPoint.StaticPart ajc$tjp_294;
    private static JoinPoint.StaticPart ajc$tjp_295;
    private static JoinPoint.StaticPart ajc$tjp_296;
    private static JoinPoint.StaticPart ajc$tjp_297;
    private static JoinPoint.StaticPart ajc$tjp_298;
    private static JoinPoint.StaticPart ajc$tjp_299;
    private static JoinPoint.StaticPart ajc$tjp_300;
    private static JoinPoint.StaticPart ajc$tjp_301;
    private static JoinPoint.StaticPart ajc$tjp_302;
    private static JoinPoint.StaticPart ajc$tjp_303;
    private static JoinPoint.StaticPart ajc$tjp_304;
    private static JoinPoint.StaticPart ajc$tjp_305;
    private static JoinPoint.StaticPart ajc$tjp_306;
    private static JoinPoint.StaticPart ajc$tjp_307;
    private static JoinPoint.StaticPart ajc$tjp_308;
    private static JoinPoint.StaticPart ajc$tjp_309;
    private static JoinPoint.StaticPart ajc$tjp_310;
    private static JoinPoint.StaticPart ajc$tjp_311;
    private static JoinPoint.StaticPart ajc$tjp_312;
    private static JoinPoint.StaticPart ajc$tjp_313;
    private static JoinPoint.StaticPart ajc$tjp_314;
    private static JoinPoint.StaticPart ajc$tjp_315;
    private static JoinPoint.StaticPart ajc$tjp_316;
    private static JoinPoint.StaticPart ajc$tjp_317;
    private static JoinPoint.StaticPart ajc$tjp_318;
    private static JoinPoint.StaticPart ajc$tjp_319;
    private static JoinPoint.StaticPart ajc$tjp_320;
    private static JoinPoint.StaticPart ajc$tjp_321;
    private static JoinPoint.StaticPart ajc$tjp_322;
    private static JoinPoint.StaticPart ajc$tjp_323;
    private static JoinPoint.StaticPart ajc$tjp_324;
    private static JoinPoint.StaticPart ajc$tjp_325;
    private static JoinPoint.StaticPart ajc$tjp_326;
    private static JoinPoint.StaticPart ajc$tjp_327;
    private static JoinPoint.StaticPart ajc$tjp_328;
    private static JoinPoint.StaticPart ajc$tjp_329;
    private static JoinPoint.StaticPart ajc$tjp_330;
    private static JoinPoint.StaticPart ajc$tjp_331;
    private static JoinPoint.StaticPart ajc$tjp_332;
    private static JoinPoint.StaticPart ajc$tjp_333;
    private static JoinPoint.StaticPart ajc$tjp_334;
    private static JoinPoint.StaticPart ajc$tjp_335;
    private static JoinPoint.StaticPart ajc$tjp_336;
    private static JoinPoint.StaticPart ajc$tjp_337;
    private static JoinPoint.StaticPart ajc$tjp_338;
    private static JoinPoint.StaticPart ajc$tjp_339;
    private static JoinPoint.StaticPart ajc$tjp_340;
    private static JoinPoint.StaticPart ajc$tjp_341;
    private static JoinPoint.StaticPart ajc$tjp_342;
    private static JoinPoint.StaticPart ajc$tjp_343;
    private static JoinPoint.StaticPart ajc$tjp_344;
    private static JoinPoint.StaticPart ajc$tjp_345;
    private static JoinPoint.StaticPart ajc$tjp_346;
    private static JoinPoint.StaticPart ajc$tjp_347;
    private static JoinPoint.StaticPart ajc$tjp_348;
    private static JoinPoint.StaticPart ajc$tjp_349;
    private static JoinPoint.StaticPart ajc$tjp_356;
    private static JoinPoint.StaticPart ajc$tjp_357;
    private static JoinPoint.StaticPart ajc$tjp_358;
    private static JoinPoint.StaticPart ajc$tjp_359;
    private static JoinPoint.StaticPart ajc$tjp_360;
    private static JoinPoint.StaticPart ajc$tjp_361;
    private static JoinPoint.StaticPart ajc$tjp_362;
    private static JoinPoint.StaticPart ajc$tjp_363;
    private static JoinPoint.StaticPart ajc$tjp_364;
    private static JoinPoint.StaticPart ajc$tjp_365;
    private static JoinPoint.StaticPart ajc$tjp_366;
    private static JoinPoint.StaticPart ajc$tjp_367;
    private static JoinPoint.StaticPart ajc$tjp_368;
    private static JoinPoint.StaticPart ajc$tjp_369;
    private static JoinPoint.StaticPart ajc$tjp_370;
    private static JoinPoint.StaticPart ajc$tjp_371;
    private static JoinPoint.StaticPart ajc$tjp_372;
    private static JoinPoint.StaticPart ajc$tjp_373;
    private static JoinPoint.StaticPart ajc$tjp_374;
    private static JoinPoint.StaticPart ajc$tjp_375;
    private static JoinPoint.StaticPart ajc$tjp_376;
    private static JoinPoint.StaticPart ajc$tjp_377;
    private static JoinPoint.StaticPart ajc$tjp_378;
    private static JoinPoint.StaticPart ajc$tjp_379;
    private static JoinPoint.StaticPart ajc$tjp_380;
    private static JoinPoint.StaticPart ajc$tjp_381;
    private static JoinPoint.StaticPart ajc$tjp_382;
    private static JoinPoint.StaticPart ajc$tjp_383;
    private static JoinPoint.StaticPart ajc$tjp_384;
    private static JoinPoint.StaticPart ajc$tjp_385;
    private static JoinPoint.StaticPart ajc$tjp_386;
    private static JoinPoint.StaticPart ajc$tjp_387;
    private static JoinPoint.StaticPart ajc$tjp_388;
    private static JoinPoint.StaticPart ajc$tjp_389;
    private static JoinPoint.StaticPart ajc$tjp_390;
    private static JoinPoint.StaticPart ajc$tjp_391;
    private static JoinPoint.StaticPart ajc$tjp_392;
    private static JoinPoint.StaticPart ajc$tjp_393;
    private static JoinPoint.StaticPart ajc$tjp_394;
    private static JoinPoint.StaticPart ajc$tjp_395;
    private static JoinPoint.StaticPart ajc$tjp_396;
    private static JoinPoint.StaticPart ajc$tjp_397;
    private static JoinPoint.StaticPart ajc$tjp_398;
    private static JoinPoint.StaticPart ajc$tjp_399;
    private static JoinPoint.StaticPart ajc$tjp_400;
    private static JoinPoint.StaticPart ajc$tjp_401;
    private static JoinPoint.StaticPart ajc$tjp_402;
    private static JoinPoint.StaticPart ajc$tjp_403;
    private static JoinPoint.StaticPart ajc$tjp_404;
    private static JoinPoint.StaticPart ajc$tjp_405;
    private static JoinPoint.StaticPart ajc$tjp_406;
    private static JoinPoint.StaticPart ajc$tjp_407;
    private static JoinPoint.StaticPart ajc$tjp_408;
    private static JoinPoint.StaticPart ajc$tjp_409;
    private static JoinPoint.StaticPart ajc$tjp_410;
    private static JoinPoint.StaticPart ajc$tjp_411;
    private static JoinPoint.StaticPart ajc$tjp_412;
    private static JoinPoint.StaticPart ajc$tjp_413;
    private static JoinPoint.StaticPart ajc$tjp_414;
    private static JoinPoint.StaticPart ajc$tjp_415;
    private static JoinPoint.StaticPart ajc$tjp_416;
    private static JoinPoint.StaticPart ajc$tjp_417;
    private static JoinPoint.StaticPart ajc$tjp_418;
    private static JoinPoint.StaticPart ajc$tjp_419;
    private static JoinPoint.StaticPart ajc$tjp_420;
    private static JoinPoint.StaticPart ajc$tjp_421;
    private static JoinPoint.StaticPart ajc$tjp_422;
    private static JoinPoint.StaticPart ajc$tjp_423;
    private static JoinPoint.StaticPart ajc$tjp_424;
    private static JoinPoint.StaticPart ajc$tjp_425;
    private static JoinPoint.StaticPart ajc$tjp_426;
    private static JoinPoint.StaticPart ajc$tjp_427;
    private static JoinPoint.StaticPart ajc$tjp_428;
    private static JoinPoint.StaticPart ajc$tjp_429;
    private static JoinPoint.StaticPart ajc$tjp_430;
    private static JoinPoint.StaticPart ajc$tjp_431;
    private static JoinPoint.StaticPart ajc$tjp_432;
    private static JoinPoint.StaticPart ajc$tjp_433;
    private static JoinPoint.StaticPart ajc$tjp_434;
    private static JoinPoint.StaticPart ajc$tjp_435;
    private static JoinPoint.StaticPart ajc$tjp_436;
    private static JoinPoint.StaticPart ajc$tjp_437;
    private static JoinPoint.StaticPart ajc$tjp_438;
    private static JoinPoint.StaticPart ajc$tjp_439;
    private static JoinPoint.StaticPart ajc$tjp_440;
    private static JoinPoint.StaticPart ajc$tjp_441;
    private static JoinPoint.StaticPart ajc$tjp_442;
    private static JoinPoint.StaticPart ajc$tjp_443;
    private static JoinPoint.StaticPart ajc$tjp_444;
    private static JoinPoint.StaticPart ajc$tjp_445;
    private static JoinPoint.StaticPart ajc$tjp_446;
    private static JoinPoint.StaticPart ajc$tjp_447;
    private static JoinPoint.StaticPart ajc$tjp_448;
    private static JoinPoint.StaticPart ajc$tjp_449;
    private static JoinPoint.StaticPart ajc$tjp_450;
    private static JoinPoint.StaticPart ajc$tjp_451;
    private static JoinPoint.StaticPart ajc$tjp_452;
    private static JoinPoint.StaticPart ajc$tjp_453;
    private static JoinPoint.StaticPart ajc$tjp_454;
    private static JoinPoint.StaticPart ajc$tjp_455;
    private static JoinPoint.StaticPart ajc$tjp_456;
    private static JoinPoint.StaticPart ajc$tjp_457;
    private static JoinPoint.StaticPart ajc$tjp_458;
    private static JoinPoint.StaticPart ajc$tjp_459;
    private static JoinPoint.StaticPart ajc$tjp_460;
    private static JoinPoint.StaticPart ajc$tjp_461;
    private static JoinPoint.StaticPart ajc$tjp_462;
    private static JoinPoint.StaticPart ajc$tjp_463;
    private static JoinPoint.StaticPart ajc$tjp_464;
    private static JoinPoint.StaticPart ajc$tjp_465;
    private static JoinPoint.StaticPart ajc$tjp_466;
    private static JoinPoint.StaticPart ajc$tjp_467;
    private static JoinPoint.StaticPart ajc$tjp_468;
    private static JoinPoint.StaticPart ajc$tjp_469;
    private static JoinPoint.StaticPart ajc$tjp_470;
    private static JoinPoint.StaticPart ajc$tjp_471;
    private static JoinPoint.StaticPart ajc$tjp_472;
    private static JoinPoint.StaticPart ajc$tjp_473;
    private static JoinPoint.StaticPart ajc$tjp_474;
    private static JoinPoint.StaticPart ajc$tjp_475;
    private static JoinPoint.StaticPart ajc$tjp_476;
    private static JoinPoint.StaticPart ajc$tjp_477;
    private static JoinPoint.StaticPart ajc$tjp_478;

    static {
        // Java runs this block once, before any instance can exist, so whatever ajc$preClinit
        // prepares is in place before any method below builds a join point. Moving the call out of
        // the static block would give up that ordering.
        ajc$preClinit();
    }

    // Each method below builds its join point and runs its body through the deadlock retry advice.
    protected List<BudgetMatterDTO> getBudgetMatters(Long budgetId, Long budgetFiscalYearId, Long clientId) {
        // Copies parameters into locals and then into an args array whose indexes follow the
        // parameter order (budgetId at 0, budgetFiscalYearId at 1, clientId at 2), so anything
        // reading the join point's arguments sees them as declared.
        Long budgetIdArg = budgetId;
        Long budgetFiscalYearIdArg = budgetFiscalYearId;
        Long clientIdArg = clientId;
        JoinPoint.StaticPart part = ajc$tjp_1;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = budgetFiscalYearIdArg;
        args[2] = clientIdArg;
        // Binds the static part to this as both the executing object and the target, plus the args
        // array. The same object is handed to the advice twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint, the form advice uses to proceed.
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The advice hands back an Object, so the result is cast to the raw List type; a null from
        // the advice passes through the cast and reaches the caller as null.
        return (List) getBudgetMatters_aroundBody1$advice(this, budgetIdArg, budgetFiscalYearIdArg, clientIdArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * matterIds goes into the args array as the caller's own list reference, not a copy, so
     * changes the caller makes to that list during the call are visible through the join point
     * too. The method returns nothing, so any value the advice produces is dropped.
     */
    protected void addBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        Long budgetIdArg = budgetId;
        List matterIdList = matterIds;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_3;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = matterIdList;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        addBudgetMatters_aroundBody3$advice(this, budgetIdArg, matterIdList, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same argument shape and order as addBudgetMatters, but built on its own static part
     * ajc$tjp_5, so advice can tell a removal from an addition by the join point even though the
     * argument types are identical.
     */
    protected void removeBudgetMatters(Long budgetId, List<Long> matterIds, SecurityContext context) {
        Long budgetIdArg = budgetId;
        List matterIdList = matterIds;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_5;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = matterIdList;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        removeBudgetMatters_aroundBody5$advice(this, budgetIdArg, matterIdList, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Five arguments travel in the join point: matterId at 0, dataClass at 1, vendorEntityId at 2,
     * the access flag at 3 and the security context at 4. Keeping that index order in step with
     * the parameter order matters to any code reading the join point's arguments.
     */
    protected List<BudgetSummaryDTO> getBudgetSummaryList(Long matterId, DataClass dataClass, Long vendorEntityId,
            boolean canAccessAdvancedBudget, SecurityContext securityContext) {
        Long matterIdArg = matterId;
        DataClass dataClassArg = dataClass;
        Long vendorEntityIdArg = vendorEntityId;
        boolean canAccessAdvancedBudgetArg = canAccessAdvancedBudget;
        SecurityContext context = securityContext;
        JoinPoint.StaticPart part = ajc$tjp_7;
        Object[] args = new Object[5];
        args[0] = matterIdArg;
        args[1] = dataClassArg;
        args[2] = vendorEntityIdArg;
        // An Object array cannot hold a primitive, so Conversions.booleanObject boxes the flag.
        // For canAccessAdvancedBudget = true, args[3] holds a Boolean true while the primitive
        // true is still passed separately to the advice call below.
        args[3] = Conversions.booleanObject(canAccessAdvancedBudgetArg);
        args[4] = context;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The advice receives both the unboxed values and the join point, so the two views of the
        // arguments must be built from the same locals to stay consistent.
        return (List) getBudgetSummaryList_aroundBody7$advice(this, matterIdArg, dataClassArg, vendorEntityIdArg,
                canAccessAdvancedBudgetArg, context, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Follows the three-argument shape of getBudgetMatters, with budgetId at index 0,
     * vendorEntityId at 1 and the security context at 2, and casts the advice result to a raw
     * List.
     */
    protected List<BudgetHistoryDTO> getBudgetHistory(Long budgetId, Long vendorEntityId, SecurityContext context) {
        Long budgetIdArg = budgetId;
        Long vendorEntityIdArg = vendorEntityId;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_9;
        Object[] args = new Object[3];
        args[0] = budgetIdArg;
        args[1] = vendorEntityIdArg;
        args[2] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (List) getBudgetHistory_aroundBody9$advice(this, budgetIdArg, vendorEntityIdArg, contextArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SecurityCheck(type = SecurityType.BUDGET_UPDATE)
    public Long updateBudget(@SecurityObject BudgetCreationDTO budgetCreationDTO, SecurityContext context) {
        BudgetCreationDTO dto = budgetCreationDTO;
        SecurityContext contextArg = context;
        // Uses the makeJP overload that takes two arguments directly, so no args array is built;
        // dto and contextArg become the join point's arguments in that order.
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, dto, contextArg);
        // Security check runs before the deadlock retry advice.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        // securityAccess is an ordinary call on the line before, so any exception it throws leaves
        // this method before the retry advice is reached, and a rejected update never gets an
        // attempt. The advice result is cast to Long; a null comes back to the caller as null.
        return (Long) updateBudget_aroundBody11$advice(this, dto, contextArg, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * startDate and endDate are java.util.Date objects, which are mutable, and the caller's
     * references go into the args array unchanged. Altering them after the call starts alters what
     * the join point reports.
     */
    protected Long createBudgetFiscalYear(Long budgetId, Date startDate, Date endDate, SecurityContext context) {
        Long budgetIdArg = budgetId;
        Date startDateArg = startDate;
        Date endDateArg = endDate;
        SecurityContext contextArg = context;
        JoinPoint.StaticPart part = ajc$tjp_13;
        Object[] args = new Object[4];
        args[0] = budgetIdArg;
        args[1] = startDateArg;
        args[2] = endDateArg;
        args[3] = contextArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // The new fiscal year's result is whatever Long the advice returns, cast from Object; a
        // null passes through unchanged.
        return (Long) createBudgetFiscalYear_aroundBody13$advice(this, budgetIdArg, startDateArg, endDateArg, contextArg,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Seven arguments: the entity fiscal year id at 0, the fiscal year id at 1, matterFsVendorId
     * at 2, the status at 3, assumptions at 4, the removal flag at 5 and the context at 6.
     */
    protected Long updateBudgetEntityFiscalYear(Long budgetEntityFiscalYearId, Long budgetFiscalYearId,
            Long matterFsVendorId, BudgetStatus budgetStatus, String assumptions, boolean isRemovedFromBudget,
            SecurityContext securityContext) {
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        Long budgetFiscalYearIdArg = budgetFiscalYearId;
        Long matterFsVendorIdArg = matterFsVendorId;
        BudgetStatus status = budgetStatus;
        String assumptionsArg = assumptions;
        boolean isRemovedFromBudgetArg = isRemovedFromBudget;
        SecurityContext context = securityContext;
        JoinPoint.StaticPart part = ajc$tjp_15;
        Object[] args = new Object[7];
        args[0] = budgetEntityFiscalYearIdArg;
        args[1] = budgetFiscalYearIdArg;
        args[2] = matterFsVendorIdArg;
        args[3] = status;
        args[4] = assumptionsArg;
        // Boxes the removal flag for the args array; for isRemovedFromBudget = false, args[5]
        // holds a Boolean false while the primitive goes straight to the advice.
        args[5] = Conversions.booleanObject(isRemovedFromBudgetArg);
        args[6] = context;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Argument order in this call must match the advice method's parameter list. Three Long
        // ids sit side by side, so a swap among them would still compile and would quietly pass
        // the wrong id.
        return (Long) updateBudgetEntityFiscalYear_aroundBody15$advice(this, budgetEntityFiscalYearIdArg,
                budgetFiscalYearIdArg, matterFsVendorIdArg, status, assumptionsArg, isRemovedFromBudgetArg, context,
                point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Identifies the acting user by userId rather than by a SecurityContext, and returns an event
     * DTO instead of an id, cast from the advice's Object result.
     */
    protected BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod(Long budgetEntityFyPeriodId,
            Long budgetEntityFiscalYearId, Date startDate, Date endDate, BudgetStatus budgetStatus, int periodNumber,
            Long userId) {
        Long budgetEntityFyPeriodIdArg = budgetEntityFyPeriodId;
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        Date startDateArg = startDate;
        Date endDateArg = endDate;
        BudgetStatus status = budgetStatus;
        int periodNumberArg = periodNumber;
        Long userIdArg = userId;
        JoinPoint.StaticPart part = ajc$tjp_17;
        Object[] args = new Object[7];
        args[0] = budgetEntityFyPeriodIdArg;
        args[1] = budgetEntityFiscalYearIdArg;
        args[2] = startDateArg;
        args[3] = endDateArg;
        args[4] = status;
        // Conversions.intObject boxes the period number so it can sit in the Object array; for
        // periodNumber = 3, args[5] holds an Integer 3 while the int 3 is passed separately to the
        // advice.
        args[5] = Conversions.intObject(periodNumberArg);
        args[6] = userIdArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Seven arguments again, with two Long ids at the front and two Dates next; as with the
        // fiscal year update, a swap between same-typed neighbours would compile and pass
        // silently.
        return (BudgetEntityFiscalYearPeriodEventDTO) updateBudgetEntityFiscalYearPeriod_aroundBody17$advice(this,
                budgetEntityFyPeriodIdArg, budgetEntityFiscalYearIdArg, startDateArg, endDateArg, status,
                periodNumberArg, userIdArg, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Takes no SecurityContext and returns nothing; the two assumption texts are carried as given,
     * null included, into both the args array and the advice call.
     */
    protected void updateKeyMatterAssumptions(Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId,
            String keyMatterAssumptions, String moreKeyMatterAssumptions) {
        Long budgetEntityFiscalYearEventIdArg = budgetEntityFiscalYearEventId;
        Long budgetEntityFiscalYearIdArg = budgetEntityFiscalYearId;
        String keyMatterAssumptionsArg = keyMatterAssumptions;
        String moreKeyMatterAssumptionsArg = moreKeyMatterAssumptions;
        JoinPoint.StaticPart part = ajc$tjp_19;
        Object[] args = new Object[4];
        args[0] = budgetEntityFiscalYearEventIdArg;
        args[1] = budgetEntityFiscalYearIdArg;
        args[2] = keyMatterAssumptionsArg;
        // The two String arguments fill indexes 2 and 3 in parameter order; since both are
        // Strings, exchanging keyMatterAssumptions and moreKeyMatterAssumptions anywhere in this
        // method would compile and store each text in the other's place.
        args[3] = moreKeyMatterAssumptionsArg;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        // Like the other void operations, this discards whatever the advice returns, so callers
        // learn of a failure only through an exception that propagates out of the advice.
        updateKeyMatterAssumptions_aroundBody19$advice(this, budgetEntityFiscalYearEventIdArg,
                budgetEntityFiscalYearIdArg, keyMatterAssumptionsArg, moreKeyMatterAssumptionsArg, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns the Long produced by the advice helper for these six values; a null result passes
     * through the cast unchanged to the caller.
     */
    protected Long updateBudgetEntityPeriodDetail(Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId,
            String detailType, Long budgetCodeDetailId, BigDecimal amount, Long userId) {
        // Factory.makeJP has overloads only for zero, one or two separate arguments, so six values
        // travel as one Object[]. Advice reading getArgs() sees budgetEntityPdDetailId at index 0
        // through userId at index 5.
        Object[] args = new Object[] {budgetEntityPdDetailId, budgetEntityFyPeriodId, detailType, budgetCodeDetailId,
                amount, userId};
        // The DAO is passed as both the executing object and the target, so getThis() and
        // getTarget() on the join point both return this instance.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, args);
        // The same join point goes in twice, typed as JoinPoint and as ProceedingJoinPoint. The
        // cast holds because Factory.makeJP builds an implementation of ProceedingJoinPoint.
        return (Long) updateBudgetEntityPeriodDetail_aroundBody21$advice(this, budgetEntityPdDetailId,
                budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The cast checks only that the helper's result is a List, because of erasure; a wrong element
     * type surfaces later, where an element is read as BudgetLawFirmOfficeDTO.
     */
    protected List<BudgetLawFirmOfficeDTO> getMatterVendorParticipants(Long matterId) {
        // With one argument, makeJP takes matterId directly, so getArgs() on this join point has
        // length one.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, matterId);
        return (List<BudgetLawFirmOfficeDTO>) getMatterVendorParticipants_aroundBody23$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Has no result, and nothing here catches exceptions, so any failure from the helper reaches
     * the caller unchanged.
     */
    protected void updateBudgetStatus(Long budgetId, String budgetStatusId) {
        // Two arguments still fit the separate-argument overload, so no array is built.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, budgetId, budgetStatusId);
        updateBudgetStatus_aroundBody25$advice(this, budgetId, budgetStatusId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The annotations declare BUDGET_READ as the access type and mark budgetId as the object it
     * applies to. This is the only method that also invokes the security advice itself.
     */
    @SecurityCheck(type = SecurityType.BUDGET_READ)
    public BudgetDTO getBudgetByBudgetId(SecurityContext securityContext, @SecurityObject Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, securityContext, budgetId);
        // Runs before the helper, on the same join point, with securityContext at index 0 and
        // budgetId at index 1. If this call throws, the lookup below never starts.
        SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
        return (BudgetDTO) getBudgetByBudgetId_aroundBody27$advice(this, securityContext, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Unlike getBudgetByBudgetId, nothing here calls SecurityAccessAdvice; securityContext only
     * travels as a join point argument and a helper parameter.
     */
    public BudgetDTO getBudgetBasicDetailByBudgetId(SecurityContext securityContext, Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, securityContext, budgetId);
        return (BudgetDTO) getBudgetBasicDetailByBudgetId_aroundBody29$advice(this, securityContext, budgetId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplatePeriodDetailList(Long budgetTemplateId,
            Long billingCodeId, String detailType) {
        // Three values exceed the two-argument overload, so they are packed in declaration order:
        // template id, billing code id, then detailType.
        Object[] args = new Object[] {budgetTemplateId, billingCodeId, detailType};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, args);
        return (List<BudgetTemplatePeriodDetailDTO>) getBudgetTemplatePeriodDetailList_aroundBody31$advice(this,
                budgetTemplateId, billingCodeId, detailType, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }
    public List<BudgetTemplatePeriodDetailDTO> getBudgetTemplateCodeList(final Long budgetTemplateId) {

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // Each row becomes a DTO through the inherited budgetTemplateCodeMapper, and a query with
        // no rows gives an empty list.
        return jdbcTemplate.query(B_BUDGET_TEMPLATE_BILLING_CODE, paramSource, budgetTemplateCodeMapper);
    }


    /**
     * Populates the period detail from the current row of the result set.
     */
    @SneakyThrows
    private void populateBudgetTemplatePeriodDetails(final ResultSet resultSet,
                                                     final BudgetTemplatePeriodDetailDTO periodDetail) {

        // A detail_type value missing from budgetDetailTypeMap makes the lookup return null, which
        // then becomes the stored detail type.
        final BudgetPeriodDetailType budgetType = BudgetPeriodDetailType.budgetDetailTypeMap.get(resultSet.getString("detail_type"));
        periodDetail.setDetailType(budgetType);
        // The id columns are read through the inherited getLong, while the code and description
        // columns are read as plain strings.
        periodDetail.setBillingCodeId(getLong(resultSet,"billing_code_id"));
        periodDetail.setBudgetCode(resultSet.getString("budget_code_owner"));
        periodDetail.setBudgetCodeDescription(resultSet.getString("budget_code_desc"));
        periodDetail.setParentBillingCodeId(getLong(resultSet,"parent_billing_code_id"));
        periodDetail.setParentCodeOwner(resultSet.getString("parent_code_owner"));
        periodDetail.setParentBillingCodeDescription(resultSet.getString("parent_code_desc"));
        periodDetail.setBudgetTemplateCodeId(getLong(resultSet,"budget_template_code_id"));
    }
    public List<BudgetTemplateDTO> getBudgetTemplates(final Long entityId, final boolean listAll) {
        // the procedure expects the flag as "T" or "F"
        final MapSqlParameterSource paramSource =
                new MapSqlParameterSource("entityId", entityId)
                        .addValue("listAll", BooleanUtils.toString(listAll, "T", "F"));

        // Each row is mapped by _lambda$16 with its row index, and the entity id and flag are
        // bound by name.
        return jdbcTemplate.query(b_template_list, paramSource, (resultSet, index) -> _lambda$16(resultSet, index));
    }
    public void deleteBudgetTemplates(final List<Long> budgetTemplateIds, Long userEntityId) {
        // The ids go through createIdList so the whole list binds to the single :budgetTemplateIds
        // argument, and userEntityId fills the second placeholder.
        final MapSqlParameterSource paramSource =
                new MapSqlParameterSource("budgetTemplateIds", createIdList(budgetTemplateIds))
                        .addValue("userEntityId", userEntityId);

        // The affected-row count that update returns is discarded, so the caller cannot tell how
        // many templates were removed.
        jdbcTemplate.update(b_budget_template_del, paramSource);
    }
    public BudgetTemplateDTO getBudgetTemplate(final Long budgetTemplateId) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // queryForObject requires exactly one row, and Spring throws when the procedure returns
        // none or several.
        return jdbcTemplate.queryForObject(b_budget_template_get, paramSource, (rs, num) -> _lambda$17(rs, num));
    }
    public Optional<BillingCodeDTO> getBillingCode(final Long billingCodeId) {

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("billingCodeId", billingCodeId);
        // The extractor form hands the whole result set to extractBillingCodeOptional, which
        // decides between an empty and a present Optional.
        return jdbcTemplate.query(b_billing_code_get, paramSource, (final ResultSet rs) -> extractBillingCodeOptional(rs));
    }
    public List<BudgetCodeDTO> getBudgetCodes(final Long budgetId) {
        // The type map is fetched once before the query and shared by every row's mapping, and
        // budgetId is passed along to each row as well.
        final Map<String, BudgetCodeType> budgetCodeTypeMap = BudgetCodeType.getBudgetCodeTypeMap();

        final MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
        return jdbcTemplate.query(b_budget_code_list, paramSource, (rs, num) -> mapBudgetCodeRow(budgetCodeTypeMap, budgetId, rs, num));
    }
    /**
     * Calls the same b_billing_code_get procedure as getBillingCode, but extractPhaseCodeType
     * reduces the result to an Optional WorkType.
     */
    public Optional<BudgetCodeType> getPhaseCodeType(final Long billingCodeId) {
        final MapSqlParameterSource paramSource = new MapSqlParameterSource("billingCodeId", billingCodeId);
        return jdbcTemplate.query(b_billing_code_get_phase_code_type, paramSource, (final ResultSet rs) -> extractPhaseCodeType(rs));
    }

    /**
     * The three values go into an array, keeping budgetStatus as the enum constant, not as a
     * string.
     */
    protected void updateBudgetEntityFiscalYearStatus(Long budgetEntityFiscalYearId, BudgetStatus budgetStatus,
            Long userId) {
        // Index order here is the order advice sees: id at 0, status at 1, userId at 2.
        Object[] args = new Object[] {budgetEntityFiscalYearId, budgetStatus, userId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, args);
        updateBudgetEntityFiscalYearStatus_aroundBody49$advice(this, budgetEntityFiscalYearId, budgetStatus, userId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's Long. The five inputs, including comment and its ObjectNoteType, all
     * reach the helper and the join point.
     */
    protected Long updateBudgetEntityFiscalYearPeriodStatus(Long budgetEntityFiscalYearPeriodId,
            BudgetStatus budgetStatus, String comment, ObjectNoteType commentType, SecurityContext securityContext) {
        Object[] args = new Object[] {budgetEntityFiscalYearPeriodId, budgetStatus, comment, commentType,
                securityContext};
        // Built from the five-element array assembled just above.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, args);
        return (Long) updateBudgetEntityFiscalYearPeriodStatus_aroundBody51$advice(this, budgetEntityFiscalYearPeriodId,
                budgetStatus, comment, commentType, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; the two ids fit the two-argument makeJP overload.
     */
    protected void updateBudgetEntityFiscalYearMatterFsVendorId(Long budgetEntityFiscalYearId, Long matterFsVendorId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, budgetEntityFiscalYearId, matterFsVendorId);
        updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody53$advice(this, budgetEntityFiscalYearId,
                matterFsVendorId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's list, element type unchecked.
     */
    protected List<BudgetEntityFiscalYearDTO> getEntityFiscalYears(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, budgetFiscalYearId);
        return (List<BudgetEntityFiscalYearDTO>) getEntityFiscalYears_aroundBody55$advice(this, budgetFiscalYearId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Public counterpart to the protected lookups, following the same join point and helper
     * sequence.
     */
    public List<BudgetFiscalYearDTO> getFiscalYears(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, budgetId);
        return (List<BudgetFiscalYearDTO>) getFiscalYears_aroundBody57$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a boxed Integer that may be null; a caller unboxing it to int would then get a
     * NullPointerException.
     */
    public Integer getBudgetFiscalCalendarStartMonth(Long budgetId, SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, budgetId, securityContext);
        return (Integer) getBudgetFiscalCalendarStartMonth_aroundBody59$advice(this, budgetId, securityContext,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the helper's Long as is, including null.
     */
    public Long getTemplateIdFromFirstBudget(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, matterId);
        return (Long) getTemplateIdFromFirstBudget_aroundBody61$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns a primitive, so the helper's Object result must be unboxed rather than cast.
     */
    protected int getMatterBudgetsCount(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, matterId);
        // Conversions.intValue turns a null result into 0 and a Number into its int value, so an
        // Integer 3 yields 3. Any other type raises ClassCastException.
        return Conversions.intValue(getMatterBudgetsCount_aroundBody63$advice(this, matterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Single-argument join point; the list cast is unchecked.
     */
    protected List<BillingCodeDTO> getCustomBillingCodeListAtClientLevel(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, clientId);
        return (List<BillingCodeDTO>) getCustomBillingCodeListAtClientLevel_aroundBody65$advice(this, clientId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both arguments are passed separately; budgetLevelType stays a raw String.
     */
    protected List<BillingCodeDTO> getBillingCodeList(Long ownerEntityId, String budgetLevelType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, ownerEntityId, budgetLevelType);
        return (List<BillingCodeDTO>) getBillingCodeList_aroundBody67$advice(this, ownerEntityId, budgetLevelType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; addCodeList reaches the join point as one List argument at index 1.
     */
    protected void addBillingCodeForFiscalYearPeriod(Long budgetId, List<Long> addCodeList) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, budgetId, addCodeList);
        addBillingCodeForFiscalYearPeriod_aroundBody69$advice(this, budgetId, addCodeList, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Mirrors addBillingCodeForFiscalYearPeriod with the same argument layout and no result.
     */
    protected void removeBillingCodeForFiscalYearPeriod(Long budgetId, List<Long> deleteCodeList) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, budgetId, deleteCodeList);
        removeBillingCodeForFiscalYearPeriod_aroundBody71$advice(this, budgetId, deleteCodeList, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * No result; the five inputs go into an array because they exceed two separate arguments.
     */
    protected void updateBudgetCodes(Long budgetId, List<Long> billingCodeIdList, String command, Long userId,
            Long budgetEventId) {
        // Advice sees command at index 2 and budgetEventId at index 4.
        Object[] args = new Object[] {budgetId, billingCodeIdList, command, userId, budgetEventId};
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, args);
        updateBudgetCodes_aroundBody73$advice(this, budgetId, billingCodeIdList, command, userId, budgetEventId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Same shape as getEntityFiscalYears, but public, with its own static part ajc$tjp_74.
     */
    public List<BudgetEntityFiscalYearDTO> getBudgetEntityFiscalYearList(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, budgetFiscalYearId);
        return (List<BudgetEntityFiscalYearDTO>) getBudgetEntityFiscalYearList_aroundBody75$advice(this,
                budgetFiscalYearId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
	public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodList(Long entityFiscalYearId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("entityFiscalYearId", entityFiscalYearId);

		// rs.getLong returns 0, not null, when budget_entity_fy_period_id is SQL NULL.
		RowMapper<BudgetEntityFiscalYearPeriodDTO> mapper = (rs, rowNum) -> {
			BudgetEntityFiscalYearPeriodDTO period = new BudgetEntityFiscalYearPeriodDTO();
			period.setBudgetEntityFyPeriodId(rs.getLong("budget_entity_fy_period_id"));
			period.setPeriodNumber(rs.getInt("period_num"));
			period.setStartDate(rs.getDate("start_dt"));
			return period;
		};

		return jdbcTemplate.query("b_budget_entity_fy_period_list :entityFiscalYearId", parameterSource, mapper);
	}

	public Long updateBudgetEntityFiscalYearPeriodStartDate(
			Long budgetEntityFyPeriodId,
			Long budgetEntityFiscalYearId,
			Date startDate,
			Long userId,
			Long clientId) 
	{
		// Every argument except the period id is given an explicit SQL type, so a null value still
		// binds with a known type. startDate goes in as TIMESTAMP, which keeps its time of day.
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId, Types.NUMERIC)
				.addValue("startDate", startDate, Types.TIMESTAMP)
				.addValue("userId", userId, Types.NUMERIC)
				.addValue("clientId", clientId, Types.NUMERIC);

		RowMapper<Long> mapper = (rs, rowNum) -> rs.getLong("budget_entity_fy_period_id");

		// queryForObject needs exactly one result row. No row or several rows throw a data-access
		// exception instead of returning a value. The returned id is read from that row, not taken
		// from the argument.
		return jdbcTemplate.queryForObject(
				"b_budget_entity_fy_period_start_dt_upd :budgetEntityFyPeriodId, :budgetEntityFiscalYearId, :startDate, :userId, :clientId",
				parameterSource, mapper);
	}

	@SneakyThrows
	private BudgetPeriodAmountDTO populateBudgetPeriodAmountDTO(ResultSet rs) 
	{
		BudgetPeriodAmountDTO amountModel = new BudgetPeriodAmountDTO();

		amountModel.setBudgetEntityFiscalYearPeriodId(getLong(rs, "budget_entity_fy_period_id"));
		amountModel.setBudgetEntityPeriodDetailId(getLong(rs, "budget_entity_pd_detail_id"));
		amountModel.setCurrencyId(rs.getString("currency_id"));
		amountModel.setCurrentAmount(rs.getBigDecimal("current_amount"));
		amountModel.setOriginalAmount(rs.getBigDecimal("original_amount"));
		// The raw detail_type string is the lookup key into
		// BudgetPeriodDetailType.budgetDetailTypeMap.
		amountModel.setBudgetPeriodDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
		amountModel.setActualAmount(rs.getBigDecimal("actual_amount"));
		amountModel.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
		amountModel.setStartDate(rs.getDate("start_dt"));
		amountModel.setEndDate(rs.getDate("end_dt"));
		amountModel.setStatus(BudgetStatus.fromString(rs.getString("status_id")));
		amountModel.setStatusDate(rs.getDate("status_dt"));
		amountModel.setBudgetEntityFiscalYearId(getLong(rs, "budget_entity_fiscal_year_id"));
		amountModel.setLawFirmOfficeId(getLong(rs, "law_firm_office_id"));
		amountModel.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
		amountModel.setComment(rs.getString("comment"));
		amountModel.setCommentType(ObjectNoteType.fromString(rs.getString("comment_type")));
		amountModel.setKeyMatterAssumptions(rs.getString("key_matter_assumptions"));
		amountModel.setLawFirmOfficeStatus(BudgetStatus.fromString(rs.getString("law_firm_office_status_id")));
		amountModel.setPeriodNumber(getInteger(rs, "period_num"));
		amountModel.setBudgetCodeId(getLong(rs, "budget_code_id"));
		amountModel.setBudgetCode(rs.getString("budget_code_owner"));
		amountModel.setBudgetCodeDescription(rs.getString("budget_code_desc"));
		amountModel.setParentBillingCodeId(getLong(rs, "parent_billing_code_id")); 
		amountModel.setParentBillingCode(rs.getString("parent_code_owner"));
		amountModel.setParentBillingCodeDescription(rs.getString("parent_code_desc"));
		amountModel.setTimeframe(rs.getString("timeframe"));
		amountModel.setAssumptions(rs.getString("assumptions"));
		amountModel.setBudgetPeriodAssumptions(rs.getString("budget_period_assumptions"));

		// Set calculated fields
		amountModel.setRemainingAmount(amountModel.getCurrentAmount().subtract(amountModel.getActualAmount()));
		BigDecimal projectedRemainingAmount = amountModel.getRemainingAmount().subtract(amountModel.getPendingApprovalAmount());
		amountModel.setProjectedRemainingAmount(projectedRemainingAmount);

		return amountModel;
	}

	public List<BudgetPeriodAmountDTO> getMatterBudgetPeriodAmountList(Long budgetFiscalYearId, Long matterId, Long vendorEntityId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("matterId", matterId)
				.addValue("vendorEntityId", vendorEntityId);

		// The arguments go in untyped, in the order budgetFiscalYearId, matterId, vendorEntityId,
		// matching the procedure's argument list.
		return jdbcTemplate.query("b_matter_budget_period_amount_list :budgetFiscalYearId, :matterId, :vendorEntityId",
				parameterSource, budgetPeriodAmountModelRowMapper);
	}

	public List<BudgetPeriodAmountDTO> getBudgetPeriodAmountList(Long budgetId, Long budgetFiscalYearId, Long clientId) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("clientId", clientId);

		// This is scoped by budget and client rather than by matter and vendor, but it maps rows
		// through the same mapper field.
		return jdbcTemplate.query("b_budget_period_amount_list :budgetId, :budgetFiscalYearId, :clientId",
				parameterSource, budgetPeriodAmountModelRowMapper);
	}

	/**
	 * The userId argument is not passed in by the caller. It comes from
	 * securityContext.getEntityId(), so securityContext must be non-null.
	 */
	public List<BudgetNoteDTO> getNotes(Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, SecurityContext securityContext) 
	{
		final SqlParameterSource parameterSource = new MapSqlParameterSource()
				.addValue("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("vendorEntityId", vendorEntityId)
				.addValue("userId", securityContext.getEntityId());

		RowMapper<BudgetNoteDTO> mapper = this::_lambda$30;

		return jdbcTemplate.query("b_budget_note_list :budgetId, :budgetFiscalYearId, :vendorEntityId, :userId",
				parameterSource, mapper);
	}

    /**
     * Returns a primitive boolean unboxed from the helper's Object result.
     */
    public boolean isBudgetAggregationInProgress(Long objectId, String objectType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, this, this, objectId, objectType);
        // Conversions.booleanValue maps a null result to false and unwraps a Boolean. Any other
        // type raises ClassCastException.
        return Conversions.booleanValue(isBudgetAggregationInProgress_aroundBody89$advice(this, objectId, objectType,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public List<EntityDTO> getBudgetTemplateLocations(Long childEntityId) {

        // With one argument, the one-argument makeJP overload is used directly, and this is passed
        // as both the executing object and the target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, this, this, childEntityId);
        // The join point is passed again, cast to ProceedingJoinPoint, so the retry advice can
        // proceed into the body. The raw List result is cast unchecked to List<EntityDTO>, so
        // element types are not verified here.
        return (List) getBudgetTemplateLocations_aroundBody91$advice(this, childEntityId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetTemplateDTO> getBudgetTemplates(Long matterContactOfficeId, String currencyId) 
	{
		// Two arguments still fit a fixed makeJP overload, so no Object[] is needed; the argument
		// order must match the parameter order.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, matterContactOfficeId, currencyId);
		return (List) getBudgetTemplates_aroundBody93$advice(this, matterContactOfficeId, currencyId, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public Map<String, Long> createBudgetTemplate(BudgetCreationDTO budgetCreationDTO, SecurityContext context) 
    {
		// The security context goes into the join point as an ordinary argument alongside the DTO,
		// so the advice sees it in getArgs.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, budgetCreationDTO, context);
		// The Map result is cast without checking key or value types; a null from the helper is
		// returned as null.
		return (Map) createBudgetTemplate_aroundBody95$advice(this, budgetCreationDTO, context, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public void changeBudgetTemplateDefaultInd(Long budgetTemplateId, Long entityId) 
    {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, budgetTemplateId, entityId);
		// Void method: whatever the helper returns is discarded.
		changeBudgetTemplateDefaultInd_aroundBody97$advice(this, budgetTemplateId, entityId, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public void updateBudgetTemplateCodes(Long budgetTemplateId, List<Long> removeCodeList, Long userId, //
            Long budgetTemplateEventId, String command) {

        // makeJP has fixed overloads for zero, one or two arguments only, so five arguments are
        // packed into an Object[] in declaration order. That order is what the join point reports
        // as its arguments.
        Object[] args = new Object[] { budgetTemplateId, removeCodeList, userId, budgetTemplateEventId, command };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, args);
        // The helper still receives each argument separately rather than the array, so the array
        // only describes the call to the advice.
        updateBudgetTemplateCodes_aroundBody99$advice(this, budgetTemplateId, removeCodeList, userId, //
                budgetTemplateEventId, command, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public BudgetFiscalYearDTO getBudgetFiscalYear(Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, budgetFiscalYearId);
        // A null from the helper comes back as null; a result of another type would fail at this
        // cast with a ClassCastException.
        return (BudgetFiscalYearDTO) getBudgetFiscalYear_aroundBody101$advice(this, budgetFiscalYearId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public void removeFiscalYear(Long budgetFiscalYearId, SecurityContext context) {

        // The fiscal year id and the caller's context are the join point's two arguments, matching
        // the two-argument overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, budgetFiscalYearId, context);
        removeFiscalYear_aroundBody103$advice(this, budgetFiscalYearId, context, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public boolean isBudgetTemplateNameInUse(SecurityContext user, String templateName, Long budgetTemplateId) {

        // Three arguments exceed the fixed overloads and go through an Object[].
        Object[] args = new Object[] { user, templateName, budgetTemplateId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, args);
        // The helper's Object result is unboxed with Conversions.booleanValue, which yields false
        // when the result is null.
        return Conversions.booleanValue(isBudgetTemplateNameInUse_aroundBody105$advice(this, user, templateName, //
                budgetTemplateId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, SecurityContext securityContext) 
    {
		// This overload has its own static part, separate from the seven-argument overload below,
		// so the advice can tell the two signatures apart.
		Object[] args = new Object[] { budgetId, eventType, statusId, eventComment, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_104, this, this, args);
		updateBudgetEvent_aroundBody107$advice(this, budgetId, eventType, statusId, eventComment, securityContext, //
				joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
    public void updateBudgetEvent(Long budgetId, EventType eventType, String statusId, String eventComment, //
			BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId, SecurityContext securityContext) 
	{
		// All seven arguments, including the period action DTO and the office id, go into the
		// array in parameter order.
		Object[] args = new Object[] { budgetId, eventType, statusId, eventComment, budgetFiscalPeriodActionDTO,
				lawFirmOfficeId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_106, this, this, args);
		// Same helper pattern as the shorter overload, but with a distinct helper that also takes
		// the period action DTO and the office id.
		updateBudgetEvent_aroundBody109$advice(this, budgetId, eventType, statusId, eventComment, //
				budgetFiscalPeriodActionDTO, lawFirmOfficeId, securityContext, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public List<LifeOfMatterBudgetAmountDTO> getLifeOfMatterBudgetAmounts(Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice) 
    {
		// The primitive flag is boxed with Conversions.booleanObject so the array holds a Boolean,
		// while the helper below still receives the primitive value.
		Object[] args = new Object[] { budgetFiscalYearId, lawFirmOfficeId,
				Conversions.booleanObject(groupAmountByLawFirmOffice) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_108, this, this, args);
		// The unchecked List cast means a list of another element type would only fail when a
		// caller reads an element.
		return (List) getLifeOfMatterBudgetAmounts_aroundBody111$advice(this, budgetFiscalYearId, lawFirmOfficeId, //
				groupAmountByLawFirmOffice, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public List<BudgetChargeDTO> getBudgetCharges(@SecurityObject Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport) {
        
        // The report flag is boxed for the argument array only; for example, true becomes
        // Boolean.TRUE in args, while the helper receives the primitive true.
        Object[] args = new Object[] { budgetId, budgetFiscalYearId, vendorEntityId,
                Conversions.booleanObject(isLifeOfMatterSpentReport) };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_110, this, this, args);
        // budgetId is annotated as a security object, but here it is passed on like any other
        // argument to the retry helper.
        return (List) getBudgetCharges_aroundBody113$advice(this, budgetId, budgetFiscalYearId, vendorEntityId, //
                isLifeOfMatterSpentReport, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

  /**
   * Update the life of matter budget amount for the budget entity fiscal year.
   *
   * @param budgetEntityFiscalYearId Budget entity fiscal year id
   * @param lifeOfMatterBudgetAmount Budget amount for life of matter
   * @param securityContext To get the current user id
   * @return Record with budget information after update
   */
  public LifeOfMatterBudgetAmountDTO updateLifeOfMatterBudgetAmount(Long budgetEntityFiscalYearId,
      BigDecimal lifeOfMatterBudgetAmount,
      SecurityContext securityContext) {
    // The keys must match the :names in the call text, where the procedure takes them by position,
    // so their order in that text matters.
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource().addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
            .addValue("lifeOfMatterBudgetAmount", lifeOfMatterBudgetAmount)
            .addValue("userId", securityContext.getEntityId());

    // Map row returned from the stored procedure
    RowMapper<LifeOfMatterBudgetAmountDTO> lifeOfMatterBudgetAmountDTOMapper = (rs, rowCount) ->
        new LifeOfMatterBudgetAmountDTO(rs.getLong("budget_entity_fiscal_year_id"),
            rs.getBigDecimal("life_of_matter_budget_amount"));

    // queryForObject expects exactly one row: Spring throws EmptyResultDataAccessException if the
    // procedure returns none and IncorrectResultSizeDataAccessException if it returns more.
    return jdbcTemplate.queryForObject(
        "b_budget_lom_amt_upd :budgetEntityFiscalYearId, :lifeOfMatterBudgetAmount, :userId",
        sqlParameterSource, lifeOfMatterBudgetAmountDTOMapper);
  }

  /**
   * Query the life of matter spending report availability result.
   *
   * @param budgetFiscalYearId   Budget Fiscal Year Id to be queried
   * @param lawFirmOfficeId      Law firm office id
   * @return The flag to indicate if life-of-matter spending report is available.
   */
  public boolean isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) {
    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue("budgetFiscalYearId",
        budgetFiscalYearId).addValue("lawFirmOfficeId", lawFirmOfficeId);

    // Map row returned from the stored procedure
    RowMapper<Boolean> hasMattersRowMapper = (rs, rowCount) -> rs.getBoolean("available_to_allowed");

    // The procedure must return exactly one row; a SQL NULL in available_to_allowed reads as false
    // through getBoolean.
    return jdbcTemplate.queryForObject("b_budget_spending_rpt_check :budgetFiscalYearId, :lawFirmOfficeId",
        sqlParameterSource, hasMattersRowMapper);
  }

  // SELECT statement retrieve the count of matters from budget_matters table.
  public boolean hasMatters(Long budgetId, SecurityContext securityContext) {
    // Scoping by the caller's anchor id as clientId means another client's budget counts as having
    // no matters.
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource("budgetId", budgetId).addValue("clientId",
            securityContext.getAnchorId());

    // Map row returned from the query
    RowMapper<Boolean> hasMattersRowMapper = (rs, rowCount) -> rs.getInt("matter_count") > 0;

    // COUNT always yields one row, so queryForObject cannot fail on an empty result; for example
    // three linked matters with one in status MTDELT counts 2 and returns true, while a count of 0
    // returns false.
    return jdbcTemplate.queryForObject("SELECT COUNT(1) AS 'matter_count' FROM dbo"
        + ".budget_matters AS bm "
        + "JOIN dbo.matter AS m ON m.matter_id = bm.matter_id "
        + "WHERE bm.budget_id = :budgetId "
        + "AND bm.client_id = :clientId "
        + "AND m.status_id <> 'MTDELT' ", sqlParameterSource, hasMattersRowMapper);
  }

  /**
   * Get all details under a specific budget template.
   *
   * @param budgetTemplateId Budget Template ID
   * @return budget detail data defined in BudgetDetailDTO
   */
  public List<BudgetDetailDTO> getBudgetTemplateCodes(Long budgetTemplateId) {
    // The callback fills this list, so an empty result gives an empty list, never null.
    List<BudgetDetailDTO> budgetTemplateCodes = new ArrayList<>();
    MapSqlParameterSource sqlParameterSource =
        new MapSqlParameterSource().addValue("budgetTemplateId", budgetTemplateId);

    // Handle each row returned from the stored procedure
    RowCallbackHandler budgetTemplateCodesRowCallbackHandler = rs -> {
      // The first two ids come from budget_detail_id and budget_template_detail_id, whereas
      // updateBudgetDetailOriginal fills the same constructor positions from event and period ids;
      // a NULL hour_amount or service_id reads as 0.
      BudgetDetailDTO budget = new BudgetDetailDTO(rs.getLong("budget_detail_id"),
          rs.getLong("budget_template_detail_id"),
          rs.getString("budget_category_code"), rs.getString("budget_category"),
          rs.getString("budget_sub_category_code"), rs.getString("budget_sub_category"),
          rs.getString("budget_notes"), rs.getString("budget_from_date"), rs.getInt("hour_amount"),
          rs.getInt("service_id"));

      // The handler runs once per row in result order, so the list keeps the procedure's ordering.
      budgetTemplateCodes.add(budget);
    };

    // This query overload returns nothing; results arrive only through the handler's side effect
    // on the list.
    jdbcTemplate.query("b_budget_template_code_list :budgetTemplateId", sqlParameterSource,
        budgetTemplateCodesRowCallbackHandler);

    return budgetTemplateCodes;
  }

  /**
   * Update the original budget detail record.
   *
   * @param budgetEntityFiscalYearPeriodEventId Budget entity fiscal year period event id
   * @param budgetEntityFiscalYearPeriodId      Budget entity fiscal year period id
   * @param budgetEntityPdDetailId              Budget entity period detail id
   * @return budget detail data defined in BudgetDetailDTO, empty if no row is returned
   */
  public Optional<BudgetDetailDTO> updateBudgetDetailOriginal(Long budgetEntityFiscalYearPeriodEventId,
      Long budgetEntityFiscalYearPeriodId,
      Long budgetEntityPdDetailId) {
    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource().addValue(
        "budgetEntityFiscalYearPeriodEventId", budgetEntityFiscalYearPeriodEventId)
        .addValue("budgetEntityFiscalYearPeriodId", budgetEntityFiscalYearPeriodId)
        .addValue("budgetEntityPdDetailId", budgetEntityPdDetailId);

    // Map row returned from the stored procedure
    ResultSetExtractor<Optional<BudgetDetailDTO>> budgetDetailOriginalExtractor = rs -> {
      // An extractor must move the cursor itself; only the first row is read and any further rows
      // are ignored.
      if (rs.next()) {
        return Optional.of(new BudgetDetailDTO(rs.getLong("budget_entity_fiscal_year_period_event_id"),
            rs.getLong("budget_entity_fiscal_year_period_id"), rs.getLong("budget_entity_pd_detail_id"),
            rs.getString("budget_category_code"), rs.getString("budget_category"),
            rs.getString("budget_sub_category_code"), rs.getString("budget_sub_category"),
            rs.getString("budget_notes"), rs.getString("budget_from_date"), rs.getInt("hour_amount"),
            rs.getInt("service_id")));
      }

      // No returned row gives an empty Optional rather than an exception.
      return Optional.empty();
    };
    // This overload returns whatever the extractor returns, so the Optional passes straight to the
    // caller.
    return jdbcTemplate.query("b_budget_detail_orig_upd"
        + " :budgetEntityFiscalYearPeriodEventId"
        + ", :budgetEntityFiscalYearPeriodId"
        + ", :budgetEntityPdDetailId", sqlParameterSource, budgetDetailOriginalExtractor);
  }

  public List<BudgetCodeDTO> getBillingCodeList(Long anchorId) {
    // The lookup map is fetched once per call and reused for every row the mapper builds.
    Map<String, BudgetCodeType> budgetCodeTypeMap = BudgetCodeType.getBudgetCodeTypeMap();

    MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource("anchorId", anchorId);
    // A billing_code_type string missing from the map yields a null type on the DTO rather than an
    // error.
    RowMapper<BudgetCodeDTO> budgetCodeDTORowMapper =
        (rs, rowCount) -> new BudgetCodeDTO(rs.getLong("prepopulated_billing_code_id"),
            rs.getLong("anchor_id"), rs.getString("billing_code_value"),
            budgetCodeTypeMap.getOrDefault(rs.getString("billing_code_type"), null),
            rs.getString("matter_number_suffix"));

    // Every row becomes one BudgetCodeDTO; a procedure returning no rows gives an empty list.
    return jdbcTemplate.query("p_upload_billing_code_list :anchorId",
        sqlParameterSource, budgetCodeDTORowMapper);
  }
    
    public void deleteBudget(Long budgetId) {

        // Deletion runs through the same retry advice as the reads, so a retried call may run the
        // body more than once.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_124, this, this, budgetId);
        deleteBudget_aroundBody127$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public void updateBudgetEntityPeriodDetailAmount(Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId) {
        
        // The amount and the two ids exceed two arguments, so they travel in an Object[].
        Object[] args = new Object[] { budgetEntityFiscalYearPeriodDetailId, currentAmount,
                budgetEntityFiscalYearEventId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, args);
        // The helper receives the amount as BigDecimal; this method neither validates it nor
        // returns a result.
        updateBudgetEntityPeriodDetailAmount_aroundBody129$advice(this, budgetEntityFiscalYearPeriodDetailId, //
                currentAmount, budgetEntityFiscalYearEventId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }
    
    public Long updateOriginalBudgetAmount(Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId) {
        
        // Same argument shape as updateBudgetDetailOriginal, but the result is a plain Long.
        Object[] args = new Object[] { budgetEntFyPeriodEventId, budgetEntityFyPeriodId, budgetEntityPdDetailId };
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, args);
        // A null Long from the helper is returned unchanged, so callers that unbox it must handle
        // null.
        return (Long) updateOriginalBudgetAmount_aroundBody131$advice(this, budgetEntFyPeriodEventId, //
                budgetEntityFyPeriodId, budgetEntityPdDetailId, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Private, so only code in this class can reach it. A ResultSet is the join point's single
     * argument, and the declared SQLException lets read failures from the helper reach the caller
     * as a checked exception.
     */
    private BudgetTemplateDTO getBudgetTemplateDTO(ResultSet resultSet) throws SQLException 
    {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, resultSet);
		return (BudgetTemplateDTO) getBudgetTemplateDTO_aroundBody133$advice(this, resultSet, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    /**
     * Takes only the fiscal year id and returns nothing; any recalculation happens inside the
     * helper.
     */
    public void updateLifeOfMatterAmount(Long budgetEntityFiscalYearId) {
        
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, budgetEntityFiscalYearId);
        updateLifeOfMatterAmount_aroundBody135$advice(this, budgetEntityFiscalYearId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    /**
     * Maps a vendor id to a Long entity id; null passes through the cast unchanged.
     */
    public Long getEntityId(Long matterFsVendorId) {
        
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, matterFsVendorId);
        return (Long) getEntityId_aroundBody137$advice(this, matterFsVendorId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    public void updateBudgetEntityFiscalYearEvent(Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment, Long budgetEntityFiscalYearEventId, SecurityContext securityContext) 
    {
		// Six arguments, including the existing event id and the context, are packed into the
		// array in parameter order.
		Object[] args = new Object[] { budgetEntityFiscalYearId, eventType, statusId, eventComment,
				budgetEntityFiscalYearEventId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, args);
		// The helper takes the same six values individually, plus the join point and the retry
		// aspect.
		updateBudgetEntityFiscalYearEvent_aroundBody139$advice(this, budgetEntityFiscalYearId, eventType, statusId, //
				eventComment, budgetEntityFiscalYearEventId, securityContext, joinPoint, //
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

    public List<BudgetEntityFiscalYearActionDetailDTO> getBudgetEntityFiscalYearActionDetails(List<Long> budgetFiscalYearIds, List<Long> budgetEntityFiscalYearIds) {
        
        // The two id lists are passed as two separate join point arguments, not merged into one
        // list, so the advice sees exactly two arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, budgetFiscalYearIds, budgetEntityFiscalYearIds);
        return (List) getBudgetEntityFiscalYearActionDetails_aroundBody141$advice(this, budgetFiscalYearIds, //
                budgetEntityFiscalYearIds, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"BDSTUP", "CLBDCT"})
	public void updateBudgetEntityFiscalYearPeriodComment(Long budgetEntityFiscalPeriodId, //
			String comment, ObjectNoteType commentType, SecurityContext securityContext) 
    {
		// The comment text, its note type and the context are packed into the argument array
		// before the role check reads them.
		Object[] args = new Object[] { budgetEntityFiscalPeriodId, comment, commentType, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, args);
		// access check runs before the body
		SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
		// Runs only after the role check has returned normally; a refusal never enters the retry
		// path.
		updateBudgetEntityFiscalYearPeriodComment_aroundBody143$advice(this, budgetEntityFiscalPeriodId, comment, //
				commentType, securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
    
    public boolean isLeadLawfirmForBudget(Long budgetId, Long userId) {
        
        // Budget id and user id fill the two-argument overload; the boolean result is unboxed, so
        // null becomes false.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, budgetId, userId);
        return Conversions.booleanValue(isLeadLawfirmForBudget_aroundBody145$advice(this, budgetId, userId, joinPoint, //
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
    
    public BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) {
        
        // Returns the helper's result cast to BudgetEntityFiscalYearDTO; null passes through.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, budgetEntityFiscalYearId);
        return (BudgetEntityFiscalYearDTO) getBudgetEntityFiscalYear_aroundBody147$advice(this, //
                budgetEntityFiscalYearId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
    
	public void queueBudgetAggregateEvent(Set<Long> budgetIds) 
	{

        // The Set of budget ids is passed as a single argument, so the join point reports one
        // argument however many ids the set holds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, budgetIds);
        queueBudgetAggregateEvent_aroundBody149$advice(this, budgetIds, joinPoint, DeadLockRetryHandler.aspectOf(), //
                (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The comment and user id travel with the status change. All five values reach the helper both
	 * loose and inside the join point.
	 */
	public Long updateBudgetEntityFiscalYearEvent(Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
			Long userId) {
		// Methods with more than two parameters build an array because the makeJP overloads used
		// here take at most two loose arguments. The array order mirrors the parameter order, and
		// that is the order the join point reports as its arguments.
		Object[] arguments = new Object[] { budgetEntityFiscalYearId, eventType, budgetStatus, eventComment, userId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, arguments);
		// The same join point object is passed twice, once as a JoinPoint and once cast to
		// ProceedingJoinPoint. The cast succeeds only because the factory's object implements
		// both. A null result from the helper stays null after the cast to Long.
		return (Long) updateBudgetEntityFiscalYearEvent_aroundBody151$advice(this, budgetEntityFiscalYearId, eventType, budgetStatus, eventComment,
				userId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The helper's result is discarded, so failure reaches the caller only as an exception.
	 */
	public void clearBudgetEntityPeriodAmounts(Long budgetFiscalYearId, Long vendorId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_149, this, this, budgetFiscalYearId, vendorId);
		clearBudgetEntityPeriodAmounts_aroundBody153$advice(this, budgetFiscalYearId, vendorId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The lookup uses both the id and the caller's security context, and both are recorded as join
	 * point arguments.
	 */
	public LifeOfMatterBudgetAmountDTO getLifeOfMatterOriginalAndCurrentAmount(Long budgetEntityFiscalYearId, SecurityContext securityContext) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, budgetEntityFiscalYearId, securityContext);
		return (LifeOfMatterBudgetAmountDTO) getLifeOfMatterOriginalAndCurrentAmount_aroundBody155$advice(this, budgetEntityFiscalYearId,
				securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The raw List cast is unchecked, so a wrong element type would surface only when an element
	 * is read, not here.
	 */
	public List<BudgetEntityFiscalYearPeriodDTO> getBudgetEntityFiscalYearPeriodDTO(List<Long> budgetEntityFiscalYearPeriodIds) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, budgetEntityFiscalYearPeriodIds);
		return (List) getBudgetEntityFiscalYearPeriodDTO_aroundBody157$advice(this, budgetEntityFiscalYearPeriodIds, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The DTO is passed by reference, so any change the helper makes to it is visible to the
	 * caller afterwards.
	 */
	public void updateAssumptionsAndTimeFrames(Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_155, this, this, budgetEntityFiscalYearEventId, budgetPeriodAmountDTO);
		updateAssumptionsAndTimeFrames_aroundBody159$advice(this, budgetEntityFiscalYearEventId, budgetPeriodAmountDTO, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Six parameters, one of them primitive, so this follows the array-and-boxing variant of the
	 * pattern.
	 */
	public int removeLawfirmOffice(List<Long> matterFsVendorIds, Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget,
			Long budgetEntityFiscalYearId, Long budgetId) {
		// The boolean is boxed only for the join point's argument array. The helper below receives
		// the primitive directly.
		Object[] arguments = new Object[] { matterFsVendorIds, budgetFiscalYearId, userId, Conversions.booleanObject(markRemovedOnBudget),
				budgetEntityFiscalYearId, budgetId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_157, this, this, arguments);
		// Conversions.intValue unboxes the helper's Object result, and a null result comes back as
		// 0 instead of throwing.
		return Conversions.intValue(removeLawfirmOffice_aroundBody161$advice(this, matterFsVendorIds, budgetFiscalYearId, userId,
				markRemovedOnBudget, budgetEntityFiscalYearId, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint));
	}

	/**
	 * Returns the list cast from the helper unchanged; a null is not replaced by an empty list.
	 */
	public List<Long> getBudgetEntityFiscalYearIdList(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_159, this, this, budgetId);
		return (List) getBudgetEntityFiscalYearIdList_aroundBody163$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

    @DeadLockRetry
    protected List<Long> getBudgetEntityFiscalYearIdsByFiscalYearId(Long budgetFiscalYearId) {
        String query = "SELECT budget_ent_fiscal_yr_id AS budget_entity_fiscal_year_id FROM dbo.budget_entity_fiscal_year WHERE budget_fiscal_year_id = :budgetFiscalYearId";

        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);

        // The lambda reads the column alias, not the raw column name, so the alias and this label
        // must change together; no matching rows yield an empty list.
        return jdbcTemplate.query(query, params, (rs, rowNum) -> rs.getLong("budget_entity_fiscal_year_id"));
    }

    @DeadLockRetry
    protected List<Long> getBudgetEntityFiscalYearPeriodIds(Long budgetFiscalYearId) {
        // Walks budget fiscal year to entity fiscal years to their periods, so one fiscal year id
        // can return many period ids, one per period of each entity.
        String query
                = "SELECT befp.budget_entity_fy_period_id FROM dbo.budget_fiscal_year AS bfy "
                + "JOIN dbo.budget_entity_fiscal_year AS befy ON bfy.budget_fiscal_year_id = befy.budget_fiscal_year_id "
                + "JOIN dbo.budget_entity_fy_period befp ON befy.budget_ent_fiscal_yr_id = befp.budget_ent_fiscal_yr_id "
                + "WHERE bfy.budget_fiscal_year_id= :budgetFiscalYearId";

        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);

        return jdbcTemplate.query(query, params, (rs, rowNum) -> rs.getLong("budget_entity_fy_period_id"));
    }

    /**
     * Records that the law firm office was added back to the budget.
     */
    @DeadLockRetry
    protected void updateLawFirmOfficeAddedToBudgetEvent(Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, SecurityContext securityContext) {
        // The procedure takes its arguments by position, so the order of the placeholders here
        // must match the procedure's parameter order, not the order they are added below.
        String query = "b_lfo_added_back_to_budget_event_upd :budgetEntityFiscalYearId, :statusId, :userId, :clientId";

        // getStatusId() is called without a null check, so budgetStatus and securityContext must
        // be non-null.
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("statusId", budgetStatus.getStatusId())
                .addValue("userId", securityContext.getEntityId())
                .addValue("clientId", securityContext.getCurrentClientId());

        jdbcTemplate.update(query, params);
    }

    @DeadLockRetry
    protected List<CustomCodeBudgetSummaryDTO> getCustomCodeBudgetSummaryList(Long budgetFiscalYearId, List<Long> lawFirmOfficeIds) {
        final String query = "b_budget_custom_summary_get :budgetFiscalYearId, :lawFirmOfficeIds";

        // The id list goes through createIdList from BaseDAO before binding, so the procedure
        // receives it in the form that helper produces rather than as a Java List.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeIds", createIdList(lawFirmOfficeIds));

        // JDBC getLong returns 0 for a SQL NULL, while getBigDecimal returns null, so a missing id
        // maps to 0 but a missing amount or hours value stays null in the DTO.
        final RowMapper<CustomCodeBudgetSummaryDTO> mapper = (rs, index) ->
                CustomCodeBudgetSummaryDTO.builder()
                        .budgetId(rs.getLong("budget_id"))
                        .customCodeId(rs.getLong("custom_code_id"))
                        .budgetFiscalYearId(rs.getLong("budget_fy_id"))
                        .budgetEntityFiscalYearId(rs.getLong("ent_fy_id"))
                        .budgetEntityFiscalYearPeriodId(rs.getLong("ent_fy_period_id"))
                        .actualAmount(rs.getBigDecimal("actual_amount"))
                        .actualHours(rs.getBigDecimal("actual_hours"))
                        .estimateAmount(rs.getBigDecimal("estimate_amount"))
                        .estimateHours(rs.getBigDecimal("estimate_hours"))
                        .modifiedEstimateAmount(rs.getBigDecimal("modified_amount"))
                        .modifiedEstimateHours(rs.getBigDecimal("modified_hours"))
                        .build();

        return jdbcTemplate.query(query, params, mapper);
    }

    @DeadLockRetry
    protected void updateMyBudgets(Long budgetId, SecurityContext securityContext, boolean addRemoveIndicator) {
        final String query = "b_budget_favorite_upd :budgetId, :userId, :addRemoveIndicator, :clientId";
        // The boolean indicator is passed through as is; whether the favorite is added or removed
        // is decided inside the procedure.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", securityContext.getEntityId())
                .addValue("addRemoveIndicator", addRemoveIndicator)
                .addValue("clientId", securityContext.getCurrentClientId());

        jdbcTemplate.update(query, params);
    }

    @DeadLockRetry
    protected boolean isMyBudget(Long budgetId, SecurityContext securityContext) {
        // Unlike the update, this count filters only by budget and user, with no client id.
        final String query = "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget_favorite WHERE budget_id = :budgetId AND user_id = :userId";
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", securityContext.getEntityId());

        // COUNT always returns exactly one row, so queryForObject never sees an empty result here;
        // any count of 1 or more gives true.
        return jdbcTemplate.queryForObject(query, params, (ResultSet rs, int index) -> rs.getInt("budget_count") > 0);
    }

    /**
     * @param budgetId
     * @return a boolean true/false to determine if more than one fiscal year exists for the budget
     * (entity fiscal year where status id is not BUDDEL or entity fiscal year where removed from budget indicator false)
     */
    @DeadLockRetry
    protected boolean isValidBudgetEntityFiscalYearAvailable(Long budgetId) {

        // Because of the OR, a row is left out only when its status is BUDDEL and
        // removed_from_budget is also nonzero; a BUDDEL row with removed_from_budget = 0 still
        // counts.
        final String query = "SELECT COUNT(1) AS 'entity_count' FROM dbo.budget_entity_fiscal_year AS befy "
                + "JOIN dbo.budget_fiscal_year AS bfy ON befy.budget_fiscal_year_id = bfy.budget_fiscal_year_id "
                + "WHERE bfy.budget_id = :budgetId AND (befy.status_id <> 'BUDDEL' OR befy.removed_from_budget = 0)";
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);

        // The test is greater than 1, so two counted rows give true and a single one gives false.
        return jdbcTemplate.queryForObject(query, params, (ResultSet rs, int index) -> rs.getInt("entity_count") > 1);
    }

	/**
	 * Mirrors the check above, using its own descriptor field.
	 */
	public boolean isValidBudgetFiscalYearAvailable(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_175, this, this, budgetId);
		return Conversions.booleanValue(isValidBudgetFiscalYearAvailable_aroundBody179$advice(this, budgetId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
	}

	/**
	 * A null from the helper comes back as a null Long, so callers must check before unboxing.
	 */
	public Long getMatterIdByBudgetId(Long budgetId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this, budgetId);
		return (Long) getMatterIdByBudgetId_aroundBody181$advice(this, budgetId, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * The two ids reach the helper in the same order as they are recorded in the join point.
	 */
	public List<BudgetEventChangeLogDTO> getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, budgetId, budgetEntityFiscalYearEventId);
		return (List) getBudgetAmountEditEventChangeLog_aroundBody183$advice(this, budgetId, budgetEntityFiscalYearEventId, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Eight parameters describe a paged window: the date range, the last budget id and event date
	 * seen, a pointer indicator and a maximum size.
	 */
	public List<BudgetEventHistoryDTO> getBudgetEventHistoryByClientDivision(Long clientId, Long divisionId, Date startDate, Date endDate,
			Long maxBudgetId, Date maxEventDate, String pointerInd, int maxSize) {
		// maxSize is boxed with Conversions.intObject for the array, and the helper gets the
		// primitive.
		Object[] arguments = new Object[] { clientId, divisionId, startDate, endDate, maxBudgetId, maxEventDate, pointerInd,
				Conversions.intObject(maxSize) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, arguments);
		return (List) getBudgetEventHistoryByClientDivision_aroundBody185$advice(this, clientId, divisionId, startDate, endDate, maxBudgetId,
				maxEventDate, pointerInd, maxSize, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Private, yet still wrapped. Its declared SQLException lets the helper's checked exception
	 * pass to the caller. The ResultSet is handed over with its cursor wherever the caller left
	 * it.
	 */
	private void populateBudgetHistoryDetails(ResultSet rs, BudgetHistoryDTO budgetHistory) throws SQLException {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_182, this, this, rs, budgetHistory);
		populateBudgetHistoryDetails_aroundBody187$advice(this, rs, budgetHistory, joinPoint, DeadLockRetryHandler.aspectOf(),
				(ProceedingJoinPoint) joinPoint);
	}

	/**
	 * Returns the helper's list as-is. Neither the budget id nor the security context is checked
	 * before delegation.
	 */
	public List<String> getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext) {
		Object[] arguments = new Object[] { matterId, budgetId, securityContext };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_184, this, this, arguments);
		return (List) getBudgetTitlesOnMatter_aroundBody189$advice(this, matterId, budgetId, securityContext, joinPoint,
				DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

    /**
     * Load Basic Budget Info of primary budget by given law firm office.
     * 
     * @param matterFsVendorId The FS vendor tied to the matter
     * @return A holder object with summary info (BasicBudgetInfoDTO) and null if no budget found.
     */
    public BasicBudgetInfoDTO getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) {
        try {
            // queryForObject needs exactly one row: no row throws EmptyResultDataAccessException,
            // caught below, while more than one row throws a different exception that is not
            // caught here.
            return this.jdbcTemplate.queryForObject("b_budget_law_firm_office_primary_get :matterFsVendorId",
                new MapSqlParameterSource()
                    .addValue("matterFsVendorId", matterFsVendorId),
                (ResultSet rs, int rowNum) -> mapBasicBudgetInfo(rs, rowNum));
        } catch (EmptyResultDataAccessException ex) {
            // Callers must treat null as "no primary budget" and check for it.
            return null;
        }
    }

     /**
     * Check if there is a primary budget on the matter of given budget type.
     * 
     * @param matterId The Matter Id.
     * @param budgetType The budget type.
     * @param securityContext The security context.
     * @return True if the budget exists on the matter, false if not.
     */
    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, BudgetType budgetType, SecurityContext securityContext) {

        // COUNT always yields exactly one row, so the no-row case cannot occur here; the mapper's
        // Boolean is unboxed to the primitive return.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND type = :budgetType AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("budgetType", budgetType.getBudgetTypeId()),
            (ResultSet rs, int rowNum) -> {
                // Only a count of exactly one is true: 0 gives false, 1 gives true, and 2 also
                // gives false, so this is not an "at least one" check.
                if (rs.getInt("budget_count") == 1) return true;
                return false;
            }
        ) );
    }

    /**
     * Check if there is a primary budget on the matter.
     * 
     * @param matterId The Matter Id.
     * @param securityContext The security context.
     * @return True if the budget exists on the matter, false if not.
     */
    public boolean isPrimaryBudgetExistsOnMatter(Long matterId, SecurityContext securityContext) {

        // Same query as the typed overload but without the type filter, so a primary budget of any
        // type counts.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId()),
            (ResultSet rs, int rowNum) -> {
                // Exact-one rule again: one primary budget of each of two types counts 2 and
                // returns false.
                if (rs.getInt("budget_count") == 1) return true;
                return false;
            }
        ) );
    }

    /**
     * Check if multiple primary budget exists on the matter.
     * 
     * @param matterId The Matter Id.
     * @param clientId The client Id.
     * @return True if the budget exists on the matter more than once.
     */
    public boolean isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) {

        // The client id comes from the caller rather than the security context, so the check is
        // not tied to the current client.
        return (this.jdbcTemplate.queryForObject(
            "SELECT COUNT(1) AS 'budget_count' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND primary_ind = 1",
            new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", clientId),
            (ResultSet rs, int rowNum) -> {
                // True only from 2 upward; a count of 0 or 1 returns false.
                if (rs.getInt("budget_count") > 1) return true;
                return false;
            }
        ) );
    }

     /**
     * Load the active primary law firm budgets on the matter.
     * 
     * @param matterId The Matter Id.
     * @return Basic Budget Infos
     */
    public List<BasicBudgetInfoDTO> getPrimaryLawFirmBudgets(Long matterId) {
        
        // Unlike the count queries, this has no client filter and keeps only type 'LFBUTY'; no
        // matching rows gives an empty list.
        return this.jdbcTemplate.query(
            "SELECT budget_id, title, lawfirm_rights FROM dbo.budget WHERE status_id = 'BUDACT' AND type = 'LFBUTY' AND primary_ind = 1 AND matter_id = :matterId",
            new MapSqlParameterSource("matterId", matterId),
            (ResultSet rs, int rowNum) -> mapBasicBudgetInfo(rs, rowNum)
        );
    }

    /**
     * Get list of Law Firm Office Ids associated with the budget.
     * 
     * @param budgetId The budget Id.
     * @param securityContext The security context.
     * @param considerDeletedLawFirmOffices Consider deleted law firm offices.
     * @return  Law Firm Office Ids.
     */
    public List<Long> getLawFirmOfficeListByBudgetId(Long budgetId, SecurityContext securityContext, boolean considerDeletedLawFirmOffices) {
        
        // The three values go to the procedure in this order: budget id, client id from the
        // security context, then the deleted-offices flag.
        return this.jdbcTemplate.query(
            "b_budget_law_firm_office_list :budgetId, :clientId, :considerDeletedLawFirmOffices",
            new MapSqlParameterSource("budgetId", budgetId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("considerDeletedLawFirmOffices", considerDeletedLawFirmOffices),
            (ResultSet rs, int rowNum) -> mapLawFirmOfficeId(rs, rowNum)
        );
    }

    /**
     * Associates budget with lawfirm offices.
     * 
     * @param budgetId the budget ID.
     * @param lawFirmOfficeIds list of law firm office ids.
     * @param clientId the client ID.
     */
    public void saveBudgetLawFirmOffices(Long budgetId, List<Long> lawFirmOfficeIds, Long clientId) {
        // Reassigned on every pass, so each insert binds its own office id.
        MapSqlParameterSource paramSource;

        // One separate update per id: an empty list inserts nothing, a repeated id is inserted
        // again, and an exception stops the loop after earlier inserts have already been issued.
        for (Long lawFirmOfficeId : lawFirmOfficeIds) {
            paramSource = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("lawFirmOfficeId", lawFirmOfficeId)
                    .addValue("clientId", clientId);

            // Every row carries the same budget and client ids; only the office id changes between
            // inserts.
            this.jdbcTemplate.update("INSERT INTO dbo.budget_law_firm_office (budget_id, law_firm_office_id, client_id) VALUES (:budgetId, :lawFirmOfficeId, :clientId)", paramSource);
        }
    }

    /**
     * Returns the offices tied to one budget for one client, sorted by office name. A pair of ids
     * with no matching rows gives an empty list, not an error.
     */
    public List<BudgetLawFirmOfficeDTO> getBudgetConfiguredLawFirmOffices(Long budgetId, Long clientId) {
        final String sql = "SELECT e.entity_id, e.entity_name " +
                "FROM dbo.budget_law_firm_office AS blfo " +
                "INNER JOIN dbo.entity AS e " +
                "ON e.entity_id = blfo.law_firm_office_id " +
                "WHERE blfo.budget_id = :budgetId AND blfo.client_id = :clientId " +
                "ORDER BY e.entity_name";
        // A null id never matches, because an SQL equality test against NULL is never true, so the
        // result is then always empty.
        final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("clientId", clientId);
        return jdbcTemplate.query(sql, params, (rs, rowNumber) -> {
            final BudgetLawFirmOfficeDTO budgetLawFirmOffice = new BudgetLawFirmOfficeDTO();
            budgetLawFirmOffice.setId(rs.getLong("entity_id"));
            budgetLawFirmOffice.setName(rs.getString("entity_name"));
            return budgetLawFirmOffice;
        });
    }

    /**
     * The procedure is always called with a null accrual period id. Types.NUMERIC is needed
     * because a bare null gives the driver no SQL type to bind.
     */
    public List<AccrualPeriodLawfirmOfficeDTO> getMultiMatterBudgetLawFirmOffices(Long clientId) {
        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("accrualPeriodId", null, Types.NUMERIC);
        return jdbcTemplate.query("b_accrual_lfo_get :clientId, :accrualPeriodId", parameters, (rs, rowNumber) -> {
            final AccrualPeriodLawfirmOfficeDTO lawfirmOffice = new AccrualPeriodLawfirmOfficeDTO();
            lawfirmOffice.setLawfirmOfficeId(rs.getLong("entity_id"));
            lawfirmOffice.setLawfirmOfficeName(rs.getString("entity_name"));

            return lawfirmOffice;
        });
    }

    public Optional<Long> getBudgetIdForInvoice(Long invoiceId) {
        try {
            // queryForObject throws EmptyResultDataAccessException on zero rows, and that case
            // becomes Optional.empty. More than one row raises a different exception that is not
            // caught. A NULL budget_id would come back as Optional.of(0L), because getLong maps
            // NULL to 0.
            return jdbcTemplate.queryForObject("b_legal_bill_budget_id_get :invoiceId", new MapSqlParameterSource("invoiceId", invoiceId), (rs, rowNum) -> {
                return Optional.of(rs.getLong("budget_id"));
            });
        } catch (EmptyResultDataAccessException ignore) {
            return Optional.empty();
        }
    }

    public Optional<BudgetDTO> getFirstPrimaryBudgetOnMatter(Long matterId) {
        try {
            // TOP 1 with ORDER BY be.event_dt picks the earliest created active primary budget
            // whose type is not MMBUTY. Because of the inner join, a budget with no BUDCRE event
            // is never returned.
            final String sql = "SELECT TOP 1 b.budget_id, b.lawfirm_rights, b.type " +
                    "FROM dbo.budget b " +
                    "JOIN dbo.budget_event be ON b.budget_id = be.budget_id AND be.event_id = 'BUDCRE' " + // BUDGET CREATION
                    "WHERE b.matter_id = :matterId " +
                    "AND b.status_id = 'BUDACT' " +
                    "AND b.primary_ind = 1 " +
                    "AND b.type <> 'MMBUTY' " +
                    "ORDER BY be.event_dt";
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("matterId", matterId);

            // Only the id, lawfirm rights and type are filled in. Every other field keeps the
            // DTO's default.
            return jdbcTemplate.queryForObject(sql, params, (rs, rowNum) -> {
                BudgetDTO budgetDTO = new BudgetDTO();
                budgetDTO.setId(rs.getLong("budget_id"));
                budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
                budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
                return Optional.of(budgetDTO);
            });
        } catch (EmptyResultDataAccessException ignore) {
            return Optional.empty();
        }
    }

    public Optional<BudgetDTO> getFirstPrimaryOrFirstSecondaryBudget(Long matterId) {
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        // A ResultSetExtractor accepts any number of rows, so several matches do not fail the way
        // queryForObject would. Zero rows give an empty Optional.
        return jdbcTemplate.query("b_budget_first_primary_or_secondary_get :matterId", params, rs -> {
            Optional<BudgetDTO> budgetDTO = Optional.empty();

            // Only the first row is used.
            if (rs.next()) {
                budgetDTO = getBudgetDTO(matterId, rs);
            }
            return budgetDTO;
        });
    }

    /**
     * Reads the row the cursor is already on, so the caller must have called rs.next()
     * successfully first. The matter id comes from the argument, not from the row.
     */
    private Optional<BudgetDTO> getBudgetDTO(Long matterId, ResultSet rs) throws SQLException {
        BudgetDTO budgetDTO = new BudgetDTO();
        budgetDTO.setMatterId(matterId);
        budgetDTO.setId(rs.getLong("budget_id"));
        budgetDTO.setBudgetGuid(rs.getString("budget_guid"));
        budgetDTO.setBudgetExceeded(getBooleanFromCharFlag(rs.getString("budget_exceeded")));
        budgetDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
        // Uses the getLong helper rather than rs.getLong directly.
        budgetDTO.setBudgetTemplateId(getLong(rs, "budget_template_id"));
        budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
        budgetDTO.setContactId(rs.getLong("contact_id"));
        budgetDTO.setContactName(rs.getString("entity_name"));
        budgetDTO.setDescription(rs.getString("description"));
        budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        budgetDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
        budgetDTO.setStartDate(rs.getTimestamp("start_dt"));
        budgetDTO.setStatusDate(rs.getTimestamp("status_dt"));
        budgetDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetDTO.setThresholdExceeded(getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
        budgetDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
        budgetDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
        budgetDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
        // rs.getBoolean returns false for a NULL calendar_structure_ind.
        budgetDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
        return Optional.of(budgetDTO);
    }

    /**
     *  Returns the spend reported against the primary budget, as computed by the stored procedure
     *  b_budget_primary_budgets_spend_get. Empty when the procedure returns no row.
     */
    public Optional<PrimaryBudgetSpendDTO> getPrimaryBudgetSpend(SecurityContext securityContext, Long matterId,
                                                                Optional<Long> lawFirmOfficeId, Long primaryBudgetId,
                                                                Long budgetFiscalYearId) {

        // Only the query sits inside the try, so a call that returns no row ends up as
        // Optional.empty() instead of an exception.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
            // Parameter names must match the placeholders in the call string below. An absent
            // lawFirmOfficeId Optional is sent as SQL NULL. The Optional itself must not be null,
            // or isPresent() throws.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("matterId", matterId)
                    .addValue("isLawFirmUser", securityContext.isLawfirmUser())
                    .addValue("lawFirmOfficeId", lawFirmOfficeId.isPresent() ? lawFirmOfficeId.get() : null)
                    .addValue("budgetId", primaryBudgetId)
                    .addValue("budgetFiscalYearId", budgetFiscalYearId);

            // Wrapping each row in Optional makes queryForObject's result type match the return
            // type. rs.getLong and rs.getInt yield 0, not null, for SQL NULL ids and counts.
            // rs.getBigDecimal keeps null.
            RowMapper<Optional<PrimaryBudgetSpendDTO>> mapper = (rs, rowNum) -> {
                PrimaryBudgetSpendDTO match = new PrimaryBudgetSpendDTO();
                match.setMatterId(rs.getLong("matter_id"));
                match.setMatterCode(rs.getString("matter_code"));
                match.setMatterDescription(rs.getString("matter_description"));
                // The date and timestamp columns go through DAOHelper rather than raw ResultSet
                // getters.
                match.setMatterOpeningDate(DAOHelper.toLocalDate(rs, "matter_opening_date"));
                match.setMatterClosingDate(DAOHelper.toLocalDate(rs, "matter_closing_date"));
                match.setBudgetId(rs.getLong("budget_id"));
                match.setScopeName(rs.getString("scope_name"));
                match.setScopeDescription(rs.getString("scope_description"));
                match.setBudgetStatusId(rs.getString("budget_status_id"));
                // A NULL primary_budget_ind reads as false through getBoolean.
                match.setPrimaryBudget(rs.getBoolean("primary_budget_ind"));
                match.setMatterPrimaryBudgetId(rs.getLong("matter_primary_budget_id"));
                match.setMatterBudgetSpendFiscalYearId(rs.getLong("mbsfy_fiscal_year_id"));
                match.setMatterBudgetSpendFiscalYearStartDate(DAOHelper.toLocalDate(rs, "mbsfy_start_date"));
                match.setMatterBudgetSpendFiscalYearEndDate(DAOHelper.toLocalDate(rs, "mbsfy_end_date"));
                match.setBudgetCurrency(rs.getString("budget_currency"));
                match.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
                match.setBudgetFiscalYearStartDate(DAOHelper.toLocalDate(rs, "budget_fiscal_year_start_date"));
                match.setBudgetFiscalYearEndDate(DAOHelper.toLocalDate(rs, "budget_fiscal_year_end_date"));
                match.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
                match.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
                match.setBudgetSpendCurrency(rs.getString("budget_spend_currency"));
                match.setBudgetAmount(rs.getBigDecimal("budget_amount"));
                match.setAssociatedAt(DAOHelper.toInstant(rs, "associated_at"));
                match.setIndividualBillTotal(rs.getBigDecimal("individual_bill_total"));
                match.setNumberOfBills(rs.getInt("number_of_bills"));
                match.setRunningTotal(rs.getBigDecimal("running_total"));
                return Optional.of(match);
            };
            // The placeholders follow the procedure's positional argument order, so reordering
            // them changes which value each argument receives. Zero rows throws
            // EmptyResultDataAccessException, caught below. More than one row throws a different
            // exception that is not caught here.
            return jdbcTemplate.queryForObject("b_budget_primary_budgets_spend_get :matterId, :isLawFirmUser, :lawFirmOfficeId, :budgetId, :budgetFiscalYearId", params,
                    mapper);
        } catch (EmptyResultDataAccessException e) {
            // This covers the case where the procedure returned no spend row for the given matter,
            // budget and fiscal year.
            return Optional.empty();
        }

    }

    /**
     * Returns one entry per row from b_budget_entity_fy_period_aggregate_list, or an empty list
     * when it returns none. The office id is passed through as given, so null reaches the
     * procedure as SQL NULL.
     */
    public List<PrimaryBudgetSpendDTO> getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId) {

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("matterId", matterId);
        // Besides the shared columns, this procedure supplies funding source fields and separate
        // budget_fy_* and primary_budget_fy_* dates. These fill different setters from the ones
        // used in getPrimaryBudgetSpend.
        RowMapper<PrimaryBudgetSpendDTO> mapper = (rs, rowNum) -> {
            PrimaryBudgetSpendDTO match = new PrimaryBudgetSpendDTO();
            match.setMatterId(rs.getLong("matter_id"));
            match.setMatterCode(rs.getString("matter_code"));
            match.setMatterDescription(rs.getString("matter_description"));
            match.setMatterOpeningDate(DAOHelper.toLocalDate(rs, "matter_opening_date"));
            match.setMatterClosingDate(DAOHelper.toLocalDate(rs, "matter_closing_date"));
            match.setBudgetId(rs.getLong("budget_id"));
            match.setScopeName(rs.getString("scope_name"));
            match.setScopeDescription(rs.getString("scope_description"));
            match.setBudgetStatusId(rs.getString("budget_status_id"));
            match.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            match.setFiscalYearStartDate(DAOHelper.toLocalDate(rs, "budget_fy_start_date"));
            match.setFiscalYearEndDate(DAOHelper.toLocalDate(rs, "budget_fy_end_date"));
            match.setPrimaryBudget(rs.getBoolean("primary_ind"));
            match.setFundingSourceId(rs.getLong("funding_source_id"));
            match.setFundingSourceParentId(rs.getLong("funding_source_parent_id"));
            match.setFundingSourceName(rs.getString("funding_source_name"));
            match.setMatterPrimaryBudgetId(rs.getLong("matter_primary_budget_id"));
            match.setMatterBudgetSpendFiscalYearId(rs.getLong("mbsfy_fiscal_year_id"));
            match.setMatterBudgetSpendFiscalYearStartDate(DAOHelper.toLocalDate(rs, "mbsfy_start_date"));
            match.setMatterSpendFiscalYearEndDate(DAOHelper.toLocalDate(rs, "mbsfy_end_date"));
            match.setBudgetCurrency(rs.getString("budget_currency"));
            match.setPrimaryBudgetFiscalYearId(rs.getLong("primary_budget_fy_id"));
            match.setPrimaryBudgetFiscalYearStartDate(DAOHelper.toLocalDate(rs, "primary_budget_fy_start_date"));
            match.setPrimaryBudgetFiscalYearEndDate(DAOHelper.toLocalDate(rs, "primary_budget_fy_end_date"));
            match.setLawFirmOfficeId(rs.getLong("law_firm_office_id"));
            match.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            match.setBudgetSpendCurrency(rs.getString("budget_spend_currency"));
            match.setBudgetAmount(rs.getBigDecimal("budget_amount"));
            match.setAssociatedAt(DAOHelper.toInstant(rs, "associated_at"));
            match.setIndividualBillTotal(rs.getBigDecimal("individual_bill_total"));
            match.setNumberOfBills(rs.getInt("number_of_bills"));
            match.setRunningTotal(rs.getBigDecimal("running_total"));
            return match;
        };
        // The argument order here is fiscal year, office, matter, which differs from the order the
        // parameters were added above. Only the placeholder order in the string matters.
        return jdbcTemplate.query("b_budget_entity_fy_period_aggregate_list :budgetFiscalYearId, :lawFirmOfficeId, :matterId", params,
                mapper);
    }

    /**
     * Counts the matter's budget rows for the current client that are not primary and whose
     * status_id equals the fixed code in the query.
     */
    public Integer getSecondaryBudgetCountOnMatter(Long matterId, SecurityContext securityContext) {
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper<Integer> mapper = (rs, rowNum) -> _lambda$75(rs, rowNum);
        // COUNT always returns exactly one row, so queryForObject here never hits the empty-result
        // case. For example, a matter with one primary and two non-primary matching rows yields 2.
        String sql = "SELECT COUNT(1) AS [secondary_budget_count]" +
                " FROM dbo.budget" +
                " WHERE matter_id = :matterId" +
                " AND primary_ind = 0" +
                " AND status_id = 'BUDACT'" +
                " AND client_id = :clientId";
        // The result comes from _lambda$75 applied to the single count row.
        return jdbcTemplate.queryForObject(sql, params, mapper);
    }

    /**
     * Same filter as the secondary count but without primary_ind. With one primary and two
     * non-primary matching rows, this returns 3 where the other method returns 2.
     */
    public Integer getSingleMatterBudgetCount(Long matterId, SecurityContext securityContext) {
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper<Integer> mapper = (rs, rowNum) -> _lambda$76(rs, rowNum);
        String sql = "SELECT COUNT(1) AS [budget_count]" +
                " FROM dbo.budget" +
                " WHERE matter_id = :matterId" +
                " AND status_id = 'BUDACT'" +
                " AND client_id = :clientId";
        return jdbcTemplate.queryForObject(sql, params, mapper);
    }

    /**
     * Collects the rows of b_mt_budget_list through a callback rather than a mapper. The result
     * list is filled as a side effect of the query, so it must exist before the call.
     */
    public List<BudgetDTO> getMatterBudgetList(Long matterId) {
        List<BudgetDTO> budgetDTOs = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId);
        // The handler runs once per row and receives matterId and the shared list. Zero rows
        // leaves the list empty rather than null.
        RowCallbackHandler handler = rs -> _lambda$77(matterId, budgetDTOs, rs);
        String sql = "b_mt_budget_list :matterId";
        jdbcTemplate.query(sql, params, handler);
        return budgetDTOs;
    }

    /**
     * Passes only the bill id to b_budget_ids_for_law_firm_office_list and gathers the ids the
     * handler adds per row.
     */
    public List<Long> getBudgetIdsForInvoice(Long legalBillId) {
        List<Long> budgetIds = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("legalBillId", legalBillId);
        // budgetIds is appended to by _lambda$78 inside the callback, which is why it is captured
        // here and returned after the query finishes.
        RowCallbackHandler handler = rs -> _lambda$78(budgetIds, rs);
        String sql = "b_budget_ids_for_law_firm_office_list :legalBillId";
        jdbcTemplate.query(sql, params, handler);
        return budgetIds;
    }

    /**
     * Calls the same procedure as getBudgetIdsForInvoice, but selects by matter and office instead
     * of by bill.
     */
    public List<Long> getBudgetIdsForLawFirmOffice(Long matterId, Long lawFirmOfficeId) {

        ReadWriteJdbcTemplate jdbcTemplate = this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("legalBillId", null)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper<Long> mapper = (rs, rowNum) -> _lambda$79(rs, rowNum);
        String sql = "b_budget_ids_for_law_firm_office_list :legalBillId, :matterId, :lawFirmOfficeId";

        // Unlike the invoice variant, this uses a RowMapper, so the template builds and returns
        // the list itself, with one Long per row from _lambda$79.
        return jdbcTemplate.query(sql, params, mapper);
    }

    public List<Long> getBudgetIdsForBudgetThresholdEmails(Long legalBillId) {
        // Only the legal bill narrows the search: the matter and office filters are passed as
        // null, and secondary matter budgets are always included. Each row is mapped by
        // _lambda$80.
        MapSqlParameterSource params = new MapSqlParameterSource("legalBillId", legalBillId)
                .addValue("matterId", null)
                .addValue("lawFirmOfficeId", null)
                .addValue("includeSecondaryMatterBudgets", true);
        return this.jdbcTemplate.query("b_budget_ids_for_law_firm_office_list :legalBillId, :matterId, :lawFirmOfficeId, :includeSecondaryMatterBudgets", params,
                (rs, rowNum) -> _lambda$80(rs, rowNum));
    }

    public List<BudgetEntityFiscalYearEventDTO> getBudgetEntityFiscalYearEvents(Long budgetEntityFiscalYearId) {
        var params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        // A NULL in a nullable numeric column stays null through getBigDecimal. The id columns
        // read through getLong become 0 when NULL, and active_ind read through getBoolean becomes
        // false.
        return this.jdbcTemplate.query("b_budget_entity_fy_event_list :budgetEntityFiscalYearId", params,
                (rs, rowNum) -> BudgetEntityFiscalYearEventDTO.builder()
                        .budgetEntityFiscalYearEventId(rs.getLong("budget_entity_fiscal_year_event_id"))
                        .budgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"))
                        .budgetRate(rs.getBigDecimal("budget_rate"))
                        .budgetHours(rs.getBigDecimal("budget_hours"))
                        .effectiveActiveDate(rs.getDate("effective_active_date"))
                        .effectiveInactiveDate(rs.getDate("effective_inactive_date"))
                        .budgetEventTypeId(rs.getString("budget_event_type_id"))
                        .actualRemainingHours(rs.getBigDecimal("actual_remaining_hours"))
                        .actualWeightedAverageRate(rs.getBigDecimal("actual_weighted_average_rate"))
                        .projectedRemainingHours(rs.getBigDecimal("projected_remaining_hours"))
                        .projectedWeightedAverageRate(rs.getBigDecimal("projected_weighted_average_rate"))
                        .isActiveInd(rs.getBoolean("active_ind"))
                        .build());
    }

    public List<BudgetPeriodAmountDTO> getBudgetTimekeeperAmountList(Long budgetFiscalYearId, Long matterId, Long lawFirmOfficeId) {
        var params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        // Arguments are bound as given, so a null matterId or lawFirmOfficeId reaches the
        // procedure as NULL; rows are mapped by _lambda$82.
        return this.jdbcTemplate.query("b_budget_timekeeper_amount_list :budgetFiscalYearId, :matterId, :lawFirmOfficeId", params,
                (rs, rowNum) -> _lambda$82(rs, rowNum));
    }

    public List<BudgetTemplateHistoryDTO> getBudgetTemplateHistory(Long budgetTemplateId) {
        MapSqlParameterSource params = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId);
        // User names come from full_name and login_name, and the template name comes from
        // template_xml_name. A NULL source_budget_template_id reads as 0 through getLong, so in
        // the DTO it looks the same as a source id of 0.
        return this.jdbcTemplate.query("b_budget_template_event_list :budgetTemplateId", params, (rs, rowNum) ->
                BudgetTemplateHistoryDTO.builder()
                        .budgetTemplateEventId(rs.getLong("budget_template_event_id"))
                        .modifiedDate(rs.getTimestamp("modified_date"))
                        .modifiedUserFullName(rs.getString("full_name"))
                        .modifiedUserLoginName(rs.getString("login_name"))
                        .ownerEntityId(rs.getLong("owner_entity_id"))
                        .fiscalYearEndDay(rs.getInt("fiscal_year_end_day"))
                        .fiscalYearEndMonth(rs.getInt("fiscal_year_end_month"))
                        .billingPeriodNumber(rs.getInt("billing_period_number"))
                        .statusId(rs.getString("status_id"))
                        .templateName(rs.getString("template_xml_name"))
                        .sourceTemplateId(rs.getLong("source_budget_template_id"))
                        .defaultFlag(rs.getBoolean("default_ind"))
                        .sourceTemplateName(rs.getString("source_template_name"))
                        .build());
    }

    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(Long matterId, Long lawFirmOfficeId,
                                                             Long budgetFiscalYearId,
                                                             BudgetTimekeeperSource budgetTimekeeperSource) {
        // budgetTimekeeperSource must not be null, since getSourceKey is called on it before the
        // query runs; the procedure receives that key, not the enum.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("budgetTimekeeperSource", budgetTimekeeperSource.getSourceKey());
        return this.jdbcTemplate.query(
                "b_budget_tk_list :matterId, :lawFirmOfficeId, :budgetFiscalYearId, :budgetTimekeeperSource", params,
                (rs, rowNum) -> _lambda$84(rs, rowNum));
    }

    public boolean isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) {
        MapSqlParameterSource sqlParameterSource = new MapSqlParameterSource()
                .addValue("entityId", entityId)
                .addValue("budgetTemplateId", budgetTemplateId);
        // Counts the owner's other templates that have status_id 'BTPACT' and default_ind 'T',
        // leaving out the template given. Example: if template 7 is checked and template 9 of the
        // same entity is already default, the count is 1 and the method returns true. If 7 is the
        // only default, it excludes itself, the count is 0 and the result is false.
        String query = "SELECT COUNT(1) FROM dbo.budget_template WHERE owner_entity_id = :entityId" +
                " AND status_id = 'BTPACT'" +
                " AND budget_template_id <> :budgetTemplateId" +
                " AND default_ind = 'T'";
        // COUNT always returns exactly one row, so queryForObject has a value to unbox; any count
        // above zero gives true.
        int selectCount = jdbcTemplate.queryForObject(query, sqlParameterSource, Integer.class);
        if (selectCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void updateBudgetTimekeepers(UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO, Long budgetEntityFiscalYearEventId,
                                        SecurityContext securityContext) {
        // One parameter set is built per selected timekeeper, in the order getSelectedTimekeepers
        // returns them; an empty selection gives an empty batch.
        List<SqlParameterSource> parameterSources = new ArrayList<>();
        updateBudgetTimekeepersDTO.getSelectedTimekeepers().forEach(selectedTimekeeper -> {
            // Matter, office, fiscal year, event id and acting user are the same for every entry;
            // only timekeeperId and budgetCodeId vary. Hours and rate are always sent as null,
            // clientId as the string "0" and isBatchUpdate as true.
            var parameterMap = new MapSqlParameterSource()
                    .addValue("userId", securityContext.getEntityId())
                    .addValue("matterId", updateBudgetTimekeepersDTO.getMatterId())
                    .addValue("lawFirmOfficeId", updateBudgetTimekeepersDTO.getLawFirmOfficeId())
                    .addValue("budgetFiscalYearId", updateBudgetTimekeepersDTO.getBudgetFiscalYearId())
                    .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
                    .addValue("budgetCodeId", selectedTimekeeper.getBudgetCodeId())
                    .addValue("budgetHours", null)
                    .addValue("budgetRate", null)
                    .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                    .addValue("clientId", "0")
                    .addValue("isBatchUpdate", true);
            parameterSources.add(parameterMap);
        });
        // All parameter sets go to b_budget_tk_upd in one batchUpdate call, so the procedure runs
        // once per selected timekeeper.
        this.jdbcTemplate.batchUpdate(
                "b_budget_tk_upd :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId, :timekeeperId, :budgetCodeId, :budgetHours, :budgetRate, :budgetEntityFiscalYearEventId, :clientId, :isBatchUpdate",
                parameterSources.toArray(new MapSqlParameterSource[0]));
    }

    public void updateBudgetTimekeeperAmounts(final List<BudgetPeriodAmountDTO> timekeeperAmounts, final Long matterId,
                                          final Long budgetFiscalYearId, final Long lawFirmOfficeId,
                                          final Long budgetEntityFiscalYearEventId, final SecurityContext securityContext) {

        // Holds one parameter set per procedure call; its size equals the input list size, so an
        // empty list yields a zero-length batch array.
        final List<SqlParameterSource> paramSources = new ArrayList<>();

        // Matter, office, fiscal year and event IDs are the same for every row; only timekeeper,
        // budget code, hours and rate vary per element. isBatchUpdate is always 1 here.
        timekeeperAmounts.forEach(timekeeperAmount ->
                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getCurrentClientId())
                        .addValue("userId", securityContext.getEntityId())
                        .addValue("matterId", matterId)
                        .addValue("lawFirmOfficeId", lawFirmOfficeId)
                        .addValue("budgetFiscalYearId", budgetFiscalYearId)
                        .addValue("timekeeperId", timekeeperAmount.getTimekeeperId())
                        .addValue("budgetCodeId", timekeeperAmount.getBudgetCodeId())
                        .addValue("budgetHours", timekeeperAmount.getHours())
                        .addValue("budgetRate", timekeeperAmount.getRate())
                        .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                        .addValue("isBatchUpdate", 1)
                )
        );

        // Values bind by name, so the order of the addValue calls does not matter. The order of
        // placeholders in this string is the argument order the procedure receives, so it must
        // follow the procedure's parameter list. For example, clientId is passed tenth, after the
        // event ID.
        jdbcTemplate.batchUpdate("b_budget_tk_upd :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId," +
                        " :timekeeperId, :budgetCodeId, :budgetHours, :budgetRate, :budgetEntityFiscalYearEventId, :clientId, :isBatchUpdate",
                paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    public void removeBudgetTimekeepers(final UpdateBudgetTimekeepersDTO updateBudgetTimekeepersDTO,
                                        final Long budgetEntityFiscalYearEventId, final SecurityContext securityContext) {
        final List<SqlParameterSource> paramSources = new ArrayList<>();
        // Unlike updateBudgetTimekeeperAmounts, office and fiscal year come from each selected
        // timekeeper, so one batch can remove timekeepers across several offices or years. No
        // hours, rate or budget code are sent.
        updateBudgetTimekeepersDTO.getSelectedTimekeepers().forEach(timekeeper ->

                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getCurrentClientId())
                        .addValue("userId", securityContext.getEntityId())
                        .addValue("matterId", updateBudgetTimekeepersDTO.getMatterId())
                        .addValue("lawFirmOfficeId", timekeeper.getLawFirmOfficeId())
                        .addValue("budgetFiscalYearId", timekeeper.getBudgetFiscalYearId())
                        .addValue("timekeeperId", timekeeper.getTimekeeperId())
                        .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                )
        );
        jdbcTemplate.batchUpdate("b_budget_tk_del :userId, :matterId, :lawFirmOfficeId, :budgetFiscalYearId," +
                    " :timekeeperId, :budgetEntityFiscalYearEventId",
                paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    public void updateBudgetTemplatePeriodAmounts(final UpdateBudgetTemplateAmountDTO updateBudgetTemplateAmountDTO,
                                        final Long budgetTemplateEventId, final SecurityContext securityContext) {
        final List<SqlParameterSource> paramSources = new ArrayList<>();
        // The template ID and event ID come from the DTO and argument and repeat on every row.
        // Each amount element supplies its own detail ID, type, code, period and value.
        updateBudgetTemplateAmountDTO.getBudgetTemplateAmounts().forEach(amount ->

                paramSources.add(new MapSqlParameterSource()
                        .addValue("clientId", securityContext.getCurrentClientId())
                        .addValue("userId", securityContext.getEntityId())
                        .addValue("budgetTemplateId", updateBudgetTemplateAmountDTO.getBudgetTemplateId())
                        .addValue("budgetTemplatePeriodDetailId", amount.getBudgetTemplatePeriodDetailId())
                        .addValue("detailType", amount.getDetailType())
                        .addValue("budgetTemplateCodeId", amount.getBudgetTemplateCodeId())
                        .addValue("detailPeriod", amount.getDetailPeriod())
                        .addValue("amount", amount.getAmount())
                        .addValue("budgetTemplateEventId", budgetTemplateEventId)
                        )
        );

        // The detail ID is the first argument and userId and clientId come near the end, which is
        // a different order from the timekeeper procedures.
        jdbcTemplate.batchUpdate("b_budget_template_pd_det_upd :budgetTemplatePeriodDetailId, :budgetTemplateId," +
                " :detailType, :budgetTemplateCodeId, :detailPeriod, :amount, :userId, :clientId, :budgetTemplateEventId",
            paramSources.toArray(new MapSqlParameterSource[0])
        );
    }

    /**
     * The named placeholders in the call text are filled from the parameter source, and each
     * result row is mapped through the builder. date_from and date_to must be non-null, because
     * toLocalDate is called directly on getDate's result. getLong returns 0 for SQL NULL in the ID
     * columns.
     */
    public List<BudgetPeriodDTO> getBudgetPeriodDetails(final Long budgetId, final Long budgetFiscalYearId) {
        return jdbcTemplate.query("b_budget_period_details_list :budgetId, :budgetFiscalYearId", new MapSqlParameterSource()
                        .addValue("budgetId", budgetId)
                        .addValue("budgetFiscalYearId", budgetFiscalYearId),
                (rs, rowNum) -> BudgetPeriodDTO.builder()
                        .periodId(rs.getLong("period_id"))
                        .budgetPeriodDetailId(rs.getLong("budget_period_detail_id"))
                        .dateFrom(rs.getDate("date_from").toLocalDate())
                        .dateTo(rs.getDate("date_to").toLocalDate())
                        .budgetFiscalYearId(rs.getLong("budget_fiscal_year_id"))
                        .budgetId(rs.getLong("budget_id"))
                        .amount(rs.getBigDecimal("amount"))
                        .build());
    }

    /**
     * A single non-batch call scoped by clientId. The amount argument is always BigDecimal.ZERO,
     * and userId is passed last.
     */
    public void resetAllBudgetTemplatesAmount(final Long clientId, final Long userId) {
        jdbcTemplate.update("b_budget_template_period_amount_upd :clientId, :amount, :userId",
                new MapSqlParameterSource().addValue("clientId", clientId)
                .addValue("amount",  BigDecimal.ZERO)
                .addValue("userId", userId));
    }

    /**
     * A single update keyed by template and client. Unlike the other write methods, no userId or
     * event ID is passed.
     */
    public void removeBudgetTemplateAmount(final Long budgetTemplateId, final Long clientId) {
        jdbcTemplate.update("b_budget_template_pd_det_del :budgetTemplateId, :clientId",
                new MapSqlParameterSource()
                        .addValue("budgetTemplateId", budgetTemplateId)
                        .addValue("clientId", clientId)
        );
    }
    
    /**
     * The only update here that returns a BudgetTemplateDTO; the BigDecimal amount is forwarded
     * without rounding or scale change in this method.
     */
    public BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount(final Long budgetTemplateId, final BigDecimal amount,
                                                                    final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetTemplateId, amount, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_251, this, this, args);
        // A wrong result type from the advice fails at this cast with ClassCastException; a null
        // result is returned as null.
        return (BudgetTemplateDTO) updateBudgetTemplateLifeOfMatterAmount_aroundBody257$advice(this, budgetTemplateId, amount,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Sets a template's SystemStatus; the two-argument overload carries id then status.
     */
    public void updateBudgetTemplateStatus(final Long budgetTemplateId, final SystemStatus budgetTemplateStatus) {
        JoinPoint point = Factory.makeJP(ajc$tjp_253, this, this, budgetTemplateId, budgetTemplateStatus);
        updateBudgetTemplateStatus_aroundBody259$advice(this, budgetTemplateId, budgetTemplateStatus, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * statusId is a String while updateBudgetTemplateStatus takes a SystemStatus; the Long the
     * advice returns is cast and handed back.
     */
    public Long updateBudgetTemplateEvent(final Long budgetTemplateId, final String statusId, final EventType eventType,
                                          final String eventComment, final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetTemplateId, statusId, eventType, eventComment, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_255, this, this, args);
        return (Long) updateBudgetTemplateEvent_aroundBody261$advice(this, budgetTemplateId, statusId, eventType,
                eventComment, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Stores assumption text for one fiscal year period, together with an event comment.
     */
    public void updateBudgetPeriodLevelAssumptions(final Long budgetEntityFiscalYearPeriodId, final String budgetPeriodAssumptions,
                                                   final String eventComment, final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetEntityFiscalYearPeriodId, budgetPeriodAssumptions, eventComment, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_257, this, this, args);
        updateBudgetPeriodLevelAssumptions_aroundBody263$advice(this, budgetEntityFiscalYearPeriodId, budgetPeriodAssumptions,
                eventComment, securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * The Set of detail ids is placed into the join point without copying, so the advice and the
     * method body see the caller's set.
     */
    public void updateTimekeeperBudgetDetail(final Long budgetEntityFiscalYearEventId,
                                             final Set<Long> budgetEntityFiscalYearPeriodDetailIds) {
        // Two arguments, so the set goes to makeJP directly rather than inside an array.
        JoinPoint point = Factory.makeJP(ajc$tjp_259, this, this, budgetEntityFiscalYearEventId,
                budgetEntityFiscalYearPeriodDetailIds);
        updateTimekeeperBudgetDetail_aroundBody265$advice(this, budgetEntityFiscalYearEventId,
                budgetEntityFiscalYearPeriodDetailIds, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Per entity type flags for one fiscal year id; the raw Map cast leaves key and value types
     * unchecked here.
     */
    public Map<EntityType, Boolean> getBudgetAmountEnteredByUserMap(final Long budgetEntityFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_261, this, this, budgetEntityFiscalYearId);
        return (Map) getBudgetAmountEnteredByUserMap_aroundBody267$advice(this, budgetEntityFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Detail rows under one fiscal year period id.
     */
    public List<BudgetEntityFiscalYearPeriodDetailDTO> getBudgetEntityFiscalYearPeriodDetails(final Long budgetEntityFiscalYearPeriodId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_263, this, this, budgetEntityFiscalYearPeriodId);
        return (List) getBudgetEntityFiscalYearPeriodDetails_aroundBody269$advice(this, budgetEntityFiscalYearPeriodId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Three-argument overload keyed by fiscal year and office with a security context instead of
     * matter and source; a call with three arguments always resolves here, never to the
     * four-argument form.
     */
    public List<BudgetTimekeeperDTO> getBudgetTimekeeperList(final Long budgetFiscalYearId,
                                                             final Long lawFirmOfficeId,
                                                             final SecurityContext securityContext) {
        Object[] args = new Object[] {budgetFiscalYearId, lawFirmOfficeId, securityContext};
        JoinPoint point = Factory.makeJP(ajc$tjp_265, this, this, args);
        return (List) getBudgetTimekeeperList_aroundBody271$advice(this, budgetFiscalYearId, lawFirmOfficeId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Assumption text for one fiscal year id, cast to String from the advice's result.
     */
    public String getKeyMatterAssumptions(Long budgetEntityFiscalYearId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_267, this, this, budgetEntityFiscalYearId);
        return (String) getKeyMatterAssumptions_aroundBody273$advice(this, budgetEntityFiscalYearId, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Office entity for a fiscal year id; the EntityDTO cast accepts null and rejects other types.
     */
    public EntityDTO getLawFirmOfficeByEntityFiscalYearId(final Long budgetEntityFiscalYearId, final SecurityContext securityContext) {
        JoinPoint point = Factory.makeJP(ajc$tjp_269, this, this, budgetEntityFiscalYearId, securityContext);
        return (EntityDTO) getLawFirmOfficeByEntityFiscalYearId_aroundBody275$advice(this, budgetEntityFiscalYearId,
                securityContext, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }
    
    /**
     * Timekeeper levels with no parameters, used for export by the method's name.
     */
    public List<TimekeeperLevelDTO> getTimekeeperLevelForExport() {
        // The makeJP overload without arguments is used, so the join point carries an empty
        // argument list.
        JoinPoint point = Factory.makeJP(ajc$tjp_271, this, this);
        return (List) getTimekeeperLevelForExport_aroundBody277$advice(this, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * This method is protected, unlike the rest, so only subclasses and the package can reach it.
     * With three parameters it uses the Object[] form of Factory.makeJP, and the array order
     * (matterId, primaryBudgetId, lawFirmOfficeId) is the order JoinPoint.getArgs reports to the
     * advice.
     */
    protected List<KeyValuePair<Long, Boolean>> getLawFirmBudgetIdsOnMatter(Long matterId, Long primaryBudgetId,
            Long lawFirmOfficeId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_273;
        Object[] args = new Object[3];
        args[0] = matterId;
        args[1] = primaryBudgetId;
        args[2] = lawFirmOfficeId;
        // The DAO instance is passed as both the executing object and the target, because the join
        // point describes a call made on this same instance.
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // The raw List cast is unchecked, so element types are not verified here. A wrong element
        // type would only fail later, where a caller reads an entry as a KeyValuePair<Long,
        // Boolean>.
        return (List) getLawFirmBudgetIdsOnMatter_aroundBody279$advice(this, matterId, primaryBudgetId, lawFirmOfficeId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is a void operation: the advice's Object result is discarded, so a failure can only
     * reach the caller as an exception thrown out of the advice.
     */
    public void addBudgetApprovalHistoryRecord(Long budgetEntityFiscalYearId, Long budgetFiscalYearId,
            SecurityContext securityContext) {
        JoinPoint.StaticPart staticPart = ajc$tjp_275;
        Object[] args = new Object[3];
        args[0] = budgetEntityFiscalYearId;
        args[1] = budgetFiscalYearId;
        args[2] = securityContext;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        // The typed arguments are passed separately as well as inside the join point's array, so
        // both must keep the same order. Swapping budgetEntityFiscalYearId and budgetFiscalYearId
        // in one place but not the other would give the advice two conflicting views of the same
        // call.
        addBudgetApprovalHistoryRecord_aroundBody281$advice(this, budgetEntityFiscalYearId, budgetFiscalYearId,
                securityContext, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public List<BudgetApprovalHistoryDTO> getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId,
            Long entityId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_277;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = budgetFiscalYearId;
        args[2] = entityId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (List) getBudgetApprovalHistory_aroundBody283$advice(this, budgetId, budgetFiscalYearId, entityId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Two arguments fit a fixed-arity overload of Factory.makeJP, so no Object[] is built here.
     * Only methods with three or more parameters fall back to the array form.
     */
    public void removeWithdrawnLawFirmFromBudget(Long matterFsVendorId, Long budgetFiscalYearId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_279, this, this, matterFsVendorId, budgetFiscalYearId);
        removeWithdrawnLawFirmFromBudget_aroundBody285$advice(this, matterFsVendorId, budgetFiscalYearId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A single clientId uses the one-argument makeJP overload. The advice result is cast to a raw
     * List without any check on its elements.
     */
    public List<BudgetCriteriaDTO> getBudgetCriteriaList(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_281, this, this, clientId);
        return (List) getBudgetCriteriaList_aroundBody287$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is void and takes two arguments: the advice is called only for its effect, and its
     * return value is dropped.
     */
    public void updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_283, this, this, budgetId, clientId);
        updateBudgetMatterActualAndAggregateAmount_aroundBody289$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is cast to one BudgetMatterLimitDTO rather than a list. A null result passes
     * through the cast unchanged, while any other type throws ClassCastException here rather than
     * in the caller.
     */
    public BudgetMatterLimitDTO addRemoveBudgetMatters(Long budgetId, Long clientId, List<Long> matterIds) {
        JoinPoint.StaticPart staticPart = ajc$tjp_285;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = clientId;
        // The list reference itself goes into the array, so the join point's args and the advice's
        // matterIds parameter point at the same list object the caller passed.
        args[2] = matterIds;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        return (BudgetMatterLimitDTO) addRemoveBudgetMatters_aroundBody291$advice(this, budgetId, clientId, matterIds,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The argument order here is matterIds, then clientId, the reverse of most two-argument
     * methods in this class, and makeJP receives them in that same order.
     */
    public void queueMatterForBudgetAggregation(List<Long> matterIds, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_287, this, this, matterIds, clientId);
        queueMatterForBudgetAggregation_aroundBody293$advice(this, matterIds, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * With no parameters the join point is built from the static part and the instance alone, so
     * getArgs on it yields an empty array.
     */
    public List<BudgetAggregationQueueDTO> getMattersForBudgetAggregation() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_289, this, this);
        return (List) getMattersForBudgetAggregation_aroundBody295$advice(this, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * A null queueDate is not rejected here; it travels into both the join point and the advice
     * parameter as is.
     */
    public void clearBudgetAggregationQueue(Date queueDate) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_291, this, this, queueDate);
        clearBudgetAggregationQueue_aroundBody297$advice(this, queueDate, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the only entry point besides logBudgetContactUpdateEvent with four arguments. Array
     * indices 0 to 3 must mirror the parameter order budgetId, clientId, criteria, rootMatterId so
     * that getArgs matches the typed values.
     */
    public void updateBudgetCriteria(Long budgetId, Long clientId, String criteria, Long rootMatterId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_293;
        Object[] args = new Object[4];
        args[0] = budgetId;
        args[1] = clientId;
        args[2] = criteria;
        args[3] = rootMatterId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        updateBudgetCriteria_aroundBody299$advice(this, budgetId, clientId, criteria, rootMatterId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Conversions.booleanValue turns the advice's Object result into the primitive boolean the
     * signature declares, so the caller never sees a Boolean wrapper.
     */
    public boolean isAutomateMultiMatterBudget(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_295, this, this, budgetId);
        return Conversions.booleanValue(isAutomateMultiMatterBudget_aroundBody301$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The String cast means any non-String result from the advice fails here with
     * ClassCastException; null is returned as is.
     */
    public String getBudgetCriteriaQueryString(Long budgetId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_297, this, this, budgetId, clientId);
        return (String) getBudgetCriteriaQueryString_aroundBody303$advice(this, budgetId, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result is a raw cast to List, so the Long element type is assumed rather than checked.
     */
    public List<Long> getExistingMatterIdsOnMultiMatterBudget(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_299, this, this, budgetId);
        return (List) getExistingMatterIdsOnMultiMatterBudget_aroundBody305$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This takes three arguments, so the Object[] path is used with budgetId, clientId and userId
     * at indices 0, 1 and 2.
     */
    public void reopenBudget(Long budgetId, Long clientId, Long userId) {
        JoinPoint.StaticPart staticPart = ajc$tjp_301;
        Object[] args = new Object[3];
        args[0] = budgetId;
        args[1] = clientId;
        args[2] = userId;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
        reopenBudget_aroundBody307$advice(this, budgetId, clientId, userId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The return type is Integer, not int, so a null from the advice reaches the caller as null
     * instead of being unboxed. Callers that unbox it must handle that case.
     */
    public Integer getAutomatedMultiMatterBudgetCount(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_303, this, this, clientId);
        return (Integer) getAutomatedMultiMatterBudgetCount_aroundBody309$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The advice result is unwrapped by the same boolean conversion as
     * isAutomateMultiMatterBudget, so this method also returns a primitive and never a null
     * Boolean.
     */
    public boolean isMatterLimitReachedEventPresent(Long budgetId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_305, this, this, budgetId);
        return Conversions.booleanValue(isMatterLimitReachedEventPresent_aroundBody311$advice(this, budgetId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }
  /**
   * The LEFT JOIN with bc.budget_id IS NULL keeps only budgets that have no criteria rows, limited
   * to type 'MMBUTY'. DISTINCT collapses repeats: if budget 7 is linked to matters 1 and 2 and
   * both are passed, 7 is returned once.
   */
  public List<Long> getManualMultiMatterBudgetIdsByMatterIds(final List<Long> matterIds, final Long clientId) {
    final String sql = "SELECT DISTINCT bm.budget_id FROM dbo.budget_matters AS bm JOIN dbo.budget AS b ON b.budget_id = bm.budget_id LEFT JOIN dbo.budget_criteria AS bc ON bc.budget_id = b.budget_id WHERE bc.budget_id IS NULL AND bm.matter_id IN (:matterIds) AND bm.client_id = :clientId AND b.type = 'MMBUTY'";
    final MapSqlParameterSource params = new MapSqlParameterSource("matterIds", matterIds)
        .addValue("clientId", clientId);
    return jdbcTemplate.query(sql, params, (rs, rowNum) -> rs.getLong(1));
  }

  /**
   * Counts the matter rows linked to the budget for this client; an unknown budget counts as 0.
   */
  public Integer getMultiMatterBudgetMatterCount(final Long budgetId, final Long clientId) {
    final String sql = "SELECT COUNT(matter_id) AS [matter_count] FROM dbo.budget_matters AS bm WHERE bm.budget_id = :budgetId AND bm.client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getInt(1));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return 0;
    }
  }

  /**
   * True only if a criteria row for this budget has a non-null root_matter_id; no such row gives
   * false.
   */
  public boolean isRelatedMatterBudget(final Long budgetId, final Long clientId) {
    final String sql = "SELECT 1 AS [is_related_matter_budget] FROM dbo.budget_criteria WHERE budget_id = :budgetId AND root_matter_id IS NOT NULL AND client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getBoolean(1));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return false;
    }
  }

  /**
   * Maps the stored type code through BudgetType.getInstanceById; returns null when the budget
   * does not exist for this client.
   */
  public BudgetType getBudgetTypeById(Long budgetId, Long clientId) {
    final String sql = "SELECT type FROM dbo.budget WHERE budget_id = :budgetId AND client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("clientId", clientId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> BudgetType.getInstanceById(rs.getString(1)));
    } catch (final EmptyResultDataAccessException ex) {
      log.info(ex.getMessage());
      return null;
    }
  }

  /**
   * TOP 1 keeps the result to at most one row, so any criteria row under a budget with status
   * 'BUDACT' or 'BUDPCL' yields true. No row gives false, and unlike the methods above nothing is
   * logged.
   */
  public boolean isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) {
    final String sql = "SELECT TOP 1 1 AS [is_related_matter_budget] FROM dbo.budget_criteria AS bc JOIN dbo.budget AS b ON bc.budget_id = b.budget_id WHERE b.status_id IN ('BUDACT', 'BUDPCL') AND bc.root_matter_id = :rootMatterId AND bc.client_id = :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId).addValue("rootMatterId", rootMatterId);
    try {
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getBoolean(1));
    } catch (final EmptyResultDataAccessException ex) {
      return false;
    }
  }

  public Long getRelatedMatterBudgetId(final Long matterId, final Long clientId) {
    // Stored procedure call
    final String sql = "b_budget_related_matter_budget_id_get :matterId, :clientId";
    final MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId).addValue("clientId", clientId);
    try {
      // getLong reads an SQL NULL as 0, so a null id column comes back as 0L; only an empty result
      // gives null.
      return jdbcTemplate.queryForObject(sql, params, (rs, rn) -> rs.getLong(1));
    } catch (final EmptyResultDataAccessException ex) {
      return null;
    }
  }

    /**
     * The flag goes to the procedure unchanged, so the procedure alone decides which invoices
     * count as actual spend.
     */
    public List<BudgetEntityFiscalYearPeriodDetailDTO> getMultiMatterBudgetActualSpendList(Long budgetId, Long clientId,
            boolean includeSubmittedUnapprovedInvoices) {
        return jdbcTemplate.query("b_budget_multi_matter_actual_spend_list :budgetId, :clientId, :includeSubmittedUnapprovedInvoices",
                new MapSqlParameterSource("budgetId", budgetId)
                        .addValue("clientId", clientId)
                        .addValue("includeSubmittedUnapprovedInvoices", includeSubmittedUnapprovedInvoices),
                (rs, rowNum) -> _lambda$115(rs, rowNum));
    }

    public List<Long> getRelatedBudgetMatterIds(Long rootMatterId, Long clientId) {
        return jdbcTemplate.query("b_related_matter_id_list :rootMatterId, :clientId",
                new MapSqlParameterSource("rootMatterId", rootMatterId)
                        .addValue("clientId", clientId),
                (rs, rowNum) -> _lambda$116(rs, rowNum));
    }

    /**
     * Reads the budget's criteria row whose criteria column is NULL. If no row matches,
     * queryForObject throws, and that becomes null here. More than one such row still throws
     * IncorrectResultSizeDataAccessException.
     */
    public Long getRelatedBudgetRootMatterId(Long budgetId, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("SELECT bc.root_matter_id FROM dbo.budget_criteria AS bc " +
                    "WHERE bc.budget_id = :budgetId AND bc.criteria IS NULL AND bc.client_id = :clientId",
                    new MapSqlParameterSource("budgetId", budgetId)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> _lambda$117(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    public List<LawFirmOfficeBudgetEnforceDTO> getLawFirmOfficeMultiMatterBudgetEnforceList(Long matterId, String ruleName, Long clientId) {
        return jdbcTemplate.query("b_budget_lfo_multi_matter_budget_enforced_list :matterId, :ruleName, :clientId",
                new MapSqlParameterSource("matterId", matterId)
                        .addValue("ruleName", ruleName)
                        .addValue("clientId", clientId),
                (rs, rowNum) -> _lambda$118(rs, rowNum));
    }

    /**
     * Resolves an external budget GUID to its id for this client. A GUID that belongs to another
     * client yields null, the same as an unknown GUID.
     */
    public Long getBudgetId(String budgetGuid, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("select budget_id from dbo.budget where budget_guid= :budgetGuid and client_id = :clientId",
                    new MapSqlParameterSource().addValue("budgetGuid", budgetGuid)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> _lambda$119(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Also matches on budget id, so a fiscal year GUID that belongs to a different budget returns
     * null. The budget id it needs is the kind getBudgetId returns.
     */
    public Long getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) {
        try {
            return jdbcTemplate.queryForObject("select budget_fiscal_year_id from dbo.budget_fiscal_year where budget_id = :budgetId and " +
                            "budget_fiscal_year_guid= :fiscalYearGuid and client_id = :clientId",
                    new MapSqlParameterSource().addValue("budgetId", budgetId)
                            .addValue("fiscalYearGuid", fiscalYearGuid)
                            .addValue("clientId", clientId),
                    (rs, rowNum) -> _lambda$120(rs, rowNum));
        } catch(EmptyResultDataAccessException e) {
            return null;
        }
    }

    /**
     * Runs the aggregate-update procedure and ignores the affected-row count that update returns.
     */
    public void updateBudgetAggregate(Long budgetId, Long clientId) {
        jdbcTemplate.update("b_budget_aggregate_upd :budgetId, :clientId",
                new MapSqlParameterSource("budgetId", budgetId)
                        .addValue("clientId", clientId));
    }

    /**
     * The matter ids are bound through createIdList rather than as a raw List, which the
     * named-parameter template would expand into one placeholder per element.
     */
    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, Long clientId) {
        return jdbcTemplate.query("b_mma_budget_template_list :matterIds, :clientId",
                new MapSqlParameterSource().addValue("matterIds", createIdList(matterIds))
                        .addValue("clientId", clientId),
                (rs, rowNum) -> _lambda$121(rs, rowNum));
    }

    /**
     * Writes one change-log row through b_cv_varchar_ins. The placeholders are bound by their
     * position in the procedure call, not by the order of the addValue calls, so the new id must
     * stay before the old id. Because the table and column are fixed to budget and contact_id,
     * this method only logs contact changes.
     */
    public void updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long newBudgetContactId) {
        final String budgetContactChangeLog =
            "b_cv_varchar_ins " +
                    ":newBudgetContactId, " +
                    ":oldBudgetContactId, " +
                    ":budgetEventId, " +
                    ":tableName, " +
                    ":columnName, " +
                    ":useMessageTag";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("newBudgetContactId", newBudgetContactId)
                .addValue("oldBudgetContactId", oldBudgetContactId)
                .addValue("budgetEventId", budgetEventId)
                .addValue("tableName", "budget")
                .addValue("columnName", "contact_id")
                .addValue("useMessageTag", "F");

        this.jdbcTemplate.update(budgetContactChangeLog, parameters);
    }

    /**
     * Callers supply only the budget, event type and status. The event date comes from BaseDAO's
     * getDate, and the user and client come from the security context. queryForObject needs
     * exactly one result row, so zero or several rows throw, and a NULL first column is read by
     * getLong as 0.
     */
    public Long logBudgetContactUpdateEvent(Long budgetId, EventType eventType, String statusId,
            SecurityContext securityContext) {
        final String logContactUpdateEvent =
            "b_bud_event_upd " +
                    ":budgetId, " +
                    ":eventId, " +
                    ":statusId, " +
                    ":eventDate, " +
                    ":eventComment, " +
                    ":userId, " +
                    ":clientId";

        final MapSqlParameterSource parameters = new MapSqlParameterSource()
                .addValue("budgetId", budgetId)
                .addValue("eventId", eventType.getEventType())
                .addValue("statusId", statusId)
                .addValue("eventDate", this.getDate())
                .addValue("eventComment", "")
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());

        // The procedure returns the id of the logged budget event
        return this.jdbcTemplate.queryForObject(logContactUpdateEvent, parameters, (rs, rowNum) ->
                        rs.getLong(1)
                );
    }

    /**
     * Returns one office id per result row and an empty list when there are none. A NULL
     * lawfirm_client_office_id is read by getLong as 0.
     */
    public List<Long> getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, Long currentClientId) {
        final String getLawFirmOfficeIdsByBudgetFiscalYear =
            "b_budget_law_office_by_budget_fiscal_year_list " +
                    ":budgetFiscalYearId, " +
                    ":clientId";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("clientId", currentClientId);

        return this.jdbcTemplate.query(getLawFirmOfficeIdsByBudgetFiscalYear, parameters, (rs, rowNum) ->
                        rs.getLong("lawfirm_client_office_id")
                );
    }

    /**
     * Joins the fiscal-year row to its budget and fills in the id, title and type, leaving
     * lawFirmRights unset.
     */
    public BasicBudgetInfoDTO getBudgetByFiscalYearId(Long budgetFiscalYearId, Long currentClientId){
        final String getBudgetByFiscalYearId =
                "SELECT bfy.budget_id AS budget_id, b.title AS title, b.type " +
                "FROM dbo.budget_fiscal_year AS bfy " +
                    "INNER JOIN dbo.budget AS b ON bfy.budget_id = b.budget_id " +
                "WHERE bfy.budget_fiscal_year_id = :budgetFiscalYearId AND bfy.client_id = :clientId ";

        try {
            return this.jdbcTemplate.queryForObject(
                    getBudgetByFiscalYearId,
                    new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId).addValue("clientId", currentClientId),
                    (rs, rowNum) ->
                            BasicBudgetInfoDTO.builder()
                                    .budgetId(rs.getLong("budget_id"))
                                    .budgetTitle(rs.getString("title"))
                                    .type(rs.getString("type"))
                                    .build()
            );
        } catch (EmptyResultDataAccessException ex) {
            // Catching the empty result here is what turns "no matching fiscal year" into the null
            // returned below, so callers must null-check. More than one matching row still throws.
            log.info(ex.getMessage());
        }
        return null;
    }

    /**
     * Matches only budgets of the current client from the security context that have
     * include_historical_spend_ind = 1 and neither excluded status. When no budget matches, the
     * result is an empty list, not null.
     */
    public List<Long> getHistoricalSpendBudgetIds(Long matterId, SecurityContext securityContext) {
        final String getHistoricalSpendBudgetIds =
                "SELECT budget_id " +
                "FROM dbo.budget " +
                "WHERE matter_id = :matterId" +
                    " AND client_id = :clientId" +
                    " AND include_historical_spend_ind = 1" +
                    " AND status_id NOT IN ('BUDDEL', 'BUDHIS')";

        final MapSqlParameterSource parameters = new MapSqlParameterSource("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId());
        return this.jdbcTemplate.query(getHistoricalSpendBudgetIds, parameters, (rs, rowNum) ->
                    rs.getLong("budget_id")
                );
    }

    /**
     * Mirrors getBudgetByFiscalYearId, but reads the budget row directly and fills lawFirmRights
     * instead of the title. A missing budget is logged at info level and yields null, and several
     * matching rows would throw.
     */
    public BasicBudgetInfoDTO getBudgetDetailsByBudgetId(Long budgetId){
        final String getBudgetDetailsByBudgetId =
                "SELECT b.budget_id, b.type, b.lawfirm_rights " +
                "FROM dbo.budget AS b " +
                "WHERE b.budget_id = :budgetId ";

        try {
            return this.jdbcTemplate.queryForObject(
                    getBudgetDetailsByBudgetId,
                    new MapSqlParameterSource("budgetId", budgetId),
                    (rs, rowNum) ->
                            BasicBudgetInfoDTO.builder()
                                    .budgetId(rs.getLong("budget_id"))
                                    .type(rs.getString("type"))
                                    .lawFirmRights((rs.getString("lawfirm_rights")))
                                    .build()
            );
        } catch (EmptyResultDataAccessException ex) {
            log.info(ex.getMessage());
        }
        return null;
    }

  /**
   * Method <code>isThirteenPeriodFiscalStructureApplied</code>  - Pass budgetId, returns boolean
   * value whether given budget uses a thirteen-period fiscal structure.
   *
   * @param budgetId {@link Long} - budget id
   * @return {@code boolean} - whether a thirteen-period fiscal structure is applied.
   */
  public boolean isThirteenPeriodFiscalStructureApplied(Long budgetId) {
    // The same local goes both into the join point's arguments and directly to the advice, so the
    // two views of the argument always match; keep them in step when editing.
    Long id = budgetId;
    // The single-argument makeJP overload builds a join point whose this and target are both this
    // DAO and whose argument list holds only the budget id.
    JoinPoint point = Factory.makeJP(ajc$tjp_347, this, this, id);
    // The advice hands back an Object, so Conversions.booleanValue converts it to the primitive
    // boolean this method's signature promises.
    return Conversions.booleanValue(isThirteenPeriodFiscalStructureApplied_aroundBody353$advice(this, id, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
  }

  /**
   * Method <code>getBudgetsWithFiscalStructure</code>  - Pass clientId, returns list of budgets
   * with fiscal structure details attached.
   *
   * @param clientId {@link Long} - client id
   * @return {@link List} - Returns list of budgets of type {@link BudgetFiscalStructureDTO} .
   */
  public List<BudgetFiscalStructureDTO> getBudgetsWithFiscalStructure(Long clientId) {
    // clientId becomes the single join point argument, handled exactly as budgetId is in the
    // method above.
    Long id = clientId;
    JoinPoint point = Factory.makeJP(ajc$tjp_349, this, this, id);
    // The result is cast to a raw List, so the BudgetFiscalStructureDTO element type is not
    // checked here; a wrong element would surface only when a caller reads it. The same object is
    // passed twice, once as JoinPoint and once cast to ProceedingJoinPoint, which relies on makeJP
    // returning an instance of both.
    return (List) getBudgetsWithFiscalStructure_aroundBody355$advice(this, id, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Takes a leading Long ahead of the ResultSet and row number and forwards it unchanged to the
   * advice, which yields one BudgetDTO for the current row.
   */
  private BudgetDTO _lambda$14(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_364;
    // makeJP has separate-argument overloads for at most two arguments, so three values go into an
    // Object[]. Its order must match the parameter order: id, ResultSet, boxed row number.
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    // Conversions.intObject boxes the primitive row because the array holds only objects; for row
    // 0 the stored element is Integer 0.
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    // The advice also receives the row as a plain int next to the array, so both copies carry the
    // same number.
    return (BudgetDTO) _lambda$14_aroundBody385$advice(this, id, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same per-row shape as _lambda$14 but with no leading id; with exactly two arguments, the
   * two-argument makeJP overload is used instead of an array.
   */
  private BudgetTemplateDTO _lambda$16(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    // The ResultSet object itself goes to both the join point and the advice, so any cursor
    // movement made by the advice is seen by whoever owns that ResultSet.
    JoinPoint point = Factory.makeJP(ajc$tjp_366, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$16_aroundBody389$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Matches _lambda$16 apart from its descriptor ajc$tjp_367 and its advice; keeping the
   * descriptors distinct is what lets the two join points be told apart.
   */
  private BudgetTemplateDTO _lambda$17(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_367, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$17_aroundBody391$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps one row to a BudgetEntityFiscalYearDTO; the return cast throws ClassCastException if the
   * advice yields any other type.
   */
  private BudgetEntityFiscalYearDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_372, this, this, set, Conversions.intObject(row));
    return (BudgetEntityFiscalYearDTO) _lambda$22_aroundBody401$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Takes the whole ResultSet with no row number and declares DataAccessException, the signature
   * of Spring's ResultSetExtractor.extractData. The result is cast to Long, so a null from the
   * advice is returned as null.
   */
  private Long _lambda$24(ResultSet rs) throws SQLException, DataAccessException {
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_374, this, this, set);
    return (Long) _lambda$24_aroundBody405$advice(this, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Like _lambda$14, but producing a BudgetEntityFiscalYearDTO; the leading id again forces the
   * Object[] form of makeJP.
   */
  private BudgetEntityFiscalYearDTO _lambda$27(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_377;
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    return (BudgetEntityFiscalYearDTO) _lambda$27_aroundBody411$advice(this, id, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetNoteDTO mapping; the parameter named resultSet is handled exactly as rs is in
   * the other mappers.
   */
  private BudgetNoteDTO _lambda$30(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_380, this, this, set, Conversions.intObject(row));
    return (BudgetNoteDTO) _lambda$30_aroundBody417$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Another per-row BudgetTemplateDTO mapping with its own descriptor, ajc$tjp_383, kept separate
   * from the template mappers _lambda$16, _lambda$17 and _lambda$90.
   */
  private BudgetTemplateDTO _lambda$33(ResultSet resultSet, int rowNum) throws SQLException {
    ResultSet set = resultSet;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_383, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$33_aroundBody423$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * The per-row result is cast to the wrapper Long rather than unboxed, so a null from the advice
   * reaches the caller instead of throwing here.
   */
  private Long _lambda$44(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_394, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$44_aroundBody445$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same Long-per-row shape as _lambda$44; only the descriptor and advice differ, so any
   * difference in behaviour lives entirely in the advice.
   */
  private Long _lambda$45(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_395, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$45_aroundBody447$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Returns a boxed Boolean per row. Unlike the public boolean method, there is no Conversions
   * step here, so a null result reaches the caller unchanged.
   */
  private Boolean _lambda$47(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_397, this, this, set, Conversions.intObject(row));
    return (Boolean) _lambda$47_aroundBody451$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * This fiscal-year mapper has no leading id, so the two-argument makeJP overload applies, unlike
   * _lambda$27.
   */
  private BudgetEntityFiscalYearDTO _lambda$48(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_398, this, this, set, Conversions.intObject(row));
    return (BudgetEntityFiscalYearDTO) _lambda$48_aroundBody453$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The result is cast to Integer, not converted, so the advice must return an Integer; a Long
   * returned by the advice would fail at this cast.
   */
  private Integer _lambda$52(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_402, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$52_aroundBody461$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * _lambda$53, _lambda$54 and _lambda$55 have identical bodies apart from descriptor and advice,
   * each turning one row into a Long.
   */
  private Long _lambda$53(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_403, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$53_aroundBody463$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$54(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_404, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$54_aroundBody465$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$55(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_405, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$55_aroundBody467$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a CustomCodeBudgetSummaryDTO; the row number is boxed once for the join point
   * and passed again as an int to the advice.
   */
  private CustomCodeBudgetSummaryDTO _lambda$56(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_406, this, this, set, Conversions.intObject(row));
    return (CustomCodeBudgetSummaryDTO) _lambda$56_aroundBody469$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$60(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_410, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$60_aroundBody477$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a BasicBudgetInfoDTO through descriptor ajc$tjp_416; like every mapper here, it
   * adds no logic of its own beyond the cast.
   */
  private BasicBudgetInfoDTO _lambda$66(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_416, this, this, set, Conversions.intObject(row));
    return (BasicBudgetInfoDTO) _lambda$66_aroundBody489$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Long _lambda$67(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_417, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$67_aroundBody491$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Returns a raw Optional per row, so its content type is unchecked; a caller holding a typed
   * Optional relies on the advice supplying the right content.
   */
  private Optional _lambda$70(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_420, this, this, set, Conversions.intObject(row));
    return (Optional) _lambda$70_aroundBody497$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same raw Optional row shape as _lambda$70, separated only by descriptor ajc$tjp_421 and its
   * advice.
   */
  private Optional _lambda$71(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_421, this, this, set, Conversions.intObject(row));
    return (Optional) _lambda$71_aroundBody499$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Combines a leading id with the whole-ResultSet extractor signature and returns a raw Optional.
   * Its two arguments, id then ResultSet, fit makeJP without an array.
   */
  private Optional _lambda$72(Long capturedId, ResultSet rs) throws SQLException, DataAccessException {
    Long id = capturedId;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_422, this, this, id, set);
    return (Optional) _lambda$72_aroundBody501$advice(this, id, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Integer per row; _lambda$76 below has the same shape under descriptor ajc$tjp_426.
   */
  private Integer _lambda$75(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_425, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$75_aroundBody507$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Integer _lambda$76(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_426, this, this, set, Conversions.intObject(row));
    return (Integer) _lambda$76_aroundBody509$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * A void callback taking an id, a List and the ResultSet. Since nothing is returned, any output
   * can reach the caller only through the list, which the advice receives as the same object.
   */
  private void _lambda$77(Long capturedId, List collected, ResultSet rs) throws SQLException {
    Long id = capturedId;
    List list = collected;
    ResultSet set = rs;
    JoinPoint.StaticPart part = ajc$tjp_427;
    // Three arguments again force the Object[] form; the order id, list, ResultSet must stay
    // aligned with the advice parameters.
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = list;
    args[2] = set;
    JoinPoint point = Factory.makeJP(part, this, this, args);
    _lambda$77_aroundBody511$advice(this, id, list, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Same void callback without the id; the list and ResultSet fit the two-argument makeJP
   * overload.
   */
  private void _lambda$78(List collected, ResultSet rs) throws SQLException {
    List list = collected;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_428, this, this, list, set);
    _lambda$78_aroundBody513$advice(this, list, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * _lambda$79 and _lambda$80 each turn one row into a Long and differ only in descriptor and
   * advice.
   */
  private Long _lambda$79(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_429, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$79_aroundBody515$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$80(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_430, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$80_aroundBody517$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetPeriodAmountDTO mapping through descriptor ajc$tjp_432; the cast fails if the
   * advice returns another type.
   */
  private BudgetPeriodAmountDTO _lambda$82(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_432, this, this, set, Conversions.intObject(row));
    return (BudgetPeriodAmountDTO) _lambda$82_aroundBody521$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to a BudgetTimekeeperDTO; _lambda$95 further down has the same shape with its own
   * descriptor and advice.
   */
  private BudgetTimekeeperDTO _lambda$84(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_434, this, this, set, Conversions.intObject(row));
    return (BudgetTimekeeperDTO) _lambda$84_aroundBody525$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * A fourth BudgetTemplateDTO row mapping, tied to descriptor ajc$tjp_440.
   */
  private BudgetTemplateDTO _lambda$90(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_440, this, this, set, Conversions.intObject(row));
    return (BudgetTemplateDTO) _lambda$90_aroundBody537$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  private Long _lambda$91(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_441, this, this, set, Conversions.intObject(row));
    return (Long) _lambda$91_aroundBody539$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Takes a leading id plus a row and produces a BudgetEntityFiscalYearPeriodDetailDTO; as in
   * every three-value method here, the values are packed into an array before makeJP.
   */
  private BudgetEntityFiscalYearPeriodDetailDTO _lambda$94(Long capturedId, ResultSet rs, int rowNum) throws SQLException {
    Long id = capturedId;
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint.StaticPart part = ajc$tjp_444;
    Object[] args = new Object[3];
    args[0] = id;
    args[1] = set;
    args[2] = Conversions.intObject(row);
    JoinPoint point = Factory.makeJP(part, this, this, args);
    return (BudgetEntityFiscalYearPeriodDetailDTO) _lambda$94_aroundBody545$advice(this, id, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private BudgetTimekeeperDTO _lambda$95(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_445, this, this, set, Conversions.intObject(row));
    return (BudgetTimekeeperDTO) _lambda$95_aroundBody547$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Maps a row to the shared EntityDTO type from the common entity package rather than to a budget
   * DTO.
   */
  private EntityDTO _lambda$97(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_447, this, this, set, Conversions.intObject(row));
    return (EntityDTO) _lambda$97_aroundBody551$advice(this, set, row, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  /**
   * Per-row BudgetCriteriaDTO mapping via descriptor ajc$tjp_451.
   */
  private BudgetCriteriaDTO _lambda$101(ResultSet rs, int rowNum) throws SQLException {
    ResultSet set = rs;
    int row = rowNum;
    JoinPoint point = Factory.makeJP(ajc$tjp_451, this, this, set, Conversions.intObject(row));
    return (BudgetCriteriaDTO) _lambda$101_aroundBody559$advice(this, set, row, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * A void callback that receives a raw Map instead of a List. Like _lambda$78, it returns
   * nothing, so results can reach the caller only through the map passed in; its two arguments use
   * the two-argument makeJP overload.
   */
  private void _lambda$103(Map collected, ResultSet rs) throws SQLException {
    Map map = collected;
    ResultSet set = rs;
    JoinPoint point = Factory.makeJP(ajc$tjp_453, this, this, map, set);
    _lambda$103_aroundBody563$advice(this, map, set, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

    /**
     * Each of these row callbacks boxes rowNum with Conversions.intObject and packs this, the
     * ResultSet and the row number into a JoinPoint. It passes that JoinPoint, with the
     * DeadLockRetryHandler aspect instance, to its own $advice method. The Object result is cast
     * to the declared row type, so a type mismatch would surface here as a ClassCastException.
     */
    private Long _lambda$106(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_456, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$106_aroundBody569$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Integer _lambda$107(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_457, this, this, rs, Conversions.intObject(rowNum)); return (Integer) _lambda$107_aroundBody571$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$109(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_459, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$109_aroundBody575$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Integer _lambda$110(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_460, this, this, rs, Conversions.intObject(rowNum)); return (Integer) _lambda$110_aroundBody577$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$114(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_464, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$114_aroundBody585$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private BudgetEntityFiscalYearPeriodDetailDTO _lambda$115(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_465, this, this, rs, Conversions.intObject(rowNum)); return (BudgetEntityFiscalYearPeriodDetailDTO) _lambda$115_aroundBody587$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$116(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_466, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$116_aroundBody589$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$117(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_467, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$117_aroundBody591$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private LawFirmOfficeBudgetEnforceDTO _lambda$118(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_468, this, this, rs, Conversions.intObject(rowNum)); return (LawFirmOfficeBudgetEnforceDTO) _lambda$118_aroundBody593$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$119(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_469, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$119_aroundBody595$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$120(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_470, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$120_aroundBody597$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private BudgetTemplateDTO _lambda$121(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_471, this, this, rs, Conversions.intObject(rowNum)); return (BudgetTemplateDTO) _lambda$121_aroundBody599$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$123(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_473, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$123_aroundBody603$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}
    private Long _lambda$125(ResultSet rs, int rowNum) throws SQLException { JoinPoint point = Factory.makeJP(ajc$tjp_475, this, this, rs, Conversions.intObject(rowNum)); return (Long) _lambda$125_aroundBody607$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);}

    /**
     * Lists the matters attached to one budget within a fiscal year for a client. All three ids go
     * to the procedure exactly as given, so a null id is sent as a null parameter rather than
     * rejected here.
     */
    private static final List getBudgetMatters_aroundBody0(SharedBudgetDAO dao, Long budgetId,
            Long budgetFiscalYearId, Long clientId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("clientId", clientId);
        // The extractor receives the whole ResultSet once, not once per row. It captures budgetId
        // so the advice method can use it while building the list. The JoinPoint has null this and
        // target because the enclosing method is static.
        ResultSetExtractor extractor = rs -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_356, null, null, budgetId, rs);
            return (List) _lambda$6_aroundBody369$advice(budgetId, rs, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // The names after the procedure are resolved from params. Their order here is the order in
        // which the procedure receives its arguments.
        String sql = "b_budget_matters_list :budgetId, :budgetFiscalYearId, :clientId";
        // The call JoinPoint records dao as this, the template as target and the three query
        // arguments, and is handed to both SqlLogger calls.
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] {sql, params, extractor});
        // Declared outside the try so the value can be returned after the finally block has run
        // logAfter.
        Object result;
        try {
            // initializeSqlInfo sits inside the try, so the logAfter in the finally always pairs
            // with it, even when the query or the initialisation itself throws.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            result = template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        return (List) result;
    }

    /**
     * Each attempt calls the body afresh, rebuilding the parameters and the logging JoinPoint.
     * Trace: attempt 1 deadlocks, the error is logged, the thread sleeps 250 ms, and since 1 is
     * not above 2 it loops. Attempt 2 behaves the same way. Attempt 3 deadlocks, sleeps again, and
     * since 3 > 2 the exception is rethrown. That gives at most three calls and 750 ms of sleep.
     * Any other exception leaves on the first attempt with no retry.
     */
    private static final Object getBudgetMatters_aroundBody1$advice(SharedBudgetDAO dao, Long budgetId,
            Long budgetFiscalYearId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetMatters_aroundBody0(dao, budgetId, budgetFiscalYearId, clientId, joinPoint);
                // Success is logged only when an earlier attempt failed, so a first-try success
                // stays silent.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the final failure also waits 250 ms
                // before it is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Links the given matters to a budget. The user id and client id are taken from
     * securityContext (entity id and anchor id) and boxed with Long.valueOf. createIdList turns
     * the matter list into one parameter value, so the whole list travels in a single procedure
     * call. A null securityContext throws NullPointerException before any SQL runs.
     */
    private static final void addBudgetMatters_aroundBody2(SharedBudgetDAO dao, Long budgetId, List matterIds,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("matterIds", dao.createIdList(matterIds));
        String sql = "b_budget_matters_upd :budgetId, :userId, :clientId, :matterIds";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_2, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The affected-row count returned by update is discarded; success is signalled only by
            // the absence of an exception.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Uses the same three-attempt deadlock loop as the matter list, but the body is void, so a
     * successful attempt returns null. A retry runs b_budget_matters_upd again in full, so each
     * attempt sends the whole matter list again.
     */
    private static final Object addBudgetMatters_aroundBody3$advice(SharedBudgetDAO dao, Long budgetId,
            List matterIds, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addBudgetMatters_aroundBody2(dao, budgetId, matterIds, securityContext, joinPoint);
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
     * Detaches the given matters from a budget. Its parameters are built exactly like the add
     * path, so both procedures receive the same user, client and id-list shape.
     */
    private static final void removeBudgetMatters_aroundBody4(SharedBudgetDAO dao, Long budgetId, List matterIds,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", Long.valueOf(securityContext.getAnchorId()))
                .addValue("matterIds", dao.createIdList(matterIds));
        String sql = "b_budget_matters_del :budgetId, :userId, :clientId, :matterIds";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_4, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry loop for the removal: it makes up to three calls to b_budget_matters_del, pausing 250
     * ms after each deadlock, and returns null on success.
     */
    private static final Object removeBudgetMatters_aroundBody5$advice(SharedBudgetDAO dao, Long budgetId,
            List matterIds, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeBudgetMatters_aroundBody4(dao, budgetId, matterIds, securityContext, joinPoint);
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
     * Lists a matter's budget summaries. dataClass is sent by its enum name, so a null dataClass
     * throws NullPointerException before the query runs. The client id here comes from
     * getCurrentClientId, not the anchor id used by the update paths. The law-firm flag is read
     * from the context rather than passed in.
     */
    private static final List getBudgetSummaryList_aroundBody6(SharedBudgetDAO dao, Long matterId,
            DataClass dataClass, Long vendorEntityId, boolean canAccessAdvancedBudget, SecurityContext securityContext,
            JoinPoint joinPoint) {
        // Fetched once per call and captured by the row mapper, so every row is mapped against the
        // same period map instead of fetching it per row.
        final Map periodMap = BudgetPeriod.getBudgetPeriodMap();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("dataClassId", dataClass.name())
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("canAccessAdvancedBudget", Boolean.valueOf(canAccessAdvancedBudget))
                .addValue("isLawFirmUser", Boolean.valueOf(securityContext.isLawfirmUser()))
                .addValue("vendorEntityId", vendorEntityId);
        // Called once per row. Each call builds a new JoinPoint carrying periodMap, the ResultSet
        // and the boxed row number, then casts the advice result to BudgetSummaryDTO.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_357, null, null,
                    new Object[] {periodMap, rs, Conversions.intObject(rowNum)});
            return (BudgetSummaryDTO) _lambda$7_aroundBody371$advice(periodMap, rs, rowNum, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        String sql = "b_matter_budgets_list :matterId, :dataClassId, :clientId, :canAccessAdvancedBudget, :isLawFirmUser, :vendorEntityId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] {sql, params, mapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The list is returned from inside the try; the finally still runs logAfter before
            // control leaves the method.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Deadlock retry around the summary query. Each attempt calls getBudgetPeriodMap and reads the
     * security context again, and the boolean flag is passed through unchanged every time.
     */
    private static final Object getBudgetSummaryList_aroundBody7$advice(SharedBudgetDAO dao, Long matterId,
            DataClass dataClass, Long vendorEntityId, boolean canAccessAdvancedBudget, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock; the third failed attempt is rethrown
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetSummaryList_aroundBody6(dao, matterId, dataClass, vendorEntityId,
                        canAccessAdvancedBudget, securityContext, joinPoint);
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
     * Reads a budget's events and change log for the current user, passing vendorEntityId through
     * as given. It uses the mapper held on the DAO instead of a per-call lambda, so no per-row
     * JoinPoint is built here.
     */
    private static final List getBudgetHistory_aroundBody8(SharedBudgetDAO dao, Long budgetId, Long vendorEntityId,
            SecurityContext securityContext, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("vendorEntityId", vendorEntityId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()));
        RowMapper historyMapper = dao.budgetHistoryMapper;
        String sql = "b_budget_event_and_change_log_list :budgetId, :vendorEntityId, :userId";
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] {sql, params, historyMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // Each row is mapped by budgetHistoryMapper. The finally runs logAfter whether the
            // query returns or throws.
            return template.query(sql, params, historyMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

	/**
	 * Runs the budget history lookup, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object getBudgetHistory_aroundBody9$advice(SharedBudgetDAO ajc$this, Long budgetId,
			Long vendorEntityId, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Counts attempts from one. With the check below, deadlock, deadlock, success returns the
		// third result, while three deadlocks in a row rethrow the last exception.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The ProceedingJoinPoint is passed to the body unchanged, so every attempt runs
				// with the same join point and arguments.
				Object result = getBudgetHistory_aroundBody8(ajc$this, budgetId, vendorEntityId, context, joinPoint);
				// Only a result reached after at least one deadlock is logged as a successful
				// retry.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				// Every deadlock is logged at error level with its stack trace, the final rethrown
				// one included; exceptions of any other type are not caught and leave the loop on
				// their first occurrence.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// Waits 250 ms through the aspect instance's sleep helper before the attempt count
				// is checked.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
						250L);
				// numAttempts is 1 or 2 after the first two failures, so the loop repeats; after
				// the third it is 3 and the exception propagates.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the details of the given budget and returns its id.
	 */
	private static final Long updateBudget_aroundBody10(SharedBudgetDAO ajc$this, BudgetCreationDTO budgetCreationDTO,
			SecurityContext context, JoinPoint point) {
		// Every statement in this class goes through this inherited template.
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// getBudgetPeriod, getBudgetLevel, getBudgetType, getLawfirmRights, getBudgetStatus and
		// getFiscalYearStartMonth are dereferenced without a null check, so a null in any of them
		// throws NullPointerException before the database is reached; only getLifeOfMatterOption
		// may be null and is then bound as null. userId and clientId come from the context, not
		// the DTO, and isPrimaryBudget is bound as Types.BIT.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetId", budgetCreationDTO.getId())
				.addValue("matterId", budgetCreationDTO.getMatterId())
				.addValue("budgetTemplateId", budgetCreationDTO.getBudgetTemplateId())
				.addValue("contactId", budgetCreationDTO.getContactId())
				.addValue("thresholdExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isThresholdExceeded()))
				.addValue("budgetExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isBudgetExceeded()))
				.addValue("thresholdPercent1", budgetCreationDTO.getThresholdPercentage1())
				.addValue("thresholdPercent2", budgetCreationDTO.getThresholdPercentage2())
				.addValue("thresholdPercent3", budgetCreationDTO.getThresholdPercentage3())
				.addValue("startDate", budgetCreationDTO.getStartDate())
				.addValue("description", budgetCreationDTO.getDescription())
				.addValue("period", budgetCreationDTO.getBudgetPeriod().toString())
				.addValue("budgetLevel", budgetCreationDTO.getBudgetLevel().getBudgetLevelId())
				.addValue("type", budgetCreationDTO.getBudgetType().getBudgetTypeId())
				.addValue("lawFirmRights", budgetCreationDTO.getLawfirmRights().toString())
				.addValue("statusId", budgetCreationDTO.getBudgetStatus().getStatusId())
				.addValue("statusDate", ajc$this.getDate())
				.addValue("userId", context.getEntityId())
				.addValue("lomOption", budgetCreationDTO.getLifeOfMatterOption() == null ? null
						: budgetCreationDTO.getLifeOfMatterOption().getOptionName())
				.addValue("clientId", context.getAnchorId())
				.addValue("title", budgetCreationDTO.getTitle())
				.addValue("currencyId", budgetCreationDTO.getCurrencyId())
				.addValue("isPrimaryBudget", budgetCreationDTO.isPrimaryBudget(), Types.BIT)
				.addValue("secondBudgetApproverId", budgetCreationDTO.getSecondApproverId())
				.addValue("includeHistoricalSepnd", budgetCreationDTO.isIncludeHistoricalSpend())
				.addValue("fiscalStructure", budgetCreationDTO.isFiscalCalendarStructure())
				.addValue("fiscalYearStartMonth", budgetCreationDTO.getFiscalYearStartMonth().getMonthNumber())
				.addValue("notifyAmounts", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isNotifyAmounts()));

		// Builds a join point for the row from ajc$tjp_358 and delegates the conversion to
		// _lambda$8_aroundBody373$advice with the DeadLockRetryHandler aspect, casting the result
		// to Long.
		RowMapper mapper = (rs, rownum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_358, null, null, rs, Conversions.intObject(rownum));
			return (Long) _lambda$8_aroundBody373$advice(rs, rownum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// The placeholder order fixes the argument order b_budget_upd receives. Adding or moving a
		// parameter means changing both this string and namedParameters, and every :name needs a
		// matching addValue.
		String sql = "b_budget_upd :budgetId, :matterId, :budgetTemplateId, :contactId, :thresholdExceeded, :budgetExceeded, :thresholdPercent1,"
				+ " :thresholdPercent2 , :thresholdPercent3, :startDate, :description, :period, :budgetLevel, :type,"
				+ " :lawFirmRights, :statusId, :statusDate, :userId, :lomOption, :clientId, :title,"
				+ " :currencyId, :isPrimaryBudget, :secondBudgetApproverId, :includeHistoricalSepnd, :fiscalStructure, :fiscalYearStartMonth, :notifyAmounts";

		// Packs the same sql, parameters and mapper that queryForObject receives, so the call join
		// point records exactly what is sent.
		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// Describes this call for SqlLogger, with the DAO as this and the template as target.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_10, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			// Logging is set up before the query and closed in finally, so logAfter also runs when
			// the call throws, for instance a DeadlockLoserDataAccessException that the retry loop
			// then catches.
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		// The mapper already produced a Long; this cast only restores the static type.
		return (Long) result;
	}

	/**
	 * Runs the budget update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudget_aroundBody11$advice(SharedBudgetDAO ajc$this,
			BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		// Same loop as the history lookup, here around updateBudget_aroundBody10: at most three
		// attempts, 250 ms apart.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateBudget_aroundBody10(ajc$this, budgetCreationDTO, context, joinPoint);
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
				// A third deadlock goes to the caller; by then the DTO has been bound and sent
				// three times.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Creates a fiscal year for the given budget and returns its id.
	 */
	private static final Long createBudgetFiscalYear_aroundBody12(SharedBudgetDAO ajc$this, Long budgetId,
			Date startDate, Date endDate, SecurityContext context, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Always sends 0 as budgetFiscalYearId and BudgetStatus.ACTIVE as status, so the caller
		// chooses neither. No user id is sent, and the client id comes from context.getAnchorId().
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetFiscalYearId", 0L)
				.addValue("budgetId", budgetId)
				.addValue("startDate", startDate)
				.addValue("endDate", endDate)
				.addValue("statusId", BudgetStatus.ACTIVE.getStatusId())
				.addValue("statusDate", ajc$this.getDate())
				.addValue("clientId", context.getAnchorId());

		// Turns the returned row into a Long through _lambda$9_aroundBody375$advice, using a row
		// join point built from ajc$tjp_359.
		RowMapper mapper = (rs, rownum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_359, null, null, rs, Conversions.intObject(rownum));
			return (Long) _lambda$9_aroundBody375$advice(rs, rownum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Seven arguments in this order; each name must match a key bound above.
		String sql = "b_budget_fiscal_year_upd :budgetFiscalYearId, :budgetId, :startDate, :endDate, :statusId, :statusDate, :clientId";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// The join point from ajc$tjp_12 carries sql, parameters and mapper for SqlLogger.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_12, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Runs the fiscal year creation, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object createBudgetFiscalYear_aroundBody13$advice(SharedBudgetDAO ajc$this, Long budgetId,
			Date startDate, Date endDate, SecurityContext context, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// budgetId, the dates and the context are reused unchanged on every attempt.
				Object result = createBudgetFiscalYear_aroundBody12(ajc$this, budgetId, startDate, endDate, context,
						joinPoint);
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
				// Worst case before the rethrow: three calls and three 250 ms pauses, 750 ms of
				// waiting in all.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the budget entity fiscal year and returns its id.
	 */
	private static final Long updateBudgetEntityFiscalYear_aroundBody14(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus,
			String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Most values carry an explicit SQL type, so a null id, assumptions text or client id is
		// still bound with a known type. budgetStatus must not be null because getStatusId is
		// called on it. statusDate is the current time from new Date(), and the client id comes
		// from getCurrentClientId rather than getAnchorId.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId, Types.NUMERIC)
				.addValue("matterFsVendorId", matterFsVendorId, Types.NUMERIC)
				.addValue("budgetStatus", budgetStatus.getStatusId(), Types.VARCHAR)
				.addValue("statusDate", new Date())
				.addValue("userId", securityContext.getEntityId(), Types.NUMERIC)
				.addValue("assumptions", assumptions, Types.VARCHAR)
				.addValue("clientId", securityContext.getCurrentClientId(), Types.NUMERIC)
				.addValue("isRemovedFromBudget", isRemovedFromBudget, Types.BIT);

		// Maps the returned row to a Long through _lambda$10_aroundBody377$advice, with a row join
		// point from ajc$tjp_360.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_360, null, null, rs, Conversions.intObject(rowNum));
			return (Long) _lambda$10_aroundBody377$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowJoinPoint);
		};
		// Nine arguments in this order; isRemovedFromBudget goes last, bound as Types.BIT.
		String sql = "b_budget_entity_fy_upd :budgetEntityFiscalYearId, :budgetFiscalYearId, :matterFsVendorId,"
				+ " :budgetStatus, :statusDate, :userId, :assumptions, :clientId, :isRemovedFromBudget";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		// ajc$tjp_14 identifies this call to SqlLogger.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_14, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		return (Long) result;
	}

	/**
	 * Runs the budget entity fiscal year update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudgetEntityFiscalYear_aroundBody15$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, Long budgetFiscalYearId, Long matterFsVendorId, BudgetStatus budgetStatus,
			String assumptions, boolean isRemovedFromBudget, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// All seven business arguments and the security context are passed again unchanged
				// on each retry.
				Object result = updateBudgetEntityFiscalYear_aroundBody14(ajc$this, budgetEntityFiscalYearId,
						budgetFiscalYearId, matterFsVendorId, budgetStatus, assumptions, isRemovedFromBudget,
						securityContext, joinPoint);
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
				// After three deadlocks the last exception reaches the caller; the caught
				// exception's own type is rethrown, not wrapped.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Updates the budget entity fiscal year period and returns the resulting period event.
	 */
	private static final BudgetEntityFiscalYearPeriodEventDTO updateBudgetEntityFiscalYearPeriod_aroundBody16(SharedBudgetDAO ajc$this,
			Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate,
			BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Dates are bound as TIMESTAMP, and periodNumber is boxed and bound as INTEGER. userId is
		// a plain argument rather than taken from a SecurityContext, so no client id is sent.
		// budgetStatus must not be null.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId, Types.NUMERIC)
				.addValue("startDate", startDate, Types.TIMESTAMP)
				.addValue("endDate", endDate, Types.TIMESTAMP)
				.addValue("statusId", budgetStatus.getStatusId())
				.addValue("statusDate", new Date())
				.addValue("periodNumber", periodNumber, Types.INTEGER)
				.addValue("userId", userId, Types.NUMERIC);

		// Unlike the other mappers, this one yields a BudgetEntityFiscalYearPeriodEventDTO,
		// produced by _lambda$11_aroundBody379$advice from a row join point built with
		// ajc$tjp_361.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_361, null, null, rs, Conversions.intObject(rowNum));
			return (BudgetEntityFiscalYearPeriodEventDTO) _lambda$11_aroundBody379$advice(rs, rowNum, rowJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
		};
		// Eight arguments for b_budget_entity_fy_period_upd, in the order bound above.
		String sql = "b_budget_entity_fy_period_upd :budgetEntityFyPeriodId, :budgetEntityFiscalYearId,"
				+ " :startDate, :endDate, :statusId, :statusDate, :periodNumber, :userId";

		Object[] args = new Object[3];
		args[0] = sql;
		args[1] = namedParameters;
		args[2] = mapper;
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_16, ajc$this, jdbcTemplate, args);
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			result = jdbcTemplate.queryForObject(sql, namedParameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
		// Returns the event DTO the mapper built from the single result row.
		return (BudgetEntityFiscalYearPeriodEventDTO) result;
	}

	/**
	 * Runs the fiscal year period update, retrying after a deadlock up to three attempts in total.
	 */
	private static final Object updateBudgetEntityFiscalYearPeriod_aroundBody17$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFyPeriodId, Long budgetEntityFiscalYearId, Date startDate, Date endDate,
			BudgetStatus budgetStatus, int periodNumber, Long userId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Retries repeat the same id, dates, status, period number and user id.
				Object result = updateBudgetEntityFiscalYearPeriod_aroundBody16(ajc$this, budgetEntityFyPeriodId,
						budgetEntityFiscalYearId, startDate, endDate, budgetStatus, periodNumber, userId, joinPoint);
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
				// Three failures end the loop by rethrowing; success on any attempt returns at
				// once.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Stores the key matter assumptions of a budget entity fiscal year event.
	 */
	private static final void updateKeyMatterAssumptions_aroundBody18(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId, String keyMatterAssumptions,
			String moreKeyMatterAssumptions, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// Binds both ids and both assumption texts without explicit SQL types.
		MapSqlParameterSource namedParameters = new MapSqlParameterSource("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
				.addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("assumptions", keyMatterAssumptions)
				.addValue("moreAssumptions", moreKeyMatterAssumptions);

		// No result is mapped here: the call runs through update, and its affected-row count is
		// discarded.
		String sql = "b_budget_ent_assumptions_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearId,"
				+ " :assumptions, :moreAssumptions";
		// This join point takes sql and namedParameters as its two arguments, matching the
		// two-argument update call.
		JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_18, ajc$this, jdbcTemplate, sql, namedParameters);
		try {
			// As in the other methods, logAfter runs in finally whether or not the update throws;
			// exceptions are not caught here and reach the caller.
			SqlLogger.aspectOf().initializeSqlInfo(callJoinPoint);
			jdbcTemplate.update(sql, namedParameters);
		} finally {
			SqlLogger.aspectOf().logAfter(callJoinPoint);
		}
	}
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateKeyMatterAssumptions_aroundBody19$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearEventId, Long budgetEntityFiscalYearId, String keyMatterAssumptions,
            String moreKeyMatterAssumptions, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is raised before each attempt, so the first try runs with
        // numAttempts 1. Only the "Retry was successful" message depends on it being above 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateKeyMatterAssumptions_aroundBody18(ajc$this, budgetEntityFiscalYearEventId,
                        budgetEntityFiscalYearId, keyMatterAssumptions, moreKeyMatterAssumptions, joinPoint);
                // The update body returns nothing, so this wrapper always hands back null on
                // success.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so even the third failure waits 250 ms
                // before rethrowing. Three lost deadlocks therefore cost 750 ms of sleep. Any
                // other exception skips this catch and leaves on the first attempt.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Runs the period-detail update procedure and returns the single Long that the procedure
     * yields as its one result row.
     */
    private static final Long updateBudgetEntityPeriodDetail_aroundBody20(SharedBudgetDAO ajc$this,
            Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId,
            BigDecimal amount, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        // Three parameters carry an explicit SQL type, so a null id or detailType still binds with
        // a known type. The values amount and userId leave the type for the driver to infer.
        MapSqlParameterSource params =
                new MapSqlParameterSource("budgetEntityPdDetailId", budgetEntityPdDetailId)
                .addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId, Types.NUMERIC)
                .addValue("detailType", detailType, Types.VARCHAR)
                .addValue("budgetCodeDetailId", budgetCodeDetailId, Types.NUMERIC)
                .addValue("amount", amount)
                .addValue("userId", userId);

        RowMapper<Long> rowMapper = (rs, rowNum) -> {
            // Conversions.intObject boxes rowNum so it can sit in the join point's argument array
            // next to the ResultSet. Each row is then mapped by _lambda$12_aroundBody381$advice
            // using this join point.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_362, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$12_aroundBody381$advice(rs, rowNum, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };

        // The named placeholders are filled from params by name. Their order in the string is the
        // positional order in which the procedure receives them.
        String storedproc = "b_budget_ent_pd_detail_upd :budgetEntityPdDetailId, :budgetEntityFyPeriodId, :detailType, :budgetCodeDetailId, :amount, :userId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, rowMapper });
        try {
            // The SQL info is initialized before the call, and logAfter sits in finally. Every
            // execution is therefore logged, whether it returns or throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject demands exactly one row. An empty result raises
            // EmptyResultDataAccessException, which is not caught here and is not a deadlock, so
            // the retry wrapper lets it through at once.
            return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateBudgetEntityPeriodDetail_aroundBody21$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityPdDetailId, Long budgetEntityFyPeriodId, String detailType, Long budgetCodeDetailId,
            BigDecimal amount, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same retry rules as the other wrappers. Here the body's Long result is passed back as an
        // Object, and the caller casts it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateBudgetEntityPeriodDetail_aroundBody20(ajc$this, budgetEntityPdDetailId,
                        budgetEntityFyPeriodId, detailType, budgetCodeDetailId, amount, userId, joinPoint);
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
     * Lists the vendor participants of a matter through a ResultSetExtractor. The whole result set
     * is handed over once, instead of being mapped row by row.
     */
    private static final List getMatterVendorParticipants_aroundBody22(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        // Only matterId varies between calls; roleType is always bound to the same fixed value.
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("roleType", "");

        ResultSetExtractor<List> resultSetExtractor = rs -> {
            // One join point is made for the whole result set. _lambda$13_aroundBody383$advice
            // then builds the List from it.
            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_363, null, null, rs);
            return (List) _lambda$13_aroundBody383$advice(rs, lambdaJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaJoinPoint);
        };

        String storedproc = "b_mt_vendor_participant_list :matterId, :roleType";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, resultSetExtractor });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // Whatever list the extractor returns is passed back unchanged, including an empty one
            // when the matter has no rows.
            return jdbcTemplate.query(storedproc, params, resultSetExtractor);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getMatterVendorParticipants_aroundBody23$advice(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A deadlock raised while the extractor reads rows counts as a lost attempt too, so the
        // entire query is run again from the start.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterVendorParticipants_aroundBody22(ajc$this, matterId, joinPoint);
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
     * Sets a budget's status through the procedure and returns nothing. The affected-row count
     * from update is discarded, so a budgetId that matches nothing goes unnoticed.
     */
    private static final void updateBudgetStatus_aroundBody24(SharedBudgetDAO ajc$this, Long budgetId,
            String budgetStatusId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetStatusId", budgetStatusId);

        String storedproc = "b_budget_status_upd :budgetId, :budgetStatusId";
        // Unlike the query sites, this join point takes the SQL text and parameters as two
        // separate arguments, because no mapper is involved.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, ajc$this, jdbcTemplate, storedproc, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            jdbcTemplate.update(storedproc, params);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object updateBudgetStatus_aroundBody25$advice(SharedBudgetDAO ajc$this, Long budgetId,
            String budgetStatusId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The body is void, so success always yields null. Only DeadlockLoserDataAccessException
        // triggers another attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetStatus_aroundBody24(ajc$this, budgetId, budgetStatusId, joinPoint);
                Object result = null;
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
     * Fetches one budget by id, limited to the caller's client when the caller is a client user.
     * It returns null when no row comes back.
     */
    private static final BudgetDTO getBudgetByBudgetId_aroundBody26(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint point) {
        // The try covers parameter binding, the query and the logging. An empty result anywhere
        // inside becomes a null return rather than an exception.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

            // clientId depends on the security context. For a client user with anchor id 42,
            // clientId is 42; for any other user it is bound as null.
            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("clientId",
                    securityContext.isClientUser() ? Long.valueOf(securityContext.getAnchorId()) : null);

            // This mapper calls _lambda$14 on the instance directly, building no per-row join
            // point, which differs from the basic-detail variant below.
            RowMapper<BudgetDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$14(budgetId, rs, rowNum);

            String storedproc = "b_budget_get :budgetId, :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_26, ajc$this, jdbcTemplate,
                    new Object[] { storedproc, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
            return null;
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetByBudgetId_aroundBody27$advice(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A null from an empty result counts as success, so the loop returns it without retrying.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetByBudgetId_aroundBody26(ajc$this, securityContext, budgetId, joinPoint);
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
     * Calls the same procedure with the same parameters as getBudgetByBudgetId_aroundBody26. Only
     * the row mapping differs, and a missing row likewise gives null.
     */
    private static final BudgetDTO getBudgetBasicDetailByBudgetId_aroundBody28(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                    .addValue("clientId",
                    securityContext.isClientUser() ? Long.valueOf(securityContext.getAnchorId()) : null);

            RowMapper<BudgetDTO> rowMapper = (rs, rowNum) -> {
                // The join point for each row carries budgetId, the ResultSet and the boxed
                // rowNum. _lambda$15_aroundBody387$advice receives it along with the
                // DeadLockRetryHandler instance.
                JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_365, null, null,
                        new Object[] { budgetId, rs, Conversions.intObject(rowNum) });
                return (BudgetDTO) _lambda$15_aroundBody387$advice(ajc$this, budgetId, rs, rowNum, lambdaJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
            };

            String storedproc = "b_budget_get :budgetId, :clientId";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_28, ajc$this, jdbcTemplate,
                    new Object[] { storedproc, params, rowMapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return jdbcTemplate.queryForObject(storedproc, params, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info(e.getMessage());
            return null;
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetBasicDetailByBudgetId_aroundBody29$advice(SharedBudgetDAO ajc$this,
            SecurityContext securityContext, Long budgetId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the basic-detail fetch on a lost deadlock. It attempts at most three times, then
        // rethrows the last exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetBasicDetailByBudgetId_aroundBody28(ajc$this, securityContext, budgetId,
                        joinPoint);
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
     * Lists a budget template's period details for one billing code and detail type. Every row is
     * mapped by the shared budgetTemplatePeriodDetailMapper.
     */
    private static final List getBudgetTemplatePeriodDetailList_aroundBody30(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long billingCodeId, String detailType, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;

        MapSqlParameterSource params =
                new MapSqlParameterSource("budgetTemplateId", budgetTemplateId)
                .addValue("billingCodeId", billingCodeId)
                .addValue("detailType", detailType);

        String storedproc = "b_bt_period_detail_list :budgetTemplateId, :billingCodeId, :detailType";
        // The mapper placed in the join point is the same instance that is passed to query, so
        // SqlLogger sees the mapper that is actually used.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_30, ajc$this, jdbcTemplate,
                new Object[] { storedproc, params, ajc$this.budgetTemplatePeriodDetailMapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // query with a RowMapper returns one element per result row, or an empty list when
            // there are none.
            return jdbcTemplate.query(storedproc, params, ajc$this.budgetTemplatePeriodDetailMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Deadlock retry: up to three attempts, 250 ms pause after each lost deadlock.
    private static final Object getBudgetTemplatePeriodDetailList_aroundBody31$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long billingCodeId, String detailType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The same three-attempt loop with 250 ms pauses. The list from the last successful
        // attempt is returned as an Object.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplatePeriodDetailList_aroundBody30(ajc$this, budgetTemplateId,
                        billingCodeId, detailType, joinPoint);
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
     * The call string holds only the procedure name and a named placeholder, so the parameter key
     * must be exactly "budgetTemplateId" for binding to succeed.
     */
    private static final String B_BUDGET_TEMPLATE_BILLING_CODE = "b_budget_template_billing_code_list :budgetTemplateId";


    private static final String b_template_list = "b_template_list :entityId, :listAll";


    private static final String b_budget_template_del = "b_budget_template_del :budgetTemplateIds, :userEntityId";


    private static final String b_budget_template_get = "b_budget_template_get :budgetTemplateId";

    private static final String b_billing_code_get = "b_billing_code_get :billingCodeId";

    private static final String b_budget_code_list = "b_budget_code_list :budgetId";

    /*
    * Reads the billing code and extracts its phase code type
    * */
    private static final String b_billing_code_get_phase_code_type = "b_billing_code_get :billingCodeId";

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getPhaseCodeType_aroundBody47$advice(SharedBudgetDAO ajc$this, Long billingCodeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at 0 and is raised before each try, so the first call runs with
        // numAttempts equal to 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Runs the phase-code-type lookup for billingCodeId; any exception other than
                // DeadlockLoserDataAccessException leaves the loop at once with no retry.
                Object result = getPhaseCodeType_aroundBody46(ajc$this, billingCodeId, joinPoint);
                // The success message is logged only when an earlier attempt lost a deadlock, so
                // first-try successes stay quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including ones
                // that a later attempt recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the attempt check, so the third failure also waits 250 ms
                // before rethrowing; in the worst case a caller spends 750 ms sleeping on top of
                // three executions.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 give 1>2 and 2>2, both false, so the loop reruns;
                // attempt 3 gives 3>2 and rethrows the caught exception unchanged.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Sets a budget entity fiscal year's status through the status-update procedure, using the
     * status id from the enum and the given user id. budgetStatus must be non-null, because
     * getStatusId is called on it before any SQL runs. The update count from template.update is
     * discarded.
     */
    private static final void updateBudgetEntityFiscalYearStatus_aroundBody48(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("statusId", budgetStatus.getStatusId()).addValue("userId", userId);
        // The placeholder order in the call text must match the procedure's argument order; the
        // names only pick values out of params.
        String sql = "b_budget_entity_fy_status_upd :budgetEntityFiscalYearId, :statusId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // Join point for the SQL logging aspect
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_47, ajc$this, template, sql, params);
        try {
            // initializeSqlInfo runs before the statement and logAfter runs in finally, so the
            // logger's after hook fires even when the update throws, including deadlocks that the
            // retry advice then catches.
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the fiscal-year status update; it uses the same three-attempt loop with
     * 250 ms pauses, and because the whole body reruns, the procedure may be called up to three
     * times for one request.
     */
    private static final Object updateBudgetEntityFiscalYearStatus_aroundBody49$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, BudgetStatus budgetStatus, Long userId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearStatus_aroundBody48(ajc$this, budgetEntityFiscalYearId, budgetStatus,
                        userId, joinPoint);
                // The update yields no value, so on success this wrapper always returns null.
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
     * Sets a fiscal-year period's status and records an optional comment in one procedure call,
     * then reads back a single Long from its result. The user and client ids come from
     * securityContext rather than from arguments, so the caller's session decides who is recorded.
     */
    private static final Long updateBudgetEntityFiscalYearPeriodStatus_aroundBody50(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearPeriodId, BudgetStatus budgetStatus, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFyPeriodId", budgetEntityFiscalYearPeriodId)
                .addValue("statusId", budgetStatus.getStatusId())
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId()).addValue("comment", comment)
                .addValue("commentType", commentType == null ? null : commentType.getType());
        // Row mapping runs through the deadlock retry aspect
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            // Each row gets its own join point whose arguments are the result set and the row
            // number boxed by Conversions.intObject, so the advice sees both values.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_371, null, null, resultSet, Conversions.intObject(row));
            return (Long) _lambda$21_aroundBody399$advice(resultSet, row, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_ent_fy_pd_status_upd :budgetEntityFyPeriodId, :statusId, :userId, :clientId, :comment, :commentType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_49;
        // The join point's argument array mirrors the queryForObject arguments in order: sql,
        // parameters, mapper.
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // queryForObject needs exactly one row: Spring raises EmptyResultDataAccessException
            // for none and IncorrectResultSizeDataAccessException for more than one. Neither is
            // caught here, so both reach the caller.
            queryResult = template.queryForObject(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The mapper already casts each row to Long, so this cast only narrows the Object holder.
        return (Long) queryResult;
    }

    /**
     * Retry wrapper for the period-status update; a deadlock reruns the whole procedure call,
     * status change and comment together, up to three times.
     */
    private static final Object updateBudgetEntityFiscalYearPeriodStatus_aroundBody51$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearPeriodId, BudgetStatus budgetStatus, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = updateBudgetEntityFiscalYearPeriodStatus_aroundBody50(ajc$this,
                        budgetEntityFiscalYearPeriodId, budgetStatus, comment, commentType, securityContext, joinPoint);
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
     * Links a budget entity fiscal year to a matter vendor through the vendor-update procedure;
     * the affected-row count is ignored.
     */
    private static final void updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody52(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, Long matterFsVendorId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("matterFsVendorId", matterFsVendorId);
        String sql = "b_budget_ent_fy_mfv_upd :budgetEntityFiscalYearId, :matterFsVendorId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint callPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the vendor update; it returns null on success because the update yields no
     * value.
     */
    private static final Object updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody53$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, Long matterFsVendorId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearMatterFsVendorId_aroundBody52(ajc$this, budgetEntityFiscalYearId,
                        matterFsVendorId, joinPoint);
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
     * Lists the entity fiscal years under one budget fiscal year, mapping each row through
     * _lambda$22 on this DAO instance; no rows gives an empty list, not null.
     */
    private static final List getEntityFiscalYears_aroundBody54(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);
        // Unlike the period-status and fiscal-year mappers, this one calls the instance mapping
        // directly and builds no per-row join point.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_entity_fy_list :budgetFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_53;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            // The list is returned from inside try, so logAfter still runs after the query and
            // before the list reaches the caller.
            return template.query(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the entity fiscal-year list; each rerun runs a fresh query, so rows from a
     * failed attempt never end up in the returned list.
     */
    private static final Object getEntityFiscalYears_aroundBody55$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getEntityFiscalYears_aroundBody54(ajc$this, budgetFiscalYearId, joinPoint);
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
     * Lists a budget's fiscal years as BudgetFiscalYearDTO rows, with each row built through
     * deadlock-retry advice.
     */
    private static final List getFiscalYears_aroundBody56(SharedBudgetDAO ajc$this, Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // budgetId is bound with Types.NUMERIC, so even a null budgetId reaches the driver with an
        // explicit SQL type.
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId, Types.NUMERIC);
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int row = rowNum;
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_373, null, null, resultSet, Conversions.intObject(row));
            // The cast means the advice must yield a BudgetFiscalYearDTO, or the mapper throws
            // ClassCastException for that row.
            return (BudgetFiscalYearDTO) _lambda$23_aroundBody403$advice(resultSet, row, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_fiscal_year_list :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_55;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = mapper;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            return template.query(sql, sqlParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
    }

    /**
     * Retry wrapper for the fiscal-year list, using the same three-attempt, 250 ms loop.
     */
    private static final Object getFiscalYears_aroundBody57$advice(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFiscalYears_aroundBody56(ajc$this, budgetId, joinPoint);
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
     * Reads a budget's fiscal-year start month with inline SQL and returns null when nothing
     * matches. Because the query also filters by the client id from securityContext, a budget
     * owned by another client looks the same as a missing one.
     */
    private static final Integer getBudgetFiscalCalendarStartMonth_aroundBody58(SharedBudgetDAO ajc$this, Long budgetId,
            SecurityContext securityContext, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("budgetId", budgetId)
                    .addValue("clientId", securityContext.getCurrentClientId());
            // Passing Integer.class makes Spring convert the single column to Integer; an SQL NULL
            // in that column also comes back as null.
            Class requiredType = Integer.class;
            MapSqlParameterSource sqlParams = params;
            String sql = "SELECT fiscal_year_start_month FROM dbo.budget WHERE budget_id = :budgetId AND client_id = :clientId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart staticPart = ajc$tjp_57;
            Object[] jpArgs = new Object[3];
            jpArgs[0] = sql;
            jpArgs[1] = sqlParams;
            jpArgs[2] = requiredType;
            JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
            Object queryResult;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(callPoint);
                // Only EmptyResultDataAccessException is caught, by the outer try; several
                // matching rows still raise IncorrectResultSizeDataAccessException.
                queryResult = template.queryForObject(sql, sqlParams, requiredType);
            } finally {
                SqlLogger.aspectOf().logAfter(callPoint);
            }
            return (Integer) queryResult;
        } catch (EmptyResultDataAccessException ex) {
            return null;
        }
    }

    /**
     * Retry wrapper for the start-month read; its result is null both when no row matches and when
     * the stored month is null.
     */
    private static final Object getBudgetFiscalCalendarStartMonth_aroundBody59$advice(SharedBudgetDAO ajc$this,
            Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetFiscalCalendarStartMonth_aroundBody58(ajc$this, budgetId, securityContext,
                        joinPoint);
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
     * Fetches a template id for a matter through a procedure, using a ResultSetExtractor that
     * receives the whole result set.
     */
    private static final Long getTemplateIdFromFirstBudget_aroundBody60(SharedBudgetDAO ajc$this, Long matterId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId);
        // The extractor is called once with the full result set, so zero rows raise no
        // EmptyResultDataAccessException here; what comes back in that case depends on _lambda$24.
        ResultSetExtractor extractor = resultSet -> ajc$this._lambda$24(resultSet);
        MapSqlParameterSource sqlParams = params;
        String sql = "b_budget_first_created_with_template_id_get :matterId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_59;
        Object[] jpArgs = new Object[3];
        jpArgs[0] = sql;
        jpArgs[1] = sqlParams;
        jpArgs[2] = extractor;
        JoinPoint callPoint = Factory.makeJP(staticPart, ajc$this, template, jpArgs);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(callPoint);
            queryResult = template.query(sql, sqlParams, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(callPoint);
        }
        // The cast is checked only at runtime: the extractor must return a Long or null, or this
        // line throws ClassCastException.
        return (Long) queryResult;
    }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getTemplateIdFromFirstBudget_aroundBody61$advice(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    // The counter starts at 0 and is raised before each call, so the first attempt is 1; it drives
    // both the success log and the give-up test.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Only DeadlockLoserDataAccessException is caught below; any other exception leaves the
        // loop at once, with no pause and no retry.
        Object result = getTemplateIdFromFirstBudget_aroundBody60(sharedBudgetDAO, matterId, joinPoint);
        // Success on attempt 1 logs nothing; success on attempt 2 or 3 logs "Retry was successful"
        // at info level.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        // The pause happens before the limit test, so the last failure waits too: failing on
        // attempts 1, 2 and 3 sleeps three times, 750 ms in all, before the third exception is
        // rethrown.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        // Trace: attempt 1 fails, 1 > 2 is false, loop; attempt 2 fails, loop; attempt 3 fails, 3
        // > 2 is true, throw.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Counts the matter's budgets whose status_id is BUDACT and whose type is not MMBUTY. COUNT
   * returns one row even when nothing matches, so the result is 0 rather than an empty result.
   */
  private static final int getMatterBudgetsCount_aroundBody62(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("matterId", matterId);
    Class cls = Integer.class;
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "SELECT COUNT(1) FROM dbo.budget WHERE matter_id = :matterId AND status_id = 'BUDACT' AND type <> 'MMBUTY'";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_61;
    // The args array holds the SQL text, the parameters and the required type, in the order they
    // are passed to queryForObject, so the JoinPoint describes that exact call.
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = cls;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    Object queryForObject;
    try {
      // initializeSqlInfo runs before the query and logAfter runs in finally, so the two calls
      // stay paired even when the query throws, including a deadlock that the retry loop will
      // repeat.
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      queryForObject = readWriteJdbcTemplate2.queryForObject(str, mapSqlParameterSource2, cls);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
    // The Object result is cast to Integer and unboxed into the int return value; the advice boxes
    // it again.
    return (Integer) queryForObject;
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getMatterBudgetsCount_aroundBody63$advice(SharedBudgetDAO sharedBudgetDAO, Long matterId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Conversions.intObject boxes the int count so the loop can return it as Object.
        Object result = Conversions.intObject(getMatterBudgetsCount_aroundBody62(sharedBudgetDAO, matterId, joinPoint));
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Calls b_corporate_custom_code_list with the client id and maps each returned row to a
   * BillingCodeDTO, keeping the rows in the order the procedure returns them.
   */
  private static final List getCustomBillingCodeListAtClientLevel_aroundBody64(SharedBudgetDAO sharedBudgetDAO, Long clientId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("clientId", clientId);
    // For each row, wraps the ResultSet and the boxed row number in a JoinPoint from ajc$tjp_375
    // and passes it, with the DeadLockRetryHandler aspect, to _lambda$25_aroundBody407$advice; the
    // result must be a BillingCodeDTO or the cast throws.
    RowMapper rowMapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_375, null, null, resultSet, Conversions.intObject(row));
      return (BillingCodeDTO) _lambda$25_aroundBody407$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
    };
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "b_corporate_custom_code_list :clientId";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_63;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // The row mapper is invoked while this call runs, so every per-row JoinPoint is created
      // between initializeSqlInfo and logAfter for this statement.
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getCustomBillingCodeListAtClientLevel_aroundBody65$advice(SharedBudgetDAO sharedBudgetDAO, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // On a deadlock the whole procedure call runs again and the list is rebuilt from scratch,
        // so a partial list from a failed attempt is never returned.
        Object result = getCustomBillingCodeListAtClientLevel_aroundBody64(sharedBudgetDAO, clientId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Same flow as the client-level list, but it sends two parameters and uses ajc$tjp_65 for the
   * call and ajc$tjp_376 for each row.
   */
  private static final List getBillingCodeList_aroundBody66(SharedBudgetDAO sharedBudgetDAO, Long ownerEntityId, String budgetLevelType, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("ownerEntityId", ownerEntityId).addValue("budgetLevelType", budgetLevelType);
    // The rows go to _lambda$26_aroundBody409$advice rather than the client-level mapper's method,
    // and it must likewise return a BillingCodeDTO.
    RowMapper rowMapper = (rs, rowNum) -> {
      ResultSet resultSet = rs;
      int row = rowNum;
      JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_376, null, null, resultSet, Conversions.intObject(row));
      return (BillingCodeDTO) _lambda$26_aroundBody409$advice(resultSet, row, rowJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
    };
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    // The placeholder order in this text sets the procedure's argument positions: ownerEntityId
    // first, then budgetLevelType.
    String str = "b_billing_code_list :ownerEntityId, :budgetLevelType";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_65;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getBillingCodeList_aroundBody67$advice(SharedBudgetDAO sharedBudgetDAO, Long ownerEntityId, String budgetLevelType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Both arguments are passed unchanged on every attempt, so a retry repeats exactly the
        // same call.
        Object result = getBillingCodeList_aroundBody66(sharedBudgetDAO, ownerEntityId, budgetLevelType, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Sends the budget id and addCodeList, converted by the superclass's createIdList, to
   * b_budget_new_codes_upd; the row count that update returns is discarded.
   */
  private static final void addBillingCodeForFiscalYearPeriod_aroundBody68(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List addCodeList, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("budgetId", budgetId).addValue("addCodeList", sharedBudgetDAO.createIdList(addCodeList));
    String str = "b_budget_new_codes_upd :budgetId, :addCodeList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    // Unlike the query bodies, the two update arguments are passed straight to makeJP instead of
    // through an args array.
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_67, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object addBillingCodeForFiscalYearPeriod_aroundBody69$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List addCodeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The body is void, so a successful attempt returns null and the caller never sees a row
        // count.
        addBillingCodeForFiscalYearPeriod_aroundBody68(sharedBudgetDAO, budgetId, addCodeList, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Mirrors the add call: the same budget id and createIdList conversion are sent to
   * b_budget_unused_codes_del, and the result is discarded.
   */
  private static final void removeBillingCodeForFiscalYearPeriod_aroundBody70(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List deleteCodeList, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("deleteCodeList", sharedBudgetDAO.createIdList(deleteCodeList));
    String str = "b_budget_unused_codes_del :budgetId, :deleteCodeList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_69, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // A deadlock thrown here passes through finally, so logAfter runs before the retry loop
      // sleeps and calls this body again.
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object removeBillingCodeForFiscalYearPeriod_aroundBody71$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List deleteCodeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each retry converts deleteCodeList again, because createIdList is called inside the body
        // rather than once before the loop.
        removeBillingCodeForFiscalYearPeriod_aroundBody70(sharedBudgetDAO, budgetId, deleteCodeList, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Sends five parameters to b_budget_codes_upd. The call text orders them budgetId, command,
   * userId, budgetEventId, billingCodeIdList, which differs from the order they are added here;
   * each placeholder is looked up by name, so only the call text fixes their positions.
   */
  private static final void updateBudgetCodes_aroundBody72(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List billingCodeIdList, String command, Long userId, Long budgetEventId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource().addValue("budgetId", budgetId).addValue("billingCodeIdList", sharedBudgetDAO.createIdList(billingCodeIdList)).addValue("command", command).addValue("userId", userId).addValue("budgetEventId", budgetEventId);
    String str = "b_budget_codes_upd :budgetId, :command, :userId, :budgetEventId, :billingCodeIdList";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    // The call site is ajc$tjp_71, and the JoinPoint carries the SQL text and the full parameter
    // source.
    JoinPoint makeEnclosingJP = Factory.makeJP(ajc$tjp_71, sharedBudgetDAO, readWriteJdbcTemplate2, str, mapSqlParameterSource);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      readWriteJdbcTemplate2.update(str, mapSqlParameterSource);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object updateBudgetCodes_aroundBody73$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetId, List billingCodeIdList, String command, Long userId, Long budgetEventId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A deadlock on any attempt runs the whole procedure call again with the same five values.
        updateBudgetCodes_aroundBody72(sharedBudgetDAO, budgetId, billingCodeIdList, command, userId, budgetEventId, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Lists entity fiscal years for one fiscal-year id through b_budget_entity_fy_list. Unlike the
   * billing-code lists, no JoinPoint is built per row.
   */
  private static final List getBudgetEntityFiscalYearList_aroundBody74(SharedBudgetDAO sharedBudgetDAO, Long budgetFiscalYearId, JoinPoint point) {
    ReadWriteJdbcTemplate readWriteJdbcTemplate = sharedBudgetDAO.jdbcTemplate;
    MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId);
    // The mapper captures budgetFiscalYearId and passes it to the instance method _lambda$27 with
    // every row, so each mapped row can use the requested id as well as its own columns.
    RowMapper rowMapper = (resultSet, rowNum) -> sharedBudgetDAO._lambda$27(budgetFiscalYearId, resultSet, rowNum);
    MapSqlParameterSource mapSqlParameterSource2 = mapSqlParameterSource;
    String str = "b_budget_entity_fy_list :budgetFiscalYearId";
    ReadWriteJdbcTemplate readWriteJdbcTemplate2 = readWriteJdbcTemplate;
    JoinPoint.StaticPart staticPart = ajc$tjp_73;
    Object[] args = new Object[3];
    args[0] = str;
    args[1] = mapSqlParameterSource2;
    args[2] = rowMapper;
    JoinPoint makeEnclosingJP = Factory.makeJP(staticPart, sharedBudgetDAO, readWriteJdbcTemplate2, args);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(makeEnclosingJP);
      // Only this call gets a JoinPoint (ajc$tjp_73), so SqlLogger sees the list query once
      // however many rows it returns.
      return readWriteJdbcTemplate2.query(str, mapSqlParameterSource2, rowMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(makeEnclosingJP);
    }
  }

  // Retries on a deadlock, up to three attempts with a 250 ms pause after each failure.
  private static final Object getBudgetEntityFiscalYearList_aroundBody75$advice(SharedBudgetDAO sharedBudgetDAO, Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A successful retry returns the new list; rows mapped during a failed attempt are dropped
        // with it.
        Object result = getBudgetEntityFiscalYearList_aroundBody74(sharedBudgetDAO, budgetFiscalYearId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException e) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
        DeadlockLoserDataAccessException deadLockException = e;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        // The third failure is rethrown after its 250 ms pause, so the caller waits at least 750
        // ms in total before the exception arrives.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

    /**
     * Asks the aggregation procedure for one Boolean row about the given object, treating a
     * missing row as false.
     */
    private static final boolean isBudgetAggregationInProgress_aroundBody88(SharedBudgetDAO ajc$this, Long objectId,
            String objectType, JoinPoint point) {
        // queryForObject throws EmptyResultDataAccessException when the procedure returns no row;
        // only that case is caught here, so a multi-row result or any other data access error
        // still reaches the caller.
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource().addValue("objectId", objectId)
                    .addValue("objectType", objectType);
            // Spring calls the mapper once per row; each call builds a join point from the
            // ResultSet and boxed row number and hands the mapping to the retry advice, whose
            // result is cast to Boolean.
            RowMapper mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_381, null, null, rs, Conversions.intObject(rowNum));
                return (Boolean) _lambda$31_aroundBody419$advice(rs, rowNum, rowJoinPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
            };
            String sql = "b_budget_aggregation_in_progress_get :objectId, :objectType";
            // The array holds sql, source and mapper in the same order as the queryForObject
            // arguments, so SqlLogger receives exactly what the call receives.
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source;
            args[2] = mapper;
            JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_86, ajc$this, jdbcTemplate, args);
            Object result;
            try {
                // initializeSqlInfo must run before the query and logAfter sits in finally, so the
                // log entry is closed even when the query throws, including the deadlock that
                // triggers a retry.
                SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
                result = jdbcTemplate.queryForObject(sql, source, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlJoinPoint);
            }
            // The Boolean is unboxed to the primitive return type here, so the mapper must produce
            // a non-null value for the single row.
            return (Boolean) result;
        } catch (EmptyResultDataAccessException e) {
            // No row means no aggregation is running: the exception text is logged at info level
            // and false is returned instead of an error.
            ajc$this.log.info(e.getMessage());
            return false;
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object isBudgetAggregationInProgress_aroundBody89$advice(SharedBudgetDAO ajc$this,
            Long objectId, String objectType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counter trace: attempt 1 deadlocks, sleeps, 1 > 2 is false, loops; attempt 2 deadlocks,
        // sleeps, loops; attempt 3 deadlocks, sleeps a third time, then rethrows, so a caller can
        // wait 750 ms before seeing the exception.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive boolean from the body is boxed with Conversions.booleanObject
                // because every advice method returns Object.
                Object result = Conversions.booleanObject(isBudgetAggregationInProgress_aroundBody88(ajc$this, objectId,
                        objectType, joinPoint));
                // A success on attempt 2 or 3 is logged so that recovered deadlocks show up in the
                // logs; a first-try success logs nothing.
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
     * Lists entities holding the budget template admin role below the given child entity,
     * collecting whatever the row callback adds to a list built per call.
     */
    private static final List getBudgetTemplateLocations_aroundBody90(SharedBudgetDAO ajc$this, Long childEntityId,
            JoinPoint point) {
        // Created inside the body, so each retry starts with an empty list and a partly read
        // result from a failed attempt is thrown away.
        List locationList = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Only childEntityId comes from the caller; the parent is always GlobalConstants.NEW_ID
        // and the role is always BUDGET_TEMPLATE_ADMIN.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("parentEntityId", GlobalConstants.NEW_ID)
                .addValue("childEntityId", childEntityId)
                .addValue("roleType", RoleType.BUDGET_TEMPLATE_ADMIN.getRoleId());
        // The handler returns nothing; rows reach the caller only through the shared locationList,
        // which the join point carries together with the current ResultSet.
        RowCallbackHandler handler = resultSet -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_382, null, null, locationList, resultSet);
            _lambda$32_aroundBody421$advice(locationList, resultSet, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        String sql = "b_ent_role_list :parentEntityId, :childEntityId, :roleType";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = handler;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_88, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // When the procedure returns no rows, the list comes back empty rather than null.
        return locationList;
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object getBudgetTemplateLocations_aroundBody91$advice(SharedBudgetDAO ajc$this,
            Long childEntityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop; the list from the body is returned unchanged.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplateLocations_aroundBody90(ajc$this, childEntityId, joinPoint);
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
     * Returns the budget templates for an office and currency, one mapped object per row.
     */
    private static final List getBudgetTemplates_aroundBody92(SharedBudgetDAO ajc$this, Long matterContactOfficeId,
            String currencyId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("matterContactOfficeId", matterContactOfficeId)
                .addValue("currencyId", currencyId);
        // Mapping is delegated to the instance method _lambda$33; unlike the other callbacks, it
        // builds no row join point.
        RowMapper mapper = (resultSet, rowNum) -> ajc$this._lambda$33(resultSet, rowNum);
        String sql = "b_bt_list_by_entity :matterContactOfficeId, :currencyId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_90, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The list from query is returned from inside the try, and finally still runs logAfter
            // before the value leaves the method; no rows gives an empty list.
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object getBudgetTemplates_aroundBody93$advice(SharedBudgetDAO ajc$this,
            Long matterContactOfficeId, String currencyId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop around the template listing.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTemplates_aroundBody92(ajc$this, matterContactOfficeId, currencyId, joinPoint);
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
     * Saves a budget template through the update procedure and returns the map that the row
     * callback fills from the procedure's result rows.
     */
    private static final Map createBudgetTemplate_aroundBody94(SharedBudgetDAO ajc$this,
            BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint point) {
        // Built per attempt like the location list, so a retried save returns only the ids from
        // its own successful run.
        Map budgetTemplateIds = new HashMap<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Every call on the DTO and context runs on each attempt, so a retry sends a newer
        // statusDate from getDate. A null description becomes an empty string and a null
        // life-of-matter option becomes a null lomOption. The role type, budget type, level,
        // period and law firm rights are dereferenced directly and must be non-null.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetTemplateId", budgetCreationDTO.getBudgetTemplateId())
                .addValue("templateOwnerId", budgetCreationDTO.getTemplateOwnerId())
                .addValue("name", budgetCreationDTO.getBudgetTemplateName())
                .addValue("description", budgetCreationDTO.getTemplateDescription() == null ? "" : budgetCreationDTO.getTemplateDescription())
                .addValue("statusId", "BTPACT")
                .addValue("statusDate", ajc$this.getDate())
                .addValue("defaultInd", BooleanUtil.toString(budgetCreationDTO.isDefaultTemplate()))
                .addValue("contactRole", budgetCreationDTO.getBudgetTemplateRoleType().getRoleId())
                .addValue("type", budgetCreationDTO.getBudgetType().getBudgetTypeId())
                .addValue("budgetLevel", budgetCreationDTO.getBudgetLevel().getBudgetLevelId())
                .addValue("period", budgetCreationDTO.getBudgetPeriod().toString())
                .addValue("lawFirmRights", budgetCreationDTO.getLawfirmRights().toString())
                .addValue("budgetExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isBudgetExceeded()))
                .addValue("thresholdExceeded", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isThresholdExceeded()))
                .addValue("thresholdPercent1", budgetCreationDTO.getThresholdPercentage1())
                .addValue("thresholdPercent2", budgetCreationDTO.getThresholdPercentage2())
                .addValue("thresholdPercent3", budgetCreationDTO.getThresholdPercentage3())
                .addValue("currencyId", budgetCreationDTO.getCurrencyId())
                .addValue("userId", Long.valueOf(context.getEntityId()))
                .addValue("trueUserId", context.getTrueUserId())
                .addValue("lomOption", budgetCreationDTO.getLifeOfMatterOption() == null ? null : budgetCreationDTO.getLifeOfMatterOption().getOptionName())
                .addValue("clientId", context.getCurrentClientId())
                .addValue("secondBudgetApproverId", budgetCreationDTO.getTemplateSecondApproverId())
                .addValue("requestBudgetInd", Boolean.valueOf(budgetCreationDTO.isRequestBudgetFromLawFirmOffices()))
                .addValue("calendar_structure_ind", Boolean.valueOf(budgetCreationDTO.isFiscalCalendarStructure()))
                .addValue("notifyAmounts", ajc$this.getTrueFalseIndicator(budgetCreationDTO.isNotifyAmounts()));
        // Each result row is passed to the advice-wrapped callback together with
        // budgetTemplateIds, which is the only place the procedure's output is captured.
        RowCallbackHandler handler = resultSet -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_384, null, null, budgetTemplateIds, resultSet);
            _lambda$34_aroundBody425$advice(budgetTemplateIds, resultSet, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Every :name placeholder must match a key added to source, and their order follows the
        // procedure's positional parameters; renaming a key without editing this string breaks the
        // binding.
        String sql = "b_budget_template_upd :budgetTemplateId, :templateOwnerId, :name, :description, :statusId, :statusDate, :defaultInd, :contactRole, :type, :budgetLevel, :period, :lawFirmRights, :budgetExceeded, :thresholdExceeded, :thresholdPercent1, :thresholdPercent2 , :thresholdPercent3, :currencyId, :userId, :trueUserId, :lomOption, :clientId, :secondBudgetApproverId, :requestBudgetInd, :calendar_structure_ind, :notifyAmounts";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = handler;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_92, ajc$this, jdbcTemplate, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // query is used rather than update because the procedure answers with rows that the
            // handler has to read.
            jdbcTemplate.query(sql, source, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // If the procedure returns no rows, the caller gets an empty map.
        return budgetTemplateIds;
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object createBudgetTemplate_aroundBody95$advice(SharedBudgetDAO ajc$this,
            BudgetCreationDTO budgetCreationDTO, SecurityContext context, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // A deadlock reruns the whole body, so the parameters are rebuilt and the procedure is
        // called again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createBudgetTemplate_aroundBody94(ajc$this, budgetCreationDTO, context, joinPoint);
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
     * Clears the default flag on every other template of one owner, leaving the given template's
     * flag as it is.
     */
    private static final void changeBudgetTemplateDefaultInd_aroundBody96(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long entityId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("budgetTemplateId", budgetTemplateId)
                .addValue("entityId", entityId);
        // Example: owner 10 has templates 1 (T), 2 (T) and 3 (F); calling with budgetTemplateId 2
        // and entityId 10 sets 1 to F, leaves 2 as T and does not touch 3. The statement never
        // sets any row to T.
        String sql = "UPDATE dbo.budget_template SET default_ind = 'F' WHERE default_ind = 'T' AND owner_entity_id = :entityId AND budget_template_id <> :budgetTemplateId";
        // This join point takes sql and source as separate arguments, matching the two-argument
        // update call, rather than an array.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_94, ajc$this, jdbcTemplate, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            // The affected-row count from update is ignored, so changing no rows is not an error.
            jdbcTemplate.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object changeBudgetTemplateDefaultInd_aroundBody97$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The body returns void, so the advice returns null after a success.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                changeBudgetTemplateDefaultInd_aroundBody96(ajc$this, budgetTemplateId, entityId, joinPoint);
                Object result = null;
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
     * Sends one template code command to a procedure, with the code list turned into a single
     * parameter by createIdList.
     */
    private static final void updateBudgetTemplateCodes_aroundBody98(SharedBudgetDAO ajc$this, Long budgetTemplateId,
            List removeCodeList, Long userId, Long budgetTemplateEventId, String command, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // command is passed through untouched, so its meaning is decided by the procedure and not
        // by this method.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetTemplateId", budgetTemplateId)
                .addValue("command", command)
                .addValue("userId", userId)
                .addValue("budgetTemplateEventId", budgetTemplateEventId)
                .addValue("billingCodeIds", ajc$this.createIdList(removeCodeList));
        String sql = "b_budget_template_codes_upd :budgetTemplateId, :command, :userId, :budgetTemplateEventId, :billingCodeIds";
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_96, ajc$this, jdbcTemplate, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            jdbcTemplate.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    // Retries on deadlock: pauses 250 ms after each failure and gives up after the third attempt.
    private static final Object updateBudgetTemplateCodes_aroundBody99$advice(SharedBudgetDAO ajc$this,
            Long budgetTemplateId, List removeCodeList, Long userId, Long budgetTemplateEventId, String command,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop; the update procedure is executed again in full on each retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetTemplateCodes_aroundBody98(ajc$this, budgetTemplateId, removeCodeList, userId,
                        budgetTemplateEventId, command, joinPoint);
                Object result = null;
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
     * Retrieve a budget fiscal year summary.
     */
    private static final BudgetFiscalYearDTO getBudgetFiscalYear_aroundBody100(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Unlike the other methods, the id is bound with an explicit SQL type through the
        // three-argument addValue, so even a null id is sent with a declared type.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId, 2);
        // Called once per returned row: wraps the ResultSet and the boxed row index in a JoinPoint
        // and leaves the mapping to _lambda$35_aroundBody427$advice, whose Object result is cast
        // to BudgetFiscalYearDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_385, null, null, resultSet, Conversions.intObject(rowIndex));
            return (BudgetFiscalYearDTO) _lambda$35_aroundBody427$advice(resultSet, rowIndex, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_fiscal_year_get :budgetFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_98;
        // args lists queryForObject's arguments in call order (sql, parameters, mapper), so the
        // JoinPoint handed to SqlLogger describes the exact call that follows.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            // initializeSqlInfo runs before the query and logAfter runs in finally, so logging is
            // closed even when the query throws; a deadlock therefore produces one complete log
            // entry per attempt.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // This is the single-row query; any exception other than
            // DeadlockLoserDataAccessException passes straight through the retry loop in the
            // advice without a repeat.
            queryResult = template.queryForObject(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (BudgetFiscalYearDTO) queryResult;
    }

    // Runs the query again after a deadlock, giving up once the third attempt fails.
    private static final Object getBudgetFiscalYear_aroundBody101$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts calls made so far; it is raised before each try, so the first call runs with 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetFiscalYear_aroundBody100(ajc$this, budgetFiscalYearId, joinPoint);
                // True only on the second or third attempt, after at least one earlier attempt hit
                // a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause of the handler's sleep with 250 happens on every deadlock, including
                // the third, before the rethrow decision is made.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: failures on attempts 1 and 2 leave counts 1 and 2, not above 2, so the
                // loop repeats; a third failure makes the count 3 and the caught exception is
                // rethrown, so the body runs at most three times.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Delete a budget fiscal year on behalf of the current user.
     */
    private static final void removeFiscalYear_aroundBody102(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            SecurityContext context, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The user id comes from context.getEntityId(), so the delete is recorded against the
        // caller; a null context throws NullPointerException before any SQL is built.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(context.getEntityId()));
        String sql = "b_budget_fiscal_year_del :budgetFiscalYearId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_100, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // The affected row count is discarded, so the method gives no sign of whether a fiscal
            // year was actually deleted.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the delete again after a deadlock, giving up once the third attempt fails.
    private static final Object removeFiscalYear_aroundBody103$advice(SharedBudgetDAO ajc$this, Long budgetFiscalYearId,
            SecurityContext context, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                removeFiscalYear_aroundBody102(ajc$this, budgetFiscalYearId, context, joinPoint);
                // The body is void, so a successful attempt returns null to the caller of the
                // advice.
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
     * Determine if the budget template name provided is in use by another active budget template of the client.
     */
    private static final boolean isBudgetTemplateNameInUse_aroundBody104(SharedBudgetDAO ajc$this, SecurityContext user,
            String templateName, Long budgetTemplateId, JoinPoint point) {
        // Starts false and turns true only when the count is positive.
        boolean templateNameInUse = false;
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Takes the client from getCurrentClientId, so only templates of the caller's current
        // client are compared.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("clientId", user.getCurrentClientId())
                .addValue("templateName", templateName).addValue("budgetTemplateId", budgetTemplateId);
        Class requiredType = Integer.class;
        MapSqlParameterSource paramSource = source;
        // Counts templates with status 'BTPACT', the same client and name, and a different id, so
        // a template keeping its own name never clashes with itself. Example: templates 7 and 9
        // both named Standard; checking Standard for id 7 counts template 9, gives 1 and returns
        // true; if only template 7 had that name the count is 0 and the result is false.
        String sql = "SELECT COUNT(1) FROM dbo.budget_template WHERE client_id = :clientId AND name = :templateName AND budget_template_id <> :budgetTemplateId AND status_id = 'BTPACT'";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_102;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = requiredType;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        Object queryResult;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            queryResult = template.queryForObject(sql, paramSource, requiredType);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // COUNT always yields one row, so queryForObject returns a value and the Integer unboxes
        // here.
        int selectCount = (Integer) queryResult;
        if (selectCount > 0) {
            templateNameInUse = true;
        }
        return templateNameInUse;
    }

    // Runs the check again after a deadlock, giving up once the third attempt fails.
    private static final Object isBudgetTemplateNameInUse_aroundBody105$advice(SharedBudgetDAO ajc$this,
            SecurityContext user, String templateName, Long budgetTemplateId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed with Conversions.booleanObject because the advice returns
                // Object.
                Object result = Conversions.booleanObject(isBudgetTemplateNameInUse_aroundBody104(ajc$this, user,
                        templateName, budgetTemplateId, joinPoint));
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
     * Invoke receive budget event to update the budget state, without period level details.
     */
    private static final void updateBudgetEvent_aroundBody106(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment, SecurityContext securityContext, JoinPoint point) {
        // Delegates to the seven-argument updateBudgetEvent on this instance with a newly built
        // BudgetFiscalPeriodActionDTO and a null law firm office, so the period-level values come
        // from an empty DTO rather than from the caller.
        ajc$this.updateBudgetEvent(budgetId, eventType, statusId, eventComment, new BudgetFiscalPeriodActionDTO(), null,
                securityContext);
    }

    // Runs the event update again after a deadlock, giving up once the third attempt fails.
    private static final Object updateBudgetEvent_aroundBody107$advice(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEvent_aroundBody106(ajc$this, budgetId, eventType, statusId, eventComment, securityContext,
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
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Invoke receive budget event to update the budget state, including period level comment and law firm office.
     */
    private static final void updateBudgetEvent_aroundBody108(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment,
            BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // All parameters are rebuilt on each attempt, so after a deadlock the retry binds a fresh
        // getDate value; out is bound as 0 and not read back. budgetFiscalPeriodActionDTO,
        // eventType and securityContext must be non-null, since methods are called on each of them
        // here.
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetId", budgetId)
                .addValue("eventId", eventType.getEventType()).addValue("statusId", statusId)
                .addValue("eventDate", ajc$this.getDate()).addValue("eventComment", eventComment)
                .addValue("userId", Long.valueOf(securityContext.getEntityId())).addValue("out", Long.valueOf(0L))
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("periodLevelComment", budgetFiscalPeriodActionDTO.getComment())
                .addValue("periodLevelCommentType",
                budgetFiscalPeriodActionDTO.getCommentType() == null ? null
                : budgetFiscalPeriodActionDTO.getCommentType().getType()).addValue("lawFirmOfficeId", lawFirmOfficeId);
        // The procedure takes its arguments by position, so the order of names in this string
        // decides what each argument receives; the order of the addValue calls does not matter.
        String sql = "b_budget_event_upd :budgetId, :eventId, :statusId, :eventDate, :eventComment, :userId, :out, :clientId, :periodLevelComment, :periodLevelCommentType, :lawFirmOfficeId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_105, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // As with the delete, the update count is ignored and the method returns nothing to
            // the caller.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the event update again after a deadlock, giving up once the third attempt fails.
    private static final Object updateBudgetEvent_aroundBody109$advice(SharedBudgetDAO ajc$this, Long budgetId,
            EventType eventType, String statusId, String eventComment,
            BudgetFiscalPeriodActionDTO budgetFiscalPeriodActionDTO, Long lawFirmOfficeId,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEvent_aroundBody108(ajc$this, budgetId, eventType, statusId, eventComment,
                        budgetFiscalPeriodActionDTO, lawFirmOfficeId, securityContext, joinPoint);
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
     * Query budgeted life of matter amounts of a fiscal year, optionally grouped by law firm office.
     */
    private static final List getLifeOfMatterBudgetAmounts_aroundBody110(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // lawFirmOfficeId is bound as given, possibly null; the grouping flag is bound as a
        // Boolean, while getBudgetCharges passes its flag through getTrueFalseIndicator, so the
        // two procedures take their flags in different forms.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("groupAmountByLawFirmOffice", Boolean.valueOf(groupAmountByLawFirmOffice));
        // Called once per row: wraps the ResultSet and row index in a JoinPoint and casts the
        // result of _lambda$36_aroundBody429$advice to LifeOfMatterBudgetAmountDTO.
        RowMapper mapper = (rs, rowNum) -> {
            ResultSet resultSet = rs;
            int rowIndex = rowNum;
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_386, null, null, resultSet, Conversions.intObject(rowIndex));
            return (LifeOfMatterBudgetAmountDTO) _lambda$36_aroundBody429$advice(resultSet, rowIndex, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_lom_budgeted_get :budgetFiscalYearId, :lawFirmOfficeId, :groupAmountByLawFirmOffice";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_107;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Returning inside try still runs the finally, so logAfter is called before the list
            // reaches the caller.
            return template.query(sql, paramSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Runs the query again after a deadlock, giving up once the third attempt fails.
    private static final Object getLifeOfMatterBudgetAmounts_aroundBody111$advice(SharedBudgetDAO ajc$this,
            Long budgetFiscalYearId, Long lawFirmOfficeId, boolean groupAmountByLawFirmOffice, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry rule as above: a deadlock triggers a pause and a repeat, and the third
        // failure is rethrown after its pause.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLifeOfMatterBudgetAmounts_aroundBody110(ajc$this, budgetFiscalYearId,
                        lawFirmOfficeId, groupAmountByLawFirmOffice, joinPoint);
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
     * Query budget charges of a fiscal year for the vendor entity.
     */
    private static final List getBudgetCharges_aroundBody112(SharedBudgetDAO ajc$this, Long budgetId,
            Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, JoinPoint point) {
        // Created before the handler so the lambda can capture it; rows are appended to this one
        // list and the same list is returned.
        List budgetCharges = new ArrayList<>();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource().addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("vendorEntityId", vendorEntityId)
                .addValue("isLifeOfMatterSpentReport", ajc$this.getTrueFalseIndicator(isLifeOfMatterSpentReport));
        // Each row is turned into a charge and added to budgetCharges
        RowCallbackHandler handler = rs -> {
            List charges = budgetCharges;
            ResultSet resultSet = rs;
            // The JoinPoint carries both the shared list and the current row, so
            // _lambda$37_aroundBody431$advice can append to the list that getBudgetCharges later
            // returns.
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_387, null, null, charges, resultSet);
            _lambda$37_aroundBody431$advice(charges, resultSet, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        MapSqlParameterSource paramSource = source;
        String sql = "b_budget_spending_charge_list :budgetFiscalYearId, :vendorEntityId, :isLifeOfMatterSpentReport";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart staticPart = ajc$tjp_109;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = paramSource;
        // The handler takes the third slot, matching the query overload that streams rows to a
        // callback instead of returning a list.
        args[2] = handler;
        JoinPoint queryPoint = Factory.makeJP(staticPart, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // This query overload returns nothing, so results arrive only through budgetCharges;
            // if it throws partway, the exception propagates and the partly filled list is never
            // returned.
            template.query(sql, paramSource, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // When no rows come back the handler never runs and an empty list is returned.
        return budgetCharges;
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getBillingCodeList_aroundBody125$advice(SharedBudgetDAO dao, Long anchorId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Counts calls made so far; it is raised before each call, so the first call runs with
        // numAttempts equal to 1.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body runs unchanged on every pass, so a retry repeats the whole statement
                // with the same anchorId.
                Object result = getBillingCodeList_aroundBody124(dao, anchorId, joinPoint);
                // The success message is logged only when an earlier pass failed, that is, when
                // success comes on the second or third call.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The sleep comes before the limit check, so the final failure also waits; three
                // failed calls give 250 + 250 + 250 = 750 ms of sleep before the exception is
                // thrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // After call 1 or 2 fails the loop runs again; after call 3 fails numAttempts is 3
                // and the latest deadlock exception is thrown to the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Deletes one budget by id with a single update and returns nothing; the rows it touches
     * depend on the database procedure.
     */
    private static final void deleteBudget_aroundBody126(SharedBudgetDAO dao, Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        // The key "budgetId" must match the :budgetId placeholder in the SQL text, because the
        // template binds named placeholders by key.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
        String sql = "b_budget_delete :budgetId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the DAO as this, the template as target and the SQL plus
        // parameters as arguments, which is what SqlLogger receives.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_123, dao, template, sql, paramSource);
        try {
            // Logging is set up before the update runs, and logAfter in the finally block runs
            // whether the update succeeds or throws, so every start is matched by an end.
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object deleteBudget_aroundBody127$advice(SharedBudgetDAO dao, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body is void, so a successful pass has nothing to return.
                deleteBudget_aroundBody126(dao, budgetId, joinPoint);
                // The wrapper returns null for void operations to satisfy its Object return type.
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
                // As with the other wrappers, a persistent deadlock yields three calls to the body
                // and three 250 ms sleeps before the exception reaches the caller.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Sets the amount of one period detail row together with its fiscal year event, logging the
     * three inputs before the call and again if it fails.
     */
    private static final void updateBudgetEntityPeriodDetailAmount_aroundBody128(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId,
            JoinPoint point) {
        // Logged before the template is touched, so the values show up even when the update then
        // fails.
        dao.log.info("Updating budget period detail amount with budgetEntityFiscalYearPeriodDetailId: {}, currentAmount: {}, budgetEntityFiscalYearEventId: {}",
                new Object[]{budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId});
        try {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // All three keys must match the three placeholders in the SQL text below by name;
            // their order in the source does not matter, only their spelling.
            MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntityFiscalYearPeriodDetailId", budgetEntityFiscalYearPeriodDetailId)
                    .addValue("currentAmount", currentAmount)
                    .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);

            String sql = "b_bud_ent_per_det_amt_upd :budgetEntityFiscalYearPeriodDetailId, :currentAmount, :budgetEntityFiscalYearEventId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_125, dao, template, sql, paramSource);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // As in the other bodies, SqlLogger's logAfter runs in the finally block before
                // any exception leaves this inner try.
                template.update(sql, paramSource);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            return;
        } catch (Exception ex) {
            dao.log.info("Unexpected error occurred while updating budget period detail amount. Parameters: budgetEntityFiscalYearPeriodDetailId={}, currentAmount={}, budgetEntityFiscalYearEventId={}",
                    new Object[]{budgetEntityFiscalYearPeriodDetailId, currentAmount, budgetEntityFiscalYearEventId, ex});
            throw ex;
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateBudgetEntityPeriodDetailAmount_aroundBody129$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodDetailId, BigDecimal currentAmount, Long budgetEntityFiscalYearEventId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry resends the same detail id, amount and event id, so a repeated call
                // writes the same values again.
                updateBudgetEntityPeriodDetailAmount_aroundBody128(dao, budgetEntityFiscalYearPeriodDetailId,
                        currentAmount, budgetEntityFiscalYearEventId, joinPoint);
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
     * Runs a procedure call that takes the event, period and detail ids and reads a single Long
     * back through queryForObject, mapping the row with the DAO's _lambda$44.
     */
    private static final Long updateOriginalBudgetAmount_aroundBody130(SharedBudgetDAO dao,
            Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntFyPeriodEventId", budgetEntFyPeriodEventId)
                .addValue("budgetEntityFyPeriodId", budgetEntityFyPeriodId)
                .addValue("budgetEntityPdDetailId", budgetEntityPdDetailId);
        // The mapper only forwards each row and its index to _lambda$44; the value it yields is
        // cast to Long on return.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$44(rs, rowNum);
        MapSqlParameterSource queryParams = paramSource;
        String sql = "b_budget_detail_orig_upd :budgetEntFyPeriodEventId, :budgetEntityFyPeriodId, :budgetEntityPdDetailId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_127;
        // The argument array holds sql, parameters and mapper in the same order as the
        // queryForObject call, so the logged join point shows the real call arguments.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            result = template.queryForObject(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The Object from queryForObject is cast to Long here; the wrapper then hands it back as
        // Object.
        return (Long) result;
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateOriginalBudgetAmount_aroundBody131$advice(SharedBudgetDAO dao,
            Long budgetEntFyPeriodEventId, Long budgetEntityFyPeriodId, Long budgetEntityPdDetailId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry runs the whole query again, so the value returned is the one from the
                // last successful call.
                Object result = updateOriginalBudgetAmount_aroundBody130(dao, budgetEntFyPeriodEventId,
                        budgetEntityFyPeriodId, budgetEntityPdDetailId, joinPoint);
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
     * Copies the columns of the current ResultSet row into a new BudgetTemplateDTO; it never moves
     * the cursor, so the caller must position rs first.
     */
    private static final BudgetTemplateDTO getBudgetTemplateDTO_aroundBody132(SharedBudgetDAO dao,
            ResultSet rs, JoinPoint point) {
        try {
            BudgetTemplateDTO budgetTemplateDTO = new BudgetTemplateDTO();

            budgetTemplateDTO.setGuid(rs.getString("budget_template_guid"));
            // JDBC getLong returns 0 for SQL NULL, so a missing template id becomes 0 rather than
            // null.
            budgetTemplateDTO.setId(rs.getLong("budget_template_id"));

            EntityDTO ownerEntity = new EntityDTO();
            // The owner is built as its own EntityDTO from id and type columns and then attached,
            // so the template always has a non-null owner object.
            ownerEntity.setEntityId(rs.getLong("owner_entity_id"));
            ownerEntity.setEntityType(EntityType.fromString(rs.getString("owner_entity_type")));
            budgetTemplateDTO.setOwnerEntity(ownerEntity);

            budgetTemplateDTO.setName(rs.getString("name"));
            budgetTemplateDTO.setDescription(rs.getString("description"));
            budgetTemplateDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetTemplateDTO.setStatusDate(rs.getDate("status_dt"));
            budgetTemplateDTO.setDefaultTemplate(BooleanUtil.fromString(rs.getString("default_ind")));
            budgetTemplateDTO.setContactRole(RoleType.fromString(rs.getString("contact_role")));
            budgetTemplateDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetTemplateDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            budgetTemplateDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
            budgetTemplateDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
            // The three char flags go through the DAO's getBooleanFromCharFlag, while default_ind
            // uses BooleanUtil.fromString, so the two kinds of column are parsed by different
            // helpers.
            budgetTemplateDTO.setBudgetExceeded(dao.getBooleanFromCharFlag(rs.getString("budget_exceeded")));
            budgetTemplateDTO.setThresholdExceeded(dao.getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
            budgetTemplateDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
            budgetTemplateDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
            budgetTemplateDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
            budgetTemplateDTO.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            budgetTemplateDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
            budgetTemplateDTO.setCurrencyId(rs.getString("currency_id"));
            // second_approver_id goes through the DAO's getLong helper, which receives the
            // ResultSet and column label, unlike the direct rs.getLong calls for the ids above.
            budgetTemplateDTO.setSecondApproverId(dao.getLong(rs, "second_approver_id"));
            // JDBC getBoolean returns false for SQL NULL, so a missing indicator reads as false.
            budgetTemplateDTO.setRequestBudgetFromLawFirmOffices(rs.getBoolean("request_budget_ind"));
            budgetTemplateDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            budgetTemplateDTO.setNotifyAmounts(dao.getBooleanFromCharFlag(rs.getString("notify_amounts")));

            return budgetTemplateDTO;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked SQLException from a getter, is passed to rethrow$
            // and whatever it returns is thrown.
            throw rethrow$(thrown);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getBudgetTemplateDTO_aroundBody133$advice(SharedBudgetDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass rebuilds the DTO from the same current row, because the body only
                // reads rs and never advances it.
                Object result = getBudgetTemplateDTO_aroundBody132(dao, rs, joinPoint);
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
     * Runs one update for a budget entity fiscal year id and returns nothing.
     */
    private static final void updateLifeOfMatterAmount_aroundBody134(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        String sql = "b_budget_lom_orig_upd :budgetEntityFiscalYearId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_130, dao, template, sql, paramSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // Like the other write bodies, this uses update and ignores its return value.
            template.update(sql, paramSource);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object updateLifeOfMatterAmount_aroundBody135$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reissues the same update with the same fiscal year id.
                updateLifeOfMatterAmount_aroundBody134(dao, budgetEntityFiscalYearId, joinPoint);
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
     * Looks up a Long for one matterFsVendorId with queryForObject, mapping the row with the DAO's
     * _lambda$45.
     */
    private static final Long getEntityId_aroundBody136(SharedBudgetDAO dao, Long matterFsVendorId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource paramSource = new MapSqlParameterSource("matterFsVendorId", matterFsVendorId);
        // As in updateOriginalBudgetAmount, the mapper forwards each row to a DAO lambda and its
        // value is cast to Long on return.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$45(rs, rowNum);
        MapSqlParameterSource queryParams = paramSource;
        String sql = "b_mfv_get :matterFsVendorId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_132;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = queryParams;
        args[2] = mapper;
        JoinPoint sqlPoint = Factory.makeJP(part, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The query runs inside the try so that logAfter runs even when queryForObject throws.
            result = template.queryForObject(sql, queryParams, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        return (Long) result;
    }

    // Retries the call when it loses a deadlock, giving up after the third attempt.
    private static final Object getEntityId_aroundBody137$advice(SharedBudgetDAO dao, Long matterFsVendorId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The looked-up value is passed back as Object; a deadlock on the read is retried
                // just like the writes.
                Object result = getEntityId_aroundBody136(dao, matterFsVendorId, joinPoint);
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
     * Records one fiscal-year event through b_budget_entity_fy_event_upd, with the event id taken
     * from eventType and the acting user from the security context. A null eventType or
     * securityContext throws NullPointerException while the parameters are built, before any SQL
     * is sent. Template exceptions are not caught here, so a deadlock reaches the retry advice
     * unchanged.
     */
    private static final void updateBudgetEntityFiscalYearEvent_aroundBody138(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment,
            Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint point) {
        // The template comes from the inherited BaseDAO field; every method here shares that
        // single instance.
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("eventId", eventType.getEventType()).addValue("statusId", statusId)
                .addValue("eventDate", ajc$this.getDate()).addValue("eventComment", eventComment)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
        // Spring expands named parameters in the order they appear in this string, so placeholder
        // order, not addValue order, fixes the argument positions passed to the procedure.
        String sql = "b_budget_entity_fy_event_upd :budgetEntityFiscalYearId, :eventId, :statusId, :eventDate, :eventComment, :userId, :budgetEntityFiscalYearEventId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        // The join point carries the template as target and the statement and its parameters as
        // arguments, which is what SqlLogger receives in both of its calls.
        JoinPoint point1 = Factory.makeJP(ajc$tjp_134, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object updateBudgetEntityFiscalYearEvent_aroundBody139$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, String statusId, String eventComment,
            Long budgetEntityFiscalYearEventId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Trace of a persistent deadlock: attempt 1 fails, sleeps 250 ms and loops; attempt 2 does
        // the same; attempt 3 fails, sleeps 250 ms, then rethrows, so about 750 ms of sleep pass
        // before the caller sees the error.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearEvent_aroundBody138(ajc$this, budgetEntityFiscalYearId, eventType, statusId,
                        eventComment, budgetEntityFiscalYearEventId, securityContext, joinPoint);
                // The wrapped body is void, so a successful attempt always yields null.
                Object result = null;
                // The success message is logged only when at least one earlier attempt deadlocked.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt check, so the final failed attempt also waits
                // 250 ms before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // numAttempts is 3 on the third failure, and the exception from that last attempt
                // is the one rethrown.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads action-detail rows for two id lists through b_budget_entity_fiscal_year_detail_list
     * and returns them as one list. Both lists are converted by createIdList and bound as single
     * parameters. An empty result yields an empty list, never null.
     */
    private static final List getBudgetEntityFiscalYearActionDetails_aroundBody140(SharedBudgetDAO ajc$this,
            List budgetFiscalYearIds, List budgetEntityFiscalYearIds, JoinPoint point) {
        // The list is created once per call and captured by the row handler, which fills it as a
        // side effect of the query.
        List entityFiscalYearActionDetails = new ArrayList<>();
        // The matter-selection map is fetched once per call and shared by every row the handler
        // processes.
        Map matterSelectionMap = MatterSelection.getMatterSelectionMap();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetFiscalYearIds", ajc$this.createIdList(budgetFiscalYearIds))
                .addValue("budgetEntityFiscalYearIds", ajc$this.createIdList(budgetEntityFiscalYearIds));
        // Each row is collected into entityFiscalYearActionDetails by the woven lambda body
        RowCallbackHandler handler = rs -> {
            Map map = matterSelectionMap;
            List list = entityFiscalYearActionDetails;
            ResultSet set = rs;
            JoinPoint.StaticPart part1 = ajc$tjp_396;
            Object[] args1 = new Object[3];
            args1[0] = map;
            args1[1] = list;
            args1[2] = set;
            // A fresh join point is built for every row, with no this or target and the map, list
            // and current ResultSet as its arguments.
            JoinPoint point2 = Factory.makeJP(part1, null, null, args1);
            // The per-row work is handed to _lambda$46_aroundBody449$advice together with the
            // DeadLockRetryHandler aspect instance and the same join point cast to
            // ProceedingJoinPoint.
            _lambda$46_aroundBody449$advice(map, list, set, point2, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) point2);
        };
        MapSqlParameterSource source1 = source;
        String sql = "b_budget_entity_fiscal_year_detail_list :budgetFiscalYearIds, :budgetEntityFiscalYearIds";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_136;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = handler;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // A retry after a deadlock re-enters this whole body, which creates a new empty list,
            // so rows read during a failed attempt never appear in the returned result.
            template.query(sql, source1, handler);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        // The same list instance the handler filled is returned unchanged.
        return entityFiscalYearActionDetails;
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object getBudgetEntityFiscalYearActionDetails_aroundBody141$advice(SharedBudgetDAO ajc$this,
            List budgetFiscalYearIds, List budgetEntityFiscalYearIds, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same loop as the event update, except the body's list is returned as the result rather
        // than null.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The list from a successful attempt is returned as an Object and cast back by the
                // caller.
                Object result = getBudgetEntityFiscalYearActionDetails_aroundBody140(ajc$this, budgetFiscalYearIds,
                        budgetEntityFiscalYearIds, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The caught exception is kept so the third failure rethrows that exact instance.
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
     * Replaces a fiscal-period comment through b_budget_ent_fy_pd_comment_upd, storing commentType
     * as the value of getType(). The security context is passed in but no value from it is bound
     * here; a null commentType throws NullPointerException before the update is sent.
     */
    private static final void updateBudgetEntityFiscalYearPeriodComment_aroundBody142(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalPeriodId, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The first parameter goes through the constructor and the rest are chained, building the
        // same kind of source as the empty-constructor form used elsewhere.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalPeriodId",
                budgetEntityFiscalPeriodId).addValue("comment", comment).addValue("commentType", commentType.getType());
        String sql = "b_budget_ent_fy_pd_comment_upd :budgetEntityFiscalPeriodId, :comment, :commentType";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint point1 = Factory.makeJP(ajc$tjp_138, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // The update count returned by the template is not read, so an update touching no rows
            // still counts as success.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object updateBudgetEntityFiscalYearPeriodComment_aroundBody143$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalPeriodId, String comment, ObjectNoteType commentType,
            SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The comment update is retried in full on each deadlock, up to three attempts in total.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateBudgetEntityFiscalYearPeriodComment_aroundBody142(ajc$this, budgetEntityFiscalPeriodId, comment,
                        commentType, securityContext, joinPoint);
                // The body is void, so the advice returns null on success.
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
     * Runs b_budget_lead_lawfirm_check for a budget and user and returns the single mapped
     * Boolean. queryForObject demands exactly one row: zero rows throws
     * EmptyResultDataAccessException, which is not caught here, and more than one row throws
     * IncorrectResultSizeDataAccessException.
     */
    private static final boolean isLeadLawfirmForBudget_aroundBody144(SharedBudgetDAO ajc$this, Long budgetId,
            Long userId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("budgetId", budgetId).addValue("userId", userId);
        // Each row is mapped by the instance method _lambda$47.
        RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$47(rs, rowNum);
        MapSqlParameterSource source1 = source;
        String sql = "b_budget_lead_lawfirm_check :budgetId, :userId";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_140;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source1;
        args[2] = mapper;
        JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            // queryForObject returns the mapper's value for the single row it requires.
            result = template.queryForObject(sql, source1, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
        // The cast result is unboxed to the primitive return type, so a null from the mapper
        // throws NullPointerException here.
        return (Boolean) result;
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object isLeadLawfirmForBudget_aroundBody145$advice(SharedBudgetDAO ajc$this, Long budgetId,
            Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The primitive boolean from the body is boxed so it fits the advice's Object
                // return.
                Object result = Conversions.booleanObject(isLeadLawfirmForBudget_aroundBody144(ajc$this, budgetId,
                        userId, joinPoint));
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
                    // After three deadlocked checks the last exception is thrown to the caller and
                    // no boolean is produced.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Loads one fiscal-year row as a BudgetEntityFiscalYearDTO through
     * b_budget_ent_fiscal_year_get, mapped by _lambda$48. The outer try covers only the
     * empty-result case, so deadlocks and other errors still propagate to the retry advice.
     */
    private static final BudgetEntityFiscalYearDTO getBudgetEntityFiscalYear_aroundBody146(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalYearId",
                    budgetEntityFiscalYearId);
            // The mapper delegates each row to the instance method _lambda$48 and is used for
            // exactly one row.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$48(rs, rowNum);
            MapSqlParameterSource source1 = source;
            String sql = "b_budget_ent_fiscal_year_get :budgetEntityFiscalYearId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_142;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                result = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            return (BudgetEntityFiscalYearDTO) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return null;
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object getBudgetEntityFiscalYear_aroundBody147$advice(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // A null from the body (no row) counts as success and is returned without a retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns its own null for a missing row, so the advice only ever loops
                // on a deadlock.
                Object result = getBudgetEntityFiscalYear_aroundBody146(ajc$this, budgetEntityFiscalYearId, joinPoint);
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
     * Queues aggregate events for a set of budgets in one call to
     * b_budget_aggregate_event_queue_upd. The whole set is turned into one id-list parameter by
     * createIdList, so one procedure call covers every id.
     */
    private static final void queueBudgetAggregateEvent_aroundBody148(SharedBudgetDAO ajc$this, Set budgetIds,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Passing a Set means duplicate budget ids are already collapsed before createIdList sees
        // them.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("budgetIds", ajc$this.createIdList(budgetIds));
        String sql = "b_budget_aggregate_event_queue_upd :budgetIds";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint point1 = Factory.makeJP(ajc$tjp_144, ajc$this, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(point1);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(point1);
        }
    }

    // Retries on deadlock, giving up after the third attempt
    private static final Object queueBudgetAggregateEvent_aroundBody149$advice(SharedBudgetDAO ajc$this, Set budgetIds,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // On a deadlock the entire id list is resent on the next attempt, not only the ids that
        // failed.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so success is signalled by returning null below.
                queueBudgetAggregateEvent_aroundBody148(ajc$this, budgetIds, joinPoint);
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
     * Records a fiscal-year event through b_bud_ent_fy_event_upd and returns the Long mapped from
     * the single row the procedure yields. It differs from the void overload: it binds 0 as the
     * event id, takes the status from budgetStatus.getStatusId() and the user id from the caller,
     * and names the date parameter eventDt. No row yields null.
     */
    private static final Long updateBudgetEntityFiscalYearEvent_aroundBody150(SharedBudgetDAO ajc$this,
            Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
            Long userId, JoinPoint point) {
        try {
            ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
            // 0L is bound for budgetEntityFiscalYearEventId because this overload takes no event
            // id from the caller.
            MapSqlParameterSource source = new MapSqlParameterSource("budgetEntityFiscalYearEventId", Long.valueOf(0L))
                    .addValue("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                    .addValue("eventId", eventType.getEventType()).addValue("statusId", budgetStatus.getStatusId())
                    .addValue("eventDt", ajc$this.getDate()).addValue("eventComment", eventComment)
                    .addValue("userId", userId);
            // Each row is passed to _lambda$49_aroundBody455$advice with its own join point, and
            // whatever it returns is cast to Long.
            RowMapper mapper = (rs, rowNum) -> {
                ResultSet set = rs;
                int row = rowNum;
                // The row number is boxed by Conversions.intObject so it can sit in the join
                // point's argument array beside the ResultSet.
                JoinPoint point2 = Factory.makeJP(ajc$tjp_399, null, null, set, Conversions.intObject(row));
                return (Long) _lambda$49_aroundBody455$advice(set, row, point2, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) point2);
            };
            MapSqlParameterSource source1 = source;
            // The date placeholder here is eventDt, matching the key added above; renaming either
            // side alone leaves the parameter unbound.
            String sql = "b_bud_ent_fy_event_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearId, :eventId, :statusId, :eventDt, :eventComment, :userId";
            ReadWriteJdbcTemplate template = jdbcTemplate;
            JoinPoint.StaticPart part = ajc$tjp_146;
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = source1;
            args[2] = mapper;
            JoinPoint point1 = Factory.makeJP(part, ajc$this, template, args);
            Object result;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(point1);
                // Because queryForObject is used, the procedure must return exactly one row for a
                // value to come back.
                result = template.queryForObject(sql, source1, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(point1);
            }
            // A null mapped by the row lambda passes through as a null Long.
            return (Long) result;
        } catch (EmptyResultDataAccessException ex) {
            ajc$this.log.info(ex.getMessage());
            return null;
        }
    }

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateBudgetEntityFiscalYearEvent_aroundBody151$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, EventType eventType, BudgetStatus budgetStatus, String eventComment,
			Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		// Counts the attempts, starting at 1. Trace: a deadlock on attempt 1 is logged, the loop
		// sleeps 250 ms and 1 > 2 fails, so it loops. Attempt 2 does the same. On attempt 3 it
		// still sleeps before rethrowing, so the worst case is three calls and about 750 ms of
		// sleep. Any exception other than DeadlockLoserDataAccessException escapes at once without
		// a retry.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = updateBudgetEntityFiscalYearEvent_aroundBody150(ajc$this, budgetEntityFiscalYearId,
						eventType, budgetStatus, eventComment, userId, joinPoint);
				// The info line is written only when an attempt after the first succeeds, so a
				// first-try success logs nothing.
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
				// The check runs after the sleep, not before, so even the final deadlock waits
				// before it propagates.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Calls the b_budget_amounts_del procedure with the fiscal year and vendor ids. The
	 * affected-row count that update returns is ignored, so a call that deletes nothing is not
	 * reported.
	 */
	private static final void clearBudgetEntityPeriodAmounts_aroundBody152(SharedBudgetDAO ajc$this,
			Long budgetFiscalYearId, Long vendorId, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
				.addValue("vendorId", vendorId);
		String query = "b_budget_amounts_del :budgetFiscalYearId, :vendorId";
		// The join point is built before the call so that SqlLogger gets the exact query and
		// parameters. The finally block makes logAfter run even when update throws, including the
		// deadlock that the advice then retries.
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_148, ajc$this, jdbcTemplate, query, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.update(query, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object clearBudgetEntityPeriodAmounts_aroundBody153$advice(SharedBudgetDAO ajc$this,
			Long budgetFiscalYearId, Long vendorId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The body returns nothing, so the advice always yields null for this operation.
				clearBudgetEntityPeriodAmounts_aroundBody152(ajc$this, budgetFiscalYearId, vendorId, joinPoint);
				Object result = null;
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
	 * Reads the original and current life-of-matter amounts of one entity fiscal year. ISNULL
	 * turns a NULL column into 0, so a matching row never gives null amounts. Spring's
	 * queryForObject throws EmptyResultDataAccessException when no row matches, for example when
	 * the id belongs to another client. That exception is not caught here or retried.
	 */
	private static final LifeOfMatterBudgetAmountDTO getLifeOfMatterOriginalAndCurrentAmount_aroundBody154(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// clientId comes from the caller's security context and limits the row to the current
		// client. A null securityContext ends in a NullPointerException before any SQL runs.
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
				.addValue("clientId", securityContext.getCurrentClientId());
		// Each row goes to _lambda$50_aroundBody457$advice along with a join point built from the
		// result set and the boxed row number. The DTO it returns is the value of the whole query.
		RowMapper mapper = (rs, rowNum) -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_400, null, null, rs, Conversions.intObject(rowNum));
			return (LifeOfMatterBudgetAmountDTO) _lambda$50_aroundBody457$advice(rs, rowNum, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		String query = "SELECT ISNULL(lom_amount_original, 0) AS 'lom_amount_original', ISNULL(lom_amount, 0) AS 'lom_amount' FROM dbo.budget_entity_fiscal_year WHERE budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId AND client_id = :clientId";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_150, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, mapper });
		Object result;
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			result = jdbcTemplate.queryForObject(query, parameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return (LifeOfMatterBudgetAmountDTO) result;
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getLifeOfMatterOriginalAndCurrentAmount_aroundBody155$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getLifeOfMatterOriginalAndCurrentAmount_aroundBody154(ajc$this,
						budgetEntityFiscalYearId, securityContext, joinPoint);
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
	 * Loads period rows for a list of period ids and returns them in result-set order. The list is
	 * empty when no id matches.
	 */
	private static final List getBudgetEntityFiscalYearPeriodDTO_aroundBody156(SharedBudgetDAO ajc$this,
			List budgetEntityFiscalYearPeriodIds, JoinPoint point) {
		// A new list is made on every call, and a retry calls the body again. Rows gathered by a
		// deadlocked attempt are therefore discarded rather than merged with the next attempt's
		// rows.
		List budgetEntityFiscalYearPeriodDTOs = new ArrayList<>();
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearPeriodIds",
				budgetEntityFiscalYearPeriodIds);
		// The handler runs once per row and hands the shared list and the result set to
		// _lambda$51_aroundBody459$advice. That helper fills the list, since the query result
		// itself is never assigned.
		RowCallbackHandler handler = rs -> {
			JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_401, null, null, budgetEntityFiscalYearPeriodDTOs, rs);
			_lambda$51_aroundBody459$advice(budgetEntityFiscalYearPeriodDTOs, rs, lambdaJoinPoint,
					DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint);
		};
		// The named IN parameter is expanded by the template into one placeholder per element of
		// the id list.
		String query = "SELECT budget_entity_fy_period_id, budget_ent_fiscal_yr_id AS 'budget_entity_fiscal_year_id', period_num, status_id, start_dt FROM dbo.budget_entity_fy_period WHERE budget_entity_fy_period_id IN (:budgetEntityFiscalYearPeriodIds)";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_152, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, handler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.query(query, parameters, handler);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
		return budgetEntityFiscalYearPeriodDTOs;
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object getBudgetEntityFiscalYearPeriodDTO_aroundBody157$advice(SharedBudgetDAO ajc$this,
			List budgetEntityFiscalYearPeriodIds, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetEntityFiscalYearPeriodDTO_aroundBody156(ajc$this,
						budgetEntityFiscalYearPeriodIds, joinPoint);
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
	 * Calls b_budget_code_timeframe_upd to save the timeframe and assumptions text of one budget
	 * code or detail type. getBudgetCodeId and getBudgetPeriodDetailType must be non-null, or
	 * longValue and getCode throw NullPointerException before the call.
	 */
	private static final void updateAssumptionsAndTimeFrames_aroundBody158(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO, JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		// budgetCodeTimeframeId is always sent as null. A budget code id of 0 is sent as null, so
		// 0 means no code: 0 becomes NULL, while 42 is passed as 42.
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearEventId",
				budgetEntityFiscalYearEventId).addValue("budgetCodeTimeframeId", null)
				.addValue("budgetEntityFiscalYearId", budgetPeriodAmountDTO.getBudgetEntityFiscalYearId())
				.addValue("budgetCodeId",
						budgetPeriodAmountDTO.getBudgetCodeId().longValue() == 0L ? null
								: budgetPeriodAmountDTO.getBudgetCodeId())
				.addValue("detailType", budgetPeriodAmountDTO.getBudgetPeriodDetailType().getCode())
				.addValue("timeframe", budgetPeriodAmountDTO.getTimeframe())
				.addValue("assumptions", budgetPeriodAmountDTO.getAssumptions());
		String query = "b_budget_code_timeframe_upd :budgetEntityFiscalYearEventId, :budgetCodeTimeframeId, :budgetEntityFiscalYearId, :budgetCodeId, :detailType, :timeframe, :assumptions";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_154, ajc$this, jdbcTemplate, query, parameters);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			jdbcTemplate.update(query, parameters);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object updateAssumptionsAndTimeFrames_aroundBody159$advice(SharedBudgetDAO ajc$this,
			Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO budgetPeriodAmountDTO, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateAssumptionsAndTimeFrames_aroundBody158(ajc$this, budgetEntityFiscalYearEventId,
						budgetPeriodAmountDTO, joinPoint);
				Object result = null;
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
	 * Removes law firm offices from a budget entity fiscal year through b_budget_entity_fy_del and
	 * returns the integer row that the procedure produces. The vendor id list goes through
	 * createIdList before it is bound.
	 */
	private static final int removeLawfirmOffice_aroundBody160(SharedBudgetDAO ajc$this, List matterFsVendorIds,
			Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget, Long budgetEntityFiscalYearId,
			Long budgetId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
			MapSqlParameterSource parameters = new MapSqlParameterSource("budgetEntityFiscalYearId",
					budgetEntityFiscalYearId).addValue("matterFsVendorId", ajc$this.createIdList(matterFsVendorIds))
					.addValue("userId", userId).addValue("budgetFiscalYearId", budgetFiscalYearId)
					.addValue("markRemovedOnBudget", Boolean.valueOf(markRemovedOnBudget))
					.addValue("budgetId", budgetId);
			// The mapper delegates each row to _lambda$52. The result is cast to Integer and then
			// unboxed to the int return value.
			RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$52(rs, rowNum);
			String query = "b_budget_entity_fy_del :budgetEntityFiscalYearId, :matterFsVendorId, :userId, :budgetFiscalYearId, :markRemovedOnBudget, :budgetId";
			JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_156, ajc$this, jdbcTemplate,
					new Object[] { query, parameters, mapper });
			Object result;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
				result = jdbcTemplate.queryForObject(query, parameters, mapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlJoinPoint);
			}
			return (Integer) result;
		} catch (EmptyResultDataAccessException e) {
			ajc$this.log.info(e.getMessage());
			return 0;
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object removeLawfirmOffice_aroundBody161$advice(SharedBudgetDAO ajc$this,
			List matterFsVendorIds, Long budgetFiscalYearId, Long userId, boolean markRemovedOnBudget,
			Long budgetEntityFiscalYearId, Long budgetId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The int result is boxed so that this advice can return it as Object, like the
				// other advice methods.
				Object result = Conversions.intObject(removeLawfirmOffice_aroundBody160(ajc$this, matterFsVendorIds,
						budgetFiscalYearId, userId, markRemovedOnBudget, budgetEntityFiscalYearId, budgetId, joinPoint));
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
	 * Lists every entity fiscal year id under one budget by joining entity fiscal years to budget
	 * fiscal years on budget_fiscal_year_id. Each row is mapped by _lambda$53, and a budget with
	 * no fiscal years gives an empty list.
	 */
	private static final List getBudgetEntityFiscalYearIdList_aroundBody162(SharedBudgetDAO ajc$this, Long budgetId,
			JoinPoint point) {
		ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
		MapSqlParameterSource parameters = new MapSqlParameterSource("budgetId", budgetId);
		RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$53(rs, rowNum);
		String query = "SELECT befy.budget_ent_fiscal_yr_id AS budget_entity_fiscal_year_id FROM dbo.budget_entity_fiscal_year AS befy JOIN dbo.budget_fiscal_year AS bfy ON befy.budget_fiscal_year_id = bfy.budget_fiscal_year_id WHERE bfy.budget_id = :budgetId";
		JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_158, ajc$this, jdbcTemplate,
				new Object[] { query, parameters, mapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
			// The value is returned from inside the try, and the finally block still runs logAfter
			// before the caller receives the list or any exception.
			return jdbcTemplate.query(query, parameters, mapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlJoinPoint);
		}
	}

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object isValidBudgetEntityFiscalYearAvailable_aroundBody177$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts starting at 1, so the first call has numAttempts 1 and no "Retry was
        // successful" line is logged for it.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns a primitive boolean, and Conversions.booleanObject boxes it
                // because the advice returns Object.
                Object result = Conversions.booleanObject(isValidBudgetEntityFiscalYearAvailable_aroundBody176(ajc$this,
                        budgetId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so a third failure also waits 250 ms
                // before it is rethrown. Trace: fail at 1, sleep, continue; fail at 2, sleep,
                // continue; fail at 3, sleep, throw.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Only DeadlockLoserDataAccessException is retried. Any other exception leaves the
                // loop at once, with no logging and no pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean isValidBudgetFiscalYearAvailable_aroundBody178(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint point) {
        // Reads the inherited template at call time, so it must be set before any query method
        // runs.
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);
        // Each row goes through its own join point and its own retry wrapper, and the wrapper's
        // result is cast to Boolean.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_409, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$59_aroundBody475$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // COUNT(1) always returns exactly one row, even when the budget has no matching fiscal
        // years, so queryForObject never hits the empty-result case here.
        String sql = "SELECT COUNT(1) AS 'fiscal_year_count' FROM dbo.budget_fiscal_year WHERE budget_id = :budgetId AND status_id <> 'BUDDEL'";
        // The same three arguments given to the query are packed for the join point so SqlLogger
        // can see the SQL, the parameters and the mapper.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_174, ajc$this, template, args);
        Object available;
        try {
            // initializeSqlInfo must run before the query. logAfter sits in finally, so it also
            // runs when the query throws, including on a deadlock that the caller then retries.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            available = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // Returns whatever the row mapper produced for the single count row.
        return (Boolean) available;
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object isValidBudgetFiscalYearAvailable_aroundBody179$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry calls the whole body again, which rebuilds the parameters and mapper and
                // reruns the query with fresh logging.
                Object result = Conversions.booleanObject(isValidBudgetFiscalYearAvailable_aroundBody178(ajc$this,
                        budgetId, joinPoint));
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

    private static final Long getMatterIdByBudgetId_aroundBody180(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint point) {
        // The outer try only covers a query that finds no row. Other data access errors, including
        // deadlocks, reach the retry advice.
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId);
            // The mapper hands each row to the instance's _lambda$60 helper, and its result is
            // cast to Long.
            RowMapper mapper = (rs, rowNum) -> ajc$this._lambda$60(rs, rowNum);
            String sql = "SELECT matter_id FROM dbo.budget WHERE budget_id = :budgetId AND status_id <> 'BUDDEL'";
            Object[] args = new Object[3];
            args[0] = sql;
            args[1] = params;
            args[2] = mapper;
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_176, ajc$this, template, args);
            Object matterId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject expects exactly one row. More than one row throws an
                // IncorrectResultSizeDataAccessException that is not the empty-result subtype, so
                // the catch below lets it through.
                matterId = template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return (Long) matterId;
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getMatterIdByBudgetId_aroundBody181$advice(SharedBudgetDAO ajc$this, Long budgetId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body already returns a boxed Long or null, so no conversion is needed. A
                // null result is returned as is and is not retried.
                Object result = getMatterIdByBudgetId_aroundBody180(ajc$this, budgetId, joinPoint);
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

    private static final List getBudgetAmountEditEventChangeLog_aroundBody182(SharedBudgetDAO ajc$this, Long budgetId,
            Long budgetEntityFiscalYearEventId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // Both ids are bound by name, and a null id is passed to the procedure as a null
        // parameter.
        MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
        // Uses the instance's shared budgetEventChangeLogMapper, so every row is mapped the same
        // way as elsewhere in the DAO.
        RowMapper budgetEventChangeLogMapper = ajc$this.budgetEventChangeLogMapper;
        // The SQL text is a procedure call by name with positional placeholders, so the order of
        // the names must match the procedure's parameter order.
        String sql = "b_budget_amount_edited_event_change_log_list :budgetId, :budgetEntityFiscalYearEventId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = budgetEventChangeLogMapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_178, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // template.query returns an empty list, not null, when the procedure yields no rows.
            return template.query(sql, params, budgetEventChangeLogMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetAmountEditEventChangeLog_aroundBody183$advice(SharedBudgetDAO ajc$this,
            Long budgetId, Long budgetEntityFiscalYearEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetAmountEditEventChangeLog_aroundBody182(ajc$this, budgetId,
                        budgetEntityFiscalYearEventId, joinPoint);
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

    private static final List getBudgetEventHistoryByClientDivision_aroundBody184(SharedBudgetDAO ajc$this,
            Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate,
            String pointerInd, int maxSize, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // maxBudgetId, maxEventDate, pointerInd and maxSize go to the procedure unchanged, and any
        // choice of which rows to return is made there. maxSize is boxed because the parameter
        // source holds objects.
        MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
                .addValue("divisionId", divisionId)
                .addValue("startDate", startDate)
                .addValue("endDate", endDate)
                .addValue("maxBudgetId", maxBudgetId)
                .addValue("maxEventDate", maxEventDate)
                .addValue("pointerInd", pointerInd)
                .addValue("maxSize", Integer.valueOf(maxSize));
        RowMapper budgetEventHistoryMapper = ajc$this.budgetEventHistoryMapper;
        // The eight placeholders must stay in the same order as the parameters built above and as
        // the procedure declares them.
        String sql = "b_budget_event_by_client_list :clientId, :divisionId, :startDate, :endDate, :maxBudgetId, :maxEventDate, :pointerInd, :maxSize";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = budgetEventHistoryMapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_180, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, budgetEventHistoryMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetEventHistoryByClientDivision_aroundBody185$advice(SharedBudgetDAO ajc$this,
            Long clientId, Long divisionId, Date startDate, Date endDate, Long maxBudgetId, Date maxEventDate,
            String pointerInd, int maxSize, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // All nine arguments are handed through unchanged on every attempt, so a retry
                // asks the procedure for exactly the same rows.
                Object result = getBudgetEventHistoryByClientDivision_aroundBody184(ajc$this, clientId, divisionId,
                        startDate, endDate, maxBudgetId, maxEventDate, pointerInd, maxSize, joinPoint);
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

    private static final void populateBudgetHistoryDetails_aroundBody186(SharedBudgetDAO ajc$this, ResultSet rs,
            BudgetHistoryDTO budgetHistory, JoinPoint point) {
        try {
            // getLong returns 0 when budget_event_id is SQL NULL, so a missing id shows up as 0.
            budgetHistory.setBudgetEventId(rs.getLong("budget_event_id"));
            budgetHistory.setEventId(rs.getString("event_id"));
            budgetHistory.setColumnName(rs.getString("column_name"));
            // detail_type is looked up in BudgetPeriodDetailType.budgetDetailTypeMap by its text,
            // so the DTO gets whatever that map holds for the code.
            budgetHistory.setDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
            budgetHistory.setEventDescription(rs.getString("event_desc"));
            // event_dt is read as a timestamp to keep the time of day, while start_dt and end_dt
            // below are read as dates.
            budgetHistory.setEventDate(rs.getTimestamp("event_dt"));
            budgetHistory.setOldValue(rs.getString("old_value"));
            budgetHistory.setNewValue(rs.getString("new_value"));
            budgetHistory.setInitiatedBy(rs.getString("entity_name"));
            budgetHistory.setEventComment(rs.getString("event_comment"));
            budgetHistory.setCurrencyId(rs.getString("currency_id"));
            budgetHistory.setStartDate(rs.getDate("start_dt"));
            budgetHistory.setEndDate(rs.getDate("end_dt"));
            // Uses the getLong helper from BaseDAO rather than ResultSet.getLong for this column.
            budgetHistory.setBudgetEntityFiscalYearEventId(ajc$this.getLong(rs, "budget_entity_fy_event_id"));

            // Must come after setInitiatedBy, because it copies that value, so both fields hold
            // entity_name.
            budgetHistory.setEntityName(budgetHistory.getInitiatedBy());
        } catch (Throwable undeclared$) {
            // Rethrows checked SQL exceptions without declaring them
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object populateBudgetHistoryDetails_aroundBody187$advice(SharedBudgetDAO ajc$this,
            ResultSet rs, BudgetHistoryDTO budgetHistory, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Population returns nothing, so the advice returns null. A retry fills the same
                // DTO again from the same current row, overwriting every field.
                populateBudgetHistoryDetails_aroundBody186(ajc$this, rs, budgetHistory, joinPoint);
                Object result = null;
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

    private static final List getBudgetTitlesOnMatter_aroundBody188(SharedBudgetDAO ajc$this, Long matterId,
            Long budgetId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The client id comes from securityContext rather than from the caller's arguments, so a
        // null securityContext fails here before any SQL runs.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", matterId)
                .addValue("clientId", securityContext.getCurrentClientId())
                .addValue("budgetId", budgetId);
        // As with the fiscal-year mapper, each row runs through its own join point and retry
        // wrapper, and the result is cast to String.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_411, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$61_aroundBody479$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) lambdaPoint);
        };
        // Returns titles lowercased, for example 'Q1 Plan' comes back as 'q1 plan'. Only rows with
        // status_id 'BUDACT' on the same matter and client are kept, and budgetId's own row is
        // left out.
        String sql = "SELECT LOWER(title) AS 'title' FROM dbo.budget WHERE matter_id = :matterId AND client_id = :clientId AND status_id = 'BUDACT' AND budget_id <> :budgetId";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = params;
        args[2] = mapper;
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_183, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Gives one String per matching row, with duplicates kept, and an empty list when
            // nothing matches.
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Deadlock retry: runs the call again after a short pause, giving up after the third attempt.
    private static final Object getBudgetTitlesOnMatter_aroundBody189$advice(SharedBudgetDAO ajc$this, Long matterId,
            Long budgetId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // securityContext is read again on every attempt, so a retry uses the client id
                // current at that moment.
                Object result = getBudgetTitlesOnMatter_aroundBody188(ajc$this, matterId, budgetId, securityContext,
                        joinPoint);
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
     * SneakyThrows lets each mapper throw SQLException without declaring it, for example when a
     * column named here is absent from the query.
     */
    @SneakyThrows
    private BasicBudgetInfoDTO mapBasicBudgetInfo(ResultSet rs, int rowNum) {
        BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
        basicBudgetInfoDTO.setBudgetId(getLong(rs, "budget_id"));
        basicBudgetInfoDTO.setTitle(rs.getString("title"));
        basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        return basicBudgetInfoDTO;
    }

    /**
     * getLong returns 0 for a SQL NULL, so a NULL office id becomes 0L rather than null.
     */
    private Long mapLawFirmOfficeId(ResultSet rs, int rowNum) throws SQLException {
        return rs.getLong("law_firm_office_id");
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object removeBudgetTemplateAmount_aroundBody255$advice( SharedBudgetDAO ajc$this,
                                                                                  Long budgetTemplateId,
                                                                                  Long clientId,
                                                                                  JoinPoint thisJoinPoint,
                                                                                  DeadLockRetryHandler ajc$aspectInstance,
                                                                                  ProceedingJoinPoint joinPoint ) {

        // The counter is bumped before each try, so the first attempt runs with 1. If every
        // attempt deadlocks, the trace is: 1 fails, sleep, 1>2 false; 2 fails, sleep, false; 3
        // fails, sleep, 3>2 true, rethrow.
        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // The body is void, so once it completes the wrapper hands a null result back to
                // its caller.
                removeBudgetTemplateAmount_aroundBody254( ajc$this, budgetTemplateId, clientId, joinPoint );
                Object result = null;
                // Only a success that follows at least one deadlock is logged at info, so calls
                // that succeed on the first try add nothing to the log.
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                // Each deadlock is logged at error with its stack trace, even when a later attempt
                // succeeds.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the count check, so the final failing attempt still waits
                // 250 ms before the exception propagates. Exceptions of any other type are not
                // caught and leave the loop on their first throw.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                // Rethrows the exception object from the last attempt; the earlier ones are only
                // logged.
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Runs b_bt_lom_amt_upd for one budget template with the new amount and the acting user, and
     * maps the returned row to a BudgetTemplateDTO through _lambda$90. queryForObject requires
     * exactly one row, so zero or several rows surface as a Spring data access exception rather
     * than as null.
     */
    private static final BudgetTemplateDTO updateBudgetTemplateLifeOfMatterAmount_aroundBody256( SharedBudgetDAO ajc$this,
                                                                                                  Long budgetTemplateId,
                                                                                                  BigDecimal amount,
                                                                                                  SecurityContext securityContext,
                                                                                                  JoinPoint point ) {

        // Read through ajc$this because the method is static; the template field comes from
        // BaseDAO.
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",   budgetTemplateId )
                .addValue(                                         "amount",             amount )
                .addValue(                                         "userId",             Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "surrogateEntityId",  Long.valueOf( securityContext.getEntityId() ) );
        // Row mapping is delegated to the instance's _lambda$90, which is why the lambda captures
        // ajc$this.
        RowMapper<BudgetTemplateDTO> mapper = ( rs, rowNum ) -> ajc$this._lambda$90( rs, rowNum );
        // The placeholders follow the procedure's positional order. A key renamed in the source
        // without the same change here leaves the statement without a value for that placeholder,
        // and the call fails.
        String sql = "b_bt_lom_amt_upd :budgetTemplateId, :amount, :userId, :surrogateEntityId";

        // The SQL logger is told about the statement before it runs and after it ends.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_250, ajc$this, template, new Object[] { sql, source, mapper } );
        // Declared outside the try so the finally can call logAfter whether or not the query
        // throws; the value is returned only after logging.
        BudgetTemplateDTO result;
        try {
            // initializeSqlInfo runs inside the try, so logAfter still runs even if it throws.
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            result = template.queryForObject( sql, source, mapper );
        } finally {
            // logAfter runs on success and on failure, including a
            // DeadlockLoserDataAccessException that the retry wrapper then catches.
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    /**
     * Retry wrapper for the life-of-matter amount update. Unlike the void wrappers, it returns the
     * BudgetTemplateDTO from the successful attempt, typed as Object.
     */
    private static final Object updateBudgetTemplateLifeOfMatterAmount_aroundBody257$advice( SharedBudgetDAO ajc$this,
                                                                                              Long budgetTemplateId,
                                                                                              BigDecimal amount,
                                                                                              SecurityContext securityContext,
                                                                                              JoinPoint thisJoinPoint,
                                                                                              DeadLockRetryHandler ajc$aspectInstance,
                                                                                              ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Each attempt calls the body anew, which rebuilds the parameter source and reads
                // the security context again.
                Object result = updateBudgetTemplateLifeOfMatterAmount_aroundBody256( ajc$this, budgetTemplateId, amount,
                        securityContext, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Sets a template's status by passing the id from SystemStatus.getStatusId() to
     * b_budget_template_status_upd. It uses update, so the affected-row count is discarded and
     * nothing is returned.
     */
    private static final void updateBudgetTemplateStatus_aroundBody258( SharedBudgetDAO ajc$this,
                                                                         Long budgetTemplateId,
                                                                         SystemStatus budgetTemplateStatus,
                                                                         JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",   budgetTemplateId )
                .addValue(                                         "statusId",           budgetTemplateStatus.getStatusId() );
        String sql = "b_budget_template_status_upd :budgetTemplateId, :statusId";

        // Uses the two-argument form of makeJP because update takes only the SQL and the source;
        // the query calls pass three arguments as an array.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_252, ajc$this, template, sql, source );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // No affected-row check is made, so an id that matches no template completes without
            // error as far as this code shows.
            template.update( sql, source );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    /**
     * Retry wrapper for the status update; it returns null once an attempt completes.
     */
    private static final Object updateBudgetTemplateStatus_aroundBody259$advice( SharedBudgetDAO ajc$this,
                                                                                  Long budgetTemplateId,
                                                                                  SystemStatus budgetTemplateStatus,
                                                                                  JoinPoint thisJoinPoint,
                                                                                  DeadLockRetryHandler ajc$aspectInstance,
                                                                                  ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Each retry repeats the full status update, calling the procedure again with the
                // same id and status.
                updateBudgetTemplateStatus_aroundBody258( ajc$this, budgetTemplateId, budgetTemplateStatus, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Records a budget template event and returns the Long produced by
     * b_budget_template_event_upd, mapped through _lambda$91. Unlike the status update, statusId
     * arrives here as a String, and the event type is reduced to eventType.getEventType().
     */
    private static final Long updateBudgetTemplateEvent_aroundBody260( SharedBudgetDAO ajc$this,
                                                                        Long budgetTemplateId,
                                                                        String statusId,
                                                                        EventType eventType,
                                                                        String eventComment,
                                                                        SecurityContext securityContext,
                                                                        JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetTemplateId",       budgetTemplateId )
                .addValue(                                         "statusId",               statusId )
                .addValue(                                         "eventId",                eventType.getEventType() )
                .addValue(                                         "eventDate",              ajc$this.getDate() )
                .addValue(                                         "eventComment",           eventComment )
                .addValue(                                         "userId",                 Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "surrogateEntityId",      Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "budgetTemplateEventId",  Long.valueOf( 0L ) )
                .addValue(                                         "clientId",               securityContext.getCurrentClientId() );
        // Mapping is delegated to _lambda$91; a result with zero rows or several rows fails in
        // queryForObject.
        RowMapper<Long> mapper = ( rs, rowNum ) -> ajc$this._lambda$91( rs, rowNum );
        String sql = "b_budget_template_event_upd :budgetTemplateId, :statusId, :eventId, :eventDate, :eventComment, :userId, :surrogateEntityId, :budgetTemplateEventId, :clientId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_254, ajc$this, template, new Object[] { sql, source, mapper } );
        Long result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            result = template.queryForObject( sql, source, mapper );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    private static final Object updateBudgetTemplateEvent_aroundBody261$advice( SharedBudgetDAO ajc$this,
                                                                                 Long budgetTemplateId,
                                                                                 String statusId,
                                                                                 EventType eventType,
                                                                                 String eventComment,
                                                                                 SecurityContext securityContext,
                                                                                 JoinPoint thisJoinPoint,
                                                                                 DeadLockRetryHandler ajc$aspectInstance,
                                                                                 ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // Because a retry repeats the whole body, each attempt rebinds all nine
                // parameters, including a new eventDate.
                Object result = updateBudgetTemplateEvent_aroundBody260( ajc$this, budgetTemplateId, statusId, eventType,
                        eventComment, securityContext, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Saves period-level assumption text for one budget entity fiscal year period through
     * b_budget_period_assumptions_upd, along with the comment, the acting user id and the current
     * client id; nothing is returned.
     */
    private static final void updateBudgetPeriodLevelAssumptions_aroundBody262( SharedBudgetDAO ajc$this,
                                                                                 Long budgetEntityFiscalYearPeriodId,
                                                                                 String budgetPeriodAssumptions,
                                                                                 String eventComment,
                                                                                 SecurityContext securityContext,
                                                                                 JoinPoint point ) {

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetEntityFiscalYearPeriodId",   budgetEntityFiscalYearPeriodId )
                .addValue(                                         "budgetPeriodAssumptions",          budgetPeriodAssumptions )
                .addValue(                                         "eventComment",                     eventComment )
                .addValue(                                         "userId",                           Long.valueOf( securityContext.getEntityId() ) )
                .addValue(                                         "clientId",                         securityContext.getCurrentClientId() );
        // The five placeholders match the five keys above; unlike the template procedures, there
        // is no surrogateEntityId here.
        String sql = "b_budget_period_assumptions_upd :budgetEntityFiscalYearPeriodId, :budgetPeriodAssumptions, :eventComment, :userId, :clientId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_256, ajc$this, template, sql, source );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            template.update( sql, source );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    private static final Object updateBudgetPeriodLevelAssumptions_aroundBody263$advice( SharedBudgetDAO ajc$this,
                                                                                          Long budgetEntityFiscalYearPeriodId,
                                                                                          String budgetPeriodAssumptions,
                                                                                          String eventComment,
                                                                                          SecurityContext securityContext,
                                                                                          JoinPoint thisJoinPoint,
                                                                                          DeadLockRetryHandler ajc$aspectInstance,
                                                                                          ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // A retry calls the assumptions procedure again with the same text and comment.
                updateBudgetPeriodLevelAssumptions_aroundBody262( ajc$this, budgetEntityFiscalYearPeriodId,
                        budgetPeriodAssumptions, eventComment, securityContext, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Links a set of period detail ids to one fiscal-year event by running b_budget_tk_detail_upd
     * once per id in a single JDBC batch. Batch order follows the Set's iteration order, and an
     * empty set yields an empty batch array.
     */
    private static final void updateTimekeeperBudgetDetail_aroundBody264( SharedBudgetDAO ajc$this,
                                                                           Long budgetEntityFiscalYearEventId,
                                                                           Set budgetEntityFiscalYearPeriodDetailIds,
                                                                           JoinPoint point ) {

        // Created inside the body, so a retry from the outer wrapper starts with an empty list
        // instead of appending to the previous attempt's entries.
        final List parameterSources = new ArrayList<>();

        // Each detail id adds one parameter source for the batch, under deadlock retry.
        budgetEntityFiscalYearPeriodDetailIds.forEach( (Consumer<Long>) budgetEntityFiscalYearPeriodDetailId -> {
            // The join point carries the event id, the shared list and the current detail id, the
            // same three values that the per-id step receives.
            JoinPoint lambdaJoinPoint = Factory.makeJP( ajc$tjp_442, null, null,
                    new Object[] { budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId } );
            // A DeadlockLoserDataAccessException that escapes this per-id step leaves forEach
            // before the batch runs, and the outer wrapper then restarts the whole method.
            _lambda$92_aroundBody541$advice( budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId,
                    lambdaJoinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint );
        } );

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The list is copied into a MapSqlParameterSource array, so any element of another type
        // makes the copy throw ArrayStoreException. The cast to the supertype array holds by array
        // covariance.
        SqlParameterSource[] sources = (SqlParameterSource[]) parameterSources.toArray( new MapSqlParameterSource[ 0 ] );
        // Every source in the batch is bound to this one statement, so each must hold both keys
        // named here.
        String sql = "b_budget_tk_detail_upd :budgetEntityFiscalYearEventId, :budgetEntityFiscalYearPeriodDetailId";

        // The whole array is passed as one argument, so the logged join point shows all batch rows
        // together.
        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_258, ajc$this, template, sql, sources );
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // All sources go in one batch call, and the per-row update counts it returns are
            // dropped.
            template.batchUpdate( sql, sources );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }

    }

    /**
     * Retry wrapper for the timekeeper batch. A deadlock in the per-id step or in the batch itself
     * reruns the whole body, which rebuilds the list and resubmits every id.
     */
    private static final Object updateTimekeeperBudgetDetail_aroundBody265$advice( SharedBudgetDAO ajc$this,
                                                                                    Long budgetEntityFiscalYearEventId,
                                                                                    Set budgetEntityFiscalYearPeriodDetailIds,
                                                                                    JoinPoint thisJoinPoint,
                                                                                    DeadLockRetryHandler ajc$aspectInstance,
                                                                                    ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                updateTimekeeperBudgetDetail_aroundBody264( ajc$this, budgetEntityFiscalYearEventId,
                        budgetEntityFiscalYearPeriodDetailIds, joinPoint );
                Object result = null;
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Reads, for one budget entity fiscal year, the budget amounts entered by user, keyed by
     * EntityType, from the result of b_budget_amount_entered_by_user_type_get.
     */
    private static final Map getBudgetAmountEnteredByUserMap_aroundBody266( SharedBudgetDAO ajc$this,
                                                                             Long budgetEntityFiscalYearId,
                                                                             JoinPoint point ) {

        // An EnumMap keeps entries in EntityType declaration order and rejects null keys. One
        // instance is made per call and handed to the row step for every row.
        final Map budgetAmountEnteredByUserMap = new EnumMap<>( EntityType.class );

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource( "budgetEntityFiscalYearId",  budgetEntityFiscalYearId );
        // For each row, the mapper builds a join point and runs the row through
        // _lambda$93_aroundBody543$advice with the DeadLockRetryHandler aspect, passing the shared
        // map with the result set and row number.
        RowMapper<Map> mapper = ( ResultSet rs, int rowNum ) -> {
            JoinPoint lambdaJoinPoint = Factory.makeJP( ajc$tjp_443, null, null,
                    new Object[] { budgetAmountEnteredByUserMap, rs, Conversions.intObject( rowNum ) } );
            return (Map) _lambda$93_aroundBody543$advice( budgetAmountEnteredByUserMap, rs, rowNum, lambdaJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint );
        };
        String sql = "b_budget_amount_entered_by_user_type_get :budgetEntityFiscalYearId";

        JoinPoint sqlJoinPoint = Factory.makeJP( ajc$tjp_260, ajc$this, template, new Object[] { sql, source, mapper } );
        Map result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo( sqlJoinPoint );
            // queryForObject expects exactly one row, so the result is what the row step returned
            // for that row; zero or several rows throw instead of returning a map.
            result = template.queryForObject( sql, source, mapper );
        } finally {
            SqlLogger.aspectOf().logAfter( sqlJoinPoint );
        }
        return result;

    }

    /**
     * Retry wrapper for the entered-amount read. Each attempt calls the body again, so a new
     * EnumMap is made per attempt and a deadlock partway through mapping leaves no entries behind
     * for the next try.
     */
    private static final Object getBudgetAmountEnteredByUserMap_aroundBody267$advice( SharedBudgetDAO ajc$this,
                                                                                       Long budgetEntityFiscalYearId,
                                                                                       JoinPoint thisJoinPoint,
                                                                                       DeadLockRetryHandler ajc$aspectInstance,
                                                                                       ProceedingJoinPoint joinPoint ) {

        int numAttempts = 0;
        while ( true ) {
            numAttempts++;
            try {
                // The map from the successful attempt is returned as an Object; the caller of this
                // wrapper is expected to cast it back to Map.
                Object result = getBudgetAmountEnteredByUserMap_aroundBody266( ajc$this, budgetEntityFiscalYearId, joinPoint );
                if ( numAttempts > 1 ) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info( "Retry was successful" );
                }
                return result;
            } catch ( DeadlockLoserDataAccessException ex ) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error( ex.getMessage(), ex );
                DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep( ajc$aspectInstance, 250L );
                if ( numAttempts > 2 ) {
                    throw deadLockException;
                }
            }
        }

    }

    /**
     * Runs the period detail query once, with no retry of its own. It returns whatever list the
     * template builds from the mapper's rows. The point argument is accepted but not read here.
     */
    private static final List getBudgetEntityFiscalYearPeriodDetails_aroundBody268(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearPeriodId",
                budgetEntityFiscalYearPeriodId);
        // The mapper receives the period id as well as the row, so each mapped row can carry the
        // id it was queried by.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$94(budgetEntityFiscalYearPeriodId, rs, rowNum);
        // The placeholders come after the procedure name, so their order in this string decides
        // which procedure argument each value fills. The order of entries in the parameter map
        // does not.
        String sql = "b_budget_pd_det_list :budgetEntityFiscalYearPeriodId";
        Object[] args = new Object[] { sql, params, mapper };
        // The args array mirrors the exact arguments passed to template.query, so SqlLogger sees
        // the same SQL and parameters that actually run.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_262, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            // The log call sits in finally, so a failed attempt, including one that ends in a
            // deadlock, is still logged before the advice method catches the exception.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt.
    private static final Object getBudgetEntityFiscalYearPeriodDetails_aroundBody269$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearPeriodId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The counter is local to each call, so concurrent callers never share retry counts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each pass calls the body again, and the body builds fresh parameters, a fresh
                // mapper and a fresh logging join point, so every attempt is logged on its own.
                Object result = getBudgetEntityFiscalYearPeriodDetails_aroundBody268(dao,
                        budgetEntityFiscalYearPeriodId, joinPoint);
                // Success is logged only when an earlier attempt failed. Success on the first try
                // is not logged.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms pause comes before the attempt check, so the third failure also
                // sleeps before rethrowing. Trace: attempt 1 fails and sleeps, attempt 2 fails and
                // sleeps, attempt 3 fails, sleeps and throws. That is three attempts and about 750
                // ms of waiting in all.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The check runs after the increment and the sleep, so numAttempts is 3 when it
                // first passes. The caller then receives the original exception from the last
                // attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Loads timekeeper hours and rates for one budget fiscal year and one law firm office, scoped
     * by client.
     */
    private static final List getBudgetTimekeeperList_aroundBody270(SharedBudgetDAO dao, Long budgetFiscalYearId,
            Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$95(rs, rowNum);
        String sql = "b_budget_timekeeper_hours_and_rate_list :budgetFiscalYearId, :lawFirmOfficeId, :clientId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_264, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Uses the same three-attempt, 250 ms loop as the period detail advice. Its result is the List
     * from the body, returned as Object.
     */
    private static final Object getBudgetTimekeeperList_aroundBody271$advice(SharedBudgetDAO dao,
            Long budgetFiscalYearId, Long lawFirmOfficeId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getBudgetTimekeeperList_aroundBody270(dao, budgetFiscalYearId, lawFirmOfficeId,
                        securityContext, joinPoint);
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
     * Returns the assumptions column of a single entity fiscal year row as a String.
     */
    private static final String getKeyMatterAssumptions_aroundBody272(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId);
        // Unlike the other mappers, this one builds its own join point from the result set and row
        // number. It then sends the mapping through a DeadLockRetryHandler advice method, so each
        // row is handled inside that handler rather than read directly.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_446, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$96_aroundBody549$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The id match is the only filter here; no client id is bound. Access therefore depends on
        // the caller supplying an id it is allowed to read.
        String sql = "SELECT assumptions FROM dbo.budget_entity_fiscal_year WHERE budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_266, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject expects a single row, so the lookup is meant for an id that matches
            // one entity fiscal year.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The cast happens after logging has finished. A null assumptions value from the mapper
        // comes back as null.
        return (String) result;
    }

    /**
     * The retry wraps the whole query, including the per-row advice inside the mapper, so a
     * deadlock anywhere in the body restarts from a fresh query.
     */
    private static final Object getKeyMatterAssumptions_aroundBody273$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getKeyMatterAssumptions_aroundBody272(dao, budgetEntityFiscalYearId, joinPoint);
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
     * Resolves the entity id and name linked to an entity fiscal year through its matter vendor
     * link, and maps them into an EntityDTO.
     */
    private static final EntityDTO getLawFirmOfficeByEntityFiscalYearId_aroundBody274(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("clientId", securityContext.getCurrentClientId());
        RowMapper mapper = (rs, rowNum) -> dao._lambda$97(rs, rowNum);
        // The join runs from budget_entity_fiscal_year to matter_fs_vendor to entity. Both the
        // client id and the vendor status must match, so an entity fiscal year owned by another
        // client, or one whose vendor link has the excluded status, finds no row.
        String sql = "SELECT e.entity_id, e.entity_name FROM dbo.budget_entity_fiscal_year AS befy INNER JOIN matter_fs_vendor AS mfv ON mfv.matter_fs_vendor_id = befy.matter_fs_vendor_id INNER JOIN dbo.entity AS e ON e.entity_id = mfv.entity_id WHERE befy.budget_ent_fiscal_yr_id = :budgetEntityFiscalYearId AND befy.client_id = :clientId AND mfv.status_id <> 'VNDDEL'";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_268, dao, template, args);
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // If the join yields no row, or more than one, the template's single-row contract is
            // what decides the outcome; this method adds no fallback of its own.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (EntityDTO) result;
    }

    /**
     * Uses the same retry rules as the other advice methods. The returned Object is the EntityDTO
     * produced by the body.
     */
    private static final Object getLawFirmOfficeByEntityFiscalYearId_aroundBody275$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, SecurityContext securityContext, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeByEntityFiscalYearId_aroundBody274(dao, budgetEntityFiscalYearId,
                        securityContext, joinPoint);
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
     * Lists timekeeper levels with no parameters at all, so every caller gets the same result set.
     */
    private static final List getTimekeeperLevelForExport_aroundBody276(SharedBudgetDAO dao, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Each row is mapped through a DeadLockRetryHandler advice method, with a join point built
        // from the result set and row number, and the result is cast to TimekeeperLevelDTO.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_448, null, null, rs, Conversions.intObject(rowNum));
            return (TimekeeperLevelDTO) _lambda$98_aroundBody553$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_ent_level_list";
        // With no parameter source, the join point carries sql and mapper directly instead of an
        // args array, matching the two-argument template.query call below.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_270, dao, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Takes no query arguments beyond the dao. Apart from that, it follows the same three-attempt
     * deadlock loop.
     */
    private static final Object getTimekeeperLevelForExport_aroundBody277$advice(SharedBudgetDAO dao,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getTimekeeperLevelForExport_aroundBody276(dao, joinPoint);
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
     * Lists key/value pairs of law firm budgets that a procedure returns for a matter, given a
     * primary budget and a law firm office.
     */
    private static final List getLawFirmBudgetIdsOnMatter_aroundBody278(SharedBudgetDAO dao, Long matterId,
            Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("matterId", matterId)
                .addValue("primaryBudgetId", primaryBudgetId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId);
        // Row mapping goes through the retry handler's per-row advice with a dedicated join point,
        // and each row is cast to KeyValuePair.
        RowMapper mapper = (ResultSet rs, int rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_449, null, null, rs, Conversions.intObject(rowNum));
            return (KeyValuePair) _lambda$99_aroundBody555$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The three ids are passed positionally in the order matter, primary budget, law firm
        // office. Reordering the placeholders would hand values to the wrong procedure arguments.
        String sql = "b_budget_defaults_law_firm_to_add_list :matterId, :primaryBudgetId, :lawFirmOfficeId";
        Object[] args = new Object[] { sql, params, mapper };
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_272, dao, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Retries the budget id lookup on deadlock. A successful attempt returns the List unchanged.
     */
    private static final Object getLawFirmBudgetIdsOnMatter_aroundBody279$advice(SharedBudgetDAO dao,
            Long matterId, Long primaryBudgetId, Long lawFirmOfficeId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmBudgetIdsOnMatter_aroundBody278(dao, matterId, primaryBudgetId,
                        lawFirmOfficeId, joinPoint);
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
     * Writes an approval history entry for an entity fiscal year through a procedure, recording
     * the acting user and client from the SecurityContext.
     */
    private static final void addBudgetApprovalHistoryRecord_aroundBody280(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, Long budgetFiscalYearId, SecurityContext securityContext, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("budgetEntityFiscalYearId", budgetEntityFiscalYearId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("userId", Long.valueOf(securityContext.getEntityId()))
                .addValue("clientId", securityContext.getCurrentClientId());
        String sql = "b_budget_approval_history_upd :budgetEntityFiscalYearId, :budgetFiscalYearId, :userId, :clientId";
        // Updates log a join point built from sql and params only, because no mapper is involved.
        JoinPoint updatePoint = Factory.makeJP(ajc$tjp_274, dao, template, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            // The affected row count returned by update is discarded, so the caller cannot tell
            // from this method whether any row changed.
            template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    /**
     * Because the write is re-run after a deadlock, the procedure may be executed up to three
     * times for one call.
     */
    private static final Object addBudgetApprovalHistoryRecord_aroundBody281$advice(SharedBudgetDAO dao,
            Long budgetEntityFiscalYearId, Long budgetFiscalYearId, SecurityContext securityContext,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                addBudgetApprovalHistoryRecord_aroundBody280(dao, budgetEntityFiscalYearId, budgetFiscalYearId,
                        securityContext, joinPoint);
                // The body is void, so a successful attempt always yields null as the advice
                // result.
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

	private static final List getBudgetApprovalHistory_aroundBody282(SharedBudgetDAO dao, Long budgetId,
			Long budgetFiscalYearId, Long entityId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// Each parameter name must match a placeholder in the statement text. Null ids are bound
		// as they are and passed on to the database.
		final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId).addValue("entityId", entityId);
		// Each row is mapped by _lambda$100_aroundBody557$advice, with a fresh JoinPoint built
		// from rs and the boxed rowNum. A result of n rows therefore creates n join points.
		final RowMapper rowMapper = (rs, rowNum) -> {
			JoinPoint rowPoint = Factory.makeJP(ajc$tjp_450, null, null, rs, Conversions.intObject(rowNum));
			return _lambda$100_aroundBody557$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
					(ProceedingJoinPoint) rowPoint);
		};
		final String sql = "b_budget_approval_history_list :budgetId, :budgetFiscalYearId, :entityId";
		// The same join point goes to both initializeSqlInfo and logAfter, so both calls refer to
		// one statement record.
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_276, dao, template, new Object[] { sql, params, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, params, rowMapper);
		} finally {
			// Because logAfter sits in finally, it runs even when the query throws, including on a
			// deadlock the advice will retry. Each attempt is therefore logged on its own.
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	// Runs the call again on a deadlock, up to three attempts with a pause after each failure.
	private static final Object getBudgetApprovalHistory_aroundBody283$advice(SharedBudgetDAO dao, Long budgetId,
			Long budgetFiscalYearId, Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		// Trace: attempt 1 deadlocks, so it logs, sleeps 250 ms and loops because 1 > 2 is false.
		// Attempt 2 does the same. Attempt 3 sleeps and then rethrows, for 750 ms of waiting in
		// total. Only DeadlockLoserDataAccessException is caught, so any other failure escapes on
		// the first attempt.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetApprovalHistory_aroundBody282(dao, budgetId, budgetFiscalYearId, entityId,
						joinPoint);
				// The success message appears only when an earlier attempt deadlocked.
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

	private static final void removeWithdrawnLawFirmFromBudget_aroundBody284(SharedBudgetDAO dao,
			Long matterFsVendorId, Long budgetFiscalYearId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("matterFsVendorId", matterFsVendorId)
				.addValue("budgetFiscalYearId", budgetFiscalYearId);
		final String sql = "b_budget_remove_withdrawn_lawfirm :matterFsVendorId, :budgetFiscalYearId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_278, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Uses the same three-attempt deadlock loop for a body that returns nothing, so a successful
	 * run yields null.
	 */
	private static final Object removeWithdrawnLawFirmFromBudget_aroundBody285$advice(SharedBudgetDAO dao,
			Long matterFsVendorId, Long budgetFiscalYearId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				removeWithdrawnLawFirmFromBudget_aroundBody284(dao, matterFsVendorId, budgetFiscalYearId, joinPoint);
				// A void body has no value to hand back; null fills the Object return type.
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
	 * Loads the criteria rows of one client's budgets and maps each row through dao._lambda$101.
	 * If nothing matches, the result is an empty list.
	 */
	private static final List getBudgetCriteriaList_aroundBody286(SharedBudgetDAO dao, Long clientId,
			JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId);
		final RowMapper rowMapper = (rs, rowNum) -> dao._lambda$101(rs, rowNum);
		// Rows whose status_id equals 'BUDDEL' are excluded, and so are rows with a
		// root_matter_id.
		final String sql = "SELECT bc.budget_id, criteria, b.status_id FROM dbo.budget_criteria AS bc JOIN dbo.budget AS b ON b.budget_id = bc.budget_id WHERE bc.client_id = :clientId AND status_id <> 'BUDDEL' AND bc.root_matter_id IS NULL";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_280, dao, template, new Object[] { sql, params, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			return template.query(sql, params, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the criteria query on deadlock, with the same attempt count and pause as the other
	 * advice methods.
	 */
	private static final Object getBudgetCriteriaList_aroundBody287$advice(SharedBudgetDAO dao, Long clientId,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getBudgetCriteriaList_aroundBody286(dao, clientId, joinPoint);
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
	 * Issues a single update for one budget and client. The affected-row count from update is
	 * discarded.
	 */
	private static final void updateBudgetMatterActualAndAggregateAmount_aroundBody288(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId);
		final String sql = "b_budget_multi_matter_aggregate_upd :budgetId, :clientId";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_282, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the aggregate update on deadlock. Because the whole statement is run again, it is
	 * repeated in full on each attempt.
	 */
	private static final Object updateBudgetMatterActualAndAggregateAmount_aroundBody289$advice(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				updateBudgetMatterActualAndAggregateAmount_aroundBody288(dao, budgetId, clientId, joinPoint);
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

	private static final BudgetMatterLimitDTO addRemoveBudgetMatters_aroundBody290(SharedBudgetDAO dao,
			Long budgetId, Long clientId, List matterIds, JoinPoint point) {
		// This DTO is created before the query and shared: every row's mapping call receives it,
		// and it is also the fallback result.
		BudgetMatterLimitDTO budgetMatterLimitDTO = new BudgetMatterLimitDTO();
		try {
			final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			final MapSqlParameterSource params = new MapSqlParameterSource("budgetId", budgetId)
					.addValue("clientId", clientId).addValue("matterIds", dao.createIdList(matterIds));
			// Each row is handled by _lambda$102_aroundBody561$advice, with the shared DTO, the
			// row and a per-row JoinPoint.
			final RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_452, null, null,
						new Object[] { budgetMatterLimitDTO, rs, Conversions.intObject(rowNum) });
				return _lambda$102_aroundBody561$advice(budgetMatterLimitDTO, rs, rowNum, rowPoint,
						DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
			};
			final String sql = "b_budget_matters_entry_upd :budgetId, :clientId, :matterIds";
			JoinPoint queryPoint = Factory.makeJP(ajc$tjp_284, dao, template, new Object[] { sql, params, rowMapper });
			try {
				SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
				// queryForObject expects exactly one row. Zero rows raise
				// EmptyResultDataAccessException, which is caught below. More than one row raises
				// a different exception that is not caught here.
				return (BudgetMatterLimitDTO) template.queryForObject(sql, params, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(queryPoint);
			}
		} catch (EmptyResultDataAccessException ex) {
			dao.log.info(ex.getMessage());
			return budgetMatterLimitDTO;
		}
	}

	/**
	 * Repeats the matter add/remove call on deadlock. A retried attempt builds a new DTO, so
	 * nothing mapped in a failed attempt carries over.
	 */
	private static final Object addRemoveBudgetMatters_aroundBody291$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, List matterIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = addRemoveBudgetMatters_aroundBody290(dao, budgetId, clientId, matterIds, joinPoint);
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

	private static final void queueMatterForBudgetAggregation_aroundBody292(SharedBudgetDAO dao, List matterIds,
			Long clientId, JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("clientId", clientId)
				.addValue("matterIds", dao.createIdList(matterIds));
		final String sql = "b_budget_aggregation_queue_upd :clientId, :matterIds";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_286, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	/**
	 * Repeats the queue update on deadlock, with three attempts at most and a 250 ms pause after
	 * each failure.
	 */
	private static final Object queueMatterForBudgetAggregation_aroundBody293$advice(SharedBudgetDAO dao,
			List matterIds, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				queueMatterForBudgetAggregation_aroundBody292(dao, matterIds, clientId, joinPoint);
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

	private static final List getMattersForBudgetAggregation_aroundBody294(SharedBudgetDAO dao, JoinPoint point) {
		// Filled by dao._lambda$103 as rows stream in; only its values become the result.
		Map budgetAggregationQueueMap = new HashMap<>();
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		// The statement has no placeholders, so the parameter source stays empty.
		final MapSqlParameterSource params = new MapSqlParameterSource();
		// A RowCallbackHandler processes rows one at a time for their side effect on the map and
		// returns no list itself.
		final RowCallbackHandler rowCallbackHandler = rs -> dao._lambda$103(budgetAggregationQueueMap, rs);
		final String sql = "SELECT client_id, matter_id FROM dbo.budget_aggregation_queue";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_288, dao, template,
				new Object[] { sql, params, rowCallbackHandler });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.query(sql, params, rowCallbackHandler);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
		// Copies the map values into a new list. HashMap order is not defined, so callers must not
		// rely on the order of the result. An empty queue gives an empty list.
		return (List) budgetAggregationQueueMap.values().stream().collect(Collectors.toList());
	}

	/**
	 * Repeats the queue read on deadlock. Each attempt starts with a new map, so rows from a
	 * failed attempt are not counted twice.
	 */
	private static final Object getMattersForBudgetAggregation_aroundBody295$advice(SharedBudgetDAO dao,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				Object result = getMattersForBudgetAggregation_aroundBody294(dao, joinPoint);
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

	private static final void clearBudgetAggregationQueue_aroundBody296(SharedBudgetDAO dao, Date queueDate,
			JoinPoint point) {
		final ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		final MapSqlParameterSource params = new MapSqlParameterSource("queueDate", queueDate);
		// The comparison is inclusive. With queueDate set to 10:00, rows queued at 10:00 or
		// earlier are removed and later ones are kept. Passing a time taken before the queue was
		// read therefore leaves rows added after that read in place.
		final String sql = "DELETE FROM dbo.budget_aggregation_queue WHERE queue_dt <= :queueDate";
		JoinPoint queryPoint = Factory.makeJP(ajc$tjp_290, dao, template, sql, params);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
			template.update(sql, params);
		} finally {
			SqlLogger.aspectOf().logAfter(queryPoint);
		}
	}

	// Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
	private static final Object clearBudgetAggregationQueue_aroundBody297$advice(SharedBudgetDAO dao, Date queueDate,
			JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// The counter is incremented before each try, so the first attempt runs with numAttempts
		// equal to 1.
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				clearBudgetAggregationQueue_aroundBody296(dao, queueDate, joinPoint);
				Object result = null;
				// The success message is logged only when an earlier attempt in this loop ended in
				// a deadlock.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
							.info("Retry was successful");
				}
				return result;
			} catch (DeadlockLoserDataAccessException ex) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
						.error(ex.getMessage(), ex);
				// The sleep comes before the limit check, so even the last failed attempt waits:
				// three deadlocks in a row mean attempts 1, 2 and 3, about 750 ms asleep in total,
				// and then the third exception is rethrown.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
						250L);
				// Only deadlock exceptions are caught; any other exception leaves the loop at
				// once, with no pause and no retry.
				if (numAttempts > 2) {
					throw ex;
				}
			}
		}
	}

	/**
	 * Sends the criteria text and root matter id for one budget and client to the
	 * b_budget_criteria_upd procedure; nothing is returned to the caller.
	 */
	private static final void updateBudgetCriteria_aroundBody298(SharedBudgetDAO dao, Long budgetId, Long clientId,
			String criteria, Long rootMatterId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId)
				.addValue("clientId", clientId)
				.addValue("criteria", criteria)
				.addValue("rootMatterId", rootMatterId);
		String sql = "b_budget_criteria_upd :budgetId, :clientId, :criteria, :rootMatterId";
		// With two arguments, sql and paramSource are passed to makeJP directly; the
		// three-argument sites below pass an Object array instead.
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_292, dao, template, sql, paramSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, paramSource);
		} finally {
			// logAfter sits in finally so that every initializeSqlInfo is paired with it, even
			// when update throws, for example a deadlock that the retry loop then catches.
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object updateBudgetCriteria_aroundBody299$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, String criteria, Long rootMatterId, JoinPoint thisJoinPoint,
			DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// Every attempt calls the body again, which rebuilds the parameter source and the
				// join point from the same four arguments.
				updateBudgetCriteria_aroundBody298(dao, budgetId, clientId, criteria, rootMatterId, joinPoint);
				// The body is void, so a successful attempt always yields null.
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
	 * The catch spans the whole query, so on an empty result logAfter has already run by the time
	 * false is returned.
	 */
	private static final boolean isAutomateMultiMatterBudget_aroundBody300(SharedBudgetDAO dao, Long budgetId,
			JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource().addValue("budgetId", budgetId);
			// Each row is mapped by _lambda$104_aroundBody565$advice, which receives a join point
			// built from the result set and the boxed row number.
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_454, null, null, rs, Conversions.intObject(rowNum));
				return (Boolean) _lambda$104_aroundBody565$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			// The query selects a constant, so the answer depends only on whether a criteria row
			// exists; two or more rows make Spring's queryForObject throw
			// IncorrectResultSizeDataAccessException, which this method does not catch.
			String sql = "SELECT 1 AS [is_automated_budget] FROM dbo.budget_criteria WHERE budget_id = :budgetId";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_294, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (Boolean) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// A budget with no criteria row yields false, with the exception message logged at
			// info.
			return false;
		}
	}

	private static final Object isAutomateMultiMatterBudget_aroundBody301$advice(SharedBudgetDAO dao,
			Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The primitive result is boxed because the loop has to return it as an Object.
				Object result = Conversions.booleanObject(isAutomateMultiMatterBudget_aroundBody300(dao, budgetId,
						joinPoint));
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
	 * Filters on both ids, so a criteria row stored for the same budget under a different client
	 * gives null.
	 */
	private static final String getBudgetCriteriaQueryString_aroundBody302(SharedBudgetDAO dao, Long budgetId,
			Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId)
					.addValue("clientId", clientId);
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_455, null, null, rs, Conversions.intObject(rowNum));
				return (String) _lambda$105_aroundBody567$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			String sql = "SELECT criteria FROM dbo.budget_criteria WHERE budget_id = :budgetId AND client_id = :clientId";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_296, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (String) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			// No row yields null, and unlike the boolean and count lookups nothing is logged.
			return null;
		}
	}

	private static final Object getBudgetCriteriaQueryString_aroundBody303$advice(SharedBudgetDAO dao,
			Long budgetId, Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A null result from a missing row is returned as a success; only deadlocks lead
				// to another attempt.
				Object result = getBudgetCriteriaQueryString_aroundBody302(dao, budgetId, clientId, joinPoint);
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
	 * No empty-result catch is needed here because query returns a list, which is empty when no
	 * rows match.
	 */
	private static final List getExistingMatterIdsOnMultiMatterBudget_aroundBody304(SharedBudgetDAO dao,
			Long budgetId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
		RowMapper rowMapper = (rs, rowNum) -> dao._lambda$106(rs, rowNum);
		// The join on dbo.matter drops budget matters whose matter has status_id 'MTDELT', and
		// also any budget_matters row with no matching matter.
		String sql = "SELECT bm.matter_id FROM dbo.budget_matters AS bm JOIN dbo.matter AS m ON m.matter_id = bm.matter_id WHERE bm.budget_id = :budgetId AND m.status_id <> 'MTDELT' ";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_298, dao, template, new Object[] { sql, paramSource, rowMapper });
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			return template.query(sql, paramSource, rowMapper);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object getExistingMatterIdsOnMultiMatterBudget_aroundBody305$advice(SharedBudgetDAO dao,
			Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The list is returned unchanged; its element type depends on what _lambda$106
				// produces for each row.
				Object result = getExistingMatterIdsOnMultiMatterBudget_aroundBody304(dao, budgetId, joinPoint);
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
	 * Passes budget, client and user ids to the b_budget_reopen_and_event_upd procedure through a
	 * single update call.
	 */
	private static final void reopenBudget_aroundBody306(SharedBudgetDAO dao, Long budgetId, Long clientId,
			Long userId, JoinPoint point) {
		ReadWriteJdbcTemplate template = dao.jdbcTemplate;
		MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId).addValue("clientId", clientId)
				.addValue("userId", userId);
		String sql = "b_budget_reopen_and_event_upd :budgetId, :clientId, :userId";
		JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_300, dao, template, sql, paramSource);
		try {
			SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
			template.update(sql, paramSource);
		} finally {
			SqlLogger.aspectOf().logAfter(sqlPoint);
		}
	}

	private static final Object reopenBudget_aroundBody307$advice(SharedBudgetDAO dao, Long budgetId,
			Long clientId, Long userId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// A retry runs the whole procedure again with the same three ids.
				reopenBudget_aroundBody306(dao, budgetId, clientId, userId, joinPoint);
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

	private static final Integer getAutomatedMultiMatterBudgetCount_aroundBody308(SharedBudgetDAO dao,
			Long clientId, JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("clientId", clientId);
			RowMapper rowMapper = (rs, rowNum) -> dao._lambda$107(rs, rowNum);
			// Counts the client's budgets of type 'MMBUTY' whose status is neither 'BUDDEL' nor
			// 'BUDCLS' and whose criteria row has a null root_matter_id; because of the inner
			// join, budgets without a criteria row are never counted.
			String sql = "SELECT COUNT(1) AS [budget_count] FROM dbo.budget AS b JOIN dbo.budget_criteria AS bc ON b.budget_id = bc.budget_id WHERE b.type = 'MMBUTY' AND b.status_id NOT IN ('BUDDEL', 'BUDCLS') AND b.client_id = :clientId AND bc.root_matter_id IS NULL";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_302, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			return (Integer) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// In SQL, COUNT with no GROUP BY always returns exactly one row, so this 0 is only a
			// fallback for when no row comes back.
			return 0;
		}
	}

	private static final Object getAutomatedMultiMatterBudgetCount_aroundBody309$advice(SharedBudgetDAO dao,
			Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
			ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		while (true) {
			numAttempts++;
			try {
				// The Integer from the body, including the fallback 0, is returned as an Object.
				Object result = getAutomatedMultiMatterBudgetCount_aroundBody308(dao, clientId, joinPoint);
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
	 * Reports whether the budget has a 'BUDMLT' event logged on the database's current date.
	 */
	private static final boolean isMatterLimitReachedEventPresent_aroundBody310(SharedBudgetDAO dao, Long budgetId,
			JoinPoint point) {
		try {
			ReadWriteJdbcTemplate template = dao.jdbcTemplate;
			MapSqlParameterSource paramSource = new MapSqlParameterSource("budgetId", budgetId);
			// Rows are mapped by _lambda$108_aroundBody573$advice, with the same join point
			// construction as the other boolean lookup.
			RowMapper rowMapper = (rs, rowNum) -> {
				JoinPoint rowPoint = Factory.makeJP(ajc$tjp_458, null, null, rs, Conversions.intObject(rowNum));
				return (Boolean) _lambda$108_aroundBody573$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
						(ProceedingJoinPoint) rowPoint);
			};
			// Both sides are cast to date, so time of day is ignored and the database server's
			// clock sets the day: an event at 23:59 yesterday does not count, while one at 00:01
			// today does.
			String sql = "SELECT 1 AS [is_limit_reached_event] FROM dbo.budget_event WHERE budget_id = :budgetId AND event_id = 'BUDMLT' AND CAST(event_dt AS date) = CAST(GETDATE() AS date)";
			JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_304, dao, template, new Object[] { sql, paramSource, rowMapper });
			Object value;
			try {
				SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
				value = template.queryForObject(sql, paramSource, rowMapper);
			} finally {
				SqlLogger.aspectOf().logAfter(sqlPoint);
			}
			// If more than one event matches on the same day, queryForObject throws rather than
			// returning true, because only the empty case is caught.
			return (Boolean) value;
		} catch (EmptyResultDataAccessException emptyEx) {
			dao.log.info(emptyEx.getMessage());
			// No event for the current date yields false, with the exception message logged at
			// info.
			return false;
		}
	}

    /**
     * Checks whether a budget has the thirteen-period fiscal structure, by running a single-value
     * query whose one row is mapped to a Boolean.
     */
    private static final boolean isThirteenPeriodFiscalStructureApplied_aroundBody352(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // Binds the budgetId argument to the :budgetId placeholder in the SQL text below, so the
        // placeholder and the key must keep the same name.
        MapSqlParameterSource source = new MapSqlParameterSource("budgetId", budgetId);
        // The mapper runs once per row and builds a fresh join point for that row from the
        // ResultSet and the boxed row number. The same object is passed as both the plain and the
        // proceeding join point.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_477, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$127_aroundBody611$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_thirteen_period_applied_to_budget_check_get :budgetId";
        // Holds sql, source and mapper in the same order as the queryForObject arguments, so the
        // logging aspect sees the call exactly as it is made.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        // The join point records this DAO as the caller and jdbcTemplate as the target.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_346, ajc$this, jdbcTemplate, args);
        Object result;
        // The query is wrapped by the SQL logging aspect
        try {
            // Must run before the query so that logAfter, which always runs in the finally block,
            // has its SQL details, even when the query throws.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The method returns a primitive boolean, so this Boolean is unboxed here, and a null from
        // the mapper would raise a NullPointerException.
        return (Boolean) result;
    }

    /**
     * Runs the call again on a deadlock, with at most three attempts in all.
     */
    private static final Object isThirteenPeriodFiscalStructureApplied_aroundBody353$advice(SharedBudgetDAO ajc$this,
            Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1, since the counter is raised before each try. The value tells the
        // first call apart from retries.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Boxes the primitive result with Conversions.booleanObject because the advice
                // returns Object.
                Object result = Conversions.booleanObject(isThirteenPeriodFiscalStructureApplied_aroundBody352(ajc$this,
                        budgetId, joinPoint));
                // A success is logged only when at least one earlier attempt hit a deadlock.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every deadlock is logged at error level with its stack trace, including one that
                // a later attempt recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the limit check, so the third failure also waits 250 ms
                // before the exception is rethrown.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail and loop again, and attempt 3 fails, so 3 > 2
                // rethrows the original exception. Exceptions other than
                // DeadlockLoserDataAccessException are not caught and leave on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Lists the budgets of one client together with their fiscal structure, one
     * BudgetFiscalStructureDTO per row, with each row mapped under the retry advice.
     */
    private static final List getBudgetsWithFiscalStructure_aroundBody354(SharedBudgetDAO ajc$this, Long clientId,
            JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        // The clientId key must match the :clientId placeholder in the SQL text.
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", clientId);
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_478, null, null, rs, Conversions.intObject(rowNum));
            return (BudgetFiscalStructureDTO) _lambda$128_aroundBody613$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_budget_fiscal_structure_list :clientId ";
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        // Uses the 348 descriptor, so the log entries for this query stay apart from those of the
        // thirteen-period check.
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_348, ajc$this, jdbcTemplate, args);
        // The query is wrapped by the SQL logging aspect
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Returning from inside the try still runs the finally block, so logAfter is called
            // after the list is built or after the query fails.
            return jdbcTemplate.query(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    /**
     * Runs the call again on a deadlock, with at most three attempts in all.
     */
    private static final Object getBudgetsWithFiscalStructure_aroundBody355$advice(SharedBudgetDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Passes the list through unchanged, because it is already an Object and needs no
                // boxing, unlike the Boolean variant.
                Object result = getBudgetsWithFiscalStructure_aroundBody354(ajc$this, clientId, joinPoint);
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
                // Same limit as the other loops: the third consecutive deadlock is rethrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Maps a row from {@link ResultSet} to a {@link BudgetTemplatePeriodDetailDTO}.
     */
    private static final BudgetTemplatePeriodDetailDTO _lambda$0_aroundBody356(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        // Catches every Throwable, including checked SQLExceptions from the ResultSet, and throws
        // whatever rethrow$ returns, so callers never see a checked exception from this method.
        try {
            BudgetTemplatePeriodDetailDTO periodDetail = new BudgetTemplatePeriodDetailDTO();
            // Only the fields that the shared helper sets are filled; the extended mapper below
            // adds the id and amount columns.
            ajc$this.populateBudgetTemplatePeriodDetails(rs, periodDetail);
            return periodDetail;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Puts the mapping of one row under the same three-attempt deadlock loop that the queries use.
     * A retry maps the same rs and rowNum again.
     */
    private static final Object _lambda$0_aroundBody357$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody356(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a BudgetTemplatePeriodDetailDTO with its identifiers and amount: first the
     * shared helper, then five more columns.
     */
    private static final BudgetTemplatePeriodDetailDTO _lambda$1_aroundBody358(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            BudgetTemplatePeriodDetailDTO periodDetail = new BudgetTemplatePeriodDetailDTO();
            ajc$this.populateBudgetTemplatePeriodDetails(rs, periodDetail);
            // The id columns go through the inherited getLong, while the amount and currency are
            // read straight from the ResultSet.
            periodDetail.setBudgetTemplatePeriodDetailId(ajc$this.getLong(rs, "budget_template_pd_dtl_id"));
            periodDetail.setBudgetTemplateId(ajc$this.getLong(rs, "budget_template_id"));
            // getBigDecimal returns null for SQL NULL, so the amount stays null rather than zero.
            periodDetail.setAmount(rs.getBigDecimal("amount"));
            periodDetail.setCurrencyId(rs.getString("currency_id"));
            periodDetail.setDetailPeriod(ajc$this.getLong(rs, "detail_period"));
            return periodDetail;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retry loop for the extended period-detail mapper. On the third deadlock it rethrows after
     * the 250 ms pause.
     */
    private static final Object _lambda$1_aroundBody359$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody358(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a BudgetPeriodAmountDTO by handing the whole row to
     * populateBudgetPeriodAmountDTO, which creates and returns the DTO.
     */
    private static final BudgetPeriodAmountDTO _lambda$2_aroundBody360(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            // The helper's checked exceptions go through the catch below instead of being
            // declared.
            return ajc$this.populateBudgetPeriodAmountDTO(rs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retries the period-amount mapping of one row on deadlock, with at most three attempts.
     */
    private static final Object _lambda$2_aroundBody361$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody360(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a {@link BudgetHistoryDTO}.
     */
    private static final BudgetHistoryDTO _lambda$3_aroundBody362(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            BudgetHistoryDTO budgetHistory = new BudgetHistoryDTO();
            // The history columns come entirely from populateBudgetHistoryDetails, which the
            // change-log mapper reuses.
            ajc$this.populateBudgetHistoryDetails(rs, budgetHistory);
            return budgetHistory;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deadlock retry loop for the history row mapper, with the same count and pause as the others.
     */
    private static final Object _lambda$3_aroundBody363$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody362(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row to a {@link BudgetEventChangeLogDTO}.
     */
    private static final BudgetEventChangeLogDTO _lambda$4_aroundBody364(SharedBudgetDAO ajc$this, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            BudgetEventChangeLogDTO budgetEventChangeLog = new BudgetEventChangeLogDTO();
            // Fills the columns it shares with history rows through the same helper, then adds the
            // change-log columns.
            ajc$this.populateBudgetHistoryDetails(rs, budgetEventChangeLog);
            budgetEventChangeLog.setFiscalPeriodStartDate(rs.getDate("fiscal_period_start_date"));
            budgetEventChangeLog.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            // The budget code is read from the owner_code_id column.
            budgetEventChangeLog.setBudgetCode(rs.getString("owner_code_id"));
            // getInt returns 0 for SQL NULL, so a missing period number shows up as period 0.
            budgetEventChangeLog.setPeriodNumber(rs.getInt("period_num"));
            budgetEventChangeLog.setTimekeeperName(rs.getString("timekeeper_name"));
            return budgetEventChangeLog;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deadlock retry loop for the change-log row mapper.
     */
    private static final Object _lambda$4_aroundBody365$advice(SharedBudgetDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody364(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a row from {@link ResultSet} to a {@link BudgetEventHistoryDTO}.
     */
    private static final BudgetEventHistoryDTO _lambda$5_aroundBody366(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            BudgetEventHistoryDTO budgetEventHistory = new BudgetEventHistoryDTO();
            budgetEventHistory.setBudgetEventId(rs.getLong("budget_event_id"));
            budgetEventHistory.setBudgetId(rs.getLong("budget_id"));
            budgetEventHistory.setEventId(rs.getString("event_id"));
            budgetEventHistory.setEventDesc(rs.getString("event_desc"));
            budgetEventHistory.setStatusId(rs.getString("status_id"));
            budgetEventHistory.setEventDate(rs.getTimestamp("event_dt"));
            // getLong returns 0 for SQL NULL, so user, matter and division ids are 0, never null,
            // when the column is empty.
            budgetEventHistory.setUserId(rs.getLong("user_id"));
            budgetEventHistory.setBudgetEventGuid(rs.getString("budget_event_guid"));
            budgetEventHistory.setBudgetEntityFyEventGuid(rs.getString("budget_entity_fy_event_guid"));
            budgetEventHistory.setBudgetFiscalYearGuid(rs.getString("budget_fiscal_year_guid"));
            budgetEventHistory.setBudgetGuid(rs.getString("budget_guid"));
            budgetEventHistory.setMatterId(rs.getLong("matter_id"));
            budgetEventHistory.setMatterGuid(rs.getString("matter_guid"));
            budgetEventHistory.setDivisionId(rs.getLong("division_id"));
            // total_count is read on every row and stored on every DTO.
            budgetEventHistory.setTotalCount(rs.getLong("total_count"));
            return budgetEventHistory;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Retry loop for the event-history mapper. It has no DAO argument because the body is static
     * and needs no instance.
     */
    private static final Object _lambda$5_aroundBody367$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$5_aroundBody366(rs, rowNum, joinPoint);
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
     * Reads all rows into {@link BudgetMatterDTO}s of the given budget.
     */
    private static final List _lambda$6_aroundBody368(Long budgetId, ResultSet rs, JoinPoint point) {
        try {
            List budgetMatterList = new ArrayList<>();
            while (rs.next()) {
                BudgetMatterDTO budgetMatter = new BudgetMatterDTO();
                // The budget id comes from the captured argument, not from a column, so every DTO
                // in the list carries the same budgetId.
                budgetMatter.setBudgetId(budgetId);
                budgetMatter.setMatterId(rs.getLong("matter_id"));
                budgetMatter.setClientMatterId(rs.getString("client_case_id"));
                budgetMatter.setMatterTitle(rs.getString("matter_title"));
                budgetMatter.setAddedDate(rs.getTimestamp("added_dt"));
                budgetMatter.setContactOfficeName(rs.getString("contact_office_name"));
                budgetMatter.setCurrencyId(rs.getString("currency_id"));
                budgetMatter.setActualAmount(rs.getBigDecimal("actual_amount"));
                budgetMatter.setStatus(rs.getString("status_id"));
                budgetMatter.setMatterExchangeRateDate(rs.getDate("matter_exchange_rate_date"));
                budgetMatter.setMatterCreatedDate(rs.getDate("matter_created_date"));
                budgetMatter.setMatterType(rs.getString("matter_type_full_path"));
                // getBoolean returns false for SQL NULL, so a missing flag reads as not enforced.
                budgetMatter.setBudgetEnforced(rs.getBoolean("budget_enforce_ind"));
                // Rows are added in the order the ResultSet returns them.
                budgetMatterList.add(budgetMatter);
            }
            return budgetMatterList;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$6_aroundBody369$advice(Long id, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // numAttempts counts calls to the body and is 1 on the first pass; the loop ends only by
        // returning the body's result or by throwing.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                // The body receives joinPoint rather than thisJoinPoint, and thisJoinPoint is not
                // read anywhere in this wrapper.
                Object result = _lambda$6_aroundBody368(id, rs, joinPoint);
                // The success message is logged only when an earlier attempt hit a deadlock, so a
                // first-try success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Every failed attempt is logged at error level, including ones that are later
                // retried, so a single call can write up to three error entries.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The exception rethrown later is the one caught here, so the caller sees the
                // message and stack trace of the last deadlock.
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the attempt limit is checked, so even the final failure
                // waits 250 ms before it is rethrown; three deadlocks in a row cost about 750 ms
                // of sleep in total.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // Trace: attempts 1 and 2 fail with numAttempts at 1 and 2, the test is false and
                // the loop runs again; attempt 3 fails with numAttempts at 3 and the exception
                // propagates.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds a BudgetSummaryDTO from the current row without moving the cursor; the caller
     * supplies budgetPeriodMap to translate the raw period column, and rowNum and point are not
     * read.
     */
    private static final BudgetSummaryDTO _lambda$7_aroundBody370(Map budgetPeriodMap, ResultSet rs, int rowNum, JoinPoint point) {
        BudgetSummaryDTO budgetSummaryDTO = new BudgetSummaryDTO();

        try {
            // Under JDBC, getLong returns 0 for SQL NULL, so a missing matter, budget or fiscal
            // year id arrives in the DTO as 0, not null.
            budgetSummaryDTO.setMatterId(rs.getLong("matter_id"));
            budgetSummaryDTO.setBudgetId(rs.getLong("budget_id"));
            budgetSummaryDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            budgetSummaryDTO.setBudgetTitle(rs.getString("title"));
            // getTimestamp and getBigDecimal return null for SQL NULL, so the three dates and four
            // amounts below may be null.
            budgetSummaryDTO.setStartDate(rs.getTimestamp("start_dt"));
            budgetSummaryDTO.setFiscalYearStartDate(rs.getTimestamp("fy_start_dt"));
            budgetSummaryDTO.setFiscalYearEndDate(rs.getTimestamp("fy_end_dt"));
            // A period string that is not a key in the map yields null from Map.get; the cast
            // requires the map's values to be BudgetPeriod.
            budgetSummaryDTO.setBudgetPeriod((BudgetPeriod)budgetPeriodMap.get(rs.getString("period")));
            budgetSummaryDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetSummaryDTO.setCurrencyId(rs.getString("currency_id"));
            budgetSummaryDTO.setOriginalAmount(rs.getBigDecimal("original_amount"));
            budgetSummaryDTO.setCurrentAmount(rs.getBigDecimal("current_amount"));
            budgetSummaryDTO.setActualAmount(rs.getBigDecimal("actual_amount"));
            budgetSummaryDTO.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            // getBoolean returns false for SQL NULL, so a NULL primary_ind reads as not primary.
            budgetSummaryDTO.setPrimaryBudget(rs.getBoolean("primary_ind"));
            budgetSummaryDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetSummaryDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            return budgetSummaryDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$7_aroundBody371$advice(Map budgetPeriodMap, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same retry loop, passing budgetPeriodMap, rs and rowNum through unchanged; because the
        // body never calls rs.next(), a retry re-reads the same row.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$7_aroundBody370(budgetPeriodMap, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // As in every wrapper, the error is logged before the pause, so the log shows the
                // failure even when the retry later succeeds.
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
     * Reads budget_id from the current row; getLong turns SQL NULL into 0, which autoboxes to Long
     * 0, so this never returns null.
     */
    private static final Long _lambda$8_aroundBody372(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$8_aroundBody373$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The wrapper returns the body's boxed Long typed as Object; rowNum is forwarded even
        // though the body does not read it.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$8_aroundBody372(rs, rowNum, joinPoint);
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
     * Same shape as the budget_id reader but for budget_fiscal_year_id; a NULL column comes back
     * as 0.
     */
    private static final Long _lambda$9_aroundBody374(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_fiscal_year_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$9_aroundBody375$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the fiscal-year-id read on deadlock, re-reading the current row each time since
        // the cursor stays put.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$9_aroundBody374(rs, rowNum, joinPoint);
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
     * Reads budget_entity_fiscal_year_id from the current row, with SQL NULL mapped to 0 by
     * getLong.
     */
    private static final Long _lambda$10_aroundBody376(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_entity_fiscal_year_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$10_aroundBody377$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Deadlock retry around the entity fiscal year id reader; exceptions of other kinds pass
        // straight through.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$10_aroundBody376(rs, rowNum, joinPoint);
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
     * Builds a two-id BudgetEntityFiscalYearPeriodEventDTO from the current row; a new DTO is
     * created on every call, so a retry never reuses a partly filled object.
     */
    private static final BudgetEntityFiscalYearPeriodEventDTO _lambda$11_aroundBody378(ResultSet rs, int rowNum, JoinPoint point) {
        BudgetEntityFiscalYearPeriodEventDTO budgetEntityFiscalYearPeriodEventDTO = new BudgetEntityFiscalYearPeriodEventDTO();

        try {
            // Both ids use getLong, so a NULL period id or event id becomes 0 in the DTO.
            budgetEntityFiscalYearPeriodEventDTO.setBudgetEntityFiscalYearPeriodId(rs.getLong("budget_entity_fy_period_id"));
            budgetEntityFiscalYearPeriodEventDTO.setBudgetEntityFiscalYearPeriodEventId(rs.getLong("budget_ent_fy_per_event_id"));
            return budgetEntityFiscalYearPeriodEventDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$11_aroundBody379$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries the period-event mapper up to three times, sleeping after every failed attempt.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$11_aroundBody378(rs, rowNum, joinPoint);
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
     * Reads budget_entity_pd_detail_id from the current row; NULL gives 0.
     */
    private static final Long _lambda$12_aroundBody380(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("budget_entity_pd_detail_id");
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$12_aroundBody381$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Deadlock retry around the detail-id reader, forwarding rs, rowNum and joinPoint.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$12_aroundBody380(rs, rowNum, joinPoint);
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
     * Walks the whole result set from the cursor's current position and returns one
     * BudgetLawFirmOfficeDTO per row, in row order; with no rows left it returns an empty list,
     * never null.
     */
    private static final List _lambda$13_aroundBody382(ResultSet rs, JoinPoint point) {
        List vendors = new ArrayList();

        try {
            // The body advances the cursor itself with rs.next(), unlike the single-row mappers
            // above, which never touch it.
            while(rs.next()) {
                BudgetLawFirmOfficeDTO vendor = new BudgetLawFirmOfficeDTO();
                vendor.setId(rs.getLong("entity_id"));
                vendor.setName(rs.getString("entity_name"));
                vendor.setStatusId(rs.getString("status_id"));
                vendor.setStatusDescription(rs.getString("status_desc"));
                // matter_fs_vendor_id is read with getLong, so a vendor row with a NULL id gets 0.
                vendor.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
                vendor.setName(rs.getString("entity_name"));
                // budget_option is resolved through LawFirmAssignmentBudgetOption.byId, while
                // status_id and status_desc are kept as raw strings.
                vendor.setLawFirmAssignmentBudgetOption(LawFirmAssignmentBudgetOption.byId(rs.getString("budget_option")));
                vendors.add(vendor);
            }

            return vendors;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$13_aroundBody383$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // This wrapper forwards only rs and joinPoint, because its body handles every row in one
        // call and has no row number.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$13_aroundBody382(rs, joinPoint);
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
     * Builds a full BudgetDTO from the current row; the id comes from the budgetId argument, not
     * from the row, and budgetDAO supplies the instance helpers getLong and
     * getBooleanFromCharFlag.
     */
    private static final BudgetDTO _lambda$14_aroundBody384(SharedBudgetDAO budgetDAO, Long budgetId, ResultSet rs, int rowNum, JoinPoint point) {
        BudgetDTO budgetDTO = new BudgetDTO();

        try {
            budgetDTO.setId(budgetId);
            budgetDTO.setBudgetGuid(rs.getString("budget_guid"));
            // Matter, template, second approver, client and root matter ids are read through
            // budgetDAO.getLong(rs, ...); contact_id below instead uses rs.getLong, which turns
            // NULL into 0.
            budgetDTO.setMatterId(budgetDAO.getLong(rs, "matter_id"));
            budgetDTO.setTitle(rs.getString("title"));
            budgetDTO.setCurrencyId(rs.getString("currency_id"));
            budgetDTO.setCurrencyDescription(rs.getString("currency_desc"));
            // The exceeded, threshold-exceeded and notify columns are strings converted by
            // getBooleanFromCharFlag, while the *_ind columns use rs.getBoolean, which yields
            // false on NULL.
            budgetDTO.setBudgetExceeded(budgetDAO.getBooleanFromCharFlag(rs.getString("budget_exceeded")));
            budgetDTO.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
            budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetDTO.setContactId(rs.getLong("contact_id"));
            budgetDTO.setContactName(rs.getString("entity_name"));
            budgetDTO.setDescription(rs.getString("description"));
            // Lawfirm rights, period, status, life-of-matter option and matter selection are each
            // converted by their enum's own lookup, so unknown codes behave however that lookup
            // handles them.
            budgetDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
            // Unlike the summary mapper, period here goes through BudgetPeriod.fromString rather
            // than a map supplied by the caller.
            budgetDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
            budgetDTO.setStartDate(rs.getTimestamp("start_dt"));
            budgetDTO.setEndDate(rs.getTimestamp("end_dt"));
            budgetDTO.setStatusDate(rs.getTimestamp("status_dt"));
            budgetDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetDTO.setThresholdExceeded(budgetDAO.getBooleanFromCharFlag(rs.getString("threshold_exceeded")));
            // The three threshold percentages are BigDecimal and come back null when their columns
            // are NULL.
            budgetDTO.setThresholdPercentage1(rs.getBigDecimal("threshold_pcnt_1"));
            budgetDTO.setThresholdPercentage2(rs.getBigDecimal("threshold_pcnt_2"));
            budgetDTO.setThresholdPercentage3(rs.getBigDecimal("threshold_pcnt_3"));
            budgetDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
            budgetDTO.setBudgetTemplateId(budgetDAO.getLong(rs, "budget_template_id"));
            budgetDTO.setBudgetTemplateName(rs.getString("budget_template_name"));
            budgetDTO.setBudgetTemplateGuid(rs.getString("budget_template_guid"));
            budgetDTO.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            budgetDTO.setPrimaryBudget(rs.getBoolean("primary_ind"));
            budgetDTO.setSecondApproverId(budgetDAO.getLong(rs, "second_approver_id"));
            budgetDTO.setSecondApproverName(rs.getString("second_approver_name"));
            budgetDTO.setClientId(budgetDAO.getLong(rs, "client_id"));
            budgetDTO.setRootMatterId(budgetDAO.getLong(rs, "root_matter_id"));
            budgetDTO.setMatterSelection(MatterSelection.getMatterSelection(rs.getString("matter_selection")));
            budgetDTO.setRequestBudgetEnabledOnBudgetTemplate(rs.getBoolean("request_budget_ind"));
            budgetDTO.setIncludeHistoricalSpend(rs.getBoolean("include_historical_spend_ind"));
            budgetDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
            // getInt returns 0 for SQL NULL, so a NULL start month reaches fromMonthNumber as 0.
            budgetDTO.setFiscalYearStartMonth(FiscalCalendarStartMonth.fromMonthNumber(rs.getInt("fiscal_year_start_month")));
            budgetDTO.setNotifyAmounts(budgetDAO.getBooleanFromCharFlag(rs.getString("notify_amounts")));
            return budgetDTO;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
    private static final Object _lambda$14_aroundBody385$advice(SharedBudgetDAO budgetDAO, Long budgetId, ResultSet rs,
            int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // Also forwards budgetDAO and budgetId, so every retry fills the DTO with the same id and
        // the same helper instance.
        int numAttempts = 0;
        while(true) {
            numAttempts++;
            try {
                Object result = _lambda$14_aroundBody384(budgetDAO, budgetId, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause goes through the handler instance passed in as aspectInstance, so any
                // state that sleep uses belongs to that instance.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
  // The budget id is supplied by the caller rather than read from the row.
  private static RowMapper<BudgetDTO> mapperBudget(Long budgetId) {
    // The lambda captures budgetId, so each call to mapperBudget yields a mapper tied to one
    // budget; the two indicator columns come back false when they are SQL NULL, as JDBC getBoolean
    // returns false for NULL.
    return (rs, rowNum) -> {
      BudgetDTO budget = new BudgetDTO();
      budget.setId(budgetId);
      budget.setBudgetType(BudgetType.fromString(rs.getString("type")));
      budget.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
      budget.setBudgetType(BudgetType.fromString(rs.getString("type")));
      budget.setPrimaryBudget(rs.getBoolean("primary_ind"));
      budget.setIncludeHistoricalSpend(rs.getBoolean("include_historical_spend_ind"));
      return budget;
    };
  }

  /**
   * Status, level and period strings go through each enum's fromString, and default_ind is read as
   * text and converted by BooleanUtil.fromString instead of getBoolean.
   */
  private final RowMapper<BudgetTemplateDTO> MAPPER_BUDGET_TEMPLATE =
      (rs, rowNum) -> {
        BudgetTemplateDTO budgetTemplate = new BudgetTemplateDTO();
        budgetTemplate.setGuid(rs.getString("budget_template_guid"));
        budgetTemplate.setId(getLong(rs, "budget_template_id"));
        budgetTemplate.setName(rs.getString("name"));
        budgetTemplate.setDescription(rs.getString("description"));
        budgetTemplate.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetTemplate.setBudgetLevel(BudgetLevel.fromString(rs.getString("budget_level")));
        budgetTemplate.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
        budgetTemplate.setDefaultTemplate(BooleanUtil.fromString(rs.getString("default_ind")));
        return budgetTemplate;
      };
  /**
   * Builds the template through getBudgetTemplateDTO and then adds currency_desc, so any query
   * using this mapper must also select that column.
   */
  private final RowMapper<BudgetTemplateDTO> MAPPER_BUDGET_TEMPLATE_WITH_CURRENCY_CODE =
      (rs, rowNum) -> {
        BudgetTemplateDTO budgetTemplateDTO = getBudgetTemplateDTO(rs);
        budgetTemplateDTO.setCurrencyDescription(rs.getString("currency_desc"));
        return budgetTemplateDTO;
      };

  /**
   * Reads only the first row: an empty result gives Optional.empty and further rows are ignored;
   * billing_code_id is read with rs.getLong, which yields 0 for a SQL NULL.
   */
  private static final ResultSetExtractor<Optional<BillingCodeDTO>> MAPPER_OPTIONAL_BILLING_CODE =
      rs -> {
        Optional<BillingCodeDTO> oBillingCode = Optional.empty();
        if (rs.next()) {
          BillingCodeDTO billingCode = new BillingCodeDTO();
          billingCode.setId(rs.getLong("billing_code_id"));
          billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
          billingCode.setBillingCodeType(
              BudgetCodeType.fromString(rs.getString("billing_code_type")));
          billingCode.setChildBillingCodeType(
              BudgetCodeType.fromString(rs.getString("child_billing_code_type")));
          oBillingCode = Optional.of(billingCode);
        }
        return oBillingCode;
      };

  /**
   * Both code type columns are translated through the caller's enumMapping, so a string missing
   * from the map gives a null type because Map.get returns null; the budget id on every row comes
   * from the argument, not the result set.
   */
  private static RowMapper<BudgetCodeDTO> mapperBudgetCode(
      Map<String, BudgetCodeType> enumMapping, Long budgetId) {
    return (rs, rowNum) -> {
      BudgetCodeDTO billingCode = new BudgetCodeDTO();
      billingCode.setBillingCodeId(rs.getLong("billing_code_id"));
      billingCode.setBillingCodeType(enumMapping.get(rs.getString("billing_code_type")));
      billingCode.setBudgetCodeId(rs.getLong("budget_code_id"));
      billingCode.setBudgetCodeType(enumMapping.get(rs.getString("budget_code_type")));
      billingCode.setBudgetId(budgetId);
      billingCode.setCodeDescription(rs.getString("code_desc"));
      billingCode.setOwnerCodeId(rs.getString("owner_code_id"));
      return billingCode;
    };
  }

  /**
   * Only the first row is read, and its billing_code_type must be non-null there, because
   * Optional.of throws NullPointerException on null instead of returning an empty Optional.
   */
  private static final ResultSetExtractor<Optional<String>> READ_BILLING_CODE_TYPE =
      rs -> {
        Optional<String> billingCodeType = Optional.empty();
        if (rs.next()) {
          billingCodeType = Optional.of(rs.getString("billing_code_type"));
        }
        return billingCodeType;
      };

  /**
   * Yields null rather than an Optional when no row matches, so callers have to check for null
   * before using the id.
   */
  private final ResultSetExtractor<Long> READ_BUDGET_TEMPLATE_ID =
      rs -> {
        Long budgetTemplateId = null;
        if (rs.next()) {
          budgetTemplateId = getLong(rs, "budget_template_id");
        }
        return budgetTemplateId;
      };

  /**
   * Maps each row to its event id; a SQL NULL id becomes 0 because rs.getLong returns 0 for NULL.
   */
  private static final RowMapper<Long> READ_BUDGET_ENTITY_FY_PER_EVENT_ID =
      (rs, rowno) -> rs.getLong("budget_ent_fy_per_event_id");

  /**
   * The row id uses rs.getLong, giving 0 on NULL, while the vendor and office ids go through the
   * getLong helper; removed_from_budget reads as false when NULL.
   */
  private final RowMapper<BudgetEntityFiscalYearDTO> MAPPER_BUDGET_ENTITY_FISCAL_YEAR =
      (rs, rowNum) -> {
        BudgetEntityFiscalYearDTO budgetEntityFiscalYear = new BudgetEntityFiscalYearDTO();
        budgetEntityFiscalYear.setId(rs.getLong("budget_entity_fiscal_year_id"));
        budgetEntityFiscalYear.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetEntityFiscalYear.setMatterFsVendorId(getLong(rs, "matter_fs_vendor_id"));
        budgetEntityFiscalYear.setRemovedFromBudget(rs.getBoolean("removed_from_budget"));
        budgetEntityFiscalYear.setLawFirmOfficeId(getLong(rs, "law_firm_office_id"));
        return budgetEntityFiscalYear;
      };
  /**
   * Start, end and status dates stay null when their columns are NULL, since getTimestamp returns
   * null for SQL NULL; the id becomes 0 in that case.
   */
  private static final RowMapper<BudgetFiscalYearDTO> MAPPER_BUDGET_FISCAL_YEAR =
      (rs, rowNum) -> {
        BudgetFiscalYearDTO budgetFiscalYear = new BudgetFiscalYearDTO();
        budgetFiscalYear.setId(rs.getLong("budget_fiscal_year_id"));
        budgetFiscalYear.setGuid(rs.getString("budget_fiscal_year_guid"));
        budgetFiscalYear.setStartDate(rs.getTimestamp("start_dt"));
        budgetFiscalYear.setEndDate(rs.getTimestamp("end_dt"));
        budgetFiscalYear.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
        budgetFiscalYear.setStatusDate(rs.getTimestamp("status_dt"));
        return budgetFiscalYear;
      };

    /**
     * Used by getBudgetTemplate; each row is handed to getBudgetTemplateDTO.
     */
    private final RowMapper<BudgetTemplateDTO> budgetTemplateDTORowMapper = (resultSet, i) ->
            getBudgetTemplateDTO(resultSet);


    /**
     * Returns one DTO per row the statement yields. The fiscal year id on each DTO is copied from
     * the argument rather than read from the row.
     */
    public Collection<BudgetEntityFiscalYearDTO> getActiveBudgetEntityFiscalYears(Long budgetFiscalYearId) {
        return find("bill.load_multiple_active_budget_entity_fiscal_years",
                budgetFiscalYearId,
                (resultSet, i) -> {
                    BudgetEntityFiscalYearDTO entityFiscalYear = new BudgetEntityFiscalYearDTO();
                    entityFiscalYear.setId(resultSet.getLong("budget_entity_fiscal_year_id"));
                    // Read with the getLong helper rather than ResultSet.getLong, which turns a
                    // SQL NULL into 0.
                    entityFiscalYear.setLawFirmOfficeId(getLong(resultSet, "law_firm_office_id"));
                    entityFiscalYear.setRemovedFromBudget(resultSet.getBoolean("removed_from_budget"));
                    entityFiscalYear.setBudgetStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    entityFiscalYear.setBudgetFiscalYearId(budgetFiscalYearId);

                    return entityFiscalYear;
                });
    }

    /**
     * Maps every row the statement returns but keeps only the first. An entity fiscal year with no
     * active period yields null, and if several rows come back, the first in result order wins.
     */
    public BudgetEntityFiscalYearPeriodDTO getActiveBudgetEntityFiscalYearPeriod(Long budgetEntityFyId) {
        List<BudgetEntityFiscalYearPeriodDTO> periods = find("bill.load_active_budget_entity_fiscal_period",
                budgetEntityFyId,
                (resultSet, i) -> {
                    BudgetEntityFiscalYearPeriodDTO entityFiscalYearPeriod = new BudgetEntityFiscalYearPeriodDTO();
                    entityFiscalYearPeriod.setId(resultSet.getLong("budget_entity_fy_period_id"));
                    entityFiscalYearPeriod.setStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    entityFiscalYearPeriod.setStartDate(resultSet.getDate("start_dt"));
                    entityFiscalYearPeriod.setEndDate(resultSet.getDate("end_dt"));
                    entityFiscalYearPeriod.setPeriodNumber(resultSet.getInt("period_num"));

                    return entityFiscalYearPeriod;
                });

        return periods.stream().findFirst().orElse(null);
    }

    /**
     * Passes true, so each owner code comes from the task column, with the phase column as
     * fallback.
     */
    public Collection<BillingCodeDTO> getAllUtbmsPhaseBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId) {
        return getAllBillingCodes(lawFirmOfficeId, techGroupId, clientId, true);
    }

    /**
     * Passes false, so each owner code is read straight from owner_code_id.
     */
    public Collection<BillingCodeDTO> getAllUtbsTaskBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId) {
        return getAllBillingCodes(lawFirmOfficeId, techGroupId, clientId, false);
    }

    /**
     * Both branches run the same statement with the same parameters, including is_utbs_code. The
     * flag also selects which row mapper builds the owner code.
     */
    private Collection<BillingCodeDTO> getAllBillingCodes(Long lawFirmOfficeId, Long techGroupId, Long clientId,
                                                          boolean isUtbsCode) {
        final MapSqlParameterSource params = new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                .addValue("tech_group_id", techGroupId)
                .addValue("client_id", clientId)
                .addValue("is_utbs_code", isUtbsCode);

        if (!isUtbsCode) {
            return find("bill.get_tech_group_billing_codes_for_client", params, (resultSet, i) -> {
                BillingCodeDTO billingCode = new BillingCodeDTO();
                billingCode.setId(resultSet.getLong("billing_code_id"));
                billingCode.setOwnerCodeId(resultSet.getString("owner_code_id"));
                billingCode.setCodeDescription(resultSet.getString("code_desc"));

                return billingCode;
            });
        }

        // UTBMS codes are identified by their task code, or by their phase code when no task is set
        return find("bill.get_tech_group_billing_codes_for_client", params, (resultSet, i) -> {
            BillingCodeDTO billingCode = new BillingCodeDTO();
            billingCode.setId(resultSet.getLong("billing_code_id"));
            // defaultIfEmpty treats both null and an empty string as missing. A row with task null
            // and phase "A" gets owner code "A", while task "B" with phase "A" gets "B".
            billingCode.setOwnerCodeId(StringUtils.defaultIfEmpty(resultSet.getString("task"), resultSet.getString("phase")));
            billingCode.setCodeDescription(resultSet.getString("code_desc"));

            return billingCode;
        });
    }

    /**
     * Note the parameter order: entity type before entity id. Start, end and status dates are read
     * as timestamps and keep the time of day, unlike the period query, which reads its dates with
     * getDate.
     */
    public List<BudgetFiscalYearDTO> getBudgetFiscalYears(long lawFirmOfficeId, long entityTypeId, long entityId) {
        return find("bill.get_budget_fiscal_years", new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("entity_type_id", entityTypeId)
                        .addValue("entity_id", entityId),
                (resultSet, i) -> {
                    BudgetFiscalYearDTO fiscalYear = new BudgetFiscalYearDTO();
                    fiscalYear.setId(resultSet.getLong("budget_fiscal_year_id"));
                    fiscalYear.setStartDate(resultSet.getTimestamp("start_dt"));
                    fiscalYear.setEndDate(resultSet.getTimestamp("end_dt"));
                    fiscalYear.setBudgetStatus(BudgetStatus.fromString(resultSet.getString("status_id")));
                    fiscalYear.setStatusDate(resultSet.getTimestamp("status_dt"));

                    return fiscalYear;
                });
    }

    /**
     * Returns only the period ids, in result order, without building DTOs.
     */
    public List<Long> getAllBudgetEntityFiscalYearPeriodIds(Long budgetEntityFyId) {
        return find("bill.load_budget_entity_fiscal_period_ids", budgetEntityFyId,
                (resultSet, i) -> resultSet.getLong("budget_entity_fy_period_id"));
    }

    public List<BudgetNoteDTO> getBudgetNotesByNoteIds(List<Long> noteIds) {
        // The ids are sent as one comma-separated string rather than as a list parameter, so ids 3
        // and 17 become "3,17". A null list throws NullPointerException before any query runs.
        var parameterSource = new MapSqlParameterSource("note_ids",
                noteIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
        return find("bill.get_budget_notes_by_note_ids", parameterSource, (resultSet, rowNum) -> {
            BudgetNoteDTO note = new BudgetNoteDTO();

            note.setNoteId(resultSet.getLong("object_note_id"));
            note.setNoteGuid(resultSet.getString("note_guid"));
            note.setCreatedDate(resultSet.getTimestamp("create_dt"));
            // The note's entity id is filled from the user_id column.
            note.setEntityId(resultSet.getLong("user_id"));
            note.setEnteredBy(resultSet.getString("user_name"));
            note.setNoteType(BudgetNoteType.fromString(resultSet.getString("note_type")));
            note.setNoteText(resultSet.getString("note_text"));
            note.setLawFirmOfficeName(resultSet.getString("law_firm_office_name"));
            note.setEntityType(EntityType.fromString(resultSet.getString("entity_type")));
            note.setLawFirmOfficeGuid(resultSet.getString("law_firm_office_guid"));
            // Read with the getLong helper rather than ResultSet.getLong, as with
            // law_firm_office_id above.
            note.setNoteObjectKeyId(getLong(resultSet, "object_key_id"));

            return note;
        });
    }

    /**
     * Spring's queryForObject expects exactly one row and throws EmptyResultDataAccessException
     * when none comes back. Boolean.TRUE.equals turns a null result into false. Here entity id
     * comes before entity type id, the reverse of getBudgetFiscalYears.
     */
    public boolean isAggregationInProgress(long lawFirmOfficeId, long entityId, long entityTypeId) {
        return Boolean.TRUE.equals(getNamedParameterJdbcTemplate().queryForObject("bill.is_aggregation_in_progress",
                new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("entity_id", entityId)
                        .addValue("entity_type_id", entityTypeId),
                (resultSet, i) -> resultSet.getBoolean("aggregation_in_progress")));
    }

    /**
     * Walks up the hierarchy one level per getParentEntity call, feeding each parent's id and type
     * back in as the next child, and returns parents nearest first. The loop stops when a lookup
     * finds no parent or the current type maps to SYSTEM. Because it is a do-while, one lookup
     * always runs, even when the starting type is SYSTEM.
     */
    public List<EntityDTO> getParentEntityList(Long entityId, Long entityTypeId) {
        final var parentEntities = new ArrayList<EntityDTO>();
        EntityDTO parentEntity;

        do {
            parentEntity = getParentEntity(entityId, entityTypeId);
            if (parentEntity != null) {
                parentEntities.add(parentEntity);

                // Advances only when a parent was found. When none was found, the loop condition
                // sees the null parentEntity and ends the walk.
                entityId = parentEntity.getEntityId();
                entityTypeId = parentEntity.getEntityTypeId();
            }
        } while (EntityType.SYSTEM != EntityType.fromValue(entityTypeId) && parentEntity != null);

        return parentEntities;
    }

    private EntityDTO getParentEntity(Long entityId, Long entityTypeId) {
        String sqlStatement;

        // Picks the parent-lookup statement by the child's type. Any type not listed falls to the
        // user statement.
        switch (EntityType.fromValue(entityTypeId)) {//NOSONAR
            case LAW_FIRM_OFFICE -> sqlStatement = "frm.load_law_firm_office_parent_entity";
            case TEAM -> sqlStatement = "frm.load_team_parent_entity";
            case PRACTICE_GROUP -> sqlStatement = "frm.load_practice_group_parent_entity";
            case MATTER_GROUP -> sqlStatement = "frm.load_matter_group_parent_entity";
            case TECH_GROUP -> sqlStatement = "frm.load_tech_group_parent_entity";
            default -> sqlStatement = "frm.load_user_parent_entity";
        }

        return getParentEntityDTO(entityId, sqlStatement);
    }

    /**
     * A row callback collects every row; the method then returns the first, or null when the
     * statement yields none. The parent's id, type id and name are read from the row; the type id
     * picks the next lookup in getParentEntityList.
     */
    private EntityDTO getParentEntityDTO(Long entityId, String sql) {
        List<EntityDTO> parentList = new ArrayList<>();
        getNamedParameterJdbcTemplate().query(
                sql, new MapSqlParameterSource("entity_id", entityId),
                resultSet -> {
                    EntityDTO entityDTO = new EntityDTO();
                    entityDTO.setEntityId(resultSet.getLong("parent_entity_id"));
                    entityDTO.setEntityTypeId(resultSet.getLong("parent_entity_type_id"));
                    entityDTO.setEntityName(resultSet.getString("parent_entity_name"));
                    parentList.add(entityDTO);
                });

        return parentList.isEmpty() ? null : parentList.get(0);
    }

    /**
     * isViewFormat is sent as use_view_format. As with the period lookup, the first row wins and
     * no row gives null.
     */
    public BudgetTemplateDTO getBudgetTemplate(final Long lawFirmOfficeId, final boolean isViewFormat) {
        List<BudgetTemplateDTO> result = find("bill.load_budget_template", new MapSqlParameterSource("law_firm_office_id", lawFirmOfficeId)
                        .addValue("use_view_format", isViewFormat),
                budgetTemplateDTORowMapper);

        return result.stream().findFirst().orElse(null);
    }

    /**
     * Reads event_id and budget_template_id into a map keyed by those names. The callback runs
     * once per row, so with several rows the last row's values remain.
     */
    public Map<String, Long> getExistingActivityEventId(final long jobId) {
        final var params = new MapSqlParameterSource()
                .addValue("job_id", jobId);

        final Map<String, Long> result = new HashMap<>();
        getNamedParameterJdbcTemplate().query("exp.get_review_event_for_job_id", params,
                rs -> {
                    result.put("event_id", rs.getLong("event_id"));
                    result.put("budget_template_id", rs.getLong("budget_template_id"));
                });

        // With no row there is no event_id key, so callers get null rather than an empty map.
        if (!result.containsKey("event_id")) {
            return null;
        }

        return result;
    }

    /**
     * Deadlock retry around the budget fiscal year row mapper: up to three attempts,
     * sleeping 250 ms after each deadlock.
     */
    private static final Object _lambda$35_aroundBody427$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter starts at zero and goes up at the top of each pass, so the first call of the
        // body counts as attempt 1; the limit check further down depends on that numbering.
        int numAttempts = 0;
        // The loop has no exit of its own; it ends only by returning a result or by letting an
        // exception out.
        while (true) {
            numAttempts++;
            try {
                // Whatever the body returns, null included, is passed back unchanged; only a
                // DeadlockLoserDataAccessException leads to another pass, and any other exception
                // leaves the loop at once.
                Object result = _lambda$35_aroundBody426(rs, rowNum, joinPoint);
                // A success on attempt 1 logs nothing; a success on attempt 2 or 3 logs at info
                // level, so a recovered deadlock shows up in the handler's log.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                // Each failed attempt is logged with its stack trace, including the last one,
                // which is then thrown.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the limit check, so the last failure also waits:
                // deadlocks on attempts 1, 2 and 3 give three 250 ms pauses, 750 ms in all, before
                // the exception leaves.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                // When the counter is 3 the condition holds and the same exception object that was
                // caught is rethrown; when it is 1 or 2 the body runs again with the same
                // arguments.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Builds one life-of-matter amount row, including the law firm office name; a new DTO on every
     * call means a repeated attempt never reuses a half-filled object.
     */
    private static final LifeOfMatterBudgetAmountDTO _lambda$36_aroundBody428(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LifeOfMatterBudgetAmountDTO lifeOfMatterBudgetAmounts = new LifeOfMatterBudgetAmountDTO();
            // By JDBC rules getLong gives 0 for a SQL NULL, so a missing id arrives as 0, while
            // the getBigDecimal and getString columns below stay null when empty.
            lifeOfMatterBudgetAmounts.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            lifeOfMatterBudgetAmounts.setBudgetEntityFiscalYearId(rs.getLong("budget_ent_fiscal_yr_id"));
            lifeOfMatterBudgetAmounts.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
            lifeOfMatterBudgetAmounts.setCurrentAmount(rs.getBigDecimal("lom_amount"));
            lifeOfMatterBudgetAmounts.setActualAmount(rs.getBigDecimal("actual_amount"));
            // The raw lom_option text goes through LifeOfMatterOption.fromString, and that method
            // decides what null or unknown text turns into.
            lifeOfMatterBudgetAmounts.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            lifeOfMatterBudgetAmounts.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
            lifeOfMatterBudgetAmounts.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return lifeOfMatterBudgetAmounts;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The same three-attempt loop, here around the mapper that includes the office name; rs and
     * rowNum go through unchanged and the body's DTO is the result.
     */
    private static final Object _lambda$36_aroundBody429$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$36_aroundBody428(rs, rowNum, joinPoint);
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
     * Row callback: it takes the target list in place of a row number, returns nothing and adds
     * one charge DTO per row, so the list follows the result set's row order.
     */
    private static final void _lambda$37_aroundBody430(List list, ResultSet rs, JoinPoint point) {
        try {
            BudgetChargeDTO budgetChargeDTO = new BudgetChargeDTO();
            // The id columns use getLong and turn NULL into 0; the amount, date and text columns
            // below use getBigDecimal, getTimestamp and getString, which give null for NULL.
            budgetChargeDTO.setBudgetId(rs.getLong("budget_id"));
            budgetChargeDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            budgetChargeDTO.setInvoiceId(rs.getLong("legal_bill_id"));
            budgetChargeDTO.setLawFirmInvoiceId(rs.getString("lf_legal_bill_id"));
            budgetChargeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            budgetChargeDTO.setBillingLevel(rs.getString("billing_level"));
            budgetChargeDTO.setLawFirmOfficeName(rs.getString("lfo_name"));
            // The bill date, charge date and fiscal year start and end are read as Timestamp
            // values, so their time of day is kept.
            budgetChargeDTO.setLawFirmBillDate(rs.getTimestamp("lf_bill_date"));
            budgetChargeDTO.setAppliedAmount(rs.getBigDecimal("applied_amt"));
            budgetChargeDTO.setApprovedAmount(rs.getBigDecimal("approved_amt"));
            budgetChargeDTO.setAppliedTotal(rs.getBigDecimal("applied_total"));
            budgetChargeDTO.setApprovedTotal(rs.getBigDecimal("approved_total"));
            budgetChargeDTO.setChargeDate(rs.getTimestamp("charge_dt"));
            budgetChargeDTO.setCurrencyId(rs.getString("currency_id"));
            budgetChargeDTO.setBudgetFiscalYearStartDate(rs.getTimestamp("budget_fiscal_year_start_dt"));
            budgetChargeDTO.setBudgetFiscalYearEndDate(rs.getTimestamp("budget_fiscal_year_end_dt"));
            // The add is the last step, so if any column read throws, nothing is appended for this
            // row and the list is left as it was.
            list.add(budgetChargeDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps the void charge callback; the body yields no value, so a successful attempt always
     * hands back null.
     */
    private static final Object _lambda$37_aroundBody431$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$37_aroundBody430(list, rs, joinPoint);
                // null stands in for the void body's outcome; a caller can judge success only by
                // the lack of an exception, not by this value.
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
     * The same mapping as the earlier life-of-matter mapper, except that law_firm_office_name is
     * never read, so the office name is not set on this DTO.
     */
    private static final LifeOfMatterBudgetAmountDTO _lambda$38_aroundBody432(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            LifeOfMatterBudgetAmountDTO lifeOfMatterBudgetAmounts = new LifeOfMatterBudgetAmountDTO();
            lifeOfMatterBudgetAmounts.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
            lifeOfMatterBudgetAmounts.setBudgetEntityFiscalYearId(rs.getLong("budget_ent_fiscal_yr_id"));
            lifeOfMatterBudgetAmounts.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
            lifeOfMatterBudgetAmounts.setCurrentAmount(rs.getBigDecimal("lom_amount"));
            lifeOfMatterBudgetAmounts.setActualAmount(rs.getBigDecimal("actual_amount"));
            lifeOfMatterBudgetAmounts.setLifeOfMatterOption(LifeOfMatterOption.fromString(rs.getString("lom_option")));
            lifeOfMatterBudgetAmounts.setPendingApprovalAmount(rs.getBigDecimal("pending_approval_amount"));
            return lifeOfMatterBudgetAmounts;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the mapper without the office name; the attempt count, logging and pauses are
     * the same as in the other advice methods.
     */
    private static final Object _lambda$38_aroundBody433$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$38_aroundBody432(rs, rowNum, joinPoint);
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
     * Turns a count column into a flag: approved_legal_bill of 3 gives true and 0 gives false, and
     * a SQL NULL also reads as 0 through getInt and gives false.
     */
    private static final Boolean _lambda$39_aroundBody434(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("approved_legal_bill") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the approved-bill flag; a successful attempt returns the boxed Boolean as an
     * Object.
     */
    private static final Object _lambda$39_aroundBody435$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$39_aroundBody434(rs, rowNum, joinPoint);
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
     * The flag is true only when matter_count is above zero; 0, a negative number or NULL (read as
     * 0) all give false.
     */
    private static final Boolean _lambda$40_aroundBody436(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getInt("matter_count") > 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the matter count flag, with the same three attempts and 250 ms pauses.
     */
    private static final Object _lambda$40_aroundBody437$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$40_aroundBody436(rs, rowNum, joinPoint);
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
     * Row callback for template codes: it copies three ids into a new DTO and appends it, one
     * entry per row in result set order.
     */
    private static final void _lambda$41_aroundBody438(List list, ResultSet rs, JoinPoint point) {
        try {
            BudgetTemplateCodeDTO budgetTemplateCodeDTO = new BudgetTemplateCodeDTO();
            // All three ids come from getLong, so a NULL in any of them becomes 0 in the DTO.
            budgetTemplateCodeDTO.setBudgetTemplateCodeId(rs.getLong("budget_template_code_id"));
            budgetTemplateCodeDTO.setBudgetTemplateId(rs.getLong("budget_template_id"));
            budgetTemplateCodeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            // As in the charge callback, the append is the last step, so a failed column read adds
            // nothing.
            list.add(budgetTemplateCodeDTO);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the template code callback; like the charge callback's loop, it always
     * returns null on success.
     */
    private static final Object _lambda$41_aroundBody439$advice(List list, ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                _lambda$41_aroundBody438(list, rs, joinPoint);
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
     * Reads the whole result itself instead of one row per call: it moves the cursor once and
     * looks only at the first row, leaving any later rows unread.
     */
    private static final Optional _lambda$42_aroundBody440(ResultSet rs, JoinPoint point) {
        try {
            Optional budgetPeriodDetailOriginalId = Optional.empty();
            // No row gives Optional.empty, and one or more rows give the first row's value;
            // because getLong turns NULL into 0, a first row with a NULL id gives Optional.of(0L),
            // not empty.
            if (rs.next()) {
                budgetPeriodDetailOriginalId = Optional.of(rs.getLong("budget_pd_detail_original_id"));
            }
            return budgetPeriodDetailOriginalId;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the first-row reader; it takes no row number because the body moves the
     * cursor itself.
     */
    private static final Object _lambda$42_aroundBody441$advice(ResultSet rs, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$42_aroundBody440(rs, joinPoint);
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
     * Maps a billing code row; the code type is looked up in the given map by its stored value.
     */
    private static final BudgetCodeDTO _lambda$43_aroundBody442(Map map, ResultSet rs, int rowNum, JoinPoint point) {
        // Maps one billing code row; the id and owner code come straight from their columns.
        try {
            BudgetCodeDTO budgetBillingCodeDTO = new BudgetCodeDTO();
            budgetBillingCodeDTO.setBillingCodeId(rs.getLong("billing_code_id"));
            // map.get gives null when the stored billing_code_type has no entry, which leaves the
            // DTO's type null; a value of another class in the map fails the cast with a
            // ClassCastException, which goes to rethrow$ like any other error.
            budgetBillingCodeDTO.setBillingCodeType((BudgetCodeType) map.get(rs.getString("billing_code_type")));
            budgetBillingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
            return budgetBillingCodeDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the billing code mapper; the same lookup map goes to every attempt, so a
     * retry resolves types against the same entries.
     */
    private static final Object _lambda$43_aroundBody443$advice(Map map, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$43_aroundBody442(map, rs, rowNum, joinPoint);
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
     * Reads the id through the DAO's inherited getLong(rs, column) helper, not ResultSet.getLong,
     * so that helper decides how NULL comes back; the DAO instance is passed in because this
     * method is static.
     */
    private static final Long _lambda$44_aroundBody444(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "budget_pd_detail_original_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Retry loop for the helper-based id mapper; the DAO instance goes to each attempt along with
     * rs and rowNum.
     */
    private static final Object _lambda$44_aroundBody445$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$44_aroundBody444(dao, rs, rowNum, joinPoint);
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
     * The same helper-based read as the previous mapper, this time for the entity_id column.
     */
    private static final Long _lambda$45_aroundBody446(SharedBudgetDAO dao, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return dao.getLong(rs, "entity_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	// Deadlock retry: runs the row mapping again after a short pause, giving up after the third failed attempt.
	private static final Object _lambda$45_aroundBody447$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		// The counter starts at zero and is incremented before each try, so the first run counts
		// as attempt 1. Only DeadlockLoserDataAccessException is caught here, so any other failure
		// from the body leaves at once with no retry.
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// Every attempt calls _lambda$45_aroundBody446 with the same dao, rs and rowNum,
				// so a retry repeats exactly the same mapping call.
				Object _result = _lambda$45_aroundBody446(dao, rs, rowNum, joinPoint);
				// Success after at least one deadlock is logged at info level, while a first-try
				// success logs nothing.
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				// Each deadlock is logged at error level with its stack trace before the retry
				// decision is made.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				// The 250 ms pause also runs after the third failure, so a mapping that never
				// succeeds waits about 750 ms in total before the exception escapes.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				// Trace: attempt 1 fails and 1 > 2 is false, so the loop continues; attempt 2
				// fails and continues; attempt 3 fails, 3 > 2 holds, and the loop exits by
				// throwing.
				if (!(numAttempts > 2)) {
					continue;
				}
				// The same exception object that was just logged is rethrown to the caller.
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Builds one action-detail DTO from the current row and appends it to list. The
	 * matterSelections map turns the matter_selection code string into a MatterSelection.
	 */
	private static final void _lambda$46_aroundBody448(Map matterSelections, List list, ResultSet rs, JoinPoint point) {
		try {
			BudgetEntityFiscalYearActionDetailDTO actionDetailDTO = new BudgetEntityFiscalYearActionDetailDTO();
			// The primitive getters follow JDBC rules, so a SQL NULL in a long column such as
			// second_approver_id reads as 0 and a NULL boolean reads as false, never null.
			actionDetailDTO.setBudgetId(rs.getLong("budget_id"));
			actionDetailDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			actionDetailDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
			actionDetailDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
			// getBigDecimal returns null for a NULL lom_amount, unlike the long columns around it.
			actionDetailDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
			actionDetailDTO.setEntityId(rs.getLong("entity_id"));
			actionDetailDTO.setEntityName(rs.getString("entity_name"));
			actionDetailDTO.setBudgetFiscalYearId(rs.getLong("budget_fiscal_year_id"));
			actionDetailDTO.setMatterId(rs.getLong("matter_id"));
			actionDetailDTO.setBudgetPeriod(BudgetPeriod.fromString(rs.getString("period")));
			actionDetailDTO.setBudgetContactId(rs.getLong("contact_id"));
			actionDetailDTO.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
			actionDetailDTO.setBudgetFiscalYearStatus(BudgetStatus.fromString(rs.getString("budget_fiscal_year_status_id")));
			actionDetailDTO.setRemovedFromBudget(rs.getBoolean("removed_from_budget"));
			actionDetailDTO.setMatterContactOffice(rs.getString("matter_contact_office"));
			actionDetailDTO.setMatterContactOfficeId(rs.getLong("matter_contact_office_id"));
			actionDetailDTO.setSecondApproverId(rs.getLong("second_approver_id"));
			actionDetailDTO.setBudgetLevelStatus(BudgetStatus.fromString(rs.getString("budget_level_status")));
			actionDetailDTO.setLawFirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
			actionDetailDTO.setRootMatterId(rs.getLong("root_matter_id"));
			// A code with no entry in matterSelections leaves the matter selection null, and the
			// cast assumes the map holds only MatterSelection values.
			actionDetailDTO.setMatterSelection((MatterSelection)matterSelections.get(rs.getString("matter_selection")));
			actionDetailDTO.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
			// The add is the last step, so an attempt that throws while reading columns leaves
			// list unchanged, and a retried row is not appended twice.
			list.add(actionDetailDTO);
		} catch (Throwable throwable) {
			// Checked exceptions from the ResultSet getters go through rethrow$, whose result is
			// thrown, which lets this void body declare no throws clause.
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same retry loop as above, wrapped around the appending body. Because that body returns
	 * nothing, a successful attempt returns null and the result lives only in list.
	 */
	private static final Object _lambda$46_aroundBody449$advice(Map matterSelections, List list, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// matterSelections and list are passed unchanged on every attempt, so the rows
				// appended earlier stay in list across retries.
				_lambda$46_aroundBody448(matterSelections, list, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return null;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Converts the character flag in lead_lf_access to a Boolean. The DAO is passed in only to
	 * reach getBooleanFromCharFlag.
	 */
	private static final Boolean _lambda$47_aroundBody450(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getBooleanFromCharFlag(rs.getString("lead_lf_access"));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$47_aroundBody451$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The Boolean from the body is returned as a plain Object, and the caller relies
				// on it being that Boolean.
				Object _result = _lambda$47_aroundBody450(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Fills a fiscal-year DTO from five columns of the current row. matter_fs_vendor_id is read
	 * with rs.getLong, which yields 0 for SQL NULL, while the other ids go through the DAO helper.
	 */
	private static final BudgetEntityFiscalYearDTO _lambda$48_aroundBody452(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetEntityFiscalYearDTO budgetEntityFiscalYearDTO = new BudgetEntityFiscalYearDTO();
			budgetEntityFiscalYearDTO.setId(dao.getLong(rs, "budget_entity_fiscal_year_id"));
			// status_id is read as a string and mapped through BudgetStatus.fromString, as in the
			// other status columns in this file.
			budgetEntityFiscalYearDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
			budgetEntityFiscalYearDTO.setMatterFsVendorId(rs.getLong("matter_fs_vendor_id"));
			budgetEntityFiscalYearDTO.setLawFirmOfficeId(dao.getLong(rs, "law_firm_office_id"));
			budgetEntityFiscalYearDTO.setBudgetFiscalYearId(dao.getLong(rs, "budget_fiscal_year_id"));
			return budgetEntityFiscalYearDTO;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$48_aroundBody453$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// A successful attempt returns a freshly built DTO, so a retry never reuses a
				// partly filled object.
				Object _result = _lambda$48_aroundBody452(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads a single event id and needs no DAO, so neither this body nor its advice receives one.
	 */
	private static final Long _lambda$49_aroundBody454(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			// Autoboxing the primitive means a NULL budget_entity_fy_event_id comes back as Long
			// 0, never null.
			return rs.getLong("budget_entity_fy_event_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$49_aroundBody455$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				Object _result = _lambda$49_aroundBody454(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Pairs the original and current life-of-matter amounts from one row. Either amount is null
	 * when its column is NULL, and a caller can compare the two to see whether the amount changed.
	 */
	private static final LifeOfMatterBudgetAmountDTO _lambda$50_aroundBody456(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			LifeOfMatterBudgetAmountDTO matterBudgetAmountDTO = new LifeOfMatterBudgetAmountDTO();
			matterBudgetAmountDTO.setOriginalAmount(rs.getBigDecimal("lom_amount_original"));
			matterBudgetAmountDTO.setCurrentAmount(rs.getBigDecimal("lom_amount"));
			return matterBudgetAmountDTO;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$50_aroundBody457$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The returned DTO is new on every attempt, so amounts from a failed attempt are
				// never carried over.
				Object _result = _lambda$50_aroundBody456(rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Appends one period DTO per call to periods, reading the row's id, parent fiscal-year id,
	 * period number, status and start date.
	 */
	private static final void _lambda$51_aroundBody458(List periods, ResultSet rs, JoinPoint point) {
		try {
			BudgetEntityFiscalYearPeriodDTO periodDTO = new BudgetEntityFiscalYearPeriodDTO();
			periodDTO.setId(rs.getLong("budget_entity_fy_period_id"));
			periodDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
			// getInt returns 0 for a NULL period_num, so a missing number cannot be told apart
			// from period 0.
			periodDTO.setPeriodNumber(rs.getInt("period_num"));
			periodDTO.setStatus(BudgetStatus.fromString(rs.getString("status_id")));
			// getDate gives a java.sql.Date, or null when start_dt is NULL.
			periodDTO.setStartDate(rs.getDate("start_dt"));
			// As with the action-detail body, appending last keeps periods free of duplicates when
			// a failed attempt is retried.
			periods.add(periodDTO);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$51_aroundBody459$advice(List periods, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				_lambda$51_aroundBody458(periods, rs, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				// The void body leaves its output in periods, so null is the only value returned
				// on success.
				return null;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads law_firm_office_count through dao.getInteger and returns the Integer that helper
	 * produces, unchanged.
	 */
	private static final Integer _lambda$52_aroundBody460(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getInteger(rs, "law_firm_office_count");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$52_aroundBody461$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				Object _result = _lambda$52_aroundBody460(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Reads budget_entity_fiscal_year_id through dao.getLong, and the _lambda$54 body below
	 * performs the identical read.
	 */
	private static final Long _lambda$53_aroundBody462(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getLong(rs, "budget_entity_fiscal_year_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	private static final Object _lambda$53_aroundBody463$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
		int numAttempts = 0;
		do {
			numAttempts++;
			try {
				// The Long from the body passes through as Object, and the caller relies on its
				// type.
				Object _result = _lambda$53_aroundBody462(dao, rs, rowNum, joinPoint);
				if (numAttempts > 1) {
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				}
				return _result;
			}
			catch (DeadlockLoserDataAccessException deadlockDAE) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockDAE.getMessage(), deadlockDAE);
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
				if (!(numAttempts > 2)) {
					continue;
				}
				throw deadlockDAE;
			}
		} while (true);
	}

	/**
	 * Same column and helper as _lambda$53_aroundBody462, with the same checked-exception handling
	 * through rethrow$.
	 */
	private static final Long _lambda$54_aroundBody464(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return dao.getLong(rs, "budget_entity_fiscal_year_id");
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
	/**
	 * Non-static because it calls the inherited instance method getLong, which a static
	 * initializer could not reach.
	 */
	private final RowMapper<Long> BUDGET_ENTITY_FY_PERIOD_ROW_MAPPER = (rs, rowNum) -> getLong(rs, "budget_entity_fy_period_id");

	/**
	 * Builds one summary DTO per row; budget_type text is turned into a category through
	 * CustomCodeBudgetSummaryCategory.fromString, and the lfo_id column fills the law firm office
	 * id.
	 */
	private final RowMapper<CustomCodeBudgetSummaryDTO> CUSTOM_CODE_BUDGET_ROW_MAPPER = (rs, rowNum) -> {
		CustomCodeBudgetSummaryDTO customCodeBudgetSummaryDTO = new CustomCodeBudgetSummaryDTO();
		customCodeBudgetSummaryDTO.setBudgetFiscalYearId(getLong(rs, "budget_fiscal_year_id"));
		customCodeBudgetSummaryDTO.setStartDate(rs.getDate("start_dt"));
		customCodeBudgetSummaryDTO.setEndDate(rs.getDate("end_dt"));
		customCodeBudgetSummaryDTO.setCurrenyId(rs.getString("currency_id"));
		customCodeBudgetSummaryDTO.setCustomCodeBudgetSummaryCategory(CustomCodeBudgetSummaryCategory.fromString(rs.getString("budget_type")));
		customCodeBudgetSummaryDTO.setBudgetAmount(rs.getBigDecimal("budget_amount"));
		customCodeBudgetSummaryDTO.setBudgetEntityFiscalYearId(getLong(rs, "budget_entity_fiscal_year_id"));
		customCodeBudgetSummaryDTO.setLawFirmOfficeId(getLong(rs, "lfo_id"));
		customCodeBudgetSummaryDTO.setLawFirmOfficeName(rs.getString("law_firm_office_name"));

		return customCodeBudgetSummaryDTO;
	};

	/**
	 * True when the count column is positive: 0 gives false, 3 gives true; a SQL NULL count reads
	 * as 0 through getInt and so gives false.
	 */
	private static final RowMapper<Boolean> BUDGET_ENTITY_FISCAL_YEAR_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	private static final RowMapper<Boolean> BUDGET_ENTITY_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("entity_count") > 0;

	private static final RowMapper<Boolean> BUDGET_FISCAL_YEAR_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("fiscal_year_count") > 0;

	private final RowMapper<Long> MATTER_ID_ROW_MAPPER = (rs, rowNum) -> getLong(rs, "matter_id");

	private static final RowMapper<String> TITLE_ROW_MAPPER = (rs, rowNum) -> rs.getString("title");

	private static final RowMapper<BasicBudgetInfoDTO> BASIC_BUDGET_INFO_ROW_MAPPER = (rs, rowNum) -> {
		BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
		// Uses rs.getLong directly, which yields 0 when budget_id is SQL NULL.
		basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
		basicBudgetInfoDTO.setTitle(rs.getString("title"));

		return basicBudgetInfoDTO;
	};

	private static final RowMapper<Boolean> BUDGET_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	private static final RowMapper<Boolean> BUDGET_COUNT_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 0;

	/**
	 * Threshold is above one, so a count of 1 gives false and 2 gives true.
	 */
	private static final RowMapper<Boolean> BUDGET_MORE_THAN_ONE_EXISTS_ROW_MAPPER = (rs, rowNum) -> rs.getInt("budget_count") > 1;

    @SneakyThrows
    private Long getEntityId(ResultSet rs, int rowNum) {
        return getLong(rs, "entity_id");
    }

    @SneakyThrows
    private BudgetLawFirmOfficeDTO mapLawfirmOffice(ResultSet rs, int rowNum) {
        BudgetLawFirmOfficeDTO office = new BudgetLawFirmOfficeDTO();
        // Reads the id with ResultSet.getLong directly, which under JDBC yields 0, not null, for
        // an SQL NULL entity_id.
        office.setId(rs.getLong("entity_id"));
        office.setName(rs.getString("entity_name"));
        return office;
    }

    @SneakyThrows
    private AccrualPeriodLawfirmOfficeDTO mapAccrualPeriodOffice(ResultSet rs, int rowNum) {
        AccrualPeriodLawfirmOfficeDTO office = new AccrualPeriodLawfirmOfficeDTO();
        office.setLawfirmOfficeId(rs.getLong("lawfirm_office_id"));
        office.setLawfirmOfficeName(rs.getString("lawfirm_office_name"));
        office.setMatterCount(rs.getLong("matter_count"));
        office.setLawfirmType(rs.getString("lawfirm_type"));
        return office;
    }

    @SneakyThrows
    private Optional getOptionalBudgetId(ResultSet rs, int rowNum) {
        // ofNullable turns a null id from getLong into Optional.empty instead of failing.
        return Optional.ofNullable(getLong(rs, "budget_id"));
    }

    @SneakyThrows
    private Optional mapOptionalBasicBudgetInfo(ResultSet rs, int rowNum) {
        BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
        basicBudgetInfoDTO.setBudgetId(getLong(rs, "budget_id"));
        basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
        basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
        return Optional.of(basicBudgetInfoDTO);
    }

    // Maps only the first row of the result set, if there is one
    @SneakyThrows
    private Optional mapOptionalBudgetDTO(Long matterId, ResultSet rs) {
        Optional oBudget = Optional.empty();
        // The cursor starts before the first row, so this next() both tests for that row and moves
        // onto it before getBudgetDTO reads it; an empty result stays Optional.empty.
        if (rs.next()) {
            oBudget = getBudgetDTO(matterId, rs);
        }
        return oBudget;
    }

    @SneakyThrows
    private Optional mapPrimaryBudgetSpend(ResultSet rs, int rowNum) {
        PrimaryBudgetSpendDTO primaryBudgetSpendDTO = new PrimaryBudgetSpendDTO();
        // Both amounts take their currency from the same currency_id column, so budgeted and
        // actual share one currency per row.
        primaryBudgetSpendDTO.setBudgetedAmount(Money.valueOf(rs.getBigDecimal("budgeted_amount"), rs.getString("currency_id")));
        primaryBudgetSpendDTO.setActualAmount(Money.valueOf(rs.getBigDecimal("actual_amount"), rs.getString("currency_id")));
        primaryBudgetSpendDTO.setPrimaryBudgetCount(rs.getInt("primary_budget_count"));
        return Optional.of(primaryBudgetSpendDTO);
    }

    @SneakyThrows
    private PrimaryBudgetSpendDTO mapPrimaryBudgetActual(ResultSet rs, int rowNum) {
        PrimaryBudgetSpendDTO primaryBudgetSpendDTO = new PrimaryBudgetSpendDTO();
        primaryBudgetSpendDTO.setActualAmount(Money.valueOf(rs.getBigDecimal("actual_amount"), rs.getString("currency_id")));
        return primaryBudgetSpendDTO;
    }

    @SneakyThrows
    private Integer getSecondaryBudgetCount(ResultSet rs, int rowNum) {
        // Each count mapper reads one fixed column name, so its query must alias the count to
        // exactly that name.
        return getInteger(rs, "secondary_budget_count");
    }

    @SneakyThrows
    private Integer getBudgetCount(ResultSet rs, int rowNum) {
        return getInteger(rs, "budget_count");
    }

    private static final class BudgetEntityFiscalYearEventRowMapper implements RowMapper<BudgetEntityFiscalYearEventDTO> {
        @Override
        public BudgetEntityFiscalYearEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetEntityFiscalYearEventDTO budgetEntityFiscalYearEventDTO = new BudgetEntityFiscalYearEventDTO();
            // rs.getLong gives 0 for a SQL NULL, so a missing id arrives as 0 rather than null.
            budgetEntityFiscalYearEventDTO.setId(rs.getLong("budget_entity_fy_event_id"));
            budgetEntityFiscalYearEventDTO.setBudgetEntityFiscalYearId(rs.getLong("budget_entity_fiscal_year_id"));
            // The raw event_id code is converted through EventType.fromString and is not kept on
            // the DTO.
            budgetEntityFiscalYearEventDTO.setEventType(EventType.fromString(rs.getString("event_id")));
            budgetEntityFiscalYearEventDTO.setEventComment(rs.getString("event_comment"));
            return budgetEntityFiscalYearEventDTO;
        }
    }

    /**
     * Not static, so each instance is bound to an enclosing SharedBudgetDAO and can only be
     * created from one.
     */
    private final class BudgetEntityFiscalYearTimekeeperAmountRowMapper implements RowMapper<BudgetPeriodAmountDTO> {
        @Override
        public BudgetPeriodAmountDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            // The shared period-amount fields are filled first; the timekeeper columns set below
            // are applied afterwards, so a setter here overrides any value
            // populateBudgetPeriodAmountDTO set for the same field.
            BudgetPeriodAmountDTO budgetPeriodAmountDTO = populateBudgetPeriodAmountDTO(rs);
            budgetPeriodAmountDTO.setTimekeeperId(getLong(rs, "timekeeper_id"));
            budgetPeriodAmountDTO.setTimekeeperName(rs.getString("timekeeper_name"));
            // getBigDecimal returns null for a SQL NULL, so hours and rate can be null on the DTO.
            budgetPeriodAmountDTO.setHours(rs.getBigDecimal("budget_hours"));
            budgetPeriodAmountDTO.setRate(rs.getBigDecimal("budget_rate"));
            budgetPeriodAmountDTO.setBudgetCodeIndex(getInteger(rs, "budget_code_index"));
            budgetPeriodAmountDTO.setBudgetEntityPeriodTimekeeperDetailId(getLong(rs, "budget_entity_pd_tk_detail_id"));
            return budgetPeriodAmountDTO;
        }
    }

    private static final class BudgetTemplateHistoryRowMapper implements RowMapper<BudgetTemplateHistoryDTO> {
        @Override
        public BudgetTemplateHistoryDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetTemplateHistoryDTO budgetTemplateHistoryDTO = new BudgetTemplateHistoryDTO();
            budgetTemplateHistoryDTO.setBudgetTemplateEventId(rs.getLong("budget_template_event_id"));
            budgetTemplateHistoryDTO.setBudgetTemplateId(rs.getLong("budget_template_id"));
            budgetTemplateHistoryDTO.setEventId(rs.getString("event_id"));
            budgetTemplateHistoryDTO.setEventComment(rs.getString("event_comment"));
            budgetTemplateHistoryDTO.setEventDate(rs.getDate("event_dt"));
            budgetTemplateHistoryDTO.setEventDescription(rs.getString("event_desc"));
            budgetTemplateHistoryDTO.setEntityName(rs.getString("entity_name"));
            budgetTemplateHistoryDTO.setCurrencyId(rs.getString("currency_id"));
            // Old and new values are read as strings whatever type the changed column has, so one
            // DTO shape covers every field change.
            budgetTemplateHistoryDTO.setFieldName(rs.getString("column_name"));
            budgetTemplateHistoryDTO.setOldValue(rs.getString("old_value"));
            budgetTemplateHistoryDTO.setNewValue(rs.getString("new_value"));
            // The detail_type code is looked up in budgetDetailTypeMap rather than parsed.
            budgetTemplateHistoryDTO.setDetailType(BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
            // getInt returns 0 when period_num is SQL NULL, so a row with no period and one for
            // period 0 look the same.
            budgetTemplateHistoryDTO.setPeriodNumber(rs.getInt("period_num"));
            budgetTemplateHistoryDTO.setOwnerCodeId(rs.getString("owner_code_id"));
            return budgetTemplateHistoryDTO;
        }
    }

    private final class BudgetTimekeeperRowMapper implements RowMapper<BudgetTimekeeperDTO> {
        @Override
        public BudgetTimekeeperDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
            BudgetTimekeeperDTO budgetTimekeeperDTO = new BudgetTimekeeperDTO();
            budgetTimekeeperDTO.setTimekeeperId(getLong(rs, "timekeeper_id"));
            // The name comes from entity_name here, not timekeeper_name as in the amount mapper.
            budgetTimekeeperDTO.setTimekeeperName(rs.getString("entity_name"));
            budgetTimekeeperDTO.setTimekeeperLevel(rs.getString("timekeeper_level"));
            budgetTimekeeperDTO.setTimekeeperTitle(rs.getString("timekeeper_title"));
            budgetTimekeeperDTO.setBudgetRate(rs.getBigDecimal("budget_rate"));
            return budgetTimekeeperDTO;
        }
    }

    private final class BudgetBudgetCodeIdRowMapper implements RowMapper<Long> {
        @Override
        public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
            // Reduces each row to its budget_id alone, for queries that return a list of ids.
            return getLong(rs, "budget_id");
        }
    }

    private final class BudgetBudgetCodeIdRowCallbackHandler implements RowCallbackHandler {

        /**
         * The list belongs to the caller; ids are appended in row order and never cleared, so
         * reusing one list across queries accumulates ids.
         */
        private List<Long> budgetCodeIds;

        private BudgetBudgetCodeIdRowCallbackHandler(List<Long> budgetCodeIds) {
            this.budgetCodeIds = budgetCodeIds;
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            budgetCodeIds.add(getLong(rs, "budget_id"));
        }
    }

    private final class BudgetRowCallbackHandler implements RowCallbackHandler {

        private Long matterId;
        private List<BudgetDTO> budgetDTOs;

        private BudgetRowCallbackHandler(Long matterId, List<BudgetDTO> budgetDTOs) {
            this.matterId = matterId;
            this.budgetDTOs = budgetDTOs;
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            // getBudgetDTO decides each row; when it returns an empty Optional the row is dropped,
            // so the list can end up shorter than the result set.
            SharedBudgetDAO.this.getBudgetDTO(matterId, rs).ifPresent(budgetDTOs::add);
        }
    }

    /**
     * Queues a row that puts the selected timekeeper on the budget with budgetCodeId 0 and zero
     * hours, carrying only the timekeeper's budget rate; matter, office and fiscal year come from
     * dto.
     */
    private void addBatchTimekeeperParams(SecurityContext person, UpdateBudgetTimekeepersDTO dto, Long budgetEntityFiscalYearEventId, List<MapSqlParameterSource> batchParams, BudgetTimekeeperDTO selectedTimekeeper) {
        // userId and clientId come from the security context at call time, so every entry in a
        // batch records the acting user and their current client.
        MapSqlParameterSource namedParams = new MapSqlParameterSource("userId", Long.valueOf(person.getEntityId()))
                .addValue("matterId", dto.getMatterId())
                .addValue("lawFirmOfficeId", dto.getLawFirmOfficeId())
                .addValue("budgetFiscalYearId", dto.getBudgetFiscalYearId())
                .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
                .addValue("budgetCodeId", 0L)
                .addValue("budgetHours", BigDecimal.ZERO)
                .addValue("budgetRate", selectedTimekeeper.getBudgetRate())
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                .addValue("clientId", person.getCurrentClientId())
                .addValue("isBatchUpdate", true);
        // Only appends; nothing is executed here, and the caller runs the batch.
        batchParams.add(namedParams);
    }

    /**
     * Queues a row for one existing amount, using the same keys as addBatchTimekeeperParams but
     * taking code, hours and rate from the amount; for example, code 7 with 10 hours at 250 gives
     * budgetCodeId 7, budgetHours 10 and budgetRate 250.
     */
    private void addBatchPeriodAmountParams(SecurityContext person, Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId, Long budgetEntityFiscalYearEventId, List<MapSqlParameterSource> batchParams, BudgetPeriodAmountDTO timekeeperAmount) {
        MapSqlParameterSource namedParams = new MapSqlParameterSource("userId", Long.valueOf(person.getEntityId()))
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("timekeeperId", timekeeperAmount.getTimekeeperId())
                .addValue("budgetCodeId", timekeeperAmount.getBudgetCodeId())
                .addValue("budgetHours", timekeeperAmount.getHours())
                .addValue("budgetRate", timekeeperAmount.getRate())
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                .addValue("clientId", person.getCurrentClientId())
                .addValue("isBatchUpdate", true);
        // The parameter set is appended to the caller's list in call order, so the batch runs the
        // rows in the order they were added.
        batchParams.add(namedParams);
    }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$86_aroundBody529$advice(
      SecurityContext context,
      Long matterId,
      Long lawFirmOfficeId,
      Long budgetFiscalYearId,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetPeriodAmountDTO timekeeperAmount,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Counts attempts from 1, since it is incremented before each call; the counter is the only
    // state kept across loop passes.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The wrapped body for timekeeper amounts returns nothing, so the wrapper's result is
        // always null and callers get no value from it.
        _lambda$86_aroundBody528(
            context,
            matterId,
            lawFirmOfficeId,
            budgetFiscalYearId,
            budgetEntityFiscalYearEventId,
            parameterSources,
            timekeeperAmount,
            joinPoint);
        Object result = null;
        // A success message is logged only when the body needed a second or third attempt, so a
        // first-time success stays silent.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Every lost deadlock is logged with its stack trace before the wrapper decides whether to
        // retry, so a call that fails three times logs three errors.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the attempt check, so every failure waits 250 ms, including the
        // final one that is rethrown; three failures cost 750 ms in all.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // Worked trace: failures on attempts 1 and 2 give 1 > 2 and 2 > 2, both false, so the loop
        // runs again; a failure on attempt 3 gives 3 > 2 and the original exception is rethrown.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds the parameters for one selected timekeeper: ids for matter, law firm office and fiscal
   * year come from the request, the timekeeper id from the selection and the event id from the
   * caller.
   */
  private static final void _lambda$87_aroundBody530(
      SecurityContext context,
      UpdateBudgetTimekeepersDTO dto,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetTimekeeperDTO selectedTimekeeper,
      JoinPoint point) {
    // The acting user is taken from the security context, wrapped by Long.valueOf, and not from
    // the request.
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource("userId", Long.valueOf(context.getEntityId()))
            .addValue("matterId", dto.getMatterId())
            .addValue("lawFirmOfficeId", dto.getLawFirmOfficeId())
            .addValue("budgetFiscalYearId", dto.getBudgetFiscalYearId())
            .addValue("timekeeperId", selectedTimekeeper.getTimekeeperId())
            .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId);
    // Appending is the last step, so an attempt that throws earlier leaves the list unchanged and
    // a retried success still adds exactly one entry.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$87_aroundBody531$advice(
      SecurityContext context,
      UpdateBudgetTimekeepersDTO dto,
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      BudgetTimekeeperDTO selectedTimekeeper,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Same retry loop as above, wrapped around the timekeeper parameter body; the body's
        // parameters are passed through unchanged on every attempt.
        _lambda$87_aroundBody530(
            context, dto, budgetEntityFiscalYearEventId, parameterSources, selectedTimekeeper, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // As in the other wrappers, only the third lost deadlock escapes; earlier ones are
        // swallowed after the pause.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Builds one parameter set per template period detail, mixing values from the detail (id, code
   * id, period, amount, type) with the template id from the request, the caller's event id and the
   * current user and client from the security context.
   */
  private static final void _lambda$88_aroundBody532(
      UpdateBudgetTemplateAmountDTO dto,
      SecurityContext context,
      Long budgetTemplateEventId,
      List parameterSources,
      BudgetTemplatePeriodDetailDTO budgetTemplateAmount,
      JoinPoint point) {
    // The detail type is stored by its getCode value, not by the enum itself, so the SQL sees the
    // type's code.
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource(
                "budgetTemplatePeriodDetailId", budgetTemplateAmount.getBudgetTemplatePeriodDetailId())
            .addValue("budgetTemplateId", dto.getBudgetTemplateId())
            .addValue("detailType", budgetTemplateAmount.getDetailType().getCode())
            .addValue("budgetTemplateCodeId", budgetTemplateAmount.getBudgetTemplateCodeId())
            .addValue("detailPeriod", budgetTemplateAmount.getDetailPeriod())
            .addValue("amount", budgetTemplateAmount.getAmount())
            .addValue("userId", Long.valueOf(context.getEntityId()))
            .addValue("clientId", context.getCurrentClientId())
            .addValue("budgetTemplateEventId", budgetTemplateEventId);
    // As with the timekeeper list, the add happens only after every value has been read.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$88_aroundBody533$advice(
      UpdateBudgetTemplateAmountDTO dto,
      SecurityContext context,
      Long budgetTemplateEventId,
      List parameterSources,
      BudgetTemplatePeriodDetailDTO budgetTemplateAmount,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Body returns nothing, so the wrapper returns null on success.
        _lambda$88_aroundBody532(
            dto, context, budgetTemplateEventId, parameterSources, budgetTemplateAmount, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // Three failed attempts end with the last exception; any non-deadlock exception from the
        // body never reaches this catch.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a budget period: start and end dates plus the period number.
   */
  private static final BudgetPeriodDTO _lambda$89_aroundBody534(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetPeriodDTO budgetPeriodDTO = new BudgetPeriodDTO();
      // Under JDBC, an SQL NULL date gives null here and in the end date below.
      budgetPeriodDTO.setStartDate(rs.getDate("start_dt"));
      budgetPeriodDTO.setEndDate(rs.getDate("end_dt"));
      // Under JDBC, getInt gives 0 for an SQL NULL, so a missing period number cannot be told
      // apart from period 0.
      budgetPeriodDTO.setPeriodNumber(rs.getInt("period_num"));
      return budgetPeriodDTO;
    } catch (Throwable undeclared) {
      // The catch takes every Throwable, checked SQLException included, and throws what rethrow$
      // returns, since this method declares no checked exceptions.
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$89_aroundBody535$advice(
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Unlike the parameter wrappers, row wrappers return the body's value, here the mapped
        // period DTO.
        Object result = _lambda$89_aroundBody534(rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // If the same row is read again on retry, the same columns are read from the same
        // ResultSet position.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a template: its id, the life-of-matter amount from lom_amount and the currency
   * id as a string.
   */
  private static final BudgetTemplateDTO _lambda$90_aroundBody536(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetTemplateDTO budgetTemplateDTO = new BudgetTemplateDTO();
      budgetTemplateDTO.setId(budgetDAO.getLong(rs, "budget_template_id"));
      // Under JDBC, getBigDecimal gives null for an SQL NULL, so a template with no amount keeps a
      // null amount.
      budgetTemplateDTO.setLifeOfMatterAmount(rs.getBigDecimal("lom_amount"));
      budgetTemplateDTO.setCurrencyId(rs.getString("currency_id"));
      return budgetTemplateDTO;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$90_aroundBody537$advice(
      SharedBudgetDAO budgetDAO,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Returns the template DTO from whichever attempt succeeds.
        Object result = _lambda$90_aroundBody536(budgetDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Reads just the template event id from the current row through BaseDAO.getLong.
   */
  private static final Long _lambda$91_aroundBody538(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return budgetDAO.getLong(rs, "budget_template_event_id");
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$91_aroundBody539$advice(
      SharedBudgetDAO budgetDAO,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // The returned Object is the Long read by the body.
        Object result = _lambda$91_aroundBody538(budgetDAO, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Pairs the caller's event id with one period detail id, so a list of detail ids becomes a list
   * of parameter sets that all share the same event id.
   */
  private static final void _lambda$92_aroundBody540(
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      Long budgetEntityFiscalYearPeriodDetailId,
      JoinPoint point) {
    MapSqlParameterSource parameterSource =
        new MapSqlParameterSource("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
            .addValue("budgetEntityFiscalYearPeriodDetailId", budgetEntityFiscalYearPeriodDetailId);
    // Adds one entry per call; the caller decides how many ids are linked to the event.
    parameterSources.add(parameterSource);
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$92_aroundBody541$advice(
      Long budgetEntityFiscalYearEventId,
      List parameterSources,
      Long budgetEntityFiscalYearPeriodDetailId,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Body returns nothing, so the wrapper's result is null.
        _lambda$92_aroundBody540(
            budgetEntityFiscalYearEventId, parameterSources, budgetEntityFiscalYearPeriodDetailId, joinPoint);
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
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Writes two flags into a map owned by the caller and returns that same map, so every row
   * overwrites the CLIENT and LAW_FIRM entries and the last row mapped wins.
   */
  private static final Map _lambda$93_aroundBody542(
      Map enteredAmounts, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Under JDBC, getBoolean gives false for an SQL NULL, so a missing flag reads as not
      // entered.
      enteredAmounts.put(EntityType.CLIENT, rs.getBoolean("client_entered_amount"));
      enteredAmounts.put(EntityType.LAW_FIRM, rs.getBoolean("law_firm_entered_amount"));
      return enteredAmounts;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$93_aroundBody543$advice(
      Map enteredAmounts,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A retried call puts the same two keys again, so a repeat on the same row leaves the map
        // as a single call would.
        Object result = _lambda$93_aroundBody542(enteredAmounts, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a period detail; the period id comes from the caller, while the detail, fiscal
   * year and code ids come from the row.
   */
  private static final BudgetEntityFiscalYearPeriodDetailDTO _lambda$94_aroundBody544(
      SharedBudgetDAO budgetDAO,
      Long budgetEntityFiscalYearPeriodId,
      ResultSet rs,
      int rowNum,
      JoinPoint point) {
    try {
      BudgetEntityFiscalYearPeriodDetailDTO budgetEntityFiscalYearPeriodDetailDTO =
          new BudgetEntityFiscalYearPeriodDetailDTO();
      // The code id is read from the budget_code_detail_id column.
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetCodeId(budgetDAO.getLong(rs, "budget_code_detail_id"));
      // The raw detail_type string is used as the key into
      // BudgetPeriodDetailType.budgetDetailTypeMap, the reverse of the getCode value written for
      // template details.
      budgetEntityFiscalYearPeriodDetailDTO.setDetailType(
          BudgetPeriodDetailType.budgetDetailTypeMap.get(rs.getString("detail_type")));
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearPeriodDetailId(
          budgetDAO.getLong(rs, "budget_entity_pd_detail_id"));
      // Every row mapped in one call gets the same period id, taken from the caller and not from
      // the row.
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearPeriodId(budgetEntityFiscalYearPeriodId);
      budgetEntityFiscalYearPeriodDetailDTO.setBudgetEntityFiscalYearId(
          budgetDAO.getLong(rs, "budget_entity_fiscal_year_id"));
      // The owner code is kept as a plain string, unlike the numeric ids read through getLong.
      budgetEntityFiscalYearPeriodDetailDTO.setOwnerCodeId(rs.getString("owner_code_id"));
      return budgetEntityFiscalYearPeriodDetailDTO;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  // Runs the body, retrying when it loses a deadlock; gives up after the third attempt.
  private static final Object _lambda$94_aroundBody545$advice(
      SharedBudgetDAO budgetDAO,
      Long budgetEntityFiscalYearPeriodId,
      ResultSet rs,
      int rowNum,
      JoinPoint thisJoinPoint,
      DeadLockRetryHandler aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Returns the detail DTO built from whichever attempt succeeds.
        Object result =
            _lambda$94_aroundBody544(budgetDAO, budgetEntityFiscalYearPeriodId, rs, rowNum, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Maps one row to a timekeeper on a budget: id, names, alias, level, task code and description,
   * and budgeted hours and rate.
   */
  private static final BudgetTimekeeperDTO _lambda$95_aroundBody546(
      SharedBudgetDAO budgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetTimekeeperDTO budgetTimekeeperDTO = new BudgetTimekeeperDTO();
      budgetTimekeeperDTO.setTimekeeperId(budgetDAO.getLong(rs, "timekeeper_id"));
      budgetTimekeeperDTO.setFirstName(rs.getString("first_name"));
      budgetTimekeeperDTO.setLastName(rs.getString("last_name"));
      // The primary alias comes from the timekeeper_alias column.
      budgetTimekeeperDTO.setPrimaryAlias(rs.getString("timekeeper_alias"));
      budgetTimekeeperDTO.setTimekeeperLevel(rs.getString("timekeeper_level"));
      // The task code and its description come from the budget code owner and description columns,
      // not from timekeeper columns.
      budgetTimekeeperDTO.setTaskCode(rs.getString("budget_code_owner"));
      budgetTimekeeperDTO.setTaskCodeDescription(rs.getString("budget_code_desc"));
      // Hours and rate are read as BigDecimal, and under JDBC an SQL NULL gives null for either.
      budgetTimekeeperDTO.setHours(rs.getBigDecimal("budget_hours"));
      budgetTimekeeperDTO.setBudgetRate(rs.getBigDecimal("budget_rate"));
      return budgetTimekeeperDTO;
    } catch (Throwable undeclared) {
      // As in the other row bodies, any failure while reading the row, checked or not, goes out
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }

  // Deadlock retry advice: up to three attempts, sleeping 250 ms after each deadlock.
  private static final Object _lambda$95_aroundBody547$advice(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // The counter starts at zero, so the first pass through the loop is attempt 1. It is local to
    // one call, so concurrent mappings never share a retry budget.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt rereads the same row, because nothing moves rs between attempts; a retry
        // sees exactly the columns the failed attempt was reading.
        Object result = _lambda$95_aroundBody546(ajc$this, rs, rowNum, joinPoint);
        // The info line appears only when an earlier attempt deadlocked. For example, a failure on
        // attempt 1 and success on attempt 2 leave one error entry and one "Retry was successful".
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        // Only DeadlockLoserDataAccessException and its subclasses reach this branch; any other
        // exception leaves the loop at once, with no logging or sleep here. Every deadlock, the
        // last one too, is logged at error with its stack trace.
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        // The pause comes before the limit check, so three straight deadlocks cost three 250 ms
        // sleeps, about 750 ms, before the caller sees the exception.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        // Trace: after attempts 1 and 2 the test is false (1>2, 2>2) and the loop runs the body
        // again. After attempt 3 the test is true (3>2) and the same exception object is thrown,
        // so the body runs at most three times.
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Returns the assumptions column as text; under JDBC getString, SQL NULL comes back as null.
   */
  private static final String _lambda$96_aroundBody548(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      return rs.getString("assumptions");
    } catch (Throwable undeclared$) {
      // Any Throwable, a checked SQLException included, is handed to rethrow$ and whatever that
      // returns is thrown; this is why these bodies declare no throws clause.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Uses the same three-attempt loop as above, around the assumptions body. It takes no ajc$this
   * because that body reads only rs, and the String comes back typed as Object.
   */
  private static final Object _lambda$96_aroundBody549$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$96_aroundBody548(rs, rowNum, joinPoint);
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

  private static final EntityDTO _lambda$97_aroundBody550(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint point) {
    try {
      // The id is read through the inherited getLong(rs, ...) on ajc$this rather than rs.getLong,
      // so how a NULL entity_id is handled depends on that helper, not on JDBC's zero default.
      EntityDTO lawFirmOfficeDTO = new EntityDTO();
      lawFirmOfficeDTO.setEntityId(ajc$this.getLong(rs, "entity_id"));
      lawFirmOfficeDTO.setEntityName(rs.getString("entity_name"));
      return lawFirmOfficeDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Passes ajc$this into every attempt because the EntityDTO body needs the instance getLong
   * helper.
   */
  private static final Object _lambda$97_aroundBody551$advice(SharedBudgetDAO ajc$this, ResultSet rs,
      int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$97_aroundBody550(ajc$this, rs, rowNum, joinPoint);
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

  private static final TimekeeperLevelDTO _lambda$98_aroundBody552(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // Only timekeeper_level_desc is copied; every other field of the new TimekeeperLevelDTO
      // keeps whatever its constructor sets.
      TimekeeperLevelDTO timekeeperLevel = new TimekeeperLevelDTO();
      timekeeperLevel.setTimekeeperLevelDesc(rs.getString("timekeeper_level_desc"));
      return timekeeperLevel;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the timekeeper-level body; each retry builds a fresh TimekeeperLevelDTO, so no object
   * from a failed attempt is returned.
   */
  private static final Object _lambda$98_aroundBody553$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$98_aroundBody552(rs, rowNum, joinPoint);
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

  private static final KeyValuePair _lambda$99_aroundBody554(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // rs.getLong turns a NULL budget_id into 0, while getObject with Boolean.class keeps a NULL
      // primary_ind as null. A caller can therefore tell an unset flag from false, but not a
      // missing id from 0.
      KeyValuePair budgetTuple = new KeyValuePair<>();
      budgetTuple.setKey(rs.getLong("budget_id"));
      budgetTuple.setValue(rs.getObject("primary_ind", Boolean.class));
      return budgetTuple;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the budget-id/primary-flag body; the returned KeyValuePair is typed as Object and must
   * be cast by whoever consumes it.
   */
  private static final Object _lambda$99_aroundBody555$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$99_aroundBody554(rs, rowNum, joinPoint);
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

  private static final BudgetApprovalHistoryDTO _lambda$100_aroundBody556(ResultSet rs, int rowNum,
      JoinPoint point) {
    try {
      // Column names do not match the setters one to one: entity_name fills the law firm office
      // name, the fiscal_year columns fill the fiscal period dates, and budget_approver fills
      // initiatedBy. Amounts stay BigDecimal, so no floating-point rounding is added here.
      BudgetApprovalHistoryDTO budgetApprovalReportDTO = new BudgetApprovalHistoryDTO();
      budgetApprovalReportDTO.setActualAmount(rs.getBigDecimal("actual_amount"));
      budgetApprovalReportDTO.setLawFirmOfficeName(rs.getString("entity_name"));
      budgetApprovalReportDTO.setEffectivePeriodStartDate(rs.getDate("effective_period_start_dt"));
      budgetApprovalReportDTO.setEffectivePeriodEndDate(rs.getDate("effective_period_end_dt"));
      budgetApprovalReportDTO.setFiscalPeriodStartDate(rs.getDate("fiscal_year_start_dt"));
      budgetApprovalReportDTO.setFiscalPeriodEndDate(rs.getDate("fiscal_year_end_dt"));
      budgetApprovalReportDTO.setApprovedAmount(rs.getBigDecimal("approved_amount"));
      budgetApprovalReportDTO.setCurrencyId(rs.getString("currency_id"));
      budgetApprovalReportDTO.setApprovalDate(rs.getDate("approval_dt"));
      budgetApprovalReportDTO.setInitiatedBy(rs.getString("budget_approver"));
      return budgetApprovalReportDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the approval-history body; a retry builds a new BudgetApprovalHistoryDTO and rereads all
   * ten columns.
   */
  private static final Object _lambda$100_aroundBody557$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$100_aroundBody556(rs, rowNum, joinPoint);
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

  private static final BudgetCriteriaDTO _lambda$101_aroundBody558(SharedBudgetDAO ajc$this,
      ResultSet rs, int rowNum, JoinPoint point) {
    try {
      BudgetCriteriaDTO budgetCriteriaDTO = new BudgetCriteriaDTO();
      budgetCriteriaDTO.setBudgetId(ajc$this.getLong(rs, "budget_id"));
      budgetCriteriaDTO.setSearchQueryString(rs.getString("criteria"));
      // status_id is turned into a BudgetStatus by BudgetStatus.fromString, so what an unknown or
      // NULL code yields depends on that method. Anything it throws passes through rethrow$ just
      // like a SQL error.
      budgetCriteriaDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
      return budgetCriteriaDTO;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the criteria body and threads ajc$this through because that body uses the instance
   * getLong helper for budget_id.
   */
  private static final Object _lambda$101_aroundBody559$advice(SharedBudgetDAO ajc$this,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$101_aroundBody558(ajc$this, rs, rowNum, joinPoint);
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

  private static final BudgetMatterLimitDTO _lambda$102_aroundBody560(BudgetMatterLimitDTO dto,
      ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // This body fills the caller's dto in place and returns that same object, so mapping several
      // rows with one dto leaves only the last row's values. getBoolean and getInt yield false and
      // 0 for SQL NULL.
      dto.setMatterLimitReached(rs.getBoolean("limit_reached_notification"));
      dto.setTotalMatterCount(rs.getInt("total_matter_count"));
      return dto;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The same dto is handed to every attempt. Both setters overwrite rather than accumulate, so a
   * rerun leaves the object just as one clean pass would.
   */
  private static final Object _lambda$102_aroundBody561$advice(BudgetMatterLimitDTO dto,
      ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$102_aroundBody560(dto, rs, rowNum, joinPoint);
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

  // Groups matter ids by client id into aggregation queue entries.
  private static final void _lambda$103_aroundBody562(SharedBudgetDAO ajc$this, Map map,
      ResultSet rs, JoinPoint point) {
    // Worked example: rows (client 7, matter 1), (7, 2), (9, 3) leave the map as 7 -> [1, 2] and 9
    // -> [3]. A matter id repeated for the same client is added twice, since matter ids are kept
    // in a list.
    try {
      Long clientId = ajc$this.getLong(rs, "client_id");
      // An entry is created only on a client's first row, so the add below always finds a list. If
      // a deadlock forces a rerun after the entry was created, this check skips creation and no
      // second entry appears.
      if (!map.containsKey(clientId)) {
        BudgetAggregationQueueDTO budgetAggregationQueueDTO = new BudgetAggregationQueueDTO();
        budgetAggregationQueueDTO.setClientId(clientId);
        budgetAggregationQueueDTO.setMatterIds(new ArrayList<>());
        map.put(clientId, budgetAggregationQueueDTO);
      }
      ((BudgetAggregationQueueDTO) map.get(clientId)).getMatterIds()
          .add(ajc$this.getLong(rs, "matter_id"));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The grouping body returns nothing, so success yields null here. The caller's map is shared by
   * all attempts, and an entry created before a deadlock is still there on the next try.
   */
  private static final Object _lambda$103_aroundBody563$advice(SharedBudgetDAO ajc$this, Map map,
      ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        _lambda$103_aroundBody562(ajc$this, map, rs, joinPoint);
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

  private static final Boolean _lambda$104_aroundBody564(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // The value is autoboxed to Boolean; getBoolean yields false for SQL NULL, so a NULL
      // is_automated_budget reads the same as false.
      return rs.getBoolean("is_automated_budget");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Wraps the automated-budget flag body; the Boolean result is returned typed as Object.
   */
  private static final Object _lambda$104_aroundBody565$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$104_aroundBody564(rs, rowNum, joinPoint);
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

  private static final String _lambda$105_aroundBody566(ResultSet rs, int rowNum, JoinPoint point) {
    try {
      // Reads the same criteria column that the BudgetCriteriaDTO body stores as its search query
      // string, but returns the bare text, without budget id or status.
      return rs.getString("criteria");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Last retry wrapper, around the criteria-text body; a third deadlock ends here with the
   * exception rethrown to the caller.
   */
  private static final Object _lambda$105_aroundBody567$advice(ResultSet rs, int rowNum,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$105_aroundBody566(rs, rowNum, joinPoint);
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
	 * Builds a LawFirmOfficeBudgetEnforceDTO from four columns of the current row; the
	 * relationship id goes through the DAO's getLong helper, while the flag uses
	 * ResultSet.getBoolean, which gives false for SQL NULL, so a missing flag reads as not
	 * enforced.
	 */
	private static final LawFirmOfficeBudgetEnforceDTO _lambda$118_aroundBody592(
			SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		// The try wraps every column read so that checked SQLExceptions from the ResultSet are
		// handed to rethrow$, letting the method declare no checked exceptions; every body below
		// follows the same pattern.
		try {
			LawFirmOfficeBudgetEnforceDTO lawFirmOfficeBudgetEnforceDTO = new LawFirmOfficeBudgetEnforceDTO();
			lawFirmOfficeBudgetEnforceDTO.setLawFirmOfficeName(rs.getString("entity_name"));
			lawFirmOfficeBudgetEnforceDTO.setWorkflowRelationshipId(sharedBudgetDAO.getLong(rs, "wf_relationship_id"));
			lawFirmOfficeBudgetEnforceDTO.setRulesetName(rs.getString("wf_relationship_name"));
			lawFirmOfficeBudgetEnforceDTO.setBudgetEnforced(rs.getBoolean("budget_enforce_ind"));
			return lawFirmOfficeBudgetEnforceDTO;
		} catch (Throwable thrown) {
			// Throwing whatever rethrow$ returns lets the compiler see that the method cannot fall
			// off the end without returning.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Trace of the loop: a deadlock on the first try sets numAttempts to 1, logs, sleeps 250 ms
	 * and loops because 1 <= 2; the second try does the same; on the third the count reaches 3,
	 * the condition fails and the last caught exception is thrown, so callers see at most three
	 * tries and about 750 ms of sleeping.
	 */
	private static final Object _lambda$118_aroundBody593$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		// Holds the most recent deadlock so it can be rethrown once the attempts run out; it is
		// assigned only in the catch, which is the only path that continues the loop.
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				// The result leaves as Object whatever the body's declared type, so one loop shape
				// fits every mapper in this class.
				Object proceed = _lambda$118_aroundBody592(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				// Success is logged at info level only when an earlier attempt failed, so a
				// first-try success logs nothing.
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				// The message and full stack trace are logged at error level on every failed
				// attempt, including the last one that is then thrown.
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				// The pause goes through the handler's sleep accessor with the handler instance,
				// and it also runs after the third failure, just before the exception is thrown.
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		// Reached only after three deadlocks in a row; the third exception is rethrown as is,
		// while the first two are only logged.
		throw ex;
	}

	/**
	 * Reads budget_id through the DAO's getLong helper, so NULL handling is whatever that helper
	 * does rather than ResultSet.getLong's zero.
	 */
	private static final Long _lambda$119_aroundBody594(SharedBudgetDAO sharedBudgetDAO,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same three-attempt loop around the budget_id reader; each advice method holds its own copy
	 * of the numAttempts <= 2 limit and the 250 ms pause, so changing the policy means editing
	 * every one of them.
	 */
	private static final Object _lambda$119_aroundBody595$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$119_aroundBody594(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Reads budget_fiscal_year_id via the DAO helper, returning one Long per row.
	 */
	private static final Long _lambda$120_aroundBody596(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_fiscal_year_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same loop; a non-deadlock exception from the body escapes on the first attempt without being
	 * logged here and without any sleep.
	 */
	private static final Object _lambda$120_aroundBody597$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$120_aroundBody596(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Maps a template row: id from budget_template_id, the name, and calendar_structure_ind as the
	 * fiscal calendar flag, where SQL NULL becomes false.
	 */
	private static final BudgetTemplateDTO _lambda$121_aroundBody598(SharedBudgetDAO sharedBudgetDAO,
			ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetTemplateDTO budgetTemplate = new BudgetTemplateDTO();
			budgetTemplate.setId(sharedBudgetDAO.getLong(rs, "budget_template_id"));
			budgetTemplate.setName(rs.getString("name"));
			budgetTemplate.setFiscalCalendarStructure(rs.getBoolean("calendar_structure_ind"));
			return budgetTemplate;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Deadlock retry around the template mapper; each attempt builds a fresh BudgetTemplateDTO, so
	 * no partly filled object carries over from a failed attempt.
	 */
	private static final Object _lambda$121_aroundBody599$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$121_aroundBody598(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Needs no DAO instance because it calls ResultSet.getLong directly; a NULL budget_event_id
	 * comes back as 0, not null, since JDBC's getLong maps NULL to 0 before the value is boxed.
	 */
	private static final Long _lambda$122_aroundBody600(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getLong("budget_event_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Takes no SharedBudgetDAO argument, matching its body; otherwise the loop is identical to the
	 * others.
	 */
	private static final Object _lambda$122_aroundBody601$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$122_aroundBody600(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Reads entity_id through the DAO helper, one Long per row.
	 */
	private static final Long _lambda$123_aroundBody602(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "entity_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same three-attempt loop wrapping the entity_id reader.
	 */
	private static final Object _lambda$123_aroundBody603$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$123_aroundBody602(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Builds a BasicBudgetInfoDTO with id, title and type; budget_id uses ResultSet.getLong, so
	 * NULL yields 0, and the type text is converted by BudgetType.fromString, whose handling of
	 * unknown or null text decides what ends up in the DTO.
	 */
	private static final BasicBudgetInfoDTO _lambda$124_aroundBody604(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
			basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
			basicBudgetInfoDTO.setTitle(rs.getString("title"));
			basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			return basicBudgetInfoDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retries the basic info mapper; like the others it rereads the same row on each attempt,
	 * since the body never advances the cursor.
	 */
	private static final Object _lambda$124_aroundBody605$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$124_aroundBody604(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Same read of budget_id as the earlier helper-based reader, kept as its own body with its own
	 * retry pair.
	 */
	private static final Long _lambda$125_aroundBody606(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return sharedBudgetDAO.getLong(rs, "budget_id");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Loop identical to the others; this is the only caller of the body above.
	 */
	private static final Object _lambda$125_aroundBody607$advice(SharedBudgetDAO sharedBudgetDAO, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$125_aroundBody606(sharedBudgetDAO, rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * A second BasicBudgetInfoDTO shape: id, type, and lawfirm_rights converted by
	 * LawfirmRights.fromString, with the title never set here, so users of this mapper get no
	 * title.
	 */
	private static final BasicBudgetInfoDTO _lambda$126_aroundBody608(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BasicBudgetInfoDTO basicBudgetInfoDTO = new BasicBudgetInfoDTO();
			basicBudgetInfoDTO.setBudgetId(rs.getLong("budget_id"));
			basicBudgetInfoDTO.setBudgetType(BudgetType.fromString(rs.getString("type")));
			basicBudgetInfoDTO.setLawfirmRights(LawfirmRights.fromString(rs.getString("lawfirm_rights")));
			return basicBudgetInfoDTO;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Retry wrapper for the id, type and rights mapper, with the same three attempts.
	 */
	private static final Object _lambda$126_aroundBody609$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$126_aroundBody608(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Returns the is_thirteen_period_structure_applied flag boxed as Boolean; because getBoolean
	 * turns NULL into false and the primitive is then boxed, this never yields null.
	 */
	private static final Boolean _lambda$127_aroundBody610(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			return rs.getBoolean("is_thirteen_period_structure_applied");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Same loop; the Boolean leaves as Object like every other result.
	 */
	private static final Object _lambda$127_aroundBody611$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$127_aroundBody610(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	/**
	 * Maps the budget id and title, matter id, contact id and client contact name; both ids come
	 * from ResultSet.getLong, so a row with no matter or contact gives 0 for that id instead of
	 * null, while a missing name stays null.
	 */
	private static final BudgetFiscalStructureDTO _lambda$128_aroundBody612(ResultSet rs, int rowNum, JoinPoint point) {
		try {
			BudgetFiscalStructureDTO budgetFiscalStructure = new BudgetFiscalStructureDTO();
			budgetFiscalStructure.setBudgetId(rs.getLong("budget_id"));
			budgetFiscalStructure.setBudgetTitle(rs.getString("title"));
			budgetFiscalStructure.setMatterId(rs.getLong("matter_id"));
			budgetFiscalStructure.setClientContactId(rs.getLong("contact_id"));
			budgetFiscalStructure.setClientContactName(rs.getString("client_contact_name"));
			return budgetFiscalStructure;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Last retry wrapper, with the same limit of three attempts and a 250 ms pause after each
	 * deadlock.
	 */
	private static final Object _lambda$128_aroundBody613$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler deadLockRetryHandler, ProceedingJoinPoint proceedingJoinPoint) {
		int numAttempts = 0;
		DeadlockLoserDataAccessException ex;
		do {
			numAttempts++;
			try {
				Object proceed = _lambda$128_aroundBody612(rs, rowNum, proceedingJoinPoint);
				if (numAttempts > 1)
					DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
				return proceed;
			} catch(DeadlockLoserDataAccessException e) {
				DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(e.getMessage(), e);
				ex = e;
				DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(deadLockRetryHandler, 250L);
			}
		} while (numAttempts <= 2);
		throw ex;
	}

	// Builds the static join point descriptors for the woven calls and method executions.
	private static void ajc$preClinit() {
		// One Factory serves every descriptor, so each reports "SharedBudgetDAO.java" as its
		// source name and SharedBudgetDAO.class as its lexical context. makeSJP then pairs a kind
		// string with a signature from makeMethodSig and a location value, which the Factory
		// records as that join point's source location.
		Factory factory = new Factory("SharedBudgetDAO.java", SharedBudgetDAO.class);
		// Worked example of makeMethodSig. Modifiers "1" is read as hexadecimal and means public
		// in java.lang.reflect.Modifier terms. The type string splits at each colon into String,
		// SqlParameterSource and ResultSetExtractor, and the name string splits the same way into
		// sql, paramSource and rse, so both must keep the same count and order.
		// DataAccessException is the declared exception list and java.lang.Object the return type.
		ajc$tjp_0 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				50);
		// An execution descriptor carries the signature of this class's own member, so its
		// declaring type is SharedBudgetDAO, not ReadWriteJdbcTemplate. Modifiers "4" is
		// protected, and the empty string before the return type records that no exception is
		// declared.
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:clientId", "", "java.util.List"),
				49);
		// Assignments run in string order of the suffix, not numeric order. tjp_1 is followed by
		// tjp_10, then tjp_100 through tjp_109, then tjp_11, so finding a field's neighbours means
		// searching for its suffix as text.
		ajc$tjp_10 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				159);
		// update is recorded with two parameters and a primitive int return. Compared with
		// ajc$tjp_2, only the location value 905 differs, so the location is the only field that
		// tells identical call shapes apart.
		ajc$tjp_100 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				905);
		// Execution of public removeFiscalYear(Long budgetFiscalYearId, SecurityContext context),
		// void and with no declared exceptions. It is public, in contrast to the protected budget
		// matter methods near the start of the class.
		ajc$tjp_101 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetFiscalYearId:context", "", "void"),
				904);
		// This queryForObject variant lists java.lang.Class for requiredType without any type
		// argument, because the type strings name raw classes. Its return is recorded as
		// java.lang.Object for the same reason.
		ajc$tjp_102 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				914);
		// isBudgetTemplateNameInUse puts its SecurityContext first, named user, ahead of
		// templateName and budgetTemplateId. The return string "boolean" denotes the primitive
		// type, not java.lang.Boolean.
		ajc$tjp_103 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetTemplateNameInUse",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.String:java.lang.Long",
						"user:templateName:budgetTemplateId", "", "boolean"),
				912);
		// First of two updateBudgetEvent overloads, this one with five parameters: Long,
		// EventType, String statusId, String eventComment and SecurityContext. Overloads share a
		// name, so only the exact type string keeps their descriptors apart; it has to match the
		// parameter list precisely.
		ajc$tjp_104 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEvent", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:eventComment:securityContext", "", "void"),
				925);
		// update call at location value 931. Its signature string is identical to every other
		// update descriptor, including the declared DataAccessException and the int return.
		ajc$tjp_105 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				931);
		// Seven-parameter overload of updateBudgetEvent. It adds a BudgetFiscalPeriodActionDTO and
		// a Long lawFirmOfficeId between eventComment and securityContext, and its name string
		// lists all seven in the same order as the types.
		ajc$tjp_106 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEvent", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:com.lorvoto.shared.modules.budget.dto.BudgetFiscalPeriodActionDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:eventComment:budgetFiscalPeriodActionDTO:lawFirmOfficeId:securityContext",
						"", "void"),
				929);
		// query with a RowMapper records java.util.List as its return. The ResultSetExtractor form
		// records java.lang.Object and the RowCallbackHandler form records void, so the return
		// string shows which overload is meant.
		ajc$tjp_107 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				948);
		// getLifeOfMatterBudgetAmounts mixes two Long ids with a primitive boolean
		// groupAmountByLawFirmOffice flag. Its type and name strings each split into three
		// entries, matched by position.
		ajc$tjp_108 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLifeOfMatterBudgetAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:boolean",
						"budgetFiscalYearId:lawFirmOfficeId:groupAmountByLawFirmOffice", "", "java.util.List"),
				946);
		// RowCallbackHandler variant of query. The third parameter is named rch and the return
		// string is void, because this overload yields no value from the call itself.
		ajc$tjp_109 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				968);
		ajc$tjp_11 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO:com.lorvoto.shared.security.SecurityContext",
						"budgetCreationDTO:context", "", "java.lang.Long"),
				158);
		// getBudgetCharges takes three Long ids followed by a primitive boolean
		// isLifeOfMatterSpentReport, four entries in each split string, and returns List.
		ajc$tjp_110 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCharges", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:boolean",
						"budgetId:budgetFiscalYearId:vendorEntityId:isLifeOfMatterSpentReport", "", "java.util.List"),
				966);
		// Every call descriptor names ReadWriteJdbcTemplate as declaring type and
		// DataAccessException as its sole declared exception, except the batchUpdate descriptors,
		// whose exception string is empty.
		ajc$tjp_111 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				998);
		// updateLifeOfMatterBudgetAmount takes a java.math.BigDecimal amount and returns
		// LifeOfMatterBudgetAmountDTO. Types outside java.lang, such as this DTO, are written here
		// with their full package name.
		ajc$tjp_112 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLifeOfMatterBudgetAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:lifeOfMatterBudgetAmount:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				996);
		ajc$tjp_113 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1018);
		// isBudgetSpendingReportAvailable(Long budgetFiscalYearId, Long lawFirmOfficeId) returns a
		// primitive boolean and declares nothing.
		ajc$tjp_114 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetSpendingReportAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:lawFirmOfficeId", "", "boolean"),
				1017);
		ajc$tjp_115 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1027);
		// hasMatters(Long budgetId, SecurityContext securityContext) is public and returns a
		// primitive boolean.
		ajc$tjp_116 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hasMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "boolean"),
				1026);
		ajc$tjp_117 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1037);
		// getBudgetTemplateCodes has one parameter, so its type string holds no colon and yields
		// the single entry budgetTemplateId.
		ajc$tjp_118 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateCodes",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				1035);
		ajc$tjp_119 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1052);
		ajc$tjp_12 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				192);
		// updateBudgetDetailOriginal takes three Long ids and is recorded as returning
		// java.util.Optional, with no element type in the descriptor.
		ajc$tjp_120 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetDetailOriginal",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEntityFiscalYearPeriodEventId:budgetEntityFiscalYearPeriodId:budgetEntityPdDetailId", "",
						"java.util.Optional"),
				1050);
		ajc$tjp_121 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1069);
		// Public one-argument getBillingCodeList(Long anchorId). ajc$tjp_66 records a protected
		// two-argument method of the same name; the differing modifiers and type strings keep the
		// two descriptors distinct.
		ajc$tjp_122 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBillingCodeList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"anchorId", "", "java.util.List"),
				1067);
		ajc$tjp_123 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1087);
		// deleteBudget(Long budgetId), public, void and with no declared exceptions.
		ajc$tjp_124 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "void"),
				1086);
		ajc$tjp_125 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1098);
		// updateBudgetEntityPeriodDetailAmount takes a BigDecimal currentAmount between two Long
		// ids, budgetEntityFiscalYearPeriodDetailId and budgetEntityFiscalYearEventId, and returns
		// void.
		ajc$tjp_126 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityPeriodDetailAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:java.lang.Long",
						"budgetEntityFiscalYearPeriodDetailId:currentAmount:budgetEntityFiscalYearEventId", "",
						"void"),
				1093);
		ajc$tjp_127 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1114);
		// updateOriginalBudgetAmount records its parameter names exactly as written, including the
		// shortened budgetEntFyPeriodEventId and budgetEntityFyPeriodId. Names in a descriptor are
		// descriptive text alongside the types.
		ajc$tjp_128 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateOriginalBudgetAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEntFyPeriodEventId:budgetEntityFyPeriodId:budgetEntityPdDetailId", "", "java.lang.Long"),
				1113);
		// Private helper getBudgetTemplateDTO. Modifiers "2" means private, its only parameter is
		// a java.sql.ResultSet named resultSet, and it declares java.sql.SQLException while
		// returning BudgetTemplateDTO.
		ajc$tjp_129 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getBudgetTemplateDTO", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet",
						"resultSet", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				1122);
		ajc$tjp_13 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "createBudgetFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.Date:java.util.Date:com.lorvoto.shared.security.SecurityContext",
						"budgetId:startDate:endDate:context", "", "java.lang.Long"),
				191);
		ajc$tjp_130 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1161);
		// updateLifeOfMatterAmount(Long budgetEntityFiscalYearId) is public and void.
		ajc$tjp_131 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLifeOfMatterAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "void"),
				1160);
		ajc$tjp_132 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1171);
		// getEntityId(Long matterFsVendorId) returns a boxed Long.
		ajc$tjp_133 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEntityId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterFsVendorId", "", "java.lang.Long"),
				1170);
		ajc$tjp_134 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1187);
		// Six-parameter updateBudgetEntityFiscalYearEvent returning void. The five-parameter
		// overload in ajc$tjp_147 takes a BudgetStatus where this one takes a String statusId, and
		// returns Long, so overloads here can differ in return type as well.
		ajc$tjp_135 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:eventType:statusId:eventComment:budgetEntityFiscalYearEventId:securityContext",
						"", "void"),
				1185);
		ajc$tjp_136 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1205);
		// getBudgetEntityFiscalYearActionDetails takes two raw java.util.List parameters,
		// budgetFiscalYearIds and budgetEntityFiscalYearIds; element types do not appear in the
		// type string.
		ajc$tjp_137 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearActionDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.util.List",
						"budgetFiscalYearIds:budgetEntityFiscalYearIds", "", "java.util.List"),
				1201);
		ajc$tjp_138 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1241);
		// updateBudgetEntityFiscalYearPeriodComment combines a String comment with an
		// ObjectNoteType from the common note package and a SecurityContext, four parameters in
		// all.
		ajc$tjp_139 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearPeriodComment",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:com.lorvoto.shared.modules.common.note.ObjectNoteType:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalPeriodId:comment:commentType:securityContext", "", "void"),
				1239);
		ajc$tjp_14 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				210);
		ajc$tjp_140 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1254);
		// isLeadLawfirmForBudget(Long budgetId, Long userId) returns a primitive boolean.
		ajc$tjp_141 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isLeadLawfirmForBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:userId", "", "boolean"),
				1253);
		ajc$tjp_142 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1261);
		// getBudgetEntityFiscalYear(Long budgetEntityFiscalYearId) returns
		// BudgetEntityFiscalYearDTO, named with its full package.
		ajc$tjp_143 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				1259);
		ajc$tjp_144 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1284);
		// queueBudgetAggregateEvent takes a raw java.util.Set of budgetIds. The only other
		// descriptor here with a Set parameter is updateTimekeeperBudgetDetail.
		ajc$tjp_145 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "queueBudgetAggregateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Set",
						"budgetIds", "", "void"),
				1283);
		ajc$tjp_146 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1294);
		// Five-parameter updateBudgetEntityFiscalYearEvent, taking a BudgetStatus enum and a Long
		// userId and returning Long.
		ajc$tjp_147 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:java.lang.Long",
						"budgetEntityFiscalYearId:eventType:budgetStatus:eventComment:userId", "", "java.lang.Long"),
				1291);
		ajc$tjp_148 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1313);
		// clearBudgetEntityPeriodAmounts(Long budgetFiscalYearId, Long vendorId), public and void.
		ajc$tjp_149 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearBudgetEntityPeriodAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:vendorId", "", "void"),
				1312);
		ajc$tjp_15 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:boolean:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetFiscalYearId:matterFsVendorId:budgetStatus:assumptions:isRemovedFromBudget:securityContext",
						"", "java.lang.Long"),
				208);
		ajc$tjp_150 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1319);
		// getLifeOfMatterOriginalAndCurrentAmount returns the same LifeOfMatterBudgetAmountDTO
		// type as updateLifeOfMatterBudgetAmount, but takes a SecurityContext instead of an
		// amount.
		ajc$tjp_151 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLifeOfMatterOriginalAndCurrentAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1318);
		ajc$tjp_152 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1337);
		// getBudgetEntityFiscalYearPeriodDTO takes a List of budgetEntityFiscalYearPeriodIds and
		// returns a List.
		ajc$tjp_153 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List",
						"budgetEntityFiscalYearPeriodIds", "", "java.util.List"),
				1334);
		ajc$tjp_154 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1354);
		// updateAssumptionsAndTimeFrames(Long budgetEntityFiscalYearEventId, BudgetPeriodAmountDTO
		// budgetPeriodAmountDTO) is void.
		ajc$tjp_155 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateAssumptionsAndTimeFrames",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO",
						"budgetEntityFiscalYearEventId:budgetPeriodAmountDTO", "", "void"),
				1353);
		ajc$tjp_156 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1371);
		// removeLawfirmOffice takes six parameters and returns a primitive int. Splitting both
		// strings and reading them position by position pairs List with matterFsVendorIds, the
		// first three Longs with budgetFiscalYearId and userId, and boolean with
		// markRemovedOnBudget, followed by two more Longs.
		ajc$tjp_157 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeLawfirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long:java.lang.Long:boolean:java.lang.Long:java.lang.Long",
						"matterFsVendorIds:budgetFiscalYearId:userId:markRemovedOnBudget:budgetEntityFiscalYearId:budgetId",
						"", "int"),
				1368);
		ajc$tjp_158 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1387);
		// getBudgetEntityFiscalYearIdList(Long budgetId) returns List.
		ajc$tjp_159 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearIdList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				1386);
		ajc$tjp_16 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				227);
		ajc$tjp_160 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1394);
		// getBudgetEntityFiscalYearIdsByFiscalYearId and getBudgetEntityFiscalYearPeriodIds both
		// take a single Long budgetFiscalYearId and return List, so only their names and location
		// values differ.
		ajc$tjp_161 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearIdsByFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				1393);
		ajc$tjp_162 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1401);
		ajc$tjp_163 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				1400);
		ajc$tjp_164 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1408);
		// updateLawFirmOfficeAddedToBudgetEvent(Long, BudgetStatus, SecurityContext) is void.
		ajc$tjp_165 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLawFirmOfficeAddedToBudgetEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetStatus:securityContext", "", "void"),
				1407);
		ajc$tjp_166 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1416);
		// getCustomCodeBudgetSummaryList(Long budgetFiscalYearId, List lawFirmOfficeIds) returns
		// List.
		ajc$tjp_167 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCustomCodeBudgetSummaryList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetFiscalYearId:lawFirmOfficeIds", "", "java.util.List"),
				1415);
		ajc$tjp_168 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1435);
		// updateMyBudgets ends with a primitive boolean addRemoveIndicator after the Long budgetId
		// and the SecurityContext.
		ajc$tjp_169 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateMyBudgets", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean",
						"budgetId:securityContext:addRemoveIndicator", "", "void"),
				1434);
		ajc$tjp_17 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:com.lorvoto.shared.modules.budget.enums.BudgetStatus:int:java.lang.Long",
						"budgetEntityFyPeriodId:budgetEntityFiscalYearId:startDate:endDate:budgetStatus:periodNumber:userId",
						"", "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO"),
				224);
		ajc$tjp_170 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1443);
		// isMyBudget(Long budgetId, SecurityContext securityContext) returns a primitive boolean.
		ajc$tjp_171 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMyBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "boolean"),
				1442);
		ajc$tjp_172 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1451);
		// isValidBudgetEntityFiscalYearAvailable and isValidBudgetFiscalYearAvailable share the
		// signature (Long budgetId) returning boolean, so only their names and location values
		// differ.
		ajc$tjp_173 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isValidBudgetEntityFiscalYearAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				1450);
		ajc$tjp_174 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1457);
		ajc$tjp_175 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isValidBudgetFiscalYearAvailable",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				1456);
		ajc$tjp_176 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1465);
		// getMatterIdByBudgetId(Long budgetId) returns a boxed Long.
		ajc$tjp_177 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterIdByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.lang.Long"),
				1463);
		ajc$tjp_178 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1474);
		// getBudgetAmountEditEventChangeLog(Long budgetId, Long budgetEntityFiscalYearEventId)
		// returns List.
		ajc$tjp_179 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetAmountEditEventChangeLog",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:budgetEntityFiscalYearEventId", "", "java.util.List"),
				1473);
		ajc$tjp_18 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				249);
		ajc$tjp_180 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1482);
		// getBudgetEventHistoryByClientDivision has the widest execution signature, eight
		// parameters. Splitting both strings gives, in order: clientId Long, divisionId Long,
		// startDate Date, endDate Date, maxBudgetId Long, maxEventDate Date, pointerInd String and
		// maxSize int.
		ajc$tjp_181 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEventHistoryByClientDivision",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.util.Date:java.lang.Long:java.util.Date:java.lang.String:int",
						"clientId:divisionId:startDate:endDate:maxBudgetId:maxEventDate:pointerInd:maxSize", "",
						"java.util.List"),
				1481);
		// Private populateBudgetHistoryDetails(ResultSet rs, BudgetHistoryDTO budgetHistory)
		// declares SQLException and returns void.
		ajc$tjp_182 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetHistoryDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO", "rs:budgetHistory",
						"java.sql.SQLException", "void"),
				1532);
		ajc$tjp_183 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1551);
		// getBudgetTitlesOnMatter(Long matterId, Long budgetId, SecurityContext securityContext)
		// returns List.
		ajc$tjp_184 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTitlesOnMatter", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:budgetId:securityContext", "", "java.util.List"),
				1550);
		ajc$tjp_185 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1560);
		// getPrimaryBudgetOfLawFirmOffice(Long matterFsVendorId) returns BasicBudgetInfoDTO.
		ajc$tjp_186 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryBudgetOfLawFirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterFsVendorId", "",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1558);
		ajc$tjp_187 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1574);
		// isPrimaryBudgetExistsOnMatter has two overloads. This one adds a BudgetType between
		// matterId and securityContext, while ajc$tjp_190 takes only matterId and securityContext;
		// both return boolean.
		ajc$tjp_188 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isPrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetType:com.lorvoto.shared.security.SecurityContext",
						"matterId:budgetType:securityContext", "", "boolean"),
				1573);
		ajc$tjp_189 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1583);
		ajc$tjp_19 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateKeyMatterAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.String",
						"budgetEntityFiscalYearEventId:budgetEntityFiscalYearId:keyMatterAssumptions:moreKeyMatterAssumptions",
						"", "void"),
				247);
		ajc$tjp_190 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isPrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "boolean"),
				1582);
		ajc$tjp_191 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1591);
		// isMultiplePrimaryBudgetExistsOnMatter(Long matterId, Long clientId) returns boolean.
		ajc$tjp_192 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMultiplePrimaryBudgetExistsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:clientId", "", "boolean"),
				1590);
		ajc$tjp_193 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1599);
		ajc$tjp_194 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryLawFirmBudgets",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				1598);
		ajc$tjp_195 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1611);
		// getLawFirmOfficeListByBudgetId ends with a primitive boolean
		// considerDeletedLawFirmOffices after budgetId and securityContext.
		ajc$tjp_196 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeListByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean",
						"budgetId:securityContext:considerDeletedLawFirmOffices", "", "java.util.List"),
				1610);
		ajc$tjp_197 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1620);
		// saveBudgetLawFirmOffices(Long budgetId, List lawFirmOfficeIds, Long clientId) is void.
		ajc$tjp_198 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "saveBudgetLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long",
						"budgetId:lawFirmOfficeIds:clientId", "", "void"),
				1618);
		ajc$tjp_199 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1629);
		ajc$tjp_2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				87);
		ajc$tjp_20 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				258);
		// getBudgetConfiguredLawFirmOffices(Long budgetId, Long clientId) returns List.
		ajc$tjp_200 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetConfiguredLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.util.List"),
				1628);
		ajc$tjp_201 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1645);
		// getMultiMatterBudgetLawFirmOffices takes only a Long clientId and returns List.
		ajc$tjp_202 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetLawFirmOffices",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				1644);
		ajc$tjp_203 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1660);
		// getBudgetIdForInvoice(Long invoiceId) returns java.util.Optional, while
		// getBudgetIdsForInvoice in ajc$tjp_221 takes a legalBillId and returns List.
		ajc$tjp_204 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdForInvoice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"invoiceId", "", "java.util.Optional"),
				1658);
		ajc$tjp_205 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1670);
		ajc$tjp_206 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFirstPrimaryBudgetOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.Optional"),
				1668);
		ajc$tjp_207 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				1687);
		// getFirstPrimaryOrFirstSecondaryBudget is protected ("4") and returns Optional, like the
		// public getFirstPrimaryBudgetOnMatter of ajc$tjp_206.
		ajc$tjp_208 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getFirstPrimaryOrFirstSecondaryBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.Optional"),
				1686);
		// Private getBudgetDTO takes Long matterId before ResultSet rs, declares SQLException and
		// returns Optional.
		ajc$tjp_209 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "getBudgetDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"matterId:rs", "java.sql.SQLException", "java.util.Optional"),
				1698);
		ajc$tjp_21 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityPeriodDetail",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long:java.math.BigDecimal:java.lang.Long",
						"budgetEntityPdDetailId:budgetEntityFyPeriodId:detailType:budgetCodeDetailId:amount:userId",
						"", "java.lang.Long"),
				256);
		ajc$tjp_210 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1726);
		// getPrimaryBudgetSpend is the only execution descriptor here whose parameter list
		// contains java.util.Optional, for lawFirmOfficeId. It has five parameters and also
		// returns Optional.
		ajc$tjp_211 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPrimaryBudgetSpend",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.Optional:java.lang.Long:java.lang.Long",
						"securityContext:matterId:lawFirmOfficeId:primaryBudgetId:budgetFiscalYearId", "",
						"java.util.Optional"),
				1723);
		ajc$tjp_212 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1747);
		// getLawFirmBudgetSpend(Long matterId, Long lawFirmOfficeId, Long budgetFiscalYearId)
		// returns List.
		ajc$tjp_213 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmBudgetSpend",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"matterId:lawFirmOfficeId:budgetFiscalYearId", "", "java.util.List"),
				1745);
		ajc$tjp_214 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1760);
		// getSecondaryBudgetCountOnMatter and getSingleMatterBudgetCount return a boxed
		// java.lang.Integer, whereas getMatterBudgetsCount in ajc$tjp_62 returns a primitive int.
		ajc$tjp_215 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSecondaryBudgetCountOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.lang.Integer"),
				1759);
		ajc$tjp_216 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1768);
		ajc$tjp_217 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSingleMatterBudgetCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.lang.Integer"),
				1767);
		ajc$tjp_218 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1781);
		// getMatterBudgetList(Long matterId) returns List.
		ajc$tjp_219 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterBudgetList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				1779);
		ajc$tjp_22 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				270);
		ajc$tjp_220 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				1794);
		// getBudgetIdsForInvoice names its single Long parameter legalBillId.
		ajc$tjp_221 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForInvoice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"legalBillId", "", "java.util.List"),
				1792);
		ajc$tjp_222 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1802);
		// getBudgetIdsForLawFirmOffice(Long matterId, Long lawFirmOfficeId) returns List.
		ajc$tjp_223 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForLawFirmOffice",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:lawFirmOfficeId", "", "java.util.List"),
				1801);
		ajc$tjp_224 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1810);
		// getBudgetIdsForBudgetThresholdEmails(Long legalBillId) has the same parameter and return
		// shape as getBudgetIdsForInvoice.
		ajc$tjp_225 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetIdsForBudgetThresholdEmails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"legalBillId", "", "java.util.List"),
				1809);
		ajc$tjp_226 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1819);
		// getBudgetEntityFiscalYearEvents(Long budgetEntityFiscalYearId) returns List.
		ajc$tjp_227 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearEvents",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.util.List"),
				1818);
		ajc$tjp_228 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1832);
		// getBudgetTimekeeperAmountList(Long budgetFiscalYearId, Long matterId, Long
		// lawFirmOfficeId) returns List.
		ajc$tjp_229 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:matterId:lawFirmOfficeId", "", "java.util.List"),
				1831);
		ajc$tjp_23 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getMatterVendorParticipants",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.util.List"),
				269);
		ajc$tjp_230 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1849);
		// getBudgetTemplateHistory(Long budgetTemplateId) returns List.
		ajc$tjp_231 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateHistory",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				1848);
		ajc$tjp_232 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1872);
		// Four-parameter getBudgetTimekeeperList ending in a BudgetTimekeeperSource enum.
		// ajc$tjp_265 records a three-parameter overload that takes a SecurityContext instead.
		ajc$tjp_233 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetTimekeeperSource",
						"matterId:lawFirmOfficeId:budgetFiscalYearId:budgetTimekeeperSource", "", "java.util.List"),
				1870);
		// queryForObject with a Class requiredType, the same signature string as ajc$tjp_57 and
		// ajc$tjp_61.
		ajc$tjp_234 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1889);
		// isDefaultBudgetTemplateExist(Long entityId, Long budgetTemplateId) returns boolean.
		ajc$tjp_235 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isDefaultBudgetTemplateExist",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"entityId:budgetTemplateId", "", "boolean"),
				1888);
		// batchUpdate uses JVM array names:
		// "[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;" is SqlParameterSource[]
		// and the return "[I" is int[]. Its exception string is empty, so unlike query and update
		// no DataAccessException is declared.
		ajc$tjp_236 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1912);
		// updateBudgetTimekeepers(UpdateBudgetTimekeepersDTO, Long budgetEntityFiscalYearEventId,
		// SecurityContext) is void.
		ajc$tjp_237 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTimekeepers",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTimekeepersDTO:budgetEntityFiscalYearEventId:securityContext", "", "void"),
				1895);
		ajc$tjp_238 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1933);
		// updateBudgetTimekeeperAmounts takes a List of timekeeperAmounts, then four Long ids and
		// a SecurityContext, six parameters in all.
		ajc$tjp_239 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTimekeeperAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"timekeeperAmounts:matterId:budgetFiscalYearId:lawFirmOfficeId:budgetEntityFiscalYearEventId:securityContext",
						"", "void"),
				1917);
		ajc$tjp_24 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				293);
		ajc$tjp_240 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1950);
		// removeBudgetTimekeepers has exactly the parameter list of updateBudgetTimekeepers.
		ajc$tjp_241 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeBudgetTimekeepers",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTimekeepersDTO:budgetEntityFiscalYearEventId:securityContext", "", "void"),
				1938);
		ajc$tjp_242 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				1969);
		// updateBudgetTemplatePeriodAmounts(UpdateBudgetTemplateAmountDTO, Long
		// budgetTemplateEventId, SecurityContext) is void.
		ajc$tjp_243 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplatePeriodAmounts",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"updateBudgetTemplateAmountDTO:budgetTemplateEventId:securityContext", "", "void"),
				1955);
		ajc$tjp_244 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				1975);
		// getBudgetPeriodDetails(Long budgetId, Long budgetFiscalYearId) returns List.
		ajc$tjp_245 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetPeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId", "", "java.util.List"),
				1974);
		ajc$tjp_246 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1988);
		// resetAllBudgetTemplatesAmount(Long clientId, Long userId) and
		// removeBudgetTemplateAmount(Long budgetTemplateId, Long clientId) are both void methods
		// taking two Longs.
		ajc$tjp_247 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resetAllBudgetTemplatesAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"clientId:userId", "", "void"),
				1987);
		ajc$tjp_248 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				1994);
		ajc$tjp_249 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeBudgetTemplateAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetTemplateId:clientId", "", "void"),
				1993);
		ajc$tjp_25 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"budgetId:budgetStatusId", "", "void"),
				292);
		ajc$tjp_250 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				1999);
		// updateBudgetTemplateLifeOfMatterAmount(Long, BigDecimal amount, SecurityContext) returns
		// BudgetTemplateDTO.
		ajc$tjp_251 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateLifeOfMatterAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext",
						"budgetTemplateId:amount:securityContext", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				1998);
		ajc$tjp_252 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2014);
		// updateBudgetTemplateStatus takes a SystemStatus from com.lorvoto.shared.enums, a different
		// package from the budget enums used elsewhere.
		ajc$tjp_253 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.enums.SystemStatus",
						"budgetTemplateId:budgetTemplateStatus", "", "void"),
				2013);
		ajc$tjp_254 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2021);
		// updateBudgetTemplateEvent puts String statusId before EventType eventType, the reverse
		// of the updateBudgetEvent order, and returns Long.
		ajc$tjp_255 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetTemplateId:statusId:eventType:eventComment:securityContext", "", "java.lang.Long"),
				2019);
		ajc$tjp_256 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2038);
		// updateBudgetPeriodLevelAssumptions(Long, String budgetPeriodAssumptions, String
		// eventComment, SecurityContext) is void.
		ajc$tjp_257 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetPeriodLevelAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearPeriodId:budgetPeriodAssumptions:eventComment:securityContext", "",
						"void"),
				2036);
		ajc$tjp_258 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "batchUpdate", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:[Lorg.springframework.jdbc.core.namedparam.SqlParameterSource;",
						"sql:batchArgs", "", "[I"),
				2053);
		// updateTimekeeperBudgetDetail(Long, Set budgetEntityFiscalYearPeriodDetailIds) is void.
		ajc$tjp_259 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateTimekeeperBudgetDetail",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.Set",
						"budgetEntityFiscalYearEventId:budgetEntityFiscalYearPeriodDetailIds", "", "void"),
				2046);
		ajc$tjp_26 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				304);
		ajc$tjp_260 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2060);
		// getBudgetAmountEnteredByUserMap(Long) returns a raw java.util.Map.
		ajc$tjp_261 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetAmountEnteredByUserMap",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.util.Map"),
				2058);
		ajc$tjp_262 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2070);
		// getBudgetEntityFiscalYearPeriodDetails(Long budgetEntityFiscalYearPeriodId) returns
		// List.
		ajc$tjp_263 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearPeriodId", "", "java.util.List"),
				2069);
		ajc$tjp_264 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2084);
		// Three-parameter getBudgetTimekeeperList overload: budgetFiscalYearId, lawFirmOfficeId
		// and securityContext.
		ajc$tjp_265 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTimekeeperList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetFiscalYearId:lawFirmOfficeId:securityContext", "", "java.util.List"),
				2083);
		ajc$tjp_266 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2104);
		// getKeyMatterAssumptions(Long) returns java.lang.String.
		ajc$tjp_267 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getKeyMatterAssumptions",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetEntityFiscalYearId", "", "java.lang.String"),
				2103);
		ajc$tjp_268 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2111);
		// getLawFirmOfficeByEntityFiscalYearId returns EntityDTO from
		// com.lorvoto.shared.modules.common.entity.dto.
		ajc$tjp_269 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeByEntityFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:securityContext", "",
						"com.lorvoto.shared.modules.common.entity.dto.EntityDTO"),
				2110);
		ajc$tjp_27 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetByBudgetId", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long",
						"securityContext:budgetId", "", "com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				302);
		// The only query descriptor without a SqlParameterSource: two parameters, sql and
		// rowMapper, returning List.
		ajc$tjp_270 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.RowMapper",
						"sql:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2124);
		// getTimekeeperLevelForExport has no parameters, so the type, name and exception strings
		// are all empty, which gives an empty parameter list.
		ajc$tjp_271 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTimekeeperLevelForExport",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"", "", "", "java.util.List"),
				2123);
		ajc$tjp_272 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2132);
		// getLawFirmBudgetIdsOnMatter is protected and takes matterId, primaryBudgetId and
		// lawFirmOfficeId.
		ajc$tjp_273 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getLawFirmBudgetIdsOnMatter",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"matterId:primaryBudgetId:lawFirmOfficeId", "", "java.util.List"),
				2131);
		ajc$tjp_274 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2144);
		// addBudgetApprovalHistoryRecord(Long, Long, SecurityContext) is void.
		ajc$tjp_275 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addBudgetApprovalHistoryRecord",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearId:budgetFiscalYearId:securityContext", "", "void"),
				2143);
		ajc$tjp_276 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2152);
		// getBudgetApprovalHistory(Long budgetId, Long budgetFiscalYearId, Long entityId) returns
		// List.
		ajc$tjp_277 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetApprovalHistory",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:entityId", "", "java.util.List"),
				2151);
		ajc$tjp_278 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2172);
		// removeWithdrawnLawFirmFromBudget(Long matterFsVendorId, Long budgetFiscalYearId) is
		// void.
		ajc$tjp_279 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeWithdrawnLawFirmFromBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterFsVendorId:budgetFiscalYearId", "", "void"),
				2171);
		ajc$tjp_28 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				357);
		ajc$tjp_280 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2177);
		// getBudgetCriteriaList(Long clientId) returns List.
		ajc$tjp_281 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCriteriaList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				2176);
		ajc$tjp_282 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2188);
		// updateBudgetMatterActualAndAggregateAmount(Long budgetId, Long clientId) is void.
		ajc$tjp_283 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetMatterActualAndAggregateAmount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "void"),
				2187);
		ajc$tjp_284 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2202);
		// addRemoveBudgetMatters(Long budgetId, Long clientId, List matterIds) returns
		// BudgetMatterLimitDTO.
		ajc$tjp_285 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addRemoveBudgetMatters",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.List",
						"budgetId:clientId:matterIds", "",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO"),
				2199);
		ajc$tjp_286 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2218);
		// queueMatterForBudgetAggregation(List matterIds, Long clientId) is void.
		ajc$tjp_287 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "queueMatterForBudgetAggregation",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "void"),
				2217);
		ajc$tjp_288 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				2225);
		// getMattersForBudgetAggregation, like getTimekeeperLevelForExport, has no parameters and
		// returns List.
		ajc$tjp_289 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMattersForBudgetAggregation",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"", "", "", "java.util.List"),
				2223);
		ajc$tjp_29 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetBasicDetailByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long",
						"securityContext:budgetId", "", "com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				355);
		ajc$tjp_290 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2239);
		// clearBudgetAggregationQueue takes a single java.util.Date queueDate.
		ajc$tjp_291 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearBudgetAggregationQueue",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Date",
						"queueDate", "", "void"),
				2238);
		ajc$tjp_292 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2244);
		// updateBudgetCriteria(Long budgetId, Long clientId, String criteria, Long rootMatterId)
		// is void.
		ajc$tjp_293 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetCriteria",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String:java.lang.Long",
						"budgetId:clientId:criteria:rootMatterId", "", "void"),
				2243);
		ajc$tjp_294 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2253);
		// isAutomateMultiMatterBudget(Long budgetId) returns boolean.
		ajc$tjp_295 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isAutomateMultiMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2251);
		ajc$tjp_296 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2263);
		// getBudgetCriteriaQueryString(Long budgetId, Long clientId) returns String.
		ajc$tjp_297 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetCriteriaQueryString",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.String"),
				2261);
		ajc$tjp_298 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2272);
		// getExistingMatterIdsOnMultiMatterBudget(Long budgetId) returns List.
		ajc$tjp_299 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getExistingMatterIdsOnMultiMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				2271);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
						"budgetId:matterIds:context", "", "void"),
				86);
		ajc$tjp_30 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				383);
		ajc$tjp_300 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2278);
		// reopenBudget(Long budgetId, Long clientId, Long userId) is void.
		ajc$tjp_301 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "reopenBudget", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:clientId:userId", "", "void"),
				2277);
		ajc$tjp_302 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2285);
		// getAutomatedMultiMatterBudgetCount(Long clientId) returns a boxed Integer.
		ajc$tjp_303 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getAutomatedMultiMatterBudgetCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.lang.Integer"),
				2283);
		ajc$tjp_304 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2297);
		// isMatterLimitReachedEventPresent(Long budgetId) returns boolean.
		ajc$tjp_305 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isMatterLimitReachedEventPresent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2295);
		ajc$tjp_306 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2308);
		// getManualMultiMatterBudgetIdsByMatterIds(List matterIds, Long clientId) returns List.
		ajc$tjp_307 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getManualMultiMatterBudgetIdsByMatterIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "java.util.List"),
				2307);
		ajc$tjp_308 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2316);
		// getMultiMatterBudgetMatterCount(Long budgetId, Long clientId) returns a boxed Integer.
		ajc$tjp_309 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetMatterCount",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.Integer"),
				2314);
		ajc$tjp_31 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplatePeriodDetailList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.String",
						"budgetTemplateId:billingCodeId:detailType", "", "java.util.List"),
				382);
		ajc$tjp_310 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2326);
		// isRelatedMatterBudget(Long budgetId, Long clientId) returns boolean.
		ajc$tjp_311 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRelatedMatterBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO", "java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "boolean"),
				2324);
		ajc$tjp_312 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2336);
		// getBudgetTypeById returns the BudgetType enum from the budget enums package.
		ajc$tjp_313 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTypeById",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "",
						"com.lorvoto.shared.modules.budget.enums.BudgetType"),
				2334);
		ajc$tjp_314 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2346);
		// isRelatedMatterBudgetExists(Long rootMatterId, Long clientId) returns boolean.
		ajc$tjp_315 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRelatedMatterBudgetExists",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"rootMatterId:clientId", "", "boolean"),
				2344);
		ajc$tjp_316 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2358);
		// getRelatedMatterBudgetId(Long matterId, Long clientId) returns Long.
		ajc$tjp_317 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedMatterBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"matterId:clientId", "", "java.lang.Long"),
				2356);
		ajc$tjp_318 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2367);
		// getMultiMatterBudgetActualSpendList ends with a primitive boolean
		// includeSubmittedUnapprovedInvoices.
		ajc$tjp_319 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMultiMatterBudgetActualSpendList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:boolean",
						"budgetId:clientId:includeSubmittedUnapprovedInvoices", "", "java.util.List"),
				2366);
		ajc$tjp_32 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				391);
		ajc$tjp_320 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2382);
		// getRelatedBudgetMatterIds(Long rootMatterId, Long clientId) returns List.
		ajc$tjp_321 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedBudgetMatterIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"rootMatterId:clientId", "", "java.util.List"),
				2381);
		ajc$tjp_322 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2389);
		// getRelatedBudgetRootMatterId(Long budgetId, Long clientId) returns Long.
		ajc$tjp_323 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRelatedBudgetRootMatterId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "java.lang.Long"),
				2387);
		ajc$tjp_324 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2398);
		// getLawFirmOfficeMultiMatterBudgetEnforceList(Long matterId, String ruleName, Long
		// clientId) returns List.
		ajc$tjp_325 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeMultiMatterBudgetEnforceList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.Long",
						"matterId:ruleName:clientId", "", "java.util.List"),
				2397);
		ajc$tjp_326 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2412);
		// getBudgetId(String budgetGuid, Long clientId) takes a String guid, as does
		// getBudgetFiscalYearId with its fiscalYearGuid.
		ajc$tjp_327 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.String:java.lang.Long",
						"budgetGuid:clientId", "", "java.lang.Long"),
				2410);
		ajc$tjp_328 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2424);
		// getBudgetFiscalYearId(Long budgetId, String fiscalYearGuid, Long clientId) returns Long.
		ajc$tjp_329 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String:java.lang.Long",
						"budgetId:fiscalYearGuid:clientId", "", "java.lang.Long"),
				2422);
		ajc$tjp_33 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateCodeList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "java.util.List"),
				390);
		ajc$tjp_330 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2436);
		// updateBudgetAggregate(Long budgetId, Long clientId) is void.
		ajc$tjp_331 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetAggregate",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetId:clientId", "", "void"),
				2435);
		ajc$tjp_332 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2441);
		// getBudgetTemplateListForMassAction(List matterIds, Long clientId) returns List.
		ajc$tjp_333 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateListForMassAction",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"matterIds:clientId", "", "java.util.List"),
				2440);
		ajc$tjp_334 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				2454);
		// updateBudgetContactChangeLog(Long budgetEventId, Long oldBudgetContactId, Long
		// newBudgetContactId) is void.
		ajc$tjp_335 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetContactChangeLog",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetEventId:oldBudgetContactId:newBudgetContactId", "", "void"),
				2453);
		ajc$tjp_336 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2468);
		// logBudgetContactUpdateEvent(Long, EventType, String statusId, SecurityContext) returns
		// Long.
		ajc$tjp_337 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "logBudgetContactUpdateEvent",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:com.lorvoto.shared.security.SecurityContext",
						"budgetId:eventType:statusId:securityContext", "", "java.lang.Long"),
				2467);
		ajc$tjp_338 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2480);
		// getLawFirmOfficeIdsByBudgetFiscalYear(Long budgetFiscalYearId, Long clientId) returns
		// List.
		ajc$tjp_339 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLawFirmOfficeIdsByBudgetFiscalYear",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:clientId", "", "java.util.List"),
				2479);
		ajc$tjp_34 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetTemplatePeriodDetails",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO",
						"rs:periodDetail", "java.sql.SQLException", "void"),
				413);
		ajc$tjp_340 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2489);
		// getBudgetByFiscalYearId(Long budgetFiscalYearId, Long clientId) returns
		// BasicBudgetInfoDTO.
		ajc$tjp_341 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetByFiscalYearId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:clientId", "", "com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2487);
		ajc$tjp_342 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2508);
		// getHistoricalSpendBudgetIds(Long matterId, SecurityContext securityContext) returns
		// List.
		ajc$tjp_343 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHistoricalSpendBudgetIds",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"matterId:securityContext", "", "java.util.List"),
				2507);
		ajc$tjp_344 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2519);
		// getBudgetDetailsByBudgetId(Long budgetId) returns BasicBudgetInfoDTO.
		ajc$tjp_345 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetDetailsByBudgetId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2517);
		ajc$tjp_346 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				2537);
		// isThirteenPeriodFiscalStructureApplied(Long budgetId) returns boolean.
		ajc$tjp_347 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isThirteenPeriodFiscalStructureApplied",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "boolean"),
				2536);
		ajc$tjp_348 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				2543);
		// getBudgetsWithFiscalStructure(Long clientId) returns List.
		ajc$tjp_349 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetsWithFiscalStructure",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				2542);
		ajc$tjp_35 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				425);
		// The lambda$ members get execution descriptors too. Modifiers "1002" is hexadecimal
		// 0x1002: private (0x2) plus the 0x1000 bit. The (ResultSet rs, int rowNum) parameters and
		// SQLException match RowMapper.mapRow, here producing BudgetTemplatePeriodDetailDTO.
		ajc$tjp_350 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$0", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO"),
				397);
		ajc$tjp_351 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$1", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO"),
				403);
		ajc$tjp_352 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$2", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				714);
		ajc$tjp_353 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$3", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetHistoryDTO"),
				1496);
		ajc$tjp_354 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$4", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEventChangeLogDTO"),
				1502);
		// Modifiers "100a" is 0x100a: private (0x2), static (0x8) and the 0x1000 bit. lambda$5 is
		// therefore recorded as static, while lambda$0 to lambda$4, marked "1002", are not.
		ajc$tjp_355 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEventHistoryDTO"),
				1513);
		// lambda$6 takes a leading Long, recorded as arg0 because no source name exists for it,
		// before ResultSet rs. It declares both SQLException and DataAccessException and returns
		// List, which matches the shape of ResultSetExtractor.extractData.
		ajc$tjp_356 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.List"),
				55);
		// lambda$7 has a leading Map arg0 before the RowMapper pair (rs, rowNum) and yields
		// BudgetSummaryDTO.
		ajc$tjp_357 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO"),
				122);
		// lambda$8 and lambda$9 name the row index rownum in lower case; descriptor names are
		// stored exactly as given.
		ajc$tjp_358 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException",
						"java.lang.Long"),
				188);
		ajc$tjp_359 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rownum", "java.sql.SQLException",
						"java.lang.Long"),
				200);
		ajc$tjp_36 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:boolean",
						"entityId:listAll", "", "java.util.List"),
				424);
		ajc$tjp_360 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$10", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				220);
		ajc$tjp_361 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodEventDTO"),
				238);
		ajc$tjp_362 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				265);
		// lambda$13 takes only ResultSet rs and returns List, declaring SQLException and
		// DataAccessException: the ResultSetExtractor shape with no leading values.
		ajc$tjp_363 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$13", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.List"),
				274);
		ajc$tjp_364 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$14", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				308);
		ajc$tjp_365 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$15", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetDTO"),
				361);
		ajc$tjp_366 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$16", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				428);
		ajc$tjp_367 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$17", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				457);
		ajc$tjp_368 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$18", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				467);
		// lambda$19 carries two leading values, a Map and a Long, ahead of rs and rowNum, and
		// produces BudgetCodeDTO.
		ajc$tjp_369 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$19", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.lang.Long:java.sql.ResultSet:int",
						"arg0:arg1:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO"),
				485);
		ajc$tjp_37 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				442);
		ajc$tjp_370 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$20", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				502);
		ajc$tjp_371 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$21", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				530);
		ajc$tjp_372 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$22", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				548);
		ajc$tjp_373 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$23", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				565);
		ajc$tjp_374 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$24", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.lang.Long"),
				594);
		ajc$tjp_375 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$25", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BillingCodeDTO"),
				612);
		ajc$tjp_376 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$26", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BillingCodeDTO"),
				628);
		ajc$tjp_377 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$27", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				674);
		ajc$tjp_378 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$28", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDTO"),
				692);
		ajc$tjp_379 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$29", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				710);
		ajc$tjp_38 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "deleteBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.lang.Long",
						"budgetTemplateIds:userEntityId", "", "void"),
				441);
		ajc$tjp_380 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$30", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetNoteDTO"),
				780);
		ajc$tjp_381 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$31", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				800);
		// lambda$32 returns void, takes a leading List and then ResultSet resultSet, and declares
		// only SQLException, which matches RowCallbackHandler.processRow.
		ajc$tjp_382 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$32", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:resultSet", "java.sql.SQLException", "void"),
				813);
		ajc$tjp_383 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$33", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "resultSet:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				833);
		ajc$tjp_384 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$34", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet", "arg0:resultSet", "java.sql.SQLException",
						"void"),
				868);
		ajc$tjp_385 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$35", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				894);
		ajc$tjp_386 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$36", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				953);
		ajc$tjp_387 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$37", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				974);
		ajc$tjp_388 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$38", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1004);
		ajc$tjp_389 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$39", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1022);
		ajc$tjp_39 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				454);
		ajc$tjp_390 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$40", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1031);
		ajc$tjp_391 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$41", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1041);
		ajc$tjp_392 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$42", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet", "rs",
						"java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				1059);
		ajc$tjp_393 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$43", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int",
						"arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCodeDTO"),
				1072);
		ajc$tjp_394 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$44", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1119);
		ajc$tjp_395 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$45", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1173);
		// lambda$46 takes a Map and a List before the ResultSet and returns void, another
		// RowCallbackHandler-shaped body.
		ajc$tjp_396 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$46", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.util.List:java.sql.ResultSet",
						"arg0:arg1:rs", "java.sql.SQLException", "void"),
				1209);
		ajc$tjp_397 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$47", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1256);
		ajc$tjp_398 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$48", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearDTO"),
				1264);
		ajc$tjp_399 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$49", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1302);
		ajc$tjp_4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				102);
		ajc$tjp_40 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetTemplate", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetTemplateId", "", "com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				453);
		ajc$tjp_400 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$50", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO"),
				1324);
		ajc$tjp_401 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$51", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1341);
		ajc$tjp_402 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$52", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1379);
		ajc$tjp_403 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$53", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1390);
		ajc$tjp_404 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$54", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1397);
		ajc$tjp_405 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$55", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1404);
		ajc$tjp_406 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$56", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO"),
				1420);
		ajc$tjp_407 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$57", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1447);
		ajc$tjp_408 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$58", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1453);
		ajc$tjp_409 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$59", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1459);
		ajc$tjp_41 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				464);
		ajc$tjp_410 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$60", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1467);
		ajc$tjp_411 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$61", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				1555);
		ajc$tjp_412 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$62", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1563);
		ajc$tjp_413 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$63", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1579);
		ajc$tjp_414 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$64", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1587);
		ajc$tjp_415 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$65", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				1595);
		ajc$tjp_416 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$66", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				1602);
		ajc$tjp_417 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$67", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1615);
		ajc$tjp_418 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$68", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetLawFirmOfficeDTO"),
				1637);
		ajc$tjp_419 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$69", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO"),
				1649);
		ajc$tjp_42 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBillingCode", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"billingCodeId", "", "java.util.Optional"),
				463);
		ajc$tjp_420 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$70", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1662);
		ajc$tjp_421 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$71", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1675);
		ajc$tjp_422 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$72", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException:org.springframework.dao.DataAccessException",
						"java.util.Optional"),
				1690);
		ajc$tjp_423 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$73", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.util.Optional"),
				1734);
		ajc$tjp_424 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$74", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.PrimaryBudgetSpendDTO"),
				1752);
		ajc$tjp_425 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$75", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1764);
		ajc$tjp_426 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$76", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				1772);
		ajc$tjp_427 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$77", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.sql.ResultSet",
						"arg0:arg1:rs", "java.sql.SQLException", "void"),
				1784);
		ajc$tjp_428 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$78", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.List:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				1796);
		ajc$tjp_429 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$79", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1806);
		ajc$tjp_43 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				482);
		ajc$tjp_430 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$80", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				1815);
		ajc$tjp_431 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$81", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearEventDTO"),
				1822);
		ajc$tjp_432 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$82", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				1837);
		ajc$tjp_433 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$83", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateHistoryDTO"),
				1851);
		ajc$tjp_434 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$84", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO"),
				1878);
		// lambda$85 has no ResultSet. Its last parameter, selectedTimekeeper, follows four leading
		// values, it declares no exceptions and it returns void, so it is not a JDBC callback.
		ajc$tjp_435 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$85", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
						"arg0:arg1:arg2:arg3:selectedTimekeeper", "", "void"),
				1899);
		// lambda$86 is the widest lambda: six leading values, including four Longs, then a
		// BudgetPeriodAmountDTO named timekeeperAmount.
		ajc$tjp_436 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$86", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long:java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO",
						"arg0:arg1:arg2:arg3:arg4:arg5:timekeeperAmount", "", "void"),
				1921);
		ajc$tjp_437 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$87", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.budget.dto.UpdateBudgetTimekeepersDTO:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO",
						"arg0:arg1:arg2:arg3:selectedTimekeeper", "", "void"),
				1942);
		ajc$tjp_438 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$88", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.UpdateBudgetTemplateAmountDTO:com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.util.List:com.lorvoto.shared.modules.budget.dto.BudgetTemplatePeriodDetailDTO",
						"arg0:arg1:arg2:arg3:budgetTemplateAmount", "", "void"),
				1958);
		ajc$tjp_439 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$89", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetPeriodDTO"),
				1979);
		ajc$tjp_44 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetCodes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				480);
		ajc$tjp_440 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$90", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				2005);
		ajc$tjp_441 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$91", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2033);
		// lambda$92 takes Long arg0, List arg1 and a Long budgetEntityFiscalYearPeriodDetailId,
		// returns void and declares no exceptions.
		ajc$tjp_442 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$92", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long",
						"arg0:arg1:budgetEntityFiscalYearPeriodDetailId", "", "void"),
				2049);
		// lambda$93 maps each row to a raw Map, given a leading Map arg0.
		ajc$tjp_443 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$93", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"java.util.Map"),
				2063);
		ajc$tjp_444 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$94", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.sql.ResultSet:int", "arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO"),
				2072);
		ajc$tjp_445 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$95", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTimekeeperDTO"),
				2089);
		ajc$tjp_446 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$96", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				2107);
		ajc$tjp_447 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$97", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.common.entity.dto.EntityDTO"),
				2116);
		ajc$tjp_448 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$98", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO"),
				2125);
		// lambda$99 yields a KeyValuePair from com.lorvoto.shared.modules.common for each row.
		ajc$tjp_449 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$99", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.common.KeyValuePair"),
				2136);
		ajc$tjp_45 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				499);
		ajc$tjp_450 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$100", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO"),
				2156);
		ajc$tjp_451 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$101", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetCriteriaDTO"),
				2179);
		// lambda$102 takes a BudgetMatterLimitDTO arg0 and returns the same DTO type for each row.
		ajc$tjp_452 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$102", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO:java.sql.ResultSet:int",
						"arg0:rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO"),
				2207);
		// lambda$103, marked "1002", is a non-static RowCallbackHandler-shaped body taking a
		// leading Map.
		ajc$tjp_453 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$103", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.util.Map:java.sql.ResultSet",
						"arg0:rs", "java.sql.SQLException", "void"),
				2226);
		ajc$tjp_454 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$104", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2254);
		ajc$tjp_455 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$105", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.String"),
				2264);
		ajc$tjp_456 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$106", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2274);
		ajc$tjp_457 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$107", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				2288);
		ajc$tjp_458 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$108", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2300);
		ajc$tjp_459 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$109", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2311);
		ajc$tjp_46 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getPhaseCodeType", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"billingCodeId", "", "java.util.Optional"),
				498);
		ajc$tjp_460 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$110", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Integer"),
				2317);
		ajc$tjp_461 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$111", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2327);
		ajc$tjp_462 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$112", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.enums.BudgetType"),
				2337);
		ajc$tjp_463 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$113", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2350);
		ajc$tjp_464 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$114", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2360);
		ajc$tjp_465 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$115", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO"),
				2371);
		ajc$tjp_466 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$116", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2384);
		ajc$tjp_467 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$117", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2391);
		ajc$tjp_468 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$118", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.LawFirmOfficeBudgetEnforceDTO"),
				2401);
		ajc$tjp_469 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$119", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2416);
		ajc$tjp_47 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				511);
		ajc$tjp_470 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$120", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2429);
		ajc$tjp_471 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$121", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO"),
				2445);
		ajc$tjp_472 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$122", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2476);
		ajc$tjp_473 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$123", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2483);
		ajc$tjp_474 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$124", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2495);
		ajc$tjp_475 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1002", "lambda$125", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Long"),
				2513);
		ajc$tjp_476 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$126", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BasicBudgetInfoDTO"),
				2524);
		ajc$tjp_477 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$127", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"java.lang.Boolean"),
				2539);
		// lambda$128 maps rows to BudgetFiscalStructureDTO and has the highest lambda index.
		ajc$tjp_478 = factory.makeSJP("method-execution",
				factory.makeMethodSig("100a", "lambda$128", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet:int", "rs:rowNum", "java.sql.SQLException",
						"com.lorvoto.shared.modules.budget.dto.BudgetFiscalStructureDTO"),
				2545);
		ajc$tjp_48 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.Long",
						"budgetEntityFiscalYearId:budgetStatus:userId", "", "void"),
				510);
		ajc$tjp_49 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				521);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "removeBudgetMatters", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext",
						"budgetId:matterIds:context", "", "void"),
				101);
		ajc$tjp_50 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearPeriodStatus",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetStatus:java.lang.String:com.lorvoto.shared.modules.common.note.ObjectNoteType:com.lorvoto.shared.security.SecurityContext",
						"budgetEntityFiscalYearPeriodId:budgetStatus:comment:commentType:securityContext", "",
						"java.lang.Long"),
				519);
		ajc$tjp_51 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				534);
		ajc$tjp_52 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetEntityFiscalYearMatterFsVendorId",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetEntityFiscalYearId:matterFsVendorId", "", "void"),
				533);
		ajc$tjp_53 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				545);
		ajc$tjp_54 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getEntityFiscalYears", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				544);
		ajc$tjp_55 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				562);
		ajc$tjp_56 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFiscalYears", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetId", "", "java.util.List"),
				561);
		ajc$tjp_57 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				581);
		ajc$tjp_58 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalCalendarStartMonth",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:securityContext", "", "java.lang.Integer"),
				579);
		ajc$tjp_59 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.ResultSetExtractor",
						"sql:paramSource:rse", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				592);
		ajc$tjp_6 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				114);
		ajc$tjp_60 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTemplateIdFromFirstBudget",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "java.lang.Long"),
				591);
		ajc$tjp_61 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:java.lang.Class",
						"sql:paramSource:requiredType", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				603);
		ajc$tjp_62 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getMatterBudgetsCount", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"matterId", "", "int"),
				602);
		ajc$tjp_63 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				609);
		ajc$tjp_64 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getCustomBillingCodeListAtClientLevel",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"clientId", "", "java.util.List"),
				608);
		ajc$tjp_65 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				624);
		ajc$tjp_66 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBillingCodeList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"ownerEntityId:budgetLevelType", "", "java.util.List"),
				623);
		ajc$tjp_67 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				641);
		ajc$tjp_68 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "addBillingCodeForFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetId:addCodeList", "", "void"),
				640);
		ajc$tjp_69 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				648);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetSummaryList", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:boolean:com.lorvoto.shared.security.SecurityContext",
						"matterId:dataClass:vendorEntityId:canAccessAdvancedBudget:securityContext", "", "java.util.List"),
				112);
		ajc$tjp_70 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "removeBillingCodeForFiscalYearPeriod",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List",
						"budgetId:deleteCodeList", "", "void"),
				647);
		ajc$tjp_71 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				656);
		ajc$tjp_72 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "updateBudgetCodes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.String:java.lang.Long:java.lang.Long",
						"budgetId:billingCodeIdList:command:userId:budgetEventId", "", "void"),
				655);
		ajc$tjp_73 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				672);
		ajc$tjp_74 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "java.util.List"),
				671);
		ajc$tjp_75 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				690);
		ajc$tjp_76 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetEntityFiscalYearPeriodList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"entityFiscalYearId", "", "java.util.List"),
				689);
		ajc$tjp_77 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				704);
		ajc$tjp_78 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetEntityFiscalYearPeriodStartDate",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.util.Date:java.lang.Long:java.lang.Long",
						"budgetEntityFyPeriodId:budgetEntityFiscalYearId:startDate:userId:clientId", "", "java.lang.Long"),
				702);
		ajc$tjp_79 = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "populateBudgetPeriodAmountDTO",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.sql.ResultSet",
						"rs", "java.sql.SQLException", "com.lorvoto.shared.modules.budget.dto.BudgetPeriodAmountDTO"),
				717);
		ajc$tjp_8 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				150);
		ajc$tjp_80 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				756);
		ajc$tjp_81 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getMatterBudgetPeriodAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetFiscalYearId:matterId:vendorEntityId", "", "java.util.List"),
				755);
		ajc$tjp_82 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				765);
		ajc$tjp_83 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetPeriodAmountList",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long",
						"budgetId:budgetFiscalYearId:clientId", "", "java.util.List"),
				764);
		ajc$tjp_84 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				774);
		ajc$tjp_85 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getNotes", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:budgetFiscalYearId:vendorEntityId:securityContext", "", "java.util.List"),
				773);
		ajc$tjp_86 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException",
						"java.lang.Object"),
				798);
		ajc$tjp_87 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isBudgetAggregationInProgress",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"objectId:objectType", "", "boolean"),
				796);
		ajc$tjp_88 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				809);
		ajc$tjp_89 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplateLocations",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"childEntityId", "", "java.util.List"),
				807);
		ajc$tjp_9 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getBudgetHistory", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext",
						"budgetId:vendorEntityId:context", "", "java.util.List"),
				149);
		ajc$tjp_90 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.util.List"),
				829);
		ajc$tjp_91 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetTemplates", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.String",
						"matterContactOfficeId:currencyId", "", "java.util.List"),
				828);
		ajc$tjp_92 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "query", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowCallbackHandler",
						"sql:paramSource:rch", "org.springframework.dao.DataAccessException", "void"),
				839);
		ajc$tjp_93 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createBudgetTemplate", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO:com.lorvoto.shared.security.SecurityContext",
						"budgetCreationDTO:context", "", "java.util.Map"),
				837);
		ajc$tjp_94 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				875);
		ajc$tjp_95 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "changeBudgetTemplateDefaultInd",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.lang.Long",
						"budgetTemplateId:entityId", "", "void"),
				874);
		ajc$tjp_96 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "update", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource",
						"sql:paramSource", "org.springframework.dao.DataAccessException", "int"),
				882);
		ajc$tjp_97 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateBudgetTemplateCodes",
						"com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long:java.util.List:java.lang.Long:java.lang.Long:java.lang.String",
						"budgetTemplateId:removeCodeList:userId:budgetTemplateEventId:command", "", "void"),
				880);
		ajc$tjp_98 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "queryForObject", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate",
						"java.lang.String:org.springframework.jdbc.core.namedparam.SqlParameterSource:org.springframework.jdbc.core.RowMapper",
						"sql:paramSource:rowMapper", "org.springframework.dao.DataAccessException", "java.lang.Object"),
				891);
		// Last assignment in the string order: getBudgetFiscalYear(Long budgetFiscalYearId)
		// returning BudgetFiscalYearDTO. Once this line has run, every descriptor slot that
		// ajc$preClinit writes is set.
		ajc$tjp_99 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBudgetFiscalYear", "com.lorvoto.shared.modules.budget.SharedBudgetDAO",
						"java.lang.Long",
						"budgetFiscalYearId", "", "com.lorvoto.shared.modules.budget.dto.BudgetFiscalYearDTO"),
				890);
	}

	/**
	 * Throws any Throwable without a throws clause for checked types. T is inferred at the call
	 * site, commonly as RuntimeException, so the caller need not declare it. The RuntimeException
	 * return type lets a caller write throw rethrow$(e) so the throw is visible to flow analysis;
	 * the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException occurs and the original
		// Throwable, checked or not, propagates unchanged; a null argument instead throws
		// NullPointerException.
		throw (T) thrown;
	}

    private static final Object _lambda$54_aroundBody465$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(retryHandler, () -> _lambda$54_aroundBody464(dao, rs, rowNum, joinPoint));
    }

    private static final Object getBudgetCharges_aroundBody113$advice(SharedBudgetDAO ajc$this, Long budgetId, Long budgetFiscalYearId, Long vendorEntityId, boolean isLifeOfMatterSpentReport, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(retryHandler, () -> getBudgetCharges_aroundBody112(ajc$this, budgetId, budgetFiscalYearId, vendorEntityId, isLifeOfMatterSpentReport, joinPoint));
    }

    private static final Object getBudgetEntityFiscalYearIdList_aroundBody163$advice(SharedBudgetDAO ajc$this, Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(retryHandler, () -> getBudgetEntityFiscalYearIdList_aroundBody162(ajc$this, budgetId, joinPoint));
    }

    private static final Object isMatterLimitReachedEventPresent_aroundBody311$advice(SharedBudgetDAO dao, Long budgetId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(retryHandler, () -> isMatterLimitReachedEventPresent_aroundBody310(dao, budgetId, joinPoint));
    }

    // Bodies of the deadlock retry advice of these methods: the plain methods above.
    private static final Object getPhaseCodeType_aroundBody46(SharedBudgetDAO dao, Long billingCodeId, JoinPoint point) {
        return dao.getPhaseCodeType(billingCodeId);
    }

    private static final List getBillingCodeList_aroundBody124(SharedBudgetDAO dao, Long anchorId, JoinPoint point) {
        return dao.getBillingCodeList(anchorId);
    }

    private static final boolean isValidBudgetEntityFiscalYearAvailable_aroundBody176(SharedBudgetDAO dao, Long id,
            JoinPoint point) {
        return dao.isValidBudgetEntityFiscalYearAvailable(id);
    }

    private static final void removeBudgetTemplateAmount_aroundBody254(SharedBudgetDAO dao, Long first, Long second,
            JoinPoint point) {
        dao.removeBudgetTemplateAmount(first, second);
    }

    // Row-mapper advice: each runs its mapping under the same three-attempt deadlock retry as the
    // woven advice above (see retryOnDeadLock$).
    private static Object retryOnDeadLock$(DeadLockRetryHandler handler, java.util.concurrent.Callable<Object> body) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.call();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(handler, 250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                throw rethrow$(ex);
            }
        }
    }

    private static final Object _lambda$15_aroundBody387$advice(SharedBudgetDAO dao, Long budgetId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> _lambda$14_aroundBody384(dao, budgetId, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$16_aroundBody389$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getBudgetTemplateDTO(rs));
    }

    private static final Object _lambda$17_aroundBody391$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getBudgetTemplateDTO(rs));
    }

    private static final Object _lambda$21_aroundBody399$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getLong(1));
    }

    private static final Object _lambda$22_aroundBody401$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> _lambda$48_aroundBody452(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$23_aroundBody403$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> _lambda$35_aroundBody426(rs, rowNum, joinPoint));
    }

    private static final Object _lambda$24_aroundBody405$advice(SharedBudgetDAO dao, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.next() ? dao.getLong(rs, "budget_template_id") : null);
    }

    private static final Object _lambda$25_aroundBody407$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> mapBillingCode(rs, "custom_code_id"));
    }

    private static final Object _lambda$26_aroundBody409$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> mapBillingCode(rs, "billing_code_id"));
    }

    private static final Object _lambda$27_aroundBody411$advice(SharedBudgetDAO dao, Long budgetFiscalYearId, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> _lambda$48_aroundBody452(dao, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$30_aroundBody417$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> mapBudgetNote(dao, rs));
    }

    private static final Object _lambda$31_aroundBody419$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getBoolean(1));
    }

    private static final Object _lambda$32_aroundBody421$advice(List locationList, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> addLocation(locationList, rs));
    }

    private static final Object _lambda$33_aroundBody423$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getBudgetTemplateDTO(rs));
    }

    private static final Object _lambda$34_aroundBody425$advice(Map budgetTemplateIds, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> budgetTemplateIds.put("budgetTemplateId", rs.getLong("budget_template_id")));
    }

    private static final Object _lambda$55_aroundBody467$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "budget_entity_fiscal_year_id"));
    }

    private static final Object _lambda$56_aroundBody469$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> mapCustomCodeBudgetSummary(rs));
    }

    private static final Object _lambda$59_aroundBody475$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getInt("fiscal_year_count") > 0);
    }

    private static final Object _lambda$60_aroundBody477$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "matter_id"));
    }

    private static final Object _lambda$61_aroundBody479$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getString("title"));
    }

    private static final Object _lambda$66_aroundBody489$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.mapBasicBudgetInfo(rs, rowNum));
    }

    private static final Object _lambda$67_aroundBody491$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getEntityId(rs, rowNum));
    }

    private static final Object _lambda$70_aroundBody497$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getOptionalBudgetId(rs, rowNum));
    }

    private static final Object _lambda$71_aroundBody499$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.mapOptionalBasicBudgetInfo(rs, rowNum));
    }

    private static final Object _lambda$72_aroundBody501$advice(SharedBudgetDAO dao, Long matterId, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.mapOptionalBudgetDTO(matterId, rs));
    }

    private static final Object _lambda$75_aroundBody507$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getSecondaryBudgetCount(rs, rowNum));
    }

    private static final Object _lambda$76_aroundBody509$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getBudgetCount(rs, rowNum));
    }

    private static final Object _lambda$77_aroundBody511$advice(SharedBudgetDAO dao, Long matterId, List budgetDTOs, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> { dao.getBudgetDTO(matterId, rs).ifPresent(budgetDTOs::add); return null; });
    }

    private static final Object _lambda$78_aroundBody513$advice(SharedBudgetDAO dao, List budgetIds, ResultSet rs, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> budgetIds.add(dao.getLong(rs, "budget_id")));
    }

    private static final Object _lambda$79_aroundBody515$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "budget_id"));
    }

    private static final Object _lambda$80_aroundBody517$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "budget_id"));
    }

    private static final Object _lambda$82_aroundBody521$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.new BudgetEntityFiscalYearTimekeeperAmountRowMapper().mapRow(rs, rowNum));
    }

    private static final Object _lambda$84_aroundBody525$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.new BudgetTimekeeperRowMapper().mapRow(rs, rowNum));
    }

    private static final Object _lambda$106_aroundBody569$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "matter_id"));
    }

    private static final Object _lambda$107_aroundBody571$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getInt("budget_count"));
    }

    private static final Object _lambda$108_aroundBody573$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getBoolean("is_limit_reached_event"));
    }

    private static final Object _lambda$109_aroundBody575$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getLong(1));
    }

    private static final Object _lambda$110_aroundBody577$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getInt(1));
    }

    private static final Object _lambda$114_aroundBody585$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> rs.getLong(1));
    }

    private static final Object _lambda$115_aroundBody587$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> _lambda$94_aroundBody544(dao, null, rs, rowNum, joinPoint));
    }

    private static final Object _lambda$116_aroundBody589$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "matter_id"));
    }

    private static final Object _lambda$117_aroundBody591$advice(SharedBudgetDAO dao, ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler handler, ProceedingJoinPoint joinPoint) {
        return retryOnDeadLock$(handler, () -> dao.getLong(rs, "root_matter_id"));
    }

    /** Body of the BudgetFiscalYearDTO row mapper (b_budget_fiscal_year_list). */
    private static final BudgetFiscalYearDTO _lambda$35_aroundBody426(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            BudgetFiscalYearDTO budgetFiscalYearDTO = new BudgetFiscalYearDTO();
            budgetFiscalYearDTO.setId(rs.getLong("budget_fiscal_year_id"));
            budgetFiscalYearDTO.setGuid(rs.getString("budget_fiscal_year_guid"));
            budgetFiscalYearDTO.setStartDate(rs.getTimestamp("start_dt"));
            budgetFiscalYearDTO.setEndDate(rs.getTimestamp("end_dt"));
            budgetFiscalYearDTO.setBudgetStatus(BudgetStatus.fromString(rs.getString("status_id")));
            budgetFiscalYearDTO.setStatusDate(rs.getTimestamp("status_dt"));
            return budgetFiscalYearDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /** Body of the batch-parameter step for one timekeeper amount (same parameters as addBatchPeriodAmountParams). */
    private static final void _lambda$86_aroundBody528(SecurityContext person, Long matterId, Long lawFirmOfficeId,
            Long budgetFiscalYearId, Long budgetEntityFiscalYearEventId, List batchParams,
            BudgetPeriodAmountDTO timekeeperAmount, JoinPoint point) {
        batchParams.add(new MapSqlParameterSource("userId", Long.valueOf(person.getEntityId()))
                .addValue("matterId", matterId)
                .addValue("lawFirmOfficeId", lawFirmOfficeId)
                .addValue("budgetFiscalYearId", budgetFiscalYearId)
                .addValue("timekeeperId", timekeeperAmount.getTimekeeperId())
                .addValue("budgetCodeId", timekeeperAmount.getBudgetCodeId())
                .addValue("budgetHours", timekeeperAmount.getHours())
                .addValue("budgetRate", timekeeperAmount.getRate())
                .addValue("budgetEntityFiscalYearEventId", budgetEntityFiscalYearEventId)
                .addValue("clientId", person.getCurrentClientId())
                .addValue("isBatchUpdate", true));
    }

    /** A billing or corporate custom code row; idColumn names the id column of the list procedure. */
    private static BillingCodeDTO mapBillingCode(ResultSet rs, String idColumn) throws SQLException {
        BillingCodeDTO billingCodeDTO = new BillingCodeDTO();
        billingCodeDTO.setId(rs.getLong(idColumn));
        billingCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
        billingCodeDTO.setCodeDescription(rs.getString("code_desc"));
        billingCodeDTO.setBillingCodeType(BudgetCodeType.fromString(rs.getString("billing_code_type")));
        billingCodeDTO.setBillingCodeSet(rs.getString("billing_code_set"));
        return billingCodeDTO;
    }

    private static BudgetNoteDTO mapBudgetNote(SharedBudgetDAO dao, ResultSet rs) throws SQLException {
        BudgetNoteDTO budgetNoteDTO = new BudgetNoteDTO();
        budgetNoteDTO.setNoteId(dao.getLong(rs, "note_id"));
        budgetNoteDTO.setNoteGuid(rs.getString("note_guid"));
        budgetNoteDTO.setNoteType(BudgetNoteType.fromString(rs.getString("note_type")));
        budgetNoteDTO.setEntityId(dao.getLong(rs, "entity_id"));
        budgetNoteDTO.setEntityType(EntityType.fromString(rs.getString("entity_type")));
        budgetNoteDTO.setNoteText(rs.getString("note_text"));
        budgetNoteDTO.setEnteredBy(rs.getString("entered_by"));
        budgetNoteDTO.setCreatedDate(rs.getTimestamp("created_date"));
        budgetNoteDTO.setShared(rs.getBoolean("shared_ind"));
        budgetNoteDTO.setLawFirmOfficeName(rs.getString("law_firm_office_name"));
        budgetNoteDTO.setLawFirmOfficeGuid(rs.getString("law_firm_office_guid"));
        budgetNoteDTO.setNoteObjectKeyId(dao.getLong(rs, "note_object_key_id"));
        return budgetNoteDTO;
    }

    /** One budget-template-admin location from b_ent_role_list. */
    private static Object addLocation(List locationList, ResultSet rs) throws SQLException {
        EntityDTO location = new EntityDTO();
        location.setEntityId(rs.getLong("entity_id"));
        location.setEntityName(rs.getString("entity_name"));
        locationList.add(location);
        return null;
    }

    private static CustomCodeBudgetSummaryDTO mapCustomCodeBudgetSummary(ResultSet rs) throws SQLException {
        return CustomCodeBudgetSummaryDTO.builder()
                .budgetId(rs.getLong("budget_id"))
                .customCodeId(rs.getLong("custom_code_id"))
                .budgetFiscalYearId(rs.getLong("budget_fy_id"))
                .budgetEntityFiscalYearId(rs.getLong("ent_fy_id"))
                .budgetEntityFiscalYearPeriodId(rs.getLong("ent_fy_period_id"))
                .actualAmount(rs.getBigDecimal("actual_amount"))
                .actualHours(rs.getBigDecimal("actual_hours"))
                .estimateAmount(rs.getBigDecimal("estimate_amount"))
                .estimateHours(rs.getBigDecimal("estimate_hours"))
                .modifiedEstimateAmount(rs.getBigDecimal("modified_amount"))
                .modifiedEstimateHours(rs.getBigDecimal("modified_hours"))
                .build();
    }

    /** The billing code that b_billing_code_get returns, if any. */
    private Optional<BillingCodeDTO> extractBillingCodeOptional(ResultSet rs) throws SQLException {
        return rs.next() ? Optional.of(mapBillingCode(rs, "billing_code_id")) : Optional.empty();
    }

    /** The type of the codes under the billing code that b_billing_code_get returns, if any. */
    private Optional<BudgetCodeType> extractPhaseCodeType(ResultSet rs) throws SQLException {
        return rs.next() ? Optional.ofNullable(BudgetCodeType.fromString(rs.getString("child_billing_code_type")))
                : Optional.empty();
    }

    /** One code of a budget (b_budget_code_list); the type columns are looked up in budgetCodeTypeMap. */
    private BudgetCodeDTO mapBudgetCodeRow(Map<String, BudgetCodeType> budgetCodeTypeMap, Long budgetId, ResultSet rs,
            int rowNum) throws SQLException {
        BudgetCodeDTO budgetCodeDTO = new BudgetCodeDTO();
        budgetCodeDTO.setBudgetId(budgetId);
        budgetCodeDTO.setBudgetCodeId(rs.getLong("budget_code_id"));
        budgetCodeDTO.setBillingCodeId(getLong(rs, "billing_code_id"));
        budgetCodeDTO.setOwnerCodeId(rs.getString("owner_code_id"));
        budgetCodeDTO.setCodeDescription(rs.getString("code_desc"));
        budgetCodeDTO.setBudgetCodeType(budgetCodeTypeMap.get(rs.getString("budget_code_type")));
        budgetCodeDTO.setBillingCodeType(budgetCodeTypeMap.get(rs.getString("billing_code_type")));
        return budgetCodeDTO;
    }
}
