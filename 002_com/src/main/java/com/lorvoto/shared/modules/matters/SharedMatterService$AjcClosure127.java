/*
 * Replays getMatterNumberFormatType_aroundBody126 for around advice. The call takes no argument
 * besides the service and join point, so state holds just two slots and run returns the body's
 * result directly.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure127 extends AroundClosure {

    public SharedMatterService$AjcClosure127(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[1];
      return SharedMatterService.getMatterNumberFormatType_aroundBody126(service, thisJoinPointStaticPart);
    }
}
