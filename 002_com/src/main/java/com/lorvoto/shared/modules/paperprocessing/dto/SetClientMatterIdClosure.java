/*
 * Wraps one setClientMatterId call so that the advice decides when the clientMatterId assignment
 * happens.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientMatterIdClosure extends AroundClosure {
    public SetClientMatterIdClosure(Object[] args) { super(args); }
    /**
     * Reads instance, value and join point from slots 0 to 2, then delegates to the
     * package-private body method.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String clientMatterId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setClientMatterIdBody(dto, clientMatterId, point);
        return null;
    }
}
