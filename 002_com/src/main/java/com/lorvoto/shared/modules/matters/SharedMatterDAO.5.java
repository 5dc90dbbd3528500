package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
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
 * Matter and matter-event access through stored procedures. Each query body below is paired with a
 * wrapper that retries it on a deadlock.
 */
@Repository
public class SharedMatterDAO extends BaseDAO {
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_201;
  private static JoinPoint.StaticPart ajc$tjp_202;

  /**
   * This mapper is an inner class, so it needs an enclosing DAO instance to construct, unlike the
   * list mapper below.
   */
  class FindMatterEventRowMapper implements RowMapper<MatterEventDTO>{
    @Override
    public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
      MatterEventDTO matterEvent = new MatterEventDTO();
      // getLong returns 0 for a SQL NULL, so a missing last event id or user id reads as 0, not
      // null. String columns stay null.
      matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
      matterEvent.setLastMatterEventId(rs.getLong("last_matter_event_id"));
      matterEvent.setMatterId(rs.getLong("matter_id"));
      matterEvent.setEventId(rs.getString("event_id"));
      matterEvent.setStatusId(rs.getString("status_id"));
      // The column is last_status, not last_status_id.
      matterEvent.setLastStatusId(rs.getString("last_status"));
      matterEvent.setUserEntityId(rs.getLong("user_id"));
      return matterEvent;
    }
  }

  /**
   * This mapper leaves the last-event and last-status fields unset, so list entries never carry
   * them.
   */
  static class FindMatterEventListRowMapper implements RowMapper<MatterEventDTO>{
    @Override
    public MatterEventDTO mapRow(ResultSet rs, int rowNum) throws SQLException {
      MatterEventDTO matterEvent = new MatterEventDTO();
      matterEvent.setMatterEventId(rs.getLong("matter_event_id"));
      matterEvent.setMatterId(rs.getLong("matter_id"));
      matterEvent.setEventId(rs.getString("event_id"));
      matterEvent.setStatusId(rs.getString("status_id"));
      matterEvent.setUserEntityId(rs.getLong("user_id"));
      return matterEvent;
    }
  }

  private static final Long updateMatterEvent_aroundBody10(SharedMatterDAO dao, Long matterId, String eventId,
      String comment, SecurityContext securityContext, JoinPoint point) {
    try {
      ReadWriteJdbcTemplate template = dao.jdbcTemplate;
      // A matter event id of 0 and the status "NONE" are always sent; the caller cannot choose
      // either value.
      MapSqlParameterSource params = new MapSqlParameterSource()
          .addValue("matterEventId", 0)
          .addValue("matterId", matterId)
          .addValue("eventDate", new Date())
          .addValue("eventId", eventId)
          .addValue("statusId", "NONE")
          .addValue("eventComment", comment)
          .addValue("userId", Long.valueOf(securityContext.getEntityId()))
          .addValue("trueUserId", securityContext.getTrueUserId());
      RowMapper rm = (rs, rowNum) -> dao._lambda$2(rs, rowNum);
      String sql = "b_mt_event_upd :matterEventId, :matterId, :eventDate, :eventId, :statusId, :eventComment, :userId, :trueUserId";
      JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_8, dao, template, new Object[] { sql, params, rm });
      Object matterEventId;
      try {
        // Logging is started before the query and closed in finally. This way a failed or
        // deadlocked attempt is still logged, and each retry is logged separately.
        SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
        matterEventId = template.queryForObject(sql, params, rm);
      } finally {
        SqlLogger.aspectOf().logAfter(sqlPoint);
      }
      return (Long) matterEventId;
    } catch (EmptyResultDataAccessException e) {
      return null;
    }
  }

  // Retries the call on a deadlock, giving up after the third attempt
  private static final Object updateMatterEvent_aroundBody11$advice(SharedMatterDAO dao, Long matterId,
      String eventId, String comment, SecurityContext securityContext, JoinPoint thisJoinPoint,
      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // Each attempt rebuilds the parameters from scratch, so the event date is taken anew on
        // every retry rather than kept from the first try.
        Object result = updateMatterEvent_aroundBody10(dao, matterId, eventId, comment, securityContext, joinPoint);
        // The success message is logged only when an earlier attempt deadlocked.
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        // The 250 ms pause comes before the attempt check, so a third deadlock still waits before
        // rethrowing. The worst case is three attempts and 750 ms of sleep. Any exception other
        // than a deadlock leaves the loop at once without a pause.
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final MatterEventDTO getMatterEvent_aroundBody12(SharedMatterDAO dao, Long matterId,
      MatterStatus status, EventType event, boolean showAll, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    // status and event are dereferenced here, so both must be non-null. showAll is converted to
    // the indicator value the procedure expects.
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterId", matterId)
        .addValue("matterStatus", status.getStatusId())
        .addValue("matterEvent", event.getEventType())
        .addValue("showAll", dao.getTrueFalseIndicator(showAll));
    FindMatterEventRowMapper rm = dao.new FindMatterEventRowMapper();
    String sql = "p_mt_event_get :matterId, :matterStatus, :matterEvent, :showAll";
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_10, dao, template, new Object[] { sql, params, rm });
    Object matterEvent;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      // queryForObject expects exactly one row. No rows raises EmptyResultDataAccessException to
      // the caller, since this body has no null fallback, and several rows raise an incorrect-size
      // error.
      matterEvent = template.queryForObject(sql, params, rm);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    return (MatterEventDTO) matterEvent;
  }

  // Retries the call on a deadlock, giving up after the third attempt
  private static final Object getMatterEvent_aroundBody13$advice(SharedMatterDAO dao, Long matterId,
      MatterStatus status, EventType event, boolean showAll, JoinPoint thisJoinPoint,
      DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        // A failed attempt is rerun in full, including a new parameter set and a new logging pass.
        Object result = getMatterEvent_aroundBody12(dao, matterId, status, event, showAll, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final List getMatterEventList_aroundBody14(SharedMatterDAO dao, Long matterId, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource()
        .addValue("matterId", matterId);
    FindMatterEventListRowMapper rm = new FindMatterEventListRowMapper();
    String sql = "b_mt_event_list :matterId";
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_12, dao, template, new Object[] { sql, params, rm });
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      // No rows yields an empty list, not null or an exception.
      return template.query(sql, params, rm);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
  }

  // Retries the call on a deadlock, giving up after the third attempt
  private static final Object getMatterEventList_aroundBody15$advice(SharedMatterDAO dao, Long matterId,
      JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getMatterEventList_aroundBody14(dao, matterId, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final MatterDTO createMatter_aroundBody16(SharedMatterDAO dao, MatterEditDTO matterDTO,
      SecurityContext securityContext, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterDTO.getId())
        .addValue("client_id", securityContext.getCurrentClientId())
        .addValue("client_case_id", matterDTO.getClientCaseId())
        .addValue("matter_title", matterDTO.getTitle())
        .addValue("matter_desc", matterDTO.getDescription())
        .addValue("county_id", matterDTO.getCountyId())
        .addValue("status_id", matterDTO.getMatterStatus().getStatusId())
        .addValue("matter_value", matterDTO.getMatterValue())
        .addValue("assign_off_id", matterDTO.getAssigningOfficeId())
        .addValue("assign_off_part_id", null)
        .addValue("case_contact_id", matterDTO.getMatterContactId())
        .addValue("case_contact_part_id", matterDTO.getMatterContactId())
        .addValue("billing_contact_id", matterDTO.getInvoiceContactId())
        .addValue("billing_off_part_id", matterDTO.getInvoiceContactId())
        .addValue("user_id", Long.valueOf(securityContext.getEntityId()))
        .addValue("contact_office", matterDTO.getContactOfficeId())
        .addValue("zip_code", matterDTO.getZipCode())
        .addValue("matter_type_id", matterDTO.getMatterTypeId() != null ? matterDTO.getMatterTypeId() : "")
        .addValue("currency_id", matterDTO.getCurrencyId())
        .addValue("intake_request_type_id", matterDTO.getIntakeRequestTypeId())
        .addValue("intake_requester_id", matterDTO.getIntakeRequesterId())
        .addValue("intake_owner_id", matterDTO.getIntakeOwnerId());
    RowMapper rm = (rs, rowNum) -> {
      // Each row is mapped through a helper that is handed the shared DeadLockRetryHandler, with
      // the row number boxed for the join point.
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_201, null, null, rs, Conversions.intObject(rowNum));
      return (MatterDTO) _lambda$3_aroundBody221$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) rowPoint);
    };
    // The procedure call binds by position. The order of the names in this string decides which
    // value reaches each procedure parameter, while the order of the addValue calls above does not
    // matter.
    String sql = "p_mt_create :matter_id, :client_id, :client_case_id, :matter_title, :matter_desc, :county_id, :status_id, :matter_value, :assign_off_id, :assign_off_part_id, :case_contact_id, :case_contact_part_id, :billing_contact_id, :billing_off_part_id, :user_id, :contact_office, :zip_code, :matter_type_id, :currency_id, :intake_request_type_id, :intake_requester_id, :intake_owner_id";
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_14, dao, template, new Object[] { sql, params, rm });
    Object data;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      data = template.queryForObject(sql, params, rm);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    return (MatterDTO) data;
  }

  // Retries the call on a deadlock, giving up after the third attempt
  private static final Object createMatter_aroundBody17$advice(SharedMatterDAO dao, MatterEditDTO matterDTO,
      SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = createMatter_aroundBody16(dao, matterDTO, securityContext, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final Long updateMatter_aroundBody18(SharedMatterDAO dao, MatterEditDTO matterDTO,
      SecurityContext securityContext, JoinPoint point) {
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = new MapSqlParameterSource("matter_id", matterDTO.getId())
        .addValue("client_case_id", matterDTO.getClientCaseId())
        .addValue("matter_title", matterDTO.getTitle())
        .addValue("matter_desc", matterDTO.getDescription())
        .addValue("county_id", matterDTO.getCountyId())
        .addValue("status_id", matterDTO.getMatterStatus().getStatusId())
        .addValue("matter_type", "A")
        .addValue("matter_value", matterDTO.getMatterValue())
        .addValue("assign_off_id", matterDTO.getAssigningOfficeId())
        .addValue("assign_off_part_id", 1)
        .addValue("case_contact_id", matterDTO.getMatterContactId())
        .addValue("case_contact_part_id", 1)
        .addValue("billing_contact_id", matterDTO.getInvoiceContactId())
        .addValue("billing_off_part_id", 1)
        .addValue("user_id", Long.valueOf(securityContext.getEntityId()))
        .addValue("contact_office", matterDTO.getContactOfficeId())
        .addValue("zip_code", matterDTO.getZipCode())
        .addValue("matter_type_id", matterDTO.getMatterTypeId())
        .addValue("external_fee_amt", matterDTO.getExternalFeeAmount())
        .addValue("external_exp_amt", matterDTO.getExternalExpenseAmount())
        .addValue("currency_id", matterDTO.getCurrencyId())
        .addValue("exch_rate_rule_id", "TODAY") // just get the current rate
        .addValue("exch_rate_set_id", 1)
        .addValue("exch_rate_date", null)
        .addValue("client_id", securityContext.getCurrentClientId());
    // The single row's value is cast to Long and returned as the update result.
    RowMapper rm = (rs, rowNum) -> {
      JoinPoint rowPoint = Factory.makeJP(ajc$tjp_202, null, null, rs, Conversions.intObject(rowNum));
      return (Long) _lambda$4_aroundBody223$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
          (ProceedingJoinPoint) rowPoint);
    };
    // Same rule as the create call: the position in this string, not the name, maps each value to
    // the procedure, and client_id comes last here.
    String sql = "p_mt_upd :matter_id, :client_case_id, :matter_title, :matter_desc, :county_id, :status_id, :matter_type,  :matter_value, :assign_off_id, :assign_off_part_id, :case_contact_id, :case_contact_part_id, :billing_contact_id, :billing_off_part_id, :user_id, :contact_office, :zip_code, :matter_type_id, :external_fee_amt, :external_exp_amt, :currency_id, :exch_rate_rule_id, :exch_rate_set_id, :exch_rate_date, :client_id";
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_16, dao, template, new Object[] { sql, params, rm });
    Object matter;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      matter = template.queryForObject(sql, params, rm);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    return (Long) matter;
  }

  // Retries the call on a deadlock, giving up after the third attempt
  private static final Object updateMatter_aroundBody19$advice(SharedMatterDAO dao, MatterEditDTO matterDTO,
      SecurityContext securityContext, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
      ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = updateMatter_aroundBody18(dao, matterDTO, securityContext, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }
}
