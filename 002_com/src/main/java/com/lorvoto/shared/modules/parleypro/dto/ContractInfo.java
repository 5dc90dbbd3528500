/*
 * Holds one contract's summary fields and routes every String setter through the
 * SanitizeHtmlAdvice aspect instead of assigning directly. Each such setter builds a runtime join
 * point from a static part prepared once by initJoinPoints, packs the target, value and join point
 * into a state array, and passes a matching closure to the advice together with the value. The
 * field changes only when the advice runs that closure, whose run calls the static Body method
 * that does the assignment. The BigDecimal value and the executed flag skip the advice and are set
 * directly.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContractInfo {

  private String contractId;
  private String contractName;
  private String counterpartyName;
  private String stage;
  private BigDecimal value;
  private String valueCcy;
  private boolean executed;

  /**
   * One static part per advised String setter, shared by all instances; each setter call reads its
   * own entry.
   */
  private static JoinPoint.StaticPart setContractIdJoinPoint;
  private static JoinPoint.StaticPart setContractNameJoinPoint;
  private static JoinPoint.StaticPart setCounterpartyNameJoinPoint;
  private static JoinPoint.StaticPart setStageJoinPoint;
  private static JoinPoint.StaticPart setValueCcyJoinPoint;

  static {
    // Runs once at class initialization, so every static part exists before any instance setter
    // can build a join point from it.
    initJoinPoints();
  }

  /**
   * Alias that exposes contractId under the name id; it stores nothing of its own.
   */
  public String getId() {
    return getContractId();
  }

  public String getContractId() {
    return contractId;
  }

  public void setContractId(String contractId) {
    try {
      // The join point records this object as both this and target, with the incoming value as its
      // single argument.
      JoinPoint joinPoint = Factory.makeJP(setContractIdJoinPoint, this, this, contractId);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Order matters: SetContractIdClosure.run reads index 0 as the target, 1 as the value and 2
      // as the join point.
      Object[] state = {this, contractId, joinPoint};
      // Nothing is assigned here; contractId changes only if the advice calls run on the closure,
      // otherwise the previous value stays.
      advice.sanitizeHtml(new SetContractIdClosure(state).linkClosureAndJoinPoint(69648), contractId);
    } catch (Throwable thrown) {
      // Checked and unchecked throwables alike reach the caller, though the setter declares none.
      throw sneakyThrow(thrown);
    }
  }

  public String getContractName() {
    return contractName;
  }

  public void setContractName(String contractName) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setContractNameJoinPoint, this, this, contractName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, contractName, joinPoint};
      advice.sanitizeHtml(new SetContractNameClosure(state).linkClosureAndJoinPoint(69648), contractName);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getCounterpartyName() {
    return counterpartyName;
  }

  public void setCounterpartyName(String counterpartyName) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setCounterpartyNameJoinPoint, this, this, counterpartyName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, counterpartyName, joinPoint};
      advice.sanitizeHtml(new SetCounterpartyNameClosure(state).linkClosureAndJoinPoint(69648), counterpartyName);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public String getStage() {
    return stage;
  }

  public void setStage(String stage) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setStageJoinPoint, this, this, stage);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, stage, joinPoint};
      advice.sanitizeHtml(new SetStageClosure(state).linkClosureAndJoinPoint(69648), stage);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public BigDecimal getValue() {
    return value;
  }

  /**
   * Assigned directly with no advice; null is stored as is.
   */
  public void setValue(BigDecimal value) {
    this.value = value;
  }

  public String getValueCcy() {
    return valueCcy;
  }

  public void setValueCcy(String valueCcy) {
    try {
      JoinPoint joinPoint = Factory.makeJP(setValueCcyJoinPoint, this, this, valueCcy);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = {this, valueCcy, joinPoint};
      advice.sanitizeHtml(new SetValueCcyClosure(state).linkClosureAndJoinPoint(69648), valueCcy);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public boolean isExecuted() {
    return executed;
  }

  /**
   * Primitive flag, so it starts as false and is set without the advice.
   */
  public void setExecuted(boolean executed) {
    this.executed = executed;
  }

  // Setter bodies invoked by the closures once the sanitizing advice proceeds
  static final void setContractIdBody(ContractInfo target, String contractId, JoinPoint joinPoint) {
    // Plain field write on the given target, reached through SetContractIdClosure.run.
    target.contractId = contractId;
  }

  static final void setContractNameBody(ContractInfo target, String contractName, JoinPoint joinPoint) {
    target.contractName = contractName;
  }

  static final void setCounterpartyNameBody(ContractInfo target, String counterpartyName, JoinPoint joinPoint) {
    target.counterpartyName = counterpartyName;
  }

  static final void setStageBody(ContractInfo target, String stage, JoinPoint joinPoint) {
    target.stage = stage;
  }

  static final void setValueCcyBody(ContractInfo target, String valueCcy, JoinPoint joinPoint) {
    target.valueCcy = valueCcy;
  }

  private static void initJoinPoints() {
    // Each makeSJP call describes a public void setter taking one String; renaming a setter leaves
    // its signature string here describing the old name.
    Factory factory = new Factory("ContractInfo.java", ContractInfo.class);
    setContractIdJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setContractId", "com.lorvoto.shared.modules.parleypro.dto.ContractInfo",
            "java.lang.String", "contractId", "", "void"), 23);
    setContractNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setContractName", "com.lorvoto.shared.modules.parleypro.dto.ContractInfo",
            "java.lang.String", "contractName", "", "void"), 31);
    setCounterpartyNameJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setCounterpartyName", "com.lorvoto.shared.modules.parleypro.dto.ContractInfo",
            "java.lang.String", "counterpartyName", "", "void"), 39);
    setStageJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setStage", "com.lorvoto.shared.modules.parleypro.dto.ContractInfo",
            "java.lang.String", "stage", "", "void"), 47);
    setValueCcyJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setValueCcy", "com.lorvoto.shared.modules.parleypro.dto.ContractInfo",
            "java.lang.String", "valueCcy", "", "void"), 63);
  }

  // Rethrows any throwable from the advice without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so no wrapping or declaration is needed; the RuntimeException
    // return type only lets setters write throw sneakyThrow(...), and this method never returns
    // normally.
    throw (T) thrown;
  }
}
