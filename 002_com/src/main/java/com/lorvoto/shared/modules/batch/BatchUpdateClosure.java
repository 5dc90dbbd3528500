/*
 * Runs SharedBatchService.batchUpdateBody with the service, DTO and join point captured by
 * batchUpdate, once the logging advice proceeds.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BatchUpdateClosure extends AroundClosure {

    public BatchUpdateClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        // The slot order service, batch, join point comes from batchUpdate; a different order
        // makes these casts throw ClassCastException.
        SharedBatchService batchservice = (SharedBatchService)state[0];
        BatchUpdateDTO batch = (BatchUpdateDTO)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.batchUpdateBody(batchservice, batch, thisJoinPoint);
        return _result;
    }
}
