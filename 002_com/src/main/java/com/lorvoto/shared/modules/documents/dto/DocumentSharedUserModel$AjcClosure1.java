/*
 * Holds a deferred userName assignment for the sanitizing advice, with the model, the value and
 * the join point in state slots 0 to 2.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentSharedUserModel$AjcClosure1 extends AroundClosure {
   public DocumentSharedUserModel$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The stored value comes from state, not from the args parameter.
      DocumentSharedUserModel.setUserName_aroundBody0((DocumentSharedUserModel)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
