/*
 * Around closure for setAddress2: run casts the captured state back to the DTO, value and join
 * point, in that order, and stores the value through setAddress2Impl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAddress2Closure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setAddress2Impl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetAddress2Closure(final Object[] state) {
        super(state);
    }

}
