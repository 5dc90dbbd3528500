/*
 * Wraps a FilterDTO.setName call; run ignores its argument and passes the packed target, value and
 * join point to setNameBody, returning null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure {

    public SetNameClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        FilterDTO.setNameBody(((FilterDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
