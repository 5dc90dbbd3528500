/*
 * Runs duplicateMatterNumberExists_aroundBody114 for a stored client id, matter number and id when
 * around advice proceeds, with the service in slot 0 and the join point in slot 4.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure115 extends AroundClosure {

    public SharedMatterService$AjcClosure115(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long clientId = (java.lang.Long)state[1];
      java.lang.String matterNumber = (java.lang.String)state[2];
      java.lang.Long id = (java.lang.Long)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      // The body returns a primitive boolean while run must return Object, so Conversions boxes
      // the answer before it goes back through the advice.
      return Conversions.booleanObject(SharedMatterService.duplicateMatterNumberExists_aroundBody114(service, clientId, matterNumber, id, thisJoinPointStaticPart));
    }
}
