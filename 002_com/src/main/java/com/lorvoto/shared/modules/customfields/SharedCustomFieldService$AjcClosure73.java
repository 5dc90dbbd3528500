/*
 * Lets around advice resume customFieldStatusUpdate_aroundBody72 with a captured security context,
 * data class, list and EventType.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure73 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure73(Object[] args) {
        super(args);
    }

    /**
     * The service comes from args[0] while the other five values come from state slots one to
     * five, so args must hold at least one element.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        // the target instance is taken from the arguments passed to proceed
        return SharedCustomFieldService.customFieldStatusUpdate_aroundBody72((SharedCustomFieldService) args[0], (SecurityContext) state[1], (DataClass) state[2], (List) state[3], (EventType) state[4], (JoinPoint) state[5]);
    }
}
