/*
 * Lets the sanitizing advice finish setFullName: run unpacks the state array captured at
 * construction into target, value and join point and calls the body that stores the full name.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuicksightGroupMemberDetailsDTO$AjcClosure3 extends AroundClosure {
   public QuicksightGroupMemberDetailsDTO$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      QuicksightGroupMemberDetailsDTO.setFullName_aroundBody2((QuicksightGroupMemberDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
