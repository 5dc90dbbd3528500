/*
 * Lets the advice finish setDocumentName; run passes the document DTO, name string and join point
 * held in state to storeDocumentName and returns null.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDocumentNameClosure extends AroundClosure {
    public SetDocumentNameClosure(Object[] args) {
       super(args);
    }

    public Object run(Object[] args) {
       Object[] state = this.state;
       LegalRequestDocumentDTO.storeDocumentName((LegalRequestDocumentDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
    }
}
