/*
 * Holds an EmailTemplateDTO, a new email name and its join point as state; when run by the
 * sanitizing advice, it stores the name.
 */
package com.lorvoto.shared.modules.emailmanager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailTemplateDTO$AjcClosure1 extends AroundClosure {
   public EmailTemplateDTO$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EmailTemplateDTO.setEmailNameBody((EmailTemplateDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
