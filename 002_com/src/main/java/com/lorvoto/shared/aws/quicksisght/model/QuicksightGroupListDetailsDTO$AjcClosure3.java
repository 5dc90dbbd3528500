/*
 * Lets the sanitizing advice complete setGroupDescription: run reads the captured state array,
 * casts its three slots to target, value and join point, and calls the body that writes the
 * description.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuicksightGroupListDetailsDTO$AjcClosure3 extends AroundClosure {
   public QuicksightGroupListDetailsDTO$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      QuicksightGroupListDetailsDTO.setGroupDescription_aroundBody2((QuicksightGroupListDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
