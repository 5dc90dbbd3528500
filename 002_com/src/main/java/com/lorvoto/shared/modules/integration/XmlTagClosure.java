/*
 * Carries the FeedConfigDTO, an XML tag and its join point for the sanitizing advice; run stores
 * that tag through setXmlTagBody, returning null.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XmlTagClosure extends AroundClosure {

    public XmlTagClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FeedConfigDTO.setXmlTagBody((FeedConfigDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
