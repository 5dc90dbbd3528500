/*
 * Around closure that keeps the service, a Long argument and the join point so that advice can run
 * the body of isBypassDocumentSharedNotificationEnabled.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure411 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure411(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Reads only the stored state, never args, and boxes the boolean result.
        return Conversions.booleanObject(SharedCustomConfigService.isBypassDocumentSharedNotificationEnabled_aroundBody410((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
