/*
 * Maps each insert, delete or update action to a one-letter code and back; toActionType matches
 * the code exactly and case-sensitively, returns null when nothing matches, and toString yields
 * the code.
 */
package com.lorvoto.shared.modules.common.entity;

public enum ActionType {

    INSERT("I"),
    DELETE("D"),
    UPDATE("U");

    private String actionType;

    private ActionType(String value) {
        this.actionType = value;
    }

    public String getActionType() {
        return actionType;
    }

    public static ActionType toActionType(String action) {
        for (ActionType actionType : ActionType.values()) {
            if (actionType.getActionType().equals(action)) {
                return actionType;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return actionType;
    }

}
