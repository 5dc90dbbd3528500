/*
 * Around closure that lets the ServiceLogger advice continue getTaxTypes by passing the captured
 * state to getTaxTypesImpl.
 */
package com.lorvoto.shared.modules.admin.taxtype;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaxTypeService$GetTaxTypesClosure extends AroundClosure { 
	public SharedTaxTypeService$GetTaxTypesClosure(Object[] args) { 
		super(args); 
	}

	public java.lang.Object run(Object[] args) {
		Object[] state = ((Object[])this.state); // state holds the service, the argument and the join point 
			// The args parameter is ignored; slots 0 to 2 must keep the order getTaxTypes packs
			// them in, otherwise a ClassCastException results.
			return SharedTaxTypeService.getTaxTypesImpl(((SharedTaxTypeService)state[0]), ((SecurityContext)state[1]), ((JoinPoint)state[2]) ); 
	} 
}
