/*
 * Lets around advice resume customFieldStatusUpdate_aroundBody74 with the service, security
 * context, data class, list and EventType captured at construction.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure75 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every value, the service included, is read from state, in contrast with the closure for
        // aroundBody72, which reads the service from args.
        return SharedCustomFieldService.customFieldStatusUpdate_aroundBody74((SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (EventType) state[4], (JoinPoint) state[5]);
    }
}
