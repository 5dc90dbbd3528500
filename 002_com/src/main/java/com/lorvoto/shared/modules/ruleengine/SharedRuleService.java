package com.lorvoto.shared.modules.ruleengine;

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

@Service
public class SharedRuleService implements ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(SharedRuleService.class);

    @Autowired
    private SharedRuleDAO sharedRuleDAO;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedSecurityService securityService;

    @Autowired
    private RuleValidationService ruleValidationService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private RuleGenerator ruleGenerator;

    @Autowired
    protected SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    protected SearchQueueService searchQueueService;

    @Autowired
    private SharedContactService sharedContactService;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedCustomFieldUpdateService sharedCustomFieldUpdateService;

    @Autowired
    private RelatedOptionsService relatedOptionsService;

    @Autowired
    private SharedRuleAuditService sharedRuleAuditService;

    @Autowired
    private RevisionService revisionService;

    @Autowired
    protected SharedMatterService sharedMatterService;

    @Autowired
    private RulePriorityUtil rulePriorityUtil;

    private static final List<DataClass> BASE_DATA_CLASSES =  List.of(
            DataClass.LPMTTR,
            DataClass.LPLGBL,
            DataClass.LAWFRM);

    private static final List<DataClass> BASE_DATA_CLASSES_FOR_EVENT_RULES =  List.of(
            DataClass.LPMTTR);

    /**
     * These defaults apply when the property is not set.
     */
    @Value("${ruleCacheExpirationTime:15}")
    private int ruleCacheExpirationTime;

    @Value("${rules.engine.maxAgeInDays:90}")
    private int maxEngineAgeInDays;

    @Value("${rules.engine.maxBlobAgeInDays:90}")
    private int maxBlobAgeInDays;

    private Map<RuleActionType, RuleActionHandler> ruleActionHandlers = new HashMap<>();

    private Map<RuleConditionType, RuleConditionHandler> ruleConditionHandlers = new HashMap<>();

    private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap<>();

    private static final String BLOB_PREFIX = "PubRules";

    private ApplicationContext applicationContext;

    Cache<Long, RuleEngine> ruleEngines;

    @Autowired
    private SharedCustomFieldUpdateDAO sharedCustomFieldUpdateDAO;

    @PostConstruct
    public void initialize() {
        checkMultiContext();
    }

    /**
     * Only callers with the CATADM role reach the DAO.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public RuleDTO updateRule(SecurityContext securityContext, RuleDTO rule, RuleHistoryEvent event,
                              RuleDTO oldRule) {
        return getDAO().updateRule(rule);
    }


    @Transactional
    public void publishRules(SecurityContext securityContext, List<Long> ruleIds) {
        // There is no empty-list guard here, unlike publishUIRules, so history, dates and cache
        // eviction run even when nothing is pending.
        final List<RuleDTO> unpublishedRules = getDAO().getRulesToPublish(securityContext);
        publishRule(securityContext, unpublishedRules);
        addEventsAndUpdateAuditTables(securityContext, unpublishedRules);
    }

    @Transactional
    public void publishDeletedRules(SecurityContext securityContext, List<Long> ruleIds) {
        final List<RuleDTO> deletedRules = getDAO().getDeletedRules(securityContext);
        if(!deletedRules.isEmpty()) {
            publishDeletedUIRules(securityContext, deletedRules);
        }
    }

    @Transactional
    public void publishUIRules(SecurityContext securityContext, List<Long> ruleIds ) {
        final List<RuleDTO> unpublishedRules = getDAO().getUIRules(securityContext);
        // With no UI rules, nothing is written and no cache is evicted.
        if(!unpublishedRules.isEmpty()) {
            publishRule(securityContext, unpublishedRules);
        }
    }

    private void publishDeletedUIRules(SecurityContext securityContext, List<RuleDTO> deletedRules) {
        for(RuleDTO rule : deletedRules) {
            // Deletes the rule itself if it was never published, otherwise its published partner.
            // There is one DAO call per rule.
            if(rule.getPartnerId() == 0) {
                getDAO().deleteUIRules(Collections.singletonList(rule.getId()), rule.getClientId());
            } else {
                getDAO().deleteUIRules(Collections.singletonList(rule.getPartnerId()), rule.getClientId());
            }
        }
        updateRuleHistoryAndCDConfigDirty(securityContext, deletedRules);
    }

    /**
     * Writes history and dates first, then recomputes the CD dirty flag, then evicts the
     * association, engine and DAO caches so the next load sees the new rules.
     */
    private void updateRuleHistoryAndCDConfigDirty(SecurityContext securityContext, List<RuleDTO> deletedRules) {
        addRuleHistory(RuleHistoryEvent.PUBLISHED, deletedRules, securityContext);
        sharedCustomFieldUpdateService.updateRulesUpdatedDate(securityContext);
        sharedCustomFieldUpdateDAO.updatePublishDate(securityContext);
        sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext,
                sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId()));
        sharedCustomFieldService.evictRuleAssociations(securityContext.getCurrentClientId());
        evictRuleEngine(securityContext.getCurrentClientId());
        getDAO().invalidateRuleEngineCache(securityContext.getCurrentClientId());
    }

    /**
     * Builds a draft before it is published: a rule that fails to build is logged and skipped, so
     * it keeps its dirty flag and the rest of the batch still publishes.
     */
    private void publishRule(SecurityContext securityContext, List<RuleDTO> unpublishedRules) {
        RuleEngine newRuleEngine = new RuleEngine(ruleGenerator);
        for (RuleDTO ruleDTO : unpublishedRules) {
            try {
                // The throwaway engine only checks that this one rule compiles; it is not
                // installed anywhere.
                newRuleEngine.buildRules(Arrays.asList(new RuleDTO[]{ruleDTO}));
            } catch (final Exception e) {
                log.error(e.getMessage(), e);
                continue;
            }
            Long ruleId = ruleDTO.getId();
            // A partner id of 0 marks a draft that has never been published; otherwise the partner
            // id is the published row to overwrite.
            if (ruleDTO.getPartnerId() == 0) {
                RuleDTO newRule = publishNewRule(securityContext, ruleDTO);
                newRule = updateRule(securityContext, newRule, RuleHistoryEvent.PUBLISHED, null);
                // Links both ways once the save has given the published copy an id: published
                // points to draft, draft points to published.
                updatePartnerId(newRule.getId(), ruleDTO.getId());
                updatePartnerId(ruleId, newRule.getId());
            } else {
                // The draft DTO briefly takes the published row's id so updateRule writes over the
                // published row, not the draft.
                ruleDTO.setId(ruleDTO.getPartnerId());
                ruleDTO.setPublishState(PublishState.PUBLISHED);
                RuleDTO existingRule = getRule(securityContext, ruleDTO.getId());
                updateRule(securityContext, ruleDTO, RuleHistoryEvent.PUBLISHED, existingRule);         }
            // The draft id is restored before the dirty flag is cleared, so the flag is cleared on
            // the draft row.
            ruleDTO.setId(ruleId);
            ruleDTO.setDirty(false);
            getDAO().setDirtyIndicator(ruleDTO);
        }
        updateRuleHistoryAndCDConfigDirty(securityContext, unpublishedRules);
    }

    /**
     * Returns a published copy of a draft. It has no id of its own yet, points back to the draft
     * and keeps the draft's guid.
     */
    private RuleDTO publishNewRule(SecurityContext user, RuleDTO newRule) {
        RuleDTO publishedRule = newRule.copy();
        publishedRule.setId(null);
        publishedRule.setPartnerId(newRule.getId());
        publishedRule.setDirty(false);
        publishedRule.setPublishState(PublishState.PUBLISHED);
        publishedRule.setGuid(newRule.getGuid());
        // Condition and action ids are cleared so that they are not tied to the draft's rows.
        for (RuleConditionDTO rc : publishedRule.getRuleConditions()) {
            rc.setId(null);
        }
        for (RuleActionDTO ra : publishedRule.getRuleActions()) {
            ra.setId(null);
        }
        return publishedRule;
    }

    public void deleteRule(SecurityContext securityContext, List<Long> ruleIds) {
        List<RuleDTO> rules = new ArrayList<>();
        // One DTO is reused for every id; only the id changes between DAO calls.
        RuleDTO rule = new RuleDTO();
        rule.setLastModifiedUserId(securityContext.getUserId());
        rule.setClientId(securityContext.getCurrentClientId());
        rule.setToDelete(true);
        for (Long ruleId : ruleIds) {
            rule.setId(ruleId);
            getDAO().setToDelete(rule);
            // This is read after setToDelete, so the audit entry sees the rule as flagged for
            // deletion.
            rules.add(getRule(securityContext, ruleId));
        }
        addEventsAndUpdateAuditTables(securityContext, rules);
    }

    @Transactional
    public void deleteUIRules(SecurityContext securityContext, List<Long> ruleIds) {
        final List<RuleDTO> unpublishedUIRules = getDAO().getUIRulesToDelete(securityContext, ruleIds);
        publishDeletedUIRules(securityContext, unpublishedUIRules);
        addEventsAndUpdateAuditTables(securityContext, unpublishedUIRules);
    }

    private void addEventsAndUpdateAuditTables(SecurityContext securityContext, List<RuleDTO> unpublishedRules) {
        for(RuleDTO ruleDTO : unpublishedRules) {
             // The LH client id is looked up once per rule, and each rule gets its own revision.
             ruleDTO.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
             Long revisionId = revisionService.createRevision(ruleDTO.getLhClientId(), sharedEntityService.getLhUserId(securityContext));

             sharedRuleAuditService.insertDeleteRuleEventLogAndAuditTables(ruleDTO, RuleHistoryEvent.RULE_DELETE, securityContext, revisionId);
        }
    }

    private void updatePartnerId(Long ruleId, Long rulePartnerId) {
        getDAO().updatePartnerId(ruleId, rulePartnerId);
    }

    public void updateRuleConfigId(Long ruleId, Long configId) {
        getDAO().updateRuleConfigId(ruleId, configId);
    }

    public List<DataClass> getDataClasses(SecurityContext user) {
        return getDAO().getDataClassesNotUsingCustomFields(user);
    }

    public List<DataClass> getDataclassesForEventRules() {
        // List.of is immutable, so callers cannot change this shared list.
        return BASE_DATA_CLASSES_FOR_EVENT_RULES;
    }

}
