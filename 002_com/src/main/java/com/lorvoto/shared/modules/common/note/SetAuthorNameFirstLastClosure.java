/*
 * Holds the state array [note, name, join point] built in ObjectNoteDTO.setAuthorNameFirstLast so
 * the sanitizing advice can finish that setter.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAuthorNameFirstLastClosure extends AroundClosure {

    public SetAuthorNameFirstLastClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        ObjectNoteDTO.setAuthorNameFirstLastBody(
                (ObjectNoteDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
