/*
 * Manages a client's rules from authoring through publishing to execution, as a Spring service
 * over SharedRuleDAO. Authoring methods validate a rule, convert its priority, save it and write
 * history and audit rows, while reading methods enrich DAO rules with custom field definitions,
 * permissions and descriptions. Publishing compiles each unpublished rule alone, copies it onto a
 * published partner row linked by partner ids, then evicts the client's cached engine. At run time
 * runRules and runEventRules take a per-client RuleEngine from the ruleEngines cache, which is
 * rebuilt from published rules or loaded from a serialized blob when publish dates show it is
 * stale, and fired actions go to handlers held in maps keyed by type. The cache exists only after
 * initialize has run, so that call must come before any engine lookup or eviction.
 */
package com.lorvoto.shared.modules.ruleengine;

import org.aspectj.lang.JoinPoint;
import com.google.common.cache.Cache;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.contacts.SharedContactService;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateDAO;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.actions.RuleActionHandler;
import com.lorvoto.shared.modules.ruleengine.conditions.RuleConditionHandler;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.PostConstruct;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import lombok.extern.slf4j.Slf4j;
import lombok.val;
import org.jetbrains.annotations.NotNull;
import org.springframework.util.Assert;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import java.util.Date;
import java.util.UUID;
import org.apache.commons.collections.CollectionUtils;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import com.lorvoto.shared.util.JsonUtils;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.StringUtils;
import org.drools.core.common.DroolsObjectInputStream;
import org.drools.core.common.DroolsObjectOutputStream;
import org.kie.api.KieBase;
import com.google.common.base.Joiner;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.matters.MatterStatus;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.RowMapper;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.groups.GroupDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import java.util.Objects;

/**
 * Implements ApplicationContextAware because the cache paths (legacy rebuild, metadata build, blob
 * load and empty fallback) obtain RuleEngine instances through applicationContext.getBean; only
 * publishRule constructs one directly.
 */
