/*
 * Unpacks the state array built by validateCategoryForCreation by position and calls
 * validateCategoryForCreationBody with it; the slot order (service, category, anchorId, user, join
 * point) must match that array.
 */
package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValidateCategoryForCreationClosure extends AroundClosure {
public ValidateCategoryForCreationClosure(Object[] args) { super(args);}
/**
 * The args parameter is ignored; every value comes from the state captured when the closure was
 * constructed.
 */
public Object run(Object[] args) {
Object[] state = this.state;
            SharedCategoryValidationService actualTarget = (SharedCategoryValidationService) state[0];
            CategoryDTO category = (CategoryDTO) state[1];
            Long anchorId = (Long) state[2];
            SecurityContext user = (SecurityContext) state[3];
            JoinPoint thisJoinPoint = (JoinPoint) state[4];
            return SharedCategoryValidationService.validateCategoryForCreationBody(actualTarget, category, anchorId, user, thisJoinPoint);
  }
}
