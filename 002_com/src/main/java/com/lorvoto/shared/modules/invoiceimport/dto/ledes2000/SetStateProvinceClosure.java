/*
 * Around closure for setStateProvince: run casts the captured state back to the DTO, value and
 * join point, in that order, and stores the value through setStateProvinceImpl, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStateProvinceClosure
        extends AroundClosure {

    public Object run(final Object[] args) {
        Ledes2000AddressInfoDTO.setStateProvinceImpl(
                (Ledes2000AddressInfoDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

    public SetStateProvinceClosure(final Object[] state) {
        super(state);
    }

}
