/*
 * Closure that SanitizeHtmlAdvice runs for setBaseName. It reads the value from the state captured
 * when the setter was called, ignoring args, and stores it through setBaseNameBody.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentFileInfoClosure1 extends AroundClosure {
   public DocumentFileInfoClosure1(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      DocumentFileInfo info = (DocumentFileInfo)state[0];
      String value = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      DocumentFileInfo.setBaseNameBody(info, value, joinPoint);
      return null;
   }
}
