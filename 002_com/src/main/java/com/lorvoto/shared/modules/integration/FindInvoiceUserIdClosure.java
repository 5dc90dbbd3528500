/*
 * Wraps the state array built by UserIdSearchService.findInvoiceUserId, so that running this
 * closure performs the invoice lookup through findInvoiceUserId_aroundBody2.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindInvoiceUserIdClosure extends AroundClosure {
   public FindInvoiceUserIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // The slots are read in the order findInvoiceUserId fills them: service, search type, client
      // id, office id, search string, join point.
      Object[] state = super.state;
      return UserIdSearchService.findInvoiceUserId_aroundBody2((UserIdSearchService)state[0], (UserSearchType)state[1], (Long)state[2], (Long)state[3], (String)state[4], (JoinPoint)state[5]);
   }
}
