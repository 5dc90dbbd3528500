package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.customfields.core.location.InsertLocationDTO;
import com.lorvoto.shared.jdbc.DeadLockRetry;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.core.contacttype.ContactTypeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.divisionoffice.DivisionOfficeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.location.LocationCDAttrService;
import com.lorvoto.shared.modules.customfields.core.location.LocationDAO;
import com.lorvoto.shared.modules.customfields.core.mattertype.MatterTypeCDAttrService;
import com.lorvoto.shared.modules.customfields.core.participantrole.ParticipantRoleCDAttrService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.customfields.core.role.RoleCDAttrService;
import com.lorvoto.shared.modules.customfields.core.role.RoleSectionDAO;
import com.lorvoto.shared.modules.customfields.core.section.SectionCDAttrService;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.CustomFieldStorageStrategyFactory;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.modules.customfields.service.CustomDataAttributeAuditService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import java.util.Collection;
import java.util.Set;
import com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate;
import com.lorvoto.shared.jdbc.SqlLogger;
import com.lorvoto.shared.modules.customfields.dataaccess.fieldtype.FieldTypeDAO;
import com.lorvoto.shared.modules.customfields.dataaccess.strategy.CustomFieldStorageStrategy;
import com.lorvoto.shared.modules.customfields.dto.RuleConditionsActionsDTO;
import java.util.Map;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Objects;
import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.customfields.core.section.InsertSectionCDAttrDTO;
import java.util.stream.Collectors;
import org.springframework.jdbc.core.RowMapper;
import java.sql.ResultSet;
import java.util.HashSet;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import java.util.Date;
import org.apache.commons.lang3.BooleanUtils;
import com.lorvoto.shared.validation.ValidationException;
import org.springframework.dao.DuplicateKeyException;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import java.sql.SQLException;
import java.util.HashMap;
import org.apache.commons.lang3.StringUtils;

