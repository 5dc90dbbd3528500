/*
 * AspectJ around closure for checkValidLocationType. The state holds the service, SecurityContext,
 * CustomLocationType and a String, then the JoinPoint.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure57 extends AroundClosure {
    public SharedCustomFieldService$AjcClosure57(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedCustomFieldService.checkValidLocationType_aroundBody56( (SharedCustomFieldService) state[0], (SecurityContext) state[1], (CustomLocationType) state[2], (String) state[3], (JoinPoint) state[4]);
        // The check returns nothing, so run returns null.
        return null;
    }
}
