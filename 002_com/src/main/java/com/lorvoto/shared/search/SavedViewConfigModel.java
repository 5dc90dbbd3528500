/*
 * Serializable bean with Lombok accessors that carries saved views together with a flag governing
 * intake-filter visibility.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.search.dto.SavedViewDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("PMD.DataClass")
@Getter
@Setter
public class SavedViewConfigModel implements Serializable {
  private List<SavedViewDTO> savedViews;
  private boolean canViewIntakeFilter;
}
