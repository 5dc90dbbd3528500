/*
 * Lets AspectJ around advice proceed into the void removeMatterOfficeRelationship body, using the
 * slot layout of the create counterpart.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure51 extends AroundClosure {
    public JournalService$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        JournalService.removeMatterOfficeRelationship_aroundBody50((JournalService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (String)state[4], (JoinPoint)state[5]);
        // Because the body is void, null is what the advice receives back from proceeding.
        return null;
    }
}
