/*
 * Lets around advice continue into checkFeeOfferDocumentReadAccessList_aroundBody34, replaying the
 * service, a List, the security context and the join point captured when the closure was built.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure35 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure35(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts follow the stored slot order and the List is cast without a type parameter;
		// the boolean is boxed for the Object return.
		return Conversions.booleanObject(SharedSecurityAccessService.checkFeeOfferDocumentReadAccessList_aroundBody34((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
