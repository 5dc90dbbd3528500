/*
 * Writes and reads event-queue rows, their name/value parameters, and entity and user events,
 * through stored procedures and inline SQL run on the inherited named-parameter jdbcTemplate.
 * Callers enqueue with addEventToQueue, which returns the new row's id. They then pass that id
 * back to attach parameters, change the status or event date, or store a long comment.
 * getEventQueueEntry reads a row and then fills its parameter map with a second query. Lookups
 * turn an empty result into null or false instead of letting the exception escape.
 */
package com.lorvoto.shared.modules.common.event;

import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityEventDTO;

import java.sql.Types;
import java.util.Date;
import java.util.List;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Component;

@Component
public class EventServiceDAO extends BaseDAO {

  /**
   * Runs the upsert procedure with NEW_ROW as the id and returns the event_queue_id column of the
   * single row it returns. It binds the data class with name(), the event type and status with
   * toString(), and the priority with getPriority(), so a null enum argument throws
   * NullPointerException before any SQL runs. queryForObject throws if the procedure returns no
   * row or more than one.
   */
  public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId,
                              EventType eventId, Date eventDate, EventStatus statusId,
                              String comment, EventPriority priority) {
    return jdbcTemplate.queryForObject("b_event_queue_upd :eventQueueId, :dataClassId," +
            " :dataClassObjectId, :eventId, :eventDt, " +
            ":statusId, :comment, :priority",
        new MapSqlParameterSource().addValue("eventQueueId", NEW_ROW)
            .addValue("dataClassId", dataClass.name())
            .addValue("dataClassObjectId", dataClassObjectId)
            .addValue("eventId", eventId.toString())
            .addValue("eventDt", eventDate, Types.TIMESTAMP)
            .addValue("statusId", statusId.toString())
            .addValue("comment", comment)
            .addValue("priority", priority.getPriority()),
        (rs, rowNum) -> rs.getLong("event_queue_id"));
  }

  /**
   * Inserts first, then stores commentLong with a separate UPDATE keyed on the id just returned,
   * but only when commentLong is non-null. The two statements commit together only if the caller
   * runs them inside a transaction.
   */
  public Long addEventToQueue(DataClass dataClass, Long dataClassObjectId,
                              EventType eventId, Date eventDate, EventStatus statusId,
                              String comment, String commentLong, EventPriority priority) {
    Long eventQueueId = addEventToQueue(dataClass, dataClassObjectId, eventId, eventDate, statusId, comment, priority);
    if (null != commentLong) {
      updateEventQueueLongComment(eventQueueId, commentLong);
    }
    return eventQueueId;
  }

  private void updateEventQueueLongComment(Long eventQueueId, String commentLong) {
    this.jdbcTemplate.update("UPDATE event_queue SET comment_long = :commentLong WHERE event_queue_id = :eventQueueId",
        new MapSqlParameterSource().addValue("commentLong", commentLong).addValue("eventQueueId", eventQueueId));
  }

  public Long updateEntityEvent(EntityEventDTO entityEvent) {
    // The DTO's bean properties supply the named parameters. eventType and eventStatus are
    // registered as VARCHAR so those two are bound as strings rather than left to type inference.
    // The result is the single Long the procedure returns.
    SqlParameterSource params = new BeanPropertySqlParameterSource(entityEvent);
    ((BeanPropertySqlParameterSource) params).registerSqlType("eventType", Types.VARCHAR);
    ((BeanPropertySqlParameterSource) params).registerSqlType("eventStatus", Types.VARCHAR);
    return jdbcTemplate.queryForObject("b_entity_event_upd " +
        ":entityEventId, :entityId, :eventType, :eventDate, :eventStatus, :comment, :userEntityId, :surrogateEntityId", params, Long.class);
  }

  public void updateEventQueueParam(Long eventQueueId, String paramName, String paramValue, DataClass dataClass) {
    // The extractor rs -> null discards whatever the procedure returns, so the call is executed as
    // a query and gives back nothing.
    jdbcTemplate.query("b_event_queue_param_upd :eventQueueId, :paramName, :paramValue, :dataClassId",
        new MapSqlParameterSource()
            .addValue("eventQueueId", eventQueueId, Types.NUMERIC)
            .addValue("paramName", paramName, Types.VARCHAR)
            .addValue("paramValue", paramValue, Types.VARCHAR)
            .addValue("dataClassId", dataClass.toString(), Types.VARCHAR),
        rs -> null
    );
  }

  /**
   * Same pattern as the parameter update: statusId is passed as a raw string, and any result set
   * is discarded.
   */
  public void updEventQueueStatus(long eventQueueId, String statusId, String comment) {
    jdbcTemplate.query("b_event_queue_status_upd :eventQueueId, :statusId, :comment",
        new MapSqlParameterSource()
            .addValue("eventQueueId", eventQueueId, Types.NUMERIC)
            .addValue("statusId", statusId, Types.VARCHAR)
            .addValue("comment", comment, Types.VARCHAR),
        rs -> null
    );
  }

  /**
   * Binds the same way as updateEntityEvent, but the procedure takes eventDate before eventType
   * and has no surrogateEntityId argument.
   */
  public Long updateUserEvent(EntityEventDTO userEvent) {
    SqlParameterSource params = new BeanPropertySqlParameterSource(userEvent);
    ((BeanPropertySqlParameterSource) params).registerSqlType("eventType", Types.VARCHAR);
    ((BeanPropertySqlParameterSource) params).registerSqlType("eventStatus", Types.VARCHAR);
    return jdbcTemplate.queryForObject("b_user_event_upd :entityEventId, :entityId, :eventDate, :eventType, :eventStatus, :comment, :userEntityId", params, Long.class);
  }

  public void updateUserEventAttribute(UserEntityEventDTO userEntityEventModel) {
    // Each named parameter must match a readable property of UserEntityEventDTO. The affected-row
    // count is ignored.
    jdbcTemplate.update("b_user_event_attrib_val_upd :userEventId, :extendedCustomAttributeId," +
            " :attributeShortValue, :attributeNumericValue",
        new BeanPropertySqlParameterSource(userEntityEventModel)
    );
  }

  public EventQueueDTO getEventQueueEntry(long eventQueueId) {
    MapSqlParameterSource parameters = new MapSqlParameterSource("eventQueueId", eventQueueId);
    try {
      // Maps the one queue row. The id comes from the argument rather than the result set.
      // DataClass.valueOf throws on a code with no matching constant, and getInt turns a NULL
      // job_priority into 0.
      EventQueueDTO eventQueueDTO = jdbcTemplate.queryForObject("b_event_queue_get :eventQueueId",
          parameters,
          (rs, rowNum) -> {
            EventQueueDTO eventQueue = new EventQueueDTO();
            eventQueue.setEventQueueId(eventQueueId);

            eventQueue.setDataClass(DataClass.valueOf(rs.getString("data_class_id")));
            eventQueue.setObjectId(getLong(rs,"data_class_object_id"));
            eventQueue.setEventType(EventType.fromString(rs.getString("event_id")));
            eventQueue.setEventDate(rs.getTimestamp("event_dt"));
            eventQueue.setSystemStatus(SystemStatus.fromString(rs.getString("status_id")));
            eventQueue.setStatusDate(rs.getTimestamp("status_dt"));
            eventQueue.setComment(rs.getString("comment"));
            eventQueue.setLongComment(rs.getString("comment_long"));
            eventQueue.setPriority(rs.getInt("job_priority"));

            return eventQueue;
          });

      // Reuses the same parameter source. Each row goes into the DTO's map, so a repeated
      // param_name keeps only the last value read. An empty list leaves the map untouched and
      // raises no exception.
      jdbcTemplate.query("b_event_queue_param_list :eventQueueId", parameters, (RowMapper<Void>) (rs, rowNum) -> {
        eventQueueDTO.getParameters().put(rs.getString("param_name"), rs.getString("param_value"));
        return null;
      });

      return eventQueueDTO;
    } catch (EmptyResultDataAccessException e) {
      // Only the first query can end up here, so null means no queue row exists for that id.
      return null;
    }
  }

  public boolean isEntityEventPresent(Long entityId, String eventId) {
    try {
      // Selects a constant 1 from at most one matching row. When nothing matches, no row comes
      // back and the catch turns that into false.
      return this.jdbcTemplate.queryForObject("SELECT TOP 1 1 AS [is_event_present] " +
              "FROM dbo.user_event " +
              "WHERE entity_id = :entityId " +
              "AND event_id = :eventId",
          new MapSqlParameterSource()
              .addValue("entityId", entityId)
              .addValue("eventId", eventId),
          (rs, rowNum) -> rs.getBoolean("is_event_present"));
    } catch (EmptyResultDataAccessException e) {
      return false;
    }
  }

  public boolean isIntakeRuleEventInProgress(Long eventQueueId, DataClass dataClass, EventType eventType) {
    // The CASE wraps EXISTS, so exactly one row always comes back and no empty-result catch is
    // needed. For example, a row with status EVQERR counts as in progress. The data class and
    // event type are bound through getCode() and getEventType().
    return jdbcTemplate.queryForObject("SELECT (CASE WHEN EXISTS(" +
            "SELECT 1 " +
            "FROM event_queue " +
            "WHERE event_queue_id= :event_queue_id " +
            "AND data_class_id = :data_class_id " +
            "AND event_id = :event_id " +
            "AND status_id IN " +
            "('EVQINP', 'EVQRDY', 'EVQERR')) " +
            "THEN 1 ELSE 0 END) " +
            "AS is_event_in_progress",
        new MapSqlParameterSource()
            .addValue("event_queue_id", eventQueueId)
            .addValue("data_class_id", dataClass.getCode())
            .addValue("event_id", eventType.getEventType()),
        (rs, rowNum) -> rs.getBoolean("is_event_in_progress"));
  }

  public Long getEventQueueId(EventType eventType, Long dataClassObjectId, DataClass dataClass) {
    try {
      // With TOP 1 and no ORDER BY, any one matching id may come back when several rows share the
      // event, object and data class. No match returns null.
      return jdbcTemplate.queryForObject("SELECT TOP 1 event_queue_id " +
              "FROM dbo.event_queue " +
              "WHERE event_id = :eventId " +
              "AND data_class_object_id = :dataClassObjectId " +
              "AND data_class_id = :dataClassId",
          new MapSqlParameterSource()
              .addValue("eventId", eventType.toString())
              .addValue("dataClassObjectId", dataClassObjectId)
              .addValue("dataClassId", dataClass.getCode()),
          (rs, rowNum) -> rs.getLong("event_queue_id"));
    } catch (EmptyResultDataAccessException e) {
      return null;
    }
  }

  public void updateEventQueueEventDate(long eventQueueId, Date eventDate) {
    // The affected-row count is ignored, so an unknown eventQueueId changes nothing and reports
    // nothing.
    this.jdbcTemplate.update(
        "UPDATE event_queue " +
            "SET event_dt = :eventDate " +
            "WHERE event_queue_id = :eventQueueId",
        new MapSqlParameterSource()
            .addValue("eventDate", eventDate, Types.TIMESTAMP)
            .addValue("eventQueueId", eventQueueId, Types.NUMERIC));
  }

  /**
   * The object a queued event was raised for; null when no queue row of that id and data class
   * exists.
   */
  public Long getObjectIdByEventQueueId(Long eventQueueId, DataClass dataClass) {
    try {
      return jdbcTemplate.queryForObject("SELECT data_class_object_id " +
              "FROM dbo.event_queue " +
              "WHERE event_queue_id = :eventQueueId " +
              "AND data_class_id = :dataClassId",
          new MapSqlParameterSource()
              .addValue("eventQueueId", eventQueueId)
              .addValue("dataClassId", dataClass.getCode()),
          (rs, rowNum) -> rs.getLong("data_class_object_id"));
    } catch (EmptyResultDataAccessException e) {
      return null;
    }
  }

  /**
   * True once a queued event of this type for the object has left the ready, in-progress and
   * error states that isIntakeRuleEventInProgress counts as running.
   */
  public boolean isEventExecutionComplete(Long dataClassObjectId, EventType eventType) {
    return jdbcTemplate.queryForObject("SELECT (CASE WHEN EXISTS(" +
            "SELECT 1 " +
            "FROM event_queue " +
            "WHERE data_class_object_id = :data_class_object_id " +
            "AND event_id = :event_id " +
            "AND status_id NOT IN " +
            "('EVQINP', 'EVQRDY', 'EVQERR')) " +
            "THEN 1 ELSE 0 END) " +
            "AS is_event_complete",
        new MapSqlParameterSource()
            .addValue("data_class_object_id", dataClassObjectId)
            .addValue("event_id", eventType.getEventType()),
        (rs, rowNum) -> rs.getBoolean("is_event_complete"));
  }

  /**
   * The events still waiting in the queue for the object.
   */
  public List<EventQueueDTO> getEventQueues(DataClass dataClass, Long dataClassObjectId) {
    return jdbcTemplate.query("SELECT event_queue_id, event_id " +
            "FROM dbo.event_queue " +
            "WHERE data_class_id = :dataClassId " +
            "AND data_class_object_id = :dataClassObjectId " +
            "AND status_id = 'EVQRDY'",
        new MapSqlParameterSource()
            .addValue("dataClassId", dataClass.getCode())
            .addValue("dataClassObjectId", dataClassObjectId),
        (rs, rowNum) -> {
          EventQueueDTO eventQueue = new EventQueueDTO();
          eventQueue.setEventQueueId(rs.getLong("event_queue_id"));
          eventQueue.setDataClass(dataClass);
          eventQueue.setObjectId(dataClassObjectId);
          eventQueue.setEventType(EventType.fromString(rs.getString("event_id")));
          return eventQueue;
        });
  }

  /**
   * Removes a queued event that has not been picked up yet; an event already running or done
   * stays.
   */
  public void deleteQueuedEvent(Long eventQueueId) {
    jdbcTemplate.update("DELETE FROM dbo.event_queue " +
            "WHERE event_queue_id = :eventQueueId " +
            "AND status_id = 'EVQRDY'",
        new MapSqlParameterSource("eventQueueId", eventQueueId));
  }
}
