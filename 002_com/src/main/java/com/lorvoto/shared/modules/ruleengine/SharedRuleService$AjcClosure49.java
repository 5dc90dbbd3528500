/*
 * Runs getRule_aroundBody48, the body taking a rule id and a custom field filter, with the
 * receiver, security context, id, filter and join point read from state slots 0 to 4.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure49 extends AroundClosure { 
    public SharedRuleService$AjcClosure49(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        Long ruleId = (Long) state[2];
        CustomFieldFilter customFieldFilter = (CustomFieldFilter) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        // The distinct body name keeps this call apart from the other getRule bodies reached
        // through closures 47 and 51.
        return SharedRuleService.getRule_aroundBody48(target, securityContext, ruleId, customFieldFilter, joinPoint);
    }
}
