/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMatterContactOfficeId_aroundBody244.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure245 extends AroundClosure {
    public SharedMatterService$AjcClosure245(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only three slots are used: service, Long and join point.
        return SharedMatterService.getMatterContactOfficeId_aroundBody244((SharedMatterService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
