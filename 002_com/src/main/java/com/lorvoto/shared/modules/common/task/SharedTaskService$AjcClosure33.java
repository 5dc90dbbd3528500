/*
 * AspectJ around-closure that runs SharedTaskService.searchForAssignees_aroundBody32 and returns
 * its result.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure33 extends AroundClosure {
   public SharedTaskService$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order is service, SecurityContext, SearchQueryDTO, related object, TaskType,
      // JoinPoint. TaskType has no import, so it resolves from this package.
      return SharedTaskService.searchForAssignees_aroundBody32((SharedTaskService)state[0], (SecurityContext)state[1], (SearchQueryDTO)state[2], (RelatedToSecurityObject)state[3], (TaskType)state[4], (JoinPoint)state[5]);
   }
}
