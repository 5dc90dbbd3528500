/*
 * Closure that SanitizeHtmlAdvice can run to finish RuleSetDTO.setStatus: its state holds the DTO,
 * the status and the join point, and run assigns that status.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusClosure extends AroundClosure {
    public SetStatusClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        RuleSetDTO dto = (RuleSetDTO)this.state[0];
        RuleSetDTO.setStatus_aroundBody4(dto, (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
