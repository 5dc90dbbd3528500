/*
 * Lets around advice on getPreferredRelationships proceed into its static body method, passing the
 * service, a Long, the security context and the join point held in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure61 extends AroundClosure {
    public SharedMatterService$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getPreferredRelationships_aroundBody60((SharedMatterService) parameters[0],
                (Long) parameters[1], (SecurityContext) parameters[2], (JoinPoint) parameters[3]);
    }
}
