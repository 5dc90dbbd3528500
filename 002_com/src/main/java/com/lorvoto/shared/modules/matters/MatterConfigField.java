/*
 * Two constants, one marking a matter field as displayed and one as required.
 */
package com.lorvoto.shared.modules.matters;

public enum MatterConfigField {

  MATTER_CONFIG_FIELD_DISPLAYED,
  MATTER_CONFIG_FIELD_REQUIRED
}
