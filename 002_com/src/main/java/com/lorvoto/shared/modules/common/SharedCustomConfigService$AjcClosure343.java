/*
 * Resumes the insight check for a law firm from around advice. State holds the service, the law
 * firm id and the join point, and run passes them to the static body method.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure343 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure343(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long lawFirmId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // Index 1 holds the law firm id, the body method's only data argument, and its boolean
      // result is boxed via booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.isInsightEnabledForLawFirm_aroundBody342(ajc$this, lawFirmId, ajc$jp));
   }
}
