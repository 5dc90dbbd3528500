/*
 * Holds the VendorInfo target, new locationValue and join point captured by setLocationValue; run
 * casts them back out of state and assigns through setLocationValue_aroundBody6.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLocationValueClosure extends AroundClosure {
    public SetLocationValueClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VendorInfo.setLocationValue_aroundBody6((VendorInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
