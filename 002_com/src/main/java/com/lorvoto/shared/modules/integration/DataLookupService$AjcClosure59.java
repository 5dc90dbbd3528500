/*
 * Around-advice closure for applyCustomFields: run passes the captured Map, List and Set, with the
 * service and JoinPoint, to the void body, then returns null because run must yield an Object.
 */
package com.lorvoto.shared.modules.integration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataLookupService$AjcClosure59 extends AroundClosure {
	public DataLookupService$AjcClosure59(Object[] args) {
		super(args);
	}
	
	public Object run(Object[] args) {
		Object[] state = super.state;
		
		DataLookupService.applyCustomFields_aroundBody58 ((DataLookupService)state[0], (Map)state[1], (List)state[2], (Set)state[3], (JoinPoint)state[4]);
		return null;
	}
}
