package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setAccessKey</code> when the around advice proceeds.
 */
public class ApiRequestMonthlyMetricsDTO$SetAccessKeyClosure extends AroundClosure {

  public ApiRequestMonthlyMetricsDTO$SetAccessKeyClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is not used. The accessKey stored is always state[1], the value originally passed to
   * setAccessKey.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestMonthlyMetricsDTO.setAccessKeyBody(
        (ApiRequestMonthlyMetricsDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
