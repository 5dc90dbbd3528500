package com.lorvoto.shared.modules.legalhold.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalHoldSearchResultSetTitleClosure extends AroundClosure {
  public LegalHoldSearchResultSetTitleClosure(Object[] args) {
    super(args);
  }

  /**
   * Reads the state array built in setTitle as target, title, join point; the run arguments are
   * ignored.
   */
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Extract the state and call the impl method
    LegalHoldSearchResult.setTitleImpl((LegalHoldSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
    // The impl method returns void
    return null;
  }
}
