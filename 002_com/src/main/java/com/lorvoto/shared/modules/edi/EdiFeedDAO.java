/*
 * Reads and writes the EDI feed data through stored procedures called with named parameters,
 * mapping result columns into DTOs with three shared row mappers for configurations, queue rows
 * and history rows. Configurations and history rows are each saved by one upsert procedure that
 * gets NEW_ROW when the DTO has no id and returns the saved id in its first column. getNewGroupId
 * supplies the group id that updateEdiQueue, the mark-ready methods, triggerDummyInvoice and
 * updateEdiStatus take. Email recipients cross the database as one string, joined and split on
 * EMAIL_SEPARATOR.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.integration.InvoiceApproval;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * EDI feed configurations, the EDI queue of approved invoices and the history of EDI feed runs.
 */
@Repository
public class EdiFeedDAO extends BaseDAO {

    /** The email recipients of a feed configuration are stored as one list separated by this. */
    private static final String EMAIL_SEPARATOR = ";";

    public List<EdiFeedConfigDTO> getEdiFeedConfigByClientId(long clientId) {
        // NULL for the configuration id lists every configuration of the client; getEdiFeedConfig
        // passes one id to the same procedure.
        return jdbcTemplate.query("b_edi_feed_config_list :clientId, NULL",
                new MapSqlParameterSource("clientId", clientId), this::mapFeedConfig);
    }

    public EdiFeedConfigDTO getEdiFeedConfig(long clientId, int feedConfigId) {
        // queryForObject throws EmptyResultDataAccessException when no row comes back and
        // IncorrectResultSizeDataAccessException when more than one does.
        return jdbcTemplate.queryForObject("b_edi_feed_config_list :clientId, :feedConfigId",
                new MapSqlParameterSource("clientId", clientId).addValue("feedConfigId", feedConfigId),
                this::mapFeedConfig);
    }

    /**
     * Creates the configuration when it has no id yet, else updates it; the id is set on the DTO.
     */
    public void updateEdiFeedConfig(EdiFeedConfigDTO feedConfig) {
        // The type goes in by its enum name and the recipients joined, so ["a", "b"] is stored as
        // "a;b"; a null recipient list binds null.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feedConfigId", feedConfig.getFeedConfigId() == null ? NEW_ROW : feedConfig.getFeedConfigId())
                .addValue("clientId", feedConfig.getClientId())
                .addValue("type", feedConfig.getType().name())
                .addValue("sourceSystem", feedConfig.getSourceSystem())
                .addValue("emailRecipients", StringUtils.join(feedConfig.getEmailRecipients(), EMAIL_SEPARATOR));
        // The procedure returns the saved id in its first column; writing it back gives a new
        // configuration its id for later calls.
        Integer feedConfigId = jdbcTemplate.queryForObject(
                "b_edi_feed_config_upd :feedConfigId, :clientId, :type, :sourceSystem, :emailRecipients", params,
                (rs, rowNum) -> rs.getInt(1));
        feedConfig.setFeedConfigId(feedConfigId);
    }

    public List<String> getInvoiceSourceSystems(long clientId) {
        // One source system name per row, read from source_system.
        return jdbcTemplate.query("b_edi_invoice_source_system_list :clientId",
                new MapSqlParameterSource("clientId", clientId), (rs, rowNum) -> rs.getString("source_system"));
    }

    /** The queue rows of every invoice approval of the client that is current. */
    public List<EdiQueueDTO> getCurrentApprovedInvoiceQueueStatus(Long clientId) {
        return jdbcTemplate.query("b_edi_current_approval_queue_list :clientId",
                new MapSqlParameterSource("clientId", clientId), this::mapQueue);
    }

    /** The queue rows of every approval of the invoices given. */
    public List<EdiQueueDTO> getProvidedQueueStatus(Long clientId, Set<Long> invoiceIds) {
        // The id set goes in as one parameter built by createIdList.
        return jdbcTemplate.query("b_edi_invoice_queue_list :clientId, :invoiceIds",
                new MapSqlParameterSource("clientId", clientId).addValue("invoiceIds", createIdList(invoiceIds)),
                this::mapQueue);
    }

    public Long getNewGroupId() {
        // Each call reads a fresh group id from the first column of the procedure's result.
        return jdbcTemplate.queryForObject("b_edi_group_id_get", new MapSqlParameterSource(),
                (rs, rowNum) -> rs.getLong(1));
    }

    /** Moves every queue row of the group to the status. */
    public void updateEdiStatus(Long groupId, EdiStatus ediStatus) {
        // The status is bound by its name.
        jdbcTemplate.update("b_edi_group_status_upd :groupId, :status",
                new MapSqlParameterSource("groupId", groupId).addValue("status", ediStatus.getName()));
    }

