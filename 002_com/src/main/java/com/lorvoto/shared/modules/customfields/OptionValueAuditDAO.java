/*
 * Writes and reads option-value audit rows in V_CDOPTIONVALUE_AUD through the jdbcTemplate and
 * getLHClientId inherited from BaseDAO. One batch insert records a revision of values under a
 * given option list, taking the client from the caller's security context. A query compares, per
 * value, the unpublished list's latest audit revision with the latest audit revision of the
 * published value that has the same GUID. The entries it returns carry the published row's ID and
 * config ID, which the second batch insert writes as ID and CONFIGID under the published list and
 * a new revision.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.ruleengine.RevType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO for reading and writing V_CDOPTIONVALUE_AUD.
 */
@Repository
public class OptionValueAuditDAO extends BaseDAO {

    /**
     * Records one audit row per option value, all sharing revisionId, revType and optionListId; a
     * null or empty list returns before any database call, since CollectionUtils.isEmpty treats
     * null as empty.
     */
    public void insertOptionValuesAuditBatch(SecurityContext user, List<OptionValueDTO> optionValues, Long optionListId,
                                             Long revisionId, RevType revType) {
        if (CollectionUtils.isEmpty(optionValues)) {
            return;
        }
        // The named parameters here must match the keys added to each MapSqlParameterSource below,
        // or the batch fails at execution.
        final String sql = """
                INSERT INTO dbo.V_CDOPTIONVALUE_AUD (
                    CLIENT_ID, ID, REV, REVTYPE, ACTIVE, DEF, DEFAULTLABEL, SORTSEQ,
                    VALUE, GUID, CONFIGID, OPTION_LIST_ID
                )
                VALUES (
                    :clientId, :id, :rev, :revType, :active, :def, :defaultLabel, :sortSeq,
                    :value, :guid, :configId, :optionListId
                )
                """.stripIndent();

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        // Resolved once before the loop, so every row in the batch gets the same client ID.
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        for (OptionValueDTO optionValue : optionValues) {
            // CONFIGID comes from the value's publish state and is written as null when the value
            // has none.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("clientId", lhClientId)
                    .addValue("id", optionValue.getId())
                    .addValue("rev", revisionId)
                    .addValue("revType", revType.getRevType())
                    .addValue("active", optionValue.isActive())
                    .addValue("def", optionValue.isDefault())
                    .addValue("defaultLabel", optionValue.getDefaultLabel())
                    .addValue("sortSeq", optionValue.getSortSeq())
                    .addValue("value", optionValue.getValue())
                    .addValue("guid", optionValue.getGuid())
                    .addValue("configId", optionValue.getPublishState() != null ? optionValue.getPublishState().getConfigId() : null)
                    .addValue("optionListId", optionListId);
            paramsList.add(params);
        }

        // All rows go out as one JDBC batch; the early return means the array is never empty here.
        jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Returns the latest audit entry for each value in the unpublished option list whose latest REV
     * is more recent than the latest audit REV of the matching (by GUID) value in the published option list,
     * or for which the published value has no audit rows yet.
     * Only returns values that already have a published row.
     */
    public List<OptionValueAuditEntryDTO> getLatestOptionValueAuditEntries(Long lhClientId, Long unpublishedOptionListId,
                                                                           Long publishedOptionListId) {
        // The latest subquery finds each value ID's highest REV in the unpublished list, and
        // joining on both ID and REV keeps only that revision's row. The inner join to the live
        // table drops values with no published row of the same GUID. The left-joined pubLatest is
        // null when the published GUID has no audit rows. For example, an unpublished latest REV
        // of 12 against a published max of 9 is returned, against 12 or 15 it is excluded, and
        // against no published audit rows it is returned.
        final String sql = """
                SELECT a.REVTYPE, a.ACTIVE, a.DEF, a.DEFAULTLABEL,
                       a.SORTSEQ, a.VALUE, a.GUID,
                       pub.ID        AS PUBLISHED_ID,
                       pub.CONFIGID  AS PUB_CONFIGID
                FROM dbo.V_CDOPTIONVALUE_AUD a
                INNER JOIN (
                    SELECT ID, MAX(REV) AS MAX_REV
                    FROM dbo.V_CDOPTIONVALUE_AUD
                    WHERE CLIENT_ID       = :clientId
                      AND OPTION_LIST_ID  = :unpublishedOptionListId
                    GROUP BY ID
                ) latest ON a.ID = latest.ID AND a.REV = latest.MAX_REV
                INNER JOIN dbo.V_CDOPTIONVALUE pub
                    ON  pub.GUID           = a.GUID
                    AND pub.CLIENT_ID      = :clientId
                    AND pub.OPTION_LIST_ID = :publishedOptionListId
                LEFT JOIN (
                    SELECT pa.GUID, MAX(pa.REV) AS MAX_PUB_REV
                    FROM dbo.V_CDOPTIONVALUE_AUD pa
                    WHERE pa.CLIENT_ID      = :clientId
                      AND pa.OPTION_LIST_ID = :publishedOptionListId
                    GROUP BY pa.GUID
                ) pubLatest ON pubLatest.GUID = a.GUID
                WHERE a.CLIENT_ID       = :clientId
                  AND a.OPTION_LIST_ID  = :unpublishedOptionListId
                  AND (pubLatest.MAX_PUB_REV IS NULL OR latest.MAX_REV > pubLatest.MAX_PUB_REV)
                """.stripIndent();

        // Each result row maps to one entry, with the audit columns taken from the unpublished
        // audit row and the ID and config ID taken from the published row.
        return jdbcTemplate.query(sql,
                new MapSqlParameterSource("clientId", lhClientId)
                        .addValue("unpublishedOptionListId", unpublishedOptionListId)
                        .addValue("publishedOptionListId", publishedOptionListId),
                (rs, rowNum) -> {
                    OptionValueAuditEntryDTO entry = new OptionValueAuditEntryDTO();
                    entry.setPublishedId(rs.getLong("PUBLISHED_ID"));
                    entry.setRevType(RevType.fromRevTypeInt(rs.getInt("REVTYPE")));
                    entry.setActive(rs.getBoolean("ACTIVE"));
                    entry.setDef(rs.getBoolean("DEF"));
                    entry.setDefaultLabel(rs.getString("DEFAULTLABEL"));
                    // A NULL SORTSEQ reads as 0, because getInt returns 0 for SQL NULL.
                    entry.setSortSeq(rs.getInt("SORTSEQ"));
                    entry.setValue(rs.getString("VALUE"));
                    entry.setGuid(rs.getString("GUID"));
                    // getObject is checked first so that a NULL CONFIGID stays null instead of
                    // becoming the 0 that getInt would return.
                    entry.setConfigId(rs.getObject("PUB_CONFIGID") != null ? rs.getInt("PUB_CONFIGID") : null);
                    return entry;
                });
    }

    /**
     * Inserts audit rows for the given option value entries using the published option list ID and the given revision.
     * Entries without a revision type are recorded as MODIFY.
     */
    public void insertPublishedOptionValuesAuditBatch(Long lhClientId, List<OptionValueAuditEntryDTO> entries,
                                                      Long publishedOptionListId, Long revisionId) {
        // A null or empty list returns without a database call.
        if (CollectionUtils.isEmpty(entries)) {
            return;
        }
        final String sql = """
                INSERT INTO dbo.V_CDOPTIONVALUE_AUD (
                    CLIENT_ID, ID, REV, REVTYPE, ACTIVE, DEF, DEFAULTLABEL, SORTSEQ,
                    VALUE, GUID, CONFIGID, OPTION_LIST_ID
                )
                VALUES (
                    :clientId, :id, :rev, :revType, :active, :def, :defaultLabel, :sortSeq,
                    :value, :guid, :configId, :optionListId
                )
                """.stripIndent();

        List<MapSqlParameterSource> paramsList = new ArrayList<>();
        for (OptionValueAuditEntryDTO entry : entries) {
            // The row ID is the published value's ID, so the audit history is written under the
            // published row rather than the unpublished one, while the content fields are copied
            // from the unpublished entry.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("clientId", lhClientId)
                    .addValue("id", entry.getPublishedId())
                    .addValue("rev", revisionId)
                    .addValue("revType", entry.getRevType() != null ? entry.getRevType().getRevType() : RevType.MODIFY.getRevType())
                    .addValue("active", entry.isActive())
                    .addValue("def", entry.isDef())
                    .addValue("defaultLabel", entry.getDefaultLabel())
                    .addValue("sortSeq", entry.getSortSeq())
                    .addValue("value", entry.getValue())
                    .addValue("guid", entry.getGuid())
                    .addValue("configId", entry.getConfigId())
                    .addValue("optionListId", publishedOptionListId);
            paramsList.add(params);
        }

        // Sent as one batch, so all entries get the same revisionId.
        jdbcTemplate.batchUpdate(sql, paramsList.toArray(new MapSqlParameterSource[0]));
    }
}
