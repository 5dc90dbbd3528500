/*
 * Calls populateRuleDescription_aroundBody78 with the receiver, security context and a rule DTO
 * from slots 0 to 2 plus the join point from slot 3, and returns the body's result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure79 extends AroundClosure { 
    public SharedRuleService$AjcClosure79(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        RuleDTO dto = (RuleDTO) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // The cast passes the DTO reference without copying it, so the body works on the same
        // object captured in slot 2.
        return SharedRuleService.populateRuleDescription_aroundBody78(target, securityContext, dto, joinPoint);
    }
}
