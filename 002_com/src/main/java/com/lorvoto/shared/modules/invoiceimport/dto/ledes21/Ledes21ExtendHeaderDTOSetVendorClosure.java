/*
 * An AspectJ around closure whose run writes the captured vendor string into the captured header
 * through setVendorBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes21ExtendHeaderDTOSetVendorClosure extends AroundClosure {

    public Ledes21ExtendHeaderDTOSetVendorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is unused; the array built by setVendor supplies the values.
        Object[] state = (Object[]) this.state;
        Ledes21ExtendHeaderDTO.setVendorBody((Ledes21ExtendHeaderDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
