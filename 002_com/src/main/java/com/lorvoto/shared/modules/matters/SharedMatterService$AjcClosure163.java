/*
 * Replays a held getAdminOffices call for around advice, passing the stored service, Long argument
 * and join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure163 extends AroundClosure {
    public SharedMatterService$AjcClosure163(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The state order is fixed: receiver, then argument, then join point.
        return SharedMatterService.getAdminOffices_aroundBody162((SharedMatterService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]);
    }
}
