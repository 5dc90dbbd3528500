/*
 * Builds the email history for an object and controls access to stored sent-email text and to
 * templates. getEmailHistory loads rows from SharedEmailManagerDAO, attaches recipient addresses
 * from a multimap keyed by history id, and sets each row's template-accessible flag from its event
 * id and the current user. getEmailSentText checks read access before it fetches the stored body,
 * then appends a script tag to the HTML it returns. The remaining public methods hand their
 * arguments straight to the DAO.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.google.common.collect.ListMultimap;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.storage.StorageService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Email history and template access for the shared modules. The public methods are wrapped by the
 * ServiceLogger around advice at weave time.
 */
@Service
public class SharedEmailManagerService {

  /**
   * Appended to both HTML results of getEmailSentText, the stored email and the fallback error
   * block, but not to the empty string returned when read access is denied.
   */
  private static final String CONTENT_WINDOW_JS = "<script type='application/javascript' "
      + "src='/js/iframeResizer.contentWindow.min.js'></script>\n";
  @Autowired
  private SharedMatterService sharedMatterService;
  @Autowired
  private SharedInvoiceService sharedInvoiceService;
  @Autowired
  private SharedEmailManagerDAO sharedEmailManagerDAO;
  @Autowired
  private SharedSecurityAccessService securityAccessService;
  @Autowired
  private StorageService storageService;

  public List<EmailHistoryDTO> getEmailHistory(final EmailType emailType, final long objectId,
      final String dataClassId, final Long lawFirmOfficeId, final SecurityContext currentUser) {
    List<EmailHistoryDTO> emailHistoryList = new ArrayList<>();
    // COMMENT is the only type that uses dataClassId; every other type is looked up by type,
    // object id and office.
    switch (emailType) {
      case COMMENT:
        emailHistoryList = sharedEmailManagerDAO.getCommentEmailHistory(objectId, dataClassId, lawFirmOfficeId);
        break;
      default:
        emailHistoryList = sharedEmailManagerDAO.getEmailHistory(emailType, objectId, lawFirmOfficeId);
        break;
    }

    // One recipient query covers every row; a history id with no recipients gets an empty list,
    // since ListMultimap.get returns an empty view for a missing key rather than null.
    if (CollectionUtils.isNotEmpty(emailHistoryList)) {
      final ListMultimap<Long, String> emailRecipients = getEmailRecipientHistory(emailType, objectId);

      for (final EmailHistoryDTO emailHistory : emailHistoryList) {
        final List<String> emailReceipientEmailAddress = emailRecipients.get(emailHistory.getEmailHistoryId());
        emailHistory.setToAddresses(emailReceipientEmailAddress);
        setEmailTemplateAccessibleFlag(objectId, lawFirmOfficeId, currentUser, emailHistory);
      }
    }
    return emailHistoryList;
  }

  public String getEmailSentText(final Long emailHistoryId, final SecurityContext user, final Long clientId) {
    final EmailHistoryDTO emailHistory = sharedEmailManagerDAO.getEmailHistory(emailHistoryId, clientId);
    // A denied user gets an empty string rather than an exception, so callers cannot tell denial
    // from an empty body.
    if (!securityAccessService.hasEmailReadAccess(user, emailHistory)) {
      return "";
    }
    final byte[] emailBytes = storageService.getDocument(emailHistory.getFileLocation());
    // Both a null and a zero-length document fall through to the styled error block below.
    if(emailBytes != null && emailBytes.length != 0) {
      final String emailText = new String(emailBytes);
      return emailText + CONTENT_WINDOW_JS;
    }

    final String errorMessage =
        "<div style='padding: 15px; border-radius: 2px solid #dc3545; background-color: #fae0e0; border-radius: 2px; font-family: Arial, sans-serif;'>"
        + "<p style='margin-bottom: 0; color: #bf1c1c;'>Unable to load your Email Content at this time. Please contact support if the problem persists.</p></div>";
    return errorMessage + CONTENT_WINDOW_JS;
  }

