/*
 * Closure that SanitizeHtmlAdvice runs to complete RelatedInvoiceDTO.setLawFirmInvoiceId by
 * storing the captured value in the captured object.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RelatedInvoiceDTO$AjcClosure1 extends AroundClosure {
     public  RelatedInvoiceDTO$AjcClosure1(Object[] args) {
         super(args);
     }

     public  Object run(Object[] args) {
         Object[] state = super.state;
         // The slots follow the order setLawFirmInvoiceId fills them: target, value, join point.
         // Returns null because the body is void.
         RelatedInvoiceDTO.setLawFirmInvoiceIdBody((RelatedInvoiceDTO) state[0], (String) state[1], (JoinPoint) state[2]);
         return null;
     }
}
