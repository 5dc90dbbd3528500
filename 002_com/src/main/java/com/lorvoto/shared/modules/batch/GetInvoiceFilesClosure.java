/*
 * Runs getInvoiceFilesBody for the logging advice and returns the invoice file list to
 * getInvoiceFiles.
 */
package com.lorvoto.shared.modules.batch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetInvoiceFilesClosure extends AroundClosure {

    public GetInvoiceFilesClosure(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] _state)
    {
        Object _result = null;
        SharedBatchService batchservice = (SharedBatchService)state[0];
        // getInvoiceFiles stores the primitive id boxed, since the state array holds only objects;
        // Conversions.longValue turns it back into a long for the body.
        long batchId = Conversions.longValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        _result = SharedBatchService.getInvoiceFilesBody(batchservice, batchId, thisJoinPoint);
        return _result;
    }
}