@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    /**
     * Publishes an option list for publishOptionList and returns the id of the published list,
     * which then replaces the option list id on the field being published.
     */
    @Autowired private OptionService optionService;
    /**
     * Resolves two kinds of collaborator: the FieldTypeDAO for a field's type, used for value and
     * definition work, and the CustomFieldStorageStrategy for a data class, used for object
     * references and for the object's last-update date.
     */
    @Autowired private CustomFieldStorageStrategyFactory customFieldStorageStrategyFactory;
    /**
     * Turns a SecurityContext, or a true user id plus client, into the LH user id that is written
     * to change logs, events, audits and revisions.
     */
    @Autowired private SharedEntityService sharedEntityService;
    @Autowired private ApplicationContext applicationContext;
    @Autowired private CustomDataAttributeAuditService customDataAttributeAuditService;
    /**
     * Saves the default location that insertAttributeSet creates for a new attribute set; save
     * returns only the id, so the GUID is read back afterwards.
     */
    @Autowired private LocationDAO locationDAO;
    /**
     * Stores the set of location ids tied to an attribute under a revision; updateLocations calls
     * it for the field and, when the field is inactivated, for its published partner too.
     */
    @Autowired private LocationCDAttrService locationCDAttrService;
    /**
     * Stores the set of user role values tied to a field's attribute id under a revision.
     */
    @Autowired private RoleCDAttrService roleCDAttrService;
    /**
     * Holds section-to-role rows; updateSectionUserRoles deletes a section's rows and then inserts
     * the new ones, with no revision involved.
     */
    @Autowired private RoleSectionDAO roleSectionDAO;
    /**
     * This service and those for contact types, participant roles, matter types and sections share
     * one call shape, setCollection(attribute id, client id, values, revision id), which the
     * helpers below use to store a full new collection at once.
     */
    @Autowired private DivisionOfficeCDAttrService divisionOfficeCDAttrService;
    @Autowired private ContactTypeCDAttrService contactTypeCDAttrService;
    @Autowired private ParticipantRoleCDAttrService participantRoleCDAttrService;
    @Autowired private MatterTypeCDAttrService matterTypeCDAttrService;
    @Autowired private SectionCDAttrService sectionCDAttrService;
    /**
     * Creates revisions from a client id and a user id; the returned id is the TXID of change log
     * rows and the revision passed to association and definition writes.
     */
    @Autowired private RevisionService revisionService;

    /**
     * Join point descriptors, one per intercepted method or SQL call. Each is set once in
     * ajc$preClinit and passed to Factory.makeJP together with the target and arguments of the
     * call being made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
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
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;

    // Sets up the join point descriptors; each entry point below runs through the deadlock retry advice.
    static {
        // Runs while the class initializes, so the descriptors that Factory.makeJP reads below are
        // set before any instance method can run.
        ajc$preClinit();
    }

    /**
     * Stores a field value on an object. The arguments go into the join point for the advice, and
     * straight into the retry advice, which runs insertField_aroundBody0 up to three times; a null
     * value writes nothing. The same shape, build a join point and then call the advice, repeats
     * in the other wrapped methods below.
     */
    public void insertField(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[] {changeLogQueue, user, dataClass, objectId, field});
        insertField_aroundBody1$advice(this, changeLogQueue, user, dataClass, objectId, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Updates a stored field value through the FieldTypeDAO of the field's type, which also
     * receives the change log queue; a deadlock reruns the whole update, up to three attempts in
     * all.
     */
    public void updateField(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {changeLogQueue, user, field});
        updateField_aroundBody3$advice(this, changeLogQueue, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Removes a field value from an object in three steps: the data class reference, then the
     * typed value, then the V_CDFIELD row. The row goes last, after everything that points at its
     * id.
     */
    public void deleteField(SecurityContext user, DataClass dataClass, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {user, dataClass, field});
        deleteField_aroundBody5$advice(this, user, dataClass, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Asks the field-type DAO whether the field is dirty. The advice hands back a Boolean built by
     * Conversions.booleanObject, and Conversions.booleanValue unboxes it here.
     */
    public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, user, field);
        return Conversions.booleanValue(isDirty_aroundBody7$advice(this, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Validates the field value through its field-type DAO and returns the DAO's boolean. Errors
     * are appended to the caller's list, and the same list object is passed again on a retry after
     * a deadlock.
     */
    public boolean validateFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {user, field, validationErrors});
        return Conversions.booleanValue(validateFieldValue_aroundBody9$advice(this, user, field, validationErrors,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Inserts a V_CDFIELD row for the field and writes the generated id into the field's fieldId.
     * insertField needs that id next, for the object reference and for the value.
     */
    private void insertCdField(SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, user, field);
        insertCdField_aroundBody11$advice(this, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

	
	/**
	 * Deletes one V_CDFIELD row by field id, without the deadlock retry of the wrapped methods;
	 * deleteField calls it as its last step.
	 */
	public void deleteCdField(SecurityContext securityContext, CustomFieldDTO customFieldDTO) {

		// The delete is scoped by client as well as field id, so a field id that belongs to
		// another client matches no row and nothing is removed.
		Long lhClientId = getLHClientId(securityContext.getCurrentClientId());

		jdbcTemplate.update(DELETE_FROM_V_CDFIELD, new MapSqlParameterSource()
				.addValue("lhClientId", lhClientId)
				.addValue("cdFieldId", customFieldDTO.getFieldId())
		);
	}

	/**
	 * Builds the queue that collects change log entries for one object. Its client, object and
	 * user ids are copied onto every row that updateChangeLog writes later, so they are set here
	 * before any entry is added. The object id comes from getLHObjectId for the data class and the
	 * selected object.
	 */
	public ChangeLogQueue createChangeLogQueue(DataClass dataClass, Long selectedObjectId, SecurityContext securityContext) {

		// Aliasing counts only when the context is aliasing and a true user id exists. A context
		// aliasing with true user id 7 attributes the changes to the LH user for id 7 in this
		// client; one with aliasing set but no true user id falls back to
		// getLhUserId(securityContext).
		boolean isAliasing = securityContext.isAliasing() && Objects.nonNull(securityContext.getTrueUserId());
		Long lhClientId = getLHClientId(securityContext.getCurrentClientId());
		ChangeLogQueue changeLogQueue = new ChangeLogQueue();
		changeLogQueue.setDataClass(dataClass);
		changeLogQueue.setLhClientId(lhClientId);
		changeLogQueue.setLhObjectId(getLHObjectId(securityContext, dataClass, selectedObjectId));
		changeLogQueue.setLhUserId(isAliasing ? sharedEntityService.getLHUserId(securityContext.getTrueUserId(), lhClientId) : sharedEntityService.getLhUserId(securityContext));

		return changeLogQueue;
	}

	/**
	 * Writes the queued change log entries as one batch insert into V_CHANGE_LOG. One revision is
	 * created per call, and its id becomes the TXID of every row in the batch, so the entries of
	 * one flush share it.
	 */
	public void updateChangeLog(ChangeLogQueue changeLogQueue) {
		// An empty queue returns before a revision is created, so it writes no revision, no change
		// log row and no object update date.
		if (changeLogQueue.getChangeLogList().isEmpty()) {
			return;
		}

		String changeLogSql = "INSERT INTO V_CHANGE_LOG ("
				+ "CLIENT_ID, CHANGELOGTYPE, "
				+ "DATATYPE, "
				+ "DT, DESTID, "
				+ "NEWVALUE, NEWVALUELEN, "
				+ "OLDVALUE, OLDVALUELEN, "
				+ "PROPERTYKEY, REVISIONTYPE, "
				+ "TXID, USER_ID, "
				+ "FIELDTYPE, "
				+ "ATTRID) VALUES ("
				+ ":lhClientId, :changeLogType, "
				+ ":dataType, "
				+ "GETDATE(), :lhObjectId, "
				+ ":newValue, :newValueLen, "
				+ ":oldValue, :oldValueLen, "
				+ ":propertyKey, :revisionType, "
				+ ":txId, :lhUserId, "
				+ ":fieldType, "
				+ ":attrId)";

		List<MapSqlParameterSource> batchValues = new ArrayList<>();
		// Created from the queue's client and user ids before the rows are built, because each row
		// needs this id as its TXID.
		long revisionId = revisionService.createRevision(changeLogQueue.getLhClientId(), changeLogQueue.getLhUserId());

		// Each entry's values come from the queue and from the field it changed.
		changeLogQueue.getChangeLogList().forEach(changeLogDTO ->
				addChangeLogValues(batchValues, changeLogQueue, revisionId, changeLogDTO));

		log.debug(changeLogSql);

		// The batch runs the insert once per entry; DT is filled by GETDATE() on the database, not
		// from the application clock.
		jdbcTemplate.batchUpdate(changeLogSql, batchValues.toArray(new MapSqlParameterSource[0]));

		// Without a data class the rows are still written, but no object update date is touched.
		if (changeLogQueue.getDataClass() != null) {
			// Update the lastUpdate field on the associated lhObject
			getDataClassDao(changeLogQueue.getDataClass()).updateLhObjectUpdateDate(changeLogQueue.getLhObjectId());
		}
	}

    /**
     * Checks a field definition through its field-type DAO, appending problems to
     * validationErrors; a deadlock reruns the whole check, up to three attempts.
     */
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {user, field, validationErrors});
        validateFieldDefinition_aroundBody19$advice(this, user, field, validationErrors, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Inserts the type-specific part of a field definition through the field-type DAO under the
     * given revision.
     */
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {user, field, revisionId});
        insertFieldDefinition_aroundBody21$advice(this, user, field, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Updates the type-specific definition of the field's own attr id, unlike the partner path of
     * publishFieldDefinition, which passes the partner id.
     */
    public void updateFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {user, field, revisionId});
        updateFieldDefinition_aroundBody23$advice(this, user, field, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

	/**
	 * Rewrites an unpublished field from the given DTO under one MOD revision. The field is marked
	 * clean first, then the field-type hook runs, then the common V_CDATTR columns, the
	 * associations and the type-specific definition are written in that order. This method has no
	 * retry of its own; the association step carries its own retry advice.
	 */
	public void updateFieldDefinitionForClearChanges(SecurityContext securityContext, CustomFieldDTO customFieldDTO, Long revisionId) {

		Revision rev = new Revision(revisionId, RevisionType.MOD);

		// Clearing the flag before updateCommonAttributes makes that update write the row's DIRTY
		// column as false.
		customFieldDTO.setDirty(false);
		getFieldTypeDao(customFieldDTO).beforeUpdate(customFieldDTO);
		updateCommonAttributes(securityContext, customFieldDTO.getAttrId(), customFieldDTO);
		// Written as UNPUBLISHED, so the sections are read from unpublished V_SECTION rows;
		// updateLocations then checks isClearChangesAction to restore an inactivated field's
		// locations from its partner.
		updateFieldAssociations(securityContext, customFieldDTO, PublishState.UNPUBLISHED, rev);
		getFieldTypeDao(customFieldDTO).updateFieldDefinition(securityContext, customFieldDTO.getAttrId(), customFieldDTO, revisionId);
	}

    /**
     * Adds one V_CDATTR_AUD row for the field's attr id under the revision, with the revision type
     * stored by its ordinal.
     */
    private void updateAuditLog(SecurityContext user, CustomFieldDTO field, RevisionType revisionType, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this,
                new Object[] {user, field, revisionType, revisionId});
        updateAuditLog_aroundBody27$advice(this, user, field, revisionType, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Replaces the associations of a field's attr id under the given revision: sections and
     * locations for fields without a parent, user roles for every field, and each dynamic filter
     * that the field's attribute set type supports.
     */
    private void updateFieldAssociations(SecurityContext user, CustomFieldDTO field, PublishState publishState, Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this,
                new Object[] {user, field, publishState, revision});
        updateFieldAssociations_aroundBody29$advice(this, user, field, publishState, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Replaces a section's user roles, division offices and matter types. Unlike the field
     * version, it uses no revision and no attribute set type checks.
     */
    private void updateSectionAssociations(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, user, section);
        updateSectionAssociations_aroundBody31$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Updates a V_SECTION row and then its associations; the section passed in needs its attr id
     * set, since both writes key off it.
     */
    void updateSectionDefinition(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, user, section);
        updateSectionDefinition_aroundBody33$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Inserts a V_SECTION row, stores the generated id on the section, writes its associations and
     * returns the id.
     */
    Long insertSectionDefinition(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, user, section);
        return (Long) insertSectionDefinition_aroundBody35$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Builds the named parameters shared by the section insert and update statements; each
     * statement uses only the names it contains. The section's location must be set, since its id
     * is read.
     */
    private MapSqlParameterSource getSectionParameterSource(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, user, section);
        return (MapSqlParameterSource) getSectionParameterSource_aroundBody37$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Loads one section by client, GUID and publish state, joined to its location. queryForObject
     * needs exactly one row: no row throws EmptyResultDataAccessException, which the retry advice
     * does not catch.
     */
    private CustomFieldSectionDTO getSection(Long lhClientId, String guid, PublishState publishState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {lhClientId, guid, publishState});
        return (CustomFieldSectionDTO) getSection_aroundBody39$advice(this, lhClientId, guid, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Replaces the section placements of a field, and then its locations, from the section GUIDs
     * in the field's associations.
     */
    private void updateSections(final Long lhClientId, final CustomFieldDTO field,
            final PublishState publishState, final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this,
                new Object[] { lhClientId, field, publishState, revision });
        updateSections_aroundBody41$advice(this, lhClientId, field, publishState, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Clears the DIRTY flag of the client's unpublished sections whose GUIDs are given; a null or
     * empty collection returns before any SQL.
     */
    public void updateSectionsDirtyFlag(final Long clientId, final Collection<String> sectionGuids) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientId, sectionGuids);
        updateSectionsDirtyFlag_aroundBody43$advice(this, clientId, sectionGuids, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Writes the location ids of a field from its sections, with a fallback for an inactivated
     * field that is left without sections.
     */
    private void updateLocations(final Long lhClientId, final CustomField field,
            final List<CustomFieldSectionDTO> sections, final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this,
                new Object[] { lhClientId, field, sections, revision });
        updateLocations_aroundBody45$advice(this, lhClientId, field, sections, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * True when the attribute row is inactive (ACTIVE_OR_NULL is NULL) and belongs to a
     * configuration; false when no such row exists.
     */
    private boolean isFieldInactivated(Long lhClientId, Long attrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, lhClientId, attrId);
        return Conversions.booleanValue(isFieldInactivated_aroundBody47$advice(this, lhClientId, attrId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Location ids currently tied to the published partner attribute, used to restore an
     * unpublished field on a clear-changes action.
     */
    private Set<Long> getPublishedLocationIds(Long lhClientId, Long publishedAttrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, lhClientId, publishedAttrId);
        return (Set<Long>) getPublishedLocationIds_aroundBody49$advice(this, lhClientId, publishedAttrId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Location ids that the audit table shows for the attribute at the given revision, used to
     * restore an inactivated field.
     */
    private Set<Long> getLocationIdsFromAudit(Long lhClientId, Long attrId, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this,
                new Object[] { lhClientId, attrId, revisionId });
        return (Set<Long>) getLocationIdsFromAudit_aroundBody51$advice(this, lhClientId, attrId, revisionId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Stores the field's user roles under the revision, copied into a set.
     */
    private void updateUserRoles(final Long lhClientId, final CustomField field, final Collection<String> roles,
            final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this,
                new Object[] { lhClientId, field, roles, revision });
        updateUserRoles_aroundBody53$advice(this, lhClientId, field, roles, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Replaces the roles of a section: all of its rows are deleted, then the given roles are
     * inserted.
     */
    private void updateSectionUserRoles(final Long lhClientId, final CustomFieldSectionDTO section,
            final Collection<String> roles) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this,
                new Object[] { lhClientId, section, roles });
        updateSectionUserRoles_aroundBody55$advice(this, lhClientId, section, roles, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // An empty selection is stored as the "all" GUID
    private void updateDivisionOffices( Long clientId, CustomField field, Collection divisionOffices, Revision revision ) {

        // isEmpty also covers null, so a missing selection is stored as the single "all" GUID.
        // Otherwise the set drops duplicates: [A, A, B] stores {A, B}, and [] stores the "all"
        // GUID alone.
        Set divisionOfficestoSave = CollectionUtils.isEmpty(divisionOffices) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(divisionOffices);

        // The revision id ties the new collection to the revision of the calling write.
        divisionOfficeCDAttrService.setCollection( field.getAttrId(), clientId, divisionOfficestoSave, revision.revisionId());
    }

    private void updateContactTypes( Long clientId, CustomField field, Collection contactTypes, Revision revision ) {

        // Contact types follow the same rule: a null or empty selection is stored as the "all"
        // GUID.
        Set contactTypesToSave = CollectionUtils.isEmpty(contactTypes) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(contactTypes);

        contactTypeCDAttrService.setCollection( field.getAttrId(), clientId, contactTypesToSave, revision.revisionId());
    }

    private void updateParticipantRoles( Long clientId, CustomField field, Collection participantRoles, Revision revision ) {

        // Participant roles follow the same rule; a non-empty selection is copied into a set, so
        // each value is stored once.
        Set participantRolesToSave = CollectionUtils.isEmpty(participantRoles) ?
                Set.of(GUID.GUID_ALL.getString()) :
                new HashSet<>(participantRoles);

        participantRoleCDAttrService.setCollection( field.getAttrId(),  clientId, participantRolesToSave, revision.revisionId());
    }

    private void updateSectionDivisionOffices( Long clientId, CustomFieldSectionDTO field, Collection divisionOffices ) {

        // Sections get no "all" fallback: an empty selection is stored as an empty set, and a null
        // collection makes the HashSet constructor throw.
        divisionOfficeCDAttrService.setCollection( field.getAttrId(), clientId, new HashSet<>(divisionOffices), field.getAttrId());
    }

    private void updateMatterTypes( Long clientId, CustomField field, Collection matterTypes, Revision revision ) {

        // Matter types of a field also have no "all" fallback: a null collection throws from the
        // HashSet constructor, and an empty one stores an empty set.
        matterTypeCDAttrService.setCollection( field.getAttrId(), clientId, new HashSet<>(matterTypes), revision.revisionId());
    }

    private void updateSectionMatterTypes( Long clientId, CustomFieldSectionDTO field, Collection matterTypes ) {

        // Rewrites the section's matter types by delete-then-insert, so the stored rows end up as
        // exactly the given collection.
        final String deleteSql = "DELETE FROM V_MATTERTYPESECTION WHERE SECTIONID = :attrId";
        jdbcTemplate.update(deleteSql, new MapSqlParameterSource("attrId", field.getAttrId()));

        // Unlike the set-based helpers above, this list keeps any duplicates in the collection,
        // and each one becomes its own insert.
        List<SqlParameterSource> batchValues = new ArrayList<>();

        matterTypes.forEach( matterTypeGuid -> {
            MapSqlParameterSource matterTypeField = new MapSqlParameterSource();
            matterTypeField.addValue("lhClientId", clientId);
            matterTypeField.addValue("attrId", field.getAttrId());
            matterTypeField.addValue("matterTypeGuid", matterTypeGuid);
            batchValues.add(matterTypeField);

        });

        // New rows start at VERSION 0; CLIENT_ID is the clientId argument as passed.
        String sql = "INSERT INTO V_MATTERTYPESECTION (CLIENT_ID, VERSION, SECTIONID, MATTERTYPEGUID)  " +
                "VALUES (:lhClientId, 0, :attrId, :matterTypeGuid)";

        // With an empty collection the batch has no entries, and the section is left with no
        // matter types after the delete.
        jdbcTemplate.batchUpdate(sql,
                batchValues.toArray(new MapSqlParameterSource[0]));
    }

    /**
     * Publishes one unpublished field. A field without a partner gets a new published row through
     * publishNewField. A field with a partner has its values, option list, type-specific
     * definition and associations copied onto the partner row. On both paths the unpublished row
     * is then marked clean.
     */
    public void publishFieldDefinition(SecurityContext user,  CustomFieldContainer customFieldContainer,
                                       CustomFieldDTO field) {

        // The revision is created with user.getEntityId() as the user, and its id is passed to the
        // type-specific write on both paths.
        long revisionId = revisionService.createRevision(this.getLHClientId(user.getCurrentClientId()), user.getEntityId());

        // A null partner id means the field has no published row yet.
        if (field.getPartnerId() == null) {
            CustomFieldDTO publishedField = this.publishNewField( user, customFieldContainer, field);
            // The type-specific definition is inserted for the published copy, whose attr id
            // publishNewField has just set.
            this.getFieldTypeDao(field).insertFieldDefinition(user, publishedField, revisionId);

        } else {
            // When the field has an option list, its id is replaced by the published list's id, so
            // the partner update below carries the published list.
            this.publishOptionList( user,  field);
            field.setDirty(false);
            // Clearing dirty first means the published row is written clean. The WHERE uses the
            // partner id, so the unpublished field's values land on the published row.
            this.updateCommonAttributes(user, field.getPartnerId(), field);
            this.getFieldTypeDao(field).updateFieldDefinition(user, field.getPartnerId(), field, revisionId);
            // The copy carries the partner id as its attr id and the PUBLISHED state, so the
            // associations are written for the published row; the MOD revision reuses the id from
            // above.
            this.updateFieldAssociations(user, this.getPublishedFieldAssociationsCopy(field), PublishState.PUBLISHED,
                    new Revision(revisionId, RevisionType.MOD));
        }

        // The second setDirty(false) covers the new-field path, where only the copy was made
        // clean; the DIRTY column of the unpublished row is then written by its attr id.
        field.setDirty(false);
        this.setDirtyIndicator(field);
    }

    /**
     * Returns a copy of the field that stands for its published partner: its attr id is set to the
     * partner id and its state to PUBLISHED.
     */
    private CustomFieldDTO getPublishedFieldAssociationsCopy(final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, field);
        return (CustomFieldDTO) getPublishedFieldAssociationsCopy_aroundBody71$advice(this, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Publishes a new field
     */
    @DeadLockRetry
    public CustomFieldDTO publishNewField(SecurityContext user, CustomFieldContainer customFieldContainer, CustomFieldDTO unPublishedField) {
        // The copy becomes the published field: its partner id points back to the unpublished attr
        // id, and it starts clean.
        CustomFieldDTO publishedField = unPublishedField.copy();
        publishedField.setPartnerId(unPublishedField.getAttrId());
        publishedField.setPublishState(PublishState.PUBLISHED);
        publishedField.setDirty(false);

        // Set the parent id to the partner's id.
        if (unPublishedField.getParentAttrId() != null) {
            // The parent must be in the container and already published, since its partner id is
            // used as the published parent's attr id. For example, unpublished parent 10 with
            // partner 25 gives the copy parent id 25.
            CustomFieldDTO parentField = customFieldContainer.getCustomFieldById(unPublishedField.getParentAttrId());
            publishedField.setParentAttrId(parentField.getPartnerId());
        }

        // Publishing the option list changes only the copy, so the unpublished field keeps its own
        // list id.
        publishOptionList(user, publishedField);
        // Start a revision and get a revision number
        long revisionNumber = revisionService.createRevision(getLHClientId(user.getCurrentClientId()), sharedEntityService.getLhUserId(user));
        // Inserting the row sets the copy's attr id. It has to come before updateFieldAssociations
        // and updatePartnerId, which both key off that id.
        insertCommonAttributes(user, publishedField);
        updateFieldAssociations(user, publishedField, PublishState.PUBLISHED, new Revision(revisionNumber, RevisionType.ADD));
        // Links the pair from the unpublished side, in the database and in memory; together with
        // the copy's partner id this makes the link two-way. For example, unpublished 10 and new
        // published 31: row 10 gets PARTNERID 31, and row 31 was inserted with PARTNERID 10.
        updatePartnerId(unPublishedField.getAttrId(), publishedField.getAttrId());
        unPublishedField.setPartnerId(publishedField.getAttrId());
        return publishedField;
    }

    private void publishOptionList(final SecurityContext user, final CustomFieldDTO publishedField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, user, publishedField);
        publishOptionList_aroundBody75$advice(this, user, publishedField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @DeadLockRetry
    public void updatePublishDate(SecurityContext user) {
        // Stamps the publish time from the application clock and bumps VERSION on every V_CDCONFIG
        // row of the client, since there is no CONFIGTYPE filter.
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("lastPublished", new Date());
        jdbcTemplate.update("UPDATE V_CDCONFIG SET LASTPUBLISHED = :lastPublished, VERSION = VERSION+1 WHERE CLIENT_ID = :lhClientId ", params);
    }

    /**
     * Update the CDCONFIG dirty flag
     *
     * @param user
     * @param isDirty
     */
    @DeadLockRetry
    public void updateCDConfigDirty(SecurityContext user, boolean isDirty) {
        // Touches only the client's UNPUBLISHED configuration row; the flag is stored as 1 or 0
        // through BooleanUtils.toInteger.
        jdbcTemplate.update("UPDATE cc SET cc.DIRTY = :isDirty " +
                "FROM dbo.V_CDCONFIG cc " +
                " WHERE cc.CLIENT_ID = :lhClientId AND cc.CONFIGTYPE = 'UNPUBLISHED' ", new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("isDirty", BooleanUtils.toInteger(isDirty)));
    }

    /**
     * Clear 'state' field.
     *
     * @param user
     */
    @DeadLockRetry
    public void clearCDConfigState(SecurityContext user) {
        // Sets STATE to NULL on the client's UNPUBLISHED configuration row; VERSION is left as it
        // is, unlike in updateConfigurationState.
        jdbcTemplate.update("UPDATE cc SET cc.STATE = NULL " +
                "FROM dbo.V_CDCONFIG cc " +
                " WHERE cc.CLIENT_ID = :lhClientId AND cc.CONFIGTYPE = 'UNPUBLISHED' ", new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId())));
    }

    @DeadLockRetry
    public void updateRulesUpdatedDate(SecurityContext user) {
        // Stamps RULESUPDATEDDATE with the application time and bumps VERSION on every V_CDCONFIG
        // row of the client.
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                .addValue("rulesUpdatedDate", new Date());
        jdbcTemplate.update("UPDATE V_CDCONFIG SET RULESUPDATEDDATE = :rulesUpdatedDate, VERSION = VERSION+1 WHERE CLIENT_ID = :lhClientId ", params);
    }

    /**
     * Sets STATE and LOCKGUID of the client's UNPUBLISHED configuration and bumps VERSION. Returns
     * true when at least one row was updated, and false when the client has no such row.
     */
    public boolean updateConfigurationState(final Long clientId, final ConfigurationState configurationState,
            final String lockGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this,
                new Object[] { clientId, configurationState, lockGuid });
        return Conversions.booleanValue(updateConfigurationState_aroundBody85$advice(this, clientId,
                configurationState, lockGuid, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Same update with a null lock GUID, so the LOCKGUID column is cleared while the state is set.
     */
    public boolean updateConfigurationState(Long clientId, ConfigurationState configurationState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, clientId, configurationState);
        return Conversions.booleanValue(updateConfigurationState_aroundBody87$advice(this, clientId,
                configurationState, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Short-circuits: the section count runs only when no dirty unpublished field exists. Dirty
     * option lists are not part of this check; hasUnpublishedOptionLists covers them separately.
     */
    public boolean hasUnpublishedChanges(Long clientId) {
        return hasUnpublishedFields(clientId) || hasUnpublishedSections(clientId);
    }

    /**
     * True when the client's unpublished configuration has at least one V_CDATTR row with DIRTY =
     * 1.
     */
    private boolean hasUnpublishedFields(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedFields_aroundBody91$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * True when at least one unpublished V_SECTION row of the client has DIRTY = 1.
     */
    private boolean hasUnpublishedSections(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedSections_aroundBody93$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * True when at least one unpublished V_CDOPTIONLIST row of the client has DIRTY = 1.
     */
    boolean hasUnpublishedOptionLists(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedOptionLists_aroundBody95$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * Inserts the common V_CDATTR row of a field, generating its GUID when missing and storing the
     * new id on the field; a duplicate key becomes a ValidationException on the name.
     */
    void insertCommonAttributes(SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, user, field);
        insertCommonAttributes_aroundBody97$advice(this, user, field, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Looks up the attribute set of the field's data class in the same configuration as the field.
     */
    private Long getAttributeSetId(final Long lhClientId, final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, lhClientId, field);
        return (Long) getAttributeSetId_aroundBody99$advice(this, lhClientId, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Writes the DIRTY flag of one V_CDATTR row by its id alone, without a client filter or retry.
     */
    public void setDirtyIndicator(CustomFieldDTO field) {
        jdbcTemplate.update("UPDATE V_CDATTR SET DIRTY = :dirty WHERE ID = :attrId",
                new MapSqlParameterSource("dirty", field.isDirty()).addValue("attrId", field.getAttrId()));
    }

    /**
     * Same for a V_SECTION row, again by id alone.
     */
    public void setDirtyIndicator(CustomFieldSectionDTO section) {
        jdbcTemplate.update("UPDATE V_SECTION SET DIRTY = :dirty WHERE ID = :attrId",
                new MapSqlParameterSource("dirty", section.isDirty()).addValue("attrId", section.getAttrId()));
    }

    /**
     * Sets PARTNERID of one attribute row; publishNewField calls it with the unpublished id and
     * the new published id.
     */
    public void updatePartnerId(long attrId, long partnerId) {
        jdbcTemplate.update("UPDATE V_CDATTR SET PARTNERID = :partnerId WHERE ID = :attrId",
                new MapSqlParameterSource("partnerId", partnerId)
                        .addValue("attrId", attrId));
    }

    /**
     * Section counterpart of updatePartnerId, by row id alone.
     */
    public void updateSectionPartnerId(long attrId, long partnerId) {
        jdbcTemplate.update("UPDATE V_SECTION SET PARTNERID = :partnerId WHERE ID = :attrId",
                new MapSqlParameterSource("partnerId", partnerId)
                        .addValue("attrId", attrId));
    }

    /**
     * Overwrites the editable common columns of one V_CDATTR row for the client. The target id is
     * passed apart from the DTO, so publishing can write an unpublished field's values onto its
     * partner row.
     */
    public void updateCommonAttributes(SecurityContext user, Long attrId, CustomFieldDTO field) {
        Long lhClientId = getLHClientId(user.getCurrentClientId());
        // An inactive field stores NULL in ACTIVE_OR_NULL rather than 0, which is what
        // isFieldInactivated tests with IS NULL. Searchable is stored as 1 or 0, while required
        // and dirty are bound as booleans.
        jdbcTemplate.update("UPDATE V_CDATTR SET"
                        + " NAME = :name ,"
                        + " ACTIVE_OR_NULL = :active ,"
                        + " COLUMNSPAN = :columnSpan ,"
                        + " DEFAULTDESCRIPTION = :defaultDescription ,"
                        + " DEFAULTLABEL = :defaultLabel ,"
                        + " DIRTY = :dirty ,"
                        + " HELP = :help ,"
                        + " NOTES = :notes ,"
                        + " INPUTDISPLAYWIDTH = :inputDisplayWidth ,"
                        + " REQUIRED = :required ,"
                        + " SEARCHABLE = :searchable ,"
                        + " SORTSEQ = :sortSeq"
                        + " WHERE CLIENT_ID=:lhClientId AND ID=:attrId",
                new MapSqlParameterSource("attrId", attrId)
                        .addValue("lhClientId", lhClientId)
                        .addValue("active", field.isActive() ? Integer.valueOf(1) : null)
                        .addValue("columnSpan", field.getColumnSpan())
                        .addValue("defaultDescription", field.getDefaultDescription())
                        .addValue("defaultLabel", field.getDefaultLabel())
                        .addValue("dirty", field.isDirty())
                        .addValue("help", field.getHelp())
                        .addValue("notes", field.getNotes())
                        .addValue("inputDisplayWidth", field.getInputDisplayWidth())
                        .addValue("required", field.isRequired())
                        .addValue("name", field.getName())
                        .addValue("searchable", field.isSearchable() ? 1 : 0)
                        .addValue("sortSeq", field.getSortSequence()));
    }

    /**
     * Inserts a V_CDEVENT row with VERSION 0 and the current application time, and returns the
     * generated id. The configuration id follows the field's publish state, so an event is
     * recorded against the configuration the field belongs to.
     */
    public Long addEvent(SecurityContext user, EventType eventType, CustomFieldDTO field) {
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update("INSERT INTO V_CDEVENT (CLIENT_ID, DT, VERSION, CDEVENTTYPE, ENTITY_ID, CDATTR_ID, CDCONFIG_ID) "
                        + " VALUES (:lhClientId, :eventDate, 0, :eventType, :lhUserId, :attrId, :configId)",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("eventType", eventType.getEventTypeCode())
                        .addValue("lhUserId", sharedEntityService.getLhUserId(user))
                        .addValue("attrId", field.getAttrId())
                        .addValue("eventDate", new Date())
                        .addValue("configId", field.getPublishState().getConfigId())
                , keyHolder);
        return getGeneratedId(keyHolder);
    }

    /**
     * Mirrors an event into V_CDEVENT_AUD under the given revision, reusing the id returned by
     * addEvent as ID. The event date is taken again here, so it can differ slightly from the DT of
     * the V_CDEVENT row.
     */
    public void addEventAudit(SecurityContext user, EventType eventType, CustomFieldDTO field, Long revisionId, RevisionType revisionType, Long eventId) {
        jdbcTemplate.update("INSERT INTO V_CDEVENT_AUD (CLIENT_ID, DT, REV, REVTYPE, CDEVENTTYPE, ENTITY_ID, CDATTR_ID, CDCONFIG_ID, ID) "
                        + " VALUES (:lhClientId, :eventDate, :rev, :revtype, :eventType, :lhUserId, :attrId, :configId, :eventId)",
                new MapSqlParameterSource("lhClientId", getLHClientId(user.getCurrentClientId()))
                        .addValue("rev", revisionId)
                        .addValue("revtype", revisionType.ordinal())
                        .addValue("eventType", eventType.getEventTypeCode())
                        .addValue("lhUserId", sharedEntityService.getLhUserId(user))
                        .addValue("attrId", field.getAttrId())
                        .addValue("configId", field.getPublishState().getConfigId())
                        .addValue("eventDate", new Date())
                        .addValue("eventId", eventId));
    }

    /**
     * Creates the attribute sets for a type together with its default location (see
     * insertAttributeSet_aroundBody114). Copying the arguments into locals first changes nothing
     * in the call.
     */
    public LocationDTO insertAttributeSet(SecurityContext user, AttributeSetType attributeSetType) {
        SecurityContext context = user;
        AttributeSetType type = attributeSetType;
        JoinPoint point = Factory.makeJP(ajc$tjp_86, this, this, context, type);
        return (LocationDTO) insertAttributeSet_aroundBody115$advice(this, context, type, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Inserts one V_CDATTRSET row for the given configuration and returns its generated id.
     */
    private Long insertAttributeSet(SecurityContext user, AttributeSetType attributeSetType, PublishState publishState) {
        SecurityContext context = user;
        AttributeSetType type = attributeSetType;
        PublishState state = publishState;
        JoinPoint.StaticPart part = ajc$tjp_88;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = type;
        args[2] = state;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return (Long) insertAttributeSet_aroundBody117$advice(this, context, type, state, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Sets PARTNERID on one V_CDATTRSET row by its id.
     */
    private void updateAttributeSetPartnerIds(Long attrSetId, Long partnerId) {
        Long attrSetIdValue = attrSetId;
        Long partnerIdValue = partnerId;
        JoinPoint point = Factory.makeJP(ajc$tjp_90, this, this, attrSetIdValue, partnerIdValue);
        updateAttributeSetPartnerIds_aroundBody119$advice(this, attrSetIdValue, partnerIdValue, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Resolves the FieldTypeDAO for the field's type on each call; it runs no SQL but still passes
     * through the retry advice.
     */
    private FieldTypeDAO getFieldTypeDao(CustomFieldDTO field) {
        CustomFieldDTO dto = field;
        JoinPoint point = Factory.makeJP(ajc$tjp_91, this, this, dto);
        return (FieldTypeDAO) getFieldTypeDao_aroundBody121$advice(this, dto, point, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Resolves the storage strategy for a data class directly, without a join point or retry.
     */
    private CustomFieldStorageStrategy getDataClassDao(DataClass dataClass) {
        return customFieldStorageStrategyFactory.getStorageStrategy(dataClass);
    }

    /**
     * Converts the field value through its field-type DAO, appending problems to validationErrors,
     * and returns the DAO's result.
     */
    public boolean convertFieldValue(SecurityContext user, CustomFieldDTO field,
            List<ValidationErrorDTO> validationErrors) {
        SecurityContext context = user;
        CustomFieldDTO dto = field;
        List list = validationErrors;
        JoinPoint.StaticPart part = ajc$tjp_93;
        Object[] args = new Object[3];
        args[0] = context;
        args[1] = dto;
        args[2] = list;
        JoinPoint point = Factory.makeJP(part, this, this, args);
        return Conversions.booleanValue(convertFieldValue_aroundBody125$advice(this, context, dto, list, point,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    /**
     * Deletes field definitions through the database procedure b_ucdf_del. The ids travel as the
     * single value built by createIdList, and the publishable flag as 1 or 0.
     */
    public void deleteFieldDefinition(SecurityContext user, List<Long> attrIds, boolean isPublishable) {

        jdbcTemplate.update("b_ucdf_del :attr_id_list, :lh_client_id, :is_publishable",
                            new MapSqlParameterSource()
                                .addValue("attr_id_list", this.createIdList(attrIds))
                                .addValue("lh_client_id", this.getLHClientId(user.getCurrentClientId()))
                                .addValue("is_publishable", BooleanUtils.toInteger(isPublishable)));

    }

    public void updateCustomFieldStatus(SecurityContext user, List<Long> attrIds, EventType eventType) {

        // Applies an event type to many attributes in one procedure call; the event type is passed
        // by its code.
        jdbcTemplate.update("b_ucdf_status_upd :attr_id_list, :lh_client_id, :event_type",
                            new MapSqlParameterSource()
                                .addValue("attr_id_list", this.createIdList(attrIds))
                                .addValue("lh_client_id", this.getLHClientId(user.getCurrentClientId()))
                                .addValue("event_type", eventType.getEventTypeCode()));
    }


 

	/**
	 * This marks the RULEs referencing the given attributes as dirty
	 */
	public void markReferencedRuleAsDirty(SecurityContext securityContext, List<Long> attrIds, boolean isRemovingConfig) {
		// The removing-config flag is passed to the procedure as 1 or 0 under the name
		// null_config.
		jdbcTemplate.update("b_mark_rule_dirty_upd :attr_id_list, :lh_client_id, :null_config",
				new MapSqlParameterSource().
						addValue("attr_id_list",    createIdList(attrIds)).
						addValue("lh_client_id",    getLHClientId(securityContext.getCurrentClientId())).
						addValue("null_config",     BooleanUtils.toInteger(isRemovingConfig))
		);
	}



	/**
	 * Inserts audit entries for the given attributes with the given event type
	 */
	public void customFieldAuditInsert(SecurityContext securityContext, List<Long> attrIds, EventType eventType) {
		// One procedure call covers the whole id list; the user is the LH user of the context, and
		// the event date is the application time.
		jdbcTemplate.update("b_ucdf_audit_ins :attr_id_list, :lh_client_id, :event_type, :user_id, :event_date",
				new MapSqlParameterSource().
						addValue("attr_id_list",  createIdList(attrIds)).
						addValue("lh_client_id",  getLHClientId(securityContext.getCurrentClientId())).
						addValue("event_type",    eventType.getEventTypeCode()).
						addValue("user_id",       sharedEntityService.getLhUserId(securityContext)).
						addValue("event_date",    new Date())
		);
	}


	/**
	 * True when the attribute is a non-legacy VOID attribute of the client's unpublished
	 * configuration whose container row has RELATEDUPTODATE NULL or 0. One such row gives a count
	 * of 1 and true; an attribute that is legacy, not VOID, published, or already marked up to
	 * date counts 0 and gives false.
	 */
	public boolean isRelatedContainerNotUpToDate(SecurityContext securityContext, Long attrId) {
		String		sql		=
				"SELECT COUNT(*)\n" +
				"FROM dbo.V_CDCONTAINERATTR ca\n" +
				"INNER JOIN dbo.V_CDATTR attr ON ca.ID = attr.ID AND ca.CLIENT_ID = attr.CLIENT_ID\n" +
				"INNER JOIN dbo.V_CDCONFIG config ON attr.CONFIGID = config.ID AND config.CONFIGTYPE = 'UNPUBLISHED'\n" +
				"WHERE ca.CLIENT_ID = :lhClientId\n" +
				"  AND ca.ID = :attrId\n" +
				"  AND attr.LEGACY = 0\n" +
				"  AND attr.DATATYPE = 'VOID'\n" +
				"  AND (ca.RELATEDUPTODATE IS NULL OR ca.RELATEDUPTODATE = 0)\n";

		MapSqlParameterSource		params	= new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId()))
				.addValue("attrId", attrId);

		Integer countOfUnstable = jdbcTemplate.queryForObject(sql, params, Integer.class);

		// Guards the unboxing; a null count is read as false.
		return countOfUnstable != null && countOfUnstable > 0;
	}


	/**
	 * Get list of ClientEntity IDs
	 */
	public List<Long> getUnpublishedEntityIdsFromSP(Long lhClientId) {
		// The argument is mapped through getLHClientId before it is bound, and each result row
		// yields its ID column.
		return jdbcTemplate.query("b_ucdf_unpublished_entity_list :client_id",
				new MapSqlParameterSource("client_id", getLHClientId(lhClientId)),
				(rs, rowNum) -> rs.getLong("ID"));
	}

	/**
	 * Get rule conditions and actions attributes for multiple rules in batch
	 *
	 * @param ruleIds List of client rule ids
	 * @return Map of ruleId -> condition and action attribute ids
	 */
	public Map<Long, RuleConditionsActionsDTO> getRuleConditionsAndActionsAttributes(List<Long> ruleIds) {
		// Groups the condition and action attribute ids of several rules in one procedure call. A
		// null or empty id list returns an empty map with no query. Any failure is logged, and the
		// map is returned with whatever rows were read before it, so callers get no exception.
		final Map<Long, RuleConditionsActionsDTO> ruleConditionsActionsMap = new HashMap<>();

		if (CollectionUtils.isEmpty(ruleIds)) {
			return ruleConditionsActionsMap;
		}

		try {
			// The callback reads the whole result set itself, so it loops over rs.next() instead
			// of mapping one row per call.
			jdbcTemplate.query("b_ucdf_rule_conditions_actions_attr_get :rule_ids",
					new MapSqlParameterSource("rule_ids", createIdList(ruleIds)), rs -> {
				while (rs.next()) {
					Long ruleId = rs.getLong("ClientRuleId");

					// Read as nullable Longs, so a row with no condition or no action adds nothing
					// for that side. For example, rows (7, 100, null) and (7, null, 200) give rule
					// 7 the condition ids [100] and the action ids [200].
					final Long clientAgendaConditionId = rs.getObject("ClientAgendaConditionId", Long.class);
					final Long clientAgendaActionId = rs.getObject("ClientAgendaActionId", Long.class);

					// A rule can span several rows, so its condition and action attribute ids
					// gather in one DTO per rule.
					RuleConditionsActionsDTO attrIds = ruleConditionsActionsMap.computeIfAbsent(ruleId, k -> new RuleConditionsActionsDTO());

					if (clientAgendaConditionId != null) {
						attrIds.addConditionAttrId(clientAgendaConditionId);
					}

					if (clientAgendaActionId != null) {
						attrIds.addActionAttrId(clientAgendaActionId);
					}
				}
				return ruleConditionsActionsMap;
			});
		} catch (Exception e) {
			// Logs the rule count with the exception; the partly filled map is still returned
			// below.
			log.error("Error retrieving batch rule conditions and actions for {} rules", ruleIds.size(), e);
		}

		return ruleConditionsActionsMap;
	}

    /**
     * Body of insertField. Without a value nothing is written. Otherwise the object id is
     * resolved, the V_CDFIELD row is inserted so the field gets its id, the object gets a
     * reference to that id, and finally the typed value is written with the change log queue.
     */
    private static final void insertField_aroundBody0(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId,
            CustomFieldDTO field, JoinPoint point) {
        if (field.getValue() == null) {
            return;
        }
        // Resolved before any insert, so if this lookup throws, this call has inserted no
        // V_CDFIELD row.
        Long lhObjectId = ajc$this.getLHObjectId(user, dataClass, objectId);
        ajc$this.insertCdField(user, field);
        // Needs the fieldId that insertCdField has just set.
        ajc$this.getDataClassDao(dataClass).insertFieldReference(user, lhObjectId, field.getFieldId());
        ajc$this.getFieldTypeDao(field).insertFieldValue(changeLogQueue, user, field);
    }

    // Runs the call up to three times, sleeping after each deadlock before retrying.
    private static final Object insertField_aroundBody1$advice(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId,
            CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        // Trace: a deadlock on attempt 1 or 2 is logged, sleeps 250 ms and loops. On attempt 3 it
        // is logged, sleeps, and is then rethrown, so a call that keeps deadlocking costs three
        // attempts and 750 ms of sleep. Any other exception leaves the loop at once without a
        // retry.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertField_aroundBody0(ajc$this, changeLogQueue, user, dataClass, objectId, field, joinPoint);
                // The body is void, so the advice hands back null.
                Object result = null;
                // Logs only when an earlier attempt deadlocked.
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
     * Body of updateField: all of the work is the field-type DAO's updateFieldValue.
     */
    private static final void updateField_aroundBody2(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field, JoinPoint point) {
        ajc$this.getFieldTypeDao(field).updateFieldValue(changeLogQueue, user, field);
    }

    private static final Object updateField_aroundBody3$advice(SharedCustomFieldUpdateDAO ajc$this,
            ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        // Same three-attempt loop as insertField's advice.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateField_aroundBody2(ajc$this, changeLogQueue, user, field, joinPoint);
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
     * Body of deleteField: the reference and the typed value go before the V_CDFIELD row they
     * point at.
     */
    private static final void deleteField_aroundBody4(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            DataClass dataClass, CustomFieldDTO field, JoinPoint point) {
        ajc$this.getDataClassDao(dataClass).deleteFieldReference(user, field.getFieldId());
        ajc$this.getFieldTypeDao(field).deleteFieldValue(user, field);
        ajc$this.deleteCdField(user, field);
    }

    private static final Object deleteField_aroundBody5$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, DataClass dataClass, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                deleteField_aroundBody4(ajc$this, user, dataClass, field, joinPoint);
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
     * Body of isDirty, answered entirely by the field-type DAO.
     */
    private static final boolean isDirty_aroundBody6(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint point) {
        return ajc$this.getFieldTypeDao(field).isDirty(user, field);
    }

    private static final Object isDirty_aroundBody7$advice(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                // The boolean is boxed so the advice can return Object.
                Object result = Conversions.booleanObject(isDirty_aroundBody6(ajc$this, user, field, joinPoint));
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
     * Body of validateFieldValue, answered by the field-type DAO.
     */
    private static final boolean validateFieldValue_aroundBody8(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, List validationErrors, JoinPoint point) {
        return ajc$this.getFieldTypeDao(field).validateFieldValue(user, field, validationErrors);
    }

    private static final Object validateFieldValue_aroundBody9$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, List validationErrors, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = Conversions.booleanObject(validateFieldValue_aroundBody8(ajc$this, user, field,
                        validationErrors, joinPoint));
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
     * Body of insertCdField: one V_CDFIELD row holding the client, the field's row sequence id and
     * VERSION 0.
     */
    private static final void insertCdField_aroundBody10(SharedCustomFieldUpdateDAO ajc$this, SecurityContext user,
            CustomFieldDTO field, JoinPoint point) {
        Long lhClientId = ajc$this.getLHClientId(user.getCurrentClientId());
        KeyHolder keyHolder = new GeneratedKeyHolder();
        ReadWriteJdbcTemplate jdbcTemplate = ajc$this.jdbcTemplate;
        MapSqlParameterSource source = new MapSqlParameterSource("clientId", lhClientId)
                .addValue("rowSeqId", field.getRowSequenceId());
        KeyHolder holder = keyHolder;
        MapSqlParameterSource parameters = source;
        String sql = "INSERT INTO V_CDFIELD (CLIENT_ID, ROWSEQID, VERSION) VALUES (:clientId, :rowSeqId, 0)";
        ReadWriteJdbcTemplate template = jdbcTemplate;
        JoinPoint.StaticPart part = ajc$tjp_5;
        Object[] args = new Object[3];
        args[0] = sql;
        args[1] = parameters;
        args[2] = holder;
        // The SQL call gets its own join point so SqlLogger can record it; logAfter sits in
        // finally, so the record is closed even when the insert throws.
        JoinPoint sqlPoint = Factory.makeJP(part, ajc$this, template, args);
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            template.update(sql, parameters, holder);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // The id is set only after a successful insert, from the key the database returned.
        field.setFieldId(ajc$this.getGeneratedId(keyHolder));
    }

    private static final Object insertCdField_aroundBody11$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                insertCdField_aroundBody10(ajc$this, user, field, joinPoint);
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
	 * Used by deleteCdField, which binds both parameters.
	 */
	public static final String DELETE_FROM_V_CDFIELD = "DELETE FROM V_CDFIELD WHERE CLIENT_ID = :lhClientId AND ID = :cdFieldId";

  /**
   * Body of updateFieldAssociations.
   */
  private static final void updateFieldAssociations_aroundBody28(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint point) {

    Long lhClientId = dao.getLHClientId(user.getCurrentClientId());

    // The data class decides which dynamic filters this field can carry.
    AttributeSetType attributeSetType = AttributeSetType.fromDataClass(field.getDataClass());

    // Child fields skip sections and locations; only fields without a parent attribute write them.
    if (field.getParentAttrId() == null) {
      // Sections & their locations, only for fields without a parent
      dao.updateSections(lhClientId, field, publishState, revision);
    }

    // User Roles, available on all field types
    dao.updateUserRoles(
        lhClientId, field, field.getFieldAssociations().getUserRoles(), revision);

    // Dynamic filters are refreshed only for field types which support them
    if (attributeSetType.supportsDivisionOffices()) {
      // Each filter is written only when the type supports it, so the stored rows of an
      // unsupported filter are left as they are.
      dao.updateDivisionOffices(
          lhClientId,
          field,
          field.getFieldAssociations().getDivisionOfficeGuids(),
          revision);
    }

    // Matter types have no "all" fallback, unlike division offices, contact types and participant
    // roles.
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
        if (numAttempts > 2) {
          throw ex;
        }
      }
    }
  }

  /**
   * Body of updateSectionAssociations: roles, then division offices, then matter types, each
   * written without a type check.
   */
  private static final void updateSectionAssociations_aroundBody30(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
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
   * Body of updateSectionDefinition.
   */
  private static final void updateSectionDefinition_aroundBody32(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    // PARTNERID is written from the DTO on every update, so the DTO must carry the current partner
    // id or the stored one is replaced by whatever it holds.
    String sql =
        "UPDATE V_SECTION SET DIRTY = :dirty, HELP = :help, NAME = :name, SORTSEQ = :sortSeq, PARTNERID = :partnerId "
            + " WHERE CLIENT_ID = :lhClientId AND ID = :attrId";

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = dao.getSectionParameterSource(user, section);

    // Statement is reported to the SQL logger around its execution
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_19, dao, template, sql, params);
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      template.update(sql, params);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    // Associations are written after the row update and use the section's attr id.
    dao.updateSectionAssociations(user, section);
  }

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
   * Body of insertSectionDefinition.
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
      // The new GUID is kept on the caller's DTO, so a retry after a deadlock reuses it.
      section.setGuid(GUID.generate().getString());
    }

    // Unpublished sections start out dirty
    if(section.getPublishState() == PublishState.UNPUBLISHED)
    {
      // Overrides the caller's dirty flag for unpublished sections; published sections keep the
      // flag they were given.
      section.setDirty(true);
    }

    KeyHolder keyHolder = new GeneratedKeyHolder();

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    MapSqlParameterSource params = dao.getSectionParameterSource(user, section);

    JoinPoint sqlPoint =
        Factory.makeJP(ajc$tjp_21, dao, template, new Object[] {sql, params, keyHolder});
    try {
      SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
      template.update(sql, params, keyHolder);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    // The attr id must be set before the associations, which key off it.
    Long sectionId = dao.getGeneratedId(keyHolder);
    section.setAttrId(sectionId);

    dao.updateSectionAssociations(user, section);
    return sectionId;
  }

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

  /**
   * Body of getSectionParameterSource; here the client id comes from getLHClientId(user).
   */
  private static final MapSqlParameterSource getSectionParameterSource_aroundBody36(
      final SharedCustomFieldUpdateDAO dao,
      final SecurityContext user,
      final CustomFieldSectionDTO section,
      final JoinPoint point) {
    // VERSION is bound as 0, and configType is the publish state's name, the same form V_SECTION
    // is filtered by elsewhere.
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

  /**
   * Body of getSection.
   */
  private static final CustomFieldSectionDTO getSection_aroundBody38(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final String guid,
      final PublishState publishState,
      final JoinPoint point) {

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

    // Each row is mapped by buildCustomFieldSection through its own join point and retry advice.
    RowMapper<CustomFieldSectionDTO> mapper =
        (rs, rowNum) -> {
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
      // A missing GUID raises EmptyResultDataAccessException here, which also stops
      // updateSections.
      result = template.queryForObject(sql, params, mapper);
    } finally {
      SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    return result;
  }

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
   * Body of updateSections: one lookup per GUID, then one section placement per section, then
   * locations from the same sections.
   */
  private static final void updateSections_aroundBody40(
      final SharedCustomFieldUpdateDAO dao,
      final Long lhClientId,
      final CustomFieldDTO field,
      final PublishState publishState,
      final Revision revision,
      final JoinPoint point) {

    List<CustomFieldSectionDTO> sections = new ArrayList<>();
    // Each GUID is looked up on its own with the given state, so a published write reads published
    // sections and an unpublished write reads unpublished ones.
    for (String guid : field.getFieldAssociations().getSections()) {
      sections.add(dao.getSection(lhClientId, guid, publishState));
    }

    // Each placement pairs the field's row and column with a section id. For example, a field at
    // row 2, column 1 in sections 40 and 41 gives {(2,1,40), (2,1,41)}.
    Set<InsertSectionCDAttrDTO> sectionsToInsert =
        sections.stream()
            .map(
                section -> {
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

    // The set is passed in full together with the revision id.
    dao.sectionCDAttrService.setCollection(
        field.getAttrId(), lhClientId, sectionsToInsert, revision.revisionId());

    // Locations are derived from the sections just loaded, so no second lookup is needed.
    dao.updateLocations(lhClientId, field, sections, revision);
  }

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

    /**
     * Body of updateSectionsDirtyFlag.
     */
    private static final void updateSectionsDirtyFlag_aroundBody42(SharedCustomFieldUpdateDAO dao, Long clientId,
            Collection<?> sectionGuids, JoinPoint point) {

        // An empty IN () list is not valid SQL, so an empty or null collection stops here.
        if (CollectionUtils.isEmpty(sectionGuids)) {
            return;
        }

        MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId))
                .addValue("configType", PublishState.UNPUBLISHED.name())
                .addValue("sectionGuids", sectionGuids);

        // Spring's named-parameter support expands :sectionGuids into one placeholder per element
        // of the collection.
        final String sql = "UPDATE V_SECTION " +
                "SET DIRTY = 0 " +
                " WHERE CLIENT_ID = :lhClientId " +
                "   AND CONFIGTYPE = :configType " +
                "   AND GUID IN (:sectionGuids)";

        ReadWriteJdbcTemplate template = dao.jdbcTemplate;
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
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                updateSectionsDirtyFlag_aroundBody42(dao, clientId, sectionGuids, joinPoint);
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
     * Body of updateLocations.
     */
    private static final void updateLocations_aroundBody44(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomField field, List<CustomFieldSectionDTO> sections, Revision revision, JoinPoint point) {
        // Each section contributes its location id, and the set drops repeats, so two sections on
        // one location give one id.
        Set<Long> newLocationIds = sections.stream()
                .map(section -> {
                    JoinPoint lambdaPoint = Factory.makeJP(ajc$tjp_111, null, null, section);
                    return (Long) _lambda$3_aroundBody147$advice(section, lambdaPoint, DeadLockRetryHandler.aspectOf(),
                            (ProceedingJoinPoint) lambdaPoint);
                })
                .collect(Collectors.toSet());

        // No locations left and the field was inactivated
        if (CollectionUtils.isEmpty(newLocationIds) && dao.isFieldInactivated(lhClientId, field.getAttrId())) {
            // A CustomFieldDTO can tell whether this is a clear-changes action; any other
            // CustomField goes straight to the audit.
            if (field instanceof CustomFieldDTO customField) {
                // For ClearChanges action, find the published field (partner field) and use its locations
                if (customField.isClearChangesAction() && customField.getPartnerId() != null) {
                    // On a clear-changes action the published partner is the reference, so its
                    // current locations are copied.
                    newLocationIds = dao.getPublishedLocationIds(lhClientId, customField.getPartnerId());
                } else {
                    // For other actions, restore to last known state from audit
                    newLocationIds = dao.getLocationIdsFromAudit(lhClientId, field.getAttrId(), revision.revisionId());
                }
            } else {
                // A plain CustomField can only be restored from the audit table.
                newLocationIds = dao.getLocationIdsFromAudit(lhClientId, field.getAttrId(), revision.revisionId());
            }
        }
        // Written even when the set is empty, as for an active field whose sections were all
        // removed.
        dao.locationCDAttrService.setCollection(field.getAttrId(), lhClientId, newLocationIds, revision.revisionId());

        // Set last known locations to the partner field
        if(field instanceof CustomFieldDTO cd
                && !cd.isClearChangesAction()
                && cd.getPartnerId() != null
                && dao.isFieldInactivated(lhClientId, field.getAttrId()))
        {
            // When an inactivated field is saved outside a clear-changes action, the same ids are
            // also written to its published partner, so both rows hold the last known locations.
            // For example, inactivated field 10 with partner 31 whose audit gives {5, 6} stores
            // {5, 6} for both 10 and 31.
            dao.locationCDAttrService.setCollection(cd.getPartnerId(), lhClientId, newLocationIds, revision.revisionId());

        }
    }

    // Runs the body again when it loses a deadlock; gives up after the third attempt
    private static final Object updateLocations_aroundBody45$advice(SharedCustomFieldUpdateDAO dao,
            Long lhClientId, CustomField field, List<CustomFieldSectionDTO> sections, Revision revision,
            JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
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

    /**
     * Body of isFieldInactivated.
     */
    private static final boolean isFieldInactivated_aroundBody46(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            Long attrId, JoinPoint point) {
try {
    MapSqlParameterSource namedParameters = new MapSqlParameterSource("lhClientId", lhClientId)
            .addValue("attrId", attrId);

    // TOP 1 1 returns at most one row, so queryForObject sees either one row or none.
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

    ReadWriteJdbcTemplate template = dao.jdbcTemplate;
    JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_30, dao, template, new Object[] {sql, namedParameters, mapper});
    Boolean inactivated;
    try {
        SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
        inactivated = template.queryForObject(sql, namedParameters, mapper);
    } finally {
        SqlLogger.aspectOf().logAfter(sqlPoint);
    }
    // Boolean.TRUE.equals turns a null mapper result into false.
    return Boolean.TRUE.equals(inactivated);
}catch(EmptyResultDataAccessException exception) {
    // No matching row means the attribute is active or has no configuration, and is reported as
    // false.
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

    /**
     * Body of getPublishedLocationIds.
     */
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
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_32, dao, template, new Object[] {sql, namedParameters, Long.class});
        List<Long> locationIds;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            locationIds = template.queryForList(sql, namedParameters, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
        // Copied into a set; an attribute with no location rows yields an empty set.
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

    /**
     * Body of getLocationIdsFromAudit.
     */
    private static final Set<Long> getLocationIdsFromAudit_aroundBody50(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            Long attrId, Long revisionId, JoinPoint point) {
        // Retrieve last known location assignments from audit
        MapSqlParameterSource namedParameters = new MapSqlParameterSource()
                .addValue("lhClientId", lhClientId)
                .addValue("attrId", attrId)
                .addValue("revisionId", revisionId);

        // For each location, the subquery finds its latest audit revision at or before the given
        // one, and the outer filter keeps the location only when that row's REVTYPE is not 2. For
        // example, location 5 audited at revision 10 with type 0 and at 12 with type 2: for
        // revision 15 the latest is 12, so 5 is left out; for revision 11 the latest is 10, so 5
        // is kept.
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
        JoinPoint sqlPoint = Factory.makeJP(ajc$tjp_34, dao, template, new Object[] {sql, namedParameters, Long.class});
        List<Long> locationIds;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(sqlPoint);
            locationIds = template.queryForList(sql, namedParameters, Long.class);
        } finally {
            SqlLogger.aspectOf().logAfter(sqlPoint);
        }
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

    /**
     * Body of updateUserRoles; the roles are copied into a set, so a null collection throws from
     * the HashSet constructor.
     */
    private static final void updateUserRoles_aroundBody52(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomField field, Collection roles, Revision revision, JoinPoint point) {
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

    /**
     * Body of updateSectionUserRoles; the delete runs first, so the insert does not add to the old
     * rows.
     */
    private static final void updateSectionUserRoles_aroundBody54(SharedCustomFieldUpdateDAO dao, Long lhClientId,
            CustomFieldSectionDTO section, Collection roles, JoinPoint point) {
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

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedChanges_aroundBody89$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedChanges_aroundBody88(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of hasUnpublishedFields. V_CDATTR is filtered by the unpublished configuration id,
     * while V_SECTION below is filtered by the configuration type name.
     */
    private static final boolean hasUnpublishedFields_aroundBody90(SharedCustomFieldUpdateDAO ajc$this, Long clientId,
            JoinPoint point) {
        String QUERY = "SELECT COUNT (1) FROM V_CDATTR "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGID = :configId "
                + "   AND DIRTY = 1";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", PublishState.UNPUBLISHED.getConfigId());
        RowMapper<Integer> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_114, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$6_aroundBody153$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_62, ajc$this, template, new Object[] {QUERY, params, mapper});
        Integer count;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            count = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        // The count is unboxed here before the comparison.
        return count > 0;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedFields_aroundBody91$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedFields_aroundBody90(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of hasUnpublishedSections.
     */
    private static final boolean hasUnpublishedSections_aroundBody92(SharedCustomFieldUpdateDAO ajc$this, Long clientId,
            JoinPoint point) {
        String QUERY = "SELECT COUNT (1) FROM V_SECTION "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGTYPE = :configType "
                + "   AND DIRTY = 1";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configType", PublishState.UNPUBLISHED.name());
        RowMapper<Integer> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_115, null, null, rs, Conversions.intObject(rowNum));
            return (Integer) _lambda$7_aroundBody155$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_64, ajc$this, template, new Object[] {QUERY, params, mapper});
        Integer count;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            count = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return count > 0;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedSections_aroundBody93$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedSections_aroundBody92(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of hasUnpublishedOptionLists; the COUNT is aliased as count, the column name its row
     * mapper reads.
     */
    private static final boolean hasUnpublishedOptionLists_aroundBody94(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint point) {
        String QUERY = "SELECT COUNT (1) AS count FROM V_CDOPTIONLIST "
                + " WHERE CLIENT_ID = :lhClientId "
                + "   AND CONFIGID = :configId "
                + "   AND DIRTY = 1 ";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", ajc$this.getLHClientId(clientId))
                .addValue("configId", PublishState.UNPUBLISHED.getConfigId());
        RowMapper<Boolean> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_116, null, null, rs, Conversions.intObject(rowNum));
            return (Boolean) _lambda$8_aroundBody157$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_66, ajc$this, template, new Object[] {QUERY, params, mapper});
        Boolean hasDirty;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            hasDirty = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return Boolean.TRUE.equals(hasDirty);
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object hasUnpublishedOptionLists_aroundBody95$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long clientId, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = Conversions.booleanObject(hasUnpublishedOptionLists_aroundBody94(ajc$this, clientId,
                        joinPoint));
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of insertCommonAttributes.
     */
    private static final void insertCommonAttributes_aroundBody96(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint point) {
        Long lhClientId = ajc$this.getLHClientId(user.getCurrentClientId());
        // ADMINISTERABLE, STDCONFIGFIELD and LEGACY are fixed at 1, 0 and 0 for rows inserted
        // here, and VERSION is bound as 0.
        String INSERT = "INSERT INTO V_CDATTR"
                + " (CLIENT_ID, GUID, NAME, CONFIGID, PARENTID, PARTNERID, VERSION, SORTSEQ,"
                + " ADMINISTERABLE, STDCONFIGFIELD, ACTIVE_OR_NULL, REQUIRED, SEARCHABLE,"
                + " LEGACY, COLUMNSPAN, INPUTDISPLAYWIDTH, DATATYPE, DEFAULTLABEL, DIRTY, HELP,"
                + " NOTES, INBOUNDEDINAME, OUTBOUNDEDINAME, ATTR_SET_ID) "
                + " VALUES (:lhClientId, :guid, :name, :configId, :parentId, :partnerId, :version, :sortSeq,"
                + " 1, 0, :active, :required, :searchable, :legacy, :columnSpan, :inputDisplayWidth,"
                + " :dataType, :defaultLabel, :dirty, :help, :notes, :inboundEdiName, :outboundEdiName, :attributeSetId)";

        KeyHolder keyHolder = new GeneratedKeyHolder();
        // A generated GUID is kept on the caller's DTO, so a retry after a deadlock reuses it.
        if (field.getGuid() == null) {
            field.setGuid(GUID.generate().getString());
        }

        try {
            ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
            // Building the parameters calls getAttributeSetId, a query of its own that throws
            // EmptyResultDataAccessException when no attribute set row exists for the data class
            // and configuration.
            MapSqlParameterSource params = new MapSqlParameterSource()
                    .addValue("lhClientId", lhClientId)
                    .addValue("guid", field.getGuid())
                    .addValue("name", field.getName())
                    .addValue("configId", field.getPublishState().getConfigId())
                    .addValue("partnerId", field.getPartnerId())
                    .addValue("parentId", field.getParentAttrId())
                    .addValue("version", 0)
                    .addValue("sortSeq", field.getSortSequence())
                    .addValue("active", field.isActive() ? Integer.valueOf(1) : null)
                    .addValue("required", field.isRequired())
                    .addValue("searchable", field.isSearchable())
                    .addValue("legacy", 0)
                    .addValue("columnSpan", field.getColumnSpan())
                    .addValue("inputDisplayWidth", field.getInputDisplayWidth())
                    .addValue("dataType", field.getDataType(), Types.VARCHAR)
                    .addValue("defaultLabel", field.getDefaultLabel())
                    .addValue("dirty", field.isDirty())
                    .addValue("help", field.getHelp())
                    .addValue("notes", field.getNotes())
                    .addValue("inboundEdiName", field.getInboundEdiName())
                    .addValue("outboundEdiName", field.getOutboundEdiName())
                    .addValue("attributeSetId", ajc$this.getAttributeSetId(lhClientId, field));

            JoinPoint updatePoint = Factory.makeJP(ajc$tjp_68, ajc$this, template,
                    new Object[] {INSERT, params, keyHolder});
            try {
                SqlLogger.aspectOf().initializeSqlInfo(updatePoint);
                template.update(INSERT, params, keyHolder);
            } finally {
                SqlLogger.aspectOf().logAfter(updatePoint);
            }

            // The generated id becomes the field's attr id, which publishNewField then uses for
            // associations and partner links.
            field.setAttrId(ajc$this.getGeneratedId(keyHolder));
        } catch (DuplicateKeyException e) {
            // Any duplicate key from this insert is reported as a name clash on the NAME
            // validation field.
            throw new ValidationException(new ValidationErrorDTO(
                    CustomFieldValidationFields.NAME.getFieldId(), "Name must be unique : " + field.getName()));
        }
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object insertCommonAttributes_aroundBody97$advice(SharedCustomFieldUpdateDAO ajc$this,
            SecurityContext user, CustomFieldDTO field, JoinPoint thisJoinPoint,
            DeadLockRetryHandler ajc$aspectInstance, ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                insertCommonAttributes_aroundBody96(ajc$this, user, field, joinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return null;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }

    /**
     * Body of getAttributeSetId: exactly one V_CDATTRSET row is expected for the client, the set
     * type of the field's data class and the field's configuration.
     */
    private static final Long getAttributeSetId_aroundBody98(SharedCustomFieldUpdateDAO ajc$this, Long lhClientId,
            CustomFieldDTO field, JoinPoint point) {
        String QUERY = "SELECT ID FROM V_CDATTRSET "
                + " WHERE CLIENT_ID = :lhClientId "
                + " AND TYPE = :attributeSetType "
                + " AND CONFIGID = :configId";

        ReadWriteJdbcTemplate template = ajc$this.jdbcTemplate;
        MapSqlParameterSource params = new MapSqlParameterSource("lhClientId", lhClientId)
                .addValue("attributeSetType", AttributeSetType.fromDataClass(field.getDataClass()).getAttributeSetType())
                .addValue("configId", field.getPublishState().getConfigId());
        RowMapper<Long> mapper = (rs, rowNum) -> {
            JoinPoint rowPoint = Factory.makeJP(ajc$tjp_117, null, null, rs, Conversions.intObject(rowNum));
            return (Long) _lambda$9_aroundBody159$advice(rs, rowNum, rowPoint, DeadLockRetryHandler.aspectOf(),
                    (ProceedingJoinPoint) rowPoint);
        };

        JoinPoint queryPoint = Factory.makeJP(ajc$tjp_70, ajc$this, template, new Object[] {QUERY, params, mapper});
        Long attributeSetId;
        try {
            SqlLogger.aspectOf().initializeSqlInfo(queryPoint);
            attributeSetId = template.queryForObject(QUERY, params, mapper);
        } finally {
            SqlLogger.aspectOf().logAfter(queryPoint);
        }

        return attributeSetId;
    }

    // Runs the body, retrying up to three attempts in total when the database reports a deadlock.
    private static final Object getAttributeSetId_aroundBody99$advice(SharedCustomFieldUpdateDAO ajc$this,
            Long lhClientId, CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler ajc$aspectInstance,
            ProceedingJoinPoint joinPoint) {
        int attempts = 0;
        while (true) {
            attempts++;
            try {
                Object result = getAttributeSetId_aroundBody98(ajc$this, lhClientId, field, joinPoint);
                if (attempts > 1) {
                    DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                            .info("Retry was successful");
                }
                return result;
            } catch (DeadlockLoserDataAccessException ex) {
                DeadLockRetryHandler.ajc$inlineAccessFieldGet$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$log()
                        .error(ex.getMessage(), ex);
                DeadLockRetryHandler.ajc$inlineAccessMethod$com_lorvoto_shared_jdbc_DeadLockRetryHandler$com_lorvoto_shared_jdbc_DeadLockRetryHandler$sleep(ajc$aspectInstance,
                        250L);
                if (attempts > 2) {
                    throw ex;
                }
            }
        }
    }


	/**
	 * Adds one batch entry for a change log row, taking the ids from the queue and the data type,
	 * field type and attr id from the changed field.
	 */
	private void addChangeLogValues(List<MapSqlParameterSource> mapSqlParameterSources, ChangeLogQueue queue, long txId, ChangeLogDTO changeLog) {
		// A queue without a change log type records CL_PERSIST_CDMATTER, and an entry without a
		// property key uses "cdInternal." plus the attr id, so attr 42 gives "cdInternal.42".
		// Values are cut to 4000 characters while the length columns keep the full length: a
		// 5000-character value is stored as its first 4000 characters with length 5000, and a null
		// or blank value gets length 0. The revision type is bound as VARCHAR.
		mapSqlParameterSources.add(new MapSqlParameterSource().
				addValue("lhClientId",           queue.getLhClientId()).
				addValue("lhObjectId",           queue.getLhObjectId()).
				addValue("changeLogType",        queue.getChangeLogType() == null ?
						LHChangeLogType.CL_PERSIST_CDMATTER.name()
						: queue.getChangeLogType().name()).
				addValue("lhUserId",             queue.getLhUserId()).
				addValue("dataType",             changeLog.getField().getDataType().name()).
				addValue("fieldType",            changeLog.getField().getFieldType().name()).
				addValue("attrId",               changeLog.getField().getAttrId()).
				addValue("propertyKey",          changeLog.getPropertyKey() == null ?
						"cdInternal."+changeLog.getField().getAttrId()
						: changeLog.getPropertyKey()).
				addValue("newValue",             StringUtils.truncate(changeLog.getNewValue(), 4000)).
				addValue("newValueLen",          StringUtils.isBlank(changeLog.getNewValue()) ? 0 : changeLog.getNewValue().length()).
				addValue("oldValue",             StringUtils.truncate(changeLog.getOldValue(), 4000)).
				addValue("oldValueLen",          StringUtils.isBlank(changeLog.getOldValue()) ? 0 : changeLog.getOldValue().length()).
				addValue("revisionType",         changeLog.getRevisionType(), Types.VARCHAR).
				addValue("txId",                 txId));
	}

	// Maps a custom field section row together with its location
	private static CustomFieldSectionDTO buildCustomFieldSection(ResultSet rs) throws SQLException {
		// Fills only the id, partner id, name and location. rs.getLong gives 0 for a NULL column,
		// so a section without a partner maps to partner id 0.
		CustomFieldSectionDTO customField = new CustomFieldSectionDTO();
		customField.setAttrId(rs.getLong("ID"));
		customField.setPartnerId(rs.getLong("PARTNERID"));
		customField.setName(rs.getString("NAME"));

		// LocationDTO takes id, GUID, type and name in that order, read from the joined location
		// columns.
		LocationDTO location = new LocationDTO(
				rs.getLong("LOCATIONID"),
				rs.getString("LGUID"),
				rs.getString("LOCATIONTYPE"),
				rs.getString("LNAME")
		);
		customField.setLocation(location);

		return customField;
	}

  private static InsertSectionCDAttrDTO buildInsertSectionAttr(CustomFieldDTO field, CustomFieldSectionDTO section) {
    // Builds a section placement from the field's row and column and the section id, as the
    // mapping in updateSections does.
    return new InsertSectionCDAttrDTO(field.getRow(), field.getColumn(), section.getAttrId());
  }

  private static Long readSectionLocationId(CustomFieldSectionDTO section) {
    // Reads the section's location id; the section's location must be set.
    return section.getLocation().getId();
  }

  private static Boolean readIsInactivated(ResultSet resultSet, int i) throws SQLException {
    // Reads the is_inactivated column as a boolean.
    return resultSet.getBoolean("is_inactivated");
  }

  private static void addClientParams(List<MapSqlParameterSource> clients, Long lhClientId,
      CustomFieldSectionDTO section, String matterTypeGuid) {
    // Adds one parameter set with the client, section and matter type GUID, the names used by the
    // V_MATTERTYPESECTION insert.
    clients.add(new MapSqlParameterSource("lhClientId", lhClientId).addValue("attrId", section.getAttrId())
        .addValue("matterTypeGuid", matterTypeGuid));
  }

  private static Integer readFirstColumnInt(ResultSet resultSet, int i) throws SQLException {
    // Reads the first column as an int.
    return resultSet.getInt(1);
  }

  private static Integer readFirstColumnIntCopy(ResultSet resultSet, int i) throws SQLException {
    return resultSet.getInt(1);
  }

  private static Boolean hasCountAboveZero(ResultSet resultSet, int i) throws SQLException {
    // True when the column named count is above zero.
    return resultSet.getInt("count") > 0;
  }

  private static Long readLongIdUpper(ResultSet rs, int rowNum) throws SQLException {
    // Reads the upper-case ID column as a long.
    return rs.getLong("ID");
  }

  private static Long readLongIdLower(ResultSet rs, int rowNum) throws SQLException {
    // Reads the lower-case id column as a long.
    return rs.getLong("id");
  }

  // Groups condition and action attribute ids by rule id.
  private static Object collectRuleRelationships(Map<Long, RuleConditionsActionsDTO> ruleMap, ResultSet rs)
      throws SQLException {
    // Groups attribute ids by rule from rows carrying RULE_ID, ATTR_ID and RELATIONSHIP_TYPE. A
    // row of any other relationship type still creates the rule's entry but adds no id. The map is
    // filled in place, and null is the extractor's return value.
    while (rs.next()) {
      Long ruleId = rs.getLong("RULE_ID");
      Long attrId = rs.getLong("ATTR_ID");
      String relationshipType = rs.getString("RELATIONSHIP_TYPE");

      RuleConditionsActionsDTO ruleDto = ruleMap.computeIfAbsent(ruleId,
          SharedCustomFieldUpdateDAO::newRuleConditionsActionsDTO);

      if ("CONDITION_ATTR".equals(relationshipType)) {
        ruleDto.addConditionAttrId(attrId);
      } else if ("ACTION_ATTR".equals(relationshipType)) {
        ruleDto.addActionAttrId(attrId);
      }
    }

    return null;
  }

  /**
   * The rule id is ignored; the signature only fits computeIfAbsent.
   */
  private static RuleConditionsActionsDTO newRuleConditionsActionsDTO(Long id) {
    return new RuleConditionsActionsDTO();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception leave a method that does not declare it, without
    // wrapping it. The RuntimeException return type only lets callers write throw rethrow$(ex);
    // the method itself throws.
    throw (T) thrown;
  }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // Each descriptor records the kind of join point and the method signature. Several methods
        // get two: one for the method's own join point and one handed to SqlLogger for the SQL
        // call inside it, as insertCdField uses ajc$tjp_6 and ajc$tjp_5.
        Factory factory = new Factory("SharedCustomFieldUpdateDAO.java", SharedCustomFieldUpdateDAO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertField", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.modules.customfields.ChangeLogQueue:com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.common.DataClass:java.lang.Long:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "changeLogQueue:user:dataClass:objectId:field", "", "void"), 224);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateField", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.modules.customfields.ChangeLogQueue:com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "changeLogQueue:user:field", "", "void"), 237);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteField", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.common.DataClass:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:dataClass:field", "", "void"), 245);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirty", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:field", "", "boolean"), 251);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateFieldValue", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.util.List", "user:field:validationErrors", "", "boolean"), 260);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertCdField", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:field", "", "void"), 1292);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertCdField", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:field", "", "void"), 268);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateFieldDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.util.List", "user:field:validationErrors", "", "void"), 367);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertFieldDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.Long", "user:field:revisionId", "", "void"), 377);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFieldDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.lang.Long", "user:field:revisionId", "", "void"), 387);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateAuditLog", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:com.lorvoto.shared.modules.customfields.RevisionType:java.lang.Long", "user:field:revisionType:revisionId", "", "void"), 408);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateFieldAssociations", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:com.lorvoto.shared.modules.customfields.PublishState:com.lorvoto.shared.modules.customfields.dto.Revision", "user:field:publishState:revision", "", "void"), 417);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSectionAssociations", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "void"), 428);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateSectionDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "void"), 1509);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateSectionDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "void"), 434);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertSectionDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "java.lang.Long"), 1575);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertSectionDefinition", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "java.lang.Long"), 440);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSectionParameterSource", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO", "user:section", "", "org.springframework.jdbc.core.namedparam.MapSqlParameterSource"), 450);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSection", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.String:com.lorvoto.shared.modules.customfields.PublishState", "lhClientId:guid:publishState", "", "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 1713);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSection", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.String:com.lorvoto.shared.modules.customfields.PublishState", "lhClientId:guid:publishState", "", "com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO"), 461);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSections", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomFieldDTO:com.lorvoto.shared.modules.customfields.PublishState:com.lorvoto.shared.modules.customfields.dto.Revision", "lhClientId:field:publishState:revision", "", "void"), 469);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionsDirtyFlag", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.util.Collection", "clientId:sectionGuids", "", "void"), 1875);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSectionsDirtyFlag", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.util.Collection", "clientId:sectionGuids", "", "void"), 483);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateLocations", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomField:java.util.List:com.lorvoto.shared.modules.customfields.dto.Revision", "lhClientId:field:sections:revision", "", "void"), 490);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFieldInactivated", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long", "lhClientId:attrId", "", "boolean"), 2009);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFieldInactivated", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long", "lhClientId:attrId", "", "boolean"), 498);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPublishedLocationIds", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long", "lhClientId:publishedAttrId", "", "java.util.Set"), 2076);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPublishedLocationIds", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long", "lhClientId:publishedAttrId", "", "java.util.Set"), 506);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLocationIdsFromAudit", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "lhClientId:attrId:revisionId", "", "java.util.Set"), 2131);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLocationIdsFromAudit", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long:java.lang.Long", "lhClientId:attrId:revisionId", "", "java.util.Set"), 515);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateUserRoles", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomField:java.util.Collection:com.lorvoto.shared.modules.customfields.dto.Revision", "lhClientId:field:roles:revision", "", "void"), 524);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateSectionUserRoles", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO:java.util.Collection", "lhClientId:section:roles", "", "void"), 532);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPublishedFieldAssociationsCopy", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.modules.customfields.CustomFieldDTO", "field", "", "com.lorvoto.shared.modules.customfields.CustomFieldDTO"), 639);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "publishOptionList", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:publishedField", "", "void"), 678);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateConfigurationState", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.ConfigurationState:java.lang.String", "clientId:configurationState:lockGuid", "", "boolean"), 728);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateConfigurationState", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.ConfigurationState", "clientId:configurationState", "", "boolean"), 743);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasUnpublishedFields", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 2301);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasUnpublishedFields", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 758);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasUnpublishedSections", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 2365);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasUnpublishedSections", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 764);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "hasUnpublishedOptionLists", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 2422);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "hasUnpublishedOptionLists", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long", "clientId", "", "boolean"), 770);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertCommonAttributes", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:field", "", "void"), 2479);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "insertCommonAttributes", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "user:field", "", "void"), 776);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttributeSetId", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "lhClientId:field", "", "java.lang.Long"), 2580);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttributeSetId", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:com.lorvoto.shared.modules.customfields.CustomFieldDTO", "lhClientId:field", "", "java.lang.Long"), 782);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertAttributeSet", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.AttributeSetType", "user:attributeSetType", "", "com.lorvoto.shared.modules.customfields.LocationDTO"), 895);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertAttributeSet", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.AttributeSetType:com.lorvoto.shared.modules.customfields.PublishState", "user:attributeSetType:publishState", "", "java.lang.Long"), 906);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateAttributeSetPartnerIds", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "java.lang.Long:java.lang.Long", "attrSetId:partnerId", "", "void"), 922);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFieldTypeDao", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.modules.customfields.CustomFieldDTO", "field", "", "com.lorvoto.shared.modules.customfields.dataaccess.fieldtype.FieldTypeDAO"), 930);
        ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertFieldValue", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.customfields.CustomFieldDTO:java.util.List", "user:field:validationErrors", "", "boolean"), 941);
        // The lambda descriptors cover the row mappers and stream functions that run through retry
        // advice.
        ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$1", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 1713);
        ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$2", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 1793);
        ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$3", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 1938);
        ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$4", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 2009);
        ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$6", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 2301);
        ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$7", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 2365);
        ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$8", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 2422);
        ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$9", "com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO", "", "", "", "java.lang.Object"), 2580);
    }

    // Bodies of the woven methods that hand the work to the field type's DAO.
    private static final void validateFieldDefinition_aroundBody18(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO field, List<ValidationErrorDTO> validationErrors, JoinPoint point) {
        dao.getFieldTypeDao(field).validateFieldDefinition(user, field, validationErrors);
    }

    private static final void insertFieldDefinition_aroundBody20(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO field, Long revisionId, JoinPoint point) {
        dao.getFieldTypeDao(field).insertFieldDefinition(user, field, revisionId);
    }

    private static final void updateFieldDefinition_aroundBody22(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO field, Long revisionId, JoinPoint point) {
        // Targets the field's own attr id, while publishFieldDefinition passes the partner id for
        // the published row.
        dao.getFieldTypeDao(field).updateFieldDefinition(user, field.getAttrId(), field, revisionId);
    }

    private static final FieldTypeDAO getFieldTypeDao_aroundBody120(SharedCustomFieldUpdateDAO dao, CustomFieldDTO field,
            JoinPoint point) {
        // The FieldTypeDAO depends only on the field type.
        return dao.customFieldStorageStrategyFactory.getFieldStorageStrategy(field.getFieldType());
    }

    private static final boolean convertFieldValue_aroundBody124(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO field, List validationErrors, JoinPoint point) {
        return dao.getFieldTypeDao(field).convertFieldValue(user, field, validationErrors);
    }

    // Row mappers and element functions of the woven queries.
    private static final CustomFieldSectionDTO _lambda$1_aroundBody142(ResultSet rs, int rowNum, JoinPoint point)
            throws SQLException {
        // Row mapper of getSection.
        return buildCustomFieldSection(rs);
    }

    private static final InsertSectionCDAttrDTO _lambda$2_aroundBody144(CustomFieldDTO field, CustomFieldSectionDTO section,
            JoinPoint point) {
        // Stream function of updateSections, the same mapping as buildInsertSectionAttr.
        return new InsertSectionCDAttrDTO(field.getRow(), field.getColumn(), section.getAttrId());
    }

    private static final Long _lambda$3_aroundBody146(CustomFieldSectionDTO section, JoinPoint point) {
        // Stream function of updateLocations.
        return section.getLocation().getId();
    }

    private static final Boolean _lambda$4_aroundBody148(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
        // Row mapper of isFieldInactivated: the selected constant 1 maps to true.
        return rs.getInt("is_inactivated") == 1;
    }

    private static final Integer _lambda$6_aroundBody152(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
        // Row mappers of hasUnpublishedFields and hasUnpublishedSections read the COUNT from the
        // first column.
        return rs.getInt(1);
    }

    private static final Integer _lambda$7_aroundBody154(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
        return rs.getInt(1);
    }

    private static final Boolean _lambda$8_aroundBody156(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
        // Row mapper of hasUnpublishedOptionLists, reading the count alias.
        return rs.getInt("count") > 0;
    }

    private static final Long _lambda$9_aroundBody158(ResultSet rs, int rowNum, JoinPoint point) throws SQLException {
        // Row mapper of getAttributeSetId.
        return rs.getLong("ID");
    }

    // The three-attempt deadlock retry of the advice methods below.
    private static Object deadLockRetry$(DeadLockRetryHandler retryHandler, java.util.concurrent.Callable<Object> body) {
        // Shared form of the retry loop. The body runs as a Callable, and
        // DeadlockLoserDataAccessException gets the three-attempt handling. Because Callable.call
        // declares Exception, any other exception, checked or not, is rethrown at once through
        // rethrow$ without wrapping.
        int numAttempts = 0;
        while (true) {
            numAttempts++;
            try {
                Object result = body.call();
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
                // The sleep comes before this check, so the last failed attempt also waits 250 ms
                // before the exception leaves.
                if (numAttempts > 2) {
                    throw ex;
                }
            } catch (Exception ex) {
                // A row body's SQLException, or any other failure, leaves unchanged.
                throw rethrow$(ex);
            }
        }
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object validateFieldDefinition_aroundBody19$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            // The void body is adapted to the Callable by returning null.
            validateFieldDefinition_aroundBody18(dao, user, field, validationErrors, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object insertFieldDefinition_aroundBody21$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO field, Long revisionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            insertFieldDefinition_aroundBody20(dao, user, field, revisionId, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateFieldDefinition_aroundBody23$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO field, Long revisionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            updateFieldDefinition_aroundBody22(dao, user, field, revisionId, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getFieldTypeDao_aroundBody121$advice(SharedCustomFieldUpdateDAO dao, CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getFieldTypeDao_aroundBody120(dao, field, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object convertFieldValue_aroundBody125$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO field, List validationErrors, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> convertFieldValue_aroundBody124(dao, user, field, validationErrors, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$1_aroundBody143$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        // Inside a row mapper, a deadlock thrown while mapping reruns only that row's mapping, not
        // the query.
        return deadLockRetry$(retryHandler, () -> _lambda$1_aroundBody142(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$2_aroundBody145$advice(CustomFieldDTO field, CustomFieldSectionDTO section, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$2_aroundBody144(field, section, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$3_aroundBody147$advice(CustomFieldSectionDTO section, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> _lambda$3_aroundBody146(section, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$4_aroundBody149$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$4_aroundBody148(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$6_aroundBody153$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$6_aroundBody152(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$7_aroundBody155$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$7_aroundBody154(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$8_aroundBody157$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$8_aroundBody156(rs, rowNum, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object _lambda$9_aroundBody159$advice(ResultSet rs, int rowNum, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) throws SQLException {
        return deadLockRetry$(retryHandler, () -> _lambda$9_aroundBody158(rs, rowNum, joinPoint));
    }

    // The retry advice of hasUnpublishedChanges runs the plain method.
    private static final boolean hasUnpublishedChanges_aroundBody88(SharedCustomFieldUpdateDAO dao, Long clientId,
            JoinPoint point) {
        // Body handed to hasUnpublishedChanges_aroundBody89$advice; it calls the public method,
        // which runs the field and section checks.
        return dao.hasUnpublishedChanges(clientId);
    }

    // The field as its published partner: the associations are written under the partner's id.
    private static final CustomFieldDTO getPublishedFieldAssociationsCopy_aroundBody70(SharedCustomFieldUpdateDAO dao,
            CustomFieldDTO field, JoinPoint point) {
        // The source DTO is not modified by this method; the copy's attr id becomes the partner
        // id, so association writes go to the published row.
        CustomFieldDTO publishedField = field.copy();
        publishedField.setAttrId(field.getPartnerId());
        publishedField.setPublishState(PublishState.PUBLISHED);
        return publishedField;
    }

    // A field with an option list publishes the list too and points at the published list.
    private static final void publishOptionList_aroundBody74(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO publishedField, JoinPoint point) {
        if (publishedField.getOptionListId() != null) {
            // The published list id replaces the one on this DTO; a field without an option list
            // keeps its null id.
            publishedField.setOptionListId(dao.optionService.publishOptionList(user, publishedField.getOptionListId()));
        }
    }

    // Sets the state (and lock) of the client's unpublished configuration; true when a row changed.
    private static final boolean updateConfigurationState_aroundBody84(SharedCustomFieldUpdateDAO dao, Long clientId,
            ConfigurationState configurationState, String lockGuid, JoinPoint point) {
        // VERSION is bumped together with the state, and the boolean result is the updated row
        // count compared with zero.
        return dao.jdbcTemplate.update("UPDATE V_CDCONFIG SET STATE = :state, LOCKGUID = :lockGuid, VERSION = VERSION+1"
                + " WHERE CLIENT_ID = :lhClientId AND CONFIGTYPE = :configType",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(clientId))
                        .addValue("state", configurationState.name())
                        .addValue("lockGuid", lockGuid)
                        .addValue("configType", PublishState.UNPUBLISHED.name())) > 0;
    }

    private static final boolean updateConfigurationState_aroundBody86(SharedCustomFieldUpdateDAO dao, Long clientId,
            ConfigurationState configurationState, JoinPoint point) {
        // Calls the public three-argument overload, so the state write runs through that method's
        // own join point and retry advice inside this one.
        return dao.updateConfigurationState(clientId, configurationState, null);
    }

    private static final void updateAttributeSetPartnerIds_aroundBody118(SharedCustomFieldUpdateDAO dao, Long attrSetId,
            Long partnerId, JoinPoint point) {
        // Updates by id only, without a client filter; insertAttributeSet calls it once in each
        // direction.
        dao.jdbcTemplate.update("UPDATE V_CDATTRSET SET PARTNERID = :partnerId WHERE ID = :attrSetId",
                new MapSqlParameterSource("partnerId", partnerId).addValue("attrSetId", attrSetId));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object getPublishedFieldAssociationsCopy_aroundBody71$advice(SharedCustomFieldUpdateDAO dao, CustomFieldDTO field, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> getPublishedFieldAssociationsCopy_aroundBody70(dao, field, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object publishOptionList_aroundBody75$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO publishedField, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            publishOptionList_aroundBody74(dao, user, publishedField, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateConfigurationState_aroundBody85$advice(SharedCustomFieldUpdateDAO dao, Long clientId, ConfigurationState configurationState, String lockGuid, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> updateConfigurationState_aroundBody84(dao, clientId, configurationState, lockGuid, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateConfigurationState_aroundBody87$advice(SharedCustomFieldUpdateDAO dao, Long clientId, ConfigurationState configurationState, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> updateConfigurationState_aroundBody86(dao, clientId, configurationState, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateAttributeSetPartnerIds_aroundBody119$advice(SharedCustomFieldUpdateDAO dao, Long attrSetId, Long partnerId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            updateAttributeSetPartnerIds_aroundBody118(dao, attrSetId, partnerId, joinPoint);
            return null;
        });
    }

    // One audit row for the attribute under the revision.
    private static final void updateAuditLog_aroundBody26(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            CustomFieldDTO field, RevisionType revisionType, Long revisionId, JoinPoint point) {
        // REVTYPE stores the revision type's ordinal.
        dao.jdbcTemplate.update("INSERT INTO V_CDATTR_AUD (CLIENT_ID, ID, REV, REVTYPE) VALUES (:lhClientId, :attrId, :rev, :revType)",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(user.getCurrentClientId()))
                        .addValue("attrId", field.getAttrId())
                        .addValue("rev", revisionId)
                        .addValue("revType", revisionType.ordinal()));
    }

    // A new attribute set: its unpublished row, the published partner where the type publishes,
    // and the location that holds its default section.
    private static final LocationDTO insertAttributeSet_aroundBody114(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            AttributeSetType attributeSetType, JoinPoint point) {
        // The unpublished set is created first in every case. A type that supports publishing also
        // gets a published set, and the two rows are linked both ways. For example, unpublished 30
        // and published 31 end with row 30 PARTNERID 31 and row 31 PARTNERID 30.
        Long unpublishedId = dao.insertAttributeSet(user, attributeSetType, PublishState.UNPUBLISHED);
        if (attributeSetType.supportsPublish()) {
            Long publishedId = dao.insertAttributeSet(user, attributeSetType, PublishState.PUBLISHED);
            dao.updateAttributeSetPartnerIds(unpublishedId, publishedId);
            dao.updateAttributeSetPartnerIds(publishedId, unpublishedId);
        }
        // The default location belongs to the unpublished set and takes its name from the data
        // class description.
        Long lhClientId = dao.getLHClientId(user.getCurrentClientId());
        // A type without a default location stores a null location type.
        String locationType = attributeSetType.getDefaultLocation() == null ? null : attributeSetType.getDefaultLocation().name();
        String name = attributeSetType.getDataClass().getDescription();
        Long locationId = dao.locationDAO.save(new InsertLocationDTO(name, locationType, unpublishedId, lhClientId));
        // The save returns only the id, so the location's GUID is read back to complete the
        // returned DTO.
        String guid = dao.jdbcTemplate.queryForObject("SELECT GUID FROM V_LOCATION WHERE ID = :id",
                new MapSqlParameterSource("id", locationId), String.class);
        return new LocationDTO(locationId, guid, locationType, name);
    }

    private static final Long insertAttributeSet_aroundBody116(SharedCustomFieldUpdateDAO dao, SecurityContext user,
            AttributeSetType attributeSetType, PublishState publishState, JoinPoint point) {
        // Names ID as the key column so the key holder receives only that column; getKey() then
        // yields the new id.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        dao.jdbcTemplate.update("INSERT INTO V_CDATTRSET (CLIENT_ID, TYPE, CONFIGID) VALUES (:lhClientId, :type, :configId)",
                new MapSqlParameterSource("lhClientId", dao.getLHClientId(user.getCurrentClientId()))
                        .addValue("type", attributeSetType.getAttributeSetType())
                        .addValue("configId", publishState.getConfigId()),
                keyHolder, new String[] { "ID" });
        return keyHolder.getKey().longValue();
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object updateAuditLog_aroundBody27$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, CustomFieldDTO field, RevisionType revisionType, Long revisionId, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> {
            updateAuditLog_aroundBody26(dao, user, field, revisionType, revisionId, joinPoint);
            return null;
        });
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object insertAttributeSet_aroundBody115$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, AttributeSetType attributeSetType, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> insertAttributeSet_aroundBody114(dao, user, attributeSetType, joinPoint));
    }

    // Retries the body after a deadlock, up to three attempts in all.
    private static final Object insertAttributeSet_aroundBody117$advice(SharedCustomFieldUpdateDAO dao, SecurityContext user, AttributeSetType attributeSetType, PublishState publishState, JoinPoint thisJoinPoint, DeadLockRetryHandler retryHandler, ProceedingJoinPoint joinPoint) {
        return deadLockRetry$(retryHandler, () -> insertAttributeSet_aroundBody116(dao, user, attributeSetType, publishState, joinPoint));
    }
}
