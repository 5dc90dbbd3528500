package com.lorvoto.shared.modules.matters.reserve;

/**
 * Around closure that performs the eventId assignment once the advice proceeds.
 * It ignores run's args and returns null because the setter is void.
 */
public class SetEventIdClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SetEventIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is fixed as DTO, value, join point; the args parameter is never read.
        if (state[0] instanceof ReserveRecoveryHistoryDTO) {
            ReserveRecoveryHistoryDTO.setEventIdBody((ReserveRecoveryHistoryDTO) state[0], (String) state[1],
                    (org.aspectj.lang.JoinPoint) state[2]);
            return null;
        }
        MatterReserveHistoryDTO.doSetEventId((MatterReserveHistoryDTO)state[0],(String)state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
