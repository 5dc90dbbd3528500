package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import lombok.Getter;
import lombok.Setter;

/**
 * What a rule history row keeps as JSON: the history event, the rule and the context of the user
 * who caused it.
 */
@Getter
@Setter
public class RuleHistoryDataTO {

    private RuleHistoryEvent event;

    private RuleDTO rule;

    private SecurityContext sctx;
}
