/*
 * Completes setMimeType when run: the DTO, MIME type and join point in the state array go to
 * storeMimeType, and null is returned.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMimeTypeClosure extends AroundClosure {
    public SetMimeTypeClosure(Object[] args) {
       super(args);
    }

    public Object run(Object[] args) {
       Object[] state = this.state;
       LegalRequestDocumentDTO.storeMimeType((LegalRequestDocumentDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
    }
}
