/*
 * Holds the target DTO, the incoming entity name and its join point in a state array; run casts
 * them back and stores the name through setEntityNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationalTreeDTO$AjcClosure1 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrganizationalTreeDTO.setEntityNameBody((OrganizationalTreeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public OrganizationalTreeDTO$AjcClosure1(Object[] state) {
      super(state);
   }
}
