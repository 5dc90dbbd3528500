package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setAccessKey</code> when the around advice proceeds.
 */
public class ApiRequestDTO$SetAccessKeyClosure extends AroundClosure {

  public ApiRequestDTO$SetAccessKeyClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is ignored. The stored value is always state[1], the argument originally passed to
   * setAccessKey.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestDTO.setAccessKeyBody(
        (ApiRequestDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
