package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for publishing sections to the published tables
 * (V_SECTION, V_SECTIONCDATTR, association tables).
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {
    /**
     * Each of these static parts is passed to Factory.makeJP for exactly one statement or row
     * builder below. They are not interchangeable between statements.
     */
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;

    // ========================================================================
    // FIELD UPDATE
    // ========================================================================

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object updateSectionPartnerId_aroundBody43$advice(SectionPublishDAO dao, Long sectionId,
            Long partnerId, JoinPoint thisJoinPoint, DeadLockRetryHandler aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // The counter is incremented before each try, so attempts are numbered 1, 2, 3. "Retry was
        // successful" is logged only when attempt 2 or 3 succeeds.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // A retry reruns the whole body, not just the statement that lost the deadlock.
                updateSectionPartnerId_aroundBody42(dao, sectionId, partnerId, joinPoint);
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
                // The sleep runs before this check, so a third failure still waits 250 ms before
                // rethrowing. Worst case is three executions plus 750 ms of sleeping. Exceptions
                // other than DeadlockLoserDataAccessException skip the catch and propagate on the
                // first attempt.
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
        // Both flags are reset in one statement. If no row matches the ID, nothing is updated and
        // no error is raised.
        String sql = "UPDATE V_SECTION SET DIRTY = 0, UPDATEDCHILD = 0 WHERE ID = :sectionId";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("sectionId", sectionId);
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_35, dao, template, sql, source);
        // initializeSqlInfo sits inside the try and logAfter in the finally, so a statement that
        // throws is still logged. That includes every deadlocked attempt, so one retried call can
        // produce up to three log entries.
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
        // Same retry rule as above: three attempts at most, and the third failure is rethrown
        // after its sleep.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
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
        // INSERT ... SELECT copies the config row's current column values into the audit table
        // under the given revision and revType. If no row matches all three of ID, client and
        // config type, zero rows are inserted and no error is raised.
        String sql = "    INSERT INTO dbo.V_CDCONFIG_AUD (CLIENT_ID, ID, REV, REVTYPE, GUID, CONFIGTYPE, DIRTY, LASTPUBLISHED, RULESUPDATEDDATE, STATE, LOCKGUID)     SELECT c.CLIENT_ID, c.ID, :revId, :revType, c.GUID, c.CONFIGTYPE, c.DIRTY, c.LASTPUBLISHED, c.RULESUPDATEDDATE, c.STATE, c.LOCKGUID FROM dbo.V_CDCONFIG c     WHERE c.ID = :configId AND c.CLIENT_ID = :lhClientId AND c.CONFIGTYPE = :configType";
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource()
                .addValue("revId", revisionId)
                .addValue("revType", revType)
                .addValue("configId", configId)
                .addValue("lhClientId", lhClientId)
                .addValue("configType", configType);
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_37, dao, template, sql, source);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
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
                // On a deadlock the insert is repeated with the same revision id, so only a failed
                // statement is ever retried.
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
        // The join also matches CLIENT_ID, and only PUBLISHED sections in the location qualify.
        // Rows for the same field in other locations, clients or config types are left alone.
        String sql = """
                DELETE scda
                FROM V_SECTIONCDATTR scda
                JOIN V_SECTION s ON scda.SECTIONID = s.ID AND scda.CLIENT_ID = s.CLIENT_ID
                WHERE scda.ATTRID = :fieldId
                  AND scda.CLIENT_ID = :clientId
                  AND s.LOCATIONID = :locationId
                  AND s.CONFIGTYPE = 'PUBLISHED'
                """;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("fieldId", publishedFieldId)
                .addValue("clientId", lhClientId)
                .addValue("locationId", locationId);
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_39, dao, template, sql, params);
        int deleted;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            deleted = template.update(sql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // This line is reached only when the delete succeeded. A zero count means no relationship
        // existed and is not an error.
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
                // The int row count is boxed so it fits the Object return of the retry wrapper.
                // The caller gets the count from the successful attempt.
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
        // The five association types are published in this order. A deadlock in any of them reruns
        // all five from the first, and because each step deletes before inserting, rerunning them
        // does not add duplicate rows.
        dao.publishMatterTypeAssociations(lhClientId, publishedSectionId, unpublishedSection.getMatterTypeGuids());
        dao.publishDivisionOfficeAssociations(lhClientId, publishedSectionId, unpublishedSection.getDivisionOfficeGuids());
        dao.publishRoleAssociations(lhClientId, publishedSectionId, unpublishedSection.getRoleTypes());
        dao.publishContactTypeAssociations(lhClientId, publishedSectionId, unpublishedSection.getContactTypeGuids());
        dao.publishParticipantRoleAssociations(lhClientId, publishedSectionId, unpublishedSection.getParticipantRoleGuids());

        // Logged only after all five steps have completed without an exception.
        dao.log.debug("Published all associations for section {}", publishedSectionId);
    }

    // Deadlock retry: up to three attempts, sleeping 250 ms after each failed one
    private static final Object publishSectionAssociations_aroundBody51$advice(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, SectionPublishDTO unpublishedSection, JoinPoint thisJoinPoint,
            DeadLockRetryHandler aspectInstance, ProceedingJoinPoint joinPoint) {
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

    /**
     * Replaces, rather than merges, the section's matter type rows. All existing rows for the
     * client and section are deleted, and then one row is inserted per GUID.
     */
    private static final void publishMatterTypeAssociations_aroundBody52(SectionPublishDAO dao, Long lhClientId,
            Long publishedSectionId, List<String> matterTypeGuids, JoinPoint point) {
        String deleteSql = """
                DELETE FROM V_MATTERTYPESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("sectionId", publishedSectionId);
        JoinPoint deletePoint = Factory.makeJP(ajc$tjp_42, dao, template, deleteSql, deleteParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(deletePoint);
            template.update(deleteSql, deleteParams);
        } finally {
            SqlLogger.aspectOf().logAfter(deletePoint);
        }

        // The delete above runs even when the list is null or empty, which leaves the section with
        // no matter type associations. Moving the delete inside this check would leave stale rows
        // whenever the list is emptied.
        if (CollectionUtils.isNotEmpty(matterTypeGuids)) {
            String insertSql = """
                    INSERT INTO V_MATTERTYPESECTION (CLIENT_ID, VERSION, SECTIONID, MATTERTYPEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;
            // Each row's parameter source is built through its own advised join point
            List<MapSqlParameterSource> batchParams = matterTypeGuids.stream().map(guid -> {
                // The row join point has no this or target object. Its arguments are just the
                // client id, section id and GUID for that row.
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_67, null, null,
                        new Object[]{lhClientId, publishedSectionId, guid});
                return (MapSqlParameterSource) _lambda$11_aroundBody83$advice(lhClientId, publishedSectionId, guid,
                        rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            }).toList();
            ReadWriteJdbcTemplate insertTemplate = dao.jdbcTemplate;
            // Rows are sent in list order as one batch. Duplicate GUIDs in the list are not
            // removed, so each one becomes its own insert.
            SqlParameterSource[] sources = batchParams.toArray(new MapSqlParameterSource[0]);
            JoinPoint insertPoint = Factory.makeJP(ajc$tjp_43, dao, insertTemplate, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(insertPoint);
                insertTemplate.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(insertPoint);
            }
            // The logged count is the list size, not the per-row counts returned by batchUpdate.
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

    /**
     * Same replace-all rule as the matter type associations. The section's division office rows
     * are deleted first, then one row is inserted per GUID, with VERSION starting at 0.
     */
    private static final void publishDivisionOfficeAssociations_aroundBody54(SectionPublishDAO dao,
            Long lhClientId, Long publishedSectionId, List<String> divisionOfficeGuids, JoinPoint point) {
        String deleteSql = """
                DELETE FROM V_DIVISIONOFFICESECTION
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                """;
        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        MapSqlParameterSource deleteParams = new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("sectionId", publishedSectionId);
        JoinPoint deletePoint = Factory.makeJP(ajc$tjp_45, dao, template, deleteSql, deleteParams);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(deletePoint);
            template.update(deleteSql, deleteParams);
        } finally {
            SqlLogger.aspectOf().logAfter(deletePoint);
        }

        // A null or empty list still clears the existing rows, because the delete has already run.
        if (CollectionUtils.isNotEmpty(divisionOfficeGuids)) {
            String insertSql = """
                    INSERT INTO V_DIVISIONOFFICESECTION (CLIENT_ID, VERSION, SECTIONID, DIVISIONOFFICEGUID)
                    VALUES (:clientId, 0, :sectionId, :guid)
                    """;
            // Each row's parameter source is built through its own advised join point
            List<MapSqlParameterSource> batchParams = divisionOfficeGuids.stream().map(guid -> {
                JoinPoint rowPoint = Factory.makeJP(ajc$tjp_68, null, null,
                        new Object[]{lhClientId, publishedSectionId, guid});
                return (MapSqlParameterSource) _lambda$12_aroundBody85$advice(lhClientId, publishedSectionId, guid,
                        rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
            }).toList();
            ReadWriteJdbcTemplate insertTemplate = dao.jdbcTemplate;
            // Duplicates are not filtered before the batch, so a repeated GUID is inserted more
            // than once.
            SqlParameterSource[] sources = batchParams.toArray(new MapSqlParameterSource[0]);
            JoinPoint insertPoint = Factory.makeJP(ajc$tjp_46, dao, insertTemplate, insertSql, sources);
            try {
                SqlLogger.aspectOf().initializeSqlInfo(insertPoint);
                insertTemplate.batchUpdate(insertSql, sources);
            } finally {
                SqlLogger.aspectOf().logAfter(insertPoint);
            }
            // The count reflects the list size rather than the rows reported by the database.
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
}
