/*
 * Lets the around advice perform the exception category value assignment. run casts the captured
 * state entries back to the DTO and string and calls the static body.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatRegularExpressionMatcherDTO$AjcClosure7 extends AroundClosure {
   public AutoCatRegularExpressionMatcherDTO$AjcClosure7(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AutoCatRegularExpressionMatcherDTO.setExceptionCategoryValueBody((AutoCatRegularExpressionMatcherDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
