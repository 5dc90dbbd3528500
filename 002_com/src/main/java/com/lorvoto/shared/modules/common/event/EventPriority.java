/*
 * Gives each event priority an integer weight; PRIORITY_PROCESS, declared last, has the lowest,
 * -999, so ordinal order and weight order differ.
 */
package com.lorvoto.shared.modules.common.event;

public enum EventPriority {
    PRIORITY_LOW(-99),
    PRIORITY_NORMAL(0),
    PRIORITY_HIGH(99),
    PRIORITY_PROCESS(-999);

    private int priority;

    private EventPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

}
