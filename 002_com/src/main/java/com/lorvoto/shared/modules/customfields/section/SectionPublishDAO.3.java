package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for publishing sections: loads published and unpublished
 * sections and their attribute links, and inserts or updates those links.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {

    public Map<String, SectionPublishDTO> loadPublishedSectionsByGuid(final SecurityContext user, final Set<String> guids) {
        // An empty set returns before querying, because Spring expands a collection parameter into
        // one placeholder per element, and an empty list would produce an invalid "IN ()" clause.
        if (guids.isEmpty()) {
            return Collections.emptyMap();
        }

        // Every query here filters on this converted client id, not on the current client id
        // itself.
        final Long lhClientId = getLHClientId(user.getCurrentClientId());

        // LEFT JOINs keep sections that have no attribute links; their attribute columns come back
        // null. Rows are ordered by section, then row and column, so each section's links arrive
        // together and in grid order.
        String sql = """
            SELECT
                s.ID as section_id,
                s.GUID as section_guid,
                s.NAME as section_name,
                s.SORTSEQ as sort_seq,
                s.DEF as def,
                s.HELP as help,
                s.LOCATIONID as location_id,
                sa.ATTRID as attr_id,
                a.GUID as attr_guid,
                sa.SAROW as row_pos,
                sa.SACOL as col_pos,
                s.CONFIGTYPE as config_type
            FROM V_SECTION s
            LEFT JOIN V_SECTIONCDATTR sa ON sa.SECTIONID = s.ID AND sa.CLIENT_ID = s.CLIENT_ID
            LEFT JOIN V_CDATTR a ON a.ID = sa.ATTRID AND a.CLIENT_ID = sa.CLIENT_ID
            WHERE s.CLIENT_ID = :clientId
              AND s.CONFIGTYPE = 'PUBLISHED'
              AND s.GUID IN (:guids)
            ORDER BY s.ID, sa.SAROW, sa.SACOL
            """;

        var params = new MapSqlParameterSource()
            .addValue("clientId", lhClientId)
            .addValue("guids", guids);

        // The extractor's result is null-checked before use. Associations are loaded only when at
        // least one section was found.
        var sections = jdbcTemplate.query(sql, params, sectionRelationshipExtractor(PublishState.PUBLISHED));
        if (sections != null && !sections.isEmpty()) {
            loadSectionAssociations(lhClientId, sections);
        }

        var result = new HashMap<String, SectionPublishDTO>();
        if (sections != null) {
            // The result is re-keyed by GUID. If two sections share a GUID, the one visited later
            // replaces the earlier one.
            sections.values().forEach(s -> result.put(s.getGuid(), s));
        }

        log.debug("Loaded {} published sections with relationships", result.size());
        return result;
    }

    // Retrieves the ID of a published section with the given GUID. Returns null if not found.
    public Long getPublishedSectionId(Long lhClientId, String sectionGuid) {
        String sql = """
        SELECT ID
        FROM V_SECTION
        WHERE CLIENT_ID = :clientId
          AND CONFIGTYPE = 'PUBLISHED'
          AND GUID = :guid
        """;

        try {
            var params = new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("guid", sectionGuid);

            return jdbcTemplate.queryForObject(sql, params, Long.class);
        } catch (DataAccessException e) {
            log.warn("Published section not found for GUID: {}", sectionGuid);
            return null;
        }
    }

    // Retrieves a map of published attribute GUIDs to their IDs.
    private Map<String, Long> loadPublishedAttributeIds(final Long lhClientId, final Set<String> attrGuids) {
        if (attrGuids.isEmpty()) {
            return Collections.emptyMap();
        }
        // The published and unpublished loaders differ only in their CONFIGID filter.
        String sql = """
            SELECT GUID, ID
            FROM V_CDATTR
            WHERE CLIENT_ID = :clientId
              AND CONFIGID = 1
              AND GUID IN (:guids)
            """;
        var params = new MapSqlParameterSource()
            .addValue("clientId", lhClientId)
            .addValue("guids", attrGuids);

        var result = jdbcTemplate.query(sql, params, rs -> {
            var map = new HashMap<String, Long>();
            while (rs.next()) {
                // A GUID with no matching row is simply absent from the map. If a GUID matches
                // several rows, the last ID read wins.
                map.put(rs.getString("GUID"), rs.getLong("ID"));
            }
            return map;
        });

        log.debug("Mapped {} attribute GUIDs to published IDs", result.size());
        return result;
    }

    // Retrieves a map of unpublished attribute GUIDs to their IDs.
    private Map<String, Long> loadUnpublishedAttributeIds(final Long lhClientId, final Set<String> attrGuids) {
        if (attrGuids.isEmpty()) {
            return Collections.emptyMap();
        }

        String sql = """
            SELECT GUID, ID
            FROM V_CDATTR
            WHERE CLIENT_ID = :clientId
              AND CONFIGID = 2
              AND GUID IN (:guids)
            """;

        var params = new MapSqlParameterSource()
            .addValue("clientId", lhClientId)
            .addValue("guids", attrGuids);

        var result = jdbcTemplate.query(sql, params, rs -> {
            var map = new HashMap<String, Long>();
            while (rs.next()) {
                map.put(rs.getString("GUID"), rs.getLong("ID"));
            }
            return map;
        });

        log.debug("Mapped {} attribute GUIDs to unpublished IDs", result.size());
        return result;
    }

    // Inserts new section-attribute relationships in the database.
    private void insertRelationships(
        final Long lhClientId,
        final Long pubSectionId,
        final List<SectionChangeset.RelationshipChange> inserts,
        final Map<String, Long> attrIdMap) {

        if (inserts.isEmpty()) {
            return;
        }

        // New links always start at VERSION 0.
        String sql = """
            INSERT INTO V_SECTIONCDATTR (SECTIONID, ATTRID, SAROW, SACOL, CLIENT_ID, VERSION)
            VALUES (:sectionId, :attrId, :row, :col, :clientId, 0)
            """;

        // The batch can be smaller than the list of changes, and empty batches are skipped.
        var batch = buildRelationshipBatch(inserts, attrIdMap, pubSectionId, lhClientId, true);

        if (!batch.isEmpty()) {
            var params = batch.toArray(new MapSqlParameterSource[0]);
            jdbcTemplate.batchUpdate(sql, params);
            log.debug("Inserted {} section-attribute relationships", batch.size());
        }
    }

    /**
     * Updates existing section-attribute relationships in the database.
     *
     * @param lhClientId     tenant identifier.
     * @param pubSectionId   published section identifier.
     * @param updates        list of relationship changes with updated positions.
     * @param attrIdMap      map of attribute GUIDs to database IDs.
     */
    private void updateRelationships(
        final Long lhClientId,
        final Long pubSectionId,
        final List<SectionChangeset.RelationshipChange> updates,
        final Map<String, Long> attrIdMap) {

        if (updates.isEmpty()) {
            return;
        }

        // A link missing from the table matches no row and is left alone without error.
        String sql = """
            UPDATE V_SECTIONCDATTR
            SET SAROW = :row, SACOL = :col
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
              AND ATTRID = :attrId
            """;

        var batch = buildRelationshipBatch(updates, attrIdMap, pubSectionId, lhClientId, true);

        if (!batch.isEmpty()) {
            var params = batch.toArray(new MapSqlParameterSource[0]);
            jdbcTemplate.batchUpdate(sql, params);
            log.debug("Updated {} section-attribute relationships", batch.size());
        }
    }

}
