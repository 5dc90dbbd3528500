package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.modules.customfields.ConfigurationState;
import com.lorvoto.shared.modules.customfields.CustomFieldValidationFields;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.customfields.core.location.LocationCDAttrDAO;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.ruleengine.CustomDataConfigAuditDAO;
import com.lorvoto.shared.modules.ruleengine.RevType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for publishing section changes from unpublished to published environment
 */
@Service
@Slf4j
public class SectionPublishService {

 /**
  * These are configuration IDs for the two audit rows at the end of publishSections: 2 goes
  * through customDataConfigAuditDAO and 1 through sectionPublishDAO.
  */
 private static final long UNPUBLISHED_CONFIG_ID = 2;
    private static final long PUBLISHED_CONFIG_ID = 1;
    /**
     * This template takes exactly one argument, the unpublished section ID.
     */
    public static final String DELETION_BUT_STILL_HAS_FIELD_RELATIONSHIPS = "Section ID %s is marked for deletion but still has field relationships.";
    private final SectionPublishDAO sectionPublishDAO;
    private final SharedCustomFieldDAO customFieldDAO;
    private final SharedCustomFieldService sharedCustomFieldService;
    private final RevisionService revisionService;
    private final CustomDataConfigAuditDAO customDataConfigAuditDAO;
    private final LocationCDAttrDAO locationCDAttrDAO;

    @Autowired
    public SectionPublishService(final SectionPublishDAO sectionPublishDAO,
                               final SharedCustomFieldDAO customFieldDAO,
                               final SharedCustomFieldService sharedCustomFieldService,
                               final RevisionService revisionService,
                                 CustomDataConfigAuditDAO customDataConfigAuditDAO,
                                 LocationCDAttrDAO locationCDAttrDAO) {
        this.sectionPublishDAO = sectionPublishDAO;
        this.customFieldDAO = customFieldDAO;
        this.sharedCustomFieldService = sharedCustomFieldService;
        this.revisionService = revisionService;
        this.customDataConfigAuditDAO = customDataConfigAuditDAO;
        this.locationCDAttrDAO = locationCDAttrDAO;
    }

    /**
     * Publish multiple sections to the published environment.
     * Runs the entire process in a single transaction.
     * All sections + field moves + audit records are published atomically.
     *
     * @param user User context
     * @param sectionIds List of unpublished section IDs to publish
     */

