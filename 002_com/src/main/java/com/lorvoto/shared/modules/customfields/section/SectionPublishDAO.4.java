package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object for publishing section layouts from Client config to Library Hub.
 * Handles published section insertion/update and section-attribute relationship management.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {
    /**
     * Each static part below feeds Factory.makeJP for exactly one call site. ajc$tjp_22 is the
     * relationship delete batch, 27 the section insert, 29 the section update, 31 the deletion
     * update, 33 the partner ID update, and 66 the extractor lambda. Reusing one for another call
     * would log the SQL under the wrong site.
     */
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_66;

    /**
     * Deadlock retry around updating section-attribute relationships: retries up to three
     * attempts, sleeping 250 ms after each deadlock.
     */
    private static final Object updateRelationships_aroundBody27$advice(SectionPublishDAO dao, Long lhClientId,
            Long pubSectionId, List updates, Map attrIdMap, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The counter is checked only after the sleep. A third consecutive deadlock therefore
        // still waits 250 ms before being rethrown, so a call that keeps failing spends 3 × 250 =
        // 750 ms asleep.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // Each attempt reruns the whole body from the start, so everything the body does
                // before a deadlock is executed again on retry.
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
                // Attempts 1 and 2 fall through to loop again, and attempt 3 rethrows. Raising
                // this bound adds one attempt and another 250 ms sleep per step.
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
        // An empty change list returns before the batch is built or any SQL is logged.
        if (relationshipsToDelete.isEmpty()) {
            return;
        }

        String deleteSql = """
            DELETE FROM V_SECTIONCDATTR
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
              AND ATTRID = :attrId
            """;

        // includeRowCol is false because the DELETE has no :row or :col placeholders. The key is
        // matched on client, section and attribute only.
        List<MapSqlParameterSource> params = dao.buildRelationshipBatch(relationshipsToDelete, attrIdMap, pubSectionId, lhClientId, false);
        // The batch can be empty even for a non-empty input, because every GUID missing from
        // attrIdMap is dropped. In that case no statement is sent.
        if (!params.isEmpty()) {
            ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
            // A zero-length MapSqlParameterSource array is passed only for its type. The result is
            // also an SqlParameterSource[] through array covariance.
            SqlParameterSource[] sources = params.toArray(new MapSqlParameterSource[0]);
            // The join point is created before the try so that the finally block can always close
            // the SQL log entry it opened.
            JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_22, dao, jdbcTemplate, deleteSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
                // A DeadlockLoserDataAccessException from this batch propagates after logAfter
                // runs, and it is what the retry advice catches.
                jdbcTemplate.batchUpdate(deleteSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(sqlPoint);
            }
            // The count is the number of statements submitted, not the rows the database reports
            // as deleted. GUIDs skipped during the build are not counted.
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
        List<MapSqlParameterSource> params = new ArrayList<>();
        for (SectionChangeset.RelationshipChange rel : relationships) {
            // A GUID that is absent from the map, or mapped to null, yields null here, and both
            // cases are skipped the same way. The output can be shorter than the input, but it
            // keeps the input order.
            Long attrId = attrIdMap.get(rel.getAttrGuid());
            if (attrId == null) {
                dao.log.warn("Published attribute not found for GUID: {}, skipping operation", rel.getAttrGuid());
                continue;
            }

            // These keys must match the named placeholders in the SQL that consumes the batch. A
            // renamed key leaves that placeholder unbound.
            MapSqlParameterSource param = new MapSqlParameterSource()
                .addValue("sectionId", sectionId)
                .addValue("attrId", attrId)
                .addValue("clientId", clientId);

            // Row and column are taken from the change as they are, including null values.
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
        // The retry around this method covers only creating the lambda. Each later extraction goes
        // through its own advice call.
        return rs -> {
            ResultSet resultSet = rs;
            // A new join point is made for every extraction. It has no this or target and carries
            // publishState and the result set as its arguments.
            JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_66, null, null, publishState, resultSet);
            return (Map) _lambda$9_aroundBody81$advice(publishState, resultSet, lambdaPoint,
                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaPoint);
        };
    }

    private static final Object sectionRelationshipExtractor_aroundBody33$advice(SectionPublishDAO dao,
            PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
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
        // The null test must stay first: with a Long, the comparison to 0 unboxes and would throw
        // on null. Both null and 0 mean the section has no LH counterpart yet.
        if (unpublished.getPublishedSectionId() == null || unpublished.getPublishedSectionId() == 0) {
            // The insert has to finish before the partner update, because the partner value is the
            // key the insert generates.
            publishedId = dao.insertPublishedSection(securityContext, unpublished);
            // This sets the reverse link. The new LH row already carries the client section ID as
            // PARTNERID, and the client row now carries the new LH ID.
            dao.updateSectionPartnerId(unpublished.getSectionId(), publishedId);
        } else {
            // A reference comparison works for an enum constant. A null config type takes the
            // normal update branch.
            if (ConfigType.PUBDELETED == unpublished.getConfigType()) {
                // Publishing a deletion - don't update name, sort, def, help
                publishedId = unpublished.getPublishedSectionId();
                dao.publishDeletedSection(unpublished, publishedId);
            } else {
                // Normal update
                publishedId = unpublished.getPublishedSectionId();
                dao.updatePublishedSection(unpublished, publishedId);
            }
        }

        // Clear the dirty flag for both the new and the update paths
        dao.clearSectionDirtyFlag(unpublished.getSectionId());

        return publishedId;
    }

    private static final Object publishSectionEntity_aroundBody35$advice(SectionPublishDAO dao,
            SecurityContext user, SectionPublishDTO unpublishedSection, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A deadlock anywhere in the body, including the dirty flag update, reruns every
                // step of the body on the next attempt.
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
        // The LH client is resolved from the security context's current client, not from anything
        // carried in the DTO.
        final Long lhClientId = dao.getLHClientId(securityContext.getCurrentClientId());
        // CONFIGTYPE, VERSION, DIRTY and UPDATEDCHILD are fixed literals, so a new published
        // section always starts at VERSION 1 and is not dirty.
        String sql = """
            INSERT INTO V_SECTION (GUID, CLIENT_ID, LOCATIONID, CONFIGTYPE, NAME, SORTSEQ, DEF, HELP, VERSION, PARTNERID, DIRTY, UPDATEDCHILD)
            VALUES (:guid, :clientId, :locationId, 'PUBLISHED', :name, :sortSeq, :def, :help, 1, :partnerId, 0, 0)
            """;

        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("guid", unpublished.getGuid())
            .addValue("clientId", lhClientId)
            .addValue("locationId", unpublished.getLocationId())
            .addValue("name", unpublished.getName())
            .addValue("sortSeq", unpublished.getSortSeq())
            .addValue("def", unpublished.getDef())
            .addValue("help", unpublished.getHelp())
            .addValue("partnerId", unpublished.getSectionId());

        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_27, dao, jdbcTemplate, new Object[] {sql, params, keyHolder});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            jdbcTemplate.update(sql, params, keyHolder);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }

        // This relies on the insert returning exactly one generated key. If no key comes back,
        // getKey() yields null and longValue() throws.
        return keyHolder.getKey().longValue();
    }

    private static final Object insertPublishedSection_aroundBody37$advice(SectionPublishDAO dao,
            SecurityContext user, SectionPublishDTO unpublished, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
        // Each publish adds 1 to VERSION. For example, a section inserted at VERSION 1 and then
        // updated twice ends at VERSION 3.
        String sql = """
            UPDATE V_SECTION
            SET NAME = :name, SORTSEQ = :sortSeq, DEF = :def, HELP = :help, VERSION = VERSION + 1
            WHERE ID = :publishedId
            """;

        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("name", unpublished.getName())
            .addValue("sortSeq", unpublished.getSortSeq())
            .addValue("def", unpublished.getDef())
            .addValue("help", unpublished.getHelp())
            .addValue("publishedId", publishedSectionId);

        // The affected row count is not checked, so an ID that matches no row completes without
        // error.
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_29, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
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
        // UPDATEDCHILD is reset to 0 here, while the normal update leaves it unchanged.
        String sql = """
            UPDATE V_SECTION SET CONFIGTYPE = :configType, LOCATIONID = :locationId, UPDATEDCHILD = 0, VERSION = VERSION + 1
            WHERE ID = :publishedId
            """;

        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("configType", unpublished.getConfigType().name())
            .addValue("locationId", unpublished.getLocationId())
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
        // The WHERE clause uses the client section ID, so the LH ID is written onto the
        // unpublished row.
        String sql = "UPDATE V_SECTION SET PARTNERID = :partnerId WHERE ID = :sectionId";
        ReadWriteJdbcTemplate jdbcTemplate = dao.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("partnerId", partnerId)
                .addValue("sectionId", sectionId);
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_33, dao, jdbcTemplate, sql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            jdbcTemplate.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }
}
