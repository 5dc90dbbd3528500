/*
 * Around closure for setHoursString. Its run method takes the instance, hours string and join
 * point from its state array, in that order, and calls setHoursStringBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesTimekeeperDTO$AjcClosure15 extends AroundClosure
{
    public LedesTimekeeperDTO$AjcClosure15(Object[] args) { super(args); }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        LedesTimekeeperDTO.setHoursStringBody((LedesTimekeeperDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
