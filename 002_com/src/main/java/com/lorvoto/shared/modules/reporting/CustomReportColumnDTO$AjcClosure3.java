/*
 * Holds one setName call's arguments for the advice. run ignores its own argument, assigns the
 * stored name through CustomReportColumnDTO.setName_aroundBody2 and returns null.
 */
package com.lorvoto.shared.modules.reporting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomReportColumnDTO$AjcClosure3 extends AroundClosure {
  public CustomReportColumnDTO$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] runArgs) {
    Object[] args = this.state;
    CustomReportColumnDTO.setName_aroundBody2((CustomReportColumnDTO) args[0], (String) args[1], (JoinPoint) args[2]);
    return null;
  }
}
