/*
 * Holds an entry, its new jurisdiction and the join point in the closure state, so that run, when
 * called around setJurisdiction, stores the value through EntryDTO.setJurisdictionBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EntryDTO$SetJurisdictionClosure extends AroundClosure {
    public EntryDTO$SetJurisdictionClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        EntryDTO.setJurisdictionBody((EntryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
