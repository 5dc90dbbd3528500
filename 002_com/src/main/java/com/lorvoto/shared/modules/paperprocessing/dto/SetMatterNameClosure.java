/*
 * Wraps one setMatterName call; running it is the only way matterName gets written.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterNameClosure extends AroundClosure {
    public SetMatterNameClosure(Object[] args) { super(args); }
    /**
     * Casts state slots 0 to 2 as the setter packed them and calls setMatterNameBody. The null
     * return stands in for void.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        PaperProcessingSearchResultDTO dto = (PaperProcessingSearchResultDTO) state[0];
        String matterName = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        PaperProcessingSearchResultDTO.setMatterNameBody(dto, matterName, point);
        return null;
    }
}
