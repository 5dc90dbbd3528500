/*
 * Around closure for LedesTimekeeperDTO.setId. Its run method passes the instance, id string and
 * join point held in its state array to setIdBody, which stores the id.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesTimekeeperDTO$AjcClosure1 extends AroundClosure
{
    public LedesTimekeeperDTO$AjcClosure1(Object[] args) { super(args); }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        LedesTimekeeperDTO.setIdBody((LedesTimekeeperDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
