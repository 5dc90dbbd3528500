/*
 * Around closure for setCity: run casts the captured state back to the DTO, value and join point,
 * in that order, and stores the value through setCityImpl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCityClosure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setCityImpl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetCityClosure(final Object[] state) {
        super(state);
    }

}
