/*
 * Lets the service logging advice carry on with validateRequester. Its state holds the service,
 * the DTO, the security context, both error lists, the boxed mass-action flag and the join point,
 * and run unpacks them in that order.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterIntakeValidationService$AjcClosure1 extends AroundClosure
{
	public SharedMatterIntakeValidationService$AjcClosure1(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		SharedMatterIntakeValidationService.validateRequester_aroundBody0((SharedMatterIntakeValidationService)state[0],
				(ReassignIntakeDTO)state[1], (SecurityContext)state[2], (List)state[3], (List)state[4],
				Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
		// The validation body returns void, so the closure gives null as the advised result.
		return null;
	}
}
