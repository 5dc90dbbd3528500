/*
 * AspectJ around-closure that runs SharedTaskService.applyTaskSets_aroundBody44, a void body.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure45 extends AroundClosure {
   public SharedTaskService$AjcClosure45(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The service comes from args[0]. The related object, List, SecurityContext and JoinPoint
      // come from state slots 1 to 4.
      SharedTaskService.applyTaskSets_aroundBody44((SharedTaskService)args[0], (RelatedToSecurityObject)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      // Null stands for the void result.
      return null;
   }
}
