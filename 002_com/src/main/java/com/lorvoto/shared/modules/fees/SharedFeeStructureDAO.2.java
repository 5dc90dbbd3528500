package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.fees.dto.FeeStageDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureInformationDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOfferedDTO;
import com.lorvoto.shared.modules.fees.dto.FeeStructureOptionDTO;
import com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang3.math.NumberUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads fee structures and fee offers through stored procedure calls. Each query body and row
 * mapper is entered through a join point handed to the deadlock retry advice, and each query is
 * bracketed by SqlLogger calls.
 */
@Repository
public class SharedFeeStructureDAO extends BaseDAO {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;

    /**
     * Group by row mapper, run through the deadlock retry advice.
     */
    final GenericFeeOfferDetailsDTO buildGenericFeeOfferDetailsModel(ResultSet resultSet) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, resultSet);
        return (GenericFeeOfferDetailsDTO) buildGenericFeeOfferDetailsModel_aroundBody55$advice(this, resultSet, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Group by row mapper, run through the deadlock retry advice.
     */
    private GenericFeeOfferDetailsDTO buildFeeOfferDetailsModel(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, rs);
        return (GenericFeeOfferDetailsDTO) buildFeeOfferDetailsModel_aroundBody57$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Group by row mapper function, run through the deadlock retry advice.
     */
    protected FeeStructureInformationDTO buildFeeStructureInformationModel(ResultSet rs) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_54, this, this, rs);
        return (FeeStructureInformationDTO) buildFeeStructureInformationModel_aroundBody59$advice(this, rs, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Map fee stage row, run through the deadlock retry advice.
     */
    private FeeStageDTO mapFeeStageDTO(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStageDTO) mapFeeStageDTO_aroundBody61$advice(this, rs, rowNum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper for b_fs_get, run through the retry advice once per row.
     */
    private FeeStructureInformationDTO _lambda$0(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_56, this, this, rs, Conversions.intObject(rownum));
        return (FeeStructureInformationDTO) _lambda$0_aroundBody63$advice(this, rs, rownum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Row mapper for p_mt_fso_detail_list; the office id is passed in with each row along with the
     * result set and row number.
     */
    private GenericFeeOfferDetailsDTO _lambda$3(Long lawFirmOfficeId, ResultSet rs, int rowNum) throws SQLException {
        Object[] args = new Object[] {lawFirmOfficeId, rs, Conversions.intObject(rowNum)};
        JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, args);
        return (GenericFeeOfferDetailsDTO) _lambda$3_aroundBody69$advice(this, lawFirmOfficeId, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private GenericFeeOfferDetailsDTO _lambda$7(ResultSet resultSet, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, resultSet, Conversions.intObject(rowNum));
        return (GenericFeeOfferDetailsDTO) _lambda$7_aroundBody73$advice(this, resultSet, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private FeeStructureInformationDTO _lambda$11(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureInformationDTO) _lambda$11_aroundBody81$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Boolean _lambda$20(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, rs, Conversions.intObject(rownum));
        return (Boolean) _lambda$20_aroundBody99$advice(this, rs, rownum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private Boolean _lambda$21(ResultSet rs, int rownum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, rs, Conversions.intObject(rownum));
        return (Boolean) _lambda$21_aroundBody101$advice(this, rs, rownum, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    private FeeStructureOptionDTO _lambda$22(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_76, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureOptionDTO) _lambda$22_aroundBody103$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private FeeStructureOptionDTO _lambda$23(ResultSet rs, int rowNum) throws SQLException {
        JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, rs, Conversions.intObject(rowNum));
        return (FeeStructureOptionDTO) _lambda$23_aroundBody105$advice(this, rs, rowNum, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     *
     * b_fs_get
     *
     */
    private static final FeeStructureInformationDTO getFeeStructureById_aroundBody0(SharedFeeStructureDAO dao,
            Long feeStructureId, JoinPoint point) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource().addValue("feeStructureId", feeStructureId);
        RowMapper mapper = (resultSet, rowNum) -> dao._lambda$0(resultSet, rowNum);
        String sql = "b_fs_get :feeStructureId";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_0, dao, template, new Object[] {sql, params, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // queryForObject throws EmptyResultDataAccessException for no row and
            // IncorrectResultSizeDataAccessException for more than one, so this never returns null
            // for a missing id. Neither exception is a deadlock, so neither is retried.
            result = template.queryForObject(sql, params, mapper);
        } finally {
            // logAfter sits in finally so the SQL log entry is closed even when the query throws,
            // including a deadlock that the advice then retries.
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return (FeeStructureInformationDTO) result;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getFeeStructureById_aroundBody1$advice(SharedFeeStructureDAO dao,
            Long feeStructureId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Only DeadlockLoserDataAccessException is retried; any other exception leaves on the
        // first attempt. Attempts 1 and 2 loop again after a deadlock, and the third deadlock is
        // rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getFeeStructureById_aroundBody0(dao, feeStructureId, joinPoint);
                // The success message is logged only when at least one deadlock came before it.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 pause runs before the attempt check, so a third deadlock still waits
                // once more before it is rethrown, giving three pauses in the worst case.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     *
     * b_lfo_offered_with_opt_get
     *
     */
    private static final List getLawFirmOfficesByFeeStructureDetails_aroundBody2(SharedFeeStructureDAO dao,
            FeeStructureDTO feeStructureDTO, JoinPoint point) {
        // Only the first case value and the first number-of-parties option are sent. An empty list
        // throws IndexOutOfBoundsException before any query runs.
        long feeStructureOptionId1 = feeStructureDTO.getCaseValues().get(0).getId();
        long feeStructureOptionId2 = feeStructureDTO.getNumberOfParties().get(0).getId();
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Every parameter carries Types.NUMERIC so that null values still bind with a known SQL
        // type. An option id of 0 means no option and is sent as NULL: 0 becomes NULL, while 42 is
        // sent as 42.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fee_structure_id", feeStructureDTO.getId(), Types.NUMERIC)
                .addValue("county_id", feeStructureDTO.getCountyId(), Types.NUMERIC)
                .addValue("fso_id_1", NumberUtils.compare(feeStructureOptionId1, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId1, Types.NUMERIC)
                .addValue("fso_id_2", NumberUtils.compare(feeStructureOptionId2, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId2, Types.NUMERIC);
        // Each row gets its own join point and passes through the retry advice separately from the
        // query around it.
        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_57, null, null, rs, Conversions.intObject(rowNum));
            return (FeeStructureOfferedDTO) _lambda$1_aroundBody65$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The placeholder order must match the procedure's parameter order, because the call text
        // is positional.
        String sql = "b_lfo_offered_with_opt_get :fee_structure_id, :county_id, :fso_id_1, :fso_id_2";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_2, dao, template, new Object[] {sql, params, mapper});
        List feeStructureOfferedModelList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            feeStructureOfferedModelList = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return feeStructureOfferedModelList;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getLawFirmOfficesByFeeStructureDetails_aroundBody3$advice(SharedFeeStructureDAO dao,
            FeeStructureDTO feeStructureDTO, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficesByFeeStructureDetails_aroundBody2(dao, feeStructureDTO, joinPoint);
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
     *
     * This functions returns all the active fee structures for a given law firm offices id.
     *
     * p_lf_fs_list
     *
     */
    private static final List getActiveFeeStructureOffersByLawFirmOffices_aroundBody4(SharedFeeStructureDAO dao,
            List lawFirmOfficeIds, JoinPoint point) {
        // A new list is built on every attempt, so a deadlock retry does not duplicate rows.
        // However, the retry reruns the whole loop and queries offices already read again.
        List returnList = new ArrayList<>();
        // One procedure call is made per office id, in input order. An empty list returns an empty
        // list with no query, a duplicate id yields its rows twice, and a null list throws
        // NullPointerException here.
        for (Long lfo_id : (List<Long>) lawFirmOfficeIds) {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource().addValue("law_firm_office_id", lfo_id, Types.NUMERIC);
            // The mapper captures the current office id, so each row's join point carries the
            // office it was read for.
            RowMapper mapper = (rs, rowNum) -> {
                Object[] rowArgs = new Object[] {lfo_id, rs, Conversions.intObject(rowNum)};
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_58, null, null, rowArgs);
                return (FeeStructureOfferedDTO) _lambda$2_aroundBody67$advice(lfo_id, rs, rowNum, rowPoint,
                        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            };
            String sql = "p_lf_fs_list :law_firm_office_id";
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_4, dao, template, new Object[] {sql, params, mapper});
            List feeStructureOfferedModelList;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                feeStructureOfferedModelList = template.query(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            // Rows are appended per office, so the result is grouped by office in input order.
            returnList.addAll(feeStructureOfferedModelList);
        }
        return returnList;
    }

    /**
     * Runs the body again when the database picks it as a deadlock victim, at most three times in all.
     */
    private static final Object getActiveFeeStructureOffersByLawFirmOffices_aroundBody5$advice(SharedFeeStructureDAO dao,
            List lawFirmOfficeIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The advice wraps the whole loop, not each office call, so one deadlock restarts every
        // office.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getActiveFeeStructureOffersByLawFirmOffices_aroundBody4(dao, lawFirmOfficeIds,
                        joinPoint);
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
     * Returns the fee offer details of a law firm office for a fee structure; the matter id is always passed as null.
     *
     * p_mt_fso_detail_list
     *
     */
    private static final List getFeeOfferDetails_aroundBody6(SharedFeeStructureDAO dao, FeeStructureDTO feeStructureDTO,
            Long lawFirmOfficeId, Long fsnId, JoinPoint point) {

        // The same rule as the office lookup applies: only element 0 of each list is used, and an
        // empty list throws before the query.
        long feeStructureOptionId1 = feeStructureDTO.getCaseValues().get(0).getId();
        long feeStructureOptionId2 = feeStructureDTO.getNumberOfParties().get(0).getId();

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Zero option ids are sent as NULL, as in the office lookup, and fsnId is bound as given,
        // null included.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("matterId", null, Types.NUMERIC)
                .addValue("fsId", feeStructureDTO.getId(), Types.NUMERIC)
                .addValue("lfoId", lawFirmOfficeId, Types.NUMERIC)
                .addValue("countyId", feeStructureDTO.getCountyId(), Types.NUMERIC)
                .addValue("fsnId", fsnId, Types.NUMERIC)
                .addValue("fsoId1", NumberUtils.compare(feeStructureOptionId1, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId1, Types.NUMERIC)
                .addValue("fsoId2", NumberUtils.compare(feeStructureOptionId2, NumberUtils.LONG_ZERO) == 0 ? null : feeStructureOptionId2, Types.NUMERIC);
        // lawFirmOfficeId is captured so every mapped row receives the office the call was made
        // for.
        RowMapper mapper = (rs, rowNum) -> dao._lambda$3(lawFirmOfficeId, rs, rowNum);
        // Seven positional placeholders must stay in this order to line up with the procedure's
        // parameters.
        String sql = "p_mt_fso_detail_list :matterId, :fsId, :lfoId, :countyId, :fsnId, :fsoId1, :fsoId2";
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_6, dao, template, new Object[] {sql, params, mapper});
        List genericFeeOfferDetailsModelList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            genericFeeOfferDetailsModelList = template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return genericFeeOfferDetailsModelList;
    }
}
