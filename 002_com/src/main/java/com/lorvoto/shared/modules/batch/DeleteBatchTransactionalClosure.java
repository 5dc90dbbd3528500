/*
 * Called by the logging advice for deleteBatch; passes the captured service, batch id and join
 * point to deleteBatchTransactionalBody, which adds the transaction layer.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteBatchTransactionalClosure extends AroundClosure {

    public DeleteBatchTransactionalClosure(Object[] state)
    {
        super(state);
    }

	public Object run(Object[] _state)
    {
        Object _result = null;
        // Slots follow deleteBatch's array: service, batch id, join point. Nothing is returned.
        SharedBatchService batchservice = (SharedBatchService)state[0];
        Long batchId = (Long)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.deleteBatchTransactionalBody(batchservice, batchId, thisJoinPoint);
        return _result;
    }
}
