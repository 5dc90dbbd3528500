/*
 * Runs SharedBatchService.batchUploadUpdateBody with the service, upload DTO and join point that
 * batchUploadUpdate packed into the state array.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.modules.batch.dto.BatchUploadDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BatchUploadUpdateClosure extends AroundClosure {

    public BatchUploadUpdateClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        // Slot order must match batchUploadUpdate's array; null is returned because the body
        // writes its result into the DTO instead.
        SharedBatchService batchservice = (SharedBatchService)state[0];
        BatchUploadDTO batch = (BatchUploadDTO)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.batchUploadUpdateBody(batchservice, batch, thisJoinPoint);
        return _result;
    }
}
