/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getMCRFlagAndEffectiveDate_aroundBody262.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure263 extends AroundClosure {
    public SharedMatterService$AjcClosure263(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Three Long slots follow the service, then the join point in slot 4.
        return SharedMatterService.getMCRFlagAndEffectiveDate_aroundBody262((SharedMatterService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (JoinPoint) state[4]);
    }
}
