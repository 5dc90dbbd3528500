/*
 * Lets AspectJ around advice proceed into the getJournalCategoryByName body with a String name and
 * a primitive long.
 */
package com.lorvoto.shared.modules.journal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JournalService$AjcClosure53 extends AroundClosure {
    public JournalService$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds a boxed number, and Conversions.longValue unboxes it because this body
        // takes a primitive long rather than a Long.
        return JournalService.getJournalCategoryByName_aroundBody52((JournalService)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
    }
}
