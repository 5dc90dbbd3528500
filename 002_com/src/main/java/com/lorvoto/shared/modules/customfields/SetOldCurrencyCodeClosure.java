/*
 * Completes CustomFieldDTO.setOldCurrencyCode once the advice proceeds: run unpacks the object,
 * code and join point from state and calls setOldCurrencyCodeBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOldCurrencyCodeClosure extends AroundClosure {
    public SetOldCurrencyCodeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setOldCurrencyCodeBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
