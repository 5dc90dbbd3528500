package com.lorvoto.shared.modules.reporting.benchmark;

import lombok.Getter;
import lombok.Setter;

/**
 * Count, average and percentiles (10, 25, 50 as median, 75, 90) of the benchmarked rates, rounded.
 */
@Getter
@Setter
public class BenchmarkStatsDTO {

    private int count;
    private int average;
    private int percentile10;
    private int percentile25;
    private int median;
    private int percentile75;
    private int percentile90;
}
