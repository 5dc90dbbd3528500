/*
 * Adapts LegalRequestDocumentDTO.storeCategoryName to AspectJ's AroundClosure; run unpacks target,
 * category name and join point from positions 0 to 2 of state and returns null.
 */
package com.lorvoto.shared.modules.legalrequest.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryNameClosure extends AroundClosure {
    public SetCategoryNameClosure(Object[] args) {
       super(args);
    }

    public Object run(Object[] args) {
       Object[] state = this.state;
       LegalRequestDocumentDTO.storeCategoryName((LegalRequestDocumentDTO)state[0], (String)state[1], (JoinPoint)state[2]);
       return null;
    }
}
