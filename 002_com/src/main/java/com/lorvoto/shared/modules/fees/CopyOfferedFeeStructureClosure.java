/*
 * Lets an around advice run the service's copy-offered-fee-structure body when it proceeds, and
 * hands back that body's result.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyOfferedFeeStructureClosure extends AroundClosure {

	public CopyOfferedFeeStructureClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Reads only the state captured at construction, not args: the service is at index 0 and
		// the join point at index 7.
		Object[] state = this.state;
		return SharedFeeOfferService.copyOfferedFeeStructure_aroundBody98((SharedFeeOfferService)state[0],(Long)state[1],(Date)state[2],(String)state[3],(Date)state[4],(String)state[5],(Date)state[6],(JoinPoint)state[7]);
	}
}