    @Transactional
    public void publishSections(SecurityContext user, List<Long> sectionIds) {
        // Returning here happens before the try, so an empty or null request leaves the
        // configuration state untouched.
        if (sectionIds == null || sectionIds.isEmpty()) {
            log.debug("No sections to publish");
            return;
        }
        // The finally block resets the configuration state to NONE even when validation throws or
        // any DAO call fails. The exception still reaches the caller, so the transaction does not
        // commit.
        try{
           // 1. Load all unpublished sections
        Map<Long, SectionPublishDTO> unpublishedSections = sectionPublishDAO
                .loadUnpublishedSections(user, sectionIds);

       // Validation runs before any write and before the empty check; an empty map produces no
       // errors. One ValidationException lists every section marked UNPDELETED that still has
       // field relationships.
       validateUnpublishedSections(unpublishedSections);

        // IDs that load no section are simply absent from the map and are skipped without an
        // error.
        if (unpublishedSections.isEmpty()) {
            log.warn("No unpublished sections found for IDs: {}", sectionIds);
            return;
        }

        // 2. Load corresponding published sections
        Set<String> guids = unpublishedSections.values().stream()
                .map(SectionPublishDTO::getGuid)
                .collect(Collectors.toSet());

        // A GUID with no published counterpart is absent from this map, and get() then returns
        // null, which marks a new section.
        Map<String, SectionPublishDTO> publishedSections = sectionPublishDAO
                .loadPublishedSectionsByGuid(user, guids);

        // 3. Compare and generate changesets
        List<SectionChangeset> changesets = new ArrayList<>();

        for (SectionPublishDTO unpublished : unpublishedSections.values()) {
            SectionPublishDTO published = publishedSections.get(unpublished.getGuid());

            SectionChangeset changeset = compareSections(unpublished, published);

            if (changeset.hasChanges()) {
                changesets.add(changeset);
                log.debug("Section {} has changes: entity={}, relationships={}",
                        unpublished.getSectionId(),
                        changeset.isSectionEntityChanged(),
                        changeset.getChanges().size());
            } else {
                log.debug("Section {} has no changes, skipping", unpublished.getSectionId());
            }
        }

        // Returning here skips the revision, the dirty-flag reset, the publish date and both audit
        // rows. The finally block still clears the configuration state.
        if (changesets.isEmpty()) {
            log.info("No actual changes detected in any section, publish complete");
            return;
        }

        // 4. Remove certain existing relationships for all changed fields
        removeAllFieldSectionRelationshipsBeforePublish(user, changesets);

        // 5. Publish each section individually
        int publishedCount = 0;
        // Cleanup has already run for every changeset before any section is written. A field moved
        // between sections therefore loses its old published link before the new link is inserted.
        for (SectionChangeset changeset : changesets) {
            publishSectionChangeset(user, changeset);
            publishedCount++;
        }

        // publishedCount always equals the number of changesets. The second figure counts the
        // requested IDs, including duplicates and IDs that were not found.
        log.info("Completed section publish: {} of {} sections had changes",
                publishedCount, sectionIds.size());
        
        // 6. Publish field location relationships
        //    This runs after all sections published so all fields exist in both unpublished and published
        publishFieldLocationRelationships(user, unpublishedSections.values());

        // 7. Publish revision (with audit record)
        final var lhClientId = this.customFieldDAO.getLHClientId(user.getCurrentClientId());
        // The single revision ID is shared by both audit rows written below.
        final Long revisionId = revisionService.createRevision(
                lhClientId,
                user.getEntityId()
        );

        // 8. Reset dirty flag and update publish date
        sharedCustomFieldService.updateCDConfigDirty(user, false);
        // These run only when at least one section had changes.
        sharedCustomFieldService.updatePublishDate(user);

            //create config audit
            customDataConfigAuditDAO.insertCustomDataConfigAud(UNPUBLISHED_CONFIG_ID, lhClientId, revisionId, RevType.CONF_PUB.name());

            //set published audit
            sectionPublishDAO.insertConfigAudit(PUBLISHED_CONFIG_ID, lhClientId, revisionId,"PUBLISHED", RevType.CONF_PUB.getRevType());
        }finally {

            // Clear configuration state regardless of success or failure
            sharedCustomFieldService.updateConfigurationState(user.getCurrentClientId(),ConfigurationState.NONE);
        }
    }

    /**
     * Compare unpublished section with published version and generate delta
     *
     * @param unpublished Current unpublished state
     * @param published Current published state (may be null for new sections)
     * @return SectionChangeset describing differences
     */
    SectionChangeset compareSections(
            SectionPublishDTO unpublished,
            SectionPublishDTO published) {

        // The changeset always carries the unpublished ID and GUID. The published ID is set only
        // when a published version exists.
        SectionChangeset changeset = new SectionChangeset();
        changeset.setSectionId(unpublished.getSectionId());
        changeset.setSectionGuid(unpublished.getGuid());

        // Handle new section (no published version)
        if (published == null) {
            // A new section is always treated as an entity change, so publishSectionEntity runs
            // for it. Its publishedSectionId stays null, and later steps resolve it by GUID.
            changeset.setSectionEntityChanged(true);
            log.debug("Section {} is new (no published version)", unpublished.getGuid());
        } else {
            // Check if marked for deletion
            boolean isDeletedAndUnpublished = ConfigType.UNPDELETED == unpublished.getConfigType()
                    && ConfigType.PUBLISHED == published.getConfigType();
            // A section counts as deleted only when it is UNPDELETED here and still PUBLISHED on
            // the other side. A section already deleted in both produces no deletion change.
            changeset.setSectionEntityDeleted(isDeletedAndUnpublished);
            changeset.setPublishedSectionId(published.getSectionId());

            // Only name, sortSeq, def, help and the deletion flag decide whether the entity itself
            // is republished. Relationship and association differences are tracked separately.
            boolean entityChanged =
                    !Objects.equals(unpublished.getName(), published.getName()) ||
                            !Objects.equals(unpublished.getSortSeq(), published.getSortSeq()) ||
                            !Objects.equals(unpublished.getDef(), published.getDef()) ||
                            !Objects.equals(unpublished.getHelp(), published.getHelp()) ||
                            isDeletedAndUnpublished;

            changeset.setSectionEntityChanged(entityChanged);

            if (entityChanged) {
                log.debug("Section {} entity properties changed", unpublished.getGuid());
            }
        }

        // Compare relationships
        List<SectionChangeset.RelationshipChange> changes =
                compareRelationships(unpublished, published);
        changeset.setChanges(changes);

        // Compare associations (matter types, division offices, roles)
        boolean associationsChanged = compareAssociations(unpublished, published);
        changeset.setAssociationsChanged(associationsChanged);

        return changeset;
    }

