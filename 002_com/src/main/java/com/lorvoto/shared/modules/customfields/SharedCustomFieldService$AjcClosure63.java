/*
 * Lets around advice resume getLocations_aroundBody62, the body taking a Long and a DataClass,
 * using values captured when the closure was built.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomFieldService$AjcClosure63 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array shorter than four elements throws ArrayIndexOutOfBoundsException here.
        return SharedCustomFieldService.getLocations_aroundBody62((SharedCustomFieldService) state[0], (Long) state[1], (DataClass) state[2], (JoinPoint) state[3]);
    }
}
