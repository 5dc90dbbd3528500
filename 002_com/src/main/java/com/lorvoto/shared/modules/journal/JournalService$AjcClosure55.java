/*
 * Lets AspectJ around advice proceed into the getJournalMentionList body with a security context,
 * a String, a list and a boolean flag.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JournalService$AjcClosure55 extends AroundClosure {
    public JournalService$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue turns slot 4 back into a primitive boolean. The join point
        // moves to index 5 because there are five real parameters.
        return JournalService.getJournalMentionList_aroundBody54((JournalService)state[0], (SecurityContext)state[1], (String)state[2], (List)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
    }
}
