/*
 * Adapts EntityEventOptionDTO.setLabel for the around advice. run hands the target, label and join
 * point from state to setLabelBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLabelClosure extends AroundClosure {
    public SetLabelClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntityEventOptionDTO.setLabelBody((EntityEventOptionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter is void, so run returns null.
        return null;
    }
}
