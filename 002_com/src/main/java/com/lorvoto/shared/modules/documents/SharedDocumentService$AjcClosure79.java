/*
 * Lets around advice proceed into filterDocsBySearch with a String, a Long, a
 * DocumentsWithDocCountDTO, a SecurityContext and a DataClass, and returns whatever the body
 * yields.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure79 extends AroundClosure {
   public SharedDocumentService$AjcClosure79(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Seven slots are read, from 0 to 6, and the JoinPoint is the last of them.
      return SharedDocumentService.filterDocsBySearch_aroundBody78((SharedDocumentService)state[0], (String)state[1], (Long)state[2], (DocumentsWithDocCountDTO)state[3], (SecurityContext)state[4], (DataClass)state[5], (JoinPoint)state[6]);
   }
}
