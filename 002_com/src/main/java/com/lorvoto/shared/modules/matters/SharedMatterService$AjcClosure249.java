/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * updateMatterAllocationTemplate_aroundBody248.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure249 extends AroundClosure {
    public SharedMatterService$AjcClosure249(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The DTO comes before the security context here, and the flag in slot 3 is unboxed with
        // Conversions.booleanValue for the primitive boolean parameter.
        return SharedMatterService.updateMatterAllocationTemplate_aroundBody248((SharedMatterService) state[0], (MatterEditDTO) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
