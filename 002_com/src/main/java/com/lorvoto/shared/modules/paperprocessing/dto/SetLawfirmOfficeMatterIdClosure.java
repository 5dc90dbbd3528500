/*
 * Carries one setLawfirmOfficeMatterId call on PaperProcessingSearchResultDTO into the advice, and
 * performs the assignment when the advice runs it.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmOfficeMatterIdClosure extends AroundClosure {
    public SetLawfirmOfficeMatterIdClosure(Object[] args) { super(args); }
    /**
     * Unpacks state in the order the setter filled it; a mismatch fails the casts. Returns null
     * because the setter is void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String lawfirmOfficeMatterId = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setLawfirmOfficeMatterIdBody(dto, lawfirmOfficeMatterId, point);
        return null;
    }
}
