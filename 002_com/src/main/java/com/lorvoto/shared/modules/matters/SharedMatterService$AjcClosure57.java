/*
 * Lets around advice on the one-Long getMatterVendorParticipants proceed into
 * getMatterVendorParticipants_aroundBody56 with the service, the Long and the join point from the
 * state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure57 extends AroundClosure {
    public SharedMatterService$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterVendorParticipants_aroundBody56((SharedMatterService) parameters[0],
                (Long) parameters[1], (JoinPoint) parameters[2]);
    }
}
