package com.lorvoto.shared.modules.ruleengine;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateService;
import com.lorvoto.shared.security.SecurityContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.StringUtils;
import org.drools.core.common.DroolsObjectInputStream;
import org.drools.core.common.DroolsObjectOutputStream;
import org.kie.api.KieBase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

@Service
public class SharedRuleService implements ApplicationContextAware {
    private static final Logger log = LoggerFactory.getLogger(SharedRuleService.class);

    @Autowired
    private SharedRuleDAO sharedRuleDAO;

    @Autowired
    private RuleValidationService ruleValidationService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedCustomFieldUpdateService sharedCustomFieldUpdateService;

    @Autowired
    private RulePriorityUtil rulePriorityUtil;

    @Value("${rules.engine.maxBlobAgeInDays:90}")
    private int maxBlobAgeInDays;

    private ApplicationContext applicationContext;

    // Rule engines cached per client id
    Cache<Long, RuleEngine> ruleEngines;



    /**
     * Initialize rule engine
     *
     * @param clientId Client identifier
     * @param securityContext Security context
     * @param correlationId Optional correlation ID for logging (pass null if not available)
     * @return Service-scoped rule engine instance
     */
    private RuleEngine initializeRuleEngine(Long clientId, SecurityContext securityContext, String correlationId) {
        long startTime = System.currentTimeMillis();
        log.info("[CID:{}] Initializing rule engine for client={}", correlationId, clientId);

        // One lock covers every client, so the check, the rebuild and the cache write happen as a
        // single step and match the lock in evictRuleEngine. While one client is being built,
        // callers for other clients wait.
        synchronized (ruleEngines) {
            // Lock ensures atomic check-and-initialize
            RuleEngine ruleEngine = ruleEngines.getIfPresent(clientId);
            boolean needsRebuild = ruleEngine == null || isRebuildRequired(ruleEngine, clientId);

            if (needsRebuild) {
                String blobName = "PubRules" + clientId;

                // Check if we can load from BLOB
                Date lastPublishDate = getMostRecentPublishDate(clientId, correlationId);
                Date blobDate = getDAO().getBlobDate(clientId, blobName);

                // The blob is only usable when it is at least as new as the latest rule or field
                // publish; equal dates count as current. If either date is null, the engine is
                // rebuilt. Example: publish at 10:00 and blob at 09:59 means a rebuild.
                boolean canLoadFromBlob = blobDate != null &&
                        lastPublishDate != null &&
                        !blobDate.before(lastPublishDate);

                // This clears any stale cached engine so it cannot be returned when the blob is
                // rejected or too old.
                ruleEngine = null;
                if (canLoadFromBlob) {
                    // Calculate BLOB age in days
                    long ageInDays = ruleValidationService.calculateAgeInDays(blobDate);

                    // The comparison is strict. With the default of 90, a 90-day-old blob is still
                    // loaded and a 91-day-old one is rebuilt.
                    if (ageInDays > maxBlobAgeInDays) {
                        // BLOB too old - rebuild from database to refresh cache
                        log.warn("[CID:{}] BLOB too old ({} days, max: {}), rebuilding from database",
                                correlationId, ageInDays, maxBlobAgeInDays);
                    } else {
                        ruleEngine = tryLoadAndValidateBlob(clientId, securityContext, blobName, correlationId);
                    }
                }

                // Still null when the blob is stale, too old, has the wrong count or failed to
                // read.
                if (ruleEngine == null) {
                    // An IllegalStateException thrown here for an empty rule set propagates out of
                    // this method, leaves the cached entry untouched and skips the empty fallback
                    // below.
                    ruleEngine = buildFromMetadata(clientId, securityContext, blobName, correlationId);
                }

                // Overwrites any stale entry and restarts its expire-after-write timer.
                ruleEngines.put(clientId, ruleEngine);

                long duration = System.currentTimeMillis() - startTime;
                log.info("[CID:{}] Rule engine initialized for client={} in {}ms", correlationId, clientId, duration);
            } else {
                log.debug("[CID:{}] Rule engine already current for client={}, skipping rebuild", correlationId, clientId);
            }

            // Fall back to an empty engine if initialization produced none
            if(ruleEngine==null){
                log.error("[CID:{}] Initialization failed for client={}, creating empty fallback",correlationId, clientId);
                ruleEngine=applicationContext.getBean(RuleEngine.class);
                ruleEngine.buildRules(Collections.emptyList());
                ruleEngines.put(clientId,ruleEngine);
            }

            return ruleEngine;
        }
    }

