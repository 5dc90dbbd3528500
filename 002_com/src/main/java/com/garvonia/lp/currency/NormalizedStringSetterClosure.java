/*
 * Wraps Money.setNormalizedStringBody as an AspectJ around closure so the HTML sanitizing advice
 * can proceed into it, caching the string on the Money.
 */
package com.garvonia.lp.currency;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NormalizedStringSetterClosure extends AroundClosure {
    public NormalizedStringSetterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Reads the saved state, not args: the Money, the string, then the join point.
        Money.setNormalizedStringBody((Money) state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
