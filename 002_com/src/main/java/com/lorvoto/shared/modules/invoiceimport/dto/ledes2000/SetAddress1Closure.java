/*
 * Around closure for setAddress1: run casts the captured state back to the DTO, value and join
 * point, in that order, and stores the value through setAddress1Impl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAddress1Closure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setAddress1Impl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetAddress1Closure(final Object[] state) {
        super(state);
    }

}
