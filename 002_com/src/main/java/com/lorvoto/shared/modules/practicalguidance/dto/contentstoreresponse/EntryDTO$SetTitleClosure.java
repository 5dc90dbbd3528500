/*
 * Holds an entry, its new title and the join point in the closure state, so that run, when the
 * advice around setTitle calls it, stores the title through EntryDTO.setTitleBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntryDTO$SetTitleClosure extends AroundClosure {
    public EntryDTO$SetTitleClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntryDTO.setTitleBody((EntryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
