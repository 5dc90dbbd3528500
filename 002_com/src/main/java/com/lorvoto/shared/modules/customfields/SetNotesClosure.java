/*
 * Completes CustomFieldDTO.setNotes when the advice proceeds: run takes the object, notes and join
 * point from the captured state and calls setNotesBody, returning null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNotesClosure extends AroundClosure {
    public SetNotesClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldDTO.setNotesBody((CustomFieldDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
