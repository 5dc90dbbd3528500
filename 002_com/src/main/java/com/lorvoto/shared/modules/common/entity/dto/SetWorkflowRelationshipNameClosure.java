/*
 * Closure that SanitizeHtmlAdvice can run to finish RuleSetDTO.setWorkflowRelationshipName: its
 * state holds the DTO, the name and the join point, and run assigns that name.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWorkflowRelationshipNameClosure extends AroundClosure {
    public SetWorkflowRelationshipNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        RuleSetDTO dto = (RuleSetDTO)this.state[0];
        RuleSetDTO.setWorkflowRelationshipName_aroundBody6(dto, (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
