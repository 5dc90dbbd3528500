/*
 * Lets the sanitizing advice run the TaskDTO templateName body: run ignores its arguments, uses
 * the DTO, value and join point held at state indexes 0 to 2, and returns null.
 */
package com.lorvoto.shared.modules.common.task.models;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTemplateNameClosure extends AroundClosure {
    public SetTemplateNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TaskDTO.setTemplateNameBody((TaskDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
