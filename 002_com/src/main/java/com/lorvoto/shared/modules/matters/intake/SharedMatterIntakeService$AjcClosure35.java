/*
 * Resumes the search for active intake users with the captured security context and
 * SearchQueryDTO.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SharedMatterIntakeService$AjcClosure35 extends AroundClosure {
    public SharedMatterIntakeService$AjcClosure35(Object[] args) {super(args);}
    public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // Context precedes the query in state, the same layout as AjcClosure115 and AjcClosure117;
      // the search result is returned unchanged to the advice.
      return SharedMatterIntakeService.searchForActiveIntakeUsers_aroundBody34((SharedMatterIntakeService)state[0], (SecurityContext)state[1], (SearchQueryDTO)state[2], (JoinPoint)state[3]); }
}
