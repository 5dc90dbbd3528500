/*
 * Unpacks the four-slot state built by the two-argument getValidListOfCategories (service,
 * categories, IDs, join point) and runs getValidCategoryIdsBody, returning its ID list to the
 * logging aspect.
 */
package com.lorvoto.shared.modules.categories;

import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetValidCategoryIdsClosure extends AroundClosure {
public GetValidCategoryIdsClosure(Object[] args) { super(args);}
/**
 * The list casts are unchecked, so element types are not verified here; args is ignored in favour
 * of the stored state.
 */
@SuppressWarnings("unchecked")
public Object run(Object[] args) {
Object[] state = this.state;
            SharedCategoryValidationService actualTarget = (SharedCategoryValidationService) state[0];
            List<CategoryDTO> categories = (List<CategoryDTO>) state[1];
            List<Long> categoryIds = (List<Long>) state[2];
            JoinPoint thisJoinPoint = (JoinPoint) state[3];
            return SharedCategoryValidationService.getValidCategoryIdsBody(actualTarget, categories, categoryIds, thisJoinPoint);
  }
}
