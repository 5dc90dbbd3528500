/*
 * Closure for setLineItemNumberOfUnits that, when run, unpacks target, value and join point from
 * its state array and calls the matching body method, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLineItemNumberOfUnitsClosure extends AroundClosure {

	public SetLineItemNumberOfUnitsClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		Ledes1998BDTO.setLineItemNumberOfUnitsBody((Ledes1998BDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
