/*
 * Holds the service instance, a Long argument and the join point; run passes them in that order to
 * SharedMatterIntakeService.getExternalUser_aroundBody96 and returns its result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure97 extends AroundClosure
{
	public SharedMatterIntakeService$AjcClosure97(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return SharedMatterIntakeService.getExternalUser_aroundBody96((SharedMatterIntakeService)state[0], (Long)state[1],
				(JoinPoint)state[2]);
	}
}
