/*
 * Around closure for setAlias. Its run method passes the instance, alias string and join point
 * held in its state array to setAliasBody, which stores the alias.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesTimekeeperDTO$AjcClosure3 extends AroundClosure
{
    public LedesTimekeeperDTO$AjcClosure3(Object[] args) { super(args); }

    public Object run(Object[] args)
    {
        Object[] state = this.state;
        LedesTimekeeperDTO.setAliasBody((LedesTimekeeperDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
