package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Continuation for one publishRules body (body 4). Closure 7 wraps a second publishRules body with
 * the same argument types. The body is void, so null is returned.
 */
public class SharedRuleService$AjcClosure5 extends AroundClosure { 
    public SharedRuleService$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // the target is taken from the arguments passed to proceed, the rest from the captured state
        SharedRuleService target = (SharedRuleService) params[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        List<Long> ruleIds = (List) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        SharedRuleService.publishRules_aroundBody4(target, securityContext, ruleIds, joinPoint);
        return null;
    }
}
