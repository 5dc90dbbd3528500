/*
 * Lets around advice on getAssignedVendors proceed into its static body method with the security
 * context, a MatterDTO, an Optional and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure73 extends AroundClosure {
    public SharedMatterService$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The Optional is passed on as it stands, so an empty Optional reaches the body unchanged.
        return SharedMatterService.getAssignedVendors_aroundBody72((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (MatterDTO) parameters[2], (Optional) parameters[3],
                (JoinPoint) parameters[4]);
    }
}
