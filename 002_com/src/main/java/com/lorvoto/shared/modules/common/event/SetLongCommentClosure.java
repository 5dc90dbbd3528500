/*
 * An around closure whose run writes state[1], the long comment captured at construction, into the
 * EventQueueDTO held in state[0]; the args given to run are unused.
 */
package com.lorvoto.shared.modules.common.event;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLongCommentClosure extends AroundClosure {
    public SetLongCommentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EventQueueDTO.applySetLongComment((EventQueueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
