/*
 * An AspectJ around closure whose run assigns the captured value to the captured extension data
 * instance through setValueBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21ExtendDataDTOSetValueClosure extends AroundClosure {

    public Ledes21ExtendDataDTOSetValueClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The advice's args are ignored; the values are cast from the array the setter packed.
        Object[] state = (Object[]) this.state;
        Ledes21ExtendDataDTO.setValueBody((Ledes21ExtendDataDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
