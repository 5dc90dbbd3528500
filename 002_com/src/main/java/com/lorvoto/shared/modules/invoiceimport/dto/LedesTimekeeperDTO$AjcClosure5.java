/*
 * Around closure for setName. Its run method passes the instance, name string and join point held
 * in its state array to setNameBody, which stores the name.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesTimekeeperDTO$AjcClosure5 extends AroundClosure
{
    public LedesTimekeeperDTO$AjcClosure5(Object[] args) { super(args); }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        LedesTimekeeperDTO.setNameBody((LedesTimekeeperDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
