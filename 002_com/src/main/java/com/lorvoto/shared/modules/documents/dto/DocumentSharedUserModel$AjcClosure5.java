/*
 * Packages the model, the proposed userType and the join point so SanitizeHtmlAdvice can decide
 * when the field assignment happens.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentSharedUserModel$AjcClosure5 extends AroundClosure {
   public DocumentSharedUserModel$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts assume the slot order set by setUserType: model, String, join point.
      DocumentSharedUserModel.setUserType_aroundBody4((DocumentSharedUserModel)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
