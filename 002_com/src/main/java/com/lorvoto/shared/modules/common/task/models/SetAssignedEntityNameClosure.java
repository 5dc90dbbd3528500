/*
 * Lets the sanitizing advice run the TaskDTO assignedEntityName body: run ignores its own
 * arguments, applies the DTO, value and join point held at state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssignedEntityNameClosure extends AroundClosure {
    public SetAssignedEntityNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setAssignedEntityNameBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
