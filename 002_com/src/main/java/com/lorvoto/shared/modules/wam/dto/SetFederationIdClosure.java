/*
 * Performs the federation id write for WamCreateUserRequestDTO or FederationDTO, chosen by the
 * runtime type of the captured target, and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFederationIdClosure extends AroundClosure {

    public SetFederationIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Checked first; any target that is neither type fails the FederationDTO cast with
        // ClassCastException.
        if (state[0] instanceof WamCreateUserRequestDTO) {
        	WamCreateUserRequestDTO.setFederationIdBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        	return null;
        }
        FederationDTO.setFederationIdBody(
                (FederationDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
