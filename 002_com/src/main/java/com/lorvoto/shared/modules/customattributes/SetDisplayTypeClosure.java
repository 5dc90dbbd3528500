/*
 * Holds a pending setDisplayType call: run unpacks the DTO, the String and the join point from
 * state, in that order, into setDisplayTypeBody and returns null.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDisplayTypeClosure extends AroundClosure {

    public SetDisplayTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomAttributeValueDTO.setDisplayTypeBody((CustomAttributeValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
