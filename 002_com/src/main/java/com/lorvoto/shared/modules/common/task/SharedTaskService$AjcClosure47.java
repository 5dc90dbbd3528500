/*
 * AspectJ around-closure that runs SharedTaskService.applyTaskSets_aroundBody46, a void body.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedTaskService$AjcClosure47 extends AroundClosure {
   public SharedTaskService$AjcClosure47(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // All values, the service included, come from state, and the args passed to run are not
      // used.
      SharedTaskService.applyTaskSets_aroundBody46((SharedTaskService)state[0], (RelatedToSecurityObject)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
      // Null is returned because the body yields nothing.
      return null;
   }
}
