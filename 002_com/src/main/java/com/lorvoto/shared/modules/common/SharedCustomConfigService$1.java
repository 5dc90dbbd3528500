/*
 * Maps AnchorType ordinals to switch case numbers: CLIENT gives 1, LAW_FIRM gives 2, and any other
 * ordinal stays 0.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.AnchorType;

class SharedCustomConfigService$1 {
   static final int[] $SwitchMap$com$lxnx$shared$enums$AnchorType = new int[AnchorType.values().length];

   static {
      // Each constant has its own try block, so a constant missing at run time raises
      // NoSuchFieldError for its slot alone and leaves that slot at 0.
      try {
         $SwitchMap$com$lxnx$shared$enums$AnchorType[AnchorType.CLIENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$lxnx$shared$enums$AnchorType[AnchorType.LAW_FIRM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
