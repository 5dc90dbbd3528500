/*
 * Lets around advice on updateIntake proceed into updateIntake_aroundBody34 with all five values,
 * the service included, read from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure35 extends AroundClosure {
    public SharedMatterService$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // Any target passed to proceed is ignored here, in contrast to the closure that calls
        // updateIntake_aroundBody32.
        return SharedMatterService.updateIntake_aroundBody34((SharedMatterService) parameters[0],
                (Long) parameters[1], (MatterEditDTO) parameters[2], (SecurityContext) parameters[3],
                (JoinPoint) parameters[4]);
    }
}
