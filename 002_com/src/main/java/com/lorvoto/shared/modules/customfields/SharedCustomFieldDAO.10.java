package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldDAO extends BaseCustomFieldDAO {

    private static final Logger log;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_102;

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getUnpublishedCustomFieldEntities_aroundBody109$advice(SharedCustomFieldDAO self,
            SecurityContext user, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Counts attempts from 1, so the checks below see 1 on the first try.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getUnpublishedCustomFieldEntities_aroundBody108(self, user, joinPoint);
                // A success message is logged only when an earlier attempt deadlocked.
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
                // The pause happens before this check, so the third deadlock still waits before
                // rethrowing. Worked case: three deadlocks give 3 × 250 ms = 750 ms of pauses,
                // then the last exception is thrown.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Soft deletes an unpublished (CONFIGID = 2) field definition after removing its section header links.
     */
    private static final void deleteUnpublishedFieldDefinition_aroundBody110(SharedCustomFieldDAO self,
            SecurityContext securityContext, Long attrId, Long revisionId, JoinPoint point) {
        // The client ID is resolved once and passed down, so the section-link audit, the link
        // delete and the soft delete below all filter on the same client.
        Long lhClientId = self.getLHClientId(securityContext.getCurrentClientId());
        // Section header links are cleared and audited before the definition row is soft deleted.
        // That nested call runs inside this body, so a deadlock retry here repeats it as well.
        self.clearNeverPublishedSectionHeader(attrId, revisionId, lhClientId);
        // The CONFIGID = 2 guard limits this to unpublished rows. A row that is already published,
        // or already soft deleted (CONFIGID is NULL), matches nothing, and the update count is not
        // checked.
        String deleteSql = "UPDATE V_CDATTR SET CONFIGID = NULL, ACTIVE_OR_NULL = NULL,PARENTID = NULL, MASTERID = NULL, DETAILPARENTID = NULL, DIRTY = 0 WHERE ID = :attrId AND CLIENT_ID = :clientId AND CONFIGID = 2 ";
        MapSqlParameterSource params = new MapSqlParameterSource()
            .addValue("attrId", attrId)
            .addValue("clientId", lhClientId);

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_72, self, template, deleteSql, params);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(deleteSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        // This is logged even when the update changed no rows.
        log.debug("Soft deleted unpublished field definition with ID: {}", attrId);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object deleteUnpublishedFieldDefinition_aroundBody111$advice(SharedCustomFieldDAO self,
            SecurityContext securityContext, Long attrId, Long revisionId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Same retry rule as the other advice methods: at most three runs of the body.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteUnpublishedFieldDefinition_aroundBody110(self, securityContext, attrId, revisionId, joinPoint);
                // The body returns nothing, so the advice reports null.
                Object result = null;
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
                // A third deadlock rethrows after its 250 ms pause. Up to 750 ms of pauses come
                // before the failure.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Hard deletes V_SECTIONCDATTR relationships for section headers (DATATYPE='VOID'),
     * writing audit entries for them first.
     *
     * @param attrId the ID of the attribute being deleted
     * @param revisionId the revision used for the audit entries
     * @param lhClientId the resolved LeaseHorizon client ID
     */
    private static final void clearNeverPublishedSectionHeader_aroundBody112(SharedCustomFieldDAO self, Long attrId,
            Long revisionId, Long lhClientId, JoinPoint point) {
        // The audit insert selects from V_SECTIONCDATTR, so it must run before the delete below.
        // Run afterwards, it would find no rows and write no audit entries.
        self.auditClearSectionHeaderChanges(attrId, revisionId, lhClientId);

        // Only links whose attribute is a section header (DATATYPE 'VOID') are removed. Links to
        // other attributes stay. Both tables are matched on CLIENT_ID as well as the attribute ID.
        String deleteSectionAttrSql = "DELETE sca "
                + "FROM dbo.V_SECTIONCDATTR sca "
                + "INNER JOIN dbo.V_CDATTR ca ON ca.ID = sca.ATTRID AND ca.CLIENT_ID = sca.CLIENT_ID "
                + "WHERE sca.CLIENT_ID = :clientId "
                + "  AND sca.ATTRID = :attrId "
                + "  AND ca.DATATYPE = 'VOID' ";

        // A deadlock retry runs this whole body again, so the audit insert above is repeated along
        // with the delete.
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("attrId", attrId)
                .addValue("clientId", lhClientId);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_74, self, template, deleteSectionAttrSql, params);
        int deletedCount;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            deletedCount = template.update(deleteSectionAttrSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        // Zero deleted rows is a normal outcome and is not logged.
        if (deletedCount > 0) {
            log.debug("Hard deleted {} V_SECTIONCDATTR relationships for section header (DATATYPE='VOID') with attrId: {}",
                    deletedCount, attrId);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object clearNeverPublishedSectionHeader_aroundBody113$advice(SharedCustomFieldDAO self,
            Long attrId, Long revisionId, Long lhClientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Each retry re-runs the audit insert and the delete together.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                clearNeverPublishedSectionHeader_aroundBody112(self, attrId, revisionId, lhClientId, joinPoint);
                Object result = null;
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Adds audit entries in V_SECTIONCDATTR_AUD for the section header relationships that are about to be
     * hard deleted from V_SECTIONCDATTR.
     *
     * @param attrId the ID of the attribute being deleted
     * @param revisionId the revision used for the audit entries
     * @param lhClientId the resolved LeaseHorizon client ID
     */
    private static final void auditClearSectionHeaderChanges_aroundBody114(SharedCustomFieldDAO self, Long attrId,
            Long revisionId, Long lhClientId, JoinPoint point) {
        // The WHERE clause and join match the delete in clearNeverPublishedSectionHeader, so the
        // two statements cover the same rows. If one filter changes, the other must change with
        // it.
        String auditSectionAttrSql = "INSERT INTO dbo.V_SECTIONCDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE, SACOL, SAROW, ATTRID, SECTIONID) "
                + "SELECT sca.CLIENT_ID, sca.ID, :revId, :revType, sca.SACOL, sca.SAROW, sca.ATTRID, sca.SECTIONID "
                + "FROM dbo.V_SECTIONCDATTR sca "
                + "INNER JOIN dbo.V_CDATTR ca ON ca.ID = sca.ATTRID AND ca.CLIENT_ID = sca.CLIENT_ID "
                + "WHERE sca.CLIENT_ID = :clientId "
                + "  AND sca.ATTRID = :attrId "
                + "  AND ca.DATATYPE = 'VOID' ";

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // Every row copied in one call gets the same revision, revisionId.
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("attrId", attrId)
                .addValue("clientId", lhClientId)
                .addValue("revId", revisionId)
                .addValue("revType", 2);   // REVTYPE=2 (DELETE)
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_76, self, template, auditSectionAttrSql, params);
        int auditedCount;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            auditedCount = template.update(auditSectionAttrSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        if (auditedCount > 0) {
            log.debug("Audited {} V_SECTIONCDATTR relationships for deletion of section header (DATATYPE='VOID') with attrId: {}",
                    auditedCount, attrId);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object auditClearSectionHeaderChanges_aroundBody115$advice(SharedCustomFieldDAO self,
            Long attrId, Long revisionId, Long lhClientId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Each attempt re-runs the INSERT ... SELECT in full.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                auditClearSectionHeaderChanges_aroundBody114(self, attrId, revisionId, lhClientId, joinPoint);
                Object result = null;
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    private static final void updateFieldConfigId_aroundBody116(SharedCustomFieldDAO self, Long attrId,
            Long configId, JoinPoint point) {
        // Rows are matched on PARTNERID, not ID. One call can update several rows, and no client
        // filter is applied.
        String updateSql = "UPDATE V_CDATTR SET CONFIGID = :configId WHERE PARTNERID = :attrId";
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("configId", configId)
                .addValue("attrId", attrId);
        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // Each SQL call site has its own ajc$tjp static part. SqlLogger is given the statement and
        // its parameters through this join point.
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_78, self, template, updateSql, params);
        // initializeSqlInfo runs before the statement. logAfter sits in finally, so it also runs
        // when the update throws.
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            template.update(updateSql, params);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }
        log.debug("Updated config_id to {} for field with partner_id: {}", configId, attrId);
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object updateFieldConfigId_aroundBody117$advice(SharedCustomFieldDAO self, Long attrId,
            Long configId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Each attempt re-runs the whole PARTNERID update.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateFieldConfigId_aroundBody116(self, attrId, configId, joinPoint);
                Object result = null;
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Flags as dirty every section whose attribute ID is among the filtered unpublished field entities.
     */
    private static final void markSectionsWithUnpublishedChanges_aroundBody118(SharedCustomFieldDAO self,
            Long clientId, List<CustomFieldSectionDTO> sections, SecurityContext user, JoinPoint point) {

        // A null or empty list returns before the unpublished entities are queried.
        if (sections == null || sections.isEmpty()) {
            return;
        }

        // This fetch runs on every call that has sections, even if none of them turn out to be
        // unpublished.
        List<UnpublishedCustomFieldEntity> unpublishedFields =
                self.getUnpublishedCustomFieldEntities(user);

        Set<Long> unpublishedSectionIds =
                unpublishedFields.stream()
                        .filter(entity -> {
                            // Each entity is kept only when the predicate returns true. Its boxed
                            // result is unwrapped by Conversions.booleanValue.
                            JoinPoint lambdaJoinPoint = Factory.makeJP(ajc$tjp_102, null, null, entity);
                            return Conversions.booleanValue(_lambda$24_aroundBody161$advice(entity, lambdaJoinPoint,
                                    DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) lambdaJoinPoint));
                        })
                        .map(UnpublishedCustomFieldEntity::getId)
                        .collect(Collectors.toSet());

        for (CustomFieldSectionDTO section : sections) {
            // The flag is only ever set to true. Sections that are already dirty stay dirty, and
            // none are cleared.
            if (unpublishedSectionIds.contains(section.getAttrId())) {
                section.setDirty(true);
            }
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object markSectionsWithUnpublishedChanges_aroundBody119$advice(SharedCustomFieldDAO self,
            Long clientId, List<CustomFieldSectionDTO> sections, SecurityContext user, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Each attempt re-runs the fetch of unpublished entities and re-flags the sections. Flags
        // already set to true stay set.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                markSectionsWithUnpublishedChanges_aroundBody118(self, clientId, sections, user, joinPoint);
                Object result = null;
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Finds the sections linked through V_SECTIONCDATTR to the given attributes that are unpublished
     * (CONFIGID = 2) for the client.
     *
     * @param lhClientId the LeaseHorizon client ID
     * @param publishedAttrIds pre-fetched list of attribute/field IDs
     * @return distinct IDs of the matching sections, empty when no IDs are given
     */
    private static final Set<Long> getSectionsWithChangedAttributeAssociations_aroundBody120(SharedCustomFieldDAO self,
            Long lhClientId, List<Long> publishedAttrIds, JoinPoint point) {
        // A null or empty list returns an empty set without querying. An empty list would
        // otherwise expand to an empty IN list in the SQL.
        if (CollectionUtils.isEmpty(publishedAttrIds)) {
            return Collections.emptySet();
        }

        String sectionsWithChanges = """
                SELECT DISTINCT u.SECTIONID
                FROM V_SECTIONCDATTR u
                INNER JOIN V_CDATTR attr_u ON u.ATTRID = attr_u.ID
                WHERE attr_u.CLIENT_ID = :lhClientId
                  AND attr_u.ID IN (:unpubAttrIds)
                  AND attr_u.CONFIGID = 2
                """;

        ReadWriteJdbcTemplate template = self.jdbcTemplate;
        // The list is bound to :unpubAttrIds, and each element becomes one entry in the IN list.
        MapSqlParameterSource params =
                new MapSqlParameterSource("lhClientId", lhClientId).addValue("unpubAttrIds", publishedAttrIds);
        JoinPoint sqlJoinPoint = Factory.makeJP(ajc$tjp_81, self, template,
                new Object[] {sectionsWithChanges, params, Long.class});
        List<Long> sectionIdList;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlJoinPoint);
            sectionIdList = template.queryForList(sectionsWithChanges, params, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlJoinPoint);
        }

        // The query already uses DISTINCT. The set fixes the return type and drops ordering.
        Set<Long> sectionIds = new HashSet<>(sectionIdList);

        log.debug("Found {} sections containing published attributes {}",
                sectionIds.size(), publishedAttrIds);

        return sectionIds;
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object getSectionsWithChangedAttributeAssociations_aroundBody121$advice(SharedCustomFieldDAO self,
            Long lhClientId, List<Long> publishedAttrIds, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // The empty-list shortcut in the body also applies on every retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getSectionsWithChangedAttributeAssociations_aroundBody120(self, lhClientId,
                        publishedAttrIds, joinPoint);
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

    // Maps one location row.
    private static final LocationDTO _lambda$0_aroundBody122(SharedCustomFieldDAO self, ResultSet rs, int rowNum,
            JoinPoint point) {
        try {
            // rowNum is not used. Each row maps to one LocationDTO.
            LocationDTO location = new LocationDTO();
            location.setLocationType(rs.getString("LOCATIONTYPE"));
            location.setName(rs.getString("NAME"));
            // ID is read through self.getLong, while the text columns use rs.getString directly.
            location.setId(self.getLong(rs, "ID"));
            location.setGuid(rs.getString("GUID"));
            return location;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Deadlock retry: up to three attempts, pausing 250 ms after each deadlock.
    private static final Object _lambda$0_aroundBody123$advice(SharedCustomFieldDAO self, ResultSet rs, int rowNum,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // Each attempt maps the same current row of rs again.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = _lambda$0_aroundBody122(self, rs, rowNum, joinPoint);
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
                // A third deadlock rethrows after its 250 ms pause.
                if (numAttempts > 2) {
                    throw ex;
                }
            }
        }
    }

}
