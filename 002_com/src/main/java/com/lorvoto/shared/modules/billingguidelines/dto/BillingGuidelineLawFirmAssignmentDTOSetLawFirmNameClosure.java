/*
 * Closure that setLawFirmName gives SanitizeHtmlAdvice; run casts the state slots back to the DTO,
 * name and join point, calls setLawFirmNameBody, and returns null for the void setter.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillingGuidelineLawFirmAssignmentDTOSetLawFirmNameClosure extends AroundClosure
{
	public BillingGuidelineLawFirmAssignmentDTOSetLawFirmNameClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args)
	{
		Object[] state = super.state;
		BillingGuidelineLawFirmAssignmentDTO.setLawFirmNameBody((BillingGuidelineLawFirmAssignmentDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
