/*
 * Lets AspectJ around advice proceed into the createJournalEntryAttachments body, passing a
 * document, a list, the security context and a Long.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure33 extends AroundClosure {
    public JournalService$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // This is the widest state array among the non-void closures here, with six slots; the
        // join point sits at index 5, not 4.
        return JournalService.createJournalEntryAttachments_aroundBody32((JournalService)state[0], (DocumentDTO)state[1], (List)state[2], (SecurityContext)state[3], (Long)state[4], (JoinPoint)state[5]);
    }
}
