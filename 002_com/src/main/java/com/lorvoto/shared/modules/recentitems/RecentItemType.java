/*
 * Maps each kind of recent item to a display label and an application link built from the item's
 * id. Every constant overrides getAlt and getLink(String), and getLink(Long) converts the id to
 * text and delegates to it. Only a few constants also carry a DataClass.
 * getRecentItemTypeByDataClass uses that DataClass to go from a data class back to a type,
 * scanning the constants in declaration order.
 */
package com.lorvoto.shared.modules.recentitems;

import com.lorvoto.shared.modules.common.DataClass;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum RecentItemType {

  DOCUMENT {
    @Override
    public String getAlt() {
      return "Document";
    }

    @Override
    public String getLink(String id) {
      // Most links are paths under /aui/app.html# with the id appended. For example, id 42 here
      // gives /aui/app.html#/document/42.
      return "/aui/app.html#/document/" + id;
    }
  },
  IN_PROGRESS_CONTRACT {
    @Override
    public String getAlt() {
      return "In Progress Contract";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/clm/clmLite/contracts/" + id + "/docs";
    }
  },
  EXECUTED_CONTRACT {
    @Override
    public String getAlt() {
      return "Executed Contract";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/clm/clmLite/contracts-executed/" + id + "/docs";
    }
  },
  /**
   * MATTER and WORK_INTAKE share LPMTTR, and MATTER is declared first, so a lookup by LPMTTR
   * returns MATTER and never WORK_INTAKE. Reordering these constants changes that result.
   */
  MATTER(DataClass.LPMTTR) {
    @Override
    public String getAlt() {
      return "Matter";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/matter/" + id;
    }
  },
  WORK_INTAKE(DataClass.LPMTTR) {
    @Override
    public String getAlt() {
      return "Work Intake";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/intake/" + id;
    }
  },
  WORK_TASK(DataClass.WKTASK) {
    @Override
    public String getAlt() {
      return "Task";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/task/" + id;
    }
  },
  INVOICE {
    @Override
    public String getAlt() {
      return "Invoice";
    }

    @Override
    public String getLink(String id) {
      // Unlike most constants, this link is a server path with the id as the bill_id query value.
      // For example, id 42 gives /matter/billing/LegalBillDetail.serv?bill_id=42.
      return "/matter/billing/LegalBillDetail.serv?bill_id=" + id;
    }
  },
  LEGAL_REQUEST {
    @Override
    public String getAlt() {
      return "Legal Request";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/legalrequest/" + id;
    }
  },
  CONTACTS {
    @Override
    public String getAlt() {
      return "Contacts";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/contact/overview/" + id;
    }
  },
  CONTACT_GROUPS {
    @Override
    public String getAlt() {
      return "Contact Groups";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/contactGroup/overview/" + id;
    }
  },
  LEGAL_HOLDS {
    @Override
    public String getAlt() {
      return "Legal Holds";
    }

    @Override
    public String getLink(String id) {
      return "/lithold/LitHoldOverView/" + id;
    }
  },
  LAW_FIRM_PROFILE {
    @Override
    public String getAlt() {
      return "Law Firm Profile";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/lawFirm/" + id;
    }
  },
  LAW_FIRM_OFFICE_PROFILE {
    @Override
    public String getAlt() {
      return "Law Firm Office Profile";
    }

    @Override
    public String getLink(String id) {
      // The id selects the law firm and the path ends with a trailing slash. For example, id 7
      // gives /aui/app.html#/lawFirm/7/lawFirmOffice/.
      return "/aui/app.html#/lawFirm/" + id + "/lawFirmOffice/";
    }
  },
  LAW_FIRM_PROFILE_LF_USER {
    @Override
    public String getAlt() {
      return "Law Firm Profile";
    }

    // Returns the same fixed link for any id passed to this String version, including null.
    @Override
    public String getLink(String id) {
      return "/aui/app.html#/lawFirm/profile";
    }
  },
  EMAIL_MANAGER {
    @Override
    public String getAlt() {
      return "Email Manager";
    }

    @Override
    public String getLink(String id) {
      // Fixed link that does not use the id argument, as in MANAGE_FOLDER_TEMPLATES,
      // MATTER_INTAKE_ADMINISTRATION and CATEGORIES_ADMIN.
      return "/aui/app.html#/email";
    }
  },
  MANAGE_FOLDER_TEMPLATES {
    @Override
    public String getAlt() {
      return "Folder Templates Administration";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/folderTemplates";
    }
  },
  MATTER_INTAKE_ADMINISTRATION {
    @Override
    public String getAlt() {
      return "Work Intake Administration";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/workIntakeAdmin";
    }
  },
  MANAGE_MATTER_TYPES {
    @Override
    public String getAlt() {
      return "Matter Type Administration";
    }

    @Override
    public String getLink(String id) {
      // Unlike the other administration entries, this one places the id in the path.
      return "/aui/app.html#/matter/types/" + id;
    }
  },
  FEE_STRUCTURE {
    @Override
    public String getAlt() {
      return "Fee Structure";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/feeStructure/" + id;
    }
  },
  OFFER {
    @Override
    public String getAlt() {
      return "Fee Offer";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/feeOffer/" + id;
    }
  },
  MULTI_MATTER_BUDGET {
    @Override
    public String getAlt() {
      return "Multi-Matter Budget";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/budget/overview/" + id;
    }
  },
  MATTER_BUDGET {
    @Override
    public String getAlt() {
      return "Matter Budget";
    }

    @Override
    public String getLink(String id) {
      // The id goes in the path and the string ends at the matterId= parameter name. For example,
      // id 5 gives /aui/app.html#/budget/overview/5?matterId=.
      return "/aui/app.html#/budget/overview/" + id + "?matterId=";
    }
  },
  ACCRUAL {
    @Override
    public String getAlt() {
      return "Accrual";
    }

    @Override
    public String getLink(String id) {
      // ACCRUAL_ID stays as literal text in the path, and the id becomes the accrualPeriodID query
      // value.
      return "/aui/app.html#/accrual/ACCRUAL_ID?accrualPeriodID=" + id;
    }
  },
  ALLOCATION_CONTACT {
    @Override
    public String getAlt() {
      return "Allocation Contact";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/allocation/overview/" + id;
    }
  },
  ALLOCATION_GROUP {
    @Override
    public String getAlt() {
      return "Allocation Group";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/allocationGroup/overview/" + id;
    }
  },
  CALENDAR_EVENT {
    @Override
    public String getAlt() {
      return "Calendar Event";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/calendar/overview/" + id;
    }
  },
  PROFILE_EVENT {
    @Override
    public String getAlt() {
      return "User Profile";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/profile/clientUserProfileOverview?userId=" + id;
    }
  },
  CALENDAR_TEMPLATE {
    @Override
    public String getAlt() {
      return "Calendar Template";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/calendar/template/overview/" + id;
    }
  },
  CATEGORIES_ADMIN {
    @Override
    public String getAlt() {
      return "Categories";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/categories/client";
    }
  },
  EXTERNAL_REVIEWER_EVENT {
    @Override
    public String getAlt() {
      return "External Reviewer Profile";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/profile/externalReviewer/overview/" + id;
    }
  },
  TAX_GROUP {
    @Override
    public String getAlt() {
      return "Tax Group";
    }

    @Override
    public String getLink(String id) {
      // As with MATTER_BUDGET, the string ends at the lawfirmOfficeId= parameter name, after the
      // id in the path.
      return "/aui/app.html#/ngx/taxGroup/overview/" + id + "?lawfirmOfficeId=";
    }
  },
  TAX_ITEM {
    @Override
    public String getAlt() {
      return "Tax Item";
    }

    @Override
    public String getLink(String id) {
      return "/aui/app.html#/ngx/taxItem/overview/" + id + "?lawfirmOfficeId=";
    }
  },
  ;
  /**
   * The no-argument constructor leaves this null, so only MATTER, WORK_INTAKE and WORK_TASK have a
   * data class.
   */
  private DataClass dataClass;

  /**
   * Human-readable label. LAW_FIRM_PROFILE and LAW_FIRM_PROFILE_LF_USER return the same text, so a
   * label does not identify a single constant.
   */
  public abstract String getAlt();

  public abstract String getLink(String id);

  /**
   * Converts the id with toString and delegates to the constant's String version, so 42L and "42"
   * give the same link. A null id throws NullPointerException here, even for constants whose link
   * ignores the id.
   */
  public String getLink(Long id) {
    return this.getLink(id.toString());
  }

  public DataClass getDataClass() {
    return dataClass;
  }

  RecentItemType(DataClass dataClass) {
    this.dataClass = dataClass;
  }

  RecentItemType() {
  }

  /**
   * Returns the first constant in values() order whose data class equals the argument. LPMTTR
   * yields MATTER and WKTASK yields WORK_TASK. Null yields DOCUMENT, because constants without a
   * data class hold null and Objects.equals(null, null) is true. Any other data class throws
   * IllegalArgumentException.
   */
  public static RecentItemType getRecentItemTypeByDataClass(DataClass dataClass) {
    Optional<RecentItemType> recentItemTypeOptional = Arrays
      .stream(RecentItemType.values())
      .filter(recentItemType -> Objects.equals(recentItemType.getDataClass(), dataClass))
      .findFirst();

    if (recentItemTypeOptional.isEmpty()) {
      throw new IllegalArgumentException("getRecentItemTypeByDataClass() invalid dataclass " + dataClass);
    }

    return recentItemTypeOptional.get();
  }
}
