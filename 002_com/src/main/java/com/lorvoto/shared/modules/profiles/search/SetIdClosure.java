/*
 * Deferred body of UserSearchResult.setId: id is assigned only when SanitizeHtmlAdvice calls run
 * on this closure.
 */
package com.lorvoto.shared.modules.profiles.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {
    public SetIdClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        // state holds {target, value, joinPoint} from setId; state[1] is stored.
        Object[] methodArgs = state;
        UserSearchResult target = (UserSearchResult) state[0];
        UserSearchResult.setIdBody(target, (String)methodArgs[1], (JoinPoint)methodArgs[2]);
        return null;
    }
}
