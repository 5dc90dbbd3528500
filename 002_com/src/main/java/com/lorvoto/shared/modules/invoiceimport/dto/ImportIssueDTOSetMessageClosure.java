/*
 * Closure that the message advice runs to finish setMessage: it reads the DTO, message and join
 * point from its captured state and calls setMessageBody.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportIssueDTOSetMessageClosure extends AroundClosure {

   public ImportIssueDTOSetMessageClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ImportIssueDTO.setMessageBody((ImportIssueDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
