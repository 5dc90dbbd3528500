/*
 * Called by the logging advice for deleteBatchUpload; forwards the captured service, upload id and
 * join point to deleteBatchUploadTransactionalBody, which wraps the delete in a transaction.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteBatchUploadTransactionalClosure extends AroundClosure {

    public DeleteBatchUploadTransactionalClosure(Object[] state)
    {
        super(state);
    }

	public Object run(Object[] _state)
    {
        Object _result = null;
        // Slots follow deleteBatchUpload's array: service, upload id, join point.
        SharedBatchService batchservice = (SharedBatchService)state[0];
        Long uploadId = (Long)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.deleteBatchUploadTransactionalBody(batchservice, uploadId, thisJoinPoint);
        return _result;
    }
}
