/*
 * Runs the plain batch-delete body, the innermost step of deleteBatch, when the transaction advice
 * proceeds into it.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteBatchClosure extends AroundClosure {

    public DeleteBatchClosure(Object[] state)
    {
        super(state);
    }

	public Object run(Object[] _state)
    {
        Object _result = null;
        SharedBatchService batchservice = (SharedBatchService)_state[0];
        // The id and join point come from the captured state, in the slots set by
        // deleteBatchTransactionalBody.
        Long batchId = (Long)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        SharedBatchService.deleteBatchBody(batchservice, batchId, thisJoinPoint);
        return _result;
    }
}
