/*
 * Around closure that lets the ServiceLogger advice continue updateTaxType by passing the captured
 * state to updateTaxTypeImpl.
 */
package com.lorvoto.shared.modules.admin.taxtype;

import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaxTypeService$UpdateTaxTypeClosure extends AroundClosure { 
	public SharedTaxTypeService$UpdateTaxTypeClosure(Object[] args) { 
		super(args); 
	}

	public java.lang.Object run(Object[] args) {
		Object[] state = ((Object[])this.state); // state holds the service, the argument and the join point 
					// The args parameter is ignored; slot 1 must hold the TaxTypeDTO and slot 2
					// the join point, matching the array updateTaxType builds.
					return SharedTaxTypeService.updateTaxTypeImpl(((SharedTaxTypeService)state[0]), ((TaxTypeDTO)state[1]), ((JoinPoint)state[2]) ); 
	} 
}
