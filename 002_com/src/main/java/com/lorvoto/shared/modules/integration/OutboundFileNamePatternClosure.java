/*
 * Carries the FeedConfigDTO, an outbound file name pattern and its join point for the sanitizing
 * advice; run stores it through setOutboundFileNamePatternBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OutboundFileNamePatternClosure extends AroundClosure {

    public OutboundFileNamePatternClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setOutboundFileNamePatternBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
