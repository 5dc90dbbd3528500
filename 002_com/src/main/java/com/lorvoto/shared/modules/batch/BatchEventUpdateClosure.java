/*
 * Unpacks the state captured by SharedBatchService.batchEventUpdate and runs the event-update body
 * when the logging advice proceeds into it.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BatchEventUpdateClosure extends AroundClosure {

    public BatchEventUpdateClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        // The slots must follow the array built in batchEventUpdate: service, batch, user, join
        // point. The result stays null because the body returns nothing.
        SharedBatchService batchservice = (SharedBatchService)state[0];
        BatchUpdateDTO batch = (BatchUpdateDTO)state[1];
        SecurityContext user = (SecurityContext)state[2];
        JoinPoint thisJoinPoint = (JoinPoint)state[3];
        SharedBatchService.batchEventUpdateBody(batchservice, batch, user, thisJoinPoint);
        return _result;
    }
}
