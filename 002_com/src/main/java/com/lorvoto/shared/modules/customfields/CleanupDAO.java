package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.customfields.dataaccess.BaseCustomFieldDAO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.apache.solr.client.solrj.SolrClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Cleanup queries and Solr deletes for one client, keyed by the ID from getLHClientId.
 */
@Repository
public class CleanupDAO extends BaseCustomFieldDAO {
    
    @Autowired
    private SolrClient solrClient;
    
    /**
     * Find Related Options that are not referenced by any Container in the V_CDCONTAINERATTR table.
     * 
     * @param securityContext The current security context
     * @return List of Related Options IDs that are not in use
     */
    public List<Long> findUnusedRelatedOptions(SecurityContext securityContext) {
        // Anti-join: the LEFT JOIN plus ca.ID IS NULL keeps only options with no container
        // attribute row for the same client.
        final String sql = """
                SELECT DISTINCT ro.ID
                FROM dbo.V_CDRELATEDOPTIONS ro 
                LEFT JOIN dbo.V_CDCONTAINERATTR ca ON ca.RELATED_OPTIONS_ID = ro.ID AND ca.CLIENT_ID = ro.CLIENT_ID
                WHERE ro.CLIENT_ID = :lhClientId 
                  AND ca.ID IS NULL
                """;
        
        // The query filters on the getLHClientId value, the same value used to build the Solr
        // delete queries.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId()));
        
        return jdbcTemplate.queryForList(sql, paramSource, Long.class);
    }
    
    /**
     * Delete Related Options from Solr index for the given list of IDs
     * 
     * @param securityContext The security context
     * @param relatedOptionsIds List of Related Options IDs to delete from Solr
     */
    public void deleteSolrRelatedOptions(SecurityContext securityContext, List<Long> relatedOptionsIds) {
        // A null or empty list returns without calling Solr, so no commit is issued.
        if (relatedOptionsIds == null || relatedOptionsIds.isEmpty()) {
            return;
        }
        
        // Any failure is logged and never rethrown. A failure inside the loop also skips the
        // commit for deletes already sent.
        try {
            Long lhClientId = getLHClientId(securityContext.getCurrentClientId());
            
            // Delete each Related Option document from Solr
            for (Long relatedOptionsId : relatedOptionsIds) {
                // Construct the Solr query to delete the specific document
                String deleteQuery = String.format("client-id:%d AND cd-related-options-id:%d", lhClientId, relatedOptionsId);
                // One delete per ID. For example, client 7 and ID 42 give "client-id:7 AND
                // cd-related-options-id:42".
                solrClient.deleteByQuery(SearchIndex.RELATED_OPTIONS.getIndexName(), deleteQuery);
            }
            
            // Commit the changes
            solrClient.commit(SearchIndex.RELATED_OPTIONS.getIndexName());
            
            // The count is the number of IDs requested, not the number of documents Solr actually
            // removed.
            log.info("Successfully deleted {} related options from Solr for client {}", 
                    relatedOptionsIds.size(), lhClientId);
                    
        } catch (Exception e) {
            log.error("Failed to delete related options from Solr for client {}: {}", 
                    securityContext.getCurrentClientId(), e.getMessage(), e);
        }
    }
    
    /**
     * Find CDOPTIONLIST entries that are orphaned (no longer referenced by CDOPTIONATTR records).
     * Only dirty, non-global Option Lists in CONFIGID = 2 are returned.
     * 
     * @param securityContext The security context
     * @return List of orphaned Option List IDs
     */
    public List<Long> findOrphanedOptionLists(SecurityContext securityContext) {
        // The LISTTYPE IS NULL branch is needed because NULL <> 'GLOBAL' is not true in SQL, so
        // untyped lists would otherwise be dropped.
        final String sql = """
                SELECT DISTINCT col.ID
                FROM dbo.V_CDOPTIONLIST col
                LEFT JOIN dbo.V_CDOPTIONATTR coa ON col.ID = coa.OPTION_LIST_ID
                WHERE col.CLIENT_ID = :lhClientId
                  AND col.CONFIGID = 2
                  AND col.DIRTY = 1
                  AND coa.ID IS NULL
                  AND (col.LISTTYPE IS NULL OR col.LISTTYPE <> 'GLOBAL')
                """;
        
        MapSqlParameterSource paramSource = new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId()));
        List<Long> orphanedIds = jdbcTemplate.queryForList(sql, paramSource, Long.class);
        
        return orphanedIds;
    }
    
    /**
     * Update the DIRTY flag to 0 for orphaned Option Lists (marking them as not dirty).
     * Only updates Option Lists in CONFIGID = 2.
     * 
     * @param securityContext The security context
     * @param orphanedOptionListIds List of orphaned Option List IDs to update
     */
    public void cleanupOrphanedOptionLists(SecurityContext securityContext, List<Long> orphanedOptionListIds) {
        if (orphanedOptionListIds == null || orphanedOptionListIds.isEmpty()) {
            return;
        }
        
        // The update repeats the client and CONFIGID filters, so passed IDs outside them are left
        // untouched. It does not recheck for new CDOPTIONATTR references.
        final String updateSql = """
                UPDATE dbo.V_CDOPTIONLIST 
                SET DIRTY = 0
                WHERE CLIENT_ID = :lhClientId 
                  AND CONFIGID = 2
                  AND ID IN (:orphanedIds)
                """;
        
        // The named parameter list is expanded into one IN placeholder per ID.
        MapSqlParameterSource paramSource = new MapSqlParameterSource("lhClientId", getLHClientId(securityContext.getCurrentClientId()))
                .addValue("orphanedIds", orphanedOptionListIds);
        
        // This is the number of rows changed, which can be lower than the number of IDs passed.
        int updated = jdbcTemplate.update(updateSql, paramSource);
        log.info("Cleaned up {} orphaned Option Lists (set DIRTY=0) for client {}", updated, securityContext.getCurrentClientId());
    }
}
