/*
 * Holds the target ClientOfficeDTO, the new name and its join point. When the sanitizing advice
 * calls run, it stores the name through setNameBody, ignoring the args parameter.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of ClientOfficeDTO.setName for the sanitizing advice.
 */
public class ClientOfficeDTOSetNameClosure extends AroundClosure {
    public ClientOfficeDTOSetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ClientOfficeDTO.setNameBody((ClientOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
