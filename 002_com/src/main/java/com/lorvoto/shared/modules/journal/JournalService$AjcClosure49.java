/*
 * Lets AspectJ around advice proceed into the void createMatterOfficeRelationship body with three
 * Longs and a String.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure49 extends AroundClosure {
    public JournalService$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        JournalService.createMatterOfficeRelationship_aroundBody48((JournalService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (String)state[4], (JoinPoint)state[5]);
        // The body returns nothing, but run must return an Object, so null is handed back to the
        // advice.
        return null;
    }
}
