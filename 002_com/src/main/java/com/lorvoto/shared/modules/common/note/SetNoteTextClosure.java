/*
 * Holds the state array [note, text, join point] built in ObjectNoteDTO.setNoteText so the
 * sanitizing advice can finish that setter.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNoteTextClosure extends AroundClosure {

    public SetNoteTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        ObjectNoteDTO.setNoteTextBody(
                (ObjectNoteDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
