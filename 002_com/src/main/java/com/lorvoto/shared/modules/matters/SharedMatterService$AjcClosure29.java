/*
 * Lets around advice on updateMatter proceed into updateMatter_aroundBody28, mixing the receiver
 * handed to proceed with the Long, edit DTO, security context and join point bound when the
 * closure was built.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure29 extends AroundClosure {
    public SharedMatterService$AjcClosure29(Object[] args) {
        super(args);
    }

    /**
     * State slot 0 is never read here, so advice that proceeds with another service instance sends
     * the update to that instance.
     */
    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The target comes from the proceed arguments, the rest from the bound state.
        return SharedMatterService.updateMatter_aroundBody28((SharedMatterService) _AjcParameters[0],
                (Long) parameters[1], (MatterEditDTO) parameters[2], (SecurityContext) parameters[3],
                (JoinPoint) parameters[4]);
    }
}