    /**
     * Try to load from BLOB and validate.
     * Returns null if validation fails, triggering rebuild.
     */
    private RuleEngine tryLoadAndValidateBlob(Long clientId, SecurityContext securityContext,
                                              String blobName, String correlationId) {
        try {
            long deserializeStart = System.currentTimeMillis();
            RuleEngine ruleEngine = deserializeRuleEngineFromBlob(clientId, blobName);
            log.info("[CID:{}] Deserialized BLOB for client={} in {}ms", correlationId, clientId, System.currentTimeMillis() - deserializeStart);

            // Validate: Compare rule counts
            int blobRuleCount = ruleValidationService.countRulesInEngine(ruleEngine);
            // The database count is read through securityContext, not clientId, so the context
            // must belong to the same client. Only counts are compared; a blob with the same
            // number of different rules passes.
            int dbRuleCount = getRulesForEngine(securityContext, PublishState.PUBLISHED).size();

            if (blobRuleCount != dbRuleCount) {
                log.warn("[CID:{}] BLOB validation failed: rule count mismatch (BLOB={}, DB={}), rebuilding",
                        correlationId, blobRuleCount, dbRuleCount);
                return null;
            }

            log.info("[CID:{}] BLOB validation passed for client={} ({} rules)", correlationId, clientId, blobRuleCount);
            return ruleEngine;

        } catch (Exception e) {
            // Any failure here, including a missing blob, is turned into null so the caller
            // rebuilds from the database.
            log.warn("[CID:{}] BLOB deserialization failed for client={}: {}", correlationId, clientId, e.getMessage());
            return null;
        }
    }

    /**
     * Build KieBase from database metadata and serialize to BLOB.
     */
    private RuleEngine buildFromMetadata(Long clientId, SecurityContext securityContext,
                                         String blobName, String correlationId) {
        log.info("[CID:{}] Building rule engine from metadata for client={}", correlationId, clientId);

        long metadataLoadStart = System.currentTimeMillis();
        List<RuleDTO> ruleDTOS = getRulesForEngine(securityContext, PublishState.PUBLISHED);
        log.info("[CID:{}] Loaded {} rules from metadata in {}ms", correlationId, ruleDTOS.size(), System.currentTimeMillis() - metadataLoadStart);

        // Critical Check
        if(ruleDTOS.isEmpty()){
            // Nothing is built or written to the blob, and the exception reaches the caller.
            throw new IllegalStateException("No published rules found for client "+ clientId+". Check test data setup, database connectivity, and security context.");
        }

        long buildStart = System.currentTimeMillis();
        RuleEngine ruleEngine = applicationContext.getBean(RuleEngine.class);
        ruleEngine.buildRules(ruleDTOS);
        log.info("[CID:{}] Built KieBase in {}ms for {} rules", correlationId, System.currentTimeMillis() - buildStart, ruleDTOS.size());

        // Serialize for future use (with error handling)
        try {
            // On failure the blob stays missing or older than the last publish, so the next
            // initialization rebuilds from the database again.
            serializeRuleEngineToBlob(clientId, ruleEngine, blobName);
            log.debug("[CID:{}] Serialized to BLOB for client={}", correlationId, clientId);
        } catch (Exception e) {
            // Log but don't fail - we have the rule engine in memory
            log.error("[CID:{}] Failed to serialize to BLOB for client={}: {}",correlationId, clientId, e.getMessage());
        }

        return ruleEngine;
    }

