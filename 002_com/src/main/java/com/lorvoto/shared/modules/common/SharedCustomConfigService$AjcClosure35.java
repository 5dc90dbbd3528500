/*
 * Lets around advice proceed to the PDF document preview check, keeping the service, customer id
 * and join point in state and handing them to the static body method in run.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure35 extends AroundClosure {

   public SharedCustomConfigService$AjcClosure35(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      SharedCustomConfigService ajc$this = (SharedCustomConfigService) state[0];
      Long customerId = (Long) state[1];
      JoinPoint ajc$jp = (JoinPoint) state[2];
      // The result is converted from boolean to Boolean by Conversions.booleanObject.
      return Conversions.booleanObject(SharedCustomConfigService.isPDFDocumentPreviewEnabled_aroundBody34(ajc$this, customerId, ajc$jp));
   }
}
