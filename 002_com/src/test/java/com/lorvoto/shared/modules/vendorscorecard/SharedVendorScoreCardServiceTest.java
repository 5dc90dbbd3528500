/*
 * Tests the vendor scorecard snapshot, which scores each client and law firm pair on compliance,
 * cost, efficiency and subjectivity and combines the four into an overall score. It then tests
 * each metric calculator on its own. The snapshot test stubs the law firm service and the
 * scorecard DAO so each metric lands on a known value, leaving the two firms different only in
 * efficiency. The calculator tests build their inputs directly. They check band boundaries,
 * interpolation, defaults for missing firms or data, and cases where every input is equal.
 */
package com.lorvoto.shared.modules.vendorscorecard;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingBreakdown;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingScoreBreakdown;
import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator.AlgorithmType;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.CostScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.EfficiencyScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.SubjectivityRatingCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationVendorSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.LegalBillChargeComplianceSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.ScoreInput;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorBillingCycleAggregateModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorEfficiencyModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScore;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScoreSnapshotSeedModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The vendor score snapshot: every client/law firm pair scored on four metrics and weighted into an overall
 * score; then the rules of the metric calculators.
 */
public class SharedVendorScoreCardServiceTest {

    private final SharedVendorScoreCardDAO dao = mock(SharedVendorScoreCardDAO.class);
    private final SharedLawFirmService lawFirmService = mock(SharedLawFirmService.class);

    /**
     * Builds a service with both mocks placed by field name; DAO stubs set before the call apply
     * to every service built this way.
     */
    private SharedVendorScoreCardService service() throws Exception {
        SharedVendorScoreCardService service = new SharedVendorScoreCardService();
        for (String name : new String[] {"sharedVendorScoreCardDAO", "sharedLawFirmService"}) {
            set(service, name, name.startsWith("sharedVendor") ? dao : lawFirmService);
        }
        return service;
    }

    /**
     * Builds a cycle for client 1 and the given firm, carrying the given days; all other values
     * are fixed.
     */
    static VendorBillingCycleAggregateModel cycle(long lawFirmId, double days) {
        return new VendorBillingCycleAggregateModel(1L, lawFirmId, null, days, 0.0, 1, null);
    }

    /**
     * Only the billed and adjusted amounts are set, parsed from strings so the decimal values stay
     * exact.
     */
    static LegalBillChargeComplianceSummaryModel compliance(String billed, String adjusted) {
        LegalBillChargeComplianceSummaryModel model = new LegalBillChargeComplianceSummaryModel();
        model.setBilledAmount(new BigDecimal(billed));
        model.setCurrentAdjustmentAmount(new BigDecimal(adjusted));
        return model;
    }

