/*
 * Around closure for setZipPostalCode: run casts the captured state back to the DTO, value and
 * join point, in that order, and stores the value through setZipPostalCodeImpl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetZipPostalCodeClosure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setZipPostalCodeImpl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetZipPostalCodeClosure(final Object[] state) {
        super(state);
    }

}
