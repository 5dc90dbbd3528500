/*
 * Runs getDataClasses_aroundBody24 for an around advice, reading the receiver, security context
 * and join point from slots 0 to 2 of the captured state array.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure25 extends AroundClosure { 
    public SharedRuleService$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The body's result passes straight back to whoever called run.
        return SharedRuleService.getDataClasses_aroundBody24(target, securityContext, joinPoint);
    }
}
