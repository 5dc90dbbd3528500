/*
 * Carries the FeedConfigDTO, a default target parent field id and its join point for the
 * sanitizing advice; run stores it through setDefaultTargetParentFieldIdBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultTargetParentFieldIdClosure extends AroundClosure {

    public DefaultTargetParentFieldIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setDefaultTargetParentFieldIdBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
