/*
 * Holds an entry, its new id and the join point in the closure state, so that run, when the advice
 * around setId calls it, stores the id through EntryDTO.setIdBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntryDTO$SetIdClosure extends AroundClosure {
    public EntryDTO$SetIdClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntryDTO.setIdBody((EntryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
