/*
 * Around-closure for ContractLinkedMatterAuditDTO.setMatterNumber, whose run ignores its own args
 * array and calls setMatterNumberBody with the DTO state[0], string state[1] and JoinPoint
 * state[2] captured at construction.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractLinkedMatterAuditDTO$SetMatterNumberClosure extends AroundClosure {

public ContractLinkedMatterAuditDTO$SetMatterNumberClosure(Object[] args) {
    super(args);
}

public Object run(Object[] args) {
    Object[] state = super.state;
    ContractLinkedMatterAuditDTO.setMatterNumberBody((ContractLinkedMatterAuditDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
