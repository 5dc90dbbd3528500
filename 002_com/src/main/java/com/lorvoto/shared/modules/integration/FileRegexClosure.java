/*
 * Carries the FeedConfigDTO, a file regex and its join point for the sanitizing advice; run stores
 * that regex through setFileRegexBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileRegexClosure extends AroundClosure {

    public FileRegexClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setFileRegexBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
