/*
 * The closure's run stores the captured name into the captured ContactDocumentHeaderDTO through
 * setDocumentNameBody. It ignores the args passed to it.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDocumentNameClosure extends AroundClosure {
    public SetDocumentNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContactDocumentHeaderDTO.setDocumentNameBody((ContactDocumentHeaderDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
