/*
 * Around-advice closure for getWorkflowRelationshipsByEntityIdFeeStructureId: run casts captured
 * slots as service, two Longs, a DataClass and the JoinPoint, in that order, and returns the
 * body's result.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure81 extends AroundClosure {
	public DataLookupService$AjcClosure81(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		return DataLookupService.getWorkflowRelationshipsByEntityIdFeeStructureId_aroundBody80 ((DataLookupService)state[0], (Long)state[1], (Long)state[2], (DataClass)state[3], (JoinPoint)state[4]);
	}
}
