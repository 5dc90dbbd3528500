/*
 * AspectJ AroundClosure through which around advice proceeds into getLawFirmTaxItem_aroundBody20
 * of SharedInvoiceImportService.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.invoiceimport.dto.LedesChargeDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportService$AjcClosure21 extends AroundClosure {
    public SharedInvoiceImportService$AjcClosure21(Object[] args) { super(args); }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // No security context is captured here; slots 1 to 3 hold the List, the LedesChargeDTO and
        // the ChargeType, and the body's result is returned as is.
        return SharedInvoiceImportService.getLawFirmTaxItem_aroundBody20((SharedInvoiceImportService) state[0], (List) state[1], (LedesChargeDTO) state[2], (ChargeType) state[3], (JoinPoint) state[4]);
    }
}
