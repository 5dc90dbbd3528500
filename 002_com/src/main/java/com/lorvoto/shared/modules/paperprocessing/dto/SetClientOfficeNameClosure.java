/*
 * Wraps one setClientOfficeName call so that the assignment happens only when the advice runs this
 * closure.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientOfficeNameClosure extends AroundClosure {
    public SetClientOfficeNameClosure(Object[] args) { super(args); }
    /**
     * Slot order is instance, value, join point, matching the setter. It calls
     * setClientOfficeNameBody and returns null for void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String clientOfficeName = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setClientOfficeNameBody(dto, clientOfficeName, point);
        return null;
    }
}
