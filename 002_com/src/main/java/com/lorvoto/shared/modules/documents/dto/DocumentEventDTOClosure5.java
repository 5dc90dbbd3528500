/*
 * Closure that SanitizeHtmlAdvice runs for setEventComment. It takes the value from the state
 * captured when the setter was called, not from args, and stores it through setEventCommentBody.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentEventDTOClosure5 extends AroundClosure {
   public DocumentEventDTOClosure5(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      DocumentEventDTO dto = (DocumentEventDTO)state[0];
      String value = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      DocumentEventDTO.setEventCommentBody(dto, value, joinPoint);
      return null;
   }
}
