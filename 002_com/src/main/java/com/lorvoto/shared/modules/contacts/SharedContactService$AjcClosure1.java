/*
 * An AspectJ around-advice closure that resumes the contact-matter relationship update by passing
 * the nine captured state values to its body method. It boxes the boolean result so that proceed
 * gets an Object back.
 */
package com.lorvoto.shared.modules.contacts;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedContactService$AjcClosure1 extends AroundClosure {

  public SharedContactService$AjcClosure1(Object[] args) { super(args); }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    SharedContactService service = (SharedContactService)state[0];
    SecurityContext securityContext = (SecurityContext)state[1];
    Long contactId = (Long)state[2];
    String relationshipType = (String)state[3];
    Long matterId = (Long)state[4];
    String description = (String)state[5];
    // Both flags sit boxed in the Object array. Conversions.booleanValue unboxes each one and
    // gives false for a null entry instead of throwing.
    boolean firstFlag = Conversions.booleanValue(state[6]);
    boolean secondFlag = Conversions.booleanValue(state[7]);
    JoinPoint joinPoint = (JoinPoint)state[8];
    // The state order must match the body's parameter order: target first, the join point last,
    // with the contact id, type, matter id and description between.
    return Conversions.booleanObject(SharedContactService.updateContactMatterRelationshipDetails_aroundBody0(service,securityContext,contactId,relationshipType,matterId,description,firstFlag,secondFlag,joinPoint));
  }
}
