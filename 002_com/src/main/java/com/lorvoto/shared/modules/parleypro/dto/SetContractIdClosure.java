/*
 * Closure that ContractInfo.setContractId gives to SanitizeHtmlAdvice; running it writes
 * contractId.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContractIdClosure extends AroundClosure {

    public SetContractIdClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractInfo.setContractIdBody((ContractInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
