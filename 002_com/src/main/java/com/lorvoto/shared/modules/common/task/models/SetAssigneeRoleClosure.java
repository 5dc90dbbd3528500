/*
 * Lets the sanitizing advice run the TaskDTO assigneeRole body: run ignores its arguments, uses
 * the DTO, value and join point stored at state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAssigneeRoleClosure extends AroundClosure {
    public SetAssigneeRoleClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setAssigneeRoleBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
