/*
 * Closure through which Ledes21FeeDTO.setTimekeeperId reaches SanitizeHtmlAdvice; its run method
 * performs the timekeeperId assignment.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTimekeeperIdClosure extends AroundClosure {

    public SetTimekeeperIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Args passed to run are ignored; the captured value at index 1 is written.
        Ledes21FeeDTO.applySetTimekeeperId((Ledes21FeeDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
