/*
 * Around closure for PersistentIdentifierListDTO.setType. Its state array holds the instance, the
 * new value and the join point, and run passes them to setType_aroundBody0, which writes the
 * field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersistentIdentifierListDTO$AjcClosure1 extends AroundClosure {

    public PersistentIdentifierListDTO$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        PersistentIdentifierListDTO.setType_aroundBody0((PersistentIdentifierListDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }

}
