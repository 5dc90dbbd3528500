package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setHttpMethod</code> when the around advice proceeds.
 */
public class ApiRequestDTO$SetHttpMethodClosure extends AroundClosure {

  public ApiRequestDTO$SetHttpMethodClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is ignored. The stored value is always state[1], the argument originally passed to
   * setHttpMethod.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestDTO.setHttpMethodBody(
        (ApiRequestDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
