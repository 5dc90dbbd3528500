/*
 * Carries one custom field event: the client, the entity, the admin user ids, the publish state,
 * the rule history event and when it happened. Values go in through the all-arguments constructor
 * or the setters and come back out unchanged, and copy() builds a second instance from a subset of
 * them.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.ruleengine.RuleHistoryEvent;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the class implements Serializable, any value held in a field must itself be serializable
 * when an instance is written out. No getter or setter checks its value, so every field may be
 * null.
 */
public class CustomFieldEventDTO implements Serializable {

    private Long clientId;
    private PublishState publishState;
    private Long entityId;
    private Long adminUserId;
    private Long spoofedAdminId;
    private RuleHistoryEvent ruleHistoryEvent;
    private Date eventDate;


    public CustomFieldEventDTO() {
    }

    /**
     * Several parameters are Long, so a call site that swaps clientId, entityId, adminUserId or
     * spoofedAdminId still compiles and stores the wrong ids.
     */
    public CustomFieldEventDTO(Long clientId, PublishState publishState, Long entityId, Long adminUserId, Long spoofedAdminId, RuleHistoryEvent ruleHistoryEvent, Date eventDate) {
        this.clientId = clientId;
        this.publishState = publishState;
        this.entityId = entityId;
        this.adminUserId = adminUserId;
        this.spoofedAdminId = spoofedAdminId;
        this.ruleHistoryEvent = ruleHistoryEvent;
        this.eventDate = eventDate;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishState publishState) {
        this.publishState = publishState;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Long getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(Long adminUserId) {
        this.adminUserId = adminUserId;
    }

    public Long getSpoofedAdminId() {
        return spoofedAdminId;
    }

    public void setSpoofedAdminId(Long spoofedAdminId) {
        this.spoofedAdminId = spoofedAdminId;
    }

    public RuleHistoryEvent getRuleHistoryEvent() {
        return ruleHistoryEvent;
    }

    public void setRuleHistoryEvent(RuleHistoryEvent ruleHistoryEvent) {
        this.ruleHistoryEvent = ruleHistoryEvent;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    // Only selected attributes are copied; the admin user ids are left unset.
    public CustomFieldEventDTO copy() {
        // The copy is shallow because the setters store references. The copy and the original
        // share the same Date and RuleHistoryEvent objects, so changing the Date through either
        // one shows in both.
        CustomFieldEventDTO copy = new CustomFieldEventDTO();
        copy.setClientId(getClientId());
        copy.setEntityId(getEntityId());
        copy.setRuleHistoryEvent(getRuleHistoryEvent());
        copy.setEventDate(getEventDate());
        copy.setPublishState(getPublishState());
        return copy;
    }
}
