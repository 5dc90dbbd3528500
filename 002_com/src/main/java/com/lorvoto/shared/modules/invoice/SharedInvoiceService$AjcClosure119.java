/*
 * Holds the arguments of an isInvoiceTaxItemBasedOnLawFirmTaxItem call, so that around advice can
 * resume it and get back the body's answer.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for isInvoiceTaxItemBasedOnLawFirmTaxItem: runs isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure119 extends AroundClosure {

    public SharedInvoiceService$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is the law firm office tax item and slot 2 the invoice tax item. Packing them in
        // the other order would fail at these casts.
        return SharedInvoiceService.isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118((SharedInvoiceService)state[0], (LawFirmOfficeTaxItemDTO)state[1], (InvoiceTaxItemDTO)state[2], (JoinPoint)state[3]);
    }
}
