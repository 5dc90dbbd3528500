package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setAccessKey</code> when the around advice proceeds.
 */
public class ApiRequestMetricsDTO$SetAccessKeyClosure extends AroundClosure {

  public ApiRequestMetricsDTO$SetAccessKeyClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is never read. The accessKey written is always state[1], the argument given to
   * setAccessKey.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestMetricsDTO.setAccessKeyBody(
        (ApiRequestMetricsDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
