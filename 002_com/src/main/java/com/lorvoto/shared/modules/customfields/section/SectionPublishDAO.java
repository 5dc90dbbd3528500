/*
 * Reads and writes V_SECTION rows and their linked tables for custom-field sections. It loads
 * unpublished sections by id or published sections by GUID, each with its attribute placements and
 * five association lists, and writes a section's published copy, placements, associations, partner
 * link, dirty flag and a config audit row. Loading runs one joined query, whose rows
 * sectionRelationshipExtractor groups into a map keyed by section id; loadSectionAssociations then
 * fills each section's lists from five more queries through executeAssociationQuery. The published
 * id that publishSectionEntity returns is the section id that publishSectionAssociations and the
 * relationship writers take. Many methods and lambdas pass a JoinPoint to a static advice method
 * that retries the body after a DeadlockLoserDataAccessException, sleeping 250 ms between tries
 * and rethrowing on the third failure; the static descriptors those join points read are set once
 * by ajc$preClinit from the static initializer.
 */
package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import org.apache.commons.collections.MapUtils;
import org.springframework.dao.DeadlockLoserDataAccessException;
import java.util.HashMap;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.apache.commons.collections.CollectionUtils;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.function.Function;

/**
 * Woven by AspectJ: every method below runs through the around advice of
 * DeadLockRetryHandler, which then calls the method's actual body.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {

    /**
     * Named-parameter keys for the SQL in this class. Each value must equal the placeholder it
     * binds, so CLIENT_ID = "clientId" fills :clientId. Changing a value without changing every
     * query that uses it leaves that placeholder unbound and the statement fails. Some keys, such
     * as "guid", "row", "col", "role" and "name", are written as literals where they are used
     * instead.
     */
    public static final String LOCATION_ID = "locationId";
    /**
     * GUIDS and SECTION_IDS are bound to collections, and named-parameter expansion turns a
     * collection into one placeholder per element inside IN (...). Three GUIDs therefore become IN
     * (?, ?, ?).
     */
    public static final String GUIDS = "guids";
    public static final String SECTION_ID = "sectionId";
    public static final String SECTION_IDS = "sectionIds";
    public static final String ATTR_ID = "attrId";
    public static final String CLIENT_ID = "clientId";

    // Join point descriptors, filled in by ajc$preClinit()
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Methods that both run through retry advice and log SQL use two descriptors. One describes
     * the call that the wrapper passes to its advice, such as ajc$tjp_1 for
     * loadUnpublishedSections. The other is handed to SqlLogger around the query inside the body,
     * such as ajc$tjp_0. Descriptors from ajc$tjp_57 onward are used for the per-row and per-value
     * lambda join points.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;

    static {
        // Runs during class initialisation, before any method calls Factory.makeJP. Every join
        // point built below reads one of the static parts, so this call has to come first.
        ajc$preClinit();
    }

    public Map<Long, SectionPublishDTO> loadUnpublishedSections(SecurityContext user, List<Long> sectionIds) {
        // Factory.makeJP takes up to two arguments directly and records this object as both this
        // and target. The advice returns Object, so the result is cast back to Map here with an
        // unchecked raw cast.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, user, sectionIds);
        return (Map) loadUnpublishedSections_aroundBody1$advice(this, user, sectionIds, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadSectionAssociations(Long lhClientId, Map<Long, SectionPublishDTO> sections) {
        // The advice for this void method returns null, and the null is discarded. The sections
        // map is filled in place, so callers see the association lists on the same DTO objects
        // they passed in.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, lhClientId, sections);
        loadSectionAssociations_aroundBody3$advice(this, lhClientId, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadMatterTypeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // With three or more arguments, Factory.makeJP takes them as an Object[]. The array order
        // must match the signature recorded for ajc$tjp_3: lhClientId, sectionIds, sections.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadMatterTypeAssociations_aroundBody5$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadDivisionOfficeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // Same call pattern as loadMatterTypeAssociations, using ajc$tjp_4. The division office
        // values end up in each section's getDivisionOfficeGuids list.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadDivisionOfficeAssociations_aroundBody7$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadRoleAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // Uses ajc$tjp_5. Values come from the ROLE column and are added to getRoleTypes.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadRoleAssociations_aroundBody9$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadContactTypeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // Uses ajc$tjp_6. Values come from the CONTACTTYPEGUID column.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadContactTypeAssociations_aroundBody11$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadParticipantRoleAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // Uses ajc$tjp_7. Values come from PARTICIPANTROLEGUID, and this is the last of the five
        // loaders that loadSectionAssociations runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadParticipantRoleAssociations_aroundBody13$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void executeAssociationQuery(
        Long lhClientId,
        List<Long> sectionIds,
        Map<Long, SectionPublishDTO> sections,
        String sql,
        String valueColumn,
        BiConsumer<SectionPublishDTO, String> valueAdder
    ) {
        // The call descriptor is ajc$tjp_9, while the body passes ajc$tjp_8 to SqlLogger. Both
        // carry the same executeAssociationQuery signature.
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,
            new Object[] {lhClientId, sectionIds, sections, sql, valueColumn, valueAdder});
        executeAssociationQuery_aroundBody15$advice(this, lhClientId, sectionIds, sections, sql, valueColumn,
            valueAdder, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<String, SectionPublishDTO> loadPublishedSectionsByGuid(final SecurityContext user, final Set<String> guids) {
        // An empty GUID set would bind an empty IN list, so this returns first and skips both the
        // query and the association lookups. This path returns the immutable Collections.emptyMap,
        // while the non-empty path returns a mutable HashMap.
        if (guids.isEmpty()) {
            return Collections.emptyMap();
        }

        // Every V_SECTION and association row is filtered by the client id that getLHClientId
        // derives from the user's current client, not by the current client id itself.
        final Long lhClientId = getLHClientId(user.getCurrentClientId());

        // The LEFT JOINs keep a section row even when it has no attribute placements; such rows
        // carry a NULL attr_id and get no relationship. ORDER BY s.ID keeps each section's rows
        // together and sorts placements by row, then column. This query selects no
        // published_section_id column, so the extractor must receive PublishState.PUBLISHED,
        // because only the UNPUBLISHED branch reads that column.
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

        // guids is a Set, so duplicates are already removed before it is expanded into the IN
        // list.
        var params = new MapSqlParameterSource()
            .addValue(CLIENT_ID, lhClientId)
            .addValue(GUIDS, guids);

        // The extractor returns a LinkedHashMap keyed by section id, in s.ID order. This method
        // has no retry advice of its own, but the extractor it builds runs its row loop through
        // advice.
        var sections = jdbcTemplate.query(sql, params, sectionRelationshipExtractor(PublishState.PUBLISHED));
        // Associations are loaded only when sections were found. The null check covers a template
        // that returns null instead of a map.
        if (sections != null && !sections.isEmpty()) {
            loadSectionAssociations(lhClientId, sections);
        }

        // Re-keys the sections by GUID. If two published sections share a GUID, the one with the
        // higher id is put last and wins: ids 5 and 9 with GUID "g" leave only section 9 in the
        // result.
        var result = new HashMap<String, SectionPublishDTO>();
        if (sections != null) {
            sections.values().forEach(s -> result.put(s.getGuid(), s));
        }

        // The count is taken after re-keying, so duplicate GUIDs make it lower than the number of
        // distinct section ids read.
        log.debug("Loaded {} published sections with relationships", result.size());
        return result;
    }

    // Retrieves the ID of a published section with the given GUID. Returns null if not found.
    public Long getPublishedSectionId(Long lhClientId, String sectionGuid) {
        // Filters on client, CONFIGTYPE 'PUBLISHED' and an exact GUID. The caller must pass the
        // already-derived client id, because nothing is converted here.
        String sql = """
        SELECT ID
        FROM V_SECTION
        WHERE CLIENT_ID = :clientId
          AND CONFIGTYPE = 'PUBLISHED'
          AND GUID = :guid
        """;

        try {
            var params = new MapSqlParameterSource()
                .addValue(CLIENT_ID, lhClientId)
                .addValue("guid", sectionGuid);

            // queryForObject expects exactly one row. No row raises
            // EmptyResultDataAccessException, which is handled below. Two or more matching rows
            // raise IncorrectResultSizeDataAccessException, which is not caught and reaches the
            // caller.
            return jdbcTemplate.queryForObject(sql, params, Long.class);
        } catch (EmptyResultDataAccessException e) {
            // A missing section is logged at warn level and returned as null, so callers must
            // check for null before using the id.
            log.warn("Published section not found for GUID: {}", sectionGuid);
            return null;
        }
    }

    // Retrieves a map of published attribute GUIDs to their IDs.
    public Map<String, Long> loadPublishedAttributeIds(final Long lhClientId, final Set<String> attrGuids) {
        // Same empty-set guard as loadPublishedSectionsByGuid; the result in that case is the
        // immutable empty map.
        if (attrGuids.isEmpty()) {
            return Collections.emptyMap();
        }
        // Selects only attributes with CONFIGID = 1 under the given client. The unpublished
        // variant below differs only in that value.
        String sql = """
            SELECT GUID, ID
            FROM V_CDATTR
            WHERE CLIENT_ID = :clientId
              AND CONFIGID = 1
              AND GUID IN (:guids)
            """;
        var params = new MapSqlParameterSource()
            .addValue(CLIENT_ID, lhClientId)
            .addValue(GUIDS, attrGuids);

        // The inline extractor reads every row into a HashMap from GUID to ID. If a GUID occurs in
        // more than one row, the last row read overwrites the others, and with no ORDER BY which
        // row that is can vary.
        var result = jdbcTemplate.query(sql, params, rs -> {
            var map = new HashMap<String, Long>();
            while (rs.next()) {
                map.put(rs.getString("GUID"), rs.getLong("ID"));
            }
            return map;
        });

        // result is never null here, because the extractor always returns a map even when no row
        // matches.
        log.debug("Mapped {} attribute GUIDs to published IDs", result.size());
        return result;
    }

    // Retrieves a map of unpublished attribute GUIDs to their IDs.
    public Map<String, Long> loadUnpublishedAttributeIds(final Long lhClientId, final Set<String> attrGuids) {
        // Empty input returns the immutable empty map without running a query.
        if (attrGuids.isEmpty()) {
            return Collections.emptyMap();
        }

        // Identical to loadPublishedAttributeIds except that it filters on CONFIGID = 2.
        String sql = """
            SELECT GUID, ID
            FROM V_CDATTR
            WHERE CLIENT_ID = :clientId
              AND CONFIGID = 2
              AND GUID IN (:guids)
            """;

        var params = new MapSqlParameterSource()
            .addValue(CLIENT_ID, lhClientId)
            .addValue(GUIDS, attrGuids);

        // getLong returns 0 for a SQL NULL, so a row with a null ID would map its GUID to 0L
        // rather than being skipped.
        var result = jdbcTemplate.query(sql, params, rs -> {
            var map = new HashMap<String, Long>();
            while (rs.next()) {
                map.put(rs.getString("GUID"), rs.getLong("ID"));
            }
            return map;
        });

        // The logged count is the number of distinct GUIDs found. It can be smaller than
        // attrGuids.size() when some GUIDs have no row.
        log.debug("Mapped {} attribute GUIDs to unpublished IDs", result.size());
        return result;
    }

    // Inserts new section-attribute relationships in the database.
    public void insertRelationships(
        final Long lhClientId,
        final Long pubSectionId,
        final List<SectionChangeset.RelationshipChange> inserts,
        final Map<String, Long> attrIdMap) {

        // An empty change list returns before any SQL is built or any warning is logged.
        if (inserts.isEmpty()) {
            return;
        }

        // New relationship rows start at VERSION 0, while V_SECTION inserts start at 1. The :row
        // and :col placeholders are filled only because includeRowCol is true below.
        String sql = """
            INSERT INTO V_SECTIONCDATTR (SECTIONID, ATTRID, SAROW, SACOL, CLIENT_ID, VERSION)
            VALUES (:sectionId, :attrId, :row, :col, :clientId, 0)
            """;

        // Changes whose GUID is missing from attrIdMap are dropped with a warning, so attrIdMap
        // must already hold the target IDs, for example from loadPublishedAttributeIds. With three
        // inserts and one unknown GUID, the batch holds two entries.
        var batch = buildRelationshipBatch(inserts, attrIdMap, pubSectionId, lhClientId, true);

        // If every GUID was unknown, the batch is empty and no statement is sent.
        if (!batch.isEmpty()) {
            var params = batch.toArray(new MapSqlParameterSource[0]);
            // Sends one INSERT per entry in a single JDBC batch. The per-row counts it returns are
            // not checked.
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
    public void updateRelationships(
        final Long lhClientId,
        final Long pubSectionId,
        final List<SectionChangeset.RelationshipChange> updates,
        final Map<String, Long> attrIdMap) {

        // An empty update list returns without touching the database.
        if (updates.isEmpty()) {
            return;
        }

        // Matches a relationship row by client, section and attribute, and changes only its
        // position. A change whose row does not exist updates nothing and raises no error, because
        // the counts from batchUpdate are discarded.
        String sql = """
            UPDATE V_SECTIONCDATTR
            SET SAROW = :row, SACOL = :col
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
              AND ATTRID = :attrId
            """;

        // The UPDATE needs :row and :col, so includeRowCol is true here, as it is for inserts.
        var batch = buildRelationshipBatch(updates, attrIdMap, pubSectionId, lhClientId, true);

        // As with inserts, a batch in which every GUID was unknown sends no statement.
        if (!batch.isEmpty()) {
            var params = batch.toArray(new MapSqlParameterSource[0]);
            jdbcTemplate.batchUpdate(sql, params);
            log.debug("Updated {} section-attribute relationships", batch.size());
        }
    }

    public void deleteRelationships(Long lhClientId, Long pubSectionId,
                                    List<SectionChangeset.RelationshipChange> deletes, Map<String, Long> attrIdMap) {
        // Uses call descriptor ajc$tjp_23. The body logs its DELETE batch under ajc$tjp_22.
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this,
            new Object[] {lhClientId, pubSectionId, deletes, attrIdMap});
        deleteRelationships_aroundBody29$advice(this, lhClientId, pubSectionId, deletes, attrIdMap, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Builds MapSqlParameterSource entries for a list of relationship changes.
     */
    private List<MapSqlParameterSource> buildRelationshipBatch(
            List<SectionChangeset.RelationshipChange> changes,
            Map<String, Long> attrIdMap,
            Long pubSectionId,
            Long lhClientId,
            boolean includeRowCol
    ) {
        // The boolean is boxed with Conversions.booleanObject because join point arguments are
        // Objects. The advice still receives the primitive as a separate argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this,
            new Object[] {changes, attrIdMap, pubSectionId, lhClientId, Conversions.booleanObject(includeRowCol)});
        // The advice result is an Object and is cast back to the list of parameter sources.
        return (List) buildRelationshipBatch_aroundBody31$advice(this, changes, attrIdMap, pubSectionId, lhClientId,
            includeRowCol, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private ResultSetExtractor<Map<Long, SectionPublishDTO>> sectionRelationshipExtractor(PublishState publishState) {
        // The retry advice here wraps only the creation of the extractor lambda, not its later
        // run. The extraction itself is wrapped separately inside the lambda.
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, publishState);
        return (ResultSetExtractor) sectionRelationshipExtractor_aroundBody33$advice(this, publishState, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long publishSectionEntity(SecurityContext user, SectionPublishDTO unpublishedSection) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, user, unpublishedSection);
        // Returns the published section id chosen by the body: either a newly generated key or the
        // id already stored on the DTO.
        return (Long) publishSectionEntity_aroundBody35$advice(this, user, unpublishedSection, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long insertPublishedSection(SecurityContext user, SectionPublishDTO unpublished) {
        // The Long returned is the key generated by the INSERT.
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, user, unpublished);
        return (Long) insertPublishedSection_aroundBody37$advice(this, user, unpublished, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void updatePublishedSection(SectionPublishDTO unpublished, Long publishedId) {
        // Uses ajc$tjp_30 for the call; the body logs its UPDATE under ajc$tjp_29.
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, unpublished, publishedId);
        updatePublishedSection_aroundBody39$advice(this, unpublished, publishedId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishDeletedSection(SectionPublishDTO unpublished, Long publishedId) {
        // Uses call descriptor ajc$tjp_32; the body logs its UPDATE under ajc$tjp_31.
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, unpublished, publishedId);
        publishDeletedSection_aroundBody41$advice(this, unpublished, publishedId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void updateSectionPartnerId(Long sectionId, Long partnerId) {
        // Sets the link from the unpublished row to its new published row. It is called only on
        // the insert path of publishSectionEntity.
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, sectionId, partnerId);
        updateSectionPartnerId_aroundBody43$advice(this, sectionId, partnerId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void clearSectionDirtyFlag(Long sectionId) {
        // Runs on every path of publishSectionEntity, after the insert, update or deletion step.
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, sectionId);
        clearSectionDirtyFlag_aroundBody45$advice(this, sectionId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Inserts audit log entry for configuration changes.
     *
     * @param configId    Published configuration ID
     * @param lhClientId  Client ID
     * @param revisionId  Revision ID
     * @param configType  Configuration type
     * @param revType     Revision type
     */
    void insertConfigAudit(Long configId, Long lhClientId, Long revisionId, String configType, int revType) {
        // revType is boxed with Conversions.intObject for the join point's argument array. The
        // advice also receives it as a primitive.
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this,
            new Object[] {configId, lhClientId, revisionId, configType, Conversions.intObject(revType)});
        insertConfigAudit_aroundBody47$advice(this, configId, lhClientId, revisionId, configType, revType, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int deleteAllFieldSectionRelationshipsInLocation(Long lhClientId, Long publishedFieldId, Long locationId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this,
            new Object[] {lhClientId, publishedFieldId, locationId});
        // The advice returns the deleted-row count boxed as an Object; Conversions.intValue
        // unboxes it back to int.
        return Conversions.intValue(deleteAllFieldSectionRelationshipsInLocation_aroundBody49$advice(this, lhClientId,
            publishedFieldId, locationId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void publishSectionAssociations(Long lhClientId, Long publishedSectionId, SectionPublishDTO unpublishedSection) {
        // Replaces all five association kinds of the published section with the lists held on the
        // unpublished DTO.
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this,
            new Object[] {lhClientId, publishedSectionId, unpublishedSection});
        publishSectionAssociations_aroundBody51$advice(this, lhClientId, publishedSectionId, unpublishedSection, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishMatterTypeAssociations(Long lhClientId, Long publishedSectionId, List<String> matterTypeGuids) {
        // Uses call descriptor ajc$tjp_44. Its body logs the DELETE under ajc$tjp_42 and the
        // INSERT batch under ajc$tjp_43.
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this,
            new Object[] {lhClientId, publishedSectionId, matterTypeGuids});
        publishMatterTypeAssociations_aroundBody53$advice(this, lhClientId, publishedSectionId, matterTypeGuids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishDivisionOfficeAssociations(Long lhClientId, Long publishedSectionId, List<String> divisionOfficeGuids) {
        // Uses call descriptor ajc$tjp_47. Its body logs the DELETE under ajc$tjp_45 and the
        // INSERT batch under ajc$tjp_46.
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this,
            new Object[] {lhClientId, publishedSectionId, divisionOfficeGuids});
        publishDivisionOfficeAssociations_aroundBody55$advice(this, lhClientId, publishedSectionId, divisionOfficeGuids,
            point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Replaces role associations for a published section.
     */
    public void publishRoleAssociations(
            Long clientId,
            Long publishedSectionId,
            List<String> roleTypes
    ) {
        // Replaces the roles: every existing role row for the section is deleted, then the given
        // list is inserted. With roles A and B stored and a list of B and C, the result is B and
        // C. This method has no retry advice of its own; when called from
        // publishSectionAssociations it runs inside that method's retry loop.
        String deleteSql = """
                DELETE FROM V_ROLESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        // The delete runs even when roleTypes is null or empty, which is how a section ends up
        // with no roles.
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, publishedSectionId));

        // CollectionUtils.isNotEmpty treats null the same as an empty list.
        if (CollectionUtils.isNotEmpty(roleTypes)) {
            String insertSql = """
                    INSERT INTO V_ROLESECTION (CLIENT_ID, VERSION, SECTIONID, ROLE)
                    VALUES (:clientId, 0, :sectionId, :role)
                    """;

            // Each role becomes one row, and a role listed twice is inserted twice because nothing
            // removes duplicates. toList gives an unmodifiable list, which toArray then copies
            // into an array.
            List<MapSqlParameterSource> batch = roleTypes.stream()
                    .map(role -> new MapSqlParameterSource()
                            .addValue(CLIENT_ID, clientId)
                            .addValue(SECTION_ID, publishedSectionId)
                            .addValue("role", role))
                    .toList();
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
        // Same delete-then-insert replacement as publishRoleAssociations, for contact type GUIDs
        // in V_CONTACTTYPESECTION. Null or empty input clears them.
        String deleteSql = """
                DELETE FROM V_CONTACTTYPESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, publishedSectionId));

        if (CollectionUtils.isNotEmpty(contactTypeGuids)) {
            String insertSql = """
                    INSERT INTO V_CONTACTTYPESECTION (CLIENT_ID, VERSION, SECTIONID, CONTACTTYPEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;

            // The parameter key "guid" must match :guid in insertSql.
            List<MapSqlParameterSource> batch = contactTypeGuids.stream()
                    .map(guid -> new MapSqlParameterSource()
                            .addValue(CLIENT_ID, clientId)
                            .addValue(SECTION_ID, publishedSectionId)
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
        // Same replacement pattern, for participant role GUIDs in V_PARTICIPANTROLESECTION.
        String deleteSql = """
                DELETE FROM V_PARTICIPANTROLESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, publishedSectionId));

        if (CollectionUtils.isNotEmpty(participantRoleGuids)) {
            String insertSql = """
                    INSERT INTO V_PARTICIPANTROLESECTION (CLIENT_ID, VERSION, SECTIONID, PARTICIPANTROLEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;

            List<MapSqlParameterSource> batch = participantRoleGuids.stream()
                    .map(guid -> new MapSqlParameterSource()
                            .addValue(CLIENT_ID, clientId)
                            .addValue(SECTION_ID, publishedSectionId)
                            .addValue("guid", guid))
                    .toList();
            // All participant role rows are inserted in one JDBC batch, after the delete has
            // already run.
            jdbcTemplate.batchUpdate(insertSql, batch.toArray(new MapSqlParameterSource[0]));
            log.debug("Published {} participant role associations for section {}", batch.size(), publishedSectionId);
        }
    }

    private static final Map loadUnpublishedSections_aroundBody0(SectionPublishDAO sectionPublishDAO, final SecurityContext user, final List sectionIds, JoinPoint tjp) {
        // The client id is resolved once here. The extractor's query and all five association
        // loaders use this same value.
        final Long lhClientId = sectionPublishDAO.getLHClientId(user.getCurrentClientId());

        // Accepts both UNPUBLISHED and UNPDELETED rows, so sections marked for deletion are loaded
        // too. PARTNERID is selected as published_section_id, which the extractor reads for
        // PublishState.UNPUBLISHED; without that column, reading it would raise SQLException.
        final String sql =
                "SELECT\n" +
                        "    s.ID as section_id,\n" +
                        "    s.GUID as section_guid,\n" +
                        "    s.NAME as section_name,\n" +
                        "    s.SORTSEQ as sort_seq,\n" +
                        "    s.DEF as def,\n" +
                        "    s.HELP as help,\n" +
                        "    s.LOCATIONID as location_id,\n" +
                        "    s.PARTNERID as published_section_id,\n" +
                        "    sa.ATTRID as attr_id,\n" +
                        "    a.GUID as attr_guid,\n" +
                        "    sa.SAROW as row_pos,\n" +
                        "    sa.SACOL as col_pos,\n" +
                        "    s.CONFIGTYPE as config_type\n" +
                        "FROM V_SECTION s\n" +
                        "LEFT JOIN V_SECTIONCDATTR sa ON sa.SECTIONID = s.ID AND sa.CLIENT_ID = s.CLIENT_ID\n" +
                        "LEFT JOIN V_CDATTR a ON a.ID = sa.ATTRID AND a.CLIENT_ID = sa.CLIENT_ID\n" +
                        "WHERE s.CLIENT_ID = :clientId\n" +
                        "  AND (s.CONFIGTYPE = 'UNPUBLISHED' OR s.CONFIGTYPE = 'UNPDELETED')\n" +
                        "  AND s.ID IN (:sectionIds)\n" +
                        "ORDER BY s.ID, sa.SAROW, sa.SACOL\n";

        // The body is static, so the template is read from the dao argument rather than from this.
        ReadWriteJdbcTemplate template = sectionPublishDAO.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue(CLIENT_ID, lhClientId)
                .addValue(SECTION_IDS, sectionIds);
        // Building the extractor passes through its own advised wrapper before the query starts.
        ResultSetExtractor extractor = sectionPublishDAO.sectionRelationshipExtractor(PublishState.UNPUBLISHED);
        // The SQL join point records the dao as this and the template as target, with the query's
        // three arguments, for use by SqlLogger.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, sectionPublishDAO, template, new Object[]{sql, params, extractor});
        Map sections;
        try {
            // initializeSqlInfo runs before the query and logAfter runs in the finally block. The
            // logger's after step therefore runs even when the query throws, including a deadlock
            // that the surrounding advice then retries.
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            sections = (Map) template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        // MapUtils.isNotEmpty is null-safe, so a null result skips association loading.
        if (MapUtils.isNotEmpty(sections)) {
            sectionPublishDAO.loadSectionAssociations(lhClientId, sections);
        }

        // Logs a count of 0 when the template returned null.
        sectionPublishDAO.log.debug("Loaded {} unpublished sections with relationships", sections != null ? sections.size() : 0);
        // Callers never receive null: a null result becomes the immutable empty map.
        return sections != null ? sections : Collections.emptyMap();
    }

    // Retries the call after a short pause when it loses a deadlock, giving up after the third attempt.
    private static final Object loadUnpublishedSections_aroundBody1$advice(SectionPublishDAO sectionPublishDAO, SecurityContext user, List sectionIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        // Traced for a body that always deadlocks: attempt 1 is logged, sleeps 250 ms and loops
        // because 1 ≤ 2; attempt 2 does the same; attempt 3 is logged, sleeps, then rethrows. The
        // body runs three times and waits 750 ms in total before failing. Any other exception
        // leaves at once without a retry.
        int numAttempts = 0;
        while (true) {
            ++numAttempts;
            try {
                Object result = loadUnpublishedSections_aroundBody0(sectionPublishDAO, user, sectionIds, proceedingJoinPoint);
                // The success message is logged only when an earlier attempt failed.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                // The exception rethrown is the one just caught, so the caller sees the third
                // attempt's deadlock, not the first.
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        }
    }

    private static final void loadSectionAssociations_aroundBody2(SectionPublishDAO sectionPublishDAO, Long lhClientId, Map sections, JoinPoint tjp) {
        // Also keeps an empty key list out of the IN clauses of the five queries below.
        if (sections.isEmpty()) {
            return;
        }

        // The key list is copied once and shared by all five loaders, in the map's section-id
        // order.
        List<Long> sectionIds = new ArrayList<>(sections.keySet());
        // The five loaders run one after another, each with its own query and its own retry
        // advice. They append to the sections' lists, so running a loader twice on the same map
        // adds its values twice.
        sectionPublishDAO.loadMatterTypeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadDivisionOfficeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadRoleAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadContactTypeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadParticipantRoleAssociations(lhClientId, sectionIds, sections);

        sectionPublishDAO.log.debug("Loaded associations for {} sections", sections.size());
    }

    /**
     * This void advice form works as follows: a success on the first try breaks out without
     * logging, a later success logs and then breaks, and the method returns null. Deadlocks follow
     * the same three attempts with 250 ms sleeps.
     */
    private static final Object loadSectionAssociations_aroundBody3$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadSectionAssociations_aroundBody2(sectionPublishDAO, lhClientId, sections, proceedingJoinPoint);
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    private static final void loadMatterTypeAssociations_aroundBody4(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        // The query must select SECTIONID, which the row handler uses to find the section, and the
        // value column named below. Each row is looked up by its own id, so ORDER BY SECTIONID
        // only fixes the order in which values are appended.
        final String sql =
                "SELECT SECTIONID, MATTERTYPEGUID\n" +
                        "FROM V_MATTERTYPESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // "MATTERTYPEGUID" must equal the selected column name. The adder appends each value to
        // the section's matter type list through its own per-value join point and advice.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "MATTERTYPEGUID", (section, matterTypeGuid) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = matterTypeGuid;
            // this and target are null in the per-value join point because the body it wraps is
            // static.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, null, null, sectionPublishDTO, string);
            SectionPublishDAO._lambda$0_aroundBody63$advice(sectionPublishDTO, string, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }

    private static final Object loadMatterTypeAssociations_aroundBody5$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadMatterTypeAssociations_aroundBody4(sectionPublishDAO, lhClientId, sectionIds, sections, proceedingJoinPoint);
                // numAttempts ≤ 1 means the first try succeeded, so no success message is logged.
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    private static final void loadDivisionOfficeAssociations_aroundBody6(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        // Same query shape as the matter type loader, against V_DIVISIONOFFICESECTION.
        final String sql =
                "SELECT SECTIONID, DIVISIONOFFICEGUID\n" +
                        "FROM V_DIVISIONOFFICESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // The column name and the adder must agree: DIVISIONOFFICEGUID values go to the division
        // office list through _lambda$1.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "DIVISIONOFFICEGUID", (section, divisionOfficeGuid) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = divisionOfficeGuid;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, null, null, sectionPublishDTO, string);
            SectionPublishDAO._lambda$1_aroundBody65$advice(sectionPublishDTO, string, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }

    private static final Object loadDivisionOfficeAssociations_aroundBody7$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadDivisionOfficeAssociations_aroundBody6(sectionPublishDAO, lhClientId, sectionIds, sections, proceedingJoinPoint);
                // Same break logic as the matter type advice: only a success after a failed
                // attempt is logged.
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    private static final void loadRoleAssociations_aroundBody8(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        // Reads the ROLE column, whose values are role strings rather than GUIDs.
        final String sql =
                "SELECT SECTIONID, ROLE\n" +
                        "FROM V_ROLESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // ROLE values are appended to getRoleTypes through _lambda$2.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "ROLE", (section, role) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = role;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, null, null, sectionPublishDTO, string);
            SectionPublishDAO._lambda$2_aroundBody67$advice(sectionPublishDTO, string, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }

    private static final Object loadRoleAssociations_aroundBody9$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadRoleAssociations_aroundBody8(sectionPublishDAO, lhClientId, sectionIds, sections, proceedingJoinPoint);
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    private static final void loadContactTypeAssociations_aroundBody10(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        // Contact type GUIDs come from V_CONTACTTYPESECTION, filtered by the same client and id
        // list.
        final String sql =
                "SELECT SECTIONID, CONTACTTYPEGUID\n" +
                        "FROM V_CONTACTTYPESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // CONTACTTYPEGUID values are appended through _lambda$3.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "CONTACTTYPEGUID", (section, contactTypeGuid) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = contactTypeGuid;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, null, null, sectionPublishDTO, string);
            SectionPublishDAO._lambda$3_aroundBody69$advice(sectionPublishDTO, string, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }

    private static final Object loadContactTypeAssociations_aroundBody11$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadContactTypeAssociations_aroundBody10(sectionPublishDAO, lhClientId, sectionIds, sections, proceedingJoinPoint);
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    private static final void loadParticipantRoleAssociations_aroundBody12(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        // Participant role GUIDs; this is the last association query of a load.
        final String sql =
                "SELECT SECTIONID, PARTICIPANTROLEGUID\n" +
                        "FROM V_PARTICIPANTROLESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // PARTICIPANTROLEGUID values are appended through _lambda$4.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "PARTICIPANTROLEGUID", (section, participantRoleGuid) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = participantRoleGuid;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, null, null, sectionPublishDTO, string);
            SectionPublishDAO._lambda$4_aroundBody71$advice(sectionPublishDTO, string, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        });
    }

    private static final Object loadParticipantRoleAssociations_aroundBody13$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadParticipantRoleAssociations_aroundBody12(sectionPublishDAO, lhClientId, sectionIds, sections, proceedingJoinPoint);
                if (numAttempts <= 1) break;
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                break;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                if (numAttempts <= 2) continue;
                throw e;
            }
        } while (true);
        return null;
    }

    /**
     * Generic helper to execute association queries and populate section collections.
     *
     * @param lhClientId   The client identifier
     * @param sectionIds   Section IDs to query
     * @param sections     Section map to update
     * @param sql          SQL query (must return SECTIONID and the value column)
     * @param valueColumn  Column name containing the value
     * @param valueAdder   Consumer to add value to section
     */
    private static final void executeAssociationQuery_aroundBody14(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, String sql, final String valueColumn, final BiConsumer valueAdder, JoinPoint tjp) {
        // The extracted value is not returned. The extractor writes into the sections map and
        // returns null, and the query's result is ignored.
        ReadWriteJdbcTemplate template = sectionPublishDAO.jdbcTemplate;
        // Bound once per call; sectionIds expands to one placeholder per id.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue(CLIENT_ID, lhClientId)
                .addValue(SECTION_IDS, sectionIds);
        // Copies the captured arguments into locals and runs the row loop through _lambda$5's
        // retry advice, once per query run.
        ResultSetExtractor extractor = (final ResultSet rs) -> {
            String string = valueColumn;
            Map map = sections;
            BiConsumer biConsumer = valueAdder;
            ResultSet resultSet = rs;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, null, null, new Object[]{string, map, biConsumer, resultSet});
            return SectionPublishDAO._lambda$5_aroundBody73$advice(string, map, biConsumer, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        };
        // ajc$tjp_8 is this query's SQL descriptor; SqlLogger receives it before and after the
        // call.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_8, sectionPublishDAO, template, new Object[]{sql, params, extractor});
        // logAfter sits in finally, so it runs whether or not the query throws.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }

    /**
     * Deadlock retry around updating section-attribute relationships: retries up to three
     * attempts, sleeping 250 ms after each deadlock.
     */
    private static final Object updateRelationships_aroundBody27$advice(SectionPublishDAO dao, Long lhClientId,
            Long pubSectionId, List updates, Map attrIdMap, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // If attempts 1 and 2 deadlock, the loop repeats after 250 ms each; if attempt 3
        // deadlocks, the exception is rethrown after a third sleep. On success it returns null,
        // because the method it wraps is void.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The body it runs, updateRelationships_aroundBody26, calls the public
                // updateRelationships.
                updateRelationships_aroundBody26(dao, lhClientId, pubSectionId, updates, attrIdMap, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // numAttempts > 2 gives the same three-attempt limit as the ≤ 2 continue test in
                // the do-while advice methods.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Deletes section-attribute relationship records from the published (LH) database.
     * <p>
     * Builds a batch of DELETE operations using compound primary key matching
     * (sectionId, attrId, clientId) and executes them via batchUpdate for efficiency.
     *
     * @param dao                       The DAO instance
     * @param lhClientId                The client ID
     * @param pubSectionId              The section ID (published)
     * @param relationshipsToDelete     List of relationship changes to delete
     * @param attrIdMap                 Map of client GUIDs to published IDs
     * @param point                     The join point of the call
     * @see SectionChangeset.RelationshipChange
     */
    private static final void deleteRelationships_aroundBody28(SectionPublishDAO dao, Long lhClientId,
            Long pubSectionId, List<SectionChangeset.RelationshipChange> relationshipsToDelete,
            Map<String, Long> attrIdMap, JoinPoint point) {
        // Empty input returns before SQL is built, so no warning or log line is written.
        if (relationshipsToDelete.isEmpty()) {
            return;
        }

        // Deletes one placement per entry, matched by client, section and attribute. The position
        // is not part of the match.
        String deleteSql = """
            DELETE FROM V_SECTIONCDATTR
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
              AND ATTRID = :attrId
            """;

        // includeRowCol is false, so the sources carry only the three keys the WHERE clause uses.
        List<MapSqlParameterSource> params = dao.buildRelationshipBatch(relationshipsToDelete, attrIdMap, pubSectionId, lhClientId, false);
        // If every GUID was unknown, the list is empty and no statement is sent.
        if (!params.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            SqlParameterSource[] sources = params.toArray(new MapSqlParameterSource[0]);
            // The SQL join point gets two arguments: the SQL text and the array of sources.
            JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_22, dao, jdbcTemplate, deleteSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                jdbcTemplate.batchUpdate(deleteSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            // Logs the number of sources sent, not the number of rows the database actually
            // deleted.
            dao.log.debug("Deleted {} section-attribute relationships", Integer.valueOf(params.size()));
        }
    }

    private static final Object deleteRelationships_aroundBody29$advice(SectionPublishDAO dao, Long lhClientId,
            Long pubSectionId, List deletes, Map attrIdMap, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteRelationships_aroundBody28(dao, lhClientId, pubSectionId, deletes, attrIdMap, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Builds batch parameter sources for section-attribute relationship operations.
     * <p>
     * Resolves client attribute GUIDs to published attribute IDs using the attrIdMap,
     * constructs MapSqlParameterSource objects with the appropriate parameters, and logs
     * warnings for any operations where the published attribute ID cannot be found.
     * The includeRowCol flag determines whether row and column values are included in
     * the parameter source (required for INSERT and UPDATE, not for DELETE).
     *
     * @param dao              The DAO instance
     * @param relationships    List of relationship changes to process
     * @param attrIdMap        Map of client GUIDs to published IDs
     * @param sectionId        The section ID (published)
     * @param clientId         The client ID
     * @param includeRowCol    Whether to include row/column parameters
     * @param point            The join point of the call
     * @return List of MapSqlParameterSource for batch execution
     */
    private static final List<MapSqlParameterSource> buildRelationshipBatch_aroundBody30(SectionPublishDAO dao,
            List<SectionChangeset.RelationshipChange> relationships, Map<String, Long> attrIdMap,
            Long sectionId, Long clientId, boolean includeRowCol, JoinPoint point) {
        // The output follows the input order, minus the skipped entries.
        List<MapSqlParameterSource> params = new ArrayList<>();
        for (SectionChangeset.RelationshipChange rel : relationships) {
            // For example, changes for g1 at row 1, col 1 and g2 at row 1, col 2, with attrIdMap
            // {g1: 40}, give one source: {sectionId, attrId 40, clientId, row 1, col 1}. g2 is
            // warned about and skipped.
            Long attrId = attrIdMap.get(rel.getAttrGuid());
            // Map.get returns null both for a missing GUID and for one mapped to null. Either way
            // the change is skipped rather than failing the batch.
            if (attrId == null) {
                dao.log.warn("Published attribute not found for GUID: {}, skipping operation", rel.getAttrGuid());
                continue;
            }

            // The keys sectionId, attrId and clientId match the placeholders in all three
            // statements: insert, update and delete.
            MapSqlParameterSource param = new MapSqlParameterSource()
                .addValue(SECTION_ID, sectionId)
                .addValue(ATTR_ID, attrId)
                .addValue(CLIENT_ID, clientId);

            // Only the INSERT and UPDATE callers pass true; the "row" and "col" keys match :row
            // and :col in their SQL.
            if (includeRowCol) {
                param.addValue("row", rel.getRow())
                     .addValue("col", rel.getColumn());
            }

            params.add(param);
        }
        return params;
    }

    private static final Object buildRelationshipBatch_aroundBody31$advice(SectionPublishDAO dao, List changes,
            Map attrIdMap, Long pubSectionId, Long lhClientId, boolean includeRowCol, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The list is returned unchanged as an Object and cast back to List by the wrapper.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = buildRelationshipBatch_aroundBody30(dao, changes, attrIdMap, pubSectionId,
                        lhClientId, includeRowCol, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Extractor for section relationships; each extraction runs through the deadlock retry advice.
     */
    private static final ResultSetExtractor sectionRelationshipExtractor_aroundBody32(SectionPublishDAO dao,
            PublishState publishState, JoinPoint point) {
        // Each time the extractor is invoked, a new join point is built from publishState and the
        // ResultSet, so each query's extraction runs in its own retry loop.
        return rs -> {
            ResultSet resultSet = rs;
            // this and target are null because the wrapped body is static.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_66, null, null, publishState, resultSet);
            return (Map) _lambda$9_aroundBody81$advice(publishState, resultSet, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
    }

    private static final Object sectionRelationshipExtractor_aroundBody33$advice(SectionPublishDAO dao,
            PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The object returned is the extractor lambda. It is created anew on every call, so each
        // query gets its own extractor.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = sectionRelationshipExtractor_aroundBody32(dao, publishState, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Publishes or updates a section entity in the Library Hub database.
     * <p>
     * Inserts a new section when the published section ID is null or 0, publishes the
     * deletion when the section's config type is PUBDELETED, and otherwise updates the
     * existing published section. Always clears the section's dirty flag afterwards.
     * <p>
     * For new sections: Delegates to {@link #insertPublishedSection} and updates
     * the client section's PartnerID with the new LH section ID.
     *
     * @param dao             The DAO instance
     * @param securityContext The security context with user and client context
     * @param unpublished     The unpublished section to publish
     * @param point           The join point of the call
     * @return The LH section ID (new or existing)
     */
    private static final Long publishSectionEntity_aroundBody34(SectionPublishDAO dao, SecurityContext securityContext,
            SectionPublishDTO unpublished, JoinPoint point) {
        Long publishedId;
        // The null test comes first and || short-circuits, so the == 0 comparison, which unboxes
        // the Long, runs only on a non-null id. Both null and 0 mean no published copy exists yet.
        if (unpublished.getPublishedSectionId() == null || unpublished.getPublishedSectionId() == 0) {
            // For example, a DTO with publishedSectionId null and sectionId 7 gets a new published
            // row with PARTNERID 7. The key that row receives, say 120, is then written to row 7's
            // PARTNERID, and 120 is returned.
            publishedId = dao.insertPublishedSection(securityContext, unpublished);
            // The insert must come first, because its generated key is the partner id written back
            // to the unpublished row.
            dao.updateSectionPartnerId(unpublished.getSectionId(), publishedId);
        } else {
            // Compares enums by identity. A null config type takes the normal update branch.
            if (ConfigType.PUBDELETED == unpublished.getConfigType()) {
                // Publishing a deletion - don't update name, sort, def, help
                publishedId = unpublished.getPublishedSectionId();
                // The deletion path sets CONFIGTYPE and LOCATIONID, clears UPDATEDCHILD and bumps
                // VERSION on the published row. It keeps the row's name, sort order, DEF and HELP.
                dao.publishDeletedSection(unpublished, publishedId);
            } else {
                // Normal update
                publishedId = unpublished.getPublishedSectionId();
                // Writes name, sort order, DEF and HELP and bumps VERSION. CONFIGTYPE and
                // LOCATIONID of the published row stay as they are.
                dao.updatePublishedSection(unpublished, publishedId);
            }
        }

        // Clear the dirty flag for both the new and the update paths
        dao.clearSectionDirtyFlag(unpublished.getSectionId());

        // On the update and deletion branches this is the DTO's own publishedSectionId.
        return publishedId;
    }

    private static final Object publishSectionEntity_aroundBody35$advice(SectionPublishDAO dao,
            SecurityContext user, SectionPublishDTO unpublishedSection, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // A retry reruns the whole body from the top, so a deadlock in a later step, such as
        // clearing the dirty flag, repeats the insert or update on the next attempt. Each inner
        // step has its own retry advice, so a deadlock reaches this loop only after an inner step
        // has used up its three attempts.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = publishSectionEntity_aroundBody34(dao, user, unpublishedSection, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Inserts a new section into the Library Hub database.
     * <p>
     * Gets the LH client ID from the current security context's client ID, then
     * inserts a new section entity into the V_SECTION table. The section is marked
     * with CONFIGTYPE='PUBLISHED', VERSION=1, DIRTY=0, UPDATEDCHILD=0, and PARTNERID
     * set to the client section ID.
     *
     * @param dao             The DAO instance
     * @param securityContext The security context with user and client context
     * @param unpublished     The unpublished section to insert
     * @param point           The join point of the call
     * @return The new LH section ID
     */
    private static final Long insertPublishedSection_aroundBody36(SectionPublishDAO dao, SecurityContext securityContext,
            SectionPublishDTO unpublished, JoinPoint point) {
        // This method derives the client id from the security context itself, while the
        // association writers receive it as an argument.
        final Long lhClientId = dao.getLHClientId(securityContext.getCurrentClientId());
        // CONFIGTYPE is always 'PUBLISHED', VERSION starts at 1, and DIRTY and UPDATEDCHILD start
        // at 0. The DTO's config type is not copied.
        String sql = """
            INSERT INTO V_SECTION (GUID, CLIENT_ID, LOCATIONID, CONFIGTYPE, NAME, SORTSEQ, DEF, HELP, VERSION, PARTNERID, DIRTY, UPDATEDCHILD)
            VALUES (:guid, :clientId, :locationId, 'PUBLISHED', :name, :sortSeq, :def, :help, 1, :partnerId, 0, 0)
            """;

        // PARTNERID on the new row points back to the unpublished section. updateSectionPartnerId
        // later sets the link in the other direction.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("guid", unpublished.getGuid())
            .addValue(CLIENT_ID, lhClientId)
            .addValue(LOCATION_ID, unpublished.getLocationId())
            .addValue("name", unpublished.getName())
            .addValue("sortSeq", unpublished.getSortSeq())
            .addValue("def", unpublished.getDef())
            .addValue("help", unpublished.getHelp())
            .addValue("partnerId", unpublished.getSectionId());

        // GeneratedKeyHolder receives whatever key the driver reports for the inserted row.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_27, dao, jdbcTemplate, new Object[] {sql, params, keyHolder});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The three-argument update asks the driver to return generated keys into keyHolder.
            jdbcTemplate.update(sql, params, keyHolder);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // getKey returns null when the driver reports no key, which would make longValue throw
        // NullPointerException. It throws InvalidDataAccessApiUsageException when more than one
        // key column comes back.
        return keyHolder.getKey().longValue();
    }

    private static final Object insertPublishedSection_aroundBody37$advice(SectionPublishDAO dao,
            SecurityContext user, SectionPublishDTO unpublished, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The generated key comes back as an Object and is cast to Long by the wrapper.
                Object result = insertPublishedSection_aroundBody36(dao, user, unpublished, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates an existing section in the Library Hub database.
     * <p>
     * Updates the section's name, sort sequence, definition, and help text and
     * increments its VERSION number by 1. Does not modify CONFIGTYPE, GUID,
     * LOCATIONID, or status flags.
     *
     * @param dao                 The DAO instance
     * @param unpublished         The unpublished section with updated data
     * @param publishedSectionId  The LH section ID to update
     * @param point               The join point of the call
     */
    private static final void updatePublishedSection_aroundBody38(SectionPublishDAO dao,
            SectionPublishDTO unpublished, Long publishedSectionId, JoinPoint point) {
        // The row is matched by ID only, with no client filter. VERSION + 1 is computed in the
        // database, so the new value is the stored value plus one, whatever the DTO holds.
        String sql = """
            UPDATE V_SECTION
            SET NAME = :name, SORTSEQ = :sortSeq, DEF = :def, HELP = :help, VERSION = VERSION + 1
            WHERE ID = :publishedId
            """;

        // Binds five parameters only; the DTO's location and config type are not used on this
        // path.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("name", unpublished.getName())
            .addValue("sortSeq", unpublished.getSortSeq())
            .addValue("def", unpublished.getDef())
            .addValue("help", unpublished.getHelp())
            .addValue("publishedId", publishedSectionId);

        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_29, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The affected-row count is ignored, so an id with no matching row updates nothing and
            // raises no error.
            jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object updatePublishedSection_aroundBody39$advice(SectionPublishDAO dao,
            SectionPublishDTO unpublished, Long publishedId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A void body, so success returns null from the advice.
                updatePublishedSection_aroundBody38(dao, unpublished, publishedId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Publishes the deletion of a section to Library Hub.
     * <p>
     * Sets CONFIGTYPE and LOCATIONID of the published section from the unpublished section,
     * resets UPDATEDCHILD to 0 and increments VERSION. Does NOT modify NAME, SORTSEQ, DEF,
     * or HELP fields.
     *
     * @param dao           The DAO instance
     * @param unpublished   The unpublished section (CONFIGTYPE=PUBDELETED)
     * @param publishedId   The LH section ID to update
     * @param point         The join point of the call
     * @see #publishSectionEntity_aroundBody34(SectionPublishDAO, SecurityContext, SectionPublishDTO, JoinPoint)
     */
    private static final void publishDeletedSection_aroundBody40(SectionPublishDAO dao,
            SectionPublishDTO unpublished, Long publishedId, JoinPoint point) {
        // Also sets UPDATEDCHILD to 0 and adds 1 to VERSION. The row is matched by ID alone.
        String sql = """
            UPDATE V_SECTION SET CONFIGTYPE = :configType, LOCATIONID = :locationId, UPDATEDCHILD = 0, VERSION = VERSION + 1
            WHERE ID = :publishedId
            """;

        // name() stores the enum constant's name, so ConfigType.PUBDELETED is written as the
        // string "PUBDELETED". The caller takes this path only for PUBDELETED, so getConfigType is
        // non-null here.
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("configType", unpublished.getConfigType().name())
            .addValue(LOCATION_ID, unpublished.getLocationId())
            .addValue("publishedId", publishedId);

        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_31, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    private static final Object publishDeletedSection_aroundBody41$advice(SectionPublishDAO dao,
            SectionPublishDTO unpublished, Long publishedId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                publishDeletedSection_aroundBody40(dao, unpublished, publishedId, joinPoint);
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Updates the PartnerID field on a client section to link it with its published section in LH.
     *
     * @param dao         The DAO instance
     * @param sectionId   The client section ID
     * @param partnerId   The published LH section ID
     * @param point       The join point of the call
     */
    private static final void updateSectionPartnerId_aroundBody42(SectionPublishDAO dao, Long sectionId,
            Long partnerId, JoinPoint point) {
        // The WHERE clause matches on ID only, with no client filter.
        String sql = "UPDATE V_SECTION SET PARTNERID = :partnerId WHERE ID = :sectionId";
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("partnerId", partnerId)
                .addValue(SECTION_ID, sectionId);
        // Uses SQL descriptor ajc$tjp_33; the call itself used ajc$tjp_34.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // ========================================================================
    // FIELD UPDATE
    // ========================================================================

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object updateSectionPartnerId_aroundBody43$advice(SectionPublishDAO dao, Long sectionId,
            Long partnerId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateSectionPartnerId_aroundBody42(dao, sectionId, partnerId, joinPoint);
                // The body is void, so the advice returns null as its result.
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // ========================================================================
    // DIRTY FLAG
    // ========================================================================

    private static final void clearSectionDirtyFlag_aroundBody44(SectionPublishDAO dao, Long sectionId,
            JoinPoint point) {
        // Clears DIRTY and UPDATEDCHILD on the row with the given id. publishSectionEntity passes
        // the unpublished section's id, not the published one.
        String sql = "UPDATE V_SECTION SET DIRTY = 0, UPDATEDCHILD = 0 WHERE ID = :sectionId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The single-pair constructor binds :sectionId directly.
        MapSqlParameterSource source = new MapSqlParameterSource(SECTION_ID, sectionId);
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_35, dao, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object clearSectionDirtyFlag_aroundBody45$advice(SectionPublishDAO dao, Long sectionId,
            JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlock here reruns only this one-statement update, up to three attempts.
                clearSectionDirtyFlag_aroundBody44(dao, sectionId, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // ========================================================================
    // CONFIG AUDIT
    // ========================================================================

    private static final void insertConfigAudit_aroundBody46(SectionPublishDAO dao, Long configId, Long lhClientId,
            Long revisionId, String configType, int revType, JoinPoint point) {
        // INSERT ... SELECT copies the current V_CDCONFIG row into V_CDCONFIG_AUD with the given
        // revision and revision type. If no row matches the id, client and config type, nothing is
        // inserted and no error is raised. The padding spaces inside the string do not change the
        // statement.
        String sql = "    INSERT INTO dbo.V_CDCONFIG_AUD (CLIENT_ID, ID, REV, REVTYPE, GUID, CONFIGTYPE, DIRTY, LASTPUBLISHED, RULESUPDATEDDATE, STATE, LOCKGUID)     SELECT c.CLIENT_ID, c.ID, :revId, :revType, c.GUID, c.CONFIGTYPE, c.DIRTY, c.LASTPUBLISHED, c.RULESUPDATEDDATE, c.STATE, c.LOCKGUID FROM dbo.V_CDCONFIG c     WHERE c.ID = :configId AND c.CLIENT_ID = :lhClientId AND c.CONFIGTYPE = :configType";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // "revId", "revType", "configId", "lhClientId" and "configType" are literal keys matching
        // the placeholders; none of them uses the shared constants.
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("revId", revisionId)
                .addValue("revType", revType)
                .addValue("configId", configId)
                .addValue("lhClientId", lhClientId)
                .addValue("configType", configType);
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_37, dao, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // The inserted-row count is not checked.
            template.update(sql, source);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object insertConfigAudit_aroundBody47$advice(SectionPublishDAO dao, Long configId,
            Long lhClientId, Long revisionId, String configType, int revType, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The audit insert is one statement, so a retry repeats only that statement.
                insertConfigAudit_aroundBody46(dao, configId, lhClientId, revisionId, configType, revType,
                        joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // ========================================================================
    // FIELD-SECTION RELATIONSHIPS
    // ========================================================================

    private static final int deleteAllFieldSectionRelationshipsInLocation_aroundBody48(SectionPublishDAO dao,
            Long lhClientId, Long publishedFieldId, Long locationId, JoinPoint point) {
        // Removes the field's placements only from published sections of this client in the given
        // location. Unpublished sections and other locations keep theirs. The DELETE alias FROM
        // ... JOIN form removes rows of scda only, not of V_SECTION.
        String sql = """
                DELETE scda
                FROM V_SECTIONCDATTR scda
                JOIN V_SECTION s ON scda.SECTIONID = s.ID AND scda.CLIENT_ID = s.CLIENT_ID
                WHERE scda.ATTRID = :fieldId
                  AND scda.CLIENT_ID = :clientId
                  AND s.LOCATIONID = :locationId
                  AND s.CONFIGTYPE = 'PUBLISHED'
                """;
        // The field id binds :fieldId, a key with no shared constant.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fieldId", publishedFieldId)
                .addValue(CLIENT_ID, lhClientId)
                .addValue(LOCATION_ID, locationId);
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_39, dao, template, sql, params);
        int deleted;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            // Returns the number of rows deleted. For example, a field placed on three published
            // sections in the location and one elsewhere returns 3.
            deleted = template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        dao.log.debug("Deleted {} section-field relationships for field {} in location {}",
                deleted, publishedFieldId, locationId);
        return deleted;
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object deleteAllFieldSectionRelationshipsInLocation_aroundBody49$advice(SectionPublishDAO dao,
            Long lhClientId, Long publishedFieldId, Long locationId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The int count is boxed for the Object-returning advice and unboxed again by the
                // public wrapper.
                Object result = Conversions.intObject(deleteAllFieldSectionRelationshipsInLocation_aroundBody48(dao,
                        lhClientId, publishedFieldId, locationId, joinPoint));
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // ========================================================================
    // SECTION ASSOCIATIONS (unpublished → published)
    // ========================================================================

    private static final void publishSectionAssociations_aroundBody50(SectionPublishDAO dao, Long lhClientId,
            Long publishedSectionId, SectionPublishDTO unpublishedSection, JoinPoint point) {
        // Runs in this order: matter types, division offices, roles, contact types, participant
        // roles. Each writer deletes its rows for the section and reinserts the DTO's list, so
        // rerunning this whole body after a deadlock ends with the same rows. The first two
        // writers have their own retry advice; the other three are public methods without any.
        dao.publishMatterTypeAssociations(lhClientId, publishedSectionId, unpublishedSection.getMatterTypeGuids());
        dao.publishDivisionOfficeAssociations(lhClientId, publishedSectionId, unpublishedSection.getDivisionOfficeGuids());
        dao.publishRoleAssociations(lhClientId, publishedSectionId, unpublishedSection.getRoleTypes());
        dao.publishContactTypeAssociations(lhClientId, publishedSectionId, unpublishedSection.getContactTypeGuids());
        dao.publishParticipantRoleAssociations(lhClientId, publishedSectionId, unpublishedSection.getParticipantRoleGuids());

        dao.log.debug("Published all associations for section {}", publishedSectionId);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object publishSectionAssociations_aroundBody51$advice(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, SectionPublishDTO unpublishedSection, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        // A deadlock escaping any of the five writers reruns all five on the next attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                publishSectionAssociations_aroundBody50(dao, lhClientId, publishedSectionId, unpublishedSection,
                        joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void publishMatterTypeAssociations_aroundBody52(SectionPublishDAO dao, Long lhClientId,
            Long publishedSectionId, List<String> matterTypeGuids, JoinPoint point) {
        // Deleting first means the section ends with exactly the listed matter types, or none when
        // the list is null or empty.
        String deleteSql = """
                DELETE FROM V_MATTERTYPESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                .addValue(CLIENT_ID, lhClientId)
                .addValue(SECTION_ID, publishedSectionId);
        // Uses ajc$tjp_42 for the DELETE; ajc$tjp_43 is used for the INSERT batch below.
        JoinPoint deletePoint = Factory.makeJP(ajc$tjp_42, dao, template, deleteSql, deleteParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(deletePoint);
            template.update(deleteSql, deleteParams);
        } finally {
            SqlLogger.aspectOf().logAfter(deletePoint);
        }

        // Null-safe, so a null list leaves the section with no matter types after the delete.
        if (CollectionUtils.isNotEmpty(matterTypeGuids)) {
            String insertSql = """
                    INSERT INTO V_MATTERTYPESECTION (CLIENT_ID, VERSION, SECTIONID, MATTERTYPEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;
            // Each row's parameter source is built through its own advised join point
            List<MapSqlParameterSource> batchParams = matterTypeGuids.stream().map(guid -> {
                // One join point per GUID. The advice returns an Object, which is cast back to a
                // parameter source.
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_67, null, null,
                        new Object[]{lhClientId, publishedSectionId, guid});
                return (MapSqlParameterSource) _lambda$11_aroundBody83$advice(lhClientId, publishedSectionId, guid,
                        rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            }).toList();
            ReadWriteJdbcTemplate insertTemplate = dao.jdbcTemplate;
            // The array is typed as SqlParameterSource[] for batchUpdate.
            SqlParameterSource[] sources = batchParams.toArray(new MapSqlParameterSource[0]);
            JoinPoint insertPoint = Factory.makeJP(ajc$tjp_43, dao, insertTemplate, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(insertPoint);
                // All listed GUIDs are inserted in one batch; a GUID listed twice gives two rows.
                insertTemplate.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(insertPoint);
            }
            // The count is the size of the list sent, not a count reported by the database.
            dao.log.debug("Published {} matter type associations for section {}", batchParams.size(), publishedSectionId);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object publishMatterTypeAssociations_aroundBody53$advice(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, List<String> matterTypeGuids, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                publishMatterTypeAssociations_aroundBody52(dao, lhClientId, publishedSectionId, matterTypeGuids,
                        joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void publishDivisionOfficeAssociations_aroundBody54(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, List<String> divisionOfficeGuids, JoinPoint point) {
        // Same delete-then-insert replacement, for V_DIVISIONOFFICESECTION.
        String deleteSql = """
                DELETE FROM V_DIVISIONOFFICESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                .addValue(CLIENT_ID, lhClientId)
                .addValue(SECTION_ID, publishedSectionId);
        JoinPoint deletePoint = Factory.makeJP(ajc$tjp_45, dao, template, deleteSql, deleteParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(deletePoint);
            template.update(deleteSql, deleteParams);
        } finally {
            SqlLogger.aspectOf().logAfter(deletePoint);
        }

        if (CollectionUtils.isNotEmpty(divisionOfficeGuids)) {
            String insertSql = """
                    INSERT INTO V_DIVISIONOFFICESECTION (CLIENT_ID, VERSION, SECTIONID, DIVISIONOFFICEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;
            // Each row's parameter source is built through its own advised join point
            List<MapSqlParameterSource> batchParams = divisionOfficeGuids.stream().map(guid -> {
                // Each GUID's parameter source is built through _lambda$12 and its advice.
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_68, null, null,
                        new Object[]{lhClientId, publishedSectionId, guid});
                return (MapSqlParameterSource) _lambda$12_aroundBody85$advice(lhClientId, publishedSectionId, guid,
                        rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            }).toList();
            ReadWriteJdbcTemplate insertTemplate = dao.jdbcTemplate;
            SqlParameterSource[] sources = batchParams.toArray(new MapSqlParameterSource[0]);
            JoinPoint insertPoint = Factory.makeJP(ajc$tjp_46, dao, insertTemplate, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(insertPoint);
                // Sends one batch after the delete; null or empty input never reaches this point.
                insertTemplate.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(insertPoint);
            }
            dao.log.debug("Published {} division office associations for section {}", batchParams.size(), publishedSectionId);
        }
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object publishDivisionOfficeAssociations_aroundBody55$advice(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, List<String> divisionOfficeGuids, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                publishDivisionOfficeAssociations_aroundBody54(dao, lhClientId, publishedSectionId,
                        divisionOfficeGuids, joinPoint);
                Object result = null;
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance,
                        250L);
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

  // Runs the body, retrying on deadlock with a 250 ms pause; gives up after the third attempt.
  private static final Object _lambda$5_aroundBody73$advice(String key, Map map, BiConsumer consumer, ResultSet rs,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // Wraps the association row loop. Its result is always null, because _lambda$5_aroundBody72
    // returns null.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$5_aroundBody72(key, map, consumer, rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Puts a section into a map keyed by its GUID; a later section with the same GUID replaces the
   * earlier one.
   */
  private static final void _lambda$6_aroundBody74(Map map, SectionPublishDTO section, JoinPoint point) {
    map.put(section.getGuid(), section);
  }

  private static final Object _lambda$6_aroundBody75$advice(Map map, SectionPublishDTO section,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    // The body is void, so the advice returns null.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        _lambda$6_aroundBody74(map, section, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Reads every row into a GUID-to-ID map, using the same logic as the attribute-id loaders'
   * inline extractors.
   */
  private static final Map _lambda$7_aroundBody76(ResultSet rs, JoinPoint point) {
    try {
      Map map = new HashMap<>();
      while (rs.next()) {
        map.put(rs.getString("GUID"), rs.getLong("ID"));
      }
      return map;
    } catch (Throwable undeclared$) {
      // rethrow$ lets the SQLException from next, getString or getLong leave the method without a
      // throws clause.
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$7_aroundBody77$advice(ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$7_aroundBody76(rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  /**
   * Same body as _lambda$7_aroundBody76.
   */
  private static final Map _lambda$8_aroundBody78(ResultSet rs, JoinPoint point) {
    try {
      Map map = new HashMap<>();
      while (rs.next()) {
        map.put(rs.getString("GUID"), rs.getLong("ID"));
      }
      return map;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$8_aroundBody79$advice(ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$8_aroundBody78(rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Groups the joined rows by section id, collecting each section's attribute relationships.
  private static final Map _lambda$9_aroundBody80(PublishState state, ResultSet rs, JoinPoint point) {
    try {
      // LinkedHashMap keeps sections in the order first seen, which is s.ID order given the
      // queries' ORDER BY.
      Map sections = new LinkedHashMap<>();
      while (rs.next()) {
        // The primitive from getLong is boxed to Long, matching the Long keys that the association
        // row handler later looks up.
        Long sectionId = rs.getLong("section_id");
        // computeIfAbsent builds a section only from the first row of each id. Later rows with the
        // same id only add relationships, so the section columns are read once per section.
        SectionPublishDTO section = (SectionPublishDTO) sections.computeIfAbsent(sectionId,
            (Function<Long, SectionPublishDTO>) id -> {
              ResultSet resultSet = rs;
              PublishState publishState = state;
              Long key = id;
              JoinPoint.StaticPart staticPart = ajc$tjp_72;
              // The array order (ResultSet, state, id) must match the descriptor ajc$tjp_72 and
              // the advice's parameter order.
              Object[] args = new Object[3];
              args[0] = resultSet;
              args[1] = publishState;
              args[2] = key;
              JoinPoint lambdaPoint = Factory.makeJP(staticPart, null, null, args);
              return (SectionPublishDTO) _lambda$10_aroundBody93$advice(resultSet, publishState, key, lambdaPoint,
                  DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
            });
        // getLong gives 0 for a NULL attr_id, so wasNull is the only way to tell a section without
        // placements from attribute id 0.
        Long attrId = rs.getLong("attr_id");
        if (!rs.wasNull()) {
          SectionPublishDTO.SectionAttributeRelationship rel =
              new SectionPublishDTO.SectionAttributeRelationship();
          rel.setAttrId(attrId);
          rel.setAttrGuid(rs.getString("attr_guid"));
          // getInt returns 0 for a NULL row or column.
          rel.setRow(rs.getInt("row_pos"));
          rel.setColumn(rs.getInt("col_pos"));
          // For example, rows (5, attr 40, row 1, col 1), (5, attr 41, row 1, col 2) and (9, NULL)
          // give section 5 two relationships in that order and section 9 an empty list.
          section.getRelationships().add(rel);
        }
      }
      return sections;
    } catch (Throwable undeclared$) {
      // rethrow$ lets checked exceptions leave the lambda unchanged.
      throw rethrow$(undeclared$);
    }
  }

  private static final Object _lambda$9_aroundBody81$advice(PublishState state, ResultSet rs, JoinPoint thisJoinPoint,
      DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$9_aroundBody80(state, rs, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$11_aroundBody82(Long clientId, Long sectionId, String guid, JoinPoint point) {
    // The keys clientId, sectionId and guid match the INSERT into V_MATTERTYPESECTION.
    return new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$11_aroundBody83$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$11_aroundBody82(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$12_aroundBody84(Long clientId, Long sectionId, String guid, JoinPoint point) {
    // Same shape, used for V_DIVISIONOFFICESECTION rows.
    return new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$12_aroundBody85$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$12_aroundBody84(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$13_aroundBody86(Long clientId, Long sectionId, String role, JoinPoint point) {
    // Uses "role" as the third key, matching :role in the V_ROLESECTION insert.
    return new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, sectionId).addValue("role", role);
  }

  private static final Object _lambda$13_aroundBody87$advice(Long clientId, Long sectionId, String role,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$13_aroundBody86(clientId, sectionId, role, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$14_aroundBody88(Long clientId, Long sectionId, String guid, JoinPoint point) {
    // Same three keys as _lambda$11_aroundBody82.
    return new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$14_aroundBody89$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$14_aroundBody88(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  private static final MapSqlParameterSource _lambda$15_aroundBody90(Long clientId, Long sectionId, String guid, JoinPoint point) {
    // Same three keys, clientId, sectionId and guid, as the other GUID row builders.
    return new MapSqlParameterSource().addValue(CLIENT_ID, clientId).addValue(SECTION_ID, sectionId).addValue("guid", guid);
  }

  private static final Object _lambda$15_aroundBody91$advice(Long clientId, Long sectionId, String guid,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$15_aroundBody90(clientId, sectionId, guid, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

  // Builds a section from the current row; relationships are filled in by the caller.
  private static final SectionPublishDTO _lambda$10_aroundBody92(ResultSet set, PublishState state, Long id,
      JoinPoint point) {
    try {
      // Builds a fresh DTO for each section id; only the first row seen for that id is read.
      SectionPublishDTO dto = new SectionPublishDTO();
      dto.setSectionId(id);
      dto.setGuid(set.getString("section_guid"));
      dto.setName(set.getString("section_name"));
      // getInt, getBoolean and getLong return 0 or false for a NULL sort_seq, def or location_id.
      // On the DTO, NULL cannot be told apart from those values.
      dto.setSortSeq(set.getInt("sort_seq"));
      dto.setDef(set.getBoolean("def"));
      dto.setHelp(set.getString("help"));
      dto.setLocationId(set.getLong("location_id"));
      // orElse evaluates its argument on every call, so ConfigType.valueOf(state.name()) runs even
      // when fromName finds a match. If ConfigType had no constant with the state's name, valueOf
      // would throw IllegalArgumentException on every row. When fromName finds nothing, the
      // state's name is used as the config type.
      dto.setConfigType(ConfigType.fromName(set.getString("config_type"))
          .orElse(ConfigType.valueOf(state.name())));
      dto.setPublishState(state);
      // Only the unpublished query selects published_section_id. Reading it for published rows
      // would fail, because that query has no such column.
      if (state == PublishState.UNPUBLISHED) {
        Long publishedSectionId = set.getLong("published_section_id");
        // wasNull keeps a NULL PARTNERID as a null publishedSectionId instead of 0.
        // publishSectionEntity treats both as meaning there is no published copy.
        if (!set.wasNull()) {
          dto.setPublishedSectionId(publishedSectionId);
        }
      }
      // The caller appends relationships to this list, so it must be mutable.
      dto.setRelationships(new ArrayList<>());
      return dto;
    } catch (SQLException e) {
      // The SQLException is wrapped in a plain RuntimeException rather than a
      // DeadlockLoserDataAccessException, so the retry loops never catch it.
      throw new RuntimeException("Error extracting section data", e);
    }
  }

  private static final Object _lambda$10_aroundBody93$advice(ResultSet set, PublishState state, Long id,
      JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = _lambda$10_aroundBody92(set, state, id, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadlockLoserDataAccessException deadLockException = ex;
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
            250L);
        if (numAttempts > 2) {
          throw deadLockException;
        }
      }
    }
  }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable, checked or not, is thrown as it is. Declaring a RuntimeException return type
        // lets callers write throw rethrow$(e); the method never actually returns.
        throw (T) thrown;
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // The Factory is keyed by the source file name and this class. Each makeSJP below records
        // a join point kind, a method signature (modifiers, name, declaring type, parameter types,
        // parameter names, exceptions, return type) and a source position.
        Factory factory = new Factory("SectionPublishDAO.java", SectionPublishDAO.class);
        // ajc$tjp_0 and ajc$tjp_1 share the loadUnpublishedSections signature. The first is the
        // SQL logging point inside the body; the second is the retried call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadUnpublishedSections", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.security.SecurityContext:java.util.List", "user:sectionIds", "", "java.util.Map"), 647);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadUnpublishedSections", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.security.SecurityContext:java.util.List", "user:sectionIds", "", "java.util.Map"), 131);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadSectionAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.Map", "lhClientId:sections", "", "void"), 144);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadMatterTypeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map", "lhClientId:sectionIds:sections", "", "void"), 155);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadDivisionOfficeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map", "lhClientId:sectionIds:sections", "", "void"), 165);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadRoleAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map", "lhClientId:sectionIds:sections", "", "void"), 172);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadContactTypeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map", "lhClientId:sectionIds:sections", "", "void"), 179);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadParticipantRoleAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map", "lhClientId:sectionIds:sections", "", "void"), 186);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeAssociationQuery", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map:java.lang.String:java.lang.String:java.util.function.BiConsumer", "lhClientId:sectionIds:sections:sql:valueColumn:valueAdder", "", "void"), 980);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeAssociationQuery", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.util.List:java.util.Map:java.lang.String:java.lang.String:java.util.function.BiConsumer", "lhClientId:sectionIds:sections:sql:valueColumn:valueAdder", "", "void"), 193);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRelationships", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List:java.util.Map", "lhClientId:pubSectionId:relationshipsToDelete:attrIdMap", "", "void"), 1054);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRelationships", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List:java.util.Map", "lhClientId:pubSectionId:deletes:attrIdMap", "", "void"), 416);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildRelationshipBatch", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.util.List:java.util.Map:java.lang.Long:java.lang.Long:boolean", "changes:attrIdMap:pubSectionId:lhClientId:includeRowCol", "", "java.util.List"), 424);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sectionRelationshipExtractor", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.modules.customfields.PublishState", "publishState", "", "org.springframework.jdbc.core.ResultSetExtractor"), 443);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publishSectionEntity", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.section.SectionPublishDTO", "user:unpublishedSection", "", "java.lang.Long"), 449);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertPublishedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.section.SectionPublishDTO", "securityContext:unpublished", "", "java.lang.Long"), 1328);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertPublishedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.section.SectionPublishDTO", "user:unpublished", "", "java.lang.Long"), 459);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updatePublishedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO:java.lang.Long", "unpublished:publishedSectionId", "", "void"), 1404);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updatePublishedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO:java.lang.Long", "unpublished:publishedId", "", "void"), 465);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishDeletedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO:java.lang.Long", "unpublished:publishedId", "", "void"), 1470);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishDeletedSection", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO:java.lang.Long", "unpublished:publishedId", "", "void"), 471);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSectionPartnerId", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long", "sectionId:partnerId", "", "void"), 1531);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSectionPartnerId", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long", "sectionId:partnerId", "", "void"), 477);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearSectionDirtyFlag", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long", "sectionId", "", "void"), 1595);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clearSectionDirtyFlag", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long", "sectionId", "", "void"), 483);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertConfigAudit", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.String:int", "configId:lhClientId:revisionId:configType:revType", "", "void"), 1646);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertConfigAudit", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.lang.Long:java.lang.String:int", "configId:lhClientId:revisionId:configType:revType", "", "void"), 489);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAllFieldSectionRelationshipsInLocation", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "lhClientId:publishedFieldId:locationId", "", "int"), 1702);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAllFieldSectionRelationshipsInLocation", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "lhClientId:publishedFieldId:locationId", "", "int"), 507);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "publishSectionAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.customfields.section.SectionPublishDTO", "lhClientId:publishedSectionId:unpublishedSection", "", "void"), 516);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishMatterTypeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:matterTypeGuids", "", "void"), 1815);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishMatterTypeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:matterTypeGuids", "", "void"), 1815);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishMatterTypeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:matterTypeGuids", "", "void"), 523);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishDivisionOfficeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:divisionOfficeGuids", "", "void"), 1899);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishDivisionOfficeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:divisionOfficeGuids", "", "void"), 1899);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishDivisionOfficeAssociations", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.lang.Long:java.lang.Long:java.util.List", "lhClientId:publishedSectionId:divisionOfficeGuids", "", "void"), 530);
        // The lambda descriptors list no parameter types and an Object return type. The actual
        // arguments are supplied at each Factory.makeJP call.
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$0", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 790);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 828);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 866);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$3", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 904);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 942);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$5", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 980);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 1211);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$11", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 1815);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$12", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "", "", "", "java.lang.Object"), 1899);
        // ajc$tjp_72 is the only lambda descriptor that lists a parameter, the ResultSet. It is
        // used for the per-section builder inside _lambda$9_aroundBody80.
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1a", "_lambda$9", "com.lorvoto.shared.modules.customfields.section.SectionPublishDAO", "java.sql.ResultSet", "rs", "", "java.util.Map"), 2127);
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.function.Supplier<Object> body) {
        // Traced for a body that deadlocks twice and then succeeds: two error logs, 500 ms of
        // sleeps, one "Retry was successful", and the third attempt's result is returned.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The Supplier runs the body anew on each attempt, so all its side effects repeat
                // on a retry.
                Object result = body.get();
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(retryHandler,
                        250L);
                // The sleep has already happened before this check, so a call that fails three
                // times waits 750 ms before rethrowing.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object executeAssociationQuery_aroundBody15$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, Map sections, String sql, String valueColumn, BiConsumer valueAdder, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Adapts the void body to the Supplier by returning null.
        return deadLockRetry$(retryHandler, () -> {
            executeAssociationQuery_aroundBody14(sectionPublishDAO, lhClientId, sectionIds, sections, sql, valueColumn, valueAdder, joinPoint);
            return null;
        });
    }

    // Adds one matter type guid read by loadSectionAssociations to its section.
    private static final void _lambda$0_aroundBody62(SectionPublishDTO section, String value, JoinPoint point) {
        // Appends to the list the getter returns, so the section's rows of V_MATTERTYPESECTION
        // keep their read order in the list.
        section.getMatterTypeGuids().add(value);
    }

    // Adds one division office guid read by loadSectionAssociations to its section.
    private static final void _lambda$1_aroundBody64(SectionPublishDTO section, String value, JoinPoint point) {
        // Appends in read order; a GUID stored twice for the section appears twice.
        section.getDivisionOfficeGuids().add(value);
    }

    // Adds one role type read by loadSectionAssociations to its section.
    private static final void _lambda$2_aroundBody66(SectionPublishDTO section, String value, JoinPoint point) {
        // Role strings are appended exactly as read from the ROLE column.
        section.getRoleTypes().add(value);
    }

    // Adds one contact type guid read by loadSectionAssociations to its section.
    private static final void _lambda$3_aroundBody68(SectionPublishDTO section, String value, JoinPoint point) {
        // Appends each contact type GUID as read, in query order.
        section.getContactTypeGuids().add(value);
    }

    // Adds one participant role guid read by loadSectionAssociations to its section.
    private static final void _lambda$4_aroundBody70(SectionPublishDTO section, String value, JoinPoint point) {
        // Appends each participant role GUID as read, in query order.
        section.getParticipantRoleGuids().add(value);
    }

    // Hands each row's value to the adder for the section named by its SECTIONID; rows of sections
    // not in the map are skipped.
    private static final Object _lambda$5_aroundBody72(String valueColumn, Map sections, BiConsumer valueAdder, ResultSet rs,
            JoinPoint point) {
        try {
            // Reads every row the query returns.
            while (rs.next()) {
                // The map is keyed by Long and getLong's value is boxed to Long for the lookup, so
                // the keys match.
                SectionPublishDTO section = (SectionPublishDTO) sections.get(rs.getLong("SECTIONID"));
                // A row whose section is not in the map is skipped without a warning.
                if (section != null) {
                    // getString(valueColumn) reads whatever column name the caller passed; a name
                    // missing from the SELECT raises SQLException.
                    valueAdder.accept(section, rs.getString(valueColumn));
                }
            }
            return null;
        } catch (SQLException e) {
            // rethrow$ lets the SQLException pass out of the extractor lambda unchanged.
            throw rethrow$(e);
        }
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$0_aroundBody63$advice(SectionPublishDTO section, String value, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Adapts the void value adder to the shared retry helper, passing on the proceeding join
        // point that the caller built.
        return deadLockRetry$(retryHandler, () -> {
            _lambda$0_aroundBody62(section, value, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$1_aroundBody65$advice(SectionPublishDTO section, String value, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$1_aroundBody64(section, value, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$2_aroundBody67$advice(SectionPublishDTO section, String value, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$2_aroundBody66(section, value, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$3_aroundBody69$advice(SectionPublishDTO section, String value, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$3_aroundBody68(section, value, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$4_aroundBody71$advice(SectionPublishDTO section, String value, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            _lambda$4_aroundBody70(section, value, joinPoint);
            return null;
        });
    }

    // The retry advice of updateRelationships runs the plain method.
    private static final void updateRelationships_aroundBody26(SectionPublishDAO dao, Long lhClientId, Long pubSectionId,
            List updates, Map attrIdMap, JoinPoint point) {
        // Raw List and Map are passed on to the generic signature through an unchecked conversion.
        dao.updateRelationships(lhClientId, pubSectionId, updates, attrIdMap);
    }
}
