/*
 * Lets AspectJ around advice resume updateMatterDocumentDefaultAccess_aroundBody176 with the
 * service, a String, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure177 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure177(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The casts depend on the constructor array holding service, String, boxed long and
        // JoinPoint in that order.
        SharedCustomConfigService.updateMatterDocumentDefaultAccess_aroundBody176((SharedCustomConfigService) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
