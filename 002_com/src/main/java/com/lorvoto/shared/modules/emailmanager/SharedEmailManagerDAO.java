/*
 * Reads the history of emails sent for an object by calling named database routines with named
 * parameters. It turns their rows into EmailHistoryDTO and EditHistoryDTO objects, plain ids, a
 * subscription flag or a map of recipients. Three history queries share one row mapper, so they
 * all fill the same fields. The single-row lookups give null or false when no row comes back.
 * Apart from that mapper and the inherited jdbcTemplate the class holds no state, so its methods
 * can be called in any order.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Sent-email history: the emails sent for an object, their recipients and the edits of a template.
 */
@Repository
public class SharedEmailManagerDAO extends BaseDAO {

  /**
   * Ignores the row number and reads every column through mapEmailHistory, so both list queries
   * and the single lookup build their DTOs the same way.
   */
  private final RowMapper<EmailHistoryDTO> emailHistoryMapper = (rs, rowNum) -> mapEmailHistory(rs);

  public List<EmailHistoryDTO> getEmailHistory(EmailType emailType, long objectId, Long lawFirmOfficeId) {
    // The enum is sent by its constant name, so a null emailType throws NullPointerException
    // before the query runs. The SQL types let a null lawFirmOfficeId still go out as a typed
    // NUMERIC null.
    return jdbcTemplate.query("b_email_history_list :emailType, :objectId, :lawFirmOfficeId",
        new MapSqlParameterSource("emailType", emailType.name())
            .addValue("objectId", objectId, Types.NUMERIC)
            .addValue("lawFirmOfficeId", lawFirmOfficeId, Types.NUMERIC), emailHistoryMapper);
  }

  /**
   * Unlike the ids, dataClassId is added without a SQL type, so its type is worked out from the
   * Java value.
   */
  public List<EmailHistoryDTO> getCommentEmailHistory(long objectId, String dataClassId, Long lawFirmOfficeId) {
    return jdbcTemplate.query("b_comment_email_history_list :objectId, :dataClassId, :lawFirmOfficeId",
        new MapSqlParameterSource().addValue("objectId", objectId, Types.NUMERIC)
            .addValue("dataClassId", dataClassId)
            .addValue("lawFirmOfficeId", lawFirmOfficeId, Types.NUMERIC), emailHistoryMapper);
  }

  /** One sent email of the client, or null. */
  public EmailHistoryDTO getEmailHistory(Long emailHistoryId, Long clientId) {
    List<EmailHistoryDTO> found = jdbcTemplate.query("b_email_history_get :emailHistoryId, :clientId",
        new MapSqlParameterSource().addValue("emailHistoryId", emailHistoryId, Types.NUMERIC)
            .addValue("clientId", clientId, Types.NUMERIC), emailHistoryMapper);
    // When the routine returns several rows, only the first is kept.
    return found.isEmpty() ? null : found.get(0);
  }

  /** Recipient addresses of every email sent for the object, by email history id. */
  public ListMultimap<Long, String> getEmailRecipientHistory(EmailType emailType, long objectId) {
    // ArrayListMultimap keeps every address in row order under its history id, duplicates
    // included; with no rows the caller gets an empty map, not null.
    ListMultimap<Long, String> recipients = ArrayListMultimap.create();
    jdbcTemplate.query("b_email_recipient_history_list :emailType, :objectId",
        new MapSqlParameterSource("emailType", emailType.name()).addValue("objectId", objectId, Types.NUMERIC),
        rs -> {
          // Runs once per row. A SQL NULL id reads as 0 through ResultSet.getLong, so such rows
          // group under key 0.
          recipients.put(rs.getLong("email_history_id"), rs.getString("email_address"));
        });
    return recipients;
  }

  public List<EditHistoryDTO> getEditHistory(Long emailId, SecurityContext currentUser) {
    // The client id comes from the caller's security context rather than from a parameter.
    return jdbcTemplate.query("b_email_edit_history_list :emailId, :clientId",
        new MapSqlParameterSource().addValue("emailId", emailId, Types.NUMERIC)
            .addValue("clientId", currentUser.getCurrentClientId(), Types.NUMERIC),
        (rs, rowNum) -> {
          EditHistoryDTO edit = new EditHistoryDTO();
          edit.setEmailId(getLong(rs, "email_id"));
          edit.setEntityId(getLong(rs, "entity_id"));
          edit.setEditDate(rs.getTimestamp("edit_date"));
          edit.setEditTypeString(rs.getString("edit_type"));
          edit.setEditedBy(rs.getString("edited_by"));
          return edit;
        });
  }

  /** The template sent for the event, or null. */
  public Long getEmailTemplateIdFromEventId(String eventId) {
    List<Long> ids = jdbcTemplate.queryForList("b_email_template_id_get :eventId",
        new MapSqlParameterSource("eventId", eventId), Long.class);
    // A row whose id column is NULL puts a null element in the list, so the method can return null
    // even when a row exists.
    return ids.isEmpty() ? null : ids.get(0);
  }

  public boolean isUserSubscribedForEmail(Long userId, Long emailId) {
    List<Integer> subscribed = jdbcTemplate.queryForList("b_email_subscription_get :userId, :emailId",
        new MapSqlParameterSource().addValue("userId", userId, Types.NUMERIC).addValue("emailId", emailId, Types.NUMERIC),
        Integer.class);
    // Only the first value counts: [] gives false, [null] gives false, [0] gives false and [2]
    // gives true.
    return !subscribed.isEmpty() && subscribed.get(0) != null && subscribed.get(0) > 0;
  }

  private EmailHistoryDTO mapEmailHistory(ResultSet rs) throws SQLException {
    EmailHistoryDTO history = new EmailHistoryDTO();
    history.setEmailHistoryId(getLong(rs, "email_history_id"));
    history.setEmailId(getLong(rs, "email_id"));
    history.setEmailName(rs.getString("email_name"));
    history.setEmailDescription(rs.getString("email_description"));
    history.setSendDate(rs.getTimestamp("send_date"));
    history.setEmailGUID(rs.getString("email_guid"));
    history.setFileLocation(rs.getString("file_location"));
    String emailType = rs.getString("email_type");
    // An unknown type name makes valueOf throw IllegalArgumentException, which fails the whole
    // query rather than skipping the row.
    history.setEmailType(emailType == null ? null : EmailType.valueOf(emailType));
    history.setDataObjectId(getLong(rs, "data_object_id"));
    history.setStatusId(rs.getString("status_id"));
    history.setStatusDesc(rs.getString("status_desc"));
    history.setClientId(getLong(rs, "client_id"));
    history.setDocumentId(getLong(rs, "document_id"));
    history.setLawFirmOfficeId(getLong(rs, "lawfirm_office_id"));
    history.setEventId(rs.getString("event_id"));
    return history;
  }
}
