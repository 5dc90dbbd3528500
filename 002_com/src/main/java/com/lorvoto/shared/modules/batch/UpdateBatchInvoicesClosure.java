/*
 * Runs updateBatchInvoicesBody with the service, invoice list and join point captured by
 * updateBatchInvoices, and returns the map it produces through the logging advice.
 */
package com.lorvoto.shared.modules.batch;

import com.lorvoto.shared.modules.batch.dto.BatchInvoiceDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateBatchInvoicesClosure extends AroundClosure {

    public UpdateBatchInvoicesClosure(Object[] state)
    {
        super(state);
    }

    @SuppressWarnings("unchecked")
    public Object run(Object[] _state)
    {
        Object _result = null;
        SharedBatchService batchservice = (SharedBatchService)state[0];
        // Unchecked because the state array holds plain objects; the list is the one
        // updateBatchInvoices put in slot 1.
        List<BatchInvoiceDTO> batchInvoices = (List<BatchInvoiceDTO>)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        // This map becomes the value updateBatchInvoices casts and returns to its caller.
        _result = SharedBatchService.updateBatchInvoicesBody(batchservice, batchInvoices, thisJoinPoint);
        return _result;
    }
}
