/*
 * Wraps one setNoteText call so that SanitizeHtmlAdvice controls when noteText is written.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNoteTextClosure extends AroundClosure {
    public SetNoteTextClosure(Object[] args) { super(args); }
    /**
     * Casts the state slots as setNoteText packed them, calls setNoteTextBody, and returns null
     * for void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ScanDataNoteDTO dto = (ScanDataNoteDTO) state[0];
        String noteText = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ScanDataNoteDTO.setNoteTextBody(dto, noteText, point);
        return null;
    }
}
