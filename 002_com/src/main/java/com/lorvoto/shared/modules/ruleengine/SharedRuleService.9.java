package com.lorvoto.shared.modules.ruleengine;

import com.google.common.cache.Cache;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.actions.RuleActionHandler;
import com.lorvoto.shared.modules.ruleengine.conditions.RuleConditionHandler;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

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
  private SharedEntityService sharedEntityService;

  @Autowired
  protected SharedCustomConfigService sharedCustomConfigService;

  @Autowired
  protected SearchQueueService searchQueueService;

  @Autowired
  private SharedCustomFieldUpdateService sharedCustomFieldUpdateService;

  @Autowired
  protected SharedMatterService sharedMatterService;

  @Autowired
  private RulePriorityUtil rulePriorityUtil;

  private Map<RuleActionType, RuleActionHandler> ruleActionHandlers = new HashMap();

  private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap();

  private ApplicationContext applicationContext;

  Cache<Long, RuleEngine> ruleEngines;

  /**
   * Runs the event based rules for the given event queue entry.
   * @param eventQueueId id of the event queue entry
   */
  public void runEventRules(long eventQueueId) {
    EventQueueDTO eventQueue = eventService.getEventQueueEntry(eventQueueId);

    if (eventQueue == null) {
      log.error("No event found for id {}", eventQueueId);
      return;
    }

    // A client id is required to find that client's rules. Events that cannot be tied to a client
    // are dropped, logged only at debug level.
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

    // Matter events are checked for skipping only after a loader is known to exist, and before any
    // security or rule context is built.
    if (DataClass.LPMTTR == eventQueue.getDataClass()) {
      if (skipEventRulesForMatter(eventQueue)) {
        return;
      }
    }

    // Rules run as the system user of the event's client, not as any calling user.
    SystemUserSecurityContext securityContext = new SystemUserSecurityContext(clientId);

    // Create a new Rule Context
    RuleContext ruleContext = createRuleContext(securityContext, eventQueue.getDataClass(), Collections.emptyList());

    // These are set before the loader and the rules run, so both can read them from the context.
    ruleContext.setEventQueue(eventQueue);
    ruleContext.setEventType(eventQueue.getEventType());

    // Invoke the loader to load the data for the rule
    ruleContextLoader.loadRuleContext(ruleContext, eventQueue);

    // Run the rules
    runRules(securityContext, ruleContext);

    // Add items to the search queue
    if (DataClass.LPMTTR == eventQueue.getDataClass()) {
      searchQueueService.queueSearchDependency(DataClass.LPMTTR, eventQueue.getObjectId());
    }
  }

  public Object getRuleActionParameters(final SecurityContext securityContext, final RuleActionType actionType) {
    // A map lookup with no handler registered for actionType yields null, so this call throws a
    // NullPointerException instead of returning null.
    return ruleActionHandlers.get(actionType).fetchParameters(securityContext);
  }

  public void setRuleActionHandlers(List<RuleActionHandler> ruleActionHandlers) {
    // A later handler with the same action type replaces an earlier one.
    ruleActionHandlers.forEach(
        ruleActionHandler -> this.ruleActionHandlers.put(ruleActionHandler.getRuleActionType(), ruleActionHandler)
    );
  }

  public void setRuleConditionHandlers(List<RuleConditionHandler> ruleConditionHandlers) {
    ruleConditionHandlers.forEach(
      ruleConditionHandler -> this.ruleConditionHandlers.put(ruleConditionHandler.getRuleConditionType(), ruleConditionHandler)
    );
  }

  public void setRuleContextLoaders(List<RuleContextLoader> ruleContextLoaders) {
    // A later loader for the same data class replaces an earlier one.
    ruleContextLoaders.forEach(
      ruleContextLoader -> this.ruleContextLoaders.put(ruleContextLoader.getDataClass(), ruleContextLoader)
    );
  }

  public RuleDTO populateRuleDescription(SecurityContext securityContext, RuleDTO rule) {
    for (RuleActionDTO action : rule.getRuleActions()) {
      populateRuleAction(securityContext, action);
    }

    for (RuleConditionDTO condition : rule.getRuleConditions()) {
      // Only conditions are given the owning rule's id before they are populated.
      condition.setRuleId(rule.getId());
      populateRuleCondition(securityContext, condition);
    }

    return rule;
  }

  public void evictRuleEngine(long clientId) {
    // Both the local engine cache and the DAO's cache are cleared for the client, so no stale
    // engine survives in either.
    ruleEngines.invalidate(clientId);
    getDAO().invalidateRuleEngineCache(clientId);

    log.info("Evicted rule engine cache for client={}", clientId);
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    this.applicationContext = applicationContext;
  }

  public void updateRuleWithHistory(SecurityContext securityContext, RuleDTO rule) {
    // A rule with an id counts as an edit and one without as a creation. The same choice decides
    // how the old rule is looked up.
    RuleHistoryEvent event = Objects.nonNull(rule.getId()) ? RuleHistoryEvent.EDITED : RuleHistoryEvent.CREATED;
    RuleDTO oldRule = getOldRuleDetails(securityContext, rule, event);
    updateRule(securityContext,rule, event,oldRule);
    // History is written only for event-based rules.
    if(rule.isEventBasedRule()) {
      addRuleHistory(event,rule,securityContext);
    }
  }

  /**
   * Set the dirty flag on a rule.
   *
   * @param securityContext Security Context
   * @param ruleId Rule Id
   * @param isDirty value of the dirty flag
   */
  public void setRuleDirtyFlag(SecurityContext securityContext, Long ruleId, boolean isDirty) {
    // Failures are logged and swallowed, so callers never see an error. An unknown rule id changes
    // nothing.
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
   * Helper method to queue the event to process the rules.
   *
   * @param dataClass data class of the type
   * @param eventType event type for which to queue the event
   * @param relatedToId id of the object the event is queued for
   * @param objectId id passed to the event as the object_id parameter
   */
  public void queueWFTaskRules(DataClass dataClass, EventType eventType, Long relatedToId, Long objectId) {
    HashMap<String, String> parameters = new HashMap<>();
    // String.valueOf on a null Long gives the text "null", so a missing objectId still produces a
    // parameter.
    parameters.put("object_id", String.valueOf(objectId));
    // The event is queued against relatedToId at high priority. The objectId travels only in the
    // parameters.
    eventService.addEventToQueue(dataClass, relatedToId, eventType, "", EventPriority.PRIORITY_HIGH, parameters);
  }

  public List<PageMode> getPageModes() {
    return Arrays.asList(PageMode.VIEW, PageMode.EDIT);
  }

  public List<IntakeAction> getIntakePageActions() {
    return Arrays.asList(IntakeAction.CLOSE_INTAKE, IntakeAction.CONVERT_TO_MATTER);
  }

  public RuleConfigDTO getRuleConfigDTO(SecurityContext user) {
    RuleConfigDTO ruleConfigDTO = new RuleConfigDTO();
    ruleConfigDTO.setMatterIntakeFeatureEnabled(sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId()));
    return ruleConfigDTO;
  }

  public List<MatterStatus> getMatterStatusList()
  {
    return Arrays.asList(MatterStatus.CLOSED, MatterStatus.DELETED, MatterStatus.VENDOR_STATUS_PENDING_REMOVAL,
      MatterStatus.UNACCEPTED, MatterStatus.FEE_STRUCTURE_CHANGE_REQUESTED,
      MatterStatus.MODIFY_FEES_CHANGE_REQUESTED, MatterStatus.ACTIVE,
      MatterStatus.UNASSIGNED, MatterStatus.INACTIVE, MatterStatus.INCOMPLETE,
      MatterStatus.VARIABLE_CHANGE_REQUESTED, MatterStatus.ASSIGNED_TO_INTERNAL_COUNSEL);
  }

  public List<EventType> getEventTypeForUIRules() {
    return Collections.singletonList(EventType.UI_RULE);
  }

  public RuleDTO createRuleWithHistory(SecurityContext securityContext, RuleDTO ruleDTO) {
    // Creation requires a null id, and updates require a non-null one.
    if (ruleDTO.getId() != null) {
      throw new IllegalArgumentException("Rule ID must be null for create operation");
    }
    validateRule(securityContext, ruleDTO);
    ruleDTO.setDirty(true);
    // The stored priority is Drools salience, not the value entered in the UI.
    ruleDTO.setPriority(rulePriorityUtil.convertUIPriorityToDroolsSalience(ruleDTO.getPriority()));

    Long ruleId = createUIRule(securityContext,ruleDTO);
    // The config dirty flag is recomputed from the current unpublished state after the rule is
    // saved.
    boolean unpublishedChanges = sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId());
    sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext, unpublishedChanges);
    CustomFieldFilter filters = CustomFieldFilter.unPublished();
    // The saved rule is read back rather than returning the input DTO.
    RuleDTO created = getRule(securityContext,ruleId,filters);
    created.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
    // A created rule has no previous version, so the old rule is null.
    updateUIRuleHistory(securityContext,created,RuleHistoryEvent.CREATED,null);
    return created;
  }

  public RuleDTO updateUIRuleWithHistory(SecurityContext securityContext, RuleDTO ruleDTO, RuleHistoryEvent event) {
    if (ruleDTO.getId() == null) {
      throw new IllegalArgumentException("Rule ID cannot be null for update operation");
    }
    // The old rule is read before validation and the update, so the history entry records the
    // state before this change.
    RuleDTO oldRule = getOldRuleDetails(securityContext, ruleDTO, event);
    validateRule(securityContext, ruleDTO);
    ruleDTO.setDirty(true);
    // This replaces the UI priority on the caller's DTO with Drools salience, so the stored and
    // returned priority is the salience value.
    ruleDTO.setPriority(rulePriorityUtil.convertUIPriorityToDroolsSalience(ruleDTO.getPriority()));
    ruleDTO = updateUIRule(securityContext, ruleDTO);
    boolean unpublishedChanges = sharedCustomFieldUpdateService.hasUnpublishedCDChanges(securityContext.getCurrentClientId());
    sharedCustomFieldUpdateService.updateCDConfigDirty(securityContext, unpublishedChanges);
    ruleDTO.setLhClientId(getDAO().getLHClientId(securityContext.getCurrentClientId()));
    updateUIRuleHistory(securityContext, ruleDTO, event, oldRule);
    return ruleDTO;
  }

}
