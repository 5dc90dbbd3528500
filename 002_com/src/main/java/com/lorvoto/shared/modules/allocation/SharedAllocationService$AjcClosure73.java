/*
 * Lets advice around updateMatterAllocationGroup proceed into its body by unpacking the stored
 * service, group DTO, Map, SecurityContext and join point.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure73 extends AroundClosure {

  public SharedAllocationService$AjcClosure73(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Slot order must match the array given to the constructor: receiver at 0 and join point at 4,
    // or a cast throws ClassCastException.
    return SharedAllocationService.updateMatterAllocationGroup_aroundBody72(
        ((SharedAllocationService) state[0]),
        ((AllocationGroupDTO) state[1]),
        ((Map) state[2]),
        ((SecurityContext) state[3]),
        ((JoinPoint) state[4]));
  }
}
