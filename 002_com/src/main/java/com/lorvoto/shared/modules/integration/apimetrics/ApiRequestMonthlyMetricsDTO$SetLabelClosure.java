package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setLabel</code> when the around advice proceeds.
 */
public class ApiRequestMonthlyMetricsDTO$SetLabelClosure extends AroundClosure {

  public ApiRequestMonthlyMetricsDTO$SetLabelClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is not used. The label stored is always state[1], the value originally passed to
   * setLabel.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestMonthlyMetricsDTO.setLabelBody(
        (ApiRequestMonthlyMetricsDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
