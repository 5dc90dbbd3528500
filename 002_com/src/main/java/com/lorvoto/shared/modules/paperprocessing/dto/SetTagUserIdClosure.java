/*
 * Wraps one setTagUserId call; tagUserId is written only when this closure runs.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTagUserIdClosure extends AroundClosure {
    public SetTagUserIdClosure(Object[] args) { super(args); }
    /**
     * Reads the three state slots in the setter's order and calls setTagUserIdBody. The null
     * return stands in for void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        ScanDataNoteDTO dto = (ScanDataNoteDTO) state[0];
        String tagUserId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ScanDataNoteDTO.setTagUserIdBody(dto, tagUserId, point);
        return null;
    }
}