    /** Creates or updates the queue row of one invoice approval and source system, in the group. */
    public void updateEdiQueue(long userId, long clientId, Long groupId, EdiStatus ediStatus, EdiQueueDTO queue) {
        // A queue row without an id is sent with NEW_ROW; the status comes from the argument, not
        // from the DTO, and the user id is passed along with the write.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("ediQueueId", queue.getEdiQueueId() == null ? NEW_ROW : queue.getEdiQueueId())
                .addValue("clientId", clientId)
                .addValue("groupId", groupId)
                .addValue("type", queue.getType())
                .addValue("sourceSystem", queue.getSourceSystem())
                .addValue("status", ediStatus.getName())
                .addValue("invoiceId", queue.getInvoiceId())
                .addValue("invoiceApprovalEventId", queue.getInvoiceApprovalEventId())
                .addValue("ediObject", queue.getEdiObject())
                .addValue("userId", userId);
        jdbcTemplate.update("b_edi_queue_upd :ediQueueId, :clientId, :groupId, :type, :sourceSystem, :status, "
                + ":invoiceId, :invoiceApprovalEventId, :ediObject, :userId", params);
    }

    public List<InvoiceApproval> getInvoiceApprovals(Long invoiceId) {
        return jdbcTemplate.query("b_lb_approval_event_list :invoiceId",
                new MapSqlParameterSource("invoiceId", invoiceId), (rs, rowNum) -> {
                    InvoiceApproval approval = new InvoiceApproval();
                    approval.setInvoiceId(getLong(rs, "legal_bill_id"));
                    approval.setInvoiceApprovalEventId(getLong(rs, "legal_bill_event_id"));
                    approval.setApprovalDescription(rs.getString("approval_desc"));
                    approval.setApprovalDate(rs.getTimestamp("event_dt"));
                    return approval;
                });
    }

    public List<EdiQueueDTO> getEdiQueues(long clientId, String feedType, String sourceSystem, EdiStatus status) {
        // A null status binds null instead of calling getName.
        return jdbcTemplate.query("b_edi_queue_list :clientId, :type, :sourceSystem, :status",
                new MapSqlParameterSource("clientId", clientId).addValue("type", feedType)
                        .addValue("sourceSystem", sourceSystem)
                        .addValue("status", status == null ? null : status.getName()),
                this::mapQueue);
    }

    /** The queue row of one invoice approval and source system, or null when there is none. */
    public EdiQueueDTO getEdiQueue(long invoiceId, long invoiceApprovalEventId, String sourceSystem) {
        // query is used rather than queryForObject, so no match gives null instead of an exception
        // and rows after the first are ignored.
        List<EdiQueueDTO> queues = jdbcTemplate.query("b_edi_queue_get :invoiceId, :invoiceApprovalEventId, :sourceSystem",
                new MapSqlParameterSource("invoiceId", invoiceId)
                        .addValue("invoiceApprovalEventId", invoiceApprovalEventId)
                        .addValue("sourceSystem", sourceSystem),
                this::mapQueue);
        return queues.isEmpty() ? null : queues.get(0);
    }

    public void updateEdiQueueStatus(long clientId, String status, Set<Long> queueIds) {
        // The status string is bound as given, not through EdiStatus, and the queue ids go in as
        // one parameter built by createIdList.
        jdbcTemplate.update("b_edi_queue_status_upd :clientId, :status, :queueIds",
                new MapSqlParameterSource("clientId", clientId).addValue("status", status)
                        .addValue("queueIds", createIdList(queueIds)));
    }

    /** Creates the history row when it has no id yet, else updates it, and returns it as stored. */
    public EdiFeedHistoryDTO updateFeedHistory(EdiFeedHistoryDTO feedHistory, long clientId) {
        // A null feed status binds null rather than a status id, and the processing report boolean
        // is turned into an indicator by getTrueFalseIndicator.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("feedHistoryId", feedHistory.getFeedHistoryId() == null ? NEW_ROW : feedHistory.getFeedHistoryId())
                .addValue("feedConfigId", feedHistory.getFeedConfigId())
                .addValue("clientId", clientId)
                .addValue("ediObjectId", feedHistory.getEdiObjectId())
                .addValue("fileName", feedHistory.getFileName())
                .addValue("status", feedHistory.getFeedStatus() == null ? null : feedHistory.getFeedStatus().getStatusId())
                .addValue("startDate", feedHistory.getStartDate())
                .addValue("endDate", feedHistory.getEndDate())
                .addValue("failureMessage", feedHistory.getFailureMessage())
                .addValue("hostName", feedHistory.getHostName())
                .addValue("processingReport", getTrueFalseIndicator(feedHistory.isProcessingReport()));
        // The procedure returns the saved history id in its first column.
        Integer feedHistoryId = jdbcTemplate.queryForObject("b_edi_feed_history_upd :feedHistoryId, :feedConfigId, "
                + ":clientId, :ediObjectId, :fileName, :status, :startDate, :endDate, :failureMessage, :hostName, "
                + ":processingReport", params, (rs, rowNum) -> rs.getInt(1));
        // Reads the row back, so the returned DTO carries what the procedure stored, including a
        // new id, rather than the object passed in.
        return getFeedHistory(clientId, feedHistoryId);
    }

