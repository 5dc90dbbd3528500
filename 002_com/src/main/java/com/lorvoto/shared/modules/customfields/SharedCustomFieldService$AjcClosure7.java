/*
 * Lets around advice resume getCustomFieldDefinitions_aroundBody6, passing the captured service,
 * security context, data class, CustomFieldFilter and Set in that order.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure7 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads six state slots with the join point last at index five; the array must keep this
        // order or the casts fail.
        return SharedCustomFieldService.getCustomFieldDefinitions_aroundBody6((SharedCustomFieldService) state[0], (SecurityContext) state[1], (DataClass) state[2], (CustomFieldFilter) state[3], (Set) state[4], (JoinPoint) state[5]);
    }
}
