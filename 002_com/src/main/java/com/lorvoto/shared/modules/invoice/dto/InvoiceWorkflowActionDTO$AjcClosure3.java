/*
 * Closure that SanitizeHtmlAdvice runs to complete InvoiceWorkflowActionDTO.setDisplayText by
 * storing the captured value in the captured object.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceWorkflowActionDTO$AjcClosure3 extends AroundClosure {
     public  InvoiceWorkflowActionDTO$AjcClosure3(Object[] args) {
         super(args);
     }

     public  Object run(Object[] args) {
         Object[] state = super.state;
         // The slots follow the order setDisplayText fills them: target, value, join point.
         // Returns null because the body is void.
         InvoiceWorkflowActionDTO.setDisplayTextBody((InvoiceWorkflowActionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
         return null;
     }
}
