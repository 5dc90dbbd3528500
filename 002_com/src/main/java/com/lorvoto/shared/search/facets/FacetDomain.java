/*
 * The domain settings of a JSON facet, serializable and with null fields left out of JSON. The
 * blockChildren string is set through SanitizeHtmlAdvice. The setter passes the value and a
 * closure to the advice, and the closure writes the field through storeBlockChildren. excludeTags
 * has a plain Lombok setter that skips the advice.
 */
package com.lorvoto.shared.search.facets;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FacetDomain implements Serializable {

  // Join point of the setter that is routed through SanitizeHtmlAdvice
  private static JoinPoint.StaticPart setBlockChildrenJoinPoint;

  static {
    // Creates the static part before any call to setBlockChildren can need it.
    initJoinPoints();
  }

  private String blockChildren;

  /**
   * A plain setter: these tags do not go through the sanitizing advice.
   */
  @Setter
  private List<String> excludeTags;

  @SneakyThrows
  public void setBlockChildren(String blockChildren) {
    JoinPoint joinPoint = Factory.makeJP(setBlockChildrenJoinPoint, this, this, blockChildren);
    SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
    AroundClosure closure = new FacetDomain$AjcClosure1(new Object[] {this, blockChildren, joinPoint});
    // The advice sanitizes the value and proceeds into storeBlockChildren
    advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), blockChildren);
  }

  /**
   * Writes the field directly. The join point argument is not used.
   */
  static final void storeBlockChildren(FacetDomain domain, String blockChildren, JoinPoint joinPoint) {
    domain.blockChildren = blockChildren;
  }

  /**
   * The signature strings must match setBlockChildren's real name and parameter.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("FacetDomain.java", FacetDomain.class);
    setBlockChildrenJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setBlockChildren", "com.lorvoto.shared.search.facets.FacetDomain",
            "java.lang.String", "blockChildren", "", "void"), 25);
  }
}
