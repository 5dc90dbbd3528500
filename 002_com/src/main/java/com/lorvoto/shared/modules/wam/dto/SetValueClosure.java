/*
 * Performs the value write shared by NullableElement and WamUserCustomAttribute, dispatching on
 * the runtime type of the captured target.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetValueClosure extends AroundClosure {

    public SetValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // WamUserCustomAttribute goes to setValueImpl; every other target must be a
        // NullableElement or the cast fails.
        if (state[0] instanceof WamUserCustomAttribute) {
        	WamUserCustomAttribute.setValueImpl((WamUserCustomAttribute) state[0], (String) state[1],
        	(JoinPoint) state[2]);
        	return null;
        }
        NullableElement.setValueBody(
                (NullableElement) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