    public EdiFeedHistoryDTO getFeedHistory(long clientId, long feedHistoryId) {
        return jdbcTemplate.queryForObject("b_edi_feed_history_get :clientId, :feedHistoryId",
                new MapSqlParameterSource("clientId", clientId).addValue("feedHistoryId", feedHistoryId),
                this::mapFeedHistory);
    }

    public List<EdiFeedHistoryDTO> getFeedHistoryByFeedId(long clientId, long ediObjectId) {
        return jdbcTemplate.query("b_edi_feed_history_by_object_list :clientId, :ediObjectId",
                new MapSqlParameterSource("clientId", clientId).addValue("ediObjectId", ediObjectId),
                this::mapFeedHistory);
    }

    public List<EdiFeedHistoryDTO> getFeedHistoryList(long clientId, int feedConfigId) {
        return jdbcTemplate.query("b_edi_feed_history_list :clientId, :feedConfigId",
                new MapSqlParameterSource("clientId", clientId).addValue("feedConfigId", feedConfigId),
                this::mapFeedHistory);
    }

    /** The start of the feed's last successful run, or null when it never ran. */
    public Date getFeedLastRunDate(long clientId, int feedConfigId) {
        try {
            // queryForObject throws EmptyResultDataAccessException when no row comes back;
            // catching it turns a feed with no run into null.
            return jdbcTemplate.queryForObject("b_edi_feed_last_run_get :clientId, :feedConfigId",
                    new MapSqlParameterSource("clientId", clientId).addValue("feedConfigId", feedConfigId),
                    (rs, rowNum) -> rs.getTimestamp("start_dt"));
        } catch (EmptyResultDataAccessException none) {
            return null;
        }
    }

    public List<EdiFeedHistoryActiveDTO> getFeedHistoryActiveList(Long clientId, Date startDate, Date endDate) {
        return jdbcTemplate.query("b_edi_feed_history_active_list :clientId, :startDate, :endDate",
                new MapSqlParameterSource("clientId", clientId).addValue("startDate", startDate)
                        .addValue("endDate", endDate),
                (rs, rowNum) -> {
                    EdiFeedHistoryActiveDTO active = new EdiFeedHistoryActiveDTO();
                    active.setClientId(rs.getLong("client_id"));
                    active.setClientName(rs.getString("client_name"));
                    // The type text becomes an enum through EdiFeedType.fromString.
                    active.setFeedType(EdiFeedType.fromString(rs.getString("type")));
                    active.setSourceSystem(rs.getString("source_system"));
                    return active;
                });
    }

    public void deleteFeedConfig(long clientId, int feedConfigId) {
        // Deletes one configuration; deleteFeedConfigs sends NULL in its place to the same
        // procedure.
        jdbcTemplate.update("b_edi_feed_config_del :clientId, :feedConfigId",
                new MapSqlParameterSource("clientId", clientId).addValue("feedConfigId", feedConfigId));
    }

    public int getPendingInvoiceCount(long clientId, String sourceSystem) {
        // "F" leaves the rows in error out of the count; getPendingAndErrorInvoiceCount passes
        // "T".
        return countQueue(clientId, sourceSystem, "F");
    }

    public int getPendingAndErrorInvoiceCount(long clientId, String sourceSystem) {
        return countQueue(clientId, sourceSystem, "T");
    }

    /** Moves the client's pending queue rows of the source system into the group, as ready. */
    public void markPendingInvoicesReady(long clientId, long ediGroupId, String sourceSystem) {
        markReady(clientId, ediGroupId, sourceSystem, "F");
    }

    /** As markPendingInvoicesReady, and the rows in error too. */
    public void markPendingAndErrorInvoicesReady(long clientId, long ediGroupId, String sourceSystem) {
        markReady(clientId, ediGroupId, sourceSystem, "T");
    }

    /** Queues a placeholder invoice in the group, so that a run goes out even with no invoices. */
    public void triggerDummyInvoice(long clientId, long ediGroupId, String sourceSystem) {
        jdbcTemplate.update("b_edi_dummy_invoice_ins :clientId, :groupId, :sourceSystem",
                new MapSqlParameterSource("clientId", clientId).addValue("groupId", ediGroupId)
                        .addValue("sourceSystem", sourceSystem));
    }

    public void deleteFeedConfigs(long clientId) {
        // NULL for the configuration id, where deleteFeedConfig passes one id.
        jdbcTemplate.update("b_edi_feed_config_del :clientId, NULL", new MapSqlParameterSource("clientId", clientId));
    }

