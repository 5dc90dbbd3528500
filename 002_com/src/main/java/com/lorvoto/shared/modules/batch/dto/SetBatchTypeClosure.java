/*
 * An AroundClosure that, when the advice runs it, writes the batch type captured in its state
 * array into the BatchUpdateDTO through storeBatchType.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBatchTypeClosure extends AroundClosure {
    public SetBatchTypeClosure(Object[] state) {
        super(state);
    }
    /**
     * Ignores args and reads state slots 0 to 2 in the order setBatchType filled them, then
     * returns null.
     */
    public Object run(Object[] args) {
        BatchUpdateDTO dto = (BatchUpdateDTO) state[0];
        String batchType = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUpdateDTO.storeBatchType(dto,batchType,point);
        return null;
    }
}
