/*
 * Replays a held getMatterParticipant call for around advice, passing the stored service, a Long,
 * two Strings and the join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure205 extends AroundClosure {
    public SharedMatterService$AjcClosure205(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return SharedMatterService.getMatterParticipant_aroundBody204((SharedMatterService)closureState[0], (Long)closureState[1], (String)closureState[2], (String)closureState[3], (JoinPoint)closureState[4]);
    }
}
