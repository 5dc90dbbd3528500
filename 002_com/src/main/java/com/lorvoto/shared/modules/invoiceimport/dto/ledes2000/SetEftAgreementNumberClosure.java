/*
 * Holds a pending setEftAgreementNumber call: run takes the target, value and join point from the
 * captured state, not from its args, and stores eftAgreementNumber.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEftAgreementNumberClosure extends AroundClosure {
    public SetEftAgreementNumberClosure(Object [] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        Ledes2000MatterDTO.setEftAgreementNumberBody((Ledes2000MatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
