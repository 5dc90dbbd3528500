/*
 * Closure that ContractInfo.setContractName gives to SanitizeHtmlAdvice; running it writes
 * contractName.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContractNameClosure extends AroundClosure {

    public SetContractNameClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractInfo.setContractNameBody((ContractInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
