/*
 * Builds a table that maps each TaskDeleteType constant, by ordinal, to a switch label from 1 to 3
 * for SharedTaskService.
 */
package com.lorvoto.shared.modules.common.task;

import com.lorvoto.shared.modules.common.task.models.TaskDeleteType;

// Maps TaskDeleteType ordinals to switch case labels used by SharedTaskService.
class SharedTaskService$1 {
   static final int[] $SwitchMap$com$lxnx$shared$modules$common$task$models$TaskDeleteType = new int[TaskDeleteType.values().length];

   static {
      // Each assignment has its own try block, so a constant missing at run time leaves only its
      // slot at 0, which matches no label, and class initialization still completes.
      try {
         $SwitchMap$com$lxnx$shared$modules$common$task$models$TaskDeleteType[TaskDeleteType.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$lxnx$shared$modules$common$task$models$TaskDeleteType[TaskDeleteType.BREAK_DEPENDENCY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$lxnx$shared$modules$common$task$models$TaskDeleteType[TaskDeleteType.DELETE_CHILDREN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
