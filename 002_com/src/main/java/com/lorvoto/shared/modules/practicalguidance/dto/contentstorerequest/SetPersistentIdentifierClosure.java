/*
 * Wraps a DocumentDTO.setPersistentIdentifier call; run ignores its argument, unpacks target,
 * value and join point by position and passes them to setPersistentIdentifierBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPersistentIdentifierClosure extends AroundClosure {

    public SetPersistentIdentifierClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        DocumentDTO.setPersistentIdentifierBody(((DocumentDTO) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
