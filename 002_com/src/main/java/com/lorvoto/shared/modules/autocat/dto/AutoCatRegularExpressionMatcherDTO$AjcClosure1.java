/*
 * Wraps the regexp conversion so SanitizeHtmlAdvice can run it. run unpacks the DTO and the string
 * from state, and may throw whatever Pattern.compile throws.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatRegularExpressionMatcherDTO$AjcClosure1 extends AroundClosure {
   public AutoCatRegularExpressionMatcherDTO$AjcClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AutoCatRegularExpressionMatcherDTO.setRegexpBody((AutoCatRegularExpressionMatcherDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
