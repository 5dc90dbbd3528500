/*
 * Lets AspectJ around advice proceed into the deleteJournalDocument body, passing an id, the
 * document, the security context and the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure15 extends AroundClosure {
    public JournalService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the Long sits in slot 1, ahead of the document; the comment closures place their
        // Long after the security context instead.
        return JournalService.deleteJournalDocument_aroundBody14((JournalService) state[0], (Long)state[1], (DocumentDTO)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}
