/*
 * Lets the sanitizing advice finish CustomFieldDTO.setCurrencyCode: run reads the field object,
 * value and join point from the captured state and passes them to setCurrencyCodeBody.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyCodeClosure extends AroundClosure {
    public SetCurrencyCodeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setCurrencyCodeBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
