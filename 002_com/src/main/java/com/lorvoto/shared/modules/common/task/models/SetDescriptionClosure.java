/*
 * Lets the sanitizing advice run the TaskDTO description body: run ignores its arguments, uses the
 * DTO, value and join point from state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDescriptionClosure extends AroundClosure {
    public SetDescriptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setDescriptionBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
