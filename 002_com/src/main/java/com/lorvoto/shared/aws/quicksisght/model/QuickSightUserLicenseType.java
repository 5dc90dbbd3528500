/*
 * Lists user license levels, each with a description, an optional custom permission, an author
 * flag, a namespace flag and a sub-group. Shorter constructors chain to the five-argument one and
 * fill in defaults. Three lookups rebuild a constant from a name, a description or a QuickSight
 * UserRole, and each falls back to NONE instead of throwing.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;

import software.amazon.awssdk.services.quicksight.model.UserRole;

public enum QuickSightUserLicenseType {
  ANALYTICS_ONLY("Analytics Only"),
  READER("Reader", true),
  /**
   * Only AUTHOR and AUTHOR_PRO set the author flag; the PSO author variants carry the same custom
   * permission but report isAuthor() as false.
   */
  AUTHOR("Author", true, "RestrictedAuthor",true),
  AUTHOR_PRO("Author Pro", true, "RestrictedAuthor", true),
  READER_PSO("Reader PSO", true, null, false, QuicksightUserSubGroup.PSO),
  AUTHOR_PSO("Author PSO",  true, "RestrictedAuthor",false, QuicksightUserSubGroup.PSO),
  AUTHOR_PRO_PSO("Author Pro PSO", true, "RestrictedAuthor", false, QuicksightUserSubGroup.PSO),
  NONE("None");
  private final String description;
  private final String customPermission;
  private final boolean isAuthorLicense;
  private final boolean useQuicksightNameSpace;
  private final QuicksightUserSubGroup subGroup;

  /**
   * Defaults to no namespace use, no custom permission, not author and the CLIENT sub-group; only
   * ANALYTICS_ONLY and NONE use this form.
   */
  QuickSightUserLicenseType(String description) {
    this(description, false, null, false, QuicksightUserSubGroup.CLIENT);
  }
  QuickSightUserLicenseType(String description, boolean useQuicksightNameSpace) {
    this(description, useQuicksightNameSpace, null, false, QuicksightUserSubGroup.CLIENT);
  }

  QuickSightUserLicenseType(String description, boolean useQuicksightNameSpace, String customPermission, boolean isAuthorLicense, QuicksightUserSubGroup subGroup) {
    this.customPermission = customPermission;
    this.description = description;
    this.isAuthorLicense = isAuthorLicense;
    this.useQuicksightNameSpace = useQuicksightNameSpace;
    this.subGroup = subGroup;

  }
  QuickSightUserLicenseType(String description, boolean useQuicksightNameSpace, String customPermission, boolean isAuthorLicense) {
    this(description, useQuicksightNameSpace, customPermission, isAuthorLicense, QuicksightUserSubGroup.CLIENT);

  }

  public String getDescription() {
    return description;
  }

  public String getCustomPermission() {
    return customPermission;
  }

  public boolean isAuthor() {
    return this.isAuthorLicense;
  }
  public QuicksightUserSubGroup getSubGroup() {return subGroup;}

  public boolean isUseQuicksightNameSpace() {
    return useQuicksightNameSpace;
  }
  /**
   * Jackson input goes through fromDescription, so the JSON may hold either the description or the
   * constant name, in any case.
   */
  @JsonCreator
  public static QuickSightUserLicenseType fromJson(String value) {
    return fromDescription(value);
  }

  /**
   * Exact, case-sensitive match on the constant name; a null or unknown name yields NONE.
   */
  public static QuickSightUserLicenseType fromName(String name) {
    return Arrays.stream(QuickSightUserLicenseType.values())
        .filter(quickSightUserLicenseType -> quickSightUserLicenseType.name().equals(name))
        .findFirst()
        .orElse(QuickSightUserLicenseType.NONE);
  }
  /**
   * Each constant is checked on its description and then its name, ignoring case: "author pro"
   * gives AUTHOR_PRO, "author_pso" gives AUTHOR_PSO and "Admin" gives NONE.
   */
  public static QuickSightUserLicenseType fromDescription(String description) {
    return Arrays.stream(QuickSightUserLicenseType.values())
        .filter(quickSightUserLicenseType -> quickSightUserLicenseType.getDescription().equalsIgnoreCase(description) || quickSightUserLicenseType.name().equalsIgnoreCase(description))
        .findFirst()
        .orElse(QuickSightUserLicenseType.NONE);
  }

  public static QuickSightUserLicenseType fromAwsUserRole(UserRole awsUserRole) {
    // This check is needed because a switch on a null enum throws NullPointerException.
    if (awsUserRole == null) {
      return QuickSightUserLicenseType.NONE;
    }
    switch (awsUserRole) {
      case AUTHOR:
        return QuickSightUserLicenseType.AUTHOR;
      case READER:
        return QuickSightUserLicenseType.READER;
      case AUTHOR_PRO:
        return QuickSightUserLicenseType.AUTHOR_PRO;
      // Every other role maps to NONE, so no AWS role ever yields a PSO constant or
      // ANALYTICS_ONLY.
      default:
        return QuickSightUserLicenseType.NONE;
    }
  }
}
