/*
 * Lets the sanitizing advice finish setGroupName on a member: run casts the captured state to
 * target, value and join point and calls the body that stores the group name.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuicksightGroupMemberDetailsDTO$AjcClosure1 extends AroundClosure {
   public QuicksightGroupMemberDetailsDTO$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      QuicksightGroupMemberDetailsDTO.setGroupName_aroundBody0((QuicksightGroupMemberDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
