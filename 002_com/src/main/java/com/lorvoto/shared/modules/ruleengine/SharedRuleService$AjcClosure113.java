/*
 * Resumes SharedRuleService.getFieldsByGuidsForRules_aroundBody112 for around advice. The
 * constructor's array is kept as state and read back by position when the advice proceeds.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.PublishState;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure113 extends AroundClosure {
    public SharedRuleService$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is service, Long, List, PublishState, JoinPoint; the List is cast raw, so its
        // element type is not checked here.
        return SharedRuleService.getFieldsByGuidsForRules_aroundBody112((SharedRuleService)state[0], (Long)state[1], (List)state[2], (PublishState)state[3], (JoinPoint)state[4]);
    }
}
