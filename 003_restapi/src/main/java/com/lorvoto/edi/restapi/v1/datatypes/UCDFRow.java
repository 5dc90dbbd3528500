package com.lorvoto.edi.restapi.v1.datatypes;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.util.UCDFCellMapDeserializer;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

/**
 * Data structure for Custom Data Field rows values. 
 *
 */
public class UCDFRow {

  @Schema(description = "Row reference number. Returned in a GET to allow for a row update. Should be omitted when creating a new row (POST)", required = true, minLength = 1, maxLength = 32, example = "3")
  private String rowRef;

  /**
   * Cells are keyed by column name and read through UCDFCellMapDeserializer.
   */
  @JsonDeserialize(using = UCDFCellMapDeserializer.class)
  @Schema(required = true)
  private Map<String, UCDFCell> cells;

  /**
   * A default constructor in order to use as a jackson bean
   */
  public UCDFRow() {
    /* Use as jackson bean **DO NOT REMOVE** */
  }

  /**
   * The guid argument is stored as rowRef, and the cells map is kept by reference.
   */
  public UCDFRow(String guid, Map<String, UCDFCell> cells) {
    this.rowRef = guid;
    this.cells = cells;
  }

  public Map<String, UCDFCell> getCells() {
    return cells;
  }

  public String getRowRef() {
    return rowRef;
  }
}
