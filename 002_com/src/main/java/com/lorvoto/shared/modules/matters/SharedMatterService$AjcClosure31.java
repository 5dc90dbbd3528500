/*
 * Lets around advice on updateMatter proceed into updateMatter_aroundBody30, taking every
 * argument, the service instance included, from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure31 extends AroundClosure {
    public SharedMatterService$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // Because slot 0 comes from the state, a target passed to proceed is ignored, unlike the
        // closure that calls updateMatter_aroundBody28.
        return SharedMatterService.updateMatter_aroundBody30((SharedMatterService) parameters[0],
                (Long) parameters[1], (MatterEditDTO) parameters[2], (SecurityContext) parameters[3],
                (JoinPoint) parameters[4]);
    }
}
