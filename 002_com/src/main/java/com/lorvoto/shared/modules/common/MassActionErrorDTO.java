/*
 * Serializable holder that pairs a list of ActionErrorDTO entries with a record count. The list is
 * stored by reference, and nothing ties recordCount to the list's size.
 */
package com.lorvoto.shared.modules.common;

import java.io.Serializable;
import java.util.List;

public class MassActionErrorDTO implements Serializable {

  private List<ActionErrorDTO> actionErrorList;
  private int recordCount;

  public List<ActionErrorDTO> getActionErrorList() {
    return this.actionErrorList;
  }

  public void setActionErrorList(final List<ActionErrorDTO> actionErrorList) {
    this.actionErrorList = actionErrorList;
  }

  public int getRecordCount() {
    return this.recordCount;
  }

  public void setRecordCount(final int recordCount) {
    this.recordCount = recordCount;
  }
}
