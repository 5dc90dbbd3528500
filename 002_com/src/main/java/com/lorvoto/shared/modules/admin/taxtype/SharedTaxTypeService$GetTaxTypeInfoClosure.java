/*
 * Around closure that lets the ServiceLogger advice continue getTaxTypeInfo by passing the
 * captured state to getTaxTypeInfoImpl.
 */
package com.lorvoto.shared.modules.admin.taxtype;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaxTypeService$GetTaxTypeInfoClosure extends AroundClosure { 
	public SharedTaxTypeService$GetTaxTypeInfoClosure(Object[] args) { 
		super(args); 
	}

	public java.lang.Object run(Object[] args) {
		Object[] state = ((Object[])this.state); // state holds the service, the argument and the join point 
					// The args parameter is ignored; slot order must match the array
					// getTaxTypeInfo builds, or a cast fails.
					return SharedTaxTypeService.getTaxTypeInfoImpl(((SharedTaxTypeService)state[0]), ((String)state[1]), ((JoinPoint)state[2]) ); 
	} 
}
