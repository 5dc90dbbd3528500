/*
 * Runs the plain upload-delete body, the innermost step of deleteBatchUpload, when the transaction
 * advice proceeds into it.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteBatchUploadClosure extends AroundClosure {

    public DeleteBatchUploadClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        SharedBatchService batchservice = (SharedBatchService)_state[0];
        // The upload id and join point are read from the captured state, in the order built by
        // deleteBatchUploadTransactionalBody.
        Long batchUploadId = (Long)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.deleteBatchUploadBody(batchservice, batchUploadId, thisJoinPoint);
        return _result;
    }
}
