/*
 * AspectJ AroundClosure through which around advice proceeds into
 * updateFastTrackBatch_aroundBody30 of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure31 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure31(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // The security context sits in slot 1, ahead of the EarlyPaymentStatus and the List,
        // matching the body's parameter order; the result is returned unchanged.
        return SharedInvoiceImportService.updateFastTrackBatch_aroundBody30((SharedInvoiceImportService) state[0], (SecurityContext) state[1], (EarlyPaymentStatus) state[2], (List) state[3], (JoinPoint) state[4]);
    }
}
