/*
 * Carries the state array of DTO, email and join point that setLawFirmUserEmail builds, so the
 * sanitizing advice can proceed into doSetLawFirmUserEmail.
 */
package com.lorvoto.shared.modules.billingguidelines.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmUserEmailClosure extends AroundClosure {
    public SetLawFirmUserEmailClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and reads all three values from the state captured at
     * construction.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        BillingGuidelineLawFirmAssociationDTO.doSetLawFirmUserEmail((BillingGuidelineLawFirmAssociationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
