/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * updateMatterForApi_aroundBody24.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure25 extends AroundClosure {
    public SharedMatterService$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service argument is read from the array passed to run, while the Long, DTO, security
        // context and join point come from the stored state.
        return SharedMatterService.updateMatterForApi_aroundBody24((SharedMatterService) args[0], (Long) state[1], (MatterEditDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
