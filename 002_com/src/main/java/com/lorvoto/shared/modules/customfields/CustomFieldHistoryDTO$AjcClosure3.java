/*
 * Lets the AspectJ around advice finish a setContextItem call: run casts the captured DTO, string
 * and join point out of state, writes contextItem and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldHistoryDTO$AjcClosure3 extends AroundClosure {

    public CustomFieldHistoryDTO$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldHistoryDTO.setContextItem_aroundBody2((CustomFieldHistoryDTO)state[0], (java.lang.String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
