/*
 * Lets SanitizeHtmlAdvice finish a Ledes21MatterDTO.setName call: run unpacks the state array that
 * setter built (object, value, join point) and calls setNameBody to store the value.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21MatterDTO$SetNameClosure extends AroundClosure {
    public Ledes21MatterDTO$SetNameClosure(Object[] arr) {
        super(arr);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        Ledes21MatterDTO.setNameBody((Ledes21MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
