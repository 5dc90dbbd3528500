/*
 * Lets around advice on getMatterIntake proceed into its static body method; the bound state holds
 * the security context before the Long, and the casts depend on that order.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure3 extends AroundClosure {
    public SharedMatterService$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterIntake_aroundBody2((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (Long) parameters[2], (JoinPoint) parameters[3]);
    }
}
