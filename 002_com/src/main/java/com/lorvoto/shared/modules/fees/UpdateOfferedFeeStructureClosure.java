/*
 * Lets an around advice run the service's update-offered-fee-structure body when it proceeds, and
 * returns that body's result.
 */
package com.lorvoto.shared.modules.fees;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateOfferedFeeStructureClosure extends AroundClosure {

	public UpdateOfferedFeeStructureClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// State must match the body's parameter order, with the service at index 0 and the join
		// point at index 14; a mismatched slot throws ClassCastException.
		return SharedFeeOfferService.updateOfferedFeeStructure_aroundBody96((SharedFeeOfferService)state[0],(Long)state[1],(Long)state[2],(Long)state[3],(Date)state[4],(Date)state[5],(String)state[6],(String)state[7],(Date)state[8],(String)state[9],(String)state[10],(Long)state[11],(Long)state[12],(String)state[13],(JoinPoint)state[14]);
	}
}
