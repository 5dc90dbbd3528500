/*
 * Lets the advice run setClientName's assignment using the three captured state slots; always
 * returns null because the setter is void.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {

	public SetClientNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		if (state[0] instanceof PaperProcessingSearchResultDTO) {
			PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
			String clientName = (String) state[1];
			JoinPoint point = (JoinPoint) state[2];
			PaperProcessingSearchResultDTO.setClientNameBody(dto, clientName, point);
			return null;
		}
		if (state[0] instanceof ScanOverviewDTO) {
			ScanOverviewDTO.setClientNameBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
			return null;
		}
		PaperProcessingQueueDTO.setClientNameBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
