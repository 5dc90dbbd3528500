package com.lorvoto.shared.modules.ruleengine;

import com.google.common.cache.Cache;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateService;
import com.lorvoto.shared.modules.ruleengine.actions.RuleActionHandler;
import com.lorvoto.shared.modules.ruleengine.conditions.RuleConditionHandler;
import com.lorvoto.shared.security.SecurityContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Slf4j
public class SharedRuleService implements ApplicationContextAware {

  @Autowired
  private SharedEntityService sharedEntityService;

  @Autowired
  private SharedCustomFieldUpdateService sharedCustomFieldUpdateService;

  @Autowired
  private RulePriorityUtil rulePriorityUtil;

  /**
   * The value is in minutes and defaults to 15 when the property is absent.
   */
  @Value("${ruleCacheExpirationTime:15}")
  private int ruleCacheExpirationTime;

  private Map<RuleActionType, RuleActionHandler> ruleActionHandlers = new HashMap<>();

  private Map<RuleConditionType, RuleConditionHandler> ruleConditionHandlers = new HashMap<>();

  private Map<DataClass, RuleContextLoader> ruleContextLoaders = new HashMap<>();

  Cache<Long, RuleEngine> ruleEngines;

  private void applyCustomFieldToCondition(CustomFieldContainer customFieldContainer, RuleConditionDTO rd) {
    if (rd.getAttributeId() != null) {
      // Any condition with an attribute id must carry a field condition. When no custom field has
      // that guid, the existing field condition is kept.
      CustomFieldDTO customFieldDTO = customFieldContainer.getCustomFieldByGuid(rd.getFieldCondition().getGuid());
      if (customFieldDTO != null) {
        rd.setFieldCondition(customFieldDTO);
      }
      // The type is switched to FIELD even when no field matches the guid, so the INTAKE_ASSIGNED
      // branch below never runs for attribute-backed conditions.
      rd.setRuleConditionType(RuleConditionType.FIELD);
    }
    populateOptionValues(rd);

    // For intake assignment conditions the first parameter holds the id of the assigned entity.
    if (CollectionUtils.isNotEmpty(rd.getParameters()) && RuleConditionType.INTAKE_ASSIGNED == rd.getRuleConditionType()) {
      // A non-numeric first parameter makes Long.parseLong throw NumberFormatException.
      rd.setAdditionalDisplayData(sharedEntityService.getEntity(Long.parseLong(((RuleParameterDTO) rd.getParameters().get(0)).getValue())).getEntityName());
    }
  }

  private void registerActionHandler(RuleActionHandler handler) {
    // There is one handler per action type, so a later registration for the same type replaces the
    // earlier one.
    this.ruleActionHandlers.put(handler.getRuleActionType(), handler);
  }

  private void registerConditionHandler(RuleConditionHandler handler) {
    this.ruleConditionHandlers.put(handler.getRuleConditionType(), handler);
  }

  private void registerContextLoader(RuleContextLoader loader) {
    this.ruleContextLoaders.put(loader.getDataClass(), loader);
  }

  public void initialize() {
    log.info("Initializing RuleEngine Cache with expiration time of {} minutes", ruleCacheExpirationTime);
    // Until this runs, ruleEngines is null. Calling it again replaces the cache and discards every
    // cached engine.
    ruleEngines = buildCache(ruleCacheExpirationTime);
  }

  @Transactional
  public void publishRules(SecurityContext securityContext, List<Long> ruleIds) {
    // Only UNPUBLISHED rules are kept. Requested ids that are already published or unknown are
    // dropped without notice, and an empty id list publishes nothing.
    List<RuleDTO> rules = getRules(securityContext, securityContext.getCurrentClientId(), PublishState.UNPUBLISHED).stream()
        .filter(ruleDTO -> ruleIds.contains(ruleDTO.getId()))
        .collect(Collectors.toList());
    publishRule(securityContext, rules);
  }

  @Transactional
  public void publishDeletedRules(SecurityContext securityContext, List<Long> ruleIds) {
    // Deleted rules are loaded by id directly, with no publish-state filter.
    List<RuleDTO> rules = getDAO().getRules(securityContext.getCurrentClientId(), ruleIds);
    publishDeletedUIRules(securityContext, rules);
  }

  @Transactional
  public void publishUIRules(SecurityContext securityContext, List<Long> ruleIds) {
    List<RuleDTO> rules = getUIRules(securityContext, securityContext.getCurrentClientId(), PublishState.UNPUBLISHED).stream()
        .filter(ruleDTO -> ruleIds.contains(ruleDTO.getId()))
        .collect(Collectors.toList());
    publishRule(securityContext, rules);
  }

}
