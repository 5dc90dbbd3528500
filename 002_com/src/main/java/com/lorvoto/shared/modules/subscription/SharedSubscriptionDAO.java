/*
 * Stores subscriptions and their e-mail recipients through named-parameter JDBC, with most
 * statements limited to the client id taken from the SecurityContext. Creating inserts the
 * subscription row, reads the generated key, writes it back onto the DTO and then batch-inserts
 * recipients under that id. Updating rewrites the row and replaces the recipients by deleting and
 * re-inserting them. Reads call stored procedures whose rows are turned into DTOs by private
 * mappers, and getSubscription loads recipients with a second query. listSubscriptionJobs reads
 * scheduler trigger rows with no client filter.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SharedSubscriptionDAO extends BaseDAO {
    /**
     * Named-parameter keys and column names shared by several statements and mappers; a key must
     * match the placeholder spelled in each SQL string that uses it.
     */
    private static final String CLIENT_ID = "clientId";
    private static final String SUBSCRIPTION_ID = "subscriptionId";
    private static final String DESCRIPTION = "description";
    private static final String SCHEDULE = "schedule";
    private static final String FORMAT = "format";
    private static final String SUBSCRIPTION_ID_COLUMN = "subscription_id";
    private static final String NEXT_RUN_DATE_COLUMN = "next_run_date";

    /**
     * Main repository methods for subscription
     */
    @Transactional
    public Long createSubscription(SubscriptionDTO subscription, SecurityContext securityContext) {
        // Receives the identity value the database generates for the new subscription row.
        GeneratedKeyHolder keyHolder = new GeneratedKeyHolder();

        // Status is always ACTIVE on creation and the owner comes from the security context, not
        // the DTO; calling name() on the subscription type, format or source type throws
        // NullPointerException if any of them is null.
        jdbcTemplate.update("INSERT INTO dbo.subscription" +
                        " (name, description, status_id, subscription_type, schedule, format, " +
                        "source_type, source_object_id, public_ind, owner_entity_id, client_id, start_dt)" +
                        "VALUES (:name, :description, :status, :subscriptionType, :schedule, :format, " +
                        ":sourceType, :sourceObjectId, :isPublic, :ownerEntityId, :clientId, :startDt)",
                new MapSqlParameterSource("name", subscription.getName())
                        .addValue(DESCRIPTION, subscription.getDescription())
                        .addValue("status", SubscriptionStatus.ACTIVE.getStatusId())
                        .addValue("subscriptionType", subscription.getSubscriptionType().name())
                        .addValue(SCHEDULE, subscription.getSchedule())
                        .addValue(FORMAT, subscription.getFormat().name())
                        .addValue("sourceType", subscription.getSourceType().name())
                        .addValue("sourceObjectId", subscription.getSourceObjectId())
                        .addValue("isPublic", subscription.isPublic())
                        .addValue("ownerEntityId", securityContext.getEntityId())
                        .addValue("startDt", subscription.getStartDate())
                        .addValue(CLIENT_ID, securityContext.getCurrentClientId()),
                keyHolder);

        // A missing generated key yields null, in which case recipients are skipped and the caller
        // receives null.
        final Long subscriptionId = keyHolder.getKey() == null ? null : keyHolder.getKey().longValue();
        if (subscriptionId != null) {
            // The id must be set before addRecipients, because toMapSource reads
            // subscription.getId() for every recipient row.
            subscription.setId(subscriptionId);
            addRecipients(subscription, securityContext);
        }
        return subscriptionId;
    }

    /**
     * Status and owner are not part of this update; only updateStatus changes status, and the
     * owner is set only on insert.
     */
    @Transactional
    public void updateSubscription(SubscriptionDTO subscription, SecurityContext securityContext) {
        jdbcTemplate.update("UPDATE dbo.subscription" +
                        " SET name = :name, description = :description, subscription_type = :subscriptionType, " +
                        "schedule = :schedule, format = :format, source_type = :sourceType, " +
                        "source_object_id = :sourceObjectId, public_ind = :isPublic, start_dt = :startDt " +
                        "WHERE subscription_id = :id AND client_id = :clientId",
                new MapSqlParameterSource("name", subscription.getName())
                        .addValue(DESCRIPTION, subscription.getDescription())
                        .addValue("subscriptionType", subscription.getSubscriptionType().name())
                        .addValue(SCHEDULE, subscription.getSchedule())
                        .addValue(FORMAT, subscription.getFormat().name())
                        .addValue("sourceType", subscription.getSourceType().name())
                        .addValue("sourceObjectId", subscription.getSourceObjectId())
                        .addValue("isPublic", subscription.isPublic())
                        .addValue("id", subscription.getId())
                        .addValue("startDt", subscription.getStartDate())
                        .addValue(CLIENT_ID, securityContext.getCurrentClientId()));
        // Recipients are replaced wholesale, so a DTO with an empty recipient list leaves the
        // subscription with none; when called through the Spring proxy, @Transactional rolls back
        // the delete if the re-insert throws a runtime exception.
        removeRecipients(subscription.getId(), securityContext);
        addRecipients(subscription, securityContext);
    }

    /**
     * Only the subscription row is deleted here; this method issues no statement against
     * dbo.subscription_recipient.
     */
    public void deleteSubscription(Long subscriptionId, SecurityContext securityContext) {
        jdbcTemplate.update("DELETE FROM dbo.subscription" +
                " WHERE subscription_id = :id AND client_id = :clientId",
            new MapSqlParameterSource("id", subscriptionId)
                .addValue(CLIENT_ID, securityContext.getCurrentClientId()));
    }

    /**
     * queryForObject throws EmptyResultDataAccessException when the procedure returns no row,
     * which is turned into NotFoundException; a result with more than one row raises a different
     * exception that is not caught here.
     */
    public SubscriptionDTO getSubscription(Long subscriptionId, SecurityContext securityContext) {
        try {
            SubscriptionDTO subscription = jdbcTemplate.queryForObject(
                    "b_subscription_get :subscriptionId, :clientId",
                    new MapSqlParameterSource(SUBSCRIPTION_ID, subscriptionId)
                            .addValue(CLIENT_ID, securityContext.getCurrentClientId()),
                    subscriptionRowMapper
            );
            // Recipients come from a separate procedure call with the same subscription and client
            // ids.
            if (subscription != null) {
                subscription.setRecipients(getRecipients(subscriptionId, securityContext));
            }

            return subscription;
        } catch (EmptyResultDataAccessException e) {
            throw new NotFoundException("No subscription found with ID: " + subscriptionId);
        }
    }

    /**
     * Rows are filtered by the current entity and client; recipients are not loaded for listed
     * subscriptions, so their recipient lists stay as the DTO's default.
     */
    public List<SubscriptionDTO> listSubscriptions(SecurityContext securityContext) {
        return jdbcTemplate.query(
            "b_subscription_list :userId, :clientId",
            new MapSqlParameterSource("userId", securityContext.getEntityId())
                .addValue(CLIENT_ID, securityContext.getCurrentClientId()),
            subscriptionRowMapper
        );
    }

    /**
     * Matches on both id and client, so an id belonging to another client updates zero rows
     * without any error.
     */
    public void updateStatus(Long subscriptionId, SubscriptionStatus status, SecurityContext securityContext) {
        jdbcTemplate.update("UPDATE dbo.subscription" +
            " SET status_id = :status WHERE subscription_id = :id AND client_id = :clientId",
            new MapSqlParameterSource("status", status.getStatusId())
                .addValue("id", subscriptionId)
                .addValue(CLIENT_ID, securityContext.getCurrentClientId()));
    }

    /**
     * Takes no parameters and applies no client filter, so it returns trigger rows for every
     * client.
     */
    public List<SubscriptionJobDTO> listSubscriptionJobs() {
        return jdbcTemplate.query(
            "b_subscription_job_list",
            new MapSqlParameterSource(),
            (rs, rowNum) -> mapSubscriptionJob(rs, rowNum)
        );
    }

    /**
     * The column holds epoch milliseconds; null, zero or negative values map to null, so 0 gives
     * null and 1000 gives a Date one second after the epoch.
     */
    private Date getJobDate(ResultSet rs, String columnName) throws SQLException {
        Long timestamp = getLong(rs, columnName);
        return timestamp != null && timestamp > 0 ? new Date(timestamp) : null;
    }

    /**
     * Deletes every recipient row for the subscription within the current client.
     */
    private void removeRecipients(Long subscriptionId, SecurityContext securityContext) {
        jdbcTemplate.update("DELETE FROM dbo.subscription_recipient" +
                " WHERE subscription_id = :subscriptionId AND client_id = :clientId",
            new MapSqlParameterSource(SUBSCRIPTION_ID, subscriptionId)
                .addValue(CLIENT_ID, securityContext.getCurrentClientId()));
    }

    /**
     * A null or empty recipient list inserts nothing; otherwise each address becomes one parameter
     * set and all of them are sent in a single batch.
     */
    private void addRecipients(SubscriptionDTO subscription, SecurityContext securityContext) {
        List<String> recipients = subscription.getRecipients();
        if (CollectionUtils.isNotEmpty(recipients)) {
            MapSqlParameterSource[] sqlParameterSource = recipients.stream()
                .map(recipient -> toMapSource(subscription, securityContext, recipient))
                .toArray(MapSqlParameterSource[]::new);
            jdbcTemplate.batchUpdate("INSERT INTO dbo.subscription_recipient (subscription_id, entity_id, " +
                "email_address, client_id)   " +
                "VALUES (:subscriptionId, :entityId, :email, :clientId)",
            sqlParameterSource);
        }
    }

    /**
     * Returns only the e-mail address column of each row, in the order the procedure produces.
     */
    private List<String> getRecipients(Long subscriptionId, SecurityContext securityContext) {
        return jdbcTemplate.query(
            "b_subscription_recipient_list :subscriptionId, :clientId",
            new MapSqlParameterSource(SUBSCRIPTION_ID, subscriptionId).addValue(CLIENT_ID, securityContext.getCurrentClientId()),
            (rs, rowNum) -> mapEmail(rs, rowNum)
        );
    }

    /**
     * Row mappers
     */
    private RowMapper<SubscriptionDTO> subscriptionRowMapper = (rs, rowNum) -> mapSubscription(rs, rowNum);

    /**
     * Maps one scheduler row; the next and previous fire times go through getJobDate, so
     * non-positive timestamps become null.
     */
    private SubscriptionJobDTO mapSubscriptionJob(ResultSet rs, int rowNum) throws SQLException {
        SubscriptionJobDTO subscriptionJob = new SubscriptionJobDTO();
        subscriptionJob.setSubscriptionId(getLong(rs, SUBSCRIPTION_ID_COLUMN));
        subscriptionJob.setSubscriptionName(rs.getString("subscription_name"));
        subscriptionJob.setClientId(getLong(rs, "client_id"));
        subscriptionJob.setClientName(rs.getString("client_name"));
        subscriptionJob.setTriggerName(rs.getString("trigger_name"));
        subscriptionJob.setJobName(rs.getString("job_name"));
        subscriptionJob.setNextRunTime(getJobDate(rs, "next_fire_time"));
        subscriptionJob.setPreviousRunTime(getJobDate(rs, "prev_fire_time"));
        // A non-blank fired_state wins over trigger_state, so a trigger that is currently firing
        // reports its fired state rather than its scheduled state.
        final String firedState = rs.getString("fired_state");
        subscriptionJob.setTriggerState(StringUtils.isNotBlank(firedState) ? firedState : rs.getString("trigger_state"));
        // Duration is the time since firing, measured against the current clock: if now is 10000
        // ms and fired_time is 4000, the duration is 6000; with no fired_time the duration is left
        // unset.
        final Long firedTime = getLong(rs, "fired_time");
        if (firedTime != null) {
            subscriptionJob.setJobDuration(Instant.now().toEpochMilli() - firedTime);
        }
        return subscriptionJob;
    }

    /**
     * The valueOf calls throw IllegalArgumentException for a stored string that matches no
     * constant and NullPointerException for a null column.
     */
    private SubscriptionDTO mapSubscription(ResultSet rs, int rowNum) throws SQLException {
        SubscriptionDTO subscription = new SubscriptionDTO();
        subscription.setId(getLong(rs, SUBSCRIPTION_ID_COLUMN));
        subscription.setClientId(getLong(rs, "client_id"));
        subscription.setName(rs.getString("name"));
        subscription.setDescription(rs.getString(DESCRIPTION));
        subscription.setStatus(SubscriptionStatus.fromStatusId(rs.getString("status_id")));
        subscription.setSubscriptionType(SubscriptionType.valueOf(rs.getString("subscription_type")));
        subscription.setSchedule(rs.getString(SCHEDULE));
        subscription.setFormat(SubscriptionFormat.valueOf(rs.getString(FORMAT)));
        subscription.setSourceType(SubscriptionSourceType.valueOf(rs.getString("source_type")));
        subscription.setSourceObjectId(getLong(rs, "source_object_id"));
        subscription.setPublic(rs.getBoolean("public_ind"));
        subscription.setOwnerEntityId(getLong(rs, "owner_entity_id"));
        subscription.setOwnerName(rs.getString("owner_name"));
        subscription.setStartDate(rs.getTimestamp("start_dt"));
        // The same mapper serves both the get and list procedures, so next_run_date is read only
        // when the current result set has that column.
        if (columnExists(rs, NEXT_RUN_DATE_COLUMN)) {
            subscription.setNextRunDate(getJobDate(rs, NEXT_RUN_DATE_COLUMN));
        }

        return subscription;
    }

    /**
     * Builds one batch row per recipient; entityId is always null, so recipients are stored only
     * by e-mail address, with the subscription id read from the DTO.
     */
    private static MapSqlParameterSource toMapSource(SubscriptionDTO subscription, SecurityContext securityContext, String recipient) {
        return new MapSqlParameterSource()
            .addValue(SUBSCRIPTION_ID, subscription.getId())
            .addValue("entityId", null)
            .addValue("email", recipient)
            .addValue(CLIENT_ID, securityContext.getCurrentClientId());
    }

    /**
     * Row mapper for getRecipients that keeps only the email_address column.
     */
    private static String mapEmail(ResultSet rs, int rowNum) throws SQLException {
        return rs.getString("email_address");
    }
}
