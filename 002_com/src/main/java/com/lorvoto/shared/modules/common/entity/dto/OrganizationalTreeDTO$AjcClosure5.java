/*
 * Holds the target DTO, the incoming parent role and its join point in a state array; run casts
 * them back and stores the role through setParentRoleBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrganizationalTreeDTO$AjcClosure5 extends AroundClosure {
   public Object run(Object[] args) {
      Object[] state = this.state;
      OrganizationalTreeDTO.setParentRoleBody((OrganizationalTreeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }

   public OrganizationalTreeDTO$AjcClosure5(Object[] state) {
      super(state);
   }
}
