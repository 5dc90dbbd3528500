/*
 * Around-advice closure for setContractName: it holds the DTO, new name and join point captured by
 * the setter, and running it stores that name on that DTO.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContractNameClosure extends AroundClosure {
    public SetContractNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractLinkedMattersUpdateDTO.applySetContractName((ContractLinkedMattersUpdateDTO) state[0],
                (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
