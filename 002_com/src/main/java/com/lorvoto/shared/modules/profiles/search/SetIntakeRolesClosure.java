/*
 * Deferred body of UserSearchResult.setIntakeRoles: intakeRoles is assigned only when
 * SanitizeHtmlAdvice calls run on this closure.
 */
package com.lorvoto.shared.modules.profiles.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIntakeRolesClosure extends AroundClosure {
    public SetIntakeRolesClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        // state holds {target, value, joinPoint} as the setter packed it; state[1] is stored.
        Object[] methodArgs = state;
        UserSearchResult target = (UserSearchResult) state[0];
        UserSearchResult.setIntakeRolesBody(target, (String)methodArgs[1], (JoinPoint)methodArgs[2]);
        return null;
    }
}
