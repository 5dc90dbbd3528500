/*
 * Supports the five-argument getRule body: the receiver, security context, rule id, custom field
 * filter and a set of applicability change fields come from state slots 0 to 4, and the join point
 * from slot 5.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure47 extends AroundClosure {
    public SharedRuleService$AjcClosure47(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        Long ruleId = (Long) state[2];
        CustomFieldFilter customFieldFilter = (CustomFieldFilter) state[3];
        // Cast to a raw Set, so element types are not checked here and only surface where the body
        // reads the elements.
        Set applicabilityChangeFields = (Set) state[4];
        JoinPoint joinPoint = (JoinPoint) state[5];
        return SharedRuleService.getRule_aroundBody46(target, securityContext, ruleId, customFieldFilter, applicabilityChangeFields, joinPoint);
    }
}
