/*
 * Runs getBatchBody with the captured service, id and join point, and returns the loaded DTO to
 * the logging advice.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBatchClosure extends AroundClosure {

    public GetBatchClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        SharedBatchService batchservice = (SharedBatchService)state[0];
        Long batchId = (Long)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        // The DTO returned here is what getBatch casts the logService result back to.
        _result = SharedBatchService.getBatchBody(batchservice, batchId, thisJoinPoint);
        return _result;
    }
}
