/*
 * Lets AspectJ around advice proceed into the getJournalAttachments body with a security context,
 * a Long and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure35 extends AroundClosure {
    public JournalService$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting to Long accepts null, so a null id in slot 2 reaches the body as it is.
        return JournalService.getJournalAttachments_aroundBody34((JournalService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]);
    }
}
