/*
 * Forwards a stored old id, parent id and attribute value, plus the service and join point, to
 * updateMatterEventAttributeValue_aroundBody122 when around advice proceeds. This is the variant
 * without an attribute type id.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure123 extends AroundClosure {

    public SharedMatterService$AjcClosure123(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = ((Object[])this.state);
      SharedMatterService service = (SharedMatterService)state[0];
      java.lang.Long old = (java.lang.Long)state[1];
      java.lang.Long parentId = (java.lang.Long)state[2];
      java.lang.String attributeValue = (java.lang.String)state[3];
      JoinPoint thisJoinPointStaticPart = (JoinPoint)state[4];
      SharedMatterService.updateMatterEventAttributeValue_aroundBody122(service, old, parentId, attributeValue, thisJoinPointStaticPart);
      // No value comes back from the body, so null is returned.
      return null;
    }
}
