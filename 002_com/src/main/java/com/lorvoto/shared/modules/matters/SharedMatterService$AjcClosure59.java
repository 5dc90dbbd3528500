/*
 * Lets around advice on the Long-and-String getMatterVendorParticipants proceed into
 * getMatterVendorParticipants_aroundBody58, taking all four values from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure59 extends AroundClosure {
    public SharedMatterService$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        return SharedMatterService.getMatterVendorParticipants_aroundBody58((SharedMatterService) parameters[0],
                (Long) parameters[1], (String) parameters[2], (JoinPoint) parameters[3]);
    }
}
