package com.lorvoto.shared.modules.customfields;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.dto.Revision;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Every method here builds a join point for its arguments and runs its body through the
 * deadlock-retry advice.
 */
@Repository
public class SharedCustomFieldUpdateDAO extends BaseCustomFieldDAO {

    /**
     * Each method reads only its own static part, which carries that method's signature into the
     * join point. Overloads get separate parts too: 59 and 60 for updateConfigurationState, 73 and
     * 75 for setDirtyIndicator. Reusing one across methods would report the wrong signature to the
     * advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_85;

    private void updateSections(final Long lhClientId, final CustomFieldDTO field,
            final PublishState publishState, final Revision revision) {
        // With three or more arguments, makeJP takes them as an Object[]. The array order must
        // match the parameter order, because that array is what the advice sees as the call's
        // arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this,
                new Object[] { lhClientId, field, publishState, revision });
        // The same join point is passed twice: once as a JoinPoint and once cast to
        // ProceedingJoinPoint. The cast holds only because the object makeJP returns is also a
        // ProceedingJoinPoint. Otherwise it throws ClassCastException before any body runs.
        updateSections_aroundBody41$advice(this, lhClientId, field, publishState, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateSectionsDirtyFlag(final Long clientId, final Collection<String> sectionGuids) {
        // With one or two arguments, makeJP takes them directly instead of in an array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, clientId, sectionGuids);
        updateSectionsDirtyFlag_aroundBody43$advice(this, clientId, sectionGuids, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateLocations(final Long lhClientId, final CustomField field,
            final List<CustomFieldSectionDTO> sections, final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this,
                new Object[] { lhClientId, field, sections, revision });
        updateLocations_aroundBody45$advice(this, lhClientId, field, sections, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private boolean isFieldInactivated(Long lhClientId, Long attrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, lhClientId, attrId);
        // The advice hands back an Object. Conversions.booleanValue turns it into the primitive
        // boolean this method declares.
        return Conversions.booleanValue(isFieldInactivated_aroundBody47$advice(this, lhClientId, attrId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private Set<Long> getPublishedLocationIds(Long lhClientId, Long publishedAttrId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, lhClientId, publishedAttrId);
        // At runtime this cast checks only that the result is a Set, not its element type. A
        // non-Long element would surface later, as a ClassCastException where the element is read
        // as a Long.
        return (Set<Long>) getPublishedLocationIds_aroundBody49$advice(this, lhClientId, publishedAttrId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private Set<Long> getLocationIdsFromAudit(Long lhClientId, Long attrId, Long revisionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this,
                new Object[] { lhClientId, attrId, revisionId });
        // The same unchecked Set cast applies here. The three ids go in as an array in parameter
        // order.
        return (Set<Long>) getLocationIdsFromAudit_aroundBody51$advice(this, lhClientId, attrId, revisionId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateUserRoles(final Long lhClientId, final CustomField field, final Collection<String> roles,
            final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this,
                new Object[] { lhClientId, field, roles, revision });
        updateUserRoles_aroundBody53$advice(this, lhClientId, field, roles, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateSectionUserRoles(final Long lhClientId, final CustomFieldSectionDTO section,
            final Collection<String> roles) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this,
                new Object[] { lhClientId, section, roles });
        updateSectionUserRoles_aroundBody55$advice(this, lhClientId, section, roles, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateDivisionOffices(final Long lhClientId, final CustomField field,
            final Collection<String> divisionOffices, final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this,
                new Object[] { lhClientId, field, divisionOffices, revision });
        updateDivisionOffices_aroundBody57$advice(this, lhClientId, field, divisionOffices, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateContactTypes(final Long lhClientId, final CustomField field, final Collection<String> contactTypeGuids,
            final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this,
                new Object[] { lhClientId, field, contactTypeGuids, revision });
        updateContactTypes_aroundBody59$advice(this, lhClientId, field, contactTypeGuids, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateParticipantRoles(final Long lhClientId, final CustomField field, final Collection<String> participantRoleGuids,
            final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this,
                new Object[] { lhClientId, field, participantRoleGuids, revision });
        updateParticipantRoles_aroundBody61$advice(this, lhClientId, field, participantRoleGuids, revision,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateSectionDivisionOffices(final Long lhClientId,
            final CustomFieldSectionDTO section, final Collection<String> divisionOffices) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this,
                new Object[] { lhClientId, section, divisionOffices });
        updateSectionDivisionOffices_aroundBody63$advice(this, lhClientId, section, divisionOffices, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateMatterTypes(final Long lhClientId, final CustomField field, final Collection<String> matterTypes,
            final Revision revision) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this,
                new Object[] { lhClientId, field, matterTypes, revision });
        updateMatterTypes_aroundBody65$advice(this, lhClientId, field, matterTypes, revision, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateSectionMatterTypes(final Long lhClientId, final CustomFieldSectionDTO section,
            final Collection<String> matterTypes) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this,
                new Object[] { lhClientId, section, matterTypes });
        updateSectionMatterTypes_aroundBody67$advice(this, lhClientId, section, matterTypes, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void publishFieldDefinition(final SecurityContext user,
            final CustomFieldContainer customFieldContainer, final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this,
                new Object[] { user, customFieldContainer, field });
        publishFieldDefinition_aroundBody69$advice(this, user, customFieldContainer, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the single-argument form of makeJP. The field passed here is what the advice sees as
     * the only argument.
     */
    private CustomFieldDTO getPublishedFieldAssociationsCopy(final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, field);
        return (CustomFieldDTO) getPublishedFieldAssociationsCopy_aroundBody71$advice(this, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    CustomFieldDTO publishNewField(final SecurityContext user, final CustomFieldContainer customFieldContainer,
            final CustomFieldDTO unPublishedField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this,
                new Object[] { user, customFieldContainer, unPublishedField });
        // A null result from the advice passes through this cast unchanged. Only a non-null object
        // of another type fails it.
        return (CustomFieldDTO) publishNewField_aroundBody73$advice(this, user, customFieldContainer,
                unPublishedField, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void publishOptionList(final SecurityContext user, final CustomFieldDTO publishedField) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, user, publishedField);
        publishOptionList_aroundBody75$advice(this, user, publishedField, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updatePublishDate(final SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, user);
        updatePublishDate_aroundBody77$advice(this, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    void updateCDConfigDirty(final SecurityContext user, boolean isDirty) {
        // Join-point arguments are Objects, so isDirty is boxed here. The advice also receives the
        // primitive value directly, and both carry the same flag.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, user, Conversions.booleanObject(isDirty));
        updateCDConfigDirty_aroundBody79$advice(this, user, isDirty, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    void clearCDConfigState(final SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, user);
        clearCDConfigState_aroundBody81$advice(this, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    void updateRulesUpdatedDate(final SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, user);
        updateRulesUpdatedDate_aroundBody83$advice(this, user, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This overload takes lockGuid and has its own static part, separate from the two-argument
     * overload below. Keep the two apart when adding or removing either one.
     */
    public boolean updateConfigurationState(final Long clientId, final ConfigurationState configurationState,
            final String lockGuid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this,
                new Object[] { clientId, configurationState, lockGuid });
        // The advice result is an Object. It is turned into the primitive boolean this method
        // returns.
        return Conversions.booleanValue(updateConfigurationState_aroundBody85$advice(this, clientId,
                configurationState, lockGuid, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint));
    }

    /**
     * This is the two-argument overload of updateConfigurationState. It uses a distinct static
     * part, so the advice can tell the two calls apart.
     */
    public boolean updateConfigurationState(Long clientId, ConfigurationState configurationState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, clientId, configurationState);
        return Conversions.booleanValue(updateConfigurationState_aroundBody87$advice(this, clientId,
                configurationState, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    /**
     * The returned flag is whatever the advice hands back, converted to a primitive boolean.
     */
    public boolean hasUnpublishedChanges(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedChanges_aroundBody89$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean hasUnpublishedFields(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedFields_aroundBody91$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    private boolean hasUnpublishedSections(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedSections_aroundBody93$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    boolean hasUnpublishedOptionLists(Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, clientId);
        return Conversions.booleanValue(hasUnpublishedOptionLists_aroundBody95$advice(this, clientId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
    }

    void insertCommonAttributes(SecurityContext user, CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, user, field);
        insertCommonAttributes_aroundBody97$advice(this, user, field, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private Long getAttributeSetId(final Long lhClientId, final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, lhClientId, field);
        // The Long cast lets a null result through. Callers that unbox it must allow for null.
        return (Long) getAttributeSetId_aroundBody99$advice(this, lhClientId, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This overload takes a CustomFieldDTO and uses its own static part. The CustomFieldSectionDTO
     * overload below uses a different one.
     */
    private void setDirtyIndicator(final CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_73, this, this, field);
        setDirtyIndicator_aroundBody101$advice(this, field, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This is the section overload of setDirtyIndicator. Its static part differs from the field
     * overload's, so the two resolve to different signatures.
     */
    void setDirtyIndicator(CustomFieldSectionDTO section) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_75, this, this, section);
        setDirtyIndicator_aroundBody103$advice(this, section, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    private void updatePartnerId(long attrId, long partnerId) {
        // The ids are primitive longs, so they are never null. They are boxed only to fit the
        // Object arguments of the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, Conversions.longObject(attrId),
                Conversions.longObject(partnerId));
        updatePartnerId_aroundBody105$advice(this, attrId, partnerId, joinPoint, DeadLockRetryHandler.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    void updateSectionPartnerId(long attrId, long partnerId) {
        // As with updatePartnerId, the primitive ids are boxed for the join point and also passed
        // unboxed to the advice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.longObject(attrId),
                Conversions.longObject(partnerId));
        updateSectionPartnerId_aroundBody107$advice(this, attrId, partnerId, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void updateCommonAttributes(final SecurityContext user, final Long attrId,
            final CustomFieldDTO field) {
        // The three arguments are wrapped in an array in parameter order: user, attrId, field.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, this, this, new Object[] { user, attrId, field });
        updateCommonAttributes_aroundBody109$advice(this, user, attrId, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public Long addEvent(SecurityContext user, EventType eventType,
            CustomFieldDTO field) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, this, this, new Object[] { user, eventType, field });
        // The event id comes back as an Object from the advice and is cast to Long. A null result
        // passes the cast unchanged.
        return (Long) addEvent_aroundBody111$advice(this, user, eventType, field, joinPoint,
                DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void addEventAudit(SecurityContext user, EventType eventType,
            CustomFieldDTO field, Long revisionId, RevisionType revisionType, Long eventId) {
        // All six arguments go into the array in parameter order. The advice sees them in exactly
        // this order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, this, this,
                new Object[] { user, eventType, field, revisionId, revisionType, eventId });
        addEventAudit_aroundBody113$advice(this, user, eventType, field, revisionId, revisionType, eventId,
                joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

}
