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

/**
 * Woven by AspectJ: every method below runs through the around advice of
 * DeadLockRetryHandler, which then calls the method's actual body.
 */
@Repository
public class SectionPublishDAO extends BaseCustomFieldDAO {

    public static final String LOCATION_ID = "locationId";
    public static final String GUIDS = "guids";
    public static final String SECTION_ID = "sectionId";
    public static final String SECTION_IDS = "sectionIds";
    public static final String ATTR_ID = "attrId";
    public static final String CLIENT_ID = "clientId";

    // Join point descriptors, filled in by ajc$preClinit()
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

    static {
        // This must run before any method of the class is called. Every wrapper hands one of the
        // ajc$tjp fields to Factory.makeJP, and those fields stay null until ajc$preClinit()
        // assigns them.
        ajc$preClinit();
    }

    public Map<Long, SectionPublishDTO> loadUnpublishedSections(SecurityContext user, List<Long> sectionIds) {
        // Each wrapper passes its own descriptor, and using another wrapper's field would give the
        // advice the wrong method signature. The numbers skip (1 to 7, then 9, 11, 13 and so on),
        // so a field's index is not the method's position in the class.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, user, sectionIds);
        // The advice returns Object, so the raw Map cast is unchecked. Key and value types are not
        // verified here, and a mismatch only fails where an entry is read. The cast of point to
        // ProceedingJoinPoint throws ClassCastException if makeJP returns a JoinPoint that does
        // not also implement it.
        return (Map) loadUnpublishedSections_aroundBody1$advice(this, user, sectionIds, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadSectionAssociations(Long lhClientId, Map<Long, SectionPublishDTO> sections) {
        // The DAO is passed twice, as the executing object and as the target, because the call is
        // made on this same instance.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, lhClientId, sections);
        // Private methods go through the advice too. When another method of this class calls this
        // one, the call passes through DeadLockRetryHandler again, and that advice runs inside the
        // caller's.
        loadSectionAssociations_aroundBody3$advice(this, lhClientId, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadMatterTypeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        // Factory.makeJP takes one or two arguments directly. With three or more, they go in an
        // Object[] in the same order as this method's parameters, because that is the order the
        // advice gets back from getArgs().
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadMatterTypeAssociations_aroundBody5$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadDivisionOfficeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadDivisionOfficeAssociations_aroundBody7$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadRoleAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadRoleAssociations_aroundBody9$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadContactTypeAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this,
            new Object[] {lhClientId, sectionIds, sections});
        loadContactTypeAssociations_aroundBody11$advice(this, lhClientId, sectionIds, sections, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void loadParticipantRoleAssociations(Long lhClientId, List<Long> sectionIds, Map<Long, SectionPublishDTO> sections) {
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
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,
            new Object[] {lhClientId, sectionIds, sections, sql, valueColumn, valueAdder});
        // One JoinPoint is built per call, and the same object goes to the advice both as
        // JoinPoint and, cast, as ProceedingJoinPoint. Whatever the handler does within this call
        // works from these arguments. Building a second join point here would split what the
        // advice sees from what it proceeds with.
        executeAssociationQuery_aroundBody15$advice(this, lhClientId, sectionIds, sections, sql, valueColumn,
            valueAdder, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<String, SectionPublishDTO> loadPublishedSectionsByGuid(SecurityContext user, Set<String> guids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, user, guids);
        return (Map) loadPublishedSectionsByGuid_aroundBody17$advice(this, user, guids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Long getPublishedSectionId(Long lhClientId, String sectionGuid) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, lhClientId, sectionGuid);
        return (Long) getPublishedSectionId_aroundBody19$advice(this, lhClientId, sectionGuid, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<String, Long> loadPublishedAttributeIds(Long lhClientId, Set<String> attrGuids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, lhClientId, attrGuids);
        return (Map) loadPublishedAttributeIds_aroundBody21$advice(this, lhClientId, attrGuids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public Map<String, Long> loadUnpublishedAttributeIds(Long lhClientId, Set<String> attrGuids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, lhClientId, attrGuids);
        return (Map) loadUnpublishedAttributeIds_aroundBody23$advice(this, lhClientId, attrGuids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void insertRelationships(Long lhClientId, Long pubSectionId,
                                    List<SectionChangeset.RelationshipChange> inserts, Map<String, Long> attrIdMap) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this,
            new Object[] {lhClientId, pubSectionId, inserts, attrIdMap});
        insertRelationships_aroundBody25$advice(this, lhClientId, pubSectionId, inserts, attrIdMap, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void updateRelationships(Long lhClientId, Long pubSectionId,
                                    List<SectionChangeset.RelationshipChange> updates, Map<String, Long> attrIdMap) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this,
            new Object[] {lhClientId, pubSectionId, updates, attrIdMap});
        updateRelationships_aroundBody27$advice(this, lhClientId, pubSectionId, updates, attrIdMap, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public void deleteRelationships(Long lhClientId, Long pubSectionId,
                                    List<SectionChangeset.RelationshipChange> deletes, Map<String, Long> attrIdMap) {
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
        // A boolean cannot be placed in the Object[] as is, so Conversions.booleanObject boxes it
        // for the join point arguments. The advice method itself still receives the primitive
        // includeRowCol.
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this,
            new Object[] {changes, attrIdMap, pubSectionId, lhClientId, Conversions.booleanObject(includeRowCol)});
        return (List) buildRelationshipBatch_aroundBody31$advice(this, changes, attrIdMap, pubSectionId, lhClientId,
            includeRowCol, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private ResultSetExtractor<Map<Long, SectionPublishDTO>> sectionRelationshipExtractor(PublishState publishState) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, publishState);
        return (ResultSetExtractor) sectionRelationshipExtractor_aroundBody33$advice(this, publishState, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Casting the advice's Object result to Long lets a null result through as null. Any non-Long
     * result fails here with ClassCastException.
     */
    public Long publishSectionEntity(SecurityContext user, SectionPublishDTO unpublishedSection) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, user, unpublishedSection);
        return (Long) publishSectionEntity_aroundBody35$advice(this, user, unpublishedSection, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private Long insertPublishedSection(SecurityContext user, SectionPublishDTO unpublished) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, user, unpublished);
        return (Long) insertPublishedSection_aroundBody37$advice(this, user, unpublished, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void updatePublishedSection(SectionPublishDTO unpublished, Long publishedId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, unpublished, publishedId);
        updatePublishedSection_aroundBody39$advice(this, unpublished, publishedId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishDeletedSection(SectionPublishDTO unpublished, Long publishedId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, unpublished, publishedId);
        publishDeletedSection_aroundBody41$advice(this, unpublished, publishedId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void updateSectionPartnerId(Long sectionId, Long partnerId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, sectionId, partnerId);
        updateSectionPartnerId_aroundBody43$advice(this, sectionId, partnerId, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void clearSectionDirtyFlag(Long sectionId) {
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
        // revType is boxed with Conversions.intObject only for the join point arguments. The
        // advice method still takes the primitive int.
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this,
            new Object[] {configId, lhClientId, revisionId, configType, Conversions.intObject(revType)});
        insertConfigAudit_aroundBody47$advice(this, configId, lhClientId, revisionId, configType, revType, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    public int deleteAllFieldSectionRelationshipsInLocation(Long lhClientId, Long publishedFieldId, Long locationId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this,
            new Object[] {lhClientId, publishedFieldId, locationId});
        // The advice returns Object, and Conversions.intValue turns it back into the int this
        // method declares.
        return Conversions.intValue(deleteAllFieldSectionRelationshipsInLocation_aroundBody49$advice(this, lhClientId,
            publishedFieldId, locationId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point));
    }

    public void publishSectionAssociations(Long lhClientId, Long publishedSectionId, SectionPublishDTO unpublishedSection) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this,
            new Object[] {lhClientId, publishedSectionId, unpublishedSection});
        publishSectionAssociations_aroundBody51$advice(this, lhClientId, publishedSectionId, unpublishedSection, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishMatterTypeAssociations(Long lhClientId, Long publishedSectionId, List<String> matterTypeGuids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this,
            new Object[] {lhClientId, publishedSectionId, matterTypeGuids});
        publishMatterTypeAssociations_aroundBody53$advice(this, lhClientId, publishedSectionId, matterTypeGuids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishDivisionOfficeAssociations(Long lhClientId, Long publishedSectionId, List<String> divisionOfficeGuids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_47, this, this,
            new Object[] {lhClientId, publishedSectionId, divisionOfficeGuids});
        publishDivisionOfficeAssociations_aroundBody55$advice(this, lhClientId, publishedSectionId, divisionOfficeGuids,
            point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishRoleAssociations(Long lhClientId, Long publishedSectionId, List<String> roleTypes) {
        JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this,
            new Object[] {lhClientId, publishedSectionId, roleTypes});
        publishRoleAssociations_aroundBody57$advice(this, lhClientId, publishedSectionId, roleTypes, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

    private void publishContactTypeAssociations(Long lhClientId, Long publishedSectionId, List<String> contactTypeGuids) {
        JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this,
            new Object[] {lhClientId, publishedSectionId, contactTypeGuids});
        publishContactTypeAssociations_aroundBody59$advice(this, lhClientId, publishedSectionId, contactTypeGuids, point,
            DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
    }

}
