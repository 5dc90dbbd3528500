/*
 * Carries the state of ExternalReviewerMatterDTO.setContactOffice so that SanitizeHtmlAdvice can
 * perform the contactOffice write when it runs this closure.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure class used for interception/advice by {@link SanitizeHtmlAdvice}
 */
public class SetContactOfficeClosure extends AroundClosure {

    public SetContactOfficeClosure(Object[] args) {
        super(args);
    }

    @SuppressWarnings("all")
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Index 0 is the DTO, 1 the value and 2 the join point, matching the array the setter
        // builds.
        ExternalReviewerMatterDTO.setContactOfficeBody((ExternalReviewerMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
