package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.modules.customfields.SharedCustomFieldDAO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for "Clear Changes" operation.
 * Discards draft changes and reverts sections back to their published/deployed state.
 *
 * <p><b>Operation Logic:</b></p>
 * <ul>
 *   <li>For sections never published: DELETE UNPUBLISHED row</li>
 *   <li>For sections previously published: REVERT to PUBLISHED state</li>
 *   <li>For deleted sections that were never published: PERMANENTLY DELETE</li>
 *   <li>For deleted sections that were previously published: RESTORE (change CONFIGTYPE back to UNPUBLISHED)</li>
 *   <li>Restore relationships to match published version</li>
 *   <li>Clear dirty flags</li>
 * </ul>
 */
@Service
public class SectionClearChangesService {
    private static final Logger log = LoggerFactory.getLogger(SectionClearChangesService.class);

    @Autowired
    private SectionPublishDAO sectionPublishDAO;

    @Autowired
    private SharedCustomFieldDAO customFieldDAO;

    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Autowired
    private SectionAttributeAuditDAO sectionAttributeAuditDAO;


    /**
     * Clear changes for multiple sections.
     * Reverts sections to their published state or deletes never-published sections.
     *
     * @param user User context
     * @param sectionIds List of UNPUBLISHED section IDs to clear
     * @param revisionId Revision ID for audit trail
     * @throws ValidationException if validation fails
     */
    @Transactional
    public void clearSectionChanges(SecurityContext user, List<Long> sectionIds, Long revisionId) {
        // Returns before any database call, including the client ID lookup.
        if (sectionIds == null || sectionIds.isEmpty()) {
            log.debug("No sections to clear");
            return;
        }

        // All SQL below uses this mapped client ID, not the current client ID from the security
        // context.
        Long lhClientId = customFieldDAO.getLHClientId(user.getCurrentClientId());
        log.info("Clearing changes for {} sections, client {}", sectionIds.size(), lhClientId);

        // Load unpublished sections
        Map<Long, SectionPublishDTO> unpublishedSections =
                sectionPublishDAO.loadUnpublishedSections(user, sectionIds);

        // IDs that do not resolve to unpublished sections are skipped with only this warning; when
        // some match, those found are still processed.
        if (unpublishedSections.isEmpty()) {
            log.warn("No unpublished sections found for IDs: {}", sectionIds);
            return;
        }

        // Load published versions for comparison
        Set<String> guids = unpublishedSections.values().stream()
                .map(SectionPublishDTO::getGuid)
                .collect(Collectors.toSet());
        // Published rows are matched to unpublished ones by GUID, not by section ID; a section
        // with no published GUID match is treated as never published.
        Map<String, SectionPublishDTO> publishedSections =
                sectionPublishDAO.loadPublishedSectionsByGuid(user, guids);

        int deletedCount = 0;
        int revertedCount = 0;
        int undeletedCount = 0;

        // Process each section
        for (SectionPublishDTO unpubSection : unpublishedSections.values()) {
            SectionPublishDTO publishedSection = publishedSections.get(unpubSection.getGuid());
            // One COUNT query per section, run inside the loop.
            boolean isDeleted = isDeletedSection(lhClientId, unpubSection.getSectionId());

            // Four cases come from two facts: whether the row is UNPDELETED and whether a
            // published row shares its GUID.
            if (isDeleted) {
                // Section was marked for deletion in this draft
                if (publishedSection != null) {
                    // Section was previously published - restore by changing CONFIGTYPE back
                    restoreDeletedSection(lhClientId, unpubSection, publishedSection, revisionId);
                    undeletedCount++;
                    log.debug("Restored deleted section {} to published state", unpubSection.getSectionId());
                } else {
                    // Section was never published - permanently delete
                    deleteUnpublishedSection(lhClientId, unpubSection.getSectionId(), revisionId);
                    deletedCount++;
                    log.debug("Permanently deleted never-published UNPDELETED section {}", unpubSection.getSectionId());
                }
            } else {
                // Normal (non-deleted) section
                if (publishedSection == null) {
                    // Section was never published - delete UNPUBLISHED row
                    deleteUnpublishedSection(lhClientId, unpubSection.getSectionId(), revisionId);
                    deletedCount++;
                    log.debug("Deleted never-published section {}", unpubSection.getSectionId());
                } else {
                    // Section was previously published - revert to published state
                    revertSectionToPublished(lhClientId, unpubSection, publishedSection, revisionId);
                    revertedCount++;
                    log.debug("Reverted section {} to published state", unpubSection.getSectionId());
                }
            }
        }

        log.info("Completed clear changes: {} sections deleted, {} sections reverted, {} sections restored from deletion",
                deletedCount, revertedCount, undeletedCount);
    }

