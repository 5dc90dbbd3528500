package com.lorvoto.shared.modules.lawfirm;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;

import java.sql.ResultSet;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SharedLawFirmDAO extends BaseDAO {

    // Retries the row mapping after a deadlock, pausing 250 ms between attempts; gives up after the third attempt.
    private static final Object _lambda$21_aroundBody131$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter goes up before each call, so the first call runs with numAttempts at 1, and
        // a failure on the third call is the one rethrown.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each retry runs the mapper again on the same ResultSet. Nothing here moves the
                // cursor, so every attempt reads the same current row.
                final Object result = _lambda$21_aroundBody130(rs, rowNum, joinPoint);
                // Success is logged only for an attempt that follows a caught deadlock, so a clean
                // first pass writes nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                // The pause comes before the count check, so the third failure also waits. The
                // worst case is three calls and 750 ms of sleep before the exception reaches the
                // caller.
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    // The rethrown exception is the one from the last attempt, so earlier
                    // deadlocks show up only in the error log.
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one row to a VendorDTO for a law firm office. The method is static, so the DAO is
     * passed in to reach its char-flag helper.
     */
    private static final VendorDTO _lambda$22_aroundBody132(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            final VendorDTO lawFirmOffice = new VendorDTO();
            // ResultSet.getLong gives 0 for SQL NULL, so a missing entity_id or anchor_id arrives
            // as 0, not null.
            lawFirmOffice.setId(rs.getLong("entity_id"));
            lawFirmOffice.setName(rs.getString("entity_name"));
            lawFirmOffice.setFirmAnchorId(rs.getLong("anchor_id"));
            lawFirmOffice.setGuid(rs.getString("entity_guid"));
            lawFirmOffice.setVatGstInd(firmDAO.getBooleanFromCharFlag(rs.getString("vat_gst_ind")));
            return lawFirmOffice;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same retry loop as above, here around the vendor mapper: up to three calls, with a 250 ms
     * pause after each deadlock.
     */
    private static final Object _lambda$22_aroundBody133$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$22_aroundBody132(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps only the name, GUID and id. Other LawFirmDTO fields keep their defaults.
     */
    private static final LawFirmDTO _lambda$23_aroundBody134(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final LawFirmDTO lawFirm = new LawFirmDTO();
            lawFirm.setName(rs.getString("entity_name"));
            lawFirm.setEntityGuid(rs.getString("entity_guid"));
            lawFirm.setEntityId(rs.getLong("entity_id"));
            return lawFirm;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the law firm mapper.
     */
    private static final Object _lambda$23_aroundBody135$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$23_aroundBody134(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Returns only the ti_lfo_id column, read through the DAO's getLong helper rather than
     * ResultSet.getLong.
     */
    private static final Long _lambda$24_aroundBody136(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            return firmDAO.getLong(rs, "ti_lfo_id");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the single-id mapper.
     */
    private static final Object _lambda$24_aroundBody137$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$24_aroundBody136(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps an office tax item without the country and state names, effective rates and parent
     * details that the mapper further down also reads.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$25_aroundBody138(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setEntityId(rs.getLong("entity_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            lawFirmOfficeTaxItem.setDefault(firmDAO.getBooleanFromCharFlag(rs.getString("default_ind")));
            // This uses ResultSet.getLong, so a NULL parent_ti_lfo_id arrives as 0.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(rs.getLong("parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the office tax item mapper.
     */
    private static final Object _lambda$25_aroundBody139$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$25_aroundBody138(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Reads the tax_item_* columns and parent_id. Entity id, tax type, country, state and the
     * default flag stay unset in this shape.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$26_aroundBody140(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("tax_item_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("tax_item_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("tax_item_rate"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            // A NULL parent_id becomes 0 through ResultSet.getLong.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(rs.getLong("parent_id"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the tax item mapper.
     */
    private static final Object _lambda$26_aroundBody141$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$26_aroundBody140(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Covers every column of the earlier office tax item mapping and adds country and state names,
     * the effective and summed effective rates, the reference count, and the parent item's name
     * and rate.
     */
    private static final LawFirmOfficeTaxItemDTO _lambda$27_aroundBody142(SharedLawFirmDAO firmDAO, ResultSet rs,
            int rowNum, JoinPoint point) {
        try {
            final LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = new LawFirmOfficeTaxItemDTO();
            lawFirmOfficeTaxItem.setTaxItemId(rs.getLong("ti_lfo_id"));
            lawFirmOfficeTaxItem.setEntityId(rs.getLong("entity_id"));
            lawFirmOfficeTaxItem.setName(rs.getString("ti_lfo_name"));
            lawFirmOfficeTaxItem.setTaxRate(rs.getBigDecimal("ti_lfo_tax_rate"));
            lawFirmOfficeTaxItem.setTaxType(rs.getString("tax_type"));
            lawFirmOfficeTaxItem.setChargeType(ChargeType.fromString(rs.getString("charge_type")));
            lawFirmOfficeTaxItem.setCountryCode(rs.getString("country_code"));
            lawFirmOfficeTaxItem.setCountryName(rs.getString("country_name_default"));
            lawFirmOfficeTaxItem.setStateCode(rs.getString("state_code"));
            lawFirmOfficeTaxItem.setStateName(rs.getString("state_name"));
            lawFirmOfficeTaxItem.setDefault(firmDAO.getBooleanFromCharFlag(rs.getString("default_ind")));
            lawFirmOfficeTaxItem.setWithholding(firmDAO.getBooleanFromCharFlag(rs.getString("withhold_ind")));
            // Here the parent id goes through the DAO's getLong helper, while the first office tax
            // item mapper reads the same column with ResultSet.getLong. The two mappers may
            // disagree on a NULL parent, so check this before sharing code between them.
            lawFirmOfficeTaxItem.setTaxOnTaxItemId(firmDAO.getLong(rs, "parent_ti_lfo_id"));
            lawFirmOfficeTaxItem.setLawFirmTaxPayerId(rs.getString("ti_lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setLawFirmOfficeTaxPayerId(rs.getString("lfo_taxpayer_id"));
            lawFirmOfficeTaxItem.setDescription(rs.getString("ti_lfo_desc"));
            lawFirmOfficeTaxItem.setEffectiveRate(rs.getBigDecimal("eff_rate"));
            lawFirmOfficeTaxItem.setSumEffectiveRate(rs.getBigDecimal("sum_eff_rate"));
            // getInt returns 0 when ti_ref is NULL.
            lawFirmOfficeTaxItem.setTaxItemReferences(rs.getInt("ti_ref"));
            lawFirmOfficeTaxItem.setTaxOnTaxItem(rs.getString("tax_on_tax_item"));
            lawFirmOfficeTaxItem.setTaxOnTaxRate(rs.getBigDecimal("tax_on_tax_rate"));
            lawFirmOfficeTaxItem.setTaxAlias(rs.getString("tax_alias"));
            return lawFirmOfficeTaxItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the detailed office tax item mapper.
     */
    private static final Object _lambda$27_aroundBody143$advice(SharedLawFirmDAO firmDAO, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$27_aroundBody142(firmDAO, rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }

    /**
     * Maps one tax group line, keyed by tax_item_lfo_group_id.
     */
    private static final TaxGroupItemDTO _lambda$28_aroundBody144(ResultSet rs, int rowNum, JoinPoint point) {
        try {
            final TaxGroupItemDTO taxGroupItem = new TaxGroupItemDTO();
            taxGroupItem.setTaxItemGroupId(rs.getLong("tax_item_lfo_group_id"));
            taxGroupItem.setTaxType(rs.getString("tax_type"));
            taxGroupItem.setTaxRate(rs.getBigDecimal("tax_rate"));
            taxGroupItem.setTaxTypeDescription(rs.getString("tax_desc"));
            // withhold_ind is read with ResultSet.getBoolean here, not through the char-flag
            // helper the other mappers use. The JDBC driver therefore converts the column value
            // itself, and NULL gives false.
            taxGroupItem.setWithholding(rs.getBoolean("withhold_ind"));
            return taxGroupItem;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Same three-attempt deadlock retry, here around the tax group mapper.
     */
    private static final Object _lambda$28_aroundBody145$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                final Object result = _lambda$28_aroundBody144(rs, rowNum, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                final DeadlockLoserDataAccessException deadLockException = ex;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw deadLockException;
                }
            }
        }
    }
}