  public ListMultimap<Long, String> getEmailRecipientHistory(final EmailType emailType, final long objectId) {
    return sharedEmailManagerDAO.getEmailRecipientHistory(emailType, objectId);
  }

  public List<EditHistoryDTO> getEditHistory(final Long emailId, final SecurityContext currentUser) {
    return sharedEmailManagerDAO.getEditHistory(emailId, currentUser);
  }

  private void setEmailTemplateAccessibleFlag(final long objectId, final Long lawFirmOfficeId,
      final SecurityContext currentUser, final EmailHistoryDTO emailHistory) {
    if (isInvoiceRejectionEmail(emailHistory)) {
      // The last event in the returned list is taken as the most recent activator; with no events
      // the id falls back to 0L.
      final List<InvoiceEventDTO> legalBillEvents = sharedInvoiceService.listInvoiceEvents(objectId, "LBACTD");
      final Long lastActivator = !legalBillEvents.isEmpty() ? legalBillEvents.get(legalBillEvents.size() - 1).getEntityId() : 0L;
      // A client user may open the template only when it is that activator; a law firm user may
      // open it when the activator can see this office. A user who is neither leaves the flag
      // unset.
      if (currentUser.isClientUser()) {
        emailHistory.setTemplateAccessible(currentUser.getEntityId() == lastActivator);
      } else if (currentUser.isLawfirmUser()) {
        if (userIsInLawFirm(lastActivator, lawFirmOfficeId)) {
          emailHistory.setTemplateAccessible(true);
        } else {
          emailHistory.setTemplateAccessible(false);
        }
      }
    } else if (isInvoiceUploadResultsEmail(emailHistory) && currentUser.isClientUser()) {
      emailHistory.setTemplateAccessible(false);
    } else if (isInvoiceAppealDeclinedEmail(emailHistory) || isInvoiceApprovedEmail(emailHistory)) {
      emailHistory.setTemplateAccessible(false);
    } else {
      emailHistory.setTemplateAccessible(true);
    }
  }

  private boolean isInvoiceAppealDeclinedEmail(final EmailHistoryDTO emailHistory) {
    return EventType.EMAIL_INVOICE_APPEAL_DECLINED.toString().equals(emailHistory.getEventId());
  }

  private boolean isInvoiceApprovedEmail(final EmailHistoryDTO emailHistory) {
    return EventType.EMAIL_INVOICE_APPROVED.toString().equals(emailHistory.getEventId());
  }

  private boolean isInvoiceRejectionEmail(final EmailHistoryDTO emailHistory) {
    return EventType.EMAIL_INVOICE_REJECT.toString().equals(emailHistory.getEventId())
        || EventType.EMAIL_INVOICE_REJECT_FSCR.toString().equals(emailHistory.getEventId());
  }

  private boolean isInvoiceUploadResultsEmail(final EmailHistoryDTO emailHistory) {
    return EventType.EMAIL_INVOICE_UPLOAD_RESULTS.toString().equals(emailHistory.getEventId());
  }

  /**
   * Returns false without calling the matter service when no office is given. Office ids are
   * compared as strings, so office 42 matches only the entry "42".
   */
  public boolean userIsInLawFirm(final Long entityId, final Long lawFirmOfficeId) {
    if (lawFirmOfficeId != null) {
      List<String> visibleOffices = sharedMatterService.getVisibleLawFirmOffices(entityId);
      if(CollectionUtils.isNotEmpty(visibleOffices) && visibleOffices.contains(String.valueOf(lawFirmOfficeId))) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  /**
   * Like the subscription check below, this passes straight through and adds no access check of
   * its own.
   */
  public Long getEmailTemplateIdFromEventId(final String eventId) {
    return sharedEmailManagerDAO.getEmailTemplateIdFromEventId(eventId);
  }

  public boolean isUserSubscribedForEmail(final Long userId, final Long emailId) {
    return sharedEmailManagerDAO.isUserSubscribedForEmail(userId, emailId);
  }
}
