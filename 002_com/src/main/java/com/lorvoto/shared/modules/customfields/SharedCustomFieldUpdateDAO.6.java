package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.core.location.LocationCDAttrService;
import com.lorvoto.shared.modules.customfields.core.role.RoleCDAttrService;
import com.lorvoto.shared.modules.customfields.core.role.RoleSectionDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;

import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data access for custom field updates: section dirty flags, location and role assignments, and
 * the lookups used to restore locations. Each public operation runs through a deadlock retry loop,
 * so a whole body may run up to three times.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired
    private LocationCDAttrService locationCDAttrService;
    @Autowired
    private RoleCDAttrService roleCDAttrService;
    @Autowired
    private RoleSectionDAO roleSectionDAO;

    // Join point descriptors, initialized together with the others of this class
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;

    private static final void updateSectionsDirtyFlag_aroundBody42(SharedCustomFieldUpdateDAO dao, Long clientId,
            Collection<?> sectionGuids, JoinPoint point) {

        // Returning early covers both null and empty. An empty collection would expand to "IN ()",
        // which the database rejects.
        if (CollectionUtils.isEmpty(sectionGuids)) {
            return;
        }

        // Only unpublished section rows for this client are cleared. Published rows keep their
        // DIRTY value.
        MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId))
                .addValue("configType", PublishState.UNPUBLISHED.name())
                .addValue("sectionGuids", sectionGuids);

        final String sql = "UPDATE V_SECTION " +
                "SET DIRTY = 0 " +
                " WHERE CLIENT_ID = :lhClientId " +
                "   AND CONFIGTYPE = :configType " +
                "   AND GUID IN (:sectionGuids)";

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The logger is opened before the statement and closed in finally, so the log entry is
        // completed even when the update throws. Exceptions still propagate to the retry loop.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_27, dao, template, sql, namedParameters);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, namedParameters);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object updateSectionsDirtyFlag_aroundBody43$advice(SharedCustomFieldUpdateDAO dao,
            Long clientId, Collection<?> sectionGuids, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        // Attempt count runs 1..3: a deadlock on attempt 1 or 2 logs, pauses 250 ms and loops; a
        // third deadlock also pauses 250 ms and is then rethrown, so a caller that fails waits 750
        // ms in all. Any other exception leaves at once.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateSectionsDirtyFlag_aroundBody42(dao, clientId, sectionGuids, joinPoint);
                // "Retry was successful" is logged only when an earlier attempt deadlocked.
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

    private static final void updateLocations_aroundBody44(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomField field, List<CustomFieldSectionDTO> sections, Revision revision, JoinPoint point) {
        // One location id per section. Duplicates collapse into the set, and an empty section list
        // yields an empty set, which leads to the restore branch below.
        Set<Long> newLocationIds = sections.stream()
                .map(section -> {
                    JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_111, null, null, section);
                    return (Long) _lambda$3_aroundBody147$advice(section, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                            (ProceedingJoinPoint) lambdaPoint);
                })
                .collect(Collectors.toSet());

        // No locations left and the field was inactivated
        if (CollectionUtils.isEmpty(newLocationIds) && dao.isFieldInactivated(lhClientId, field.getAttrId())) {
            if (field instanceof CustomFieldDTO customField) {
                // For ClearChanges action, find the published field (partner field) and use its locations
                if (customField.isClearChangesAction() && customField.getPartnerId() != null) {
                    // The partner's current rows are used as they stand. No revision filter is
                    // applied, unlike the audit path.
                    newLocationIds = dao.getPublishedLocationIds(lhClientId, customField.getPartnerId());
                } else {
                    // For other actions, restore to last known state from audit
                    newLocationIds = dao.getLocationIdsFromAudit(lhClientId, field.getAttrId(), revision.revisionId());
                }
            } else {
                newLocationIds = dao.getLocationIdsFromAudit(lhClientId, field.getAttrId(), revision.revisionId());
            }
        }
        // Written for the field in every case, even when the set is still empty after the
        // fallback.
        dao.locationCDAttrService.setCollection(field.getAttrId(), lhClientId, newLocationIds, revision.revisionId());

        // Set last known locations to the parent field
        if(field instanceof CustomFieldDTO cd
                && !cd.isClearChangesAction()
                && cd.getPartnerId() != null
                && dao.isFieldInactivated(lhClientId, field.getAttrId()))
        {
            dao.locationCDAttrService.setCollection(cd.getParentAttrId(), lhClientId, newLocationIds, revision.revisionId());

        }
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object updateLocations_aroundBody45$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, CustomField field, List<CustomFieldSectionDTO> sections, Revision revision,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        // The whole body is retried, so both inactivation checks, the restore query and every
        // setCollection call run again on each attempt.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateLocations_aroundBody44(dao, lhClientId, field, sections, revision, joinPoint);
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

    private static final boolean isFieldInactivated_aroundBody46(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            Long attrId, JoinPoint point) {
try {
    MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", lhClientId)
            .addValue("attrId", attrId);

    // TOP 1 returns at most one row, so queryForObject never sees several rows. When no row
    // matches, the EmptyResultDataAccessException caught below turns into false.
    final String sql = "SELECT TOP 1 1 AS is_inactivated FROM dbo.V_CDATTR " +
                       "WHERE CLIENT_ID = :lhClientId " +
                       "AND ID = :attrId " +
                       "AND ACTIVE_OR_NULL IS NULL " +
                       "AND CONFIGID IS NOT NULL";

    RowMapper<Boolean> mapper = (ResultSet rs, int rowNum) -> {
        JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_112, null, null, rs, Conversions.intObject(rowNum));
        return (Boolean) _lambda$4_aroundBody149$advice(rs, rowNum, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) lambdaPoint);
    };

    // The mapper is built before the descriptor because the logger records it as an argument.
    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_30, dao, template, new Object[] {sql, namedParameters, mapper});
    Boolean inactivated;
    try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
        inactivated = template.queryForObject(sql, namedParameters, mapper);
    } finally {
        SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    // A null from the row mapper also counts as not inactivated.
    return Boolean.TRUE.equals(inactivated);
}catch(EmptyResultDataAccessException exception) {
    return false;
}

    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object isFieldInactivated_aroundBody47$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, Long attrId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed because the retry loop returns Object for every operation
                // it wraps.
                Object result = Conversions.booleanObject(isFieldInactivated_aroundBody46(dao, lhClientId, attrId,
                        joinPoint));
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

    private static final Set<Long> getPublishedLocationIds_aroundBody48(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            Long publishedAttrId, JoinPoint point) {
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lhClientId", lhClientId)
                .addValue("publishedAttrId", publishedAttrId);

        final String sql = """
                     SELECT DISTINCT la.LOCATIONID
                     FROM dbo.V_LOCATIONCDATTR la
                     WHERE la.CLIENT_ID = :lhClientId
                       AND la.ATTRID = :publishedAttrId
                """;

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // The descriptor carries the SQL, parameters and element type so the logger can record the
        // exact query run.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_32, dao, template, new Object[] {sql, namedParameters, Long.class});
        List<Long> locationIds;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            locationIds = template.queryForList(sql, namedParameters, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // DISTINCT plus the HashSet copy give a set with no repeats. No rows give an empty set,
        // never null.
        return new HashSet<>(locationIds);
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object getPublishedLocationIds_aroundBody49$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, Long publishedAttrId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getPublishedLocationIds_aroundBody48(dao, lhClientId, publishedAttrId, joinPoint);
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

    private static final Set<Long> getLocationIdsFromAudit_aroundBody50(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            Long attrId, Long revisionId, JoinPoint point) {
        // Retrieve last known location assignments from audit
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lhClientId", lhClientId)
                .addValue("attrId", attrId)
                .addValue("revisionId", revisionId);

        // For each location, take only its newest audit row at or before the given revision, then
        // drop the location if that row's REVTYPE is 2. With revisionId 20, a location with rows
        // at rev 10 (type 0) and rev 15 (type 2) is excluded, while one with rows at rev 10 (type
        // 0) and rev 25 (type 2) is kept, because rev 25 is past the cut-off.
        final String sql = """
                     SELECT DISTINCT la.LOCATIONID
                     FROM dbo.V_LOCATIONCDATTR_AUD la
                     INNER JOIN (
                         SELECT LOCATIONID, MAX(REV) AS MaxRev
                         FROM dbo.V_LOCATIONCDATTR_AUD
                         WHERE CLIENT_ID = :lhClientId
                           AND ATTRID = :attrId
                           AND REV <= :revisionId
                         GROUP BY LOCATIONID
                     ) latest ON la.LOCATIONID = latest.LOCATIONID AND la.REV = latest.MaxRev
                     WHERE la.CLIENT_ID = :lhClientId
                       AND la.ATTRID = :attrId
                       AND la.REVTYPE <> 2
                """;

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
        // Same logging pattern as the other queries: open before, close in finally.
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_34, dao, template, new Object[] {sql, namedParameters, Long.class});
        List<Long> locationIds;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            locationIds = template.queryForList(sql, namedParameters, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The set can be empty when every location's newest row was excluded or none existed at or
        // before the revision. The field then ends with no locations.
        return new HashSet<>(locationIds);
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object getLocationIdsFromAudit_aroundBody51$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, Long attrId, Long revisionId, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = getLocationIdsFromAudit_aroundBody50(dao, lhClientId, attrId, revisionId,
                        joinPoint);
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

    private static final void updateUserRoles_aroundBody52(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomField field, Collection roles, Revision revision, JoinPoint point) {
        // Copying into a HashSet drops duplicate roles. A null roles collection throws
        // NullPointerException here.
        dao.roleCDAttrService.setCollection(field.getAttrId(), lhClientId, new HashSet<>(roles), revision.revisionId());
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object updateUserRoles_aroundBody53$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, CustomField field, Collection roles, Revision revision, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateUserRoles_aroundBody52(dao, lhClientId, field, roles, revision, joinPoint);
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

    private static final void updateSectionUserRoles_aroundBody54(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomFieldSectionDTO section, Collection roles, JoinPoint point) {
        // Delete comes before insert so the section ends with exactly the given roles and no stale
        // ones. A retry after a deadlock in insert runs the delete again before reinserting.
        dao.roleSectionDAO.delete(section.getAttrId());
        dao.roleSectionDAO.insert(section.getAttrId(), roles, lhClientId);
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object updateSectionUserRoles_aroundBody55$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, CustomFieldSectionDTO section, Collection roles, JoinPoint thisJoinPoint,
            DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateSectionUserRoles_aroundBody54(dao, lhClientId, section, roles, joinPoint);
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
}
