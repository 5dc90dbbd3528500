/*
 * Closure that SanitizeHtmlAdvice can run to finish RuleSetDTO.setWorkflowDescription: its state
 * holds the DTO, the description and the join point, and run assigns that description.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWorkflowDescriptionClosure extends AroundClosure {
    public SetWorkflowDescriptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        RuleSetDTO dto = (RuleSetDTO)this.state[0];
        RuleSetDTO.setWorkflowDescription_aroundBody2(dto, (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
