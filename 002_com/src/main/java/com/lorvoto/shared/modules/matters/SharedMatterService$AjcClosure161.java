/*
 * Lets around advice proceed into getMatterTypes_aroundBody160, the variant that also takes an
 * isLfo flag, and returns the body's result to the advice.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure161 extends AroundClosure {

    public SharedMatterService$AjcClosure161(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long clientId = (java.lang.Long)state[1];
      // The flag sits boxed in slot 2, and Conversions unwraps it to a primitive before the call.
      boolean isLfo = Conversions.booleanValue(state[2]);
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[3];
      return SharedMatterService.getMatterTypes_aroundBody160(service, clientId, isLfo, thisJoinPointStaticPart);
    }
}
