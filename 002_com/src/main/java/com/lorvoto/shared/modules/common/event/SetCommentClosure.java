/*
 * An around closure whose run stores the comment captured in its state into the EventQueueDTO,
 * ignoring the args passed to run.
 */
package com.lorvoto.shared.modules.common.event;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCommentClosure extends AroundClosure {
    public SetCommentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EventQueueDTO.applySetComment((EventQueueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
