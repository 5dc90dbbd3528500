/*
 * Carries one user setting change: an event id, an entity id, the client config key and that
 * setting's value as text. Only setValue goes through the HTML sanitizing advice. It does so with
 * a ValueClosure over a state array holding the DTO, the value and a join point. The other setters
 * and all constructors assign their fields directly.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserSettingUpdateDTO implements Serializable {

  private Long eventId;
  private Long entityId;
  private ClientConfig config;
  private String value;
  /**
   * Static, so it is built once when the class loads and is not written when an instance is
   * serialized.
   */
  private static JoinPoint.StaticPart valueSetterPart;

  static {
    initJoinPoints();
  }

  /**
   * Leaves every field null.
   */
  public UserSettingUpdateDTO() {
  }

  public UserSettingUpdateDTO(Long eventId, Long entityId, ClientConfig config, String value) {
    this.eventId = eventId;
    this.entityId = entityId;
    this.config = config;
    this.value = value;
  }

  public UserSettingUpdateDTO(Long eventId, Long entityId, ClientConfig config, boolean value) {
    // Delegates with the boolean turned into text by BooleanUtil, so the value field still holds a
    // String.
    this(eventId, entityId, config, BooleanUtil.toString(value));
  }

  public Long getEventId() {
    return eventId;
  }

  public void setEventId(Long eventId) {
    this.eventId = eventId;
  }

  public Long getEntityId() {
    return entityId;
  }

  public void setEntityId(Long entityId) {
    this.entityId = entityId;
  }

  public ClientConfig getConfig() {
    return config;
  }

  public void setConfig(ClientConfig config) {
    this.config = config;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    try {
      // the assignment runs through the HTML sanitizing advice
      JoinPoint point = Factory.makeJP(valueSetterPart, this, this, value);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Uses the same slot order that ValueClosure reads: DTO, value, join point.
      Object[] state = new Object[] {this, value, point};
      advice.sanitizeHtml(new ValueClosure(state).linkClosureAndJoinPoint(69648), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // setter body invoked by the closure once the advice proceeds
  static final void setValueBody(UserSettingUpdateDTO dto, String value, JoinPoint point) {
    dto.value = value;
  }

  /**
   * Called once from the static block, before any setValue call can use valueSetterPart.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("UserSettingUpdateDTO.java", UserSettingUpdateDTO.class);
    valueSetterPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.common.entity.dto.UserSettingUpdateDTO",
            "java.lang.String", "value", "", "void"), 59);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
