package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object for section publishing queries.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {

    /**
     * Replaces role associations for a published section.
     */
    public void publishRoleAssociations(
            Long clientId,
            Long publishedSectionId,
            List<String> roleTypes
    ) {
        String deleteSql = """
                DELETE FROM V_ROLESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        // The delete runs first and unconditionally, so the given list replaces, rather than adds
        // to, the rows for this client and section.
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", publishedSectionId));

        // A null or empty list still runs the delete above, so it clears every role association
        // for the section and inserts nothing.
        if (CollectionUtils.isNotEmpty(roleTypes)) {
            // New rows always start at VERSION 0.
            String insertSql = """
                    INSERT INTO V_ROLESECTION (CLIENT_ID, VERSION, SECTIONID, ROLE)
                    VALUES (:clientId, 0, :sectionId, :role)
                    """;

            // One parameter set per list element. Duplicates are not removed, so each occurrence
            // gets its own insert.
            List<MapSqlParameterSource> batch = roleTypes.stream()
                    .map(role -> new MapSqlParameterSource()
                            .addValue("clientId", clientId)
                            .addValue("sectionId", publishedSectionId)
                            .addValue("role", role))
                    .toList();
            // All inserts go in one batchUpdate call; for example, three roles give three
            // parameter sets in a single batch.
            jdbcTemplate.batchUpdate(insertSql, batch.toArray(new MapSqlParameterSource[0]));
            log.debug("Published {} role associations for section {}", batch.size(), publishedSectionId);
        }
    }

    /**
     * Replaces contact type associations for a published section.
     */
    public void publishContactTypeAssociations(
            Long clientId,
            Long publishedSectionId,
            List<String> contactTypeGuids
    ) {
        String deleteSql = """
                DELETE FROM V_CONTACTTYPESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        // Same replace-all rule as the role associations: existing rows for the section are
        // removed before the new GUIDs are inserted.
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", publishedSectionId));

        // A null or empty list leaves the section with no contact type associations.
        if (CollectionUtils.isNotEmpty(contactTypeGuids)) {
            String insertSql = """
                    INSERT INTO V_CONTACTTYPESECTION (CLIENT_ID, VERSION, SECTIONID, CONTACTTYPEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;

            List<MapSqlParameterSource> batch = contactTypeGuids.stream()
                    .map(guid -> new MapSqlParameterSource()
                            .addValue("clientId", clientId)
                            .addValue("sectionId", publishedSectionId)
                            .addValue("guid", guid))
                    .toList();
            jdbcTemplate.batchUpdate(insertSql, batch.toArray(new MapSqlParameterSource[0]));
            log.debug("Published {} contact type associations for section {}", batch.size(), publishedSectionId);
        }
    }

    /**
     * Replaces participant role associations for a published section.
     */
    public void publishParticipantRoleAssociations(
            Long clientId,
            Long publishedSectionId,
            List<String> participantRoleGuids
    ) {
        String deleteSql = """
                DELETE FROM V_PARTICIPANTROLESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        // Same delete-then-insert order; a null or empty list leaves no participant role
        // associations for the section.
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue("clientId", clientId).addValue("sectionId", publishedSectionId));

        if (CollectionUtils.isNotEmpty(participantRoleGuids)) {
            String insertSql = """
                    INSERT INTO V_PARTICIPANTROLESECTION (CLIENT_ID, VERSION, SECTIONID, PARTICIPANTROLEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;

            List<MapSqlParameterSource> batch = participantRoleGuids.stream()
                    .map(guid -> new MapSqlParameterSource()
                            .addValue("clientId", clientId)
                            .addValue("sectionId", publishedSectionId)
                            .addValue("guid", guid))
                    .toList();
            jdbcTemplate.batchUpdate(insertSql, batch.toArray(new MapSqlParameterSource[0]));
            log.debug("Published {} participant role associations for section {}", batch.size(), publishedSectionId);
        }
    }

}
