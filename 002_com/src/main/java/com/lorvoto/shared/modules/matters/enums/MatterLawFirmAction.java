/*
 * Maps law firm withdrawal actions to one-letter codes and back.
 */
package com.lorvoto.shared.modules.matters.enums;

import java.io.Serializable;

public enum MatterLawFirmAction implements Serializable {
    CANCEL_WITHDRAW_REQUEST("X"),
    REQUEST_WITHDRAW("S"),
    WITHDRAW("A");

    private String actionCode;

    private MatterLawFirmAction(String actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * Uses an exact code match: "S" gives REQUEST_WITHDRAW and "A" gives WITHDRAW; null or any
     * other code returns null.
     */
    public static MatterLawFirmAction fromString(String actionCode) {
        for (MatterLawFirmAction action : values()) {
            if (action.getActionCode().equals(actionCode)) {
                return action;
            }
        }

        return null;
    }

    public String getActionCode() {
        return actionCode;
    }
}
