/*
 * Lets the advice run setMatterTitle's assignment using the three captured state slots; always
 * returns null because the setter is void.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTitleClosure extends AroundClosure {

	public SetMatterTitleClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		if (state[0] instanceof ScanOverviewDTO) {
			ScanOverviewDTO.setMatterTitleBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
			return null;
		}
		PaperProcessingQueueDTO.setMatterTitleBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
