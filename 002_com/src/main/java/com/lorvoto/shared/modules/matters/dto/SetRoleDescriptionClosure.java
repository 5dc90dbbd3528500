/*
 * Holds the state of ExternalReviewerMatterDTO.setRoleDescription so that SanitizeHtmlAdvice can
 * perform the roleDescription assignment through run.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure class used for interception/advice by {@link SanitizeHtmlAdvice}
 */
public class SetRoleDescriptionClosure extends AroundClosure {

    public SetRoleDescriptionClosure(Object[] args) {
        super(args);
    }

    @SuppressWarnings("all")
    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts the captured entries in the order the setter built them. Returns null because the
        // setter is void.
        ExternalReviewerMatterDTO.setRoleDescriptionBody((ExternalReviewerMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