    public void deleteEdiQueues(long clientId) {
        jdbcTemplate.update("b_edi_queue_del :clientId", new MapSqlParameterSource("clientId", clientId));
    }

    private int countQueue(long clientId, String sourceSystem, String includeErrors) {
        // includeErrors is the "T" or "F" flag set by the two public count methods.
        Integer count = jdbcTemplate.queryForObject("b_edi_pending_queue_count :clientId, :sourceSystem, :includeErrors",
                new MapSqlParameterSource("clientId", clientId).addValue("sourceSystem", sourceSystem)
                        .addValue("includeErrors", includeErrors),
                (rs, rowNum) -> rs.getInt(1));
        // A null count reads as 0.
        return count == null ? 0 : count;
    }

    private void markReady(long clientId, long ediGroupId, String sourceSystem, String includeErrors) {
        // Takes the same "T" or "F" flag as countQueue, set by the two public mark methods.
        jdbcTemplate.update("b_edi_pending_queue_ready_upd :clientId, :groupId, :sourceSystem, :includeErrors",
                new MapSqlParameterSource("clientId", clientId).addValue("groupId", ediGroupId)
                        .addValue("sourceSystem", sourceSystem).addValue("includeErrors", includeErrors));
    }

    private EdiFeedConfigDTO mapFeedConfig(ResultSet rs, int rowNum) throws SQLException {
        EdiFeedConfigDTO feedConfig = new EdiFeedConfigDTO();
        // getInt gives 0 for a NULL feed_config_id.
        feedConfig.setFeedConfigId(rs.getInt("feed_config_id"));
        feedConfig.setClientId(getLong(rs, "client_id"));
        feedConfig.setClientName(rs.getString("client_name"));
        feedConfig.setClientAlias(rs.getString("client_alias"));
        feedConfig.setType(EdiFeedType.fromString(rs.getString("type")));
        feedConfig.setSourceSystem(rs.getString("source_system"));
        feedConfig.setCreateDate(rs.getTimestamp("create_dt"));
        String emailRecipients = rs.getString("email_recipients");
        // A null or blank column gives an empty list; otherwise StringUtils.split drops empty
        // parts, so "a;;b" gives [a, b], and the list is copied into an ArrayList so callers can
        // change it.
        feedConfig.setEmailRecipients(StringUtils.isBlank(emailRecipients) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(StringUtils.split(emailRecipients, EMAIL_SEPARATOR))));
        return feedConfig;
    }

    private EdiQueueDTO mapQueue(ResultSet rs, int rowNum) throws SQLException {
        // Every queue read shares this mapper; the invoice fields come from the legal_bill
        // columns.
        EdiQueueDTO queue = new EdiQueueDTO();
        queue.setEdiQueueId(getLong(rs, "edi_queue_id"));
        queue.setGroupId(getLong(rs, "group_id"));
        queue.setType(rs.getString("type"));
        queue.setSourceSystem(rs.getString("source_system"));
        queue.setErrorCode(rs.getString("error_code"));
        queue.setStatus(rs.getString("status"));
        queue.setInvoiceId(getLong(rs, "legal_bill_id"));
        queue.setInvoiceApprovalEventId(getLong(rs, "legal_bill_event_id"));
        queue.setApprovalDescription(rs.getString("approval_desc"));
        queue.setModifiedDate(rs.getTimestamp("modified_dt"));
        queue.setErrorMessage(rs.getString("error_message"));
        queue.setEdiObject(rs.getString("edi_object"));
        queue.setErrorDescription(rs.getString("error_desc"));
        return queue;
    }

    private EdiFeedHistoryDTO mapFeedHistory(ResultSet rs, int rowNum) throws SQLException {
        EdiFeedHistoryDTO history = new EdiFeedHistoryDTO();
        // getInt gives 0 for NULL ids.
        history.setFeedHistoryId(rs.getInt("feed_history_id"));
        history.setFeedConfigId(rs.getInt("feed_config_id"));
        history.setEdiObjectId(getLong(rs, "edi_object_id"));
        history.setFileName(rs.getString("file_name"));
        // The status column holds a status id that FeedStatus.fromStatusId maps back to the enum.
        history.setFeedStatus(FeedStatus.fromStatusId(rs.getString("status")));
        history.setStartDate(rs.getTimestamp("start_dt"));
        history.setEndDate(rs.getTimestamp("end_dt"));
        history.setFailureMessage(rs.getString("failure_message"));
        history.setHostName(rs.getString("host_name"));
        // The indicator column is read as text and turned into a boolean by
        // getBooleanFromCharFlag.
        history.setProcessingReport(getBooleanFromCharFlag(rs.getString("processing_report_ind")));
        return history;
    }
}
