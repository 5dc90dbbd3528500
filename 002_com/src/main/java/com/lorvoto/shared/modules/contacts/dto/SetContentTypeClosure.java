/*
 * The closure's run writes the captured value into the captured ContactDocumentDTO through
 * setContentTypeBody. It ignores the args passed to run.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContentTypeClosure extends AroundClosure {
    public SetContentTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContactDocumentDTO.setContentTypeBody((ContactDocumentDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
