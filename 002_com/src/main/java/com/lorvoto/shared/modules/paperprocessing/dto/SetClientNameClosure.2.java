/*
 * Wraps one setClientName call so that SanitizeHtmlAdvice controls when clientName is assigned.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {
    public SetClientNameClosure(Object[] args) { super(args); }
    /**
     * Takes the instance, the value and the join point from the state array, then delegates to
     * setClientNameBody and returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String clientName = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setClientNameBody(dto, clientName, point);
        return null;
    }
}
