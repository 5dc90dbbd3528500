/*
 * Holds the target DTO, the incoming parent name and its join point in a state array; run casts
 * them back and stores the name through setParentNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationalTreeDTO$AjcClosure3 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrganizationalTreeDTO.setParentNameBody((OrganizationalTreeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public OrganizationalTreeDTO$AjcClosure3(Object[] state) {
      super(state);
   }
}
