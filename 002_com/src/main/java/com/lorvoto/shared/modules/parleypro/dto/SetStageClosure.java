/*
 * Closure that ContractInfo.setStage gives to SanitizeHtmlAdvice; running it writes stage.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStageClosure extends AroundClosure {

    public SetStageClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to target, value and join point; returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractInfo.setStageBody((ContractInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
