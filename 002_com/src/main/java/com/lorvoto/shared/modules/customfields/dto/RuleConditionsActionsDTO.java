package com.lorvoto.shared.modules.customfields.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A DTO holding two sets of attribute ids for a rule: the attribute ids of its conditions
 * and the attribute ids of its actions.
 */
public class RuleConditionsActionsDTO implements Serializable {

    /**
     * Starts as empty mutable lists so the add methods work after the no-arg constructor.
     */
    private List<Long> conditionAttrIds = new ArrayList<>();

    private List<Long> actionAttrIds = new ArrayList<>();

    public RuleConditionsActionsDTO() {

    }

    /**
     * The lists are kept, not copied: later adds change the caller's lists, and a null or
     * unmodifiable list makes them throw.
     */
    public RuleConditionsActionsDTO(List<Long> conditionAttrIds, List<Long> actionAttrIds) {
        this.conditionAttrIds = conditionAttrIds;
        this.actionAttrIds = actionAttrIds;
    }

    public List<Long> getConditionAttrIds() {
        return this.conditionAttrIds;
    }

    public void setConditionAttrIds(List<Long> conditionAttrIds) {
        this.conditionAttrIds = conditionAttrIds;
    }

    public List<Long> getActionAttrIds() {
        return this.actionAttrIds;
    }

    public void setActionAttrIds(List<Long> actionAttrIds) {
        this.actionAttrIds = actionAttrIds;
    }


    /**
     * Adds a conditions attribute id, ignoring null and duplicates
     * @param attrId the attr id to add to the conditions portion of the rule
     */
    public void addConditionAttrId(Long attrId) {
        // The duplicate check scans the whole list; first-added order is kept.
        if (attrId != null && !this.conditionAttrIds.contains(attrId)) {
            this.conditionAttrIds.add(attrId);
        }
    }

    /**
     * Adds an actions attribute id, ignoring null and duplicates
     * @param attrId the attr id to add to the actions portion of the rule
     */
    public void addActionAttrId(Long attrId) {
        if (attrId != null && !this.actionAttrIds.contains(attrId)) {
            this.actionAttrIds.add(attrId);
        }
    }

}
