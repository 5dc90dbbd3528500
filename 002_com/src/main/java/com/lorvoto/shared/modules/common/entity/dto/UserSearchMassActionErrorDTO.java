/*
 * Holds one row of a mass-action error from a user search: an id, an action and a reason kept in
 * the parent type, plus four text fields. None of the four setters assigns its field directly.
 * Each builds a join point, packs the DTO, the new value and that join point into a state array,
 * wraps the array in a per-field closure and passes the closure to the HTML sanitizing advice. The
 * field changes only when the advice proceeds through the closure, whose run method calls the
 * matching static body. The class initializer builds the static join point parts first, so they
 * exist before any setter runs.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserSearchMassActionErrorDTO extends ActionErrorDTO {

  private String userName;
  private String userStatus;
  private String loginStatus;
  private String levelValue;
  /**
   * Static parts that describe each setter's execution. initJoinPoints sets them once, and all
   * instances share them.
   */
  private static JoinPoint.StaticPart userStatusSetterPart;
  private static JoinPoint.StaticPart loginStatusSetterPart;
  private static JoinPoint.StaticPart userNameSetterPart;
  private static JoinPoint.StaticPart levelValueSetterPart;

  static {
    initJoinPoints();
  }

  /**
   * The constructor assigns every field directly, so values given here do not pass through the
   * sanitizing advice.
   */
  public UserSearchMassActionErrorDTO(
      Long id,
      String userName,
      String userStatus,
      String loginStatus,
      String levelValue,
      String action,
      String reason) {
    this.id = id;
    this.userName = userName;
    this.userStatus = userStatus;
    this.loginStatus = loginStatus;
    this.levelValue = levelValue;
    this.action = action;
    this.reason = reason;
  }

  public String getUserStatus() {
    return userStatus;
  }

  public void setUserStatus(String userStatus) {
    try {
      // the assignment runs through the HTML sanitizing advice
      JoinPoint point = Factory.makeJP(userStatusSetterPart, this, this, userStatus);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // Slot order matters here. The closure casts index 0 to the DTO, index 1 to the String value
      // and index 2 to the join point.
      Object[] state = new Object[] {this, userStatus, point};
      advice.sanitizeHtml(new UserStatusClosure(state).linkClosureAndJoinPoint(69648), userStatus);
    } catch (Throwable thrown) {
      // Any Throwable from the advice or the body leaves this method unchanged, including checked
      // ones that the signature does not declare.
      throw rethrow(thrown);
    }
  }

  public String getLoginStatus() {
    return loginStatus;
  }

  public void setLoginStatus(String loginStatus) {
    try {
      JoinPoint point = Factory.makeJP(loginStatusSetterPart, this, this, loginStatus);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, loginStatus, point};
      advice.sanitizeHtml(new LoginStatusClosure(state).linkClosureAndJoinPoint(69648), loginStatus);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    try {
      JoinPoint point = Factory.makeJP(userNameSetterPart, this, this, userName);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, userName, point};
      advice.sanitizeHtml(new UserNameClosure(state).linkClosureAndJoinPoint(69648), userName);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String getLevelValue() {
    return levelValue;
  }

  public void setLevelValue(String levelValue) {
    try {
      JoinPoint point = Factory.makeJP(levelValueSetterPart, this, this, levelValue);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, levelValue, point};
      advice.sanitizeHtml(new LevelValueClosure(state).linkClosureAndJoinPoint(69648), levelValue);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // setter bodies invoked by the closures once the advice proceeds
  static final void setUserStatusBody(UserSearchMassActionErrorDTO dto, String userStatus, JoinPoint point) {
    // The join point parameter is not used. The body is static with package access so that the
    // closures in this package can call it.
    dto.userStatus = userStatus;
  }

  static final void setLoginStatusBody(UserSearchMassActionErrorDTO dto, String loginStatus, JoinPoint point) {
    dto.loginStatus = loginStatus;
  }

  static final void setUserNameBody(UserSearchMassActionErrorDTO dto, String userName, JoinPoint point) {
    dto.userName = userName;
  }

  static final void setLevelValueBody(UserSearchMassActionErrorDTO dto, String levelValue, JoinPoint point) {
    dto.levelValue = levelValue;
  }

  /**
   * Runs once from the static block. Each static part pairs a method-execution kind with a
   * signature that names the setter, its declaring class, one String parameter and a void return.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("UserSearchMassActionErrorDTO.java", UserSearchMassActionErrorDTO.class);
    userStatusSetterPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setUserStatus",
            "com.lorvoto.shared.modules.common.entity.dto.UserSearchMassActionErrorDTO", "java.lang.String",
            "userStatus", "", "void"), 26);
    loginStatusSetterPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLoginStatus",
            "com.lorvoto.shared.modules.common.entity.dto.UserSearchMassActionErrorDTO", "java.lang.String",
            "loginStatus", "", "void"), 34);
    userNameSetterPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setUserName",
            "com.lorvoto.shared.modules.common.entity.dto.UserSearchMassActionErrorDTO", "java.lang.String",
            "userName", "", "void"), 42);
    levelValueSetterPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setLevelValue",
            "com.lorvoto.shared.modules.common.entity.dto.UserSearchMassActionErrorDTO", "java.lang.String",
            "levelValue", "", "void"), 50);
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable escape as if it were unchecked. Callers
    // write throw rethrow(...) so the compiler sees the catch block end, though this line always
    // throws before that.
    throw (T) thrown;
  }
}
