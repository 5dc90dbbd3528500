/*
 * Lets SanitizeHtmlAdvice run the label assignment: run casts the three captured state slots back
 * to the DTO, label and join point, passes them to FiscalCalendarDTO.setFiscalYearLabelBody and
 * returns null for the void setter.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFiscalYearLabelClosure extends AroundClosure {

	public SetFiscalYearLabelClosure (Object[] args) {
		super(args);
	}



	public Object run (Object[] args) {
		final Object[] state = this.state;
		FiscalCalendarDTO.setFiscalYearLabelBody((com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
