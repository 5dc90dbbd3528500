/*
 * Lets the sanitizing advice proceed into setCity. run unpacks state as {dto, city string, join
 * point}, calls setCityBody, and returns null. A null city passes the String cast, so it can be
 * stored.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesAddressDTO$SetCityClosure extends AroundClosure {
    public LedesAddressDTO$SetCityClosure(Object[] args) {
        super(args);

    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO.setCityBody(
                (LedesAddressDTO) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null; //void
    }
}
