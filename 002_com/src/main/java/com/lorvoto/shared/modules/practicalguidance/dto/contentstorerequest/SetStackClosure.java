/*
 * Wraps a DocumentDTO.setStack call; run ignores its argument and passes the packed target, value
 * and join point to setStackBody, returning null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStackClosure extends AroundClosure {

    public SetStackClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DocumentDTO.setStackBody(((DocumentDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
