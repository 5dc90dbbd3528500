/*
 * Around-closure for ContractDTO.setStatus, whose run ignores its own args array and calls
 * setStatusBody with the DTO, string and JoinPoint captured at construction in that order.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractDTO$SetStatusClosure extends AroundClosure {

public ContractDTO$SetStatusClosure(Object[] args) {
    super(args);
}

public Object run(Object[] args) {
    Object[] state = super.state;
    ContractDTO.setStatusBody((ContractDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
