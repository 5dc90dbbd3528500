package com.lorvoto.shared.modules.lawfirm;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;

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
 * Each public data call on this DAO passes through two wrappers: SqlLogger records the statement
 * around the JDBC call, and a deadlock retry loop re-runs the call on
 * DeadlockLoserDataAccessException.
 */
@Repository
public class SharedLawFirmDAO extends BaseDAO {

  /**
   * Each static part is paired with exactly one call site below; ajc$tjp_114 belongs to the
   * per-row mapper of the tax item group query, not to a statement.
   */
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_62;
  private static JoinPoint.StaticPart ajc$tjp_114;

  private static final List getLawFirmOfficeDefaultTaxItemList_aroundBody54(SharedLawFirmDAO ajc$this,
      Long entityId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource values = new MapSqlParameterSource("entityId", entityId);
    RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$25(resultSet, rowNum);
    String sql = "b_lfo_default_tax_list :entityId";
    // The join point carries the same three arguments passed to template.query, so SqlLogger sees
    // the exact SQL and parameters that run.
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_51, ajc$this, template,
        new Object[] {sql, values, taxItemMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      return template.query(sql, values, taxItemMapper);
    } finally {
      // logAfter runs in finally, so a failed attempt is still logged before the retry loop sees
      // the exception.
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Retries the query on deadlock, giving up after the third failed attempt.
  private static final Object getLawFirmOfficeDefaultTaxItemList_aroundBody55$advice(SharedLawFirmDAO ajc$this,
      Long entityId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Worst case is three calls with a 250 ms sleep after each failure, including the last, so
    // about 750 ms of sleep before the exception is rethrown.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getLawFirmOfficeDefaultTaxItemList_aroundBody54(ajc$this, entityId, joinPoint);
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
        // The check comes after the sleep, so the caller also waits 250 ms on the final failure
        // before the exception is rethrown.
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final List getTaxOnTaxItem_aroundBody56(SharedLawFirmDAO ajc$this, Long officeId,
      Long taxItemId, String entityType, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource values = new MapSqlParameterSource("officeId", officeId)
        .addValue("taxItemId", taxItemId)
        .addValue("entityType", entityType);
    RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$26(resultSet, rowNum);
    // The three placeholders bind to the procedure's arguments by position, so reordering them
    // changes which value each argument receives.
    String sql = "b_tax_on_tax_item_list :officeId, :taxItemId, :entityType";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_53, ajc$this, template,
        new Object[] {sql, values, taxItemMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      return template.query(sql, values, taxItemMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Retries the query on deadlock, giving up after the third failed attempt.
  private static final Object getTaxOnTaxItem_aroundBody57$advice(SharedLawFirmDAO ajc$this, Long officeId,
      Long taxItemId, String entityType, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // Same retry rule: up to three calls of the tax-on-tax query, logging "Retry was successful"
    // only when a later attempt succeeds.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getTaxOnTaxItem_aroundBody56(ajc$this, officeId, taxItemId, entityType, joinPoint);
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

  private static final LawFirmOfficeTaxItemDTO getLawFirmOfficeTaxItem_aroundBody58(SharedLawFirmDAO ajc$this,
      Long entityId, Long taxItemId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource values = new MapSqlParameterSource("entityId", entityId)
        .addValue("taxItemId", taxItemId);
    RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$27(resultSet, rowNum);
    String sql = "b_lfo_tax_item_get :entityId, :taxItemId";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_55, ajc$this, template,
        new Object[] {sql, values, taxItemMapper});
    // The result is held as Object and cast only after logAfter has run, so logging completes
    // before the cast.
    Object taxItem;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      taxItem = template.queryForObject(sql, values, taxItemMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
    return (LawFirmOfficeTaxItemDTO) taxItem;
  }

  // Retries the query on deadlock, giving up after the third failed attempt.
  private static final Object getLawFirmOfficeTaxItem_aroundBody59$advice(SharedLawFirmDAO ajc$this,
      Long entityId, Long taxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    // A deadlock on the single-row lookup is retried like the list queries, and any other failure
    // from queryForObject propagates unchanged.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getLawFirmOfficeTaxItem_aroundBody58(ajc$this, entityId, taxItemId, joinPoint);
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

  private static final List getLawFirmOfficeTaxItemGroup_aroundBody60(SharedLawFirmDAO ajc$this,
      Long lawFirmOfficeTaxItemId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource values =
        new MapSqlParameterSource("lawFirmOfficeTaxItemId", lawFirmOfficeTaxItemId);
    // Each row is mapped through the deadlock retry advice of the row mapper.
    RowMapper taxItemMapper = (rs, rowNum) -> {
      // The row number is boxed because join point arguments are objects; this and target are null
      // because the lambda has no enclosing instance.
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_114, null, null, rs, Conversions.intObject(rowNum));
      return (TaxGroupItemDTO) _lambda$28_aroundBody145$advice(rs, rowNum, rowPoint,
          DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
    };
    // The LEFT JOIN keeps group rows whose tax_type has no tax_type match; for those rows tax_desc
    // comes back null.
    String sql = "SELECT tg.tax_item_lfo_group_id, tg.tax_type, tg.tax_rate, tt.tax_desc, tg.withhold_ind FROM dbo.tax_item_lfo_group AS tg LEFT JOIN dbo.tax_type AS tt ON tg.tax_type = tt.tax_type where tg.ti_lfo_id = :lawFirmOfficeTaxItemId";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_57, ajc$this, template,
        new Object[] {sql, values, taxItemMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      return template.query(sql, values, taxItemMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Retries the query on deadlock, giving up after the third failed attempt.
  private static final Object getLawFirmOfficeTaxItemGroup_aroundBody61$advice(SharedLawFirmDAO ajc$this,
      Long lawFirmOfficeTaxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getLawFirmOfficeTaxItemGroup_aroundBody60(ajc$this, lawFirmOfficeTaxItemId, joinPoint);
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

  private static final List getLawFirmOfficeTaxItemHistory_aroundBody62(SharedLawFirmDAO ajc$this,
      Long taxItemId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    // The parameter name must match the :ti_lfo_id placeholder exactly, even though the argument
    // is called taxItemId.
    MapSqlParameterSource values = new MapSqlParameterSource("ti_lfo_id", taxItemId);
    RowMapper taxItemMapper = (resultSet, rowNum) -> ajc$this._lambda$29(resultSet, rowNum);
    String sql = "b_law_firm_office_tax_item_history_list :ti_lfo_id";
    JoinPoint queryPoint = Factory.makeJP(ajc$tjp_59, ajc$this, template,
        new Object[] {sql, values, taxItemMapper});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
      return template.query(sql, values, taxItemMapper);
    } finally {
      SqlLogger.aspectOf().logAfter(queryPoint);
    }
  }

  // Retries the query on deadlock, giving up after the third failed attempt.
  private static final Object getLawFirmOfficeTaxItemHistory_aroundBody63$advice(SharedLawFirmDAO ajc$this,
      Long taxItemId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getLawFirmOfficeTaxItemHistory_aroundBody62(ajc$this, taxItemId, joinPoint);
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
   * A null lawFirmOfficeTaxItem, or a null charge type, throws NullPointerException here; the
   * retry advice does not catch it.
   */
  private static final MapSqlParameterSource getLawFirmOfficeTaxItemParameterSource_aroundBody64(
      SharedLawFirmDAO ajc$this, LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId,
      JoinPoint point) {
    // The key lawFirmOfficeTaxItemId is filled from getTaxItemId(), so callers binding this source
    // must use that key name.
    return new MapSqlParameterSource("lawFirmOfficeTaxItemId",
        lawFirmOfficeTaxItem.getTaxItemId())
            .addValue("entityId", lawFirmOfficeTaxItem.getEntityId())
            .addValue("taxItemName", lawFirmOfficeTaxItem.getName())
            .addValue("taxRate", lawFirmOfficeTaxItem.getTaxRate())
            .addValue("taxType", lawFirmOfficeTaxItem.getTaxType())
            .addValue("chargeType",
                lawFirmOfficeTaxItem.getChargeType().getChargeType()).addValue("countryCode",
                    lawFirmOfficeTaxItem.getCountryCode())
            .addValue("stateCode", lawFirmOfficeTaxItem.getStateCode())
            .addValue("isDefaultTaxItem",
                ajc$this.getTrueFalseIndicator(lawFirmOfficeTaxItem.isDefault()))
            .addValue("isWithholdingTaxItem",
                ajc$this.getTrueFalseIndicator(lawFirmOfficeTaxItem.isWithholding()))
            .addValue("taxOnTaxItemId",
                lawFirmOfficeTaxItem.getTaxOnTaxItemId())
            .addValue("taxPayerId",
                lawFirmOfficeTaxItem.getLawFirmTaxPayerId()).addValue(
                    "taxItemDescription", lawFirmOfficeTaxItem.getDescription())
            .addValue("entityEventId", entityEventId).addValue("taxAlias",
                lawFirmOfficeTaxItem.getTaxAlias()).addValue("lfoTaxPayerId",
                    lawFirmOfficeTaxItem.getLawFirmOfficeTaxPayerId());
  }

  // Retries on deadlock, giving up after the third failed attempt.
  private static final Object getLawFirmOfficeTaxItemParameterSource_aroundBody65$advice(SharedLawFirmDAO ajc$this,
      LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, Long entityEventId, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Only a deadlock exception raised while building the source would be retried; any other
    // exception propagates on the first attempt.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getLawFirmOfficeTaxItemParameterSource_aroundBody64(ajc$this, lawFirmOfficeTaxItem,
            entityEventId, joinPoint);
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

  private static final void updateTaxGroupItem_aroundBody66(SharedLawFirmDAO ajc$this,
      TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId, JoinPoint point) {
    ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
    MapSqlParameterSource values =
        new MapSqlParameterSource("taxItemGroupId", taxGroupItemDTO.getTaxItemGroupId())
            .addValue("taxType", taxGroupItemDTO.getTaxType())
            .addValue("taxRate", taxGroupItemDTO.getTaxRate()).addValue("taxItemId",
                taxItemId)
            .addValue("taxItemLfoEventId", taxItemLfoEventId)
            .addValue("isWithholdingTaxItem", Boolean.valueOf(taxGroupItemDTO.isWithholding()));
    // Argument order must follow the procedure's parameter list because the placeholders bind by
    // position.
    String sql = "b_tax_item_lfo_group_upd :taxItemGroupId, :taxType, :taxRate, :taxItemId, :taxItemLfoEventId, :isWithholdingTaxItem";
    // The join point carries the two update arguments, sql and values, rather than a three-element
    // array, matching template.update(sql, values).
    JoinPoint updatePoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, sql, values);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
      template.update(sql, values);
    } finally {
      SqlLogger.aspectOf().logAfter(updatePoint);
    }
  }

  // Retries the update on deadlock, giving up after the third failed attempt.
  private static final Object updateTaxGroupItem_aroundBody67$advice(SharedLawFirmDAO ajc$this,
      TaxGroupItemDTO taxGroupItemDTO, Long taxItemId, Long taxItemLfoEventId, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Each retry runs the whole update statement again with the same parameter values.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateTaxGroupItem_aroundBody66(ajc$this, taxGroupItemDTO, taxItemId, taxItemLfoEventId, joinPoint);
        // The update returns nothing, so the advice reports null to satisfy its Object return
        // type.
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

}
