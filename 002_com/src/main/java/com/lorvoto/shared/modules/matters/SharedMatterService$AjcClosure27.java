/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * updateMatterForApi_aroundBody26.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure27 extends AroundClosure {
    public SharedMatterService$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // All five arguments, service included, come from the stored state in the order service,
        // Long, DTO, security context, join point.
        return SharedMatterService.updateMatterForApi_aroundBody26((SharedMatterService) state[0], (Long) state[1], (MatterEditDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
