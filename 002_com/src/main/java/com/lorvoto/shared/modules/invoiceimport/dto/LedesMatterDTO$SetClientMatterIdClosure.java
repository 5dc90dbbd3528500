/*
 * Keeps the DTO, the new clientMatterId value and its join point in its state, and when run passes
 * exactly those three to LedesMatterDTO.setClientMatterIdBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesMatterDTO$SetClientMatterIdClosure extends AroundClosure {
    public LedesMatterDTO$SetClientMatterIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LedesMatterDTO.setClientMatterIdBody((LedesMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
