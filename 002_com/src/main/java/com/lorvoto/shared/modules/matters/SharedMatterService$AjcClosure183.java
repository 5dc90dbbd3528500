/*
 * Replays a held addUserGroupUsersToMatterStaff call for around advice, unpacking the service,
 * three Long arguments and the join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure183 extends AroundClosure {
    public SharedMatterService$AjcClosure183(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharedMatterService.addUserGroupUsersToMatterStaff_aroundBody182((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (Long)closureState[3], (JoinPoint)closureState[4]);
        // The body is void, so proceed receives null.
        return null;
    }
}
