/*
 * Around-closure for ContractDTO.setId, whose run ignores its own args array and calls setIdBody
 * with the DTO, string and JoinPoint captured at construction in that order.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractDTO$SetIdClosure extends AroundClosure {

public ContractDTO$SetIdClosure(Object[] args) {
    super(args);
}

public Object run(Object[] args) {
    Object[] state = super.state;
    ContractDTO.setIdBody((ContractDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
