/*
 * AspectJ around closure: run invokes createClientUserProfile_aroundBody188 with the values held
 * in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure189 extends AroundClosure {
   public SharedEntityService$AjcClosure189(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Every argument here, the service included, comes from the captured state: the service, the
      // UserProfileCreationDTO, the SecurityContext and the JoinPoint.
      return SharedEntityService.createClientUserProfile_aroundBody188((SharedEntityService)state[0], (UserProfileCreationDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
   }
}
