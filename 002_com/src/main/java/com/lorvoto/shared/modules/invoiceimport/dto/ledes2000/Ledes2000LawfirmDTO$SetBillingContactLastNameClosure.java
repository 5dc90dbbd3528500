/*
 * Wraps the billing contact last name assignment for SanitizeHtmlAdvice: run reads the DTO, String
 * value and JoinPoint from state slots 0 to 2, passes them to setBillingContactLastNameBody and
 * returns null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ledes2000LawfirmDTO$SetBillingContactLastNameClosure extends AroundClosure {
    public Ledes2000LawfirmDTO$SetBillingContactLastNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        Ledes2000LawfirmDTO.setBillingContactLastNameBody((Ledes2000LawfirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
