package com.lorvoto.shared.modules.legalhold.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalHoldSearchResultSetIdClosure extends AroundClosure {
  public LegalHoldSearchResultSetIdClosure(Object[] args) {
    super(args);
  }

  /**
   * Reads the state array built in setId as target, id, join point; the run arguments are ignored.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Extract the state and call the impl method
    LegalHoldSearchResult.setIdImpl((LegalHoldSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
    // The impl method returns void
    return null;
  }
}
