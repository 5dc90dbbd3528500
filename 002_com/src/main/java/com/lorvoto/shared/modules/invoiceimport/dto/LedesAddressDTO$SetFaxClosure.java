/*
 * Lets the sanitizing advice proceed into setFax. run calls setFaxBody with the three values
 * captured when setFax created this closure, so the stored fax is the captured state[1] rather
 * than anything passed to run.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesAddressDTO$SetFaxClosure extends AroundClosure {
    public LedesAddressDTO$SetFaxClosure(Object[] args) {
        super(args);

    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO.setFaxBody(
                (LedesAddressDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null; //void
    }
}
