/*
 * Lets AspectJ around advice resume updateOutlookQuickLinksBlackList_aroundBody180 with the
 * service, a long value, a List and the JoinPoint from the closure state.
 */
package com.lorvoto.shared.modules.common;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure181 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure181(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The List is cast without an element type and passed straight through; slot one is
        // unboxed to long, and null is returned.
        SharedCustomConfigService.updateOutlookQuickLinksBlackList_aroundBody180((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