    /**
     * Compare relationships between unpublished and published versions
     *
     * @param unpublished Unpublished relationships (desired state)
     * @param published Published relationships (current state)
     * @return List of changes to apply
     */
    List<SectionChangeset.RelationshipChange> compareRelationships(
            SectionPublishDTO unpublished,
            SectionPublishDTO published) {

        // The changes come back with inserts and updates in unpublished list order, followed by
        // deletes.
        List<SectionChangeset.RelationshipChange> changes = new ArrayList<>();

        // Index unpublished relationships by field GUID
        Map<String, SectionPublishDTO.SectionAttributeRelationship> unpublishedMap =
                unpublished.getRelationships().stream()
                        .collect(Collectors.toMap(
                                SectionPublishDTO.SectionAttributeRelationship::getAttrGuid,
                                r -> r,
                                (a, b) -> a  // Keep first if duplicates
                        ));

        // Index published relationships by field GUID
        Map<String, SectionPublishDTO.SectionAttributeRelationship> publishedMap =
                published != null ?
                published.getRelationships().stream()
                        .collect(Collectors.toMap(
                                SectionPublishDTO.SectionAttributeRelationship::getAttrGuid,
                                r -> r,
                                (a, b) -> a  // Keep first if duplicates
                        )) : Collections.emptyMap();

        // 1. Check for INSERT and UPDATE
        for (SectionPublishDTO.SectionAttributeRelationship unpub : unpublished.getRelationships()) {
            // A GUID that appears twice on one side is compared using its first entry only.
            // Matching uses SectionAttributeRelationship.equals, so every property it compares can
            // trigger an UPDATE.
            SectionPublishDTO.SectionAttributeRelationship pub = publishedMap.get(unpub.getAttrGuid());

            if (pub == null) {
                // INSERT - relationship doesn't exist in published
                changes.add(SectionChangeset.RelationshipChange.insert(unpub));
                log.trace("INSERT: attr={}, row={}, col={}",
                        unpub.getAttrGuid(), unpub.getRow(), unpub.getColumn());

            } else if (!unpub.equals(pub)) {
                // UPDATE - relationship exists but properties changed
                changes.add(SectionChangeset.RelationshipChange.update(unpub));
                log.trace("UPDATE: attr={}, row={}→{}, col={}→{}",
                        unpub.getAttrGuid(),
                        pub.getRow(), unpub.getRow(),
                        pub.getColumn(), unpub.getColumn());
            }
            // If exactly equal, no change needed (skip)
        }

        // 2. Check for DELETE - published relationships that don't exist in unpublished
        for (SectionPublishDTO.SectionAttributeRelationship pub : publishedMap.values()) {
            // For example, unpublished {A,B} against published {B,C} gives INSERT A, DELETE C, and
            // UPDATE B only if the two B entries are not equal.
            if (!unpublishedMap.containsKey(pub.getAttrGuid())) {
                changes.add(SectionChangeset.RelationshipChange.delete(pub));
                log.trace("DELETE: attr={}", pub.getAttrGuid());
            }
        }

        log.debug("Relationship comparison: {} inserts, {} updates, {} deletes",
                changes.stream().filter(c -> c.getType() == SectionChangeset.ChangeType.INSERT).count(),
                changes.stream().filter(c -> c.getType() == SectionChangeset.ChangeType.UPDATE).count(),
                changes.stream().filter(c -> c.getType() == SectionChangeset.ChangeType.DELETE).count());

        return changes;
    }

