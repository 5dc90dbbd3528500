/*
 * Around-advice closure for setMatterTitle: running it writes the title captured by the setter
 * into the captured DTO through applySetMatterTitle.
 */
package com.lorvoto.shared.modules.contract.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTitleClosure extends AroundClosure {
    public SetMatterTitleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContractLinkedMatterDTO.applySetMatterTitle((ContractLinkedMatterDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
