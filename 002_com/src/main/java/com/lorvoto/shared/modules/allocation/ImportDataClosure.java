/*
 * Carries the arguments of validateAllocationContactImportData through the logging aspect and,
 * when run, returns the import error list.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportDataClosure extends AroundClosure {

  public ImportDataClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] ignored) {
    // State order is service, contact, contact ID set, status, join point. The set reference is
    // passed on unchanged, so ID additions made by the body are seen by the caller.
    Object[] state = (Object[]) this.state;
    return AllocationValidationService
      .validateAllocationContactImportDataBody((AllocationValidationService) state[ 0 ],
                                               (AllocationContactDTO) state[ 1 ],
                                               (Set) state[ 2 ],
                                               (String) state[ 3 ],
                                               (JoinPoint) state[ 4 ]);
  }

}
