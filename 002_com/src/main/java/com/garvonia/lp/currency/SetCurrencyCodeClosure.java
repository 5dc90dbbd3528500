/*
 * Carries CurrencyData, code and join point as state; run assigns that captured code to the
 * object, ignoring its own args, and returns null.
 */
package com.garvonia.lp.currency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyCodeClosure extends AroundClosure {
    public SetCurrencyCodeClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        CurrencyData.setCurrencyCodeBody((CurrencyData) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
