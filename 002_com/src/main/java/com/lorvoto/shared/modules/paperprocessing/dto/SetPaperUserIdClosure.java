/*
 * Wraps one setPaperUserId call on ScanDataNoteDTO; the assignment happens only when the advice
 * runs it.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPaperUserIdClosure extends AroundClosure {
    public SetPaperUserIdClosure(Object[] args) { super(args); }
    /**
     * Unpacks instance, value and join point from slots 0 to 2 and delegates to
     * setPaperUserIdBody. Returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ScanDataNoteDTO dto = (ScanDataNoteDTO) state[0];
        String paperUserId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ScanDataNoteDTO.setPaperUserIdBody(dto, paperUserId, point);
        return null;
    }
}
