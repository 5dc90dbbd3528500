/*
 * AspectJ around closure: run invokes createExamenEmployeeProfile_aroundBody190 with an
 * ExamenUserProfileDTO and a SecurityContext from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure191 extends AroundClosure {
   public SharedEntityService$AjcClosure191(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The service instance is read from os[0], the array passed to run, while the DTO, the
      // SecurityContext and the JoinPoint come from the captured state.
      return SharedEntityService.createExamenEmployeeProfile_aroundBody190((SharedEntityService)os[0], (ExamenUserProfileDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
