/*
 * Runs the Solr stored procedures by name, with the template binding the named parameters. The
 * seeds for timekeeper rates and whole indexes stream their rows through seed, which hands maps of
 * object id to score to the consumer in batches. The law firm and fee seeds instead return all
 * their ids at once. The queue log and the legacy queue are written one id per statement, and
 * recoverQueues groups unprocessed ids by data class id.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.search.enums.SearchIndex;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * The database side of the Solr queues: the ids to seed an index with, the log of what was
 * queued, the legacy database queue used when Redis fails, and the recovery of unprocessed
 * entries. Seeded ids are handed on in batches, each id scored with the time it was read.
 */
@Repository
public class SearchQueueDAO extends BaseDAO {

    public void seedSolrTimekeeperRates(Consumer<Map<String, Double>> batchConsumer, int batchSize) {
        // This procedure takes no parameters, so an empty parameter source is passed.
        seed("b_solr_timekeeper_rate_seed", new MapSqlParameterSource(), batchConsumer, batchSize);
    }

    /**
     * Seeds every object of the index's data class, for one client or (null) for all.
     */
    public void seedSolrObject(SearchIndex searchIndex, Long clientId, Consumer<Map<String, Double>> batchConsumer, int batchSize) {
        // The data class is sent by enum name; a null clientId is passed through as is.
        seed("b_solr_object_seed :dataClass, :clientId",
                new MapSqlParameterSource("dataClass", searchIndex.getDataClass().name()).addValue("clientId", clientId),
                batchConsumer, batchSize);
    }

    public List<Long> getClientsWithDocumentContentEnabled() {
        // With no parameters, the plain JdbcOperations runs the procedure name directly; each row
        // contributes its client_id.
        return jdbcTemplate.getJdbcOperations().query("b_solr_document_content_client_list", (rs, rowNum) -> rs.getLong("client_id"));
    }

    /**
     * The queue keys logged before the recovery date and not yet processed, by data class.
     */
    public Map<String, List<String>> recoverQueues(Date recoveryDate) {
        Map<String, List<String>> objectsByDataClass = new HashMap<>();
        // Rows are grouped by their data_class_id text as returned, and computeIfAbsent creates
        // each list on the first row of its class. No rows gives an empty map.
        jdbcTemplate.query("b_solr_queue_recover :recoveryDate", new MapSqlParameterSource("recoveryDate", recoveryDate),
                (RowCallbackHandler) rs -> objectsByDataClass.computeIfAbsent(rs.getString("data_class_id"), k -> new ArrayList<>())
                        .add(rs.getString("object_id")));
        return objectsByDataClass;
    }

    public List<String> seedSolrLawFirms(Long lawFirmOfficeId, Long lawFirmId, Long clientId) {
        return jdbcTemplate.query("b_solr_law_firm_seed :lawFirmOfficeId, :lawFirmId, :clientId",
                new MapSqlParameterSource("lawFirmOfficeId", lawFirmOfficeId).addValue("lawFirmId", lawFirmId).addValue("clientId", clientId),
                (rs, rowNum) -> rs.getString("object_id"));
    }

    public List<String> seedSolrFees(Long feeId, Long lawFirmOfficeId, Long clientId) {
        return jdbcTemplate.query("b_solr_fee_seed :feeId, :lawFirmOfficeId, :clientId",
                new MapSqlParameterSource("feeId", feeId).addValue("lawFirmOfficeId", lawFirmOfficeId).addValue("clientId", clientId),
                (rs, rowNum) -> rs.getString("object_id"));
    }

    public void logSolrQueue(DataClass dataClass, String objectId) {
        // The data class goes to the procedure as its enum name.
        jdbcTemplate.update("b_solr_queue_log_ins :dataClass, :objectId",
                new MapSqlParameterSource("dataClass", dataClass.name()).addValue("objectId", objectId));
    }

    public void queueSolrLegacy(DataClass dataClass, String objectId) {
        jdbcTemplate.update("b_solr_queue_ins :dataClass, :objectId",
                new MapSqlParameterSource("dataClass", dataClass.name()).addValue("objectId", objectId));
    }

    public void logSolrQueueBatch(SearchIndex searchIndex, Set<String> objectIds) {
        // One statement per id with no JDBC batching, so n ids cost n round trips; an empty set
        // writes nothing.
        for (String objectId : objectIds) {
            logSolrQueue(searchIndex.getDataClass(), objectId);
        }
    }

    public void queueSolrLegacyBatch(SearchIndex searchIndex, Set<String> objectIds) {
        // The same per-id loop as logSolrQueueBatch, writing into the legacy queue.
        for (String objectId : objectIds) {
            queueSolrLegacy(searchIndex.getDataClass(), objectId);
        }
    }

    private void seed(String sql, MapSqlParameterSource parameters, Consumer<Map<String, Double>> batchConsumer, int batchSize) {
        // LinkedHashMap keeps read order. An id seen twice within one batch keeps its first
        // position, takes the later score and counts once toward the batch size.
        Map<String, Double> batch = new LinkedHashMap<>();
        jdbcTemplate.query(sql, parameters, (RowCallbackHandler) rs -> {
            // Whole seconds, so all ids read within the same second share a score.
            batch.put(rs.getString("object_id"), (double) Instant.now().getEpochSecond());
            // For example, a batchSize of 500 over 1,234 rows gives batches of 500, 500 and 234. A
            // batchSize of 0 or less flushes after every row.
            if (batch.size() >= batchSize) {
                // A copy is passed because batch is cleared right after and the consumer may keep
                // what it receives.
                batchConsumer.accept(new LinkedHashMap<>(batch));
                batch.clear();
            }
        });
        // Flushes the last partial batch, passing the live map since it is no longer reused. When
        // there are no rows, the consumer is never called.
        if (!batch.isEmpty()) {
            batchConsumer.accept(batch);
        }
    }
}
