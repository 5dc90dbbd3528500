/*
 * Models one custom table by name, guid, column metadata and rows. Rows arrive either from Jackson
 * through setRows or from addRow, which turns raw string cells into typed cells using the column
 * types in tableMetaData; getRowCells then reduces the rows to their cell maps.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UCDFTable extends Notification {

  @Schema(description = "The name of the UCDF table", example = "MultiselectDropdown Table", minLength = 1, maxLength = 255, required = true)
  private String name;

  @Schema(description = "Unique identifier for the matter type", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
  private String guid;

  @Schema(description = "The list of table fields with data types")
  private UCDFTableMetaData tableMetaData;

  /**
   * Starts empty so addRow can append after either constructor without a null check.
   */
  @Schema(description = "The row of data in the table")
  private List<UCDFRow> rows = new ArrayList<>();

  /**
   * A default constructor in order to use as a jackson bean
   */
  public UCDFTable() {
    // for jackson bean binding
  }

  public UCDFTable(String name, String guid, UCDFTableMetaData tableMetaData) {
    this.name = name;
    this.guid = guid;
    this.tableMetaData = tableMetaData;
  }

  /**
   * Reads columns from tableMetaData, so it needs the metadata given to the three-argument
   * constructor; a row whose cell count differs from the column count is dropped with no error.
   */
  public void addRow(String guid, Map<String, String> cells) {
    final Map<String, UCDFType> columns = tableMetaData.getColumns();

    if (cells.size() == columns.size()) {
      Map<String, UCDFCell> ucdfCells = new HashMap<>();

      // Keys missing from the columns are skipped, so columns {A, B} with cells {A, C} pass the
      // size check yet give a row holding only A.
      for (Map.Entry<String, String> entry : cells.entrySet()) {

        if (columns.containsKey(entry.getKey())) {
          UCDFCell cell = null;
          final UCDFType ucdfType = columns.get(entry.getKey());

          // Multi-value types wrap the single string in a one-item list; a null value stays null
          // instead of becoming an empty list.
          if (ucdfType == UCDFType.MULTI_CHECKBOX || ucdfType == UCDFType.MULTI_SELECT_DROPDOWN) {
            cell = new UCDFMultiValueCell(ucdfType,
                entry.getValue() == null ? null : Collections.singletonList(entry.getValue()));
          } else {
            cell = new UCDFCell(ucdfType, entry.getValue());
          }

          ucdfCells.put(entry.getKey(), cell);
        }
      }

      rows.add(new UCDFRow(guid, ucdfCells));
    }
  }

  public void setRows(List<UCDFRow> rows) {
    this.rows = rows;
  }

  public List<UCDFRow> getRows() {
    return rows;
  }

  /**
   * Kept out of JSON; returns each row's own cell map in row order, not copies, so edits to a map
   * change the row.
   */
  @JsonIgnore
  public List<Map<String, UCDFCell>> getRowCells() {
    final List<Map<String, UCDFCell>> cells = new ArrayList<>();

    for (final UCDFRow row : rows) {
      cells.add(row.getCells());
    }

    return cells;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public UCDFTableMetaData getTableMetaData() {
    return tableMetaData;
  }

  public String getGuid() {
    return guid;
  }
}
