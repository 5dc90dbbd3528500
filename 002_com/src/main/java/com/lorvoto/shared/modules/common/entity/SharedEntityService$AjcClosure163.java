/*
 * AspectJ around closure: run invokes updateIndividualStatus_aroundBody162 with a UserProfileDTO
 * and a String held in its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure163 extends AroundClosure {
   public SharedEntityService$AjcClosure163(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body method returns nothing, so run has no value to pass back.
      SharedEntityService.updateIndividualStatus_aroundBody162((SharedEntityService)state[0], (UserProfileDTO)state[1], (String)state[2], (JoinPoint)state[3]);
      // AroundClosure.run must return an Object, so null stands for the absent result.
      return null;
   }
}
