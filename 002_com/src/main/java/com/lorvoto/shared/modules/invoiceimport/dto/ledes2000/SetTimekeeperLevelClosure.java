/*
 * Closure that setTimekeeperLevel hands to the HTML-sanitizing advice. Its run method stores the
 * level via setTimekeeperLevelImpl, reading the DTO, value and join point from state rather than
 * its args.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class  SetTimekeeperLevelClosure extends AroundClosure {

    public SetTimekeeperLevelClosure(Object[] args) {
                super(args);
            }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000TimekeeperSumDTO.setTimekeeperLevelImpl((Ledes2000TimekeeperSumDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
