/*
 * Wraps one setMatterStatus call; the advice decides whether and when matterStatus is assigned.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterStatusClosure extends AroundClosure {
    public SetMatterStatusClosure(Object[] args) { super(args); }
    /**
     * Casts slots 0 to 2 back to the DTO, String and JoinPoint, calls setMatterStatusBody, and
     * returns null for void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String matterStatus = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setMatterStatusBody(dto, matterStatus, point);
        return null;
    }
}
