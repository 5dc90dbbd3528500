/*
 * Around closure for setPhone: when the advice proceeds, run() casts the three captured state
 * entries to DTO, String and JoinPoint and calls setPhoneBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21AddressInfoDTO$SetPhoneClosure extends AroundClosure {

    public Ledes21AddressInfoDTO$SetPhoneClosure(Object[] _vals) {
        super(_vals);
    }

    public Object run(Object[] _args) {
        Object[] state = super.state;
        Ledes21AddressInfoDTO.setPhoneBody((Ledes21AddressInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
