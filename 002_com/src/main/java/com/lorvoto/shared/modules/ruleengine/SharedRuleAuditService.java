package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Shared rule engine persistence audit service.
 */

@Service
public class SharedRuleAuditService {
    /** Custom data configuration ID used for the event and config audit records. */
    public static final long CD_CONFIG_ID = 2L;

    @Autowired
    private CustomDataEventAuditDAO customDataEventAuditDAO;
    @Autowired
    private CustomDataRuleAuditDAO customDataRuleAuditDAO;
    @Autowired
    private CustomDataRuleConditionAuditDAO customDataRuleConditionAuditDAO;
    @Autowired
    private CustomDataRuleStatementAuditDAO customDataRuleStatementAuditDAO;
    @Autowired
    private CustomDataStatementCDAttrAuditDAO customDataStatementCDAttrAuditDAO;
    @Autowired
    private CustomDataConfigAuditDAO customDataConfigAuditDAO;
    @Autowired
    private CustomDataRuleNotesAuditDAO customDataRuleNotesAuditDAO;

    /**
     * Inserts the event log entry for a rule and writes the rule's audit records.
     * @param rule the rule being audited
     * @param actionType type of history event
     * @param securityContext security context
     * @param revisionId revision ID
     * @return ID of the event
     */
    public Long insertRuleEventLogAndAuditTables(RuleDTO rule, RuleHistoryEvent actionType,
                                                 SecurityContext securityContext,
                                                 Long revisionId) {
        // The event row is written first because its returned ID links the rule's notes to this
        // event below, and the method returns that same ID.
        Long eventId = customDataEventAuditDAO.insertCustomDataEvent(rule, rule.getLhClientId(),
                actionType.getValue(), securityContext, Long.valueOf(CD_CONFIG_ID));
        // Every audit table gets one row keyed by the same rule ID, client ID, revision ID and
        // action value.
        customDataEventAuditDAO.insertCustomDataEventAud(rule.getId(), rule.getLhClientId(),
                revisionId, actionType.getValue());
        customDataRuleAuditDAO.insertCustomDataRuleAud(rule.getId(), rule.getLhClientId(),
                revisionId, actionType.getValue());
        customDataRuleConditionAuditDAO.insertCustomDataRuleConditionAud(rule.getId(),
                rule.getLhClientId(), revisionId, actionType.getValue());
        customDataRuleStatementAuditDAO.insertCustomDataRuleStatementAud(rule.getId(),
                rule.getLhClientId(), revisionId, actionType.getValue());
        customDataStatementCDAttrAuditDAO.insertCustomDataStatementCDAttrAud(rule.getId(),
                rule.getLhClientId(), revisionId, actionType.getValue());
        // The config audit row is keyed by the fixed CD_CONFIG_ID, not the rule ID, matching the
        // config ID passed to the event row.
        customDataConfigAuditDAO.insertCustomDataConfigAud(CD_CONFIG_ID,
                rule.getLhClientId(), revisionId, actionType.getValue());

        // Rules without a notes ID skip the notes update; the event ID is still returned.
        if (rule.getNotesId() != null) {
            customDataRuleNotesAuditDAO.updateCustomDataRuleNotesEvents(rule, securityContext, eventId);
        }
        return eventId;
    }

    /**
     * Writes the rule audit record and the event log entry for a deleted rule.
     * @param rule the deleted rule
     * @param actionType type of history event
     * @param securityContext security context
     * @param revisionId revision ID
     */
    public void insertDeleteRuleEventLogAndAuditTables(RuleDTO rule, RuleHistoryEvent actionType,
                                                 SecurityContext securityContext,
                                                 Long revisionId) {
        // A delete writes only the rule audit, event and event audit rows. Condition, statement,
        // attribute, config and notes audits are not written, and the new event ID is discarded.
        customDataRuleAuditDAO.insertCustomDataRuleAud(rule.getId(), rule.getLhClientId(),
                revisionId, actionType.getValue());
        customDataEventAuditDAO.insertCustomDataEvent(rule, rule.getLhClientId(),
                actionType.getValue(), securityContext, Long.valueOf(CD_CONFIG_ID));
        customDataEventAuditDAO.insertCustomDataEventAud(rule.getId(), rule.getLhClientId(), revisionId,
                actionType.getValue());
    }
}
