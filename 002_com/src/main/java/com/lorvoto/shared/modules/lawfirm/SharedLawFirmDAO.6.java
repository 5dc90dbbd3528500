package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.SecurityTopicPermissionType;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.sql.Types;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for law firms, offices, vendors and tax items. Each query body has a paired method
 * that reruns it after a deadlock. Every database call is bracketed by SqlLogger, so the SQL is
 * recorded whether the call succeeds or throws.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {
    /**
     * These are static descriptions of the call sites. They are passed to Factory.makeJP each time
     * a join point is built.
     */
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_109;

    private static final LawFirmOfficeDTO getLawFirmOffice_aroundBody40(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The procedure arguments are passed by position, so the placeholders must stay in the
        // order the procedure declares them.
        String sql = "b_lf_office_get :lawFirmOfficeId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lawFirmOfficeId", lawFirmOfficeId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$20(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_38, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            // The SQL info is initialized before the query and logAfter runs in finally, so every
            // attempt, including a failing one, is logged as a pair.
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // queryForObject needs exactly one row. No row, or several rows, throws instead of
            // returning null.
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (LawFirmOfficeDTO) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getLawFirmOffice_aroundBody41$advice(SharedLawFirmDAO dao, Long lawFirmOfficeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLawFirmOffice_aroundBody40(dao, lawFirmOfficeId, joinPoint);
                // Success is logged only when an earlier attempt hit a deadlock, so a first-try
                // success stays quiet.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                // The pause comes before the attempt check, so the third deadlock also waits 250
                // ms before rethrowing. In the worst case, 750 ms of sleep is added to the three
                // query times.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final boolean isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody42(SharedLawFirmDAO dao,
            long lawFirmId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        String sql = "b_client_lf_rel_document_access_check :lawFirmId";

        // The primitive id is boxed for the parameter map.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource("lawFirmId", Long.valueOf(lawFirmId));
        RowMapper mapper = (rs, rowNum) -> {
            // A new join point is built for every row, so each row mapping goes through the
            // deadlock handler with its own result set position and row index.
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_107, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$21_aroundBody131$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_40, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        // The return type is a primitive, so the mapper must yield a non-null Boolean. A null
        // cannot be unboxed.
        return (Boolean) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody43$advice(SharedLawFirmDAO dao,
            long lawFirmId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(isCorporateLawFirmRelationshipHasDocumentAccess_aroundBody42(dao,
                        lawFirmId, joinPoint));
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

    private static final VendorDTO getVendor_aroundBody44(SharedLawFirmDAO dao, Long officeId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // This reads the same office procedure as getLawFirmOffice but maps the row to a VendorDTO
        // with a different mapper. A change to the procedure's columns affects both methods.
        String sql = "b_lf_office_get :officeId";

        MapSqlParameterSource parameterSource = new MapSqlParameterSource().addValue("officeId", officeId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$22(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_42, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (VendorDTO) result;
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getVendor_aroundBody45$advice(SharedLawFirmDAO dao, Long officeId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getVendor_aroundBody44(dao, officeId, joinPoint);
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

    private static final List getApiLawFirms_aroundBody46(SharedLawFirmDAO dao, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // DISTINCT keeps one row per firm even when the firm has several API keys. The inner joins
        // drop firms with no entity row or no key.
        String sql = "SELECT DISTINCT e.entity_name, e.entity_guid, e.entity_id" +
                " FROM dbo.law_firm lf" +
                " INNER JOIN dbo.entity e ON e.entity_id = lf.entity_id" +
                " INNER JOIN dbo.api_keys k ON k.entity_id = lf.entity_id";

        RowMapper mapper = (rs, rowNum) -> {
            JoinPoint rowJoinPoint = Factory.makeJP(ajc$tjp_109, null, null, rs, Conversions.intObject(rowNum));
            return (LawFirmDTO) _lambda$23_aroundBody135$advice(rs, rowNum, rowJoinPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowJoinPoint);
        };

        // This query takes no parameters, so the join point carries only the SQL and the mapper.
        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_44, dao, template, sql, mapper);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // When no firm matches, the result is an empty list, not an exception.
            return template.query(sql, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the query after a deadlock, giving up after the third attempt
    private static final Object getApiLawFirms_aroundBody47$advice(SharedLawFirmDAO dao, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getApiLawFirms_aroundBody46(dao, joinPoint);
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

    private static final Long updateLawFirmOfficeTaxItem_aroundBody48(SharedLawFirmDAO dao,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Sixteen values are bound by position to the procedure. The parameter source must supply
        // every name used here, or binding fails before the call.
        String sql = "b_lfo_tax_item_upd :lawFirmOfficeTaxItemId, :entityId, :taxItemName, :taxRate, :taxType," +
                " :chargeType, :countryCode, :stateCode, :isDefaultTaxItem, :isWithholdingTaxItem, :taxOnTaxItemId," +
                " :taxPayerId, :taxItemDescription, :entityEventId, :lfoTaxPayerId, :taxAlias";

        MapSqlParameterSource parameterSource = dao.getLawFirmOfficeTaxItemParameterSource(lawFirmOfficeTaxItem,
                entityEventId);
        RowMapper mapper = (rs, rowNum) -> dao._lambda$24(rs, rowNum);

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_46, dao, template,
                new Object[]{sql, parameterSource, mapper});
        Object result;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The procedure returns a single value as its result, so this update runs through
            // queryForObject and not update.
            result = template.queryForObject(sql, parameterSource, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
        return (Long) result;
    }

    // Retries the update after a deadlock, giving up after the third attempt
    private static final Object updateLawFirmOfficeTaxItem_aroundBody49$advice(SharedLawFirmDAO dao,
            LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the whole update with the same DTO and event id.
                Object result = updateLawFirmOfficeTaxItem_aroundBody48(dao, lawFirmOfficeTaxItem, entityEventId,
                        joinPoint);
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

    private static final void runSecurityTopicUpdates_aroundBody50(SharedLawFirmDAO dao, List newPermissions,
            String clientId, String lfoGuid, JoinPoint joinPoint) {
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        final String sql = "b_lfo_sec_topic_upd :clientId, :guid, :newSecurityAttributes";

        // The permission list is turned into a table-valued parameter before the call. The table
        // built there may be null, or may hold only the rows added before a failure.
        MapSqlParameterSource parameterSource = new MapSqlParameterSource()
                .addValue("clientId", clientId)
                .addValue("guid", lfoGuid)
                .addValue("newSecurityAttributes", dao.createSecurityPermissionList(newPermissions));

        JoinPoint queryJoinPoint = Factory.makeJP(ajc$tjp_48, dao, template, sql, parameterSource);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryJoinPoint);
            // The affected row count is not used. The method returns nothing.
            template.update(sql, parameterSource);
        } finally {
            SqlLogger.aspectOf().logAfter(queryJoinPoint);
        }
    }

    // Retries the update after a deadlock, giving up after the third attempt
    private static final Object runSecurityTopicUpdates_aroundBody51$advice(SharedLawFirmDAO dao,
            List newPermissions, String clientId, String lfoGuid, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                runSecurityTopicUpdates_aroundBody50(dao, newPermissions, clientId, lfoGuid, joinPoint);
                // The wrapped method is void, so this path hands back null.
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

    private static final SQLServerDataTable createSecurityPermissionList_aroundBody52(SharedLawFirmDAO dao,
            List securityTopicPermissionTypeList, JoinPoint joinPoint) {
        // The table starts as null, so if the constructor itself throws, null is what gets
        // returned.
        SQLServerDataTable table = null;
        try {
            table = new SQLServerDataTable();

            // Need to match the name in the DB
            table.setTvpName("dbo.SecurityPermissionList");
            // The column names and their order must match the database type named above. The
            // addRow values follow the same order: external id, client id, permission.
            table.addColumnMetadata("external_id", Types.VARCHAR);
            table.addColumnMetadata("client_id", Types.VARCHAR);
            table.addColumnMetadata("permission", Types.VARCHAR);

            // An empty list gives a table that has its columns and no rows.
            for (SecurityTopicPermissionType securityTopic : (List<SecurityTopicPermissionType>) securityTopicPermissionTypeList) {

                table.addRow(
                        securityTopic.getExternalId(),
                        securityTopic.getClientId(),
                        securityTopic.getPermission());
            }
        } catch (Exception ex) {
            dao.log.error("An error occurred while creating the TVP", ex);
        }

        return table;
    }

    // Retries building the table after a deadlock, giving up after the third attempt
    private static final Object createSecurityPermissionList_aroundBody53$advice(SharedLawFirmDAO dao,
            List securityTopicPermissionTypeList, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createSecurityPermissionList_aroundBody52(dao, securityTopicPermissionTypeList,
                        joinPoint);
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
}
