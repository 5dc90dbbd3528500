/*
 * Performs the deferred name write when the advice runs the closure. A CategoryDTO target goes to
 * applySetName; any other target is cast to EntityContactInfoDTO and passed to its setNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {
    public SetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof CategoryDTO) {
        Object[] state = this.state;
        CategoryDTO.applySetName((CategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
        }

        Object[] state = this.state;
        EntityContactInfoDTO.setNameBody((EntityContactInfoDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
