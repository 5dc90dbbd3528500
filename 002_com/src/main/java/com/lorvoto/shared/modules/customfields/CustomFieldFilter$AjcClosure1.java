/*
 * Lets the AspectJ around advice finish a setLocationType call: run casts the captured filter,
 * string and join point out of state, writes the field and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldFilter$AjcClosure1 extends AroundClosure {

    public CustomFieldFilter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldFilter.setLocationType_aroundBody0((CustomFieldFilter)state[0], (java.lang.String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
