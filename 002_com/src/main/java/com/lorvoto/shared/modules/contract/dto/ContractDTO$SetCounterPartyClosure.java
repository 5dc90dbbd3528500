/*
 * Around-closure for ContractDTO.setCounterParty, whose run ignores its own args array and passes
 * the DTO state[0], string state[1] and JoinPoint state[2] captured at construction to
 * setCounterPartyBody.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractDTO$SetCounterPartyClosure extends AroundClosure {

public ContractDTO$SetCounterPartyClosure(Object[] args) {
    super(args);
}

public Object run(Object[] args) {
    Object[] state = super.state;
    ContractDTO.setCounterPartyBody((ContractDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
