/*
 * Closure that CurrencyDTO.setSymbol hands to SanitizeHtmlAdvice. Its run casts state entries 0 to
 * 2 back and assigns through setSymbolBody, ignoring args and returning null.
 */
package com.lorvoto.shared.modules.common.currency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrencyDTOSymbolClosure extends AroundClosure {

    public CurrencyDTOSymbolClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CurrencyDTO.setSymbolBody((CurrencyDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
