/*
 * Carries the FeedConfigDTO, a source system string and its join point for the sanitizing advice;
 * run stores it through setSourceSystemBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SourceSystemClosure extends AroundClosure {

    public SourceSystemClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setSourceSystemBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
