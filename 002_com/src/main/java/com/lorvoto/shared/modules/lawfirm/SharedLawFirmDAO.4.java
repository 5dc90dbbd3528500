package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;

import java.sql.ResultSet;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for law firm lookups. Each query runs between SqlLogger.initializeSqlInfo and
 * logAfter. The *$advice methods run a body under deadlock retry.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {
    /**
     * Static join point descriptors handed to Factory.makeJP. Each query and each row mapper uses
     * its own, so the logged SQL info matches the right call.
     */
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;

    /**
     * Maps one result row to an address. The result set must carry every column named below, or
     * getString fails. address_type goes through AddressType.from; the other columns are copied as
     * strings.
     */
    private static final AddressDTO mapAddress_aroundBody14(SharedLawFirmDAO dao, ResultSet rs, JoinPoint joinPoint) {
        try {
            AddressDTO addressDTO = new AddressDTO();
            addressDTO.setAddressType(AddressType.from(rs.getString("address_type")));
            addressDTO.setStreetAddress(rs.getString("addr_1"));
            addressDTO.setAddress2(rs.getString("addr_2"));
            addressDTO.setAddress3(rs.getString("addr_3"));
            addressDTO.setCity(rs.getString("city"));
            addressDTO.setState(rs.getString("state_name"));
            addressDTO.setStateCode(rs.getString("state_code"));
            addressDTO.setCountry(rs.getString("country_name"));
            addressDTO.setCountryCode(rs.getString("country_code"));
            addressDTO.setZipCode(rs.getString("zip_code"));
            addressDTO.setPhoneNumber(rs.getString("phone_num"));
            addressDTO.setMobilePhoneNumber(rs.getString("mobile_num"));
            addressDTO.setPhoneExtension(rs.getString("phone_ext"));
            addressDTO.setFaxNumber(rs.getString("fax_num"));
            return addressDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object mapAddress_aroundBody15$advice(SharedLawFirmDAO dao, ResultSet rs,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = mapAddress_aroundBody14(dao, rs, joinPoint);
                // Logged only when a call succeeds after at least one lost deadlock. A first-try
                // success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The 250 ms sleep comes before the attempt check, so the third failure also waits
                // before rethrowing. Worst case is three failed attempts plus 3 × 250 = 750 ms of
                // sleep.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // Attempts 1 and 2 fall through and loop again. Attempt 3 rethrows the last
                // deadlock exception. Exceptions other than DeadlockLoserDataAccessException are
                // never caught here and leave on the first attempt.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * eventType must be non-null, because getEventType is called before any query runs. The result
     * holds one element per row the procedure returns, and is empty when it returns none.
     */
    private static final List getLawFirmEventList_aroundBody16(SharedLawFirmDAO dao, long lawFirmId,
            EventType eventType, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId)
                .addValue("eventId", eventType.getEventType());
        RowMapper mapper = dao::_lambda$6;
        // Procedure call with positional arguments, so lawFirmId must stay first and eventId
        // second.
        String sql = "b_lf_event_list :lawFirmId, :eventId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] { sql, params, mapper });
        try {
            // initializeSqlInfo runs before the query, and logAfter sits in finally. A query that
            // throws is still logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmEventList_aroundBody17$advice(SharedLawFirmDAO dao, long lawFirmId,
            EventType eventType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmEventList_aroundBody16(dao, lawFirmId, eventType, joinPoint);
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

    private static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody18(SharedLawFirmDAO dao,
            Long lawFirmOfficeTaxItemId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmOfficeTaxItemId", lawFirmOfficeTaxItemId);
        RowMapper<LawFirmOfficeTaxItemDTO> mapper = dao::_lambda$7;
        String sql = "b_tax_item_lfo_get :lawFirmOfficeTaxItemId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject throws EmptyResultDataAccessException when no row comes back and
            // IncorrectResultSizeDataAccessException for more than one. Neither is translated
            // here, so callers get Spring's exception, not NotFoundException.
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmOfficeTaxItem_aroundBody19$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeTaxItem_aroundBody18(dao, lawFirmOfficeTaxItemId, joinPoint);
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

    private static final String getLawFirmOfficeGuid_aroundBody20(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper<String> mapper = (rs, rowNum) -> {
            // Row mapping also goes through the deadlock retry advice, with rowNum boxed for the
            // join point. A deadlock raised while mapping one row is retried for that row alone,
            // not the whole query.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_96, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$8_aroundBody109$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // The entity_type filter means an id that exists under another type gives no row.
        // queryForObject then throws EmptyResultDataAccessException.
        String sql = "select entity_guid from dbo.entity where entity_id = :lawFirmOfficeId and entity_type = 'LAWOFF'";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_18, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmOfficeGuid_aroundBody21$advice(SharedLawFirmDAO dao,
            Long lawFirmOfficeId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOfficeGuid_aroundBody20(dao, lawFirmOfficeId, joinPoint);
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

    private static final String getLawFirmGuidById_aroundBody22(SharedLawFirmDAO dao, Long lawFirmId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lawFirmId", lawFirmId);
        RowMapper<String> mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_97, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$9_aroundBody111$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // Same lookup as for offices, but restricted to 'LAWFRM'. An office id passed here finds
        // no row and throws.
        String sql = "select entity_guid from dbo.entity where entity_id = :lawFirmId and entity_type = 'LAWFRM'";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_20, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.queryForObject(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmGuidById_aroundBody23$advice(SharedLawFirmDAO dao, Long lawFirmId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmGuidById_aroundBody22(dao, lawFirmId, joinPoint);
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

    private static final Long getLawFirmIdByGuid_aroundBody24(SharedLawFirmDAO dao, String lawFirmGuid,
            JoinPoint joinPoint) {
        // Only an empty result is turned into NotFoundException. Deadlock exceptions pass through
        // to the retry advice, and NotFoundException is never retried.
        try {
            ReadWriteJdbcTemplate template = dao.jdbcTemplate;
            MapSqlParameterSource params = new MapSqlParameterSource("lawFirmGUID", lawFirmGuid);
            RowMapper<Long> mapper = (rs, rowNum) -> {
                JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_98, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$10_aroundBody113$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) rowJoinPoint);
            };
            // The inner joins mean a firm whose lp_group, entity_type or entity_type_category row
            // is missing is reported as not existing. system_status is a left join, so a firm
            // without a status still matches.
            String sql = "SELECT lf.entity_id FROM dbo.entity AS e JOIN dbo.law_firm AS lf ON lf.entity_id = e.entity_id JOIN dbo.lp_group AS lg ON lf.lp_group_id = lg.lp_group_id JOIN dbo.entity_type AS et ON et.entity_type = e.entity_type JOIN dbo.entity_type_category AS etc ON lf.entity_type_cat_code = etc.entity_type_cat_code LEFT OUTER JOIN dbo.system_status AS ss ON lf.status_id = ss.status_id WHERE e.entity_guid = :lawFirmGUID";
            JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_22, dao, template, new Object[] { sql, params, mapper });
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
                return template.queryForObject(sql, params, mapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryJoinPoint);
            }
        } catch (EmptyResultDataAccessException e) {
            // The guid is put into the message as given. A null guid matches no row and reads
            // "null" in the message.
            throw new NotFoundException("Law Firm with guid %s does not exist".formatted(lawFirmGuid));
        }
    }

    // Runs the call, retrying up to three attempts in total when it loses a deadlock.
    private static final Object getLawFirmIdByGuid_aroundBody25$advice(SharedLawFirmDAO dao, String lawFirmGuid,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmIdByGuid_aroundBody24(dao, lawFirmGuid, joinPoint);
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
     * Returns matter guids linked to the entity through matter_fs_vendor. The list is empty, not
     * null, when there are none.
     */
    private static final List getMatterListByLFO_aroundBody26(SharedLawFirmDAO dao, Long entityId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("entityId", entityId);
        RowMapper<String> mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_99, null, null, rs, Conversions.intObject(rowNum));
            return (String) _lambda$11_aroundBody115$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };
        // No DISTINCT, so one guid is returned per matching matter_fs_vendor row. A matter linked
        // to the same entity more than once appears more than once.
        String sql = "SELECT m.matter_guid FROM dbo.matter_fs_vendor mfs INNER JOIN dbo.entity e ON mfs.entity_id = e.entity_id INNER JOIN dbo.matter m ON mfs.matter_id = m.matter_id WHERE mfs.entity_id = :entityId";
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_24, dao, template, new Object[] { sql, params, mapper });
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            return template.query(sql, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }
}
