/*
 * Lets SanitizeHtmlAdvice perform the category description assignment. run unpacks the DTO, the
 * string and the join point from the captured state array and passes them on.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatRegularExpressionDTO$AjcClosure5 extends AroundClosure {
   public AutoCatRegularExpressionDTO$AjcClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AutoCatRegularExpressionDTO.setCategoryDescriptionBody((AutoCatRegularExpressionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
