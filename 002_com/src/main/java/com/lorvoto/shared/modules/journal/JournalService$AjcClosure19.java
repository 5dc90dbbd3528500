/*
 * Lets AspectJ around advice proceed into deleteJournalComment_aroundBody18, matching the
 * parameter order of the aroundBody16 closure.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure19 extends AroundClosure {
    public JournalService$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 4 are cast to service, comment, security context, Long and join point; any
        // other order fails on the casts.
        return JournalService.deleteJournalComment_aroundBody18((JournalService)state[0], (CommentDTO)state[1], (SecurityContext)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
