/*
 * Performs the deferred dataClassDescription write on a CategoryDTO when the advice runs the
 * closure. It takes target, value and join point from the stored state, ignoring run's arguments.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDataClassDescriptionClosure extends AroundClosure {
    public SetDataClassDescriptionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CategoryDTO.applySetDataClassDescription((CategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
