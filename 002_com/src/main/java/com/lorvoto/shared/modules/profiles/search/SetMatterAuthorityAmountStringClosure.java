/*
 * Deferred body of UserSearchResult.setMatterAuthorityAmountString: the String field is assigned
 * only when SanitizeHtmlAdvice calls run, and the Double matterAuthorityAmount is untouched.
 */
package com.lorvoto.shared.modules.profiles.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterAuthorityAmountStringClosure extends AroundClosure {
    public SetMatterAuthorityAmountStringClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        // state holds {target, value, joinPoint} as the setter packed it; state[1] is stored.
        Object[] methodArgs = state;
        UserSearchResult target = (UserSearchResult) state[0];
        UserSearchResult.setMatterAuthorityAmountStringBody(target, (String)methodArgs[1], (JoinPoint)methodArgs[2]);
        return null;
    }
}
