/*
 * Rebuilds the argument list for getObjectAccessUserList_aroundBody346 from the closure state:
 * service, Long, DataClass, SecurityContext, then the JoinPoint at index 4. run returns that
 * method's result directly.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure347 extends AroundClosure { 

	public SharedEntityService$AjcClosure347(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getObjectAccessUserList_aroundBody346((SharedEntityService) state[0], (Long) state[1], (DataClass) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
