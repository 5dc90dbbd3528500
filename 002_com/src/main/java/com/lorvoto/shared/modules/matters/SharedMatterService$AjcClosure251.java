/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getBudgetTemplateListForMassAction_aroundBody250.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure251 extends AroundClosure {
    public SharedMatterService$AjcClosure251(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 holds a raw List, cast without element type, followed by the security context and
        // join point.
        return SharedMatterService.getBudgetTemplateListForMassAction_aroundBody250((SharedMatterService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
