/*
 * Feeds the receiver, security context, data class, a list of selected ids and the join point,
 * held in slots 0 to 4, into createRuleContext_aroundBody58 and returns the result.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure59 extends AroundClosure {  
    public SharedRuleService$AjcClosure59(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        DataClass dataClass = (DataClass) state[2];
        // The raw list cast is unchecked, so the Long element type is assumed here and not
        // verified.
        List<Long> selectedIds = (List) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return SharedRuleService.createRuleContext_aroundBody58(target, securityContext, dataClass, selectedIds, joinPoint);
    }
}
