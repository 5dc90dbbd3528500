/*
 * Replays a held createMatterForApi call for around advice, passing a service, SecurityContext,
 * MatterEditDTO, a boolean flag and the join point to the body method.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure21 extends AroundClosure {
    public SharedMatterService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot 3 holds a boxed Boolean, and Conversions.booleanValue unboxes it for the body's
        // primitive boolean parameter.
        return SharedMatterService.createMatterForApi_aroundBody20((SharedMatterService)args[0], (SecurityContext)closureState[1], (MatterEditDTO)closureState[2], Conversions.booleanValue(closureState[3]), (JoinPoint)closureState[4]);
    }
}
