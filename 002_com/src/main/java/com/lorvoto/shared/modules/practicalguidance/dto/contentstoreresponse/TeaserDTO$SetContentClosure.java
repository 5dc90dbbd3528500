/*
 * Holds a teaser, its new content and the join point in the closure state, so that run, when
 * called around setContent, stores it through TeaserDTO.setContentBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeaserDTO$SetContentClosure extends AroundClosure {
    public TeaserDTO$SetContentClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        TeaserDTO.setContentBody((TeaserDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
