/*
 * Replays a held getMatterId call for around advice, passing the stored service, String, Long and
 * join point to the body numbered 194.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure195 extends AroundClosure {
    public SharedMatterService$AjcClosure195(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Closure 197 has the same layout but calls a separate body.
        return SharedMatterService.getMatterId_aroundBody194((SharedMatterService)closureState[0], (String)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
    }
}
