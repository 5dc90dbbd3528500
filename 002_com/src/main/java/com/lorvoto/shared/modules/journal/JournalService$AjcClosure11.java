/*
 * Lets AspectJ around advice proceed into updateJournalComment_aroundBody10, handing on a security
 * context, comment, id and join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.common.CommentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure11 extends AroundClosure {
    public JournalService$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast expects the matching slot type from the constructor's array; a mismatched slot
        // throws ClassCastException here.
        return JournalService.updateJournalComment_aroundBody10((JournalService) args[0], (SecurityContext)state[1], (CommentDTO)state[2], (Long)state[3], (JoinPoint)state[4]);
    }
}
