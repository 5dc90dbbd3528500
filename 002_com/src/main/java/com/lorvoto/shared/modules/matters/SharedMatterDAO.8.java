package com.lorvoto.shared.modules.matters;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountPeriodDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.sql.Types;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Repository for matter lookups run as stored procedures through the shared template. Each public
 * call goes through SQL logging and deadlock retry.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
    /**
     * Each join point built below points to one of these descriptors. Numbers 44 to 54 tag the
     * template queries and 216 to 221 tag the per-row callbacks.
     */
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_216;
    private static JoinPoint.StaticPart ajc$tjp_217;
    private static JoinPoint.StaticPart ajc$tjp_218;
    private static JoinPoint.StaticPart ajc$tjp_219;
    private static JoinPoint.StaticPart ajc$tjp_221;

    /**
     * Gets list of VolumeDiscountPeriodDTOs for the passed in volumeDiscountId
     *
     * @param volumeDiscountId Volume discount id to find periods
     * @return List of VolumeDiscountPeriodDTOs
     */
    private static final List getVolumeDiscountPeriods_aroundBody50(SharedMatterDAO ajc$this, Long volumeDiscountId,
            JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("volumeDiscountId", volumeDiscountId);
        // Each row is mapped through its own deadlock-retry advice before being cast to
        // VolumeDiscountPeriodDTO. No rows gives an empty list.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_216, null, null, rs, Conversions.intObject(rowNum));
            return (VolumeDiscountPeriodDTO) _lambda$18_aroundBody251$advice(rs, rowNum, rowPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };
        // The placeholder name must equal the key given to MapSqlParameterSource above, or the
        // value is not bound.
        String sql = "b_vol_disc_period_list :volumeDiscountId";
        // The args array mirrors the arguments of the query call below: sql, parameters, then row
        // mapper, in that order.
        Object[] args = new Object[]{sql, params, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_44, ajc$this, template, args);
        try {
            // Logging starts before the query, and logAfter sits in finally so it runs even when
            // the query throws, including deadlocks that trigger a retry.
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, params, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getVolumeDiscountPeriods_aroundBody51$advice(SharedMatterDAO ajc$this,
            Long volumeDiscountId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getVolumeDiscountPeriods_aroundBody50(ajc$this, volumeDiscountId, joinPoint);
                // The success is logged only when at least one earlier attempt hit a deadlock.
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
                // numAttempts is at least 1 here, so the calls made are 1, 2 and 3, and the
                // deadlock from the third call is rethrown after its sleep.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final Set getAssignedLawfirms_aroundBody52(SharedMatterDAO ajc$this, Long matterId, JoinPoint point) {
        // The set is created inside the retried body, so rows gathered by an attempt that hit a
        // deadlock never carry into the next attempt. Duplicate rows collapse in the set, and no
        // rows gives an empty set rather than null.
        final Set lawfirms = new HashSet<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource().addValue("matterId", matterId);
        // The handler adds into the set captured from the enclosing body, so the set must stay
        // final for the lambda to use it.
        RowCallbackHandler rowCallbackHandler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_217, null, null, lawfirms, rs);
            _lambda$19_aroundBody253$advice(lawfirms, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_lawfirm_list :matterId";
        Object[] args = new Object[]{sql, paramMap, rowCallbackHandler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_46, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, paramMap, rowCallbackHandler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // The set is returned only after logAfter has run.
        return lawfirms;
    }

    private static final Object getAssignedLawfirms_aroundBody53$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedLawfirms_aroundBody52(ajc$this, matterId, joinPoint);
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

    private static final Set getAssignedLawFirmOffices_aroundBody54(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint point) {
        // The set is built fresh on every retry attempt. Repeated ids appear once, and an empty
        // result returns an empty set.
        final Set lawFirmOfficeIds = new HashSet<>();
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramMap = new MapSqlParameterSource().addValue("matterId", matterId);
        RowCallbackHandler rowCallbackHandler = rs -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_218, null, null, lawFirmOfficeIds, rs);
            _lambda$20_aroundBody255$advice(lawFirmOfficeIds, rs, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        String sql = "b_matter_lawfirm_list :matterId";
        Object[] args = new Object[]{sql, paramMap, rowCallbackHandler};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_48, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            template.query(sql, paramMap, rowCallbackHandler);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        return lawFirmOfficeIds;
    }

    private static final Object getAssignedLawFirmOffices_aroundBody55$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getAssignedLawFirmOffices_aroundBody54(ajc$this, matterId, joinPoint);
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

    private static final List getPreferredRelationships_aroundBody56(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext userDetailsModel, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // The anchor id is boxed from the security context, and the matter id is passed through
        // unchanged, so a null matterId reaches the procedure as null.
        MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("anchorId", Long.valueOf(userDetailsModel.getAnchorId())).addValue("matterId", matterId)
                .addValue("anchorType", userDetailsModel.getAnchorType().toString().substring(0, 1));
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_219, null, null, rs, Conversions.intObject(rowNum));
            return (EntityDTO) _lambda$21_aroundBody257$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };
        // The procedure takes its arguments by position in this string, so their order here
        // matters, not the order of addValue calls.
        String sql = "b_pr_list :anchorId, :matterId, :anchorType";
        Object[] args = new Object[]{sql, paramMap, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_50, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getPreferredRelationships_aroundBody57$advice(SharedMatterDAO ajc$this, Long matterId,
            SecurityContext userDetailsModel, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPreferredRelationships_aroundBody56(ajc$this, matterId, userDetailsModel, joinPoint);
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

    private static final Long getMatterClientId_aroundBody58(SharedMatterDAO ajc$this, Long matterId, JoinPoint point) {
        // This stays null unless exactly one row was found and mapped.
        Long clientId = null;
        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            MapSqlParameterSource paramSource =
                    new MapSqlParameterSource().addValue("matterId", matterId);
            // The mapper's result is cast to Long below, so it must produce a Long or null.
            RowMapper rowMapper = (rs, rowNum) -> ajc$this._lambda$22(rs, rowNum);
            String sql = "p_mt_header_get :matterId";
            Object[] args = new Object[]{sql, paramSource, rowMapper};
            JoinPoint queryPoint = Factory.makeJP(ajc$tjp_52, ajc$this, template, args);
            Object row;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject needs exactly one row. No row raises
                // EmptyResultDataAccessException, handled below. More than one row raises a
                // different exception that is not caught here.
                row = template.queryForObject(sql, paramSource, rowMapper);
            } finally {
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            clientId = (Long) row;
        } catch (EmptyResultDataAccessException e) {
            ajc$this.log.info("No matter found with ID: " + matterId);
        }
        return clientId;
    }

    private static final Object getMatterClientId_aroundBody59$advice(SharedMatterDAO ajc$this, Long matterId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMatterClientId_aroundBody58(ajc$this, matterId, joinPoint);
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

    private static final List getMattersForInvoiceImport_aroundBody60(SharedMatterDAO ajc$this, List matterDetails,
            Long lawfirmId, JoinPoint point) {
        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource paramSource =
                new MapSqlParameterSource().addValue("matterDetails", ajc$this.createImportLookupDetailsList(matterDetails))
                        .addValue("lawfirmId", lawfirmId);

        // Each row passes through deadlock-retry advice and is cast to MatterDTO.
        RowMapper rowMapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_221, null, null, rs, Conversions.intObject(rowNum));
            return (MatterDTO) _lambda$23_aroundBody261$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        String sql = "b_lb_import_matter_get :matterDetails, :lawfirmId";
        Object[] args = new Object[]{sql, paramSource, rowMapper};
        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_54, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramSource, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    private static final Object getMattersForInvoiceImport_aroundBody61$advice(SharedMatterDAO ajc$this,
            List matterDetails, Long lawfirmId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getMattersForInvoiceImport_aroundBody60(ajc$this, matterDetails, lawfirmId, joinPoint);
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

    private static final SQLServerDataTable createImportLookupDetailsList_aroundBody62(SharedMatterDAO ajc$this,
            List invoices, JoinPoint point) {

        // The table starts as null so the catch below can return it whether or not the constructor
        // finished.
        SQLServerDataTable importDetailsListTVP = null;

        try {
            importDetailsListTVP = new SQLServerDataTable();
            // The type name must match a table type defined on the server. addRow must pass values
            // in the column order declared below: client customer id goes to lf_customer_id,
            // client matter id to client_case_id and law-firm matter id to vendor_case_id.
            importDetailsListTVP.setTvpName("dbo.InvoiceImportMatterLookupList");

            importDetailsListTVP.addColumnMetadata("lf_customer_id", Types.VARCHAR);
            importDetailsListTVP.addColumnMetadata("client_case_id", Types.VARCHAR);
            importDetailsListTVP.addColumnMetadata("vendor_case_id", Types.VARCHAR);

            // An empty invoice list yields a table with the three columns and no rows.
            for (ImportLookupDetailsDTO invoice : (List<ImportLookupDetailsDTO>) invoices) {
                importDetailsListTVP.addRow(invoice.getClientCustomerId(),
                        invoice.getClientMatterId(),
                        invoice.getLawfirmMatterId());
            }

        } catch (Exception ex) {
            ajc$this.log.error("An error occurred while creating the TVP", ex);
        }
        return importDetailsListTVP;
    }

    private static final Object createImportLookupDetailsList_aroundBody63$advice(SharedMatterDAO ajc$this,
            List invoices, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Retries on deadlock, waiting 250 ms after each failure; gives up after the third failed attempt
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = createImportLookupDetailsList_aroundBody62(ajc$this, invoices, joinPoint);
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
}