    /**
     * Delete an unpublished section that was never published.
     * Removes all audit trail and the section itself.
     */
    void deleteUnpublishedSection(Long lhClientId, Long sectionId, Long revisionId) {
        // Delete all section-attribute audit rows
        sectionAttributeAuditDAO.deleteAllSectionAttrAudit(lhClientId, sectionId, revisionId);

        // Delete all relationships
        String deleteRelationshipsSql = """
            DELETE FROM V_SECTIONCDATTR
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
            """;
        // Audit rows and child rows are removed before the V_SECTION row itself.
        int relDeleted = jdbcTemplate.update(deleteRelationshipsSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));
        log.debug("Deleted {} relationships for section {}", relDeleted, sectionId);

        // Delete all V_ROLESECTION rows for this section
        String deleteRolesSql = """
            DELETE FROM V_ROLESECTION
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
            """;
        jdbcTemplate.update(deleteRolesSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));

        // Delete all V_DIVISIONOFFICESECTION rows for this section
        String deleteDivisionOfficesSql = """
            DELETE FROM V_DIVISIONOFFICESECTION
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
            """;
        jdbcTemplate.update(deleteDivisionOfficesSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));

        // Delete all V_MATTERTYPESECTION rows for this section
        String deleteMatterTypesSql = """
            DELETE FROM V_MATTERTYPESECTION
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
            """;
        jdbcTemplate.update(deleteMatterTypesSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));

        // Delete section (UNPUBLISHED or UNPDELETED only)
        String deleteSectionSql = """
            DELETE FROM V_SECTION
            WHERE CLIENT_ID = :clientId
              AND ID = :sectionId
              AND CONFIGTYPE IN ('UNPUBLISHED', 'UNPDELETED')
            """;
        // Only a row whose CONFIGTYPE is UNPUBLISHED or UNPDELETED is removed, while the
        // child-table deletes above match on client and section ID alone. A zero count is only
        // logged below, not raised.
        int deleted = jdbcTemplate.update(deleteSectionSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));

        // Delete section audit trail (UNPUBLISHED only)
        String deleteSectionAuditSql = """
            DELETE FROM V_SECTION_AUD
            WHERE CLIENT_ID = :clientId
              AND ID = :sectionId
              AND CONFIGTYPE = 'UNPUBLISHED'
            """;
        jdbcTemplate.update(deleteSectionAuditSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", sectionId));

        if (deleted == 0) {
            log.warn("Section {} was not deleted (may not exist or not unpublished)", sectionId);
        }
    }

    /**
     * Revert an unpublished section back to published state.
     * Updates all fields and restores published relationships.
     */
    void revertSectionToPublished(Long lhClientId, SectionPublishDTO unpubSection,
                                  SectionPublishDTO publishedSection, Long revisionId) {
        // Update section fields
        String updateSectionSql = """
            UPDATE V_SECTION
            SET NAME = :name,
                SORTSEQ = :sortSeq,
                DEF = :def,
                HELP = :help,
                LOCATIONID = :locationId,
                DIRTY = 0,
                UPDATEDCHILD = 0
            WHERE CLIENT_ID = :clientId
              AND ID = :sectionId
              AND CONFIGTYPE = 'UNPUBLISHED'
            """;

        // Only the UNPUBLISHED row is changed, and LOCATIONID is restored as well. DIRTY
        // and UPDATEDCHILD are reset to 0 along with the published field values.
        jdbcTemplate.update(updateSectionSql, new MapSqlParameterSource()
                .addValue("name", publishedSection.getName())
                .addValue("sortSeq", publishedSection.getSortSeq())
                .addValue("def", publishedSection.getDef())
                .addValue("help", publishedSection.getHelp())
                .addValue("locationId", publishedSection.getLocationId())
                .addValue("clientId", lhClientId)
                .addValue("sectionId", unpubSection.getSectionId()));

        // Restore relationships to match published version
        revertRelationships(lhClientId, unpubSection, publishedSection, revisionId);

        // Revert associations to match published version
        sectionPublishDAO.publishSectionAssociations(
                lhClientId, unpubSection.getSectionId(), publishedSection);
    }

    /**
     * Restore a deleted section that was previously published.
     * Changes CONFIGTYPE from UNPDELETED back to UNPUBLISHED and restores to published state.
     */
    void restoreDeletedSection(Long lhClientId, SectionPublishDTO unpubSection,
                               SectionPublishDTO publishedSection, Long revisionId) {
        // Step 0: Delete any existing section-attribute audit rows
        sectionAttributeAuditDAO.deleteAllSectionAttrAudit(lhClientId, unpubSection.getSectionId(), revisionId);

        // Step 1: Delete any existing relationships of the deleted section
        String deleteOrphanedRelationshipsSql = """
            DELETE FROM V_SECTIONCDATTR
            WHERE CLIENT_ID = :clientId
              AND SECTIONID = :sectionId
            """;
        // Removes every relationship row of this section for the client. The list held in
        // unpubSection is emptied to match, so the later revertRelationships call inserts every
        // published relationship.
        int deletedOrphans = jdbcTemplate.update(deleteOrphanedRelationshipsSql,
                new MapSqlParameterSource()
                        .addValue("clientId", lhClientId)
                        .addValue("sectionId", unpubSection.getSectionId()));
        unpubSection.setRelationships(new ArrayList<>());
        log.debug("Deleted {} orphaned relationships for deleted section {}",
                deletedOrphans, unpubSection.getSectionId());

        // Step 2: Change the UNPDELETED row to UNPUBLISHED and restore published fields
        String updateConfigTypeSql = """
            UPDATE V_SECTION
            SET CONFIGTYPE = 'UNPUBLISHED',
                NAME = :name,
                SORTSEQ = :sortSeq,
                DEF = :def,
                HELP = :help,
                LOCATIONID = :locationId,
                DIRTY = 0,
                UPDATEDCHILD = 0
            WHERE CLIENT_ID = :clientId
              AND ID = :sectionId
              AND CONFIGTYPE = 'UNPDELETED'
            """;

        // Only matches a row still marked UNPDELETED; a row that is already UNPUBLISHED is left
        // untouched. Like revertSectionToPublished, this also restores LOCATIONID.
        jdbcTemplate.update(updateConfigTypeSql, new MapSqlParameterSource()
                .addValue("name", publishedSection.getName())
                .addValue("sortSeq", publishedSection.getSortSeq())
                .addValue("def", publishedSection.getDef())
                .addValue("help", publishedSection.getHelp())
                .addValue("locationId", publishedSection.getLocationId())
                .addValue("clientId", lhClientId)
                .addValue("sectionId", unpubSection.getSectionId()));

        log.debug("Restored CONFIGTYPE to UNPUBLISHED for section {}", unpubSection.getSectionId());

        // Step 3: Ensure relationships match published version
        revertRelationships(lhClientId, unpubSection, publishedSection, revisionId);

        // Step 4: Revert associations to match published version
        sectionPublishDAO.publishSectionAssociations(
                lhClientId, unpubSection.getSectionId(), publishedSection);
    }

    /**
     * Check if a section is marked as deleted (UNPDELETED).
     */
    boolean isDeletedSection(Long lhClientId, Long sectionId) {
        String sql = """
            SELECT COUNT(1)
            FROM V_SECTION
            WHERE CLIENT_ID = :clientId
              AND ID = :sectionId
              AND CONFIGTYPE = 'UNPDELETED'
            """;

        Integer count = jdbcTemplate.queryForObject(sql, new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("sectionId", sectionId), Integer.class);

        // A null count is treated as not deleted; any count above zero, including duplicates,
        // counts as deleted.
        return count != null && count > 0;
    }

    /**
     * Revert section relationships back to published state.
     *
     * <ul>
     *   <li>Uses batch loading for attribute IDs</li>
     *   <li>Bulk deletes relationships that exist in unpublished but not published</li>
     *   <li>Bulk inserts relationships that exist in published but not unpublished</li>
     *   <li>Updates only changed relationship positions</li>
     * </ul>
     */
    void revertRelationships(Long lhClientId, SectionPublishDTO unpubSection,
                            SectionPublishDTO publishedSection, Long revisionId) {
        // STEP 1: Build maps for efficient comparison
        Map<String, SectionPublishDTO.SectionAttributeRelationship> unpubRelMap =
            unpubSection.getRelationships().stream()
                .collect(Collectors.toMap(
                    SectionPublishDTO.SectionAttributeRelationship::getAttrGuid,
                    r -> r,
                    (r1, r2) -> r1));

        // Both maps are built from the relationship lists already held in the DTOs, not from a
        // fresh read of V_SECTIONCDATTR, so the diff reflects what was loaded before this method
        // runs. A duplicate attribute GUID keeps its first entry; without the merge function
        // Collectors.toMap would throw IllegalStateException.
        Map<String, SectionPublishDTO.SectionAttributeRelationship> pubRelMap =
            publishedSection.getRelationships().stream()
                .collect(Collectors.toMap(
                    SectionPublishDTO.SectionAttributeRelationship::getAttrGuid,
                    r -> r,
                    (r1, r2) -> r1));

        // STEP 2: Determine what needs to change
        Set<String> allGuids = new HashSet<>();
        // The union covers GUIDs from both sides, so one pass classifies every relationship.
        allGuids.addAll(unpubRelMap.keySet());
        allGuids.addAll(pubRelMap.keySet());

        // Batch load unpublished attribute IDs
        Map<String, Long> unpubAttrIds = sectionPublishDAO.loadUnpublishedAttributeIds(lhClientId, allGuids);

        // Separate operations into batches
        List<SectionPublishDTO.SectionAttributeRelationship> toInsert = new ArrayList<>();
        List<SectionPublishDTO.SectionAttributeRelationship> toUpdate = new ArrayList<>();
        List<String> toDelete = new ArrayList<>();

        for (String attrGuid : allGuids) {
            SectionPublishDTO.SectionAttributeRelationship unpubRel = unpubRelMap.get(attrGuid);
            SectionPublishDTO.SectionAttributeRelationship pubRel = pubRelMap.get(attrGuid);

            // Worked example: unpublished {A at 1,1; B at 1,2} and published {B at 2,1; C at 1,1}
            // give A to delete, C to insert at 1,1 and B to update to 2,1. Inserted and updated
            // positions always come from the published side.
            if (pubRel == null) {
                // In unpublished but not published - DELETE
                toDelete.add(attrGuid);
            } else if (unpubRel == null) {
                // In published but not unpublished - INSERT
                toInsert.add(pubRel);
            } else if (!unpubRel.getRow().equals(pubRel.getRow()) ||
                      !unpubRel.getColumn().equals(pubRel.getColumn())) {
                // Position changed - UPDATE
                toUpdate.add(pubRel);
            }
            // else - identical, no action needed
        }

        log.debug("Section {} relationship diff: {} to insert, {} to update, {} to delete",
            unpubSection.getSectionId(), toInsert.size(), toUpdate.size(), toDelete.size());

        // STEP 3: Execute operations in bulk

        // Delete relationships not in published
        if (CollectionUtils.isNotEmpty(toDelete)) {
            // Find attribute IDs for deletion
            List<Long> attrIdsToDelete = new ArrayList<>();
            // A GUID found only on the unpublished side with no unpublished attribute ID is logged
            // and left out rather than failing the operation.
            for (String attrGuid : toDelete) {
                Long attrId = unpubAttrIds.get(attrGuid);
                if (attrId != null) {
                    attrIdsToDelete.add(attrId);
                } else {
                    log.warn("Cannot delete relationship - unpublished attr not found for GUID: {}", attrGuid);
                }
            }

            // Skipped when no IDs resolved, since an empty list would expand to an empty IN ()
            // clause. Audit rows for these attributes are removed before the relationship rows.
            if (!attrIdsToDelete.isEmpty()) {
                // Delete section attribute audit records first
                sectionAttributeAuditDAO.deleteSectionAttrAuditBatch(lhClientId, unpubSection.getSectionId(),
                    attrIdsToDelete, revisionId);

                // Bulk delete
                String deleteSql = """
                    DELETE FROM V_SECTIONCDATTR
                    WHERE CLIENT_ID = :clientId
                      AND SECTIONID = :sectionId
                      AND ATTRID IN (:attrIds)
                    """;

                jdbcTemplate.update(deleteSql, new MapSqlParameterSource()
                    .addValue("clientId", lhClientId)
                    .addValue("sectionId", unpubSection.getSectionId())
                    .addValue("attrIds", attrIdsToDelete));

                log.debug("Deleted {} relationships from section {}",
                           attrIdsToDelete.size(), unpubSection.getSectionId());
            }
        }

        // Insert relationships from published
        if (CollectionUtils.isNotEmpty(toInsert)) {
            // New rows start at VERSION 0.
            String insertSql = """
                INSERT INTO V_SECTIONCDATTR (SECTIONID, ATTRID, SAROW, SACOL, CLIENT_ID, VERSION)
                VALUES (:sectionId, :attrId, :row, :col, :clientId, 0)
                """;

            List<MapSqlParameterSource> insertBatch = new ArrayList<>();
            List<Long> insertedAttrIds = new ArrayList<>();
            for (SectionPublishDTO.SectionAttributeRelationship rel : toInsert) {
                Long attrId = unpubAttrIds.get(rel.getAttrGuid());
                // A published attribute with no unpublished counterpart cannot be re-linked, so
                // this throws and ends the whole clear operation, unlike the delete and update
                // paths, which only log and skip.
                if (attrId == null) {
                    String errorMessage = String.format(
                        "Cannot restore section %d to published state - missing unpublished attribute for GUID: %s",
                        unpubSection.getSectionId(),
                        rel.getAttrGuid());
                    log.error("Clear Changes validation error: {}", errorMessage);
                    throw new ValidationException(new ValidationErrorDTO("section.relationships", errorMessage));
                }

                insertBatch.add(new MapSqlParameterSource()
                    .addValue("sectionId", unpubSection.getSectionId())
                    .addValue("attrId", attrId)
                    .addValue("row", rel.getRow())
                    .addValue("col", rel.getColumn())
                    .addValue("clientId", lhClientId));
                
                insertedAttrIds.add(attrId);
            }

            // Audit rows are written after the inserts, for the same attribute IDs in the same
            // order.
            jdbcTemplate.batchUpdate(insertSql, insertBatch.toArray(new MapSqlParameterSource[0]));
            
            // Create audit trail for the inserted attributes
            sectionAttributeAuditDAO.insertSectionAttrAuditBatch(lhClientId, unpubSection.getSectionId(), 
                insertedAttrIds, revisionId);
            
            // Equal to the rows sent, because any unresolved GUID has already thrown before the
            // batch runs.
            log.debug("Inserted {} relationships into section {}",
                       toInsert.size(), unpubSection.getSectionId());
        }

        // Update relationship positions
        if (CollectionUtils.isNotEmpty(toUpdate)) {
            String updateSql = """
                UPDATE V_SECTIONCDATTR
                SET SAROW = :row, SACOL = :col
                WHERE CLIENT_ID = :clientId
                  AND SECTIONID = :sectionId
                  AND ATTRID = :attrId
                """;

            List<MapSqlParameterSource> updateBatch = new ArrayList<>();
            List<Long> updatedAttrIds = new ArrayList<>();
            for (SectionPublishDTO.SectionAttributeRelationship rel : toUpdate) {
                Long attrId = unpubAttrIds.get(rel.getAttrGuid());
                // An attribute with no unpublished ID is skipped, so updatedAttrIds and the audit
                // call cover only the rows actually sent.
                if (attrId == null) {
                    log.warn("Cannot update relationship - unpublished attr not found for GUID: {}",
                              rel.getAttrGuid());
                    continue;
                }

                updateBatch.add(new MapSqlParameterSource()
                    .addValue("row", rel.getRow())
                    .addValue("col", rel.getColumn())
                    .addValue("clientId", lhClientId)
                    .addValue("sectionId", unpubSection.getSectionId())
                    .addValue("attrId", attrId));
                
                updatedAttrIds.add(attrId);
            }

            jdbcTemplate.batchUpdate(updateSql, updateBatch.toArray(new MapSqlParameterSource[0]));
            
            // Create audit trail for the updated attributes
            sectionAttributeAuditDAO.updateSectionAttrAuditBatch(lhClientId, unpubSection.getSectionId(), 
                updatedAttrIds, revisionId);
            
            // Reports toUpdate.size(), which also counts entries skipped above.
            log.debug("Updated {} relationship positions in section {}",
                       toUpdate.size(), unpubSection.getSectionId());
        }

        log.info("Section {} relationships reverted to published state", unpubSection.getSectionId());
    }

    /**
     * Clear dirty flags for unpublished sections.
     *
     * @param lhClientId Client ID
     * @param sectionGuids Section GUIDs to clear dirty flags for
     */
    public void clearSectionDirtyFlags(Long lhClientId, Collection<String> sectionGuids) {
        // Returns early so the GUID list never expands to an empty IN clause.
        if (sectionGuids == null || sectionGuids.isEmpty()) {
            return;
        }

        // Only UNPUBLISHED rows are touched; matching is by GUID, so every UNPUBLISHED row sharing
        // a listed GUID is cleared.
        String sql = """
            UPDATE V_SECTION
            SET DIRTY = 0, UPDATEDCHILD = 0
            WHERE CLIENT_ID = :clientId
              AND CONFIGTYPE = 'UNPUBLISHED'
              AND GUID IN (:guids)
            """;

        int updated = jdbcTemplate.update(sql, new MapSqlParameterSource()
                .addValue("clientId", lhClientId)
                .addValue("guids", sectionGuids));

        log.debug("Cleared dirty flags for {} sections", updated);
    }
}
