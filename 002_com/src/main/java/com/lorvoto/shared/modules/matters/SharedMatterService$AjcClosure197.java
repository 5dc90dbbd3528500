/*
 * Replays a held getMatterId call for around advice, passing the stored service, String, Long and
 * join point to the body numbered 196.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure197 extends AroundClosure {
    public SharedMatterService$AjcClosure197(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The layout matches closure 195, but the target body differs.
        return SharedMatterService.getMatterId_aroundBody196((SharedMatterService)closureState[0], (String)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
    }
}