    /**
     * Publish all changes for one section (entity + relationships + associations).
     * All changes happen within the transaction owned by publishSections().
     *
     * @param user User context
     * @param changeset Changes to apply for this section
     */
    void publishSectionChangeset(SecurityContext user, SectionChangeset changeset) {
        // 1. Publish section entity if changed
        if (changeset.isSectionEntityChanged()) {

            // The section is loaded again by ID. If it has disappeared since step 1, the
            // IllegalStateException aborts the whole publish.
            Map<Long, SectionPublishDTO> section =  sectionPublishDAO.loadUnpublishedSections(user, Collections.singletonList(changeset.getSectionId()));

            SectionPublishDTO sectionPublish = section.get(changeset.getSectionId());

            if(sectionPublish == null){
                throw new IllegalStateException("Section not found: " + changeset.getSectionId());
            }

            // This is null for a new section.
            sectionPublish.setPublishedSectionId(changeset.getPublishedSectionId());

            if (changeset.isSectionEntityDeleted()) {
               // A deleted section is published as PUBDELETED and loses its location, rather than
               // being removed.
               sectionPublish.setConfigType(ConfigType.PUBDELETED);
               sectionPublish.setLocationId(null);
            }

            Long publishedSectionId =  sectionPublishDAO.publishSectionEntity(
                            user,
                            sectionPublish
                    );
            log.debug("Published section entity: unpublished={}, published={}",
                    changeset.getSectionId(),
                    publishedSectionId);

        }

        // 2. Publish relationships if any
        if (!changeset.getChanges().isEmpty()) {
            publishRelationships(user, changeset);
            log.debug("Published {} relationship changes for section {}",
                    changeset.getChanges().size(),
                    changeset.getSectionId());
        }

        // 3. Publish associations if changed
        if (changeset.isAssociationsChanged()) {
            publishSectionAssociations(user, changeset);
            log.debug("Published section associations for section {}",
                    changeset.getSectionId());
        }
    }

    /**
     * Publish relationship changes for a section
     * @param user User context
     * @param changeset Changes to publish
     */
    void publishRelationships(
            SecurityContext user,
            SectionChangeset changeset) {

        final var lhClientId = this.customFieldDAO.getLHClientId(user.getCurrentClientId());

        // Get published section ID
        Long publishedSectionId = changeset.getPublishedSectionId();
        // Sections new to the published environment carry no publishedSectionId on the changeset.
        // Their published ID is looked up by GUID, after publishSectionEntity has already run for
        // them in this same transaction.
        if (publishedSectionId == null) {
            // Lookup by GUID if not set on the changeset
            publishedSectionId = sectionPublishDAO.getPublishedSectionId(lhClientId,changeset.getSectionGuid());
            if (publishedSectionId == null) {
                throw new IllegalStateException(
                        "Published section not found for GUID: " + changeset.getSectionGuid()
                );
            }
        }

        // Get all affected attribute GUIDs
        Set<String> attrGuids = changeset.getChanges().stream()
                .map(SectionChangeset.RelationshipChange::getAttrGuid)
                .collect(Collectors.toSet());

        // Map attribute GUIDs to published IDs
        Map<String, Long> attrIdMap = sectionPublishDAO
                .loadPublishedAttributeIds(lhClientId, attrGuids);

        // Group changes by type for batch operations
        List<SectionChangeset.RelationshipChange> inserts = changeset.getChanges().stream()
                .filter(c -> c.getType() == SectionChangeset.ChangeType.INSERT)
                .toList();

        List<SectionChangeset.RelationshipChange> updates = changeset.getChanges().stream()
                .filter(c -> c.getType() == SectionChangeset.ChangeType.UPDATE)
                .toList();

        List<SectionChangeset.RelationshipChange> deletes = changeset.getChanges().stream()
                .filter(c -> c.getType() == SectionChangeset.ChangeType.DELETE)
                .toList();

        // Execute batch operations (in transaction with section entity updates)
        if (!inserts.isEmpty()) {
            // Inserts, updates and deletes run in that order. Each uses attrIdMap to turn field
            // GUIDs into published attribute IDs.
            sectionPublishDAO.insertRelationships(
                    lhClientId,
                    publishedSectionId,
                    inserts,
                    attrIdMap
            );
            log.debug("Inserted {} relationships", inserts.size());
        }

        if (!updates.isEmpty()) {
            sectionPublishDAO.updateRelationships(
                    lhClientId,
                    publishedSectionId,
                    updates,
                    attrIdMap
            );
            log.debug("Updated {} relationships", updates.size());
        }

        if (!deletes.isEmpty()) {
            sectionPublishDAO.deleteRelationships(
                    lhClientId,
                    publishedSectionId,
                    deletes,
                    attrIdMap
            );
            log.debug("Deleted {} relationships", deletes.size());
        }
    }

