/*
 * Packages the regulation heading assignment as the around closure handed to the HTML sanitizing
 * advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.runtime.internal.AroundClosure;

public class SetRegulationHeadingClosure extends AroundClosure {

    public SetRegulationHeadingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's array, not run's args: slot 0 DTO, 1 string, 2 join point, as
        // the setter fills it.
        Object[] state = (Object[]) super.state;
        Ledes21RegulatoryStatementDTO.doSetRegulationHeading((Ledes21RegulatoryStatementDTO) state[0],
                (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
