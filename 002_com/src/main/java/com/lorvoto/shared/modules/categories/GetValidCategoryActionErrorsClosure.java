/*
 * Unpacks the five-slot state built by the three-argument getValidListOfCategories and runs
 * getValidCategoryActionErrorsBody; the slot order must match the array built there, with the flag
 * held boxed in slot 3.
 */
package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetValidCategoryActionErrorsClosure extends AroundClosure {
  public GetValidCategoryActionErrorsClosure(Object[] args) {
    super(args);
  }
  
  @SuppressWarnings("unchecked")
  public Object run(Object[] args) {
    Object[] state = this.state;
    SharedCategoryValidationService actualTarget = (SharedCategoryValidationService)state[0];
    List<CategoryDTO> categories = (List<CategoryDTO>)state[1];
    List<Long> categoryIds = (List<Long>)state[2];
    // Turns the boxed flag back into a primitive, undoing the Conversions.booleanObject call made
    // by the caller.
    boolean activate = Conversions.booleanValue(state[3]);
    JoinPoint thisJoinPoint = (JoinPoint)state[4];
    return SharedCategoryValidationService.getValidCategoryActionErrorsBody(actualTarget, categories, categoryIds, activate, thisJoinPoint);
  }
}
