package com.lorvoto.shared.modules.ruleengine;

import com.google.common.base.Joiner;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.OptionValueDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.customfields.core.revision.RevisionService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityType;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContextAware;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedRuleService implements ApplicationContextAware {
    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedRuleAuditService sharedRuleAuditService;

    @Autowired
    private RevisionService revisionService;

    @Autowired
    private RulePriorityUtil rulePriorityUtil;

    private Long updateEventLogAndAuditTables(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx) {
        // Publishing creates no revision and no audit row, so callers get null here and store it
        // as the history's audit event id.
        if (event == RuleHistoryEvent.PUBLISHED) {
            return null;
        }
        Long revisionId = revisionService.createRevision(rule.getLhClientId(), sharedEntityService.getLhUserId(sctx));
        return sharedRuleAuditService.insertRuleEventLogAndAuditTables(rule, getOldRuleHistoryEvent(event), sctx, revisionId);
    }

    /**
     * Maps the current history events to their RULE_* counterparts used by the audit tables; any
     * other event is passed through unchanged.
     */
    RuleHistoryEvent getOldRuleHistoryEvent(RuleHistoryEvent event) {
        RuleHistoryEvent oldEvent;
        switch (event) {
            case CREATED: oldEvent = RuleHistoryEvent.RULE_ADD;break;
            case EDIT: oldEvent = RuleHistoryEvent.RULE_EDIT;break;
            case PUBLISHED: oldEvent = RuleHistoryEvent.RULE_PUBLISHED;break;
            case DELETED: oldEvent = RuleHistoryEvent.RULE_DELETE;break;
            default: oldEvent = event;
        }
        return oldEvent;
    }

    protected void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx) {
        addRuleHistory(event, rule, sctx, null, null);
    }

    protected void addRuleHistory(RuleHistoryEvent event, List<RuleDTO> rules, SecurityContext sctx) {
        rules.forEach(rule -> addRuleHistory(event, rule, sctx));
    }

    protected void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx, RuleDTO oldRule) {
        addRuleHistory(event, rule, sctx, oldRule, null);
    }

    public void addRuleHistory(RuleHistoryEvent event, RuleDTO rule, SecurityContext sctx, RuleDTO oldRule, Long auditEventId) {
        StringBuilder description = new StringBuilder();
        switch (event) {
            case CREATED:
                // CREATED needs non-null condition and action lists. With conditions "Status is
                // Open" and "Amount > 10" and action "Send email", this gives "Rule is added: When
                // Status is Open and Amount > 10 then Send email".
                String conditionsDescription = extractConditionsDescription(rule);
                String actionsDescription = extractActionsDescription(rule);
                description.append("Rule is added").append(": When ").append(conditionsDescription).append(" then ").append(actionsDescription);
                break;
            case EDIT:
                // Both descriptions stream over the condition and action lists, so when either
                // side lacks a list only the plain text is written. updateUIRuleWithHistory never
                // passes an old rule and always lands here for EDIT.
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
                String ruleNames[] = new String[1];
                ruleNames[0] = rule.getName();
                description.append(Joiner.on(",").join(ruleNames)).append(" is ").append(event.name().toLowerCase());
                break;
            // Any other event is worded from its lower-cased name, e.g. DELETED gives "Rule has
            // been deleted".
            default:
                description.append("Rule has been ").append(event.name().toLowerCase());
        }
        RuleHistoryDataTO ruleHistoryData = new RuleHistoryDataTO();
        ruleHistoryData.setEvent(event);
        ruleHistoryData.setRule(rule);
        ruleHistoryData.setSctx(sctx);
        // History data is two JSON documents written back to back, the first carrying the new rule
        // and the second the same transfer object with oldRule swapped in, which may be null.
        StringBuilder historyData = new StringBuilder(toJsonString(ruleHistoryData));
        ruleHistoryData.setRule(oldRule);
        historyData.append(toJsonString(ruleHistoryData));
        // The audit row is written before the history insert so that its id can be stored in
        // sharedauditeventid; for PUBLISHED that id is null.
        Long sharedAuditId = updateEventLogAndAuditTables(event, rule, sctx);

        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("description", description.toString());
        valueMap.put("historyData", historyData.toString());

        String sqlArgs = "(lh_client_id, lh_user_id, date, rule_history_event, description,"
                + " historydata, isread, sharedauditeventid)";
        String sqlParams = ":lh_client_id, :lh_user_id, :date, :rule_history_event, :description,"
                + " :historydata, :isread, :sharedauditeventid";

        valueMap.put("lh_client_id", rule.getLhClientId());
        if (sctx.getLhUserId() != null) {
            valueMap.put("lh_user_id", sctx.getLhUserId());
        } else {
            valueMap.put("lh_user_id", null);
        }
        valueMap.put("date", new Date());
        valueMap.put("rule_history_event", event.getRuleHistoryEvent());
        valueMap.put("isread", false);
        valueMap.put("sharedauditeventid", sharedAuditId);

        getDAO().persist("insert into " + Constants.LH_SCHEMA + ".shared_rulehistory " + sqlArgs + " values(" + sqlParams + ")", valueMap);
        // Uses the display label when one is known for the prefixed event key, otherwise the raw
        // prefixed key goes into the message.
        String eventName = IntakeConditions.RULE_EVENT_PREFIX + rule.getEvent();
        Map<String, String> eventLabels = getAllEventNames();
        if (eventLabels.containsKey(eventName)) {
            eventName = eventLabels.get(eventName);
        }
        String message = rule.getName() + ruleHistoryData.getEvent().getStatus() + ". Rule performed after " + eventName;
        sharedEntityService.publishUIRuleEvent(event, rule, sctx, message);
    }


    /**
     * Blank or null descriptions are dropped; a rule with none yields an empty string.
     */
    private String extractConditionsDescription(RuleDTO rule) {
        return rule.getRuleConditions().stream().map(RuleConditionDTO::getDescription)
                .filter(desc -> desc != null && !desc.isEmpty()).collect(Collectors.joining(" and "));
    }

    private String extractActionsDescription(RuleDTO rule) {
        return rule.getRuleActions().stream().map(RuleActionDTO::getDescription)
                .filter(desc -> desc != null && !desc.isEmpty()).collect(Collectors.joining(" and "));
    }


    public void queueWFTaskRules(DataClass dataClass, EventType type, Long lhClientId, Long dataItemId) {
        //don't allow duplicate message for the mailbox task and current matter step		
        final RulingT status = jdbcTemplate.execute(new ConnectionCallback<RulingT>() {			
            @Override
            public RulingT doInConnection(Connection conn) throws SQLException, DataAccessException {
                // The catalog comes from the live connection, so both tables are read from the
                // catalog this connection is bound to.
                final DatabaseMetaData catalogMetaData = conn.getMetaData();
                String brandCatalog = catalogMetaData.getConnection().getCatalog();
                // A task counts as pending when it is QUEUED, ERROR or has no status yet, and the
                // mailbox event for the same item must be pending too.
                List<RulingT> wfTasksInQueue = jdbcTemplate.query(
                        "select * from " + brandCatalog + ".RULINGT where EventType = ? and "
                                + "LHCLIENTID = ? and MatterId in (?)"
                                + " and ((DispatchStatus = 'QUEUED') or (DispatchStatus IS NULL) or (DispatchStatus = 'ERROR')) "
                                + " and (exists (select 1 from " + brandCatalog + ".EVENTTYPE"
                                + " where EventType = ? and OwnerId = ?"
                                + " and ((DispatchStatus = 'QUEUED') or (DispatchStatus IS NULL) or (DispatchStatus = 'ERROR'))))",
                        (ResultSet rs, int rowNum) -> {
                    RulingT temp = new RulingT();
                    temp.setLHClientId(lhClientId);
                    temp.setAction(rs.getString("Action"));
                    temp.setClassName(rs.getString("ClassName"));
                    temp.setMollyId(rs.getLong("MollyId"));
                    temp.setMatterId(dataItemId);
                    temp.setEventType(rs.getString("EventType"));
                    temp.setStrParameters(rs.getString("StrParameters"));
                    return temp;
                }, type.getCurrentMatter(), lhClientId, dataItemId, type.getMailBox(), dataItemId);
                // Only presence matters; the first match is enough to skip queuing.
                return wfTasksInQueue.isEmpty() ? null : wfTasksInQueue.get(0);
            }			
        });
		
		
        // The new entry is keyed by the current-matter event type, matching what the lookup above
        // searches for.
        if (status == null) {
            final RulingT rule = new RulingT();
            rule.setAction(RuleEngineAction.Action.WF_TASK.name());
            rule.setClassName(dataClass.getClassName());
            rule.setMollyId(0L);
            Map<String, Object> parameters = new HashMap<>();
            // Stored as JSON, e.g. {"TaskAction":"<type name>"}.
            parameters.put("TaskAction", type.name());
            rule.setStrParameters(toJsonString(parameters));

            long seqId = sequenceDAO.generateSequence();
            rule.setGlobalSeq(seqId);
            rule.setMatterId(dataItemId);
            rule.setLHClientId(lhClientId);
            rule.setEventType(type.getCurrentMatter());

            ruleRepository.insert(rule);
        }
    }

	public List<PageMode> getPageModes() {
		final String brandCatalog = CatalogContextHolder.getCatalog();
		// Only page modes flagged DebtOrganizer=1 are returned, in id order.
		final String sqlDebtOnlyQuery = "select CODE from " + brandCatalog + ".SIXPAGEMODE where DebtOrganizer=1 order by SIXPAGEMODEID";
		return  getJdbcTemplate().query(sqlDebtOnlyQuery, new RowMapper<PageMode>() {

			@Override
			public PageMode mapRow(ResultSet resultSet, int paramInt) throws SQLException {

				// valueOf throws IllegalArgumentException when a CODE has no matching PageMode
				// constant.
				return PageMode.valueOf(resultSet.getString(1));
			}
		});
	}
	public List<IntakeAction> getIntakePageActions() {
		return Arrays.asList(IntakeAction.CONFLICTS_CHECK, IntakeAction.POTENTIAL_DUPLICATES, IntakeAction.IS_NEW_CLIENT, IntakeAction.IS_MAIN_COUNSEL, IntakeAction.IS_ASSISTANT,
				IntakeAction.IS_ATTORNEY_ASSISTANT,IntakeAction.RECONCILE_BALANCE,
				IntakeAction.client_type_or_2nd_attorney,IntakeAction.IS_FEE_CHANGE);
	}
	
	public RuleConfigDTO getRuleConfigDTO(SecurityContext securityContext) {
		RuleConfigDTO ruleConfig = new RuleConfigDTO();
		List<RuleOperatorDTO> ruleOperators = getRuleOperators();
		ruleConfig.setOperators(ruleOperators);
		List<EventType> uiRuleEvents = getEventTypeForUIRules();
		ruleConfig.setEventTypes(uiRuleEvents);
        return ruleConfig;
	}

    public List<MatterStatus> getMatterStatusList() {
       return materService.getMatterStatuses();
    }
    /**
     * Callers need the CATADM role; rules come back with conditions, actions and UI priorities
     * filled in.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<RuleDTO> getUIRules(SecurityContext sctx, Long clientId, PublishState publishState) {
        List<RuleDTO> rules = getDAO().getUIRules(clientId, publishState.toInt());
		populateRuleActionsAndConditions(sctx, new CustomFieldFilter(clientId), rules);
		
        return rules;
    }
	private void populateRuleActionsAndConditions(final SecurityContext securityContext, CustomFieldFilter customFieldFilter, List<RuleDTO> ruleDTOs) {

		// Attribute ids are collected first so each field definition is fetched once, however many
		// conditions share it.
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
			// The caller's filter is changed in place and keeps the last attribute id after this
			// loop.
			customFieldFilter.setAttributeId(attributeId);
			CustomFieldContainer customFieldDefinitions = sharedCustomFieldService.getCustomFieldDefinitions(securityContext, null, customFieldFilter, ruleAssociationAttributeIds);
			CustomFieldDTO field = customFieldDefinitions.getCustomFieldById(attributeId);
			if(field != null) {
				customFieldCache.put(attributeId, field);
			}
		}
		
		ruleDTOs.forEach(ruleDTO -> {
			// Converts the stored salience to a UI priority in place, so it must run only once per
			// loaded rule.
			setUIRulePriority(ruleDTO);
			ruleDTO.getRuleConditions().forEach(ruleConditionDTO -> {
				if(ruleConditionDTO.getAttributeId() != null) {
					// This is null when no definition was found for the attribute.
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
		if(CollectionUtils.isNotEmpty(ruleConditionDTO.getOptionValues())) {
			final List<String> optionGuids = ruleConditionDTO.getOptionValues().stream().map(OptionValueDTO::getGuid).toList();
			if(CollectionUtils.isNotEmpty(ruleConditionDTO.getGuidValues())) {
				optionGuids.stream()
					.filter(optionGuid -> !ruleConditionDTO.getGuidValues().contains(optionGuid))
					.forEach(ruleConditionDTO::addGuidValue);
			} else {
				// With no GUID values yet, every option GUID is added without a duplicate check.
				optionGuids.forEach(ruleConditionDTO::addGuidValue);
			}
		}
	}
    
	public List<EventType> getEventTypeForUIRules() {
		return 	EventType.UI_ACTION_TYPES;
	}
	
	public boolean hasUnpublishedRules(final Long clientId) {
		return getDAO().hasUnpublishedRules(clientId);

	}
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
	
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public RuleDTO createRuleWithHistory(SecurityContext securityContext, RuleDTO rule) {
		// The id is set before the history is written so the logged rule and JSON carry it.
		rule.setId(createUIRule(securityContext, rule));
		addRuleHistory(RuleHistoryEvent.CREATED, rule, securityContext);
		return rule;
	}
	
	@SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
	public RuleDTO updateUIRuleWithHistory(SecurityContext securityContext, RuleDTO ruleDTO, RuleHistoryEvent event) {		
		RuleDTO rule = getDAO().createOrUpdateRule(securityContext, ruleDTO, event);

		addRuleHistory(event, rule, securityContext);
		return rule;
	}
	
	@Transactional
	public Long createUIRule(SecurityContext sctx, RuleDTO rule) {
		return getDAO().createOrUpdateRule(sctx, rule, RuleHistoryEvent.CREATED).getId();
	}
}
