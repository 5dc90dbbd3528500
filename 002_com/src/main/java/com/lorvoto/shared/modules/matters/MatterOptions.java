/*
 * Holds one matter's permission flags, the fee-request access settings and a law firm office with
 * its status id, as a serializable bean. Most fields are read and written directly through plain
 * accessors. setLawfirmOfficeStatusId is the exception: it packs the instance, the argument and a
 * join point describing the call into a closure, then passes that closure and the argument to
 * SanitizeHtmlAdvice. The field is written by setLawfirmOfficeStatusIdBody only when the closure
 * runs. The join point's static description is built once when the class loads, so it exists
 * before any setter call.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.enums.ConfigAccessOption;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterOptions implements Serializable {
  private boolean matterSetupRole;
  private boolean matterAdminRole;
  private boolean matterDeleteAdminRole;
  private boolean clientMatterChangeApprovalContactRole;
  private boolean lawfirmMatterChangeApprovalContactRole;
  private boolean matterContactRole;
  private boolean matterReopenRole;
  private boolean contingencyStage;
  private boolean canAssignLawfirm;
  private boolean customDataRole;
  private ConfigAccessOption feeStructureChangeRequestsAllowedBy;
  private ConfigAccessOption feeModificationRequestsAllowedBy;
  private String lawfirmOfficeStatusId;
  private VendorDTO lawFirmOffice;
  /**
   * Built once by initJoinPoints and shared by every instance; each setLawfirmOfficeStatusId call
   * pairs it with that call's target and argument.
   */
  private static JoinPoint.StaticPart setLawfirmOfficeStatusIdPart;

  static {
    // Runs at class load so the static part is non-null before the first setLawfirmOfficeStatusId
    // call, which hands it straight to Factory.makeJP.
    initJoinPoints();
  }

  public boolean hasMatterSetupRole() {
    return this.matterSetupRole;
  }

  public void setMatterSetupRole( boolean matterSetupRole ) {
    this.matterSetupRole = matterSetupRole;
  }

  public boolean hasMatterAdminRole() {
    return this.matterAdminRole;
  }

  public void setMatterAdminRole( boolean matterAdminRole ) {
    this.matterAdminRole = matterAdminRole;
  }

  public boolean hasMatterDeleteAdminRole() {
    return this.matterDeleteAdminRole;
  }

  public void setMatterDeleteAdminRole( boolean matterDeleteAdminRole ) {
    this.matterDeleteAdminRole = matterDeleteAdminRole;
  }

  public boolean hasClientMatterChangeApprovalContactRole() {
    return this.clientMatterChangeApprovalContactRole;
  }

  public void setClientMatterChangeApprovalContactRole( boolean clientMatterChangeApprovalContactRole ) {
    this.clientMatterChangeApprovalContactRole = clientMatterChangeApprovalContactRole;
  }

  public boolean hasLawfirmMatterChangeApprovalContactRole() {
    return this.lawfirmMatterChangeApprovalContactRole;
  }

  public void setLawfirmMatterChangeApprovalContactRole( boolean lawfirmMatterChangeApprovalContactRole ) {
    this.lawfirmMatterChangeApprovalContactRole = lawfirmMatterChangeApprovalContactRole;
  }

  public boolean hasMatterContactRole() {
    return this.matterContactRole;
  }

  public void setMatterContactRole( boolean matterContactRole ) {
    this.matterContactRole = matterContactRole;
  }

  public boolean hasMatterReopenRole() {
    return this.matterReopenRole;
  }

  public void setMatterReopenRole( boolean matterReopenRole ) {
    this.matterReopenRole = matterReopenRole;
  }

  public boolean hasContingencyStage() {
    return this.contingencyStage;
  }

  public void setContingencyStage( boolean contingencyStage ) {
    this.contingencyStage = contingencyStage;
  }

  public ConfigAccessOption getFeeStructureChangeRequestsAllowedBy() {
    return feeStructureChangeRequestsAllowedBy;
  }

  public void setFeeStructureChangeRequestsAllowedBy( ConfigAccessOption feeStructureChangeRequestsAllowedBy ) {
    this.feeStructureChangeRequestsAllowedBy = feeStructureChangeRequestsAllowedBy;
  }

  public ConfigAccessOption getFeeModificationRequestsAllowedBy() {
    return feeModificationRequestsAllowedBy;
  }

  public void setFeeModificationRequestsAllowedBy( ConfigAccessOption feeModificationRequestsAllowedBy ) {
    this.feeModificationRequestsAllowedBy = feeModificationRequestsAllowedBy;
  }

  public String getLawfirmOfficeStatusId() {
    return lawfirmOfficeStatusId;
  }

  public void setLawfirmOfficeStatusId( String lawfirmOfficeStatusId ) {
    try {
      JoinPoint joinPoint = Factory.makeJP( setLawfirmOfficeStatusIdPart, this, this, lawfirmOfficeStatusId );
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The element order is a contract with SetLawfirmOfficeStatusIdClosure.run, which casts
      // index 0 to MatterOptions, 1 to String and 2 to JoinPoint; reordering them makes those
      // casts throw ClassCastException.
      Object[] state = new Object[] { this, lawfirmOfficeStatusId, joinPoint };
      // The HTML sanitizing advice runs around the actual assignment
      advice.sanitizeHtml( new SetLawfirmOfficeStatusIdClosure( state ).linkClosureAndJoinPoint( 69648 ),
          lawfirmOfficeStatusId );
    } catch ( Throwable thrown ) {
      // Any throwable from the advice or the assignment, checked ones included, leaves this setter
      // as the same object rather than wrapped.
      throw rethrow( thrown );
    }
  }

  public boolean getCanAssignLawfirm() {
    return canAssignLawfirm;
  }

  public void setCanAssignLawfirm( boolean canAssignLawfirm ) {
    this.canAssignLawfirm = canAssignLawfirm;
  }

  public boolean hasCustomDataRole() {
    return this.customDataRole;
  }

  public void setCustomDataRole( boolean customDataRole ) {
    this.customDataRole = customDataRole;
  }

  public VendorDTO getLawFirmOffice() {
    return lawFirmOffice;
  }

  public void setLawFirmOffice( VendorDTO lawFirmOffice ) {
    this.lawFirmOffice = lawFirmOffice;
  }

  /**
   * Does the actual field write. It is static and takes the instance explicitly so the closure can
   * call it with its captured state; the join point parameter is not used.
   */
  static final void setLawfirmOfficeStatusIdBody( MatterOptions options, String lawfirmOfficeStatusId,
      JoinPoint joinPoint ) {
    options.lawfirmOfficeStatusId = lawfirmOfficeStatusId;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory( "MatterOptions.java", MatterOptions.class );
    setLawfirmOfficeStatusIdPart = factory.makeSJP( "method-execution",
        factory.makeMethodSig( "1", "setLawfirmOfficeStatusId", "com.lorvoto.shared.modules.matters.MatterOptions",
            "java.lang.String", "lawfirmOfficeStatusId", "", "void" ), 114 );
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
    // The cast to T is unchecked, so nothing is tested or wrapped at runtime. The RuntimeException
    // return type only lets callers write throw rethrow(...) to satisfy flow analysis; the method
    // never returns normally.
    throw (T) thrown;
  }

}
