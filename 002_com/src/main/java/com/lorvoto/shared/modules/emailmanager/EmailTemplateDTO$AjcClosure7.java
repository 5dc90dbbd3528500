/*
 * Holds an EmailTemplateDTO, a new email subject and its join point as state; when run by the
 * sanitizing advice, it stores that subject.
 */
package com.lorvoto.shared.modules.emailmanager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmailTemplateDTO$AjcClosure7 extends AroundClosure {
   public EmailTemplateDTO$AjcClosure7(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      EmailTemplateDTO.setEmailSubjectBody((EmailTemplateDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
