/*
 * Action a rule carries; only two values, FILTER and FAIL.
 */
package com.lorvoto.shared.modules.integration.rule;

import java.io.Serializable;

public enum RuleAction implements Serializable {
    FILTER, FAIL;
}
