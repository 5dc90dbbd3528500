/*
 * Closure that SanitizeHtmlAdvice runs for setUserName. It reads the value from the state captured
 * when the setter was called, not from args, and stores it through setUserNameBody.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentEventDTOClosure3 extends AroundClosure {
   public DocumentEventDTOClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      DocumentEventDTO dto = (DocumentEventDTO)state[0];
      String value = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      DocumentEventDTO.setUserNameBody(dto, value, joinPoint);
      return null;
   }
}
