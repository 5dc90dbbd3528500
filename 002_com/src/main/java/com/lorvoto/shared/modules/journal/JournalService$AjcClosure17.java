/*
 * Lets AspectJ around advice proceed into deleteJournalComment_aroundBody16 with a comment,
 * security context, Long id and join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure17 extends AroundClosure {
    public JournalService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The comment comes before the security context here, unlike the update closures, so the
        // array must be filled in this order.
        return JournalService.deleteJournalComment_aroundBody16((JournalService) args[0], (CommentDTO)state[1], (SecurityContext)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