    /**
     * Serialize rule engine to BLOB storage.
     */
    private void serializeRuleEngineToBlob(Long clientId, RuleEngine ruleEngine, String blobName) {
        // Without a creation date the blob would have no date to compare against publish dates, so
        // nothing is stored.
        if (ruleEngine.getCreatedDate() == null) {
            // KieBase is empty/invalid
            return;
        }

        // Only the KieBase is stored; deserialization rebuilds the engine around it and restores
        // the date.
        byte[] ruleEngineBytes = serializeObject(ruleEngine.getKnowledgeBase());

        RuleEngineBlob kieBaseBlob = new RuleEngineBlob();
        kieBaseBlob.setName(blobName);
        kieBaseBlob.setBytes(ruleEngineBytes);
        // The blob date is the engine's build time, so any publish after this build makes the blob
        // stale on the next check.
        kieBaseBlob.setDate(ruleEngine.getCreatedDate());

        getDAO().putBlob(clientId, kieBaseBlob);
    }

    /**
     * Deserialize rule engine from BLOB storage.
     */
    private RuleEngine deserializeRuleEngineFromBlob(Long clientId, String blobName) {
        RuleEngineBlob engineBlob = getDAO().getBlob(clientId, blobName);

        if (engineBlob == null || engineBlob.getBytes() == null) {
            throw new ServiceException("BLOB not found for client=" + clientId + ", name=" + blobName);
        }

        // The generic cast is unchecked, so a wrong stored type only fails at this assignment with
        // a ClassCastException, outside deserializeObject's catch.
        KieBase kieBase = deserializeObject(engineBlob.getBytes());
        RuleEngine ruleEngine = applicationContext.getBean(RuleEngine.class);
        ruleEngine.setKnowledgeBase(kieBase);
        ruleEngine.setCreatedDate(engineBlob.getDate());

        return ruleEngine;
    }

