/*
 * Lets around advice on getListParticipantRoleType proceed into the static body method with the
 * service, one Long and the join point kept in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure297 extends AroundClosure {
    public SharedMatterService$AjcClosure297(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getListParticipantRoleType_aroundBody296((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
