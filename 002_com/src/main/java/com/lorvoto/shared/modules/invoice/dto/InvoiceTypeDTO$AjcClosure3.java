/*
 * Closure that SanitizeHtmlAdvice runs to complete InvoiceTypeDTO.setDescription by storing the
 * captured value in the captured object.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceTypeDTO$AjcClosure3 extends AroundClosure {
     public  InvoiceTypeDTO$AjcClosure3(Object[] args) {
         super(args);
     }

     public  Object run(Object[] args) {
         Object[] state = super.state;
         // The slots follow the order setDescription fills them: target, value, join point. The
         // body is void, so run returns null.
         InvoiceTypeDTO.setDescriptionBody(((InvoiceTypeDTO) state[0]), (String) state[1], (JoinPoint) state[2]);
         return null;
     }
}
