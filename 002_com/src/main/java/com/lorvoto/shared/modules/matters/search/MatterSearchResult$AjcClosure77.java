/*
 * Lets AspectJ around advice proceed to MatterSearchResult.setStateCode_aroundBody76, using the
 * arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchResult$AjcClosure77 extends AroundClosure {

    public MatterSearchResult$AjcClosure77(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Reads the captured state rather than run's own args, and returns null because the setter
        // body yields no value.
        MatterSearchResult.setStateCode_aroundBody76((MatterSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
