/*
 * Lets AspectJ around advice resume updateMatterDocumentDefaultShared_aroundBody174 with the
 * service, a String, a long and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure175 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure175(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot two is unboxed to long; since the body returns nothing, run hands null back to the
        // advice.
        SharedCustomConfigService.updateMatterDocumentDefaultShared_aroundBody174((SharedCustomConfigService) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
