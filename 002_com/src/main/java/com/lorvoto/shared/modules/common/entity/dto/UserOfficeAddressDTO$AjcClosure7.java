/*
 * Lets SanitizeHtmlAdvice finish UserOfficeAddressDTO.setAddress3: run ignores its argument, casts
 * the object, value and join point kept in this.state, calls setAddress3Body and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserOfficeAddressDTO$AjcClosure7 extends AroundClosure {
   public UserOfficeAddressDTO$AjcClosure7(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      UserOfficeAddressDTO.setAddress3Body((UserOfficeAddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
