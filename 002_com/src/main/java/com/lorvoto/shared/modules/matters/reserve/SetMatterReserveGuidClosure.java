/*
 * Performs the matter reserve GUID assignment when the advice runs this closure, casting state
 * slots 0 to 2 to DTO, value and join point, and returns null.
 */
package com.lorvoto.shared.modules.matters.reserve;

public class SetMatterReserveGuidClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetMatterReserveGuidClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MatterReserveHistoryDTO.doSetMatterReserveGuid((MatterReserveHistoryDTO)state[0],(String)state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
