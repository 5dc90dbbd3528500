/*
 * Lets around advice on getLawFirmOffice proceed into its static body method with the security
 * context, two Long values, an Optional and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure69 extends AroundClosure {
    public SharedMatterService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The Optional is passed on as it stands, so an empty Optional reaches the body unchanged.
        return SharedMatterService.getLawFirmOffice_aroundBody68((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (Long) parameters[2], (Long) parameters[3], (Optional) parameters[4],
                (JoinPoint) parameters[5]);
    }
}
