/*
 * Lets the AspectJ around advice finish a setContextAction call: run casts the captured DTO,
 * string and join point out of state, writes contextAction and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldHistoryDTO$AjcClosure1 extends AroundClosure {

    public CustomFieldHistoryDTO$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldHistoryDTO.setContextAction_aroundBody0((CustomFieldHistoryDTO)state[0], (java.lang.String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
