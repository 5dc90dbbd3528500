/*
 * Lets around advice proceed into checkNoteRead_aroundBody194 and boxes its boolean.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure195 extends AroundClosure {
   public SharedSecurityAccessService$AjcClosure195(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // state[1] is cast to RelatedToSecurityObject rather than a Long id; state[2] and state[3]
      // hold the context and join point.
      return Conversions.booleanObject(SharedSecurityAccessService.checkNoteRead_aroundBody194((SharedSecurityAccessService)state[0], (RelatedToSecurityObject)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
   }
}
