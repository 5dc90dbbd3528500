/*
 * Closure that setHtmlContent gives SanitizeHtmlAdvice; run casts the state slots back to the DTO,
 * string and join point and calls setHtmlContentBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillingGuidelineHistoryDTOSetHtmlContentClosure extends AroundClosure
{
	public BillingGuidelineHistoryDTOSetHtmlContentClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args)
	{
		Object[] state = super.state;
		BillingGuidelineHistoryDTO.setHtmlContentBody((BillingGuidelineHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
