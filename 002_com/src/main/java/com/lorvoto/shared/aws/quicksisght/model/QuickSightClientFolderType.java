/*
 * Defines folder kinds, each with a base string and two flags; Jackson writes and reads the base
 * string in place of the constant name. The includeClientId and clientAdmin flags drive
 * isAuthorFolder and isClientAdminFolder, while three predicates each test for one specific
 * constant by identity.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum QuickSightClientFolderType {
  CLIENT("folder-client", true, true),
  ADMINISTRATION("folder-client-administration", true, false),
  INVOICE("folder-client-invoice", true, false),
  MATTER("folder-client-matter", true, false),
  LAWFIRM("folder-client-lawfirm", true, false),
  FLATFEE("folder-client-flatfee", true, false),
  DATASETS("folder-client-datasets", true, false),
  FEESANDRATES("folder-client-feesandrates", true, false),
  BENCHMARK("folder-client-benchmark", false, false),
  EXAMEN("folder-client-examen", false, false),
  ANALYTICS("folder-client-analytics", false, false),
  CLM("folder-client-clm", false, false),

  PSO_INTERNAL("folder-pso-internal", false, false),
  PSO_DATASOURCES("folder-pso-datasources", false, false),
  PSO_CLIENT("folder-pso-client", true, false),

  INTAKE("folder-client-intake", false, false);


  /**
   * Every constant has a distinct value, so fromFolderBase maps each string back to exactly one
   * constant.
   */
  private final String folderBase;
  private final boolean includeClientId;
  private final boolean clientAdmin;

  QuickSightClientFolderType(String folderBase, boolean includeClientId, boolean clientAdmin) {
    this.folderBase = folderBase;
    this.includeClientId = includeClientId;
    this.clientAdmin = clientAdmin;
  }

  @JsonValue
  public String getFolderBase() {
    return folderBase;
  }

  public boolean isIncludeClientId() {
    return includeClientId;
  }

  /**
   * True only for client-scoped folders that are not the admin one: INVOICE (true, false) gives
   * true, CLIENT (true, true) gives false and BENCHMARK (false, false) gives false.
   */
  public boolean isAuthorFolder() {
    return (includeClientId && !clientAdmin);
  }

  public boolean isBenchmarkFolder() {
    return (this == BENCHMARK);
  }

  public boolean isCLMFolder() {
    return (this == CLM);
  }

  public boolean isIntakeFolder() {
    return (this == INTAKE);
  }
  public boolean isClientAdminFolder() {
    return clientAdmin;
  }

  @JsonCreator
  public static QuickSightClientFolderType fromFolderBase(String folderBase) {
    for (QuickSightClientFolderType type : QuickSightClientFolderType.values()) {
      if (type.folderBase.equals(folderBase)) {
        return type;
      }
    }
    throw new IllegalArgumentException("Unknown client folder path: " + folderBase);
  }

}
