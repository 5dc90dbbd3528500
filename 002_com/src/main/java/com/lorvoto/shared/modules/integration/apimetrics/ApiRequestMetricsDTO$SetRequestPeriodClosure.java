package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setRequestPeriod</code> when the around advice proceeds.
 */
public class ApiRequestMetricsDTO$SetRequestPeriodClosure extends AroundClosure {

  public ApiRequestMetricsDTO$SetRequestPeriodClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is never read. The requestPeriod written is always state[1], the argument given to
   * setRequestPeriod.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestMetricsDTO.setRequestPeriodBody(
        (ApiRequestMetricsDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
