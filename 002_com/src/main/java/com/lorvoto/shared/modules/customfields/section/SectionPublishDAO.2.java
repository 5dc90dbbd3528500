package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import org.apache.commons.collections.MapUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Reads unpublished sections with their layout attributes and associations for one client, for use
 * when publishing. Every database step runs through DeadLockRetryHandler, so a lost deadlock is
 * retried rather than failing the whole load.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {
    /**
     * These static parts identify the call sites. They are passed to SqlLogger and
     * DeadLockRetryHandler through the join points built below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;

    /**
     * The arguments are packed into a join point so the retry handler can re-run the body with the
     * same values after a lost deadlock.
     */
    private void publishParticipantRoleAssociations(final Long lhClientId, final Long publishedSectionId, final List<String> participantRoleGuids) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{lhClientId, publishedSectionId, participantRoleGuids});
        publishParticipantRoleAssociations_aroundBody61$advice(this, lhClientId, publishedSectionId, participantRoleGuids, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final Map loadUnpublishedSections_aroundBody0(SectionPublishDAO sectionPublishDAO, final SecurityContext user, final List sectionIds, JoinPoint tjp) {
        // The client id from the security context is mapped once. Every query below filters on
        // this same value.
        final Long lhClientId = sectionPublishDAO.getLHClientId(user.getCurrentClientId());

        // Only sections whose CONFIGTYPE is UNPUBLISHED or UNPDELETED are read, so ids in other
        // states are silently left out of the result. The LEFT JOINs keep sections that have no
        // attributes; for those rows the attribute columns are null. Each join also matches on
        // CLIENT_ID, so attribute rows from another client never attach. Rows come ordered by
        // section, then row and column position.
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

        ReadWriteJdbcTemplate template = sectionPublishDAO.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("sectionIds", sectionIds);
        // The extractor is built for the UNPUBLISHED state and turns the joined rows into the
        // section map keyed by section id.
        ResultSetExtractor extractor = sectionPublishDAO.sectionRelationshipExtractor(PublishState.UNPUBLISHED);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_0, sectionPublishDAO, template, new Object[]{sql, params, extractor});
        Map sections;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            sections = (Map) template.query(sql, params, extractor);
        } finally {
            // logAfter sits in finally so the SQL is logged even when the query throws, including
            // a lost deadlock that the retry loop will then catch.
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        // Associations are loaded only when at least one section matched. The loader also guards
        // against an empty map.
        if (MapUtils.isNotEmpty(sections)) {
            sectionPublishDAO.loadSectionAssociations(lhClientId, sections);
        }

        // Logs 0 when the extractor returned null.
        sectionPublishDAO.log.debug("Loaded {} unpublished sections with relationships", sections != null ? sections.size() : 0);
        // Never returns null. A null from the extractor becomes an empty map, so callers can
        // iterate without a check.
        return sections != null ? sections : Collections.emptyMap();
    }

    // Retries the call after a short pause when it loses a deadlock, giving up after the third attempt.
    private static final Object loadUnpublishedSections_aroundBody1$advice(SectionPublishDAO sectionPublishDAO, SecurityContext user, List sectionIds, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        while (true) {
            ++numAttempts;
            try {
                Object result = loadUnpublishedSections_aroundBody0(sectionPublishDAO, user, sectionIds, proceedingJoinPoint);
                // The success message is logged only when an earlier attempt failed. A first-try
                // success logs nothing.
                if (numAttempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().info("Retry was successful");
                }
                return result;
            }
            catch (DeadlockLoserDataAccessException deadlockLoserDataAccessException) {
                // Every lost deadlock is logged at error level, even one that a later attempt
                // recovers from.
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log().error(deadlockLoserDataAccessException.getMessage(), deadlockLoserDataAccessException);
                DeadlockLoserDataAccessException e = deadlockLoserDataAccessException;
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(aspectInstance, 250L);
                // The 250 ms pause comes before this check, so the third failure also waits before
                // it is rethrown. With three failed attempts the caller waits about 750 ms in
                // pauses before the exception arrives.
                if (numAttempts <= 2) continue;
                throw e;
            }
        }
    }

    private static final void loadSectionAssociations_aroundBody2(SectionPublishDAO sectionPublishDAO, Long lhClientId, Map sections, JoinPoint tjp) {
        // Returning early on an empty map means the association queries never run with an empty
        // section-id list in their IN clause.
        if (sections.isEmpty()) {
            return;
        }

        // The map's keys are the section ids, so association rows are fetched only for sections
        // the main query returned.
        List<Long> sectionIds = new ArrayList<>(sections.keySet());
        // Each of the five loads is its own query against the same ids. Each one has its own retry
        // wrapper inside this outer one.
        sectionPublishDAO.loadMatterTypeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadDivisionOfficeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadRoleAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadContactTypeAssociations(lhClientId, sectionIds, sections);
        sectionPublishDAO.loadParticipantRoleAssociations(lhClientId, sectionIds, sections);

        sectionPublishDAO.log.debug("Loaded associations for {} sections", sections.size());
    }

    /**
     * Retrying here re-runs all five association loads against the same sections map. Nothing is
     * cleared between attempts, so values added by a failed attempt are still there when the next
     * attempt adds them again.
     */
    private static final Object loadSectionAssociations_aroundBody3$advice(SectionPublishDAO sectionPublishDAO, Long lhClientId, Map sections, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
        int numAttempts = 0;
        do {
            ++numAttempts;
            try {
                loadSectionAssociations_aroundBody2(sectionPublishDAO, lhClientId, sections, proceedingJoinPoint);
                // A first-attempt success leaves the loop without logging. A later success logs
                // once, then leaves.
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
        // The wrapped method is void, so the wrapper always returns null after success.
        return null;
    }

    private static final void loadMatterTypeAssociations_aroundBody4(SectionPublishDAO sectionPublishDAO, Long lhClientId, List sectionIds, final Map sections, JoinPoint tjp) {
        final String sql =
                "SELECT SECTIONID, MATTERTYPEGUID\n" +
                        "FROM V_MATTERTYPESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // Each returned GUID is handed to the matching section through a per-value retry wrapper.
        sectionPublishDAO.executeAssociationQuery(lhClientId, sectionIds, sections, sql, "MATTERTYPEGUID", (section, matterTypeGuid) -> {
            SectionPublishDTO sectionPublishDTO = section;
            String string = matterTypeGuid;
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
        final String sql =
                "SELECT SECTIONID, DIVISIONOFFICEGUID\n" +
                        "FROM V_DIVISIONOFFICESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // Same pattern as the matter-type load, for division/office GUIDs.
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
        final String sql =
                "SELECT SECTIONID, ROLE\n" +
                        "FROM V_ROLESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // The value column here is ROLE, not a GUID column.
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
        final String sql =
                "SELECT SECTIONID, CONTACTTYPEGUID\n" +
                        "FROM V_CONTACTTYPESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // Same pattern, for contact-type GUIDs.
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
        final String sql =
                "SELECT SECTIONID, PARTICIPANTROLEGUID\n" +
                        "FROM V_PARTICIPANTROLESECTION\n" +
                        "WHERE CLIENT_ID = :clientId\n" +
                        "  AND SECTIONID IN (:sectionIds)\n" +
                        "ORDER BY SECTIONID\n";

        // Same pattern, for participant-role GUIDs.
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
        // The results go into the sections map through valueAdder rather than being returned. The
        // value from template.query is ignored.
        ReadWriteJdbcTemplate template = sectionPublishDAO.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("sectionIds", sectionIds);
        // Each result set is handed, with the value column name, the sections map and the adder,
        // to a handler that runs under the deadlock retry wrapper.
        ResultSetExtractor extractor = (final ResultSet rs) -> {
            String string = valueColumn;
            Map map = sections;
            BiConsumer biConsumer = valueAdder;
            ResultSet resultSet = rs;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, null, null, new Object[]{string, map, biConsumer, resultSet});
            return SectionPublishDAO._lambda$5_aroundBody73$advice(string, map, biConsumer, resultSet, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
        };
        // The join point carries the SQL, parameters and extractor so SqlLogger can record this
        // exact query.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_8, sectionPublishDAO, template, new Object[]{sql, params, extractor});
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.query(sql, params, extractor);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
    }
}
