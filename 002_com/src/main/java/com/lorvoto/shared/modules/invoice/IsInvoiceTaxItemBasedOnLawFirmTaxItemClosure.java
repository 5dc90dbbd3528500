/*
 * Proceeds into isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118 with the service, a
 * LawFirmOfficeTaxItemDTO and an InvoiceTaxItemDTO from state, and hands the answer back to the
 * around advice.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsInvoiceTaxItemBasedOnLawFirmTaxItemClosure extends AroundClosure {
    public IsInvoiceTaxItemBasedOnLawFirmTaxItemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the body's boolean result is boxed with
        // Conversions.booleanObject before it goes back to the advice.
        return Conversions.booleanObject(SharedInvoiceService.isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118((SharedInvoiceService)state[0], (LawFirmOfficeTaxItemDTO)state[1], (InvoiceTaxItemDTO)state[2], (JoinPoint)state[3]));
    }
}