@Service
public class SharedRuleService implements ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(SharedRuleService.class);

    /**
     * All persistence in this class goes through getDAO, which returns this field, so replacing
     * the DAO means replacing this one reference.
     */
    @Autowired
    private SharedRuleDAO sharedRuleDAO;

    /**
     * Reads queued events in runEventRules and adds new ones in queueWFTaskRules.
     */
    @Autowired
    private EventService eventService;

    /**
     * Resolves the owning client from a data class and object id for queued events, where there is
     * no user to take it from.
     */
    @Autowired
    private SharedSecurityService securityService;

    /**
     * Validates rule DTOs before saving and, on the engine paths, checks cached engines against
     * maxEngineAgeInDays, computes blob age and counts the rules inside an engine.
     */
    @Autowired
    private RuleValidationService ruleValidationService;

    /**
     * Supplies field and section definitions, rule associations and section partner ids; nearly
     * every enrichment step below calls it once per attribute id.
     */
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Used only by publishRule, which compiles each rule on its own in a throwaway RuleEngine
     * before publishing it.
     */
    @Autowired
    private RuleGenerator ruleGenerator;

    /**
     * Feature flags per client: task-set workflow, new contacts, rules performance enhancement and
     * matter intake.
     */
    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    protected SearchQueueService searchQueueService;

    @Autowired
    private SharedContactService sharedContactService;

    @Autowired
    private SharedGroupService sharedGroupService;

    /**
     * Keeps the content-design state in step: rules-updated date, CD config dirty flag, and
     * whether unpublished CD changes remain.
     */
    @Autowired
    private SharedCustomFieldUpdateService sharedCustomFieldUpdateService;

    @Autowired
    private RelatedOptionsService relatedOptionsService;

    /**
     * Writes the event log and audit rows for deletes and other history events; its returned id
     * ties a history row to its audit row.
     */
    @Autowired
    private SharedRuleAuditService sharedRuleAuditService;

    @Autowired
    private RevisionService revisionService;

    @Autowired
    protected SharedMatterService sharedMatterService;

    /**
     * Converts between UI priority and Drools salience: toward salience when a UI rule is saved,
     * toward UI priority when UI rules are listed.
     */
    @Autowired
    private RulePriorityUtil rulePriorityUtil;

    /**
     * Gives the reference-module details for a rich-text action field, used by all three getRule
     * overloads.
     */
    @Autowired
    private RtfReferenceService rtfReferenceService;

    /**
     * Starting list for getDataClasses. List.of is immutable, so getDataClasses copies it into an
     * ArrayList before adding feature-dependent classes; adding to this list directly would throw
     * UnsupportedOperationException.
     */
    private static final List<DataClass> BASE_DATA_CLASSES =  List.of(
            DataClass.LPMTTR,
            DataClass.LPLGBL,
            DataClass.LAWFRM);

    /**
     * The only data class getEvents offers the non-UI events for; returned as is by
     * getDataclassesForEventRules, so callers get an unmodifiable list.
     */
    private static final List<DataClass> BASE_DATA_CLASSES_FOR_EVENT_RULES =  List.of(
            DataClass.LPMTTR);

    /**
     * The events rules are written for: the UI event and those that getConditions and the rule
     * validation know.
     */
    private static final List<EventType> ALL_EVENTS = List.of(
            EventType.UI_RULE,
            EventType.MATTER_EVENT_CREATED,
            EventType.WORK_INTAKE_CREATED,
            EventType.WORK_INTAKE_ASSIGNED);

    /**
     * Minutes a cached engine stays after being written, 15 unless configured; read only when
     * initialize builds the cache.
     */
    @Value("${ruleCacheExpirationTime:15}")
    private int ruleCacheExpirationTime;

    /**
     * Maximum engine age handed to validateCachedEngine on the optimized path when an engine is
     * neither missing nor stale; 90 unless configured.
     */
    @Value("${rules.engine.maxAgeInDays:90}")
    private int maxEngineAgeInDays;

    /**
     * Oldest blob, in days, that initializeRuleEngine will deserialize; with the default of 90 a
     * fresh blob 91 days old is skipped and the engine is rebuilt from the database.
     */
    @Value("${rules.engine.maxBlobAgeInDays:90}")
    private int maxBlobAgeInDays;

    /**
     * One handler per action type; setRuleActionHandlers and registerActionHandler use put, so a
     * later handler for the same type replaces the earlier one. Looked up by executeAction,
     * getRuleActionParameters and populateRuleAction.
     */
    private Map<RuleActionType, RuleActionHandler> ruleActionHandlers = new HashMap<>();

    /**
     * One handler per condition type, used only to build condition descriptions in
     * populateRuleCondition; a type with no handler keeps whatever description it had.
     */
    private Map<RuleConditionType, RuleConditionHandler> ruleConditionHandlers = new HashMap<>();

    /**
     * One loader per data class; runEventRules stops with an error log when the event's data class
     * has no loader here.
     */
    private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap<>();

    /**
     * Blob names are this prefix followed by the client id, so client 42 reads and writes the blob
     * named PubRules42.
     */
    private static final String BLOB_PREFIX = "PubRules";

    /**
     * Set by Spring through setApplicationContext; source of the RuleEngine beans used by the
     * cache paths.
     */
    private ApplicationContext applicationContext;

    /**
     * Per-client engines keyed by client id, null until initialize runs. The cache object also
     * serves as the lock for evictAndRebuildEngine and initializeRuleEngine, so a check-and-build
     * under that lock sees what another one stored.
     */
    Cache<Long, RuleEngine> ruleEngines;

    /**
     * Used only to record the publish date when rules, or the removal of deleted rules, are
     * published.
     */
    @Autowired
    private SharedCustomFieldUpdateDAO sharedCustomFieldUpdateDAO;

  /**
   * Creates the engine cache; nothing else assigns ruleEngines, so runRules, evictRuleEngine and
   * the publish paths that call evictRuleEngine need this to have run first.
   */
  public void initialize() {
    log.info("Initializing RuleEngine Cache with expiration time of {} minutes", ruleCacheExpirationTime);
    ruleEngines = buildCache(ruleCacheExpirationTime);
  }

    /**
     * Requires the CATADM role. Saves through the DAO and returns the same instance it received,
     * so callers such as publishRule read values like the id from that instance right after the
     * save.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public RuleDTO updateRule(SecurityContext securityContext, RuleDTO rule, RuleHistoryEvent event,
                              RuleDTO oldRule) {
        getDAO().updateRule(securityContext, rule);
        return rule;
    }

  /**
   * Runs in one transaction. The candidates are all unpublished rules of the caller's current
   * client, fetched and enriched by getRules with its own CATADM check; ids in ruleIds not among
   * them are dropped without notice, and an empty match publishes nothing but still writes the
   * publish date and evicts the engine.
   */
  @Transactional
  public void publishRules(SecurityContext securityContext, List<Long> ruleIds) {
    List<RuleDTO> rules = getRules(securityContext, securityContext.getCurrentClientId(), PublishState.UNPUBLISHED).stream()
        .filter(ruleDTO -> ruleIds.contains(ruleDTO.getId()))
        .collect(Collectors.toList());
    publishRule(securityContext, rules);
  }

    /**
     * Takes every rule the DAO reports as deleted for the caller and publishes their removal; when
     * that list is empty nothing is written, so no publish date changes and no engine is evicted.
     */
    @Transactional
    public void publishDeletedRules(SecurityContext securityContext, List<Long> ruleIds) {
        final List<RuleDTO> deletedRules = getDAO().getDeletedRules(securityContext);
        if(!deletedRules.isEmpty()) {
            publishDeletedUIRules(securityContext, deletedRules);
        }
    }

  /**
   * Same flow as publishRules, but the candidates come from getUIRules, whose rules already carry
   * UI priority and descriptions before the ids are matched.
   */
  @Transactional
  public void publishUIRules(SecurityContext securityContext, List<Long> ruleIds) {
    List<RuleDTO> rules = getUIRules(securityContext, securityContext.getCurrentClientId(), PublishState.UNPUBLISHED).stream()
        .filter(ruleDTO -> ruleIds.contains(ruleDTO.getId()))
        .collect(Collectors.toList());
    publishRule(securityContext, rules);
  }

    /**
     * Removes the published copy of each deleted rule. A rule whose partner id is 0 was never
     * published and is deleted by its own id; otherwise the partner row is deleted, e.g.
     * unpublished rule 10 with partner 25 gives deleteUIRules([25], client). The shared tail then
     * records history and evicts the engine.
     */
    private void publishDeletedUIRules(SecurityContext securityContext, List<RuleDTO> deletedRules) {
        for(RuleDTO rule : deletedRules) {
            if(rule.getPartnerId() == 0) {
                getDAO().deleteUIRules(Collections.singletonList(rule.getId()), rule.getClientId());
            } else {
                getDAO().deleteUIRules(Collections.singletonList(rule.getPartnerId()), rule.getClientId());
            }
        }
        updateRuleHistoryAndCDConfigDirty(securityContext, deletedRules);
    }

    /**
     * Shared tail of every publish: one PUBLISHED history row per rule, new rules-updated and
     * publish dates, the CD dirty flag recomputed, then the rule associations and both the
     * in-memory and DAO engine caches evicted so the next run builds from what was just published.
     */
    private void updateRuleHistoryAndCDConfigDirty(SecurityContext securityContext, List<RuleDTO> deletedRules) {
        addRuleHistory(RuleHistoryEvent.PUBLISHED, deletedRules, securityContext);
        sharedCustomFieldUpdateService.updateRulesUpdatedDate(securityContext);
        sharedCustomFieldUpdateDAO.updatePublishDate(securityContext);
        // The flag takes the result of hasUnpublishedCDChanges, so it is cleared only when nothing
        // else for the client remains unpublished.
        sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext,
                sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId()));
        sharedCustomFieldService.evictRuleAssociations(securityContext.getCurrentClientId());
        // Drops the cached engine so the next getRuleEngine call takes the cache-miss path.
        evictRuleEngine(securityContext.getCurrentClientId());
        getDAO().invalidateRuleEngineCache(securityContext.getCurrentClientId());
    }

    /**
     * Publishes each rule independently: a rule that fails to compile is logged and skipped, stays
     * unpublished and dirty, and gets no history row, while the others go ahead. Only rules added
     * to publishedRules reach the shared tail.
     */
    private void publishRule(SecurityContext securityContext, List<RuleDTO> unpublishedRules) {
        RuleEngine newRuleEngine = new RuleEngine(ruleGenerator);
        List<RuleDTO> publishedRules = new ArrayList<>();
        for (RuleDTO ruleDTO : unpublishedRules) {
            try {
                // Compiling the single rule in a fresh engine surfaces rule errors before any row
                // is written; the engine is discarded afterwards.
                newRuleEngine.buildRules(Arrays.asList(new RuleDTO[]{ruleDTO}));
            } catch (final Exception e) {
                log.error(e.getMessage(), e);
                continue;
            }
            Long ruleId = ruleDTO.getId();
            // Partner id 0 marks a rule never published: a published copy is saved and the two
            // rows are linked both ways, e.g. unpublished 10 and new copy 25 end as 25 pointing to
            // 10 and 10 pointing to 25.
            if (ruleDTO.getPartnerId() == 0) {
                RuleDTO newRule = publishNewRule(securityContext, ruleDTO);
                // publishNewRule cleared the copy's id, and the partner links below use the id the
                // instance carries after this save.
                newRule = updateRule(securityContext, newRule, RuleHistoryEvent.PUBLISHED, null);
                updatePartnerId(newRule.getId(), ruleDTO.getId());
                updatePartnerId(ruleId, newRule.getId());
            } else {
                // The DTO briefly takes its partner's id and the PUBLISHED state so that
                // updateRule overwrites the published row with the edited content; the current
                // published version is loaded first and passed as the old rule.
                ruleDTO.setId(ruleDTO.getPartnerId());
                ruleDTO.setPublishState(PublishState.PUBLISHED);
                RuleDTO existingRule = getRule(securityContext, ruleDTO.getId());
                updateRule(securityContext, ruleDTO, RuleHistoryEvent.PUBLISHED, existingRule);         }
            // Restores the unpublished id, so the dirty flag is cleared on the unpublished row,
            // not on the published one. The PUBLISHED state set above stays on the DTO.
            ruleDTO.setId(ruleId);
            ruleDTO.setDirty(false);
            getDAO().setDirtyIndicator(ruleDTO);
            publishedRules.add(ruleDTO);
        }
        updateRuleHistoryAndCDConfigDirty(securityContext, publishedRules);
    }

    /**
     * Prepares the published copy: a null id for the rule and for each of its conditions and
     * actions so they are saved as new rows, a partner id pointing back to the source, not dirty,
     * PUBLISHED, and the source's GUID so both rows share it.
     */
    private RuleDTO publishNewRule(SecurityContext user, RuleDTO newRule) {
        RuleDTO publishedRule = newRule.copy();
        publishedRule.setId(null);
        publishedRule.setPartnerId(newRule.getId());
        publishedRule.setDirty(false);
        publishedRule.setPublishState(PublishState.PUBLISHED);
        publishedRule.setGuid(newRule.getGuid());
        for (RuleConditionDTO rc : publishedRule.getRuleConditions()) {
            rc.setId(null);
        }
        for (RuleActionDTO ra : publishedRule.getRuleActions()) {
            ra.setId(null);
        }
        return publishedRule;
    }

    /**
     * One DTO is reused for every id: only its id changes, while the toDelete flag, user and
     * client stay set. Each rule is reloaded with getRule after it is flagged, so audit rows
     * record the rule as it reads after flagging; if getRule throws, the ids before it are already
     * flagged and no audit rows are written.
     */
    public void deleteRule(SecurityContext securityContext, List<Long> ruleIds) {
        List<RuleDTO> rules = new ArrayList<>();
        RuleDTO rule = new RuleDTO();
        rule.setLastModifiedUserId(securityContext.getEntityId());
        rule.setClientId(securityContext.getCurrentClientId());
        rule.setToDelete(true);
        for (Long ruleId : ruleIds) {
            rule.setId(ruleId);
            getDAO().setToDelete(rule);
            rules.add(getRule(securityContext, ruleId));
        }
        addEventsAndUpdateAuditTables(securityContext, rules);
    }

    /**
     * In one transaction, fetches the UI rules among ruleIds that can be deleted, removes their
     * published copies and records history through publishDeletedUIRules, then writes a
     * RULE_DELETE audit row per rule.
     */
    @Transactional
    public void deleteUIRules(SecurityContext securityContext, List<Long> ruleIds) {
        final List<RuleDTO> unpublishedUIRules = getDAO().getUIRulesToDelete(securityContext, ruleIds);
        publishDeletedUIRules(securityContext, unpublishedUIRules);
        addEventsAndUpdateAuditTables(securityContext, unpublishedUIRules);
    }

    /**
     * For each rule the LH client id is looked up and a new revision created, so n rules give n
     * revisions and n audit inserts; all rules take the caller's current client.
     */
    private void addEventsAndUpdateAuditTables(SecurityContext securityContext, List<RuleDTO> unpublishedRules) {
        for(RuleDTO ruleDTO : unpublishedRules) {
             ruleDTO.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
             Long revisionId = revisionService.createRevision(ruleDTO.getLhClientId(), sharedEntityService.getLhUserId(securityContext));

             sharedRuleAuditService.insertDeleteRuleEventLogAndAuditTables(ruleDTO, RuleHistoryEvent.RULE_DELETE, securityContext, revisionId);
        }
    }

    private void updatePartnerId(Long ruleId, Long rulePartnerId) {
        getDAO().updatePartnerId(ruleId, rulePartnerId);
    }

    /**
     * Plain pass-through to the DAO with no role check and no history.
     */
    public void updateRuleConfigId(Long ruleId, Long configId) {
        getDAO().updateRuleConfigId(ruleId, configId);
    }

	/**
	 * The three base classes, plus WKTASK when the client's task-set workflow is on and CONTACT
	 * when new contacts are on; with both on the list is LPMTTR, LPLGBL, LAWFRM, WKTASK, CONTACT.
	 * Each call returns a new mutable list.
	 */
	public List<DataClass> getDataClasses(SecurityContext user) {
		List<DataClass> baseDataClasses = new ArrayList<>(BASE_DATA_CLASSES);
		if (sharedCustomConfigService.isTaskSetWorkflowEnabled(user.getCurrentClientId())) {
			baseDataClasses.add(DataClass.WKTASK);
		}
		if (sharedCustomConfigService.isNewContactsEnabled(user)) {
			baseDataClasses.add(DataClass.CONTACT);
		}
		return baseDataClasses;
	}

    public List<DataClass> getDataclassesForEventRules() {
        return BASE_DATA_CLASSES_FOR_EVENT_RULES;
    }

    /**
     * For LPMTTR the result is all four events in ALL_EVENTS order; for any other data class only
     * UI_RULE. A new list is built per call.
     */
    public List<EventType> getEvents(DataClass dataClass, Long clientId) {
        // The UI event is tied to every data class; the other events only to the data classes that
        // take event-based rules.
        return ALL_EVENTS.stream()
                         .filter(e -> e.equals(EventType.UI_RULE) || getDataclassesForEventRules().contains(dataClass))
                         .collect(Collectors.toList());
    }

	/**
	 * Chooses the condition types offered for a data class and event. Only some cases return in
	 * every branch, so an unmatched branch continues into the next case label; each list returned
	 * comes from Arrays.asList and has a fixed size.
	 */
	public List<RuleConditionType> getConditions(DataClass dataClass, EventType eventType) {
		// cases are DataClass ordinals; the first four fall through when no list is returned
		switch (dataClass.ordinal()) {
		// Any non-null event returns these three; a null event falls into the next three cases,
		// none of which matches null, and stops at the break under case 32, giving the empty list.
		case 86: if (eventType != null) {
			return Arrays.asList(
					RuleConditionType.REQUEST_TYPE,
					RuleConditionType.FIELD,
					RuleConditionType.WORKFLOW_TASK_COMPLETE);
		}
		// Only UI_RULE returns here; any other event falls into cases 42 and 32, which also test
		// only UI_RULE, so it ends at the break and gets the empty list.
		case 78: if (EventType.UI_RULE.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.FIELD,
									RuleConditionType.CONTACT_TYPE,
									RuleConditionType.LOCATION,
									RuleConditionType.PAGE_MODE,
									RuleConditionType.ROLE);
						}
		// UI_RULE gives these ten; any other event falls through to the break under case 32 and
		// the empty list.
		case 42: if (EventType.UI_RULE.equals(eventType)) {
						return Arrays.asList(
								RuleConditionType.DIVISION_OFFICE,
								RuleConditionType.MATTER_TYPE,
								RuleConditionType.FIELD,
								RuleConditionType.MATTER_STATUS,
								RuleConditionType.MATTER_CREATE_DATE,
								RuleConditionType.MATTER_CLOSE_DATE,
								RuleConditionType.MATTER_ASSIGN_DATE,
								RuleConditionType.LOCATION,
								RuleConditionType.ROLE,
								RuleConditionType.PAGE_MODE);
						}
		// The one case with its own break, so non-UI events for case 32 and for the cases above
		// all end here.
		case 32: if (EventType.UI_RULE.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.LOCATION);
						} break;
		// Case 44 returns in every branch: UI_RULE gives ten types, MATTER_EVENT_CREATED two,
		// WORK_INTAKE_ASSIGNED three, any other non-null event two, and a null event three.
		case 44: if (EventType.UI_RULE.equals(eventType)) {
						return Arrays.asList(
								RuleConditionType.FIELD,
								RuleConditionType.MATTER_TYPE,
								RuleConditionType.LOCATION,
								RuleConditionType.PAGE_MODE,
								RuleConditionType.ROLE,
								RuleConditionType.MATTER_STATUS,
								RuleConditionType.MATTER_CREATE_DATE,
								RuleConditionType.MATTER_CLOSE_DATE,
								RuleConditionType.MATTER_ASSIGN_DATE,
								RuleConditionType.DIVISION_OFFICE);
						} else if (EventType.MATTER_EVENT_CREATED.equals(eventType)) {
							return Arrays.asList(
									RuleConditionType.FIELD,
									RuleConditionType.MATTER_TYPE);
						} else if (EventType.WORK_INTAKE_ASSIGNED == eventType) {
							return Arrays.asList(
									RuleConditionType.REQUEST_TYPE,
									RuleConditionType.FIELD,
									RuleConditionType.INTAKE_ASSIGNED
								);
						}else if(eventType != null) {
							return Arrays.asList(
									RuleConditionType.REQUEST_TYPE,
									RuleConditionType.FIELD);
						} else
							return Arrays.asList(
									RuleConditionType.DIVISION_OFFICE,
									RuleConditionType.MATTER_STATUS,
									RuleConditionType.MATTER_TYPE
									);
		// Ordinals with no case land here and log the error below.
		default: break;
		}
		// Reached by the default case and by the fall-throughs above; the caller gets an immutable
		// empty list.
		log.error("DataClass {} EventType {} does not support Conditions", dataClass, eventType);
		return Collections.emptyList();
	}

	/**
	 * Get rule operators based on the selected condition type
	 */
	public List<RuleOperator> getConditionOperators(RuleConditionType ruleConditionType) {
		// cases are RuleConditionType ordinals
		switch (ruleConditionType.ordinal()) {
		// Ordinals 1, 3, 4, 5, 7, 8, 9 and 10 share the IS/NOT pair.
		case 1:
		case 3:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
			return Arrays.asList(RuleOperator.IS, RuleOperator.NOT);
		// Only ordinal 11 gets the membership operators.
		case 11:
			return Arrays.asList(RuleOperator.IN, RuleOperator.NOT_IN);
		// Ordinal 14 allows only EQUALS.
		case 14:
			return Arrays.asList(RuleOperator.EQUALS);
		// Ordinals 15 to 17 allow IS, BEFORE and AFTER.
		case 15:
		case 16:
		case 17:
			return Arrays.asList(RuleOperator.IS, RuleOperator.BEFORE, RuleOperator.AFTER);
		// Every other ordinal, such as 0, 2, 6, 12 or 13, logs a warning with the type's code and
		// gets an immutable empty list.
		default:
			log.warn("Not implemented : {}", ruleConditionType.getCode());
			return Collections.emptyList();
		}
	}

	/**
	 * Every field gets IS_EMPTY and IS_NOT_EMPTY first; ordinals 1, 2, 5, 25 and 28 to 31 add
	 * EQUALS and NOT_EQUALS, and 20 to 22 also GREATER_THAN and LESS_THAN, six in all; any other
	 * type keeps only the two. The list is new and mutable.
	 */
	public List<RuleOperator> getConditionOperators(CustomFieldDTO customField) {
		List<RuleOperator> operators = new ArrayList<>();
		operators.add(RuleOperator.IS_EMPTY);
		operators.add(RuleOperator.IS_NOT_EMPTY);

		// cases are CustomFieldType ordinals
		switch (customField.getFieldType().ordinal()) {
		case 1:
		case 2:
		case 5:
		case 25:
		case 28:
		case 29:
		case 30:
		case 31:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			break;
		case 20:
		case 21:
		case 22:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			operators.add(RuleOperator.GREATER_THAN);
			operators.add(RuleOperator.LESS_THAN);
			break;
		default:
			break;
		}
		return operators;
	}

	/**
	 * Same base pair as getConditionOperators(CustomFieldDTO), but the equality operators also
	 * cover ordinals 3, 4 and 27 and no type gets comparisons; ordinal 20 gives six operators
	 * there and only the two emptiness operators here.
	 */
	public List<RuleOperator> getUIFieldConditionOperators(CustomFieldDTO customField) {
		List<RuleOperator> operators = new ArrayList<>();
		operators.add(RuleOperator.IS_EMPTY);
		operators.add(RuleOperator.IS_NOT_EMPTY);

		// cases are CustomFieldType ordinals
		switch (customField.getFieldType().ordinal()) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 25:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
			operators.add(RuleOperator.EQUALS);
			operators.add(RuleOperator.NOT_EQUALS);
			break;
		default:
			break;
		}
		return operators;
	}

    /**
     * Returns the eight UI action types whatever data class, event or client is passed.
     */
    public List<RuleActionType> getActions(DataClass dataClass, EventType eventType, Long clientId) {
        return getUIRuleAction();

    }

    /**
     * The same eight types isUIAction recognises, so each action offered here is described by
     * getUIRuleActionDescription rather than by a handler.
     */
    private List<RuleActionType> getUIRuleAction() {
        return Arrays.asList(
                RuleActionType.Hide,
                RuleActionType.Show,
                RuleActionType.Required,
                RuleActionType.Optional,
                RuleActionType.Editable,
                RuleActionType.NonEditable,
                RuleActionType.SetAllowableOptions,
                RuleActionType.SetOptionValue
        );
    }


    /**
     * Requires CATADM. The DAO reads rules for the given clientId, while getRuleDTOList loads
     * associations and definitions through the caller's security context.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<RuleDTO> getRules(SecurityContext securityContext, Long clientId, PublishState publishState) {
        log.debug("getRules: username={}, clientId={}, tenantId={}, tenantPublishState={}",
                securityContext.getUserName(), securityContext.getCurrentClientId(), clientId, publishState);

        List<RuleDTO> rulesTenant = getDAO().getRules(clientId, publishState);
        rulesTenant = getRuleDTOList(securityContext, rulesTenant);
        return rulesTenant;
    }

	/**
	 * Like getRulesForEngine but reads through the DAO's getRulesList; both use the caller's
	 * current client and carry no role check.
	 */
	public List<RuleDTO> getBatchRulesForEngine(SecurityContext securityContext, PublishState publishState) {
		Long clientId = securityContext.getCurrentClientId();
		List<RuleDTO> rules = getDAO().getRulesList(clientId, publishState);

		return getRuleDTOList(securityContext, rules);
	}

	/**
	 * Source of every engine build from metadata and of the rule count a blob must match in
	 * tryLoadAndValidateBlob.
	 */
	public List<RuleDTO> getRulesForEngine(SecurityContext securityContext, PublishState publishState) {
		Long clientId = securityContext.getCurrentClientId();
		List<RuleDTO> rules = getDAO().getRules(clientId, publishState);

		return getRuleDTOList(securityContext, rules);
	}

    /**
     * Rewrites rules in place so they point at published field and section ids. First each
     * distinct attribute id is looked up once and kept as a field and/or section; then a
     * condition, action field or action section whose definition is unpublished and has a partner
     * takes the partner id, e.g. condition attribute 7 whose field is unpublished with partner 31
     * becomes 31.
     */
    @NotNull
    private List<RuleDTO> getRuleDTOList(SecurityContext securityContext, List<RuleDTO> rules) {
        // Collect all unique attribute IDs from conditions/actions
        final var filter = CustomFieldFilter.published(Collections.emptyList());
        // Associations are fetched once for the caller's current client and passed to every
        // definition lookup below.
        final Set<Long> ruleAssociations = sharedCustomFieldService.getRuleAssociations(securityContext.getCurrentClientId());
        Set<Long> allAttributeIds = getAllUniqueAttributeIds(rules);
        Map<Long, CustomFieldDTO> customFieldCache = new HashMap<>();
        Map<Long, CustomFieldSectionDTO> customSectionCache = new HashMap<>();

        // Load customFieldContainer for each component
        for (Long attributeId : allAttributeIds) {
            filter.setAttributeId(attributeId); // Single component at a time
            // A null data class is passed, so the lookup is narrowed by the filter's attribute id;
            // one service call per distinct id.
            CustomFieldContainer customFieldDefinitions = sharedCustomFieldService.getCustomFieldDefinitions(
                    securityContext, null, filter, ruleAssociations
            );
            CustomFieldDTO customField = customFieldDefinitions.getCustomFieldById(attributeId);
            if (customField != null) {
                customFieldCache.put(attributeId, customField);
            }
            // Cache sections from the customFieldContainer
            CustomFieldSectionDTO customSection = customFieldDefinitions.getSectionById(attributeId);
            if (customSection != null) {
                customSectionCache.put(attributeId, customSection);
            }
        }
        rules.forEach(rule -> {
            rule.getRuleConditions().forEach(rc -> {
                // Any condition with an attribute id becomes a FIELD condition; its field
                // definition is the cached one, or null when no definition was found.
                if (rc.getAttributeId() != null) {
                    final CustomFieldDTO customField = customFieldCache.get(rc.getAttributeId());
                    if (customField != null && customField.getPublishState() == PublishState.UNPUBLISHED
                        && customField.getPartnerId() != null) {
                        // The partner id replaces the attribute id, but the field condition set
                        // next is still the unpublished definition.
                        rc.setAttributeId(customField.getPartnerId());
                    }
                    rc.setFieldCondition(customField);
                    rc.setRuleConditionType(RuleConditionType.FIELD);
                }
                // Runs for every condition, with or without an attribute id.
                populateOptionValues(rc);
            });
            rule.getRuleActions().
                forEach(ra -> {
                    if (ra.getFields() != null) {
                        // Drops fields that are missing or inactive before remapping; this issues
                        // a further definition lookup per field and changes the shared filter's
                        // attribute id.
                        filterDeletedFields(ra.getFields(), filter, securityContext, ruleAssociations);
                        ra.getFields().forEach(field -> {
                            if (field.getAttrId() != null) {
                                final CustomFieldDTO customField = customFieldCache.get(field.getAttrId());
                                if (customField != null && customField.getPublishState() == PublishState.UNPUBLISHED
                                    && customField.getPartnerId() != null) {
                                    field.setAttrId(customField.getPartnerId());
                                }
                            }
                        });
                    }
                    if (ra.getSections() != null) {
                        ra.getSections()
                            .forEach(section -> {
                                if (section.getAttrId() != null) {
                                    // Three cases: a cached unpublished section with a partner
                                    // takes the partner id; an uncached section whose own DTO is
                                    // unpublished with no partner asks the service for a partner
                                    // and takes it when one exists; any other section keeps its
                                    // id.
                                    CustomFieldSectionDTO customSection = customSectionCache.get(section.getAttrId());
                                    if (customSection != null && customSection.getPublishState() == PublishState.UNPUBLISHED
                                        && customSection.getPartnerId() != null) {
                                        section.setAttrId(customSection.getPartnerId());
                                    } else if (customSection == null
                                               && section.getPublishState() == PublishState.UNPUBLISHED
                                               && section.getPartnerId() == null) {
                                        Long partnerId = sharedCustomFieldService.getSectionPartnerId(section.getAttrId());
                                        if (partnerId != null) {
                                            log.debug("Resolved unpublished section attrId={} to published partnerId={}",
                                                    section.getAttrId(), partnerId);
                                            section.setAttrId(partnerId);
                                        }
                                    }
                                }
                            });
                    }
                });
        });
        // The same list that came in, with its rules changed in place.
        return rules;
    }

    /**
     * Collects attribute ids from conditions, action fields and action sections into one set,
     * skipping nulls, so two rules that both use id 7 cause a single lookup in getRuleDTOList.
     */
    @NotNull
    private static Set<Long> getAllUniqueAttributeIds(List<RuleDTO> rules) {
        Set<Long> allAttributeIds = new HashSet<>();

        // Extract all attribute IDs from all rules
        for (RuleDTO rule : rules) {
            for (RuleConditionDTO rc : rule.getRuleConditions()) {
                if (rc.getAttributeId() != null) {
                    allAttributeIds.add(rc.getAttributeId());
                }
            }
            for (RuleActionDTO ra : rule.getRuleActions()) {
                if (ra.getFields() != null) {
                    for (CustomFieldDTO field : ra.getFields()) {
                        if (field.getAttrId() != null) {
                            allAttributeIds.add(field.getAttrId());
                        }
                    }
                }
                if (ra.getSections() != null) {
                    for (CustomFieldSectionDTO section : ra.getSections()) {
                        if (section.getAttrId() != null) {
                            allAttributeIds.add(section.getAttrId());
                        }
                    }
                }
            }
        }
        return allAttributeIds;
    }

    /**
     * Loads one rule under the caller's current client with the caller's filter and associations,
     * carries no role check, and is the overload executeAction and getOldRuleDetails use. Unlike
     * getRuleDTOList it does not swap ids for partner ids.
     */
    public RuleDTO getRule(
        SecurityContext securityContext,
        Long ruleId,
        CustomFieldFilter filters,
        Set<Long> ruleAssociations) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        RuleDTO rule = getDAO().getRule(securityContext.getCurrentClientId(), ruleId);

        // A rule whose data class has no RuleType is rejected with IllegalArgumentException (by
        // RuleType.fromDataClass, or by Assert.isTrue) before definitions are loaded.
        Assert.isTrue(
                rule.getDataClass() == RuleType.fromDataClass(rule.getDataClass()).getDataClass(),
                "Custom entities are currently not supported"
        );
        // Definitions for the rule's data class are loaded once; conditions and permissions below
        // read from this container, while filterDeletedFields makes its own lookups.
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters, ruleAssociations);

        rule.getRuleConditions().forEach(rc -> {
            // Only FIELD conditions get a definition here; conditions of every type get their
            // option GUIDs merged.
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().stream().forEach(ra -> {
            // Sections are replaced by an empty list, so the returned actions never carry
            // sections.
            ra.setSections(new ArrayList<>());
            if (ra.getFields() != null) {
                // The caller's filter object is passed on and its attribute id is changed by the
                // per-field lookups.
                filterDeletedFields(ra.getFields(), filters, securityContext, ruleAssociations);
                ra.getFields().forEach(f -> {
                    // Permissions are computed from the rule's data class and the container's
                    // definition for the field, which is null when the container lacks it.
                    FieldPermissions fieldPermissions = securityContext.getFieldPermissions(
                            rule.getDataClass(),
                            fieldContainer.getCustomFieldById(f.getAttrId()));
                    f.setFieldPermissions(fieldPermissions);
                });
            }
            // Rich-text details apply only to an RTF action with exactly one field; an RTF action
            // with two fields gets neither modules nor currency.
            if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                CustomFieldDTO field = ra.getFields().get(0);
                CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(
                        field.getAttrId(),
                        securityContext.getPreferredCurrencyCode(),
                        rule.getDataClass()
                );
                // Modules are set only when the service returns details; the currency is set in
                // either case.
                if (ckeditorDetails != null) {
                    CkeditorModuleDetails module = CkeditorModuleDetails
                            .builder()
                            .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                            .currency(ckeditorDetails.getCurrenyCode())
                            .build();
                    ra.setCkeditorModules(Collections.singletonList(module));
                }
                ra.setCurrency(securityContext.getPreferredCurrencyCode());
            }

            // Adds the display name for SetAllowableOptions actions; other types are left as they
            // are.
            setRuleActionDetails(ra);

        });
        // Available events are those getEvents gives for the rule's data class.
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientId()));

        return rule;
    }

    /**
     * Requires CATADM. Reads the rule under its owning client, found through getRuleClientId, and
     * fetches associations for that client twice, once for the container and once for
     * filterDeletedFields. createRuleWithHistory reloads new rules through this overload with an
     * unpublished filter.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public RuleDTO getRule(SecurityContext securityContext, Long ruleId, CustomFieldFilter filters) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        // Loads the rule under its own client, unlike the other two overloads, which use the
        // caller's client.
        RuleDTO rule = getDAO().getRule(getRuleClientId(ruleId), ruleId);

        Assert.isTrue(
                rule.getDataClass() == RuleType.fromDataClass(rule.getDataClass()).getDataClass(),
                "Custom entities are currently not supported"
        );
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters,
                        sharedCustomFieldService.getRuleAssociations(rule.getClientId()));

        rule.getRuleConditions().forEach(rc -> {
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().stream().forEach(ra -> {
            ra.setSections(new ArrayList<>());
            if (ra.getFields() != null) {
                filterDeletedFields(ra.getFields(), filters, securityContext, sharedCustomFieldService.getRuleAssociations(rule.getClientId()));
                ra.getFields().forEach(f -> {
                    FieldPermissions fieldPermissions = securityContext.getFieldPermissions(rule.getDataClass(),
                            fieldContainer.getCustomFieldById(f.getAttrId()));
                    f.setFieldPermissions(fieldPermissions);
                });
            }
            if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                CustomFieldDTO field = ra.getFields().get(0);
                CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(field.getAttrId(),
                        securityContext.getPreferredCurrencyCode(),
                        rule.getDataClass());
                if (ckeditorDetails != null) {
                    CkeditorModuleDetails module = CkeditorModuleDetails.builder()
                            .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                            .currency(ckeditorDetails.getCurrenyCode())
                            .build();
                    ra.setCkeditorModules(Collections.singletonList(module));
                }
                ra.setCurrency(securityContext.getPreferredCurrencyCode());
            }

            setRuleActionDetails(ra);

        });
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientId()));

        return rule;
    }

    /**
     * Uses the caller's current client, builds a fresh published filter itself and has no role
     * check; publishRule, deleteRule and setRuleDirtyFlag load rules through it.
     */
    public RuleDTO getRule(
            SecurityContext securityContext,
            Long ruleId) {
        log.debug("getRule :{}, {}", securityContext.getCurrentClientId(), ruleId);
        RuleDTO rule = getDAO().getRule(securityContext.getCurrentClientId(), ruleId);

        Assert.isTrue(
                rule.getDataClass() == RuleType.fromDataClass(rule.getDataClass()).getDataClass(),
                "Custom entities are currently not supported"
        );
        // A new filter per call, so the attribute ids written into it by filterDeletedFields stay
        // local to this call.
        CustomFieldFilter filters = CustomFieldFilter.published(new ArrayList<>(), new HashSet<>());
        CustomFieldContainer fieldContainer = sharedCustomFieldService
                .getCustomFieldDefinitions(securityContext, rule.getDataClass(), filters,
                        sharedCustomFieldService.getRuleAssociations(rule.getClientId()));

        rule.getRuleConditions().forEach(rc -> {
            if (rc.getRuleConditionType().equals(RuleConditionType.FIELD)) {
                rc.setFieldCondition(fieldContainer.getCustomFieldById(rc.getAttributeId()));
            }
            populateOptionValues(rc);
        });
        rule.getRuleActions().
                forEach(ra -> {
                    ra.setSections(new ArrayList<>());
                    if (ra.getFields() != null) {
                        filterDeletedFields(ra.getFields(), filters, securityContext, sharedCustomFieldService.getRuleAssociations(rule.getClientId()));
                        ra.getFields().forEach(f -> {
                            FieldPermissions fieldPermissions = securityContext.getFieldPermissions(rule.getDataClass(),
                                    fieldContainer.getCustomFieldById(f.getAttrId()));
                            f.setFieldPermissions(fieldPermissions);
                        });
                    }
                    if (ra.isRtfMessage() && ra.getFields() != null && ra.getFields().size() == 1) {
                        CustomFieldDTO field = ra.getFields().get(0);
                        CustomFieldReferenceModuleDTO ckeditorDetails = rtfReferenceService.getReferenceModules(field.getAttrId(),
                                securityContext.getPreferredCurrencyCode(),
                                rule.getDataClass());
                        if (ckeditorDetails != null) {
                            CkeditorModuleDetails module = CkeditorModuleDetails.builder()
                                    .moduleType(DataClass.valueOf(ckeditorDetails.getDataClass()))
                                    .currency(ckeditorDetails.getCurrenyCode())
                                    .build();
                            ra.setCkeditorModules(Collections.singletonList(module));
                        }
                        ra.setCurrency(securityContext.getPreferredCurrencyCode());
                    }

                    setRuleActionDetails(ra);

                });
        rule.setAvailableEvents(getEvents(rule.getDataClass(), rule.getClientId()));

        return rule;
    }

    /**
     * Lets the role-checked getRule overload load a rule under its owning client rather than the
     * caller's.
     */
    public Long getRuleClientId(Long ruleId) {
        return getDAO().getRuleClientId(ruleId);
    }


    /**
     * Only SetAllowableOptions gets extra display data: its first parameter must hold a numeric
     * entity id, whose entity name is stored for display. Every other action type is left
     * unchanged.
     */
    private void setRuleActionDetails(RuleActionDTO ra) {

        switch (ra.getActionType()) {
            case SetAllowableOptions:
                ra.setAdditionalDisplayData(sharedEntityService.getEntity(Long.valueOf(ra.getParameters().get(0).getValue())).getEntityName());
                break;
            default:
                break;
        }

    }



    /**
     * Early exit for runEventRules; the DAO call is timed and logged at debug.
     */
    public boolean hasEventBasedRule(long clientId, EventType eventType) {
        log.debug("hasEventBasedRule :{}", clientId);
        long startTime = System.currentTimeMillis();
        boolean hasRule = getDAO().hasEventBasedRule(clientId, eventType);
        log.debug("hasEventBasedRule: END :{} {}", hasRule, System.currentTimeMillis() - startTime);
        return hasRule;
    }

    /**
     * DAO check whether the client has rules for intake events, timed and logged at debug.
     */
    public boolean intakeEventRulesExist(Long clientId) {
        log.debug("intakeEventRulesExist clientId :{}", clientId);
        long startTime = System.currentTimeMillis();
        boolean hasRule = getDAO().intakeEventRulesExist(clientId);
        log.debug("intakeEventRulesExist clientId: END :{} {}", hasRule, System.currentTimeMillis() - startTime);
        return hasRule;
    }

	/**
	 * Create a RuleContext for the user containing the given custom field sections
	 */
	public RuleContext createRuleContext(SecurityContext user, DataClass dataClass, List<CustomFieldSectionDTO> sections) {
		// Builds the context the engine runs against, in this order: security context, the user's
		// roles, contact type GUIDs as strings, client id, field inputs from the given sections,
		// the data class's empty sections not yet present, the group map, then location.
		RuleContext ruleContext = new RuleContext(dataClass);

		ruleContext.setSecurityContext(user);
		ruleContext.setUserRoles(sharedEntityService.getEntityRoles(user));

		List<String> contactTypes = sharedContactService.getContactTypes(user).stream().map(ct -> ct.getTypeGuid().toString()).collect(Collectors.toList());
		ruleContext.setContactTypes(contactTypes);
		ruleContext.setClientId(user.getCurrentClientId());

		// Adds only the fields of each section as inputs; it also sets the location, so the later
		// addLocationToRuleContext call changes nothing when the first section carried one.
		addCustomSections(ruleContext, sections);
		// Skips sections whose attrId matches a section input already in the context;
		// addCustomSections adds field inputs only, so sections passed in here do not count as
		// present.
		addMissingEmptySections(user, dataClass, ruleContext);

		// With the rules performance flag on, groups come from getGroupsWithUsers, otherwise from
		// getGroups; each group's users are read below, so that list must be non-null either way.
		List<GroupDTO> userGroups = sharedCustomConfigService.isRulesPerformanceEnhancementEnabled(user.getCurrentClientId()) ? sharedGroupService.getGroupsWithUsers(user) : sharedGroupService.getGroups(user);
		// Maps each group GUID to its users' entity ids, e.g. group g1 with users 5 and 9 gives g1
		// -> [5, 9]; Collectors.toMap throws IllegalStateException if two groups share a GUID.
		Map<String,List<Long>> userGroupMap = userGroups.stream().collect(Collectors.toMap(GroupDTO::getEntityGroupGuid,
				group ->
					   group.getUsers().stream()
						.map(EntityDTO::getEntityId)
						.collect(Collectors.toList())));

		ruleContext.setUserGroupMap(userGroupMap);

		addLocationToRuleContext(ruleContext, dataClass, sections);

		return ruleContext;
	}

    // Adds the data class's empty sections that are not yet among the context's inputs
    private void addMissingEmptySections(SecurityContext user, DataClass dataClass, RuleContext ruleContext) {
        // Any exception while reading inputs or loading empty sections is logged as a warning and
        // swallowed, so context creation goes on without those sections.
        try {
            Set<Long> existingSectionAttrIds = ruleContext.getConditionInputs().stream()
                    .filter(conditionDTO -> conditionDTO instanceof CustomFieldSectionDTO)
                    .map(conditionDTO -> ((CustomFieldSectionDTO) conditionDTO).getAttrId())
                    .collect(Collectors.toSet());
            List<CustomFieldSectionDTO> emptySections = sharedCustomFieldService.getEmptySectionsForDataClass(user, dataClass);
            for (CustomFieldSectionDTO section : emptySections) {
                // Sections with a null attrId are never added.
                if (section.getAttrId() != null && !existingSectionAttrIds.contains(section.getAttrId())) {
                    log.debug("Adding missing empty section attrId={} name='{}' to ruleContext for dataClass={}",
                            section.getAttrId(), section.getName(), dataClass);
                    ruleContext.addInput(section);
                }
            }
        } catch (Exception e) {
            log.warn("Failed to load empty sections for dataClass={}: {}", dataClass, e.getMessage());
        }
    }

	private void addLocationToRuleContext( final RuleContext ruleContext, final DataClass dataClass,
			final List<CustomFieldSectionDTO> sections )
	{
		// Only LPMTTR sections carry a location; the first section's location is used if none is set yet
		if ( DataClass.LPMTTR == dataClass && CollectionUtils.isNotEmpty( sections )
				&& sections.get( 0 ).getLocation() != null && ruleContext.getLocationGuid() == null )
		{
			// Only the first section's location counts; later sections are not consulted.
			ruleContext.setLocationGuid( sections.get( 0 ).getLocation().getGuid() );
		}
	}

	/**
	 * A null list leaves the context untouched. Otherwise the location is taken from the first
	 * LPMTTR section and every section's fields become separate inputs, so the context holds
	 * fields rather than sections.
	 */
	public void addCustomSections( final RuleContext ruleContext, final List<CustomFieldSectionDTO> sections )
	{
		if ( sections == null )
		{
			return;
		}
		addLocationToRuleContext( ruleContext, ruleContext.getDataClass(), sections );
		for ( final CustomFieldSectionDTO section : sections )
		{
			addCustomFields( ruleContext, section.getCustomFields() );
		}
	}

	/**
	 * Each field is added as its own input in list order.
	 */
	private void addCustomFields( final RuleContext ruleContext, final List<CustomFieldDTO> fields )
	{
		for ( final CustomFieldDTO customField : fields )
		{
			ruleContext.addInput( customField );
		}
	}

	/**
	 * Runs the published rules against the given context
	 */
	public RuleResultDTO runRules( final SecurityContext securityContext, final RuleContext ruleContext )
	{
		// Starts with an empty result, which is what a context with no current client gets back
		// without any engine lookup.
		RuleResultDTO rulesResult = new RuleResultDTO();
		if ( !isRulesEnabled( securityContext ) )
		{
			return rulesResult;
		}
		long startTime = System.currentTimeMillis();
		// The engine fills one result with an action for every rule that fired.
		rulesResult = getRuleEngine( securityContext ).runRules( ruleContext );
		long engineRunDuration = System.currentTimeMillis() - startTime;
		// Runs taking more than 100 ms are logged as warnings; a run of exactly 100 ms is not.
		if ( engineRunDuration > 100 )
			log.warn( "Process rules took {}", engineRunDuration );
		return rulesResult;
	}

	/**
	 * Runs the rules, then appends the related-options actions for the changed field to the same
	 * action list, so rule actions come first and related-option actions after; the result's
	 * action list must accept additions.
	 */
	public RuleResultDTO runRulesWithRelatedOptions(SecurityContext user, RuleContext ruleContext, List<CustomFieldSectionDTO> sections, String changedFieldGuid) {
		
		long startTime = System.currentTimeMillis();
		RuleResultDTO rulesResult = runRules(user, ruleContext);
		long endTime = System.currentTimeMillis();
		log.info("Time taken to execute runRules: {} ms", endTime - startTime);

		List<RuleResultActionDTO> relatedOptions = relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user, sections, changedFieldGuid);
		rulesResult.getActions().addAll(relatedOptions);
		return rulesResult;

	}

	/**
	 * Looks up the handler by action type and skips the action, with a debug log, when there is
	 * none or it does not apply to the context. Otherwise the full rule is reloaded to find the
	 * action by id; any failure is logged and swallowed, so the remaining actions still run.
	 */
	private void executeAction( final RuleContext ruleContext, final RuleResultActionDTO action,
			final Set<Long> ruleAssociations )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( action.getActionType() );

		if ( ruleActionHandler == null )
		{
			log.debug( "No RuleActionHandler found for {}", action.getActionType() );
			return;
		}
		if ( !ruleActionHandler.applies( ruleContext ) )
		{
			log.debug( "RuleActionHandler does not apply to {}", action.getActionType() );
			return;
		}
		try
		{
			// The 4-argument getRule reads under the context's current client with published
			// definitions; runEventRules passes an empty association set.
			RuleDTO rule = getRule( ruleContext.getSecurityContext(), action.getRuleId(),
					CustomFieldFilter.published( Collections.emptyList() ), ruleAssociations );
			ruleActionHandler.executeAction( ruleContext, rule.getRuleAction( action.getRuleActionId() ) );
			ruleActionHandler.logHistory( ruleContext, rule.getName() );
		}
		catch ( Exception e )
		{
			log.error( "Error executing RuleActionHandler", e );
		}
	}

  /**
   * Runs the event based rules for the given event queue entry.
   * @param eventQueueId id of the event queue entry
   */
  public void runEventRules(long eventQueueId) {
    // A chain of guards, each logging and returning: no queue entry, no client for the object, no
    // rules for the event, no loader for the data class, or a matter event
    // skipSkipEventRulesForMatter rejects. Then it builds a system-user context and a rule
    // context, lets the loader fill it, runs the rules, executes each fired action in order and,
    // for matters, queues a search dependency.
    EventQueueDTO eventQueue = eventService.getEventQueueEntry(eventQueueId);

    if (eventQueue == null) {
      log.error("No event found for id {}", eventQueueId);
      return;
    }

    // The client is resolved from the event's data class and object id; a null id ends processing
    // at debug level rather than error.
    Long clientId = securityService.getClientId(eventQueue.getDataClass(), eventQueue.getObjectId());

    if (clientId == null) {
      log.debug("Unable to determine Client Id for DataClass {}, ObjectId {}", eventQueue.getDataClass(), eventQueue.getObjectId());
      return;
    }

    // If there are no rules for this event type, then exit
    if (!hasEventBasedRule(clientId, eventQueue.getEventType())) {
      log.debug("No Rules found for EventType {}", eventQueue.getEventType());
      return;
    }

    log.info("Running rules for Event {}", eventQueue.getEventType().getEventType());

    RuleContextLoader ruleContextLoader = ruleContextLoaders.get(eventQueue.getDataClass());

    if (ruleContextLoader == null) {
      log.error("No RuleContextLoader found for DataClass {}", eventQueue.getDataClass());
      return;
    }

    // Only matter events go through this extra check.
    if (DataClass.LPMTTR == eventQueue.getDataClass()) {
      if (skipEventRulesForMatter(eventQueue)) {
        return;
      }
    }

    // Event rules run as the client's system user.
    SystemUserSecurityContext securityContext = new SystemUserSecurityContext(clientId);

    // Create a new Rule Context
    RuleContext ruleContext = createRuleContext(securityContext, eventQueue.getDataClass(), Collections.emptyList());

    // Set before the loader runs, so the loader can read the queue entry and event type from the
    // context.
    ruleContext.setEventQueue(eventQueue);
    ruleContext.setEventType(eventQueue.getEventType());

    // Invoke the loader to load the data for the rule
    ruleContextLoader.loadRuleContext(ruleContext, eventQueue);

    // Run the rules, then carry out the actions they fired
    runRules(securityContext, ruleContext).getActions()
        .forEach(action -> executeAction(ruleContext, action, new HashSet<>()));

    // Add items to the search queue
    if (DataClass.LPMTTR == eventQueue.getDataClass()) {
      // Queued only after every fired action has been executed.
      searchQueueService.queueSearchDependency(DataClass.LPMTTR, eventQueue.getObjectId());
    }
  }


	/**
	 * Checks for conditions that prevent any rule being triggered by the event.
	 * @param eventQueue
	 * @return true if there is no way a rule will be triggered for event
	 */
	public boolean skipEventRulesForMatter( final EventQueueDTO eventQueue )
	{
		// Returns true when no client can be found for the event's object or when the object id is
		// null; otherwise false.
		SecurityContext securityContext = getSecurityContext( eventQueue );
		if ( securityContext == null )
		{
			return true;
		}

		// An event without an object can never trigger a rule.
		return eventQueue.getObjectId() == null;
	}

	/**
	 * The system user of the client the event's object belongs to, or null when no client can be
	 * found for it.
	 */
	private SecurityContext getSecurityContext( final EventQueueDTO eventQueue )
	{
		// Same client lookup that runEventRules performs before calling skipEventRulesForMatter.
		Long clientId = securityService.getClientId( eventQueue.getDataClass(), eventQueue.getObjectId() );
		return clientId == null ? null : new SystemUserSecurityContext( clientId );
	}

	/**
	 * Returns null when no handler is registered for the type; otherwise whatever the handler's
	 * fetchParameters returns.
	 */
	public Object getRuleActionParameters( final SecurityContext securityContext, final RuleActionType actionType )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( actionType );
		if ( ruleActionHandler == null )
		{
			return null;
		}
		return ruleActionHandler.fetchParameters( securityContext );
	}

  /**
   * Each handler is stored under its own action type; entries already in the map stay unless a new
   * handler has the same type.
   */
  public void setRuleActionHandlers(List<RuleActionHandler> ruleActionHandlers) {
    ruleActionHandlers.forEach(
        ruleActionHandler -> this.ruleActionHandlers.put(ruleActionHandler.getRuleActionType(), ruleActionHandler)
    );
  }

  /**
   * Same rule as setRuleActionHandlers, keyed by condition type.
   */
  public void setRuleConditionHandlers(List<RuleConditionHandler> ruleConditionHandlers) {
    ruleConditionHandlers.forEach(
      ruleConditionHandler -> this.ruleConditionHandlers.put(ruleConditionHandler.getRuleConditionType(), ruleConditionHandler)
    );
  }

  /**
   * Same rule, keyed by the loader's data class.
   */
  public void setRuleContextLoaders(List<RuleContextLoader> ruleContextLoaders) {
    ruleContextLoaders.forEach(
      ruleContextLoader -> this.ruleContextLoaders.put(ruleContextLoader.getDataClass(), ruleContextLoader)
    );
  }

  /**
   * Fills descriptions in place, actions first, then conditions, each condition receiving the
   * rule's id before its handler is asked; returns the same rule.
   */
  public RuleDTO populateRuleDescription(SecurityContext securityContext, RuleDTO rule) {
    for (RuleActionDTO action : rule.getRuleActions()) {
      populateRuleAction(securityContext, action);
    }

    for (RuleConditionDTO condition : rule.getRuleConditions()) {
      condition.setRuleId(rule.getId());
      populateRuleCondition(securityContext, condition);
    }

    return rule;
  }

	/**
	 * UI actions are described by getUIRuleActionDescription even when a handler exists; other
	 * actions use their handler, and a non-UI action with no handler keeps its current
	 * description.
	 */
	void populateRuleAction( final SecurityContext securityContext, final RuleActionDTO action )
	{
		RuleActionHandler ruleActionHandler = ruleActionHandlers.get( action.getActionType() );
		if ( ruleActionHandler != null && !isUIAction( action ) )
		{
			action.setDescription( ruleActionHandler.getDescription( securityContext, action ) );
		}
		else if ( isUIAction( action ) )
		{
			action.setDescription( getUIRuleActionDescription( action ) );
		}
	}

	/**
	 * True exactly for the eight types getUIRuleAction lists.
	 */
	private boolean isUIAction( final RuleActionDTO action )
	{
		if ( !action.getActionType().equals( RuleActionType.Hide ) && !action.getActionType()
				.equals( RuleActionType.Show ) && !action.getActionType().equals( RuleActionType.Required ) && !action
				.getActionType().equals( RuleActionType.Optional ) && !action.getActionType()
				.equals( RuleActionType.Editable ) && !action.getActionType()
				.equals( RuleActionType.NonEditable ) && !action.getActionType()
				.equals( RuleActionType.SetAllowableOptions ) && !action.getActionType()
				.equals( RuleActionType.SetOptionValue ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Hide and Show begin with the type's description and a quote, SetOptionValue and
	 * SetAllowableOptions with the description and " for '", and Required, Optional, Editable and
	 * NonEditable with " make '" and end with the description. A Required action on fields Name
	 * and Date gives " make 'Name', 'Date' " followed by the Required description.
	 */
	private String getUIRuleActionDescription( final RuleActionDTO action )
	{
		StringBuilder sb = new StringBuilder();
		boolean preamble = action.getActionType().equals( RuleActionType.Hide ) || action.getActionType()
				.equals( RuleActionType.Show ) || action.getActionType().equals( RuleActionType.SetOptionValue ) || action
				.getActionType().equals( RuleActionType.SetAllowableOptions );
		if ( preamble )
		{
			if ( !action.getActionType().equals( RuleActionType.SetOptionValue ) && !action.getActionType()
					.equals( RuleActionType.SetAllowableOptions ) )
			{
				sb.append( action.getActionType().getDescription() ).append( " '" );
			}
			else
			{
				sb.append( action.getActionType().getDescription() ).append( " for '" );
			}
		}
		else
		{
			sb.append( " make '" );
		}
		// Intake action names are included only for Hide.
		if ( RuleActionType.Hide == action.getActionType() && CollectionUtils
				.isNotEmpty( action.getIntakeActions() ) )
		{
			List<String> actionNames = action.getIntakeActions().stream().map( IntakeAction::getDescription )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", actionNames ) ).append( "'" );
		}
		// Names within one list are joined by "', '" and the list is closed with a quote; lists
		// are appended one after another with nothing between them.
		if ( action.getFields() != null && !action.getFields().isEmpty() )
		{
			List<String> fieldNames = action.getFields().stream().map( CustomFieldDTO::getName )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", fieldNames ) ).append( "'" );
		}
		if ( action.getSections() != null && !action.getSections().isEmpty() )
		{
			List<String> fieldNames = action.getSections().stream().map( CustomFieldSectionDTO::getName )
					.collect( Collectors.toList() );
			sb.append( String.join( "', '", fieldNames ) ).append( "'" );
		}
		// Option values follow as " to 'v1', 'v2'".
		if ( action.getOptionValues() != null && !action.getOptionValues().isEmpty() )
		{
			List<String> names = action.getOptionValues().stream().map( OptionValueDTO::getValue )
					.collect( Collectors.toList() );
			sb.append( " to '" ).append( String.join( "', '", names ) ).append( "'" );
		}
		if ( !preamble )
		{
			sb.append( " " ).append( action.getActionType().getDescription() );
		}

		return sb.toString();
	}

	/**
	 * A condition type with no handler keeps its description; a handler that throws is logged and
	 * the description left unchanged, so the remaining conditions are still described.
	 */
	void populateRuleCondition( final SecurityContext securityContext, final RuleConditionDTO condition )
	{
		RuleConditionHandler ruleConditionHandler = ruleConditionHandlers.get( condition.getRuleConditionType() );
		if ( ruleConditionHandler == null )
		{
			return;
		}
		try
		{
			condition.setDescription( ruleConditionHandler.getDescription( securityContext, condition ) );
		}
		catch ( Exception e )
		{
			log.error( e.getMessage(), e );
		}
	}

	/**
	 * Rules are kept per client, so they run only for a context that has a current client.
	 */
	private boolean isRulesEnabled( final SecurityContext securityContext )
	{
		return securityContext != null && securityContext.getCurrentClientId() != null;
	}

	/**
	 * Chooses the legacy or optimized lookup per client by the rules performance flag, and logs
	 * how long the lookup took and whether the engine has a KieBase.
	 */
	private RuleEngine getRuleEngine( final SecurityContext securityContext )
	{
		Long clientId = securityContext.getCurrentClientId();
		// The first 8 characters of a random UUID string, all hex digits, tagged onto each log
		// line of this lookup so its steps can be matched.
		String correlationId = UUID.randomUUID().toString().substring( 0, 8 );
		long startTime = System.currentTimeMillis();

		// Check if performance enhancement is enabled
		boolean isPerformanceEnhanced = sharedCustomConfigService.isRulesPerformanceEnhancementEnabled( clientId );

		RuleEngine result;
		if ( isPerformanceEnhanced )
		{
			// Optimized path: cache validation with BLOB loading
			result = getRuleEngineOptimized( securityContext, clientId, correlationId );
		}
		else
		{
			// Legacy path: simple cache retrieval with basic rebuild check
			result = getRuleEngineLegacy( securityContext, clientId, correlationId );
		}

		long duration = System.currentTimeMillis() - startTime;
		log.debug( "[CID:{}] Rule engine retrieved for client={} in {}ms (optimized={}, hasKieBase={})",
				correlationId, clientId, duration, isPerformanceEnhanced, result != null && result.getKnowledgeBase() != null );

		return result;
	}

	/**
	 * Legacy path: simple cache retrieval with rebuild check.
	 */
	private RuleEngine getRuleEngineLegacy( final SecurityContext securityContext, final Long clientId,
			final String correlationId )
	{
		// No lock, no blob and no validation: an engine is rebuilt only when none is cached or it
		// was created before the last rule publish date; field publish dates are not considered
		// here, unlike the optimized path.
		RuleEngine ruleEngine = ruleEngines.getIfPresent( clientId );
		Date lastPublishDate = getDAO().getLastPublishDate( clientId );

		// Simple rebuild check (timestamp comparison only)
		if ( ruleEngine == null || ( lastPublishDate != null && ruleEngine.getCreatedDate() != null
				&& ruleEngine.getCreatedDate().before( lastPublishDate ) ) )
		{
			log.info( "[CID:{}] Building rule engine for client={} (engineDate={}, lastPublish={})",
					correlationId, clientId, ruleEngine != null ? ruleEngine.getCreatedDate() : null, lastPublishDate );
			long rebuildStart = System.currentTimeMillis();
			// A RuleEngine bean is taken from the context, built from the published rules and
			// cached for the client.
			ruleEngine = applicationContext.getBean( RuleEngine.class );
			ruleEngine.buildRules( getRulesForEngine( securityContext, PublishState.PUBLISHED ) );
			ruleEngines.put( clientId, ruleEngine );
			log.info( "[CID:{}] Rule engine built for client={} in {}ms",
					correlationId, clientId, System.currentTimeMillis() - rebuildStart );
		}
		return ruleEngine;
	}

	/**
	 * Optimized path: cache retrieval with staleness and validation checks.
	 */
	private RuleEngine getRuleEngineOptimized( final SecurityContext securityContext, final Long clientId,
			final String correlationId )
	{
		// Three outcomes: a cache miss loads from blob or rebuilds, a stale engine is evicted and
		// rebuilt, and a current engine must pass validateCachedEngine or be evicted and rebuilt.
		RuleEngine ruleEngine = ruleEngines.getIfPresent( clientId );
		// The later of the rule and field publish dates: an engine created at 10:00 with fields
		// published at 10:05 is stale; when either date is null the engine is not stale and goes
		// on to validation.
		Date lastPublishDate = getMostRecentPublishDate( clientId, correlationId );

		// Staleness is checked before any validation
		boolean isDataStale = ruleEngine != null &&
				ruleEngine.getCreatedDate() != null &&
				lastPublishDate != null &&
				ruleEngine.getCreatedDate().before( lastPublishDate );

		// A null result from the load becomes a ServiceException, so runRules fails rather than
		// running without an engine.
		if ( ruleEngine == null )
		{
			// Initial cache load - try BLOB first, fallback to metadata rebuild
			log.info( "[CID:{}] Cache miss for client={}, loading from BLOB or rebuilding", correlationId, clientId );
			ruleEngine = loadOrRebuildRuleEngine( clientId, securityContext, lastPublishDate, correlationId );

			if ( ruleEngine == null )
			{
				log.error( "[CID:{}] Failed to load or rebuild rule engine for client={}", correlationId, clientId );
				throw new ServiceException( "Rule engine initialization failed for client " + clientId );
			}
		}
		else if ( isDataStale )
		{
			// Stale cache - full eviction and rebuild
			log.warn( "[CID:{}] Stale rule engine detected for client={} (engineDate={}, lastPublish={})",
					correlationId, clientId, ruleEngine.getCreatedDate(), lastPublishDate );
			ruleEngine = evictAndRebuildEngine( clientId, securityContext, correlationId );
		}
		else
		{
			// Engine exists and is not stale - validate it's in a healthy state
			RuleValidationService.EngineValidationResult validation =
					ruleValidationService.validateCachedEngine( ruleEngine, maxEngineAgeInDays, clientId, correlationId );

			// The reason comes from the validation service; the engine is discarded and built
			// again.
			if ( !validation.isValid() )
			{
				log.warn( "[CID:{}] Cached engine validation failed for client={}: {}",
						correlationId, clientId, validation.getReason() );

				ruleEngine = evictAndRebuildEngine( clientId, securityContext, correlationId );
			}
		}

		return ruleEngine;
	}

	/**
	 * Evicts the cached engine and rebuilds it while holding the cache lock.
	 */
	private RuleEngine evictAndRebuildEngine( final Long clientId, final SecurityContext securityContext,
			final String correlationId )
	{
		// Holds the cache lock across invalidate and rebuild, so another thread entering
		// initializeRuleEngine for this client waits and then finds the new engine.
		log.info( "[CID:{}] Evicting and rebuilding rule engine for client={}", correlationId, clientId );

		synchronized ( ruleEngines )
		{
			// After invalidation initializeRuleEngine finds no engine and takes its rebuild
			// branch, which may still load a fresh blob.
			ruleEngines.invalidate( clientId );
			return initializeRuleEngine( clientId, securityContext, correlationId );
		}
	}

	/**
	 * Load rule engine from BLOB if fresh, otherwise rebuild from metadata.
	 */
	private RuleEngine loadOrRebuildRuleEngine( final Long clientId, final SecurityContext securityContext,
			final Date lastPublishDate, final String correlationId )
	{
		// Check if BLOB exists and is fresh
		String blobName = BLOB_PREFIX + clientId;
		// A blob is used here only when its date is not before the last publish: blob 10:05 with
		// publish 10:00 loads, equal times load, blob 09:55 is stale. With no publish date at all
		// the blob is not used and the engine is rebuilt.
		Date blobDate = getDAO().getBlobDate( clientId, blobName );

		if ( blobDate != null && lastPublishDate != null && !blobDate.before( lastPublishDate ) )
		{
			// BLOB is fresh - try to load
			log.info( "[CID:{}] Loading from BLOB for client={} (blobDate={}, lastPublish={})",
					correlationId, clientId, blobDate, lastPublishDate );

			try
			{
				long blobLoadStart = System.currentTimeMillis();
				// Unlike initializeRuleEngine this path checks neither the blob's age nor its rule
				// count, and stores the result without taking the cache lock.
				RuleEngine engine = deserializeRuleEngineFromBlob( clientId, blobName );
				ruleEngines.put( clientId, engine );
				log.info( "[CID:{}] Loaded from BLOB for client={} in {}ms",
						correlationId, clientId, System.currentTimeMillis() - blobLoadStart );
				return engine;
			}
			catch ( Exception e )
			{
				// On failure the method continues to initializeRuleEngine, which re-reads the
				// dates and may try the same blob again under its own checks.
				log.warn( "[CID:{}] BLOB deserialization failed for client={}, rebuilding: {}",
						correlationId, clientId, e.getMessage() );
				// Fall through to rebuild
			}
		}
		else if ( blobDate != null && lastPublishDate != null )
		{
			// BLOB exists but is stale
			log.info( "[CID:{}] BLOB stale for client={}, rebuilding", correlationId, clientId );
		}

		// Rebuild from metadata
		log.info( "[CID:{}] Building from metadata for client={}", correlationId, clientId );
		// initializeRuleEngine re-reads the cache under the lock, so an engine another thread
		// stored meanwhile is reused.
		return initializeRuleEngine( clientId, securityContext, correlationId );
	}

	/**
	 * True for a missing engine or one with no creation date, false when neither rules nor fields
	 * have a publish date, otherwise whether the engine predates the latest publish.
	 */
	private boolean isRebuildRequired( final RuleEngine ruleEngine, final Long clientId )
	{
		if ( ruleEngine == null )
		{
			return true;
		}
		Date lastPublishDate = getMostRecentPublishDate( clientId, "rebuild-check" );
		if ( lastPublishDate == null )
		{
			return false;
		}
		Date existingRuleEngineDate = ruleEngine.getCreatedDate();
		if ( existingRuleEngineDate == null )
		{
			// Missing creation date: force a rebuild
			log.warn( "Rule engine has null createdDate for client={}, forcing rebuild", clientId );
			return true;
		}
		return existingRuleEngineDate.before( lastPublishDate );
	}



    /**
     * Initialize rule engine
     *
     * @param clientId Client identifier
     * @param securityContext Security context
     * @param correlationId Optional correlation ID for logging (pass null if not available)
     * @return Service-scoped rule engine instance
     */
    private RuleEngine initializeRuleEngine(Long clientId, SecurityContext securityContext, String correlationId) {
        // The whole check-and-build runs under the cache lock: the engine is re-read, and only a
        // missing or outdated one is replaced, from a fresh and young enough blob that passes the
        // count check, or else from metadata. The result is cached and returned.
        long startTime = System.currentTimeMillis();
        log.info("[CID:{}] Initializing rule engine for client={}", correlationId, clientId);

        synchronized (ruleEngines) {
            // Lock ensures atomic check-and-initialize
            RuleEngine ruleEngine = ruleEngines.getIfPresent(clientId);
            // isRebuildRequired reads both publish dates again through the DAO.
            boolean needsRebuild = ruleEngine == null || isRebuildRequired(ruleEngine, clientId);

            if (needsRebuild) {
                String blobName = BLOB_PREFIX + clientId;

                // Check if we can load from BLOB
                Date lastPublishDate = getMostRecentPublishDate(clientId, correlationId);
                Date blobDate = getDAO().getBlobDate(clientId, blobName);

                // Same freshness rule as loadOrRebuildRuleEngine: both dates present and the blob
                // date not before the latest publish date.
                boolean canLoadFromBlob = blobDate != null &&
                        lastPublishDate != null &&
                        !blobDate.before(lastPublishDate);

                // Cleared so an outdated cached engine is not returned; from here the engine comes
                // only from the blob or a new build.
                ruleEngine = null;
                if (canLoadFromBlob) {
                    // Calculate BLOB age in days
                    long ageInDays = ruleValidationService.calculateAgeInDays(blobDate);

                    // Age above the limit skips the blob: with the limit at 90, a 91-day-old blob
                    // is rebuilt and a 90-day-old one is loaded.
                    if (ageInDays > maxBlobAgeInDays) {
                        // BLOB too old - rebuild from database to refresh cache
                        log.warn("[CID:{}] BLOB too old ({} days, max: {}), rebuilding from database",
                                correlationId, ageInDays, maxBlobAgeInDays);
                    } else {
                        // Null here means the blob failed to load or its rule count differed, and
                        // the metadata build below takes over.
                        ruleEngine = tryLoadAndValidateBlob(clientId, securityContext, blobName, correlationId);
                    }
                }

                if (ruleEngine == null) {
                    // An empty rule set gives an engine with no rules, which is cached like any
                    // other.
                    ruleEngine = buildFromMetadata(clientId, securityContext, blobName, correlationId);
                }

                // Replaces any engine cached for the client.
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
        // Deserializes, then compares the number of rules in the engine with the number of
        // published rules now readable; 12 in the blob against 13 in the database returns null and
        // forces a rebuild. Equal counts with different rule content pass this check, and any
        // exception also returns null.
        try {
            long deserializeStart = System.currentTimeMillis();
            RuleEngine ruleEngine = deserializeRuleEngineFromBlob(clientId, blobName);
            log.info("[CID:{}] Deserialized BLOB for client={} in {}ms", correlationId, clientId, System.currentTimeMillis() - deserializeStart);

            // Validate: Compare rule counts
            int blobRuleCount = ruleValidationService.countRulesInEngine(ruleEngine);
            // This count runs the full enrichment of getRulesForEngine to size the list.
            int dbRuleCount = getRulesForEngine(securityContext, PublishState.PUBLISHED).size();

            if (blobRuleCount != dbRuleCount) {
                log.warn("[CID:{}] BLOB validation failed: rule count mismatch (BLOB={}, DB={}), rebuilding",
                        correlationId, blobRuleCount, dbRuleCount);
                return null;
            }

            log.info("[CID:{}] BLOB validation passed for client={} ({} rules)", correlationId, clientId, blobRuleCount);
            return ruleEngine;

        } catch (Exception e) {
            log.warn("[CID:{}] BLOB deserialization failed for client={}: {}", correlationId, clientId, e.getMessage());
            return null;
        }
    }

    /**
     * Build KieBase from database metadata and serialize to BLOB.
     */
    private RuleEngine buildFromMetadata(Long clientId, SecurityContext securityContext,
                                         String blobName, String correlationId) {
        // Builds from the published rules even when there are none, then tries to store a blob; a
        // failed blob write is logged and the in-memory engine is still returned.
        log.info("[CID:{}] Building rule engine from metadata for client={}", correlationId, clientId);

        long metadataLoadStart = System.currentTimeMillis();
        List<RuleDTO> ruleDTOS = getRulesForEngine(securityContext, PublishState.PUBLISHED);
        log.info("[CID:{}] Loaded {} rules from metadata in {}ms", correlationId, ruleDTOS.size(), System.currentTimeMillis() - metadataLoadStart);

        // Critical Check
        if(ruleDTOS.isEmpty()){
            // An engine with no rules is built and stored, so rule runs still succeed.
            log.warn("[CID:{}] No published rules found for client={}, building empty rule engine", correlationId, clientId);
        }

        long buildStart = System.currentTimeMillis();
        RuleEngine ruleEngine = applicationContext.getBean(RuleEngine.class);
        ruleEngine.buildRules(ruleDTOS);
        log.info("[CID:{}] Built KieBase in {}ms for {} rules", correlationId, System.currentTimeMillis() - buildStart, ruleDTOS.size());

        // Serialize for future use (with error handling)
        try {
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
        // An engine without a creation date is not written, because the blob's date comes from it
        // and drives the freshness checks.
        if (ruleEngine.getCreatedDate() == null) {
            // KieBase is empty/invalid
            return;
        }

        // Only the KieBase is stored; a loaded engine gets its creation date from the blob record
        // rather than from the serialized bytes.
        byte[] ruleEngineBytes = serializeObject(ruleEngine.getKnowledgeBase());

        RuleEngineBlob kieBaseBlob = new RuleEngineBlob();
        kieBaseBlob.setName(blobName);
        kieBaseBlob.setBytes(ruleEngineBytes);
        kieBaseBlob.setDate(ruleEngine.getCreatedDate());

        // The DAO stores the blob under the client id with this name.
        getDAO().putBlob(clientId, kieBaseBlob);
    }

    /**
     * Deserialize rule engine from BLOB storage.
     */
    private RuleEngine deserializeRuleEngineFromBlob(Long clientId, String blobName) {
        // A missing record or byte array raises ServiceException, which both callers catch and
        // treat as a reason to rebuild.
        RuleEngineBlob engineBlob = getDAO().getBlob(clientId, blobName);

        if (engineBlob == null || engineBlob.getBytes() == null) {
            throw new ServiceException("BLOB not found for client=" + clientId + ", name=" + blobName);
        }

        KieBase kieBase = deserializeObject(engineBlob.getBytes());
        RuleEngine ruleEngine = applicationContext.getBean(RuleEngine.class);
        ruleEngine.setKnowledgeBase(kieBase);
        // The blob date becomes the engine's creation date, so a loaded engine counts as stale
        // once anything is published after that date.
        ruleEngine.setCreatedDate(engineBlob.getDate());

        return ruleEngine;
    }

    private byte[] serializeObject(Object object) {
        // Both streams are closed by try-with-resources; any IOException becomes a
        // ServiceException naming the object.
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
            return (T) droolsObjectInputStream.readObject();
        } catch (Exception ex) {
            throw new ServiceException("Failed to deserialize object", ex);
        }
    }

    /**
     * Get the most recent publish date between rules and fields.
     */
    private Date getMostRecentPublishDate(Long clientId, String correlationId) {
        // Returns the later of the two dates, the one present if only one is, or null if neither:
        // rules at 09:00 and fields at 11:00 give 11:00.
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
        // The removal listener logs each eviction with its cause. At most 150 client engines are
        // held, and each is dropped a fixed number of minutes after it was written, however often
        // it is used, then built again on the next run.
        RemovalListener<Long, RuleEngine> listener = n ->  log.info("Removed RuleEngine client_id={}, cause={}, expiry_mins={}",n.getKey(), n.getCause(), expirationTime);
        return CacheBuilder.newBuilder()
                .maximumSize(150)
                .expireAfterWrite(expirationTime, TimeUnit.MINUTES)
                .removalListener(listener)
                .build();
    }

  /**
   * Drops the engine here and tells the DAO to invalidate its cache, so the next lookup for the
   * client goes through the cache-miss path.
   */
  public void evictRuleEngine(long clientId) {
    ruleEngines.invalidate(clientId);
    getDAO().invalidateRuleEngineCache(clientId);

    log.info("Evicted rule engine cache for client={}", clientId);
  }

    /**
     * Allow DAO to be replaceable
     */
    private SharedRuleDAO getDAO() {
        return sharedRuleDAO;
    }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

    public List<RuleHistoryDTO> getRulesHistory(Long clientId, boolean includeUIRules) {
        return getDAO().getRulesHistory(clientId, includeUIRules);
    }

  /**
   * A rule with an id is EDITED, one without CREATED; the old version is read before saving, and a
   * history row is written only for event-based rules.
   */
  public void updateRuleWithHistory(SecurityContext securityContext, RuleDTO rule) {
    RuleHistoryEvent event = Objects.nonNull(rule.getId()) ? RuleHistoryEvent.EDITED : RuleHistoryEvent.CREATED;
    RuleDTO oldRule = getOldRuleDetails(securityContext, rule, event);
    updateRule(securityContext,rule, event,oldRule);
    if(rule.isEventBasedRule()) {
      addRuleHistory(event,rule,securityContext);
    }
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
        // Only edits have their descriptions rebuilt before history; the audit row is written
        // first and its id handed to addRuleHistory so it is not written a second time.
        if (event == RuleHistoryEvent.EDITED) {
            // For updates, process the rule description from the UI to compare the differences in the rule
            populateRuleDescription(securityContext, rule);
        }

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
        // Only EDITED events with an id load the old rule; any failure is logged and null
        // returned, which makes addRuleHistory record just "Rule is modified".
        RuleDTO oldRule = null;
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
   * Set the dirty flag on a rule.
   *
   * @param securityContext Security Context
   * @param ruleId Rule Id
   * @param isDirty value of the dirty flag
   */
  public void setRuleDirtyFlag(SecurityContext securityContext, Long ruleId, boolean isDirty) {
    // Loads through the 2-argument getRule and writes the flag; any exception, including a rule
    // getRule rejects, is logged and not rethrown.
    try {
      final RuleDTO rule = getRule(securityContext, ruleId);

      if(null != rule) {
        rule.setDirty(isDirty);
        getDAO().setDirtyIndicator(rule);
      }
    } catch (Exception e) {
      log.error("Failed to set dirty flag for rule {}", ruleId, e);
    }
  }

    /**
     * Set details from ruleHistory to be displayed on UI in history table
     *
     * @param ruleHistoryDTO
     */
    void setRuleHistoryDetails(RuleHistoryDTO ruleHistoryDTO) {
        // Check if field_name is None_field, if true set details to empty string
        if (StringUtils.isNotBlank(ruleHistoryDTO.getFieldName()) && RuleHistoryField.NONE.getDatabaseColumnName().equals(ruleHistoryDTO.getFieldName())) {
            // The NONE column gets empty details, and nothing else about the row is changed.
            ruleHistoryDTO.setDetails("");
            return;
        }

        if (StringUtils.isNotBlank(ruleHistoryDTO.getFieldName())) {
            // Check if field_name is priority, if true then convert the old_value and new_value from DB to priority name
            if (RuleHistoryField.PRIORITY.getDatabaseColumnName().equals(ruleHistoryDTO.getFieldName())) {
                // Priority values are converted while the field name still holds the column name,
                // before it is replaced by its display name.
                rulePriorityUtil.convertPriorityValuesForHistory(ruleHistoryDTO);
            }

            // Convert field to display name
            Optional<RuleHistoryField> historyField = RuleHistoryField.getFieldFromColumnName(ruleHistoryDTO.getFieldName());
            // Columns not known to RuleHistoryField keep their raw column name.
            String displayFieldName = historyField.map(RuleHistoryField::getDisplayName).orElse(ruleHistoryDTO.getFieldName());
            ruleHistoryDTO.setFieldName(displayFieldName);
            
            // If there is a field, show details as "Old value set to New value" or "new value added" or "removed value"
            String formattedDescription = getFormattedRuleChangeDescription(ruleHistoryDTO);
            // Details prefer the formatted change text, then the display name; a row with neither
            // a field name nor an event description keeps its details.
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
        // Blank old and new give an empty string; only new gives "Field Priority set to High";
        // only old gives "Removed value High from field Priority"; both give "Field Priority
        // changed from Low to High". Blank means null, empty or whitespace.
        if (StringUtils.isBlank(ruleHistory.getOldValue()) && StringUtils.isBlank(ruleHistory.getNewValue())) {
            return "";
        }

        if (StringUtils.isBlank(ruleHistory.getOldValue()) && StringUtils.isNotBlank(ruleHistory.getNewValue())) {
            return String.format("Field %s set to %s", ruleHistory.getFieldName(), ruleHistory.getNewValue());
        }

        if (StringUtils.isBlank(ruleHistory.getNewValue()) && StringUtils.isNotBlank(ruleHistory.getOldValue())) {
            return String.format("Removed value %s from field %s", ruleHistory.getOldValue(), ruleHistory.getFieldName());
        }

        return String.format("Field %s changed from %s to %s", ruleHistory.getFieldName(), ruleHistory.getOldValue(), ruleHistory.getNewValue());
    }

    /**
     * PUBLISHED events write no audit row and return null; any other event creates a revision and
     * writes an audit row under the mapped event, returning its id.
     */
    private Long updateEventLogAndAuditTables(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx) {
        if (event == RuleHistoryEvent.PUBLISHED) {
            return null;
        }
        Long revisionId = revisionService.createRevision(rule.getLhClientId(), sharedEntityService.getLhUserId(sctx));
        return sharedRuleAuditService.insertRuleEventLogAndAuditTables(rule, getOldRuleHistoryEvent(event), sctx, revisionId);
    }

    /**
     * CREATED, EDITED, PUBLISHED and DELETED map to their RULE_ counterparts; any other event is
     * passed through unchanged.
     */
    RuleHistoryEvent getOldRuleHistoryEvent(RuleHistoryEvent event) {
        RuleHistoryEvent oldEvent;
        switch (event) {
            case CREATED: oldEvent = RuleHistoryEvent.RULE_ADD;break;
            case EDITED: oldEvent = RuleHistoryEvent.RULE_EDIT;break;
            case PUBLISHED: oldEvent = RuleHistoryEvent.RULE_PUBLISHED;break;
            case DELETED: oldEvent = RuleHistoryEvent.RULE_DELETE;break;
            default: oldEvent = event;
        }
        return oldEvent;
    }

    /**
     * No old rule and no audit id, so the audit row is written inside the full overload.
     */
    protected void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx) {
        addRuleHistory(event, rule, sctx, null, null);
    }

    /**
     * Writes one history row per rule, each with its own audit handling.
     */
    protected void addRuleHistory(RuleHistoryEvent event, List<RuleDTO> rules, SecurityContext sctx) {
        rules.forEach(rule -> addRuleHistory(event, rule, sctx));
    }

    protected void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx, RuleDTO oldRule) {
        addRuleHistory(event, rule, sctx, oldRule, null);
    }

    /**
     * Builds a description for the event, a JSON snapshot of the new and old rule, writes the
     * audit row unless its id was given, inserts the history row and publishes a UI rule event. A
     * CREATED rule with condition "A" and actions "B" and "C" reads "Rule is added: When A then B
     * and C".
     */
    public void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx, RuleDTO oldRule, Long auditEventId) {
        StringBuilder description = new StringBuilder();
        switch (event) {
            case CREATED:
                String conditionsDescription = extractConditionsDescription(rule);
                String actionsDescription = extractActionsDescription(rule);
                description.append("Rule is added").append(": When ").append(conditionsDescription).append(" then ").append(actionsDescription);
                break;
            case EDITED:
                // If there is no old rule, or either version lacks conditions or actions, only
                // "Rule is modified" is written.
                if (oldRule == null || rule.getRuleConditions() == null || oldRule.getRuleConditions() == null || oldRule.getRuleActions() == null || rule.getRuleActions() == null) {
                    description.append("Rule is modified");
                } else {
                    String updatedConditionsDescription = extractConditionsDescription(rule);
                    String updatedActionsDescription = extractActionsDescription(rule);
                    String oldConditionsDescription = extractConditionsDescription(oldRule);
                    String oldActionsDescription = extractActionsDescription(oldRule);
                    description.append("Rule is modified").append(": When ").append(oldConditionsDescription).append(" then ").append(oldActionsDescription)
                            .append(" changed to ").append(updatedConditionsDescription).append(" then ").append(updatedActionsDescription);
                }
                break;
            case PUBLISHED:
                // A one-element name array joined with commas, giving e.g. "Rule X is published".
                String ruleNames[] = new String[1];
                ruleNames[0] = rule.getName();
                description.append(Joiner.on(",").join(ruleNames)).append(" is ").append(event.name().toLowerCase());
                break;
            default:
                // e.g. DELETED gives "Rule has been deleted".
                description.append("Rule has been ").append(event.name().toLowerCase());
        }
        RuleHistoryDataTO ruleHistoryData = new RuleHistoryDataTO();
        ruleHistoryData.setEvent(event);
        ruleHistoryData.setRule(rule);
        ruleHistoryData.setSctx(sctx);
        // The same transfer object is serialized twice, first with the new rule and then with
        // oldRule, so historydata holds two JSON objects back to back, the second with a null rule
        // when there is no old version.
        StringBuilder historyData = new StringBuilder(toJsonString(ruleHistoryData));
        ruleHistoryData.setRule(oldRule);
        historyData.append(toJsonString(ruleHistoryData));
        // The audit row is written before the history insert so that its id can be stored in
        // sharedauditeventid; for PUBLISHED that id is null. A caller that already wrote the audit
        // row hands its id in, so the row is not written twice.
        Long sharedAuditId = auditEventId != null ? auditEventId : updateEventLogAndAuditTables(event, rule, sctx);

        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("description", description.toString());
        valueMap.put("historydata", historyData.toString());

        String sqlArgs = "(lh_client_id, lh_user_id, date, rule_history_event, description,"
                + " historydata, isread, sharedauditeventid)";
        String sqlParams = ":lh_client_id, :lh_user_id, :date, :rule_history_event, :description,"
                + " :historydata, :isread, :sharedauditeventid";

        valueMap.put("lh_client_id", rule.getLhClientId());
        // A missing LH user id is stored as null.
        if (sharedEntityService.getLhUserId(sctx) != null) {
            valueMap.put("lh_user_id", sharedEntityService.getLhUserId(sctx));
        } else {
            valueMap.put("lh_user_id", null);
        }
        valueMap.put("date", new Date());
        valueMap.put("rule_history_event", event.getValue());
        valueMap.put("isread", false);
        valueMap.put("sharedauditeventid", sharedAuditId);

        // Columns and named parameters are fixed text; only the schema name is joined into the
        // SQL, and every value goes through the parameter map.
        getDAO().persist("insert into " + Constants.LH_SCHEMA + ".shared_rulehistory " + sqlArgs + " values(" + sqlParams + ")", valueMap);
        // The key is the event prefix plus the text form of the rule's events; when
        // getAllEventNames has no matching key, the raw key stays in the message.
        String eventName = IntakeConditions.RULE_EVENT_PREFIX + rule.getEvents();
        Map<String, String> eventLabels = getAllEventNames();
        if (eventLabels.containsKey(eventName)) {
            eventName = eventLabels.get(eventName);
        }
        // The message is the rule name, the event's title, then ". Rule performed after " and the
        // event name.
        String message = rule.getName() + ruleHistoryData.getEvent().getTitle() + ". Rule performed after " + eventName;
        sharedEntityService.publishUIRuleEvent(event, rule, sctx, message);
    }


    /**
     * Null and empty descriptions are dropped and the rest joined with " and "; a rule with none
     * gives an empty string.
     */
    private String extractConditionsDescription(RuleDTO rule) {
        return rule.getRuleConditions().stream().map(RuleConditionDTO::getDescription)
                .filter(desc -> desc != null && !desc.isEmpty()).collect(Collectors.joining(" and "));
    }

    private String extractActionsDescription(RuleDTO rule) {
        return rule.getRuleActions().stream().map(RuleActionDTO::getDescription)
                .filter(desc -> desc != null && !desc.isEmpty()).collect(Collectors.joining(" and "));
    }

    /**
     * The display name of each event rules are written for, keyed as addRuleHistory builds the key
     * from a rule's events, so a rule written for one event finds that event's name.
     */
    private Map<String, String> getAllEventNames() {
        // Keys are the prefix plus a one-element list of the event, values its description, one
        // entry per event in ALL_EVENTS.
        return ALL_EVENTS.stream().collect(Collectors.toMap(e -> IntakeConditions.RULE_EVENT_PREFIX + List.of(e), EventType::getDescription));
    }

    /**
     * A serialization failure surfaces as UncheckedIOException and stops the history write.
     */
    private String toJsonString(Object value) {
        try {
            return JsonUtils.serializeObjectToJson(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }


  /**
   * Queues a high-priority event for the related object, passing the object id as the string
   * parameter object_id and an empty text argument.
   */
  public void queueWFTaskRules(DataClass dataClass, EventType eventType, Long relatedToId, Long objectId) {
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("object_id", String.valueOf(objectId));
    eventService.addEventToQueue(dataClass, relatedToId, eventType, "", EventPriority.PRIORITY_HIGH, parameters);
  }

  public List<PageMode> getPageModes() {
    return Arrays.asList(PageMode.VIEW, PageMode.EDIT);
  }
  public List<IntakeAction> getIntakePageActions() {
    return Arrays.asList(IntakeAction.CLOSE_INTAKE, IntakeAction.CONVERT_TO_MATTER);
  }
	
  /**
   * Only the matter intake flag for the caller's current client is set.
   */
  public RuleConfigDTO getRuleConfigDTO(SecurityContext user) {
    RuleConfigDTO ruleConfigDTO = new RuleConfigDTO();
    ruleConfigDTO.setMatterIntakeFeatureEnabled(sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId()));
    return ruleConfigDTO;
  }

  /**
   * Twelve statuses in a fixed order; the list has a fixed size.
   */
  public List<MatterStatus> getMatterStatusList()
  {
    return Arrays.asList(MatterStatus.CLOSED, MatterStatus.DELETED, MatterStatus.VENDOR_STATUS_PENDING_REMOVAL,
      MatterStatus.UNACCEPTED, MatterStatus.FEE_STRUCTURE_CHANGE_REQUESTED,
      MatterStatus.MODIFY_FEES_CHANGE_REQUESTED, MatterStatus.ACTIVE,
      MatterStatus.UNASSIGNED, MatterStatus.INACTIVE, MatterStatus.INCOMPLETE,
      MatterStatus.VARIABLE_CHANGE_REQUESTED, MatterStatus.ASSIGNED_TO_INTERNAL_COUNSEL);
  }
    /**
     * Requires CATADM. The definitions filter is built from the requested publish state.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<RuleDTO> getUIRules(SecurityContext sctx, Long clientId, PublishState publishState) {
        List<RuleDTO> rules = getDAO().getUIRules(clientId, publishState);
		populateRuleActionsAndConditions(sctx, new CustomFieldFilter(publishState), rules);
		
        return rules;
    }
	/**
	 * Loads one definition per distinct condition attribute id, with no lookups for action fields,
	 * then for each rule converts priority to UI form and fills condition field, options, rule id
	 * and description, and action descriptions. Ids are not swapped for partner ids here.
	 */
	private void populateRuleActionsAndConditions(final SecurityContext securityContext, CustomFieldFilter customFieldFilter, List<RuleDTO> ruleDTOs) {

		final Set<Long> ruleAssociationAttributeIds = sharedCustomFieldService.getRuleAssociations(securityContext.getCurrentClientId());
		final Set<Long> allAttributeIds = new HashSet<Long>();
		 
		for(RuleDTO ruleDTO : ruleDTOs) {
			for(RuleConditionDTO ruleConditionDTO : ruleDTO.getRuleConditions()) {
				if(ruleConditionDTO.getAttributeId() != null) {
					allAttributeIds.add(ruleConditionDTO.getAttributeId());
				}
			}
		}
		
		final Map<Long, CustomFieldDTO> customFieldCache = new HashMap<Long, CustomFieldDTO>();
		for(Long attributeId : allAttributeIds) {
			customFieldFilter.setAttributeId(attributeId);
			CustomFieldContainer customFieldDefinitions = sharedCustomFieldService.getCustomFieldDefinitions(securityContext, null, customFieldFilter, ruleAssociationAttributeIds);
			CustomFieldDTO field = customFieldDefinitions.getCustomFieldById(attributeId);
			if(field != null) {
				customFieldCache.put(attributeId, field);
			}
		}
		
		ruleDTOs.forEach(ruleDTO -> {
			// Applies only to non-event rules; event-based rules keep their salience value.
			setUIRulePriority(ruleDTO);
			ruleDTO.getRuleConditions().forEach(ruleConditionDTO -> {
				if(ruleConditionDTO.getAttributeId() != null) {
					CustomFieldDTO fieldDefinition = customFieldCache.get(ruleConditionDTO.getAttributeId()); 
					ruleConditionDTO.setFieldCondition(fieldDefinition);
					ruleConditionDTO.setRuleConditionType(RuleConditionType.FIELD);
				}
				populateOptionValues(ruleConditionDTO);
				ruleConditionDTO.setRuleId(ruleDTO.getId());
				populateRuleCondition(securityContext, ruleConditionDTO);
			});
			ruleDTO.getRuleActions().forEach(ruleActionDTO -> {
				populateRuleAction(securityContext, ruleActionDTO);
			});
		});
	}
    
    /*
     * Adds the GUIDs of the condition's option values that are not yet among its GUID values.
     */
	void populateOptionValues(RuleConditionDTO ruleConditionDTO) {
		// Merges option GUIDs into the guid values without adding ones already there: options g1,
		// g2, g3 with guid values [g2] end as [g2, g1, g3]. When the guid values are empty every
		// option GUID is added, duplicates included.
		if(CollectionUtils.isNotEmpty(ruleConditionDTO.getOptionValues())) {
			final List<String> optionGuids = ruleConditionDTO.getOptionValues().stream().map(OptionValueDTO::getGuid).toList();
			if(CollectionUtils.isNotEmpty(ruleConditionDTO.getGuidValues())) {
				optionGuids.stream()
					.filter(optionGuid -> !ruleConditionDTO.getGuidValues().contains(optionGuid))
					.forEach(ruleConditionDTO::addGuidValue);
			} else {
				optionGuids.forEach(ruleConditionDTO::addGuidValue);
			}
		}
	}

  public List<EventType> getEventTypeForUIRules() {
    return Collections.singletonList(EventType.UI_RULE);
  }
	
	public boolean hasUnpublishedRules(final Long clientId) {
		return getDAO().hasUnpublishedRules(clientId);

	}
	/**
	 * Event-based rules get no notes lookup.
	 */
	private void setRuleNotes(RuleDTO ruleDTO) {
		if(!ruleDTO.isEventBasedRule()) {
			String notes = getDAO().getRuleNotes(ruleDTO.getId());
			ruleDTO.setNotes(notes);
		}
	}
	private void setUIRulePriority(RuleDTO ruleDTO) {
		if(!ruleDTO.isEventBasedRule()) {
			ruleDTO.setPriority(rulePriorityUtil.convertDroolsSalienceToUIPriority(ruleDTO.getPriority()));
		}
	}
	public Long getLatestCDEventForRule(Long ruleId, Long clientId, Date startTime) {
		return getDAO().getLatestCDEventForRule(ruleId, clientId, startTime);
	}
	public List<CustomFieldDTO> getFieldsByGuidsForRules(Long clientId, List<String> guids, PublishState publishState) {
		return getDAO().getFieldsByGuidsForRules(clientId, guids, publishState);
	}
	public List<CustomFieldSectionDTO> getSectionsByGuidsForRules(Long clientId, Long debtStatementId, List<String> guids, PublishState publishState) {
		return getDAO().getSectionsByGuidsForRules(clientId, debtStatementId, guids, publishState);
	}

  /**
   * Rejects a rule that already has an id, then validates, marks it dirty, converts the UI
   * priority to salience and saves it. After refreshing the CD dirty flag it reloads the rule
   * through the role-checked getRule with unpublished definitions and writes CREATED history for
   * that reloaded copy.
   */
  public RuleDTO createRuleWithHistory(SecurityContext securityContext, RuleDTO ruleDTO) {
    if (ruleDTO.getId() != null) {
      throw new IllegalArgumentException("Rule ID must be null for create operation");
    }
    validateRule(securityContext, ruleDTO);
    ruleDTO.setDirty(true);
    ruleDTO.setPriority(rulePriorityUtil.convertUIPriorityToDroolsSalience(ruleDTO.getPriority()));

    Long ruleId = createUIRule(securityContext,ruleDTO);
    boolean unpublishedChanges = sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId());
    sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext, unpublishedChanges);
    CustomFieldFilter filters = CustomFieldFilter.unPublished();
    RuleDTO created = getRule(securityContext,ruleId,filters);
    created.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
    updateUIRuleHistory(securityContext,created,RuleHistoryEvent.CREATED,null);
    return created;
  }

  /**
   * Requires an id. The old version is read before validation and saving so history can show both;
   * the rule is marked dirty, its priority converted to salience, and the passed event is
   * recorded.
   */
  public RuleDTO updateUIRuleWithHistory(SecurityContext securityContext, RuleDTO ruleDTO, RuleHistoryEvent event) {
    if (ruleDTO.getId() == null) {
      throw new IllegalArgumentException("Rule ID cannot be null for update operation");
    }
    RuleDTO oldRule = getOldRuleDetails(securityContext, ruleDTO, event);
    validateRule(securityContext, ruleDTO);
    ruleDTO.setDirty(true);
    ruleDTO.setPriority(rulePriorityUtil.convertUIPriorityToDroolsSalience(ruleDTO.getPriority()));
    // updateUIRule runs validateRule itself before saving and returns the instance it was given.
    ruleDTO = updateUIRule(securityContext, ruleDTO);
    boolean unpublishedChanges = sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId());
    sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext, unpublishedChanges);
    ruleDTO.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
    updateUIRuleHistory(securityContext, ruleDTO, event, oldRule);
    return ruleDTO;
  }
	
	/**
	 * Returns the id the DAO gives for the saved rule.
	 */
	@Transactional
	public Long createUIRule(SecurityContext sctx, RuleDTO rule) {
		return getDAO().updateRule(sctx, rule);
	}

    /**
     * Validates, then saves through updateRule with no event and no old rule.
     */
    @Transactional
    public RuleDTO updateUIRule(SecurityContext securityContext, RuleDTO ruleDTO) {
        validateRule(securityContext, ruleDTO);
        return updateRule(securityContext, ruleDTO, null, null);
    }

    /**
     * Collects every error from the validation service plus a duplicate-name error, and throws one
     * ValidationException carrying them all when any exist; the list the validation service
     * returns must accept additions.
     */
    private void validateRule(SecurityContext securityContext, RuleDTO ruleDTO) {
        List validationErrors = ruleValidationService.validateRule(securityContext, ruleDTO);

        boolean isDuplicateName = getDAO().isDuplicateName(securityContext, ruleDTO);
        if (isDuplicateName) {
            validationErrors.add(ruleValidationService.createDuplicateRuleError());
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }


    /**
     * Remove custom fields from the list which are already deleted or no longer active
     */
    private void filterDeletedFields(List<CustomFieldDTO> customFieldDTOS, CustomFieldFilter customFieldFilter
            , SecurityContext securityContext, Set<Long> associationRuleDataClass) {
        // Removes, in place, every field whose definition is missing or inactive; fields with no
        // attribute id are kept. Each check sets the given filter's attribute id and calls the
        // service with a null data class.
        customFieldDTOS.removeIf(
                e -> {
                    if(e.getAttrId() != null) {
                        CustomFieldContainer customFieldContainer;
                        customFieldFilter.setAttributeId(e.getAttrId());
                        customFieldContainer = sharedCustomFieldService.getCustomFieldDefinitions(securityContext, null, customFieldFilter, associationRuleDataClass);
                        CustomFieldDTO customFieldDTO = customFieldContainer.getCustomFieldById(e.getAttrId());

                        return !(customFieldDTO != null && customFieldDTO.isActive());
                    }
                    return false;
                }
        );
    }

  /**
   * For a condition with an attribute id, swaps in the definition found by the field condition's
   * GUID when there is one and marks it FIELD; the field condition must be non-null then. For
   * INTAKE_ASSIGNED conditions the first parameter is parsed as a long entity id and its name
   * stored for display.
   */
  private void applyCustomFieldToCondition(CustomFieldContainer customFieldContainer, RuleConditionDTO rd) {
    if (rd.getAttributeId() != null) {
      CustomFieldDTO customFieldDTO = customFieldContainer.getCustomFieldByGuid(rd.getFieldCondition().getGuid());
      if (customFieldDTO != null) {
        rd.setFieldCondition(customFieldDTO);
      }
      rd.setRuleConditionType(RuleConditionType.FIELD);
    }
    populateOptionValues(rd);

    // For intake assignment conditions the first parameter holds the id of the assigned entity.
    if (CollectionUtils.isNotEmpty(rd.getParameters()) && RuleConditionType.INTAKE_ASSIGNED == rd.getRuleConditionType()) {
      rd.setAdditionalDisplayData(sharedEntityService.getEntity(Long.parseLong(rd.getParameters().get(0).getValue())).getEntityName());
    }
  }

  /**
   * Registers one handler, replacing any for the same action type.
   */
  private void registerActionHandler(RuleActionHandler handler) {
    this.ruleActionHandlers.put(handler.getRuleActionType(), handler);
  }

  /**
   * Registers one handler, replacing any for the same condition type.
   */
  private void registerConditionHandler(RuleConditionHandler handler) {
    this.ruleConditionHandlers.put(handler.getRuleConditionType(), handler);
  }

  /**
   * Registers one loader, replacing any for the same data class.
   */
  private void registerContextLoader(RuleContextLoader loader) {
    this.ruleContextLoaders.put(loader.getDataClass(), loader);
  }

    /**
     * Rethrows the given throwable unchanged, so a checked exception can pass through
     * without being declared or wrapped.
     * @param throwable the throwable to rethrow
     * @param <T> the type the throwable is treated as
     * @throws T always
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // T is erased, so the unchecked cast succeeds and the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw rethrow$(t) to end a code path.
        throw (T) throwable;
    }

    // Bodies that the AjcClosure classes run: each hands on to the method it stands for.
    static final void initialize_aroundBody0(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.initialize();
    }

    /**
     * Passes every argument on unchanged; the JoinPoint is not forwarded.
     */
    static final RuleDTO updateRule_aroundBody2(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO rule, RuleHistoryEvent event, RuleDTO oldRule, JoinPoint thisJoinPoint) {
        return ajc$this.updateRule(securityContext, rule, event, oldRule);
    }

    static final void publishRules_aroundBody4(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishRules(securityContext, ruleIds);
    }

    /**
     * Calls the same method as publishRules_aroundBody4 with the same arguments.
     */
    static final void publishRules_aroundBody6(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishRules(securityContext, ruleIds);
    }

    static final void publishDeletedRules_aroundBody8(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishDeletedRules(securityContext, ruleIds);
    }

    /**
     * Calls the same method as publishDeletedRules_aroundBody8 with the same arguments.
     */
    static final void publishDeletedRules_aroundBody10(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishDeletedRules(securityContext, ruleIds);
    }

    static final void publishUIRules_aroundBody12(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishUIRules(securityContext, ruleIds);
    }

    /**
     * Calls the same method as publishUIRules_aroundBody12 with the same arguments.
     */
    static final void publishUIRules_aroundBody14(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.publishUIRules(securityContext, ruleIds);
    }

    static final void deleteRule_aroundBody16(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.deleteRule(securityContext, ruleIds);
    }

    static final void deleteUIRules_aroundBody18(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.deleteUIRules(securityContext, ruleIds);
    }

    /**
     * Calls the same method as deleteUIRules_aroundBody18 with the same arguments.
     */
    static final void deleteUIRules_aroundBody20(SharedRuleService ajc$this, SecurityContext securityContext, List<Long> ruleIds, JoinPoint thisJoinPoint) {
        ajc$this.deleteUIRules(securityContext, ruleIds);
    }

    static final void updateRuleConfigId_aroundBody22(SharedRuleService ajc$this, Long ruleId, Long configId, JoinPoint thisJoinPoint) {
        ajc$this.updateRuleConfigId(ruleId, configId);
    }

    static final List<DataClass> getDataClasses_aroundBody24(SharedRuleService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getDataClasses(user);
    }

    static final List<DataClass> getDataclassesForEventRules_aroundBody26(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getDataclassesForEventRules();
    }

    static final List<EventType> getEvents_aroundBody28(SharedRuleService ajc$this, DataClass dataClass, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getEvents(dataClass, clientId);
    }

    static final List<RuleConditionType> getConditions_aroundBody30(SharedRuleService ajc$this, DataClass dataClass, EventType eventType, JoinPoint thisJoinPoint) {
        return ajc$this.getConditions(dataClass, eventType);
    }

    static final List<RuleOperator> getConditionOperators_aroundBody32(SharedRuleService ajc$this, RuleConditionType ruleConditionType, JoinPoint thisJoinPoint) {
        return ajc$this.getConditionOperators(ruleConditionType);
    }

    static final List<RuleOperator> getConditionOperators_aroundBody34(SharedRuleService ajc$this, CustomFieldDTO customField, JoinPoint thisJoinPoint) {
        return ajc$this.getConditionOperators(customField);
    }

    static final List<RuleOperator> getUIFieldConditionOperators_aroundBody36(SharedRuleService ajc$this, CustomFieldDTO customField, JoinPoint thisJoinPoint) {
        return ajc$this.getUIFieldConditionOperators(customField);
    }

    static final List<RuleActionType> getActions_aroundBody38(SharedRuleService ajc$this, DataClass dataClass, EventType eventType, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getActions(dataClass, eventType, clientId);
    }

    static final List<RuleDTO> getRules_aroundBody40(SharedRuleService ajc$this, SecurityContext securityContext, Long clientId, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getRules(securityContext, clientId, publishState);
    }

    static final List<RuleDTO> getBatchRulesForEngine_aroundBody42(SharedRuleService ajc$this, SecurityContext securityContext, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getBatchRulesForEngine(securityContext, publishState);
    }

    static final List<RuleDTO> getRulesForEngine_aroundBody44(SharedRuleService ajc$this, SecurityContext securityContext, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getRulesForEngine(securityContext, publishState);
    }

    static final RuleDTO getRule_aroundBody46(SharedRuleService ajc$this, SecurityContext securityContext, Long ruleId, CustomFieldFilter filters, Set<Long> ruleAssociations, JoinPoint thisJoinPoint) {
        return ajc$this.getRule(securityContext, ruleId, filters, ruleAssociations);
    }

    static final RuleDTO getRule_aroundBody48(SharedRuleService ajc$this, SecurityContext securityContext, Long ruleId, CustomFieldFilter filters, JoinPoint thisJoinPoint) {
        return ajc$this.getRule(securityContext, ruleId, filters);
    }

    static final RuleDTO getRule_aroundBody50(SharedRuleService ajc$this, SecurityContext securityContext, Long ruleId, JoinPoint thisJoinPoint) {
        return ajc$this.getRule(securityContext, ruleId);
    }

    static final Long getRuleClientId_aroundBody52(SharedRuleService ajc$this, Long ruleId, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleClientId(ruleId);
    }

    static final boolean hasEventBasedRule_aroundBody54(SharedRuleService ajc$this, long clientId, EventType eventType, JoinPoint thisJoinPoint) {
        return ajc$this.hasEventBasedRule(clientId, eventType);
    }

    static final boolean intakeEventRulesExist_aroundBody56(SharedRuleService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.intakeEventRulesExist(clientId);
    }

    /**
     * Takes a raw List for sections and passes it on unchanged.
     */
    static final RuleContext createRuleContext_aroundBody58(SharedRuleService ajc$this, SecurityContext user, DataClass dataClass, List sections, JoinPoint thisJoinPoint) {
        return ajc$this.createRuleContext(user, dataClass, sections);
    }

    static final void addCustomSections_aroundBody60(SharedRuleService ajc$this, RuleContext ruleContext, List<CustomFieldSectionDTO> sections, JoinPoint thisJoinPoint) {
        ajc$this.addCustomSections(ruleContext, sections);
    }

    static final RuleResultDTO runRules_aroundBody62(SharedRuleService ajc$this, SecurityContext securityContext, RuleContext ruleContext, JoinPoint thisJoinPoint) {
        return ajc$this.runRules(securityContext, ruleContext);
    }

    /**
     * Also takes a raw List for sections and passes it on unchanged.
     */
    static final RuleResultDTO runRulesWithRelatedOptions_aroundBody64(SharedRuleService ajc$this, SecurityContext user, RuleContext ruleContext, List sections, String changedFieldGuid, JoinPoint thisJoinPoint) {
        return ajc$this.runRulesWithRelatedOptions(user, ruleContext, sections, changedFieldGuid);
    }

    static final void runEventRules_aroundBody66(SharedRuleService ajc$this, long eventQueueId, JoinPoint thisJoinPoint) {
        ajc$this.runEventRules(eventQueueId);
    }

    static final boolean skipEventRulesForMatter_aroundBody68(SharedRuleService ajc$this, EventQueueDTO eventQueue, JoinPoint thisJoinPoint) {
        return ajc$this.skipEventRulesForMatter(eventQueue);
    }

    static final Object getRuleActionParameters_aroundBody70(SharedRuleService ajc$this, SecurityContext securityContext, RuleActionType actionType, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleActionParameters(securityContext, actionType);
    }

    static final void setRuleActionHandlers_aroundBody72(SharedRuleService ajc$this, List<RuleActionHandler> ruleActionHandlers, JoinPoint thisJoinPoint) {
        ajc$this.setRuleActionHandlers(ruleActionHandlers);
    }

    static final void setRuleConditionHandlers_aroundBody74(SharedRuleService ajc$this, List<RuleConditionHandler> ruleConditionHandlers, JoinPoint thisJoinPoint) {
        ajc$this.setRuleConditionHandlers(ruleConditionHandlers);
    }

    static final void setRuleContextLoaders_aroundBody76(SharedRuleService ajc$this, List<RuleContextLoader> ruleContextLoaders, JoinPoint thisJoinPoint) {
        ajc$this.setRuleContextLoaders(ruleContextLoaders);
    }

    static final RuleDTO populateRuleDescription_aroundBody78(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO rule, JoinPoint thisJoinPoint) {
        return ajc$this.populateRuleDescription(securityContext, rule);
    }

    static final void evictRuleEngine_aroundBody80(SharedRuleService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        ajc$this.evictRuleEngine(clientId);
    }

    static final void setApplicationContext_aroundBody82(SharedRuleService ajc$this, ApplicationContext applicationContext, JoinPoint thisJoinPoint) {
        ajc$this.setApplicationContext(applicationContext);
    }

    static final List<RuleHistoryDTO> getRulesHistory_aroundBody84(SharedRuleService ajc$this, Long clientId, boolean includeUIRules, JoinPoint thisJoinPoint) {
        return ajc$this.getRulesHistory(clientId, includeUIRules);
    }

    static final void updateRuleWithHistory_aroundBody86(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO rule, JoinPoint thisJoinPoint) {
        ajc$this.updateRuleWithHistory(securityContext, rule);
    }

    static final List<RuleHistoryDTO> getRuleHistoryByRuleId_aroundBody88(SharedRuleService ajc$this, Long clientId, Long ruleId, boolean includeUIRules, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleHistoryByRuleId(clientId, ruleId, includeUIRules);
    }

    static final void setRuleDirtyFlag_aroundBody90(SharedRuleService ajc$this, SecurityContext securityContext, Long ruleId, boolean isDirty, JoinPoint thisJoinPoint) {
        ajc$this.setRuleDirtyFlag(securityContext, ruleId, isDirty);
    }

    static final void addRuleHistory_aroundBody92(SharedRuleService ajc$this, RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx, RuleDTO oldRule, Long auditEventId, JoinPoint thisJoinPoint) {
        ajc$this.addRuleHistory(event, rule, sctx, oldRule, auditEventId);
    }

    /**
     * Its parameters type, lhClientId and dataItemId become queueWFTaskRules' eventType,
     * relatedToId and objectId, in that order.
     */
    static final void queueWFTaskRules_aroundBody94(SharedRuleService ajc$this, DataClass dataClass, EventType type, Long lhClientId, Long dataItemId, JoinPoint thisJoinPoint) {
        ajc$this.queueWFTaskRules(dataClass, type, lhClientId, dataItemId);
    }

    static final List<PageMode> getPageModes_aroundBody96(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getPageModes();
    }

    static final List<IntakeAction> getIntakePageActions_aroundBody98(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getIntakePageActions();
    }

    static final RuleConfigDTO getRuleConfigDTO_aroundBody100(SharedRuleService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getRuleConfigDTO(securityContext);
    }

    static final List<MatterStatus> getMatterStatusList_aroundBody102(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getMatterStatusList();
    }

    static final List<RuleDTO> getUIRules_aroundBody104(SharedRuleService ajc$this, SecurityContext sctx, Long clientId, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getUIRules(sctx, clientId, publishState);
    }

    static final List<EventType> getEventTypeForUIRules_aroundBody106(SharedRuleService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getEventTypeForUIRules();
    }

    static final boolean hasUnpublishedRules_aroundBody108(SharedRuleService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.hasUnpublishedRules(clientId);
    }

    static final Long getLatestCDEventForRule_aroundBody110(SharedRuleService ajc$this, Long ruleId, Long clientId, Date startTime, JoinPoint thisJoinPoint) {
        return ajc$this.getLatestCDEventForRule(ruleId, clientId, startTime);
    }

    static final List<CustomFieldDTO> getFieldsByGuidsForRules_aroundBody112(SharedRuleService ajc$this, Long clientId, List<String> guids, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getFieldsByGuidsForRules(clientId, guids, publishState);
    }

    static final List<CustomFieldSectionDTO> getSectionsByGuidsForRules_aroundBody114(SharedRuleService ajc$this, Long clientId, Long debtStatementId, List<String> guids, PublishState publishState, JoinPoint thisJoinPoint) {
        return ajc$this.getSectionsByGuidsForRules(clientId, debtStatementId, guids, publishState);
    }

    static final RuleDTO createRuleWithHistory_aroundBody116(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO ruleDTO, JoinPoint thisJoinPoint) {
        return ajc$this.createRuleWithHistory(securityContext, ruleDTO);
    }

    static final RuleDTO updateUIRuleWithHistory_aroundBody118(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO ruleDTO, RuleHistoryEvent event, JoinPoint thisJoinPoint) {
        return ajc$this.updateUIRuleWithHistory(securityContext, ruleDTO, event);
    }

    static final Long createUIRule_aroundBody120(SharedRuleService ajc$this, SecurityContext sctx, RuleDTO rule, JoinPoint thisJoinPoint) {
        return ajc$this.createUIRule(sctx, rule);
    }

    /**
     * Calls the same method as createUIRule_aroundBody120 with the same arguments.
     */
    static final Long createUIRule_aroundBody122(SharedRuleService ajc$this, SecurityContext sctx, RuleDTO rule, JoinPoint thisJoinPoint) {
        return ajc$this.createUIRule(sctx, rule);
    }

    static final RuleDTO updateUIRule_aroundBody124(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO ruleDTO, JoinPoint thisJoinPoint) {
        return ajc$this.updateUIRule(securityContext, ruleDTO);
    }

    /**
     * Calls the same method as updateUIRule_aroundBody124 with the same arguments.
     */
    static final RuleDTO updateUIRule_aroundBody126(SharedRuleService ajc$this, SecurityContext securityContext, RuleDTO ruleDTO, JoinPoint thisJoinPoint) {
        return ajc$this.updateUIRule(securityContext, ruleDTO);
    }
}
