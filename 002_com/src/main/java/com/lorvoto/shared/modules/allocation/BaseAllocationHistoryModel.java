/*
 * Holds the old and new allocation limit amounts for a history entry, each as a string-to-string
 * map, so subclasses can add the event details alongside them.
 */
package com.lorvoto.shared.modules.allocation;

import java.io.Serializable;
import java.util.Map;

public class BaseAllocationHistoryModel implements Serializable {

    /**
     * The setters store the caller's map reference as is, and both fields start null.
     */
    private Map<String, String> oldLimitAmount;
    private Map<String, String> newLimitAmount;

    public Map<String, String> getOldLimitAmount() {
        return oldLimitAmount;
    }

    public void setOldLimitAmount(Map<String, String> oldAmountDisplay) {
        this.oldLimitAmount = oldAmountDisplay;
    }

    public Map<String, String> getNewLimitAmount() {
        return newLimitAmount;
    }

    public void setNewLimitAmount(Map<String, String> newAmountDisplay) {
        this.newLimitAmount = newAmountDisplay;
    }

}