    @Test
    public void snapshotScoresEachPairWithDefaultConfigAndDistributedAlgorithm() throws Exception {
        // Two pairs for client 1, firms 10 and 11, in that order.
        when(lawFirmService.getLawfirmClientRelationList()).thenReturn(List.of(
                new LawFirmClientModel(1L, 10L), new LawFirmClientModel(1L, 11L)));
        VendorEfficiencyModel efficiency = new VendorEfficiencyModel();
        // Firm 10 bills in 10 days and firm 11 in 40, making them the fastest and the slowest.
        efficiency.setVendorBillingCycleAggregateModels(List.of(cycle(10L, 10), cycle(11L, 40)));
        when(dao.getVendorEfficiencyDetails(1L)).thenReturn(efficiency);
        // No AFA data at all, so the cost score falls back to its default of 80.
        when(dao.getAfaUtilizationVendorSummaryByClientList(any(), any(), any())).thenReturn(Collections.emptyList());
        when(dao.getAfaUtilizationAggregateList(any())).thenReturn(Collections.emptyList());
        // Adjustments of -150 on 1000 billed: 60 + (40 - 0.15 * 40) = 94.
        when(dao.getLegalBillChargeComplianceSummaryList(any()))
                .thenReturn(List.of(compliance("600", "-100"), compliance("400", "-50")));
        // No reviews: the credible-interval score 3 - 1.96 * sqrt(1/3), times 20, is 37.
        when(lawFirmService.getLawFirmRatingBreakdown(any())).thenReturn(new LawFirmRatingBreakdown(new ArrayList<>()));

        // A default seed model with no fields set.
        List<VendorScore> scores = service().getVendorScoreSnapshotSeedData(new VendorScoreSnapshotSeedModel()).getVendorScores();

        // One score per pair, in the order of the relation list.
        assertEquals(2, scores.size());
        VendorScore fastest = scores.get(0);
        VendorScore slowest = scores.get(1);
        assertEquals(Long.valueOf(10L), fastest.getLawFirmId());
        assertEquals(Long.valueOf(1L), fastest.getClientId());
        assertEquals(94, fastest.getComplianceScore().getValue(), 0);
        assertEquals(80, fastest.getCostScore().getValue(), 0);
        assertEquals(37, fastest.getSubjectivityScore().getValue(), 0);
        // Days to bill run linearly from 100 at the fastest firm to 61 at the slowest.
        assertEquals(100, fastest.getEfficiencyScore().getValue(), 0);
        // With the distributed rule, 100 - (40 - 10) * 39 / (40 - 10) gives 61 for firm 11.
        assertEquals(61, slowest.getEfficiencyScore().getValue(), 0);
        // Default weights of 3 each: (94 + 80 + 100 + 37) / 4 = 77.75 and (94 + 80 + 61 + 37) / 4 = 68.
        assertEquals(78, fastest.getOverallScore().getValue(), 0);
        // The overall value is rounded, so the fastest firm's 77.75 became 78 above, while 68 is
        // exact.
        assertEquals(68, slowest.getOverallScore().getValue(), 0);
        // No scorecard config is stubbed for this lookup, and the price weight still comes back as
        // 3.
        assertEquals(3, service().getVendorScorecardConfig(5L, 1L).getPriceWeight());
    }

    /**
     * One five-star bucket with the given review and comment counts.
     */
    private static LawFirmRatingBreakdown ratings(int fiveStarCount, int commentCount) {
        LawFirmRatingScoreBreakdown fiveStars = new LawFirmRatingScoreBreakdown(5);
        fiveStars.setCount(fiveStarCount);
        fiveStars.setCommentCount(commentCount);
        return new LawFirmRatingBreakdown(List.of(fiveStars));
    }

    @Test
    public void complianceAndSubjectivityRules() throws Exception {
        // Compliance counts adjustments either way, and defaults when nothing is billed.
        when(dao.getLegalBillChargeComplianceSummaryList(any())).thenReturn(List.of(compliance("1000", "150")));
        // An adjustment of +150 on 1000 billed scores like the -150 in the snapshot: 60 + (40 -
        // 0.15 * 40) = 94.
        assertEquals(94, service().getComplianceScore(new ScoreInput(), AlgorithmType.SIMPLE).getValue(), 0);
        when(dao.getLegalBillChargeComplianceSummaryList(any())).thenReturn(List.of(compliance("0.00", "-20")));
        // Zero billed gives the default of 80, and a null algorithm type is accepted.
        assertEquals(80, service().getComplianceScore(new ScoreInput(), null).getValue(), 0);
        // Subjectivity narrows the interval only above half commented. Ten 5-star reviews: mean 65/15,
        // deviation sqrt(0.0972); 1.96 gives 74, 1.65 gives 76.
        assertEquals(74, new SubjectivityRatingCalculator(ratings(10, 5)).calculateScore(AlgorithmType.COMPLEX).getValue(), 0);
        assertEquals(76, new SubjectivityRatingCalculator(ratings(10, 6)).calculateScore(AlgorithmType.DISTRIBUTED).getValue(), 0);
        // The simple score maps the average star rating onto 0-100.
        assertEquals(100, new SubjectivityRatingCalculator(ratings(10, 0)).calculateScore(AlgorithmType.SIMPLE).getValue(), 0);
    }

    /**
     * Every cost case shares an AFA aggregate of 5 out of 20 assignments; only the firm and the
     * vendor list change.
     */
    private static double cost(long lawFirmId, List<AfaUtilizationVendorSummaryModel> vendors) {
        AfaUtilizationAggregateModel aggregate = new AfaUtilizationAggregateModel();
        aggregate.setAfaAssignCount(5);
        aggregate.setTotalAssignCount(20);
        return new CostScoreCalculator(lawFirmId, List.of(aggregate), vendors)
                .calculateScore(AlgorithmType.DISTRIBUTED).getValue();
    }

