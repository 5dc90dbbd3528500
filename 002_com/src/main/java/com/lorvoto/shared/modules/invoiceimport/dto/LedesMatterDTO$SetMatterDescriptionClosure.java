/*
 * Holds the DTO, the new matterDescription value and its join point, and when run ignores its args
 * and stores that held value through LedesMatterDTO.setMatterDescriptionBody, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LedesMatterDTO$SetMatterDescriptionClosure extends AroundClosure {
    public LedesMatterDTO$SetMatterDescriptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LedesMatterDTO.setMatterDescriptionBody((LedesMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
