package com.lorvoto.shared.modules.customfields;

import com.garvonia.util.GUID;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.core.section.InsertSectionCDAttrDTO;
import com.lorvoto.shared.modules.customfields.core.section.SectionCDAttrService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

  @Autowired private SectionCDAttrService sectionCDAttrService;

  /**
   * Static join point descriptors passed to makeJP when building the join points for logging and
   * retry.
   */
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_109;
  private static JoinPoint.StaticPart ajc$tjp_110;

  private static final void updateFieldAssociations_aroundBody28(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint point) {

    Long lhClientId = dao.getLHClientId(user.getCurrentClientId());

    // The field's data class decides which of the optional association groups below are written;
    // user roles are written regardless.
    AttributeSetType attributeSetType = AttributeSetType.fromDataClass(field.getDataClass());

    // Only top-level fields get sections and locations; the publish state is used only on this
    // path.
    if (field.getParentAttrId() == null) {
      // Sections & their locations, only for fields without a parent
      dao.updateSections(lhClientId, field, publishState, revision);
    }

    // User Roles, available on all field types
    dao.updateUserRoles(
        lhClientId, field, field.getFieldAssociations().getUserRoles(), revision);

    // Dynamic filters are refreshed only for field types which support them
    if (attributeSetType.supportsDivisionOffices()) {
      dao.updateDivisionOffices(
          lhClientId,
          field,
          field.getFieldAssociations().getDivisionOfficeGuids(),
          revision);
    }

    if (attributeSetType.supportsMatterTypes()) {
      // Matter Types
      dao.updateMatterTypes(
          lhClientId, field, field.getFieldAssociations().getMatterTypeGuids(), revision);
    }

    if (attributeSetType.supportsContactTypes()) {
      // Contact Types
      dao.updateContactTypes(
          lhClientId, field, field.getFieldAssociations().getContactTypeGuids(), revision);
    }

    if (attributeSetType.supportsParticipantRoles()) {
      // Participant Roles
      dao.updateParticipantRoles(
          lhClientId,
          field,
          field.getFieldAssociations().getParticipantRoleGuids(),
          revision);
    }
  }

  // Runs the body, retrying twice more (after a short sleep) when it loses a deadlock.
  private static final Object updateFieldAssociations_aroundBody29$advice(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    // This counter spans the whole body, so each retry re-runs every step from the start; any step
    // that already wrote rows must tolerate running again with the same inputs.
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateFieldAssociations_aroundBody28(dao, user, field, publishState, revision, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        // The 250 ms sleep comes before this check, so three straight deadlocks cost about 750 ms
        // of sleeping before the exception reaches the caller.
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final void updateSectionAssociations_aroundBody30(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    // Unlike field associations, all three section groups are written with no type check.
    Long lhClientId = dao.getLHClientId(user.getCurrentClientId());

    // User Roles, available with all section primary filters
    dao.updateSectionUserRoles(
        lhClientId, section, section.getFieldAssociations().getUserRoles());

    // Division Offices
    dao.updateSectionDivisionOffices(
        lhClientId, section, section.getFieldAssociations().getDivisionOfficeGuids());

    // Matter Types
    dao.updateSectionMatterTypes(
        lhClientId, section, section.getFieldAssociations().getMatterTypeGuids());
  }

  /**
   * Three attempts in all, 250 ms apart, on deadlock only; other exceptions pass straight through.
   */
  private static final Object updateSectionAssociations_aroundBody31$advice(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateSectionAssociations_aroundBody30(dao, user, section, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * The UPDATE and the association rewrite share one retried body.
   */
  private static final void updateSectionDefinition_aroundBody32(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    // Only these five columns change; CONFIGTYPE, GUID, LOCATIONID, DEF and VERSION keep their
    // inserted values even though the shared parameter source also carries them.
    String sql =
        "UPDATE V_SECTION SET DIRTY = :dirty, HELP = :help, NAME = :name, SORTSEQ = :sortSeq, PARTNERID = :partnerId "
            + " WHERE CLIENT_ID = :lhClientId AND ID = :attrId";

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = dao.getSectionParameterSource(user, section);

    // Statement is reported to the SQL logger around its execution
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_19, dao, template, sql, params);
    // The logger is initialised before the statement and closed in finally, so a failed statement
    // is still logged before the exception reaches the retry loop.
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    // Associations are rewritten after the definition row, inside the same retried body, so a
    // deadlock here also repeats the UPDATE.
    dao.updateSectionAssociations(user, section);
  }

  /**
   * Deadlock retry for the section update: up to three attempts with a 250 ms sleep after each
   * failure.
   */
  private static final Object updateSectionDefinition_aroundBody33$advice(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateSectionDefinition_aroundBody32(dao, user, section, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Mutates the passed section (GUID, dirty flag, attrId), so a retry reuses the GUID set on the
   * first attempt rather than generating a new one.
   */
  private static final Long insertSectionDefinition_aroundBody34(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    String sql =
        "INSERT INTO V_SECTION (CLIENT_ID, CONFIGTYPE, GUID, HELP, VERSION, DEF, DIRTY, NAME, SORTSEQ, LOCATIONID, PARTNERID) "
            + " VALUES (:lhClientId, :configType, :guid, :help, :version, :def, :dirty, :name, :sortSeq, :locationId, :partnerId)";

    // Generate a GUID when the caller did not supply one
    if(section.getGuid() == null)
    {
      // Must happen before the parameter source is built, or the INSERT would bind a null GUID.
      section.setGuid(GUID.generate().getString());
    }

    // Unpublished sections start out dirty
    if(section.getPublishState() == PublishState.UNPUBLISHED)
    {
      // Also set before building parameters so DIRTY is written as true; other states keep
      // whatever dirty flag the caller set.
      section.setDirty(true);
    }

    KeyHolder keyHolder = new GeneratedKeyHolder();

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = dao.getSectionParameterSource(user, section);

    JoinPoint sqlPoint =
        Factory.makeJP(ajc$tjp_21, dao, template, new Object[] {sql, params, keyHolder});
    // Same logging bracket as the update; the key holder must be filled by this call before the id
    // is read.
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      template.update(sql, params, keyHolder);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    Long sectionId = dao.getGeneratedId(keyHolder);
    // The generated id is stored on the section before the association writes, so those writes see
    // the new section rather than a null attrId.
    section.setAttrId(sectionId);

    dao.updateSectionAssociations(user, section);
    return sectionId;
  }

  /**
   * Returns the generated section id from whichever attempt succeeds.
   */
  private static final Object insertSectionDefinition_aroundBody35$advice(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = insertSectionDefinition_aroundBody34(dao, user, section, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final MapSqlParameterSource getSectionParameterSource_aroundBody36(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    // Requires a non-null publish state and location, since name() and getId() are called on them.
    // VERSION is always bound as 0.
    return new MapSqlParameterSource()
        .addValue("lhClientId", dao.getLHClientId(user))
        .addValue("attrId", section.getAttrId())
        .addValue("configType", section.getPublishState().name())
        .addValue("guid", section.getGuid())
        .addValue("help", section.getHelpText())
        .addValue("version", Integer.valueOf(0))
        .addValue("def", Boolean.valueOf(section.getisDefault()))
        .addValue("dirty", Boolean.valueOf(section.isDirty()))
        .addValue("name", section.getName())
        .addValue("sortSeq", section.getSortSequence())
        .addValue("locationId", section.getLocation().getId())
        .addValue("partnerId", section.getPartnerId());
  }

  /**
   * Retry for building parameters, which calls getLHClientId; same three-attempt limit.
   */
  private static final Object getSectionParameterSource_aroundBody37$advice(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getSectionParameterSource_aroundBody36(dao, user, section, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  private static final CustomFieldSectionDTO getSection_aroundBody38(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final String guid,
      final PublishState publishState,
      final JoinPoint point) {

    // Inner join: a section whose LOCATIONID has no V_LOCATION row is treated as not found.
    String sql =
        "SELECT s.ID, s.GUID, s.NAME, s.LOCATIONID, s.PARTNERID, l.GUID as lGUID, l.NAME as lNAME, l.LOCATIONTYPE "
            + " FROM V_SECTION s JOIN V_LOCATION l ON s.LOCATIONID = l.ID "
            + "WHERE s.CLIENT_ID = :lhClientId "
            + "  AND s.CONFIGTYPE = :configType "
            + "  AND s.GUID = :guid";

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params =
        new MapSqlParameterSource("lhClientId", lhClientId)
            .addValue("guid", guid)
            .addValue("configType", publishState.name());

    RowMapper<CustomFieldSectionDTO> mapper =
        (rs, rowNum) -> {
          // Each mapped row goes through its own retry wrapper, separate from the retry around the
          // whole query.
          JoinPoint rowPoint =
              Factory.makeJP(ajc$tjp_109, null, null, rs, Conversions.intObject(rowNum));
          return (CustomFieldSectionDTO)
              _lambda$1_aroundBody143$advice(
                  rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) rowPoint);
        };

    JoinPoint sqlPoint =
        Factory.makeJP(ajc$tjp_24, dao, template, new Object[] {sql, params, mapper});
    CustomFieldSectionDTO result;
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      // queryForObject demands exactly one row; zero rows or several rows for this client, config
      // type and GUID throw instead of returning null.
      result = template.queryForObject(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    return result;
  }

  /**
   * The section query is retried on deadlock; a not-found or duplicate result is not retried and
   * propagates at once.
   */
  private static final Object getSection_aroundBody39$advice(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final String guid,
      final PublishState publishState,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        Object result = getSection_aroundBody38(dao, lhClientId, guid, publishState, joinPoint);
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Resolves every section GUID first, then replaces the field's section rows for this revision,
   * then its locations.
   */
  private static final void updateSections_aroundBody40(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint point) {

    // One query per GUID; an unknown GUID throws here, before any section or location rows are
    // replaced.
    List<CustomFieldSectionDTO> sections = new ArrayList<>();
    for (String guid : field.getFieldAssociations().getSections()) {
      sections.add(dao.getSection(lhClientId, guid, publishState));
    }

    // Entries go into a Set, so whether repeated GUIDs collapse depends on the equality of the
    // insert DTO; the list below keeps every repeat.
    Set<InsertSectionCDAttrDTO> sectionsToInsert =
        sections.stream()
            .map(
                section -> {
                  // Each section's conversion to an insert DTO runs through the same retry wrapper
                  // as the DAO methods.
                  JoinPoint mapPoint = Factory.makeJP(ajc$tjp_110, null, null, field, section);
                  return (InsertSectionCDAttrDTO)
                      _lambda$2_aroundBody145$advice(
                          field,
                          section,
                          mapPoint,
                          DeadLockRetryHandler.aspectOf(),
                          (ProceedingJoinPoint) mapPoint);
                })
            .collect(Collectors.toSet());

    // An empty section list still calls this with an empty set for the field's id and revision.
    dao.sectionCDAttrService.setCollection(
        field.getAttrId(), lhClientId, sectionsToInsert, revision.revisionId());

    // Runs after the section collection is replaced and gets the resolved sections list, not the
    // set.
    dao.updateLocations(lhClientId, field, sections, revision);
  }

  /**
   * Retries the whole section refresh, lookups included, up to three times.
   */
  private static final Object updateSections_aroundBody41$advice(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint thisJoinPoint,
      final DeadLockRetryHandler aspectInstance,
      final ProceedingJoinPoint joinPoint) {
    int numAttempts = 0;
    while (true) {
      numAttempts++;
      try {
        updateSections_aroundBody40(dao, lhClientId, field, publishState, revision, joinPoint);
        Object result = null;
        if (numAttempts > 1) {
          DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
              .info("Retry was successful");
        }
        return result;
      } catch (DeadlockLoserDataAccessException ex) {
        DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
            .error(ex.getMessage(), ex);
        DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(
            aspectInstance, 250L);
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }
}
