package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Holds per-user preference flags, document attachment preferences and MFA settings. Every field
 * is stored and returned as is, with no checks between related fields such as isMFAEnabled and
 * mfaPreferredMethod.
 */
public class UserPreferenceConfigurationDTO implements Serializable {

  /**
   * Flags start false and the list and enum start null when never set, so a missing value reads as
   * disabled or absent.
   */
  private boolean receiveMessageCenterEmail;
  private boolean receiveMatterAssignmentEmail;
  private boolean allowScrollableListForInvoice;
  private boolean allowCombinedInvoiceReview;
  private boolean newCycleFilterByAdjustment;
  /**
   * The accessors drop the field's "is" prefix, so bean tools see the property
   * autoAcceptBigInvoiceEnabled, not isAutoAcceptBigInvoiceEnabled. The same holds for the two
   * in-app notification fields.
   */
  private boolean isAutoAcceptBigInvoiceEnabled;
  private boolean isClientInAppNotificationEnabled;
  private boolean isUserInAppNotificationEnabled;
  private List<UserDocumentAttachmentPreferencesDTO> documentAttachments;
  /**
   * Bean introspection names this property MFAEnabled, keeping the leading capital because its
   * first two letters are capitals.
   */
  private boolean isMFAEnabled;
  private MFAMethod mfaPreferredMethod;
  private boolean clientInvoiceVirtualScrolling;
  private boolean userInvoiceVirtualScrolling;
  private boolean documentSharedEnabled;

  /**
   * Gets receive message center email.
   *
   * @return the receive message center email
   */
  public boolean isReceiveMessageCenterEmail() {
    return receiveMessageCenterEmail;
  }

  /**
   * Sets receive message center email.
   *
   * @param receiveMessageCenterEmail the receive message center email
   */
  public void setReceiveMessageCenterEmail(boolean receiveMessageCenterEmail) {
    this.receiveMessageCenterEmail = receiveMessageCenterEmail;
  }

  /**
   * Is receive matter assignment email boolean.
   *
   * @return the boolean
   */
  public boolean isReceiveMatterAssignmentEmail() {
    return receiveMatterAssignmentEmail;
  }

  /**
   * Sets receive matter assignment email.
   *
   * @param receiveMatterAssignmentEmail the receive matter assignment email
   */
  public void setReceiveMatterAssignmentEmail(boolean receiveMatterAssignmentEmail) {
    this.receiveMatterAssignmentEmail = receiveMatterAssignmentEmail;
  }

  /**
   * Is allow scrollable list for invoice boolean.
   *
   * @return the boolean
   */
  public boolean isAllowScrollableListForInvoice() {
    return allowScrollableListForInvoice;
  }

  /**
   * Sets allow scrollable list for invoice.
   *
   * @param allowScrollableListForInvoice the allow scrollable list for invoice
   */
  public void setAllowScrollableListForInvoice(boolean allowScrollableListForInvoice) {
    this.allowScrollableListForInvoice = allowScrollableListForInvoice;
  }

  /**
   * Is allow combined invoice review boolean.
   *
   * @return the allow combined invoice review
   */
  public boolean isAllowCombinedInvoiceReview() {
    return allowCombinedInvoiceReview;
  }

  /**
   * Sets allow combined invoice review.
   *
   * @param allowCombinedInvoiceReview the allow combined invoice review
   */
  public void setAllowCombinedInvoiceReview(boolean allowCombinedInvoiceReview) {
    this.allowCombinedInvoiceReview = allowCombinedInvoiceReview;
  }

  /**
   * Is new cycle filter by adjustment boolean.
   *
   * @return the boolean
   */
  public boolean isNewCycleFilterByAdjustment() {
    return newCycleFilterByAdjustment;
  }

  /**
   * Sets new cycle filter by adjustment.
   *
   * @param newCycleFilterByAdjustment the new cycle filter by adjustment
   */
  public void setNewCycleFilterByAdjustment(boolean newCycleFilterByAdjustment) {
    this.newCycleFilterByAdjustment = newCycleFilterByAdjustment;
  }

  /**
   * Is auto accept big invoice enabled boolean.
   *
   * @return the boolean
   */
  public boolean isAutoAcceptBigInvoiceEnabled() {
    return isAutoAcceptBigInvoiceEnabled;
  }

  /**
   * Sets auto accept big invoice enabled.
   *
   * @param autoAcceptBigInvoiceEnabled the auto accept big invoice enabled
   */
  public void setAutoAcceptBigInvoiceEnabled(boolean autoAcceptBigInvoiceEnabled) {
    isAutoAcceptBigInvoiceEnabled = autoAcceptBigInvoiceEnabled;
  }

