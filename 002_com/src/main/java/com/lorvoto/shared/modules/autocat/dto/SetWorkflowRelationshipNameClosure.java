/*
 * Deferred workflowRelationshipName assignment handed to SanitizeHtmlAdvice: run ignores its
 * _args, takes the DTO, value and join point from state captured at construction, and calls
 * applyWorkflowRelationshipName.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetWorkflowRelationshipNameClosure extends AroundClosure {
   public Object run(Object[] _args) {
      AutoCatSmartReviewRuleDTO dto = (AutoCatSmartReviewRuleDTO)this.state[0];
      AutoCatSmartReviewRuleDTO.applyWorkflowRelationshipName(dto, (String)this.state[1], (JoinPoint)this.state[2]);
      return null;
   }

   public SetWorkflowRelationshipNameClosure(Object[] state) {
      super(state);
   }
}