    /**
     * Only INSERT and DELETE changes qualify, because an UPDATE keeps the field in the same
     * section. No cleanup happens at all if none of the changed sections has a location.
     */
    void removeAllFieldSectionRelationshipsBeforePublish( final SecurityContext user, final List<SectionChangeset> changesets) {

        final var lhClientId = this.customFieldDAO.getLHClientId(user.getCurrentClientId());

        // 1. Collect changed field GUIDs across all changesets
        //    Only fields with INSERT or DELETE relationship changes
        final var changedFieldGuids = changesets.stream()
                .flatMap(cs -> cs.getChanges().stream())
                .filter(change -> change.getType() != SectionChangeset.ChangeType.UPDATE)
                .map(SectionChangeset.RelationshipChange::getAttrGuid)
                .collect(Collectors.toSet());

        if (changedFieldGuids.isEmpty()) {
            log.debug("No fields with changes, skipping cleanup");
            return;
        }

        // 2. Get location ID (all sections in same location)
        Long locationId = null;
        // The location comes from the first changeset whose reloaded unpublished section has one,
        // assuming all sections share it. This can cost one query per changeset.
        for (SectionChangeset cs : changesets) {
            var sections = sectionPublishDAO.loadUnpublishedSections(user, Collections.singletonList(cs.getSectionId()));
            var section = sections.get(cs.getSectionId());
            if (section != null && section.getLocationId() != null) {
                locationId = section.getLocationId();
                break;
            }
        }

        if (locationId == null) {
            log.warn("No location ID found for changesets, skipping cleanup");
            return;
        }

        // 3. Get published field IDs for all changed fields
        //    (Use published IDs since we're removing from published sections)
        var publishedFieldIds = sectionPublishDAO.loadPublishedAttributeIds(lhClientId, changedFieldGuids);

        // 4. Remove each field from all section associations in this location
        for (var entry : publishedFieldIds.entrySet()) {
            var fieldGuid = entry.getKey();
            var publishedFieldId = entry.getValue();

            // A field that has never been published has no published ID, so there is nothing to
            // detach.
            if (publishedFieldId == null) {
                continue;
            }

            // Removes the field from every published section in this location, not only from the
            // sections in this publish. The INSERT changes applied afterwards restore the links
            // that should remain.
            final int deletedCount = sectionPublishDAO.deleteAllFieldSectionRelationshipsInLocation(lhClientId,publishedFieldId, locationId);

            if (deletedCount > 0) {
                log.debug("Cleaned up {} section relationships for published field {} (GUID: {}) before re-publishing",
                        deletedCount, publishedFieldId, fieldGuid);
            }
        }
    }

