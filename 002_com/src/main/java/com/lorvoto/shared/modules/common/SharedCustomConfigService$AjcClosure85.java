/*
 * Lets AspectJ around advice proceed into canDownloadOutlookAddIn_aroundBody84. Here state[1]
 * holds a SecurityContext rather than a Long, and state[2] holds the JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure85 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed because run must return Object.
        return Conversions.booleanObject(SharedCustomConfigService.canDownloadOutlookAddIn_aroundBody84((SharedCustomConfigService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
