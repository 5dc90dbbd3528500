package com.lorvoto.shared.modules.integration.apimetrics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//  Aspect weaver-generated closure class
/**
 * Runs the original body of <code>setPath</code> when the around advice proceeds.
 */
public class ApiRequestDTO$SetPathClosure extends AroundClosure {

  public ApiRequestDTO$SetPathClosure(Object[] state) {
        super(state);
    }

  /**
   * ajc$args is ignored. The stored value is always state[1], the argument originally passed to
   * setPath.
   */
  public Object run(Object[] ajc$args) {
    Object[] state = super.state;
    ApiRequestDTO.setPathBody(
        (ApiRequestDTO) state[0],
        (String) state[1],
        (JoinPoint)state[2]);
    return null;
  }
}
