/*
 * Carries the state array of DTO, title and join point that setBgTitle builds, so the sanitizing
 * advice can proceed into doSetBgTitle.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBgTitleClosure extends AroundClosure {
    public SetBgTitleClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and reads all three values from the state captured at
     * construction.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        BillingGuidelineLawFirmAssociationDTO.doSetBgTitle((BillingGuidelineLawFirmAssociationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
