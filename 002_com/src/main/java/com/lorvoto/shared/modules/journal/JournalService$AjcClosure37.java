/*
 * Lets AspectJ around advice proceed into the getCategories body, which takes only the security
 * context besides the join point.
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JournalService$AjcClosure37 extends AroundClosure {
    public JournalService$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point is at index 2 here because the body has just one parameter of its own.
        return JournalService.getCategories_aroundBody36((JournalService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
