/*
 * Closure that setTitle gives SanitizeHtmlAdvice; run casts the three state slots back to their
 * types and calls setTitleBody, returning null because the setter is void.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillingGuidelineHistoryDTOSetTitleClosure extends AroundClosure
{
	public BillingGuidelineHistoryDTOSetTitleClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args)
	{
		Object[] state = super.state;
		BillingGuidelineHistoryDTO.setTitleBody((BillingGuidelineHistoryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
