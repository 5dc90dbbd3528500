package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure{

public SetCurrencyIdClosure(Object[] args) {
super(args);
}

/**
 * Ignores args. The state must hold DTO, value and join point, in that order.
 */
public Object run(Object[] args) {
Object[] state = this.state;
 {
InvoiceTotalsDTO.setCurrencyIdBody(
((InvoiceTotalsDTO)state[0]),
((String)state[1]),
((JoinPoint)state[2]) 
);
 }
return null;
}
}
