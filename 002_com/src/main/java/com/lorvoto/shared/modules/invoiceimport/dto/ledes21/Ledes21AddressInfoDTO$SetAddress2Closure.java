/*
 * Around closure for setAddress2: run() casts state[0] to the DTO, state[1] to the String value
 * and state[2] to the join point, then calls setAddress2Body.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21AddressInfoDTO$SetAddress2Closure extends AroundClosure {

    public Ledes21AddressInfoDTO$SetAddress2Closure(Object[] _vals) {
        super(_vals);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        Ledes21AddressInfoDTO.setAddress2Body((Ledes21AddressInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
