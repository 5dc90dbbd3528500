package com.lorvoto.edi.restapi.v1.datatypes;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

/**
 * Custom data table data model.
 *
 */
public class UCDFTableMetaData {

  /**
   * Maps each column name to its type. UCDFTable.addRow uses this map to type each cell and to
   * check the cell count.
   */
  @Schema(description = "List of columns in the table with data type", example = "\"MatterTableField\": \"OPTION\"")
  private Map<String, UCDFType> columns;

  /**
   * A default constructor in order to use as a jackson bean
   */
  public UCDFTableMetaData() {
    /* Use as jackson bean **DO NOT REMOVE** */}

  public UCDFTableMetaData(Map<String, UCDFType> columns) {
    this.columns = columns;
  }

  public Map<String, UCDFType> getColumns() {
    return columns;
  }
}
