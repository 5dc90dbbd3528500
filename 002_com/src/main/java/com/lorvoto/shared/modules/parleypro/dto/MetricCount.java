/*
 * A single int metric; it starts at 0, so an unset value reads as 0 rather than null.
 */
package com.lorvoto.shared.modules.parleypro.dto;

public class MetricCount {

  private int metric;

  public int getMetric() {
    return metric;
  }

  public void setMetric(int metric) {
    this.metric = metric;
  }
}
