package com.lorvoto.shared.modules.customfields;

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

/**
 * Repository for writing custom field values and definitions, their sections, associations, change
 * log and audit entries. Every method, private ones included, hands its work to the
 * DeadLockRetryHandler advice instead of running the body directly. Private calls therefore pass
 * through the handler too, so a method that calls another one here runs the handler once per
 * level.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    @Autowired private OptionService optionService;
    @Autowired private CustomFieldStorageStrategyFactory customFieldStorageStrategyFactory;
    @Autowired private SharedEntityService sharedEntityService;
    @Autowired private ApplicationContext applicationContext;
    @Autowired private CustomDataAttributeAuditService customDataAttributeAuditService;
    @Autowired private LocationDAO locationDAO;
    @Autowired private LocationCDAttrService locationCDAttrService;
    @Autowired private RoleCDAttrService roleCDAttrService;
    @Autowired private RoleSectionDAO roleSectionDAO;
    @Autowired private DivisionOfficeCDAttrService divisionOfficeCDAttrService;
    @Autowired private ContactTypeCDAttrService contactTypeCDAttrService;
    @Autowired private ParticipantRoleCDAttrService participantRoleCDAttrService;
    @Autowired private MatterTypeCDAttrService matterTypeCDAttrService;
    @Autowired private SectionCDAttrService sectionCDAttrService;
    @Autowired private RevisionService revisionService;

    /**
     * One static join point descriptor per advised method, filled in by ajc$preClinit. Each method
     * must keep using its own index, because the handler sees the descriptor to tell which method
     * it is wrapping.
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
        // This must run before any instance method. Otherwise the descriptors are null when
        // Factory.makeJP is called.
        ajc$preClinit();
    }

    public void insertField(ChangeLogQueue changeLogQueue, SecurityContext user, DataClass dataClass, Long objectId, CustomFieldDTO field) {
        // The argument array must list the parameters in the method's own order, since the handler
        // reads them back through the join point's getArgs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[] {changeLogQueue, user, dataClass, objectId, field});
        // The same join point is passed twice, once as JoinPoint and once as ProceedingJoinPoint.
        // The cast relies on Factory.makeJP returning an object that implements both. Because the
        // handler holds the ProceedingJoinPoint, it decides whether and how many times the body
        // runs. Any side effect the body has outside the database should be safe to repeat.
        insertField_aroundBody1$advice(this, changeLogQueue, user, dataClass, objectId, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateField(ChangeLogQueue changeLogQueue, SecurityContext user, CustomFieldDTO field) {
        // For three or more arguments makeJP takes an Object array; one or two arguments use the
        // overloads that take them directly, as in isDirty.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {changeLogQueue, user, field});
        updateField_aroundBody3$advice(this, changeLogQueue, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void deleteField(SecurityContext user, DataClass dataClass, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {user, dataClass, field});
        deleteField_aroundBody5$advice(this, user, dataClass, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public boolean isDirty(SecurityContext user, CustomFieldDTO field) {
        // Two arguments, so the two-argument makeJP overload is used here without an array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, user, field);
        // The advice returns Object, so the boolean result is unboxed here rather than returned as
        // is.
        return Conversions.booleanValue(isDirty_aroundBody7$advice(this, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    public boolean validateFieldValue(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        // validationErrors is passed by reference into the join point, so errors the body adds
        // reach the caller's list.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {user, field, validationErrors});
        return Conversions.booleanValue(validateFieldValue_aroundBody9$advice(this, user, field, validationErrors,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private void insertCdField(SecurityContext user, CustomFieldDTO field) {
        // Private methods get their own descriptors as well, so a call from inside this class is
        // wrapped the same way as an outside call.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, user, field);
        insertCdField_aroundBody11$advice(this, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void deleteCdField(SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, user, field);
        deleteCdField_aroundBody13$advice(this, user, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Package-private, so other classes in this package can build a queue through the same wrapped
     * path.
     */
    ChangeLogQueue createChangeLogQueue(DataClass dataClass, Long objectId, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {dataClass, objectId, user});
        // The advice result is cast back to ChangeLogQueue. If the handler returns any other type,
        // this throws ClassCastException.
        return (ChangeLogQueue) createChangeLogQueue_aroundBody15$advice(this, dataClass, objectId, user, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The queue is the only argument; the single-argument makeJP overload is used.
     */
    void updateChangeLog(ChangeLogQueue changeLogQueue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, changeLogQueue);
        updateChangeLog_aroundBody17$advice(this, changeLogQueue, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Unlike validateFieldValue, this returns nothing. Errors can only come back through
     * validationErrors.
     */
    public void validateFieldDefinition(SecurityContext user, CustomFieldDTO field, List<ValidationErrorDTO> validationErrors) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {user, field, validationErrors});
        validateFieldDefinition_aroundBody19$advice(this, user, field, validationErrors, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * revisionId travels with the join point so the handler sees the same revision on every
     * attempt.
     */
    public void insertFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[] {user, field, revisionId});
        insertFieldDefinition_aroundBody21$advice(this, user, field, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateFieldDefinition(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] {user, field, revisionId});
        updateFieldDefinition_aroundBody23$advice(this, user, field, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Takes the same arguments as updateFieldDefinition but has its own descriptor, so the handler
     * can tell the two apart.
     */
    public void updateFieldDefinitionForClearChanges(SecurityContext user, CustomFieldDTO field, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {user, field, revisionId});
        updateFieldDefinitionForClearChanges_aroundBody25$advice(this, user, field, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateAuditLog(SecurityContext user, CustomFieldDTO field, RevisionType revisionType, Long revisionId) {
        // All four values go into the array in parameter order, including revisionType and
        // revisionId.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this,
                new Object[] {user, field, revisionType, revisionId});
        updateAuditLog_aroundBody27$advice(this, user, field, revisionType, revisionId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * publishState and revision are both part of the join point, so the handler sees which publish
     * state is being associated.
     */
    private void updateFieldAssociations(SecurityContext user, CustomFieldDTO field, PublishState publishState, Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this,
                new Object[] {user, field, publishState, revision});
        updateFieldAssociations_aroundBody29$advice(this, user, field, publishState, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateSectionAssociations(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, user, section);
        updateSectionAssociations_aroundBody31$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    void updateSectionDefinition(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, user, section);
        updateSectionDefinition_aroundBody33$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Returns the value produced by the wrapped body, cast from Object to Long. A null result
     * passes through as null.
     */
    Long insertSectionDefinition(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, user, section);
        return (Long) insertSectionDefinition_aroundBody35$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Building the parameter source is wrapped as well, although it returns a value rather than
     * writing one.
     */
    private MapSqlParameterSource getSectionParameterSource(SecurityContext user, CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, user, section);
        // The cast to MapSqlParameterSource depends on the wrapped body returning that type.
        return (MapSqlParameterSource) getSectionParameterSource_aroundBody37$advice(this, user, section, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private CustomFieldSectionDTO getSection(Long lhClientId, String guid, PublishState publishState) {
        // lhClientId, guid and publishState are all packed into the array, so three arguments need
        // the Object array form of makeJP.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[] {lhClientId, guid, publishState});
        return (CustomFieldSectionDTO) getSection_aroundBody39$advice(this, lhClientId, guid, publishState, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
