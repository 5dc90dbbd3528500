/*
 * Performs the indemnity payment GUID assignment when the advice runs this closure, casting state
 * slots 0 to 2 to DTO, value and join point, and returns null.
 */
package com.lorvoto.shared.modules.matters.reserve;

public class SetIndemnityPaymentGuidClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetIndemnityPaymentGuidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterReserveHistoryDTO.doSetIndemnityPaymentGuid((MatterReserveHistoryDTO)state[0],(String)state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
