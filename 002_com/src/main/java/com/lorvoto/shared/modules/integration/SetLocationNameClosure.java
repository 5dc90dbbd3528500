/*
 * Holds the VendorInfo target, new locationName and join point captured by setLocationName; run
 * casts them back out of state and assigns through setLocationName_aroundBody4.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLocationNameClosure extends AroundClosure {
    public SetLocationNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        VendorInfo.setLocationName_aroundBody4((VendorInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
