/*
 * Lets around advice on updateIntake proceed into updateIntake_aroundBody32, combining the
 * receiver supplied to proceed with the Long, edit DTO, security context and join point bound
 * earlier.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure33 extends AroundClosure {
    public SharedMatterService$AjcClosure33(Object[] args) {
        super(args);
    }

    /**
     * State slot 0 is never read, so the instance stored at capture time does not decide which
     * service runs the update.
     */
    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The target comes from the proceed arguments, the rest from the bound state.
        return SharedMatterService.updateIntake_aroundBody32((SharedMatterService) _AjcParameters[0],
                (Long) parameters[1], (MatterEditDTO) parameters[2], (SecurityContext) parameters[3],
                (JoinPoint) parameters[4]);
    }
}
