/*
 * Lets AspectJ around advice proceed into updateJournalComment_aroundBody12, with the same
 * parameter shape as the aroundBody10 closure.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure13 extends AroundClosure {
    public JournalService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 4 must hold the service, security context, comment, Long id and join point,
        // in that order.
        return JournalService.updateJournalComment_aroundBody12((JournalService)state[0], (SecurityContext)state[1], (CommentDTO)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
