/*
 * Carries the FeedConfigDTO, a file-ignore regex and its join point for the sanitizing advice; run
 * stores it through setFileIgnoreRegexBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileIgnoreRegexClosure extends AroundClosure {

    public FileIgnoreRegexClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setFileIgnoreRegexBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
