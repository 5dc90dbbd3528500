/*
 * Wraps a matter search result together with six independent boolean flags named after matter
 * attributes such as client name or law firm matter id. The wrapped result is fixed at
 * construction and has no setter. Every flag starts false and changes only through its own setter.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.modules.matters.search.MatterSearchResult;

public class ScanMatterSearchResult {

  /**
   * Stored exactly as given, null included, because the constructor does no check.
   */
  private final MatterSearchResult matterSearchResult;

  /**
   * Nothing here derives the flags from the wrapped result, so callers must set each one
   * themselves.
   */
  private boolean hasClientName;

  private boolean hasLawfirmOfficeName;

  private boolean hasLawfirmName;

  private boolean hasClientMatterId;

  private boolean hasLawfirmMatterId;

  private boolean hasMatterName;

  public ScanMatterSearchResult(MatterSearchResult matterSearchResult) {
    this.matterSearchResult = matterSearchResult;
  }

  public MatterSearchResult getMatterSearchResult() {
    return matterSearchResult;
  }

  public boolean isHasClientName() {
    return hasClientName;
  }

  public void setHasClientName(boolean hasClientName) {
    this.hasClientName = hasClientName;
  }

  public boolean isHasLawfirmOfficeName() {
    return hasLawfirmOfficeName;
  }

  public void setHasLawfirmOfficeName(boolean hasLawfirmOfficeName) {
    this.hasLawfirmOfficeName = hasLawfirmOfficeName;
  }

  public boolean isHasLawfirmName() {
    return hasLawfirmName;
  }

  public void setHasLawfirmName(boolean hasLawfirmName) {
    this.hasLawfirmName = hasLawfirmName;
  }

  public boolean isHasClientMatterId() {
    return hasClientMatterId;
  }

  public void setHasClientMatterId(boolean hasClientMatterId) {
    this.hasClientMatterId = hasClientMatterId;
  }

  public boolean isHasLawfirmMatterId() {
    return hasLawfirmMatterId;
  }

  public void setHasLawfirmMatterId(boolean hasLawfirmMatterId) {
    this.hasLawfirmMatterId = hasLawfirmMatterId;
  }

  public boolean isHasMatterName() {
    return hasMatterName;
  }

  public void setHasMatterName(boolean hasMatterName) {
    this.hasMatterName = hasMatterName;
  }
}
