/*
 * Holds one setKey call's arguments for the advice. run ignores its own argument, assigns the
 * stored key through CustomReportColumnDTO.setKey_aroundBody0 and returns null.
 */
package com.lorvoto.shared.modules.reporting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomReportColumnDTO$AjcClosure1 extends AroundClosure {
  public CustomReportColumnDTO$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] runArgs) {
    Object[] args = this.state;
    CustomReportColumnDTO.setKey_aroundBody0((CustomReportColumnDTO) args[0], (String) args[1], (JoinPoint) args[2]);
    return null;
  }
}
