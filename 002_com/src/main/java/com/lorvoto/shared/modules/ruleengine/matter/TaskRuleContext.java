package com.lorvoto.shared.modules.ruleengine.matter;

import lombok.Getter;
import lombok.Setter;

/**
 * The task a rule runs for, put into the rule context as an input by TaskRuleContextLoader.
 */
@Getter
@Setter
public class TaskRuleContext {
    private Long taskId;
}
