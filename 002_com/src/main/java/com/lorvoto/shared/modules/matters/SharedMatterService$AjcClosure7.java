/*
 * Lets around advice on updateMatterEvent proceed into its static body method, passing the
 * security context, a Long, the event type and two Strings from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure7 extends AroundClosure {
    public SharedMatterService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The join point sits last, in slot 6; the casts throw ClassCastException if the state
        // order differs.
        return SharedMatterService.updateMatterEvent_aroundBody6((SharedMatterService) parameters[0],
                (SecurityContext) parameters[1], (Long) parameters[2], (EventType) parameters[3],
                (String) parameters[4], (String) parameters[5], (JoinPoint) parameters[6]);
    }
}
