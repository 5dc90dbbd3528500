/*
 * Wraps a DocumentDTO.setServiceId call; run ignores its argument, passes the packed target, value
 * and join point to setServiceIdBody, and returns null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetServiceIdClosure extends AroundClosure {

    public SetServiceIdClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DocumentDTO.setServiceIdBody(((DocumentDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
