/*
 * Closure through which around advice proceeds into
 * SharedSecurityService.isDocumentSearchTabVisible_aroundBody254, the single SecurityContext form.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure255 extends AroundClosure {

    public SharedSecurityService$AjcClosure255(Object[] args) {
        super(args);
    }

    public Object run(Object[] inArgs) {
        Object[] state = super.state;
        // Slots are service, SecurityContext, JoinPoint; the boolean result is boxed for the
        // Object return.
        return Conversions.booleanObject(SharedSecurityService.isDocumentSearchTabVisible_aroundBody254((SharedSecurityService) state[(0)], (SecurityContext) state[(1)], (JoinPoint) state[(2)]));
    }
}
