/*
 * AspectJ around closure: run invokes createExamenEmployeeProfile_aroundBody192 with the values
 * held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure193 extends AroundClosure {
   public SharedEntityService$AjcClosure193(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Every argument here, the service included, comes from the captured state: the service, the
      // ExamenUserProfileDTO, the SecurityContext and the JoinPoint.
      return SharedEntityService.createExamenEmployeeProfile_aroundBody192((SharedEntityService)state[0], (ExamenUserProfileDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
