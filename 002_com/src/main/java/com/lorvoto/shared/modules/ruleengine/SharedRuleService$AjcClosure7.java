/*
 * Reads the receiver, security context, rule id list and join point from slots 0 to 3 and runs
 * publishRules_aroundBody6, returning null because that body gives no value.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure7 extends AroundClosure { 
    public SharedRuleService$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // The receiver is taken from captured slot 0 and not from params, so arguments passed to
        // run do not change it.
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        List<Long> ruleIds = (List) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        SharedRuleService.publishRules_aroundBody6(target, securityContext, ruleIds, joinPoint);
        return null;
    }
}