    @Test
    public void costScoreInterpolatesWithinQuartileBands() {
        // Twenty vendors, firm 100 + i at ratio i * 0.05, sorted ascending.
        List<AfaUtilizationVendorSummaryModel> vendors = new ArrayList<>();
        // Firm 119 gets the top ratio, 0.95, and firm 999 is absent; the assertions below check
        // both cases.
        for (int i = 0; i < 20; i++) {
            vendors.add(new AfaUtilizationVendorSummaryModel(1L, 100 + i, i * 0.05, i, 20));
        }
        // Bands 60/70/80 take 0-9 points between the ratios at their ends: 0.15 in 0.00-0.20 gives 6.75.
        assertEquals(67, cost(103, vendors), 0);
        // Firms 108 and 113, like 103, sit fourth of five in their band of the sorted list, and
        // each lands 7 above its base of 70 or 80.
        assertEquals(77, cost(108, vendors), 0);
        assertEquals(87, cost(113, vendors), 0);
        // The top band takes up to 10 points, so the best vendor reaches 100.
        assertEquals(100, cost(119, vendors), 0);
        // A firm missing from the list keeps the default.
        assertEquals(80, cost(999, vendors), 0);
        // A band whose vendors all share one ratio gives its full points, not NaN.
        assertEquals(69, cost(100, Collections.nCopies(20, new AfaUtilizationVendorSummaryModel(1L, 100, 0.5, 1, 20))), 0);
        // Fewer than 20 vendors: the simple AFA share, 60 + 5 / 20 * 40.
        assertEquals(70, cost(103, vendors.subList(0, 19)), 0);
        // An empty list returns the default of 80, not the AFA share of 70 given to the 19-vendor
        // list above.
        assertEquals(80, cost(103, new ArrayList<>()), 0);
    }

    /**
     * Each entry's law firm id is its index, so firm k has days sortedDays[k], and an id beyond
     * the array matches nothing.
     */
    private static double efficiency(long lawFirmId, AlgorithmType type, double... sortedDays) {
        List<VendorBillingCycleAggregateModel> cycles = new ArrayList<>();
        for (int i = 0; i < sortedDays.length; i++) {
            cycles.add(cycle(i, sortedDays[i]));
        }
        VendorEfficiencyModel model = new VendorEfficiencyModel();
        model.setLawFirmId(lawFirmId);
        model.setVendorBillingCycleAggregateModels(cycles);
        return new EfficiencyScoreCalculator(model).calculateScore(type).getValue();
    }

    @Test
    public void efficiencyScoreRanksFewerDaysToBillHigher() {
        // Firm 1 has 2 days, firm 3 has 4, firm 5 has 6 and firm 7 has 8, one per band; the
        // banding gives the same results under SIMPLE, MODERATE and COMPLEX.
        double[] days = {1, 2, 3, 4, 5, 6, 7, 8};
        // Boundaries 2.5, 4.5 and 6.5: 100, 90, 80, 70 by band.
        assertEquals(100, efficiency(1, AlgorithmType.SIMPLE, days), 0);
        assertEquals(90, efficiency(3, AlgorithmType.MODERATE, days), 0);
        assertEquals(80, efficiency(5, AlgorithmType.COMPLEX, days), 0);
        assertEquals(70, efficiency(7, AlgorithmType.SIMPLE, days), 0);
        // Firm 42 has no cycle and gets the default of 80.
        assertEquals(80, efficiency(42, AlgorithmType.SIMPLE, days), 0);
        // Distributed: 100 - (20 - 10) * 39 / 30 = 87; equal days everywhere give 100.
        assertEquals(87, efficiency(1, AlgorithmType.DISTRIBUTED, 10, 20, 40), 0);
        // Days of 15 and 15 leave no spread between the fastest and the slowest, and the score is
        // 100.
        assertEquals(100, efficiency(1, AlgorithmType.DISTRIBUTED, 15, 15), 0);
        // No cycles at all give the default of 80.
        assertEquals(80, efficiency(1, AlgorithmType.DISTRIBUTED), 0);
    }
}
