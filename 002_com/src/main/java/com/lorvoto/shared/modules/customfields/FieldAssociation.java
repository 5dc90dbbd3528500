/*
 * Lets implementers expose their FieldAssociations through one accessor.
 */
package com.lorvoto.shared.modules.customfields;

public interface FieldAssociation {
  FieldAssociations getFieldAssociations();
}
