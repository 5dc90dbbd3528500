/*
 * Lets around advice resume filterLocationsByDataClass_aroundBody76, which takes a LocationDTO and
 * a DataClass and returns a primitive boolean.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomFieldService$AjcClosure77 extends AroundClosure {

    public SharedCustomFieldService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so Conversions.booleanObject boxes the primitive result into a
        // Boolean.
        return Conversions.booleanObject(SharedCustomFieldService.filterLocationsByDataClass_aroundBody76((SharedCustomFieldService) state[0], (LocationDTO) state[1], (DataClass) state[2], (JoinPoint) state[3]));
    }
}
