/*
 * Names three kinds of matter date: creation, closed and assigned.
 */
package com.lorvoto.shared.modules.ruleengine;

public enum MatterDateType {
    CREATION,
    CLOSED,
    ASSIGNED
}
