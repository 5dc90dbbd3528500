/*
 * Holds a SharedRuleService receiver, a security context, a list of rule ids and a join point, and
 * passes them to deleteUIRules_aroundBody20 when an around advice calls run.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure21 extends AroundClosure { 
    public SharedRuleService$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        List<Long> ruleIds = (List) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // The body returns nothing, so run returns null to satisfy the Object result that
        // AroundClosure requires.
        SharedRuleService.deleteUIRules_aroundBody20(target, securityContext, ruleIds, joinPoint);
        return null;
    }
}
