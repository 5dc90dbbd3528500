package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Runs both cleanups for the current client. Errors are logged as warnings and never propagated to
 * callers.
 */
@Service
@Slf4j
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class CleanupService {
    
    /**
     * Injected through the Lombok-generated constructor.
     */
    private final CleanupDAO cleanupDAO;
    
    /**
     * Delete Related Options from Solr index if they are no longer in use by any Container.
     * 
     * @param securityContext The current security context
     */
    public void deleteSolrRelatedOptionsIfNotInUse(SecurityContext securityContext) {
        // This catch covers the lookup query. Solr errors are already swallowed inside the DAO.
        try {
            // Find all unused Related Options
            List<Long> relatedOptionsIdsToDelete = cleanupDAO.findUnusedRelatedOptions(securityContext);
            
            // Only calls the DAO when there are results. A null or empty list is skipped here and
            // is also guarded in the DAO.
            if (CollectionUtils.isNotEmpty(relatedOptionsIdsToDelete)) {
                log.info("Found {} unused related options to clean up for client {}", 
                        relatedOptionsIdsToDelete.size(), securityContext.getCurrentClientId());
                
                // Delete the unused Related Options from Solr
                cleanupDAO.deleteSolrRelatedOptions(securityContext, relatedOptionsIdsToDelete);
            }
            
        } catch (Exception e) {
            log.warn("Failed to cleanup unused related options from Solr for client {}: {}", 
                    securityContext.getCurrentClientId(), e.getMessage(), e);
            // Don't throw the exception
        }
    }
    
    /**
     * Detect and clean up orphaned Option Lists that are no longer referenced by any CDOPTIONATTR records.
     * Updates DIRTY flag from 1 to 0 for CONFIGID = 2.
     * Failures are logged and not rethrown.
     * 
     * @param securityContext The current security context
     */
    public void cleanupOrphanedOptionLists(SecurityContext securityContext) {
        // Find and update run as separate statements, so a list referenced between them is still
        // set to DIRTY = 0.
        try {
            // Find all orphaned Option Lists in CONFIGID = 2
            List<Long> orphanedOptionListIds = cleanupDAO.findOrphanedOptionLists(securityContext);
            
            if (CollectionUtils.isNotEmpty(orphanedOptionListIds)) {
                log.info("Found {} orphaned Option Lists to clean up for client {}", 
                        orphanedOptionListIds.size(), securityContext.getCurrentClientId());
                
                // Update DIRTY flag to 0 for orphaned Option Lists
                cleanupDAO.cleanupOrphanedOptionLists(securityContext, orphanedOptionListIds);
            }
            
        } catch (Exception e) {
            log.warn("Failed to cleanup orphaned Option Lists for client {}: {}", 
                    securityContext.getCurrentClientId(), e.getMessage(), e);
            // Don't throw the exception
        }
    }
}
