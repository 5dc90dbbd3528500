/*
 * An AspectJ around-closure shared by the matter-title setters of two DTOs; it stores the captured
 * title on the instance in slot 0.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTitleClosure extends AroundClosure {

    public SetMatterTitleClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // AccrualMatterDTO is checked first. Every other instance is cast to
        // AccrualCopyMatterActionErrorDTO and fails with ClassCastException if it is neither type.
        if (state[0] instanceof AccrualMatterDTO) {
            AccrualMatterDTO.setMatterTitleBody((AccrualMatterDTO) state[0],
                    (String) state[1], (JoinPoint) state[2]);
            return null;
        }
        JoinPoint joinPoint = (JoinPoint) state[2];
        String matterTitle = (String) state[1];
        AccrualCopyMatterActionErrorDTO dto = (AccrualCopyMatterActionErrorDTO) state[0];

        AccrualCopyMatterActionErrorDTO.setMatterTitleBody(dto, matterTitle, joinPoint);
        return null;
    }
}
