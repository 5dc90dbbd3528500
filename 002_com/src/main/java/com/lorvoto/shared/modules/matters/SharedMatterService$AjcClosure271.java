/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * updateMatterParticipant_aroundBody270.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure271 extends AroundClosure {
    public SharedMatterService$AjcClosure271(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Six slots: service, two Longs, two Strings, join point.
        SharedMatterService.updateMatterParticipant_aroundBody270((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        // The body method returns nothing, so run yields null to satisfy its Object return type.
        return null;
    }
}
