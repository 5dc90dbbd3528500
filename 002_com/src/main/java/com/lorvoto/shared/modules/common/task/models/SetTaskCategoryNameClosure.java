/*
 * Lets the sanitizing advice run the TaskDTO taskCategoryName body: run ignores its arguments,
 * uses the DTO, value and join point at state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaskCategoryNameClosure extends AroundClosure {
    public SetTaskCategoryNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setTaskCategoryNameBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
