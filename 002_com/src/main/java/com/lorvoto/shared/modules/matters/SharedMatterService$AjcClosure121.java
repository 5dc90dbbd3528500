/*
 * When around advice proceeds, passes the stored service, old and parent ids, attribute value,
 * attribute type id and join point to updateMatterEventAttributeValue_aroundBody120. This is the
 * variant that also takes an attribute type id.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure121 extends AroundClosure {

    public SharedMatterService$AjcClosure121(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long old = (java.lang.Long)state[1];
      java.lang.Long parentId = (java.lang.Long)state[2];
      java.lang.String attributeValue = (java.lang.String)state[3];
      java.lang.Long attributeTypeId = (java.lang.Long)state[4];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[5];
      SharedMatterService.updateMatterEventAttributeValue_aroundBody120(service, old, parentId, attributeValue, attributeTypeId, thisJoinPointStaticPart);
      // That body returns nothing, so run yields null as its Object result.
      return null;
    }
}
