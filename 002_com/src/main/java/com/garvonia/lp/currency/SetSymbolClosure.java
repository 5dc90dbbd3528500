/*
 * Carries CurrencyData, symbol and join point as state; run assigns that captured symbol to the
 * object, ignoring its own args, and returns null.
 */
package com.garvonia.lp.currency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSymbolClosure extends AroundClosure {
    public SetSymbolClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        CurrencyData.setSymbolBody((CurrencyData) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
