/*
 * Describes how matters are chosen for a budget: manual, automated, by related matters, or none.
 * The boolean overload derives the choice from budget settings. The string overload is Jackson's
 * creator for reading a JSON string by constant name, and getMatterSelectionMap offers the same
 * name lookup as a map.
 */
package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.HashMap;
import java.util.Map;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum MatterSelection {
    MANUAL("Manual"),
    AUTOMATED("Automated"),
    RELATED_MATTERS("Related Matters"),
    NONE("None");

    private String description;

    MatterSelection(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return this.name();
    }

    // Automated budgets with a root matter select related matters
    public static MatterSelection getMatterSelection(boolean isAutomatedBudget, Long rootMatterId) {
        // Only MANUAL, AUTOMATED or RELATED_MATTERS come out of here, never NONE; a root matter id
        // is ignored when the budget is not automated.
        if (isAutomatedBudget) {
            if (rootMatterId != null) {
                return MatterSelection.RELATED_MATTERS;
            } else {
                return MatterSelection.AUTOMATED;
            }
        } else {
            return MatterSelection.MANUAL;
        }
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static MatterSelection getMatterSelection(String name) {
        // Matching is exact and case-sensitive on the constant name, so "Manual" or null gives
        // null.
        for (MatterSelection matterSelection : MatterSelection.values()) {
            if (matterSelection.name().equals(name)) {
                return matterSelection;
            }
        }
        return null;
    }

    public static Map<String, MatterSelection> getMatterSelectionMap() {
        Map<String, MatterSelection> matterSelectioMap = new HashMap<>();
        for (MatterSelection matterSelection : MatterSelection.values()) {
            matterSelectioMap.put(matterSelection.getName(), matterSelection);
        }
        return matterSelectioMap;
    }
}
