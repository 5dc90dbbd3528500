/*
 * A leaf facet that carries a calculation expression and plots its numeric result as one chart
 * series. Jackson writes the whole object as just the calculation string, through
 * CalculationJSONFacetSerializer. Both string setters hand their value to
 * SanitizeHtmlAdvice.sanitizeHtml along with a closure. The closure's run writes the field through
 * the static store methods. The join point static parts those setters need are created once, in
 * the static initializer. DefaultFacetParser calls addToChart with each bucket's numeric result,
 * and subclasses can reshape that value through formatNumber.
 */
package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.lorvoto.shared.search.dto.ChartResultsDTO;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@JsonSerialize(using = CalculationJSONFacetSerializer.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalculationJSONFacet implements JSONFacet {

  // Join points of the setters that are routed through SanitizeHtmlAdvice
  private static JoinPoint.StaticPart setCalculationJoinPoint;
  private static JoinPoint.StaticPart setSeriesNameJoinPoint;

  static {
    // Must run before any setter, since both setters pass these static parts to Factory.makeJP.
    initJoinPoints();
  }

  /**
   * Assigns the field directly, so a value given here skips the sanitizing path that
   * setCalculation takes.
   */
  public CalculationJSONFacet(String calculation) {
    this.calculation = calculation;
  }

  private String calculation;

  private String seriesName;

  /**
   * Has no sanitizing setter, and it must be set before addToChart, which reads its field key.
   */
  private SearchField searchField;

  @SneakyThrows
  public void setCalculation(String calculation) {
    // A fresh runtime join point for each call binds this instance and the incoming value to the
    // static part.
    JoinPoint joinPoint = Factory.makeJP(setCalculationJoinPoint, this, this, calculation);
    SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
    AroundClosure closure = new CalculationJSONFacet$AjcClosure1(new Object[] {this, calculation, joinPoint});
    // The advice sanitizes the value and proceeds into storeCalculation
    advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), calculation);
  }

  @SneakyThrows
  public void setSeriesName(String seriesName) {
    JoinPoint joinPoint = Factory.makeJP(setSeriesNameJoinPoint, this, this, seriesName);
    SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
    AroundClosure closure = new CalculationJSONFacet$AjcClosure3(new Object[] {this, seriesName, joinPoint});
    // The advice sanitizes the value and proceeds into storeSeriesName
    advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), seriesName);
  }

  /**
   * The facet has no type, domain or sub-facets of its own, so all three getters return null.
   */
  @Override
  public FacetType getType() {
    return null;
  }

  @Override
  public FacetDomain getDomain() {
    return null;
  }

  @Override
  public Map<String, Object> getSubFacets() {
    return null;
  }

  /**
   * An identity hook: addToChart passes every value through it, and subclasses can override it to
   * round or convert.
   */
  protected Number formatNumber(Number number) {
    return number;
  }

  /**
   * Floors the value at 0.3, then rounds it to one decimal. For example, 0.12 becomes 0.3, -5
   * becomes 0.3, and 2.46 gives round(24.6) = 25, then 25 / 10.0 = 2.5. Dividing by 10.0 turns the
   * long from Math.round back into a double.
   */
  public static Double formatDouble(Number number) {
    Double doubleValue = number.doubleValue();

    if (doubleValue < 0.3) {
      doubleValue = 0.3;
    }

    doubleValue = Math.round(doubleValue * 10) / 10.0;

    return doubleValue;
  }

  /**
   * The calculated value held under key in one result bucket (a map of sub-facet results), to two
   * decimals; subclasses read buckets of other shapes.
   */
  public BigDecimal getValue(String key, Object bucket) {
    return asBigDecimal(((Map<?, ?>) bucket).get(key), 2);
  }

  /**
   * A numeric result as a BigDecimal rounded half up to the given scale; null stays null.
   */
  protected BigDecimal asBigDecimal(Object value, int scale) {
    // Parsing toString() keeps a Double's decimal text, not its binary expansion. For example,
    // 1.005 becomes 1.01 at scale 2.
    return value == null ? null : new BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP);
  }

  public void addToChart(ChartResultsDTO chartModel, String label, Number number) {
    // Maps the series to its search field key, registers the series, then stores the value under
    // the bucket's label.
    chartModel.getSeriesFields().put(seriesName, getSearchField().getFieldKey());
    chartModel.addSeries(seriesName);
    chartModel.addValue(label, seriesName, formatNumber(number));
  }

  /**
   * Writes the field without going back through the setter. The join point argument is not used.
   */
  static final void storeCalculation(CalculationJSONFacet facet, String calculation, JoinPoint joinPoint) {
    facet.calculation = calculation;
  }

  static final void storeSeriesName(CalculationJSONFacet facet, String seriesName, JoinPoint joinPoint) {
    facet.seriesName = seriesName;
  }

  /**
   * Builds the static parts for the two advised setters. The name and parameter strings in each
   * signature must match the real methods.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("CalculationJSONFacet.java", CalculationJSONFacet.class);
    setCalculationJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCalculation", "com.lorvoto.shared.search.facets.CalculationJSONFacet",
            "java.lang.String", "calculation", "", "void"), 35);
    setSeriesNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setSeriesName", "com.lorvoto.shared.search.facets.CalculationJSONFacet",
            "java.lang.String", "seriesName", "", "void"), 43);
  }
}
