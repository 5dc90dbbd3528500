/*
 * Wraps the state array built by UserIdSearchService.findUserId, so that running this closure
 * performs the general lookup through findUserId_aroundBody6.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindUserIdClosure extends AroundClosure {
   public FindUserIdClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // The slots are read in the order findUserId fills them: service, search type, client id,
      // office id, search string, join point.
      Object[] state = super.state;
      return UserIdSearchService.findUserId_aroundBody6((UserIdSearchService)state[0], (UserSearchType)state[1], (Long)state[2], (Long)state[3], (String)state[4], (JoinPoint)state[5]);
   }
}
