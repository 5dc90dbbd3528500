/*
 * Runs setNoteTextBody with the captured DTO, value and join point; the args passed to run are not
 * read.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNoteTextClosure extends AroundClosure {

	public SetNoteTextClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		if (state[0] instanceof ScanDataNoteDTO) {
			ScanDataNoteDTO dto = (ScanDataNoteDTO) state[0];
			String noteText = (String) state[1];
			JoinPoint point = (JoinPoint) state[2];
			ScanDataNoteDTO.setNoteTextBody(dto, noteText, point);
			return null;
		}
		PaperProcessingQueueDTO.setNoteTextBody((PaperProcessingQueueDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