    /**
     * Publish field location (facility) relationships to published environment.
     * Must run after all sections published so all fields exist in both unpublished and published.
     * Adds and removes location relationships so the published field matches the unpublished one.
     *
     * @param user User context
     * @param unpublishedSections All sections that were published
     */
     void publishFieldLocationRelationships(final SecurityContext user,
                                        final Collection<SectionPublishDTO> unpublishedSections) {

        // This covers every field of every loaded section, including sections skipped for having
        // no changes.
        final var lhClientId = this.customFieldDAO.getLHClientId(user.getCurrentClientId());

        // 1. Get all field GUIDs from all unpublished sections
        final Set<String> allFieldGuids = unpublishedSections.stream()
                .flatMap(section -> section.getRelationships().stream())
                .map(SectionPublishDTO.SectionAttributeRelationship::getAttrGuid)
                .collect(Collectors.toSet());

        if (allFieldGuids.isEmpty()) {
            log.debug("No fields to publish location relationships for");
            return;
        }

        // 2. Map field GUIDs to IDs in both environments
        final var unpublishedFieldIds = sectionPublishDAO.loadUnpublishedAttributeIds(lhClientId, allFieldGuids);
        final Map<String, Long> publishedFieldIds = sectionPublishDAO.loadPublishedAttributeIds(lhClientId, allFieldGuids);

        // 3. Get location ID (all sections in same location)
        Long locationId = unpublishedSections.stream()
                .findFirst()
                .map(SectionPublishDTO::getLocationId)
                .orElse(null);

        // The location is taken from the first section in iteration order only. If that section
        // has none, no field's locations are synced, even when other sections have a location.
        if (locationId == null) {
            log.warn("No location ID found for sections, skipping location relationship publish");
            return;
        }

        // 4. For each field, sync location relationships
        for (String fieldGuid : allFieldGuids) {
            Long unpublishedFieldId = unpublishedFieldIds.get(fieldGuid);
            Long publishedFieldId = publishedFieldIds.get(fieldGuid);

            // A field missing from either environment is skipped with a warning, so its locations
            // stay as they are.
            if(skipNotFoundFields( fieldGuid, unpublishedFieldId, publishedFieldId)) {
                continue;
            }
            // Get current location relationships in both environments
            Set<Long> unpublishedLocIds;
            Set<Long> publishedLocIds;
            try (var unpublishedLocationsStream = locationCDAttrDAO.getLocationIdsByAttrId(unpublishedFieldId, lhClientId);
                 var publishedLocationsStream = locationCDAttrDAO.getLocationIdsByAttrId(publishedFieldId, lhClientId)) {
                // Each DAO stream is consumed exactly once here.
                unpublishedLocIds = unpublishedLocationsStream.collect(Collectors.toSet());
                publishedLocIds = publishedLocationsStream.collect(Collectors.toSet());
            }

            // Find differences
            Set<Long> toAdd = new HashSet<>(unpublishedLocIds);
            // For example, unpublished locations {10,20} against published {20,30} give toAdd {10}
            // and toRemove {30}; shared locations are left alone.
            toAdd.removeAll(publishedLocIds);

            Set<Long> toRemove = new HashSet<>(publishedLocIds);
            toRemove.removeAll(unpublishedLocIds);

            // The same createdBy value is passed to both insert and delete.
            final long createdBy = 0L;

            // Add new location relationships
            if (!toAdd.isEmpty()) {
                locationCDAttrDAO.insert(publishedFieldId, toAdd, createdBy, lhClientId);
                log.debug("Added {} location relationships for published field {} (GUID: {})",
                        toAdd.size(), publishedFieldId, fieldGuid);
            }

            // Remove deleted location relationships
            if (!toRemove.isEmpty()) {
                locationCDAttrDAO.delete(publishedFieldId, toRemove, createdBy, lhClientId);
                log.debug("Removed {} location relationships for published field {} (GUID: {})",
                        toRemove.size(), publishedFieldId, fieldGuid);
            }
        }
    }

    /**
     * This returns true when either ID is null. Only the first missing side is logged.
     */
    private static boolean skipNotFoundFields(final String fieldGuid, final Long unpublishedFieldId, final Long publishedFieldId) {

        if (unpublishedFieldId == null) {
            log.warn("Unpublished field not found for GUID: {}", fieldGuid);
            return true;
        }

        if (publishedFieldId == null) {
            log.warn("Published field not found for GUID: {}", fieldGuid);
            return true;
        }
        return false;
    }


    /**
     * Validates unpublished sections.
     *
     * @param unpublishedSections the map of unpublished sections {sectionId, SectionPublishDTO}.
     */
    private void validateUnpublishedSections(final Map<Long, SectionPublishDTO> unpublishedSections) {

        final var actionErrors = new ArrayList<ValidationErrorDTO>();

        unpublishedSections.forEach((sectionId, section) -> {

            // Only a section whose relationships are non-empty fails. A null or empty relationship
            // list passes.
            if (ConfigType.UNPDELETED == section.getConfigType()
                    && CollectionUtils.isNotEmpty(section.getRelationships())) {
                actionErrors.add(new ValidationErrorDTO(
                        CustomFieldValidationFields.SECTION.getFieldDescription(),
                        String.format(DELETION_BUT_STILL_HAS_FIELD_RELATIONSHIPS, sectionId)
                ));
            }

        });

        if (CollectionUtils.isNotEmpty(actionErrors)) {
            throw new ValidationException(actionErrors);
        }

    }

