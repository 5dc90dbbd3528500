/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * createMatterForApi_aroundBody22.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure23 extends AroundClosure {
    public SharedMatterService$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean flag sits in slot 3 as an object and is unboxed with
        // Conversions.booleanValue, because the body method takes a primitive boolean.
        return SharedMatterService.createMatterForApi_aroundBody22((SharedMatterService) state[0], (SecurityContext) state[1], (MatterEditDTO) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
