/*
 * Carries the FeedConfigDTO, a client name and its join point for the sanitizing advice; run
 * stores that captured name through setClientNameBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientNameClosure extends AroundClosure {

    public ClientNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setClientNameBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
