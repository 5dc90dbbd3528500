package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Performs the personaName assignment when the advice runs it; state holds target, value, join
 * point.
 */
public class SetPersonaNameClosure extends AroundClosure {
    public SetPersonaNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the setter it stands for returns void.
        AssignClientUserRoleDTO.applySetPersonaName((AssignClientUserRoleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
