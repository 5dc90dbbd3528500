/*
 * Lets around advice proceed into updateReportsAccess, passing a UserProfileCreationDTO and two
 * boxed Long ids taken from the stored state.
 */
package com.lorvoto.shared.security;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure63
extends AroundClosure {
    public SharedSecurityService$AjcClosure63(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts follow the body's parameter order; the Long casts keep null ids intact.
        SharedSecurityService.updateReportsAccess_aroundBody62((SharedSecurityService)state[0], (UserProfileCreationDTO)state[1], (Long)state[2], (Long)state[3], (JoinPoint)state[4]);
        // The body returns nothing, so null is returned.
        return null;
    }
}
