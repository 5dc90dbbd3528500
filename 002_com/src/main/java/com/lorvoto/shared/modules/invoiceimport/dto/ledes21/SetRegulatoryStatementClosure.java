/*
 * Packages the regulatory statement assignment as the around closure passed to the HTML sanitizing
 * advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.runtime.internal.AroundClosure;

public class SetRegulatoryStatementClosure extends AroundClosure {

    public SetRegulatoryStatementClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the setter-built array, not run's args: index 0 DTO, 1 string, 2 join point.
        Object[] state = (Object[]) super.state;
        Ledes21RegulatoryStatementDTO.doSetRegulatoryStatement((Ledes21RegulatoryStatementDTO) state[0],
                (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
