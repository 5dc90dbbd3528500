/*
 * Wraps one setClientIdPair call; the clientIdPair field is written only when this closure runs.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientIdPairClosure extends AroundClosure {
    public SetClientIdPairClosure(Object[] args) { super(args); }
    /**
     * Unpacks the three state slots packed by setClientIdPair and passes them to
     * setClientIdPairBody. Returns null.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String clientIdPair = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setClientIdPairBody(dto, clientIdPair, point);
        return null;
    }
}