    /**
     * Compare section associations (matter types, division offices, roles, contact types, participant roles)
     * Returns true if any associations have changed
     */
     boolean compareAssociations(
            SectionPublishDTO unpublished,
            SectionPublishDTO published) {

        // Handle new section (no published version)
        if (published == null) {
            // If there are any associations to publish, return true
            return CollectionUtils.isNotEmpty(unpublished.getMatterTypeGuids())
                    || CollectionUtils.isNotEmpty(unpublished.getDivisionOfficeGuids())
                    || CollectionUtils.isNotEmpty(unpublished.getRoleTypes())
                    || CollectionUtils.isNotEmpty(unpublished.getContactTypeGuids())
                    || CollectionUtils.isNotEmpty(unpublished.getParticipantRoleGuids());
        }

        // Compare matter type GUIDs
        if (hasCollectionChanged(unpublished.getMatterTypeGuids(), published.getMatterTypeGuids())) {
            // The check stops at the first differing collection, so later differences are neither
            // checked nor logged.
            log.debug("Matter types changed for section {}", unpublished.getGuid());
            return true;
        }

        // Compare division office GUIDs
        if (hasCollectionChanged(unpublished.getDivisionOfficeGuids(), published.getDivisionOfficeGuids())) {
            log.debug("Division offices changed for section {}", unpublished.getGuid());
            return true;
        }

        // Compare role types
        if (hasCollectionChanged(unpublished.getRoleTypes(), published.getRoleTypes())) {
            log.debug("Roles changed for section {}", unpublished.getGuid());
            return true;
        }

        // Compare contact type GUIDs
        if (hasCollectionChanged(unpublished.getContactTypeGuids(), published.getContactTypeGuids())) {
            log.debug("Contact types changed for section {}", unpublished.getGuid());
            return true;
        }

        // Compare participant role GUIDs
        if (hasCollectionChanged(unpublished.getParticipantRoleGuids(), published.getParticipantRoleGuids())) {
            log.debug("Participant roles changed for section {}", unpublished.getGuid());
            return true;
        }

        return false;
    }

    /**
     * Check if two collections have changed (order-independent comparison)
     */
    private boolean hasCollectionChanged(List<String> unpublishedList, List<String> publishedList) {
        // Null is treated like an empty list, and order and duplicates are ignored. For example,
        // ["a","a","b"] against ["b","a"] counts as unchanged.
        Set<String> unpublishedSet = unpublishedList == null ? Collections.emptySet() : new HashSet<>(unpublishedList);
        Set<String> publishedSet = publishedList == null ? Collections.emptySet() : new HashSet<>(publishedList);
        return !unpublishedSet.equals(publishedSet);
    }

    /**
     * Publish section associations (matter types, division offices, roles)
     */
     void publishSectionAssociations(
            SecurityContext user,
            SectionChangeset changeset) {

        final var lhClientId = this.customFieldDAO.getLHClientId(user.getCurrentClientId());

        // Get published section ID
        Long publishedSectionId = changeset.getPublishedSectionId();
        // The GUID lookup applies to new sections, as in publishRelationships.
        if (publishedSectionId == null) {
            // Lookup by GUID if not set on the changeset
            publishedSectionId = sectionPublishDAO.getPublishedSectionId(lhClientId, changeset.getSectionGuid());
            if (publishedSectionId == null) {
                throw new IllegalStateException(
                        "Published section not found for GUID: " + changeset.getSectionGuid()
                );
            }
        }

        // Load unpublished section with complete association data
        Map<Long, SectionPublishDTO> sections = sectionPublishDAO.loadUnpublishedSections(
                user,
                Collections.singletonList(changeset.getSectionId())
        );
        // The section is reloaded so the DAO receives the full association lists for this section
        // ID.
        SectionPublishDTO unpublishedSection = sections.get(changeset.getSectionId());
        if (unpublishedSection == null) {
            throw new IllegalStateException("Unpublished section not found: " + changeset.getSectionId());
        }

        // Publish the associations to the published section
        sectionPublishDAO.publishSectionAssociations(
                lhClientId,
                publishedSectionId,
                unpublishedSection
        );

        log.debug("Published associations for section {}: {} matter types, {} division offices, {} roles",
                changeset.getSectionId(),
                unpublishedSection.getMatterTypeGuids().size(),
                unpublishedSection.getDivisionOfficeGuids().size(),
                unpublishedSection.getRoleTypes().size());
    }
    }
