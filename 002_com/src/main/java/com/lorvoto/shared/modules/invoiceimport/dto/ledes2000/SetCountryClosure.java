/*
 * Around closure for setCountry: run casts the captured state back to the DTO, value and join
 * point, in that order, and stores the value through setCountryImpl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCountryClosure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setCountryImpl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetCountryClosure(final Object[] state) {
        super(state);
    }

}
