/*
 * Around-advice closure for InvoiceTotalsDTO.setWorkflowActionId. Its run method unpacks the DTO,
 * the argument and the join point from the state array and performs the field assignment.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWorkflowActionIdClosure extends AroundClosure{

public SetWorkflowActionIdClosure(Object[] args) {
super(args);
}

public Object run(Object[] args) {
Object[] state = this.state;
 {
InvoiceTotalsDTO.setWorkflowActionIdBody(
((InvoiceTotalsDTO)state[0]),
((String)state[1]),
((JoinPoint)state[2]) 
);
 }
return null;
}
}
