/*
 * Lets AspectJ around advice proceed into the getJournalMentionEmails body, passing a Long and the
 * join point.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure31 extends AroundClosure {
    public JournalService$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only three slots are read: the service, the Long and the join point.
        return JournalService.getJournalMentionEmails_aroundBody30((JournalService)state[0], (Long)state[1], (JoinPoint)state[2]);
    }
}
