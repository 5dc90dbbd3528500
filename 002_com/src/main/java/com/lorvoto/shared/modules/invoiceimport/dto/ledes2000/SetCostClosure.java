/*
 * Closure that setCost hands to the HTML-sanitizing advice. Its run method stores the cost via
 * setCostImpl, using the DTO, value and join point held in state, and ignores its own args.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  SetCostClosure extends AroundClosure {

    public SetCostClosure(Object[] args) {
                super(args);
            }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000TimekeeperSumDTO.setCostImpl((Ledes2000TimekeeperSumDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
