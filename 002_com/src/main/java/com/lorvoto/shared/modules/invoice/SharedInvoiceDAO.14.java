package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;
import java.sql.Types;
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
 * Repository for invoice charges, adjustments and tax-group items. Each public operation has a
 * body method and a matching around-advice method that runs it under the DeadLockRetryHandler
 * retry loop. Every statement is bracketed by SqlLogger initializeSqlInfo and logAfter.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {
    /**
     * Static join-point descriptors passed to Factory.makeJP. Each query and row-mapper call site
     * uses its own descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_224;
    private static JoinPoint.StaticPart ajc$tjp_226;

    private static final SQLServerDataTable createUpdateChargeList_aroundBody158(final SharedInvoiceDAO ajc$this,
            final List charges, final JoinPoint point) {
        // Declared outside the try so the return below still hands back whatever was built when
        // the catch runs.
        SQLServerDataTable createChargeListTVP = null;
        try {
            // Table-valued parameter holding the charge rows
            createChargeListTVP = new SQLServerDataTable();
            createChargeListTVP.setTvpName("dbo.CreateChargeList");
            // Column order and types must match the server-side table type dbo.CreateChargeList,
            // because rows are matched by position, not by name. Adding a column here means adding
            // a value at the same position in addRow.
            createChargeListTVP.addColumnMetadata("legal_bill_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("legal_bill_charge_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("fsn_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("charge_dt", Types.TIMESTAMP);
            createChargeListTVP.addColumnMetadata("charge_desc", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_1", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_2", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_3", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_text_4", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("charge_proc_code", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("task_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("activity_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("timekeeper_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("units", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("unit_price", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("lf_adjustment_amt", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("status_id", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("status_dt", Types.TIMESTAMP);
            createChargeListTVP.addColumnMetadata("ti_lb_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("current_units", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("client_id", Types.NUMERIC);

            for (final ChargeCreationDTO charge : (List<ChargeCreationDTO>) charges) {
                // Values are positional and must line up one to one with the 22 columns declared
                // above. Every row carries 0 for legal_bill_charge_id and null for client_id,
                // whatever the DTO holds.
                createChargeListTVP.addRow(
                        charge.getInvoiceId(),
                        0L,
                        charge.getFsnId(),
                        ajc$this.getDateString(charge.getChargeDate()),
                        charge.getChargeDescription(),
                        charge.getChargeText1(),
                        charge.getChargeText2(),
                        charge.getChargeText3(),
                        charge.getChargeText4(),
                        charge.getChargeType().getChargeType(),
                        charge.getProcCode(),
                        charge.getTaskId(),
                        charge.getActivityId(),
                        charge.getTimekeeperId(),
                        charge.getUnits(),
                        charge.getUnitPrice(),
                        charge.getLawFirmAdjustmentAmount(),
                        charge.getStatusId(),
                        ajc$this.getDateString(charge.getStatusDate()),
                        charge.getTaxItemId(),
                        charge.getCurrentUnits(),
                        null
                );
            }
        } catch (final Exception ex) {
            // Any failure while filling the table, such as a null charge type or a list element
            // that is not a ChargeCreationDTO, is only logged. The caller then gets a partly
            // filled table, or null if construction itself failed, and no exception.
            ajc$this.log.error("An error occurred while creating the TVP", ex);
        }
        return createChargeListTVP;
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object createUpdateChargeList_aroundBody159$advice(final SharedInvoiceDAO ajc$this,
            final List charges, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = createUpdateChargeList_aroundBody158(ajc$this, charges, joinPoint);
                // Success after a retry is logged, so recovered deadlocks show up in the log.
                // First-try success is not logged.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                // The pause runs before this check, so the third failure still waits 250 ms before
                // rethrowing; a call that deadlocks every time surfaces after about 750 ms of
                // pauses. Only DeadlockLoserDataAccessException is retried; any other exception
                // leaves the loop at once.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final SQLServerDataTable createUpdateInvoiceAdjustmentList_aroundBody160(
            final SharedInvoiceDAO ajc$this, final List adjustments, final JoinPoint point) {
        SQLServerDataTable createChargeListTVP = null;
        try {
            // Table-valued parameter holding the adjustment rows
            createChargeListTVP = new SQLServerDataTable();
            createChargeListTVP.setTvpName("dbo.CreateInvoiceAdjustmentList");
            // Column order must match the table type dbo.CreateInvoiceAdjustmentList; addRow fills
            // it by position.
            createChargeListTVP.addColumnMetadata("legal_bill_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("legal_bill_adjust_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("adjustment_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("adjustment_desc", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("adjustment_dt", Types.DATE);
            createChargeListTVP.addColumnMetadata("adjustment_amt", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("perc", Types.DECIMAL);
            createChargeListTVP.addColumnMetadata("charge_type", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("ti_lb_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("user_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("adjustment_comment", Types.VARCHAR);
            createChargeListTVP.addColumnMetadata("surrogate_entity_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("client_id", Types.NUMERIC);
            createChargeListTVP.addColumnMetadata("is_lawfirm_office_discount", Types.CHAR);

            // An empty list yields a table with columns and no rows.
            for (final InvoiceAdjustmentDTO adjustment : (List<InvoiceAdjustmentDTO>) adjustments) {
                // Values are positional against the 14 columns above. adjustment_comment is always
                // null and is_lawfirm_office_discount is always "F" here, regardless of the DTO.
                createChargeListTVP.addRow(
                        adjustment.getInvoiceId(),
                        adjustment.getAdjustmentId(),
                        adjustment.getAdjustmentType().getAdjustmentType(),
                        adjustment.getAdjustmentDescription(),
                        ajc$this.getDateString(adjustment.getAdjustmentDate()),
                        adjustment.getAdjustmentAmountValue(),
                        adjustment.getPercent(),
                        adjustment.getChargeType().getChargeType(),
                        adjustment.getTaxItemId(),
                        adjustment.getUserId(),
                        null,
                        adjustment.getSurrogateEntityId(),
                        adjustment.getClientId(),
                        "F"
                );
            }
        } catch (final Exception ex) {
            // As with charges, any error is only logged, and the caller gets a partly filled table
            // or null. A null adjustment type or charge type on any adjustment stops the rows at
            // that point.
            ajc$this.log.error("An error occurred while creating the TVP", ex);
        }
        return createChargeListTVP;
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object createUpdateInvoiceAdjustmentList_aroundBody161$advice(final SharedInvoiceDAO ajc$this,
            final List adjustments, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = createUpdateInvoiceAdjustmentList_aroundBody160(ajc$this, adjustments, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final Long getChargeInvoiceId_aroundBody162(final SharedInvoiceDAO ajc$this, final Long chargeId,
            final Long clientId, final JoinPoint point) {
        try {
            final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            final MapSqlParameterSource paramMap = new MapSqlParameterSource("chargeId", chargeId)
                    .addValue("clientId", clientId);

            final RowMapper<Long> mapper = (rs, rowNum) -> {
                // Each mapped row builds its own join point and is passed to the
                // DeadLockRetryHandler aspect, so mapping goes through the aspect separately from
                // the query.
                final JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_224, null, null, rs, Conversions.intObject(rowNum));
                return (Long) _lambda$48_aroundBody285$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                        (ProceedingJoinPoint) mapperPoint);
            };

            // Filtering on client_id as well means a charge id belonging to another client also
            // yields null.
            final String sql = "SELECT legal_bill_id FROM dbo.legal_bill_charge WHERE legal_bill_charge_id = :chargeId AND client_id = :clientId";
            final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_150, ajc$this, template,
                    new Object[]{sql, paramMap, mapper});
            final Long invoiceId;
            try {
                SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
                // queryForObject needs exactly one row. Zero rows throws
                // EmptyResultDataAccessException, mapped to null below. More than one row throws a
                // different exception that is not caught here.
                invoiceId = template.queryForObject(sql, paramMap, mapper);
            } finally {
                // logAfter runs in finally, so it is paired with initializeSqlInfo even when the
                // query throws. It runs before the outer catch turns "no row" into null.
                SqlLogger.aspectOf().logAfter(queryPoint);
            }
            return invoiceId;
        } catch (final EmptyResultDataAccessException ex) {
            // No charge was found
            return null;
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object getChargeInvoiceId_aroundBody163$advice(final SharedInvoiceDAO ajc$this,
            final Long chargeId, final Long clientId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getChargeInvoiceId_aroundBody162(ajc$this, chargeId, clientId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void updateTaxGroupItem_aroundBody164(final SharedInvoiceDAO ajc$this,
            final TaxGroupItemDTO taxGroupItemDTO, final Long taxItemId, final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("taxItemGroupId", taxGroupItemDTO.getTaxItemGroupId())
                .addValue("taxType", taxGroupItemDTO.getTaxType())
                .addValue("taxRate", taxGroupItemDTO.getTaxRate())
                .addValue("taxItemId", taxItemId)
                .addValue("isWithholdingTaxItem", Boolean.valueOf(taxGroupItemDTO.isWithholding()));

        // Parameters are passed positionally to the stored procedure, so this order must match the
        // procedure's parameter list.
        final String sql = "b_tax_item_lb_group_upd :taxItemGroupId, :taxType, :taxRate, :taxItemId, :isWithholdingTaxItem";
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_152, ajc$this, template, sql, paramMap);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            // The update count is ignored, so updating nothing is not reported.
            template.update(sql, paramMap);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object updateTaxGroupItem_aroundBody165$advice(final SharedInvoiceDAO ajc$this,
            final TaxGroupItemDTO taxGroupItemDTO, final Long taxItemId, final JoinPoint thisJoinPoint,
            final DeadLockRetryHandler ajc$aspectInstance, final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body returns nothing, so the advice returns null as the call's result.
                updateTaxGroupItem_aroundBody164(ajc$this, taxGroupItemDTO, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final void deleteTaxGroupItems_aroundBody166(final SharedInvoiceDAO ajc$this,
            final Long invoiceTaxItemId, final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        // A null id binds as SQL NULL. The equality test then matches no rows, so nothing is
        // deleted.
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("invoiceTaxItemId", invoiceTaxItemId);

        // Removes every group row for this invoice tax item. If there are none, it completes with
        // no error.
        final String sql = "DELETE FROM dbo.tax_item_lb_group WHERE ti_lb_id = :invoiceTaxItemId";
        final JoinPoint updatePoint = Factory.makeJP(ajc$tjp_154, ajc$this, template, sql, paramMap);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
            template.update(sql, paramMap);
        } finally {
            SqlLogger.aspectOf().logAfter(updatePoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object deleteTaxGroupItems_aroundBody167$advice(final SharedInvoiceDAO ajc$this,
            final Long invoiceTaxItemId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteTaxGroupItems_aroundBody166(ajc$this, invoiceTaxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final List getTaxGroupTaxItems_aroundBody168(final SharedInvoiceDAO ajc$this, final Long taxItemId,
            final JoinPoint point) {
        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource("taxItemId", taxItemId);

        // The inner join drops group rows whose tax_type has no row in dbo.tax_type. No matches
        // give an empty list, not null.
        final String sql = "SELECT tg.tax_item_lb_group_id, tg.tax_type, tg.tax_rate, tg.withhold_ind, tt.tax_desc FROM dbo.tax_item_lb_group AS tg JOIN dbo.tax_type AS tt ON tt.tax_type = tg.tax_type WHERE tg.ti_lb_id = :taxItemId";
        final RowMapper<TaxGroupItemDTO> rowMapper = (rs, rowNum) -> ajc$this._lambda$49(rs, rowNum);
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_156, ajc$this, template,
                new Object[]{sql, paramMap, rowMapper});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            return template.query(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
    }

    // Retries the call after a deadlock, pausing 250 ms each time and giving up after the third attempt
    private static final Object getTaxGroupTaxItems_aroundBody169$advice(final SharedInvoiceDAO ajc$this,
            final Long taxItemId, final JoinPoint thisJoinPoint, final DeadLockRetryHandler ajc$aspectInstance,
            final ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = getTaxGroupTaxItems_aroundBody168(ajc$this, taxItemId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (final DeadlockLoserDataAccessException ex) {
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

    private static final boolean isInvoiceActivationInProcess_aroundBody170(final SharedInvoiceDAO ajc$this,
            final Long invoiceId, final JoinPoint point) {
        // This local shadows the name of Boolean.TRUE, but it holds the same value.
        final Boolean TRUE = Boolean.valueOf(true);

        final ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        final MapSqlParameterSource paramMap = new MapSqlParameterSource()
                .addValue("invoiceId", invoiceId);

        final RowMapper<Boolean> rowMapper = (rs, rowNum) -> {
            final JoinPoint mapperPoint = Factory.makeJP(ajc$tjp_226, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$50_aroundBody289$advice(rs, rowNum, mapperPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) mapperPoint);
        };

        final String sql = "b_legal_bill_activate_queue_ind_get :invoiceId";
        final JoinPoint queryPoint = Factory.makeJP(ajc$tjp_158, ajc$this, template,
                new Object[]{sql, paramMap, rowMapper});
        final Boolean inProcess;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            // Zero rows from the procedure throws EmptyResultDataAccessException, which is not
            // caught here.
            inProcess = template.queryForObject(sql, paramMap, rowMapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }
        // A null result counts as false, because only a non-null TRUE passes equals.
        return TRUE.equals(inProcess);
    }
}
