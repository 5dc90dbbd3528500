/*
 * Holds the service instance, a Long argument and the join point; run casts them in that order,
 * passes them to SharedMatterIntakeService.getExternalUserEditModel_aroundBody98 and returns its
 * result.
 */
package com.lorvoto.shared.modules.matters.intake;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterIntakeService$AjcClosure99 extends AroundClosure
{
	public SharedMatterIntakeService$AjcClosure99(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return SharedMatterIntakeService.getExternalUserEditModel_aroundBody98((SharedMatterIntakeService)state[0],
				(Long)state[1], (JoinPoint)state[2]);
	}
}
