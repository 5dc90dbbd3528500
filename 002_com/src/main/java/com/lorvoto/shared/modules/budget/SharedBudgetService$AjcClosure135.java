/*
 * AspectJ around closure for hasMatters_aroundBody134: when advice proceeds, run calls that body
 * with the target, Long and SecurityContext captured in state. It then boxes the boolean result,
 * because run must return an Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure135 extends AroundClosure {

    public SharedBudgetService$AjcClosure135(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.booleanObject(SharedBudgetService.hasMatters_aroundBody134((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
