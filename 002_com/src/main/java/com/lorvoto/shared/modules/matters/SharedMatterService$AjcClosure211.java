/*
 * Replays a held getClientCaseId call for around advice, using the stored service, Long argument
 * and join point, and returns the body's result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure211 extends AroundClosure {
    public SharedMatterService$AjcClosure211(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return SharedMatterService.getClientCaseId_aroundBody210((SharedMatterService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]);
    }
}
