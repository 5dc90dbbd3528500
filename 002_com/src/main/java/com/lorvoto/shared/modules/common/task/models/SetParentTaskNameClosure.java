/*
 * Lets the sanitizing advice run the TaskDTO parentTaskName body: run ignores its arguments, uses
 * the DTO, value and join point at state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentTaskNameClosure extends AroundClosure {
    public SetParentTaskNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setParentTaskNameBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
