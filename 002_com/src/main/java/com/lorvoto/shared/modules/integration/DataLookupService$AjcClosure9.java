/*
 * Around-advice closure for getInvoicesForTransmit: run casts the captured slots as service,
 * FeedConfigDTO, Date and JoinPoint, in that order, and returns the advised body's result.
 */
package com.lorvoto.shared.modules.integration;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure9 extends AroundClosure {
	public DataLookupService$AjcClosure9(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getInvoicesForTransmit_aroundBody8 ((DataLookupService)state[0], (FeedConfigDTO)state[1], (Date)state[2], (JoinPoint)state[3]);
	}
}
