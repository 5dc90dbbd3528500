/*
 * Replays a held getLeadLawFirmOfficeId call for around advice, using the service, Long argument
 * and join point kept in its state array.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure167 extends AroundClosure {
    public SharedMatterService$AjcClosure167(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The body's result goes back unchanged.
        return SharedMatterService.getLeadLawFirmOfficeId_aroundBody166((SharedMatterService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]);
    }
}
