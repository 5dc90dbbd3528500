/*
 * When around advice proceeds, passes a stored client id, ClientConfig value and config string,
 * plus the service and join point, to updateMatterConfigValue_aroundBody134.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure135 extends AroundClosure {

    public SharedMatterService$AjcClosure135(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long clientId = (java.lang.Long)state[1];
      ClientConfig clientConfig = (ClientConfig)state[2];
      java.lang.String configValue = (java.lang.String)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      SharedMatterService.updateMatterConfigValue_aroundBody134(service, clientId, clientConfig, configValue, thisJoinPointStaticPart);
      // The body method is void, so run returns null to meet the Object return type of
      // AroundClosure.run.
      return null;
    }
}
