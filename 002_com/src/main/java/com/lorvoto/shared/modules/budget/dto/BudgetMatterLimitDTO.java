/*
 * Carries two results about a budget's matters: whether the matter limit is reached and the total
 * matter count. Its boolean getter and setter form a JavaBeans property named matterLimitReached.
 */
package com.lorvoto.shared.modules.budget.dto;

import java.io.Serializable;

public class BudgetMatterLimitDTO implements Serializable {

    // Notifies whether the matter limit is reached or not.
    private boolean isMatterLimitReached;

    // Total matters count.
    private int totalMatterCount;

    public boolean isMatterLimitReached() {
        return isMatterLimitReached;
    }

    public void setMatterLimitReached(boolean isMatterLimitReached) {
        this.isMatterLimitReached = isMatterLimitReached;
    }

    public int getTotalMatterCount() {
        return totalMatterCount;
    }

    public void setTotalMatterCount(int totalMatterCount) {
        this.totalMatterCount = totalMatterCount;
    }

}
