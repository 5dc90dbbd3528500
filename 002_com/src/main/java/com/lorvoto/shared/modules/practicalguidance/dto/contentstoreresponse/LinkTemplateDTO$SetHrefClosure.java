/*
 * Holds a link template, its new href and the join point in the closure state, so that run, when
 * called around setHref, stores the value through LinkTemplateDTO.setHrefBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LinkTemplateDTO$SetHrefClosure extends AroundClosure {
    public LinkTemplateDTO$SetHrefClosure(Object[] objs) {
        super(objs);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        LinkTemplateDTO.setHrefBody((LinkTemplateDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