  /**
   * Is client in app notification enabled boolean.
   *
   * @return the isClientInAppNotificationEnabled status
   */
  public boolean isClientInAppNotificationEnabled() {
    return isClientInAppNotificationEnabled;
  }

  /**
   * Sets in-App notification enabled.
   *
   * @param isClientInAppNotificationEnabled the is InApp notification enabled
   */
  public void setClientInAppNotificationEnabled(boolean isClientInAppNotificationEnabled) {
    this.isClientInAppNotificationEnabled = isClientInAppNotificationEnabled;
  }

  /**
   * Is user in app notification enabled boolean.
   *
   * @return the isUserInAppNotificationEnabled status
   */
  public boolean isUserInAppNotificationEnabled() {
    return isUserInAppNotificationEnabled;
  }

  /**
   * Sets in app notification enabled.
   *
   * @param isUserInAppNotificationEnabled the is in-App notification enabled
   */
  public void setUserInAppNotificationEnabled(boolean isUserInAppNotificationEnabled) {
    this.isUserInAppNotificationEnabled = isUserInAppNotificationEnabled;
  }

  /**
   * Gets document attachments.
   *
   * @return the document attachments
   */
  public List<UserDocumentAttachmentPreferencesDTO> getDocumentAttachments() {
    // Returns the stored list itself, possibly null, so callers that change it change this DTO.
    return documentAttachments;
  }

  /**
   * Sets document attachments.
   *
   * @param documentAttachments the document attachments
   */
  public void setDocumentAttachments(List<UserDocumentAttachmentPreferencesDTO> documentAttachments) {
    // Keeps the caller's list reference, so later changes by the caller show up here too.
    this.documentAttachments = documentAttachments;
  }

  /**
   * Gets mfa preferred method.
   *
   * @return the mfa preferred method
   */
  public MFAMethod getMfaPreferredMethod() {
    return mfaPreferredMethod;
  }

  /**
   * Sets mfa preferred method.
   *
   * @param mfaPreferredMethod the mfa preferred method
   */
  public void setMfaPreferredMethod(MFAMethod mfaPreferredMethod) {
    // Accepts null and does not check the value against isMFAEnabled.
    this.mfaPreferredMethod = mfaPreferredMethod;
  }

  /**
   * Is mfa enabled boolean.
   *
   * @return the boolean
   */
  public boolean isMFAEnabled() {
    return isMFAEnabled;
  }

  /**
   * Sets mfa enabled.
   *
   * @param MFAEnabled the mfa enabled
   */
  public void setMFAEnabled(boolean MFAEnabled) {
    // The parameter name differs from the field, so the assignment needs no this.
    isMFAEnabled = MFAEnabled;
  }

  /**
   * Is clientInvoiceVirtualScrolling boolean.
   *
   * @return the allow/disallow  virtual scrolling
   */
  public boolean isClientInvoiceVirtualScrolling() {
    return clientInvoiceVirtualScrolling;
  }

  /**
   * Sets clientInvoiceVirtualScrolling.
   *
   * @param clientInvoiceVirtualScrolling the allow/disallow virtual scrolling
   */
  public void setClientInvoiceVirtualScrolling(boolean clientInvoiceVirtualScrolling) {
    this.clientInvoiceVirtualScrolling = clientInvoiceVirtualScrolling;
  }

  /**
   * Is userInvoiceVirtualScrolling boolean.
   *
   * @return the allow/disallow  virtual scrolling
   */
  public boolean isUserInvoiceVirtualScrolling() {
    return userInvoiceVirtualScrolling;
  }

  /**
   * Sets userInvoiceVirtualScrolling.
   *
   * @param userInvoiceVirtualScrolling the allow/disallow virtual scrolling
   */
  public void setUserInvoiceVirtualScrolling(boolean userInvoiceVirtualScrolling) {
    this.userInvoiceVirtualScrolling = userInvoiceVirtualScrolling;
  }

  /**
   * Is DocumentSharedEnable.
   *
   * @return the isDocumentSharedEnabled status
   */
  public boolean isDocumentSharedEnabled() {
    return documentSharedEnabled;
  }

  /**
   * Sets isDocumentSharedEnabled.
   *
   * @param documentSharedEnabled is document sharing enabled (true/false)
   */
  public void setIsDocumentSharedEnabled(boolean documentSharedEnabled) {
    this.documentSharedEnabled = documentSharedEnabled;
  }
}
