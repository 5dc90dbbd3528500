/*
 * Follows the same pattern as the action-handler closure, but for condition handlers: the
 * receiver, handler list and join point go from state slots 0 to 2 into
 * setRuleConditionHandlers_aroundBody74.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure75 extends AroundClosure {
    public SharedRuleService$AjcClosure75(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        List ruleConditionHandlers = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SharedRuleService.setRuleConditionHandlers_aroundBody74(target, ruleConditionHandlers, joinPoint);
        // Null stands in for the body's missing result.
        return null;
    }
}
