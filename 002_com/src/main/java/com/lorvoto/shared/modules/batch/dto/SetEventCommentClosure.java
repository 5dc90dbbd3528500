/*
 * An AroundClosure that, when the advice runs it, writes the captured event comment into its
 * BatchUpdateDTO through storeEventComment.
 */
package com.lorvoto.shared.modules.batch.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventCommentClosure extends AroundClosure {
    public SetEventCommentClosure(Object[] state) {
        super(state);
    }
    /**
     * Ignores args and reads state slots 0 to 2 as setEventComment filled them, then returns null.
     */
    public Object run(Object[] args) {
        BatchUpdateDTO dto = (BatchUpdateDTO) state[0];
        String eventComment = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        BatchUpdateDTO.storeEventComment(dto,eventComment,point);
        return null;
    }
}
