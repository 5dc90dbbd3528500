package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads matter data through the shared JDBC template. Each query and each row mapping runs inside
 * the deadlock retry policy below, and each query call is bracketed by SqlLogger.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Static join point description for the queryForObject call. One instance is shared by every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_194;
    /**
     * Static join point description for the row-mapping lambda of the law-firm date query.
     */
    private static JoinPoint.StaticPart ajc$tjp_276;

    // Retries the call after a deadlock, giving up after the third attempt.
    private static final Object getMatterDates_aroundBody207$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so the first attempt is 1. "Retry was
        // successful" is logged only when an earlier attempt deadlocked.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDates_aroundBody206(ajc$this, matterId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadlockLoserDataAccessException deadLockException = ex;
                // The 250 ms pause comes before the limit check, so the third deadlock still waits
                // before being rethrown. The worst case is three attempts and 3 × 250 = 750 ms of
                // sleeping.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // Rethrows the exception from the last attempt itself, so callers see the third
                // deadlock and not a wrapper.
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the dates of one matter as seen by the given user. user must be non-null, because its
     * entity id is bound as :userId.
     */
    private static final MatterDatesDTO getMatterDatesForLawFirmUser_aroundBody208(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext user, JoinPoint point) {
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("matterId", matterId)
                .addValue("userId", Long.valueOf(user.getEntityId()));
        // Every row is mapped inside the same retry advice. A repeated attempt reads the same
        // current row again, because mapping never moves the cursor.
        RowMapper mapper = (rs, rowNum) -> {
            // The join point carries the row's ResultSet and the boxed row number as its
            // arguments.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_276, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDatesDTO) _lambda$78_aroundBody371$advice(rs, rowNum, rowJoinPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowJoinPoint);
        };
        // The named placeholders must match the keys put into source, or binding fails.
        String sql = "b_mtdateslf_get :matterId, :userId";
        // The arguments are kept in the order queryForObject receives them, so the join point
        // describes the call exactly as made.
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = source;
        args[2] = mapper;
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_194, ajc$this, jdbcTemplate, args);
        Object result;
        try {
            // The SQL info is set up before the query and closed in finally, so a query that
            // throws is still logged.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = jdbcTemplate.queryForObject(sql, source, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (MatterDatesDTO) result;
    }

    /**
     * Same retry policy around the whole law-firm date query. A deadlock repeats the query,
     * including a fresh SqlLogger setup and teardown.
     */
    private static final Object getMatterDatesForLawFirmUser_aroundBody209$advice(SharedMatterDAO ajc$this,
            Long matterId, SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterDatesForLawFirmUser_aroundBody208(ajc$this, matterId, user, joinPoint);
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
     * Reads a Long column through getLong. Any Throwable is passed to rethrow$ and the result is
     * thrown, so no checked exception has to be declared.
     */
    private static final Long access$0_aroundBody210(SharedMatterDAO dao, ResultSet resultSet, String columnName,
            JoinPoint point) {
        try {
            return dao.getLong(resultSet, columnName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around a single Long column read. The read is repeated on the same row.
     */
    private static final Object access$0_aroundBody211$advice(SharedMatterDAO dao, ResultSet resultSet,
            String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = access$0_aroundBody210(dao, resultSet, columnName, joinPoint);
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
     * Reads an Integer column through getInteger, with the same rethrow$ handling as the Long
     * read.
     */
    private static final Integer access$1_aroundBody212(SharedMatterDAO dao, ResultSet resultSet, String columnName,
            JoinPoint point) {
        try {
            return dao.getInteger(resultSet, columnName);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around a single Integer column read.
     */
    private static final Object access$1_aroundBody213$advice(SharedMatterDAO dao, ResultSet resultSet,
            String columnName, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = access$1_aroundBody212(dao, resultSet, columnName, joinPoint);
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
     * Maps one full matter row. Id columns go through getLong, text and amounts straight through
     * the ResultSet.
     */
    private static final MatterDTO _lambda$0_aroundBody214(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final MatterDTO matterDTO = new MatterDTO();
            matterDTO.setId(ajc$this.getLong(rs, "matter_id"));
            matterDTO.setGuid(rs.getString("matter_guid"));
            matterDTO.setDescription(rs.getString("matter_desc"));
            matterDTO.setStatusId(rs.getString("status_id"));
            matterDTO.setStatusDescription(rs.getString("status_desc"));
            matterDTO.setStatusDate(rs.getTimestamp("status_dt"));
            matterDTO.setType(rs.getString("matter_type_full_path"));
            matterDTO.setClientName(rs.getString("client_name"));
            matterDTO.setClientId(ajc$this.getLong(rs, "client_id"));
            matterDTO.setContactOfficeId(ajc$this.getLong(rs, "contact_office"));
            matterDTO.setContactOfficeName(rs.getString("contact_office_name"));
            matterDTO.setMatterTitle(rs.getString("matter_title"));
            matterDTO.setClientCaseId(rs.getString("client_case_id"));
            matterDTO.setAssigningOfficeId(ajc$this.getLong(rs, "assign_off_id"));
            matterDTO.setAssigningOfficeName(rs.getString("assign_off_name"));
            matterDTO.setStateName(rs.getString("state_name"));
            matterDTO.setCountyName(rs.getString("county_name"));
            matterDTO.setMatterContactId(ajc$this.getLong(rs, "case_contact_id"));
            matterDTO.setInvoiceContactId(ajc$this.getLong(rs, "billing_off_id"));
            matterDTO.setContactOfficeStateCode(rs.getString("ct_state_code"));
            matterDTO.setCurrencyId(rs.getString("currency_id"));
            matterDTO.setHasContingency(ajc$this.getBooleanFromCharFlag(rs.getString("has_contingency")));
            matterDTO.setMatterValue(rs.getBigDecimal("matter_value"));
            matterDTO.setContactOfficeGUID(rs.getString("contact_office_guid"));
            matterDTO.setAssigningOfficeGUID(rs.getString("assign_off_guid"));
            matterDTO.setExternalExpenseAmount(rs.getBigDecimal("external_exp_amt"));
            matterDTO.setExternalFeeAmount(rs.getBigDecimal("external_fee_amt"));
            matterDTO.setFolderTemplateId(ajc$this.getLong(rs, "folder_template_id"));
            matterDTO.setFolderTemplateName(rs.getString("folder_template_name"));
            matterDTO.setCreatedDate(rs.getTimestamp("created_date"));
            // status_id must not be NULL here. equals is called on it, so a NULL raises
            // NullPointerException and fails the row.
            matterDTO.setActive(rs.getString("status_id").equals(MatterStatus.ACTIVE.getStatusId()));
            matterDTO.setAwardAmount(rs.getBigDecimal("award_amount"));
            matterDTO.setMatterTypeId(ajc$this.getLong(rs, "matter_type_id"));
            matterDTO.setStateCode(rs.getString("state_code"));
            // rs.getLong returns 0 for a NULL county_id, so a matter without a county gets county
            // id 0.
            matterDTO.setCountyId(rs.getLong("county_id"));
            matterDTO.setZipCode(rs.getString("zip_code"));
            matterDTO.setParentMatterNumber(rs.getString("parent_client_case_id"));
            matterDTO.setRequestTypeId(ajc$this.getLong(rs, "intake_request_type_id"));
            matterDTO.setRequestTypeName(rs.getString("intake_request_type_name"));
            matterDTO.setIntakeRequesterId(ajc$this.getLong(rs, "intake_requester_id"));
            matterDTO.setIntakeRequesterName(rs.getString("intake_requester_name"));
            matterDTO.setIntakeOwnerId(ajc$this.getLong(rs, "intake_owner_id"));
            matterDTO.setIntakeOwnerEntityType(EntityType.fromString(rs.getString("intake_owner_entity_type")));
            // Reads status_id a third time. All three reads must agree for statusId, active and
            // matterStatus to stay consistent.
            matterDTO.setMatterStatus(MatterStatus.fromStatusId(rs.getString("status_id")));
            // Null stays null. Otherwise surrounding blanks are removed, e.g. "  Owner A  "
            // becomes "Owner A".
            String intakeOwnerName = rs.getString("intake_owner_name") == null ? null : rs.getString("intake_owner_name").trim();
            matterDTO.setIntakeOwnerName(intakeOwnerName);
            return matterDTO;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the full matter mapping. A retried attempt builds a new MatterDTO
     * from the same row.
     */
    private static final Object _lambda$0_aroundBody215$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody214(ajc$this, rs, rowNum, joinPoint);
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
     * Optional.of rejects null. If getLong yields null, the row fails instead of producing an
     * empty Optional.
     */
    private static final Optional _lambda$1_aroundBody216(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return Optional.of(ajc$this.getLong(rs, "matter_event_id"));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the Optional event id mapping.
     */
    private static final Object _lambda$1_aroundBody217$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$1_aroundBody216(ajc$this, rs, rowNum, joinPoint);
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
     * Same column as the previous mapper, but returned as-is. Whatever getLong yields for NULL
     * reaches the caller.
     */
    private static final Long _lambda$2_aroundBody218(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return ajc$this.getLong(rs, "matter_event_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the bare event id mapping.
     */
    private static final Object _lambda$2_aroundBody219$advice(SharedMatterDAO ajc$this, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$2_aroundBody218(ajc$this, rs, rowNum, joinPoint);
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
     * Maps a slim matter row of five columns. All other MatterDTO fields keep their defaults. A
     * NULL matter_id reads as 0.
     */
    private static final MatterDTO _lambda$3_aroundBody220(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final MatterDTO matterOut = new MatterDTO();
            matterOut.setId(rs.getLong("matter_id"));
            matterOut.setClientCaseId(rs.getString("client_case_id"));
            matterOut.setCurrencyId(rs.getString("currency_id"));
            matterOut.setStatusId(rs.getString("status_id"));
            matterOut.setGuid(rs.getString("matter_guid"));
            return matterOut;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the slim matter mapping.
     */
    private static final Object _lambda$3_aroundBody221$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$3_aroundBody220(rs, rowNum, joinPoint);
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
     * rs.getLong never yields null, so this boxed Long is never null. A NULL matter_id becomes 0.
     */
    private static final Long _lambda$4_aroundBody222(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            return rs.getLong("matter_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry policy around the bare matter id mapping.
     */
    private static final Object _lambda$4_aroundBody223$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$4_aroundBody222(rs, rowNum, joinPoint);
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
     * Maps one office code row of a matter number format. A NULL entity_matter_format_id or
     * office_id reads as 0.
     */
    private static final EntityMatterNumberFormatOfficeCodeModel _lambda$5_aroundBody224(ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final EntityMatterNumberFormatOfficeCodeModel entityMatterNumberFormatOfficeCodeModel = new EntityMatterNumberFormatOfficeCodeModel();
            entityMatterNumberFormatOfficeCodeModel.setEntityMatterFormatId(rs.getLong("entity_matter_format_id"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeId(rs.getLong("office_id"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeCode(rs.getString("office_code"));
            entityMatterNumberFormatOfficeCodeModel.setOfficeName(rs.getString("office_name"));
            return entityMatterNumberFormatOfficeCodeModel;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
