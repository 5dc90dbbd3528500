/*
 * Resumes SharedRuleService.getSectionsByGuidsForRules_aroundBody114 for around advice. It
 * rebuilds six arguments from the state array and returns the body's result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure115 extends AroundClosure {
    public SharedRuleService$AjcClosure115(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are both Long and are passed in stored order; the List cast is raw, so
        // element types go unchecked until the body reads them.
        return SharedRuleService.getSectionsByGuidsForRules_aroundBody114((SharedRuleService)state[0], (Long)state[1], (Long)state[2], (List)state[3], (PublishState)state[4], (JoinPoint)state[5]);
    }
}
