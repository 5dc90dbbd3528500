/*
 * Lets AspectJ around advice proceed to MatterSearchResult.setIntakeRequesterName_aroundBody8,
 * using the arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.matters.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterSearchResult$AjcClosure9 extends AroundClosure {

    public MatterSearchResult$AjcClosure9(Object args[]) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Unpacks the target, the String and the JoinPoint from captured state; returns null
        // because the setter body yields nothing.
        MatterSearchResult.setIntakeRequesterName_aroundBody8((MatterSearchResult)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
