/*
 * Enumerates the fixed facet filters offered to content search, each pairing a section name, an
 * optional display label and an opaque encoded filter value. The section name groups constants, so
 * several constants share it, and the MOD_ and LTH_ constants also reuse the same display labels.
 * No single field besides the constant itself identifies an entry. Callers use stream() to walk
 * every constant in declaration order, typically filtering by section name and sending the value
 * as the facet filter.
 */
package com.lorvoto.shared.modules.practicalguidance.enums;

import java.util.stream.Stream;

public enum ContentSearchFilter {

  // Key - section name, Display Name, Value is the encoded filter string used
  // for the facet filter.
  MOD_CMCG("module", "Capital Markets & Corporate Governance", "dXJuOmtybTo2QjhDQUU5MEUzNDMzQzg4QTMyNjBENjcxQzgyMEU5OA"),
  MOD_CT("module", "Commercial Transactions", "dXJuOmtybTpDOEFCRThERkUzRkI0QzVEQjA5Mjc2RTExMkQxRjk0MA"),
  MOD_CMA("module", "Corporate and M&A", "dXJuOmtybTo4NjRCRTQ0MjhDN0QzRTJCOEIxMkY2OTExRjJFNkY0Qw"),
  MOD_F("module", "Finance", "dXJuOmtybTplOTQxYTRjODg4YjM0ZDIyYWMwZTUyOTUxNjcxNWIxZg"),
  MOD_FSR("module", "Financial Services Regulation", "dXJuOmtybTo2RTk5MDI2RDVCQzY0MUEwQTQzQTVDQUVCNzU3QjgxNQ"),
  MOD_I("module", "Insurance", "dXJuOmtybTo2MUVGMThEODJDQTU0QUY4OTBBN0IzM0Y4MzJCOThDNA"),
  MOD_IPT("module", "Intellectual Property & Technology", "dXJuOmtybTo0OEUxMDdENUYwMUY0NjM2OUU3RTYxRkIwMkEwQTYwMw"),
  MOD_LE("module", "Labor & Employment", "dXJuOmtybTphODExMzhlNTQ2Y2E0N2RmODZkYTdlN2U4MTQ4NWVlOA"),
  MOD_RE("module", "Real Estate", "dXJuOmtybTpGRDlEQzc1OTM2RkU0RjA4OEVCMTc0QTk3NDM5M0I0MQ"),
  LTH_CMCG("lpatopicHierarchy", "Capital Markets & Corporate Governance", "Z3VpZD11cm46dG9waWM6NkI4Q0FFOTBFMzQzM0M4OEEzMjYwRDY3MUM4MjBFOTg7cGFyZW50Z3VpZD11cm46dG9waWM6NkI4Q0FFOTBFMzQzM0M4OEEzMjYwRDY3MUM4MjBFOTg"),
  LTH_CT("lpatopicHierarchy", "Commercial Transactions", "Z3VpZD11cm46dG9waWM6QzhBQkU4REZFM0ZCNEM1REIwOTI3NkUxMTJEMUY5NDA7cGFyZW50Z3VpZD11cm46dG9waWM6QzhBQkU4REZFM0ZCNEM1REIwOTI3NkUxMTJEMUY5NDA"),
  LTH_CMA("lpatopicHierarchy", "Corporate and M&A", "Z3VpZD11cm46dG9waWM6ODY0QkU0NDI4QzdEM0UyQjhCMTJGNjkxMUYyRTZGNEM7cGFyZW50Z3VpZD11cm46dG9waWM6ODY0QkU0NDI4QzdEM0UyQjhCMTJGNjkxMUYyRTZGNEM"),
  LTH_F("lpatopicHierarchy", "Finance", "Z3VpZD11cm46dG9waWM6QTBBRUFFQ0ZGRUE3M0ZBODg4MTk1NzVENTA1OTA2RkM7cGFyZW50Z3VpZD11cm46dG9waWM6QTBBRUFFQ0ZGRUE3M0ZBODg4MTk1NzVENTA1OTA2RkM"),
  LTH_FSR("lpatopicHierarchy", "Financial Services Regulation", "Z3VpZD11cm46dG9waWM6NEMzREM3N0M0MDAyNDk1MUI3RDA2Q0VENzY3Q0NEMjU7cGFyZW50Z3VpZD11cm46dG9waWM6NEMzREM3N0M0MDAyNDk1MUI3RDA2Q0VENzY3Q0NEMjU"),
  LTH_I("lpatopicHierarchy", "Insurance", "Z3VpZD11cm46dG9waWM6NTY3MEU2NjRBODNFNDg2NDg3NDA4RUM2QjEwNTFENzM7cGFyZW50Z3VpZD11cm46dG9waWM6NTY3MEU2NjRBODNFNDg2NDg3NDA4RUM2QjEwNTFENzM"),
  LTH_IPT("lpatopicHierarchy", "Intellectual Property & Technology", "Z3VpZD11cm46dG9waWM6QkY5QkExRjcyMzY1MzRDNDgzNjcxODgzMTIwQTA5NkI7cGFyZW50Z3VpZD11cm46dG9waWM6QkY5QkExRjcyMzY1MzRDNDgzNjcxODgzMTIwQTA5NkI"),
  LTH_LE("lpatopicHierarchy", "Labor & Employment", "Z3VpZD11cm46dG9waWM6MzNGRTNBMUE4MUY5MzVGNDg0RkQxOTgwQjI0MjM0RDc7cGFyZW50Z3VpZD11cm46dG9waWM6MzNGRTNBMUE4MUY5MzVGNDg0RkQxOTgwQjI0MjM0RDc"),
  LTH_RE("lpatopicHierarchy", "Real Estate", "Z3VpZD11cm46dG9waWM6NzU2OUUxN0QwODNEMzY5MUFFRDg2RTg4MzYxQzg2Njk7cGFyZW50Z3VpZD11cm46dG9waWM6NzU2OUUxN0QwODNEMzY5MUFFRDg2RTg4MzYxQzg2Njk"),
  LFT_AT("lpa-formtype", "Annotated Templates", "dXJuOmZjYzo1Y2YzNGE3NC1mNWQwLTRjODEtYTllNy1hNGI1MDEyYTBhMDQ"),
  LFT_OF("lpa-formtype", "Official Forms", "dXJuOmZjYzowNTFhZTE5ZC1kODQ5LTQxMWMtOGE4OS1hNGI1MDEyYTBhM2U"),
  CT_EF("contenttype", "Editable Forms", "dXJuOnBjdDozMDU"),
  CT_F("contenttype", "Forms", "dXJuOnBjdDoyNzU"),
  /**
   * These two constants have a null display name, so any code that reads getDisplayName must
   * handle null rather than assume a label.
   */
  LSF("lpa-smartforms", null,"dHJ1ZQ"),
  LVT("lpavideotype", null,"dXJuOmZjYzo0MzM0NGViYi1kZGUyLTQ5NWItOWUwMy1hZTFjMDBlMzg0OWY");

  /**
   * This holds the section key, such as "module", and is separate from the enum's built-in name(),
   * which returns the constant name such as "MOD_F".
   */
  private final String name;
  private final String displayName;
  private final String value;

  private ContentSearchFilter(String name, String displayName, String value) {
    this.name = name;
    this.displayName = displayName;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  /**
   * The encoded string is returned unchanged; nothing in this enum decodes or checks it.
   */
  public String getValue() {
    return value;
  }
  
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Each call builds a new stream from values(), which returns a fresh array, so callers may
   * consume it freely and the order follows the declaration order above.
   */
  public static Stream<ContentSearchFilter> stream() {
    return Stream.of(ContentSearchFilter.values());
  }

}
