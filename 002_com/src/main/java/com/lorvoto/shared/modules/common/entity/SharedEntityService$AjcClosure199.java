/*
 * AspectJ around closure: run invokes queueDocumentsForSolrSearch_aroundBody198 with a List and a
 * SecurityContext taken from its state.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure199 extends AroundClosure {
   public SharedEntityService$AjcClosure199(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // The List is cast as a raw type, and the body method returns nothing.
      SharedEntityService.queueDocumentsForSolrSearch_aroundBody198((SharedEntityService)state[0], (List)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
      // AroundClosure.run must return an Object, so null stands for the void result.
      return null;
   }
}
