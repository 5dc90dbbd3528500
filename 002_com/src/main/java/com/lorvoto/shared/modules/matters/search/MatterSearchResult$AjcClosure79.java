/*
 * Lets AspectJ around advice proceed to MatterSearchResult.setCounty_aroundBody78, using the
 * arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchResult$AjcClosure79 extends AroundClosure {

    public MatterSearchResult$AjcClosure79(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // State must hold the target, the String value and the JoinPoint in that order; run's own
        // args are ignored and null is returned.
        MatterSearchResult.setCounty_aroundBody78((MatterSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