    private byte[] serializeObject(Object object) {
        try (var bos = new ByteArrayOutputStream();
             var droolsObjectOutputStream = new DroolsObjectOutputStream(bos)) {
            droolsObjectOutputStream.writeObject(object);
            return bos.toByteArray();
        } catch (IOException ioex) {
            throw new ServiceException("Unable to serialize object: " + object, ioex);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T deserializeObject(byte[] bytes) {
        try (var bis = new ByteArrayInputStream(bytes);
             var droolsObjectInputStream = new DroolsObjectInputStream(bis)) {
            // Every read failure, including unknown classes, is wrapped in a ServiceException.
            return (T) droolsObjectInputStream.readObject();
        } catch (Exception ex) {
            throw new ServiceException("Failed to deserialize object", ex);
        }
    }

    /**
     * Get the most recent publish date between rules and fields.
     */
    private Date getMostRecentPublishDate(Long clientId, String correlationId) {
        // Returns the later of the two dates, whichever is non-null if only one is, and null if
        // both are missing. On a tie the rule date is returned.
        Date rulePublishDate = getDAO().getLastPublishDate(clientId);
        Date fieldPublishDate = getDAO().getLastFieldPublishDate(clientId);

        if (rulePublishDate == null && fieldPublishDate == null) {
            return null;
        }

        if (rulePublishDate == null) {
            log.debug("[CID:{}] Using field publish date: {}", correlationId, fieldPublishDate);
            return fieldPublishDate;
        }

        if (fieldPublishDate == null) {
            log.debug("[CID:{}] Using rule publish date: {}", correlationId, rulePublishDate);
            return rulePublishDate;
        }

        Date mostRecent = fieldPublishDate.after(rulePublishDate) ? fieldPublishDate : rulePublishDate;
        log.debug("[CID:{}] Most recent publish date: {} (ruleDate={}, fieldDate={})",correlationId, mostRecent, rulePublishDate, fieldPublishDate);

        return mostRecent;
    }

    /**
     * Build a new in-memory cache
     * @param expirationTime Expiration in minutes
     * @return the cache of rule engines keyed by client id
     */
    private Cache<Long, RuleEngine> buildCache(int expirationTime) {
        // Guava calls this on every removal, including expiry, size eviction, invalidate and
        // replacement by put.
        RemovalListener<Long, RuleEngine> listener = n ->  log.info("Removed RuleEngine client_id={}, cause={}, expiry_mins={}",n.getKey(), n.getCause(), expirationTime);
        // When more than 150 clients are cached, the least recently used engines are evicted and
        // are rebuilt on their next use.
        return CacheBuilder.newBuilder()
                .maximumSize(150)
                .expireAfterWrite(expirationTime, TimeUnit.MINUTES)
                .removalListener(listener)
                .build();
    }

    public void evictRuleEngine(long clientId) {
        // Uses the same lock as initialization, so an eviction cannot slip between the check and
        // the put.
        synchronized (ruleEngines) {
            ruleEngines.invalidate(clientId);
        }
    }

    /**
     * Allow DAO to be replaceable
     */
    private SharedRuleDAO getDAO() {
        return sharedRuleDAO;
    }


    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public List<RuleHistoryDTO> getRulesHistory(Long clientId, boolean includeUIRules) {
        return getDAO().getRulesHistory(clientId, includeUIRules);
    }

    /**
     * Updates the rule's information and creates a history entry for the changes.
     * This method processes the UI request to update the rule, sets necessary details 
     * for the history entry, and adds the history record to the rules history.
     *
     * @param securityContext The security context.
     * @param rule            The rule to be updated and its history recorded.
     */
    public void updateRuleWithHistory(SecurityContext securityContext, RuleDTO rule) {
        processUIRequestRule(securityContext, rule);
        // The event is chosen from the id after processUIRequestRule has run.
        RuleHistoryEvent event = (rule.getId() != null) ? RuleHistoryEvent.EDITED : RuleHistoryEvent.CREATED;
        // Get old rule details for history tracking
        RuleDTO oldRule = getOldRuleDetails(securityContext, rule, event);
        // Record the changes in the rule history
        updateUIRuleHistory(securityContext, rule, event, oldRule);
    }

    /**
     * Handles UI rule history by preparing data for the history entry and recording the change.
     * The rule description is populated only for edited rules; the event is then added to the history tables.
     *
     * @param securityContext The security context.
     * @param rule            The rule to be updated and its history recorded.
     * @param event           The event to be recorded in the rule history (CREATED, EDITED, REMOVED).
     * @param oldRule         The old version of the rule (used for comparison and history).
     */
    private void updateUIRuleHistory(SecurityContext securityContext, RuleDTO rule, RuleHistoryEvent event, RuleDTO oldRule) {
        // Only edits need a description from the UI, because they are compared against the old
        // rule.
        if (event == RuleHistoryEvent.EDITED) {
            // For updates, process the rule description from the UI to compare the differences in the rule
            populateRuleDescription(securityContext, rule);
        }

        // The audit id ties the history rows to this event log entry.
        Long ruleHistoryAuditId = updateEventLogAndAuditTables(event, rule, securityContext);
        addRuleHistory(event, rule, securityContext, oldRule, ruleHistoryAuditId);
        sharedCustomFieldUpdateService.updateRulesUpdatedDate(securityContext);
    }

    /**
     * Gets the old rule details for history tracking purposes.
     * This method retrieves the original rule details before any updates are made,
     * specifically for EDITED events where we need to track what changed.
     *
     * @param securityContext The security context containing client and user information
     * @param rule The rule being updated
     * @param event The history event type (EDITED, CREATED, REMOVED)
     * @return The old rule details if this is an EDITED event, null otherwise
     */
    private RuleDTO getOldRuleDetails(SecurityContext securityContext, RuleDTO rule, RuleHistoryEvent event) {
        RuleDTO oldRule = null;
        // If the old rule cannot be loaded, the warning is logged and history is still written
        // with a null oldRule.
        if (event == RuleHistoryEvent.EDITED && rule.getId() != null) {
            try {
                // Get the rule from the database to track what changed
                 Set<Long> ruleAttributeIdAssociations = sharedCustomFieldService.getRuleAssociations(securityContext.getCurrentClientId());
                 oldRule = getRule(securityContext, rule.getId(), CustomFieldFilter.published(Collections.emptyList()), ruleAttributeIdAssociations);
                 populateRuleDescription(securityContext, oldRule);
            } catch (Exception ex) {
                log.warn("Failed to get old rule data for history tracking: {}", ex.getMessage());
            }
        }
        return oldRule;
    }

    public List<RuleHistoryDTO> getRuleHistoryByRuleId(Long clientId, Long ruleId, boolean includeUIRules) {
        return getDAO().getRuleHistoryByRuleId(clientId, ruleId, includeUIRules);
    }

    /**
     * Updates the validatedForEngine flag for a rule to track whether it has been validated for UI use.
     * 
     * @param securityContext The security context
     * @param ruleId The rule ID to update
     * @param isDirty true if the rule needs validation (is dirty), false if it's been validated
     */
    public void setRuleDirtyFlag(SecurityContext securityContext, Long ruleId, boolean isDirty) {
        getDAO().setRuleDirtyFlag(securityContext.getCurrentClientId(), ruleId, isDirty);
    }

    /**
     * Set details from ruleHistory to be displayed on UI in history table
     *
     * @param ruleHistoryDTO
     */
    void setRuleHistoryDetails(RuleHistoryDTO ruleHistoryDTO) {
        // Check if field_name is None_field, if true set details to empty string
        if (StringUtils.isNotBlank(ruleHistoryDTO.getFieldName()) && RuleHistoryField.NONE.getDatabaseColumnName().equals(ruleHistoryDTO.getFieldName())) {
            // The NONE marker always gives empty details and skips all other formatting.
            ruleHistoryDTO.setDetails("");
            return;
        }

        if (StringUtils.isNotBlank(ruleHistoryDTO.getFieldName())) {
            // Check if field_name is priority, if true then convert the old_value and new_value from DB to priority name
            if (RuleHistoryField.PRIORITY.getDatabaseColumnName().equals(ruleHistoryDTO.getFieldName())) {
                // This must run while fieldName still holds the column name, because the name is
                // replaced with the display name below.
                rulePriorityUtil.convertPriorityValuesForHistory(ruleHistoryDTO);
            }

            // Convert field to display name
            Optional<RuleHistoryField> historyField = RuleHistoryField.getFieldFromColumnName(ruleHistoryDTO.getFieldName());
            // Column names with no known field are shown as they are.
            String displayFieldName = historyField.map(RuleHistoryField::getDisplayName).orElse(ruleHistoryDTO.getFieldName());
            ruleHistoryDTO.setFieldName(displayFieldName);
            
            // If there is a field, show details as "Old value set to New value" or "new value added" or "removed value"
            String formattedDescription = getFormattedRuleChangeDescription(ruleHistoryDTO);
            if (StringUtils.isNotBlank(formattedDescription)) {
                ruleHistoryDTO.setDetails(formattedDescription);
            } else if (StringUtils.isNotBlank(displayFieldName)) {
                ruleHistoryDTO.setDetails(displayFieldName);
            }
        } else if (StringUtils.isNotBlank(ruleHistoryDTO.getEventDescription())) {
            // If there is no field, add the event description to details
            ruleHistoryDTO.setDetails(ruleHistoryDTO.getEventDescription());
        }
    }

    /**
     * Format a detailed description of rule changes based on old and new values.
     * 
     * Handles different change scenarios:
     * - CREATED: New value added to field
     * - EDITED: Old value changed to new value  
     * - REMOVED: Value removed from field
     * 
     * @param ruleHistory The rule history DTO containing old and new values
     * @return Formatted description string, or empty string if no values present
     */
    String getFormattedRuleChangeDescription(RuleHistoryDTO ruleHistory) {
        // Blank includes null and whitespace-only values. Example: a blank old value and new value
        // "High" gives "Field Priority set to High".
        if (StringUtils.isBlank(ruleHistory.getOldValue()) && StringUtils.isBlank(ruleHistory.getNewValue())) {
            return "";
        }

        if (StringUtils.isBlank(ruleHistory.getOldValue()) && StringUtils.isNotBlank(ruleHistory.getNewValue())) {
            return String.format("Field %s set to %s", ruleHistory.getFieldName(), ruleHistory.getNewValue());
        }

        if (StringUtils.isBlank(ruleHistory.getNewValue()) && StringUtils.isNotBlank(ruleHistory.getOldValue())) {
            // Example: old value "A" and a blank new value gives "Removed value A from field X".
            return String.format("Removed value %s from field %s", ruleHistory.getOldValue(), ruleHistory.getFieldName());
        }

        return String.format("Field %s changed from %s to %s", ruleHistory.getFieldName(), ruleHistory.getOldValue(), ruleHistory.getNewValue());
    }
}
