/*
 * Lets the sanitizing advice run the private TaskDTO statusDisplayName body: run ignores its
 * arguments, applies the DTO, value and join point from state indexes 0 to 2, returning null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusDisplayNameClosure extends AroundClosure {
    public SetStatusDisplayNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setStatusDisplayNameBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
