/*
 * Lets around advice continue into the body of isLawfirmAssignmentViaParticipantsEnabled, and
 * hands back the boolean it returns in boxed form.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure249 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure249(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the captured state feeds the call, so changing the args passed to run has no effect
        // on it.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isLawfirmAssignmentViaParticipantsEnabled_aroundBody248((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
