/*
 * Deferred body of UserSearchResult.setAuthorityCurrencyId: authorityCurrencyId is assigned only
 * when SanitizeHtmlAdvice calls run on this closure.
 */
package com.lorvoto.shared.modules.profiles.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAuthorityCurrencyIdClosure extends AroundClosure {
    public SetAuthorityCurrencyIdClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        // state holds {target, value, joinPoint} in the setter's order; state[1] is the value
        // stored.
        Object[] methodArgs = state;
        UserSearchResult target = (UserSearchResult) state[0];
        UserSearchResult.setAuthorityCurrencyIdBody(target, (String)methodArgs[1], (JoinPoint)methodArgs[2]);
        return null;
    }
}
